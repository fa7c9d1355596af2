/*
 * Formats a calendar as a fixed-width date-time string, padding each field, and keeps the result
 * as an immutable value returned by toString. Calendars come from the storage provider, either for
 * the current moment or set to a given millisecond time.
 */
package com.dranevex.instrumentation;

import java.util.Calendar;
import java.util.Date;

/**
 * Creates ISO 8601 timestamp strings of the form: yyyy-MM-ddTHH:mm:ss.sssZ
 */
public final class Timestamp {
	private final String value;

	private static final StorageProvider provider = ServiceLocator.storage();

	Timestamp() {
		this(provider.newCalendar());
	}

	public Timestamp(long time) {
		this(calendarAt(time));
	}

	protected Timestamp(Calendar calendar) {
		StringBuffer buffer = new StringBuffer();
		// Calendar months count from zero, hence the +1: March, stored as 2, is written as 03. The
		// year is appended without padding.
		appendTwoDigits(buffer.append(calendar.get(Calendar.YEAR)).append('-'),
				 calendar.get(Calendar.MONTH) + 1).append('-');
		appendTwoDigits(buffer, calendar.get(Calendar.DATE)).append('T');
		appendTwoDigits(buffer, calendar.get(Calendar.HOUR_OF_DAY)).append(':');
		appendTwoDigits(buffer, calendar.get(Calendar.MINUTE)).append(':');
		appendTwoDigits(buffer, calendar.get(Calendar.SECOND)).append('.');
		appendMillis(buffer, calendar.get(Calendar.MILLISECOND)).append('Z');
		value = buffer.toString();
	}

	private static StringBuffer appendMillis(StringBuffer buffer, int milliseconds) {
		// Pads to three digits: 7 becomes 0 then 07, giving 007; 45 gives 045; 123 is written
		// unchanged.
		if (milliseconds < 100) {
			buffer.append('0');
		}
		return appendTwoDigits(buffer, milliseconds);
	}

	private static StringBuffer appendTwoDigits(StringBuffer buffer, int number) {
		// Only values below 10 get a leading zero, so 9 becomes 09 and 10 stays 10.
		if (number < 10) {
			buffer.append('0');
		}
		return buffer.append(number);
	}

	private static Calendar calendarAt(long time) {
		Calendar result = provider.newCalendar();
		result.setTime(new Date(time));
		return result;
	}

	@Override
	public String toString() {
		return value;
	}
}
