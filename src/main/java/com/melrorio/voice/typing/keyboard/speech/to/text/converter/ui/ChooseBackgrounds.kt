/*
 * Runs the first step of building a keyboard theme. The user picks a background from the gallery,
 * the camera, custom photos or colors, and sets keyboard and top-bar opacity while a keyboard
 * preview updates live. In onCreate the activity registers launchers, requests storage
 * permissions, binds the bottom sheet's BottomSheetBehavior, wires click listeners and hands the
 * included keyboard view to GlobalClass. A picked gallery image is decoded, rotated and left in
 * companion fields, not in the Intent, before CropActivity starts. Opacity values live in static
 * GlobalClass fields: the seek bars write them and onResume reads them back.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui

import android.Manifest
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.image_cropper.CropActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.ExifFileUtil
import kotlinx.coroutines.launch
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.ImageRotator
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.databinding.ActivityCreateThemeStepOneMainBinding
import ads.ActivityClickListener
import ads.ResultCallback
import app.keyboard.actions.ContextClickListener
import app.keyboard.actions.KeyboardSwitchClickListener
import app.keyboard.actions.MultiActionClickListener
import app.keyboard.actions.PermissionClickListener
import app.keyboard.actions.SettingsIntentClickListener
import base.BaseActivity

class ChooseBackgrounds : BaseActivity() {
 /**
  * Created on first access in onCreate on the main thread, so the unsynchronized lazy mode is
  * enough; setContentView uses its root.
  */
 private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCreateThemeStepOneMainBinding.inflate(layoutInflater) }
    // The BottomSheetBehavior for controlling the bottom sheet
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Seeded from the current permission state in initPermissions, then overwritten by the
     * permission result callback.
     */
    @JvmField
    var readStorageGranted = false
    @JvmField
    var writeStorageGranted = false
    /**
     * Assigned in onCreate before initPermissions uses it; calling initPermissions earlier would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Registered in a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires. Any exception while decoding or reading EXIF is caught and
     * ignored, so the screen stays as it was.
     */
    @JvmField
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        try {
            selectedBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
            if (selectedBitmap != null) {
                val exifFile = ExifFileUtil.from(this@ChooseBackgrounds, uri)
                // On Q and above, the rotation comes from the EXIF orientation tag, with
                // ORIENTATION_NORMAL when the tag is absent. Below Q, the else branch always
                // rotates with ORIENTATION_NORMAL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val exifInterface = ExifInterface(exifFile)
                    // rotatedBitmap is assigned before the Intent is built, so it is already set
                    // when CropActivity is started, after DelayHelper.delay() returns.
                    lifecycleScope.launch {
                        rotatedBitmap = ImageRotator.rotate(selectedBitmap!!, exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
                        DelayHelper.delay()
                        val cropIntent = Intent(this@ChooseBackgrounds, CropActivity::class.java)
                        startActivity(cropIntent)
                    }
                } else {
                    lifecycleScope.launch {
                        rotatedBitmap = ImageRotator.rotate(selectedBitmap!!, ExifInterface.ORIENTATION_NORMAL)
                        DelayHelper.delay()
                        val cropIntent = Intent(this@ChooseBackgrounds, CropActivity::class.java)
                        startActivity(cropIntent)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }



    private var keyboardOpacitySeekBar: SeekBar? = null
    private var topBarOpacitySeekBar: SeekBar? = null
    var globalClass: GlobalClass? = null

    private var bgChangeImageView: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing "keyboardedit" extra keeps the existing static mode rather than resetting it.
        GlobalClass.createAndEditKeyboard = intent.getIntExtra("keyboardedit", GlobalClass.createAndEditKeyboard)
        val keyBoardView = findViewById<View>(R.id.keyboard_include_view)

        bgChangeImageView = findViewById<ImageView>(R.id.bgchange_iv)

        // Publishes a wrapper of this activity through a static field on MainScreenActivity, so it
        // outlives this screen's views.
        MainScreenActivity.contextWrapper = ContextWrapper(this)
        showBanner(App.createStepOneBanner)

        permissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultCallback { perms ->
                readStorageGranted = perms[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                // On Q and above, write access counts as granted even when the result map has no
                // entry for it.
                writeStorageGranted = perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            }
        )
        initPermissions()


        // The bang operators make onCreate fail fast if the bottom sheet or its three option
        // buttons are missing from the layout.
        val bottomSheetDraggbleBg = findViewById<View>(R.id.bottomSheet)!!

        val gallaryChsbtn: ImageView = bottomSheetDraggbleBg.findViewById<ImageView>(R.id.gallaryselect)!!
        val customChsbtn: ImageView = bottomSheetDraggbleBg.findViewById<ImageView>(R.id.custompotoselect)!!
        val colorsChsbtn: ImageView = bottomSheetDraggbleBg.findViewById<ImageView>(R.id.colorselect)!!

        // Getting the BottomSheetBehavior instance
        val layoutParams = bottomSheetDraggbleBg.getLayoutParams()
        // The behavior is read from the CoordinatorLayout params. If the sheet is not in a
        // CoordinatorLayout, or carries no BottomSheetBehavior, onCreate throws
        // IllegalArgumentException.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = layoutParams.behavior
            if (behavior is BottomSheetBehavior<*>) {
                bottomSheetBehavior = behavior
            } else {
                throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
            }
        } else {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }

        // This is a one-shot flag. It is cleared on first use, so only the launch that follows
        // setting it hides the step bar and the opacity controls.
        if (hideViewsOnLaunch) {
            hideViewsOnLaunch = false
            hide(binding.stepCl)
            hide(binding.opacity)
            hide(binding.kbBgopacityseekbar)
            hide(binding.topbrbgopacity)
            hide(binding.topbaropacityseekbar)
        }

        gallaryChsbtn.setOnClickListener(ContextClickListener(
            this@ChooseBackgrounds, 1
        ))

        customChsbtn.setOnClickListener(KeyboardSwitchClickListener(
            this@ChooseBackgrounds, 2
        ))

        colorsChsbtn.setOnClickListener(ActivityClickListener(this@ChooseBackgrounds, 3
        ))


        // Registered inside onCreate, which is still before STARTED, so registration is allowed
        // here.
        val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))
        binding.cameraselect.setOnClickListener(LaunchClickListener(cameraLauncher,this@ChooseBackgrounds, 1
        ))

        bgChangeImageView?.setOnClickListener(PermissionClickListener(this,1))

        // Binds GlobalClass to the preview keyboard view; the seek bar callbacks below refresh
        // that preview through setChangeskeyboard.
        globalClass = GlobalClass(this)
        globalClass!!.initViews(keyBoardView,this )


        keyboardOpacitySeekBar = findViewById<SeekBar>(R.id.kbBgopacityseekbar)
        keyboardOpacitySeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Keyboard opacity is stored as an Int, taken straight from the seek bar progress.
                GlobalClass.globalBackgroundOpacity = progress
                globalClass?.setChangeskeyboard()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        topBarOpacitySeekBar = findViewById<SeekBar>(R.id.topbaropacityseekbar)
        topBarOpacitySeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Top-bar opacity is stored as a String, so onResume must parse it back.
                GlobalClass.globaltopbarbgopacity = progress.toString()
                globalClass?.setChangeskeyboard()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        findViewById<ImageView>(R.id.steponenextarrow_iv)?.setOnClickListener(
            MultiActionClickListener(this, 2)
        )

        findViewById<ImageView>(R.id.backarrow)?.setOnClickListener(
            SettingsIntentClickListener(this, 2)
        )
    }

    private val readStorage: Boolean
        /**Get read external storage permission*/
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * Below Q it checks the real permission; on Q and above it returns writePermissionGranted,
     * which is always true.
     */
    private val writeStorage: Boolean
        /**Get write external storage permission*/
        get() =if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED else writePermissionGranted

    private val writePermissionGranted: Boolean
        /**On SDK>=Q [Manifest.permission.WRITE_EXTERNAL_STORAGE] is treated as granted */
        get() = true
    /**
     * Requests only the missing permissions. Below Q with neither granted, both are requested. On
     * Q and above, at most READ is requested. With nothing missing, the launcher is not started
     * and the callback never runs.
     */
    private fun initPermissions() {
        readStorageGranted = readStorage
        writeStorageGranted = writeStorage
        val requestPermissions = ArrayList<String>()
        if (!writeStorageGranted) requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!readStorageGranted) requestPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (requestPermissions.isNotEmpty()) permissionsLauncher.launch(requestPermissions.toTypedArray())
    }

    /**Hides the given view*/
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

