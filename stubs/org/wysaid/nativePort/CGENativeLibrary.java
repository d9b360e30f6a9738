/*
 * Stand-in for android-gpuimage-plus's native library (a native OpenGL renderer, not run here).
 * It keeps the image-loading callback, offers a fixed number of custom filters, and a custom
 * filter's handle is its index plus one.
 */
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    public static LoadImageCallback loadImageCallback;
    public static Object callbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    public static int cgeGetCustomFilterNum() {
        return 5;
    }

    public static long cgeCreateCustomNativeFilter(int index, float intensity) {
        return index + 1;
    }
}
