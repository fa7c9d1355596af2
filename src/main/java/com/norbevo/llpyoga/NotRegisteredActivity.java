/*
 * Shows a bannerless page telling the user the app cannot run, with a title chosen by licensing
 * mode. ListViewExample2View opens it when its registration check fails.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbevo.llpyoga.ApplicationInfo.LicensingTypes;

public class NotRegisteredActivity extends Activity {
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
        	setContentView(R.layout.contentpage_nobanner);
            
            ImageView backgroundImage = (ImageView)findViewById(R.id.backgroundimage);
            backgroundImage.setImageResource(R.drawable.topicsbackground);
            backgroundImage.setAlpha(80);
            
            TextView title = (TextView)findViewById(R.id.pageTitle);
            // EXPIRE gets the expiry message; every other license, GIFT included, gets the
            // install-limit message.
            title.setText(ApplicationInfo.license == LicensingTypes.EXPIRE ? "Oops!  This app has expired." : "Oops!  This app has reached its install limit");
            
            TextView content = (TextView)findViewById(R.id.content);
            content.setText("Please contact the creator of this app.");
        }
        catch (Exception e) {
        }
    }
    
}
