package com.garnefen.selfiecameraphoto.Cai;

import android.content.Context;
import android.graphics.Bitmap;

import com.garnefen.selfiecameraphoto.Abdullah.Ahmed;
import com.garnefen.selfiecameraphoto.Abdullah.Aiden;
import com.garnefen.selfiecameraphoto.Hari.Ifan;

/**
 * The frame bar over Ifan.framelist; a tap shows the frame over Aiden's image for "G", over
 * Ahmed's camera for any other name.
 */
public class Elis extends Ezra {

    public Elis(Context mContext, String name) {
        super(mContext, name);
    }

    @Override
    public int getItemCount() {
        return Ifan.framelist.size();
    }

    @Override
    String getAssetName(int position) {
        return Ifan.framelist.get(position).getDirName() + "/" + Ifan.framelist.get(position).getStiker();
    }

    @Override
    void onItemClick(Bitmap bitmap) {
        if ("G".equals(name))
            Aiden.frameimage.setImageBitmap(bitmap);
        else Ahmed.frameimage2.setImageBitmap(bitmap);
    }
}
