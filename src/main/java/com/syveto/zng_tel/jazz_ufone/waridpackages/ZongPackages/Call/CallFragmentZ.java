/*
 * Fills a grid with a fixed list of call packages and, on each tap, opens CallDetailActivity with
 * that package's fields, often after an interstitial ad. Taps alternate by item id between a
 * Google interstitial and a Facebook interstitial. When the chosen ad is loaded it is shown and
 * the detail screen opens from its close callback; otherwise the screen opens at once. The pending
 * intent lives in field i, written by the click listener and read later by both ad callbacks, so
 * it holds the most recently tapped package. The banner, the rectangle ad and both interstitials
 * are created and loaded in onCreateView.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class CallFragmentZ extends Fragment {
    GridView grid2;
    CallAdapter gridAdapterC;
    Zong mMainActivity;
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;
    RelativeLayout Show;
    Button Next,Back;
    /**
     * Google interstitial, shown on even item ids. It is loaded again with adRequest after a tap
     * that finds it not ready.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * One request built in onCreateView and reused for the Google banner and every Google
     * interstitial load.
     */
    AdRequest adRequest;
    /**
     * Intent for the most recently tapped package. It is null until the first tap, and the ad
     * close callbacks read it only after the click listener has set it.
     */
    Intent i;

    /**
     * Factory for host screens. It takes no arguments, so the fragment carries no state from its
     * caller.
     */
    public static CallFragmentZ newInstance() {
        CallFragmentZ fragment = new CallFragmentZ();
        return fragment;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so it has to stay.
     */
    public CallFragmentZ() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_call_mob, container, false);

        // The host must be Zong, or this cast fails. The activity is then used as context for the
        // adapter, every ad and each detail intent.
        mMainActivity = (Zong) getActivity();

        grid2 = v.findViewById(R.id.gridViewCall);

        // CallAdapter casts its context to Activity, which the Zong host satisfies. The tiles keep
        // the order of getData.
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.zong_adapter, getData());
        grid2.setAdapter(gridAdapterC);

        // Animation
        mMainActivity.gridAnimation(grid2);

        // The Google banner comes from the layout, unlike the Facebook ads below, which are built
        // in code.
        com.google.android.gms.ads.AdView mAdView = v.findViewById(R.id.adView);
        // Built before the Google interstitial so that both Google loads share the same request.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Rectanguler Ads
        adView_rectanguler =new AdView(mMainActivity,getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer=v.findViewById(R.id.rectanguler_container);
        adContainer.addView(adView_rectanguler);
        adView_rectanguler.loadAd();
        // FB Interstesial AdView
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Waits 500 ms after the Facebook interstitial is dismissed before opening the
                // detail screen, unless the fragment has been detached by then.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Show activity
                        if (isAdded()) startActivity(i);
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

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });

        // Loaded once per onCreateView. The click path shows this ad but does not request another.
        interstitialAd.loadAd();
        // Google Interstesial AdView
        mInterstitialAd= new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        // The ad unit id comes from the interstitial_ad_unit_id string resource.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        // After the user closes the Google ad, the intent set by the tap that showed it starts
        // right away, with no delay or isAdded check.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(i);
            }
        });
        // Registered after both interstitials exist, because the handler reads mInterstitialAd and
        // interstitialAd on every tap.
        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item at this position. Its fields are copied into extras whose keys
                // CallDetailActivity reads back.
                CallDataProvider dataItem = (CallDataProvider) parent.getItemAtPosition(position);
                i = new Intent(mMainActivity, CallDetailActivity.class);
                i.putExtra("detail", dataItem.getDetail());
                i.putExtra("validity", dataItem.getValidity());
                i.putExtra("volume", dataItem.getVolume());
                i.putExtra("charges", dataItem.getPrice());
                i.putExtra("code", dataItem.getCode());
                i.putExtra("title", dataItem.getTitle());
                // ArrayAdapter uses the position as the item id, so even positions use Google and
                // odd ones use Facebook. For example, the first tile (id 0) goes to Google and the
                // second (id 1) goes to Facebook.
                if (id%2==0)
                {
                    if(mInterstitialAd.isLoaded())
                    {
                        // Opening the detail screen is left to onAdClosed, which starts i.
                        mInterstitialAd.show();
                    }
                    else
                    {
                        // The ad is not ready, so the screen opens now and a fresh Google ad is
                        // requested for the next even tap.
                        startActivity(i); mInterstitialAd.loadAd(adRequest); }
                }
                else
                {
                    if (interstitialAd.isAdLoaded())
                    {
                        // Opening the detail screen is left to onInterstitialDismissed, which
                        // waits 500 ms.
                        interstitialAd.show();
                    }
                    else
                    { startActivity(i); }
                }


            }
        });



        return v;
    }

    /**
     * Builds the fixed package list shown in the grid, in display order: grid position n is the
     * nth add, and each call returns a new list. Nothing here needs entries to be unique, and
     * several share their last string, such as "*522#" on three entries and "*2345#" on three
     * more. The strings reach the detail screen unchanged, so values like "N/A" or "*Dial 912#"
     * arrive as written.
     */
    private ArrayList<CallDataProvider> getData() {
        ArrayList<CallDataProvider> dataItems = new ArrayList<>();
dataItems.add(new CallDataProvider("Student Bundle ","Auto-Resubscription : No", "3+Tax","Onnet Min:120","2 Hours (except 6p.m to 10p.m)","*3000#"));
dataItems.add(new CallDataProvider("Super Student Bundle","For deactivation SMS unsub SSB to 7402", "5+Tax","Onnet Min:Unlimited, MBs:30","2 Hours","*5555#"));
dataItems.add(new CallDataProvider("Full Gup Offer","The offer will be auto-recursive. For deactivation SMS unsub to 1181.", "5+Tax","Onnet Min:75,SMS:100, 30 MB Whatsapp","Midnight same day","118*1#"));
dataItems.add(new CallDataProvider("Sixer Plus","For deactivation SMS unsub to 666111", "8+Tax","Onnet Min:Unlimited,SMS:500, 1 MB","Midnight same day","*666#"));
dataItems.add(new CallDataProvider("Kashmir Offer","To subscribe Zong Kashmir Offer Write SMS 'AJK' and send it to 522 ", "10+Tax","Get Unlimited call to Zong No. from Kashmir & 1Mb internet.","1 Day","SMS 'AJK' send to 522"));
dataItems.add(new CallDataProvider("SHANDAAR DAILY OFFER","The offer will not be auto-recursive and will expire at midnight", "12+Tax","Onnet Min:Unlimited,SMS:800,MBs:50","1 Day","*999#"));
dataItems.add(new CallDataProvider("SHANDAAR HAFTAWAAR OFFER","The offer will not be auto-recursive and will expire at midnight", "120+Tax","Zong to Zong Minutes 500,Other Operator Minutes 40,SMS 500,Mobile Internet (MBs)500","7 Days","*7#"));
dataItems.add(new CallDataProvider("Flutter Daily Bundle","For deactivation send unsub to 369.", "12+Tax","Onnet Min:120,SMS:120, 50 MB","1 Day","*369#"));
dataItems.add(new CallDataProvider("Non Stop Offer","For deactivation SMS unsub to 7141", "10+Tax","Onnet Min:Unlimited (except 7pm-10pm)","Midnight same day","*777#"));
dataItems.add(new CallDataProvider("Perfect package","The offer will be auto-recursive.", "12+tax","Onnet Min:Unlimited, SMS:500,MBs:40","Midnight same day","*118*2#"));
dataItems.add(new CallDataProvider("APNA KARACHI OFFER","Customers of Karachi city.", "175+Tax","5GB Internet (Out of Bundle rate till validity = Rs 1 + tax per MB ) \n75 Minutes on Other Networks\n5000 Zong Mins\n5000 SMS","7 Days","*54#"));
dataItems.add(new CallDataProvider("APNA SHEHR PUNJAB OFFER","Apna Shehr Punjab Offer is expanded to entire central Region.", "160+Tax","6GB Internet\n150 Mins on all networks","7 Days","*2222#"));
dataItems.add(new CallDataProvider("APNA SINDH OFFER","For Customers in Sindh.", "175+Tax","5GB Internet\n75 Minutes on Other Networks\n5,000 Zong Mins\n5,000 SMS","7 Days","*54#"));
dataItems.add(new CallDataProvider("Haftawar Load Offer","For deactivation SMS 'unsub weekly250' to 6464", "Recharge Required Rs. 250","2500 Onnet Min, 80 Offnet Min,SMS:2500,MBs:2500 + 4096 MB WhatsApp","7 Days","*70#"));
dataItems.add(new CallDataProvider("Combo Pack","With Combo Pack, meet both your data and voice calling.", "200+tax","Get 3,000 MB and 50 All-network minutes for 15 days.","15 Days","*15#"));
dataItems.add(new CallDataProvider("Supreme Offer","For deactivation SMS 'Unsub 750' to 6464", "1000","5000 Onnet Min, 300 Offnet Min,SMS:5000,MBs:5,120 + 4 GB WhatsApp","30 Days","*3030#"));
dataItems.add(new CallDataProvider("Supreme Plus Offer","For deactivation SMS 'Unsub spo' to 6464", "1732","10000 Onnet Min, 600 Offnet Min,SMS:10000,MBs:10000 + 4 GB WhatsApp","30 Days","*1500#"));
dataItems.add(new CallDataProvider("ZONG UNLIMITED OFFER DAILY","For deactivation SMS 'ubsub to 522', Daily Offer subs will get 1 MB mobile internet", "12+Tax","Zong to Zong Unlimited Calls + 1 MB internet","Midnight same day","*522#"));
dataItems.add(new CallDataProvider("Zong Unlimited Weekly","For deactivation SMS ubsub to 522", "63+Tax","Zong to Zong Unlimited Calls +150/Day","7 Days","*522#"));
dataItems.add(new CallDataProvider("Zong Unlimited Monthly","For deactivation SMS unsub to 522", "255+Tax","Zong to Zong Unlimited Calls + 500 SMS/Day","30 Days","*522#"));
dataItems.add(new CallDataProvider("Hello 1 Din","For deactivation dial *2200# and select 5", "12+Tax","Onnet Min: 150,SMS:150, 50 MBs Data","Midnight same day","*2200*1#"));
dataItems.add(new CallDataProvider("Hello Bundle 3 Days","For deactivation dial send unsub to 4953", "22","Onnet Min: 100,SMS:100","3 Days","*2200*1#"));
dataItems.add(new CallDataProvider("Hello 7 Day Bundle","For deactivation dial *2200# and select 5.", "45+Tax","Zong to Zong 100 Min Daily +100/Day +1 Mb/Day","7 Days","*2200*1#"));
dataItems.add(new CallDataProvider("Hello Monthly Bundle","For deactivation dial *2200# and select 5", "170+Tax","Onnet Min + SMS: 100 daily , 1 MB/ Day","30 Days","*2200*1#"));
dataItems.add(new CallDataProvider("Daily Mehran","Recharge Required Rs 20, Dial *2345# and choose the offer of your choice", "14.87+Tax","Unlimited Calls, SMS:500,MBS:25","1 day (Till 12:00 night)","*2345#"));
dataItems.add(new CallDataProvider("Weekly Mehran","Recharge Required Rs 150, Dial *2345# and choose the offer of your choice", "111.57+Tax","Unlimited Calls, SMS:1000/Day, MBS:500","7 Days ","*2345#"));
dataItems.add(new CallDataProvider("Monthly Mehran","Recharge Required Rs 500, Dial *2345# and choose the offer of your choice", "371.92+Tax","Unlimited Calls, SMS:1000/Day, MBS:1500","30 Days ","*2345#"));
dataItems.add(new CallDataProvider("All-in-1 Weekly","For deactivation Unsub weekly150", "Recharge Required Rs. 200","Onnet Min:1000 + Offnet min:40, SMS+MBs:1000","7 Days","*6464#"));
dataItems.add(new CallDataProvider("All-in-1 Bundles","Simply dial *6464# , reply with 4 for All-in-One Bundles", "180","Onnet Min:1500 + Offnet min:75, SMS + MBs:1500","7 Days","*70#"));
dataItems.add(new CallDataProvider("Zong Super Card","Dial *6464# , reply with 4 for All-in-One Bundles , press 3 and then press 2", "650","Onnet Min:2500 + Offnet min:150,2500 SMS + MBs:2500, Whatsapp: 2 GB","30 Days","*50#"));
dataItems.add(new CallDataProvider("All-in-1 Monthly 500","For deactivation SMS 'Unsub monthly500' to 6464", "500","Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps","30 Days","*6464#"));
dataItems.add(new CallDataProvider("Voice Bundle 100","For deactivation call 310 helpline", "100","80 Min any network & 100 SMS","15 Days","*Dial 912#"));
dataItems.add(new CallDataProvider("Voice Bundle 500","For deactivation call 310 helpline", "500","425 Min any network & 500 SMS","30 Days","*Dial 912#"));
dataItems.add(new CallDataProvider("Voice Bundle 1000","For deactivation call 310 helpline", "1000","900 Min any network & 1000 SMS","30 Days","*Dial 912#"));
dataItems.add(new CallDataProvider("Z300","Postpaid package, Minimum Security Deposit Rs.1000", "300+Tax","Onnet Min:500, SMS:500,Offnet Min:100, MBs:1000","Monthly","N/A"));
dataItems.add(new CallDataProvider("Z500","Postpaid package, Minimum Security Deposit Rs.1000", "365+Tax","Onnet Min:1500,Offnet Min:250, MBs:2000,SMS:1000","Monthly","N/A"));
dataItems.add(new CallDataProvider("Z900","Postpaid package, Minimum Security Deposit Rs.2000", "657+Tax","Onnet Min:Unlimited,Offnet Min:500, MBs:4000,SMS:2000","Monthly","N/A"));
dataItems.add(new CallDataProvider("Z1500","Postpaid package, Minimum Security Deposit Rs.3000", "1095+Tax","Onnet Min:Unlimited,Offnet Min:800, MB's:8000,SMS:4000","Monthly","N/A"));
dataItems.add(new CallDataProvider("Z3000","Postpaid package, Minimum Security Deposit Rs.5000", "2190+Tax","Onnet Min:Unlimited,Offnet Min:1200, MB's:25600,SMS:5000","Monthly","N/A"));





        return dataItems;
    }
}
