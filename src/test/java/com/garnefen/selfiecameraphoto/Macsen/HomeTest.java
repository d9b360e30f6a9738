/*
 * Robolectric tests that launch the Ali activity and check the home screen, its menu taps and the
 * lists it fills. Three helpers cooperate: start() builds Ali and drains the main looper, click()
 * taps a view inside whatever fragment currently fills R.id.MainContainer, and started() reads the
 * intents Ali fired. click() and started() use the ali field, so start() must run first in each
 * test. Static state outlives a test: Joey.allAppsArrayList is cleared after each one, while
 * Harri.interstitialAd and the Ifan lists are read as left by start().
 */
package com.garnefen.selfiecameraphoto.Macsen;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garnefen.selfiecameraphoto.Abdullah.Ahmed;
import com.garnefen.selfiecameraphoto.Abdullah.Alfred;
import com.garnefen.selfiecameraphoto.Abdullah.Ali;
import com.garnefen.selfiecameraphoto.Cai.Elias;
import com.garnefen.selfiecameraphoto.Hari.Harri;
import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.Ioan.Jesse.Joey;
import com.garnefen.selfiecameraphoto.Ioan.Leighton;
import com.garnefen.selfiecameraphoto.Mohamed.Muhammed;
import com.garnefen.selfiecameraphoto.R;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Ali ali;

    /**
     * Each call builds a new Ali and replaces the field, so calling it twice, as the list-size
     * test does, runs the startup path twice against the same static lists.
     */
    private Ali start() {
        ali = Robolectric.buildActivity(Ali.class).setup().get();
        // idle() runs only tasks already due, so work Ali posts with a delay (the ic_ad
        // animations) waits for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
        return ali;
    }

    private View click(int id) {
        // The fragment is looked up at call time, so after a navigation the tap goes to the new
        // fragment's views.
        View home = ali.getSupportFragmentManager().findFragmentById(R.id.MainContainer).getView();
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private Intent started() {
        // Robolectric removes the intent it returns, so a second call gives the next started
        // activity, or null if there is none.
        return shadowOf(ali).getNextStartedActivity();
    }

    /**
     * The entry added by the promoted-apps test would otherwise still be listed in later tests,
     * including the one that needs the list empty.
     */
    @After
    public void emptyJoey() {
        Joey.allAppsArrayList.clear();
    }

    @Test
    public void appStartsWithHomeScreenBannerAnimationAndInterstitial() {
        start();
        // Startup must create the database file even though no test writes to it.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath(Elias.DATABASE_NAME).exists());
        assertTrue(ali.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof Maximilian);
        View home = ali.findViewById(R.id.llmain);
        for (int id : new int[]{R.id.menu_camera, R.id.menu_gallery, R.id.menu_mywork, R.id.menu_editor, R.id.menu_privacy, R.id.menu_moreapp}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        ViewGroup adViewContainer = ali.findViewById(R.id.adViewContainer);
        assertEquals(1, adViewContainer.getChildCount());
        assertTrue(adViewContainer.getChildAt(0) instanceof AdView);

        View ic_ad = ali.findViewById(R.id.ic_ad);
        // Looper time drives the ic_ad animation count: 0 right after start, 1 after one second
        // and 2 after two, so one animation is applied per second.
        assertEquals(0, shadowOf(ic_ad).getAnimations().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shadowOf(ic_ad).getAnimations().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, shadowOf(ic_ad).getAnimations().size());

        // Harri.interstitialAd is static and the stub InterstitialAd only sets this flag in
        // loadAd, so this checks that loading was asked for with the expected placement.
        assertTrue(Harri.interstitialAd.loadRequested);
        assertEquals(Ifan.FB_INTERSTITIAL, Harri.interstitialAd.placementId);
    }

    @Test
    public void cameraButtonOpensCameraAndFinishesHome() {
        start();
        click(R.id.menu_camera);
        assertEquals(Ahmed.class.getName(), started().getComponent().getClassName());
        // isFinishing() is true only if Ali called finish() after starting the camera screen.
        assertTrue(ali.isFinishing());
    }

    @Test
    public void myWorkButtonOpensMyWork() {
        start();
        click(R.id.menu_mywork);
        assertEquals(Alfred.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void privacyShowsPolicyAndBackReturnsHome() {
        start();
        View ic_ad = ali.findViewById(R.id.ic_ad);
        click(R.id.menu_privacy);
        // At one animation per second, three seconds on the home screen would give 3; the count
        // staying at 0 shows the animation stops once the privacy fragment replaces home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, shadowOf(ic_ad).getAnimations().size());
        View privacy = ali.getSupportFragmentManager().findFragmentById(R.id.MainContainer).getView();
        assertTrue(ali.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof Maxwell);
        // The privacy fragment's root view is the TextView itself, hence the cast.
        assertEquals(ali.getString(R.string.privacy_text), ((TextView) privacy).getText().toString());
        // Back must pop the privacy fragment and restore the home fragment with its menu.
        ali.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ali.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof Maximilian);
        assertNotNull(ali.findViewById(R.id.menu_camera));
    }

    @Test
    public void moreAppsAndAdIconOpenTheStoreWhileNoAppsAreListed() {
        start();
        click(R.id.menu_moreapp);
        Intent moreApps = started();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("market", moreApps.getData().getScheme());
        // With no promoted apps listed, the ad icon must open the same store Uri as the more-apps
        // button; the first started() already consumed that button's intent.
        click(R.id.Fl_Ad);
        assertEquals(moreApps.getData(), started().getData());
    }

    @Test
    public void adIconListsPromotedAppsAndOpensTheTappedOne() {
        // The entry is added before start() so it is already listed when Ali builds the screen;
        // the third argument ends up in the store Uri and the fourth is the label shown.
        Joey.allAppsArrayList.add(new Muhammed("1", "2", "com.example.other", "Other App", "", "", "", ""));
        start();
        click(R.id.Fl_Ad);
        Intent exit = started();
        assertEquals(Leighton.class.getName(), exit.getComponent().getClassName());
        assertEquals("onClick", exit.getStringExtra("Exit Dialog"));

        Leighton leighton = Robolectric.buildActivity(Leighton.class, exit).setup().get();
        ListView lv_apps = leighton.findViewById(R.id.lv_apps);
        assertEquals("Other App", lv_apps.getAdapter().getItem(0));
        // Taps position 0 without a view, which must open the store page of that entry's package.
        lv_apps.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.example.other", shadowOf(leighton).getNextStartedActivity().getDataString());
    }

    @Test
    public void editorButtonOpensPhotoFramesInStore() {
        start();
        click(R.id.menu_editor);
        Intent editor = started();
        assertEquals(Intent.ACTION_VIEW, editor.getAction());
        assertEquals("market://details?id=com.garnefen.photoframes", editor.getDataString());
    }

    @Test
    public void comingBackHomeDoesNotDoubleTheLists() {
        start();
        start();
        // The sizes after two starts equal those of one, so refilling these static lists must
        // replace their contents, not append to them.
        assertEquals(50, Ifan.prArrayList.size());
        assertEquals(100, Ifan.stikerlist.size());
        assertEquals(50, Ifan.Abclist.size());
        assertEquals(10, Ifan.colorlist.size());
        assertEquals(55, Ifan.framelist.size());
        assertEquals(105, Ifan.prcamerafilterlist.size());
    }
}
