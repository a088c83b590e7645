/*
 * Binds a list of CallDataProvider items to rows built from a layout resource, using the
 * view-holder pattern so recycled rows skip repeated findViewById lookups. The list passed in goes
 * to ArrayAdapter and is also kept in a field, and getView reads each row's item from that field
 * by position.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.MobilinkPackages.Call;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syveto.zng_tel.jazz_ufone.waridpackages.R;

import java.util.ArrayList;

public class CallAdapter extends ArrayAdapter<CallDataProvider> {

    private ArrayList<CallDataProvider> data = new ArrayList<CallDataProvider>();
    private Context context;
    private int layoutResourceId;

    public CallAdapter(Context context, int layoutResourceId, ArrayList<CallDataProvider> data) {

        super(context, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.context = context;
            this.data = data;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        ViewHolder holder = null;
        if (row == null) {
            // Casting the context to Activity means the adapter must be built with an Activity
            // context; any other Context throws ClassCastException here.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            // Passing parent with attachToRoot false lets the row's XML layout params apply while
            // the AdapterView attaches the row itself.
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            // A recycled row already carries its holder in its tag, stored when the row was first
            // inflated.
            holder = (ViewHolder) row.getTag();
        }

        CallDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // The price is shown as currency text, so a price of "50" reads "Rs. 50/-".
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
