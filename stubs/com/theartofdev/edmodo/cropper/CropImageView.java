// Stand-in for the Android Image Cropper library (not served here): only the guideline setting
// that the crop request names.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /**
     * The library's Guidelines also has OFF and ON_TOUCH.
     */
    public enum Guidelines {
        ON
    }
}
