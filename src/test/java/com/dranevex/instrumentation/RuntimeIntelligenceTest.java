/*
 * Drives the static RuntimeIntelligence facade against a local HTTP endpoint. configure sets every
 * setting before each test. run performs start, two feature ticks and stop, then the test inspects
 * what was posted or what was left in the message store.
 */
package com.dranevex.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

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
	private LocalEndpoint collector;
	private String endpoint;

	@Before
	public void configure() throws IOException {
		collector = new LocalEndpoint();
		endpoint = collector.url.substring("http://".length());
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
		collector.stop();
	}

	private String run(String feature) {
		RuntimeIntelligence.startApplication();
		Properties properties = new Properties();
		properties.put("Page", "About");
		RuntimeIntelligence.featureTick(feature, properties);
		RuntimeIntelligence.featureTick(feature + " plain");
		// Stop must have delivered the batch by the time it returns, because the collected posts
		// are read right after.
		RuntimeIntelligence.stopApplication();
		return collector.all();
	}

	private int stored() {
		// Counts files in the store directory for this endpoint; listFiles returns null when the
		// directory is absent.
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
		assertEquals(0, collector.posted.size());
	}

	@Test
	public void offlineModeKeepsUnsentRecordsForTheNextRunAndOtherwiseDropsThem() {
		collector.status = 500;
		// With offline mode off, a post that fails with 500 leaves nothing stored.
		run("dropped");
		assertEquals(0, stored());

		RuntimeIntelligence.setSupportOfflineMode(true);
		run("kept");
		assertTrue(stored() > 0);
		collector.status = 200;
		collector.posted.clear();
		String all = run("next run");
		// The batch kept from the failed run goes out during the next run, and the store ends
		// empty.
		assertTrue(all, all.contains(" kept\""));
		assertFalse(all, all.contains("dropped"));
		assertEquals(0, stored());
	}
}
