package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.GInternet;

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

/**
 * Detail screen for one package, filled from the Intent extras that GFragmentZ sets: title,
 * detail, validity, volume, charges and code.
 */
public class GDetailActivity extends AppCompatActivity {
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_zon);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // banner ad
        setTitle("3G/4G");
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainerRectaguler= findViewById(R.id.rectanguler_container);

        // Add the ad view to your activity layout
        adContainerRectaguler.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();


        // Any missing extra is null: the TextViews then show empty text, while the string
        // concatenations below print "null".
        final  String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        TextView tv_title=findViewById(R.id.call_title);
        tv_title.setText(title);

        TextView tv_detail=findViewById(R.id.call_detail);
        tv_detail.setText(detail);

        TextView tv_validity=findViewById(R.id.call_validity);
        tv_validity.setText(validity);

        TextView tv_volume=findViewById(R.id.call_volume);
        tv_volume.setText(volume);

        TextView tv_charges=findViewById(R.id.call_charges);
        tv_charges.setText("Rs."+charges+"/-");

        TextView tv_code=findViewById(R.id.call_code);
        tv_code.setText(code);

        Button bt_activate=findViewById(R.id.bt_activate);
        bt_activate.setEnabled(CarrierActivity.isDialCode(code));
        bt_activate.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View v) {
                // code must be non-null by the time of the tap, or replace throws.
                // encode * and # so the dialer keeps them
                String USSD = code.replace("*", Uri.encode("*"));
                // A bare '#' would start a URI fragment; "*247#" becomes "*247%23".
                USSD = USSD.replace("#", Uri.encode("#"));
                //start intent to call string
                Intent it = new Intent(Intent.ACTION_CALL);
                it.setData(Uri.parse("tel:" + USSD));
                // ACTION_CALL dials without asking and needs the CALL_PHONE permission, which
                // mayCall asks for when it is missing.
                if (!CarrierActivity.mayCall(GDetailActivity.this)) return;
                startActivity(it);
            }
        });

        Button bt_share=findViewById(R.id.bt_share);
        bt_share.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,code);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code +
                        "\n"+"Price: "+charges +
                        "\n"+"Validity: "+validity +
                        "\n"+"Volume: "+volume +
                        "\n"+"Detail: "+detail );  //EXTRA_TEXT is the message as well
                // The chooser lets the user pick an app each time; the subject carries only the
                // code.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

    }
    /**
     * This overloads Activity.setTitle rather than overriding it; only String arguments reach
     * here.
     */
    public void setTitle(String title){
        getSupportActionBar().setTitle(title);
    }
}
