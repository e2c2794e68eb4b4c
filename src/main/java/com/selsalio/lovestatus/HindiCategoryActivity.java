/*
 * Presents a category menu of seven buttons, each opening a different Hindi status list activity,
 * together with a banner ad and one interstitial ad requested in onCreate. Every button handler
 * runs the same steps in the same order: show the interstitial if it has finished loading,
 * otherwise write a debug log line, then start its target activity. All seven handlers share the
 * single interstitialAd field, and no further interstitial load is requested anywhere in this
 * class after onCreate.
 */
package com.selsalio.lovestatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HindiCategoryActivity extends Activity {

	/**
	 * Each field holds one button from activity_hindi_category, looked up by the matching id and
	 * given its own click listener in onCreate.
	 */
	Button btn_love, btn_attitude, btn_funny, btn_friend, btn_sad, btn_breakup, btn_life;
	/**
	 * One interstitial shared by all seven button handlers rather than one per button.
	 */
	private InterstitialAd interstitialAd;
	private static final String LOG_TAG = "InterstitialSample";
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hindi_category);

		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdView mAdView = (AdView) findViewById(R.id.adView18);
		// A single request is built and passed to both the banner and the interstitial load.
		AdRequest mAdRequest = new AdRequest.Builder().build();
		mAdView.loadAd(mAdRequest);
		interstitialAd.loadAd(mAdRequest);
		
		// Each findViewById below must run after setContentView, or the lookup cannot find the
		// button in the inflated layout.
		btn_love = (Button) findViewById(R.id.btn_love);
		btn_love.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The ad check comes before startActivity so the ad, when ready, is shown as the
				// user leaves this screen; when it is not ready the tap still navigates.
				if (interstitialAd.isLoaded()) {
	                interstitialAd.show();
	            } else {
	                Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
	            }
				// getApplicationContext is used for the intent and no extras are added; each list
				// screen loads its own texts from resources.
				Intent i = new Intent(getApplicationContext(), HindiloveActivity.class);
				startActivity(i);
				
			}
		});
		
		
		// Opens the attitude list, whose rows later pass their text and index on to the display
		// screen.
		btn_attitude = (Button) findViewById(R.id.btn_attitude);
		btn_attitude.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (interstitialAd.isLoaded()) {
	                interstitialAd.show();
	            } else {
	                Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
	            }
				Intent i = new Intent(getApplicationContext(), HindiAttitudeActivity.class);
				startActivity(i);
				
			}
		});
		
		// Same show-then-navigate steps as the other buttons, targeting the funny list.
		btn_funny = (Button) findViewById(R.id.btn_funny);
		btn_funny.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (interstitialAd.isLoaded()) {
	                interstitialAd.show();
	            } else {
	                Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
	            }
				Intent i = new Intent(getApplicationContext(), HindiFunnyActivity.class);
				startActivity(i);
				
			}
		});
		
		// Opens the friend list; the target reads the Hindi_friend string array.
		btn_friend = (Button) findViewById(R.id.btn_friend);
		btn_friend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (interstitialAd.isLoaded()) {
	                interstitialAd.show();
	            } else {
	                Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
	            }
				Intent i = new Intent(getApplicationContext(), HindiFriendActivity.class);
				startActivity(i);
				
			}
		});
		
		// Opens the sad list using the same ad check as every other handler.
		btn_sad = (Button) findViewById(R.id.btn_sad);
		btn_sad.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (interstitialAd.isLoaded()) {
	                interstitialAd.show();
	            } else {
	                Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
	            }
				Intent i = new Intent(getApplicationContext(), HindiSadActivity.class);
				startActivity(i);
				
			}
		});
		
		// Opens the breakup list; the ad check is the same as for the other buttons.
		btn_breakup = (Button) findViewById(R.id.btn_breakup);
		btn_breakup.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (interstitialAd.isLoaded()) {
	                interstitialAd.show();
	            } else {
	                Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
	            }
				Intent i = new Intent(getApplicationContext(), HindiBreakupActivity.class);
				startActivity(i);
				
			}
		});
		
		// The last handler follows the identical pattern, targeting the life list.
		btn_life = (Button) findViewById(R.id.btn_life);
		btn_life.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (interstitialAd.isLoaded()) {
	                interstitialAd.show();
	            } else {
	                Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
	            }
				Intent i = new Intent(getApplicationContext(), HindiLifeActivity.class);
				startActivity(i);
				
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_hindi_category, menu);
		return true;
	}

}
