/*
 * Pairs a directory name with a file name held in stiker; Maximilian fills these with "Stiker" and
 * "str1.png" through "str100.png".
 */
package com.garnefen.selfiecameraphoto.Mohamed;

public class Owain {
    String DirName, stiker;

    public Owain(String DirName, String stiker) {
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
