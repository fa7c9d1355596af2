/*
 * Shared page helpers. open builds an activity with the given intent, null as menus pass it, and
 * runs setup. text reads a TextView. mainTexts joins menu row texts with '|'.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Opens pages as their menus do and reads what they show.
 */
final class Screens {
	static <T extends Activity> T open(Class<T> page, Intent intent) {
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	static String mainTexts(ListAdapter adapter) {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Every item must be a MenuRow.
			rows.append(((MenuRow) adapter.getItem(i)).getMainText()).append('|');
		}
		return rows.toString();
	}
}
