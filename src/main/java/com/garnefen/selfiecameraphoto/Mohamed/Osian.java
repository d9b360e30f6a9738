/*
 * Pairs a directory name with a file name held in stiker; Maximilian fills these with "pip_pr" and
 * "1pip.jpg" through "89pip.jpg".
 */
package com.garnefen.selfiecameraphoto.Mohamed;

public class Osian {
    String DirName, stiker;

    public Osian(String DirName, String stiker) {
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
