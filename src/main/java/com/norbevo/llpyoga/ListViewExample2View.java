/*
 * Acts as the launch screen. It reads the build type and licensing mode from string resources into
 * ApplicationInfo, where the other activities read them. It gives the install a persistent random
 * instance ID. For GIFT or EXPIRE licensing it asks a registry server whether this install may run
 * before building any UI. If the check fails, it opens NotRegisteredActivity and returns without
 * tabs; otherwise it shows a two-second splash dialog over a tab host with Pose/Flows, Insider
 * Yoga (left out in ADS builds), Guide and About.
 */
package com.norbevo.llpyoga;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TabHost;

import com.dranevex.instrumentation.RuntimeIntelligence;
import com.norbevo.llpyoga.ApplicationInfo.ApplicationTypes;
import com.norbevo.llpyoga.ApplicationInfo.LicensingTypes;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ListViewExample2View extends TabActivity {	
	/**
	 * Splash dialog, or null when none is showing.
	 */
	protected Dialog mSplashDialog;
	/**
	 * Preference key for the stored result of the registration check.
	 */
	private static final String MAY_RUN = "mayRun";
  public static final String PREFS_NAME = "MyPrefsFile";
  /**
   * The file and key hold the instance ID that is sent with every registration request.
   */
  public static final String INSTANCE_ID = "instanceID";
	

  @Override
  public void finish() {
  	// Stops the runtime instrumentation before the activity finishes.
  	RuntimeIntelligence.stopApplication();
  	super.finish();
  }
  
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
      // valueOf throws unless each resource string exactly matches an enum constant name, such as
      // ADS or GIFT.
      ApplicationInfo.type = ApplicationTypes.valueOf((String) getText(R.string.apptype));
      ApplicationInfo.license = LicensingTypes.valueOf((String) getText(R.string.licensing));

      super.onCreate(savedInstanceState);
      
      SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
      String instanceID = settings.getString(INSTANCE_ID, null);
      
  		// A null ID marks the first run: a random UUID is generated and committed so later
  		// launches send the same ID.
  		if (instanceID == null) {
			  instanceID = UUID.randomUUID().toString();
			  SharedPreferences.Editor editor = settings.edit();
			  editor.putString(INSTANCE_ID, instanceID);
	  		  editor.commit();
  		}


      ApplicationInfo.setUpAnalytics(this, instanceID);
        
      if (ApplicationInfo.license == LicensingTypes.GIFT || ApplicationInfo.license == LicensingTypes.EXPIRE) {
        
	      	if (ApplicationInfo.license == LicensingTypes.GIFT) {
		      	// GIFT installs ask the server only until one success has been stored; once
		      	// MAY_RUN is true, the check is skipped on every later launch.
		      	boolean mayRun = settings.getBoolean(MAY_RUN, false);
	      	
	      		if (!mayRun) {
			  		
			  		HttpClient httpclient = new DefaultHttpClient();
			  		HttpGet httpget = new HttpGet();
			  		String uristr = "http://www.app-registry.example/pub/tryreggift.php?namespace=" + getPackageName() + "&instanceID=" + instanceID;
			      int result = 0;
			      
			      try {
			        httpget.setURI(new URI(uristr));
			        HttpResponse response = httpclient.execute(httpget);
			        BufferedReader in;
			       	// Reads to the end of the stream; a non-numeric line makes parseInt throw,
			       	// which leaves the loop for the catch.
			       	for(in = new BufferedReader(new InputStreamReader(response.getEntity().getContent())); true; ) {
			        	String line = in.readLine();
			      		if (line == null) {
			      			break;
			      		} else if(line.length()>0) {
			      			// the last non-empty line holds the result
			      			result = Integer.parseInt(line);
			      		}
			        }
			        in.close();
	      		} catch (Exception e) {
	      		}
	      		
	      		// Any value other than 1 counts as not registered, including the 0 left by a
	      		// network failure before anything was parsed.
	      		if (result != 1) {
	      			//show screen saying they're not registered
	      			ApplicationInfo.analyticsAppNotRegistered();
	              // The window features are requested on this path too, because it returns before
	              // the shared setup below runs.
	              requestWindowFeature(Window.FEATURE_NO_TITLE);
		       	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		       				                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
	      			Intent intent;
	      			intent = new Intent(this, NotRegisteredActivity.class);
	      			startActivity(intent);
	      			return;
	      		} else {
	      			// A success is stored so that later launches skip the server call.
	      			SharedPreferences.Editor editor = settings.edit();
	      			editor.putBoolean(MAY_RUN, true);
			  		editor.commit();
	      		}
	      		}
	      	} else if (ApplicationInfo.license == LicensingTypes.EXPIRE) {
	      	
	      		// EXPIRE installs ask the server on every launch, and the previously stored answer
	      		// is kept as a fallback.
	      		boolean oldMayRun = settings.getBoolean(MAY_RUN, false);
	      		
			  		HttpClient httpclient = new DefaultHttpClient();
			  		HttpGet httpget = new HttpGet();
			  		String uristr = "http://www.app-registry.example/pub/expire.php?namespace=" + getPackageName() + "&instanceID=" + instanceID;
			      int result = 0;
			      
			      try {
			        httpget.setURI(new URI(uristr));
			        HttpResponse response = httpclient.execute(httpget);
			        BufferedReader in;
			       	for(in = new BufferedReader(new InputStreamReader(response.getEntity().getContent())); true; ) {
			        	String line = in.readLine();
			      		if (line == null) {
			      			break;
			      		} else if(line.length()>0) {
			      			// the last non-empty line holds the result
			      			result = Integer.parseInt(line);
			      		}
			        }
			        in.close();
	      		} catch (Exception e) {
	      			// Any failure, including a non-numeric line, is marked -1; a server line of -1
	      			// has the same effect.
	      			result = -1;
	      		}
	      		
	      		boolean mayRun;
	      		
	      		// On error the stored answer decides (false if none was ever stored); otherwise
	      		// only 1 allows running, so 0 or 2 both block.
	      		if (result == -1) {
	      			//error. continue based on previous value
	      			mayRun = oldMayRun;
	      		} else {
	      			mayRun = (result == 1); 
	      		}
	      		
	      		// The answer is saved every time so that the next error falls back to it.
	      		SharedPreferences.Editor editor = settings.edit();
	      		editor.putBoolean(MAY_RUN, mayRun);
			  		editor.commit();
			  		
	      		if (!mayRun) {
	      			//show screen saying they're not registered
	      			ApplicationInfo.analyticsAppNotRegistered();
	              requestWindowFeature(Window.FEATURE_NO_TITLE);
		       	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		       				                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
	      			Intent intent;
	      			intent = new Intent(this, NotRegisteredActivity.class);
	      			startActivity(intent);
	      			return;
	      		}
	      	}
      	}
      
        ApplicationInfo.analyticsPageViewed("Main");
        
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            setContentView(R.layout.main);
        } catch (Exception e) {
        }
        
        // The splash dialog sits over the tabs and removes itself after two seconds.
        showSplashScreen();

        Resources res = getResources(); // Resource object to get Drawables
        TabHost tabHost = getTabHost();  // The activity TabHost
        TabHost.TabSpec spec;  // Resusable TabSpec for each tab
        Intent intent;  // Reusable Intent for each tab

        // Create an Intent to launch an Activity for the tab (to be reused)
        intent = new Intent().setClass(this, PoseAndFlowsActivity.class);

        // Initialize a TabSpec for each tab and add it to the TabHost
        spec = tabHost.newTabSpec("poseandflows").setIndicator("Pose/Flows", res.getDrawable(R.drawable.tab_poseflows)).setContent(intent);
        tabHost.addTab(spec);
        
        // ADS builds get three tabs; the other types also get Insider Yoga as the second tab.
        if (ApplicationInfo.type != ApplicationTypes.ADS) {
        	//add the other tabs
            intent = new Intent().setClass(this, InsiderYogaActivity.class);
            spec = tabHost.newTabSpec("insideryoga").setIndicator("Insider Yoga", res.getDrawable(R.drawable.tab_insideryoga)).setContent(intent);
            tabHost.addTab(spec);        	
        }
        
        
        intent = new Intent().setClass(this, GuideActivity.class);
        spec = tabHost.newTabSpec("guide").setIndicator("Guide", res.getDrawable(R.drawable.tab_guide)).setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, AboutActivity.class);
        spec = tabHost.newTabSpec("about").setIndicator("About", res.getDrawable(R.drawable.tab_about)).setContent(intent);
        tabHost.addTab(spec);
        
        // Opens on Pose/Flows, the first tab added.
        tabHost.setCurrentTab(0);
        
    }
    
    public void studioIconClick(View view) {
    	Intent intent = new Intent(this, StudioPageActivity.class);
    	startActivity(intent);
    }

	/**
	 * Dismisses the splash and clears the field, so a repeated call does nothing.
	 */
	protected void removeSplashScreen() {
		if (mSplashDialog != null) {
			mSplashDialog.dismiss();
			mSplashDialog = null;
		}
	}
	
	/**
	 * The dialog cannot be cancelled with the back key; its removal is posted 2000 ms later on a
	 * Handler created on the calling thread.
	 */
	protected void showSplashScreen() {
		mSplashDialog = new Dialog(this, R.style.SplashScreen);
		mSplashDialog.setContentView(R.layout.breathe);
		mSplashDialog.setCancelable(false);
		mSplashDialog.show();

		// Set Runnable to remove splash screen just in case
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				removeSplashScreen();
			}
		}, 2000);
	}
}
