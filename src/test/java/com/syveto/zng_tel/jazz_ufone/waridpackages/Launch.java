/*
 * Finds the launcher activity by its label and runs it through Robolectric's lifecycle. It then
 * draws the window twice into one bitmap and walks the view tree, printing the tab titles and the
 * cells that lie on screen.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.PagerTabStrip;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app the way the phone's launcher does, in Robolectric: the manifest's MAIN/LAUNCHER
 * activity labelled -Dlaunch (Zong, Warid, Telenor or Mobilink). Prints the screen and saves it as
 * target/LABEL.png. Not part of the test run: mvn -B -q test -Dtest=Launch -Dlaunch=Zong
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // With no -Dlaunch this is "Zong". The comparison below is exact and case-sensitive, so
        // "zong" matches nothing and ends in the AssertionError.
        String label = System.getProperty("launch", "Zong");
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        // setPackage limits the query to this app's own entries. The same intent, once given the
        // class name, is the one the activity starts with, as it would from the launcher.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            // The label is loaded from the manifest, for each entry in turn.
            if (!info.loadLabel(pm).toString().equals(label)) {
                continue;
            }
            // asSubclass throws ClassCastException for a class that is not an Activity. The cast
            // below also needs an AppCompatActivity, which any CarrierActivity is.
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and visible, so the window is attached
            // and laid out before it is measured for the bitmap.
            AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(type, main.setClassName(context, info.activityInfo.name)).setup().get();
            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps full colour for the
            // PNG.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            // The first drawing starts the grids' layout animations; the second shows where they end.
            screen.draw(new Canvas(bitmap));
            endAnimations(screen);
            screen.draw(new Canvas(bitmap));
            System.out.println("Screen: " + activity.getSupportActionBar().getTitle());
            print(screen);
            // FileOutputStream does not create the target directory, so it must already exist. A
            // file of the same label is overwritten.
            try (FileOutputStream png = new FileOutputStream("target/" + label + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            // Stops at the first matching entry, so a second entry with the same label is never
            // shown.
            return;
        }
        // Reached only when no launcher entry of this app has exactly this label.
        throw new AssertionError("No launcher entry labelled " + label);
    }

    /**
     * Clears the animation of this view and, depth first, of every view below it, so the second
     * draw shows each view at rest instead of mid-slide.
     */
    private static void endAnimations(View view) {
        view.clearAnimation();
        // Putting the instanceof test in the loop condition ends the recursion at leaf views
        // without a separate check.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            endAnimations(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Walks depth first. It does not descend into a PagerTabStrip or a GridView, and a leaf of any
     * other kind prints nothing.
     */
    private static void print(View view) {
        if (view instanceof PagerTabStrip) {
            ViewGroup strip = (ViewGroup) view;
            for (int i = 0; i < strip.getChildCount(); i++) {
                // With a single page the strip's side titles are empty, so only texts of at least
                // one character are printed.
                if (strip.getChildAt(i) instanceof TextView && ((TextView) strip.getChildAt(i)).length() > 0) {
                    System.out.println("Tab: " + ((TextView) strip.getChildAt(i)).getText());
                }
            }
        } else if (view instanceof GridView) {
            ViewGroup grid = (ViewGroup) view;
            for (int i = 0; i < grid.getChildCount(); i++) {
                // Expects each cell to be a ViewGroup whose children are all TextViews; otherwise
                // this cast or the one below throws ClassCastException.
                ViewGroup cell = (ViewGroup) grid.getChildAt(i);
                // getGlobalVisibleRect returns false for a cell that is laid out but lies wholly
                // off screen, and such a cell is skipped.
                if (!cell.getGlobalVisibleRect(new Rect())) {
                    continue;
                }
                StringBuilder texts = new StringBuilder("Cell:");
                for (int j = 0; j < cell.getChildCount(); j++) {
                    // Appends each text after " | ", so a cell of two texts prints as "Cell: | a |
                    // b".
                    texts.append(" | ").append(((TextView) cell.getChildAt(j)).getText());
                }
                System.out.println(texts);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
