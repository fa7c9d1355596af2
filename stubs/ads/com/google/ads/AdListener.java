/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): only the members the app calls.
 */
package com.google.ads;

/**
 * Told of what happens to an ad.
 */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
