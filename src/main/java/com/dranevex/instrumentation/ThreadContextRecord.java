package com.dranevex.instrumentation;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Carries a context ID that can be pushed under a name and taken again by a
 * later record with the same name
 */
public final class ThreadContextRecord extends BaseRecord {
	public static final int MODE_NEW = 0;

	public static final int MODE_PUSH = 1;

	public static final int MODE_LOOKUP = 2;

	private final String threadName;

	private final Uuid contextId;

	private final String kind;

	private static final Vector entries = new Vector();

	private static final String TAG = StringDecoder
			.toString("");

	private static final String CONTEXT_ID_LABEL = StringDecoder
			.toString("");

	private static final String NAME_LABEL = StringDecoder
			.toString("");

	private static final String KIND_LABEL = StringDecoder
			.toString("");

	private static final String KIND_NEW = StringDecoder
			.toString("");

	private static final String KIND_PUSH = StringDecoder
			.toString("");

	private static final String KIND_LOOKUP = StringDecoder
			.toString("");

	private static final class ThreadEntry {
		final String name;

		final int threadHash;

		final Uuid contextId;

		ThreadEntry(String name, Uuid contextId) {
			super();
			this.name = name;
			threadHash = System.identityHashCode(Thread.currentThread());
			this.contextId = contextId;
		}

		public boolean matches(String name) {
			return this.name.equals(name);
		}

		public boolean matches(String name, int threadHash) {
			return threadHash == this.threadHash && matches(name);
		}
	}

	/**
	 * Creates a context record under a parent with the given name, options,
	 * and extra data.
	 * 
	 * @param parent
	 *            the ID of the parent
	 * @param threadName
	 *            the name used to match pushed context IDs
	 * @param options
	 *            the options written into the body (or {@code null})
	 * @param extra
	 *            a map of name/value pairs (entries whose key or value is the
	 *            map itself, or whose key is empty, are skipped)
	 * @param mode
	 *            the way in which the context ID is obtained:
	 *            <ul>
	 *            <li>{@code MODE_NEW} to create a new context ID,
	 *            <li>{@code MODE_PUSH} to push a new context ID to be used in
	 *            subsequent lookups, or
	 *            <li>{@code MODE_LOOKUP} to take the most recently pushed
	 *            context ID for the name, preferring one pushed on the current
	 *            thread.
	 *            </ul>
	 * @throws IllegalArgumentException if {@code mode} is not a valid mode
	 */
	public ThreadContextRecord(Uuid parent, String threadName,
			 ReportOptions options, Hashtable extra, int mode) {
		super(parent, options, extra);
		this.threadName = threadName;
		switch (mode) {
		case MODE_NEW:
			kind = KIND_NEW;
			contextId = new Uuid();
			break;
		case MODE_PUSH:
			synchronized (entries) {
				kind = KIND_PUSH;
				contextId = new Uuid();
				entries.insertElementAt(new ThreadEntry(threadName, contextId), 0);
			}
			break;
		case MODE_LOOKUP:
			synchronized (entries) {
				kind = KIND_LOOKUP;
				contextId = takeEntry(threadName);
			}
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Creates a context record under a parent with the given name and extra
	 * data.
	 * 
	 * @param parent
	 *            the ID of the parent
	 * @param threadName
	 *            the name used to match pushed context IDs
	 * @param extra
	 *            a map of name/value pairs (entries whose key or value is the
	 *            map itself, or whose key is empty, are skipped)
	 * @param mode
	 *            the way in which the context ID is obtained:
	 *            <ul>
	 *            <li>{@code MODE_NEW} to create a new context ID,
	 *            <li>{@code MODE_PUSH} to push a new context ID to be used in
	 *            subsequent lookups, or
	 *            <li>{@code MODE_LOOKUP} to take the most recently pushed
	 *            context ID for the name, preferring one pushed on the current
	 *            thread.
	 *            </ul>
	 * @throws IllegalArgumentException if {@code mode} is not a valid mode
	 */
	public ThreadContextRecord(Uuid parent, String threadName, Hashtable extra,
			int mode) {
		this(parent, threadName, null, extra, mode);
	}

	private static Uuid takeEntry(String name) {
		int threadHash = System.identityHashCode(Thread.currentThread());
		for (int index = 0; index < entries.size(); ++index) {
			ThreadEntry entry = (ThreadEntry) entries.elementAt(index);
			if (entry.matches(name, threadHash)) {
				entries.removeElementAt(index);
				return entry.contextId;
			}
		}
		for (int index = 0; index < entries.size(); ++index) {
			ThreadEntry entry = (ThreadEntry) entries.elementAt(index);
			if (entry.matches(name)) {
				entries.removeElementAt(index);
				return entry.contextId;
			}
		}
		logger.warn(StringDecoder.toString("") + name);
		return new Uuid();
	}

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		super.writeAttributes(buffer);
		writeStringAttr(buffer, CONTEXT_ID_LABEL, contextId.toString());
		writeStringAttr(buffer, NAME_LABEL, threadName);
		writeStringAttr(buffer, KIND_LABEL, kind);
	}
}
