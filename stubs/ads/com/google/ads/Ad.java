/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): only the members the app calls.
 */
package com.google.ads;

/**
 * Something that shows ads.
 */
public interface Ad {
}
