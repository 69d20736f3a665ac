/*
 * Shows the bitmap held in ChooseBackgrounds.rotatedBitmap in a crop view, lets the user turn it
 * in 90-degree steps and crops it asynchronously. onCreate must run first, because it fills the
 * static view fields that both click handlers use. When cropping finishes, the result is
 * compressed into GlobalClass together with its URI, the background chooser is started, and this
 * screen goes back.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.image_cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;

import java.io.ByteArrayOutputStream;

@Keep
public class CropActivity extends AppCompatActivity {

    public static CropImageView cropImageView;

    public static Button crop;
    /**
     * Total rotation in degrees, kept across instances because it is static; each tap adds 90 with
     * no wrap, so it goes 90, 180, 270, 360 and on.
     */
    public static int ROTATE = 0;
    public static int ROTATE_NEW_ANGLE = 90;
    public static ImageView crop_extra_image_view;


    private void cropImage(View view) {

        // The listener is registered before the asynchronous crop starts, so the completion
        // callback is in place.
        cropImageView.setOnCropImageCompleteListener(this::onImageCropped);

        cropImageView.getCroppedImageAsync();
    }

    public void rotateImage(View view) {
        Matrix matrix = new Matrix();
        ROTATE = ROTATE + ROTATE_NEW_ANGLE;
        // The rotate button turns by the same total angle as the image.
        findViewById(R.id.rotate_btn).setRotation(ROTATE);

        matrix.postRotate(ROTATE);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(ChooseBackgrounds.rotatedBitmap, ChooseBackgrounds.rotatedBitmap.getWidth(), ChooseBackgrounds.rotatedBitmap.getHeight(), true);
        // Rotates the untouched source by the running total, not the last shown image, so after
        // three taps the image is 270 degrees from the original.
        Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        cropImageView.setImageBitmap(rotatedBitmap);

    }

    // Stores the cropped image as the keyboard background and returns to the background chooser
    private void onImageCropped(CropImageView cropImageView, CropImageView.CropResult result) {
        Bitmap bmp = result.getBitmap();
        Uri uri = result.getUri();


        Intent intent = new Intent(this, ChooseBackgrounds.class).putExtra("URI", uri);

        ChooseBackgrounds.selectedBitmap = bmp;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // A null crop result leaves the stream empty, so an empty byte array is stored below.
        if (ChooseBackgrounds.selectedBitmap != null) {
            // Quality 50 trades size for detail in the stored WEBP bytes.
            ChooseBackgrounds.selectedBitmap.compress(Bitmap.CompressFormat.WEBP, 50, stream);
        }

        byte[] byteArray = stream.toByteArray();

        GlobalClass.globalkeyboardBgByteArray = byteArray;

        GlobalClass.globalkeyboardBguri = String.valueOf(uri);
        GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = 1;

        startActivity(intent);
        // Runs after the chooser is started, so this crop screen is left once the result is saved.
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_edmod);


        crop_extra_image_view = findViewById(R.id.crop_extra_image_view);
        crop = findViewById(R.id.crop);
        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setBackgroundResource(R.drawable.backdrop);
        cropImageView.setImageBitmap(ChooseBackgrounds.rotatedBitmap);
        crop.setOnClickListener(this::cropImage);

        findViewById(R.id.rotate_btn).setOnClickListener(this::rotateImage);

    }


}
