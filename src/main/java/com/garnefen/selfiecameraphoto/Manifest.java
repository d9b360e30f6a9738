/*
 * Holds two permission names as string constants: one scoped to this app, and the flashlight
 * permission.
 */
package com.garnefen.selfiecameraphoto;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.garnefen.selfiecameraphoto.permission.C2D_MESSAGE";
        public static final String FLASHLIGHT = "android.permission.FLASHLIGHT";
    }
}
