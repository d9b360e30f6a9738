/*
 * Stand-in for GPUImage for Android (an OpenGL renderer, not run here): the tone curve filter reads a Photoshop .acv curve file (big-endian shorts: version, curve count, then per curve its point count and (output, input) pairs) and keeps each curve's points, scaled to 0..1.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GPUImageToneCurveFilter extends GPUImageFilter {

    public final List<PointF[]> curves = new ArrayList<PointF[]>();

    public void setFromCurveFileInputStream(InputStream input) {
        curves.clear();
        try {
            DataInputStream in = new DataInputStream(input);
            in.readShort();
            int count = in.readShort();
            for (int i = 0; i < count; i++) {
                PointF[] points = new PointF[in.readShort()];
                for (int j = 0; j < points.length; j++) {
                    float y = in.readShort() / 255.0f;
                    points[j] = new PointF(in.readShort() / 255.0f, y);
                }
                curves.add(points);
            }
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
