/*
 * Drives the app's screens under Robolectric: each test builds real activities and steps from one
 * to the next through the intents they start. The helpers launch a screen, click a view and drain
 * the main looper, then follow a started intent into a new activity. A chain such as category,
 * list and viewer therefore mirrors a user's path. tapSecondStatus only peeks at its intent, which
 * leaves it queued for a later follow. checkViewer and shownPage read the pager's state through
 * its laid-out children, and ShadowLog and ShadowToast expose the log lines and toasts that the
 * screens emit.
 */
package com.selsalio.lovestatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job of the app, run from its launcher entry through the screens that the app opens. */
@RunWith(RobolectricTestRunner.class)
public class LoveStatusTest {

	/** Each button of the Hindi categories, the list it opens and the statuses that list shows. */
	private static final Object[][] HINDI_LISTS = {
			{ R.id.btn_love, HindiloveActivity.class, R.array.Hindi_love_status },
			{ R.id.btn_attitude, HindiAttitudeActivity.class, R.array.Hindi_attitude_status },
			{ R.id.btn_funny, HindiFunnyActivity.class, R.array.Hindi_funny_status },
			{ R.id.btn_friend, HindiFriendActivity.class, R.array.Hindi_friend },
			{ R.id.btn_sad, HindiSadActivity.class, R.array.Hindi_Sad_status },
			{ R.id.btn_breakup, HindiBreakupActivity.class, R.array.Hindi_breakup_status },
			{ R.id.btn_life, HindiLifeActivity.class, R.array.Hindi_friend } };

	/**
	 * setup() takes the activity through create, start and resume and makes it visible, so its
	 * views are laid out before a test reads them.
	 */
	private static Activity launch(Class<? extends Activity> entry) {
		return Robolectric.buildActivity(entry).setup().get();
	}

	/** Opens the activity that the given one started last, as Android would. */
	private static Activity follow(Activity from) throws ClassNotFoundException {
		// getNextStartedActivity takes the intent off the shadow's record, so the same intent is
		// not read twice.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Builds the target class named in the intent and hands it that same intent, so the new
		// screen reads the extras the app sent.
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	private static Activity openHindiList(Object[] row) throws ClassNotFoundException {
		Activity category = launch(HindiCategoryActivity.class);
		click(category, (Integer) row[0]);
		return follow(category);
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling runs whatever the click posted to the main looper, so started intents and UI
		// changes are in place before the caller checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the list's second status and checks what the viewer is handed. */
	private static void tapSecondStatus(Activity list, int arrayId, Class<?> viewer) {
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		// Position 1 and id 1 select the second status, and the row view at child index 1 stands
		// as the clicked view.
		listView.performItemClick(listView.getChildAt(1), 1, 1);
		// peekNextStartedActivity leaves the intent queued, so a later follow can still open the
		// viewer from it.
		Intent intent = shadowOf(list).peekNextStartedActivity();
		String[] statuses = list.getResources().getStringArray(arrayId);
		assertEquals(viewer.getName(), intent.getComponent().getClassName());
		// The viewer must receive the tapped text, the whole array and the tapped index.
		assertEquals(statuses[1], intent.getStringExtra("shayari"));
		assertArrayEquals(statuses, intent.getStringArrayExtra("shayariURL"));
		assertEquals(1, intent.getIntExtra("position", -1));
	}

	/** The text of the page that the pager shows now. */
	private static String shownPage(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// Pages sit side by side, each at its position times the pager's width, so the shown
			// page is the child at currentItem × width; with width 480 and item 2 that is the
			// child whose left edge is 960.
			if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
				return ((TextView) page).getText().toString();
			}
		}
		throw new AssertionError("no page shown at " + pager.getCurrentItem());
	}

