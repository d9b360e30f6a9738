/*
 * Stand-in for android-gpuimage-plus's ImageUtil: saves a bitmap as a JPEG in FileUtil.getPath()
 * and returns the file's path, or null when it cannot be written.
 */
package org.wysaid.myUtils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    public static String saveBitmap(Bitmap bmp) {
        String filename = FileUtil.getPath() + "/" + System.currentTimeMillis() + ".jpg";
        try (FileOutputStream fos = new FileOutputStream(filename)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return filename;
    }
}
