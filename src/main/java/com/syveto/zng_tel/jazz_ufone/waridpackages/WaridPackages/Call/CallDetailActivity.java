/*
 * Shows one package's details, passed in as intent extras, alongside two Facebook ad views. It
 * offers two actions: dialing the package's code as a USSD request and sharing its details as
 * plain text. The extras keys title, detail, validity, volume, charges and code must match what
 * the calling screen puts in. A missing extra reads as null, which prints as "null" wherever it is
 * concatenated, so a missing charges shows "Rs.null/-".
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Call;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.syveto.zng_tel.jazz_ufone.waridpackages.CarrierActivity;
import com.syveto.zng_tel.jazz_ufone.waridpackages.R;

public class CallDetailActivity extends AppCompatActivity {

    private AdView adView, adView_rectanguler;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_warid);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This resolves to the String overload below, which goes through the support action bar,
        // so it has to run after setSupportActionBar or getSupportActionBar would return null.
        setTitle("Call");

        //Banner
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        //Rectanguler
        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer_rectanguler = findViewById(R.id.rectanguler_container);
        adContainer_rectanguler.addView(adView_rectanguler);
        adView_rectanguler.loadAd();


        Intent intent= getIntent();
        String title= intent.getStringExtra("title");
        String detail= intent.getStringExtra("detail");
        String validity= intent.getStringExtra("validity");
        String volume= intent.getStringExtra("volume");
        String charges= intent.getStringExtra("charges");
        // Declared final so the click listeners below can capture it; the share listener also
        // captures the other locals, which are effectively final.
        final String code= intent.getStringExtra("code");


        ((TextView)findViewById(R.id.call_title)).setText(title);
        ((TextView)findViewById(R.id.call_detail)).setText(detail);
        ((TextView)findViewById(R.id.call_validity)).setText(validity);
        ((TextView)findViewById(R.id.call_volume)).setText(volume);
        ((TextView)findViewById(R.id.call_charges)).setText("Rs."+charges+"/-");
        ((TextView)findViewById(R.id.call_code)).setText(code);

        Button activate_b= findViewById(R.id.bt_activate);
        // The activate button is usable only when CarrierActivity.isDialCode accepts this code;
        // otherwise a tap cannot reach the dial path below.
        activate_b.setEnabled(CarrierActivity.isDialCode(code));
        activate_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // In a tel: URI a raw # would begin the fragment and cut the code short, so every
                // * and # is replaced by its Uri.encode form before parsing; String.replace
                // changes all occurrences, which matters for codes with several stars.
                String ussdCode = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                // ACTION_CALL places the call with no confirm step and needs the CALL_PHONE
                // permission, which mayCall asks for when it is missing.
                if (!CarrierActivity.mayCall(CallDetailActivity.this)) return;
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + ussdCode));
                startActivity(callIntent);


            }
        });



        Button share_b= findViewById(R.id.bt_share);
        share_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent share_intent = new Intent(Intent.ACTION_SEND);
                share_intent.setType("text/plain");
                share_intent.putExtra(Intent.EXTRA_SUBJECT, code);
                // The price here is the raw charges extra, without the "Rs." prefix and "/-"
                // suffix used on screen.
                String shareBody = "Activating Code: "+code+"\nPrice: "+charges+"\nValidity: "+validity+"\nVolume: "+volume+"\nDetail: "+detail;
                share_intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(share_intent, "Share via"));
            }
        });


    }
    // Set Title of action bar

    public void setTitle(String title){
        // Overloads Activity.setTitle(CharSequence); a String argument such as the one in onCreate
        // picks this version.
        getSupportActionBar().setTitle(title);
    }


}
