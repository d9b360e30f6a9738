package com.garnefen.selfiecameraphoto.Filip;

/**
 * A curve filter: its name and the R.raw id of its .acv curve file.
 */
public class Hamza {
    private final String name;
    private final int filterfileRaw;

    public Hamza(String name, int filterfileRaw) {
        this.name = name;
        this.filterfileRaw = filterfileRaw;
    }

    public String getName() {
        return name;
    }

    public int getFilterfileRaw() {
        return filterfileRaw;
    }
}
