/*
 * Stand-in for android-gpuimage-plus's native frame recorder: it keeps the native filter handle
 * it is given; nothing renders.
 */
package org.wysaid.nativePort;

public class CGEFrameRecorder {

    public long nativeFilter;

    public void setNativeFilter(long filter) {
        nativeFilter = filter;
    }
}
