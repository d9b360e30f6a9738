/*
 * Drives the camera screen Ahmed the way a user reaches it: tap the camera button on the home
 * screen Ali, then press Ahmed's buttons, list rows and preview. Each test then checks what those
 * presses leave on the GL camera view (filter config and intensity, flash modes, facing, focus
 * point, native filter) and on Ahmed's static overlay fields. openCameraFromHome runs before every
 * test, so each starts from a freshly built pair of activities. The click helpers idle the main
 * looper for 100 ms after each press, so delayed posts run before anything is asserted.
 */
package com.garnefen.selfiecameraphoto.Abdullah;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import org.wysaid.myUtils.FileUtil;
import org.wysaid.view.CameraRecordGLSurfaceView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics makes Bitmap and Canvas hold real pixels, which the saved-photo checks decode
 * and compare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    private Ahmed camera;
    private CameraRecordGLSurfaceView view;

    @Before
    public void openCameraFromHome() {
        // Gives every media data source a 150 ms duration and no preparation delay, so a sound the
        // screen loads can be prepared and started; takePictureSavesThePhotoWithTheOverlay relies
        // on this to find camera.mp in STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo(150, 0);
            }
        });
        // Set on the class before the screen is built, so Ahmed starts with it already true.
        Ahmed.filter_flag = true;
        Ali ali = Robolectric.buildActivity(Ali.class).setup().get();
        ali.findViewById(R.id.menu_camera).performClick();
        camera = Robolectric.buildActivity(Ahmed.class, shadowOf(ali).getNextStartedActivity()).setup().get();
        view = camera.findViewById(R.id.myGLSurfaceView);
    }

    /**
     * Work that the press posts with a delay of up to 100 ms runs before the caller asserts.
     */
    private void click(int id) {
        camera.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Needs the list to have laid out a child at index 0; otherwise getChildAt returns null and
     * the test fails with a NullPointerException.
     */
    private void tapFirstItem(int panelButton, int list) {
        click(panelButton);
        ((RecyclerView) camera.findViewById(list)).getChildAt(0).performClick();
    }

    /**
     * Reads, through Robolectric's drawable shadow, which resource the image's current drawable
     * came from, so icon swaps can be compared by resource id.
     */
    private static int drawableRes(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void screenOpensWithOneButtonPerFilterAndGradient() {
        ViewGroup filters = camera.findViewById(R.id.menuLinearLayout);
        ViewGroup gradients = camera.findViewById(R.id.GLinearLayout);
        assertEquals(Ifan.EFFECT_CONFIGS.length, filters.getChildCount());
        assertEquals(50, gradients.getChildCount());
        // Index 9, and index 49 (the last of the 50 gradient buttons), must hold decoded bitmaps.
        assertNotNull(((BitmapDrawable) ((ImageView) filters.getChildAt(9)).getDrawable()).getBitmap());
        assertNotNull(((BitmapDrawable) ((ImageView) gradients.getChildAt(49)).getDrawable()).getBitmap());
    }

    /**
     * Progress 50 on the seek bar gives intensity 0.5. Taking a picture copies the live config and
     * intensity into pictureConfig and pictureIntensity. Choosing gradient 7 afterwards swaps only
     * the config, and the next picture follows it.
     */
    @Test
    public void filterGradientAndIntensityAreUsedForTheNextPicture() {
        ((ViewGroup) camera.findViewById(R.id.menuLinearLayout)).getChildAt(3).performClick();
        assertEquals(Ifan.EFFECT_CONFIGS[3], view.filterConfig);
        ((SeekBar) camera.findViewById(R.id.seekBar)).setProgress(50);
        assertEquals(0.5f, view.filterIntensity, 0);
        click(R.id.takePicBtn);
        assertEquals(Ifan.EFFECT_CONFIGS[3], view.pictureConfig);
        assertEquals(0.5f, view.pictureIntensity, 0);

        ((ViewGroup) camera.findViewById(R.id.GLinearLayout)).getChildAt(7).performClick();
        assertEquals(Ifan.GRADIENT_CONFIGS[7], view.filterConfig);
        click(R.id.takePicBtn);
        assertEquals(Ifan.GRADIENT_CONFIGS[7], view.pictureConfig);
    }

    /**
     * Each panel button shows its own panel and hides the one open before it. The seek bar appears
     * only with the filter panel, and a second tap on the open panel's button (frame here) closes
     * it.
     */
    @Test
    public void panelButtonsShowTheirPanelAndASecondTapHidesIt() {
        View filterbar = camera.findViewById(R.id.filterbar), seekBar = camera.findViewById(R.id.seekBar), Gbar = camera.findViewById(R.id.Gbar);
        View stickers = camera.findViewById(R.id.rcv_sticker2), letters = camera.findViewById(R.id.rcv_abc2), frames = camera.findViewById(R.id.rcv_frame2);
        click(R.id.icc_filter);
        assertEquals(View.VISIBLE, filterbar.getVisibility());
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        click(R.id.icc_effect);
        assertEquals(View.VISIBLE, Gbar.getVisibility());
        assertEquals(View.GONE, filterbar.getVisibility());
        click(R.id.icc_sticker);
        assertEquals(View.VISIBLE, stickers.getVisibility());
        assertEquals(View.GONE, Gbar.getVisibility());
        assertEquals(View.GONE, seekBar.getVisibility());
        click(R.id.icc_abc);
        assertEquals(View.VISIBLE, letters.getVisibility());
        assertEquals(View.GONE, stickers.getVisibility());
        click(R.id.icc_frame);
        assertEquals(View.VISIBLE, frames.getVisibility());
        assertEquals(View.GONE, letters.getVisibility());
        click(R.id.icc_frame);
        assertEquals(View.GONE, frames.getVisibility());
        click(R.id.icc_filter);
        assertEquals(View.VISIBLE, filterbar.getVisibility());
    }

    /**
     * Stickers and letters both go onto the shared static Ahmed.Sticker view, so the count rises
     * from 1 to 2; a frame fills the frameimage2 image instead.
     */
    @Test
    public void stickerLetterAndFrameBarsFillTheOverlay() {
        tapFirstItem(R.id.icc_sticker, R.id.rcv_sticker2);
        assertEquals(1, Ahmed.Sticker.stickers.size());
        tapFirstItem(R.id.icc_abc, R.id.rcv_abc2);
        assertEquals(2, Ahmed.Sticker.stickers.size());
        tapFirstItem(R.id.icc_frame, R.id.rcv_frame2);
        assertNotNull(Ahmed.frameimage2.getDrawable());
    }

    @Test
    public void flashSwitchFocusAndFilterButtonsDriveTheCamera() {
        ImageView flashBtn = camera.findViewById(R.id.flashBtn);
        // With flash on at start, a picture asks for "torch" during the shot while the live
        // preview mode stays "off".
        click(R.id.takePicBtn);
        assertEquals("torch", view.pictureFlashLightMode);
        assertEquals("off", view.flashLightMode);
        click(R.id.flashBtn);
        assertEquals(R.drawable.icc_flashoff, drawableRes(flashBtn));
        // Two seconds later the preview mode is still off, and a picture taken with flash off
        // leaves it off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("off", view.flashLightMode);
        click(R.id.takePicBtn);
        assertEquals("off", view.flashLightMode);
        click(R.id.flashBtn);
        assertEquals(R.drawable.icc_flashon, drawableRes(flashBtn));

        assertFalse(view.isCameraBackForward);
        click(R.id.switchCameraBtn);
        assertTrue(view.isCameraBackForward);

        // A tap at (160, 100) is stored as a focus point in view fractions: 160 divided by the
        // view width, 100 by its height.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 100, 0));
        assertEquals(160f / view.getWidth(), view.focusX, 0);
        assertEquals(100f / view.getHeight(), view.focusY, 0);

        // The top bar is the flash button's parent, and its buttons are picked by child index, so
        // this follows the layout's order. Child 2 cycles the native filter: one tap gives 2 and
        // four more wrap it to 1. Child 3 loads a fixed dynamic config.
        ViewGroup topBar = (ViewGroup) flashBtn.getParent();
        topBar.getChildAt(2).performClick();
        assertEquals(2, view.getRecorder().nativeFilter);
        for (int i = 0; i < 4; i++) topBar.getChildAt(2).performClick();
        assertEquals(1, view.getRecorder().nativeFilter);
        topBar.getChildAt(3).performClick();
        assertEquals("#unpack @dynamic mf 10 0", view.filterConfig);
    }

    @Test
    public void takePictureSavesThePhotoWithTheOverlay() {
        tapFirstItem(R.id.icc_frame, R.id.rcv_frame2);
        click(R.id.takePicBtn);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(camera.mp).getState());
        assertEquals("Take picture success!", ShadowToast.getTextOfLatestToast());

        // Exactly one file must be in the photo folder, and it must be as large as Fl_main.
        File[] saved = new File(FileUtil.getPath()).listFiles();
        assertEquals(1, saved.length);
        Bitmap photo = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(Ahmed.Fl_main.getWidth(), photo.getWidth());
        assertEquals(Ahmed.Fl_main.getHeight(), photo.getHeight());
        // JPEG shifts colours slightly, so pixels are compared with Checks.assertClose: the left
        // edge must show the frame and the centre gray.
        int frame = ((BitmapDrawable) Ahmed.frameimage2.getDrawable()).getBitmap().getPixel(2, 50);
        Checks.assertClose(frame, photo.getPixel(4, photo.getHeight() / 2));
        Checks.assertClose(Color.GRAY, photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
        // The thumbnail is the saved file as MediaStore reads it (Robolectric's MediaStore gives a
        // stand-in bitmap), no longer the placeholder.
        assertTrue(drawableRes((ImageView) camera.findViewById(R.id.ic_galary)) != R.drawable.ic_galary);
    }

    @Test
    public void galleryButtonOpensMyWorkWithThePictureTaken() {
        // Taking a picture first gives My Work one file; the gallery button finishes the camera
        // and starts Alfred, whose list then holds that single photo.
        click(R.id.takePicBtn);
        click(R.id.ic_galary);
        assertTrue(camera.isFinishing());
        Alfred alfred = Robolectric.buildActivity(Alfred.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        assertEquals(1, ((RecyclerView) alfred.findViewById(R.id.rcv_mywork)).getAdapter().getItemCount());
    }

    @Test
    public void backAsksBeforeGoingHome() {
        Checks.assertBackAsksBeforeGoingHome(camera);
    }
}
