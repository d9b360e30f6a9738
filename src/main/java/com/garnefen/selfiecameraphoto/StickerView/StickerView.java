package com.garnefen.selfiecameraphoto.StickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Shows the bitmaps added to it as stickers, each first centred in the view. A finger on a
 * sticker drags it (the topmost one under the finger); a tap that hits no sticker is the view's
 * click. Stickers are drawn in onDraw, so the parent's drawing cache holds them.
 */
public class StickerView extends View {
    public final ArrayList<Bitmap> stickers = new ArrayList<Bitmap>();
    public final ArrayList<PointF> positions = new ArrayList<PointF>();
    private int dragged = -1;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitImage(Bitmap bitmap) {
        stickers.add(bitmap);
        positions.add(new PointF((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < stickers.size(); i++) {
            canvas.drawBitmap(stickers.get(i), positions.get(i).x, positions.get(i).y, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = -1;
                for (int i = stickers.size() - 1; i >= 0 && dragged < 0; i--) {
                    PointF p = positions.get(i);
                    if (event.getX() >= p.x && event.getX() < p.x + stickers.get(i).getWidth()
                            && event.getY() >= p.y && event.getY() < p.y + stickers.get(i).getHeight()) {
                        dragged = i;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    positions.get(dragged).offset(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged < 0) {
                    performClick();
                }
                break;
        }
        return true;
    }
}
