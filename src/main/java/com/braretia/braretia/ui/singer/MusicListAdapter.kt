/*
 * Shows a paged list of songs, each row with title, singers, like and view counts, a coloured
 * level badge, a permission label and a poster, and plays a short demo of a song when its play
 * button is tapped. Playback state lives in the companion object, so all adapter instances share
 * one MediaPlayer, one Timer and one demo range. A tap stores the row's demo start and end through
 * the companion setters. Then playMusic replaces the player, loads a local file or the stream URL,
 * seeks to the start, and schedules a 200 ms task that pauses once the end is passed. Row taps go
 * to the listener that setOnItemClickListener must set first.
 */
package com.braretia.braretia.ui.singer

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

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

import androidx.paging.PagingDataAdapter

import androidx.core.content.ContextCompat

import app.binding.ItemSingerMusicBinding

import androidx.core.view.ViewCompat

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Rows are matched by music id and compared for content with ==, so a PagingData update only
 * rebinds rows whose data changed.
 */
class MusicListAdapter : PagingDataAdapter<Data, MusicListAdapter.ViewHolder>(diffCallback) {

    val tag = "ShowTextAdapter"
    /**
     * Being lateinit, a row tap before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    init {
        // Each new adapter puts a fresh Timer into the shared companion field, so later play taps
        // schedule their tasks on the newest adapter's timer.
        progressTimer = Timer()
    }

    companion object {

        /**
         * Demo start in milliseconds, since it is passed to seekTo; handlePlayClick sets it before
         * each play.
         */
        private var startDemo: Int = 0
        /**
         * Demo end in milliseconds, compared by the timer task against the player's
         * currentPosition.
         */
        private var endDemo: Int = 0
        /**
         * Overwritten on every timer tick with the current playback position; getPosition reads
         * it.
         */
        private var position: Int = 0
        /**
         * True from start until pause; playMusic and the timer task check it so that pause is only
         * called on a started player.
         */
        private var playing: Boolean = false
        /**
         * One player and one progress task serve all adapter instances; each play tap replaces
         * both.
         */
        private var mediaPlayer: MediaPlayer? = null
        private var progressTimer: Timer? = null
        private var progressTask: TimerTask? = null

        fun setEndDemo(value: Int) {
            endDemo = value
        }

        fun setStartDemo(value: Int) {
            startDemo = value
        }

        fun getPosition(): Int {
            return position
        }

        fun setPosition(value: Int) {
            position = value
        }

        fun getEndDemo(): Int {
            return endDemo
        }

