package com.norbevo.llpyoga;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.dranevex.instrumentation.ExceptionHandler;
import com.dranevex.instrumentation.RuntimeIntelligence;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Simple class to hold some information about the current execution environment
 * such as the type of application (free vs. paid).
 * 
 */

public class ApplicationInfo {

	public enum ApplicationTypes {
		ADS, STUDIO, PAID
	};

	public enum LicensingTypes {
		NONE, GIFT, EXPIRE
	};

	/**
	 * Both start null and must be set before any page is built, since the pages switch on type.
	 */
	public static ApplicationTypes type = null;
	public static LicensingTypes license = null;

	// Determine whether or not the app should include a banner
	public static boolean hasBanner() {
		// A null type also counts as having a banner.
		return (type != ApplicationTypes.PAID);
	}

	// Determine whether or not the app functionality is reduced
	public static boolean isCrippled() {
		// Only ADS is reduced; a null type counts as full.
		return (type == ApplicationTypes.ADS);
	}

	// Set up the banner at the top of the screen, differentiating between
	// banner for the non-studio version of the app vs. banner for the studio
	// version.
	public static void setUpBanner(final Activity activity,
			LinearLayout layout, String pageName) {
		// Any failure here is swallowed, including a null type, and the page opens with no banner.
		try {
			switch (ApplicationInfo.type) {
			case ADS:
				// Initialize the ad view
				AdView adView = new AdView(activity, AdSize.BANNER,
						"YOUR_ADMOB_PUBLISHER_ID");

				layout.addView(adView);

				// Initiate a generic request to load it with an ad
				AdRequest adRequest = new AdRequest();

				// A HashSet drops duplicate keywords and keeps no order.
				Set<String> keywords = new HashSet<String>();
				keywords.add("yoga");
				keywords.add("health");
				keywords.add("fitness");
				keywords.add("hatha");
				keywords.add("energy");
				keywords.add("weight loss");
				keywords.add("sports");
				keywords.add("strength");
				keywords.add("balance");

				adRequest.setKeywords(keywords);

				// Enable emulator testing on appropriate devices
				adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

				// The listener is attached before loadAd, so the receive or fail event for this
				// request is reported.
				adView.setAdListener(new AnalyticsAdListener(pageName));

				adView.loadAd(adRequest);

				break;
			case STUDIO:
				ImageView studioLogo = new ImageView(activity);
				layout.addView(studioLogo);
				studioLogo.setScaleType(ImageView.ScaleType.FIT_XY);
				studioLogo.setImageResource(R.drawable.bannerlogo);
				// Add a listener that will send the user to the studio
				studioLogo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ApplicationInfo.analyticsStudioBannerClicked(pageName);
						Intent intent = new Intent(activity,
								StudioPageActivity.class);
						activity.startActivity(intent);
					}
				});

				break;
			// PAID adds nothing here; its pages use the layouts with no banner area.
			default:
				break;
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Set up analytics
	 */
	public static void setUpAnalytics(Activity activity, String instanceID) {

		// Get values for Analytics
		String analyticsCompanyID = (String) activity
				.getText(R.string.analyhticscompanyid);
		// These casts need plain string resources; a styled one comes back as a Spanned and throws
		// ClassCastException.
		String analyticsApplicationID = (String) activity
				.getText(R.string.analyticsapplicationid);
		String analyticsVersionNumber = (String) activity
				.getText(R.string.analyticsversion);
		String analyticsApplicationName = (String) activity
				.getText(R.string.analyticsapplicationname);
		String analyticsEndpoint = (String) activity
				.getText(R.string.analyticsendpoint);

		// Set up analytics
		RuntimeIntelligence.setCompanyId(analyticsCompanyID);
		RuntimeIntelligence.setApplicationId(analyticsApplicationID);
		RuntimeIntelligence
				.setApplicationName(analyticsApplicationName);
		RuntimeIntelligence.setUseSsl(true);
		RuntimeIntelligence
				.setApplicationVersion(analyticsVersionNumber);
		RuntimeIntelligence.setOptIn(true);
		RuntimeIntelligence.setApplicationInstance(instanceID);
		RuntimeIntelligence.setServiceEndpoint(analyticsEndpoint);
		RuntimeIntelligence.setSupportOfflineMode(false);

		// The settings above are all applied before the session starts.
		RuntimeIntelligence.startApplication();
		// Install the default uncaught exception handler
		ExceptionHandler.addDefaultUncaughtExceptionHandler();
	}

	public static void analyticsPageViewed(String pagename) {
		// Properties rejects null values, so a null pagename throws NullPointerException here.
		Properties properties = new Properties();
		properties.put("Page Created", pagename);
		RuntimeIntelligence.featureTick("Page Created", properties);
	}

	/**
	 * Analytics for tracking which pose was viewed and from which page
	 */
	public static void analyticsPoseViewed(String englishName, String previousPage) {
		// Properties rejects null values, so both names must be non-null.
		Properties properties = new Properties();
		properties.put("Pose", englishName);
		properties.put("From", previousPage);
		RuntimeIntelligence
				.featureTick("Pose Viewed" /* FEATURE NAME */, properties);
	}

	public static void analyticsFlowViewed(String pose) {
		Properties properties = new Properties();
		properties.put("Pose", pose);
		RuntimeIntelligence.featureTick("Show a Flow", properties);
	}

	public static void analyticsVideoViewed(String videoname) {
		Properties properties = new Properties();
		properties.put("Video", videoname);
		RuntimeIntelligence
				.featureTick("Video Started" /* FEATURE NAME */, properties);
	}

	public static void analyticsStudioLinkedClicked(
			String analyticsLinkName) {
		Properties properties = new Properties();
		properties.put("Link", analyticsLinkName);
		RuntimeIntelligence
				.featureTick("Studio Link Clicked" /* FEATURE NAME */,
						properties);
	}
	
	public static void analyticsFindPoseTopicClicked(String topic) {
		Properties properties = new Properties();
		properties.put("Topic", topic);
		RuntimeIntelligence.featureTick("Find Pose Topic",
				properties);
	}

	public static void analyticsFeedbackEmail() {
		RuntimeIntelligence.featureTick("Feedback Email");
	}

	public static void analyticsFeedbackMarketplace() {
		RuntimeIntelligence.featureTick("Feedback Marketplace");
	}

	public static void analyticsStudioBannerClicked(String analayticsPageName) {
		Properties properties = new Properties();
		properties.put("Page", analayticsPageName);
		RuntimeIntelligence.featureTick("Studio Banner Clicked", properties);
	}

	public static void analyticsUpgradeLink() {
		analyticsUpgrade("TellMeMore");
	}

	public static void analyticsUpgradeLinkFromIntroduction() {
		analyticsUpgrade("Intro");
	}

	/**
	 * Shared by both upgrade entry points; fromPage tells them apart under "Page".
	 */
	public static void analyticsUpgrade(String fromPage) {
		Properties properties = new Properties();
		properties.put("Page", fromPage);

		RuntimeIntelligence.featureTick("Upgrade Marketplace", properties);
	}

	/**
	 * activity is the event name (e.g. "ReceivedAd"), not an Android Activity. Neither argument
	 * may be null.
	 */
	public static void analyticsAdActivity(String activity, String pagename) {
		Properties properties = new Properties();
		properties.put("Event", activity);
		properties.put("Page", pagename);
		RuntimeIntelligence.featureTick("Ad Activity", properties);
	}

	public static void analyticsAppNotRegistered() {
		RuntimeIntelligence.featureTick("Application Not Registered");
	}

}
