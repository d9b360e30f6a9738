/*
 * Stand-in for android-gpuimage-plus's camera device holder: there is no camera here. It keeps
 * the focus mode and whether the camera was stopped.
 */
package org.wysaid.camera;

public class CameraInstance {

    private static CameraInstance mThisInstance;
    public String focusMode;
    public boolean stopped;

    public static synchronized CameraInstance getInstance() {
        if (mThisInstance == null) {
            mThisInstance = new CameraInstance();
        }
        return mThisInstance;
    }

    public void setFocusMode(String focusMode) {
        this.focusMode = focusMode;
    }

    public void stopCamera() {
        stopped = true;
    }
}
