/*
 * Binds each CallDataProvider in the given list to one grid cell. A row layout is inflated only
 * when no recycled view is passed in, and its text views are cached in a ViewHolder kept as the
 * row's tag.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Call;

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

    private Context context;
    private int layoutResourceId;
    private ArrayList<CallDataProvider> data=new ArrayList<>();

    public CallAdapter(Context context, int layoutResourceId, ArrayList<CallDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context=  context;
        this.data = data;
    }


    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ViewHolder holder=null;

        if (row == null) {
            // The context is cast to Activity to get its inflater, so the adapter must be built
            // with an Activity context or the first new row throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was inflated, so the
            // findViewById lookups are skipped for it.
            holder = (ViewHolder) row.getTag();
        }

        CallDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // This replaces the price text set two lines up, so a price of "17.93 (Incl. tax)" is
        // shown as "Rs. 17.93 (Incl. tax)/-".
        holder.Price.setText("Rs. "+ item.getPrice()+"/-");

        return row;
    }

    static class ViewHolder{
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }

}
