/*
 * Opens the menu and text pages, clicks their rows, buttons and links, and checks the screens and
 * the store or mail intents they start. ApplicationInfo.type is varied to see the per-type text,
 * rows and banner. Rows are compared as each row's main text followed by a bar. Tests that check
 * analytics open the launcher first, mark the collector log, and stop analytics before reading it.
 */
package com.norbevo.llpyoga;

import static com.norbevo.llpyoga.Screens.mainTexts;
import static com.norbevo.llpyoga.Screens.open;
import static com.norbevo.llpyoga.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dranevex.instrumentation.RuntimeIntelligence;
import com.google.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.StandIns;

/**
 * The text, guide, about, studio and upgrade pages, and the banner, each started as its menu
 * starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PageScreensTest {
	@Before
	public void setUp() throws Exception {
		StandIns.start();
		// The type is static and several tests change it, so every test begins from ADS.
		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.ADS;
	}

	@After
	public void stopAnalytics() {
		RuntimeIntelligence.stopApplication();
	}

	private static String started(Activity page) {
		// Class name of the next activity the page started; fails with NullPointerException if
		// none was started.
		return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void notRegisteredTitleFollowsLicence() {
		ApplicationInfo.license = ApplicationInfo.LicensingTypes.EXPIRE;
		// The title follows the licence: EXPIRE gives the expired text, where GIFT gave the
		// install-limit text.
		assertEquals("Oops!  This app has expired.", text(open(NotRegisteredActivity.class, null), R.id.pageTitle));
	}

	@Test
	public void insiderYogaRowsOpenTheirTextPages() {
		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.STUDIO;
		InsiderYogaActivity menu = open(InsiderYogaActivity.class, null);
		assertEquals("Yogi or Poser?|Yoga Etiquette|", mainTexts(menu.getListAdapter()));
		// Position 1 is the second row, Yoga Etiquette.
		shadowOf(menu.getListView()).performItemClick(1);
		assertEquals(YogaEtiquetteActivity.class.getName(), started(menu));
		YogaEtiquetteActivity page = open(YogaEtiquetteActivity.class, null);
		assertEquals("Etiquette", text(page, R.id.pageTitle));
		assertEquals(page.getString(R.string.yogaetiquettecontent), text(page, R.id.content));
	}

	@Test
	public void guideRowsFollowTypeAndCategoriesShowsItsText() {
		GuideActivity guide = open(GuideActivity.class, null);
		assertEquals("Introduction|Categories|App Guide|", mainTexts(guide.getListAdapter()));
		shadowOf(guide.getListView()).performItemClick(1);
		assertEquals(CategoriesActivity.class.getName(), started(guide));
		CategoriesActivity categories = open(CategoriesActivity.class, null);
		assertEquals("Categories", text(categories, R.id.pageTitle));
		assertEquals(categories.getString(R.string.categoriescontent), text(categories, R.id.content));

		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.PAID;
		// PAID adds a Topics row in third place.
		assertEquals("Introduction|Categories|Topics|App Guide|", mainTexts(open(GuideActivity.class, null).getListAdapter()));
		AppGuideActivity appGuide = open(AppGuideActivity.class, null);
		// Under PAID, the app guide shows the text resource chosen for that type.
		assertEquals(appGuide.getString(R.string.appguidecontent_poseforthat), text(appGuide, R.id.content));
	}

	@Test
	public void introductionUpsellAndShowMeMoreUpgradeOpenTheStore() {
		IntroductionActivity intro = open(IntroductionActivity.class, null);
		assertEquals(intro.getString(R.string.introductioncontent_yogapedia), text(intro, R.id.content));
		Button upsell = (Button) intro.findViewById(R.id.upsellbutton);
		assertEquals(intro.getString(R.string.intro_upsellbutton_text), upsell.getText().toString());
		upsell.performClick();
		String store = intro.getString(R.string.marketplace_aposeforthat);
		// The upsell opens the store address held in the marketplace string; the upgrade button on
		// Why Upgrade opens the same one.
		assertEquals(store, shadowOf(intro).getNextStartedActivity().getDataString());

		ShowMeMoreActivity more = open(ShowMeMoreActivity.class, null);
		assertEquals("Why Upgrade?", text(more, R.id.pageTitle));
		more.findViewById(R.id.upgrade_button).performClick();
		assertEquals(store, shadowOf(more).getNextStartedActivity().getDataString());
	}

	@Test
	public void aboutRowsAndAboutThisAppTextFollowType() {
		AboutActivity about = open(AboutActivity.class, null);
		assertEquals("About this app|Feedback|", mainTexts(about.getListAdapter()));
		// Position 1 is the Feedback row.
		shadowOf(about.getListView()).performItemClick(1);
		assertEquals(FeedbackActivity.class.getName(), started(about));
		AboutThisAppActivity ads = open(AboutThisAppActivity.class, null);
		assertEquals(ads.getString(R.string.aboutthisappcontent_yogapedia), text(ads, R.id.content));
		// The About this app text switches with the type.
		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.STUDIO;
		AboutThisAppActivity studio = open(AboutThisAppActivity.class, null);
		assertEquals(studio.getString(R.string.aboutthisappcontent_studio), text(studio, R.id.content));
	}

	@Test
	public void feedbackEmailStartsTheMailAppWithSubjectAndInstanceId() throws Exception {
		// Opening the launcher stores the instance ID in shared preferences, and the feedback mail
		// text must end with it.
		String instanceID = open(ListViewExample2View.class, null)
				.getSharedPreferences(ListViewExample2View.PREFS_NAME, 0).getString(ListViewExample2View.INSTANCE_ID, null);
		// Registers a mail activity that handles ACTION_SEND of text/plain, so the email button
		// finds a client and stays enabled.
		ComponentName mail = new ComponentName("mail.example", "mail.example.Compose");
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("text/plain");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, filter);

		FeedbackActivity page = open(FeedbackActivity.class, null);
		Button email = (Button) page.findViewById(R.id.button3);
		assertTrue(email.isEnabled());
		email.performClick();
		Intent sent = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals(page.getString(R.string.feedback_emailsubject_yogapedia), sent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(instanceID));
	}

	@Test
	public void feedbackWithoutMailAppDisablesEmailAndReviewOpensStoreForType() {
		// No mail activity is registered here, so the email button is disabled and shows an
		// apology.
		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.PAID;
		FeedbackActivity page = open(FeedbackActivity.class, null);
		Button email = (Button) page.findViewById(R.id.button3);
		assertFalse(email.isEnabled());
		assertTrue(email.getText().toString().startsWith("Sorry, no email client found"));
		// The review link follows the PAID type.
		page.feedbackReview(null);
		assertEquals(page.getString(R.string.marketplace_feedback_poseforthat),
				shadowOf(page).getNextStartedActivity().getDataString());
	}

	@Test
	public void studioLinksAreLoggedAndOpened() throws Exception {
		// The launcher starts analytics; the log is marked after it so only the studio records are
		// read.
		open(ListViewExample2View.class, null);
		CollectorLog log = new CollectorLog();
		StudioPageActivity studio = open(StudioPageActivity.class, null);
		studio.link3Click(null);
		assertEquals(studio.getString(R.string.studio_link3), shadowOf(studio).getNextStartedActivity().getDataString());
		// Stopping analytics delivers the queued records before the log is read.
		RuntimeIntelligence.stopApplication();
		String collected = log.since();
		assertTrue(collected, collected.contains("Studio Link Clicked\"") && collected.contains("LinkTeachers\""));
	}

	@Test
	public void bannerPerType() throws Exception {
		open(ListViewExample2View.class, null);
		CollectorLog log = new CollectorLog();
		AboutActivity ads = open(AboutActivity.class, null);
		// Under ADS the banner holds an ad view, and the ad's failure to load is logged as an ad
		// activity event.
		assertTrue(((ViewGroup) ads.findViewById(R.id.bannerLayout)).getChildAt(0) instanceof AdView);

		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.STUDIO;
		AboutActivity studio = open(AboutActivity.class, null);
		ImageView logo = (ImageView) ((ViewGroup) studio.findViewById(R.id.bannerLayout)).getChildAt(0);
		// Under STUDIO the banner is a logo image that opens the studio page and logs the click.
		logo.performClick();
		assertEquals(StudioPageActivity.class.getName(), started(studio));
		RuntimeIntelligence.stopApplication();
		String collected = log.since();
		assertTrue(collected, collected.contains("Ad Activity\"") && collected.contains("EventFailedToReceiveAd\"")
				&& collected.contains("PageAboutTab\"") && collected.contains("Studio Banner Clicked\""));
		// The layout's studioButton opens the same page.
		studio.findViewById(R.id.studioButton).performClick();
		assertEquals(StudioPageActivity.class.getName(), started(studio));

		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.PAID;
		// The PAID layout has no bannerLayout at all.
		assertNull(open(AboutActivity.class, null).findViewById(R.id.bannerLayout));
	}
}
