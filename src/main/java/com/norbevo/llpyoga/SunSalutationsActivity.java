/*
 * Lists four sun salutation videos and starts VideoActivity with a number for the chosen one.
 * onCreate sets the layout by application type and attaches an adapter over the empty menuItems
 * list, then fills that list at the end. A click maps the row's main text to a video number from 1
 * to 4 and passes it as "videoID". MenuItemAdapter turns each MenuRow into an image-button row.
 */
package com.norbevo.llpyoga;

import android.app.ListActivity;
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

public class SunSalutationsActivity extends ListActivity {
	
	/**
	 * This name is sent both as the page-view event and to setUpBanner.
	 */
	private static final String PAGENAME="Video List";
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
		 ApplicationInfo.analyticsPageViewed(PAGENAME);
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        // ListActivity needs the chosen layout to hold a ListView with the id android:id/list,
	        // or setContentView throws.
	        if(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID) 
        		setContentView(R.layout.sunsalutations_nobanner);
	    	else 
	    		setContentView(R.layout.sunsalutations);
	        // The adapter gets this same list object, so the clear and add calls later in onCreate
	        // change what it shows.
	        menuItems = new ArrayList<MenuRow>();
	        m_adapter = new MenuItemAdapter(this, R.layout.row, menuItems);
	        setListAdapter(m_adapter);	        
	        
	        // Set up the banner ad
	 		LinearLayout layout=(LinearLayout)findViewById(R.id.bannerLayout);
	 		ApplicationInfo.setUpBanner(this, layout, PAGENAME);
	 		
	 		final ListView lv = getListView();
			
			lv.setTextFilterEnabled(false);
			
			lv.setClickable(true);       
			
			lv.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The value starts at 1, so a row whose text matches none of the four labels
					// plays video 1. Tapping "Gentle Variation" gives 4, which falls to
					// VideoActivity's default branch.
					int whichVideo=1;
					// The position indexes menuItems directly because the adapter shows that list
					// in order.
					MenuRow chosenItem = (MenuRow) menuItems.get(position);
					if("First Variation".equals(chosenItem.getMainText())) whichVideo=1;
					if("Second Variation".equals(chosenItem.getMainText())) whichVideo=2;
					if("Third Variation".equals(chosenItem.getMainText())) whichVideo=3;
					if("Gentle Variation".equals(chosenItem.getMainText())) whichVideo=4;
					Intent i=new Intent(SunSalutationsActivity.this, VideoActivity.class);
					i.putExtra("videoID", whichVideo);
					startActivity(i);	
				}
			});
			// These labels must match the strings tested in the click listener exactly, or the
			// choice falls back to video 1.
			menuItems.clear();
			menuItems.add(new MenuRow(R.drawable.videobutton, "First Variation", "The standard 12 pose sequence",null));
	 		menuItems.add(new MenuRow(R.drawable.videobutton2, "Second Variation", "A more challenging sequence",null));
	 		menuItems.add(new MenuRow(R.drawable.videobutton3, "Third Variation", "The most challenging sequence in this series",null));
	 		menuItems.add(new MenuRow(R.drawable.videobutton4, "Gentle Variation", "Using props to make the most gentle variation of the series",null));	 		
	 }
	 /**
	  * Starts as null at construction, and onCreate replaces it before the adapter is made.
	  */
	 private ArrayList<MenuRow> menuItems = null;
    private MenuItemAdapter m_adapter;
	 
	 public void studioIconClick(View view) {
	    	Intent myIntent = new Intent(this, StudioPageActivity.class);
	    	startActivity(myIntent);
		}
	 
	 /**
	  * Binds each MenuRow's main text, sub text and image into a menuitemimagebutton row. It
	  * inflates only when convertView is null, so recycled rows are refilled in place.
	  */
	 private class MenuItemAdapter extends ArrayAdapter<MenuRow> {

	        private ArrayList<MenuRow> items;

	        public MenuItemAdapter(Context context, int textViewResourceId, ArrayList<MenuRow> items) {
	                super(context, textViewResourceId, items);
	                this.items = items;
	        }
	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	                View v = convertView;	                
	                try {
		                if (v == null) {
		                    LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		                    v = vi.inflate(R.layout.menuitemimagebutton, null);
		                }
		                MenuRow o = items.get(position);		                
		                if (o != null) {
		                        TextView tt = (TextView) v.findViewById(R.id.menuitemmaintext);
		                        TextView bt = (TextView) v.findViewById(R.id.menuitemsubtext);
		                        ImageView image=(ImageView)v.findViewById(R.id.imageButton);
		                        if (tt != null) {
		                              tt.setText(o.getMainText());                          }
		                        if(bt != null){
		                        	  bt.setText(o.getSubText());
		                        }
		                        image.setImageResource(o.getImageResourceID());
		                }
	                } catch(Exception e) {
		        		// Any exception while binding is logged under the tag ERROR2, and the view
		        		// is still returned.
		        		Log.e("ERROR2","ERROR IN CODE:" + e.toString());
		        	}
	                return v;
	        }
	}
}
