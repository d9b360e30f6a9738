/*
 * Stand-in for android-gpuimage-plus's recording camera view: no camera and no GL renderer run
 * here. It keeps the filter config and intensity the app sets, and a picture is a plain frame of
 * the picture size, taken with the config and intensity it is asked for; it notes the flash mode
 * at that moment.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;

import org.wysaid.nativePort.CGEFrameRecorder;

public class CameraRecordGLSurfaceView extends CameraGLSurfaceView {

    public String filterConfig, pictureConfig, pictureFlashLightMode;
    public float filterIntensity = 1.0f, pictureIntensity;
    private final CGEFrameRecorder mFrameRecorder = new CGEFrameRecorder();

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public CGEFrameRecorder getRecorder() {
        return mFrameRecorder;
    }

    public void takePicture(TakePictureCallback callback, Camera.ShutterCallback shutterCallback, String config, float intensity, boolean isFrontMirror) {
        pictureConfig = config;
        pictureIntensity = intensity;
        pictureFlashLightMode = flashLightMode;
        Bitmap bmp = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.GRAY);
        callback.takePictureOK(bmp);
    }
}
