/*
 * Stand-in for GPUImage for Android (an OpenGL renderer, not run here): the base of every filter; it renders nothing.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
