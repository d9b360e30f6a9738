package com.garnefen.selfiecameraphoto.Mohamed;

/**
 * Holds a directory name and a file name. Maximilian uses it for "color" with 014.png to 023.png.
 */
public class Nicholas extends Owain {
    public Nicholas(String DirName, String stiker) {
        super(DirName, stiker);
    }
}
