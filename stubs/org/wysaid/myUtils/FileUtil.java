/*
 * Stand-in for android-gpuimage-plus's FileUtil: the folder where pictures are saved,
 * <external storage>/CSelfiePF, created when missing.
 */
package org.wysaid.myUtils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    public static String getPath() {
        File folder = new File(Environment.getExternalStorageDirectory(), "CSelfiePF");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }
}
