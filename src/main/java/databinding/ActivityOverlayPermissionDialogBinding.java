package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/** View binding of activity_overlay_permission_dialog (OverlayPermissionDialog). */
public final class ActivityOverlayPermissionDialogBinding {
    private final LinearLayout rootView;
    public final Button btnAllow;
    public final ImageView btnCross;
    public final Button btnTranslate;
    public final SwitchCompat permissionSwitch;

    private ActivityOverlayPermissionDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnAllow = rootView.findViewById(R.id.btnAllow);
        this.btnCross = rootView.findViewById(R.id.btnCross);
        this.btnTranslate = rootView.findViewById(R.id.btnTranslate);
        this.permissionSwitch = rootView.findViewById(R.id.permissionSwitch);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOverlayPermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOverlayPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_overlay_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOverlayPermissionDialogBinding bind(View root) {
        return new ActivityOverlayPermissionDialogBinding((LinearLayout) root);
    }
}
