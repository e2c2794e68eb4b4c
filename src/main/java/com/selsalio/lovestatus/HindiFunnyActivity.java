/*
 * Displays Hindi funny status texts, read from a string-array resource, in a ListView, with a
 * banner ad and an interstitial ad loaded as the screen is created. On a row tap the interstitial
 * is shown when loaded, and HindiShyariDisplay is then started with the tapped text, the whole
 * list as an array and the tapped position. onCreate fills list_Shayari before the adapter and the
 * click listener are set, and both of them, as well as the nested row adapter, read that one list.
 */
package com.selsalio.lovestatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HindiFunnyActivity extends Activity {

	ArrayList<String> list_Shayari, list_Shayari1;
	ArrayAdapter<String> adpt, adpt1;
	ListView list, list1;
	public Typeface fontHindi;
	/**
	 * Created and loaded once in onCreate, then shown from the click handler only when it reports
	 * loaded.
	 */
	private InterstitialAd interstitialAd;
	private static final String LOG_TAG = "InterstitialSample";
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hindi_funny);
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdView mAdView = (AdView) findViewById(R.id.adView20);
		// The banner and the interstitial share this single request object.
		AdRequest mAdRequest = new AdRequest.Builder().build();
		mAdView.loadAd(mAdRequest);
		interstitialAd.loadAd(mAdRequest);

		// Row order follows the resource array, so a tap on the fourth row sends position 3 and
		// the fourth text.
		list_Shayari = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_funny_status)));

		list = (ListView) findViewById(R.id.listView1);
		
		Typeface.createFromAsset(getAssets(),"Ananda Lipi Bold Cn Bt.ttf");
		
		adpt = new ArrayAdapter<String>(HindiFunnyActivity.this, android.R.layout.simple_list_item_1, list_Shayari);
		list.setAdapter(adpt);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	    {
	        @Override
	        public void onItemClick(AdapterView<?> parent, final View view,
	               int position, long id) 
	        {
	            // A tap that arrives before the ad loads logs a debug line and still continues to
	            // the display screen.
	            if (interstitialAd.isLoaded()) {
	                interstitialAd.show();
	            } else {
	                Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
	            }
	           
	            Intent i = new Intent(getApplicationContext(), HindiShyariDisplay.class);
	            i.putExtra("shayari", list_Shayari.get(position));
				// The whole list travels with the intent so the receiver has every text, not only
				// the one tapped.
				i.putExtra("shayariURL", list_Shayari.toArray(new String[0]));
				i.putExtra("position", position);
				startActivity(i);
	            
	        }
	    });
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_hindi_breakup, menu);
		return true;
	}
	

	/**
	 * Inflates a new custom_row per call, applies fontHindi to textView1 and sets the text at the
	 * given position from list_Shayari; the superclass always gets this activity, custom_row and
	 * list_Shayari.
	 */
	class CustomAdpter extends ArrayAdapter<String>{

		public CustomAdpter(Context context, int textViewResourceId,
				List<String> objects) {
			super(HindiFunnyActivity.this, R.layout.custom_row, list_Shayari);
			
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater l = getLayoutInflater();
			View v = l.inflate(R.layout.custom_row, null);
			TextView tv = (TextView)v.findViewById(R.id.textView1);

			tv.setTypeface(fontHindi);
			tv.setText(list_Shayari.get(position));
			return v;
		}
		
	}

}
