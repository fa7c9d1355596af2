/*
 * Drives each pose page under Robolectric the way its menu opens it, and checks what the page
 * shows and which page it starts next. Before every test, setUp makes sure the local servers
 * answer and resets the static application type, because several tests switch it. The
 * pose-of-the-day tests fetch over HTTP and poll the main looper until the title arrives. The
 * error test stops the servers and starts them again in its finally block, so later tests still
 * find them. Other tests read list adapters and started intents through the Screens helpers.
 */
package com.norbevo.llpyoga;

import static com.norbevo.llpyoga.Screens.mainTexts;
import static com.norbevo.llpyoga.Screens.open;
import static com.norbevo.llpyoga.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;

import standins.StandIns;

/**
 * The pose pages, each started as its menu starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PoseScreensTest {
	@Before
	public void setUp() throws Exception {
		// Returns at once if ports 80 and 443 already answer; otherwise it launches the server
		// process and waits up to 300 × 100 ms for both ports.
		StandIns.start();
		// The type is static and some tests set it to STUDIO or PAID, so without this reset the
		// results would depend on test order.
		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.ADS;
	}

	/**
	 * Pages read poseID from this intent; the -1 defaults in the asserts below show when an extra
	 * is missing.
	 */
	private static Intent poseIntent(int poseID) {
		return new Intent().putExtra("poseID", poseID).putExtra("FromPage", "Test");
	}

	@Test
	public void poseAndFlowsRowsFollowTypeAndOpenTheirPages() {
		// Each row text is followed by '|', so four rows give four separators, the last one
		// included.
		PoseAndFlowsActivity menu = open(PoseAndFlowsActivity.class, null);
		assertEquals("Pose of the Day|Browse Poses|Video instruction|Show me more|", mainTexts(menu.getListAdapter()));
		// Under ADS, row 1 opens pose browsing and row 2 opens the video page with videoID 0.
		shadowOf(menu.getListView()).performItemClick(1);
		assertEquals(BrowsePosesActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		shadowOf(menu.getListView()).performItemClick(2);
		Intent sample = shadowOf(menu).getNextStartedActivity();
		assertEquals(VideoActivity.class.getName(), sample.getComponent().getClassName());
		assertEquals(0, sample.getIntExtra("videoID", -1));

		// The rows are fixed when the menu is created, so each type needs a freshly opened page.
		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.STUDIO;
		assertEquals("Cedar Grove Studio|Pose of the Day|Find a Pose|Browse Poses|Sun Salutation|",
				mainTexts(open(PoseAndFlowsActivity.class, null).getListAdapter()));
		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.PAID;
		assertEquals("Pose of the Day|Find a Pose|Browse Poses|Sun Salutation|",
				mainTexts(open(PoseAndFlowsActivity.class, null).getListAdapter()));
	}

	@Test
	public void poseOfTheDayShowsTheServedPoseAndPlaysItsAudio() throws Exception {
		// Asks the server for the same day count the page uses, so the expected pose follows the
		// server's answer and not a fixed id. The answer is "id|link", and the text before '|' is
		// the id, so "12|…" gives pose 12.
		long day = ChronoUnit.DAYS.between(LocalDate.of(2011, 1, 1), LocalDate.now());
		String served;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				new URL("http://www.poses.example/pub/potd.php?day=" + day + "&namespace=x").openStream()))) {
			served = in.readLine();
		}
		Pose expected = PoseLists.getPoseByID(Integer.parseInt(served.substring(0, served.indexOf('|'))));
		// The audio takes 5 s to prepare, and the player fails as a device's does when misused.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 5000));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.ASSERT));

		// This is the uptime clock, which the paused looper moves only when idled for a time.
		// Staying under 5000 ms therefore shows the title came before the audio finished
		// preparing.
		long shown = SystemClock.uptimeMillis();
		ActivityController<PoseOfTheDayActivity> controller = Robolectric.buildActivity(PoseOfTheDayActivity.class).setup();
		PoseOfTheDayActivity page = controller.get();
		String title = awaitTitle(page);
		assertEquals(expected.getEnglishName(), title);
		assertTrue("the page waited for the audio", SystemClock.uptimeMillis() - shown < 5000);
		assertEquals(View.VISIBLE, page.findViewById(R.id.button1).getVisibility());
		// This click comes before the 5 s prepare has been idled through, so nothing may play yet.
		// Only the click after idleFor(5000) starts playback.
		page.findViewById(R.id.button1).performClick();
		assertFalse(page.isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		page.findViewById(R.id.button1).performClick();
		assertTrue(page.isPlaying());
		// The second button opens the page of the pose that was shown, passing its id.
		page.findViewById(R.id.button2).performClick();
		assertEquals(expected.getPoseID(), shadowOf(page).getNextStartedActivity().getIntExtra("poseID", -1));

		// Stopped again after a restart, before the page has reloaded.
		controller.pause().stop().restart().stop();
		// awaitTitle returns at once if the title is still set, and otherwise polls until it is
		// set again.
		assertEquals(expected.getEnglishName(), awaitTitle(page));
	}

	@Test
	public void poseOfTheDayShowsAnErrorWhenTheServerIsDown() throws Exception {
		// With nothing answering, the page's fetch fails.
		StandIns.stop();
		// Any misuse of the player by the page, including during the pause and stop below, fails
		// the test.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.ASSERT));
		try {
			ActivityController<PoseOfTheDayActivity> controller = Robolectric.buildActivity(PoseOfTheDayActivity.class).setup();
			PoseOfTheDayActivity page = controller.get();
			assertEquals("An error occurred.", awaitTitle(page));
			// Without a pose there is nothing to play, so the play button stays hidden.
			assertEquals(View.INVISIBLE, page.findViewById(R.id.button1).getVisibility());
			controller.pause().stop();
		} finally {
			// Restarted here, so later tests still find both ports answering.
			StandIns.start();
		}
	}

	/**
	 * Polls up to 150 times at 100 ms, about 15 s of wall time, because the title is filled in off
	 * the main thread. Each round idles the main looper so that posted updates run. If the title
	 * never arrives, the empty text is returned and the caller's assert fails.
	 */
	private static String awaitTitle(Activity page) throws InterruptedException {
		for (int wait = 0; wait < 150 && text(page, R.id.individualPose_Title).isEmpty(); wait++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return text(page, R.id.individualPose_Title);
	}

	@Test
	public void browsePosesSwitchesOrderingAndOpensAPose() {
		BrowsePosesActivity page = open(BrowsePosesActivity.class, null);
		ListView list = (ListView) page.findViewById(R.id.listView1);
		// Position 0 is a header, so the first pose is at 1. In the default ordering the header is
		// the first letter of that pose's English name.
		Pose firstByName = (Pose) list.getAdapter().getItem(1);
		assertEquals("" + firstByName.getEnglishName().charAt(0), ((HeaderRow) list.getAdapter().getItem(0)).getText());
		// Only Pose rows are counted, so headers don't change the total of 86 in either ordering.
		assertEquals(86, countPoses(list));

		// The ordering button is found by its view tag in the list's parent.
		clickOrdering(page, "CATEGORIES");
		String firstCategory = ((HeaderRow) list.getAdapter().getItem(0)).getText();
		assertEquals(((Pose) list.getAdapter().getItem(1)).getCategory().toUpperCase(), firstCategory);
		// Category headers hold a whole upper-cased name, unlike the one-letter headers of the
		// other orderings.
		assertTrue(firstCategory.length() > 1);

		clickOrdering(page, "SANSKRIT");
		Pose first = (Pose) list.getAdapter().getItem(1);
		assertEquals("" + first.getSanskritName().toUpperCase().charAt(0), ((HeaderRow) list.getAdapter().getItem(0)).getText());
		assertEquals(86, countPoses(list));

		// Clicking a header starts nothing, so no intent is queued.
		shadowOf(list).performItemClick(0);
		assertEquals(null, shadowOf(page).getNextStartedActivity());
		shadowOf(list).performItemClick(1);
		Intent opened = shadowOf(page).getNextStartedActivity();
		// Opens the pose page from the very intent the list sent.
		IndividualPoseActivity pose = open(IndividualPoseActivity.class, opened);
		assertEquals(first.getEnglishName(), text(pose, R.id.individualPose_Title));
	}

	private static void clickOrdering(Activity page, String ordering) {
		ListView list = (ListView) page.findViewById(R.id.listView1);
		((View) list.getParent()).findViewWithTag(ordering).performClick();
	}

	private static int countPoses(ListView list) {
		int poses = 0;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			poses += list.getAdapter().getItem(i) instanceof Pose ? 1 : 0;
		}
		return poses;
	}

	@Test
	public void findAPoseTopicListsItsPosesUnderDifficultyHeaders() {
		FindAPoseActivity page = open(FindAPoseActivity.class, null);
		ListView topics = (ListView) page.findViewById(R.id.findapose_categories);
		// Topic 0 leaves the summary empty, and topic 7 gives a one-pose sentence.
		shadowOf(topics).performItemClick(0);
		assertEquals("", text(page, R.id.textView2));
		shadowOf(topics).performItemClick(7);
		assertEquals("Flatulence has 1 pose", text(page, R.id.textView2));
		ListView matches = (ListView) page.findViewById(R.id.findapose_matches);
		assertEquals("Beginner", ((HeaderRow) matches.getAdapter().getItem(0)).getText());
		// The header row's view puts its text into theCategoryName.
		View header = matches.getAdapter().getView(0, null, matches);
		assertEquals("Beginner", ((TextView) header.findViewById(R.id.theCategoryName)).getText().toString());
		shadowOf(matches).performItemClick(1);
		Intent opened = shadowOf(page).getNextStartedActivity();
		// The page marks where the pose was opened from with FromPage "FindAPose".
		assertEquals(90, opened.getIntExtra("poseID", -1));
		assertEquals("FindAPose", opened.getStringExtra("FromPage"));

		// For every topic, a pose listed twice makes HashSet.add return false. Header rows are
		// skipped by the instanceof check.
		for (int topic = 0; topic < topics.getAdapter().getCount(); topic++) {
			shadowOf(topics).performItemClick(topic);
			HashSet<Object> poses = new HashSet<Object>();
			for (int row = 0; row < matches.getAdapter().getCount(); row++) {
				Object item = matches.getAdapter().getItem(row);
				assertTrue(topics.getAdapter().getItem(topic) + " lists a pose twice", !(item instanceof Pose) || poses.add(item));
			}
		}
	}

	@Test
	public void posePageShowsThePoseAndItsFlowLinkPerType() {
		// Under ADS the flow link stays hidden even for pose 1.
		IndividualPoseActivity ads = open(IndividualPoseActivity.class, poseIntent(1));
		assertEquals("Downward Facing Dog", text(ads, R.id.individualPose_Title));
		assertEquals("Beginner Level", text(ads, R.id.individualPose_difficulty));
		assertEquals(View.INVISIBLE, ads.findViewById(R.id.individualPose_ShowFlowLink).getVisibility());

		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.STUDIO;
		// Under STUDIO, pose 88 still hides the link while pose 1 shows it, so visibility depends
		// on both the type and the pose.
		assertEquals(View.INVISIBLE, open(IndividualPoseActivity.class, poseIntent(88))
				.findViewById(R.id.individualPose_ShowFlowLink).getVisibility());
		IndividualPoseActivity studio = open(IndividualPoseActivity.class, poseIntent(1));
		View link = studio.findViewById(R.id.individualPose_ShowFlowLink);
		assertEquals(View.VISIBLE, link.getVisibility());
		link.performClick();
		Intent flow = shadowOf(studio).getNextStartedActivity();
		assertEquals(ShowAFlowActivity.class.getName(), flow.getComponent().getClassName());
		assertEquals(1, flow.getIntExtra("poseID", -1));
		// Called with a null view, it starts an ACTION_VIEW intent.
		studio.browserClick(null);
		assertEquals(Intent.ACTION_VIEW, shadowOf(studio).getNextStartedActivity().getAction());
	}

	@Test
	public void showAFlowShowsTheFlowAndOpensAPoseOnLongPress() {
		// Under ADS the flow page finishes itself as soon as it opens.
		assertTrue(open(ShowAFlowActivity.class, poseIntent(1)).isFinishing());

		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.STUDIO;
		ShowAFlowActivity page = open(ShowAFlowActivity.class, poseIntent(1));
		assertFalse(page.isFinishing());
		Gallery gallery = (Gallery) page.findViewById(R.id.gallery);
		assertEquals(5, gallery.getAdapter().getCount());
		// The listeners are called directly at position 1. Selecting shows that pose's name, and a
		// long press opens its page with id 18.
		gallery.getOnItemSelectedListener().onItemSelected(gallery, null, 1, 1);
		assertEquals("Cow", text(page, R.id.showflow_posename));
		gallery.getOnItemLongClickListener().onItemLongClick(gallery, null, 1, 1);
		assertEquals(18, shadowOf(page).getNextStartedActivity().getIntExtra("poseID", -1));
	}

	@Test
	public void sunSalutationRowsPlayTheirVideos() {
		SunSalutationsActivity list = open(SunSalutationsActivity.class, null);
		// Row 3 sends videoID 4.
		shadowOf(list.getListView()).performItemClick(3);
		Intent gentle = shadowOf(list).getNextStartedActivity();
		assertEquals(4, gentle.getIntExtra("videoID", -1));

		VideoActivity video = open(VideoActivity.class, gentle);
		assertEquals("Sun Salutation: Gentle Variation", text(video, R.id.videoTitle));
		// Under ADS, the first child of the banner layout is an ad view.
		assertTrue(((android.view.ViewGroup) video.findViewById(R.id.bannerLayout)).getChildAt(0)
				instanceof com.google.ads.AdView);
		ApplicationInfo.type = ApplicationInfo.ApplicationTypes.PAID;
		// Under PAID, video 0 gets its own title.
		assertEquals("Sun Salutation: Sun Salutation 1 (Sample Clip)",
				text(open(VideoActivity.class, new Intent().putExtra("videoID", 0)), R.id.videoTitle));
	}
}
