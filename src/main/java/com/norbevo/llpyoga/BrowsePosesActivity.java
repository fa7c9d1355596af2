/*
 * Lists every pose, grouped under header rows, in one of three orderings, and opens the tapped
 * pose's page. onCreate logs the page view, picks the layout with or without the banner, wires the
 * list click and shows the English ordering. Each ordering button goes through showPoses, which
 * replaces both the row list and the adapter together, so the positions the click handler reads
 * match the rows on screen.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Every pose under header rows, ordered by English name, by category or by Sanskrit name as the
 * user picks; a pose row opens its page.
 */
public class BrowsePosesActivity extends Activity
{
	private static final String PAGENAME = "BrowsePoses";
	/**
	 * Rows now shown, a mix of Pose and header objects; the click handler looks up each tapped
	 * position here.
	 */
	private ArrayList<PoseOrHeaderRow> poses;
	private ListView lv_poses;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
		ApplicationInfo.analyticsPageViewed(PAGENAME);

	    super.onCreate(savedInstanceState);
	    // Window features must be requested before setContentView, or Android throws, so this
	    // order is required.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID?R.layout.browselist_nobanner:R.layout.browselist);
	    
		LinearLayout layout = (LinearLayout)this.findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);
		
		lv_poses = (ListView)this.findViewById(R.id.listView1);
		lv_poses.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				// Header rows open nothing.
				if(poses.get(arg2) instanceof Pose)
				{
					Intent i = new Intent(BrowsePosesActivity.this, IndividualPoseActivity.class);
					// The pose page finds its pose by poseID, and FromPage names this page in the
					// analytics it sends.
					i.putExtra("poseID", ((Pose)poses.get(arg2)).getPoseID());
					i.putExtra("FromPage", PAGENAME);
					BrowsePosesActivity.this.startActivityForResult(i, 10);
				}
			}});
		
		showPoses(PoseLists.BrowseOrdering.ENGLISH);
	}
	
	/**
	 * Each ordering button carries the name of its BrowseOrdering as its tag.
	 */
	public void orderingClick(View v)
	{
		// Enum.valueOf throws IllegalArgumentException for a tag that names no constant.
		showPoses(PoseLists.BrowseOrdering.valueOf((String)v.getTag()));
	}
	
	private void showPoses(PoseLists.BrowseOrdering ordering)
	{
		poses = PoseLists.getPoses(ordering);
		lv_poses.setAdapter(new FindAPoseActivity.Pose_Mini_Adapter(this, R.layout.pose_mini, poses));
	}
	
	public void studioIconClick(View v)
	{
		Intent i = new Intent(this, StudioPageActivity.class);
    	this.startActivity(i);
	}
}
