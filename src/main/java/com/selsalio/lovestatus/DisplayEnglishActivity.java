/*
 * Shows a swipeable pager of status texts passed in through intent extras, starting at the chosen
 * index, with previous, next, share and copy buttons that all act on the page currently shown.
 * MyPagerAdapter builds one TextView per entry of the statuses array, and each button reads
 * pager.getCurrentItem() and indexes that same array. A single tap on the pager toggles the
 * visibility of the r1 layout through TapGestureListener and the flag field. One ad request loads
 * both the banner and the interstitial in onCreate, and the interstitial is shown on a next click
 * once it has loaded.
 */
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

public class DisplayEnglishActivity extends Activity {
	private static final String LOG_TAG = "InterstitialSample";

	TextView text_shayari;
	Button button_copy;
	Button btn_previous,btn_next,btn_share;
	private ViewPager pager;
	private static int NUM_VIEWS = 100;

	private MyPagerAdapter adapter;

	int current=0;
	String str_shayari;

	int pos,posCurrent;
	RelativeLayout r1;
	String[] statuses;
	//for showing gui
	boolean flag =true;
	//intertial ad mob 
	/** The interstitial ad shown by this activity. */
	private InterstitialAd interstitialAd;

	/**
	 * The ad unit ID for the interstitial ad.
	 */
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display_english);	 
		//Interstaial ad code

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		//bannner Ad Code
		AdView adView = (AdView) this.findViewById(R.id.adView2);
		//request Ad
		AdRequest adRequest = new AdRequest.Builder()

		.build();
		//Load Ad Request
		adView.loadAd(adRequest);
		//load interstial ad.. code starts here
		interstitialAd.loadAd(adRequest);
		//load interstitial code ends here

		pager = (ViewPager)findViewById(R.id.pager);

		button_copy=(Button)findViewById(R.id.copyButton1);
		btn_previous=(Button)findViewById(R.id.btn_previous);
		r1=(RelativeLayout)findViewById(R.id.r1);
		btn_next=(Button)findViewById(R.id.btn_next);
		btn_share=(Button)findViewById(R.id.btn_share);


		adapter = new MyPagerAdapter();
		Bundle b = getIntent().getExtras();
		// The launching intent must carry extras; the list screens put "shayari", "shayariURL"
		// (the full status array) and "position".
		str_shayari=b.getString("shayari");

		//which shayari position is choosed
		statuses=b.getStringArray("shayariURL");
		// Falls back to 0, the first status, when no position was passed.
		pos=b.getInt("position", 0);
		Log.v("position" ,""+pos);
		Log.v("urls" ,""+statuses);
		posCurrent=pos;

		// statuses must be assigned before this, because getCount reads statuses.length as soon as
		// the adapter is attached.
		pager.setAdapter(adapter);

		// No smooth scroll, so the pager opens directly on the chosen status; for example,
		// position 5 shows statuses[5].
		pager.setCurrentItem(posCurrent, false);
		final GestureDetector tapGestureDetector = new GestureDetector(this, new TapGestureListener());
		pager.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				tapGestureDetector.onTouchEvent(event);
				// Returning false lets the ViewPager still receive the event for swiping, since
				// the detector only observes taps.
				return false;
			}
		});
		btn_previous.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int pos = pager.getCurrentItem();
				pos--;
				// ViewPager clamps the index, so on page 0 the value -1 leaves the pager on page
				// 0; next works the same way on the last page.
				pager.setCurrentItem(pos, true);

			}
		}); 
		btn_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//Interstitial ad

				// Show the ad if it's ready.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
				}


				//Interstaitial end
				int pos = pager.getCurrentItem();
				pos++;
				pager.setCurrentItem(pos, true);

			}
		});
		btn_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				int item = pager.getCurrentItem();
				// The pager index equals the array index, because the adapter fills page n with
				// statuses[n].
				String status=statuses[item];

				shareIntent.putExtra(Intent.EXTRA_TEXT,
						status);
				startActivity(Intent.createChooser(shareIntent, "Share English Status"));

			} 

		});
		button_copy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				int item = pager.getCurrentItem();
				String status=statuses[item];
				ClipboardManager clipbord = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("simple text",status);
				clipbord.setPrimaryClip(clip);
				Toast.makeText(getApplicationContext(), "Copy Status", Toast.LENGTH_LONG).show();
			}
		});
		TextView view1=(TextView)findViewById(R.id.textView1);
	}
	class TapGestureListener extends GestureDetector.SimpleOnGestureListener{

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// flag is true while the controls are visible, so the first tap hides them and the
			// next tap shows them again.
			if(flag){
				setDisable();
				flag=false;
			} else {
				setEnable();
				flag=true;
			}
			return false;
		}
		private void setEnable() {
			r1.setVisibility(View.VISIBLE);

		}
		private void setDisable() {
			// INVISIBLE keeps the layout's space, so the pager does not resize when the controls
			// hide.
			r1.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Builds a new indeterminate, cancelable progress dialog with a fixed message on every call.
	 */
	protected Dialog onCreateDialog(int id, String message) {
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("Please wait...");
		dialog.setIndeterminate(true);
		dialog.setCancelable(true);
		return dialog;
	}
	private class MyPagerAdapter extends PagerAdapter {

		public int getCount() {
			return statuses.length;
		}

		/**
		 * Each page is a new TextView inserted into the pager at index 0; the view itself is
		 * returned as the page key.
		 */
		public Object instantiateItem(View collection, int position) {
			TextView view =new TextView(DisplayEnglishActivity.this);

			view.setTextColor(Color.BLACK);
			view.setTextSize(20); 
			Log.v("pos11" ,""+pos);
			Log.v("shayri" ,str_shayari);

			view.setText(statuses[position]); 

			// current is reset to 0 whenever a page is created and raised by one in destroyItem,
			// so it counts the pages removed since the last creation.
			current=0;
			((ViewPager) collection).addView(view, 0);
			return  view ; 

		}  
		public void destroyItem(View collection, int position, Object view) {

			((ViewPager) collection).removeView((TextView) view);

			current=current+1;

		} 

		@Override
		public boolean isViewFromObject(View view, Object object) {

			// Works because instantiateItem returns the page view itself as its key.
			return view==((TextView) object);

		}

		@Override
		public void finishUpdate(View arg0) {}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {}

		@Override
		public Parcelable saveState() {return null;}

		@Override
		public void startUpdate(View arg0) {}

	} 
}
