/*
 * Lists font file names from assets/fonts, each drawn in its own typeface. A tap applies that
 * typeface to the static text bubble in Aiden.
 */
package com.garnefen.selfiecameraphoto.Leonardo;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnefen.selfiecameraphoto.Abdullah.Aiden;
import com.garnefen.selfiecameraphoto.R;

import java.util.ArrayList;

/**
 * The fonts list: each font name shown in its own typeface from assets/fonts/; a tap sets that
 * typeface on Aiden's text bubble.
 */
public class Lincoln extends RecyclerView.Adapter<Lincoln.MyViewHolder> {
    /**
     * File names relative to assets/fonts, which also serve as the labels shown in the list.
     */
    private final ArrayList<String> fonts;
    private final Context mContext;

    public Lincoln(ArrayList<String> fonts, Context mContext) {
        this.fonts = fonts;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_font, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The typeface is created on every bind. A name with no matching asset makes
        // createFromAsset throw.
        final Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + fonts.get(position));
        holder.tv_font.setText(fonts.get(position));
        holder.tv_font.setTypeface(typeface);
        holder.tv_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured per row, so a tap applies exactly the typeface the row is drawn in.
                // Aiden.textbubble must exist by the time of the tap.
                Aiden.textbubble.setTypeface(typeface);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_font;

        public MyViewHolder(View view) {
            super(view);
            // Looked up once per holder and reused on every bind.
            tv_font = (TextView) view.findViewById(R.id.tv_font);
        }
    }
}
