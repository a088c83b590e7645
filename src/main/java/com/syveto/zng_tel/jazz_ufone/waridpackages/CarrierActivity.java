package com.syveto.zng_tel.jazz_ufone.waridpackages;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.GridView;

/**
 * A carrier's screen: under a toolbar titled with the activity's label, a pager of the carrier's
 * package grids with a tab strip of the given page titles.
 */
public abstract class CarrierActivity extends AppCompatActivity {

    private final String[] titles;

    protected CarrierActivity(String... titles) {
        this.titles = titles;
    }

    /**
     * The grid fragment of the page at this position.
     */
    protected abstract Fragment page(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier);
        setSupportActionBar(findViewById(R.id.toolbar));

        ((ViewPager) findViewById(R.id.pager)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return page(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // The detail screens' Activate button dials with ACTION_CALL, which needs CALL_PHONE.
        if (savedInstanceState == null) {
            mayCall(this);
        }
    }

    /**
     * Whether CALL_PHONE is granted, which ACTION_CALL needs or startActivity throws
     * SecurityException. If it is not, asks the user for it.
     */
    public static boolean mayCall(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        return false;
    }

    /**
     * Whether a package's code can be dialled: only digits, '*' and '#'. Codes such as "N/A" or an
     * SMS instruction are text that the dialer would turn into another number; a missing code is
     * not dialled either.
     */
    public static boolean isDialCode(String code) {
        return code != null && code.matches("[*#0-9]+");
    }

    /**
     * Brings the grid's cells in one after another when it is first laid out.
     */
    public void gridAnimation(GridView grid) {
        grid.setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)));
    }
}
