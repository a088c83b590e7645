/*
 * Fills one grid cell per SMS package by inflating the given layout and writing the title, volume
 * and formatted price. It reuses recycled cells through a ViewHolder stored in each view's tag.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.SMS;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syveto.zng_tel.jazz_ufone.waridpackages.R;

import java.util.ArrayList;

public class SmSAdapter extends ArrayAdapter<SmSDataProvider> {

    private Context context;
    private int layoutResourceId;
    private ArrayList<SmSDataProvider> data=new ArrayList<>();

    public SmSAdapter(Context context, int layoutResourceId, ArrayList<SmSDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            // The context must be an Activity for this cast to succeed; SMSFragmentZ passes its
            // Zong activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = convertView.findViewById(R.id.pkg_title);
            holder.Price = convertView.findViewById(R.id.price);
            holder.Volume = convertView.findViewById(R.id.volume);
            holder.Activate = convertView.findViewById(R.id.activate);
            // Recycled views carry their holder, so later calls skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This is the same list passed to super, so positions match getItem and the grid's click
        // lookup.
        SmSDataProvider item = data.get(position);

        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());

        // price holder
        holder.Price.setText("Rs. " + item.getPrice() + "/-");

        return convertView;
    }

    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
