package com.garnefen.selfiecameraphoto.Mohamed;

/**
 * Holds a directory name and a file name. Maximilian uses it for "frame" with fr14.png to
 * fr68.png.
 */
public class Olly extends Owain {
    public Olly(String DirName, String stiker) {
        super(DirName, stiker);
    }
}
