package com.garnefen.selfiecameraphoto.Cai;

import android.content.Context;
import android.graphics.Bitmap;

import com.garnefen.selfiecameraphoto.Abdullah.Aiden;
import com.garnefen.selfiecameraphoto.Hari.Ifan;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

/**
 * The colour bar over Ifan.colorlist; a tap puts a colour blend with that image on Aiden's image
 * and switches the editor to its "color" mode.
 */
public class Eli extends Ezra {

    public Eli(Context mContext) {
        super(mContext, "G");
    }

    @Override
    public int getItemCount() {
        return Ifan.colorlist.size();
    }

    @Override
    String getAssetName(int position) {
        return Ifan.colorlist.get(position).getDirName() + "/" + Ifan.colorlist.get(position).getStiker();
    }

    @Override
    void onItemClick(Bitmap bitmap) {
        Aiden.adjustflag = "color";
        Aiden.colorGroup = new GPUImageFilterGroup();
        GPUImageColorBlendFilter colorBlendFilter = new GPUImageColorBlendFilter();
        colorBlendFilter.setBitmap(bitmap);
        Aiden.colorGroup.addFilter(colorBlendFilter);
        Aiden.gpuimage.setFilter(Aiden.colorGroup);
    }
}
