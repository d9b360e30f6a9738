/*
 * Stand-in for ColorSeekBar (the library is not served): a small working replacement. It draws
 * the seed colours as a horizontal bar; a touch at a position picks the colour interpolated
 * between the seeds there and reports it with that position (0..max position) and full alpha; it
 * draws no alpha bar and no thumb.
 */
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private int[] colorSeeds = {Color.BLACK, Color.WHITE};
    private int maxPosition = 100;
    private float barHeight = 5, barMargin = 10;
    private OnColorChangeListener onColorChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
    }

    public void setColorSeeds(int resId) {
        colorSeeds = getResources().getIntArray(resId);
        invalidate();
    }

    public void setShowAlphaBar(boolean show) {
    }

    public void setBarHeight(float dp) {
        barHeight = dp;
        invalidate();
    }

    public void setThumbHeight(float dp) {
    }

    public void setBarMargin(float dp) {
        barMargin = dp;
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        onColorChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float top = (getHeight() - barHeight * density) / 2;
        paint.setShader(new LinearGradient(barMargin * density, 0, getWidth() - barMargin * density, 0, colorSeeds, null, Shader.TileMode.CLAMP));
        canvas.drawRect(barMargin * density, top, getWidth() - barMargin * density, top + barHeight * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float margin = barMargin * getResources().getDisplayMetrics().density;
        float fraction = Math.max(0, Math.min(1, (event.getX() - margin) / (getWidth() - 2 * margin)));
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChangeListener(Math.round(fraction * maxPosition), 255, colorAt(fraction));
        }
        return true;
    }

    private int colorAt(float fraction) {
        float scaled = fraction * (colorSeeds.length - 1);
        int index = Math.min((int) scaled, colorSeeds.length - 2);
        float t = scaled - index;
        int from = colorSeeds[index], to = colorSeeds[index + 1];
        return Color.rgb(Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
