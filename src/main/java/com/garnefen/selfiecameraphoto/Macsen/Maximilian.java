/*
 * Builds the home screen as a support Fragment. onCreateView inflates fragment_main and calls
 * findControls, which binds the menu icons to onClick, refills the shared asset lists in Ifan and
 * requests a banner ad. DesignView then sizes the icons from the display width. onCreateView also
 * registers the CGE image-loading callback and starts a Handler loop that replays an animation on
 * ic_ad each second until onDestroyView removes it. onClick sends each tap to an activity, the
 * crop picker, a privacy fragment or a store page.
 */
package com.garnefen.selfiecameraphoto.Macsen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garnefen.selfiecameraphoto.Abdullah.Ahmed;
import com.garnefen.selfiecameraphoto.Abdullah.Alfred;
import com.garnefen.selfiecameraphoto.Abdullah.Ali;
import com.garnefen.selfiecameraphoto.Hari.Harri;
import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.Ioan.Jesse.Joey;
import com.garnefen.selfiecameraphoto.Ioan.Leighton;
import com.garnefen.selfiecameraphoto.Mohamed.Musa;
import com.garnefen.selfiecameraphoto.Mohamed.Nathaniel;
import com.garnefen.selfiecameraphoto.Mohamed.Nicholas;
import com.garnefen.selfiecameraphoto.Mohamed.Olly;
import com.garnefen.selfiecameraphoto.Mohamed.Omar;
import com.garnefen.selfiecameraphoto.Mohamed.Osian;
import com.garnefen.selfiecameraphoto.Mohamed.Owain;
import com.garnefen.selfiecameraphoto.Mohamed.Owen;
import com.garnefen.selfiecameraphoto.Mohamed.Patrick;
import com.garnefen.selfiecameraphoto.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;

import org.json.JSONObject;
import org.wysaid.nativePort.CGENativeLibrary;

public class Maximilian extends Fragment implements View.OnClickListener {
    public Maximilian() {
    }

