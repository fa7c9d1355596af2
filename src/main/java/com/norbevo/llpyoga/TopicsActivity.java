/*
 * Shows a text page on topics. After logging the view and going fullscreen, it picks the layout
 * with or without a banner by application type. It then fills the shared content layout with a
 * faded background image, the title "Topics" and the topicscontent string.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TopicsActivity extends Activity {
	
	private static final String PAGENAME="Topics";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ApplicationInfo.analyticsPageViewed(PAGENAME);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
	        WindowManager.LayoutParams.FLAG_FULLSCREEN);        
		if(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID) 
    		setContentView(R.layout.contentpage_nobanner);
    	else 
    		setContentView(R.layout.contentpage);
		
		ImageView backgroundImage=(ImageView)findViewById(R.id.backgroundimage);
		backgroundImage.setImageResource(R.drawable.topicsbackground);
		// With alpha at 80 out of 255, the background is about 31 percent opaque behind the text.
		backgroundImage.setAlpha(80);
		
		TextView pageTitle = (TextView)findViewById(R.id.pageTitle);
		pageTitle.setText("Topics");
		
		TextView content = (TextView)findViewById(R.id.content);	
		content.setText(getText(R.string.topicscontent));
		
		// This lookup has to follow setContentView, because findViewById only searches the layout
		// already set.
		LinearLayout layout=(LinearLayout)findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);
	}
	
	 public void studioIconClick(View view) {
	    	Intent myIntent = new Intent(this, StudioPageActivity.class);
	    	startActivity(myIntent);
		}
}
