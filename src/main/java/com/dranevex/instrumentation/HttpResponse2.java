package com.dranevex.instrumentation;

/**
 * The status a server answered a request with.
 */
final class HttpResponse2 {
    final int statusCode;

    HttpResponse2(final int statusCode) {
        this.statusCode = statusCode;
    }
}
