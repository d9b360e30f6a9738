/*
 * Stand-in for Android-Image-Cropper's crop view (the library is not served): only the
 * guidelines option the app passes.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        ON
    }
}
