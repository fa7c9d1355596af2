package com.norbevo.llpyoga;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import com.dranevex.instrumentation.RuntimeIntelligence;
@RunWith(RobolectricTestRunner.class)
public class DbgTest {
	@Test
	public void dbg() throws Exception {
		standins.StandIns.start();
		Robolectric.buildActivity(ListViewExample2View.class).setup().get();
		long t = System.currentTimeMillis();
		RuntimeIntelligence.stopApplication();
		System.out.println("stop took " + (System.currentTimeMillis() - t));
		for (ShadowLog.LogItem i : ShadowLog.getLogs()) if (!i.tag.equals("LifecycleMonitor")) System.out.println("LOG " + i.tag + " " + i.msg);
	}
}
