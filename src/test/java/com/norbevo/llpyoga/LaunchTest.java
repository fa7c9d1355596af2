/*
 * Builds the launcher activity as the app starts, checks the default type and licence, and follows
 * the refused licence to the not-registered page. It then opens every other manifest activity
 * under each application type. StandIns.start runs once for the class, and each test stops
 * analytics afterwards.
 */
package com.norbevo.llpyoga;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.StandIns;

/**
 * Starts the app as Android does, from the manifest's launcher activity, with the stand-ins
 * running, and prints what its first screen shows. The shipped licence (GIFT) is checked against
 * the registry stand-in, which refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@BeforeClass
	public static void startStandIns() throws Exception {
		StandIns.start();
	}

	@After
	public void stopAnalytics() {
		com.dranevex.instrumentation.RuntimeIntelligence.stopApplication();
	}

	@Test
	public void launcherRefusedByRegistryShowsNotRegisteredPage() {
		ListViewExample2View launcher = Robolectric.buildActivity(ListViewExample2View.class).setup().get();
		// Expected values of the static settings after launch.
		assertEquals(ApplicationInfo.ApplicationTypes.ADS, ApplicationInfo.type);
		assertEquals(ApplicationInfo.LicensingTypes.GIFT, ApplicationInfo.license);

		// Robolectric's shadow records the activity the launcher started.
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(NotRegisteredActivity.class.getName(), next.getComponent().getClassName());
		NotRegisteredActivity page = Robolectric.buildActivity(NotRegisteredActivity.class, next).setup().get();
		String title = ((TextView) page.findViewById(R.id.pageTitle)).getText().toString();
		String content = ((TextView) page.findViewById(R.id.content)).getText().toString();
		System.out.println("First screen: " + title + " / " + content);
		assertEquals("Oops!  This app has reached its install limit", title);
	}

	@Test
	public void everyManifestActivityOpensForEachType() throws Exception {
		PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
		// The type is set again before every activity because ApplicationInfo.type is static and
		// the layouts chosen depend on it.
		for (ApplicationInfo.ApplicationTypes type : ApplicationInfo.ApplicationTypes.values()) {
			for (ActivityInfo activity : packages.getPackageInfo("com.norbevo.llpyoga", PackageManager.GET_ACTIVITIES).activities) {
				// The launcher is skipped; the loop checks only that each other activity starts
				// without throwing.
				if (!activity.name.equals(ListViewExample2View.class.getName())) {
					ApplicationInfo.type = type;
					Robolectric.buildActivity(Class.forName(activity.name).asSubclass(Activity.class)).setup();
				}
			}
		}
	}
}
