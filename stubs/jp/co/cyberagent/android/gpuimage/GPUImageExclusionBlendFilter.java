/*
 * Stand-in for GPUImage for Android (an OpenGL renderer, not run here): the Exclusion blend keeps its image.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExclusionBlendFilter extends GPUImageTwoInputFilter {
}
