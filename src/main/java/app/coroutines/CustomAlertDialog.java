/*
 * Shows a borderless, untitled yes/no dialog whose message, button labels and click handlers come
 * from fields. Callers set these before the dialog is first shown, because onCreate copies them
 * into the views once.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class CustomAlertDialog extends Dialog {
    public String yesText;
    public String noText;
    public String message;

    public View.OnClickListener yesListener;
    public View.OnClickListener noListener;


    public CustomAlertDialog(Context context) {
        super(context);

        yesListener = null;
        noListener = null;


    }

    /**
     * Closes the dialog if it is showing, then fixes the negative label to "No" and stores the
     * handler for onCreate to attach.
     */
    public void setNoListener(View.OnClickListener noListener) {
        dismiss();
        this.noText = "No";
        this.noListener = noListener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Mirrors setNoListener: closes the dialog, fixes the label to "Yes" and keeps the handler.
     */
    public void setYesListener(View.OnClickListener yesListener) {
        dismiss();
        this.yesText = "Yes";
        this.yesListener = yesListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout draw its own shape.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        setContentView(R.layout.customdialog);

        // The fields are read only here, so a setter called after creation does not change the
        // views.
        TextView msgTv = (TextView) findViewById(R.id.aleartMessage);
        msgTv.setText(message);

        TextView yesTv = (TextView) findViewById(R.id.aleartYes);
        TextView noTv = (TextView) findViewById(R.id.aleartNo);


        yesTv.setText(yesText);
        noTv.setText(noText);

        // A listener that was never set stays null, and that button gets no click handler.
        yesTv.setOnClickListener(yesListener);
        noTv.setOnClickListener(noListener);


    }
}
