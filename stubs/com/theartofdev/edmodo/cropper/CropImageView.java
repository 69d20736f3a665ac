// Stand-in for the old edmodo image cropper (com.theartofdev.edmodo:android-image-cropper, not served
// here): the calls CropActivity makes. It wraps the served com.canhub.cropper.CropImageView
// (com.vanniktech:android-image-cropper) and hands each call on to it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public class CropImageView extends FrameLayout {
    private final com.canhub.cropper.CropImageView cropper;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropper = new com.canhub.cropper.CropImageView(context, null);
        addView(cropper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        cropper.setImageBitmap(bitmap);
    }

    /** The listener gets the crop started by getCroppedImageAsync(), on the main thread. */
    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropper.setOnCropImageCompleteListener(listener == null ? null
                : (view, result) -> listener.onCropImageComplete(this, new CropResult(result.getBitmap(), result.getUriContent())));
    }

    /** The cropped bitmap is also written to the cache folder (its Uri is in the result). */
    public void getCroppedImageAsync() {
        cropper.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0,
                com.canhub.cropper.CropImageView.RequestSizeOptions.NONE,
                Uri.fromFile(new File(getContext().getCacheDir(), "cropped.jpg")));
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;
        private final Uri uri;

        CropResult(Bitmap bitmap, Uri uri) {
            this.bitmap = bitmap;
            this.uri = uri;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
