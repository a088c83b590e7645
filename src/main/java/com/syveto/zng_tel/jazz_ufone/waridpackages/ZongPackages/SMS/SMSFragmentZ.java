/*
 * Builds a grid from a fixed in-memory list of SMS bundles and opens SmsDetailActivity for the
 * tapped entry. Each tap copies the entry's fields into the shared `intent` field, and the ad
 * callbacks read that field later. Even item ids go through the Google interstitial and odd ids
 * through the Facebook one. When the chosen interstitial is not loaded, the detail screen starts
 * at once. Both interstitials and the two inline ads are created and loaded once, when the view is
 * built. The hosting activity must be a Zong.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.SMS;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.syveto.zng_tel.jazz_ufone.waridpackages.R;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Zong;

import java.util.ArrayList;

public class SMSFragmentZ extends Fragment {

    // GridView
    GridView grid1;
    SmSAdapter gridAdapterS;
    Zong mMainActivity;

    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    // Ads ...............
    private AdView adView,adView_rectanguler;
    private InterstitialAd interstitialAd;
    Intent intent;
    AdRequest adRequest;

    public static SMSFragmentZ newInstance() {
        SMSFragmentZ fragment = new SMSFragmentZ();
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The cast throws ClassCastException if the host activity is not a Zong. This reference is
        // the Context for the adapter, the ads and the detail Intent.
        mMainActivity = (Zong)getActivity();

        grid1 = view.findViewById(R.id.gridViewCall);

        // getData builds a new list on each call, so every recreated view gets its own copy of the
        // entries.
        gridAdapterS = new SmSAdapter(mMainActivity, R.layout.zong_adapter,getData());
        grid1.setAdapter(gridAdapterS);
        mMainActivity.gridAnimation(grid1);

        // ADS ................

        // banner..................
        com.google.android.gms.ads.AdView mAdView = view.findViewById(R.id.adView);
        // The request is kept in a field because the Google interstitial reuses it for its first
        // load and for later reloads from the click handler.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // rectanguler ad :. . .. . . .. . . . .. . . .. . . .. . . . .
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);   // Find the Ad Container
        LinearLayout adContainer = view.findViewById(R.id.rectanguler_container);   // Add the ad view to your activity layout
        adContainer.addView(adView_rectanguler);    // Request an ad
        adView_rectanguler.loadAd();

        // The dismiss callback below reads the `intent` field. That field is only set by a grid
        // tap, and a tap is the only place this ad is shown.
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        // Set the listener
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // Starts the detail screen 500 ms after the Facebook interstitial closes, posted
            // through a Handler on the thread running this callback, if the fragment is still
            // attached by then.
            @Override
            public void onInterstitialDismissed(Ad ad) {

                final Handler handler = new Handler();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) startActivity(intent);
                    }
                };

                handler.postDelayed(r,500);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Loading starts now so the ad can be ready by the first odd-id tap.
        interstitialAd.loadAd();

        // The load is requested before the listener is attached. The listener matters only once
        // the ad has been shown from a tap.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        // Request for Ads

        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Starts whatever Intent the latest grid tap stored, so the detail screen opens
                // after the user closes the ad.
                startActivity(intent);
            }
        });

        // end of ads . . . . . . . ..

        grid1.setOnItemClickListener( new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,long id) {

                // The adapter holds SmSDataProvider items, so this cast matches what
                // getItemAtPosition returns.
                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);
                // Launching new Activity on selecting single List Item
                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                // sending data to new activity
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title",item.getTitle());

                // SmSAdapter inherits ArrayAdapter.getItemId, which returns the position, so id
                // equals position. For example, taps on entries 0, 2 and 4 use the Google
                // interstitial, and taps on entries 1 and 3 use the Facebook one.
                if (id%2 == 0){

                    if (mInterstitialAd.isLoaded()){

                        // No activity is started here; onAdClosed starts it when the user closes
                        // the ad.
                        mInterstitialAd.show();
                    }else {

                        // The detail screen opens immediately, and a new ad is requested so a
                        // later even-id tap may show one.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);}

                }else {

                    // Unlike the even branch, this path requests no new Facebook ad.
                    if (interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }else {
                        startActivity(intent);
                    }

                }
            }
        });

        return view;
    }

    // Package data for the gridview
    private ArrayList<SmSDataProvider> getData() {
        final ArrayList<SmSDataProvider> packages = new ArrayList<>();

        packages.add(new SmSDataProvider("Zulu SMS Bundle","This Bundle is auto recursive, For deactivation SMS unsub to 704.","3+tax","500 SMS +1 MB internet/day","Midnight same day","*704#"));
        packages.add(new SmSDataProvider("Daily SMS + WhatsApp Bundle","This Bundle is auto recursive, For deactivation SMS unsub to 700.","4+Tax","500 SMS,100 MMS, 1 MB + 30 MB Whatsapp","Midnight same day","*700#"));
        packages.add(new SmSDataProvider("Weekly SMS Bundle","For deactivation SMS unsub to 700.","17+Tax","1500 SMS + 200 MB data","7 Days","*702#"));
        packages.add(new SmSDataProvider("MONTHLY SMS + WHATSAPP BUNDLE","This Bundle is auto recursive, For deactivation SMS unsub to 700.","50+Tax","500 SMS/day for 30 Days,30 MB/day for 30 Days","30 Days","*705#"));
        packages.add(new SmSDataProvider("Fortnightly SMS Bundle","On Exceeding limit additional charges charged ","50","500 SMS/day for 15 Days","15 Days","*703#"));
        packages.add(new SmSDataProvider("15 Days Unlimited SMS Bundle","To Unsubscribe: Send Unsubscribe to 701","149","20000 SMS","15 Days","Send 'sub' to 701"));
        packages.add(new SmSDataProvider("Shandaar Haftawaar Offer","For deactivation unsub to 7091","120+tax","500 Onnet Min,SMS:500,Offnet Min:40 MBs:500","7 Days","*7#"));
        packages.add(new SmSDataProvider("Shandaar Mahana Offer","For deactivation SMS unsub mahana to 7091 ","300+tax","Onnet Min: 1000, SMS+MBs:1000, Offnet Min:100","30 Days","*1000#"));
        packages.add(new SmSDataProvider("All-in-1 Weekly","For deactivation Unsub weekly150","150","Onnet Min:700+Offnet min:40, SMS+MBs:700","7 Days","*6464#"));
        packages.add(new SmSDataProvider("All-in-1 Monthly 500","For deactivation SMS 'Unsub monthly500' to 6464","500","Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps","30 Days","*6464#"));

        return packages;

    }

}
