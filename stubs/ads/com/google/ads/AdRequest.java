/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): only the members the app calls.
 */
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * What an ad view asks the network for.
 */
public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	private Set<String> keywords = new HashSet<String>();
	private final Set<String> testDevices = new HashSet<String>();

	public void setKeywords(Set<String> keywords) {
		this.keywords = keywords;
	}

	public void addTestDevice(String device) {
		testDevices.add(device);
	}
}
