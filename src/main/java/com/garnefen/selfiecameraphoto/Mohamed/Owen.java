/*
 * Pairs a directory name with a file name; Maximilian builds these as "previews" with "p1.jpg"
 * through "p50.jpg".
 */
package com.garnefen.selfiecameraphoto.Mohamed;

public class Owen {

    String DirName, PrName;

    public Owen(String DirName, String prName) {
        this.DirName = DirName;
        this.PrName = prName;
    }

    public String getDirName() {
        return DirName;
    }

    public void setDirName(String dirName) {
        DirName = dirName;
    }

    public String getPrName() {
        return PrName;
    }

    public void setPrName(String prName) {
        PrName = prName;
    }
}
