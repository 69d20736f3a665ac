/*
 * Dialog-style activity that gets the draw-over-other-apps permission and then starts
 * InstantTranslateService. Before super.onCreate, onCreate makes the window transparent, centred,
 * full width and content height, and stops outside touches from closing it.
 * requestOverlayPermission does nothing unless BillingManager.subsChecked is true. Without the
 * permission, it opens the system overlay settings for this package with request code 10; if the
 * permission is already held, it starts the service at once. On return, onActivityResult checks
 * the permission again rather than reading resultCode. If access was granted, it starts the
 * service and closes.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.activityDialog

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingManager
import app.keyboard.actions.DeleteTranslateClickListener
import app.keyboard.actions.KeyboardHeightClickListener
import app.keyboard.actions.NavigationClickListener
import app.ui.clicks.DialogAndNavClickListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.service.InstantTranslateService
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils
import databinding.ActivityOverlayPermissionDialogBinding

class OverlayPermissionDialog : AppCompatActivity() {

    lateinit var binding : ActivityOverlayPermissionDialogBinding
    /**
     * Assigned in onCreate; requestOverlayPermission and onActivityResult read it, so they must
     * not run before onCreate.
     */
    lateinit var context : OverlayPermissionDialog
    val TAG="OverlayPermissionDialog"

    companion object{
        const val DEFAULT_VALUE=0
        @JvmStatic
        fun requestOverlayPermission(dialog: OverlayPermissionDialog) {
            if (BillingManager.subsChecked) {
                if (!Settings.canDrawOverlays(dialog.context)) {
                    // The "package:" URI opens the settings screen on this app's own entry.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + dialog.context.packageName)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // The request code 10 matches the check in onActivityResult.
                    dialog.startActivityForResult(intent, 10)

                } else {
                    Utils.startService(InstantTranslateService::class.java, dialog.context)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The zero alpha in this ARGB value makes the window background fully transparent.
        window.decorView.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        window.setGravity(Gravity.CENTER)
        // The window feature is requested before any content is set, which the platform requires
        // for window features.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // Touches outside the dialog do not close it; it closes only on back or after the
        // permission is granted.
        setFinishOnTouchOutside(false)
        super.onCreate(savedInstanceState)
        binding = ActivityOverlayPermissionDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context=this
        binding.apply {
            btnAllow.setOnClickListener(KeyboardHeightClickListener(this@OverlayPermissionDialog, 2))
            btnCross.setOnClickListener(DeleteTranslateClickListener(this@OverlayPermissionDialog, 3))
            btnTranslate.setOnClickListener(NavigationClickListener(this@OverlayPermissionDialog, 3))
            permissionSwitch.setOnClickListener(DialogAndNavClickListener(this@OverlayPermissionDialog, 3))
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            Log.e(TAG, "onActivityResult: ")
            // If the permission is still missing, the activity stays open so the user can try
            // again.
            if (Settings.canDrawOverlays(context)) {
                Utils.startService(InstantTranslateService::class.java, context)
                finish()
            }
        }
    }
}
