package com.selsalio.lovestatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Pager that shows one status per page. It expects the extras "shayari", "position" and the String
 * array "shayariURL".
 */
public class HindiShyariDisplay extends Activity {

	private ViewPager pager;
	private MyPagerAdapter adapter;
	private static int NUM_VIEWS = 100;
	Button btn_next, btn_previous, btn_share, button_copy;
	int pos;
	RelativeLayout r1;
	String str_shayari;
	String[] statuses;
	TextView text_shayari;
	int current = 0, posCurrent;
	boolean flag = true;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String LOG_TAG = "InterstitialSample";
	private InterstitialAd interstitialAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hindi_shyari_display);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		AdView adView = (AdView) findViewById(R.id.adView24);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitialAd.loadAd(adRequest);

		pager = (ViewPager) findViewById(R.id.pager);
		button_copy = (Button) findViewById(R.id.copyButton1);
		btn_previous = (Button) findViewById(R.id.btn_previous);
		r1 = (RelativeLayout) findViewById(R.id.r1);
		btn_next = (Button) findViewById(R.id.btn_next);
		btn_share = (Button) findViewById(R.id.btn_share);
		adapter = new MyPagerAdapter();

		// getExtras returns null when the intent carries no extras, so this screen must be started
		// with the extras listed above.
		Bundle b = getIntent().getExtras();

		str_shayari = b.getString("shayari");
		// This array sets the page count and is indexed by pager position for display, share and
		// copy. It must be non-null.
		statuses = b.getStringArray("shayariURL");
		pos = b.getInt("position", 0);
		Log.v("position", "" + pos);

		Log.v("urls", "" + statuses);
		posCurrent = pos;

		pager.setAdapter(adapter);
		// Passing false skips the scroll animation, so the screen opens directly on the tapped
		// entry.
		pager.setCurrentItem(posCurrent, false);

		GestureDetector tapGestureDetector = new GestureDetector(this,
				new TapGestureListener());

		pager.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				tapGestureDetector.onTouchEvent(event);
				// Returning false lets the pager still handle the event, so swipes keep working
				// while taps are watched.
				return false;
			}
		});

		btn_previous.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int pos = pager.getCurrentItem();
				pos--;
				// ViewPager clamps the item to 0..count-1. Pressing previous on the first page
				// therefore stays on page 0.
				pager.setCurrentItem(pos, true);// implemented set current item
												// in
												// previous button
			}
		});

		btn_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only forward navigation offers the interstitial. It is loaded once in onCreate,
				// so at most one is shown per visit.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
				}
				int pos = pager.getCurrentItem();

				pos++;
				pager.setCurrentItem(pos, true);// implemented set current item
												// in
												// next button

			}
		});

		btn_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// Page i shows statuses[i], so the current item also indexes the text to share.
				int item = pager.getCurrentItem();
				String status =  statuses[item];
				shareIntent.putExtra(Intent.EXTRA_TEXT, status);
				startActivity(Intent.createChooser(shareIntent,"Share Hindi Status"));

			}

		});

		button_copy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// This reads the same index-to-text mapping as share, so both copy what is on
				// screen.
				int item = pager.getCurrentItem();
				String status = statuses[item];
				ClipboardManager clipbord = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("simple text", status);
				clipbord.setPrimaryClip(clip);
				Toast.makeText(getApplicationContext(), "Copy Status",
						Toast.LENGTH_LONG).show();

			}
		});
		TextView view1 = (TextView) findViewById(R.id.textView1);

	}

	/**
	 * Builds a cancellable, indeterminate "Please wait..." dialog. The id and message arguments
	 * are not used.
	 */
	protected Dialog onCreateDialog(int id, String message) {

		ProgressDialog loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Please wait...");
		loadingDialog.setIndeterminate(true);
		loadingDialog.setCancelable(true);
		return loadingDialog;
	}

	class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// Each confirmed single tap toggles the control bar r1. flag is true while the bar is
			// visible. INVISIBLE keeps its layout space, so the pager does not resize.
			if (flag) {
				setDisable();
				flag = false;
			} else {

				setEnable();
				flag = true;
			}
			return false;
		}

		private void setEnable() {
			r1.setVisibility(View.VISIBLE);

		}

		private void setDisable() {
			r1.setVisibility(View.INVISIBLE);

		}
	}

	private class MyPagerAdapter extends PagerAdapter {
		@SuppressLint("NewApi")
		@Override
		public int getCount() {
			// The page count equals the length of the passed array. For example, 40 statuses give
			// pages 0 to 39.
			return statuses.length;

		}

		/**
		 * Create the page for the given position. The adapter is responsible for
		 * adding the view to the container given here, although it only must ensure
		 * this is done by the time it returns from {@link #finishUpdate(View)}.
		 * 
		 * @param collection
		 *            The containing View in which the page will be shown.
		 * @param position
		 *            The page position to be instantiated.
		 * @return Returns an Object representing the new page. This does not need to
		 *         be a View, but can be some other container of the page.
		 */
		@Override
		public Object instantiateItem(View collection, int position) {
			final TextView view = new TextView(HindiShyariDisplay.this);

			view.setTextColor(Color.BLACK);
			view.setTextSize(20); // text size

			Log.v("pos11", "" + pos);
			Log.v("shayri", str_shayari);
			// The page text comes from statuses by position. str_shayari is only logged.
			view.setText(statuses[position]);
			current = 0;

			((ViewPager) collection).addView(view, 0);

			return view;
		}

		@Override
		public void destroyItem(View collection, int position, Object view) {
			// Remove a previously created page for a given position. The adapter is
			// responsible for removing the view from its container, although it only
			// must ensure this is done by the time it returns from finishUpdate().
			((ViewPager) collection).removeView((TextView) view);
			current++;

		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page object is its own TextView, so identity comparison is enough.
			return view == ((TextView) object);
		}

		@Override
		public void finishUpdate(View arg0) {

		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}

		@Override
		public Parcelable saveState() {
			// No adapter state is saved, and restoreState ignores what it receives.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {

		}

	}

}
