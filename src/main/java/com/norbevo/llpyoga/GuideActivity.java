/*
 * Shows the guide tab as a list of menu rows, each carrying an icon, a title, a subtitle and a
 * target activity class. Tapping a row starts its target. The rows are added to menuItems after
 * the adapter is set. They still appear because the ArrayAdapter keeps a reference to that same
 * list, and the list is first drawn after onCreate returns. MenuItemAdapter fills each row's texts
 * and image from the matching MenuRow.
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
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class GuideActivity extends ListActivity
{
	private static final String PAGENAME = "GuideTab";
	private ArrayList<MenuRow> menuItems = null;
    private MenuItemAdapter m_adapter;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
		ApplicationInfo.analyticsPageViewed(PAGENAME);

	    super.onCreate(savedInstanceState);
	    // PAID builds use the layout without a banner.
	    setContentView(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID?R.layout.menupage_nobanner:R.layout.menupage);
	    
	    menuItems = new ArrayList<MenuRow>();
        m_adapter = new MenuItemAdapter(this, R.layout.row, menuItems);
        this.setListAdapter(m_adapter);
        
		LinearLayout layout = (LinearLayout)this.findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);

		
		ListView lv = getListView();

		// Text filtering is turned off so typing doesn't hide rows, and the list is made clickable
		// so the listener receives taps.
		lv.setTextFilterEnabled(false);
		lv.setClickable(true);
		
		lv.setOnItemClickListener(new OnItemClickListener() 
		{ 
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// position indexes menuItems directly. That stays correct when the Topics row is
				// left out, because the adapter shows the same list.
				MenuRow chosenItem = menuItems.get(position);
				
				// A row with a null target is shown but ignored when tapped.
				if(chosenItem.getTargetIntent() != null)
				{
					// The stored target is cast to Class<?> and started with request code 10.
					Intent i = new Intent(GuideActivity.this, (Class<?>)chosenItem.getTargetIntent());
					GuideActivity.this.startActivityForResult(i, 10);
				}
			}
		});
		
		menuItems.clear();
		
		menuItems.add(new MenuRow(R.drawable.introduction, "Introduction", "Learn a bit more about the app", IntroductionActivity.class));
		menuItems.add(new MenuRow(R.drawable.categories, "Categories", "Pose types featured here", CategoriesActivity.class));
		// For example, ADS builds get three rows (Introduction, Categories, App Guide), and other
		// editions get four, with Topics third.
		if(ApplicationInfo.type!=ApplicationInfo.ApplicationTypes.ADS)
		{
			menuItems.add(new MenuRow(R.drawable.topics, "Topics", "Symptoms, benefits, and goals", TopicsActivity.class));
		}
		menuItems.add(new MenuRow(R.drawable.appguide, "App Guide", "This app is easy, but here are some tips anyhow", AppGuideActivity.class));
	}
	
	public void studioIconClick(View v)
	{
		Intent i = new Intent(this, StudioPageActivity.class);
    	this.startActivity(i);
	}

	/**
	 * Every row uses menuitemimagebutton, so convertView is reused. Each field is overwritten, so
	 * nothing carries over from an earlier row.
	 */
	private class MenuItemAdapter extends ArrayAdapter<MenuRow> 
	{

	        private ArrayList<MenuRow> items;

	        public MenuItemAdapter(Context context, int textViewResourceId, ArrayList<MenuRow> items) 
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
	                                LayoutInflater vi = (LayoutInflater)GuideActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	                                v = vi.inflate(R.layout.menuitemimagebutton, null);
	                        }
	                        MenuRow o = items.get(position);
	                        if (o != null) 
	                        {
	                                TextView tt = (TextView) v.findViewById(R.id.menuitemmaintext);
	                                TextView bt = (TextView) v.findViewById(R.id.menuitemsubtext);
	                                ImageView image = (ImageView) v.findViewById(R.id.imageButton);
	        
	                                if (tt != null) 
	                                {
	                                         tt.setText(o.getMainText());                            
	                                }
	                                
	                                if(bt != null)
	                                {
	                                	bt.setText(o.getSubText());  
	                                }
	                                
	                                // Unlike the two text views, the image view isn't
	                                // null-checked, so a missing one is caught and logged below.
	                                image.setImageResource(o.getImageResourceID());
	                        }

	               }
	               catch (Exception e) 
	               {
	                    // On failure the row is returned as it stands, which may be a reused row
	                    // showing older content.
	                    Log.e("ERROR2", "ERROR IN CODE:" + e.toString());
	               }
	               return v;
	         }

	}
}
