/*
 * Drives the photo editor Aiden after it is opened from the home screen with Aiden.startWithUri.
 * Before each test, Ifan.mainbitmap is set to a 320x320 light gray bitmap with a red top-left and
 * a blue bottom-right pixel. Tests press toolbar buttons, list rows, seek bars and touch targets.
 * They then inspect the static GPUImage view's filter or filter group, the static sticker, frame
 * and text overlays, and the photo written on save. Async tasks run as soon as they start, and the
 * helpers idle the main looper after presses, so results posted back are in place before
 * assertions.
 */
package com.garnefen.selfiecameraphoto.Abdullah;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executor;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

import org.wysaid.myUtils.FileUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private Aiden editor;

    @Before
    public void openEditorWithAPicture() {
        // Static and asserted by several tests, so it is cleared first; a value left by an earlier
        // test could otherwise decide a flag check.
        Aiden.adjustflag = null;
        // Tasks run as they are started, so a test sees their results once the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        Ali ali = Robolectric.buildActivity(Ali.class).setup().get();
        // Filled before the editor starts; the first test asserts the editor shows this very
        // bitmap object.
        Ifan.mainbitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        Ifan.mainbitmap.eraseColor(0xFFDDDDDD);
        // Distinct colours on opposite corners let a half turn be seen by reading pixels (0, 0)
        // and (319, 319).
        Ifan.mainbitmap.setPixel(0, 0, Color.RED);
        Ifan.mainbitmap.setPixel(319, 319, Color.BLUE);
        Aiden.startWithUri(ali, Uri.parse("file:///picked.jpg"));
        editor = Robolectric.buildActivity(Aiden.class, shadowOf(ali).getNextStartedActivity()).setup().get();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Idles again after the row tap, so work the row posts also runs.
     */
    private void tapItem(int panelButton, int list, int position) {
        click(panelButton);
        ((RecyclerView) editor.findViewById(list)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Valid only while the GPUImage view holds a GPUImageFilterGroup; any other filter makes the
     * cast throw ClassCastException.
     */
    private static List<GPUImageFilter> shownFilters() {
        return ((GPUImageFilterGroup) Aiden.gpuimage.filter).filters;
    }

    private static Bitmap shown() {
        return ((BitmapDrawable) Aiden.gpuimage.getDrawable()).getBitmap();
    }

    /**
     * RL_main is laid out square at the bitmap's 320 pixels. The counts pin each list's size, and
     * the curve list's first row holds 4 buttons.
     */
    @Test
    public void editorOpensWithASquareImageAreaAndItsBars() {
        View RL_main = editor.findViewById(R.id.RL_main);
        assertEquals(320, RL_main.getWidth());
        assertEquals(320, RL_main.getHeight());
        assertSame(Ifan.mainbitmap, shown());
        assertEquals(50, ((RecyclerView) editor.findViewById(R.id.rcv_filter)).getAdapter().getItemCount());
        assertEquals(100, ((RecyclerView) editor.findViewById(R.id.rcv_sticker)).getAdapter().getItemCount());
        assertEquals(50, ((RecyclerView) editor.findViewById(R.id.rcv_abc)).getAdapter().getItemCount());
        assertEquals(10, ((RecyclerView) editor.findViewById(R.id.rcv_color)).getAdapter().getItemCount());
        assertEquals(55, ((RecyclerView) editor.findViewById(R.id.rcv_frame)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) editor.findViewById(R.id.recyclerView_fonts)).getAdapter().getItemCount());
        assertEquals(4, ((ViewGroup) ((ViewGroup) editor.findViewById(R.id.curve_List)).getChildAt(0)).getChildCount());
    }

    @Test
    public void maskThumbnailAppliesItsGrayscaleAndBlendBehindAWaitDialog() {
        // Filter row 3 shows the "Please Wait ..." progress dialog at once; the filter is applied
        // after a second of looper time and the dialog closes after another.
        tapItem(R.id.ic_filter, R.id.rcv_filter, 3);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Please Wait ...", shadowOf((ProgressDialog) wait).getMessage().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // def.json entry 3: GrayScale ON, "Color Dodge", Opacity 79 (79 * 255 / 100 = 201).
        assertSame(Ifan.filterGroup, Aiden.gpuimage.filter);
        assertEquals("gradient", Aiden.adjustflag);
        // Grayscale on puts a saturation-0 filter before the colour dodge blend, so the group has
        // two filters in that order.
        assertEquals(2, shownFilters().size());
        assertEquals(0f, ((GPUImageSaturationFilter) shownFilters().get(0)).saturation, 0);
        Bitmap mask = ((GPUImageColorDodgeBlendFilter) shownFilters().get(1)).bitmap;
        // A tolerance of 1 allows for rounding when the opacity becomes the mask's alpha.
        assertEquals(201, Color.alpha(mask.getPixel(8, 8)), 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(wait.isShowing());

        // Entry 0: grayscale OFF, "Color", so one colour blend alone.
        ((RecyclerView) editor.findViewById(R.id.rcv_filter)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, shownFilters().size());
        assertTrue(shownFilters().get(0) instanceof GPUImageColorBlendFilter);
    }

    @Test
    public void stickersLettersFramesAndColours() {
        // Stickers and letters share the Aiden.Sticker view, so two taps give two stickers. Colour
        // row 0 switches the view to colorGroup and sets the flag to "color".
        tapItem(R.id.ic_sticker, R.id.rcv_sticker, 0);
        tapItem(R.id.ic_abc, R.id.rcv_abc, 0);
        assertEquals(2, Aiden.Sticker.stickers.size());
        tapItem(R.id.ic_frame, R.id.rcv_frame, 0);
        assertNotNull(Aiden.frameimage.getDrawable());
        tapItem(R.id.ic_color, R.id.rcv_color, 0);
        assertEquals("color", Aiden.adjustflag);
        assertSame(Aiden.colorGroup, Aiden.gpuimage.filter);
        assertNotNull(((GPUImageColorBlendFilter) shownFilters().get(0)).bitmap);
    }

    @Test
    public void adjustBarsDriveTheirFilters() {
        // Adjust shows its bar and makes filterGroup1 current. The casts below rely on its order:
        // brightness, contrast, saturation and vignette at indexes 0 to 3.
        click(R.id.ic_adjust);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.adjustbar).getVisibility());
        assertSame(Aiden.filterGroup1, Aiden.gpuimage.filter);
        // Pairs asserted: brightness progress 75 gives 0.5, contrast 100 gives 2.0, saturation 0
        // gives 0.0.
        click(R.id.ic_brith);
        ((SeekBar) editor.findViewById(R.id.seek_brithness)).setProgress(75);
        assertEquals(0.5f, ((GPUImageBrightnessFilter) shownFilters().get(0)).brightness, 1e-6);
        click(R.id.ic_contrast);
        ((SeekBar) editor.findViewById(R.id.seek_contrast)).setProgress(100);
        assertEquals(2.0f, ((GPUImageContrastFilter) shownFilters().get(1)).contrast, 1e-6);
        click(R.id.ic_sturation);
        ((SeekBar) editor.findViewById(R.id.seek_saturation)).setProgress(0);
        assertEquals(0.0f, ((GPUImageSaturationFilter) shownFilters().get(2)).saturation, 1e-6);
        // The vignette filter is held before its bar moves, showing that the bar changes this same
        // object: start 0.75 before, 0.5 after progress 25.
        GPUImageVignetteFilter vignette = (GPUImageVignetteFilter) shownFilters().get(3);
        assertEquals(0.75f, vignette.vignetteStart, 1e-6);
        click(R.id.ic_vignatte);
        ((SeekBar) editor.findViewById(R.id.seek_vignatte)).setProgress(25);
        assertEquals(0.5f, vignette.vignetteStart, 1e-6);
    }

    @Test
    public void effectShowsTheCurvesAndATapLoadsAnotherCurve() {
        // Effect shows toolbar_area and curveGroup: five filters with a tone curve last, whose
        // curve at index 1 starts with two points.
        click(R.id.ic_effect);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.toolbar_area).getVisibility());
        assertSame(Aiden.curveGroup, Aiden.gpuimage.filter);
        assertEquals(5, shownFilters().size());
        GPUImageToneCurveFilter curve = (GPUImageToneCurveFilter) shownFilters().get(4);
        assertEquals(2, curve.curves.get(1).length);

        ViewGroup row = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.curve_List)).getChildAt(0);
        // Curve 1 leaves the tone curve alone in the group, as the same object with new points.
        // Points are stored as fractions, so 150 becomes 150 / 255.
        row.getChildAt(1).performClick();
        // warm.acv: the red curve lifts 128 to 150.
        assertEquals(1, shownFilters().size());
        assertSame(curve, shownFilters().get(0));
        assertEquals(150 / 255f, curve.curves.get(1)[1].y, 1e-6);
        // A second tap on the same curve keeps the very same filter object in place.
        GPUImageFilter picked = Aiden.gpuimage.filter;
        row.getChildAt(1).performClick();
        assertSame(picked, Aiden.gpuimage.filter);
    }

    @Test
    public void rotateTurnsTheImageHalfWayRound() {
        // A half turn moves the blue bottom-right pixel to (0, 0) and red to (319, 319); a second
        // turn brings red back to (0, 0).
        click(R.id.ic_rotate);
        assertEquals(Color.BLUE, shown().getPixel(0, 0));
        assertEquals(Color.RED, shown().getPixel(319, 319));
        click(R.id.ic_rotate);
        assertEquals(Color.RED, shown().getPixel(0, 0));
    }

    @Test
    public void textToolTypesStylesColoursMovesAndClosesTheText() {
        // The text tool opens an input dialog prefilled with "Hello World". Done closes it, copies
        // the typed text to the static textbubble and shows FrameLayoutText.
        click(R.id.ic_text);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText typed = input.findViewById(R.id.et_bubble_input);
        assertEquals("Hello World", typed.getText().toString());
        typed.setText("Hi there");
        input.findViewById(R.id.tv_action_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(input.isShowing());
        assertEquals("Hi there", Aiden.textbubble.getText().toString());
        View FrameLayoutText = editor.findViewById(R.id.FrameLayoutText);
        assertEquals(View.VISIBLE, FrameLayoutText.getVisibility());

        Typeface before = Aiden.textbubble.getTypeface();
        ((RecyclerView) editor.findViewById(R.id.recyclerView_fonts)).getChildAt(1).performClick();
        assertNotEquals(before, Aiden.textbubble.getTypeface());

        View colorSlider = editor.findViewById(R.id.colorSlider);
        // Touching the last pixel of the colour slider picks white for the text.
        touch(colorSlider, MotionEvent.ACTION_DOWN, colorSlider.getWidth() - 1, 10);
        assertEquals(Color.WHITE, Aiden.textbubble.getCurrentTextColor());

        // A drag from (10, 10) to (60, 40) moves the text box by the difference, 50 and 30, as
        // translation.
        touch(FrameLayoutText, MotionEvent.ACTION_DOWN, 10, 10);
        touch(FrameLayoutText, MotionEvent.ACTION_MOVE, 60, 40);
        assertEquals(50f, FrameLayoutText.getTranslationX(), 0);
        assertEquals(30f, FrameLayoutText.getTranslationY(), 0);

        click(R.id.imgTextClose);
        assertEquals(View.GONE, FrameLayoutText.getVisibility());
    }

    @Test
    public void saveWritesTheEditedPhotoAndOpensTheResultScreen() {
        // Robolectric's media store refuses the _data column, which a device still takes from an
        // app that targets SDK 28; without a provider the resolver just records the insert.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        // Frame, sticker and default text are all placed so the saved photo can be checked for
        // each. The text is dragged 100 pixels up (y 10 to -90), and the loop below looks for its
        // dark pixels in rows 40 to 99.
        tapItem(R.id.ic_frame, R.id.rcv_frame, 0);
        tapItem(R.id.ic_sticker, R.id.rcv_sticker, 0);
        click(R.id.ic_text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View FrameLayoutText = editor.findViewById(R.id.FrameLayoutText);
        touch(FrameLayoutText, MotionEvent.ACTION_DOWN, 10, 10);
        touch(FrameLayoutText, MotionEvent.ACTION_MOVE, 10, -90);
        click(R.id.ic_save);

        File[] saved = new File(FileUtil.getPath()).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("photox_\\d+\\.jpg"));
        Bitmap photo = BitmapFactory.decodeFile(saved[0].getPath());
        int frame = ((BitmapDrawable) Aiden.frameimage.getDrawable()).getBitmap().getPixel(2, 50);
        int sticker = Aiden.Sticker.stickers.get(0).getPixel(32, 32);
        // JPEG shifts colours slightly, so pixels go through assertClose. They check the frame at
        // the left edge, the sticker at the centre where addBitImage placed it, and plain picture
        // gray at (100, 250).
        Checks.assertClose(frame, photo.getPixel(4, 160));
        Checks.assertClose(sticker, photo.getPixel(160, 160));
        Checks.assertClose(0xFFDDDDDD, photo.getPixel(100, 250));
        // More than 20 pixels with red under 60 in that band count as drawn text.
        int dark = 0;
        for (int x = 0; x < 320; x++) {
            for (int y = 40; y < 100; y++) {
                if (Color.red(photo.getPixel(x, y)) < 60) dark++;
            }
        }
        assertTrue("text pixels: " + dark, dark > 20);

        // The first recorded insert must target the external images URI and carry the file's
        // absolute path in _data; the result screen gets the same file's path as FinalURI.
        ShadowContentResolver.InsertStatement insert = shadowOf(editor.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(saved[0].getAbsolutePath(), insert.getContentValues().getAsString("_data"));
        assertEquals(saved[0].getPath(), shadowOf(editor).getNextStartedActivity().getStringExtra("FinalURI"));
        // After the save, the sticker, letter and frame lists in Ifan are empty and the editor
        // finishes.
        assertTrue(Ifan.stikerlist.isEmpty() && Ifan.Abclist.isEmpty() && Ifan.framelist.isEmpty());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aSaveThatCannotWriteItsFileSaysSoAndStaysInTheEditor() throws Exception {
        // Replaces the photo folder with a plain file so writing the photo fails. delete removes
        // only a missing or empty directory, and createNewFile returning true shows the path is
        // free.
        File folder = new File(FileUtil.getPath());
        folder.delete();
        assertTrue(folder.createNewFile());
        click(R.id.ic_save);

        assertEquals("Save failed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aTapOnThePictureHidesThePanelsAndBackAsksBeforeGoingHome() {
        click(R.id.ic_sticker);
        View stickers = editor.findViewById(R.id.rcv_sticker);
        assertEquals(View.VISIBLE, stickers.getVisibility());
        // The touch at (20, 20) hits no sticker, so StickerView's up handler calls performClick,
        // and that click hides the open panel.
        touch(Aiden.Sticker, MotionEvent.ACTION_DOWN, 20, 20);
        touch(Aiden.Sticker, MotionEvent.ACTION_UP, 20, 20);
        assertEquals(View.GONE, stickers.getVisibility());
        click(R.id.ic_effect);
        click(R.id.Rl_mastr);
        assertEquals(View.GONE, editor.findViewById(R.id.toolbar_area).getVisibility());

        Checks.assertBackAsksBeforeGoingHome(editor);
    }
}
