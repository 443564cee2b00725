/*
 * Shows a list of music entries in a RecyclerView and plays a short demo excerpt of a track when
 * its play icon is tapped. Items arrive through ListAdapter's submitted list and are diffed by
 * music id. Each ViewHolder fills in the title, like count, singers, level badge, label and
 * poster, and passes row taps to the registered listener. Demo playback uses state in the
 * companion object, so every adapter instance shares one MediaPlayer, one Timer and one polling
 * task. playSong replaces the player, onPrepared starts it at demoStart, and a TimerTask polling
 * every 200 ms pauses it once playback passes demoEnd.
 */
package app.music.showtext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import app.binding.ItemMusicMainBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File
import java.util.Timer
import java.util.TimerTask

class ShowTextAdapter :
    ListAdapter<Data, ShowTextAdapter.ViewHolder>(diffCallback) {
    val TAG = "ShowTextAdapter"
    /**
     * Being lateinit, setOnItemClickListener must be called before any row is tapped; otherwise
     * onItemClick throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    /**
     * Holds whichever holder was bound most recently, overwritten on every onBindViewHolder call.
     */
    private var vh: ViewHolder? = null

    /**
     * Cancelling the shared timer discards any polling task scheduled by an earlier adapter
     * instance, so only this instance's timer drives demo stops.
     */
    init {
        timer?.cancel()
        timer = Timer()
    }

    /**
     * These fields are shared by all adapter instances and are read from the Timer thread, which
     * is why playSong and the polling task lock on this object.
     */
    companion object {
        /**
         * Demo bounds in milliseconds, matching MediaPlayer.seekTo and currentPosition;
         * onDemoClick sets them before each playSong call.
         */
        var demoStart = 0
        var demoEnd = 0
        private var isPlaying = false
        private var mediaPlayer: MediaPlayer? = null
        private var timer: Timer? = null
        private var demoTask: TimerTask? = null
        var currentPosition = 0

        val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                // Identity is the music id, so a changed entry with the same id is updated in
                // place rather than removed and reinserted.
                return oldItem.music.id == newItem.music.id
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMusicMainBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context
        )
    }

    /**
     * Pauses and stops the demo polling task; the next play tap schedules a new one.
     */
    fun pause() {
        demoTask?.cancel()
        mediaPlayer?.pause()
        isPlaying = false
    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder that was built for
     * a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        vh = holder
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class ViewHolder(private val binding: ItemMusicMainBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onDemoClick(music: Data, view: View) {
            // Stored in the companion before playback so that onPrepared seeks to this track's
            // start and the polling task stops at its end.
            demoStart = music.music.start_demo
            demoEnd = music.music.end_demo
            val id = music.music.id
            val ivPlay = binding.ivPlay
            playSong(id, ivPlay, context, music.music.music_source)
        }

        private fun onItemClick(music: Data, view: View) {
            onItemClickListener.onItemClick(music)
        }

        fun bind(music: Data) {
            binding.tvTitle.text = music.music.name
            // Goes through abbreviateCount, so for example 1234 likes shows as "1.2k".
            binding.tvCountLike.text = abbreviateCount(music.num_like)
            binding.tvPersianTitle.text = music.music.persian_name
            // Cleared first because append would otherwise add to a reused holder's old text; an
            // empty singer list leaves it blank.
            binding.tvSingers.text = ""
            music.singers.forEach {
                // An entry counts as last when it equals the final element, and in that case no
                // separator follows it.
                if (it != music.singers[music.singers.size - 1]) {
                    binding.tvSingers.append(it.english_name)
                    binding.tvSingers.append(", ")
                } else binding.tvSingers.append(it.english_name)
            }
            // Each recognised level makes the badge visible with its own background tint, and B1
            // also sets the text colour.
            when (music.music.level) {
                "A1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    context.also {
                        ViewCompat.setBackgroundTintList(
                            binding.tvLevel, ColorStateList.valueOf(Color.parseColor("#0d6013"))
                        )
                    }
                }
                "A2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    context.also {
                        ViewCompat.setBackgroundTintList(
                            binding.tvLevel, ColorStateList.valueOf(
                                Color.parseColor(
                                    "#4FAF56"
                                )
                            )
                        )
                    }
                }
                "B1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel, ColorStateList.valueOf(Color.parseColor("#FFD901"))
                    )
                    binding.tvLevel.setTextColor(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#ff4d00"
                            )
                        )
                    )
                }
                "B2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    context.also {
                        ViewCompat.setBackgroundTintList(
                            binding.tvLevel, ColorStateList.valueOf(Color.parseColor("#ff4d00"))
                        )
                    }
                }
                "C1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    context.also {
                        ViewCompat.setBackgroundTintList(
                            binding.tvLevel, ColorStateList.valueOf(Color.parseColor("#ED2323"))
                        )
                    }
                }
                "C2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    context.also {
                        ViewCompat.setBackgroundTintList(
                            binding.tvLevel, ColorStateList.valueOf(Color.parseColor("#B10000"))
                        )
                    }
                }
                else -> binding.tvLevel.visibility = View.INVISIBLE
            }

            // Both null and empty labels collapse the badge with GONE; any other label is shown as
            // it is.
            if (music.music.permission_label == null || music.music.permission_label!!.isEmpty()) {
                binding.tvFree.visibility = (View.GONE)
            } else {
                binding.tvFree.visibility = View.VISIBLE
                binding.tvFree.text = music.music.permission_label
            }

            // Loads the poster with a corner radius of 24 and shows the placeholder drawable while
            // loading.
            Glide.with(context)
                .load(music.music.music_poster)
                .placeholder(R.drawable.music_place_holder)
                .apply(RequestOptions().transform(RoundedCorners(24)))
                .into(binding.ivSinger)

            // Listeners are set again on every bind so that they capture the item currently shown
            // by this holder.
            binding.relMostPopularSongs.setOnClickListener {
                onItemClick(music, it)
            }

            binding.ivPlay.setOnClickListener {
                onDemoClick(music, it)
            }
        }

    }

    // Checks whether the track is already saved in local music storage
    private fun musicFileExists(id: Long): Boolean {
        // On Android Q and later the file is looked up in the external Music directory, and on
        // earlier versions in a Music_Coding folder, in both cases named after the id with an .mp3
        // extension.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            File(Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_MUSIC + "/" + id + ".mp3")
        else File(Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/" + id + ".mp3"))
            .exists()
    }

    private fun playSong(id: Long, ivPlay: ImageView, context: Context, source: String) {
        // The previous player is paused and released before a new one replaces it below, never
        // while the timer thread polls it.
        synchronized(ShowTextAdapter) {
            demoTask?.cancel()
            if (isPlaying) {
                mediaPlayer!!.pause()
                isPlaying = false
            }
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
        }
        // A locally saved file is prepared synchronously, and no prepared listener is set on this
        // path, so onPrepared is called directly once prepare returns.
        if (musicFileExists(id)) {
            // Builds the same path that musicFileExists checked, so the file found there is the
            // one played.
            val musicSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val path =
                    Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_MUSIC + "/" + id + ".mp3"
                Log.i("LOG", "FIle Readed is: " + path)
                path
            } else {
                Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/" + id + ".mp3"
            }

            try {
                mediaPlayer!!.setDataSource(musicSource)
                mediaPlayer!!.prepare()
                onPrepared(mediaPlayer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Remote or downloaded files are tagged as music content before a data source is set.
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "lyricfa/" + id + ".mp3"
                )
                // A copy under Downloads/lyricfa named after the id takes precedence over
                // streaming the given source URL.
                if (file.exists()) {
                    mediaPlayer!!.setDataSource(file.path)
                } else mediaPlayer!!.setDataSource(source)
                // Preparation runs asynchronously here, and onPrepared starts playback once the
                // listener fires.
                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setOnPreparedListener { onPrepared(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Stops the demo once playback passes its end position
        demoTask = object : TimerTask() {
            override fun run() {
                synchronized(ShowTextAdapter) {
                    currentPosition = mediaPlayer!!.currentPosition
                    // Pauses only while playing. For example, with demoEnd 30000, the first poll
                    // reading 30200 pauses the player and clears isPlaying, and later polls do
                    // nothing until onPrepared starts playback again.
                    if (currentPosition > demoEnd && isPlaying) {
                        Log.i(TAG, demoEnd.toString())
                        mediaPlayer!!.pause()
                        isPlaying = false
                    }
                }
            }
        }
        // Starts polling immediately and then every 200 ms, so the demo may run up to about 200 ms
        // past demoEnd.
        timer!!.schedule(demoTask!!, 0, 200)

    }

    private fun onPrepared(mp: MediaPlayer?) {
        if (mediaPlayer != null) {
            // Starts playback, then seeks to demoStart and sets isPlaying so that the polling task
            // can stop the demo.
            mediaPlayer!!.start()
            mediaPlayer!!.seekTo(demoStart)
            isPlaying = true
        }
    }

    /**
     * Abbreviates like counts: 1234 becomes "1.2k", 15678 becomes "15k", 2345678 becomes "2.3m"
     * and 999999999 becomes "999m". The decimal is truncated rather than rounded, and negative
     * counts or counts of a billion or more give an empty string.
     */
    private fun abbreviateCount(count: Int): String {
        return when (count) {
            in 0..999 -> {
                count.toString()
            }
            in 1000..9999 -> {
                "${count / 1000}.${(count % 1000) / 100}k"
            }
            in 10000..999999 -> {
                "${count / 1000}k"
            }
            in 1000000..9999999 -> {
                "${count / 1000000}.${(count % 1000000) / 100000}m"
            }
            in 10000000..999999999 -> {
                "${count / 1000000}m"
            }
            else -> ""
        }
    }

    /**
     * Implemented by the host to receive the Data of a tapped row.
     */
    interface OnItemClickListener {
        fun onItemClick(music: Data)
    }
}
