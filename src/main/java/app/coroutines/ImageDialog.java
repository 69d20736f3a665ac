/*
 * Shows a borderless, untitled dialog with a title, a message, a drawable image and yes, no and
 * close controls. It has no setters, so callers assign the public fields directly before the
 * dialog is shown.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class ImageDialog extends Dialog {
    public String title;
    public String yesText;
    public String noText;
    public Drawable image;
    public String message;

    public View.OnClickListener yesListener;
    public View.OnClickListener noListener;
    /**
     * Kept for Glide.with in onCreate, which loads the image against this context.
     */
    public Context context;


    public ImageDialog(Context context) {
        super(context);
        this.context = context;

        yesListener = null;
        noListener = null;


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be dropped before setContentView, and a transparent background
        // lets the layout's shape show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        setContentView(R.layout.customdialogwithimmagedrawble);

        // Every text, listener and image is read from the fields once, at creation.
        TextView titleTv = findViewById(R.id.titlename);
        titleTv.setText(title);

        TextView msgTv = findViewById(R.id.aleartMessage);
        msgTv.setText(message);


        ImageView imgIv = findViewById(R.id.imagesetIv);

        TextView yesTv = findViewById(R.id.aleartYes);
        TextView noTv = findViewById(R.id.aleartNo);
        ImageView closeTv = findViewById(R.id.img_cross);


        yesTv.setText(yesText);
        noTv.setText(noText);

        yesTv.setOnClickListener(yesListener);
        noTv.setOnClickListener(noListener);
        // The close icon reuses the negative handler, so tapping it acts the same as pressing the
        // no button.
        closeTv.setOnClickListener(noListener);

        // Glide loads the drawable field with the disk cache strategy set to ALL. If the image
        // field is null, Glide handles that load.
        Glide.with(context).asDrawable().load(image).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(imgIv);


    }
}
