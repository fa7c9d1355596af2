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
 * Displays the version information and support information.
 */
public class AboutThisAppActivity extends Activity {

	private static final String PAGENAME = "About";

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
		backgroundImage.setImageResource(R.drawable.buynowbackground);
		// Alpha runs from 0 to 255, so 80 leaves the background at about 31% opacity.
		backgroundImage.setAlpha(80);

		// Adjust the title on the page
		TextView pageTitle = (TextView) findViewById(R.id.pageTitle);
		pageTitle.setText("About this App");

		// Append in the appropriate text based on whether this is the
		// advertising version
		// or studio version of this app.
		TextView introTextLowerBoard = (TextView) findViewById(R.id.content);
		// Starts empty, so a type with no case leaves the content blank.
		CharSequence introText = "";
		// ApplicationInfo.type must be set before this page opens; a switch on a null enum throws
		// NullPointerException.
		switch (ApplicationInfo.type) {
		case ADS:
			introText = getText(R.string.aboutthisappcontent_yogapedia);
			break;
		case STUDIO:
			introText = getText(R.string.aboutthisappcontent_studio);
			break;
		case PAID:
			introText = getText(R.string.aboutthisappcontent_poseforthat);
			break;
		default:
			break;
		}
		introTextLowerBoard.setText(introText);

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
