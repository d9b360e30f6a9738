package com.garnefen.selfiecameraphoto.Cai;

import android.content.Context;

import com.garnefen.selfiecameraphoto.Hari.Ifan;

/**
 * The letter bar over Ifan.Abclist; a tap adds the letter to the same sticker view as Ezra.
 */
public class Cody extends Ezra {

    public Cody(Context mContext, String name) {
        super(mContext, name);
    }

    @Override
    public int getItemCount() {
        return Ifan.Abclist.size();
    }

    @Override
    String getAssetName(int position) {
        return Ifan.Abclist.get(position).getDirName() + "/" + Ifan.Abclist.get(position).getStiker();
    }
}
