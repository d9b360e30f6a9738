/*
 * Stand-in for GPUImage for Android (an OpenGL renderer, not run here): the Hue blend keeps its image.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueBlendFilter extends GPUImageTwoInputFilter {
}
