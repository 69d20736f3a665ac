/*
 * Shows a borderless, untitled premium dialog with buy, cancel and close controls, each with its
 * own handler. The setters fix the labels and store handlers, and onCreate reads everything once,
 * so setup has to happen before the dialog is shown.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class PremiumDialog extends Dialog {
    public String buyText;
    public String cancelText;
    public String message;

    public View.OnClickListener buyListener;
    public View.OnClickListener cancelListener;
    /**
     * The close handler is separate from cancel, so the cross icon can act differently from the
     * cancel button.
     */
    public View.OnClickListener closeListener;


    public PremiumDialog(Context context) {
        super(context);

        buyListener = null;
        cancelListener = null;
        closeListener = null;


    }


    /**
     * Closes the dialog if showing and stores the handler; unlike the other two setters it sets no
     * label, because the close control is an icon.
     */
    public void setCloseListener(View.OnClickListener closeListener) {
        dismiss();

        this.closeListener = closeListener;
    }

    /**
     * Fixes the cancel label to "Cancel" after closing the dialog.
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        dismiss();
        this.cancelText = "Cancel";
        this.cancelListener = cancelListener;
    }

    /**
     * Fixes the buy label to "Buy Premium" after closing the dialog.
     */
    public void setBuyListener(View.OnClickListener buyListener) {
        dismiss();
        this.buyText = "Buy Premium";
        this.buyListener = buyListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must come before setContentView, and a transparent background lets
        // the layout draw its own frame.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        setContentView(R.layout.customdialogpremium);

        TextView msgTv = (TextView) findViewById(R.id.aleartMessage);
        msgTv.setText(message);

        // The yes and no views from the shared layout ids carry the buy and cancel roles here.
        TextView yesTv = (TextView) findViewById(R.id.aleartYes);
        TextView noTv = (TextView) findViewById(R.id.aleartNo);

        ImageView img = findViewById(R.id.img_cross);


        yesTv.setText(buyText);
        noTv.setText(cancelText);

        yesTv.setOnClickListener(buyListener);
        noTv.setOnClickListener(cancelListener);
        // Any handler not set stays null, and that control then gets no click action.
        img.setOnClickListener(closeListener);


    }
}
