package com.garnefen.selfiecameraphoto.Mohamed;

/**
 * Holds a directory name and a file name. Maximilian uses it for "cf" with preview1.jpg to
 * preview105.jpg.
 */
public class Musa {

    String DirName, PrNmae;

    public Musa(String DirName, String prNmae) {
        this.DirName = DirName;
        this.PrNmae = prNmae;
    }

    public String getDirName() {
        return DirName;
    }

    public void setDirName(String dirName) {
        DirName = dirName;
    }

    public String getPrNmae() {
        return PrNmae;
    }

    public void setPrNmae(String prNmae) {
        PrNmae = prNmae;
    }
}
