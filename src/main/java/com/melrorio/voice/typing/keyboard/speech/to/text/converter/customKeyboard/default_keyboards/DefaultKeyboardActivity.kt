/*
 * Lists the default keyboard themes held in GlobalClass.defaultKeyboardlist in a two-column grid,
 * filters them as the user types, and applies the one whose download button is pressed. onCreate
 * turns each stored entry into a Body, pointing it at a cached background file when one exists on
 * disk, then hands the list to both the adapter and the companion keyboardList. A download click
 * starts an IO coroutine that fetches the keyboard image bytes, writes the theme's values into
 * GlobalClass's shared static fields, and saves a KeyboardDbModel built from those fields through
 * setnewkeyboardAtrributestoDB. The companion searchQuery decides whether that save happens at
 * all.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FileUtils
import app.keyboard.sync.NetworkChecker
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.adapter.ApiKeyboardAdapter
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.databinding.ActivityDefaultKeyboardBinding
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList

/**
 * Acts as its own adapter listener for item and download clicks, and as the SearchView text
 * listener that forwards typed text to the adapter's filter.
 */
class DefaultKeyboardActivity : AppCompatActivity(), ApiKeyboardAdapter.Listener,SearchView.OnQueryTextListener {

    /**
     * Filled once in onCreate with one Body per default keyboard, in the same order as
     * GlobalClass.defaultKeyboardlist.
     */
    private var keyboardItems: ArrayList<Body> = arrayListOf()
    private var globalClass: GlobalClass? = null
    /**
     * Holds the Body built in the latest loop pass; both branches assign it, so it is never null
     * when it is added.
     */
    private var currentBody: Body? = null

