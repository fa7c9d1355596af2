/*
 * Builds this screen's menu list and routes taps on its rows. onCreate picks a layout by
 * ApplicationInfo.type, binds menuItems to a MenuItemAdapter, sets the click listener, and only
 * then fills menuItems with rows chosen by the same type. Adapter and listener share that one
 * list, so a tapped position indexes the row that was drawn. A tap either opens a web page, opens
 * VideoActivity, or starts the row's target class.
 */
package com.norbevo.llpyoga;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

public class PoseAndFlowsActivity extends ListActivity {
	
	/**
	 * One name identifies this screen to both the analytics call and the banner setup.
	 */
	private static final String PAGENAME = "PoseAndFlowsTab"; 
	
	/**
	 * Shared by the adapter and the click listener, so list order is both display order and tap
	 * order.
	 */
	private ArrayList<MenuRow> menuItems = null;
	private MenuItemAdapter m_adapter;
    
	@Override 
    public void onCreate(Bundle savedInstanceState) {
    	
    	ApplicationInfo.analyticsPageViewed(PAGENAME);
    	super.onCreate(savedInstanceState);
        
        // PAID builds get the layout without a banner; every other type gets the banner layout.
        setContentView( (ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID) ? R.layout.menupage_nobanner: R.layout.menupage);
        
        menuItems = new ArrayList<MenuRow>();
        this.m_adapter = new MenuItemAdapter(this, R.layout.row, menuItems);
        setListAdapter(this.m_adapter);
        
        LinearLayout layout = (LinearLayout) findViewById(R.id.bannerLayout);
    	ApplicationInfo.setUpBanner(this,layout,PAGENAME);
         
        ListView lv = getListView();
        lv.setTextFilterEnabled(false);
        lv.setClickable(true);
        
        
	      lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    	  	// Position maps straight to a menuItems index because the adapter wraps this same
	    	  	// list.
	    	  	MenuRow chosenItem = menuItems.get(position);
	    		if (chosenItem.getTargetIntent()!=null) {
	    			// Targets are Class objects compared by identity; a TakeAClass row opens a web
	    			// page in the browser rather than an activity.
	    			if (chosenItem.getTargetIntent()==TakeAClass.class)
	    			{
	    				//send them to their browser to complete this task
	    				Intent myIntent= new Intent(Intent.ACTION_VIEW, Uri.parse("https://clients.mindbodyonline.com/ASP/home.asp?studioid=7969"));
	        		  	startActivity(myIntent);
	    			}
	    			else if (chosenItem.getTargetIntent()==SampleVideoActivity.class)
	    			{
	    				// The sample video row never starts SampleVideoActivity; it opens
	    				// VideoActivity with videoID 0.
	    				Intent intent = new Intent(PoseAndFlowsActivity.this,VideoActivity.class);
	    				int whichVideo = 0;
	    				intent.putExtra("videoID", whichVideo);
	    				startActivity(intent);
	    			}
	    			else {
		    			// Any other row starts its target class directly, with request code 10.
		    			Intent intent = new Intent(PoseAndFlowsActivity.this,(Class<?>)chosenItem.getTargetIntent());
		        		startActivityForResult(intent,10);
	    			}
	    		} 
	    			
	    	  }
		});
	      
	      //here is where you populate the menu
	      menuItems.clear();
	      Calendar calendar = Calendar.getInstance();
	      // Calendar.MONTH is zero-based, matching the months array index; for MONTH 2 and day 14
	      // this gives "March 14" in an English locale.
	      String month = new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)];
	      String dayString = month + " " + calendar.get(Calendar.DAY_OF_MONTH);
	      // ADS builds get four rows; other types get four rows, and STUDIO gets a studio row
	      // placed in front of them.
	      if (ApplicationInfo.type==ApplicationInfo.ApplicationTypes.ADS) {			
				menuItems.add(new MenuRow(R.drawable.introduction, "Pose of the Day", "Audio instruction recorded for " + dayString,PoseOfTheDayActivity.class));
				menuItems.add(new MenuRow(R.drawable.browseapose, "Browse Poses", "By name and by category",BrowsePosesActivity.class));
				menuItems.add(new MenuRow(R.drawable.videobutton, "Video instruction", "View a five minute sample clip",SampleVideoActivity.class));
				menuItems.add(new MenuRow(R.drawable.findapose, "Show me more","See what's inside A Pose for That, the premium edition of this app.", ShowMeMoreActivity.class));
			}
			else {
			  if (ApplicationInfo.type==ApplicationInfo.ApplicationTypes.STUDIO) {
				  menuItems.add(new MenuRow(R.drawable.takeclass, "Cedar Grove Studio", "Classes, events, and latest news", StudioPageActivity.class)); 
			  }
			  menuItems.add(new MenuRow(R.drawable.introduction, "Pose of the Day", "Audio instruction recorded for " + dayString,PoseOfTheDayActivity.class));
			  menuItems.add(new MenuRow(R.drawable.findapose, "Find a Pose", "Is there a pose for that?",FindAPoseActivity.class));
			  menuItems.add(new MenuRow(R.drawable.browseapose, "Browse Poses", "By name and by category",BrowsePosesActivity.class));
			  
			  menuItems.add(new MenuRow(R.drawable.videobutton, "Sun Salutation", "Play videos",SunSalutationsActivity.class));
			  
			}     
	      
	      
	}
    
    /**
     * Binds each MenuRow to one row view holding a main text, a sub text and an image.
     */
    private class MenuItemAdapter extends ArrayAdapter<MenuRow> {

        private ArrayList<MenuRow> items;

        /**
         * Keeps a reference to the caller's list, so getView reads rows added to it after
         * construction.
         */
        public MenuItemAdapter(Context context, int textViewResourceId, ArrayList<MenuRow> items) {
                super(context, textViewResourceId, items);
                this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView;
                // Any failure while inflating or binding is logged and v is returned as it stands,
                // possibly unfilled.
                try {
                        // A recycled convertView is reused; a new row is inflated only when none
                        // is passed.
                        if (v == null) {
                            LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            v = vi.inflate(R.layout.menuitemimagebutton, null);
                        }
                        MenuRow o = items.get(position);
                        if (o != null) {
                        	TextView tt = (TextView) v.findViewById(R.id.menuitemmaintext);
                        	TextView bt = (TextView) v.findViewById(R.id.menuitemsubtext);
                        	ImageView image = (ImageView) v.findViewById(R.id.imageButton);
                                // Both text views are null-checked, but the image view is not, so
                                // a layout without it throws into the catch below.
                                if (tt != null) {
                                 	  tt.setText(o.getMainText());                            
                                }
                                if(bt != null){
                                      bt.setText(o.getSubText());
                                }
                                image.setImageResource(o.getImageResourceID());
                        }
                } catch (Exception e) {
                	Log.e("ERROR2", "ERROR IN CODE:" + e.toString());
                }
                return v;
        }
}
    
    /**
     * Public with a single View parameter, the form a layout's onClick attribute calls; opens
     * StudioPageActivity.
     */
    public void studioIconClick(View view)
    {
    	Intent intent = new Intent(this,StudioPageActivity.class);
    	startActivity(intent);
    }
}
