/*
 * Shows paged search results as song rows and plays a short demo of a song when its play icon is
 * tapped. PagingDataAdapter sends each Data item through onBindViewHolder and bindItem to
 * MusicViewHolder.bind. bind fills the texts, poster, level badge and tag, and sets the two click
 * handlers. A play tap stores the demo bounds in the companion and calls playAudio. playAudio
 * replaces the one MediaPlayer shared by every adapter instance and schedules a 200 ms task that
 * pauses playback once the demo end is passed. Card taps go to the listener, which must be set
 * with setOnItemClickListenerValue first.
 */
package com.braretia.braretia.ui.categories.songs_world.search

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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import androidx.paging.PagingDataAdapter
import app.binding.MusicItemBinding
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.io.File
import java.util.Timer
import java.util.TimerTask

class MusicAdapter : PagingDataAdapter<Data, MusicAdapter.MusicViewHolder>(DIFF_CALLBACK) {

    interface OnItemClickListener {
        fun onItemClick(Data: Data)
    }

    private lateinit var onItemClickListener: OnItemClickListener
    val logTag = "ShowTextAdapter"

    init {
        // Each new adapter puts a fresh Timer into the companion, so later play taps from any
        // instance schedule on the most recently created one.
        progressTimer = Timer()
    }

    /**
     * Playback state lives in the companion, so every adapter and row shares it. playAudio and the
     * timer task read and write it while holding the companion's lock, which is what
     * synchronized(MusicAdapter) refers to.
     */
    companion object {
        private var isPlaying: Boolean = false
        private var mediaPlayer: MediaPlayer? = null
        private var progressTimer: Timer? = null
        private var progressTask: TimerTask? = null
        private var currentPosition: Int = 0
        private var demoStart = 0
        private var demoEnd = 0

        /**
         * Paging treats two rows as the same song when music.id matches. It rebinds a row already
         * on screen only when Data's equals reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Data>() {
            override fun areContentsTheSame(
                oldDataDetails: Data,
                newDataDetails: Data
            ): Boolean {
                return oldDataDetails == newDataDetails
            }

            override fun areItemsTheSame(
                oldDataDetails: Data,
                newDataDetails: Data
            ): Boolean {
                return oldDataDetails.music.id == newDataDetails.music.id
            }
        }
    }

    inner class MusicViewHolder(var binding: MusicItemBinding, private var context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        // The label's own text colour, put back on every bind: only B1 sets another.
        private val levelTextColors = binding.tvLevel.textColors

        fun bind(musicItem: Data) {
            // Set the music text (Name,PersianName,...)
            binding.tvTitle.text = musicItem.music.name
            binding.tvPersianTitle.text = musicItem.music.persian_name
            binding.tvCountLike.text = formatCount(musicItem.num_like)
            binding.txtCountComment.text = formatCount(musicItem.music.views)

            //Load singer Poster
            Glide.with(context)
                .load(
                    musicItem.music.music_poster
                )
                .placeholder(R.drawable.music_place_holder)
                .transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(8, context))
                )
                .into(binding.ivSinger)


            // Cleared first because holders are recycled and the loop below only appends. An empty
            // singers list leaves the view blank.
            binding.tvSingers.text = ""
            // Set the joined singers as text for the TextView
            for (singer in musicItem.singers) {
                // Every name except the last gets a trailing separator, so three singers give "A,
                // B, C".
                if (singer != musicItem.singers[musicItem.singers.size - 1]) {
                    binding.tvSingers.append(singer.english_name)
                    binding.tvSingers.append(", ")
                    continue
                }
                binding.tvSingers.append(singer.english_name)
            }
            binding.tvLevel.setTextColor(levelTextColors)
            // Each known level gets its own badge tint through showLevel. Any other value hides
            // the badge with INVISIBLE, so the row keeps its layout space.
            when (musicItem.music.level) {
                "A1" -> {
                    showLevel(musicItem, "#0d6013")
                }
                "A2" -> {
                    showLevel(musicItem, "#4FAF56")
                }
                "B1" -> {
                    // B1 has a different text colour; bind puts the label's own colour back
                    // before the levels.
                    showLevel(musicItem, "#FFD901")
                    //set level text color
                    binding.tvLevel.setTextColor(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#ff4d00"
                            )
                        )
                    )

                }
                "B2" -> {
                    showLevel(musicItem, "#ff4d00")
                }
                "C1" -> {
                    showLevel(musicItem, "#ED2323")
                }
                "C2" -> {
                    showLevel(musicItem, "#B10000")
                }
                else -> {
                    binding.tvLevel.visibility = View.INVISIBLE
                }
            }
            // Check if the permission label is empty or not
            if (musicItem.music.permission_label.isNullOrEmpty()) {
                binding.tvFree.visibility = View.GONE
            } else {
                binding.tvFree.visibility = View.VISIBLE
                binding.tvFree.text = musicItem.music.permission_label
            }

            // Set Buttons Click Listener
            binding.cardView.setOnClickListener { view ->
                handleItemClick(this@MusicAdapter, musicItem, view)
            }
            binding.ivPlay.setOnClickListener { view ->
                handlePlayClick(musicItem, this@MusicAdapter, view)
            }
        }

        /**
         * The bg_level drawable is set again on each bind, and then the hex colour is applied to
         * it as a single-colour tint list.
         */
        private fun showLevel(musicItem: Data, color: String) {
            binding.tvLevel.visibility = View.VISIBLE
            binding.tvLevel.text = musicItem.music.level
            binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
            ViewCompat.setBackgroundTintList(binding.tvLevel, ColorStateList.valueOf(Color.parseColor(color)))
        }

        private fun handleItemClick(
            musicAdapter: MusicAdapter,
            musicItem: Data,
            view: View
        ) {
            // onItemClickListener is lateinit, so a card tap before setOnItemClickListenerValue
            // throws UninitializedPropertyAccessException.
            musicAdapter.onItemClickListener.onItemClick(musicItem)
        }

        private fun handlePlayClick(
            musicItem: Data,
            musicAdapter: MusicAdapter,
            view: View
        ) {
            // The demo bounds must be stored before playAudio runs. Once the player starts, it
            // seeks to demoStart, and the timer task compares the position with demoEnd, both in
            // MediaPlayer milliseconds.
            demoStart = musicItem.music.start_demo
            demoEnd = musicItem.music.end_demo
            musicAdapter.playAudio(musicItem.music.id, binding.ivPlay, context, musicItem.music.music_source)
        }

    }

