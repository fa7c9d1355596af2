/*
 * Shows the feedback page, which offers an email to the team and a link to the app's marketplace
 * listing. onCreate picks the layout by edition and checks whether any component handles a
 * plain-text send. If none does, it disables the email button and turns it into a notice.
 * feedbackEmail and feedbackReview each switch on ApplicationInfo.type to choose a string
 * resource, then hand an intent to the system. The email body includes a stored instance ID when
 * one exists.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FeedbackActivity extends Activity
{
	private static final String PAGENAME = "Feedback";
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
		ApplicationInfo.analyticsPageViewed(PAGENAME);
		
	    super.onCreate(savedInstanceState);
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    // The PAID edition gets the layout without an ad banner, and every other edition gets the
	    // banner layout.
	    setContentView(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID?R.layout.feedback_nobanner:R.layout.feedback);
	    
	    ImageView backgroundImage = (ImageView)this.findViewById(R.id.backgroundimage);
		// Alpha is on a 0–255 scale, so 80 leaves the background at about 31% opacity behind the
		// page content.
		backgroundImage.setAlpha(80);
	    
		LinearLayout layout = (LinearLayout)this.findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);
		
	    TextView pageTitle = (TextView)findViewById(R.id.pageTitle);
        pageTitle.setText(PAGENAME);

		Button emailBtn = (Button)findViewById(R.id.button3);

	       // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which is what
	       // an implicit startActivity needs.
	       boolean isIntentSafe = getApplicationContext().getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("text/plain"), PackageManager.MATCH_DEFAULT_ONLY).size() > 0;

	       // The |= means the button stays enabled if either an activity or a service answers the
	       // send intent.
	       isIntentSafe |= getApplicationContext().getPackageManager().queryIntentServices(new Intent(Intent.ACTION_SEND).setType("text/plain"), PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	     
	       if(isIntentSafe)
	       {
			emailBtn.setEnabled(true);
	       }
	       else
	       {
	    	  emailBtn.setEnabled(false);
	        
	        // When disabled, the button's own label tells the user to write in from another
	        // client.
	        emailBtn.setText("Sorry, no email client found on this device.\nSend us an email at team@feedback.example from any email client.");
	       } 
	}
	
	public void studioIconClick(View v)
	{
		Intent i = new Intent(this, StudioPageActivity.class);
    	this.startActivity(i);
	}
	
	
	public void feedbackEmail(View v)
	{
		ApplicationInfo.analyticsFeedbackEmail();

        // Send the team an email
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        
        String aEmailList[] = { "team@feedback.example"};
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,aEmailList);

        // The value stays 0 only when type matches none of the three cases below.
        int emailSubjectID = 0;
        
        switch(ApplicationInfo.type)
        {
        	case ADS:
        		emailSubjectID = R.string.feedback_emailsubject_yogapedia;
        		break;
        	case STUDIO:
        		emailSubjectID = R.string.feedback_emailsubject_studio;
 		        break;
        	case PAID:
        		emailSubjectID = R.string.feedback_emailsubject_poseforthat;
		        break;
        }
        
        
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, (String)this.getText(emailSubjectID));
        emailIntent.setType("text/plain");
        
        // Mode 0 is MODE_PRIVATE, and a missing instanceID leaves the email body empty.
        SharedPreferences settings = this.getSharedPreferences("MyPrefsFile", 0);
    	String iid = settings.getString("instanceID", null);
    	
    	String text = "";
    	
    	if(iid != null)
    	{
    		// The body is a prompt, then four line breaks of blank space for the user, then
    		// "Diagnostic information:", one more break and the ID.
    		text = "Enter your message here:";
    		text+=System.getProperty("line.separator");
    		text+=System.getProperty("line.separator");
    		text+=System.getProperty("line.separator");
    		text+=System.getProperty("line.separator");
    		text+="Diagnostic information:";
    		text+=System.getProperty("line.separator");
    		text+=iid;
    	}
    	
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);

       // This check uses the fully built intent, type included.
       boolean isIntentSafe = getApplicationContext().getPackageManager().queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;

       // If no activity resolves, the tap does nothing and gives no message.
       if(isIntentSafe)
       {
    	   this.startActivity(emailIntent);
       }
	}
	
	public void feedbackReview(View v)
	{
		ApplicationInfo.analyticsFeedbackMarketplace();

		Intent i = new Intent(Intent.ACTION_VIEW);
		
		int feedbackLinkID = 0;
		
		switch(ApplicationInfo.type)
        {
	       case ADS:
	    	   feedbackLinkID = R.string.marketplace_feedback_yogapedia;
	    	   break;
	       case STUDIO:
	    	   feedbackLinkID = R.string.marketplace_feedback_studio;
  		       break;
	       case PAID:
	    	   feedbackLinkID = R.string.marketplace_feedback_poseforthat;
		       break;
        }
		
	    // The cast holds when the resource string has no styling, because getText then returns a
	    // plain String.
	    i.setData(Uri.parse((String)this.getText(feedbackLinkID)));
	    this.startActivity(i);
	}
}
