/*
 * Binds each CallDataProvider in the list to a row inflated from the layout it is given, reusing
 * recycled rows through a ViewHolder kept in the view's tag, so the findViewById lookups run only
 * when a row is first inflated. getView reads the item at the position from the list passed to the
 * constructor, then fills in the title, the volume and a price shaped as "Rs. <price>/-". The
 * context has to be an Activity, because inflation casts it.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages.Call;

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
    /**
     * This holds the same list that is handed to super, so data.get(position) is the item the grid
     * reports for that position.
     */
    private ArrayList<CallDataProvider> data=new ArrayList<>();
    private int layoutResourceId;
    private Context context;
    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
    public CallAdapter(Context context, int layoutResourceId, ArrayList<CallDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v=convertView;
        ViewHolder viewHolder;
        if(v==null){
            // If the context is not an Activity, this cast throws ClassCastException.
            LayoutInflater inflater= ((Activity)context).getLayoutInflater();
            v=inflater.inflate(layoutResourceId,parent, false);
            viewHolder= new ViewHolder();
            viewHolder.Title= v.findViewById(R.id.pkg_title);
            viewHolder.Price= v.findViewById(R.id.price);
            viewHolder.Volume= v.findViewById(R.id.volume);
            viewHolder.Activate= v.findViewById(R.id.activate);
            // The tag carries the holder, so a recycled row skips the lookups through the else
            // branch below.
            v.setTag(viewHolder);
        }
        else{
            viewHolder= (ViewHolder) v.getTag();
        }
        CallDataProvider dataProvider=data.get(position);
        viewHolder.Title.setText(dataProvider.getTitle());
        viewHolder.Price.setText(dataProvider.getPrice());
        viewHolder.Volume.setText(dataProvider.getVolume());
        // This text replaces the plain price set above. For example, "0.60" is shown as "Rs.
        // 0.60/-".
        viewHolder.Price.setText("Rs. "+dataProvider.getPrice()+"/-");
        return v;
    }
}
