/*
 * Gathers device and runtime figures for the report sections from Android's Build, Process, Debug,
 * StatFs and SystemClock, the Java Runtime and the network interfaces, reading them again on each
 * call. It also owns the library's logger, opens the on-disk store for a server, hashes strings,
 * and copies a throwable's cause chain into an error record. ServiceLocator keeps the single
 * instance the library uses.
 */
package com.dranevex.instrumentation;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Reads what the report sections show from the device, and keeps the
 * library's logger and message stores.
 */
@SuppressWarnings({"UseOfObsoleteCollectionType"})
public final class StorageProvider {
    private final Logger logger = new AndroidLogger();

    public Logger getLogger() {
        return logger;
    }

    /**
     * Opens the store that keeps the messages not yet sent to a server.
     *
     * @param serverUrl Server the messages are for.
     * @return Store kept in a folder of the temporary directory.
     */
    public MessageStore open(final String serverUrl) {
        // The folder name comes from the URL's hash code in hex, so one URL maps to the same
        // folder across runs; a hash code of -1 gives "instrumentation-ffffffff".
        return new FileMessageStore(new File(System.getProperty("java.io.tmpdir"),
                "instrumentation-" + Integer.toHexString(serverUrl.hashCode())));
    }

    public byte[] hash(final String value) {
        try {
            // getBytes uses the platform default charset, and a SHA-256 digest is always 32 bytes;
            // a missing algorithm is rethrown unchecked.
            return MessageDigest.getInstance("SHA-256").digest(value.getBytes());
        } catch (final NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies a throwable's message, type and stack frames, and those of its causes, to a record.
     */
    public void attach(final Throwable error, final ErrorRecord record) {
        record.setMessage(error.getMessage());
        record.setDescription(error.getClass().getName());
        // Adds one section per throwable in the cause chain, starting with error itself and ending
        // when getCause returns null.
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            final NestedSection stack = new NestedSection(cause.getClass().getName(), cause.getMessage());
            final StackTraceElement[] frames = cause.getStackTrace();
            // Frames keep getStackTrace order, innermost call first; the file name may be null and
            // the line number negative when unknown.
            for (int n = 0; n < frames.length; ++n)
                stack.addEntry(new DeviceElement(frames[n].getClassName(), frames[n].getMethodName(),
                        frames[n].getFileName(), frames[n].getLineNumber()));
            record.addSection(stack);
        }
    }

    public int count() {
        return Thread.activeCount();
    }

    public String optionalString() {
        return System.getProperty("http.proxyHost");
    }

    public StackFrameInfo[] frames() {
        final Runtime runtime = Runtime.getRuntime();
        // The first entry is the Java heap, used as total minus free, against its maximum; the
        // second is the native heap, allocated bytes against its current size.
        return new StackFrameInfo[] {
            new StackFrameInfo("java", runtime.totalMemory() - runtime.freeMemory(), runtime.maxMemory()),
            new StackFrameInfo("native", Debug.getNativeHeapAllocatedSize(), Debug.getNativeHeapSize()) };
    }

    public ClassInfo[] classes() {
        return new ClassInfo[] { new ClassInfo(
                System.getProperty("java.vm.name"),
                System.getProperty("java.vm.vendor"),
                System.getProperty("java.vm.version"),
                System.getProperty("java.specification.version"),
                getClass().getClassLoader().getClass().getName(),
                System.getProperty("java.class.path")) };
    }

    public LongPair threads() {
        // Both values are milliseconds of uptime since boot, so their difference is how long the
        // process has run: a start of 5000 and a current value of 65000 mean one minute.
        return new LongPair(Process.getStartUptimeMillis(), SystemClock.uptimeMillis());
    }

    public MemoryStats memory() {
        final Runtime runtime = Runtime.getRuntime();
        // Shifting right by 20 divides by 1048576 and drops the remainder, so 3,145,727 bytes are
        // reported as 2.
        return new MemoryStats((int) ((runtime.totalMemory() - runtime.freeMemory()) >> 20),
                (int) (runtime.freeMemory() >> 20), (int) (runtime.maxMemory() >> 20));
    }

    public LabelValue runtime() {
        return new LabelValue("Android", Build.VERSION.RELEASE);
    }

    public HostInfo host() {
        final InterfaceInfo[] networks = networks();
        String address = "";
        // Walks from the last interface back to the first, overwriting, so the lowest-indexed
        // interface with an address wins: addresses null, A, B end as A, and none at all leaves
        // the empty string.
        for (int n = networks.length - 1; n >= 0; --n)
            if (networks[n].address != null)
                address = networks[n].address;
        return new HostInfo(Build.DEVICE, Build.VERSION.RELEASE, address);
    }

    public String getIdentity() {
        return Build.FINGERPRINT;
    }

    public ProcessStats getProcessStats() {
        return new ProcessStats(Build.MODEL, Build.MANUFACTURER);
    }

    public SystemStats getMemoryStats() {
        final Runtime runtime = Runtime.getRuntime();
        // Free and maximum heap are in megabytes after the 20-bit shift; the thread count is
        // Thread.activeCount.
        return new SystemStats(System.getProperty("java.vm.version"), (int) (runtime.freeMemory() >> 20),
                (int) (runtime.maxMemory() >> 20), Thread.activeCount());
    }

    public CpuStats getCpuStats() {
        return new CpuStats(System.getProperty("os.arch"),
                String.valueOf(Runtime.getRuntime().availableProcessors()));
    }

    public DiskStats getDiskStats() {
        final File data = Environment.getDataDirectory();
        final StatFs stats = new StatFs(data.getPath());
        // Free space is reported in megabytes, while used space stays in bytes as total minus
        // available.
        return new DiskStats(data.getPath(), stats.getAvailableBytes() >> 20,
                stats.getTotalBytes() - stats.getAvailableBytes());
    }

    /**
     * The network interfaces, each with its first address.
     */
    public InterfaceInfo[] networks() {
        final Vector result = new Vector();
        try {
            final Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null when the device has no interfaces, hence the
            // null check.
            while (interfaces != null && interfaces.hasMoreElements()) {
                final NetworkInterface network = (NetworkInterface) interfaces.nextElement();
                final Enumeration addresses = network.getInetAddresses();
                // Keeps only the first address of each interface, or null if it has none; the
                // hardware address may also be null, as for loopback.
                result.addElement(new InterfaceInfo(network.getName(), addresses.hasMoreElements()
                        ? ((InetAddress) addresses.nextElement()).getHostAddress() : null,
                        network.getHardwareAddress()));
            }
        } catch (final SocketException e) {
            // On a socket error the interfaces read so far are still returned.
            logger.warn(e.toString());
        }
        final InterfaceInfo[] entries = new InterfaceInfo[result.size()];
        result.copyInto(entries);
        return entries;
    }

    /**
     * The first hardware address of the device, or <code>null</code>.
     */
    public byte[] nodeBytes() {
        final InterfaceInfo[] networks = networks();
        // Checks interfaces in the order networks returns them, so the first non-null hardware
        // address wins.
        for (int n = 0; n < networks.length; ++n)
            if (networks[n].hardwareAddress != null)
                return networks[n].hardwareAddress;
        return null;
    }

    public Calendar newCalendar() {
        // A calendar set to the current time in UTC, whatever the device's time zone.
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
