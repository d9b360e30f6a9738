package com.garnefen.selfiecameraphoto.Cai;

import com.garnefen.selfiecameraphoto.Mohamed.Patrick;

/**
 * A mask entry of def.json; Dominic fills its fields one by one.
 */
public class Evan extends Patrick {
    public Evan() {
        super(null, null, null, null);
    }
}
