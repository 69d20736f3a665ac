package com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

/**
 * Turns a picked image upright according to its EXIF orientation.
 */
public final class ImageRotator {
    private ImageRotator() {
    }

    /** Returns the bitmap itself for ORIENTATION_NORMAL and any orientation other than 90/180/270. */
    public static Bitmap rotate(Bitmap bitmap, int orientation) {
        int degrees;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            degrees = 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            degrees = 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            degrees = 270;
        } else {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
