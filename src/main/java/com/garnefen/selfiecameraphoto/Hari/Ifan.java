package com.garnefen.selfiecameraphoto.Hari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.garnefen.selfiecameraphoto.Cai.Evan;
import com.garnefen.selfiecameraphoto.Mohamed.Musa;
import com.garnefen.selfiecameraphoto.Mohamed.Nathaniel;
import com.garnefen.selfiecameraphoto.Mohamed.Nicholas;
import com.garnefen.selfiecameraphoto.Mohamed.Olly;
import com.garnefen.selfiecameraphoto.Mohamed.Omar;
import com.garnefen.selfiecameraphoto.Mohamed.Osian;
import com.garnefen.selfiecameraphoto.Mohamed.Owain;
import com.garnefen.selfiecameraphoto.Mohamed.Owen;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

/**
 * State shared by every screen: ad ids, the camera filter configs, the asset lists Maximilian
 * fills, the current mask filter group and the bitmaps handed from screen to screen.
 */
public class Ifan {
    public static final String AM_BANNER_ON_HOME = "ca-app-pub-3940256099942544/6300978111";
    public static final String TestDeviceID = "TEST_DEVICE_ID";
    public static final String FB_INTERSTITIAL = "YOUR_PLACEMENT_ID";

    /**
     * Camera filter bar, one button per entry with the cf/preview image of the same index. The
     * first entry is no filter.
     */
    public static final String[] EFFECT_CONFIGS = {
            "",
            "@adjust brightness 0.2",
            "@adjust contrast 1.5",
            "@adjust saturation 0",
            "@adjust exposure 0.5",
            "@adjust hue 90",
            "@adjust sharpen 2",
            "@vignette 0.1 0.9",
            "@curve RGB(0, 30)(255, 220)",
            "@adjust whitebalance 0.4 1",
    };

    /**
     * Camera gradient bar, one config per previews/pN.jpg: each turns the hue by the angle of its
     * preview's colour.
     */
    public static final String[] GRADIENT_CONFIGS = new String[50];

    static {
        for (int i = 0; i < GRADIENT_CONFIGS.length; i++) {
            GRADIENT_CONFIGS[i] = "@adjust hue " + (i * 7);
        }
    }

    public static ArrayList<Owen> prArrayList = new ArrayList<Owen>();
    public static ArrayList<Owain> stikerlist = new ArrayList<Owain>();
    public static ArrayList<Nathaniel> Abclist = new ArrayList<Nathaniel>();
    public static ArrayList<Nicholas> colorlist = new ArrayList<Nicholas>();
    public static ArrayList<Olly> framelist = new ArrayList<Olly>();
    public static ArrayList<Musa> prcamerafilterlist = new ArrayList<Musa>();
    public static ArrayList<Osian> pip_pr_List = new ArrayList<Osian>();
    public static ArrayList<Omar> pip_mask_List = new ArrayList<Omar>();
    public static ArrayList<Evan> arrayList = new ArrayList<Evan>();

    public static GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
    public static Bitmap mainbitmap, finalbitmap;

    /**
     * Opens the maker's listing in the store app.
     */
    public static void moreApps(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Garnefen"));
        activity.startActivity(intent);
    }
}
