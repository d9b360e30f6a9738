package com.garnefen.selfiecameraphoto.Filip;

import com.garnefen.selfiecameraphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The curve filters shipped in res/raw; the first is the one Aiden's setFilter starts from.
 */
public class Finlay {
    private static Finlay mInst;

    public static Finlay getInst() {
        if (mInst == null) {
            mInst = new Finlay();
        }
        return mInst;
    }

    public List<Hamza> getLocalFilters() {
        List<Hamza> filters = new ArrayList<Hamza>();
        filters.add(new Hamza("Normal", R.raw.normal));
        filters.add(new Hamza("Warm", R.raw.warm));
        filters.add(new Hamza("Fade", R.raw.fade));
        filters.add(new Hamza("Contrast", R.raw.contrast));
        return filters;
    }
}
