package com.dranevex.instrumentation;

/**
 * Receives diagnostic messages.
 */
public interface Logger {
    /**
     * Used to communicate debugging information.
     * 
     * @param message Data presented to the user. The message may span multiple lines.
     */
    void debug(String message);

    /**
     * Used to communicate status information.
     * 
     * @param message Data presented to the user. The message may span multiple lines.
     */
    void info(String message);

    /**
     * Used to disclose minor issues.
     * 
     * @param message Data presented to the user. The message may span multiple lines.
     */
    void warn(String message);

    /**
     * Used to communicate errors.
     * 
     * @param message Information about the encountered error. The message may span multiple lines.
     */
    void error(String message);
}
