/*
 * Stand-in for android-gpuimage-plus's camera preview view (a camera device driven by a native
 * OpenGL renderer, neither of which runs here). It keeps the settings the app gives it: the flash
 * mode, the facing, the picture size and the last focus point; it renders no preview.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import org.wysaid.camera.CameraInstance;

public class CameraGLSurfaceView extends View {

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    public interface OnCreateCallback {
        void createOver(boolean success);
    }

    public boolean isCameraBackForward = true;
    public String flashLightMode = "off";
    public int pictureWidth = 1000, pictureHeight = 1000;
    public float focusX, focusY;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void presetCameraForward(boolean isBackForward) {
        isCameraBackForward = isBackForward;
    }

    public void presetRecordingSize(int width, int height) {
    }

    public void setPictureSize(int width, int height, boolean isBigger) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void setZOrderOnTop(boolean onTop) {
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        callback.createOver(true);
    }

    public synchronized boolean setFlashLightMode(String mode) {
        flashLightMode = mode;
        return true;
    }

    public void switchCamera() {
        isCameraBackForward = !isCameraBackForward;
    }

    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback focusCallback) {
        focusX = x;
        focusY = y;
        focusCallback.onAutoFocus(true, null);
    }

    public CameraInstance cameraInstance() {
        return CameraInstance.getInstance();
    }

    public void queueEvent(Runnable runnable) {
        runnable.run();
    }

    public void release(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
