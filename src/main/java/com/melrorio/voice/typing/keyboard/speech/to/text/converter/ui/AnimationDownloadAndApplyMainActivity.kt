/*
 * Shows a live keyboard preview and lets the user download or apply one background animation,
 * named and located by the "Animationtitle" and "AnimationUrl" intent extras. onCreate checks
 * whether "<title>.webp" already exists in the "animations" folder and shows either the apply view
 * or the download view. DownloadAnimationTask, an inner AsyncTask, streams the URL into a webp
 * file and shows percent progress in a ProgressDialog. On success it hides the download view,
 * stores the title in GlobalClass.globalAnimationName, refreshes the keyboard and reveals the
 * apply view.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import base.BaseActivity
import app.coroutines.AnimationDownloadSwitchListener
import app.ui.clicks.ScreenNavClickListener
import app.ui.clicks.SettingClickListener
import app.ui.clicks.TabNavClickListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import app.adapters.FileUtils
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL

class AnimationDownloadAndApplyMainActivity : BaseActivity() {
    var downloadAnimationView: ImageView? = null
    var applyAnimationView: ImageView? = null
    /**
     * Set from the "AnimationUrl" extra and null when the intent lacks it.
     */
    var animationUrl: String? = null
    var animationTitle: String? = null
    /**
     * Assigned in onCreate, before the preview setup and the task use it.
     */
    lateinit var globalClass: GlobalClass
    var animationSwitch : Switch? = null

    @SuppressLint("MissingInflatedId", "CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animation_download_and_apply_main)
        val customview = this.findViewById<View>(R.id.keyboard_include_view)
        applyAnimationView = findViewById(R.id.ApplyAnimationIv)
        downloadAnimationView = findViewById(R.id.downloadandpreviewIv)
        animationUrl = intent.getStringExtra("AnimationUrl")
        animationTitle = intent.getStringExtra("Animationtitle")
        globalClass = GlobalClass(this)
        // The keyboard helper is bound to the included preview layout before setChangeskeyboard
        // refreshes it.
        globalClass.initViews(customview, this)
        showNative(App.AnimationDownloadPreviewnative)
        globalClass.setChangeskeyboard()

        animationSwitch = findViewById(R.id.animationEnableDisableSwitch)
        // The switch starts from the stored animation setting, and the listener is attached
        // afterwards, so this initial isChecked does not fire it.
        animationSwitch?.isChecked = AppHelpers.settings(this).animation
        animationSwitch?.setOnCheckedChangeListener(AnimationDownloadSwitchListener(this))

        //back button
        this.findViewById<ImageView>(R.id.backarrow)!!.setOnClickListener(TabNavClickListener(this,
            1))

        var isFileExist: Boolean = FileUtils.getAnimationFile(
            "animations", "$animationTitle.webp"
        ).exists()
        // The apply listener is set in both branches, so after a download reveals the apply view
        // it already responds to clicks.
        if (isFileExist) {
            applyAnimationView?.visibility = View.VISIBLE
            downloadAnimationView?.visibility = View.GONE

            //apply animation logic
            applyAnimationView?.setOnClickListener(
                ScreenNavClickListener(this, 1)
            )
        } else {

            applyAnimationView?.visibility = View.GONE
            downloadAnimationView?.visibility = View.VISIBLE

            //download animation logic
            downloadAnimationView?.setOnClickListener(
                SettingClickListener(this, 1)
            )

            //apply animation logic
            applyAnimationView?.setOnClickListener(
                ScreenNavClickListener(this, 1)
            )
        }
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling does not run here, and the press goes
        // only to the BaseActivity interstitial helper.
        showInterstitialclickcount_for_finish(this)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @SuppressLint("ApplySharedPref")
    inner class DownloadAnimationTask : AsyncTask<String, Int, String>() {
        /**
         * Holds the target path across doInBackground, and an empty value is the failure signal
         * that onPostExecute checks.
         */
        private var downloadPath = ""
        @SuppressLint("CommitPrefEdits")
        override fun doInBackground(vararg url1: String): String {
            // Expects at least two arguments: url1[0] is the source URL, and url1[1] is the file
            // name passed with the "animations" folder to getWebpFile. The path is resolved before
            // the try, so the catch block can delete the same file.
            downloadPath = File(
                FileUtils.getWebpFile(
                    url1[1],
                    "animations",
                    applicationContext
                ).toString()
            ).absolutePath
            // Any exception removes the partial file and an empty path is returned, so onPostExecute
            // leaves the views as they are after a failed download.
            try {
                val url = URL(url1[0])
                val connection = url.openConnection()
                connection.connect()
                val length = connection.contentLength
                val input = BufferedInputStream(url.openStream())
                val output: OutputStream = FileOutputStream(downloadPath)
                val data = ByteArray(1024)
                var total: Long = 0
                var count: Int
                // Each pass reads up to 1024 bytes, count is the number actually read, and read
                // returns -1 at end of stream.
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // Sends the percent done: with a length of 2048, the first full 1024-byte read
                    // gives 1024 * 100 / 2048 = 50.
                    publishProgress((total * 100 / length).toInt())
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                input.close()
            } catch (e: java.lang.Exception) {
                File(downloadPath).delete()
                downloadPath = ""
            }
            return downloadPath
        }

        /**
         * Created in onPreExecute on the UI thread before doInBackground starts, then updated and
         * dismissed from the UI-thread callbacks.
         */
        var progressDialog: ProgressDialog? = null
        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialog(
                this@AnimationDownloadAndApplyMainActivity
            )
            progressDialog?.setTitle(getString(R.string.downloading_))
            progressDialog?.setMessage(getString(R.string.progress_))
            progressDialog?.show()
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            // The message is the R.string.prog text followed by the percent, such as "...50".
            progressDialog?.setMessage(getString(R.string.prog)+"" + values[0])
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            progressDialog?.dismiss()
            if (s.isEmpty()) return
            downloadAnimationView?.visibility = View.GONE
            // The title is stored before the keyboard refresh that follows it.
            GlobalClass.globalAnimationName = animationTitle
            globalClass.setChangeskeyboard()
            applyAnimationView?.visibility = View.VISIBLE
        }
    }


}
