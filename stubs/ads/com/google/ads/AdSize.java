/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): only the members the app calls.
 */
package com.google.ads;

/**
 * The size of an ad view.
 */
public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