	private static void tap(View view) {
		// The down and up at one point, 10 ms apart, form a tap rather than a drag; idling a
		// further second of looper time lets any delayed tap handling run before visibility is
		// checked.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** A viewer opened on the second status of statusesId, which holds a comma: paging, copy, share and the button bar. */
	private static void checkViewer(Activity viewer, int statusesId, String shareTitle) {
		ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
		String[] statuses = viewer.getResources().getStringArray(statusesId);
		// The pager holds one page per status and opens on the tapped one.
		assertEquals(statuses.length, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		assertEquals(statuses[1], shownPage(pager));
		// Next from 1 reaches 2, so Previous can walk back to the first page and then be pressed
		// once more there.
		click(viewer, R.id.btn_next);
		assertEquals(2, pager.getCurrentItem());
		for (int expected : new int[] { 1, 0, 0 }) { // Previous on the first status stays there
			click(viewer, R.id.btn_previous);
			assertEquals(expected, pager.getCurrentItem());
		}

		// Returns to index 1, the status with a comma, so copy and share are checked against that
		// text.
		click(viewer, R.id.btn_next);
		String shown = shownPage(pager);
		click(viewer, R.id.copyButton1);
		ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copy Status", ShadowToast.getTextOfLatestToast());

		click(viewer, R.id.btn_share);
		// Share must open a chooser whose EXTRA_INTENT carries the plain-text send.
		Intent chooser = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(shareTitle, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(shown, send.getStringExtra(Intent.EXTRA_TEXT));

		View bar = viewer.findViewById(R.id.r1);
		// Each tap on the pager toggles the button bar: the first tap hides it and the second
		// shows it again.
		tap(pager);
		assertEquals(View.INVISIBLE, bar.getVisibility());
		tap(pager);
		assertEquals(View.VISIBLE, bar.getVisibility());
	}

	@Test
	public void hindiCategoryButtonsOpenTheirLists() {
		Activity category = launch(HindiCategoryActivity.class);
		// Every row's intent is taken off the record as it is checked, so the next row cannot read
		// an earlier one.
		for (Object[] row : HINDI_LISTS) {
			click(category, (Integer) row[0]);
			assertEquals(((Class<?>) row[1]).getName(),
					shadowOf(category).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void hindiListsOpenTheViewerOnTheTappedStatus() throws Exception {
		for (Object[] row : HINDI_LISTS) {
			// Every row opens its list from a fresh category screen.
			tapSecondStatus(openHindiList(row), (Integer) row[2], HindiShyariDisplay.class);
		}
	}

	@Test
	public void hindiViewerPagesCopiesSharesAndHidesItsBar() throws Exception {
		Activity list = openHindiList(HINDI_LISTS[0]);
		tapSecondStatus(list, R.array.Hindi_love_status, HindiShyariDisplay.class);
		// follow takes the intent that tapSecondStatus left queued and opens the viewer on status
		// 1.
		checkViewer(follow(list), R.array.Hindi_love_status, "Share Hindi Status");
	}

	@Test
	public void englishListsOpenTheViewerOnTheTappedStatus() {
		tapSecondStatus(launch(EnglishAttitudeActivity.class), R.array.English_attitude_status,
				DisplayEnglishActivity.class);
		tapSecondStatus(launch(EnglishBreakupActivity.class), R.array.English_breakup_status,
				DisplayEnglishActivity.class);
	}

	@Test
	public void englishViewerPagesCopiesSharesAndHidesItsBar() throws Exception {
		Activity list = launch(EnglishBreakupActivity.class);
		tapSecondStatus(list, R.array.English_breakup_status, DisplayEnglishActivity.class);
		checkViewer(follow(list), R.array.English_breakup_status, "Share English Status");
	}

	@Test
	public void pagerActivityShowsTheStatusOnEveryPage() {
		// PagerActivity receives a single status and a start position, not an array, so all 100
		// pages must repeat that one text.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagerActivity.class)
				.putExtra("shayari", "Love is life").putExtra("position", 5);
		Activity activity = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(100, pager.getAdapter().getCount());
		assertEquals(5, pager.getCurrentItem());
		assertEquals("Love is life", shownPage(pager));
		click(activity, R.id.btn_next);
		assertEquals(6, pager.getCurrentItem());
		assertEquals("Love is life", shownPage(pager));
		click(activity, R.id.btn_previous);
		assertEquals(5, pager.getCurrentItem());

		// Unlike in the viewers, both paging buttons hide along with the bar: the first tap must
		// leave all three INVISIBLE and the second must leave all three VISIBLE.
		int[] hidden = { R.id.btn_next, R.id.btn_previous, R.id.r1 };
		for (int visibility : new int[] { View.INVISIBLE, View.VISIBLE }) {
			tap(pager);
			for (int id : hidden) {
				assertEquals(visibility, activity.findViewById(id).getVisibility());
			}
		}
	}

	@Test
	public void listAndCategoryScreensBuildTheirMenus() throws Exception {
		// Covers the three launcher screens and every Hindi list; each must return true, asking
		// for its menu to be shown.
		List<Activity> screens = new ArrayList<Activity>(Arrays.asList(launch(HindiCategoryActivity.class),
				launch(EnglishAttitudeActivity.class), launch(EnglishBreakupActivity.class)));
		for (Object[] row : HINDI_LISTS) {
			screens.add(openHindiList(row));
		}
		for (Activity screen : screens) {
			assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
		}
	}

	@Test
	public void interstitialNotReadyIsLoggedAndTheAppGoesOn() throws Exception {
		// Drops earlier log lines so that only the steps below are counted.
		ShadowLog.clear();
		Activity list = openHindiList(HINDI_LISTS[0]);
		tapSecondStatus(list, R.array.Hindi_love_status, HindiShyariDisplay.class);
		Activity viewer = follow(list);
		click(viewer, R.id.btn_next);
		// The pager still moves to 2, so Next goes on even though no interstitial is ready.
		assertEquals(2, ((ViewPager) viewer.findViewById(R.id.pager)).getCurrentItem());

		Activity englishList = launch(EnglishAttitudeActivity.class);
		tapSecondStatus(englishList, R.array.English_attitude_status, DisplayEnglishActivity.class);
		click(follow(englishList), R.id.btn_next);

		int notReady = 0;
		// Only this exact message under this tag is counted.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialSample")) {
			if (item.msg.equals("Interstitial ad was not ready to be shown.")) {
				notReady++;
			}
		}
		assertEquals(5, notReady); // category, list and Next in Hindi; list and Next in English
	}
}
