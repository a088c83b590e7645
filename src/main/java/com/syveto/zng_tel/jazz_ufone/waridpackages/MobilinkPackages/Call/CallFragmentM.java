/*
 * Builds a fixed catalogue of call packages, shows it in a grid, and opens CallDetailActivity for
 * the tapped package, often behind an interstitial ad. onCreateView wires everything: the adapter
 * over getData, a Google banner, a Facebook rectangle ad, and one interstitial from each network,
 * whose listeners start the pending detail Intent when the ad closes. The intent field is the
 * state shared between the item click handler, which fills it, and those listeners, which launch
 * it later. Taps alternate between the two networks by item id, and when the chosen ad is not
 * loaded the detail opens at once.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.MobilinkPackages.Call;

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
import com.syveto.zng_tel.jazz_ufone.waridpackages.MobilinkPackages.Mobilink;
import com.syveto.zng_tel.jazz_ufone.waridpackages.R;

import java.util.ArrayList;

public class CallFragmentM extends Fragment {

    /**
     * Host activity, cast in onCreateView; the fragment must sit in a Mobilink activity or that
     * cast throws ClassCastException.
     */
    Mobilink mMainActivity;
    GridView grid2;
    CallAdapter gridAdapterC;
    Button Next,Back;
    RelativeLayout Show;

    /**
     * Detail Intent for the most recent tap; it is set before any interstitial is shown and read
     * by both close listeners, and stays null until the first tap.
     */
    Intent intent;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private AdView adView;
    /**
     * One request, built in onCreateView and reused for the banner and every Google interstitial
     * load.
     */
    AdRequest adRequest;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;

    /**
     * Creates the fragment with no arguments; all its state is built in onCreateView.
     */
    public static CallFragmentM newInstance() {
        return new CallFragmentM();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View views =  inflater.inflate(R.layout.fragment_call_mob, container, false);
        mMainActivity = (Mobilink) getActivity();

        grid2 = views.findViewById(R.id.gridViewCall);
        // The activity is passed as context, which CallAdapter needs because it casts its context
        // to Activity to get an inflater.
        gridAdapterC = new CallAdapter(mMainActivity,R.layout.jazz_adapter, getData());
        grid2.setAdapter(gridAdapterC);

        mMainActivity.gridAnimation(grid2);

        // This local Google AdView comes from the inflated layout, unlike the Facebook AdView
        // field of the same name, which is created in code.
        com.google.android.gms.ads.AdView adView = views.findViewById(R.id.adView);

       adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rect = views.findViewById(R.id.rectanguler_container);

        // Add the banner ad to the ad container
        adContainer_rect.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        // Facebook interstitial, loaded once here; of its listener's callbacks, only the dismissal
        // one has a body.
        interstitialAd = new InterstitialAd(mMainActivity,getResources().getString(R.string.placement_id_interstitial) );

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                // Opens the detail 500 ms later, if the fragment is still attached by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // isAdded guards startActivity, which throws IllegalStateException on a
                        // fragment no longer attached to its activity.
                        if (isAdded()) startActivity(intent);
                    }
                }, 500);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        interstitialAd.loadAd();
        // Google interstitial; its ad unit id has to be set before loadAd is called.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));


        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Launches whichever detail Intent the latest tap stored.
                startActivity(intent);
            }
        });


        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int  position, long id) {

                // getItemAtPosition returns the adapter's item, one of the CallDataProvider
                // objects from getData.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);

                // The extra keys match the ones CallDetailActivity reads; the price travels under
                // "charges".
                intent = new Intent(mMainActivity, CallDetailActivity.class);
                intent.putExtra("detail",item.getDetail());
                intent.putExtra("validity",item.getValidity());
                intent.putExtra("volume",item.getVolume());
                intent.putExtra("charges",item.getPrice());
                intent.putExtra("code",item.getCode());
                intent.putExtra("title",item.getTitle());

                // Alternate between the two interstitial networks by item id
                if(id%2==0) {
                    // ArrayAdapter reports each item's position as its id, so even positions (0,
                    // 2, 4 and so on) come here to Google; tapping the third package, position 2,
                    // takes this branch.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // With no Google ad ready the detail opens at once and a fresh load is
                        // requested for a later tap.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                }
                else {

                    // Odd positions, such as position 1, land here; a ready Facebook ad is shown
                    // and its dismissal listener later opens the detail.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                    }

                }

            }
        });

        return views;
    }

    /**
     * Returns a new list on each call; list order is grid order, so it also decides which ad
     * network each item's tap uses. Each entry takes six strings, the last being the code that the
     * detail screen shows and may offer to dial.
     */
    private ArrayList<CallDataProvider> getData() {

        ArrayList<CallDataProvider> list2 = new ArrayList<>();

        list2.add(new CallDataProvider("Lambi Baat offer", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                "0", "On-net free after 3 minutes","Lifetime", "*326#"));

        list2.add(new CallDataProvider("Jazz Easy", "To change package to Jazz Easy, you would need to dial *305#.",
                "17.93 (Incl. tax)", "On-net: Rs. 3.16/60Sec, Off-net: Rs. 3.16/30Sec, SMS:   2.45/SMS, Internet:   Rs. 4.3/MB", "LifeTime", "*305#"));

        list2.add(new CallDataProvider("Jazz Budget", "Call set up fee is applicable",
                "17.93 (Incl. tax)", "On-net: Rs. 2.99/60Sec, Off-net: Rs. 2.99/60Sec, FNF Numbers: 20, SMS:   2.45/SMS, FNF Call Rates:   0.72/30Sec, Internet:   Rs. 4.3/MB", "Lifetime", "*301#"));

        list2.add(new CallDataProvider("Jazz Champion", "o get Free End-Of-Call-Notification service on Jazz Champion, please dial *336#.",
                "17.93 (Incl. tax)", "On-net: Rs. 1.49/30Sec, Off-net: Rs. 1.49/30Sec, Internet:   Rs. 4.3/MB, SMS:   2.15/SMS", "Lifetime", "*337#"));

        list2.add(new CallDataProvider("Student Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                "3.6", "Unlimited Minutes","All Day except 6PM to 9Pm", "*3000#"));

        list2.add(new CallDataProvider("Super Daily Offer", "Un-Subscription: *212*4#,Info String: *212*3#",
                "17 (Incl. tax)", "On-net: 150 MB, 300 On-net mins", "1 Day", "*212#"));



        list2.add(new CallDataProvider("Weekly Hybrid", "Recharge Required Rs. 130, Un-Subscription: *407*4#, Status String: *407*2#, Info String: *407*3#",
                "115 (Incl. tax)", "On-net: 1000 Mins, Off-net: 20 Mins, Internet: 500 MB, Un-Subscription: *407*4#, SMS: 1000",
                "7 Days", "*407#"));

        list2.add(new CallDataProvider("J999", "Postpaid Package , Get Bill/Incentive details:Dial *1111#",
                "999 (Excl. Tax)", "Unlimited* Jazz + Warid Minutes,Offnet: 500 Min , 2000 MB, SMS:1000",
                "30 Days", "*443#"));

        list2.add(new CallDataProvider("4G SIM offer", "Status Inquiry: *117*89*2#, Info String:*117*89*3#, Un-Subscribe:*117*89*4#",
                "0", "4GB + 400 Jazz/ Warid Mins & 4000 SMS","7 Days", "*443*30#"));

        list2.add(new CallDataProvider("Weekly All Network Offer", "Recharge Required Rs. 175, Info String: *700*3#, Un-Subscription: *700*4# & Status String: *700*2#",
                "155 (Incl. tax)", "On-net: 1000 Jazz + Warid Minutes, Off-net: 50Mins, SMS: 1000, Internet: 1 GB",
                "7 Days", "*700#"));

        list2.add(new CallDataProvider("Weekly Social", "Recharge Required Rs. 60, Status string: *660*2#",
                "50 (Incl. tax)", "Incentives: 5 GBs (24 Hours) for IMO, WhatsApp & Facebook",
                "7 Days", "*660#"));

        list2.add(new CallDataProvider("Weekly Super Duper", "Bundle Information: Recharge Required Rs. 224,*770*3# & Status: *770*2#.",
                "199 (Incl. tax)", "1500 Min & SMS,50 offnet, 3 Gb Internet",
                "7 Days", "*770#"));

        list2.add(new CallDataProvider("Mega Super Duper Weekly", "Recharge Required Rs. 337, Status String: *505*2#",
                "299 (Incl. tax)", "On-net: 5000 Jazz+ Warid Minutes, Off-net: 50 Minutes, Internet: 10 GB (5 GB between 2AM-2PM), 5000 SMS",
                "7 Days", "*505#"));

        // Monthly
        list2.add(new CallDataProvider("Monthly Hybrid Bunble", "Recharge Required Rs.500, Un-Subscription: *430*4#, Status String: *430*2#, Info String: *430*3#",
                "444 (Incl. tax)", "10000 Jazz & Warid Minutes(daily 333 minutes) ,1000 MB, SMS:10000",
                "30 Days", "*430#"));

        list2.add(new CallDataProvider("Monthly Super Duper", "Balance RequiredRs. 600, All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 30th calander day.",
                "533 (Incl. tax)", "Jazz+Warid:3000 Mins, Off-net:100 Mins , 3 GB + 3000 SMS",
                "30 Days", "*706#"));

        list2.add(new CallDataProvider("Super Duper Card", "Find the Jazz Super Duper Card at your nearest Retailer, Jazz Point or Experience Center OR dial *601#",
                "600 (Incl. tax) ", "150 Offnet min,2000 SMS, 2000  Onnet Minutes, 2 Gb Internet",
                "30 Days", "*601#"));


        list2.add(new CallDataProvider("Monthly All Rounder Package", "With the Monthly Data All Rounder Offer you can make All-net calls, send SMS and surf the internet for 30 days. All of this in just Rs. 596 per month!",
                "596 (Incl. tax) ", "All Network: 200 Minutes, Internet: 5 GB, SMS: 1,500",
                "x+29 days", "*2000#"));

        list2.add(new CallDataProvider("Monthly Super Duper Plus", "Balance Required Rs. 1000,Subscription: *707#, Un-Subscription: *707*4#, Status String: *707*2#, Info String: *707*3#.",
                "889 (Incl. tax)", "Internet: 8GB, Jazz Warid: 4000 Minutes, Other Network: 200 Minutes, SMS: 4000",
                "30 Days", "*707#"));

        list2.add(new CallDataProvider("LBC KPK", "Available in only: Peshawar, Bajaur Agency, Kurram Agency, Khyber Agency, Charsada, Chakwal, Talagang, Mardan, Jhelum, Mehmand Agency, Taxila, Attock, Mansehra and other areas.",
                "11.94", "Unlimited Jazz + Warid Minutes,SMS:1500 100 Mb",
                "1 Day", "*291#"));

        list2.add(new CallDataProvider("J 300", "For Postpaid Customers only: F&F Call Rates: Rs. 0.75 /min, Local Call Rates: Rs. 1.50 /min, Local SMS Rates: Rs. 0.75 / SMS",
                " 300", "On-net: 1000 Jazz + Warid Minutes, Off-net: 150 Other Network Minutes, Internet: 500 MB, SMS: 150 SMS", "1 Month",
                "*777#"));

        // The code argument here and in the two entries after it is prose, not a bare dial string;
        // the detail screen shows it as the code, and CarrierActivity.isDialCode decides whether
        // the activate button is enabled for it.
        list2.add(new CallDataProvider("J 600", "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rates:   Rs. 1.50 /min, Local SMS Rates:    Rs. 0.75 / SMS, CTA:   Dial 777",
                "600", "On-net: 2000 Jazz + Warid Minutes, Off-net: 300 Other Network Minutes, Internet: 1000 MBs, SMS: 300", "1 Month",
                "Get Bill/Incentive details, Dial *1111#"));

        list2.add(new CallDataProvider("J 999", "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rate:   Rs. 1.50/Min, Local SMS Rates:   Rs. 0.75/SMS, CTA:   Dial 777",
                "999", "On-net: Unlimited* Jazz + Warid Minutes, Off-net: 500 Other Network Minutes, Internet: 2000 MBs, SMS: 1000", "1 Month",
                "Get Bill/Incentive details, Dial *1111#"));

        list2.add(new CallDataProvider("J 1500", "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rate:   Rs. 1.50/Min, Local SMS Rates:   Rs. 0.75/SMS, CTA:   Dial 777",
                "1500", "On-net: Unlimited** Jazz + Warid Minutes, Off-net: 500 Other Network Minutes, F&F Rate: Rs.0.75/min, Internet: 7000 MB & Free 1 GB Facebook + Whatsapp, SMS: 7000, Free SMS: 7000, Off-Net: Rs.1.5/min", "1 Month",
                "Get Bill/Incentive details, Dial *1111#"));








        return list2;
    }
}
