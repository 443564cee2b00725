/*
 * Shows songs in a RecyclerView, filling each row with a title, shortened like and view counts,
 * singer names, a tinted level badge, an optional permission label and a poster. Tapping a row
 * reports the song id to an OnItemClickListener. Tapping the play icon plays a short demo clip.
 * All playback state lives in the companion object, so every adapter instance shares one
 * MediaPlayer, one Timer and one demo range. Each play tap releases the previous player and picks
 * a local file, a downloaded copy or the remote source. It then schedules a polling task that
 * pauses the player once it passes the demo end.
 */
package com.braretia.braretia.ui.sum_musics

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
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import app.binding.ItemSingerMusicBinding
import java.io.File
import java.util.Timer
import java.util.TimerTask

class MusicListAdapter : ListAdapter<Data, RecyclerView.ViewHolder>(diffCallback) {
    val logTag = "ShowTextAdapter"

    /**
     * Row taps throw UninitializedPropertyAccessException if setOnItemClickListener was not called
     * before the first tap.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(idMusic: String)
    }

    companion object {

        /**
         * Rows match when their Data objects are equal. DiffUtil then treats a matched pair as
         * unchanged when the music ids agree.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.music.id == newItem.music.id
            }
        }

        /**
         * This is true only after a player has been started, and the polling task sets it back to
         * false when it pauses at the demo end.
         */
        private var isPlaying = false
        /**
         * Demo bounds are in milliseconds, since they are passed to seekTo and compared with
         * currentPosition. The play button sets them from the tapped row before startPlayback
         * runs.
         */
        private var demoStart = 0
        private var demoEnd = 0
        /**
         * This player is replaced on every play tap. onPrepared and the polling task always read
         * this field, not a captured player.
         */
        var mediaPlayer: MediaPlayer? = null
        /**
         * A single Timer serves all adapters. It is created on first use and reused afterwards,
         * and only its tasks are cancelled.
         */
        private lateinit var progressTimer: Timer
        private var progressTask: TimerTask? = null
        private var currentPosition = 0

        /**
         * init calls this, so the timer exists before any play tap schedules a task on it.
         */
        private fun ensureProgressTimer() {
            if (!::progressTimer.isInitialized) progressTimer = Timer()
        }


