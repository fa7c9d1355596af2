/*
 * Shows a two-row menu list, About this app and Feedback, where each row has an icon, main text
 * and subtext, and opens the activity a row names when it is tapped. onCreate logs the page view,
 * picks a layout with or without a banner area by application type, binds an adapter to the shared
 * menuItems list, sets up the banner and click handler, and then fills the list. The adapter
 * inflates a row view only when no recycled one is given and copies the row's texts and image into
 * it.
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
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Simple list menu
 * 
 */
public class AboutActivity extends ListActivity {

	private static final String PAGENAME = "AboutTab";
	private ArrayList<MenuRow> menuItems = null;
	private MenuItemAdapter m_adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Analytics used to track which page is visited
		ApplicationInfo.analyticsPageViewed(PAGENAME);

		super.onCreate(savedInstanceState);
		// Only the PAID type gets the layout without a banner area; every other type, including a
		// null type, gets the one with it.
		setContentView((ApplicationInfo.type == ApplicationInfo.ApplicationTypes.PAID) ? R.layout.menupage_nobanner
				: R.layout.menupage);

		// Set up menu
		menuItems = new ArrayList<MenuRow>();
		// The adapter holds this same list object, so rows added to menuItems later in onCreate
		// show up without building a new adapter.
		this.m_adapter = new MenuItemAdapter(this, R.layout.row, menuItems);
		setListAdapter(m_adapter);

		// Set up banner
		LinearLayout layout = (LinearLayout) findViewById(R.id.bannerLayout);
		ApplicationInfo.setUpBanner(this, layout, PAGENAME);

		// Get the list that will contain the menu
		final ListView lv = getListView();
		lv.setTextFilterEnabled(false);
		lv.setClickable(true);
		// Handle clicks on specific menu items
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int i,
					long k) {
				// The position indexes menuItems directly, which lines up with the list because
				// the adapter shows that same list.
				MenuRow chosenItem = menuItems.get(i);
				// A row whose target is null does nothing when tapped.
				if (chosenItem.getTargetIntent() != null) {

					Intent intent = new Intent(AboutActivity.this,
							(Class<?>) chosenItem.getTargetIntent());

					startActivityForResult(intent, 10);
				}
			}
		});

		// Add the menu items that will appear
		menuItems.clear();

		// The order of these adds sets the list positions, About this app at 0 and Feedback at 1,
		// which the click handler looks up by position.
		menuItems.add(new MenuRow(R.drawable.yogirposerb, "About this app",
				"Description, version, and support information",
				AboutThisAppActivity.class));
		menuItems
				.add(new MenuRow(
						R.drawable.etiquetteb,
						"Feedback",
						"Please tell us how we are doing and what you'd like to see next",
						FeedbackActivity.class));

	}

	/**
	 * Takes a View parameter, the signature Android needs for a click handler declared in layout
	 * XML, and opens the studio page.
	 */
	public void studioIconClick(View view) {
		Intent intent;
		intent = new Intent(this, StudioPageActivity.class);
		startActivity(intent);
	}

	/**
	 * Custom adapter for the appearance of menu items
	 */
	private class MenuItemAdapter extends ArrayAdapter<MenuRow> {

		private ArrayList<MenuRow> items;

		public MenuItemAdapter(Context context, int textViewResourceId,
				ArrayList<MenuRow> items) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			try {
				// A recycled convertView is reused as it is; a new row is inflated only when none
				// is passed in.
				if (v == null) {
					LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					v = vi.inflate(R.layout.menuitemimagebutton, null);
				}
				MenuRow o = items.get(position);
				if (o != null) {
					TextView tt = (TextView) v
							.findViewById(R.id.menuitemmaintext);
					TextView bt = (TextView) v
							.findViewById(R.id.menuitemsubtext);
					ImageView image = (ImageView) v
							.findViewById(R.id.imageButton);
					if (tt != null) {
						tt.setText(o.getMainText());
					}
					if (bt != null) {
						bt.setText(o.getSubText());
					}
					image.setImageResource(o.getImageResourceID());
				}
			} catch (Exception e) {
				// Any exception while binding is logged, and the view is still returned, possibly
				// unfilled or null if inflation failed.
				Log.e("ERROR2", "ERROR IN CODE:" + e.toString());
			}
			return v;
		}
	}

}
