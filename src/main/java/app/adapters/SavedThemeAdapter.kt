/*
 * Shows a RecyclerView list of bookmarked keyboards, each row inflated from keyboard_saved_item
 * with a Glide thumbnail, a name and the coin cost. On bind, each row shows either a download icon
 * or an apply icon, depending on whether a local file for the theme exists. It also shows a pro
 * badge for status "2" themes while BillingManager.subsChecked is false. Row taps go to the
 * SavedFragment for details, the favourite icon asks it to remove the bookmark, and the apply icon
 * is handled by DefaultBackgroundClickListener. downloadBytes is a blocking HTTP fetch that
 * applyTheme uses for background images.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.themes.SavedFragment
import com.bumptech.glide.Glide
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class SavedThemeAdapter(
    val activity: SavedFragment,
    var keyboards: List<BookMarkedKeyboard>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var listener: OnThemeClickListener? = null

    fun setOnThemeClickListener(listener: OnThemeClickListener?) {
        this.listener = listener
    }

    fun interface OnThemeClickListener {
        fun onThemeClick(keyboard: BookMarkedKeyboard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.keyboard_saved_item, parent, false)
        return ThemeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ThemeViewHolder.
        val viewHolder = holder as ThemeViewHolder

        keyboards[position].imageUrl.let {
            Glide.with(viewHolder.itemView.context)
                .load(keyboards[position].imageUrl)
                .into(viewHolder.thumbnail)
        }

        // A missing file for this theme name shows the download icon, and an existing one shows
        // the apply icon; exactly one of the two stays visible.
        if (!File(FileUtils.getWebpFile(keyboards[position].name, "default_keyboard_bg", activity.requireContext()).toString()).exists()) {
            viewHolder.downloadIcon.visibility = View.VISIBLE
            viewHolder.applyIcon.visibility = View.GONE
        } else {
            viewHolder.downloadIcon.visibility = View.GONE
            viewHolder.applyIcon.visibility = View.VISIBLE
        }

        // The match is exact and case-sensitive, so only the string "2" can show the pro badge.
        if (keyboards[position].theme_status.equals("2", ignoreCase = false)) {
            if (!BillingManager.subsChecked) {
                viewHolder.proIcon.visibility = View.VISIBLE
            } else {
                viewHolder.proIcon.visibility = View.GONE
            }
        } else {
            viewHolder.proIcon.visibility = View.GONE
        }
        viewHolder.nameView.text = keyboards[position].name

        // The same App.coinsDeductionOnDownload value is shown on every row, turned into text by
        // concatenation.
        val str1 = "" + App.coinsDeductionOnDownload
        viewHolder.coinsView.text = str1

        // The lambda captures the position given to this bind, so a click acts on whatever
        // keyboards holds at that index when tapped.
        viewHolder.favIcon.setOnClickListener {
            activity.bookmarkKeyboard(
                keyboards[position],
                "remove",
                position
            )
        }

        viewHolder.itemView.setOnClickListener {
            activity.selectTabForDetails(keyboards[position], position)
        }
        // A new listener is made on each bind, holding this adapter and position, the same pair
        // applyTheme takes.
        viewHolder.applyIcon.setOnClickListener(DefaultBackgroundClickListener(this, position))


    }

    override fun getItemCount(): Int {
        return keyboards.size
    }

    inner class  ThemeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws NullPointerException at holder creation if the layout lacks this id.
         */
        var thumbnail: ImageView = itemView.findViewById<ImageView>(R.id.img)!!
        var favIcon: ImageView = itemView.findViewById<ImageView>(R.id.fav_iv)!!
        var nameView: TextView = itemView.findViewById<TextView>(R.id.name_tv)!!
        var coinsView: TextView = itemView.findViewById<TextView>(R.id.cointv)!!
        var applyIcon: ImageView = itemView.findViewById<ImageView>(R.id.apply_theme)!!
        var downloadIcon: ImageView = itemView.findViewById<ImageView>(R.id.download_theme)!!
        var proIcon: ImageView = itemView.findViewById<ImageView>(R.id.proicon)!!
    }

    /**
     * Android throws NetworkOnMainThreadException for this call on the main thread, which the
     * catch below would turn into null.
     */
    fun downloadBytes(link: String): ByteArray? {
        try {
            val url = URL(link)
            val u: URLConnection = url.openConnection()
            // A non-HTTP URL fails this cast with ClassCastException, and a malformed link fails
            // in URL(); both end in null.
            val http = u as HttpURLConnection
            http.requestMethod = "GET"
            // Only the connect timeout is set, so a slow body read is not limited here.
            http.connectTimeout = 5000
            val `is` = http.inputStream
            val bos = ByteArrayOutputStream()
            val buf = ByteArray(10240)
            var len: Int

            // Each read takes at most 10240 bytes and -1 marks the end, e.g. a 25000-byte body may
            // arrive as 10240, 10240 and 4520.
            while ((`is`.read(buf).also { len = it }) != -1) {
                bos.write(buf, 0, len)
            }
            `is`.close()
            return bos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