        /**
         * A player that finishes preparing after a newer tap has replaced it fails the identity
         * check and is never started. It seeks to demoStart only after start.
         */
        private fun onPrepared(mp: MediaPlayer) {
            mp.takeIf { it === mediaPlayer }?.let {
                it.start()
                it.seekTo(demoStart)
                isPlaying = true
            }
        }
    }

    init {
        ensureProgressTimer()

    }

    /**
     * Checks for "<id>.mp3" in the external Music folder on Android Q and later, and in a
     * Music_Coding folder on older versions. startPlayback builds the same paths again to play the
     * file.
     */
    private fun hasLocalFile(id: Long): Boolean {
        val defaultFilePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File("${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_MUSIC}/$id.mp3")
        } else {
            File("${Environment.getExternalStorageDirectory().absolutePath}/Music_Coding/$id.mp3")
        }
        return defaultFilePath.exists()
    }

    private fun startPlayback(id: Long, seekBar: ImageView, context: Context, musicSource: String) {
        // The previous player is paused and released here; a new MediaPlayer replaces the
        // reference on every tap.
        if (isPlaying) {
            mediaPlayer!!.pause()
            isPlaying = false
        }
        // Cancelling the previous task keeps a single polling task alive, so an old task cannot
        // pause the new clip using the new demoEnd.
        progressTask?.cancel()
        val previousPlayer = mediaPlayer
        // The new player is assigned before the old one is released, so the shared field never
        // points at a released player.
        mediaPlayer = MediaPlayer()
        previousPlayer?.release()

        // Local files are prepared synchronously, so playback starts and seeks right away without
        // a prepared listener.
        if (hasLocalFile(id)) {
            val mediaPath =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val x =
                        "${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_MUSIC}/$id.mp3"
                    Log.i("LOG", "FIle Readed is: $x")
                    x
                } else {
                    "${Environment.getExternalStorageDirectory().absolutePath}/Music_Coding/$id.mp3"
                }
            // On a bad path or file, the error is only printed. isPlaying stays false, and the
            // polling task still runs.
            try {
                mediaPlayer!!.setDataSource(mediaPath)
                mediaPlayer!!.prepare()
                mediaPlayer?.let {
                    it.start()
                    it.seekTo(demoStart)
                    isPlaying = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {

            // Audio attributes are set only in this branch, before any data source, as MediaPlayer
            // requires.
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            try {
                // A copy in Downloads/lyricfa/<id>.mp3 takes precedence over the remote
                // musicSource.
                val file =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lyricfa/$id.mp3")
                if (file.exists()) {
                    mediaPlayer!!.setDataSource(file.path)
                } else {
                    mediaPlayer!!.setDataSource(musicSource)
                }
                mediaPlayer!!.prepareAsync()
                // The listener is attached after prepareAsync; onPrepared starts the player passed
                // in only while it is still the shared mediaPlayer.
                mediaPlayer!!.setOnPreparedListener {
                    onPrepared(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Pauses playback once the position passes the end of the demo.
        progressTask = object : TimerTask() {
            override fun run() {
                try {
                    // Runs on the Timer thread every 200 ms, starting at once. With demoEnd =
                    // 30000 the clip pauses at the first tick after 30000 ms, so up to about 200
                    // ms late. An unprepared or failed player throws IllegalStateException here,
                    // which is caught so the task keeps running.
                    currentPosition = mediaPlayer!!.currentPosition
                    if (currentPosition > demoEnd && isPlaying) {
                        Log.i(logTag, "$demoEnd")
                        mediaPlayer!!.pause()
                        isPlaying = false
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }.also { progressTimer.schedule(it, 0, 200) }
    }

    /**
     * Digits are truncated, not rounded. 1234 gives "1.2k", 1999 gives "1.9k", 56789 gives "56k",
     * 2345678 gives "2.3m" and 12345678 gives "12m". Values from 0 to 999 stay as they are, and
     * negatives or values of 1000000000 and above give an empty string.
     */
    private fun formatCount(count: Int): String {
        return if (count in 0..999) {
            count.toString()
        } else if (count in 1000..9999) {
            val tmp = count.toString().toInt() / 1000
            "$tmp.${(count - tmp * 1000) / 100}k"
        } else if (count in 10000..999999) {
            "${count.toString().toInt() / 1000}k"
        } else if (count in 1000000..9999999) {
            val tmp = count.toString().toInt() / 1000000
            "$tmp.${(count - tmp * 1000000) / 100000}m"
        } else if (count in 10000000..999999999) {
            "${count.toString().toInt() / 1000000}m"
        } else {
            ""
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    inner class MusicViewHolder(val binding: ItemSingerMusicBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Click listeners are set again on every bind, so each one captures the Data currently
         * shown by this holder.
         */
        fun bind(
            listData: Data,
        ) {
            binding.tvTitle.text = listData.music.name
            binding.tvCountLike.text = formatCount(listData.num_like)
            binding.txtCountComment.text = formatCount(listData.music.views)
            binding.tvSingers.text = ""
            // Every singer not equal to the list's last element gets a trailing comma, producing
            // "A, B, C". An empty list leaves the text empty, because singers[size - 1] is only
            // read inside the loop.
            listData.singers.forEach {
                if (it != listData.singers[listData.singers.size - 1]) {
                    binding.tvSingers.append(it.english_name)
                    binding.tvSingers.append(", ")
                } else {
                    binding.tvSingers.append(it.english_name)
                }
            }






            // Each recognised CEFR level gets the bg_level drawable with its own tint, and B1 also
            // changes the text colour. Any other value hides the badge with INVISIBLE, so the row
            // keeps its space.
            when (listData.music.level) {
                "A1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = listData.music.level
                    binding.tvLevel.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#0d6013"))
                    )           // 👈 Set background tint
                }
                "A2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = listData.music.level
                    binding.tvLevel.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#4FAF56"))
                    )
                }
                "B1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = listData.music.level
                    binding.tvLevel.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#FFD901"))
                    )
                    binding.tvLevel.setTextColor(
                        ColorStateList.valueOf(
                            Color.parseColor("#ff4d00")
                        )
                    )
                }
                "B2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = listData.music.level
                    binding.tvLevel.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_level)

                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#ff4d00"))
                    )
                }
                "C1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = listData.music.level
                    binding.tvLevel.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_level)

                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#ED2323"))
                    )
                }
                "C2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = listData.music.level
                    binding.tvLevel.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#B10000"))
                    )
                }
                else -> {
                    binding.tvLevel.visibility = View.INVISIBLE
                }
            }

            // A null or empty label removes the view entirely with GONE.
            if (listData.music.permission_label.isNullOrEmpty()) {
                binding.tvFree.visibility = View.GONE
            } else {
                binding.tvFree.text = listData.music.permission_label
                binding.tvFree.visibility = View.VISIBLE
            }
            // The poster is center-cropped and its corners rounded by 8 dp converted to pixels,
            // and the placeholder shows while it loads.
            Glide.with(context)
                .load(listData.music.music_poster)
                .placeholder(
                    R.drawable.music_place_holder
                )
                .transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(8,context))
                )
                .into(binding.ivSinger)
            binding.relMostPopularSongs.setOnClickListener {
                onItemClickListener.onItemClick(listData.music.id.toString())
            }
            // The demo range has to be stored first, because startPlayback, onPrepared and the
            // polling task all read the shared fields instead of parameters.
            binding.ivPlay.setOnClickListener {
                demoStart = listData.music.start_demo
                demoEnd = listData.music.end_demo
                startPlayback(
                    listData.music.id,
                    binding.ivPlay,
                    context,
                    musicSource = listData.music.music_source
                )
            }

        }


    }


    fun bindItem(holder: MusicViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }



    }


    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding: ItemSingerMusicBinding = ItemSingerMusicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MusicViewHolder(binding, parent.context)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MusicViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MusicViewHolder, position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The result is truncated. For example, 8 dp at density 2.625 gives 21.0, which becomes 21 px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }


}
