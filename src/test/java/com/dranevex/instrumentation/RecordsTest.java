/*
 * Builds each kind of record against a fixed parent id, then checks the rendered text for values,
 * escaping and rejected arguments. Assertions match each value followed by a quote, and contextId
 * pulls out one value by splitting on quotes.
 */
package com.dranevex.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Records render what their code writes; the tag and attribute names are hidden strings and stay
 * empty, so each value shows followed by its closing quote.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
	private static final Uuid PARENT = new Uuid("12345678-9abc-1def-8123-456789abcdef");

	@Test
	public void recordsRenderIdsLabelsExtrasAndOptions() {
		Hashtable extra = new Hashtable();
		extra.put("Pose", "Bow");
		extra.put("Count", Integer.valueOf(3));
		extra.put("", "empty key");
		// A Hashtable may hold itself as a key. Together with the empty key, this checks that
		// entries keyed by an empty string or by a non-string object are left out.
		extra.put(extra, "itself");
		String simple = new SimpleRecord(PARENT, "Pose Viewed", extra).toString();
		assertTrue(simple, simple.contains(" " + PARENT + "\"") && simple.contains(" Pose Viewed\"")
				&& simple.contains("PoseBow\"") && simple.contains("Count3\""));
		assertFalse(simple, simple.contains("empty key") || simple.contains("itself"));

		assertFalse(new NamedRecord(PARENT, "not a uuid", null).toString().contains("not a uuid"));
		// A valid id string is rendered right after the parent id.
		assertTrue(new NamedRecord(PARENT, PARENT.toString(), null).toString().contains(" " + PARENT + "\" " + PARENT + "\""));

		String timed = new ThreadElement(PARENT, new ReportOptions(new LongPair(0L, 86400000L)), null).toString();
		// 86400000 ms is exactly one day, so the second value of the pair renders as one day past
		// the epoch in UTC.
		assertTrue(timed, timed.contains(" 1970-01-02T00:00:00.000Z\""));

		Vector records = new Vector();
		records.addElement(new ProcessElement(PARENT, extra));
		records.addElement(new FrameworkElement(PARENT, null));
		String envelope = new Envelope(PARENT, "<app/>", "<endpoint/>", "<platform/>", Envelope.render(records)).toString();
		// Two records give the count 2. The three header strings come through unescaped, ahead of
		// the records in insertion order.
		assertTrue(envelope, envelope.contains(" 2\" ") && envelope.contains(
				"<app/><endpoint/><platform/>" + records.elementAt(0) + records.elementAt(1)));
	}

	@Test
	public void escapingDropsMarkupAndNumbersOtherCharacters() {
		String escaped = new SimpleRecord(PARENT, "a<b>&\"c\u00e9\n", null).toString();
		// The characters <, >, & and the double quote vanish. é (0xE9) and the newline (0x0A)
		// become their hex codes followed by a semicolon, with no leading zero.
		assertTrue(escaped, escaped.endsWith(" abcE9;A;\""));
	}

	@Test
	public void errorRecordCarriesTypeMessageAndFramesOfEachCause() {
		String error = new ErrorRecord(PARENT, ErrorRecord.KIND_SECOND,
				new IOException("disk full", new IllegalStateException("inner")), null).toString();
		// The cause's type and message follow the outer exception's, and the stack frames include
		// this test method by class and name.
		assertTrue(error, error.contains(" disk full\"") && error.contains(" java.io.IOException\"")
				&& error.contains(" java.lang.IllegalStateException\" inner\"")
				&& error.contains(" " + RecordsTest.class.getName() + "\" errorRecordCarriesTypeMessageAndFramesOfEachCause\""));
		// Only the two declared kinds are accepted, and a null throwable is refused.
		assertThrows(IllegalArgumentException.class, () -> new ErrorRecord(PARENT, 3, new IOException(), null));
		assertThrows(IllegalArgumentException.class, () -> new ErrorRecord(PARENT, ErrorRecord.KIND_FIRST, null, null));
	}

	private static String contextId(ThreadContextRecord record) {
		// Takes the text between the third and fourth quotes, which is the fourth rendered value,
		// trimmed of its leading space.
		return record.toString().split("\"")[3].trim();
	}

	@Test
	public void threadContextLookupTakesTheIdPushedUnderItsName() {
		String pushed = contextId(new ThreadContextRecord(PARENT, "flow", null, ThreadContextRecord.MODE_PUSH));
		new ThreadContextRecord(PARENT, "other", null, ThreadContextRecord.MODE_PUSH);
		assertEquals(pushed, contextId(new ThreadContextRecord(PARENT, "flow", null, ThreadContextRecord.MODE_LOOKUP)));
		// A second lookup under the same name gets a different id, so a pushed id is handed out
		// only once.
		assertNotEquals(pushed, contextId(new ThreadContextRecord(PARENT, "flow", null, ThreadContextRecord.MODE_LOOKUP)));
		assertTrue(Uuid.isValid(contextId(new ThreadContextRecord(PARENT, "flow", null, ThreadContextRecord.MODE_NEW))));
		assertThrows(IllegalArgumentException.class, () -> new ThreadContextRecord(PARENT, "flow", null, 3));
	}

	@Test
	public void systemAndExtendedElementsRenderTheDevice() {
		String system = new SystemElement(PARENT, null).toString();
		assertTrue(system, system.contains(" " + System.getProperty("os.arch") + "\"")
				&& system.contains(" " + System.getProperty("java.vm.version") + "\"")
				&& system.contains(" " + Runtime.getRuntime().availableProcessors() + "\""));
		String extended = new ExtendedElement(PARENT, "custom", null).toString();
		// Matching the uptime relies on the clock reading the same value when the record is made
		// and when it is checked.
		assertTrue(extended, extended.contains(" custom\"")
				&& extended.contains(" " + SystemClock.uptimeMillis() + "\""));
	}
}
