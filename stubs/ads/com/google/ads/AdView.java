/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): only the members the app calls.
 * It is a view that can be placed in a layout, and it answers every request as an ad network
 * with no ad to serve.
 */
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * A banner-sized view that would show ads.
 */
public class AdView extends FrameLayout implements Ad {
	private AdListener listener;

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		setMinimumHeight(size.height);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * There is no ad to serve: the listener is told so at once.
	 */
	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}
}
