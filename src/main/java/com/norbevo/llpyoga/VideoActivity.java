/*
 * Plays one sun salutation clip from the app's raw resources, chosen by the integer "videoID"
 * extra. It shows the clip in a VideoView with standard media controls and sets a title line. On
 * destroy it walks the view tree from RootView, detaching background drawable callbacks and
 * removing children, then requests a garbage collection.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

public class VideoActivity extends Activity {
	
	private static final String PAGENAME="Video";
	
	@Override
    protected void onDestroy() {
            super.onDestroy();
            // Clearing drawable callbacks drops the references from drawables back to their views.
            unbindDrawables(findViewById(R.id.RootView));
            System.gc();
    }

    /**
     * Recursive: it clears each view's background callback, visits all children first, then
     * removes them from their group.
     */
    private void unbindDrawables(View view) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);}
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));}
                ((ViewGroup) view).removeAllViews();
            }
    }
	
	private MediaController ctlr;
	private VideoView video;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ApplicationInfo.analyticsPageViewed(PAGENAME);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// isCrippled() alone picks the layout with ads. Separately, only the ADS type sets up the
		// banner below.
		if(ApplicationInfo.isCrippled()) {
			setContentView(R.layout.videopage_ads);
		}
		else setContentView(R.layout.videopage);
		// Without extras no clip is loaded, and the title and video are left unset.
		Bundle extras = getIntent().getExtras();
		if(extras !=null) 
		{
			int videoID = extras.getInt("videoID");
			int resourceID = R.raw.ss1v1;
			String title = "First Variation";
			// 1, 2 and 3 pick the three variations and 0 picks the sample clip. Any other value,
			// including 4 for "Gentle Variation", takes the default props clip. Extras that lack
			// "videoID" give 0 and so play the sample.
			switch(videoID) {
				case 1:
					resourceID=R.raw.ss1v1; title="First Variation"; break;
				case 2:
					resourceID=R.raw.ss2v1; title="Second Variation"; break;
				case 3:
					resourceID=R.raw.ss3v1; title="Third Variation"; break;
				case 0:
					resourceID=R.raw.ss1sample5; title="Sun Salutation 1 (Sample Clip)"; break;
				default:
		    		resourceID = R.raw.sspropv1; title = "Gentle Variation";
			}
			ApplicationInfo.analyticsVideoViewed(title);
			
			if(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.ADS) {
				LinearLayout layout=(LinearLayout)findViewById(R.id.bannerLayout);
				ApplicationInfo.setUpBanner(this, layout, PAGENAME);
			}
	    	
	    	TextView tt=(TextView)findViewById(R.id.videoTitle);
	    	tt.setText("Sun Salutation: "+title);
	    	
			video = (VideoView)findViewById(R.id.the_video);
			video.setVideoPath(Uri.parse("android.resource://"+getPackageName()+"/"+resourceID).toString());
			// Attach the MediaController
			ctlr = new MediaController(this);
			// The controller and the view are linked both ways: the controller drives playback and
			// the VideoView shows the controller.
			ctlr.setMediaPlayer(video);
			video.setMediaController(ctlr);
			video.requestFocus();
			// Start the playback
			video.start();
		}
		
	}
 
	public void studioIconClick(View view) {
    	Intent myIntent = new Intent(this, StudioPageActivity.class);
    	startActivity(myIntent);
	}
	
}
