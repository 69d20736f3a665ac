/*
 * Shows a two-column grid of keyboard themes read from a local Room database, filters it from a
 * search box, and lets the user download a theme or apply one already on disk.
 * loadDefaultKeyboards reads the stored theme rows on an IO coroutine. It rebuilds each Body with
 * its local background path and a downloaded flag, drops rows whose theme_status is "0", and hands
 * the list to the adapter on the main thread. Adapter taps arrive in onItemDownloadClick: a theme
 * whose background file exists goes to an apply prompt, any other goes to a download dialog.
 * saveKeyboardSettings copies a theme's fields into GlobalClass statics, fetches its images into
 * local files, stores a settings row and reloads the grid. The shared keyboardDatabase is built in
 * onCreateView, so every database path here needs the view to have been created first.
 */
package app.themes

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import app.adapters.FileUtils
import app.callbacks.ConsumerCallback
import app.coroutines.CustomAlertDialog
import app.coroutines.ThemeImageDialog
import app.databinding.GalleryBinding
import app.keyboard.sync.NetworkChecker
import app.keyboard.sync.RemoteKeyboardSync
import app.ui.clicks.DialogAndNavClickListener
import app.ui.clicks.SettingClickListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.DefaultKeyboardActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.adapter.ApiKeyboardAdapter
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * The fragment is both the adapter's item listener and the search box's query listener, so the
 * adapter built below calls back into onItemDownloadClick and checkBookmarkStatus, and typing
 * reaches onQueryTextChange.
 */