    //Binding
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDefaultKeyboardBinding.inflate(layoutInflater) }

    // Adapters
    private val adapter by lazy { ApiKeyboardAdapter(listener = this@DefaultKeyboardActivity) }

    /**
     * Companion values belong to the class, not to one instance, so they outlive this activity and
     * are shared by every instance of it.
     */
    companion object {
        var keyboardList: List<Body> = emptyList()
        var searchQuery = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        globalClass = GlobalClass(this)

        // With no connection the grid is never filled and only the no-internet message is shown.
        if (NetworkChecker.isConnected(this)) {
            // The progress bar stays visible while no keyboards are loaded yet
            binding.progress.isVisible = GlobalClass.defaultKeyboardlist.isNullOrEmpty()
            // The grid is the inverse of the progress bar: it is shown only when the source list
            // already has entries.
            binding.keyboardRv.isVisible = !GlobalClass.defaultKeyboardlist.isNullOrEmpty()

            binding.keyboardRv.also { rv ->
                rv.adapter = adapter
                rv.layoutManager?.isItemPrefetchEnabled = true
                // Two columns; the adapter is attached before the layout manager, which
                // RecyclerView accepts in either order.
                rv.layoutManager = GridLayoutManager(
                    this, 2
                )
                rv.setHasFixedSize(true)
                // A zero change duration turns off the cross-fade when an item is redrawn, so
                // rebinding a cell does not flicker.
                rv.itemAnimator?.changeDuration = 0
            }

            // For each theme, look for a locally saved webp named after it in the
            // "default_keyboard_bg" folder.
            GlobalClass.defaultKeyboardlist.forEach {
                val file = File(
                    FileUtils.getWebpFile(
                        it.name,   "default_keyboard_bg", this@DefaultKeyboardActivity
                    ).toString()
                )
                // When the file exists, the Body gets the local absolute path and true as its
                // eleventh argument; otherwise it keeps the remote keyboard_image value and false.
                // Every other argument is copied unchanged.
                if (file.exists()) {
                    val body = Body(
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
                        it.category
                    )
                    currentBody = body
                } else {
                    val body = Body(
                        it.font_color,
                        it.font_name,
                        it.key_opacity,
                        it.key_radius,
                        it.key_stroke,
                        it.keyboard_image,
                        it.theme_name,
                        it.theme_status,
                        it.name,
                        it.imageUrl,
                        false,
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
                        it.category
                    )
                    currentBody = body
                }
                currentBody?.let { keyboardItems.add(it) }
            }
            // Assigns the same ArrayList object rather than a copy, so keyboardList and
            // keyboardItems always hold the same items.
            keyboardList = keyboardItems
            adapter.submitList(keyboardItems)
        } else {
            // Offline layout: hide both the spinner and the grid, and show the no-internet text
            // instead.
            AppHelpers.gone(binding.progress)
            AppHelpers.gone(binding.keyboardRv)
            AppHelpers.visible(binding.noInternetTv)
        }
    }

    /**
     * Returning false lets SearchView carry out its default submit handling, because filtering
     * already happens on every text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Runs on every keystroke. The adapter is read back from the keyboard_rv view and filtered
     * with the new text; returning true marks the change as handled.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        val searchItem = findViewById<RecyclerView>(R.id.keyboard_rv)!!.adapter
        (searchItem as ApiKeyboardAdapter).Filter().filter(newText)
        return true
    }

    override fun onItemSelected(item: Body) {
    }

    @SuppressLint("Range")
    override fun onItemDownloadClick(position: Int, y: Body) {

        try {
            // Starts a new scope on the IO dispatcher so that the network read and the database
            // save stay off the main thread. This scope is not tied to the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Stays null when the Body has no keyboard_image or when downloadImage fails,
                    // and that null is stored as the background byte array.
                    val image = y.keyboard_image?.let {
                        downloadImage(it)
                    }
                    // All global updates and the database save are skipped when searchQuery is
                    // empty.
                    if (searchQuery.isNotEmpty()) {

                        // "#00000000" is fully transparent black, which parses to the int 0; the
                        // key colour below gets the same value.
                        GlobalClass.globalKeyboardColorCode = Color.parseColor("#00000000")
                        GlobalClass.globalKeyRadius = y.key_radius
                        GlobalClass.globalKeyColor = Color.parseColor("#00000000")
                        GlobalClass.globalSoundName = ""
                        GlobalClass.selview=0
                        // The opacity is parsed from its text form. A non-numeric value throws,
                        // and the inner catch then ends the coroutine without saving anything.
                        GlobalClass.globalBackgroundOpacity = Integer.parseInt(y.key_opacity.toString())
                        GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg=1
                        GlobalClass.keyshapeorimagecheck=0
                        GlobalClass.globalKeyBgImage = ""
                        GlobalClass.globalKeyOutlineColor = Integer.parseInt(y.key_stroke.toString())
                        // parseColor throws for a string not in the #RRGGBB or #AARRGGBB form,
                        // which also ends the coroutine before the save.
                        GlobalClass.globalkeytextcolor = Color.parseColor(y.font_color)
                        GlobalClass.globalkeyFontName = y.font_name
                        GlobalClass.globalKeyBgImage = ""
                        GlobalClass.globalkeyboardBguri = ""
                        GlobalClass.globalkeyboardBgByteArray=image
                        GlobalClass.globalAnimationName=""

                        // The model is read entirely from GlobalClass fields. The top bar,
                        // special, shift, space and popup values are not set above, so they keep
                        // whatever GlobalClass held before this click.
                        val keyboardDbModel = KeyboardDbModel(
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
                            -1,
                            GlobalClass.globalkeytop_symbols_textcolor,
                            GlobalClass.globalkeybgopacity,
                            GlobalClass.globaltopbarbgopacity,
                            GlobalClass.globalfontSize,
                            GlobalClass.globalSymbolfontsize,
                            GlobalClass.globalSpecialChartextcolor,
                            GlobalClass.globalShiftColortextcolor,
                            GlobalClass.globalSpaceColortextColor

                        )

                        // The safe call skips the save if globalClass is null. onCreate sets it
                        // before any click can reach this point.
                        globalClass?.setnewkeyboardAtrributestoDB(
                            keyboardDbModel,
                            this@DefaultKeyboardActivity
                        )
                    }

                } catch (e: Exception) {
                }
            }

        } catch (e: Exception) {
            // Only failures while launching the coroutine land here; exceptions thrown inside it
            // are caught by the inner handler.
            e.printStackTrace()
            println("Error: ${e.message}")
        }
    }

    /**
     * Performs a blocking HTTP GET and returns the whole response body as bytes, or null on any
     * exception. Call it from a background thread, as onItemDownloadClick does.
     */
    fun downloadImage(urlText: String): ByteArray? {
        try {
            val url = URL(urlText)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            // This timeout of 5000 ms limits only how long connecting may take; reading the stream
            // is not limited by it.
            urlConnection.connectTimeout = 5000
            val inputStream = urlConnection.inputStream
            val byteArrayOutputStream = ByteArrayOutputStream()
            // The stream is read in chunks of up to 10240 bytes. For example, a 25,000-byte image
            // is read as 10240, 10240 and 4520 bytes, and then read returns -1.
            val buffer = ByteArray(10240)
            var bytesRead: Int
            // also stores each read count in bytesRead before it is compared with -1, so only the
            // bytes actually read are written on the next line.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead)
            }
            inputStream.close()
            // The stream is closed before the collected bytes are returned as one array.
            return byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
