/*
 * Shows a fixed text page about pose categories. It logs the page view, drops the title bar and
 * goes full screen, and picks the layout with or without the ad banner by application type. It
 * then fills in the faded background, the title and the text.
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

/**
 * Static text page showing the pose types featured in the app over a faded background image.
 */
public class CategoriesActivity extends Activity {
	
	private static final String PAGENAME="Categories";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ApplicationInfo.analyticsPageViewed(PAGENAME);
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
	        WindowManager.LayoutParams.FLAG_FULLSCREEN);        
		if(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID) 
    		setContentView(R.layout.contentpage_nobanner);
    	else 
    		setContentView(R.layout.contentpage);
		
		ImageView backgroundImage=(ImageView)findViewById(R.id.backgroundimage);
		backgroundImage.setImageResource(R.drawable.categoriesbackground);
		// Alpha here is on a 0–255 scale, so 80 leaves the image about 31% opaque.
		backgroundImage.setAlpha(80);
		
		TextView pageTitle = (TextView)findViewById(R.id.pageTitle);
		pageTitle.setText("Categories");
		
		TextView content = (TextView)findViewById(R.id.content);	
		// getText keeps any styling in the string resource.
		content.setText(getText(R.string.categoriescontent));
		
		LinearLayout layout=(LinearLayout)findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);
	}
	
	 /**
	  * Called from the layout's studio icon; opens the studio page.
	  */
	 public void studioIconClick(View view) {
	    	Intent myIntent = new Intent(this, StudioPageActivity.class);
	    	startActivity(myIntent);
		}
}
