/*
 * Lists prepaid and postpaid call packages in a grid and, on a tap, opens CallDetailActivity for
 * the chosen package, usually behind an interstitial ad. getData builds the fixed package list,
 * and CallAdapter renders it. The item click listener stores the detail Intent in the intent field
 * and then chooses between an AdMob and a Facebook interstitial. Both interstitials' close
 * callbacks read that same field to start the detail screen, so it has to be set before either ad
 * is shown. When the chosen ad is not ready, the detail screen opens at once.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Call;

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
import com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Warid;

import java.util.ArrayList;

public class CallFragmentW extends Fragment{


    Button Next, Back;
    RelativeLayout Show;
    AdRequest adRequest;
    GridView grid2;
    Warid mMainActivity;
    CallAdapter gridAdapterC;
    /**
     * Filled by the click listener and started by both interstitial close callbacks; it stays null
     * until the first tap.
     */
    Intent intent;
    /**
     * Fully qualified because the Facebook InterstitialAd import already takes the short name.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private AdView adView, adView_rectanguler;
    private InterstitialAd interstitialAd;

    /**
     * Creates the fragment with no arguments bundle; all of its data comes from getData.
     */
    public static CallFragmentW newInstance() {
        CallFragmentW fragment = new CallFragmentW();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be a Warid activity, or this throws ClassCastException. The same reference
        // later becomes the adapter's context, which CallAdapter casts to Activity.
        mMainActivity = (Warid) getActivity();

        grid2 = view.findViewById(R.id.gridViewCall);
        gridAdapterC = new CallAdapter(mMainActivity,R.layout.warid_adapter,getData());

        grid2.setAdapter(gridAdapterC);
        mMainActivity.gridAnimation(grid2);



        //Banner AdMob
        com.google.android.gms.ads.AdView mAdView = view.findViewById(R.id.adView);
        // Built once and kept in a field so that the banner, the first AdMob interstitial load and
        // every later reload in the click listener reuse the same request.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Rectanguler
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        // The rectangle ad is created with the host activity as context but added to a container
        // from this fragment's own layout, then loaded at once.
        LinearLayout adContainer_rectanguler = view.findViewById(R.id.rectanguler_container);
        adContainer_rectanguler.addView(adView_rectanguler);
        adView_rectanguler.loadAd();
        ///Interstitial
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                new Handler().postDelayed(new Runnable() {
                    // Opens the package held in intent half a second after the Facebook ad closes,
                    // not inside the dismiss callback itself, if the fragment is still attached.
                    public void run() {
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
                // Ad impression logged callback
            }
        });

        // The Facebook interstitial is loaded here, when the view is created; the click listener
        // shows it only if this load has finished.
        interstitialAd.loadAd();

        //AdMob
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        // The ad unit id is set before loadAd on the next line, which this AdMob interstitial
        // needs in order to request an ad.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        // Attached after loadAd. It opens the detail screen as soon as the AdMob ad closes, while
        // the Facebook path waits 500 ms.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                startActivity(intent);
            }
        });
        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so position maps straight into the list that
                // getData returned.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);
                // Each tap replaces the previous Intent, so an ad that closes later opens the
                // package tapped most recently.
                intent = new Intent(mMainActivity, CallDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());


                // Alternate between AdMob and Facebook interstitials
                if (id%2 == 0){
                    // Reached for even ids. For an ArrayAdapter the id equals the position, so the
                    // first package (id 0) tries AdMob and the second (id 1) tries Facebook.
                    // Inserting or reordering entries in getData changes which network each
                    // package uses.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // Opening the detail screen and then starting a new load lets a later even
                        // tap find an ad ready. Nothing in onAdClosed reloads the AdMob ad, so
                        // after one is shown, this branch is where the next one gets loaded.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                }else {

                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        // No reload happens on this path. When the Facebook load from onCreateView
                        // is not ready, the detail screen opens with no ad.
                        startActivity(intent);
                    }
                }
            }
        });
        return view;
    }
    /**
     * Builds the package list in display order from hard-coded strings. Each block reassigns the
     * six locals and adds one entry, so a block that skips an assignment carries over the previous
     * package's value. The constructor takes title, detail, charges, volume, validity, code, which
     * is not the order the blocks assign them in.
     */
    private ArrayList<CallDataProvider> getData() {

        String title;
        String charges;
        String volume;
        String detail;
        String validity;
        String code;

        ArrayList<CallDataProvider> arrCP = new ArrayList<CallDataProvider>();


        /////////////// Prepaid Mobile Call ////////////////////////////////////////
        title = "Lambi Baat offer";
        // Charges are display text, not numbers. The detail screen shows them as "Rs." + charges +
        // "/-", so "0" appears as "Rs.0/-" and "17.93 (Incl. tax)" as "Rs.17.93 (Incl. tax)/-".
        charges = "0";
        volume = "On-net free after 3 minutes";
        detail = "Call Setup fee of R.0.12 will be charged on the first + for each call";
        validity = "Lifetime";
        // The code is what the detail screen encodes into a tel: URI and dials, and what it shares
        // as the activating code.
        code = "*326#";
        arrCP.add(new CallDataProvider(title, detail, charges, volume, validity, code));

        title = "Jazz Easy";
        charges = "17.93 (Incl. tax)";
        volume = "On-net: Rs. 3.16/60Sec, Off-net: Rs. 3.16/30Sec, SMS: \u0020 2.45/SMS, Internet: \u0020 Rs. 4.3/MB";
        detail = "To change package to Jazz Easy, you would need to dial *305#.";
        validity = "LifeTime";
        code = "*305#";
        arrCP.add(new CallDataProvider(title, detail, charges, volume, validity, code));

        title = "Jazz Budget";
        charges = "17.93 (Incl. tax)";
        volume = "On-net: Rs. 2.99/60Sec, Off-net: Rs. 2.99/60Sec, FNF Numbers: 20, SMS: \u0020 2.45/SMS, FNF Call Rates: \u0020 0.72/30Sec, Internet: \u0020 Rs. 4.3/MB";
        detail = "Call set up fee is applicable";
        validity = "Lifetime";
        code = "*301#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Jazz Champion";
        charges = "17.93 (Incl. tax)";
        volume = "On-net: Rs. 1.49/30Sec, Off-net: Rs. 1.49/30Sec, Internet: \u0020 Rs. 4.3/MB, SMS: \u0020 2.15/SMS";
        detail = "o get Free End-Of-Call-Notification service on Jazz Champion, please dial *336#.";
        validity = "Lifetime";
        code = "*337#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Student Bundle";
        charges = "3.6";
        volume = "Unlimited Minutes";
        detail = "Call Setup fee of R.0.12 will be charged on the first + for each call";
        validity = "All Day except 6PM to 9Pm";
        code = "*3000#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Super Daily Offer";
        charges = "17 (Incl. tax)";
        volume = "On-net: 150 MB, 300 On-net mins";
        detail = "Un-Subscription: *212*4#,Info String: *212*3#";
        validity = "1 Day";
        code = "*212#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));


        ///////////////////// Weekley //////////////////////////////////////////

        title = "Weekly Hybrid";
        charges = "115 (Incl. tax)";
        volume = "On-net: 1000 Mins, Off-net: 20 Mins, Internet: 500 MB, Un-Subscription: *407*4#, SMS: 1000";
        detail = "Recharge Required Rs. 130, Un-Subscription: *407*4#, Status String: *407*2#, Info String: *407*3#";
        validity = "7 Days";
        code = "*407#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "J999";
        // This is the eighth entry, at position 7. Its id is odd, so a tap on it tries the
        // Facebook interstitial.
        charges = "999 (Excl. Tax)";
        volume = "Unlimited* Jazz + Warid Minutes,Offnet: 500 Min , 2000 MB, SMS:1000";
        // Here validity is assigned before detail. The order within a block does not matter,
        // because all six values are passed together on the add below.
        validity = "30 Days";
        detail = "Postpaid Package , Get Bill/Incentive details:Dial *1111#";
        code = "*443#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "4G SIM offer";
        charges = "0";
        volume = "4GB + 400 Jazz/ Warid Mins & 4000 SMS";
        detail = "Status Inquiry: *117*89*2#, Info String:*117*89*3#, Un-Subscribe:*117*89*4#";
        validity = "7 Days";
        // This code contains two stars, and the detail screen encodes both, because String.replace
        // changes every occurrence.
        code = "*443*30#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Weekly All Network Offer";
        charges = "155 (Incl. tax)";
        volume = "On-net: 1000 Jazz + Warid Minutes, Off-net: 50Mins, SMS: 1000, Internet: 1 GB";
        detail = "Recharge Required Rs. 175, Info String: *700*3#, Un-Subscription: *700*4# & Status String: *700*2#";
        validity = "7 Days";
        code = "*700#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Weekly Social";
        charges = "50 (Incl. tax)";
        volume = "Incentives: 5 GBs (24 Hours) for IMO, WhatsApp & Facebook";
        detail = "Recharge Required Rs. 60, Status string: *660*2#";
        validity = "7 Days";
        code = "*660#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Weekly Super Duper";
        charges = "199 (Incl. tax)";
        volume = "1500 Min & SMS,50 offnet, 3 Gb Internet";
        detail = "Bundle Information: Recharge Required Rs. 224,*770*3# & Status: *770*2#.";
        validity = "7 Days";
        code = "*770#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Mega Super Duper Weekly";
        charges = "299 (Incl. tax)";
        volume = "On-net: 5000 Jazz+ Warid Minutes, Off-net: 50 Minutes, Internet: 10 GB (5 GB between 2AM-2PM), 5000 SMS";
        detail = "Recharge Required Rs. 337, Status String: *505*2#";
        validity = "7 Days";
        code = "*505#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));




        /////////////////////// Monthley ////////////////////////////////////

        title = "Monthly Hybrid Bunble";
        charges = "444 (Incl. tax)";
        volume = "10000 Jazz & Warid Minutes(daily 333 minutes) ,1000 MB, SMS:10000";
        detail = "Recharge Required Rs.500, Un-Subscription: *430*4#, Status String: *430*2#, Info String: *430*3#";
        validity = "30 Days";
        code = "*430#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Monthly Super Duper";
        charges = "533 (Incl. tax)";
        volume = "Jazz+Warid:3000 Mins, Off-net:100 Mins , 3 GB + 3000 SMS";
        detail = "Balance RequiredRs. 600, All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 30th calander day.";
        validity = "30 Days";
        code = "*706#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Super Duper Card";
        charges = "600 (Incl. tax) ";
        volume = "150 Offnet min,2000 SMS, 2000 \u0020Onnet Minutes, 2 Gb Internet";
        detail = "Find the Jazz Super Duper Card at your nearest Retailer, Jazz Point or Experience Center OR dial *601#";
        validity = "30 Days";
        code = "*601#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Monthly All Rounder Package";
        charges = "596 (Incl. tax) ";
        volume = "All Network: 200 Minutes, Internet: 5 GB, SMS: 1,500";
        detail = "With the Monthly Data All Rounder Offer you can make All-net calls, send SMS and surf the internet for 30 days. All of this in just Rs. 596 per month!";
        // Validity is free text that is shown and shared unchanged; nothing in this code parses
        // it.
        validity = "x+29 days";
        code = "*2000#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "Monthly Super Duper Plus";
        charges = "889 (Incl. tax)";
        volume = "Internet: 8GB, Jazz Warid: 4000 Minutes, Other Network: 200 Minutes, SMS: 4000";
        validity = "30 Days";
        detail = "Balance Required Rs. 1000,Subscription: *707#, Un-Subscription: *707*4#, Status String: *707*2#, Info String: *707*3#.";
        code = "*707#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        // This entry sits at position 18, an even id, so a tap on it tries the AdMob interstitial
        // first.
        title = "LBC KPK";
        charges = "11.94";
        volume = "Unlimited Jazz + Warid Minutes,SMS:1500 100 Mb";
        validity = "1 Day";
        detail = "Available in only: Peshawar, Bajaur Agency, Kurram Agency, Khyber Agency, Charsada, Chakwal, Talagang, Mardan, Jhelum, Mehmand Agency, Taxila, Attock, Mansehra and other areas.";
        code = "*291#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));


        title = "J 300";
        // The leading space is kept in the output, so the grid shows "Rs.  300/-" with two spaces
        // and the detail screen shows "Rs. 300/-".
        charges = " 300";
        detail = "For Postpaid Customers only: F&F Call Rates: Rs. 0.75 /min, Local Call Rates: Rs. 1.50 /min, Local SMS Rates: Rs. 0.75 / SMS";
        validity = "1 Month";
        volume = "On-net: 1000 Jazz + Warid Minutes, Off-net: 150 Other Network Minutes, Internet: 500 MB, SMS: 150 SMS";
        code = "*777#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "J 600";
        charges = "600";
        detail = "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rates:   Rs. 1.50 /min, Local SMS Rates:    Rs. 0.75 / SMS, CTA:   Dial 777";
        validity = "1 Month";
        volume = "On-net: 2000 Jazz + Warid Minutes, Off-net: 300 Other Network Minutes, Internet: 1000 MBs, SMS: 300";
        // These postpaid entries put instruction text in code. It is displayed and shared
        // unchanged; the detail screen does not dial it.
        code = "Get Bill/Incentive details, Dial *1111#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "J 999";
        charges = "999";
        detail = "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rate:   Rs. 1.50/Min, Local SMS Rates:   Rs. 0.75/SMS, CTA:   Dial 777";
        validity = "1 Month";
        volume = "On-net: Unlimited* Jazz + Warid Minutes, Off-net: 500 Other Network Minutes, Internet: 2000 MBs, SMS: 1000";
        code = "Get Bill/Incentive details, Dial *1111#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        title = "J 1500";
        charges = "1500";
        detail = "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rate:   Rs. 1.50/Min, Local SMS Rates:   Rs. 0.75/SMS, CTA:   Dial 777";
        validity = "1 Month";
        volume = "On-net: Unlimited** Jazz + Warid Minutes, Off-net: 500 Other Network Minutes, F&F Rate: Rs.0.75/min, Internet: 7000 MB & Free 1 GB Facebook + Whatsapp, SMS: 7000, Free SMS: 7000, Off-Net: Rs.1.5/min";
        code = "Get Bill/Incentive details, Dial *1111#";
        arrCP.add(new CallDataProvider(title,detail,charges,volume,validity,code));

        // The returned list goes straight into CallAdapter, and taps read the items back through
        // that adapter by position.
        return arrCP;
    }



}
