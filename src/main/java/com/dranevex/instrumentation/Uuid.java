/*
 * Produces version-1-style identifier strings from the millisecond clock, a per-millisecond
 * sequence, a random clock seed, a random variant group and a 12-hex-digit node, or wraps a
 * caller's string after checking its layout. The node comes from storage or from random bytes. The
 * generating constructors share lastMillis and sequence under one lock. Equality and hashing use
 * the string alone.
 */
package com.dranevex.instrumentation;

import java.util.Random;

public class Uuid {
	private static final char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
			'a', 'b', 'c', 'd', 'e', 'f' };

	private static final String variantPart;

	private static final String localNode;

	private static final int clockSeed;

	private static final Random random = new Random();
	static {
		// Keeps the low 14 bits of a random number and sets the top two bits to 10, so this group
		// always starts with 8, 9, a or b.
		variantPart = appendShort(new StringBuffer(), (short) ((random.nextInt(65535) & 0x3fff) | 0x8000)).toString();
		byte[] nodeBytes = ServiceLocator.storage().nodeBytes();
		// A null node from storage falls back to six random bytes.
		localNode = toHex12(nodeBytes == null ? randomNode() : nodeBytes);
		// A 12-bit seed, 0 to 4095, that fills the low 12 bits of every timeLow.
		clockSeed = (random.nextInt() & 0xfff);
	}

	private static long lastMillis = System.currentTimeMillis();

	private static short sequence = 0;

	private final String uuid;

	private Uuid(boolean allowed, String node) {
		long msec;
		short seq;
		if (!allowed) {
			throw new IllegalArgumentException();
		}
		// Locking on this static final string serializes the read and update of lastMillis and
		// sequence. Within one millisecond the sequence counts up, and it resets to 0 when the
		// clock moves on.
		synchronized (variantPart) {
			msec = System.currentTimeMillis();
			if (msec == lastMillis) {
				seq = ++sequence;
			} else {
				seq = 0;
				sequence = 0;
				lastMillis = msec;
			}
		}
		// The int cast keeps msec's low 32 bits, and the shift by 28 leaves only its low 4 bits,
		// at the top. For example, msec ending in hex 5 with seq 1 and clockSeed 0x0ab gives
		// 0x500010ab.
		int timeLow = ((int) msec << 28) | (seq << 12) | clockSeed;
		short timeMid = (short) (msec >> 4);
		// Takes msec bits 20 to 31 and ORs in 0x1000, so this group always starts with the version
		// digit 1.
		short timeHiAndVersion = (short) (((msec >> 20) & 0xfff) | 0x1000);
		StringBuffer buffer = new StringBuffer();
		appendInt(buffer, timeLow).append('-');
		appendShort(buffer, timeMid).append('-');
		appendShort(buffer, timeHiAndVersion).append('-');
		buffer.append(variantPart).append('-');
		buffer.append(node);
		uuid = buffer.toString();
	}

	public Uuid() {
		this(true, localNode);
	}

	public static Uuid randomUuid() {
		// Each call gets a fresh random node instead of the shared localNode.
		return new Uuid(true, toHex12(randomNode()));
	}

	private static byte[] randomNode() {
		byte[] node = new byte[6];
		for (int index = 0; index < node.length; ++index) {
			node[index] = (byte) random.nextInt(256);
		}
		// Setting the low bit of the first byte marks the node as random rather than a hardware
		// address.
		node[0] = (byte) (node[0] | 0x01);
		return node;
	}

	private static String toHex12(byte[] bytes) {
		int index;
		StringBuffer buffer = new StringBuffer();
		// Uses at most six bytes, which give 12 hex digits; shorter input is padded with random
		// digits, so 4 bytes give 8 digits plus 4 random ones.
		for (index = 0; index < bytes.length && buffer.length() < 12; ++index) {
			appendByte(buffer, bytes[index]);
		}
		while (buffer.length() < 12) {
			buffer.append(hexDigits[random.nextInt(16)]);
		}
		return buffer.toString();
	}

	private static StringBuffer appendByte(StringBuffer buffer, byte value) {
		// Masking after the shift keeps negative bytes from sign-extending: byte -1 gives ff.
		buffer.append(hexDigits[(value >> 4) & 0xf]);
		buffer.append(hexDigits[value & 0xf]);
		return buffer;
	}

	private static StringBuffer appendInt(StringBuffer buffer, int value) {
		buffer.append(hexDigits[(value >> 28) & 0xf]);
		buffer.append(hexDigits[(value >> 24) & 0xf]);
		buffer.append(hexDigits[(value >> 20) & 0xf]);
		buffer.append(hexDigits[(value >> 16) & 0xf]);
		buffer.append(hexDigits[(value >> 12) & 0xf]);
		buffer.append(hexDigits[(value >> 8) & 0xf]);
		buffer.append(hexDigits[(value >> 4) & 0xf]);
		buffer.append(hexDigits[value & 0xf]);
		return buffer;
	}

	private static StringBuffer appendShort(StringBuffer buffer, short value) {
		buffer.append(hexDigits[(value >> 12) & 0xf]);
		buffer.append(hexDigits[(value >> 8) & 0xf]);
		buffer.append(hexDigits[(value >> 4) & 0xf]);
		buffer.append(hexDigits[value & 0xf]);
		return buffer;
	}

	public static boolean isValid(String value) {
		// Checks the 8-4-4-4-12 layout: length 36, hyphens at 8, 13, 18 and 23, and hex digits
		// elsewhere. Character.digit accepts both letter cases.
		if (value == null || value.length() != 36) {
			return false;
		} else if (!isHexRange(value, 0, 8)) {
			return false;
		} else if (value.charAt(8) != '-') {
			return false;
		} else if (!isHexRange(value, 9, 4)) {
			return false;
		} else if (value.charAt(13) != '-') {
			return false;
		} else if (!isHexRange(value, 14, 4)) {
			return false;
		} else if (value.charAt(18) != '-') {
			return false;
		} else if (!isHexRange(value, 19, 4)) {
			return false;
		} else if (value.charAt(23) != '-') {
			return false;
		} else if (!isHexRange(value, 24, 12)) {
			return false;
		} else {
			return true;
		}
	}

	private static boolean isHexRange(String value, int start, int count) {
		boolean result = true;
		// Stops at the first non-hex character; a count of zero returns true.
		while (result && count-- > 0) {
			int ch = value.charAt(start++);
			result = (Character.digit(ch, 16) >= 0);
		}
		return result;
	}

	public Uuid(String uuid) {
		super();
		if (!isValid(uuid)) {
			throw new IllegalArgumentException();
		}
		// The string is kept exactly as given, so two values differing only in letter case are
		// unequal.
		this.uuid = uuid;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Uuid && uuid.equals(((Uuid) obj).uuid);
	}

	@Override
	public int hashCode() {
		return uuid.hashCode();
	}

	@Override
	public String toString() {
		return uuid;
	}
}
