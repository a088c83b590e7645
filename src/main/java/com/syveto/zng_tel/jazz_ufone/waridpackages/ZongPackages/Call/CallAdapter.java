/*
 * Renders each CallDataProvider as a grid row. Each row's layout is inflated once per recycled
 * view, and its text views are cached in a ViewHolder stored as the row's tag. getView fills the
 * title, the volume and a formatted price from the item at that position in the list passed to the
 * constructor.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Call;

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
    private ArrayList<CallDataProvider> data = new ArrayList<>();

    public CallAdapter(Context context, int layoutResourceId, ArrayList<CallDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if(row == null) {
            // The context must be an Activity, because any other Context fails this cast when the
            // first row is inflated.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate =  row.findViewById(R.id.activate);
            row.setTag(holder);
        }
        else {
            // A recycled row already carries the holder set when it was first inflated, so the
            // four findViewById lookups are skipped.
            holder = (ViewHolder)row.getTag();
        }

        CallDataProvider provider = data.get(position);

        holder.Title.setText(provider.getTitle());
        holder.Price.setText(provider.getPrice());
        holder.Volume.setText(provider.getVolume());
        // This later call decides the price that is shown: a price of "3+Tax" appears as "Rs.
        // 3+Tax/-".
        holder.Price.setText("Rs. "+provider.getPrice()+"/-");

        return row;
    }

    static class ViewHolder {
        TextView Title ;
        TextView Price ;
        TextView Volume ;
        TextView Activate ;

    }
}
