/*
 * Shows the poses of one flow in a horizontal image gallery, with the flow chosen by the "poseID"
 * extra. onCreate records the page view, hides the title and status bars and picks a layout by
 * application type. It then builds the gallery from the flow list of the pose with that ID. The
 * ImageAdapter and both listeners share that one flowPoses list, so a gallery position indexes it
 * directly. Selecting an image fills the name and instruction text views, and a long press opens
 * that pose's own page.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ShowAFlowActivity extends Activity {

	private ProgressDialog m_ProgressDialog = null;
    private ArrayList<Pose> m_orders = null;
    private Pose_Browse_Adapter m_adapter;
    private Runnable viewOrders;

    private static final String PAGENAME="ShowFlow";
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// The page view is recorded before super.onCreate, so it is logged even when the activity
    	// then finishes at once.
    	ApplicationInfo.analyticsPageViewed(PAGENAME);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any content view is set, or the framework throws,
        // so it comes ahead of the layout choice.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
                WindowManager.LayoutParams.FLAG_FULLSCREEN);        
        try {
	        if(ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID) {
	        	setContentView(R.layout.showflownew_nobanner);
	        } else {
	        	setContentView(R.layout.showflownew);
	        }
        } catch (Exception e) {

        }
		// When isCrippled() is true the activity closes at once, and no banner or gallery is set
		// up.
		if(ApplicationInfo.isCrippled()) finish();		
		else {		
			// Set up the banner ad
			LinearLayout layout=(LinearLayout)findViewById(R.id.bannerLayout);
			ApplicationInfo.setUpBanner(this, layout, PAGENAME);
			Bundle extras = getIntent().getExtras();
			// Without extras only the layout and banner are shown, and the gallery gets no
			// adapter.
			if(extras !=null)
			{
				// Bundle.getInt returns 0 when the key is absent, so a launch without "poseID"
				// looks up ID 0.
				poseID = extras.getInt("poseID");
				ApplicationInfo.analyticsFlowViewed(PoseLists.getPoseByID(poseID).getEnglishName());
				// Declared final so the anonymous listeners below can read it. The same list feeds
				// the adapter, so gallery positions and list indexes match.
				final ArrayList<Pose> flowPoses = PoseLists.getPoseByID(poseID).getFlow();				
				ImageAdapter imgAdapter = new ImageAdapter(this, flowPoses);
		        Gallery g = (Gallery) findViewById(R.id.gallery);
		        g.setAdapter(imgAdapter);
		        
		        // Each time the gallery's selected item changes, the name and instructions are
		        // read from flowPoses at that same position.
		        g.setOnItemSelectedListener(new OnItemSelectedListener(){

					@Override
					public void onItemSelected(AdapterView parent, View v,
							int position, long id) {
						((TextView)findViewById(R.id.showflow_posename)).setText(flowPoses.get(position).getEnglishName());
						((TextView)findViewById(R.id.showflow_poseinstructions)).setText(flowPoses.get(position).getInstructions());
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
		        });
		        
		        // A long press opens IndividualPoseActivity with the pressed pose's ID and
		        // "ShowFlow" as the page it came from. Returning true consumes the event.
		        g.setOnItemLongClickListener(new OnItemLongClickListener(){
                    
					@Override
					public boolean onItemLongClick(AdapterView<?> parent, View v,
							int position, long id) {
						Pose c = flowPoses.get(position);
						Intent i=new Intent(ShowAFlowActivity.this, IndividualPoseActivity.class);
						i.putExtra("Woot", "Awesome!");
						i.putExtra("poseID", c.getPoseID());
						i.putExtra("FromPage", "ShowFlow");
						startActivityForResult(i, 10);
						return true;
					}                	                	
                });
			}
		}
    }
    
    /**
     * Public with a single View argument so a layout's onClick attribute can call it. It opens the
     * studio page.
     */
    public void studioIconClick(View view) {
    	Intent myIntent = new Intent(this, StudioPageActivity.class);
    	startActivity(myIntent);
	}
    
	/**
	 * Set from the extras in onCreate, and left at 0 when no extras were given.
	 */
	private int poseID;
		
	/**
	 * Supplies one ImageView per flow pose, each sized from the screen width.
	 */
	public class ImageAdapter extends BaseAdapter {
        int mGalleryItemBackground;
        private Context mContext;
        private Integer[] mImageIds;
        private int imgHeight=270;
        private int imgWidth=360;

        public ImageAdapter(Context c, ArrayList<Pose> flowPoses) {
        	try {
        		// For example, a display width of 800 gives imgWidth 560 and imgHeight 420, a 4:3
        		// box. If the lookup throws, the defaults of 360 by 270 remain.
        		Display display = getWindowManager().getDefaultDisplay();
        		imgWidth=(int) (display.getWidth()*0.7);
        		imgHeight=(int)(imgWidth*.75);
        	} catch (Exception e) {
        		
        	}
            mContext = c;
            // Reads the first attribute of the GalleryItem styleable as a background resource,
            // where 0 means none. recycle() must follow so the TypedArray is released.
            TypedArray a = mContext.obtainStyledAttributes(R.styleable.GalleryItem);
            mGalleryItemBackground = a.getResourceId(0, 0);
            a.recycle();
            
            // Only the resource IDs are copied, so the count and images are fixed when the adapter
            // is built. Later changes to the list do not show.
            mImageIds = new Integer[flowPoses.size()];
            int i=0;
            for(Pose p: flowPoses) {
            	mImageIds[i++]=p.getResourceID();
            }
        }

        public int getCount() {
            return mImageIds.length;
        }

        /**
         * Both return the position itself, so the item and the id carry only the index.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * A new ImageView is made on each call rather than reusing convertView. FIT_XY stretches
         * each image to the computed box whatever its own aspect ratio.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView i = new ImageView(mContext);
            i.setImageResource(mImageIds[position]);            
            i.setLayoutParams(new Gallery.LayoutParams(imgWidth, imgHeight));
            i.setScaleType(ImageView.ScaleType.FIT_XY);
            i.setBackgroundResource(mGalleryItemBackground);
            
            return i;
        }
    }
	
    /**
     * Binds a pose's English name, instructions and image into a poseinflow row. It inflates a new
     * row only when no recycled view is passed in.
     */
    private class Pose_Browse_Adapter extends ArrayAdapter<Pose> {
        private ArrayList<Pose> items;

        public Pose_Browse_Adapter(Context context, int textViewResourceId, ArrayList<Pose> items) {
                super(context, textViewResourceId, items);
                this.items = items;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView;
                try {
	                if (v == null) {
	                    LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	                    v = vi.inflate(R.layout.poseinflow, null);
	                }
	                Pose o = items.get(position);
	                if (o != null) {
	                        TextView tn = (TextView) v.findViewById(R.id.poseInFlowName);
	                        TextView it = (TextView) v.findViewById(R.id.poseInFlowInstructions);
	                        ImageView image=(ImageView) v.findViewById(R.id.poseInFlowImage);
	                        if (tn != null) {
	                              tn.setText(o.getEnglishName());                          }
	                        if(it != null){
	                        	  it.setText(o.getInstructions());
	                        }
	                        // Any exception while binding is logged under the tag ERROR2, and the
	                        // view is returned as far as it was filled.
	                        image.setImageResource(o.getResourceID());
	                }
                } catch(Exception e) {
	        		Log.e("ERROR2","ERROR IN CODE:" + e.toString());
	        	}
                return v;
        }
}
}
