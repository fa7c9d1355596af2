package com.dranevex.instrumentation;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts request documents to the server.
 */
final class HttpTransport {
    private final String url;

    HttpTransport(final String url) {
        this.url = url;
    }

    /**
     * Posts a document.
     *
     * @param xml Data to send.
     * @return The server's answer.
     * @throws IOException if the server could not be reached.
     */
    HttpResponse2 send(final String xml) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            final OutputStream out = connection.getOutputStream();
            out.write(xml.getBytes("UTF-8"));
            out.close();
            return new HttpResponse2(connection.getResponseCode());
        } finally {
            connection.disconnect();
        }
    }
}
