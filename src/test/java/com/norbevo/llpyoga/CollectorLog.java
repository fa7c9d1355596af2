package com.norbevo.llpyoga;

import java.io.IOException;
import java.io.RandomAccessFile;

import standins.StandIns;

/**
 * What the analytics collector stand-in has kept since this mark was made.
 */
final class CollectorLog {
	private final long mark = StandIns.COLLECTED.length();

	String since() throws IOException {
		try (RandomAccessFile file = new RandomAccessFile(StandIns.COLLECTED, "r")) {
			file.seek(mark);
			byte[] bytes = new byte[(int) (file.length() - mark)];
			file.readFully(bytes);
			return new String(bytes, "UTF-8");
		}
	}
}
