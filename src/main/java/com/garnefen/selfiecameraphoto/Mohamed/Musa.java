/*
 * Pairs a directory name with a file name; Maximilian builds these as "cf" with "preview1.jpg"
 * through "preview105.jpg".
 */
package com.garnefen.selfiecameraphoto.Mohamed;

public class Musa {

    String DirName, PrName;

    public Musa(String DirName, String prName) {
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
