/*
 * Shows a tab page listing two yoga articles, each as a row with an image, a title and a subtitle,
 * and opens the article's activity when a row is tapped. onCreate first logs the page view. It
 * picks the bannerless layout for paid builds and binds a MenuItemAdapter to menuItems. It then
 * wires the click listener and only then fills the list. The adapter wraps that same list object,
 * so the rows added at the end of onCreate are the ones it reports, and the click listener reads
 * the same list by position.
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

import com.norbevo.llpyoga.ApplicationInfo.ApplicationTypes;

import java.util.ArrayList;

public class InsiderYogaActivity extends ListActivity {
	
	private MenuItemAdapter m_adapter;	
	
	/**
	 * Backing list shared with m_adapter and the click listener; an index in this list equals the
	 * row's position in the list view.
	 */
	private ArrayList<MenuRow> menuItems = null;
	
	private final static String PAGENAME = "InsiderYogaTab";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	ApplicationInfo.analyticsPageViewed(PAGENAME);
    	    	
    	super.onCreate(savedInstanceState);
    	
        // Paid builds get a layout with no banner area; the other types get the banner layout.
        setContentView(ApplicationInfo.type == ApplicationTypes.PAID ? R.layout.menupage_nobanner : R.layout.menupage);
        
        menuItems = new ArrayList<MenuRow>();
        
        m_adapter = new MenuItemAdapter(this, R.layout.row, menuItems);
        
        this.setListAdapter(m_adapter);
        
		//set up the banner
		LinearLayout layout = (LinearLayout) findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);
		
		ListView lv = getListView();
        lv.setTextFilterEnabled(false);
        lv.setClickable(true);
        lv.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes menuItems directly because the adapter shows that same list
				// in the same order.
				MenuRow chosenItem = menuItems.get(position);
				// A row with a null target is still shown but does nothing when tapped.
				if (chosenItem.getTargetIntent() != null) {
					// The target is stored as a reflect Type, so it is cast to Class to build an
					// explicit intent; both rows below pass activity classes.
					Intent intent = new Intent(InsiderYogaActivity.this, (Class<?>)chosenItem.getTargetIntent());

					startActivityForResult(intent, 10);	
				}				
				return;
			}
		});
		
        // Cleared first so the list holds exactly the two rows added below.
        menuItems.clear();
        
		menuItems.add(new MenuRow(R.drawable.yogirposerb, 
				"Yogi or Poser?", 
				"Top 10 mistakes teachers make",
				YogiOrPoserActivity.class));
				
		menuItems.add(new MenuRow(R.drawable.etiquetteb, 
				"Yoga Etiquette", 
				"Top 10 mistakes students make",
				YogaEtiquetteActivity.class));
    }
    
    /**
     * Public with a single View parameter, the signature Android needs for a click handler named
     * in a layout; opens the studio page.
     */
    public void studioIconClick(View view) {
    	Intent intent = new Intent(this, StudioPageActivity.class);
    	startActivity(intent);
    }

	/**
	 * getView inflates its own row layout, so the resource ID given to the constructor is only
	 * handed to the superclass.
	 */
	private class MenuItemAdapter extends ArrayAdapter<MenuRow> {
		private ArrayList<MenuRow> items;

		public MenuItemAdapter(Context context, int textViewResourceId, ArrayList<MenuRow> items) {
            super(context, textViewResourceId, items);
            this.items = items;
		}

		@Override
        public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row view is reused when the list offers one; a new one is inflated
                // only when convertView is null.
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
                        ImageView image = (ImageView) v.findViewById(R.id.imageButton);
 
                        // Each text view is filled only if the inflated layout contains it.
                        if (tt != null) {
                              tt.setText(o.getMainText());                            
                        }
                        if (bt != null) {
                              bt.setText(o.getSubText());
                        }

                        image.setImageResource(o.getImageResourceID());
                }
                } catch (Exception e) {
                	// Any failure while filling the row is logged, and the view is still returned
                	// as far as it got.
                	Log.e("ERROR2", "ERROR IN CODE:" + e.toString());
                }
                return v;
		}
	}
	
}