    fun setOnItemClickListenerValue(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Shortens counts by truncating, not rounding: 1234 gives "1.2k", 1999 gives "1.9k", 15300
     * gives "15k" and 2560000 gives "2.5m". Negative counts and counts of 1,000,000,000 or more
     * give an empty string.
     */
    private fun formatCount(count: Int): String {
        return when {
            count in 0..999 -> "$count" // 0 to 999
            count in 1000..9999 -> "${count / 1000}.${(count % 1000) / 100}k" // 1.0k to 9.9k
            count in 10000..999999 -> "${count / 1000}k" // 10k to 999k
            count in 1000000..9999999 -> "${count / 1000000}.${(count % 1000000) / 100000}m" // 1.0m to 9.9m
            count in 10000000..999999999 -> "${count / 1000000}m" // 10m to 999m
            else -> "" // Negative or too large
        }
    }

    /**
     * Truncates toward zero, so 8 dp at density 2.75 gives 22 px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = MusicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MusicViewHolder(binding, parent.context)
    }

    var selectedPosition: Int = -1

    /**
     * Picks a source in this order. First comes the file hasLocalFile finds, which is prepared
     * synchronously and started at once. Next comes <id>.mp3 under Downloads/lyricfa, and last the
     * url, streamed with prepareAsync and started in onPlayerPrepared. Setup failures are only
     * printed, and the new player is left unstarted.
     */
    private fun playAudio(id: Long, view: ImageView, context: Context, url: String) {
        // Pauses the player already playing before it is replaced; the old instance is
        // released before the new one is created.
        synchronized(MusicAdapter) {
            if (isPlaying) {
                mediaPlayer!!.pause()
                isPlaying = false
            }
            // The old task is cancelled while the lock is held, so no later tick of it runs
            // against the player released on the next line.
            progressTask?.cancel()
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
        }
        if (hasLocalFile(id)) {
            var file: String
            // This path must match the one hasLocalFile checks for the same SDK branch, or the
            // existence check and the opened file would differ.
            file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val FilePath =
                    Environment.getExternalStorageDirectory().path// get the external storage directory path
                val Folder = Environment.DIRECTORY_MUSIC   // determine the directory name
                val path = "$FilePath/$Folder/$id.mp3"// create the full file path
                Log.i("LOG", "FIle Readed is: $path")
                path
            } else {
                val filePath =
                    Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/"
                "$filePath$id.mp3"
            }
            try {
                mediaPlayer!!.setDataSource(file)
                mediaPlayer!!.prepare()
                // Starts first and then jumps to the demo start: with start_demo 30000, playback
                // continues from 30 s.
                mediaPlayer?.also { mediaPlayer ->
                    mediaPlayer.start()
                    mediaPlayer!!.seekTo(demoStart)  // أبدأ التشغيل من المكان المحدد
                    isPlaying = true
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {

            // MediaPlayer takes audio attributes only before it is prepared, so they are set ahead
            // of the data source and prepareAsync.
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                val file: File
                // Check if the audio file exists locally
                file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "lyricfa/$id.mp3"
                )

                // A downloaded copy is preferred over streaming the url.
                if (file.exists()) {
                    mediaPlayer!!.setDataSource(file.path)
                } else {
                    mediaPlayer!!.setDataSource(url)
                }


                mediaPlayer!!.prepareAsync() // Prepare the media player asynchronously

                // The callback passes the player to onPlayerPrepared, which starts it only if it
                // is still the current player.
                mediaPlayer!!.setOnPreparedListener { player ->
                    onPlayerPrepared(player)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every play tap schedules a repeating task every 200 ms on the shared timer;
        // the previous task is cancelled above.
        val task = object : TimerTask() {
            override fun run() {
                synchronized(MusicAdapter) {
                    currentPosition = mediaPlayer!!.currentPosition
                    // With end_demo 45000, the first tick that sees a position above 45000 pauses
                    // playback. Ticks run every 200 ms, so playback can go past the end by up to
                    // about that long. While isPlaying is false, such as before an async prepare
                    // finishes or after pausePlayback, a tick changes nothing.
                    if ((currentPosition > demoEnd) && (isPlaying)) {
                        Log.i(logTag, demoEnd.toString())
                        mediaPlayer!!.pause()
                        isPlaying = false
                    }
                }
            }
        }
        progressTask = task
        progressTimer!!.schedule(task, 0, 200)


    }


    private fun bindItem(holder: MusicViewHolder, position: Int) {
        // getItem returns null for placeholders that are not yet loaded. Such a holder keeps
        // whatever it showed last.
        val item = getItem(position)
        holder.apply {
            item?.let {
                bind(item)
            }
        }
    }

    /**
     * Looks only for <id>.mp3 in one folder: the public Music directory on Android Q and later,
     * and Music_Coding before that.
     */
    private fun hasLocalFile(id: Long): Boolean {
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(
                "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_MUSIC}/$id.mp3"
            )
        } else {
            File(Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/$id.mp3")
        }
        return file.exists()
    }

    /**
     * Pauses the shared player from outside a row. The progress task keeps ticking but does
     * nothing while isPlaying is false, and a later play tap replaces the player and the task.
     */
    fun pausePlayback() {
        mediaPlayer?.pause()
        isPlaying = false
    }

    fun onPlayerPrepared(player: MediaPlayer) {
        // The identity check ignores a prepared callback from a player that a newer play tap has
        // already replaced.
        mediaPlayer?.takeIf { it === player }?.also { mediaPlayer ->
            mediaPlayer.start()
            mediaPlayer.seekTo(demoStart)
            isPlaying = true
        }
    }

}
