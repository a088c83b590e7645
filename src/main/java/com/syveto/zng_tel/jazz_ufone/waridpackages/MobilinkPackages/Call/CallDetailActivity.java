/*
 * Shows one package's details, passed in the launching Intent's extras, beside a banner ad and a
 * rectangle ad, and offers two actions: dialing the package's code and sharing its details as
 * text. onCreate reads the extras title, detail, validity, volume, charges and code, writes them
 * into TextViews, and both click listeners capture those same strings. The action bar title goes
 * through the String overload of setTitle, which works only after setSupportActionBar has run.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.MobilinkPackages.Call;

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


    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_jazz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTitle("Call");

        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the banner ad to the ad container
        adContainer.addView(adView);
        adView.loadAd();

        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rect = findViewById(R.id.rectanguler_container);

        // Add the banner ad to the ad container
        adContainer_rect.addView(adView_rectanguler);
        adView_rectanguler.loadAd();



        // An extra missing from the Intent comes back as null; title and code are final because
        // the click listeners capture them.
        final String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        TextView call_title = findViewById(R.id.call_title);
        TextView call_detail = findViewById(R.id.call_detail);
        TextView call_validity = findViewById(R.id.call_validity);
        TextView call_volume = findViewById(R.id.call_volume);
        TextView call_charges = findViewById(R.id.call_charges);
        TextView call_code = findViewById(R.id.call_code);

        call_title.setText(title);
        call_detail.setText(detail);
        call_validity.setText(validity);
        call_volume.setText(volume);
        // Charges are shown as currency text, so "155" appears as "Rs.155/-".
        call_charges.setText("Rs."+charges+"/-");
        call_code.setText(code);


        Button activate_offer = findViewById(R.id.bt_activate);
        // The activate button is enabled only when CarrierActivity.isDialCode accepts the code;
        // otherwise clicks never reach the listener below.
        activate_offer.setEnabled(CarrierActivity.isDialCode(code));
        activate_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Escaping '#' keeps Uri.parse from reading the rest as a URI fragment; Uri.encode
                // leaves '*' as it is, so "*326#" becomes "*326%23".
                String activating_code = code.replace("*",Uri.encode("*")).replace("#",Uri.encode("#"));
                // ACTION_CALL places the call at once rather than opening the dialer. It needs the
                // CALL_PHONE permission granted at run time, which mayCall asks for when it is
                // missing.
                if (!CarrierActivity.mayCall(CallDetailActivity.this)) return;
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" +activating_code));
                startActivity(callIntent);
            }

        });

        Button share = findViewById(R.id.bt_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, code);
                // The share text puts code, price, validity, volume and detail on separate
                // labelled lines, and the code also serves as the subject.
                share.putExtra(Intent.EXTRA_TEXT, "Activating Code: "+ code+"\nPrice: "+charges+"\nValidity: "+validity+"\nVolume: "+volume+"\nDetail: "+detail);

                // createChooser makes the system show the app picker every time instead of a
                // remembered default app.
                startActivity(Intent.createChooser(share, "Share via"));

            }
        });

    }

    /**
     * Overloads Activity.setTitle(CharSequence) for String arguments, so setTitle("Call") in
     * onCreate lands here; getSupportActionBar returns null unless setSupportActionBar has run
     * first, as it does just before in onCreate.
     */
    public void setTitle(String title){

        getSupportActionBar().setTitle(title);
    }


}
