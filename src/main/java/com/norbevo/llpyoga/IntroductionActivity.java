/*
 * Shows a full-screen introduction page whose layout and body text depend on the build type. For
 * the ad-supported build it also offers an upgrade button that opens a link from a string
 * resource. Window features are requested before any content is set, which is why the window setup
 * comes first.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbevo.llpyoga.ApplicationInfo.ApplicationTypes;

public class IntroductionActivity extends Activity {
	private final static String PAGENAME = "Intro";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	ApplicationInfo.analyticsPageViewed(PAGENAME);
    	
        super.onCreate(savedInstanceState);
        
        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
      
        //Set up the view        
        int contentViewID = 0;
        
        // ADS gets the upsell layout, STUDIO the banner page and PAID the bannerless page; a type
        // outside these three would leave the ID at 0.
        switch (ApplicationInfo.type) {
	        case ADS: contentViewID = R.layout.intro_upsell; break;
	        case STUDIO: contentViewID = R.layout.contentpage; break;
	        case PAID: contentViewID = R.layout.contentpage_nobanner; break;
        }
        
        setContentView(contentViewID);
        
        // The upgrade button exists only in the upsell layout, so this lookup is limited to ADS.
        if (ApplicationInfo.type == ApplicationTypes.ADS) {
        	Button b = (Button)findViewById(R.id.upsellbutton);
        	b.setText(getText(R.string.intro_upsellbutton_text));
        }
        
        //Set up the background image
        ImageView backgroundImage = (ImageView)findViewById(R.id.backgroundimage);
        backgroundImage.setImageResource(R.drawable.introductionbackground);
        // An alpha of 80 out of 255 fades the picture so the text over it stays readable.
        backgroundImage.setAlpha(80);

        //set up the text
        TextView pageTitle = (TextView)findViewById(R.id.pageTitle);
        pageTitle.setText("Introduction");
        
        //Figure out which text to use
        TextView content = (TextView)findViewById(R.id.content);
        
        int contentID = 0;
        
        // The same three-way choice on the type picks the body text string.
        switch (ApplicationInfo.type) {
	        case ADS: contentID = R.string.introductioncontent_yogapedia; break;
	        case STUDIO: contentID = R.string.introductioncontent_studio; break;
	        case PAID: contentID = R.string.introductioncontent_poseforthat; break;
        }
        
        content.setText(contentID);          
        
		//set up the banner
		LinearLayout layout = (LinearLayout) findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);        
    }
    
    /**
     * Records the upgrade click in analytics before firing an ACTION_VIEW intent, so the system
     * chooses the app that handles the link.
     */
    public void upsellClick(View v) {
    	ApplicationInfo.analyticsUpgradeLinkFromIntroduction();
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse((String) getText(R.string.marketplace_aposeforthat)));
    	startActivity(intent);
    }
}
