/*
 * Loads the pose of the day and plays its audio. setupPose sets the layout and starts a background
 * thread running preparePage, which counts the days since a fixed start day, fetches that day's
 * "id|link" line from a server, and posts doneLoading to the UI thread. doneLoading shows the pose
 * and prepares a MediaPlayer asynchronously; onPrepared then attaches a MediaController that
 * drives the player through this activity's MediaPlayerControl methods. The fields pose, hyperlink
 * and error are written on the background thread and read on the UI thread. onStop releases the
 * player, and onRestart runs the whole load again.
 */
package com.norbevo.llpyoga;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public  class PoseOfTheDayActivity extends Activity implements MediaPlayer.OnPreparedListener, MediaController.MediaPlayerControl {

	
	private static final String PAGENAME = "PoseOfTheDay";
	private ProgressDialog m_ProgressDialog;
	/**
	 * Posts the controller's show call onto the UI thread; it is recreated on each restart.
	 */
	private Handler handler = new Handler();
	private Pose pose;
	
	/**
	 * Audio address read from the server in preparePage and handed to the player in doneLoading.
	 */
	private String hyperlink;
	private Runnable preparePageRunnable;
	/**
	 * Set by any exception in preparePage; doneLoading branches on it.
	 */
	private Boolean error;
	

	private MediaController mediaController; 
	private MediaPlayer mediaPlayer;
	private boolean prepared;
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// onStop released the player, so a restart reloads the whole page and builds a new one.
		handler = new Handler();
		setupPose();
	}
	
	private void setupPose() {
		// Reset before the new thread starts, so doneLoading and onStop see only this load's
		// state.
		error=false;
		prepared=false;
		try {
	    setContentView( (ApplicationInfo.type==ApplicationInfo.ApplicationTypes.PAID) ? R.layout.poseoftheday_nobanner: R.layout.poseoftheday);
	    } catch (Exception e) {};

		preparePageRunnable  = new Runnable(){
	      	  public void run() {
	      		  preparePage();
	      	  }
	        };
	        Thread thread =  new Thread(null, preparePageRunnable, "MagentoBackground");
	        thread.start();
	        // preparePage posts doneLoading to the UI thread, so it runs only after this method
	        // returns and the dialog field is set.
	        m_ProgressDialog = ProgressDialog.show(PoseOfTheDayActivity.this,"Loading the Pose of the Day", "Breathe...", true);
	}
	 @Override 
	 protected void onCreate(Bundle savedInstanceState) {
	    	ApplicationInfo.analyticsPageViewed(PAGENAME);
	    	super.onCreate(savedInstanceState);
	    	// The window feature must be requested before any content is set, which happens in
	    	// setupPose.
	    	requestWindowFeature(Window.FEATURE_NO_TITLE);

	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	        	      WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        
	        setupPose();
	}

	private Runnable doneLoading = new Runnable(){
  	  public void run() {
  		  // On failure the dialog is dismissed and a bare player is made that is never prepared,
  		  // so onStop only releases it.
  		  if (error) {
  			TextView t = (TextView) findViewById(R.id.individualPose_Title);
  			t.setText("An error occurred.");
  			m_ProgressDialog.dismiss();
  			mediaPlayer = new MediaPlayer();
  				
  		  }
  		  else {
  				Button b;
  			 	b = (Button) findViewById(R.id.button1);
  			 	b.setVisibility(View.VISIBLE);
  			 	b = (Button) findViewById(R.id.button2);
  			 	b.setVisibility(View.VISIBLE);
	  		  	// A failure to set the image is ignored, and the title and player are still set
	  		  	// up.
	  		  	try {
	  		  	ImageView image = (ImageView) findViewById(R.id.individualPose_image);

				   int ID = PoseOfTheDayActivity.this.pose.getResourceID();
				   image.setImageResource(ID);
	  		  	} catch (Exception e) {
	  		  		e.getStackTrace().toString();
	  				e.getMessage();
	  		  	};
	  		  
	  		  	
	  		  TextView t = (TextView) findViewById(R.id.individualPose_Title);
	  		  t.setText(pose.getEnglishName());

	      	    // Each load gets a new player with this activity as its prepared listener.
	      	    mediaPlayer = new MediaPlayer();
		        mediaPlayer.setOnPreparedListener(PoseOfTheDayActivity.this);
		        mediaController = new MediaController(PoseOfTheDayActivity.this);
		        try {
			        mediaPlayer.setDataSource(getApplicationContext(),Uri.parse(hyperlink));
				     // Prepares off the main thread; onPrepared then wires the controller.
				     // Failures are swallowed, leaving the player unprepared.
				     mediaPlayer.prepareAsync();
		        }
		        catch (Exception e) {};
		     
	  		  // The dialog closes once preparation has begun, not when the audio is ready.
	  		  m_ProgressDialog.dismiss();
	  		LinearLayout layout = (LinearLayout) findViewById(R.id.bannerLayout);
	  		ApplicationInfo.setUpBanner(PoseOfTheDayActivity.this,layout,PAGENAME);
		  }
  	  }
    };    
	 
	public void preparePage() {
	      
	try {
		
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet request =  new HttpGet();
		
		// Truncating now to midnight makes the loop below count whole days.
		Calendar now = Calendar.getInstance(); 
		now.set(Calendar.HOUR_OF_DAY, 0);
		now.set(Calendar.MINUTE, 0);
		now.set(Calendar.SECOND, 0);
		now.set(Calendar.MILLISECOND, 0);
		
		//count the days since January 1, 2011
			Calendar start = Calendar.getInstance();
			start.setTime(new Date(111,0,1));
			int i=0;
			// Adds one day at a time until start reaches now; if now is two days after the start
			// day, the loop runs twice and i is 2, and on the start day itself i is 0.
			while (start.before(now)) {
				start.add(Calendar.DAY_OF_MONTH, 1);
				i++;
			}

        // The request carries the day count and this app's package name.
        String uristr = "http://www.poses.example/pub/potd.php?day=" + i + "&namespace=" + this.getPackageName();
        request.setURI(new URI(uristr));
	    HttpResponse response = httpclient.execute(request);
	    BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
	    String l = "";
        int poseID = -1;
        hyperlink= "";
        
        // Each line holding '|' is split at the first one, so "12|abc" gives pose 12 and link
        // "abc"; the last such line wins, and with none poseID stays -1 and hyperlink stays empty.
        while ((l = in.readLine()) != null) {
        	if (l.contains("|"))
        	{
        		int position = l.indexOf('|');
        		// A non-numeric ID throws NumberFormatException, which sets error.
        		poseID = Integer.parseInt(l.substring(0, position));
        		hyperlink = l.substring(position +1);
        	}
        }  
        in.close();
        pose = PoseLists.getPoseByID(poseID);
		
	} catch (Exception e) {
		error=true;
	}
        
       // Runs after both success and failure, because it sits outside the try.
       runOnUiThread(doneLoading);
      
       
    }
	
	public void onControllerHide() {
		}

	/**
	 * Preparation is done: playback is now allowed, and the controller is wired to this activity
	 * and anchored to the audio view.
	 */
	public void onPrepared(MediaPlayer mp) {
		prepared = true;
		mediaController.setMediaPlayer(this);
        mediaController.setAnchorView(findViewById(R.id.main_audio_view));
        
        handler.post(new Runnable() {
            public void run() {
                mediaController.setEnabled(true);
                // The controller hides itself after 6000 ms.
                mediaController.show(6000); 


            }
        });
	}
	
	/**
	 * These MediaPlayerControl methods are what the controller calls; the playback ones forward to
	 * mediaPlayer.
	 */
	public boolean canPause() {
		return true;
	}

	public boolean canSeekBackward() {
		return true;
	}

	public boolean canSeekForward() {
		return true;
	}

	public int getAudioSessionId() {
		return mediaPlayer.getAudioSessionId();
	}

	/**
	 * Buffering progress is always reported as 0.
	 */
	public int getBufferPercentage() {
		return 0;
	}

	public int getCurrentPosition() {
		return mediaPlayer.getCurrentPosition();
	}

	public int getDuration() {
		return mediaPlayer.getDuration();
	}

	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	public void pause() {
		mediaPlayer.pause();
	}

	public void seekTo(int pos) {
		mediaPlayer.seekTo(pos);
	}

	public void start() {
		mediaPlayer.start();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		// Both fields may still be null if loading never finished. Only a prepared player can be
		// stopped; a restart clears prepared until its new player is ready.
		if (mediaController!=null) mediaController.hide();
		if (mediaPlayer!=null)
		{
			if (prepared) mediaPlayer.stop();
			mediaPlayer.release();
		}
	}
	 /**
	  * A touch shows the controller for 6000 ms, and any exception, such as a controller not yet
	  * created, is ignored; returning false leaves the touch unconsumed.
	  */
	 public boolean onTouchEvent(MotionEvent event) {
		  try {
				  mediaController.show(6000);
		  } catch (Exception e) {
			  String error = e.getMessage();
			  String  stackTrace = e.getStackTrace().toString();
			  int length = (error == null) ? 0 : error.length();
		  }
		   return false;
	  }
	
	 /**
	  * Opens the full pose page only once a pose has loaded, passing its ID and this page's name.
	  */
	 public void goToPosePageClick(View view) {
	   	
	   	if (pose!=null) {
	       	Intent intent = new Intent(this,IndividualPoseActivity.class);
	   		intent.putExtra("poseID", pose.getPoseID());
	   		intent.putExtra("FromPage", "PoseOfTheDay");
	    	startActivityForResult(intent,10);
	   	}
	   }
	 
	 public void playAudioClick(View view) {
		 // Starts playback only when the player is prepared and idle; the controller is shown
		 // either way.
		 if (prepared && !isPlaying())
		 {
			 start();
		 
		 } 
		mediaController.show();
	 }
}
