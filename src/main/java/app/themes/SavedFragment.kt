/*
 * Lists the user's bookmarked keyboard themes from the Room database in a two-column grid, and
 * turns a tap on one into a download or apply dialog. Both onViewCreated and setMenuVisibility
 * call refresh. It opens the database once, queries on the io scheduler and, on the main thread,
 * either shows the empty message or builds a fresh SavedThemeAdapter wired to itemClickListener.
 * That listener checks theme_status, the subscription flag and the network before it picks a
 * dialog and its yes listener. The companion's download methods stream one asset of a
 * BookMarkedKeyboard into a local file and record the path in DefaultKeyboardActivity.searchQuery,
 * while fetchBytes reads a URL fully into memory.
 */
package app.themes

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapters.FileUtils
import app.adapters.RemoveBookmarkClickListener
import app.adapters.SavedThemeAdapter
import app.billing.BillingManager
import app.coroutines.PremiumDialog
import app.coroutines.ThemeImageDialog
import app.keyboard.actions.KeyboardCounterClickListener
import app.keyboard.actions.PermissionClickListener
import app.keyboard.actions.SettingsIntentClickListener
import app.keyboard.sync.NetworkChecker
import ads.PremiumClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.DefaultKeyboardActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

// Grid-based list for saved themes
@SuppressLint("LogNotTimber")
class SavedFragment : Fragment() {

