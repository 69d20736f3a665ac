/*
 * Shows one tab of keyboard themes read from a local Room database and lets the user download,
 * apply or bookmark each theme. The section number given to newInstance picks the query (1 or 2).
 * showThemes turns each emission into a list of Body items, marks each one downloaded when its
 * background file exists on disk, and shares that list through
 * DefaultKeyboardActivity.keyboardList. A download fills GlobalClass's static fields in
 * applyThemeSettings, builds a KeyboardDbModel from them, saves it, fetches the background file
 * and reloads the list. onCreateView opens the database and stores it in
 * GalleryFragment.keyboardDatabase, so every other method needs that call to have run first.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.DefaultKeyboardActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.databinding.FragmentThemesBinding
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.newThemes.ThemesActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils
import app.adapters.FileUtils
import app.coroutines.CustomAlertDialog
import app.coroutines.ThemeImageDialog
import app.keyboard.sync.NetworkChecker
import app.themelist.ThemeAdapter
import app.themes.DownloadingDialogFragment
import app.themes.GalleryFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * Acts as the adapter's Listener, so download and bookmark taps on grid items arrive in
 * onItemDownloadClick and bookmarkTheme.
 */
class PlaceholderFragment : Fragment(),
    ThemeAdapter.Listener {
    /**
     * Null outside the view lifecycle: onDestroyView clears it, and loadThemes returns early while
     * it is null.
     */
    private var binding: FragmentThemesBinding? = null
    /**
     * The current database subscription; loadThemes disposes it before starting another, so only
     * one query feeds the grid at a time.
     */
    private var themesDisposable: Disposable? = null

    private var globalClass: GlobalClass? = null
    /**
     * Created once on first use and reused across reloads; showThemes reattaches this same
     * instance on every emission.
     */
    private val adapter by lazy {
        ThemeAdapter(this)
    }

    /**
     * Cleared and refilled in place by showThemes; the same instance goes to the adapter and to
     * DefaultKeyboardActivity.keyboardList, so a flag flipped through one is seen by the other.
     */
    private var themes = ArrayList<Body>()
    private lateinit var pageViewModel: PageViewModel

    /**
     * Scratch holder for the Body being built in showThemes' loop; after a load it holds the last
     * item built.
     */
    private var currentBody: Body? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            // Without arguments the page falls back to index 1.
            val index = arguments?.getInt(ARG_SECTION_NUMBER) ?: 1
            setIndex(index)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_themes, container, false)
        binding = FragmentThemesBinding.bind(root)
        // Stored in a static field that loadThemes, bookmarkTheme and onItemDownloadClick all
        // read, so this must run before any of them. Main-thread queries are allowed because the
        // bookmark insert and delete run inside a main-thread callback.
        GalleryFragment.keyboardDatabase =
            Room.databaseBuilder(
                requireContext(),
                KeyboardDatabase::class.java,
                "KeyboardDB"
            ).allowMainThreadQueries()
                .build()
        globalClass = GlobalClass(requireContext())
        // Starts at position 0, so the first load scrolls to the top.
        loadThemes(0)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops later emissions from reaching showThemes, which dereferences binding
        // with !! and would throw once binding is cleared below.
        themesDisposable?.dispose()
        themesDisposable = null
        binding = null
    }

    @SuppressLint("Range")
    override fun onItemDownloadClick(position: Int, body: Body) {
        // Every path, including applying a theme that is already on disk, needs a network
        // connection; without one only a message is shown.
        if (NetworkChecker.isConnected(requireContext())) {
            Log.e("TAG", "setOnItemdownloadClickListener: $body")
            // The background file under default_keyboard_bg marks a theme as downloaded.
            // downloadBgImage writes it and deletes it on failure, and showThemes applies the same
            // test.
            val file = File(FileUtils.getWebpFile(body.name, "default_keyboard_bg",requireContext()).toString())
            if (!file.exists()) {
                val customDialog = ThemeImageDialog(requireContext())
                customDialog.message = "You want to download this theme?"
                customDialog.imageUrl = body.imageUrl
                customDialog.theme = body.name
                // On yes, the download-and-apply work starts in a coroutine and the confirm dialog
                // closes at once, without waiting for that work.
                customDialog.setYesListener {
                    CoroutineScope(Dispatchers.IO).launch {
                        val dialog = DownloadingDialogFragment()
                        dialog.show(requireActivity().supportFragmentManager, "SettingUpKeyboardCustomDialog")
                        // applyThemeSettings does network I/O, saves the settings and reloads the
                        // list at this position, so the grid stays on the tapped item.
                        applyThemeSettings(body, position)
                    }
                    customDialog.dismiss()
                }
                customDialog.setNoListener { customDialog.dismiss() }
                customDialog.show()
            } else {
                // The theme is on disk: its saved keyboard kid is looked up off the main thread,
                // then Main is used for the dialog or toast.
                CoroutineScope(Job()).launch {
                    // With a null theme_id, both id and kid are null and the let below shows no
                    // dialog.
                    val id = body.theme_id?.toInt()
                    val kid = id?.let {
                        GalleryFragment.keyboardDatabase
                            .myKeyboardDao()!!.getKidByThemeId(it)
                    }
                    CoroutineScope(Job()).launch(Dispatchers.Main) {
                        // Example: with keyboard_Id 7 and kid 12 the user is asked to apply 12;
                        // with kid 7 only the "already applied" toast appears.
                        if (GlobalClass.keyboard_Id != kid) {
                            kid?.let { themeKid ->
                                Log.e("TAG", "applyTheme:$themeKid ")
                                val customDialog2 = CustomAlertDialog(requireActivity())
                                customDialog2.message = "Are you sure you want to apply this keyboard?"
                                customDialog2.setYesListener {
                                    applySelectedTheme(themeKid, customDialog2, requireContext())
                                }
                                customDialog2.setNoListener { customDialog2.dismiss() }
                                customDialog2.show()
                            }
                        } else {
                            Toast.makeText(
                                context,
                                "Theme already applied",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }


        } else {
            Utils.showMessage("Check your internet connection.",requireContext())
        }
    }

    /**
     * Toggles the bookmark by name: with no row, it inserts one; with a row, it deletes it. The
     * insert and delete run inside the main-thread callback. Only the first answer is taken: the
     * query is live, and a later answer (after the insert or delete) would toggle again.
     */
    override fun bookmarkTheme(item: Body) {
        // The lookup is by name, so themes that share a name also share one bookmark row.
        GalleryFragment.keyboardDatabase
            .myKeyboardDao()!!.getBookmarkByname(item.name.toString()).take(1).subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                try {
                    if (it.isEmpty()) {
                        // The row copies the item's style fields in the positional order of
                        // BookMarkedKeyboard's constructor, so any change to that constructor must
                        // be matched here.
                        GalleryFragment.keyboardDatabase
                            .myKeyboardDao()!!.insertApiKeyboardBookMark(
                                BookMarkedKeyboard(
                                    0, item.font_color, item.font_name, item.key_opacity, item.key_radius,
                                    item.key_stroke, item.keyboard_image, item.theme_name, item.theme_status,
                                    item.name, item.imageUrl, 1, item.keycolorimgbg, item.themeid,
                                    item.topbgcolor, item.topiconbgcolor, item.topiconcolor,
                                    item.specialcolorimgbg, item.shiftcolorimgbg, item.spacecolorimgbg,
                                    item.poptextcolor, item.popcolorimgbg, item.animation,
                                    item.keytop_symbols_textcolor, item.keybgopacity, item.barbgopacity,
                                    item.fontSize, item.symbolfontsize, item.keyboardBgColor,
                                    item.specialChartextcolor, item.shiftColortextcolor,
                                    item.spaceColortextColor, item.category
                                )
                            )
                        Toast.makeText(
                            requireContext(),
                            "Keyboard bookmarked",
                            Toast.LENGTH_SHORT
                        ).show()
                        binding!!.rvNewThemes.adapter!!.notifyDataSetChanged()
                    } else {
                        // Only the first matching row is deleted.
                        GalleryFragment.keyboardDatabase.myKeyboardDao()!!.deleteBookmarkById(it[0].id)
                        Toast.makeText(
                            requireContext(),
                            "Keyboard removed from bookmark",
                            Toast.LENGTH_SHORT
                        ).show()
                        binding!!.rvNewThemes.adapter!!.notifyDataSetChanged()
                    }
                    // The flag flipped here belongs to the list shared with the adapter, so the
                    // item shows its new bookmark state without a reload. Example: for themes with
                    // theme_id 3 and 5, tapping 5 flips index 1; an id not in the list changes
                    // nothing.
                    val position =
                        DefaultKeyboardActivity.keyboardList.indexOfFirst { it.theme_id == item.theme_id }
                    if (position != -1) {
                        DefaultKeyboardActivity.keyboardList[position].bookmarkCheck =
                            !DefaultKeyboardActivity.keyboardList[position].bookmarkCheck
                        binding!!.rvNewThemes.adapter!!.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    // Any exception is only logged, including the one thrown when binding is
                    // already null after the view is gone.
                    Log.e("TAG", "applyTheme: ${e.message}")
                }
            }
    }

    /**
     * Applies the saved keyboard kid of the chosen theme (as app.themes.ApplyThemeClickListener
     * does for the gallery), then closes the confirm dialog.
     */
    private fun applySelectedTheme(kid: Int, dialog: CustomAlertDialog, context: Context) {
        GlobalClass(context).getKeyboardDataById(context, kid)
        Toast.makeText(context, "Theme Applied", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }

    /**
     * Copies one theme's values into GlobalClass's static fields, builds a KeyboardDbModel from
     * them, saves it, then downloads the background and reloads the list. A color string
     * containing # is parsed. Some fields that hold http instead start a file download, and the
     * rest get a fixed default. An exception, such as a malformed color or a non-numeric size,
     * skips every step after it, including the save and the reload, and is only logged.
     */
    private fun applyThemeSettings(body: Body, position: Int) {
        try {
            val keytextcolorcode = body.font_color
            val keyboardImage = body.keyboard_image
            // Fetched as bytes and stored in globalkeyboardBgByteArray below; the value is null if
            // the request fails.
            val keyboardimage = fetchBytes(keyboardImage)
            val keyboardBgColor = body.keyboardBgColor
            // Example: "#FF0000" sets the keyboard color. Null, or a value without #, leaves the
            // previous global value in place and sets no default.
            if (keyboardBgColor?.contains("#") == true) {
                GlobalClass.globalKeyboardColorCode = Color.parseColor(body.keyboardBgColor)
            }
            GlobalClass.globalKeyRadius = body.key_radius
            val keyclr = body.keycolorimgbg
            if (keyclr?.contains("#") == true) {
                GlobalClass.globalKeyColor = Color.parseColor(body.keycolorimgbg)
                GlobalClass.keyshapeorimagecheck = 0
            } else if (body.keycolorimgbg?.contains("http") == true) {
                GlobalClass.globalKeyBgImage = body.name
                GlobalClass.keyshapeorimagecheck = 1
                downloadKeyImage(body)
            } else {
                GlobalClass.globalKeyColor = Color.parseColor("#0000ffff")

                GlobalClass.keyshapeorimagecheck = 0
            }
            GlobalClass.globalSoundName = ""
            GlobalClass.selview = 0
            // toString().toInt() throws for a null or non-numeric value, which ends the method
            // through the catch before anything is saved.
            GlobalClass.globalBackgroundOpacity = body.key_opacity.toString().toInt()
            GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = 1
            val keyborder = body.key_stroke
            if (keyborder?.contains("#") == true) {
                GlobalClass.globalKeyOutlineColor = Color.parseColor(body.key_stroke)
            } else {
                GlobalClass.globalKeyOutlineColor = Color.parseColor("#0000ffff")
            }

            val tbgc = body.topbgcolor
            if (tbgc?.contains("#") == true) {
                GlobalClass.globaltopbgcolor = Color.parseColor(body.topbgcolor)
            } else {
                GlobalClass.globaltopbgcolor = Color.parseColor("#2C2C2C")
            }

            val ticbc = body.topiconbgcolor
            if (ticbc?.contains("#") == true) {
                GlobalClass.globaltopiconbgcolor = Color.parseColor(body.topiconbgcolor)
            } else {
                GlobalClass.globaltopiconbgcolor = Color.parseColor("#C7C7CD")
            }

            val tinc = body.topiconcolor
            if (tinc?.contains("#") == true) {
                GlobalClass.globaltopiconcolor = Color.parseColor(body.topiconcolor)
            } else {
                GlobalClass.globaltopiconcolor = Color.parseColor("#000000")
            }
            //pop texts
            val poptext = body.poptextcolor
            // Like the keyboard color, the popup colors keep their previous global values when no
            // # is present, instead of taking a default.
            if (poptext?.contains("#") == true) {
                GlobalClass.globalpopuptextcolor = Color.parseColor(body.poptextcolor)
            }
            val popclr = body.popcolorimgbg
            if (popclr?.contains("#") == true) {
                GlobalClass.globalPopupbgcolor = Color.parseColor(body.popcolorimgbg)
            }
            if (body.popcolorimgbg?.contains("#") == true) {
                GlobalClass.globalPopupbgcolor = Color.parseColor(body.popcolorimgbg)
            }
            // Special, shift and space keys follow the same three-way rule as the main key. Each
            // of their images is named with the theme name plus its own GlobalClass suffix, so the
            // three files and the main key image in keyshape do not overwrite one another.
            val special = body.specialcolorimgbg
            if (special?.contains("#") == true) {
                GlobalClass.globalspecialKeycolor = Color.parseColor(body.specialcolorimgbg)
            } else if (body.specialcolorimgbg?.contains("http") == true) {
                downloadSpecialImage(body)
            } else {
                GlobalClass.globalspecialKeycolor = Color.parseColor("#0000ffff")
            }
            val shift = body.shiftcolorimgbg
            if (shift?.contains("#") == true) {
                GlobalClass.globalshiftKeycolor = Color.parseColor(body.shiftcolorimgbg)
            } else if (body.shiftcolorimgbg?.contains("http") == true) {
                downloadShiftImage(body)
            } else {
                GlobalClass.globalshiftKeycolor = Color.parseColor("#0000ffff")
            }
            val spce = body.spacecolorimgbg
            if (spce?.contains("#") == true) {
                GlobalClass.globalspaceKeycolor = Color.parseColor(body.spacecolorimgbg)
            } else if (body.spacecolorimgbg?.contains("http") == true) {
                downloadSpaceImage(body)
            } else {
                GlobalClass.globalspaceKeycolor = Color.parseColor("#0000ffff")
            }
            // font_color has no fallback: a null or malformed value throws here, and the theme is
            // not saved.
            GlobalClass.globalkeytextcolor =
                Color.parseColor(keytextcolorcode)
            GlobalClass.globalkeyFontName = body.font_name
            GlobalClass.globalkeyboardBguri = ""
            GlobalClass.globalkeyboardBgByteArray = keyboardimage
            val animation = body.animation
            // Only an http animation is downloaded. globalAnimationName is not set in this method,
            // so the model takes whatever value it already holds.
            if (animation?.contains("http") == true) {
                downloadAnimation(body)
            }

            if (body.keytop_symbols_textcolor.contains("#")) {
                GlobalClass.globalkeytop_symbols_textcolor =
                    Color.parseColor(body.keytop_symbols_textcolor)
            } else {
                GlobalClass.globalkeytop_symbols_textcolor = Color.parseColor("#FFFFFF")
            }
            GlobalClass.globalkeybgopacity = body.keybgopacity
            GlobalClass.globaltopbarbgopacity = body.barbgopacity
            GlobalClass.globalfontSize = body.fontSize.toString().toInt()
            GlobalClass.globalSymbolfontsize = body.symbolfontsize.toString().toInt()

            // Special, shift and space text colors fall back to font_color, which has already
            // parsed successfully by this point.
            val specialChr = body.specialChartextcolor
            if (specialChr?.contains("#") == true) {
                GlobalClass.globalSpecialChartextcolor =
                    Color.parseColor(body.specialChartextcolor)
            } else {
                GlobalClass.globalSpecialChartextcolor = Color.parseColor(body.font_color)
            }
            // Shift Color Text Color
            val shiftColorText = body.shiftColortextcolor
            if (shiftColorText?.contains("#") == true) {
                GlobalClass.globalShiftColortextcolor =
                    Color.parseColor(body.shiftColortextcolor)
            } else {
                GlobalClass.globalShiftColortextcolor = Color.parseColor(body.font_color)
            }
            //Space Color Text Color
            val spaceColorText = body.spaceColortextColor
            if (spaceColorText?.contains("#") == true) {
                GlobalClass.globalSpaceColortextColor =
                    Color.parseColor(body.spaceColortextColor)
            } else {
                GlobalClass.globalSpaceColortextColor = Color.parseColor(body.font_color)
            }
            // A null or empty theme_id keeps the previous GlobalClass.theme_id for the model.
            if (!body.theme_id.isNullOrEmpty()) {
                GlobalClass.theme_id = body.theme_id?.toInt()!!
            }
            // Built only from the GlobalClass fields just assigned, so the assignments above
            // decide what is saved. The arguments are positional and must follow KeyboardDbModel's
            // constructor order; globalKeyBgImage fills two of them.
            val model = KeyboardDbModel(
                0,

                GlobalClass.globalKeyboardColorCode,//Keyboard Color Code
                GlobalClass.globalKeyRadius,//Global Key Radius
                GlobalClass.globalKeyColor,//rounded key color value
                false, //Grammar Check
                GlobalClass.globalSoundName,//global sound name
                GlobalClass.selview,//Select View

                GlobalClass.globalBackgroundOpacity,//GlobalBackground Opacity
                GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg,//select  keyboard color or image for background
                GlobalClass.keyshapeorimagecheck,//use on rounded key or key image
                GlobalClass.globalKeyBgImage,// use on rounded key or key image
                GlobalClass.globalKeyOutlineColor, //Key outline color
                GlobalClass.globalkeytextcolor,  //  keytextcolor
                GlobalClass.globalkeyFontName,  //  keyFontName
                GlobalClass.globalKeyBgImage,
                GlobalClass.globalkeyboardBguri,  //  globalkeyboardBguri
                GlobalClass.globalkeyboardBgByteArray,  //globalkeyboardBgByteArray
                GlobalClass.globalAnimationName,  //globalAnimationName


                GlobalClass.globaltopbgcolor,// globaltopbgcolor
                GlobalClass.globaltopiconbgcolor,// globaltopiconbgcolor
                GlobalClass.globaltopiconcolor,// globaltopiconcolor


                GlobalClass.globalspecialKeycolor,// globalspecialKeycolor
                GlobalClass.globalshiftKeycolor,// globalshiftKeycolor
                GlobalClass.globalspaceKeycolor,// globalspaceKeycolor

                GlobalClass.globalpopuptextcolor,// globalpopuptextcolor
                GlobalClass.globalPopupbgcolor,// globalPopupbgcolor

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
            // Saved before the background download, so the stored settings exist even when that
            // download fails.
            globalClass?.setnewkeyboardAtrributestoDB(model, requireContext())
            // The file written here is what later marks the theme as downloaded in
            // onItemDownloadClick and showThemes.
            downloadBgImage(body)
            // Reloads so the item's downloaded state is refreshed; loadThemes returns early if the
            // view has gone in the meantime.
            loadThemes(position)
        } catch (e: Exception) {
            Log.e("TAG", "setOnItemdownloadClickListener: ${e.message}")
        }
    }

    /**
     * Streams body.animation into the theme's file under animations. The target path is first
     * stored in DefaultKeyboardActivity.searchQuery, and the output stream opens that shared field
     * rather than the local file. Errors are caught without logging.
     */
    private fun downloadAnimation(body: Body) {
        val webpfile = FileUtils.getWebpFile(body.name,"animations",requireContext())
        val fileToWrite = File(webpfile.toString())
        DefaultKeyboardActivity.searchQuery = fileToWrite.absolutePath
        Log.e("TAG", "DownloadAsync: ${body.animation}")
        try {
            var count: Int
            val url = URL(body.animation)
            val connection: URLConnection = url.openConnection()
            connection.connect()
            // getting file length
            connection.contentLength
            val input: InputStream =
                BufferedInputStream(url.openStream())
            val output: OutputStream = FileOutputStream(DefaultKeyboardActivity.searchQuery)
            val data = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte file is written as
            // 1024, 1024 and 452 bytes.
            while (input.read(data).also { count = it } != -1) {
                output.write(data, 0, count)

            }
            // flushing output
            output.flush()
            output.close()
            input.close()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Same copy as downloadAnimation, into keyshape under the theme name plus
     * GlobalClass.keyshiftBgextension.
     */
    private fun downloadShiftImage(body: Body) {
        val webpfile = FileUtils.getWebpFile(body.name + GlobalClass.keyshiftBgextension,"keyshape",requireContext())
        val fileToWrite = File(webpfile.toString())
        DefaultKeyboardActivity.searchQuery = fileToWrite.absolutePath
        Log.e("TAG", "DownloadAsync: ${body.shiftcolorimgbg}")

        try {
            var count: Int
            val url = URL(body.shiftcolorimgbg)
            val connection: URLConnection = url.openConnection()
            connection.connect()
            // getting file length
            connection.contentLength
            val input: InputStream =
                BufferedInputStream(url.openStream())
            val output: OutputStream = FileOutputStream(DefaultKeyboardActivity.searchQuery)
            val data = ByteArray(1024)
            while (input.read(data).also { count = it } != -1) {
                output.write(data, 0, count)

            }
            // flushing output
            output.flush()
            // closing streams
            output.close()
            input.close()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Writes the theme's imageUrl into default_keyboard_bg under the theme name. Only this
     * download deletes its file on failure, because that file's existence is what counts as
     * downloaded.
     */
    private fun downloadBgImage(body: Body) {
        val webpfile =FileUtils.getWebpFile(body.name,"default_keyboard_bg",requireContext())

        val fileToWrite = File(webpfile.toString())
        DefaultKeyboardActivity.searchQuery = fileToWrite.absolutePath
        Log.e("TAG", "DownloadAsync: ${body.imageUrl}")
        try {
            var count: Int
            val url = URL(body.imageUrl)
            val connection: URLConnection = url.openConnection()
            connection.connect()
            // getting file length
            connection.contentLength
            val input: InputStream =
                BufferedInputStream(url.openStream())
            val output: OutputStream = FileOutputStream(DefaultKeyboardActivity.searchQuery)
            val data = ByteArray(1024)
            while (input.read(data).also { count = it } != -1) {
                output.write(data, 0, count)

            }
            // flushing output
            output.flush()
            // closing streams
            output.close()
            input.close()
        } catch (e: Exception) {
            Log.e("TAG", "downloadBgImageToInternal: ")
            fileToWrite.delete()
        }
    }

    /**
     * Writes the key image URL into keyshape under the bare theme name, the same name that
     * applyThemeSettings stores in globalKeyBgImage.
     */
    private fun downloadKeyImage(body: Body) {
        val webpfile =FileUtils.getWebpFile(body.name,"keyshape",requireContext())
        val fileToWrite = File(webpfile.toString())
        DefaultKeyboardActivity.searchQuery = fileToWrite.absolutePath
        Log.e("TAG", "DownloadAsync: ${body.keycolorimgbg}")
        try {
            var count: Int
            val url = URL(body.keycolorimgbg)
            val connection: URLConnection = url.openConnection()
            connection.connect()
            // getting file length
            connection.contentLength
            val input: InputStream =
                BufferedInputStream(url.openStream())
            val output: OutputStream = FileOutputStream(DefaultKeyboardActivity.searchQuery)
            val data = ByteArray(1024)
            while (input.read(data).also { count = it } != -1) {
                output.write(data, 0, count)

            }
            // flushing output
            output.flush()
            // closing streams
            output.close()
            input.close()
        } catch (e: Exception) {

        }
    }

    /**
     * Same copy, into keyshape under the theme name plus GlobalClass.keyspecialBgextension.
     */
    private fun downloadSpecialImage(body: Body) {
        val webpfile =FileUtils.getWebpFile(body.name+GlobalClass.keyspecialBgextension,"keyshape",requireContext())
        val fileToWrite = File(webpfile.toString())
        DefaultKeyboardActivity.searchQuery = fileToWrite.absolutePath
        Log.e("TAG", "DownloadAsync: ${body.specialcolorimgbg}")
        try {
            var count: Int
            val url = URL(body.specialcolorimgbg)
            val connection: URLConnection = url.openConnection()
            connection.connect()
            // getting file length
            connection.contentLength
            val input: InputStream =
                BufferedInputStream(url.openStream())
            val output: OutputStream = FileOutputStream(DefaultKeyboardActivity.searchQuery)
            val data = ByteArray(1024)
            while (input.read(data).also { count = it } != -1) {
                output.write(data, 0, count)

            }
            // flushing output
            output.flush()
            // closing streams
            output.close()
            input.close()
        } catch (e: Exception) {

        }
    }

    /**
     * Same copy, into keyshape under the theme name plus GlobalClass.keyspaceBgextension.
     */
    private fun downloadSpaceImage(body: Body) {
        val webpfile =FileUtils.getWebpFile(body.name+GlobalClass.keyspaceBgextension,"keyshape",requireContext())
        val fileToWrite = File(webpfile.toString())
        DefaultKeyboardActivity.searchQuery = fileToWrite.absolutePath
        Log.e("TAG", "DownloadAsync: ${body.spacecolorimgbg}")
        try {
            var count: Int
            val url = URL(body.spacecolorimgbg)
            val connection: URLConnection = url.openConnection()
            connection.connect()
            // getting file length
            connection.contentLength
            val input: InputStream =
                BufferedInputStream(url.openStream())
            val output: OutputStream = FileOutputStream(DefaultKeyboardActivity.searchQuery)
            val data = ByteArray(1024)
            while (input.read(data).also { count = it } != -1) {
                output.write(data, 0, count)

            }
            // flushing output
            output.flush()
            // closing streams
            output.close()
            input.close()
        } catch (e: Exception) {

        }
    }

    /**
     * Subscribes to the query for this page's index and passes each emission to showThemes with
     * the scroll position. An index other than 1 or 2 leaves no subscription and an empty grid.
     */
    private fun loadThemes(position: Int?) {
        themesDisposable?.dispose()
        if (binding == null) return
        themesDisposable = when (pageViewModel.getIndex().value) {
            // The banner shows only when the first row holds at least one theme and
            // App.themesTabsScreenBanner is 1; for example, a first row of 4 themes with the flag
            // at 0 hides it. The cast requires a ThemesActivity host.
            1 -> GalleryFragment.keyboardDatabase
                .myKeyboardDao()!!.getNewThemesInsertedDefaultKeyboardApiData().subscribeOn(
                Schedulers.io()
            )
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe { newThemesData ->

                    if (newThemesData.isNullOrEmpty() || (newThemesData[0]?.body?.size ?: 0) <= 0 || App.themesTabsScreenBanner != 1) {
                        (activity as ThemesActivity).binding.bannerContainer.gone()
                    } else {
                        (activity as ThemesActivity).binding.bannerContainer.visible()
                    }
                    // An empty result shows the "no themes" state instead of failing
                    showThemes(newThemesData?.firstOrNull()?.body, position)
                }

            // Same handling as case 1, fed by the featured-themes query.
            2 -> GalleryFragment.keyboardDatabase
                .myKeyboardDao()!!.getFeaturedThemesInsertedDefaultKeyboardApiData().subscribeOn(
                Schedulers.io()
            )
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe { featuredThemesData ->
                    if (featuredThemesData.isNullOrEmpty() || (featuredThemesData[0]?.body?.size ?: 0) <= 0 || App.themesTabsScreenBanner != 1) {
                        (activity as ThemesActivity).binding.bannerContainer.gone()
                    } else {
                        (activity as ThemesActivity).binding.bannerContainer.visible()
                    }

                    showThemes(featuredThemesData?.firstOrNull()?.body, position)
                }
            else -> null
        }
    }

    /**
     * Rebuilds themes from the first row's list. Each item keeps its fields, and keyboard_image
     * points at the local background file when that file exists. A null list shows the no-internet
     * message; an empty list shows the progress view and hides the grid.
     */
    private fun showThemes(body: List<Body>?, position: Int?) {
        if (body != null) {
            themes.clear()
            binding!!.progress.isVisible = body.isEmpty()
            binding!!.rvNewThemes.isVisible = body.isNotEmpty()
            // The adapter and a two-column grid are reattached on every emission.
            binding!!.rvNewThemes.adapter = adapter
            val gridLayoutManager =
                GridLayoutManager(requireContext(), 2)
            binding!!.rvNewThemes.layoutManager = gridLayoutManager
            binding!!.rvNewThemes.setHasFixedSize(true)
            val itemAnimator = binding!!.rvNewThemes.itemAnimator

            if (itemAnimator != null) {
                itemAnimator.changeDuration = 0
            }
            try {
                // Example: with three themes of which only the second is on disk, the items are
                // marked false, true and false, and only the second uses the local path.
                for (i in body.indices) {
                    val file = File(FileUtils.getWebpFile(body[i].name, "default_keyboard_bg",requireContext()).toString())
                    currentBody = Body(
                        font_color = body[i].font_color,
                        font_name = body[i].font_name,
                        key_opacity = body[i].key_opacity,
                        key_radius = body[i].key_radius,
                        key_stroke = body[i].key_stroke,
                        keyboard_image = file.absolutePath,
                        theme_name = body[i].theme_name,
                        theme_status = body[i].theme_status,
                        name = body[i].name,
                        imageUrl = body[i].imageUrl,
                        keybgopacity = body[i].keybgopacity,
                        keycolorimgbg = body[i].keycolorimgbg,
                        themeid = body[i].themeid,
                        topbgcolor = body[i].topbgcolor,
                        topiconbgcolor = body[i].topiconbgcolor,
                        topiconcolor = body[i].topiconcolor,
                        specialcolorimgbg = body[i].specialcolorimgbg,
                        shiftcolorimgbg = body[i].shiftcolorimgbg,
                        spacecolorimgbg = body[i].spacecolorimgbg,
                        poptextcolor = body[i].poptextcolor,
                        popcolorimgbg = body[i].popcolorimgbg,
                        animation = body[i].animation,
                        keytop_symbols_textcolor = body[i].keytop_symbols_textcolor,
                        barbgopacity = body[i].barbgopacity,
                        fontSize = body[i].fontSize,
                        symbolfontsize = body[i].symbolfontsize,
                        keyboardBgColor = body[i].keyboardBgColor,
                        specialChartextcolor = body[i].specialChartextcolor,
                        shiftColortextcolor = body[i].shiftColortextcolor,
                        spaceColortextColor = body[i].spaceColortextColor,
                        category = body[i].category,
                        theme_id = body[i].theme_id
                    )
                    // A theme that is already on disk is drawn from its local file. Only a theme
                    // not yet downloaded keeps keyboard_image from the API.
                    if (file.exists()) {
                        currentBody?.downloaded = true
                    } else {
                        currentBody?.downloaded = false
                        currentBody?.keyboard_image = body[i].keyboard_image
                    }
                    currentBody?.let { themes.add(it) }
                }
            } catch (e: Exception) {
            }
            // If building an item throws, the loop stops and the items built so far are still
            // shown.
            DefaultKeyboardActivity.keyboardList = themes
            adapter.submitList(themes)
            position?.let {
                // Position 0, from onCreateView and refreshThemes, scrolls to the top; after a
                // download the tapped item stays in view.
                binding!!.rvNewThemes.scrollToPosition(it)
            }
            adapter.notifyDataSetChanged()
        } else {
            binding!!.progress.gone()
            binding!!.rvNewThemes.gone()
            binding!!.noInternetTv.visible()
        }
    }

    /**
     * Reads the whole GET response into memory, 10 KB per read. A 5-second connect timeout applies
     * and no read timeout is set here. Any exception, such as a null or malformed url, makes it
     * return null.
     */
    private fun fetchBytes(url: String?): ByteArray? {
        try {
            val urlConnection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connectTimeout = 5000
            val `is`: InputStream = urlConnection.inputStream
            val baos = ByteArrayOutputStream()
            var data = 0
            val buffer = ByteArray(1024 * 10)
            while (`is`.read(buffer).also { data = it } != -1) {
                baos.write(buffer, 0, data)
            }
            `is`.close()
            return baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * A page for the given section (1 new themes, 2 featured themes), as ThemesPagerAdapter
         * builds it.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            // The section number goes into the arguments, which onCreate reads to set the page
            // index.
            return PlaceholderFragment().apply {
                arguments = Bundle().apply { putInt(ARG_SECTION_NUMBER, sectionNumber) }
            }
        }
        /**
         * Reloads from the top; if there is no view, loadThemes returns early and nothing is
         * shown.
         */
        fun PlaceholderFragment.refreshThemes() {
                loadThemes(0)
            }
    }
}
