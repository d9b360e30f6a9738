package com.garnefen.selfiecameraphoto.Mohamed;

/**
 * Holds a directory name and a file name. Maximilian uses it for "previews" with p1.jpg to
 * p50.jpg.
 */
public class Owen {

    String DirName, PrNmae;

    public Owen(String DirName, String prNmae) {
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
