/*
 * Shows one string, received as the shayari extra, on a swipeable pager of 100 identical pages,
 * opening at the position extra. The next and previous buttons move one page with animation. A
 * confirmed single tap on the pager toggles the buttons and r1 between visible and invisible. The
 * current counter is shared: the pager adapter increments it on each page removal, and the button
 * handlers reset it.
 */
package com.selsalio.lovestatus;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.FileOutputStream;

public class PagerActivity extends Activity {

	private ViewPager pager;
	private MyPagerAdapter adapter;
	private static int NUM_VIEWS = 100;

	Button btn_next, btn_previous, btn_share;
	int pos;
	RelativeLayout r1;
	String str_shayari, url;
	FileOutputStream out;
	boolean re = true;

	int current = 0;
	boolean flag = true;
	boolean next = true;
	boolean prev = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because the framework refuses window features once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pager);
		pager = (ViewPager) findViewById(R.id.pager);
		btn_previous = (Button) findViewById(R.id.btn_previous);
		r1 = (RelativeLayout) findViewById(R.id.r1);
		btn_next = (Button) findViewById(R.id.btn_next);
		btn_share = (Button) findViewById(R.id.btn_share);
		adapter = new MyPagerAdapter();

		// Obtaining data
		Bundle b = getIntent().getExtras();

		// string value passed in by the calling activity
		str_shayari = b.getString("shayari");
		pos = b.getInt("position", 0);
		Log.v("position", "" + pos);

		pager.setAdapter(adapter);
		// ViewPager clamps the index into 0..99, so a position extra of 150 opens page 99.
		pager.setCurrentItem(pos);

		btn_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// On the last page pos becomes 100 and the pager clamps it back to 99, so the tap
				// has no visible effect; previous likewise stays on page 0.
				int pos = pager.getCurrentItem();
				pos++;
				pager.setCurrentItem(pos, true);

				// current is reset only when it equals exactly 4 at the moment of the click.
				if (current == 4) {

					current = 0;
				}

			}
		});

		btn_previous.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int pos = pager.getCurrentItem();
				pos--;
				pager.setCurrentItem(pos, true);
				if (current == 4) {

					current = 0;
				}

			}
		});

		GestureDetector tapGestureDetector = new GestureDetector(this,
				new TapGestureListener());

		pager.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// The detector only observes the event. Returning false leaves the event to the
				// pager, so swiping still works alongside taps.
				tapGestureDetector.onTouchEvent(event);
				return false;
			}
		});

		btn_share = (Button) findViewById(R.id.btn_share);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Builds an indeterminate, cancelable "Please wait..." dialog; the id and message arguments do
	 * not change it.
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
			// flag is true while the controls are shown, so the first tap hides them and the
			// second tap shows them again.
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

			btn_next.setVisibility(View.VISIBLE);
			btn_previous.setVisibility(View.VISIBLE);
			r1.setVisibility(View.VISIBLE);

		}

		private void setDisable() {
			btn_next.setVisibility(View.INVISIBLE);
			btn_previous.setVisibility(View.INVISIBLE);
			r1.setVisibility(View.INVISIBLE);

		}
	}

	private class MyPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// Every page shows the same text, so this count only sets how far the user can swipe.
			return NUM_VIEWS;

		}

		@Override
		public Object instantiateItem(View collection, int position) {

			// The page object is this TextView itself, added directly to the pager;
			// isViewFromObject relies on that by comparing identity.
			final TextView view = new TextView(PagerActivity.this);
			view.setTextColor(Color.WHITE); // text color
			view.setTextSize(20); // text size

			view.setText(str_shayari);

			((ViewPager) collection).addView(view, 0);
			return view;
		}

		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((TextView) view);
			current++;

		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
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
			return null;
		}

		@Override
		public void startUpdate(View arg0) {

		}

	}

}
