package com.dranevex.instrumentation;

import java.util.Properties;

/**
 * The application's entry to the library: settings, then one run from
 * {@link #startApplication()} to {@link #stopApplication()} whose records are
 * uploaded to the service endpoint.
 */
public final class RuntimeIntelligence {
    private static String companyId;
    private static String applicationId;
    private static String applicationName;
    private static String applicationVersion;
    private static String applicationInstance;
    private static String serviceEndpoint;
    private static boolean useSsl;
    private static boolean optIn = true;
    private static boolean offlineMode;

    static Controller controller;

    public static void setCompanyId(final String id) {
        companyId = id;
    }

    public static void setApplicationId(final String id) {
        applicationId = id;
    }

    public static void setApplicationName(final String name) {
        applicationName = name;
    }

    public static void setApplicationVersion(final String version) {
        applicationVersion = version;
    }

    public static void setApplicationInstance(final String instance) {
        applicationInstance = instance;
    }

    /**
     * @param endpoint Host and path of the service, without a scheme.
     */
    public static void setServiceEndpoint(final String endpoint) {
        serviceEndpoint = endpoint;
    }

    public static void setUseSsl(final boolean setting) {
        useSsl = setting;
    }

    /**
     * @param setting <code>false</code> to upload nothing.
     */
    public static synchronized void setOptIn(final boolean setting) {
        optIn = setting;
        if (controller != null)
            controller.setEnabled(setting);
    }

    /**
     * @param setting <code>true</code> to keep what could not be sent and send it later,
     *   <code>false</code> to discard it.
     */
    public static synchronized void setSupportOfflineMode(final boolean setting) {
        offlineMode = setting;
        if (controller != null)
            controller.setPersistent(setting);
    }

    /**
     * Starts a run with the current settings and sends its first record.
     */
    public static synchronized void startApplication() {
        if (controller == null) {
            final String serverUrl = (useSsl ? "https://" : "http://") + serviceEndpoint;
            controller = new MessageUploader(
                    new NameValueEntry(companyId, applicationId, applicationName,
                            applicationVersion, applicationInstance),
                    new PostalAddress(serverUrl),
                    new FlowController(1000, 5000),
                    new HttpTransport(serverUrl));
            controller.setEnabled(optIn);
            controller.setPersistent(offlineMode);
            controller.start(new SystemElement(controller.getSession(), null));
        }
    }

    public static void featureTick(final String name) {
        featureTick(name, null);
    }

    /**
     * Sends a record carrying a feature's name and properties.
     */
    public static synchronized void featureTick(final String name, final Properties properties) {
        if (controller != null)
            controller.enqueue(new SimpleRecord(controller.getSession(), name, properties));
    }

    /**
     * Sends the run's closing record and everything still queued, and ends the run.
     */
    public static synchronized void stopApplication() {
        if (controller != null) {
            controller.enqueue(new ProcessElement(controller.getSession(), null));
            controller.requestShutdown();
            controller.stop();
            controller = null;
        }
    }
}
