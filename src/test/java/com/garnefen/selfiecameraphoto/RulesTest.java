/*
 * Unit tests for touch handling and filter adjustment: dragging a sticker versus tapping beside
 * it, a two-finger pinch on a view carrying MultiTouchListener, and Rupert.FilterAdjuster given
 * percentages outside 0 to 100. The event() helper builds the multi-pointer MotionEvents that both
 * touch tests feed through dispatchTouchEvent.
 */
package com.garnefen.selfiecameraphoto;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.garnefen.selfiecameraphoto.MaltiToach.MultiTouchListener;
import com.garnefen.selfiecameraphoto.StickerView.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Coordinates come in x, y pairs: pointer i gets id i and the values at 2i and 2i+1, so (10,
     * 10, 50, 10) makes two pointers; an unpaired last value is dropped by the integer division.
     */
    private static MotionEvent event(int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aFingerOnAStickerDragsItAndATapBesideItIsAClick() {
        StickerView stickers = new StickerView(RuntimeEnvironment.getApplication(), null);
        // Without a layout the view has zero size, so it is given 200 by 200 px before any touch
        // is dispatched.
        stickers.layout(0, 0, 200, 200);
        stickers.addBitImage(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        final boolean[] clicked = {false};
        stickers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = true;
            }
        });
        stickers.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // The finger moves 30 px right and 10 px down; the drag must move sticker 0 and swallow
        // the click.
        stickers.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 130, 110));
        stickers.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 130, 110));
        assertEquals(120f, stickers.positions.get(0).x, 0);
        assertEquals(100f, stickers.positions.get(0).y, 0);
        assertFalse(clicked[0]);
        // A touch at (10, 10) misses the sticker, so down and up together count as a click.
        stickers.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        stickers.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10, 10));
        assertTrue(clicked[0]);
    }

    @Test
    public void twoFingersScaleTheTextFrame() {
        FrameLayout text = new FrameLayout(RuntimeEnvironment.getApplication());
        text.setOnTouchListener(new MultiTouchListener());
        text.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        // The pointer index 1 is shifted into the action's index bits to say the second finger, 40
        // px from the first, went down.
        text.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 50, 10));
        // The second finger moves to x = 90, so the fingers' distance grows from 40 to 80 px and
        // the expected scale is 80 / 40 = 2, with no translation.
        text.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10, 90, 10));
        assertEquals(2f, text.getScaleX(), 1e-6);
        assertEquals(2f, text.getScaleY(), 1e-6);
        assertEquals(0f, text.getTranslationX(), 0);
    }

    @Test
    public void adjustPassesPercentagesOutside0To100Through() {
        GPUImageBrightnessFilter brightness = new GPUImageBrightnessFilter(0);
        // No clamping is expected: -25 giving -1.5 fits a linear map of 0..100 onto -1..1 (-0.25 ×
        // 2 − 1), and 150 giving 1.5 fits 0..100 onto 0..1.
        new Rupert.FilterAdjuster(brightness).adjust(-25);
        assertEquals(-1.5f, brightness.brightness, 1e-6);
        GPUImageVignetteFilter vignette = new GPUImageVignetteFilter(null, null, 0, 1);
        new Rupert.FilterAdjuster(vignette).adjust(150);
        assertEquals(1.5f, vignette.vignetteStart, 1e-6);
    }
}
