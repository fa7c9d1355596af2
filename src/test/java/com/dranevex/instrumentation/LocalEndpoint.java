package com.dranevex.instrumentation;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An HTTP endpoint on this machine, at a path of its own, that keeps what is posted to it and
 * answers with the status set; it holds each answer until {@link #release} is counted down.
 */
final class LocalEndpoint {
	final List<String> posted = new CopyOnWriteArrayList<String>();
	final CountDownLatch arrived = new CountDownLatch(1);
	volatile CountDownLatch release = new CountDownLatch(0);
	volatile int status = 200;
	final String url;
	private final HttpServer server;

	LocalEndpoint() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			posted.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			arrived.countDown();
			try {
				release.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
			}
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + UUID.randomUUID();
	}

	String all() {
		return String.join("\n", posted);
	}

	void stop() {
		server.stop(0);
	}
}
