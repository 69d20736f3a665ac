// Stand-in for the old edmodo image cropper (com.theartofdev.edmodo:android-image-cropper, not served
// here): the calls CropActivity makes. It wraps the served com.canhub.cropper.CropImageView
// (com.vanniktech:android-image-cropper), which shows the image and crop window and crops it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    private final com.canhub.cropper.CropImageView cropper;
    private OnCropImageCompleteListener listener;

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
        this.listener = listener;
    }

    /** Crops the shown bitmap to the crop window and hands the result (bitmap, no uri) to the listener. */
    public void getCroppedImageAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap bitmap = cropper.getCroppedImage(0, 0, com.canhub.cropper.CropImageView.RequestSizeOptions.NONE);
            if (listener != null) {
                listener.onCropImageComplete(this, new CropResult(bitmap, null));
            }
        });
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
