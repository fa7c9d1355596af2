/*
 * Forwards each ad lifecycle callback to ApplicationInfo.analyticsAdActivity with an event label
 * and the page name given at construction, so ad events are recorded per page.
 */
package com.norbevo.llpyoga;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

/**
 * Generic AdListener used to capture advertising events
 */
public class AnalyticsAdListener implements AdListener {
	/**
	 * The empty default is always replaced by the constructor's argument, even when that argument
	 * is null.
	 */
	private String pageName="";
	
	public AnalyticsAdListener(String pageName) {
		this.pageName=pageName;
	}

	@Override
	public void onReceiveAd(Ad ad) {
		ApplicationInfo.analyticsAdActivity("ReceivedAd",pageName);
	}

	@Override
	public void onPresentScreen(Ad ad) {
		ApplicationInfo.analyticsAdActivity("PresentScreen",pageName);
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		ApplicationInfo.analyticsAdActivity("LeaveApplication",pageName);
	}

	@Override
	public void onFailedToReceiveAd(Ad adView, AdRequest.ErrorCode errorCode) {
		ApplicationInfo.analyticsAdActivity("FailedToReceiveAd",pageName);
	}

	@Override
	public void onDismissScreen(Ad ad) {
		ApplicationInfo.analyticsAdActivity("DismissScreen",pageName);
	}

}
