/*
 * Binds a list of GDataProvider packages to grid rows. getView inflates the given row layout only
 * when no recycled view is offered, keeps the row's text views in a ViewHolder stored as the view
 * tag, and then fills the title, volume and a formatted price from the item at that position in
 * the list handed to the constructor.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.GInternet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syveto.zng_tel.jazz_ufone.waridpackages.R;

import java.util.ArrayList;

public class GAdapter extends ArrayAdapter<GDataProvider> {

    private Context context;
    private int layoutResourceId;
    private  ArrayList<GDataProvider> data = new ArrayList<GDataProvider>();
    

    public GAdapter(Context context, int layoutResourceId, ArrayList<GDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The cast requires the adapter's context to be an Activity; any other Context throws
            // ClassCastException on the first row.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        GDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // The price is wrapped for display, so a price of "30+tax" reads "Rs. 30+tax/-".
        holder.Price.setText("Rs. "+item.getPrice()+"/-");
        return row;

    }

    static class ViewHolder {

        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
