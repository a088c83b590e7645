/*
 * Lists call packages in a grid and opens CallDetailActivity for the one tapped, often behind an
 * interstitial ad. onCreateView builds the adapter from getData and loads an AdMob banner, a
 * Facebook rectangle and both interstitials. It then wires the grid's click handler. A click
 * stores a filled intent in a field, then either shows an interstitial, whose close or dismiss
 * listener starts that intent, or starts it at once. That field is the only state shared between
 * the click handler and the ad listeners, so it has to be set before any ad is shown.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages.Call;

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
import com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages.Telenor;

import java.util.ArrayList;

public class CallFragmentT extends Fragment {
    private AdView adView,adView_rectanguler;
    /**
     * The host activity, cast once in onCreateView. It serves as the context for the adapter and
     * the ads, and it supplies gridAnimation.
     */
    Telenor mMainActivity;
    CallAdapter gridAdapterC;
    GridView grid2;
    Button Back,Next;
    RelativeLayout Show;
    AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * Set by each grid click and read later by both interstitial listeners. It stays null until
     * the first click.
     */
    Intent intent;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Returns a new fragment with no arguments, since all its data comes from getData.
     */
    public static CallFragmentT newInstance() {
        return new CallFragmentT();
    }
    /**
     * Fragment needs a public no-argument constructor so the framework can recreate it.
     */
    public CallFragmentT(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // This throws ClassCastException if the fragment is hosted by any other activity type.
        mMainActivity = (Telenor) getActivity();
        grid2=rootView.findViewById(R.id.gridViewCall);
        // Each call to onCreateView builds a new list through getData. The adapter keeps that list
        // as its backing data.
        gridAdapterC=new CallAdapter(mMainActivity,R.layout.telenor_adapter,getData());
        grid2.setAdapter(gridAdapterC);
        mMainActivity.gridAnimation(grid2);
        /*AD*/
        com.google.android.gms.ads.AdView adViewG = rootView.findViewById(R.id.adView);
        // This one request object is used for the banner and for every AdMob interstitial load,
        // including the reload after a fallback.
        adRequest = new AdRequest.Builder().build();
        adViewG.loadAd(adRequest);
        //Facebook Ads
        adView_rectanguler=new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainerR= rootView.findViewById(R.id.rectanguler_container);
        adContainerR.addView(adView_rectanguler);
        adView_rectanguler.loadAd();
        // The Facebook interstitial is created and loaded once for each view creation. Whether it
        // is loaded decides the odd-id branch of the click handler.
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The detail screen starts 500 ms after the Facebook ad is dismissed, if the
                // fragment is still attached by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Fragment.startActivity throws IllegalStateException when the fragment is
                        // not attached, so the check guards against the user leaving during the
                        // delay.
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
        // The AdMob interstitial is bound to the host activity, and its ad unit is set before
        // loadAd, which needs an id.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts whichever intent the latest click stored. The listener is attached only
                // after loading starts, but it is in place before any click can show the ad.
                startActivity(intent);
            }
        });
        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The adapter's getItem returns the CallDataProvider at that position, so the cast
            // matches the list built by getData.
            CallDataProvider dataProvider= (CallDataProvider) adapterView.getItemAtPosition(position);
            // The new intent overwrites the field, so a later ad close opens this package and not
            // an earlier one.
            intent = new Intent(mMainActivity,CallDetailActivity.class);
            intent.putExtra("detail",dataProvider.getDetail());
            intent.putExtra("validity",dataProvider.getValidity());
            intent.putExtra("volume",dataProvider.getVolume());
            intent.putExtra("charges",dataProvider.getPrice());
            intent.putExtra("code",dataProvider.getCode());
            intent.putExtra("title",dataProvider.getTitle());
            // Alternate between the AdMob and Facebook interstitials by item id
            if(id%2 == 0 ){
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else {
                    // If no AdMob ad is ready, the detail opens at once. A new load is then
                    // requested so a later even-id tap may show one.
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
            else{
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
                else {
                    // With no Facebook ad loaded, the detail opens at once. Only the AdMob branch
                    // requests a new ad in this case.
                    startActivity(intent);
            }
            }
        }
    });
        return rootView;
}
    /**
     * A fixed list whose order is the grid order. Inserting or removing an entry shifts the parity
     * of every later position, and with it which interstitial each package uses. Duplicate titles
     * and codes are kept as separate rows. Rows with code "N/A" are not dialled.
     */
    private ArrayList<CallDataProvider> getData(){
        // Items are added in display order. The getters that CallDetailActivity and the share text
        // read come from these constructor values.
        ArrayList<CallDataProvider> packages = new ArrayList<>();
        packages.add(new CallDataProvider("TELENOR SUPERLOAD OFFER","All TalkShawk customer can subscribe this offer","0.60","20 All Network min","1 Day","*5*100#"));
        packages.add(new CallDataProvider("SOCIAL PACK","Get access to Facebook, Twitter & WhatsApp for the whole day","1","50 MB","Daily","*311#"));
        packages.add(new CallDataProvider("TELENOR 2 PAISA DAILY OFFER","All TalkShawk customer can subscribe this offer","1.20","Rs. 0.02/Sec (incl. Tax)","1 Day","*020#"));
        packages.add(new CallDataProvider("TELENOR 2 PAISA WEEKLY OFFER","All TalkShawk customer can subscribe this offer","4.78","2paisa/sec for all network","7 Days","*345*227#"));
        packages.add(new CallDataProvider("Prime Time Offer","250 Telenor Minutes,SMS:500 SMS,15 MB (3G)","5","Free Onnet FNF Calls 9PM - 9AM","1 Day","*345*929#"));
        packages.add(new CallDataProvider("Djuice Team Offer","250 Telenor Minutes,SMS:500 SMS,15 MB (3G)","6","Free djuice and FNF calls,Free Facebook, WhatsApp, Twitter, line, Instagram","1 Day","*345*11#"));
        packages.add(new CallDataProvider("TELENOR GOOD TIME OFFER","All TalkShawk customers can subscribe this offer ","7.00","2 hours free calls (except 6p.m - 9p.m),200 MB + 50 MB Facebook","Daily","*345*20#"));
        packages.add(new CallDataProvider("Telenor Din Bhar Package","All Prepaid customres are eligible for this offer","8","10000 Onnet Minutes, 20 Mb's","1 Days(12AM-7PM)","*5*727#"));
        packages.add(new CallDataProvider("Full Day Offer","All Prepaid customres are eligible for this offer","15.50","Unlimited Telenor Calls,75 MB","1 Day","*5*250#"));
        packages.add(new CallDataProvider("Daily Hybrid Bundle","All Djuice customer can subscribe this offer","10","50 Telenor Minutes,10 MB","1 Day","*345*700#"));
        packages.add(new CallDataProvider("Saat Se Saat Offer","TalkShawk customers can subscribe this offer ","10","Unlimited on-net 12AM-7PM","1 Day","*5*727#"));
        packages.add(new CallDataProvider("Hatrick Offer","All Prepaid customres are eligible for this offer","13.50","100 Onnet Min&Sms, free cric info","1 Day","*345*55#"));
        packages.add(new CallDataProvider("Talkshawk Superhit Offer","TalkShawk customers can subscribe this offer ","15","Free Calls except 7pm-10pm","1 Day","*345*011#"));
        packages.add(new CallDataProvider("50 Minutes Mini Budget Offer","All Telenor subscribers are eligible for this offer.","15","50 Onnet Min & 300Sms, 4 Mb's","1 Day","*240#"));
        packages.add(new CallDataProvider("100 Minutes Mini Budget Offer","All Telenor subscribers are eligible for this offer.","18","100 Onnet Min & 300Sms, 4 Mb's","1 Day","*050#"));
        packages.add(new CallDataProvider("24 hr Poora Pakistan Offer","All TalkShawk customer can subscribe this offer","16.73","75 Minutes","1 Day","*345*24#"));
        packages.add(new CallDataProvider("Telenor 3 Day Din Bhar Package","All Postpaid customres are eligible for this offer","24.50","6 AM to 6 PM free calls","3 Days(6AM-6PM)","*345*626#"));
        packages.add(new CallDataProvider(" 3 DAYS ALL-IN-ONE OFFER","All Postpaid customres are eligible for this offer","35.85","15 Other Network,SMS: 150,150 MB","3 Days","*345*210#"));
        packages.add(new CallDataProvider("Telenor 3 Day Super Hit Package","All Prepaid customres are eligible for this offer","34","Free calls except","7 Days(Except 7PM-10PM)","*345*299#"));
        packages.add(new CallDataProvider("3 Day Onnet Offer","250 Telenor Minutes,SMS:500 SMS,15 MB (3G)","36","Onnet 250 Minutes, SMS 500, Internet 15 MB ","3 Days","*730#"));
        packages.add(new CallDataProvider("TELENOR 3/3 OFFER","All Prepaid customres are eligible for this offer","50","600 on-net minutes,SMS: 300,50 MB (2G, 3G & 4G)","3 Days","*345*243#"));
        packages.add(new CallDataProvider("3 Day Sahulat Offer","All TalkShawk customer can subscribe this offer","52","25 Offnet Minutes,250 Minutes,SMS:250,50MB Internet along with 100MB for WhatsApp, Twitter & Facebook","3 Days","*5*3#"));
        packages.add(new CallDataProvider("Haftawaar Chappar Phaar Offer","TalkShawk customersare can subscribe this offer ","90","2000 Onnet Mins,70 MB","7 Days","*5*700#"));
        packages.add(new CallDataProvider("Any Network Voice Bundle 50","All Postpaid customres are eligible for this offer","50","40 Minutes","N/A","*345*821#"));
        packages.add(new CallDataProvider("7 Day Mini Budget Offer","All Telenor customres are eligible for this offer","86","500 Minutes","7 days","*345*247#"));
        packages.add(new CallDataProvider("Haftawar Sahulat Offer","All TalkShawk customer can subscribe this offer","115","Offnet: 70 Min,Onnet:1000 Min,SMS:700,100MB internet along with 350MB Social Pack","7 Days","*5*7#"));
        packages.add(new CallDataProvider("EasyCard Weekly","All TalkShawk customers can subscribe this offer ","150","600 Telenor & Ptcl Min,50 Off-net Min, 600 SMS& 600 MB's","7 Days","N/A"));
        packages.add(new CallDataProvider("Monthly Easy Card 450","All TalkShawk customers can subscribe this offer ","450","500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's","30 Days","N/A"));
        packages.add(new CallDataProvider("Monthly Easy Card 800","All TalkShawk customers can subscribe this offer ","800","Onnet 3000 Telenor & PTCL minutes,Offnet 250 other network minutes,SMS 3000 ,Internet 3000 MBs","30 Days","N/A"));
        packages.add(new CallDataProvider("On Net Bundle 250","All Postpaid customres are eligible for this offer","250","800 On-Net Minutes","Monthly","*345*832#"));
        packages.add(new CallDataProvider("On Net Bundle 100","All Postpaid customres are eligible for this offer","100","200 On-Net Minutes","Monthly","*345*831#"));
        packages.add(new CallDataProvider("Any Network Voice Bundle 50","All Postpaid customres are eligible for this offer","50","40 Minutes","Monthly","*345*821#"));
        packages.add(new CallDataProvider("Any Network Voice Bundle 250","All Postpaid customres are eligible for this offer","250","200 Minutes","Monthly","*345*822#"));
        packages.add(new CallDataProvider("Telenor Mahana Rakhwala Package","All Telenor subscribers are eligible for this offer.","418","3000 Onnet Min&Sms, 300 Mb's","1 Month","*345*30#"));
        packages.add(new CallDataProvider("Any Network Voice Bundle 550","All Postpaid customres are eligible for this offer","550","550 Minutes","Daily","*345*823#"));
        packages.add(new CallDataProvider("On Net Bundle 550","All Postpaid customres are eligible for this offer","550","2500 Onnet Minutes","Monthly","*345*833#"));


        // The list goes straight to the adapter, and positions in it are the grid positions that
        // decide which ad each tap uses.
        return packages;
    }
}
