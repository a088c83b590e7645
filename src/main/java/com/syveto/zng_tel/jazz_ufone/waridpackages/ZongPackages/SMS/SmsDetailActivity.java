/*
 * Shows one package from the string extras that SMSFragmentZ put into the Intent. It adds a
 * Facebook banner and rectangle ad, a button that dials the package code, and a share button that
 * sends the fields as plain text. The toolbar must become the support action bar before the String
 * setTitle runs.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.SMS;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.syveto.zng_tel.jazz_ufone.waridpackages.CarrierActivity;
import com.syveto.zng_tel.jazz_ufone.waridpackages.R;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Zong;

public class SmsDetailActivity extends AppCompatActivity {

    // ADS------------------
    private AdView adView,adView_rectanguler;
    // Ads ...............
    private InterstitialAd interstitialAd;
    Zong mMainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_zon);
        // The setTitle(String) below writes to the support action bar, so it works only after this
        // call.
        setSupportActionBar(findViewById(R.id.toolbar));

        setTitle("SMS");

        // ADS add...............................................................
        // BANNER.....................................................................
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);   // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);   // Add the ad view to your activity layout
        adContainer.addView(adView);    // Request an ad
        adView.loadAd();

        // rectanguler ad :. . .. . . .. . . . .. . . .. . . .. . . . .
        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);   // Find the Ad Container
        LinearLayout adContainer_rectanguler = findViewById(R.id.rectanguler_container);   // Add the ad view to your activity layout
        adContainer_rectanguler.addView(adView_rectanguler);    // Request an ad
        adView_rectanguler.loadAd();

        // Ending ADS configurations. .  .. . .. . . . . . . . . . . . . . . .

        //---------------------------------
        final String title = getIntent().getStringExtra("title");
        final String detail = getIntent().getStringExtra("detail");
        final String validity = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        TextView call_title = findViewById(R.id.call_title);
        TextView call_detail = findViewById(R.id.call_detail);
        TextView call_validity =findViewById(R.id.call_validity);
        TextView call_volume = findViewById(R.id.call_volume);
        TextView call_charges = findViewById(R.id.call_charges);
        TextView call_code = findViewById(R.id.call_code);


        call_title.setText(title);
        call_detail.setText(detail);
        call_validity.setText(validity);
        call_volume.setText(volume);
        // A charges value of "17+Tax" is shown as "Rs.17+Tax/-".
        call_charges.setText("Rs."+charges+"/-");
        call_code.setText(code);

        Button bt_activate = findViewById(R.id.bt_activate);
        // A disabled button delivers no clicks, so the dialing code below runs only for codes that
        // isDialCode accepts.
        bt_activate.setEnabled(CarrierActivity.isDialCode(code));
        bt_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uri.encode leaves "*" unchanged but turns "#" into "%23". This keeps "#" from
                // starting a URI fragment; for example, "*704#" becomes "*704%23".
                String encodeHash = code.replace("*", Uri.encode("*")).replace("#",Uri.encode("#"));

                // ACTION_CALL dials immediately and needs the CALL_PHONE permission granted,
                // which mayCall asks for when it is missing.
                if (!CarrierActivity.mayCall(SmsDetailActivity.this)) return;
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+encodeHash));
                startActivity(intent);
            }
        });

        Button bt_share = findViewById(R.id.bt_share);
        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                // The share text lists code, price, validity, volume and detail, one per line.
                String shareBody = "Activating Code: " + code + "\n" +
                        "Price: " + charges + "\n" +
                        "Validity: " + validity + "\n" +
                        "Volume: " + volume + "\n" +
                        "Detail: " + detail;

                // The subject is the code alone, for share targets that use a subject line.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sendIntent.setType("text/plain");
                // The chooser lets the user pick the receiving app each time instead of using a
                // default.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
    }

    /**
     * This overload takes a String, so the call setTitle("SMS") picks it over Activity's
     * CharSequence version. getSupportActionBar returns null until setSupportActionBar has run.
     */
    public void setTitle (String title){

        getSupportActionBar().setTitle(title);
    }
}