    /**
     * Built in onViewCreated from the hosting activity and null until then.
     */
    var globalClass: GlobalClass? = null
    /**
     * Assigned only in the refresh subscriber, so reading it before the first query result throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookmarkedKeyboards: List<BookMarkedKeyboard>
    /**
     * Replaced by a new instance on every non-empty load, and left as it was when a later load is
     * empty. bookmarkKeyboard acts on whichever instance is current and does nothing while it is
     * null.
     */
    private var adapter: SavedThemeAdapter? = null
    /**
     * Cached after the first refresh, so the Room database is built at most once per fragment
     * instance.
     */
    private var db: KeyboardDatabase? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_saved, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        globalClass = GlobalClass(this.activity)
        // Passing isMenuVisible covers the case where the page was marked visible before the view
        // existed and refresh skipped the load then.
        refresh(isMenuVisible)
    }

    /**
     * Each call with true reloads the grid from the database, so the page reflects current
     * bookmarks whenever it is shown, while false leaves the grid as it is.
     */
    override fun setMenuVisibility(isVisible: Boolean) {
        super.setMenuVisibility(isVisible)
        refresh(isVisible)
    }

    /**
     * Reloads the bookmarks when isVisible is true and the view exists (the pager can make the
     * page visible before its view is created; onViewCreated then loads it).
     */
    fun refresh(isVisible: Boolean) {
        if (isVisible && view != null) {
            // The builder runs only while the cached field is null. allowMainThreadQueries lifts
            // Room's main-thread check, and fallbackToDestructiveMigration lets Room drop and
            // recreate the tables when the schema version changes without a migration.
            val db = this.db ?: Room.databaseBuilder(requireActivity(), KeyboardDatabase::class.java, "KeyboardDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build().also { this.db = it }
            // The query runs on the io scheduler and the subscriber on the main thread, which the
            // view changes below require. The !! throws if myKeyboardDao returns null.
            db.myKeyboardDao()!!.getApiKeyboardBookMarked().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    this.bookmarkedKeyboards = list

                    // An empty list passes no_bookmarks_tv to AppHelpers.visible and rv_fav_themes
                    // to AppHelpers.gone, and a non-empty list swaps the two calls.
                    if (bookmarkedKeyboards.isEmpty()) {
                        AppHelpers.visible(requireView().findViewById<View>(R.id.no_bookmarks_tv))
                        AppHelpers.gone(requireView().findViewById<View>(R.id.rv_fav_themes))
                    } else {
                        AppHelpers.gone(requireView().findViewById<View>(R.id.no_bookmarks_tv))
                        AppHelpers.visible(requireView().findViewById<View>(R.id.rv_fav_themes))

                        val recyclerView: RecyclerView =
                            requireView().findViewById<View>(R.id.rv_fav_themes) as RecyclerView

                        // A new adapter over the fresh list, so the positions that later reach
                        // bookmarkKeyboard refer to this list.
                        adapter = SavedThemeAdapter(this, bookmarkedKeyboards)

                        // Two spans per row, so five bookmarks fill rows of 2, 2 and 1.
                        recyclerView.layoutManager = GridLayoutManager(this.requireContext(), 2)
                        adapter?.setOnThemeClickListener(itemClickListener)
                        recyclerView.adapter = adapter
                    }
                }
        }
    }

    /**
     * The saved theme's heart icon: "remove" asks to remove the bookmark.
     */
    fun bookmarkKeyboard(keyboard: BookMarkedKeyboard, action: String, position: Int) {
        // Only the exact string "remove" acts and any other action is ignored. The removal is
        // handed to RemoveBookmarkClickListener with this position and a null view.
        if (action == "remove") {
            adapter?.let { RemoveBookmarkClickListener(it, position).onClick(null) }
        }
    }

    /**
     * A tap on a saved theme: the same flow as the adapter's click listener.
     */
    fun selectTabForDetails(keyboard: BookMarkedKeyboard, position: Int) {
        // Reuses the listener given to every adapter, so a tap routed through here shows the same
        // dialogs as one handled by the adapter.
        itemClickListener.onThemeClick(keyboard)
    }

    /**
     * Picks a dialog in three steps. For theme_status "2" the BillingManager.subsChecked flag must
     * be set, otherwise PremiumDialog appears. Next the device must be online, otherwise only a
     * message appears. Last, a ThemeImageDialog asks to download, with DownloadKeyboardBgListener
     * for status "2" and ApplyKeyboardBgListener for any other status.
     */
    private val itemClickListener: SavedThemeAdapter.OnThemeClickListener =
        object : SavedThemeAdapter.OnThemeClickListener {
            override fun onThemeClick(item: BookMarkedKeyboard) {
                val theme = item.theme_status
                // A case-sensitive match. A null theme_status does not equal "2" and falls into
                // the else branch with every other status.
                if (theme.equals("2", false)) {
                    // Checked before the network, so an unsubscribed user who is offline still
                    // gets PremiumDialog rather than the connection message.
                    if (BillingManager.subsChecked) {
                        if (NetworkChecker.isNetworkAvailable(this@SavedFragment.requireContext())) {
                            val alertDialog = ThemeImageDialog(this@SavedFragment.requireContext())
                            alertDialog.message = "You want to download this theme?"
                            alertDialog.imageUrl = item.imageUrl
                            alertDialog.theme = item.name
                            alertDialog.setYesListener(
                                DownloadKeyboardBgListener(
                                    item,
                                    this@SavedFragment,
                                    alertDialog
                                )
                            )
                            alertDialog.setNoListener(PremiumClickListener(alertDialog, 3))
                            alertDialog.show()
                        } else {
                            Utils.showMessage("Check your internet connection.", this@SavedFragment.requireContext())
                        }
                    } else {
                        // Shown without any network check, and OpenInAppScreenListener receives
                        // this fragment and the dialog.
                        val alertDialog = PremiumDialog(this@SavedFragment.requireContext())
                        alertDialog.message = "Buy premium version to use premium themes"
                        alertDialog.setBuyListener(
                            OpenInAppScreenListener(
                                this@SavedFragment,
                                alertDialog
                            )
                        )
                        alertDialog.setCancelListener(KeyboardCounterClickListener(alertDialog, 1))
                        alertDialog.setCloseListener(PermissionClickListener(alertDialog, 2))
                        alertDialog.show()
                    }
                } else {
                    // For these statuses no subscription is checked, and only network availability
                    // gates the dialog.
                    if (NetworkChecker.isNetworkAvailable(this@SavedFragment.requireContext())) {
                        val alertDialog = ThemeImageDialog(this@SavedFragment.requireContext())
                        alertDialog.message = "You want to download this theme?"
                        alertDialog.imageUrl = item.imageUrl
                        alertDialog.theme = item.name
                        // Takes the same three arguments as DownloadKeyboardBgListener on the
                        // status "2" path: the item, this fragment and the dialog.
                        alertDialog.setYesListener(
                            ApplyKeyboardBgListener(
                                item,
                                this@SavedFragment,
                                alertDialog
                            )
                        )
                        alertDialog.setNoListener(SettingsIntentClickListener(alertDialog, 3))
                        alertDialog.show()
                    } else {
                        Utils.showMessage("Check your internet connection.", this@SavedFragment.requireContext())
                    }
                }
            }
        }

    /**
     * Returns the whole response body of imageUrl as bytes, or null on any failure: a null or
     * malformed URL, a non-HTTP URL that fails the HttpURLConnection cast, or an I/O error.
     */
    fun fetchBytes(imageUrl: String?): ByteArray? {
        try {
            val myFileUrl: URL? = URL(imageUrl)
            val conn: HttpURLConnection? = myFileUrl!!.openConnection() as HttpURLConnection
            conn!!.requestMethod = "GET"
            // Only connecting is limited to 5000 ms, and reading uses the connection's default
            // read timeout.
            conn.connectTimeout = 5000

            // HttpURLConnection throws here for status codes of 400 and above, so those return
            // null too. On the main thread Android throws NetworkOnMainThreadException, which the
            // catch also turns into null, so call this from a background thread.
            val `is`: InputStream = conn.inputStream // Read the bytes from the input stream
            val baos = ByteArrayOutputStream()
            // Each read copies up to 10240 bytes. A 25,000-byte body needs at least three reads,
            // for example 10240, 10240 and 4520, and read returns -1 at the end.
            val buffer = ByteArray(10240)
            var bytesRead: Int

            while (`is`.read(buffer).also { bytesRead = it } != -1) {
                baos.write(buffer, 0, bytesRead)
            }

            `is`.close()
            // The full body is held in memory, so the array is as large as the download.
            return baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * The six download methods repeat the same copy steps and differ only in source URL field,
     * folder argument and file name. Special, space and shift add GlobalClass suffixes under
     * "keyshape", and key color uses the bare name under "keyshape". Background and animation use
     * the bare name under "default_keyboard_bg" and "animations".
     */
    companion object {

        /**
         * Each download method writes to a file path derived from keyboard.name. It first stores
         * that path in DefaultKeyboardActivity.searchQuery, then writes to the value of that
         * field, so the field must not change in between. Any exception removes the partial file
         * and reaches the caller, which then reports that the keyboard could not be applied.
         */
        fun downloadSpecialColorImage(
            savedFragment: SavedFragment,
            keyboard: BookMarkedKeyboard
        ) {
            // The suffix makes this name differ from the key-color file, which uses the bare name
            // with the same "keyshape" argument.
            val download_file_name: String =
                keyboard.name + GlobalClass.keyspecialBgextension
            // requireContext runs before the try, so a detached fragment throws
            // IllegalStateException with no file created or deleted.
            val file: File = File(FileUtils.getWebpFile(download_file_name, "keyshape", savedFragment.requireContext()).toString())
            // Overwrites the previous value, so after several downloads in a row the field holds
            // the last path written.
            DefaultKeyboardActivity.searchQuery = file.absolutePath
            AppHelpers.log("DownloadAsync: ${keyboard.specialcolorimgbg}")
            try {
                val urlLocal: URL = java.net.URL(keyboard.specialcolorimgbg)
                val conection: URLConnection = urlLocal.openConnection()
                conection.connect()
                val lenghtOfFile: Int = conection.getContentLength()

                val `is`: java.io.InputStream =
                    java.io.BufferedInputStream(urlLocal.openStream())
                // FileOutputStream truncates an existing file at this path, so downloading the
                // same theme again replaces its content.
                val fos: java.io.OutputStream =
                    java.io.FileOutputStream(DefaultKeyboardActivity.searchQuery)

                val dataBuffer = ByteArray(1024)
                var bufferLength = 0

                // Copies in chunks of up to 1024 bytes until read returns -1. A 3000-byte image
                // takes at least three reads, for example 1024, 1024 and 952.
                while ((`is`.read(dataBuffer).also { bufferLength = it }) != -1) {
                    fos.write(dataBuffer, 0, bufferLength)
                }

                fos.flush()
                fos.close()
                `is`.close()
            } catch (exeption: Exception) {
                exeption.printStackTrace()
                // delete returns false without error when the failure came before the file was
                // opened, such as a malformed URL.
                file.delete()
                throw exeption
            }
        }


        /**
         * Same steps as downloadSpecialColorImage, reading spacecolorimgbg and adding
         * keyspaceBgextension under "keyshape".
         */
        fun downloadSpaceColorImage(
            savedFragment: SavedFragment,
            keyboard: BookMarkedKeyboard
        ) {
            val download_file_name: String =
                keyboard.name + GlobalClass.keyspaceBgextension
            val file: File = File(FileUtils.getWebpFile(download_file_name, "keyshape", savedFragment.requireContext()).toString())
            DefaultKeyboardActivity.searchQuery = file.absolutePath
            AppHelpers.log("DownloadAsync: ${keyboard.spacecolorimgbg}")
            try {
                val urlLocal: URL = java.net.URL(keyboard.spacecolorimgbg)
                val conection: URLConnection = urlLocal.openConnection()
                conection.connect()
                val lenghtOfFile: Int = conection.getContentLength()

                val `is`: java.io.InputStream =
                    java.io.BufferedInputStream(urlLocal.openStream())
                val fos: java.io.OutputStream =
                    java.io.FileOutputStream(DefaultKeyboardActivity.searchQuery)

                val dataBuffer = ByteArray(1024)
                var bufferLength = 0

                while ((`is`.read(dataBuffer).also { bufferLength = it }) != -1) {
                    fos.write(dataBuffer, 0, bufferLength)
                }

                fos.flush()
                fos.close()
                `is`.close()
            } catch (exeption: Exception) {
                exeption.printStackTrace()
                file.delete()
                throw exeption
            }
        }

        /**
         * Same steps, reading keycolorimgbg. The file takes the bare keyboard name, so among the
         * "keyshape" files only the other three carry suffixes.
         */
        fun downloadKeyColorImage(
            savedFragment: SavedFragment,
            keyboard: BookMarkedKeyboard
        ) {
            val download_file_name: String? = keyboard.name
            val file: File = File(FileUtils.getWebpFile(download_file_name, "keyshape", savedFragment.requireContext()).toString())
            DefaultKeyboardActivity.searchQuery = file.absolutePath
            AppHelpers.log("DownloadAsync: ${keyboard.keycolorimgbg}")
            try {
                val urlLocal: URL = java.net.URL(keyboard.keycolorimgbg)
                val conection: URLConnection = urlLocal.openConnection()
                conection.connect()
                val lenghtOfFile: Int = conection.getContentLength()

                val `is`: java.io.InputStream =
                    java.io.BufferedInputStream(urlLocal.openStream())
                val fos: java.io.OutputStream =
                    java.io.FileOutputStream(DefaultKeyboardActivity.searchQuery)

                val dataBuffer = ByteArray(1024)
                var bufferLength = 0

                while ((`is`.read(dataBuffer).also { bufferLength = it }) != -1) {
                    fos.write(dataBuffer, 0, bufferLength)
                }

                fos.flush()
                fos.close()
                `is`.close()
            } catch (exeption: Exception) {
                exeption.printStackTrace()
                file.delete()
                throw exeption
            }
        }

        /**
         * Same steps, reading shiftcolorimgbg and adding keyshiftBgextension under "keyshape".
         */
        fun downloadShiftColorImage(
            savedFragment: SavedFragment,
            keyboard: BookMarkedKeyboard
        ) {
            val download_file_name: String =
                keyboard.name + GlobalClass.keyshiftBgextension
            val file: File = File(FileUtils.getWebpFile(download_file_name, "keyshape", savedFragment.requireContext()).toString())
            DefaultKeyboardActivity.searchQuery = file.absolutePath
            AppHelpers.log("DownloadAsync: ${keyboard.shiftcolorimgbg}")
            try {
                val urlLocal: URL = java.net.URL(keyboard.shiftcolorimgbg)
                val conection: URLConnection = urlLocal.openConnection()
                conection.connect()
                val lenghtOfFile: Int = conection.getContentLength()

                val `is`: java.io.InputStream =
                    java.io.BufferedInputStream(urlLocal.openStream())
                val fos: java.io.OutputStream =
                    java.io.FileOutputStream(DefaultKeyboardActivity.searchQuery)

                val dataBuffer = ByteArray(1024)
                var bufferLength = 0

                while ((`is`.read(dataBuffer).also { bufferLength = it }) != -1) {
                    fos.write(dataBuffer, 0, bufferLength)
                }

                fos.flush()
                fos.close()
                `is`.close()
            } catch (exeption: Exception) {
                exeption.printStackTrace()
                file.delete()
                throw exeption
            }
        }

        /**
         * Same steps, reading imageUrl, which is also the value given to
         * ThemeImageDialog.imageUrl. The file takes the bare name under "default_keyboard_bg".
         */
        fun downloadBackground(
            savedFragment: SavedFragment,
            keyboard: BookMarkedKeyboard
        ) {

            val download_file_name: String? = keyboard.name
            val file: File = File(FileUtils.getWebpFile(download_file_name, "default_keyboard_bg", savedFragment.requireContext()).toString())

            DefaultKeyboardActivity.searchQuery = file.absolutePath

            AppHelpers.log("DownloadAsync: ${keyboard.imageUrl}")
            try {
                val urlLocal: URL = java.net.URL(keyboard.imageUrl)
                val conection: URLConnection = urlLocal.openConnection()
                conection.connect()
                val lenghtOfFile: Int = conection.getContentLength()
                val `is`: java.io.InputStream =
                    java.io.BufferedInputStream(urlLocal.openStream())

                val fos: java.io.OutputStream =
                    java.io.FileOutputStream(DefaultKeyboardActivity.searchQuery)

                val dataBuffer = ByteArray(1024)
                var bufferLength = 0

                while ((`is`.read(dataBuffer).also { bufferLength = it }) != -1) {
                    fos.write(dataBuffer, 0, bufferLength)
                }

                fos.flush()
                fos.close()
                `is`.close()
            } catch (exeption: Exception) {
                exeption.printStackTrace()
                file.delete()
                throw exeption
            }
        }


        /**
         * Same steps, reading animation into a bare-named file under the "animations" argument.
         */
        fun downloadAnimation(
            savedFragment: SavedFragment,
            keyboard: BookMarkedKeyboard
        ) {
            val download_file_name: String? = keyboard.name
            val file: File = File(FileUtils.getWebpFile(download_file_name, "animations", savedFragment.requireContext()).toString())
            DefaultKeyboardActivity.searchQuery = file.absolutePath
            AppHelpers.log("DownloadAsync: ${keyboard.animation}")
            try {
                val urlLocal: URL = java.net.URL(keyboard.animation)
                val conection: URLConnection = urlLocal.openConnection()
                conection.connect()
                val lenghtOfFile: Int = conection.getContentLength()

                val `is`: java.io.InputStream =
                    java.io.BufferedInputStream(urlLocal.openStream())
                val fos: java.io.OutputStream =
                    java.io.FileOutputStream(DefaultKeyboardActivity.searchQuery)

                val dataBuffer = ByteArray(1024)
                var bufferLength = 0

                while ((`is`.read(dataBuffer).also { bufferLength = it }) != -1) {
                    fos.write(dataBuffer, 0, bufferLength)
                }

                fos.flush()
                fos.close()
                `is`.close()
            } catch (exeption: Exception) {
                exeption.printStackTrace()
                file.delete()
                throw exeption
            }
        }
    }
}
