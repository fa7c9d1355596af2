/*
 * Launches the app's launcher activity, which starts analytics, opens further screens and checks
 * the records that reach the collector file through CollectorLog. The log is marked before any
 * activity starts. finishAndCollect finishes the launcher, which stops analytics and delivers the
 * batch, before reading. The exception test reads without finishing.
 */
package com.norbevo.llpyoga;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dranevex.instrumentation.RuntimeIntelligence;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standins.StandIns;

/**
 * What the app reports reaches the analytics collector stand-in: analytics start in the launcher,
 * as the app starts them, and stop when it finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	private CollectorLog log;
	private ListViewExample2View launcher;

	@Before
	public void launch() throws Exception {
		StandIns.start();
		// Marked after StandIns.start, so only this test's records are read.
		log = new CollectorLog();
	}

	@After
	public void stopAnalytics() {
		RuntimeIntelligence.stopApplication();
	}

	private String finishAndCollect() throws Exception {
		// Finishing the launcher stops analytics, so the queued records are posted before the log
		// is read.
		launcher.finish();
		return log.since();
	}

	@Test
	public void pageViewArrivesWithItsName() throws Exception {
		launcher = Robolectric.buildActivity(ListViewExample2View.class).setup().get();
		Robolectric.buildActivity(AboutActivity.class).setup();
		String collected = finishAndCollect();
		assertTrue(collected, collected.contains("Page Created\"") && collected.contains("Page CreatedAboutTab\""));
		assertTrue(collected, collected.contains("Application Not Registered\""));
	}

	@Test
	public void poseViewArrivesWithPoseAndPage() throws Exception {
		launcher = Robolectric.buildActivity(ListViewExample2View.class).setup().get();
		// Pose 21 is expected to render as Bow, and FromPage comes back as the From property.
		Robolectric.buildActivity(IndividualPoseActivity.class,
				new Intent().putExtra("poseID", 21).putExtra("FromPage", "BrowsePoses")).setup();
		String collected = finishAndCollect();
		assertTrue(collected, collected.contains("Pose Viewed\"") && collected.contains("PoseBow\"")
				&& collected.contains("FromBrowsePoses\""));
	}

	@Test
	public void uncaughtExceptionIsReportedThenHandedOn() throws Exception {
		final AtomicReference<Throwable> handedOn = new AtomicReference<Throwable>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Installed before the launcher starts, so the app's handler, set up during launch, has
		// this one to hand the error on to.
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.set(error));
		try {
			launcher = Robolectric.buildActivity(ListViewExample2View.class).setup().get();
			Thread failing = new Thread(() -> { throw new IllegalStateException("mat slipped"); }, "failing");
			failing.start();
			failing.join();
			// Read without finishing the launcher; the error report is expected in the log once
			// the failing thread has ended.
			String collected = log.since();
			assertTrue(collected, collected.contains("mat slipped\"") && collected.contains("java.lang.IllegalStateException\"")
					&& collected.contains("lambda$uncaughtExceptionIsReportedThenHandedOn"));
			assertSame(IllegalStateException.class, handedOn.get().getClass());
		} finally {
			// Restores the earlier default so later tests are unaffected.
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
