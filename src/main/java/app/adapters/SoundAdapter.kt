/*
 * Lists sound effects from sounds and marks the one whose title matches
 * GlobalClass.globalSoundName. It shows a download icon for each sound whose mp3 is not yet on
 * disk. Row clicks go to a SoundItemClickListener built from the adapter and the position. The
 * static selectSound either plays a stored file or starts a download, reaching the screen through
 * listener, which it casts to SoundScreenHost. It then uses that host's SoundMainActivity for its
 * sounds list, soundAdapter, selectedIndex and SoundDownloadTask. Selection state lives in
 * GlobalClass, so refreshing the adapter after a selection redraws the marker.
 */
package app.adapters

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SoundScreenHost
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Sound
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.SoundMainActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils
import java.io.File
import java.util.ArrayList

class SoundAdapter(var context: Context?, var sounds: ArrayList<Sound>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    /**
     * If this is null, selectSound does nothing. Otherwise it must be a SoundScreenHost whose
     * activity is a SoundMainActivity, or the casts in selectSound throw.
     */
    var listener: SoundActionListener? = null

    interface SoundActionListener {
    }

    companion object {
        /**
         * Picks the sound at index selectsounds in the activity's sounds list, not in this
         * adapter's sounds. The file is the title plus ".mp3" in the "sounds" folder given by
         * FileUtils.getAnimationFile; for example, title "Click" looks for "Click.mp3".
         */
        @JvmStatic
        fun selectSound(adapter: SoundAdapter, selectsounds: Int) {
            adapter.listener?.let { listener ->
                val activity = (listener as SoundScreenHost).activity as SoundMainActivity

                val musicFile = FileUtils.getAnimationFile("sounds", activity.sounds?.get(selectsounds)?.title + ".mp3")
                if (musicFile.exists()) {
                    musicFile.toString()
                    val sound: Sound? = activity.sounds?.get(selectsounds)
                    GlobalClass.selectsounds = selectsounds


                    val selectedFile = FileUtils.getAnimationFile("sounds", activity.sounds?.get(selectsounds)?.title + ".mp3")
                    if (selectedFile.exists()) {
                        // onBindViewHolder compares each title with globalSoundName, so setting it
                        // here moves the filled marker to this sound once the list is refreshed.
                        GlobalClass.globalSoundName = activity.sounds?.get(selectsounds)?.title


                        Utils.playSound(selectedFile.absolutePath)
                        selectedFile.path
                    }

                    // A full refresh is used because both the previously marked row and the newly
                    // marked row change.
                    activity.soundAdapter?.notifyDataSetChanged()
                } else {
                    musicFile.toString()
                    val sound: Sound? = activity.sounds?.get(selectsounds)
                    // activeNetworkInfo can be null with no network, and the safe call turns that
                    // case into not connected.
                    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    val isConnected = activeNetwork?.isConnected == true

                    if (isConnected) {
                        // selectedIndex records the index before the download starts. The task
                        // receives that entry's sound field and its title.
                        activity.selectedIndex = selectsounds
                        val soundTask = activity.SoundDownloadTask()
                        soundTask.execute(activity.sounds?.get(selectsounds)?.sound, activity.sounds?.get(selectsounds)?.title)

                        val sound1 = activity.sounds?.get(selectsounds)
                    } else {
                        // When offline, only a toast is shown and no selection state changes.
                        Toast.makeText(activity, activity.getString(R.string.no_internet_), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }



    /**
     * The four views fetched with !! must exist in row_sound_item, or construction throws. coins
     * and premium are nullable, so the layout may omit them.
     */
    inner class SoundViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val statusIcon: ImageView = view.findViewById<ImageView>(R.id.ivSoundEffectItem)!!
        val downloadIcon: ImageView = view.findViewById<ImageView>(R.id.download_sound)!!
        val titleText: TextView = view.findViewById<TextView>(R.id.soundname_tv)!!
        val coins: TextView? = view.findViewById(R.id.coinstv)
        val cardView: CardView = view.findViewById<CardView>(R.id.item_sound)!!
        val premium: ImageView? = view.findViewById(R.id.premiumImg)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_sound_item, parent, false)
        return SoundViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SoundViewHolder
        holder.titleText.text = sounds[position].title
        // Only the row whose title equals the global sound name shows its status icon. Other rows
        // hide theirs, so the empty-circle drawable set there is not visible.
        if (GlobalClass.globalSoundName.equals(sounds[position].title)) {
            holder.statusIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.soundcirclefill))
            holder.statusIcon.visibility = View.VISIBLE
        } else {
            holder.statusIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.soundemptycircle))
            holder.statusIcon.visibility = View.GONE
        }

        // The download icon reflects the file on disk at bind time. After a download it disappears
        // only once the row is bound again.
        val selectedSoundsxv: File = FileUtils.getAnimationFile("sounds", sounds[position].title + ".mp3")
        if (selectedSoundsxv.exists()) {
            holder.downloadIcon.visibility = View.GONE
        } else {
            holder.downloadIcon.visibility = View.VISIBLE
        }

        // The position is fixed when the row is bound, so a row must be rebound after items move
        // for its click to carry the right index.
        holder.itemView.setOnClickListener(SoundItemClickListener(this, position))
        // Entries with appearance_status "0" keep their slot in the list, but their card is
        // hidden.
        if (sounds[position].appearance_status.equals("0")) {
            holder.cardView.visibility = View.GONE
        } else {
            holder.cardView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = sounds.size
}