/**Back press finishes the activity*/
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // finish() runs after the default back handling.
        super.onBackPressed()
        finish()
    }

    /**
     * Refreshes the preview, then moves the seek bars to the stored values. A changed progress
     * fires onProgressChanged, which writes the same value back and refreshes again.
     */
    override fun onResume() {
        super.onResume()
        if (globalClass != null)
            globalClass!!.setChangeskeyboard()
        if (keyboardOpacitySeekBar != null)
            keyboardOpacitySeekBar!!.progress = GlobalClass.globalBackgroundOpacity

        if (topBarOpacitySeekBar == null) {
            return
        }
        // A stored top-bar value that is not an integer, such as "abc", makes toInt throw; the
        // seek bar then falls back to 255.
        try {
            topBarOpacitySeekBar!!.progress = GlobalClass.globaltopbarbgopacity.toInt()
        } catch (e: Exception) {
            topBarOpacitySeekBar!!.progress = "255".toInt()
        }
    }
    /**
     * These static fields pass state between activities and outlive any single instance of this
     * screen. The picked and rotated bitmaps stay referenced here until they are overwritten.
     */
    companion object {
        @JvmField
        var selectedBitmap: Bitmap? = null
        @JvmField
        var rotatedBitmap: Bitmap? = null
        @JvmField
        var hideViewsOnLaunch = false
        @JvmField
        var fromShowMore = false
    }

    //opens the in-app screen
    fun InAppscreen(view: View?) {
        // The single View parameter matches the signature an XML onClick handler needs; the View
        // itself is not used.
        GlobalClass.inappActivityCall(this)
    }
}
