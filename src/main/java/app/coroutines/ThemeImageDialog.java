/*
 * Shows a borderless, untitled dialog with a title built from a theme name, a message, an image
 * loaded from a URL by Glide, and yes and no buttons. The setters store values, and onCreate reads
 * them all once when the dialog is first built.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * Callers set theme, message and imageUrl (as fields or through their setters) and the buttons
 * through setters, all before show.
 */
public final class ThemeImageDialog extends Dialog {
    public String theme;
    public String yesText;
    public String noText;
    public String imageUrl;
    public String message;

    public View.OnClickListener yesListener;
    public View.OnClickListener noListener;
    /**
     * Kept so onCreate can hand it to Glide.with.
     */
    public Context context;


    public ThemeImageDialog(Context context) {
        super(context);
        this.context = context;

        yesListener = null;
        noListener = null;


    }

    /**
     * Closes the dialog if it is showing, fixes the label to "No" and stores the handler.
     */
    public void setNoListener(View.OnClickListener noListener) {
        dismiss();
        this.noText = "No";
        this.noListener = noListener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Only the text placed after the "Theme : " prefix in the title.
     */
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * Closes the dialog if showing, fixes the label to "Yes" and stores the handler.
     */
    public void setYesListener(View.OnClickListener yesListener) {
        dismiss();
        this.yesText = "Yes";
        this.yesListener = yesListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be dropped before setContentView, and a transparent background
        // lets the layout's shape show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        setContentView(R.layout.customdialogwithimmage);

        TextView titleTv = findViewById(R.id.titlename);
        // String concatenation turns a null theme into "Theme : null". With theme set to "Ocean",
        // the title reads "Theme : Ocean".
        titleTv.setText("Theme : " + theme);

        TextView msgTv = findViewById(R.id.aleartMessage);
        msgTv.setText(message);


        ImageView imgIv = findViewById(R.id.imagesetIv);

        TextView yesTv = findViewById(R.id.aleartYes);
        TextView noTv = findViewById(R.id.aleartNo);


        yesTv.setText(yesText);
        noTv.setText(noText);

        // Handlers never set stay null, so those buttons get no click action.
        yesTv.setOnClickListener(yesListener);
        noTv.setOnClickListener(noListener);

        // The URL is loaded with Glide's default options, unlike ImageDialog, which sets a disk
        // cache strategy on its drawable.
        Glide.with(context).load(imageUrl).into(imgIv);


    }
}