        private fun onPrepared(player: MediaPlayer) {
            // A player that a newer tap has already replaced fails the identity check and is never
            // started.
            player.takeIf { it === mediaPlayer }?.apply {
                start()
                seekTo(startDemo)
                playing = true
            }
        }

        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areContentsTheSame(
                oldItem: Data,
                newItem: Data
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: Data,
                newItem: Data
            ) = oldItem.music.id == newItem.music.id
        }
    }

    /**
     * The swap of the old task and player happens under the same companion lock the timer task
     * holds, so a tick never sees the player mid-swap. The source is then chosen in order: the
     * version-specific local file, then Downloads/lyricfa/<id>.mp3, then the musicSource URL.
     */
    private fun playMusic(idMusic: Long, view: ImageView, context: Context, musicSource: String) {
        synchronized(MusicListAdapter) {
            progressTask?.cancel()
            if (playing) {
                mediaPlayer!!.pause()
                playing = false
            }
            // A new player is made on every tap. The old one is released before it is replaced.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
        }
        // Check file on local store
        if (isLocalFileExists(idMusic)) {
            // The local file is prepared synchronously, so playback starts and seeks to startDemo
            // before this method returns. Any failure is only printed and the player stays
            // unstarted.
            try {
                // Q and later read Music/<id>.mp3 under external storage; older versions read
                // Music_Coding/<id>.mp3, matching the paths isLocalFileExists checks.
                val filePath = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_MUSIC + "/" + idMusic + ".mp3"
                } else {
                    Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/" + idMusic + ".mp3"
                }
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Log.i("LOG", "FIle Readed is: $filePath")
                }
                mediaPlayer!!.setDataSource(filePath)
                mediaPlayer!!.prepare()
                mediaPlayer?.apply {
                    start()
                    seekTo(startDemo)
                    playing = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {

            // Audio attributes have to be set before the player is prepared, so the content type
            // goes in first.
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )


            try {
                val musicsDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                val file = File(musicsDir,
                    "lyricfa" + "/" + idMusic + ".mp3")
                // A copy already saved in Downloads/lyricfa is used instead of the network URL.
                if (file.exists()) {
                    mediaPlayer!!.setDataSource(file.path)
                } else {
                    mediaPlayer!!.setDataSource(musicSource)
                }
                // Start happens later in onPrepared. Until then playing stays false, so the timer
                // task only records the position.
                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setOnPreparedListener { onPrepared(it) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Pauses playback once the demo end position has been passed
        progressTimer!!.schedule(object : TimerTask() {
            override fun run() {
                synchronized(MusicListAdapter) {
                    position = mediaPlayer!!.currentPosition
                    // With endDemo at 30000, the pause lands on the first tick after 30000 ms, at
                    // most about 200 ms late. The task is scheduled even when setting the source
                    // failed.
                    if (position > endDemo && playing) {
                        Log.i(tag, endDemo.toString())
                        mediaPlayer!!.pause()
                        playing = false
                    }
                }
            }
        }.also { progressTask = it }, 0, 200)
    }

    /**
     * Checks only the version-specific path; the Downloads copy is looked for separately inside
     * playMusic.
     */
    private fun isLocalFileExists(idMusic: Long): Boolean {
        val file = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val filePath =
                Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_MUSIC + "/" + idMusic + ".mp3"
            File(filePath)
        } else {
            val filePath = Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/"+ idMusic + ".mp3"
            File(filePath)
        }
        return file.exists()
    }

    inner class ViewHolder(
        private val binding: ItemSingerMusicBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        // The label's own text colour, put back on every bind: only B1 sets another.
        private val levelTextColors = binding.tvLevel.textColors

        /**
         * Worked values: 1234 gives 1.2k, 12345 gives 12k, 1234567 gives 1.2m and 12345678 gives
         * 12m. Decimals are cut, not rounded, so 1999 gives 1.9k. Negative counts and counts of a
         * billion or more give an empty string.
         */
        private fun formatCount(count: Int): String {
            val formattedCount = when (count) {
                in 0..999 -> count.toString()
                in 1000..9999 -> "${count / 1000}.${count % 1000 / 100}k"
                in 1_0000..99_9999 -> "${count / 1000}k"
                in 1_000_000..9_999_999 -> "${count / 1_000_000}.${count % 1_000_000 / 100_000}m"
                in 10_000_000..999_999_999 -> "${count / 1_000_000}m"
                else -> ""
            }
            return formattedCount
        }
        private fun handleItemClick(data: Data) {
            onItemClickListener.onItemClick(data)
        }

        private fun handlePlayClick(data: Data) {

            // The demo bounds go into the shared fields before playMusic, so its timer task and
            // onPrepared use this row's range.
            setStartDemo(data.music.start_demo)
            setEndDemo(data.music.end_demo)
            playMusic(
                data.music.id,
                binding.ivPlay,
                context,
                data.music.music_source
            )
        }

        /**
         * Every view is set on each bind, including resets, because a recycled holder keeps
         * whatever the previous row left on it.
         */
        fun bind(dataModel: Data) {
            with(binding) {
                tvTitle.text = dataModel.music.name
                tvCountLike.text = formatCount(dataModel.num_like)
                txtCountComment.text = formatCount(dataModel.music.views)
                tvSingers.text = ""
                // Appends English names with ", " between them, so two singers give "A, B"; an
                // empty list leaves the text blank.
                dataModel.singers.forEach { singer ->
                    if(singer == dataModel.singers.last()){
                        tvSingers.append(singer.english_name)
                    }else{
                        tvSingers.append(singer.english_name)
                        tvSingers.append(", ")
                    }
                }

                binding.tvLevel.setTextColor(levelTextColors)
                when (dataModel.music.level) {
                    "A1" -> {
                        tvLevel.visibility = View.VISIBLE
                        tvLevel.text = dataModel.music.level
                        // Every level branch resets the background and tint. Only B1 sets a text
                        // color; the label's own color is put back before the levels.
                        tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                        val color = Color.parseColor("#0d6013")
                        ViewCompat.setBackgroundTintList(tvLevel, ColorStateList.valueOf(color))
                    }
                    "A2" -> {
                        tvLevel.visibility = View.VISIBLE
                        tvLevel.text = dataModel.music.level
                        tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                        val color = Color.parseColor("#4FAF56")
                        ViewCompat.setBackgroundTintList(tvLevel, ColorStateList.valueOf(color))
                    }
                    "B1" -> {
                        tvLevel.visibility = View.VISIBLE
                        tvLevel.text = dataModel.music.level
                        tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                        val color1 = Color.parseColor("#FFD901")
                        ViewCompat.setBackgroundTintList(tvLevel, ColorStateList.valueOf(color1))
                        val color = Color.parseColor("#ff4d00")
                        tvLevel.setTextColor(ColorStateList.valueOf(color))
                    }
                    "B2" -> {
                        tvLevel.visibility = View.VISIBLE
                        tvLevel.text = dataModel.music.level
                        tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                        val color = Color.parseColor("#ff4d00")
                        ViewCompat.setBackgroundTintList(tvLevel, ColorStateList.valueOf(color))
                    }
                    "C1" -> {
                        tvLevel.visibility = View.VISIBLE
                        tvLevel.text = dataModel.music.level
                        tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                        val color = Color.parseColor("#ED2323")
                        ViewCompat.setBackgroundTintList(tvLevel, ColorStateList.valueOf(color))
                    }
                    "C2" -> {
                        tvLevel.visibility = View.VISIBLE
                        tvLevel.text = dataModel.music.level
                        tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                        val color = Color.parseColor("#B10000")
                        ViewCompat.setBackgroundTintList(tvLevel, ColorStateList.valueOf(color))
                    }
                    // Missing or unknown levels hide the badge but keep its space, since INVISIBLE
                    // is used rather than GONE.
                    null -> tvLevel.visibility = View.INVISIBLE
                    else -> tvLevel.visibility =  View.INVISIBLE
                }

                // A null or empty label removes the tag from the layout entirely.
                if(dataModel.music.permission_label.isNullOrEmpty()){
                    tvFree.visibility =  View.GONE
                }else{
                    tvFree.visibility =  View.VISIBLE
                    tvFree.text = dataModel.music.permission_label
                }

                // The poster is centre-cropped, then its corners are rounded by 8 dp converted to
                // pixels; the placeholder shows while it loads.
                Glide.with(context)
                    .load(dataModel.music.music_poster)
                    .placeholder(R.drawable.music_place_holder)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(dpToPx(8, context))
                    ).into(ivSinger)

                // Both listeners are reassigned on each bind so they capture this row's data and
                // not a recycled row's.
                relMostPopularSongs.setOnClickListener {
                    handleItemClick(dataModel)
                }

                ivPlay.setOnClickListener {
                    handlePlayClick(dataModel)
                }
            }

        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(data: Data)
    }

    /**
     * The result is cut, not rounded: 8 dp at density 1.33 gives 10.64, so 10 px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // getItem returns null for placeholder positions that are not loaded yet, and such rows
        // are left unbound; the call also tells the pager which position is being read.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The holder keeps the parent's context for drawables, Glide and dp conversion.
        val view = ViewHolder(
            ItemSingerMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context
        )
        return view
    }
}
