/*
 * Pairs a directory name with a file name held in stiker; Maximilian fills these with "pip_mask"
 * and "1.txt" through "89.txt".
 */
package com.garnefen.selfiecameraphoto.Mohamed;

public class Omar {
    String DirName, stiker;

    public Omar(String DirName, String stiker) {
        this.DirName = DirName;
        this.stiker = stiker;
    }

    public String getDirName() {
        return DirName;
    }

    public void setDirName(String dirName) {
        DirName = dirName;
    }

    public String getStiker() {
        return stiker;
    }

    public void setStiker(String stiker) {
        this.stiker = stiker;
    }
}