class GalleryFragment : Fragment(R.layout.fragment_gallery),
    ApiKeyboardAdapter.Listener, SearchView.OnQueryTextListener {
    /**
     * Set in onCreateView; setMenuVisibility checks isInitialized because the host can call it
     * before the view exists.
     */
    lateinit var binding: GalleryBinding
    /**
     * Built on first use with this fragment as its listener; the same instance is reused on every
     * reload, and submitList replaces its contents.
     */
    private val adapter by lazy { ApiKeyboardAdapter(this) }
    /**
     * Replaced as a whole on the main thread after each load, and the same list is also published
     * to DefaultKeyboardActivity.keyboardList.
     */
    private var keyboardList = ArrayList<Body>()
    /**
     * Written from the IO coroutine in loadDefaultKeyboards; a null result, or a null body inside
     * it, sends the load down the no-data branch.
     */
    var defaultKeyboardData: DefaultKeyboardDataClass? = null
    var globalClass: GlobalClass? = null
    @JvmField
    var themeRepository: RemoteKeyboardSync? = null

    companion object {
        /**
         * One database handle shared by every instance and rebuilt on each onCreateView; reading
         * it before the first onCreateView throws UninitializedPropertyAccessException.
         */
        lateinit var keyboardDatabase: KeyboardDatabase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is attached by the time onCreate runs, so requireActivity returns its host
        // here.
        themeRepository = RemoteKeyboardSync(requireActivity())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Overriding onCreateView replaces the inflation the layout id in the constructor would
        // give, so the view is inflated and bound here by hand.
        val view = inflater.inflate(R.layout.fragment_gallery, container, false)

        binding = GalleryBinding.bind(view)
        binding.searchView.setOnQueryTextListener(this)
        // Stores a wrapper of this fragment's context in a static field on MainScreenActivity,
        // where other code can reach it.
        MainScreenActivity.contextWrapper = ContextWrapper(requireContext())
        globalClass = GlobalClass(requireContext())
        Log.e("TAG", "onViewCreated: gallery")
        // The database file is named "KeyboardDB"; each onCreateView builds a new handle and
        // overwrites the companion field.
        val keyboardBuilder =
            Room.databaseBuilder(
                requireContext(),
                KeyboardDatabase::class.java,
                "KeyboardDB"
            )
        // Room rejects queries on the main thread with IllegalStateException unless this is set.
        keyboardBuilder.allowMainThreadQueries()
        keyboardDatabase = keyboardBuilder.build()
        // A two-column grid; a change duration of 0 keeps the notifyDataSetChanged calls below
        // from playing a fade on every row.
        binding.keyboardRv.apply {
            setHasFixedSize(true)
            layoutManager =
                GridLayoutManager(requireContext(), 2)
            layoutManager?.isItemPrefetchEnabled = true
            itemAnimator?.changeDuration = 0
        }
        // Passing 0 scrolls the grid to the top once the list arrives.
        loadDefaultKeyboards(0)
        return view
    }

    /**
     * Hosts that page fragments call this when the fragment becomes the visible page; rows are
     * rebound then, but only once the binding exists.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // check here if view is created or not

        if (menuVisible && ::binding.isInitialized) {

            //show data
            adapter.notifyDataSetChanged()
            Log.e("TAG", "setMenuVisibiliy " + menuVisible + " " + binding.root)
        }
    }

    /**
     * Three outcomes. Offline, only a message is shown. If the background file exists, the theme
     * is either reported as applied or offered for applying. Otherwise a download dialog opens.
     */
    @SuppressLint("Range")
    override fun onItemDownloadClick(position: Int, body: Body) {
        if (NetworkChecker.isOnline(requireActivity())) {
            Log.e("TAG", "setOnItemdownloadClickListener: $body")

            // A theme counts as downloaded when its background file exists under
            // "default_keyboard_bg". This is the same path that loadDefaultKeyboards and
            // downloadBackground use.
            if (File(
                    FileUtils.getWebpFile(
                        body.name,
                        "default_keyboard_bg",
                        requireContext()
                    ).toString()
                )
                    .exists()
            ) {
                // theme_id is a string. For example, "12" with GlobalClass.theme_id equal to 12
                // gives the toast. A non-numeric id makes toInt throw NumberFormatException.
                val themeId = body.theme_id
                if (themeId != null && GlobalClass.theme_id == themeId.toInt()) {
                    AppHelpers.toast(requireActivity(), "Theme already applied")
                } else {
                    // A scope with no dispatcher runs on Dispatchers.Default, so the DAO lookup
                    // stays off the main thread, and the dialog is then shown from a second launch
                    // on Dispatchers.Main.
                    CoroutineScope(Job()).launch {
                        // kid stays null when theme_id is null or the DAO finds no row, and in
                        // that case no dialog is shown.
                        val kid = body.theme_id?.toInt()
                            ?.let { keyboardDatabase.myKeyboardDao()!!.getKidByThemeId(it) }
                        CoroutineScope(Job()).launch(Dispatchers.Main) {
                            kid?.let {
                                Log.e("TAGKIDID", "applyTheme:$it ")
                                val customAlertDialog = CustomAlertDialog(requireActivity())
                                customAlertDialog.setMessage("Are you sure you want to apply this keyboard?")
                                // The yes action gets this fragment, the found id and the dialog;
                                // what applying does is up to ApplyThemeClickListener.
                                customAlertDialog.setYesListener(
                                    ApplyThemeClickListener(
                                        this@GalleryFragment,
                                        it,
                                        customAlertDialog
                                    )
                                )
                                customAlertDialog.setNoListener(SettingClickListener(customAlertDialog, 2))
                                customAlertDialog.show()
                            }
                        }

                    }

                }

            } else {
                // Previews the remote image and theme name before any download starts.
                val customAlertDialog = ThemeImageDialog(requireContext())
                customAlertDialog.setMessage("You want to download this theme?")
                customAlertDialog.setImageUrl(body.imageUrl)
                customAlertDialog.setTheme(body.name)
                // The listener gets the body and grid position, so whatever it starts knows which
                // theme and which row the tap came from.
                customAlertDialog.setYesListener(
                    ApplyItemClickListener(
                        customAlertDialog,
                        this,
                        body,
                        position
                    )
                )
                customAlertDialog.setNoListener(DialogAndNavClickListener(customAlertDialog, 1))
                customAlertDialog.show()


            }
        } else {
            // Offline taps do nothing beyond this message, whichever branch the file check would
            // have taken.
            Utils.showMessage("Check your internet connection.", requireContext())
        }
    }

    /**
     * The result goes to a ConsumerCallback that wraps a SaveThemePrompt for this item.
     */
    override fun checkBookmarkStatus(item: Body) {
        // The bookmark lookup runs on the IO scheduler and reports back on the main thread
        keyboardDatabase.myKeyboardDao()!!.getBookmarkByname(item.name.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerCallback(SaveThemePrompt(this, item), 1))
    }

    /**
     * z is the row to scroll to after the reload; null leaves the scroll position alone.
     */
    fun loadDefaultKeyboards(z: Int?) {
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            // A synchronous DAO call, run here on the IO dispatcher.
            defaultKeyboardData = keyboardDatabase.myKeyboardDao()!!.getAllInsertedDefaultKeyboardApiDataSimple()
            defaultKeyboardData?.body?.let { body ->
                val newList = ArrayList<Body>()
                // An empty list keeps the progress spinner showing and hides the grid. For
                // example, zero stored rows leaves only the spinner on screen.
                GlobalScope.launch(Dispatchers.Main) {

                    binding.progress.visibility = if (body.isNotEmpty()) View.GONE else View.VISIBLE
                    binding.keyboardRv.visibility = if (body.isNotEmpty()) View.VISIBLE else View.GONE
                    AppHelpers.gone(binding.noInternetTv)
                }
                try {
                    // map is used only for its side effects; its result is discarded and newList
                    // gathers the entries.
                    body.map {
                        // This is the same per-name background path checked in
                        // onItemDownloadClick, so the flag computed below matches what a tap will
                        // find.
                        val file = File(
                            FileUtils.getWebpFile(
                                it.name,
                                "default_keyboard_bg",
                                requireContext()
                            ).toString()
                        )
                        // A fresh Body copied field by field. It carries the local file's absolute
                        // path in the sixth slot and true in the eleventh. Both are set again
                        // below, depending on whether the file exists.
                        val currentBody: Body? =
                            Body(
                                it.font_color,
                                it.font_name,
                                it.key_opacity,
                                it.key_radius,
                                it.key_stroke,
                                file.absolutePath,
                                it.theme_name,
                                it.theme_status,
                                it.name,
                                it.imageUrl,
                                true,
                                it.keycolorimgbg,
                                it.themeid,
                                it.topbgcolor,
                                it.topiconbgcolor,
                                it.topiconcolor,
                                it.specialcolorimgbg,
                                it.shiftcolorimgbg,
                                it.spacecolorimgbg,
                                it.poptextcolor,
                                it.popcolorimgbg,
                                it.animation,
                                it.keytop_symbols_textcolor,
                                it.keybgopacity,
                                it.barbgopacity,
                                it.fontSize,
                                it.symbolfontsize,
                                it.keyboardBgColor,
                                it.specialChartextcolor,
                                it.shiftColortextcolor,
                                it.spaceColortextColor,
                                it.category,
                                it.theme_id
                            )
                        // When the file exists, the row keeps the local path. When it does not,
                        // keyboard_image is set back to the stored value, so the row shows the
                        // remote image.
                        if (file.exists())
                            currentBody?.downloaded = true
                        else {
                            currentBody?.downloaded = false

                            currentBody?.keyboard_image = it.keyboard_image
                        }
                        // Only a status of exactly "0" hides a theme; a null status is kept, since
                        // null is not equal to "0".
                        if (currentBody?.theme_status != "0") {
                            currentBody?.let { it1 -> newList.add(it1) }

                        }
                    }


                    // All view and adapter work happens on the main thread; the adapter is
                    // attached again on every load, and z is applied only after submitList.
                    CoroutineScope(Job()).launch(Dispatchers.Main) {
                        keyboardList = newList
                        DefaultKeyboardActivity.keyboardList = keyboardList
                        adapter.submitList(keyboardList)
                        binding.keyboardRv.adapter = adapter
                        if (z != null) {
                            binding.keyboardRv.scrollToPosition(z)
                        }
                        adapter.notifyDataSetChanged()
                    }

                } catch (e: Exception) {
                }
            } ?: CoroutineScope(Job()).launch(Dispatchers.Main) {

                AppHelpers.gone(binding.progress)
                AppHelpers.gone(binding.keyboardRv)
                AppHelpers.visible(binding.noInternetTv)
            }
        }
    }

    /**
     * Reads the whole response of a GET into memory and returns it, or null on any exception. It
     * blocks the calling thread, and on the main thread Android raises
     * NetworkOnMainThreadException, which also ends in null.
     */
    fun downloadBytes(urlString: String?): ByteArray? {
        try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Only the connection phase has a 5-second limit; no read timeout is set here.
            connection.connectTimeout = 5000

            val inputStream: InputStream = connection.inputStream
            val byteArrayOutputStream = ByteArrayOutputStream()
            val buffer = ByteArray(10240)
            var bytesRead: Int

            // Copies until read returns -1. For example, a 25000-byte body may arrive as 10240,
            // 10240 and 4520 bytes, since each write uses only bytesRead bytes of the buffer.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead)
            }

            inputStream.close()
            return byteArrayOutputStream.toByteArray()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The cast fails while no adapter is attached yet, before the first load finishes. Returning
     * true marks the change as handled.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            (binding.keyboardRv.adapter as ApiKeyboardAdapter).Filter().filter(newText)
        } catch (e: Exception) {

        }
        return true
    }

    /**
     * Returning false leaves submit handling to the SearchView's default behaviour; filtering
     * already happens on every text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Saves the theme's animation under "animations" with the plain theme name. Like the other
     * download helpers, it stores its target path in DefaultKeyboardActivity.searchQuery and
     * writes to it from there, so that field ends up holding the path of the last helper run.
     */
    private fun downloadAnimation(c: GalleryFragment, body: Body) {
        val downloadedFile =
            File(FileUtils.getWebpFile(body.name, "animations", c.requireContext()).toString())
        // The output stream below is opened on this shared static, so the path must be set before
        // the copy begins.
        DefaultKeyboardActivity.searchQuery = downloadedFile.absolutePath
        AppHelpers.log("DownloadAsync: " + body.animation)
        try {
            //Create a URL object holding our url
            val myUrl = URL(body.animation)
            //Create a connection
            val urlConnection = myUrl.openConnection()
            //Connect to our url
            urlConnection.connect()
            //Set the file size into our variable.
            val fileSize = urlConnection.contentLength
            // openStream opens its own connection to the URL and supplies the bytes that are
            // written.
            val inputStream = BufferedInputStream(myUrl.openStream())
            //Copy the file to the local path.
            val outputStream = FileOutputStream(
                DefaultKeyboardActivity.searchQuery
            )
            // Copies in 1024-byte reads until -1 marks the end of the stream.
            val data = ByteArray(1024)
            var count: Int
            count = inputStream.read(data)
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            //Close all connection after doing task
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Saves the special-key image in "keyshape" under the theme name plus
     * GlobalClass.keyspecialBgextension, so it does not clash with the plain-named key background
     * in the same folder.
     */
    private fun downloadSpecialBackground(
        c: GalleryFragment,
        body: Body
    ) {
        // The suffix is appended before getWebpFile builds the path, so it becomes part of the
        // file name.
        val downloadedFile = File(
            FileUtils.getWebpFile(
                body.name + GlobalClass.keyspecialBgextension,
                "keyshape",
                c.requireContext()
            ).toString()
        )
        DefaultKeyboardActivity.searchQuery = downloadedFile.absolutePath
        AppHelpers.log("DownloadAsync: " + body.specialcolorimgbg)
        try {
            //Create a URL object holding our url
            val myUrl = URL(body.specialcolorimgbg)
            //Create a connection
            val urlConnection = myUrl.openConnection()
            //Connect to our url
            urlConnection.connect()
            //Set the file size into our variable.
            val fileSize = urlConnection.contentLength
            val inputStream = BufferedInputStream(myUrl.openStream())
            //Copy the file to the local path.
            val outputStream = FileOutputStream(
                DefaultKeyboardActivity.searchQuery
            )
            val data = ByteArray(1024)
            var count: Int
            count = inputStream.read(data)
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            //Close all connection after doing task
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Saves the main keyboard background under "default_keyboard_bg" with the plain theme name,
     * the file whose existence marks a theme as downloaded throughout this fragment.
     */
    private fun downloadBackground(c: GalleryFragment, body: Body) {
        val downloadedFile =
            File(FileUtils.getWebpFile(body.name, "default_keyboard_bg", c.requireContext()).toString())
        DefaultKeyboardActivity.searchQuery = downloadedFile.absolutePath
        AppHelpers.log("DownloadAsync: " + body.imageUrl)
        try {
            //Create a URL object holding our url
            val myUrl = URL(body.imageUrl)
            //Create a connection
            val urlConnection = myUrl.openConnection()
            //Connect to our url
            urlConnection.connect()
            //Set the file size into our variable.
            val fileSize = urlConnection.contentLength
            val inputStream = BufferedInputStream(myUrl.openStream())
            //Copy the file to the local path.
            val outputStream = FileOutputStream(
                DefaultKeyboardActivity.searchQuery
            )
            val data = ByteArray(1024)
            var count: Int
            count = inputStream.read(data)
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            //Close all connection after doing task
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: Exception) {
            // Removing a partial file on failure keeps the existence check in onItemDownloadClick
            // and loadDefaultKeyboards from treating a broken download as complete.
            downloadedFile.delete()
        }
    }

    /**
     * Saves the key image in "keyshape" under the plain theme name, the same name that
     * saveKeyboardSettings stores in GlobalClass.globalKeyBgImage just before calling this.
     */
    private fun downloadKeyBackground(
        c: GalleryFragment,
        body: Body
    ) {
        val downloadedFile =
            File(FileUtils.getWebpFile(body.name, "keyshape", c.requireContext()).toString())
        DefaultKeyboardActivity.searchQuery = downloadedFile.absolutePath
        AppHelpers.log("DownloadAsync: " + body.keycolorimgbg)
        try {
            //Create a URL object holding our url
            val myUrl = URL(body.keycolorimgbg)
            //Create a connection
            val urlConnection = myUrl.openConnection()
            //Connect to our url
            urlConnection.connect()
            //Set the file size into our variable.
            val fileSize = urlConnection.contentLength
            val inputStream = BufferedInputStream(myUrl.openStream())
            //Copy the file to the local path.
            val outputStream = FileOutputStream(
                DefaultKeyboardActivity.searchQuery
            )
            val data = ByteArray(1024)
            var count: Int
            count = inputStream.read(data)
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            //Close all connection after doing task
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Saves the space-key image in "keyshape" with GlobalClass.keyspaceBgextension appended to the
     * name.
     */
    private fun downloadSpaceBackground(c: GalleryFragment, body: Body) {
        val downloadedFile =
            File(
                FileUtils.getWebpFile(
                    body.name + GlobalClass.keyspaceBgextension,
                    "keyshape",
                    c.requireContext()
                ).toString()
            )
        DefaultKeyboardActivity.searchQuery = downloadedFile.absolutePath
        AppHelpers.log("DownloadAsync: " + body.spacecolorimgbg)
        try {
            //Create a URL object holding our url
            val myUrl = URL(body.spacecolorimgbg)
            //Create a connection
            val urlConnection = myUrl.openConnection()
            //Connect to our url
            urlConnection.connect()
            //Set the file size into our variable.
            val fileSize = urlConnection.contentLength
            val inputStream = BufferedInputStream(myUrl.openStream())
            //Copy the file to the local path.
            val outputStream = FileOutputStream(
                DefaultKeyboardActivity.searchQuery
            )
            val data = ByteArray(1024)
            var count: Int
            count = inputStream.read(data)
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            //Close all connection after doing task
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Saves the shift-key image in "keyshape" with GlobalClass.keyshiftBgextension appended to the
     * name.
     */
    private fun downloadShiftBackground(
        c: GalleryFragment,
        body: Body
    ) {
        val downloadedFile = File(
            FileUtils.getWebpFile(
                body.name + GlobalClass.keyshiftBgextension,
                "keyshape",
                c.requireContext()
            ).toString()
        )
        DefaultKeyboardActivity.searchQuery = downloadedFile.absolutePath
        AppHelpers.log("DownloadAsync: " + body.shiftcolorimgbg)
        try {
            //Create a URL object holding our url
            val myUrl = URL(body.shiftcolorimgbg)
            //Create a connection
            val urlConnection = myUrl.openConnection()
            //Connect to our url
            urlConnection.connect()
            //Set the file size into our variable.
            val fileSize = urlConnection.contentLength
            val inputStream = BufferedInputStream(myUrl.openStream())
            //Copy the file to the local path.
            val outputStream = FileOutputStream(
                DefaultKeyboardActivity.searchQuery
            )
            val data = ByteArray(1024)
            var count: Int
            count = inputStream.read(data)
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            //Close all connection after doing task
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: Exception) {
        }
    }


    /**
     * Turns a theme into the current keyboard settings. Each field is written into a GlobalClass
     * static, the statics are packed into a KeyboardDbModel and saved through globalClass, and the
     * background is downloaded. The grid is then reloaded at position. Any exception on the way
     * skips every later step, including the save and the reload.
     */
    fun saveKeyboardSettings(body: Body, position: Int) {
        val downloadingDialogFragment = DownloadingDialogFragment()
        downloadingDialogFragment.show(
            requireActivity().supportFragmentManager,
            "SettingUpKeyboardCustomDialog"
        )
        try {
            val fontcolor = body.font_color
            // Fetched before any field is applied; a failed fetch leaves this null, and it is
            // stored as the background byte array further down.
            val downloadNow = downloadBytes(body.keyboard_image)
            val screenBackgroundcolorString =
                body.keyboardBgColor

            // Only values starting with "#" are parsed; anything else keeps the previous
            // globalKeyboardColorCode. Color.parseColor throws on a malformed value such as "#12",
            // which jumps to the outer catch.
            if (screenBackgroundcolorString != null && screenBackgroundcolorString.startsWith("#")) {
                GlobalClass.globalKeyboardColorCode = Color.parseColor(body.keyboardBgColor)
            }
            val key_radius = body.key_radius
            GlobalClass.globalKeyRadius = key_radius
            val keycolorimgbg = body.keycolorimgbg

            // A "#" value gives a solid key colour with keyshapeorimagecheck 0. An "http" value
            // gives a key image with keyshapeorimagecheck 1 and downloads that image now. Anything
            // else gives a fixed fallback colour with keyshapeorimagecheck 0.
            if (keycolorimgbg != null && keycolorimgbg.startsWith("#")) {
                GlobalClass.globalKeyColor = Color.parseColor(body.keycolorimgbg)
                GlobalClass.keyshapeorimagecheck = 0
            } else if (keycolorimgbg != null && keycolorimgbg.startsWith("http")) {
                GlobalClass.globalKeyBgImage = body.name
                GlobalClass.keyshapeorimagecheck = 1
                downloadKeyBackground(this, body)
            } else {
                GlobalClass.globalKeyColor = Color.parseColor("#0000ffff")
                GlobalClass.keyshapeorimagecheck = 0
            }
            // Applying a theme clears the sound name and resets selview to 0 whatever was set
            // before.
            GlobalClass.globalSoundName = ""
            GlobalClass.selview = 0
            // toString turns a null opacity into "null", which parseInt rejects. For example, "80"
            // is stored as 80.
            val keyboard_opacity = Integer.parseInt(
                body.key_opacity.toString()
            )
            GlobalClass.globalBackgroundOpacity = keyboard_opacity
            // The background selector is always set to 1 here, whatever the theme's fields hold.
            val selectKeyboard_Image: Int = 1
            GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = selectKeyboard_Image
            val strokeColor = body.key_stroke

            // The outline, top bar, top icon background and top icon colours each fall back to a
            // fixed colour when the value does not start with "#".
            if (strokeColor != null && strokeColor.startsWith("#")) {
                GlobalClass.globalKeyOutlineColor = Color.parseColor(body.key_stroke)
            } else {
                GlobalClass.globalKeyOutlineColor = Color.parseColor("#0000ffff")
            }
            val topbgcolor = body.topbgcolor

            if (topbgcolor != null && topbgcolor.startsWith("#")) {
                GlobalClass.globaltopbgcolor = Color.parseColor(body.topbgcolor)
            } else {
                GlobalClass.globaltopbgcolor = Color.parseColor("#2C2C2C")
            }
            val topiconbgcolor = body.topiconbgcolor

            if (topiconbgcolor != null && topiconbgcolor.startsWith("#")) {
                GlobalClass.globaltopiconbgcolor = Color.parseColor(body.topiconbgcolor)
            } else {
                GlobalClass.globaltopiconbgcolor = Color.parseColor("#C7C7CD")
            }
            val topiconcolor = body.topiconcolor

            if (topiconcolor != null && topiconcolor.startsWith("#")) {
                GlobalClass.globaltopiconcolor = Color.parseColor(body.topiconcolor)
            } else {
                GlobalClass.globaltopiconcolor = Color.parseColor("#000000")
            }
            val editColorPopBgColor = body.poptextcolor

            // Popup text and background colours have no fallback; without a "#" value the earlier
            // GlobalClass values stay.
            if (editColorPopBgColor != null && editColorPopBgColor.startsWith("#")) {
                GlobalClass.globalpopuptextcolor = Color.parseColor(body.poptextcolor)
            }
            val editColorPopiconbgcolor = body.popcolorimgbg

            if (editColorPopiconbgcolor != null && editColorPopiconbgcolor.startsWith("#")) {
                GlobalClass.globalPopupbgcolor = Color.parseColor(body.popcolorimgbg)
            }
            val editColorPopiconbgcolorValue = body.popcolorimgbg

            if (editColorPopiconbgcolorValue != null && editColorPopiconbgcolorValue.startsWith("#")) {
                GlobalClass.globalPopupbgcolor = Color.parseColor(body.popcolorimgbg)
            }
            val specialiconcolor = body.specialcolorimgbg

            // Special, shift and space keys each follow the same rule. A "#" value sets the
            // colour, an "http" value downloads the image and leaves the colour static unchanged,
            // and anything else sets the fixed fallback.
            if (specialiconcolor != null && specialiconcolor.startsWith("#")) {
                GlobalClass.globalspecialKeycolor = Color.parseColor(body.specialcolorimgbg)
            } else if (specialiconcolor != null && specialiconcolor.startsWith("http")) {
                downloadSpecialBackground(this, body)
            } else {
                GlobalClass.globalspecialKeycolor = Color.parseColor("#0000ffff")
            }
            val shiftcolor = body.shiftcolorimgbg

            if (shiftcolor != null && shiftcolor.startsWith("#")) {
                GlobalClass.globalshiftKeycolor = Color.parseColor(body.shiftcolorimgbg)
            } else if (shiftcolor != null && shiftcolor.startsWith("http")) {
                downloadShiftBackground(this, body)
            } else {
                GlobalClass.globalshiftKeycolor = Color.parseColor("#0000ffff")
            }
            val spacecolor = body.spacecolorimgbg

            if (spacecolor != null && spacecolor.startsWith("#")) {
                GlobalClass.globalspaceKeycolor = Color.parseColor(body.spacecolorimgbg)
            } else if (spacecolor != null && spacecolor.startsWith("http")) {
                downloadSpaceBackground(this, body)
            } else {
                GlobalClass.globalspaceKeycolor = Color.parseColor("#0000ffff")
            }

            // Parsed with no prefix check, so a missing or malformed font colour throws. That ends
            // the method here, before the save, which needs this value as the fallback for three
            // text colours below.
            GlobalClass.globalkeytextcolor = Color.parseColor(fontcolor)
            val fontName = body.font_name
            GlobalClass.globalkeyFontName = fontName
            val imagePathUri = ""
            // The background URI is cleared, so the stored settings carry the downloaded byte
            // array instead.
            GlobalClass.globalkeyboardBguri = imagePathUri
            GlobalClass.globalkeyboardBgByteArray = downloadNow
            val animation = body.animation
            // Only an "http" animation value is downloaded; other values skip the download.
            if (animation != null && animation.startsWith("http")) {
                downloadAnimation(this, body) //Animation Download
            }
            val globalkeytop_symbols_textcolor =
                body.keytop_symbols_textcolor

            // No null check is made on this value before startsWith; a value without "#" gets a
            // fixed fallback.
            if (globalkeytop_symbols_textcolor.startsWith("#")) {
                GlobalClass.globalkeytop_symbols_textcolor = Color.parseColor(body.keytop_symbols_textcolor)
            } else {
                GlobalClass.globalkeytop_symbols_textcolor = Color.parseColor("#FFFFFF")
            }
            val globalkeybgopacity = body.keybgopacity
            GlobalClass.globalkeybgopacity = globalkeybgopacity
            val globaltopbarbgopacity = body.barbgopacity
            GlobalClass.globaltopbarbgopacity = globaltopbarbgopacity
            val text_SymbolSize = body.symbolfontsize
            // Both font sizes must be integer strings, since parseInt throws on anything else.
            val globalfontSize = Integer.parseInt(body.fontSize.toString())
            GlobalClass.globalfontSize = globalfontSize
            val globalSymbolfontsize = Integer.parseInt(
                body.symbolfontsize.toString()
            )
            GlobalClass.globalSymbolfontsize = globalSymbolfontsize

            val globalSpecialChartextcolor =
                body.specialChartextcolor

            // Special, shift and space text colours fall back to the theme's font colour when
            // their own value does not start with "#".
            if (globalSpecialChartextcolor != null && globalSpecialChartextcolor.startsWith("#")) {
                GlobalClass.globalSpecialChartextcolor = Color.parseColor(body.specialChartextcolor)
            } else {
                GlobalClass.globalSpecialChartextcolor = Color.parseColor(body.font_color)
            }
            val globalShiftColortextcolor =
                body.shiftColortextcolor

            if (globalShiftColortextcolor != null && globalShiftColortextcolor.startsWith("#")) {
                GlobalClass.globalShiftColortextcolor = Color.parseColor(body.shiftColortextcolor)
            } else {
                GlobalClass.globalShiftColortextcolor = Color.parseColor(body.font_color)
            }
            val globalSpaceColortextColor =
                body.spaceColortextColor

            if (globalSpaceColortextColor != null && globalSpaceColortextColor.startsWith("#")) {
                GlobalClass.globalSpaceColortextColor = Color.parseColor(body.spaceColortextColor)
            } else {
                GlobalClass.globalSpaceColortextColor = Color.parseColor(body.font_color)
            }

            val globalthemeid = body.theme_id
            // Only a non-empty theme_id updates GlobalClass.theme_id. For example, "7" becomes 7,
            // and an empty string leaves the earlier id in place.
            if (globalthemeid != null && globalthemeid.length > 0) {
                GlobalClass.theme_id = body.theme_id?.toInt()!!
            }
            // Arguments are positional, so their order must follow the KeyboardDbModel constructor
            // exactly; adding or moving a field means changing both.
            val keyboardSettingsSQLObject = KeyboardDbModel(
                0,
                GlobalClass.globalKeyboardColorCode,
                GlobalClass.globalKeyRadius,
                GlobalClass.globalKeyColor,
                false,
                GlobalClass.globalSoundName,
                GlobalClass.selview,
                GlobalClass.globalBackgroundOpacity,
                GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg,
                GlobalClass.keyshapeorimagecheck,
                GlobalClass.globalKeyBgImage,
                GlobalClass.globalKeyOutlineColor,
                GlobalClass.globalkeytextcolor,
                GlobalClass.globalkeyFontName,
                GlobalClass.globalKeyBgImage,
                GlobalClass.globalkeyboardBguri,
                GlobalClass.globalkeyboardBgByteArray,
                GlobalClass.globalAnimationName,
                GlobalClass.globaltopbgcolor,
                GlobalClass.globaltopiconbgcolor,
                GlobalClass.globaltopiconcolor,
                GlobalClass.globalspecialKeycolor,
                GlobalClass.globalshiftKeycolor,
                GlobalClass.globalspaceKeycolor,
                GlobalClass.globalpopuptextcolor,
                GlobalClass.globalPopupbgcolor,
                GlobalClass.theme_id,
                GlobalClass.globalkeytop_symbols_textcolor,
                GlobalClass.globalkeybgopacity,
                GlobalClass.globaltopbarbgopacity,
                GlobalClass.globalfontSize,
                GlobalClass.globalSymbolfontsize,
                GlobalClass.globalSpecialChartextcolor,
                GlobalClass.globalShiftColortextcolor,
                GlobalClass.globalSpaceColortextColor
            )
            // globalClass is set in onCreateView; while it is null the safe call skips the save
            // without error.
            globalClass?.setnewkeyboardAtrributestoDB(
                keyboardSettingsSQLObject,
                requireContext()
            )
            // The background is downloaded after the save and before the reload. That way the
            // reload finds the file, marks this theme as downloaded, and scrolls back to the
            // tapped row.
            downloadBackground(this, body)
            loadDefaultKeyboards(position)

        } catch (e: Exception) {
            Log.e("TAG", "setOnItemdownloadClickListener: " + e.message)
        }
    }

}
