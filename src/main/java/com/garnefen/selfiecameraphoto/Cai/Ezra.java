/*
 * RecyclerView adapter that shows one asset image per row and acts on a tap. Subclasses swap the
 * list by overriding getItemCount and getAssetName, and may override onItemClick. The name picks
 * the target: "G" means Aiden's editor and any other value means Ahmed's camera screen.
 */
package com.garnefen.selfiecameraphoto.Cai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnefen.selfiecameraphoto.Abdullah.Ahmed;
import com.garnefen.selfiecameraphoto.Abdullah.Aiden;
import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * The sticker bar over Ifan.stikerlist. A tap adds the sticker to Aiden's sticker view for "G",
 * to Ahmed's for any other name. Cody, Elis and Eli are the same bar over other lists.
 */
public class Ezra extends RecyclerView.Adapter<Ezra.MyViewHolder> {
    Context mContext;
    /**
     * Compared with "G" through equals, so a null name counts as not "G".
     */
    String name;

    public Ezra(Context mContext, String name) {
        this.mContext = mContext;
        this.name = name;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_single, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Decoded from the assets on every bind, and the same instance goes to the click handler,
        // so a tap acts on exactly the image the row shows. It is null when the asset cannot be
        // opened.
        final Bitmap bitmap = getBitmapFromAssets(getAssetName(position));
        holder.Sicon.setImageBitmap(bitmap);
        holder.Sicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(bitmap);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Ifan.stikerlist.size();
    }

    String getAssetName(int position) {
        // Joins the entry's directory and file name into an asset path of the form dir/file.
        return Ifan.stikerlist.get(position).getDirName() + "/" + Ifan.stikerlist.get(position).getStiker();
    }

    void onItemClick(Bitmap bitmap) {
        if ("G".equals(name))
            Aiden.Sticker.addBitImage(bitmap);
        else Ahmed.Sticker.addBitImage(bitmap);
    }

    public Bitmap getBitmapFromAssets(String fileName) {
        // Try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream is = mContext.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView Sicon;

        public MyViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binds reuse the view instead of searching for it
            // again.
            Sicon = view.findViewById(R.id.grid_single_img);
        }
    }
}
