package com.garnefen.selfiecameraphoto.Ioan.Jesse;

import com.garnefen.selfiecameraphoto.Mohamed.Muhammed;

import java.util.ArrayList;

/**
 * The cross-promotion app lists. Their server is an ad service that is not part of this app, so
 * nothing here fills them.
 */
public class Joey {
    public static ArrayList<Muhammed> allAppsArrayList = new ArrayList<Muhammed>();
    public static ArrayList<Muhammed> withBannersArrayList = new ArrayList<Muhammed>();
    public static ArrayList<Muhammed> commonAllAppsArrayList = new ArrayList<Muhammed>();
    public static ArrayList<Muhammed> withoutBannersArrayList = new ArrayList<Muhammed>();
}