    /**
     * findControls sets this to a new empty list for every new view, so anything an earlier view
     * held is dropped; this class never adds to it.
     */
    public static ArrayList<Patrick> themeBeanArrayList;
    public static Context mContext;
    AdView adView;
    RelativeLayout adViewContainer;
    JSONObject jsonObject;
    private Bitmap bitmap;
    int width;
    FrameLayout Fl_Ad;
    ImageView menu_mywork, menu_editor, menu_privacy, menu_camera, menu_gallery, menu_moreapp, ic_ad, ic_ad1, ic_camera;
    LinearLayout llmain;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * run touches views, so that must be the main thread.
     */
    Handler hand = new Handler();
    /**
     * Plays R.anim.move on ic_ad, then updateTime posts this same runnable again, so it repeats at
     * one-second intervals until onDestroyView removes it.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            // Loads with the application context rather than getActivity(), so the load does not
            // need the fragment to be attached to an activity.
            Animation anim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.move);
            ic_ad.startAnimation(anim);
            updateTime();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // If any step throws, the steps after it are skipped, the exception is only printed, and
        // the inflated view is still returned.
        try {
            findControls(rootView);
            DesignView();
            // Registers Ali.mLoadImageCallback as the loader the CGE native filters call for
            // images; the second argument is the user argument passed back to that callback, here
            // none.
            CGENativeLibrary.setLoadImageCallback(Ali.mLoadImageCallback, null);
            // The first tick comes one second after the view is built, and each run then schedules
            // the next.
            hand.postDelayed(run, 1000);
            Harri.loadADAudience();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView posts run again when the view comes back.
        hand.removeCallbacks(run);
    }

    private void findControls(View rootView) {

        Fl_Ad = (FrameLayout) rootView.findViewById(R.id.Fl_Ad);
        Fl_Ad.setOnClickListener(this);
        llmain = (LinearLayout) rootView.findViewById(R.id.llmain);

        ic_ad1 = (ImageView) rootView.findViewById(R.id.ic_ad1);
        ic_camera = (ImageView) rootView.findViewById(R.id.ic_camera);

        ic_ad = (ImageView) rootView.findViewById(R.id.ic_ad);


        menu_camera = (ImageView) rootView.findViewById(R.id.menu_camera);
        menu_camera.setOnClickListener(this);
        menu_gallery = (ImageView) rootView.findViewById(R.id.menu_gallery);
        menu_gallery.setOnClickListener(this);
        menu_mywork = (ImageView) rootView.findViewById(R.id.menu_mywork);
        menu_mywork.setOnClickListener(this);
        menu_moreapp = (ImageView) rootView.findViewById(R.id.menu_moreapp);
        menu_moreapp.setOnClickListener(this);
        menu_privacy = (ImageView) rootView.findViewById(R.id.menu_privacy);
        menu_privacy.setOnClickListener(this);
        menu_editor = (ImageView) rootView.findViewById(R.id.menu_editor);
        menu_editor.setOnClickListener(this);
        // The loaders below clear each Ifan list before filling it, so every call leaves one full
        // set of entries.
        themeBeanArrayList = new ArrayList<Patrick>();
        // Runs before the ad setup, so the Ifan lists are filled even if the ad code below throws.
        prArrayList_adddata();
        stikerlist_adddata();
        adViewContainer = (RelativeLayout) rootView.findViewById(R.id.adViewContainer);
        adView = new AdView(getActivity());
        // A smart banner spans the screen width and picks its height from the screen size.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Ifan.AM_BANNER_ON_HOME);
        // Requests from the device matching Ifan.TestDeviceID receive test ads instead of live
        // ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Ifan.TestDeviceID).build();
        adView.loadAd(adRequest);
        // The banner joins the layout only once an ad has loaded, so an empty request leaves
        // adViewContainer as the layout defines it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    // A view can have only one parent, so the container is cleared before each
                    // add; a later onAdLoaded would otherwise try to add the same adView twice and
                    // throw.
                    adViewContainer.removeAllViews();
                    adViewContainer.addView(adView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        switch (view.getId()) {
            case R.id.Fl_Ad:
                // When all four Joey lists are empty there is nothing for the Leighton screen to
                // show, so the tap falls back to Ifan.moreApps.
                if (Joey.allAppsArrayList.size() == 0 && Joey.withBannersArrayList.size() == 0 && Joey.commonAllAppsArrayList.size() == 0 && Joey.withoutBannersArrayList.size() == 0) {
                    Ifan.moreApps(getActivity());
                } else {
                    Intent exit = new Intent(getActivity(), Leighton.class);
                    // Leighton receives the extra "Exit Dialog" with value "onClick" under that
                    // exact key.
                    exit.putExtra("Exit Dialog", "onClick");
                    startActivity(exit);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
                break;
            case R.id.menu_camera:
                Intent i = new Intent(FacebookSdk.getApplicationContext(), Ahmed.class);
                startActivity(i);
                // Finishing the host activity means pressing back from Ahmed does not return to
                // this screen.
                getActivity().finish();

                break;

            case R.id.menu_gallery:
                onSelectImageClick();
                break;

            case R.id.menu_mywork:

                // The host activity is finished as Alfred starts, so back from Alfred does not
                // come here either.
                getActivity().finish();
                startActivity(new Intent(getActivity(), Alfred.class));
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.menu_privacy:
                Maxwell privacyPolicyFragment = new Maxwell();
                // addToBackStack(null) lets the back key pop Maxwell and bring this fragment back
                // into MainContainer.
                fm.beginTransaction().replace(R.id.MainContainer, privacyPolicyFragment).addToBackStack(null).commit();
                break;
            case R.id.menu_moreapp:
                Ifan.moreApps(getActivity());
                break;
            case R.id.menu_editor:
                Intent editorIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garnefen.photoframes"));
                startActivity(editorIntent);
                break;
            default:
                break;
        }
    }

    public void onSelectImageClick() {
        // A null source URI makes the cropper ask the user to pick an image. The crop is locked to
        // a 1:1 square, and since it starts from the activity, the result goes to the host
        // activity's onActivityResult, not to this fragment.
        CropImage.activity(null)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .start(getActivity());
    }

    private void prArrayList_adddata() {
        int i;

        // Each loader clears its list first, so repeated calls never pile up duplicates; here the
        // list becomes "p1.jpg" to "p50.jpg" in "previews", 50 entries.
        Ifan.prArrayList.clear();
        for (i = 1; i <= 50; i++) {
            Ifan.prArrayList.add(new Owen("previews", "p" + i + ".jpg"));
        }

    }

    /////////////////////////////////////////////////////////stiker
    private void stikerlist_adddata() {
        int i;

        // 100 sticker entries, "str1.png" to "str100.png", in "Stiker".
        Ifan.stikerlist.clear();
        for (i = 1; i <= 100; i++) {
            Ifan.stikerlist.add(new Owain("Stiker", "str" + i + ".png"));
        }

        Ifan.Abclist.clear();
        for (i = 1; i <= 50; i++) {
            Ifan.Abclist.add(new Nathaniel("Abc", "abc" + i + ".png"));
        }

        Ifan.colorlist.clear();
        for (i = 14; i <= 23; i++) {
            // The literal "0" prefix turns 14..23 into "014.png" to "023.png", ten entries.
            Ifan.colorlist.add(new Nicholas("color", "0" + i + ".png"));
        }

        Ifan.framelist.clear();
        // Numbering starts at 14, so the list has 55 frames, "fr14.png" to "fr68.png".
        for (i = 14; i <= 68; i++) {
            Ifan.framelist.add(new Olly("frame", "fr" + i + ".png"));
        }
        Ifan.prcamerafilterlist.clear();
        for (i = 1; i <= 105; i++) {
            // 105 filter previews, "preview1.jpg" to "preview105.jpg", in "cf".
            Ifan.prcamerafilterlist.add(new Musa("cf", "preview" + i + ".jpg"));
        }

        Ifan.pip_pr_List.clear();
        for (i = 1; i <= 89; i++) {
            // pip_pr_List and pip_mask_List both run 1..89 in the same order, so position k in one
            // ("1pip.jpg" at k=0) and in the other ("1.txt") share a number.
            Ifan.pip_pr_List.add(new Osian("pip_pr", i + "pip.jpg"));
        }
        Ifan.pip_mask_List.clear();
        for (i = 1; i <= 89; i++) {
            Ifan.pip_mask_List.add(new Omar("pip_mask", i + ".txt"));
        }
    }

    /**
     * Each call queues exactly one more run; calling it from outside run starts a second chain,
     * and the animation then fires twice as often.
     */
    public void updateTime() {
        hand.postDelayed(run, 1000);
    }

    private void DesignView() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // The width is in pixels and drives every size below, so the layout scales with the
        // screen.
        width = display.getWidth();
        // With a width of 1080 px, ic_ad1 is 1080*9/100 = 97 px wide, with a top margin of 32 px
        // and a right margin of 129 px; integer division drops the fractions.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(width * 9 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, width * 3 / 100, width * 12 / 100, 0);
        ic_ad1.setLayoutParams(layoutParams1);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(width * 9 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.setMargins(0, width * 3 / 100, width * 12 / 100, 0);
        ic_ad.setLayoutParams(layoutParams4);
        // At 1080 px, ic_camera is 75 px wide, right-aligned, with top and right margins of 32 px.
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(width * 7 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams5.setMargins(0, width * 3 / 100, width * 3 / 100, 0);
        ic_camera.setLayoutParams(layoutParams5);


        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        llmain.setLayoutParams(layoutParams3);
        // The menu row starts 70% of the screen width down; at 1080 px that is y = 756.
        llmain.setY(width * 70 / 100);

    }

}
