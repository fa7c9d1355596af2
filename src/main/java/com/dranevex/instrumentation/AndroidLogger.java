/*
 * Sends each of the library's four message levels to the matching Android log call, all under one
 * fixed tag so the library's lines can be filtered together.
 */
package com.dranevex.instrumentation;

import android.util.Log;

/**
 * Writes the library's messages to the Android log.
 */
final class AndroidLogger implements Logger {
    private static final String tag = "Instrumentation";

    public void debug(final String message) {
        Log.d(tag, message);
    }

    public void info(final String message) {
        Log.i(tag, message);
    }

    public void warn(final String message) {
        Log.w(tag, message);
    }

    public void error(final String message) {
        Log.e(tag, message);
    }
}
