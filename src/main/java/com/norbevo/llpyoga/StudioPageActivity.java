/*
 * Shows the studio page, which has six link handlers named in its layout. Each handler records an
 * analytics event named by one string resource, then opens the address in a matching string
 * resource with ACTION_VIEW. onCreate only logs the view, hides the title and status bars and sets
 * the layout. No banner is set up here.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StudioPageActivity extends Activity 
{
	/**
	 * Unlike the other pages, this name is an instance field rather than a static one. It is used
	 * only for the page-view event.
	 */
	private final String PAGENAME="StudioPage";
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		ApplicationInfo.analyticsPageViewed(PAGENAME);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.studiopage);
	}

	/**
	 * The six link methods differ only in their resource pair. studio_linkN_analyticsname names
	 * the event and studio_linkN holds the address, so adding a link takes two new strings plus a
	 * new method named in the layout.
	 */
	public void link1Click(View view) {
        ApplicationInfo.analyticsStudioLinkedClicked(getString(R.string.studio_link1_analyticsname));
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.studio_link1)));
        startActivity(myIntent);
	}
	
	public void link2Click(View view) {
        ApplicationInfo.analyticsStudioLinkedClicked(getString(R.string.studio_link2_analyticsname));
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.studio_link2)));
		startActivity(myIntent);
	}
	
	public void link3Click(View view) {
        ApplicationInfo.analyticsStudioLinkedClicked(getString(R.string.studio_link3_analyticsname));
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.studio_link3)));
		startActivity(myIntent);
	}
	
	public void link4Click(View view) {
        ApplicationInfo.analyticsStudioLinkedClicked(getString(R.string.studio_link4_analyticsname));
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.studio_link4)));
		startActivity(myIntent);
	}
	
	public void link5Click(View view) {
        ApplicationInfo.analyticsStudioLinkedClicked(getString(R.string.studio_link5_analyticsname));
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.studio_link5)));
		startActivity(myIntent);
	}
	
	public void link6Click(View view) {
        ApplicationInfo.analyticsStudioLinkedClicked(getString(R.string.studio_link6_analyticsname));
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.studio_link6)));
		startActivity(myIntent);
	}	
}
