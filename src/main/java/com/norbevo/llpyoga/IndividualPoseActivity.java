/*
 * Shows one pose's details, read from PoseLists by the "poseID" intent extra: image, name,
 * difficulty and instructions. It logs the view along with the sending page's name. It hides the
 * flow link when ApplicationInfo.isCrippled() is true or the pose has no flow. showFlowClick
 * passes the same poseID on to ShowAFlowActivity. The poseID field stays -1 when the intent has no
 * extras.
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

public class IndividualPoseActivity extends Activity
{
	private static final String PAGENAME = "Details";
	/**
	 * Stays -1 unless extras are present, and showFlowClick forwards whatever value it holds.
	 */
	private int poseID=-1;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
		ApplicationInfo.analyticsPageViewed(PAGENAME);

	    super.onCreate(savedInstanceState);
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                              WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID?R.layout.individualpose_nobanner:R.layout.individualpose);
	    
	    LinearLayout layout = (LinearLayout)this.findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);
		
		Bundle extras = getIntent().getExtras();

		if (extras != null) 
		{
		    extras.getString("Woot");
		    
		    // Bundle.getInt returns 0 when the key is absent.
		    poseID =  extras.getInt("poseID");
		  
		    String fromPageName = "Not Yet Implemented";
		    
		    try
		    {
		    	// Callers such as FindAPoseActivity put their PAGENAME under "FromPage".
		    	fromPageName = extras.getString("FromPage");
		    }
		    catch(Exception ex)
		    {
		    	//Not yet implemented
		    }
		    
			ApplicationInfo.analyticsPoseViewed(PoseLists.getPoseByID(poseID).getEnglishName(), fromPageName);

			if(ApplicationInfo.isCrippled() || !PoseLists.getPoseByID(poseID).hasFlow())
			{
				TextView showFlowLink = (TextView)this.findViewById(R.id.individualPose_ShowFlowLink);
				// INVISIBLE hides the link but keeps its space in the layout, unlike GONE.
				showFlowLink.setVisibility(View.INVISIBLE);
			}

			Pose pose = PoseLists.getPoseByID(poseID);

			if(pose != null)
			{

				ImageView imageView = (ImageView)this.findViewById(R.id.individualPose_image);
				imageView.setImageResource(pose.getResourceID());
				
				TextView title = (TextView)this.findViewById(R.id.individualPose_Title);
				title.setText(pose.getEnglishName());
				
				TextView difficulty = (TextView)this.findViewById(R.id.individualPose_difficulty);
				// " Level" is appended to whatever getDifficulty returns.
				difficulty.setText(pose.getDifficulty() +" Level");
				
				String fullDescription = pose.getInstructions();
				
				TextView description = (TextView)this.findViewById(R.id.individualPose_description);
				description.setText(fullDescription);
			}
		}	
	}
	
	public void showFlowClick(View v)
	{
		Intent i = new Intent(this, ShowAFlowActivity.class);
	    // Passes on the ID read in onCreate, so the flow page shows the same pose.
	    i.putExtra("poseID", poseID);
		this.startActivityForResult(i, 10);
	}
	
	public void browserClick(View v)
	{
		String url = "https://clients.mindbodyonline.com/ASP/home.asp?studioid=7969";
		// The fixed URL opens in whichever app handles ACTION_VIEW for it.
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(myIntent);
	}
	
	public void studioIconClick(View v)
	{
		Intent i = new Intent(this, StudioPageActivity.class);
    	this.startActivity(i);
	}
}
