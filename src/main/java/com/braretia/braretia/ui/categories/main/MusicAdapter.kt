/*
 * Shows a list of songs, each row with title, like and view counts, joined singer names, a tinted
 * level badge, an optional permission label and a rounded poster, and plays a short demo when the
 * play icon is tapped. A row tap passes the music id as text to the listener. Playback state lives
 * in the companion, so every adapter instance shares one MediaPlayer, one Timer and one demo task.
 * startPlayback releases the previous player, prepares a new one from a local file or the source,
 * then schedules a 200 ms check that pauses once the position passes the demo end.
 */
package com.braretia.braretia.ui.categories.main

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.binding.ItemSingerMusicBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.io.File
import java.util.Timer
import java.util.TimerTask

class MusicAdapter :
    ListAdapter<Data, MusicAdapter.MusicViewHolder>(diffCallback) {

    /**
     * Must be set through setOnItemClickListener before any row is tapped, otherwise reading this
     * lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    init {
        // The shared timer is created once and reused by every adapter instance.
        if (timer == null) timer = Timer()
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    inner class MusicViewHolder(
        private val binding: ItemSingerMusicBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Data) {

            binding.tvTitle.text = data.music.name
            // Likes come from num_like and the comment counter shows music.views, both shortened
            // by formatCount, e.g. 1234 as "1.2k".
            binding.tvCountLike.text = formatCount(data.num_like)
            binding.txtCountComment.text = formatCount(data.music.views)
            // Cleared first because the names below are appended; an empty singers list leaves it
            // blank and never reaches the last-element lookup.
            binding.tvSingers.text = ""

            // Names are joined with ", " between them and nothing after the last, e.g. singers A
            // and B give "A, B".
            for (singer in data.singers) {
                if (singer != data.singers[data.singers.size - 1]) {
                    binding.tvSingers.append(singer.english_name)
                    binding.tvSingers.append(", ")
                } else
                    binding.tvSingers.append(singer.english_name)
            }

            // Each of the six codes A1 to C2 shows the badge with the bg_level drawable and its
            // own tint; the drawable is set first because the tint acts on the view's current
            // background.
            when (data.music.level) {
                "A1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = data.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#0d6013"))
                    )
                }

                "A2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = data.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#4FAF56"))
                    )
                }

                "B1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = data.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#FFD901"))
                    )
                    binding.tvLevel.setTextColor(
                        ColorStateList.valueOf(Color.parseColor("#ff4d00"))
                    )
                }

                "B2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = data.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#ff4d00"))
                    )
                }

                "C1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = data.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#ED2323"))
                    )
                }

                "C2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = data.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#B10000"))
                    )
                }

                else -> {
                    // Any other code hides the badge with INVISIBLE, so it still keeps its space
                    // in the layout.
                    binding.tvLevel.visibility = View.INVISIBLE
                }
            }

            // A null or empty label removes the tag with GONE; otherwise it is shown with the
            // label as its text.
            if (data.music.permission_label.isNullOrEmpty()) {
                binding.tvFree.visibility = View.GONE
            } else {
                binding.tvFree.visibility = View.VISIBLE
                binding.tvFree.text = data.music.permission_label
            }

            // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image,
            // and the 8 dp radius is converted to pixels for this screen.
            Glide.with(context)
                .load(data.music.music_poster)
                .placeholder(R.drawable.music_place_holder)
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        dpToPx(8, context)
                    )
                )
                .into(binding.ivSinger)

            binding.relMostPopularSongs.setOnClickListener {
                onItemClickListener.onItemClick(data.music.id.toString())
            }

            binding.ivPlay.setOnClickListener {
                // The demo bounds are stored in the companion before playback starts, since
                // startPlayback, onPrepared and the timer task read them from there; a tap on
                // another row overwrites them.
                demoStart = data.music.start_demo
                demoEnd = data.music.end_demo
                startPlayback(data.music.id, data.music.music_source)

            }

        }
    }

    interface OnItemClickListener {
        fun onItemClick(data: String)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Multiplies by the display density and truncates, e.g. 8 dp at density 2.75 gives 22 px.
     */
    fun dpToPx(dp: Int, context: Context) = (dp * context.resources.displayMetrics.density).toInt()

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * The JvmName only changes this private method's name in bytecode; Kotlin callers still use
     * bindItem.
     */
    @JvmName("bindItem1")
    private fun bindItem(holder: MusicAdapter.MusicViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MusicViewHolder {
        return MusicViewHolder(
            binding = ItemSingerMusicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context = parent.context
        )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {
        /**
         * Shared by every MusicAdapter instance; startPlayback and the timer task lock on the
         * companion while they touch it.
         */
        private var isPlaying = false
        /**
         * Demo bounds in milliseconds, as MediaPlayer.seekTo takes them and currentPosition
         * reports them.
         */
        private var demoStart = 0
        private var demoEnd = 0
        private var mediaPlayer: MediaPlayer? = null
        private var timer: Timer? = null
        private var demoTask: TimerTask? = null
        private var currentPosition = 0


        /**
         * Rows are the same item when music ids match, and unchanged only when Data.equals holds,
         * so any changed field rebinds the row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Data>() {

            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.music.id == newItem.music.id
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Looks for <id>.mp3 in the Music directory on Android 10 and up and in Music_Coding below
     * that; startPlayback builds the same two paths and has to stay in step with this check.
     */
    private fun hasLocalFile(id: Long): Boolean {

        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            File(
                "${Environment.getExternalStorageDirectory().absolutePath}/" +
                        "${Environment.DIRECTORY_MUSIC}/$id.mp3"
            )
        } else {

            File(
                "${Environment.getExternalStorageDirectory().absolutePath}" +
                        "/Music_Coding/$id.mp3"
            )
        }
        return file.exists()
    }

    /**
     * play local song or online song
     */
    private fun startPlayback(id: Long, source: String) {

        // Uses the same monitor as the timer task, so a tick cannot read the player while it is
        // being paused or released here.
        synchronized(MusicAdapter) {
            if (isPlaying) {
                // The previous player is paused and released before the reference is overwritten.
                mediaPlayer!!.pause()
                isPlaying = false
            }
            // Cancelling the old task stops its checks against the next player; the shared Timer
            // keeps running for the next schedule.
            demoTask?.cancel()
            mediaPlayer?.release()
            mediaPlayer = null
        }

        mediaPlayer = MediaPlayer()

        // A file found by hasLocalFile is prepared synchronously and started at once; otherwise
        // preparation is asynchronous and the start happens in onPrepared.
        if (hasLocalFile(id)) {

            val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                (Environment.getExternalStorageDirectory().path
                        + "/${Environment.DIRECTORY_MUSIC}/$id.mp3")
                    .also { Log.i("LOG", "FIle Readed is: $it") }

            } else "${Environment.getExternalStorageDirectory().absolutePath}" + "/Music_Coding/$id.mp3"

            try {
                mediaPlayer!!.setDataSource(path)
                mediaPlayer!!.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
                // On a failed load the method returns before any demo task is scheduled.
                return
            }

            // This runs only once the prepare step has succeeded.
            mediaPlayer?.apply {
                start()
                // Playback starts and then jumps to demoStart, e.g. a start_demo of 30000 begins
                // the demo at 30 s.
                seekTo(demoStart)
                MusicAdapter.isPlaying = true
            }

        } else {

            // Audio attributes only take effect when set before the player is prepared.
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            try {

                val localAudioFile = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "lyricfa/${id}.mp3"
                )

                // A copy at Downloads/lyricfa/<id>.mp3 is used when present; otherwise source is
                // handed to the player as given.
                if (localAudioFile.exists()) mediaPlayer!!.setDataSource(localAudioFile.path) else mediaPlayer!!.setDataSource(
                    source
                )

                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setOnPreparedListener { onPrepared(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Each tap replaces the repeating 200 ms task on the shared timer; the previous one is
        // cancelled above. The task pauses the current player once its position passes demoEnd.
        val task = object : TimerTask() {
                // With demoEnd 45000, a tick reading 45120 pauses the player; earlier ticks only
                // record the position, and later ones change nothing because isPlaying is already
                // false.
                override fun run() {
                    synchronized(MusicAdapter) {
                        val player = mediaPlayer ?: return
                        currentPosition = player.currentPosition
                        if (currentPosition > demoEnd) {
                            if (isPlaying) {
                                player.pause()
                                isPlaying = false
                            }
                        }
                    }
                }
            }
        demoTask = task
        // Runs the first check at once, then every 200 ms on the Timer's own thread, so the pause
        // can land up to about 200 ms past demoEnd.
        timer!!.schedule(task, 0, 200)
    }

    // starts the player that finished preparing
    private fun onPrepared(player: MediaPlayer) {
        // This acts on `player`, the instance whose preparation completed.
        player.apply {
            start()
            // seekTo uses whatever demoStart holds when preparation completes.
            seekTo(demoStart)
            MusicAdapter.isPlaying = true
        }
    }

    /**
     * Shortens a count by truncating, not rounding: 999 stays "999", 1999 gives "1.9k", 56789
     * gives "56k", 1234567 gives "1.2m", 45678901 gives "45m"; negative counts or counts of
     * 1,000,000,000 and more match no range and return an empty result.
     */
    private fun formatCount(count: Int): String {
        var formattedCount = ""
        if (count in 0..999) {
            formattedCount = count.toString()
        }
        if (count in 1000..9999) {
            formattedCount =
                "${count / 1000}.${count % 1000 / 100}k"
        }
        if (count in 10000..999999) {
            formattedCount = "${count / 1000}k"
        }
        if (count in 1000000..9999999) {
            formattedCount = "${count / 1000000}." +
                    "${count % 1000000 / 100000}m"
        }
        if (count in 10000000..999999999) {
            formattedCount = "${count / 1000000}m"
        }
        return formattedCount
    }
}
