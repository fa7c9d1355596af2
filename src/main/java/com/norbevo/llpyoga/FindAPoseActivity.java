/*
 * Lets the user pick a topic from a fixed, sectioned list and shows the poses that PoseLists
 * returns for it. onCreate builds one flat list in which entries starting with "$" are section
 * headings and the rest are topics. Find_Pose_Adapter draws headings as uppercased purple bars and
 * topics as indented text. Tapping a topic counts the Pose items in the matches, shows that count
 * and fills the second list through Pose_Mini_Adapter. Tapping a pose there opens
 * IndividualPoseActivity with the pose's ID and this page's name. The match list's click listener
 * is replaced on every topic tap, so it always reads the current matches.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class FindAPoseActivity extends Activity
{
	private static final String PAGENAME = "FindAPose";
	private ArrayList<String> categories;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
		ApplicationInfo.analyticsPageViewed(PAGENAME);

	    super.onCreate(savedInstanceState);
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID?R.layout.findapose_nobanner:R.layout.findapose);
	    
	    ImageView backgroundImage = (ImageView)this.findViewById(R.id.backgroundimage);
		backgroundImage.setAlpha(80);
	    
		LinearLayout layout = (LinearLayout)this.findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);
		
		categories = PoseLists.getCategories();
		
		final ListView lv_categories = (ListView)this.findViewById(R.id.findapose_categories);
		final ListView lv_matches = (ListView)this.findViewById(R.id.findapose_matches);
		
		
		final TextView nummatches = (TextView)this.findViewById(R.id.textView2);
		// The count label stays blank until a topic is tapped.
		nummatches.setText("");
		
		// Order carries meaning: each "$" heading covers the topics after it until the next
		// heading. The list is final because both the click listener and the adapter read it by
		// position. Some topics appear under two headings, such as "Back Pain" under AILMENTS and
		// MISCELLANEOUS. Lookups use only the topic text, so both rows give the same matches.
		final ArrayList<String> stuff = new ArrayList<String>();
		
		stuff.add("$AILMENTS");
		stuff.add("Anxiety");
		stuff.add("Back Pain");
		stuff.add("Depression");
		stuff.add("Insomnia");
		stuff.add("Weight Loss");
		stuff.add("$AWKWARD");
		stuff.add("Flatulence");
		stuff.add("Menstruation");
		stuff.add("$ENERGY");
		stuff.add("Mental");
		stuff.add("Physical");
		stuff.add("Sexual");
		stuff.add("Spiritual");
		stuff.add("$FLEXIBILITY");
		stuff.add("Chest and shoulders");
		stuff.add("Hips");
		stuff.add("Hamstrings");
		stuff.add("Neck");
		stuff.add("Quadriceps");
		stuff.add("Spine");
		stuff.add("$GENERAL HEALTH");
		stuff.add("Balance");
		stuff.add("Coordination and balance");
		stuff.add("Circulation");
		stuff.add("Posture");
		stuff.add("$MISCELLANEOUS");
		stuff.add("Back Pain");
		stuff.add("Circulation");
		stuff.add("Depression");
		stuff.add("Digestion");
		stuff.add("$OFFICE");
		stuff.add("At a desk");
		stuff.add("Before a presentation");
		stuff.add("Carpal Tunnel");
		stuff.add("Team building");
		stuff.add("$ON THE ROAD");
		stuff.add("Insomnia");
		stuff.add("On a plane");
		stuff.add("Tiny hotel room");
		stuff.add("$SPORTS");
		stuff.add("Balance");
		stuff.add("Basketball");
		stuff.add("Golf");
		stuff.add("Hockey");
		stuff.add("Running");
		stuff.add("$STRENGTH");
		stuff.add("Core and abdominal");
		stuff.add("Lower body");
		stuff.add("Upper body");
		stuff.add("Wrists");
		
		// The layout ID goes to the superclass, but getView inflates findposeproblem itself.
		Find_Pose_Adapter fileList = new Find_Pose_Adapter( this, R.layout.findposeproblem, stuff);
	

		lv_categories.setAdapter(fileList);
		
		//this makes it so only a single item can be selected at once
		lv_categories.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// arg2 indexes stuff directly, because the adapter is backed by that same list.
		lv_categories.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				// Entries starting with "$" are section headers, not topics
				if(!stuff.get(arg2).startsWith("$"))
				{
					ApplicationInfo.analyticsFindPoseTopicClicked(stuff.get(arg2));

					// The result mixes HeaderRow and Pose items. It is final so the inner listener
					// can index it with the match list's positions.
					final ArrayList<PoseOrHeaderRow> matches = PoseLists.getPosesForCategory(stuff.get(arg2));
					
					// Only Pose items are counted. For example, [HeaderRow, Pose, Pose] gives
					// "Hips has 2 poses", and a count of 1 drops the "s".
					int numberOfMatches = 0;
					for(PoseOrHeaderRow p : matches)
					{
						if(p instanceof Pose)
						{
							numberOfMatches++;
						}
					}
					
					nummatches.setText(stuff.get(arg2) + " has " + numberOfMatches + " pose" + (numberOfMatches==1?"":"s"));

					// The built-in single-choice layout is passed only to the superclass, while
					// getView inflates its own row layouts.
					Pose_Mini_Adapter madapter = new Pose_Mini_Adapter(FindAPoseActivity.this, android.R.layout.simple_list_item_single_choice, matches);

					lv_matches.setAdapter(madapter);
					
					//this makes it so only a single item can be selected at once
					lv_matches.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
					
					lv_matches.setOnItemClickListener(new OnItemClickListener(){
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
								long arg3) 
						{
							// This arg2 shadows the outer one and is a position in matches, not in
							// stuff.
							PoseOrHeaderRow clickedDude = matches.get(arg2);
							
							// Tapping a header row in the results does nothing.
							if(!(clickedDude instanceof HeaderRow))
							{
								Pose clickedPose = ((Pose)clickedDude);
								
								//This happens when a user selects an item by clicking the name of the pose
								Intent i = new Intent(FindAPoseActivity.this, IndividualPoseActivity.class);
							    i.putExtra("poseID", clickedPose.getPoseID());
							    i.putExtra("FromPage", PAGENAME);
								FindAPoseActivity.this.startActivityForResult(i, 10);
							}
						}});
					
					
				}
			}});
	}
	/**
	 * Headings and topics share one row layout, so reusing convertView is fine. Each branch sets
	 * both the text and the background, so a reused row shows no leftover colour.
	 */
	private class Find_Pose_Adapter extends ArrayAdapter<String> 
	{

        private ArrayList<String> items;

        public Find_Pose_Adapter(Context context, int textViewResourceId, ArrayList<String> items) 
        {
                super(context, textViewResourceId, items);
                this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) 
        {
                View v = convertView;
                try 
                {
                        if (v == null) 
                        {
                                LayoutInflater vi = (LayoutInflater)FindAPoseActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                v = vi.inflate(R.layout.findposeproblem, null);
                        }
                        String o = items.get(position);
                        
                        if (o != null) 
                        {
                                TextView tt = (TextView) v.findViewById(R.id.findposelabel);
                                if(o.startsWith("$"))
                                {
                                 // substring(1) drops the "$", so "$On the road" would display as
                                 // "ON THE ROAD".
                                 tt.setText(o.substring(1).toUpperCase());
                                 tt.setBackgroundColor(FindAPoseActivity.this.getResources().getColor(R.color.purple));
                                }
                                else
                                {
                                	// The three leading spaces indent topics under their heading.
                                	tt.setText("   " + o);
                                    tt.setBackgroundColor(FindAPoseActivity.this.getResources().getColor(android.R.color.transparent));
                                }
                        }

               }
               catch (Exception e) 
               {
                    // Any failure is only logged, and the row is returned as it stands, possibly
                    // recycled or unfilled.
                    Log.e("ERROR2", "ERROR IN CODE:" + e.toString());
               }
               return v;
         }
	}
	
	
	
	/**
	 * convertView is never reused here because header rows and pose rows use different layouts.
	 * Reusing one could put a header layout in a pose slot. Every call therefore inflates a fresh
	 * view chosen by the item's type.
	 */
	static class Pose_Mini_Adapter extends ArrayAdapter<PoseOrHeaderRow> 
	{

        private ArrayList<PoseOrHeaderRow> items;

        public Pose_Mini_Adapter(Context context, int textViewResourceId, ArrayList<PoseOrHeaderRow> items) 
        {
                super(context, textViewResourceId, items);
                this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) 
        {
                View v = convertView;
                
                int layoutToUse = R.layout.pose_mini;
                
                try 
                {
                	if(items.get(position) instanceof HeaderRow)
                	{
                		layoutToUse = R.layout.findposeresultheaderrow;
                	}
                	
                        LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        v = vi.inflate(layoutToUse, null);
                        
                        PoseOrHeaderRow o = items.get(position);
                        
                        // The image view is looked up before the type check and is null-checked
                        // only in the Pose branch.
                        ImageView image = (ImageView) v.findViewById(R.id.image_mini);
                        
                        if(o instanceof Pose)
                        {
                                Pose p = (Pose) o;
                                TextView tt = (TextView) v.findViewById(R.id.posename_mini);
                                
                                if (tt != null) 
                                {
                                         tt.setText(p.getEnglishName());                            
                                }
                                
                                if (image != null) 
                                {
                                	int imageResourceID = p.getThumbResourceID();
                                	
                                	image.setImageResource(imageResourceID);
                                }
                        }
                        else if(o instanceof HeaderRow)
                        {
                        	// This view isn't null-checked, and any resulting exception falls into
                        	// the catch below.
                        	TextView tt = (TextView) v.findViewById(R.id.theCategoryName);

                        	tt.setText(((HeaderRow)o).getText());
                        }
               }
               catch (Exception e) 
               {
                    Log.e("ERROR2", "ERROR IN CODE:" + e.toString());
               }
               // If inflation itself failed, v is still convertView, which may be null.
               return v;
         }
	}
	
	/**
	 * Opens StudioPageActivity, in the same way as the studio icon handlers on the other pages.
	 */
	public void studioIconClick(View v)
	{
		Intent i = new Intent(this, StudioPageActivity.class);
    	this.startActivity(i);
	}
}
