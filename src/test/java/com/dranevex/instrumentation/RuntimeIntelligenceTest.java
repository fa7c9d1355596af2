package com.dranevex.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The facade as a caller uses it: settings, a run, feature ticks, opt-out and offline mode.
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeIntelligenceTest {
	private final List<String> posted = new CopyOnWriteArrayList<String>();
	private volatile int status = 200;
	private HttpServer server;
	private String endpoint;

	@Before
	public void configure() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			posted.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		endpoint = "127.0.0.1:" + server.getAddress().getPort() + "/" + UUID.randomUUID();
		RuntimeIntelligence.setCompanyId("norbevo");
		RuntimeIntelligence.setApplicationId("llpyoga");
		RuntimeIntelligence.setApplicationName("Yoga");
		RuntimeIntelligence.setApplicationVersion("1.0");
		RuntimeIntelligence.setApplicationInstance("instance-9");
		RuntimeIntelligence.setServiceEndpoint(endpoint);
		RuntimeIntelligence.setUseSsl(false);
		RuntimeIntelligence.setOptIn(true);
		RuntimeIntelligence.setSupportOfflineMode(false);
	}

	@After
	public void stop() {
		RuntimeIntelligence.stopApplication();
		server.stop(0);
	}

	private String run(String feature) {
		RuntimeIntelligence.startApplication();
		Properties properties = new Properties();
		properties.put("Page", "About");
		RuntimeIntelligence.featureTick(feature, properties);
		RuntimeIntelligence.featureTick(feature + " plain");
		RuntimeIntelligence.stopApplication();
		return String.join("\n", posted);
	}

	private int stored() {
		File[] files = ((File) ServiceLocator.get().open("http://" + endpoint).getHandle()).listFiles();
		return files == null ? 0 : files.length;
	}

	@Test
	public void runSendsIdentityFeaturesAndProperties() {
		String all = run("Page Created");
		assertTrue(all, all.contains(" norbevo\" llpyoga\" Yoga\" 1.0\" instance-9\"")
				&& all.contains(" http://" + endpoint + "\"") && all.contains(" Page Created\"PageAbout\"")
				&& all.contains(" Page Created plain\""));
	}

	@Test
	public void optedOutRunUploadsNothing() {
		RuntimeIntelligence.setOptIn(false);
		run("Page Created");
		assertEquals(0, posted.size());
	}

	@Test
	public void offlineModeKeepsUnsentRecordsForTheNextRunAndOtherwiseDropsThem() {
		status = 500;
		run("dropped");
		assertEquals(0, stored());

		RuntimeIntelligence.setSupportOfflineMode(true);
		run("kept");
		assertTrue(stored() > 0);
		status = 200;
		posted.clear();
		String all = run("next run");
		assertTrue(all, all.contains(" kept\""));
		assertFalse(all, all.contains("dropped"));
		assertEquals(0, stored());
	}
}
