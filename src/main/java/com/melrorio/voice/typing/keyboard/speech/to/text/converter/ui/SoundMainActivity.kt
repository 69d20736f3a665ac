/*
 * Shows the shared list of keyboard sounds in a two-column grid and wires the sound switch, done
 * button, coin counter and refresh icon to listener objects. SoundDownloadTask fetches one sound
 * file into a "sounds" directory and reports percentage progress in a dialog. When the file is
 * written, the task stores the local path on the sound at selectedIndex, marks that sound
 * downloaded and refreshes the grid. selectedIndex is state shared with the task: it must hold the
 * target sound's position when the task finishes, and it is reset to -1 after every result. The
 * coin count is re-read from preferences on each resume.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FileUtils
import app.adapters.SoundAdapter
import base.BaseActivity
import app.coroutines.CustomAlertDialog
import app.coroutines.DismissAndAdListener
import app.coroutines.SoundSwitchListener
import app.keyboard.actions.EmojiSoundClickListener
import app.keyboard.actions.KeyboardActionClickListener
import app.keyboard.actions.SoundMenuClickListener
import app.keyboard.sync.RemoteKeyboardSync
import app.listeners.SoundScreenHost
import ads.LanguageClickListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Sound
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

class SoundMainActivity : BaseActivity() {
    lateinit var soundHelper: RemoteKeyboardSync
    lateinit var mContext: Context
    lateinit var progresSound: View
    var doneButton: ImageView? = null
    var coinsText: TextView? = null
    var bannerContainer: FrameLayout? = null
    lateinit var refreshTop: ImageView
    var soundSwitch: Switch? = null

    var soundAdapter: SoundAdapter? = null
    var sounds: ArrayList<Sound>? = null

    /**
     * -1 means no sound is selected; onPostExecute resets the index to this after both success and
     * failure.
     */
    var selectedIndex = -1

    /**
     * super is not called, so back does not close the screen here; it only shows the yes/no
     * dialog, and any closing is left to the attached listeners.
     */
    override fun onBackPressed() {
        val dialog = CustomAlertDialog(this)
        dialog.message = "You want to set this Keysound ?"
        dialog.setYesListener(LanguageClickListener(this, dialog, 2))
        dialog.setNoListener(DismissAndAdListener(dialog, this))
        dialog.show()
    }

    @SuppressLint("LogNotTimber")
    val logger = SoundScreenHost(this)
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_soumd_main)
        val context = this
        mContext = context
        soundHelper = RemoteKeyboardSync(context)

        doneButton = findViewById(R.id.Donebtn_iv)
        coinsText = findViewById(R.id.coinstv)
        bannerContainer = findViewById(R.id.banner_container)
        refreshTop = findViewById<ImageView>(R.id.refresh_top_sounds)!!
        progresSound = findViewById<View>(R.id.progress_sounds)!!
        soundSwitch = findViewById(R.id.soundEnableDisableSwitch)
        sounds = GlobalClass.soundModel
        // The !! throws if GlobalClass.soundModel is null, so the null test on the next line only
        // ever filters out an empty list.
        setupRecyclerView(sounds!!)
        if (sounds != null && sounds!!.size > 0) {
            showBanner(App.soundBanner)
        }
        if (soundSwitch != null) {
            // The switch is set from the stored setting before its listener is attached on the
            // next lines, so restoring the state does not fire SoundSwitchListener.
            soundSwitch!!.isChecked = AppHelpers.settings(this).sound
        }
        if (soundSwitch != null) {
            soundSwitch!!.setOnCheckedChangeListener(SoundSwitchListener(this))
        }
        if (doneButton != null) {
            doneButton!!.setOnClickListener(EmojiSoundClickListener(this, 1))
        }
        if (coinsText != null) {
            coinsText!!.setOnClickListener(KeyboardActionClickListener(this, 3))
        }
        refreshTop.setOnClickListener(SoundMenuClickListener(this, 4))
    }

    override fun onResume() {
        super.onResume()
        no_internet_Dialog()
        // Read again on every resume so a count changed on another screen shows on return;
        // App.defaultCoins is used when "coins_Sp" has never been stored.
        val coins = GlobalClass.getPreferencesInt(this, "coins_Sp", App.defaultCoins)
        if (coinsText != null) {
            coinsText!!.text = coins.toString() + ""
        }
    }

    /**
     * Each call builds a new adapter over the given list, so later changes to that list need
     * notifyDataSetChanged on soundAdapter to show.
     */
    fun setupRecyclerView(sounds: ArrayList<Sound>) {
        val recyclerView = findViewById<View>(R.id.soundRV) as RecyclerView
        soundAdapter = SoundAdapter(this, sounds)
        val layoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = layoutManager
        if (soundAdapter != null) {
            soundAdapter!!.listener = logger
        }
        recyclerView.adapter = soundAdapter
        if (soundAdapter != null) {
            soundAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Expects two strings: params[0] is the URL to fetch and params[1] is the base file name, to
     * which ".mp3" is added.
     */
    inner class SoundDownloadTask : AsyncTask<String, Int, String>() {
        var progressDialog: ProgressDialog? = null
        private var downloadedPath: String = ""
        override fun doInBackground(vararg params: String): String {
            val url = params[1]
            this@SoundMainActivity.applicationContext
            val soundFile = FileUtils.getOrCreateDir("$url.mp3" ,"sounds", this@SoundMainActivity)
            downloadedPath = File(soundFile.toString()).absolutePath
            try {
                val url1 = URL(params[0])
                val conn: URLConnection = url1.openConnection()
                conn.connect()
                // The header length is the divisor for the percentages published in the loop
                // below.
                val lengthOfFile = conn.contentLength
                val input: InputStream = BufferedInputStream(url1.openStream())
                val output: OutputStream = FileOutputStream(downloadedPath)
                val data = ByteArray(1024)
                var total: Long = 0
                var count: Int
                // Each pass reads up to 1024 bytes; count is the number actually read, and -1
                // marks the end of the stream.
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // Integer percentage. For a 524288-byte file the first 1024 bytes give 102400
                    // / 524288 = 0, and the last read gives 100.
                    publishProgress(((total * 100) / lengthOfFile).toInt())
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                input.close()
            } catch (e: Exception) {
                // On any exception the partial file is removed and the path cleared, so
                // onPostExecute receives an empty string and changes no sound.
                File(downloadedPath).delete()
                downloadedPath = ""
            }
            // The path is returned only if the copy above completed; otherwise the result is empty.
            return downloadedPath
        }

        /**
         * Runs on the main thread. The list is updated only when onPreExecute created the dialog,
         * and any exception raised here is swallowed.
         */
        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            try {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                    if (s.isEmpty()) {
                        selectedIndex = -1
                        return
                    }
                    // The downloaded path replaces the sound's value at the position held in
                    // selectedIndex.
                    sounds?.get(selectedIndex)?.sound = s
                    sounds?.get(selectedIndex)?.isDownloaded = true
                    selectedIndex = -1

                    if (soundAdapter != null) soundAdapter!!.notifyDataSetChanged()
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Runs before doInBackground, so the dialog exists for the progress and result callbacks.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialog(this@SoundMainActivity)
            progressDialog!!.setTitle(getString(R.string.downloading_))
            if (progressDialog != null) progressDialog!!.setMessage(getString(R.string.progress_))
            if (progressDialog != null) progressDialog!!.show()
        }

        override fun onProgressUpdate(vararg progress: Int?) {
            super.onProgressUpdate(*progress)
            // progress[0] is the percentage passed to publishProgress, appended to the
            // R.string.prog text.
            if (progressDialog != null) progressDialog!!.setMessage(getString(R.string.prog) + progress[0]);
        }
    }

    fun InAppscreen(v: View?) {
        GlobalClass.inappActivityCall(this)
    }

    /**
     * Sends the top back button through the same confirmation dialog as the system back key.
     */
    fun backtopbtn(v: View?) {
        onBackPressed()
    }
}
