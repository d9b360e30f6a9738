/*
 * Pairs a directory name with a file name held in stiker; Maximilian fills these with "Abc" and
 * "abc1.png" through "abc50.png".
 */
package com.garnefen.selfiecameraphoto.Mohamed;

public class Nathaniel {
    String DirName, stiker;

    public Nathaniel(String DirName, String stiker) {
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
