/*
 * Fragment that only inflates the privacy policy layout; attachToRoot is false because the
 * fragment manager adds the returned view to the container itself.
 */
package com.garnefen.selfiecameraphoto.Macsen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnefen.selfiecameraphoto.R;

/**
 * Shows the privacy policy text.
 */
public class Maxwell extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
