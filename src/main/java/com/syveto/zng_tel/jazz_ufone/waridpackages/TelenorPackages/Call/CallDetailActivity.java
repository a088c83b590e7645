/*
 * Shows one call package that arrives as string extras, with a Facebook banner and a rectangle ad
 * loaded above it. The title, detail, validity, volume, charges and code are read once in onCreate
 * and fill the text views. The same final strings are captured by two click listeners. Activate
 * dials the code with ACTION_CALL once CarrierActivity allows it, and share sends a plain-text
 * summary through a chooser. setTitle sets the support action bar's title, so it works only after
 * setSupportActionBar has run.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages.Call;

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
    private AdView adView,adView_rectanguler;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A String argument picks the setTitle(String) overload below over Activity's
        // setTitle(CharSequence). It works here because setSupportActionBar has just installed the
        // toolbar as the action bar.
        setTitle("Call");
        //Start Facebook Ads
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        adView_rectanguler=new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainerR= findViewById(R.id.rectanguler_container);
        adContainerR.addView(adView_rectanguler);
        adView_rectanguler.loadAd();
        // A missing extra comes back null. Null charges show as "Rs.null/-", and a null code
        // disables the activate button.
        final String title=getIntent().getStringExtra("title");
        final String detail=getIntent().getStringExtra("detail");
        final String validity=getIntent().getStringExtra("validity");
        final String volume=getIntent().getStringExtra("volume");
        final String charges=getIntent().getStringExtra("charges");
        final String code=getIntent().getStringExtra("code");

                ((TextView)findViewById(R.id.call_title)).setText(title);
                ((TextView)findViewById(R.id.call_detail)).setText(detail);
                ((TextView)findViewById(R.id.call_validity)).setText(validity);
                ((TextView)findViewById(R.id.call_volume)).setText(volume);
                ((TextView)findViewById(R.id.call_charges)).setText("Rs."+charges+"/-");
                ((TextView)findViewById(R.id.call_code)).setText(code);
                Button activate=findViewById(R.id.bt_activate);
                // A disabled button fires no clicks, so the dialling handler below runs only for
                // codes that CarrierActivity.isDialCode accepts.
                activate.setEnabled(CarrierActivity.isDialCode(code));
                activate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uri.encode turns "#" into "%23". A raw "#" in a tel: URI would begin the
                        // fragment and cut the code short before the dialler saw it.
                        String send_code=code.replace("*",Uri.encode("*")).replace("#",Uri.encode("#"));
                        // ACTION_CALL places the call at once and needs the CALL_PHONE permission,
                        // which mayCall asks for when it is missing.
                        if (!CarrierActivity.mayCall(CallDetailActivity.this)) return;
                        Intent intent=new Intent(Intent.ACTION_CALL);
                        // For example, "*311#" is dialled from a URI ending in "311%23", with the
                        // star left as Uri.encode returns it.
                        intent.setData(Uri.parse("tel:"+send_code));
                        startActivity(intent);
                    }
                });
                Button share=findViewById(R.id.bt_share);
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent shareIntent=new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT,code);
                        // The price is sent raw, with no "Rs." prefix. For a charges of "1" the
                        // text reads "Price: 1". Each field is on its own line, in the order code,
                        // price, validity, volume, detail.
                        shareIntent.putExtra(Intent.EXTRA_TEXT,"Activating Code: "+code+"\n"+"Price: "+charges+"\n"+"Validity: "+validity+"\n"+"Volume: "+volume+"\n"+"Detail: "+detail);
                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                    }
                });

    }
    /**
     * Hands the title straight to the support action bar. It depends on setSupportActionBar having
     * been called first in onCreate.
     */
    public void setTitle(String title){
        getSupportActionBar().setTitle(title);
    }
}
