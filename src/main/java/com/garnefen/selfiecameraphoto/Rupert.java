/*
 * Rupert.FilterAdjuster turns a seek bar percentage into a setting of the filter it wraps,
 * choosing the setter by the filter's class. A filter of any other class is left unchanged.
 */
package com.garnefen.selfiecameraphoto;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

public class Rupert {

    /**
     * Maps a seek bar percentage linearly onto the range of one filter's setting. Values outside
     * 0..100 are passed through, not clamped.
     */
    public static class FilterAdjuster {
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        public void adjust(int percentage) {
            // The checks run in order, and only the first class that matches gets a value.
            if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
            } else if (filter instanceof GPUImageContrastFilter) {
                ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageVignetteFilter) {
                ((GPUImageVignetteFilter) filter).setVignetteStart(range(percentage, 0.0f, 1.0f));
            }
        }

        private float range(int percentage, float start, float end) {
            // Maps 0..100 linearly onto start..end. For example, brightness at 25 gives 2.0 * 25 /
            // 100 - 1.0 = -0.5, and contrast at 50 gives 1.0.
            return (end - start) * percentage / 100.0f + start;
        }
    }
}
