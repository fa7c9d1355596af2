/*
 * Writes one XML element carrying the process id and the CPU time the process has used, in
 * milliseconds, as read from android.os.Process; the tag and attribute names come from
 * StringDecoder.
 */
package com.dranevex.instrumentation;

import android.os.Process;

/**
 * The process's id and the CPU time it has used.
 */
final class DiagnosticBuffer extends XmlNode {
    private static final String tagName = StringDecoder.toString("");
    private static final String pidAttr = StringDecoder.toString("");
    private static final String cpuTimeAttr = StringDecoder.toString("");

    /**
     * Both values are read once, when the object is built, so a later write reports that moment
     * and not the time of writing.
     */
    private final int pid = Process.myPid();
    private final long cpuTime = Process.getElapsedCpuTime();

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    protected void writeAttributes(final StringBuffer buffer) {
        writeIntAttr(buffer, pidAttr, pid);
        appendLongAttr(buffer, cpuTimeAttr, cpuTime);
    }
}
