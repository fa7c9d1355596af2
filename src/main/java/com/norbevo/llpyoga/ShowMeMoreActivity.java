/*
 * Shows the upgrade page: a fixed title, three text blocks from string resources, a faded
 * background and a banner. Its button handlers open the studio page or a store link. onCreate
 * records the view and hides the title and status bars before setting the layout, since every view
 * lookup needs the layout in place.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShowMeMoreActivity extends Activity {
	
	private static final String PAGENAME="TellMeMore";
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	    	ApplicationInfo.analyticsPageViewed(PAGENAME);
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);        
	        setContentView(R.layout.whyupgrade);
			
			ImageView backgroundImage=(ImageView)findViewById(R.id.backgroundimage);
			backgroundImage.setImageResource(R.drawable.etiquettebackground);
			// ImageView.setAlpha takes 0 to 255, so 80 leaves the background about 31 percent
			// opaque.
			backgroundImage.setAlpha(80);
	        
	        TextView tt=(TextView)findViewById(R.id.pageTitle); 
	        tt.setText("Why Upgrade?");  
	        
	        tt=(TextView)findViewById(R.id.extendedflowstext);
			tt.setText(R.string.whyupgrade_extendedflowstext);
			
			tt=(TextView)findViewById(R.id.poseforthatfinder);
			tt.setText(R.string.whyupgrade_poseforthatfinder);
			
			tt=(TextView)findViewById(R.id.whybuydvd);
			tt.setText(R.string.whyupgrade_whybuydvd);
			
			LinearLayout layout=(LinearLayout)findViewById(R.id.bannerLayout);
			ApplicationInfo.setUpBanner(this, layout, PAGENAME);
	 }
	 
	 public void studioIconClick(View view) {
	    	Intent myIntent = new Intent(this, StudioPageActivity.class);
	    	startActivity(myIntent);
		}
	 
	 /**
	  * Records the upgrade click for analytics, then passes the address in
	  * marketplace_aposeforthat to whichever app handles ACTION_VIEW for it.
	  */
	 public void upgradeButtonClick(View view) {
		 ApplicationInfo.analyticsUpgradeLink();
		 Intent intent = new Intent(Intent.ACTION_VIEW);
		 intent.setData(Uri.parse((String)getText(R.string.marketplace_aposeforthat)));
		 startActivity(intent); 
	 }
}
