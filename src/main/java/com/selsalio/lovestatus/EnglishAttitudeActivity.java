package com.selsalio.lovestatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

/**
 * List of attitude statuses. Tapping one opens DisplayEnglishActivity at that entry and passes the
 * whole list for paging.
 */
public class EnglishAttitudeActivity extends Activity { 

	ListView list; 
	ArrayList<String> list_Shayari;
	ArrayList<String> list_shayari = new ArrayList<String>();
	String [] list_shayari1;
	//Interstitial Ad
	/** The interstitial ad shown by this activity. */
	private InterstitialAd interstitialAd;

	private static final String LOG_TAG = "InterstitialSample";

	/**
	 * The ad unit ID for the interstitial ad.
	 */
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	//Interstitial Ad Ends
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_english_attitude);
		//intertial ad code
		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		//bannner Ad Code
		AdView adView = (AdView) this.findViewById(R.id.adView3);
		//request Ad
		AdRequest adRequest = new AdRequest.Builder()


		.build();
		//Load Ad Request
		adView.loadAd(adRequest);
		//load interstial ad.. code starts here
		interstitialAd.loadAd(adRequest);
		//Interstitial Ad load code end here

		list_Shayari=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.English_attitude_status)));

		// The visible list is built from list_shayari1 while clicks read list_Shayari. Both come
		// from the same resource array, so a tapped position indexes the same text in each.
		list_shayari1 = getResources().getStringArray(R.array.English_attitude_status);
		Log.v("uri11111",list_shayari1.toString());

		list=(ListView)findViewById(R.id.listView1); 

		adpt=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list_shayari1); 
		list.setAdapter(adpt); 

		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				//Interstitial ad
				// Show the ad if it's ready.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
				}

				// The status screen opens whether or not the interstitial was loaded and shown.
				Intent i=new Intent(getApplicationContext(),DisplayEnglishActivity.class);
				i.putExtra("shayari",list_Shayari.get(position));
				// Keys must match what DisplayEnglishActivity reads, and "position" becomes its
				// starting page.
				i.putExtra("shayariURL",list_Shayari.toArray(new String[0]));
				i.putExtra("position",position);


				startActivity(i);
			}
		});	
	}
	ArrayAdapter<String> adpt;


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_shayari, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	} 

	class CustomAdpter extends ArrayAdapter<String>{

		public CustomAdpter(Context context, int textViewResourceId,
				List<String> objects) {
			super(EnglishAttitudeActivity.this, R.layout.custom_row, list_shayari);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View v=getLayoutInflater().inflate(R.layout.custom_row, null);
			TextView tv=(TextView)v.findViewById(R.id.textView1);
			tv.setText(list_shayari.get(position));
			return v;

		}		 
	}

}
