/*
 * Stand-in for GPUImage for Android (an OpenGL renderer, not run here): the Luminosity blend keeps its image.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLuminosityBlendFilter extends GPUImageTwoInputFilter {
}
