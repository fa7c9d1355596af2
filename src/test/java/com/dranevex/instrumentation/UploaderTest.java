/*
 * Exercises MessageUploader, its FlowController and the per-URL MessageStore against a local
 * endpoint whose status and answer timing each test can set. Each uploader is started with a
 * system element, fed records through enqueue and stopped. The test then checks the posted bodies
 * or counts the stored files through stored().
 */
package com.dranevex.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * MessageUploader against an endpoint on this machine, its flow rules and its store.
 */
@RunWith(RobolectricTestRunner.class)
public class UploaderTest {
	private LocalEndpoint endpoint;
	private String url;

	@Before
	public void startEndpoint() throws IOException {
		endpoint = new LocalEndpoint();
		url = endpoint.url;
	}

	@After
	public void stopEndpoint() {
		endpoint.stop();
	}

	/**
	 * maxRecords caps how many queued records one flush keeps, and interval sets the wait between
	 * flushes.
	 */
	private MessageUploader uploader(int maxRecords, int interval) {
		return new MessageUploader(new NameValueEntry("norbevo", "llpyoga", "Yoga", "1.0", "instance-7"),
				new PostalAddress(url), new FlowController(maxRecords, interval), new HttpTransport(url));
	}

	private static SimpleRecord record(Controller controller, String label) {
		return new SimpleRecord(controller.getSession(), label, null);
	}

	private File[] stored() {
		File[] files = ((File) ServiceLocator.get().open(url).getHandle()).listFiles();
		return files == null ? new File[0] : files;
	}

	@Test
	public void queuedRecordsArePostedInAnEnvelope() {
		MessageUploader uploader = uploader(100, 60000);
		uploader.start(new SystemElement(uploader.getSession(), null));
		Properties properties = new Properties();
		properties.put("Pose", "Bow");
		uploader.enqueue(new SimpleRecord(uploader.getSession(), "Pose Viewed", properties));
		uploader.stop();
		String all = endpoint.all();
		assertTrue(all, all.contains(" Pose Viewed\"") && all.contains("PoseBow\"") && all.contains(" instance-7\"")
				&& all.contains(" " + url + "\"") && all.contains(" " + uploader.getSession() + "\""));
		uploader.enqueue(record(uploader, "after stop"));
		// Records enqueued after stop are not posted.
		assertFalse(endpoint.all().contains("after stop"));
		// The same uploader can be started again after stop.
		uploader.start(new SystemElement(uploader.getSession(), null));
		uploader.enqueue(record(uploader, "restarted"));
		uploader.stop();
		assertTrue(endpoint.all().contains(" restarted\""));
	}

	@Test
	public void flushDropsTheOldestRecordsBeyondTheLimitAndWaitsTheInterval() throws Exception {
		FlowController rules = new FlowController(2, 1000);
		assertEquals(0, rules.messagesToDrop(2));
		// Drops the count above the limit of 2: 2 gives 0 and 5 gives 3.
		assertEquals(3, rules.messagesToDrop(5));
		assertEquals(700, rules.control(5, 300));
		// Taking the second argument as the time since the last flush, 1000 − 300 gives 700. When
		// that time far exceeds the interval, the result is 50 rather than a negative value.
		assertEquals(50, rules.control(5, 5000));

		// A release latch of 1 holds the endpoint's answer, which keeps the worker blocked on its
		// first post.
		endpoint.release = new CountDownLatch(1);
		MessageUploader uploader = uploader(2, 50);
		uploader.start(new SystemElement(uploader.getSession(), null));
		assertTrue(endpoint.arrived.await(10, TimeUnit.SECONDS));
		// The worker is posting the first record; these five reach it as one batch.
		for (int n = 0; n < 5; n++) {
			uploader.enqueue(record(uploader, "batch-" + n));
		}
		endpoint.release.countDown();
		// Polls for up to 100 × 50 ms, five seconds, until the second post arrives.
		for (int wait = 0; wait < 100 && endpoint.posted.size() < 2; wait++) {
			Thread.sleep(50);
		}
		uploader.stop();
		String all = endpoint.all();
		assertTrue(all, all.contains(" batch-3\"") && all.contains(" batch-4\""));
		// With a limit of 2, the three oldest of the five records are dropped.
		assertFalse(all, all.contains("batch-0") || all.contains("batch-1") || all.contains("batch-2"));
	}

	@Test
	public void unsentBatchIsStoredAndTheHeartbeatSendsItLater() throws Exception {
		// 503 makes every post fail, so stop leaves the batch in the store.
		endpoint.status = 503;
		MessageUploader offline = uploader(100, 60000);
		offline.start(new SystemElement(offline.getSession(), null));
		offline.enqueue(record(offline, "kept while down"));
		offline.stop();
		assertTrue(stored().length > 0);

		endpoint.status = 200;
		endpoint.posted.clear();
		MessageUploader online = uploader(100, 60000);
		online.start(new SystemElement(online.getSession(), null));
		// The new uploader's heartbeat sends the stored batch; this waits up to five seconds for
		// the store to empty.
		for (int wait = 0; wait < 100 && stored().length > 0; wait++) {
			Thread.sleep(50);
		}
		online.stop();
		assertTrue(endpoint.all().contains(" kept while down\""));
		assertEquals(0, stored().length);
	}

	@Test
	public void storeKeepsBatchesUntilTheyAreSent() throws Exception {
		PayloadBuilder batch = new PayloadBuilder();
		Uuid session = new Uuid();
		batch.setServerUrl(url);
		batch.setSession(session);
		batch.setApplicationId("<app/>");
		batch.setEndpointId("<endpoint/>");
		batch.setPlatform("<platform \u00e9/>");
		Vector records = new Vector();
		records.addElement(new SimpleRecord(session, "stored", null));
		batch.addRecords(records);
		MessageStore store = ServiceLocator.get().open(url);
		// Saves the serialized batch under the session id.
		assertTrue(store.save(session.toString(), 1L, batch.toStream()));

		List<PayloadBuilder> read = new CopyOnWriteArrayList<PayloadBuilder>();
		// The callback returns false after reading, so nothing counts as uploaded and the file
		// stays.
		assertEquals(0, store.upload(in -> read.add(new PayloadBuilder(in)) && false));
		assertEquals(1, stored().length);
		assertEquals(1, store.upload(in -> read.add(new PayloadBuilder(in))));
		assertEquals(0, stored().length);
		// Both reads were appended, so index 1 is the one from the successful upload.
		PayloadBuilder loaded = read.get(1);
		assertEquals(session.toString(), loaded.getSession().toString());
		// The four field comparisons are checked as one list, including the non-ASCII platform
		// text.
		assertEquals(Collections.nCopies(4, true), java.util.Arrays.asList(
				"<app/>".equals(loaded.getApplicationId()), "<endpoint/>".equals(loaded.getEndpointId()),
				"<platform \u00e9/>".equals(loaded.getPlatform()), Envelope.render(records).equals(loaded.getRecords())));
	}
}
