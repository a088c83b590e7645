/*
 * Shows a fixed catalogue of Zong data packages in a grid and opens GDetailActivity for the tapped
 * package, often behind an interstitial ad. onCreateView builds the list with getData, hands it to
 * GAdapter, loads a Google banner, a Facebook rectangle and one interstitial from each network,
 * then installs the item click listener. The click listener and both interstitial listeners share
 * the intent field: each tap stores a new detail Intent there before any ad is shown, and
 * whichever ad closes later starts that stored Intent. The host activity must be Zong, since it is
 * cast and used as the Context and for gridAnimation.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.GInternet;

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

public class GFragmentZ extends Fragment {

    /**
     * Set in onCreateView by casting getActivity(), so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    Zong mMainActivity;
    GAdapter gridAdapterG;
    GridView grid3;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Holds the detail Intent of the most recent tap; it is null until the first tap and is read
     * later by both interstitial close callbacks.
     */
    Intent intent;
    private AdView adView;
    private AdView adView_rectanguler;
    /**
     * Built once and reused for the banner, the first Google interstitial load and each reload
     * after a tap finds no ad ready.
     */
    AdRequest adRequest;
    private InterstitialAd interstitialAd;

    /**
     * Takes no arguments, because every grid entry comes from getData.
     */
    public static GFragmentZ newInstance() {
        GFragmentZ fragment = new GFragmentZ();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
        mMainActivity = (Zong) getActivity();
        grid3 = rootView.findViewById(R.id.gridViewCall);
        // getData builds a new list on every call, so each view creation gets its own copy of the
        // catalogue.
        gridAdapterG = new GAdapter(mMainActivity, R.layout.zong_adapter, getData());
        grid3.setAdapter(gridAdapterG);
        mMainActivity.gridAnimation(grid3);

        // The Google banner view comes from the layout, while the Facebook rectangle below is
        // created in code and added to rectanguler_container.
        com.google.android.gms.ads.AdView mAdView = rootView.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainerRectaguler= rootView.findViewById(R.id.rectanguler_container);

        // Add the ad view to your activity layout
        adContainerRectaguler.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();

        // The Facebook interstitial is loaded once per onCreateView; the click listener only shows
        // it when isAdLoaded reports it ready.
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The detail screen opens 500 ms after the Facebook ad closes; a tap during that
                // time reassigns intent, and the newer Intent is the one started. Nothing starts
                // if the fragment has been detached by then.
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        if (isAdded()) startActivity(intent);
                    }
                }, 500);
            }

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
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();

        // The Google interstitial is loaded with the shared adRequest here and reloaded from the
        // click listener when an even-id tap finds it not loaded.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens the detail screen at once for the tap that showed this ad, using the
                // Intent stored in the intent field.
                startActivity(intent);
            }
        });

        // The listener only builds the Intent and picks an ad; the detail screen opens either here
        // or from an ad's close callback.
        grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, final long id) {
                // Items come from the GAdapter list, so the cast to GDataProvider holds for every
                // position.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, GDetailActivity.class);
                // These extra keys must match the ones GDetailActivity reads; its charges value is
                // the package price, such as "30+tax".
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());
                // alternate between the two ad networks by item id
                if (id % 2 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    else{
                        // With no Google ad ready, the detail screen opens directly and a new ad
                        // is requested for the next even-id tap.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                }else{
                    // Unlike the Google branch, a Facebook ad that is not ready opens the detail
                    // screen without requesting another ad.
                    if(interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }else{
                        startActivity(intent);
                    }
                }

            }

        });
        return rootView;
    }

    /**
     * Returns a fixed catalogue in display order, with position 0 being the first entry; nothing
     * is read from the network or storage.
     */
    private ArrayList<GDataProvider> getData() {
        ArrayList<GDataProvider> packages = new ArrayList<>();
        // Each entry passes six strings in the same order, such as "30+tax", "30 Days" and the
        // dial string "*247#" here.
        packages.add(new GDataProvider("Whatsapp Offer", "Dial *102# ,Charges 10 Paisa per inquiry, For deactivation SMS 'unsubsm' to 6464","30+tax","4 GB WhatsApp Data","30 Days","*247#"));
        packages.add(new GDataProvider("IMO Offer", "For deactivation SMS unsub IMO to 6464", "30+tax", "2 GB", "30 Day", "*466#"));
        packages.add(new GDataProvider("Facebook Daily", "For deactivation SMS 'unsub fb daily' to 6464", "5+tax", "50 MB Data", "1 Day", "*6464#"));
        packages.add(new GDataProvider("WEEKLY YOUTUBE OFFER", "Now enjoy your favorite videos on YouTube on Pakistan’s No.1 Data Network. Stream 8GB YouTube for the whole week.", "100+tax", "8 GB Data", "7 Days", "*570#"));
        packages.add(new GDataProvider("MONTHLY FACEBOOK OFFER", "Now Zong subscribers can enjoy all features of Facebook, for an entire month, in just Rs. 70+Tax (Rs. 95 load).", "70+tax", "6 GB Data", "7 Days", "*250#"));
        packages.add(new GDataProvider("Twitter Daily", "This package is only for Twitter","2+tax","20 MB","1 Day","*6464#"));
        packages.add(new GDataProvider("Zong New SIM Offer","New Zong Prepaid SIMs activated and MNP only","0","2000 Mb","3 Days","*10#"));
        packages.add(new GDataProvider("Classified Pack","For deactivation SMS unsub CFD to 6464","5+tax","50 MB","1 Day","*6464#"));
        packages.add(new GDataProvider("Social Pack 100 MB","For Facebook, WhatsApps and Twitter, For deactivation SMS unsub Social to 6464","10+tax","100 MB","1 Day","*6464#"));
        // The last string here is an SMS instruction instead of a dial string like "*6464#", and
        // it is stored unchanged like the others.
        packages.add(new GDataProvider("Good Night Offer","For deactivation SMS unsub gno to 6464.","15+tax","2.5 GB of Free Internet Data Valid between: 1AM - 9AM","1 Day","just SMS 'gno' to 6464"));
        packages.add(new GDataProvider("Daily Basic","For deactivation SMS unsub db to 6464","15+tax","100 MB","1 Day","*6464#"));
        packages.add(new GDataProvider("Zong DayTime Offer","For deactivation SMS unsub DTO to 6464.","16+tax","1.2 GB of Free Internet Data Valid between: 4AM - 7PM","1 Day","*47#"));
        packages.add(new GDataProvider("Daily Data Max","For deactivation SMS unsub dp to 6464.","35+tax","500 MB","1 Day","*6464#"));
        packages.add(new GDataProvider("Zong Monthly Mini 150","Out of bundle rate is Re. 1/MB & will be charged as per the bundle expiry","50+tax","150 MB ","30 Days","*6464#"));
        packages.add(new GDataProvider("Super Weekly ","For deactivation SMS unsub W to 6464","120+tax","2.5 GB data","7 Days","*102#"));
        packages.add(new GDataProvider("Monthly Basic 500","For deactivation SMS m500mb db to 6464","150+tax","500 MB","30 Days","*6464#"));
        packages.add(new GDataProvider("Super Weekly Plus ","For deactivation SMS unsub swp to 6464.","160+tax","7 GB Internet Data","7 Days","*20#"));
        packages.add(new GDataProvider("Super Weekly Max","For deactivation SMS unsub swp to 6464.","190+tax","25 GB [10 GB + 5GB (4am – 4pm) + 10 GB Data for YouTube] for 7 days","7 Days","*220#"));
        packages.add(new GDataProvider("Monthly Premium 3 GB","For deactivation SMS m2gb to 6464","300+tax","3 GB","30 Days","*6464#"));
        packages.add(new GDataProvider("Monthly Premium 15 GB","Out of bundle rate is Re. 1/MB & will be charged as per the bundle expiry","750+tax","15GB/month + 1GB every night from 1AM to 9AM","30 Days","*6464#"));
        packages.add(new GDataProvider("All-in-1 Monthly 500","For deactivation SMS 'Unsub monthly500' to 6464","500+tax","Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps","30 Days","*6464#"));
        // The last string can hold more than one star, as in "*6464*5#"; GDetailActivity encodes
        // every * and # before dialing.
        packages.add(new GDataProvider("Data Share 5 GB","Dial *6464*5# &Create Group,Subscribe to a bundle, Add member(s) & start sharing!","500","5 GB","30 Days","*6464*5#"));
        packages.add(new GDataProvider("Data Share 10 GB","Dial *6464*5# &Create Group,Subscribe to a bundle, Add member(s) & start sharing!","900","10 Gb","30 Days","*6464*5#"));
        packages.add(new GDataProvider("Supreme Plus Offer","For deactivation SMS 'Unsub spo' to 6464","1300","10000 Onnet Min, 600 Offnet Min,SMS:10000,MBs:10000 + 4000 MB WhatsApp","30 Days","*1500#"));
        packages.add(new GDataProvider("Monthly Premium 5 GB","Send SMS: m10gb to 6464","450","5 GB","30 Days","*6464#"));
        // Device-only packages use "N/A" as their last string, so these rows have no dial string
        // at all.
        packages.add(new GDataProvider("Zong Monthly MBB – 30 GB ","Device Only Package","1500","30 GB","30 Days","N/A"));
        packages.add(new GDataProvider("Zong Monthly MBB – 50 GB ","Device Only Package","2000","50 GB","30 Days","N/A"));
        packages.add(new GDataProvider("Zong Monthly MBB – 75 GB ","Device Only Package","2500","75 GB","30 Days","N/A"));
        packages.add(new GDataProvider("Zong Monthly MBB – 100 GB ","Device Only Package","3250","100GB + 75GB Free Nights","30 Days","N/A"));
        packages.add(new GDataProvider("150GB MBB Exclusive Offer","Device Only Package","3500","150 GB","30 Days","N/A"));
        packages.add(new GDataProvider("Prepaid MBB 3 Months","Device Only Package","5500","50GB / Month for 3 Months","90 Days","N/A"));
        packages.add(new GDataProvider("Prepaid MBB 6 Months","Device Only Package","12000","75GB / Month for 6 Months","6 Months","N/A"));
        packages.add(new GDataProvider("Prepaid MBB 12 Months","Device Only Package","22000","75GB / Month for 12 Months","12 Months","N/A"));

        return packages;
    }

}
