/*
 * Shows one call package's details from intent extras, loads a banner ad and a rectangle ad, and
 * offers two actions. Activate turns the package code into a tel: URI and places the call through
 * ACTION_CALL once CarrierActivity.mayCall allows it. Share sends the same fields as plain text
 * through a chooser. Both click handlers capture the final extras read in onCreate, so they always
 * act on the package this screen was opened with.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Call;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.syveto.zng_tel.jazz_ufone.waridpackages.CarrierActivity;
import com.syveto.zng_tel.jazz_ufone.waridpackages.R;

public class CallDetailActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    private AdView adView_rectanguler;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_zon);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Call");

        // Each ad view is added to its container from the layout before it loads. The containers
        // must exist in activity_call_detail_zon, or findViewById returns null here.
        adView=new AdView(this,getResources().getString(R.string.placement_id_banner),AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout=findViewById(R.id.banner_container);
        linearLayout.addView(adView);
        adView.loadAd();

        adView_rectanguler =new AdView(this,getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer=findViewById(R.id.rectanguler_container);
        adContainer.addView(adView_rectanguler);
        adView_rectanguler.loadAd();


        // These extras are filled by CallFragmentZ. A missing key gives null: the share text then
        // prints "null", and the activate button is disabled.
        final String title = getIntent().getStringExtra("title");
        final String detail = getIntent().getStringExtra("detail");
        final String validity = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        ((TextView)findViewById(R.id.call_title)).setText(title);
        ((TextView)findViewById(R.id.call_detail)).setText(detail);
        ((TextView)findViewById(R.id.call_validity)).setText(validity);
        ((TextView)findViewById(R.id.call_volume)).setText(volume);
        ((TextView)findViewById(R.id.call_charges)).setText("Rs."+charges+"/-");
        ((TextView)findViewById(R.id.call_code)).setText(code);

        // The button is enabled only when CarrierActivity.isDialCode accepts the code. Whether
        // entries such as "N/A" or an SMS instruction can be dialed is decided there, not here.
        findViewById(R.id.bt_activate).setEnabled(CarrierActivity.isDialCode(code));
        findViewById(R.id.bt_activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // call
                String pound = code.replace("*", Uri.encode("*"));
                pound = pound.replace("#", Uri.encode("#"));
                // ACTION_CALL dials without asking the user. It needs the CALL_PHONE permission,
                // which mayCall asks for when it is missing.
                if (!CarrierActivity.mayCall(CallDetailActivity.this)) return;
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + pound));
                startActivity(intent);
            }
        });

        findViewById(R.id.bt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // share
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                // The fields go one per line. The price here is the bare extra, without the "Rs."
                // prefix and "/-" suffix used on screen, so "3+Tax" is sent as "Price: 3+Tax".
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code + "\nPrice: " + charges + "\nValidity: " + validity + "\nVolume: " + volume + "\nDetail: " + detail);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));


            }
        });
    }

    /**
     * Overloads setTitle for String arguments, so the setTitle("Call") call in onCreate lands
     * here. It must run after setSupportActionBar, which supplies the action bar it writes to.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
