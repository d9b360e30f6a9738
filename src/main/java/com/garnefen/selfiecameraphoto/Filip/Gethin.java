/*
 * BaseAdapter for a ListView of curve filters. Every row shows the same bitmap as its thumbnail,
 * together with the filter's name. The row at selectFilter gets a yellow background, and
 * setSelectFilter moves that mark and triggers a rebind.
 */
package com.garnefen.selfiecameraphoto.Filip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnefen.selfiecameraphoto.R;

import java.util.List;

/**
 * The curve list: each item shows the image as a thumbnail with the filter's name, and the
 * selected item is marked.
 */
public class Gethin extends BaseAdapter {
    private final Context mContext;
    private final List<Hamza> filters;
    private final Bitmap bitmap;
    /**
     * Starts at 0, so the first filter is marked before any selection is made.
     */
    private int selectFilter = 0;

    public Gethin(Context mContext, List<Hamza> filters, Bitmap bitmap) {
        this.mContext = mContext;
        this.filters = filters;
        this.bitmap = bitmap;
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public Object getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so a view is inflated only when no old one is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_curve, parent, false);
        }
        ImageView thumbnail = (ImageView) convertView.findViewById(R.id.curve_thumbnail);
        TextView name = (TextView) convertView.findViewById(R.id.curve_name);
        thumbnail.setImageBitmap(bitmap);
        name.setText(filters.get(position).getName());
        // Set on every call, not only for the selected row, because a recycled view may still be
        // yellow from the row it showed before.
        convertView.setBackgroundColor(position == selectFilter ? Color.YELLOW : Color.TRANSPARENT);
        return convertView;
    }

    public int getSelectFilter() {
        return selectFilter;
    }

    public void setSelectFilter(int selectFilter) {
        this.selectFilter = selectFilter;
        // Makes the ListView call getView again, so the old row loses its mark and the new one
        // gains it.
        notifyDataSetChanged();
    }
}
