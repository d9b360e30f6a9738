package com.garnefen.selfiecameraphoto.Hari;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. Only getText is read; nothing in the app writes its key.
 */
public class Hunter {
    private final SharedPreferences appSharedPrefs;

    public Hunter(Context context) {
        appSharedPrefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or "" when none is stored.
     */
    public String getText() {
        return appSharedPrefs.getString("Text", "");
    }
}
