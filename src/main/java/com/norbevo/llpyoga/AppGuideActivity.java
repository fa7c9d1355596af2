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
 * Overview of the capabilities of the app
 * 
 */
public class AppGuideActivity extends Activity {

	private static final String PAGENAME = "AppGuide";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Analytics used to track which page is visited
		ApplicationInfo.analyticsPageViewed(PAGENAME);

		super.onCreate(savedInstanceState);
		// The title bar is removed and the window goes fullscreen before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must be after RequestWindowFeature
		setContentView((ApplicationInfo.type == ApplicationInfo.ApplicationTypes.PAID) ? R.layout.contentpage_nobanner
				: R.layout.contentpage);

		ImageView backgroundImage = (ImageView) findViewById(R.id.backgroundimage);
		backgroundImage.setImageResource(R.drawable.appguidebackground);
		// Alpha runs from 0 to 255, so 80 leaves the background at about 31% opacity.
		backgroundImage.setAlpha(80);
		
		// Adjust the title on the page
		TextView pageTitle = (TextView) findViewById(R.id.pageTitle);
		pageTitle.setText("Guide");

		// Append in the appropriate text based on whether this is the
		// advertising version
		// or studio version of this app.
		TextView introTextLowerBoard = (TextView) findViewById(R.id.content);
		// Every enum value assigns a string id, so the 0 is only left for the default branch. A
		// null type throws at the switch.
		int introText = 0;
		switch (ApplicationInfo.type) {
		case ADS:
			introText = R.string.appguidecontent_yogapedia;
			break;
		case STUDIO:
			introText = R.string.appguidecontent_studio;
			break;
		case PAID:
			introText = R.string.appguidecontent_poseforthat;
			break;
		default:
			break;
		}
		introTextLowerBoard.setText(getText(introText));

		// Set up banner
		LinearLayout layout = (LinearLayout) findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);

	}

	/**
	 * The public (View) signature is the one a layout's android:onClick attribute needs.
	 */
	public void studioIconClick(View view) {
		Intent intent;
		intent = new Intent(this, StudioPageActivity.class);
		startActivity(intent);
	}

}
