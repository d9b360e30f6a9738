/*
 * Stand-in for GPUImage for Android (an OpenGL renderer, not run here): a group keeps its filters in the order they are added.
 */
package jp.co.cyberagent.android.gpuimage;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {

    public final List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();

    public void addFilter(GPUImageFilter aFilter) {
        filters.add(aFilter);
    }
}
