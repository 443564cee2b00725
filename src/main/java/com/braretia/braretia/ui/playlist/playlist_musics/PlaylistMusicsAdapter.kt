/*
 * Shows playlist tracks in a RecyclerView with title, like and view counts, singers, a coloured
 * level badge, an optional label and a poster. It also plays a short demo of a track from the play
 * icon. Playback state lives in the companion object, so every adapter instance shares one
 * MediaPlayer, one Timer and the demo bounds. Callers set the demo start and end and then call
 * startPlayback. That method either prepares a local file at once or streams asynchronously, and
 * it schedules a task that polls the player every 200 ms and pauses it once the demo end is
 * passed. Both click listeners are lateinit and must be set before any item is tapped.
 */
package com.braretia.braretia.ui.playlist.playlist_musics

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

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.MusicPlaylistItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import java.io.File
import java.util.Timer
import java.util.TimerTask

class PlaylistMusicsAdapter() :
    ListAdapter<Data, PlaylistMusicsAdapter.MusicViewHolder>(
        diffCallback
    ) {
    private var selectedPosition = -1
    val logTag = "ShowTextAdapter"

    init {
        // The shared timer is created once and reused by every adapter instance.
        if (playbackTimer == null) playbackTimer = Timer()
        // Stable ids come from getItemId, which returns the track's music id, so each id should
        // appear only once in the list.
        setHasStableIds(true)
    }

    inner class MusicViewHolder(
        private val binding: MusicPlaylistItemBinding,
        private val context: Context,
        val currentListData: ArrayList<Data>
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(music: Data) {
            binding.title.text = music.music.name
            binding.likeCount.text = formatCount(music.num_like)
            binding.commentCount.text = formatCount(music.music.views)
            binding.singers.text = ""
            // Names are joined with ", " and no separator follows the singer equal to the last
            // entry: singers A and B give "A, B".
            for (singer in music.singers) {
                if (singer == music.singers[music.singers.size - 1]) {
                    binding.singers.append(singer.english_name)
                } else {
                    binding.singers.append(singer.english_name)
                    binding.singers.append(", ")
                }
            }

            // set level
            when (music.music.level) {
                "A1" -> {
                    setupLevelBackgroundColor(music, "#0d6013")
                }

                "A2" -> {
                    setupLevelBackgroundColor(music, "#4FAF56")
                }

                "B1" -> {
                    setupLevelBackgroundColor(music, "#FFD901")
                    binding.level.setTextColor(ColorStateList.valueOf(Color.parseColor("#ff4d00")))
                }

                "B2" -> {
                    setupLevelBackgroundColor(music, "#ff4d00")
                }

                "C1" -> {
                    setupLevelBackgroundColor(music, "#ED2323")
                }

                "C2" -> {
                    setupLevelBackgroundColor(music, "#B10000")
                }

                else -> {
                    binding.level.visibility = View.INVISIBLE
                }
            }

            // set permission label
            if (music.music.permission_label.isNullOrEmpty()) {
                binding.freeLabel.visibility = View.GONE
            } else {
                binding.freeLabel.visibility = View.VISIBLE
                binding.freeLabel.text = music.music.permission_label
            }

            // The poster is centre-cropped first and then given 8 dp rounded corners, so the
            // corners apply to the cropped image.
            Glide.with(context)
                .load(music.music.music_poster)
                .transform(CenterCrop(), RoundedCorners(dpToPx(8, context)))
                .into(binding.singerImage)

            binding.popularSongsCard.setOnClickListener {
                // This passes a copy of the adapter's list as it is at click time, not the
                // holder's snapshot from creation.
                onItemClickListener.onItemClick(music.music.id.toString(), ArrayList(currentList))
            }

            binding.deleteIcon.setOnClickListener {
                onDeleteMusicClickListener.onDeleteMusicClick(music.music.id)
            }

            // The demo bounds go into the companion before startPlayback, because both the seek
            // and the polling task read them from there.
            binding.playIcon.setOnClickListener {
                setDemoStart(music.music.start_demo)
                setDemoEnd(music.music.end_demo)
                startPlayback(music.music.id, music.music.music_source)
            }
        }

        private fun setupLevelBackgroundColor(music: Data, colorCode: String) {
            binding.level.visibility = View.VISIBLE
            binding.level.text = music.music.level
            binding.level.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
            val colorStateList = ColorStateList.valueOf(Color.parseColor(colorCode))
            ViewCompat.setBackgroundTintList(binding.level, colorStateList)
        }
    }

    /**
     * Because getItemViewType returns the position, a holder is created for every distinct
     * position instead of being reused across rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding =
            MusicPlaylistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // This is a snapshot taken when the holder is created; click callbacks use the adapter's
        // current list instead.
        val currentList: ArrayList<Data> = ArrayList(currentList)

        return MusicViewHolder(binding, parent.context, currentList)
    }

    override fun onBindViewHolder(holder: MusicViewHolder, @SuppressLint("RecyclerView") position: Int) {
        getItem(position)?.let { music ->
            holder.bind(music)
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).music.id
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Tapping a card before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    interface OnItemClickListener {
        fun onItemClick(musicId: String, currentList: ArrayList<Data>)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * These fields are shared by all adapter instances. startPlayback and the polling task lock on
     * this companion object while they touch the player.
     */
    companion object {
        private var playing = false
        private var demoStart = 0
        private var demoEnd = 0
        private var mediaPlayer: MediaPlayer? = null
        private var playbackTimer: Timer? = null
        private var playbackTask: TimerTask? = null
        /**
         * This holds the player's position in milliseconds, last sampled by the polling task.
         */
        private var position = 0
        /**
         * Rows count as the same item when their music ids match, and they are redrawn when Data
         * equality reports a change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.music.id == newItem.music.id
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }
        }

        fun getPosition(): Int = position
        fun getDemoEnd(): Int = demoEnd
        fun setPosition(value: Int) { position = value }
        fun setDemoEnd(value: Int) { demoEnd = value }
        fun setDemoStart(value: Int) { demoStart = value }
    }

    private fun startPlayback(id: Long, musicSource: String) {
        // The old player is released before it is replaced, never while the timer thread polls
        // it.
        synchronized(PlaylistMusicsAdapter) {
            // Cancelling the previous task leaves at most one poller scheduled on the shared
            // timer.
            playbackTask?.cancel()
            if (playing) {
                mediaPlayer!!.pause()
                playing = false
            }
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
        }
        // This must resolve to the same path that isMusicDownloaded checked for the given SDK
        // level.
        if (isMusicDownloaded(id)) {
            var filePath = ""
            if (Build.VERSION.SDK_INT >= 29) {
                filePath = Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_MUSIC + "/" + "$id.mp3"
                Log.i("LOG", "FIle Readed is: $filePath")
            } else {
                filePath = Environment.getExternalStorageDirectory().absolutePath
                filePath += "/Music_Coding/$id.mp3"
            }
            try {
                mediaPlayer!!.setDataSource(filePath)
                // prepare blocks until the local file is ready, so playback can start and seek to
                // the demo start straight away. If it fails, the method returns without scheduling
                // a poller.
                mediaPlayer!!.prepare()
                if (mediaPlayer != null) {
                    mediaPlayer!!.start()
                    mediaPlayer!!.seekTo(demoStart)
                    playing = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        } else {
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                // prefer a copy in Downloads over streaming from the source
                val file =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lyricfa/$id.mp3")
                if (file.exists()) {
                    mediaPlayer!!.setDataSource(file.path)
                } else {
                    mediaPlayer!!.setDataSource(musicSource)
                }
                // prepareAsync returns at once, and the prepared listener starts playback and
                // seeks to the demo start later, on the callback.
                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setOnPreparedListener {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.start()
                        mediaPlayer!!.seekTo(demoStart)
                        playing = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only a player that has started runs this; a streamed one starts once it is prepared.
        if (mediaPlayer != null && playing) {
            mediaPlayer!!.start()
            mediaPlayer!!.seekTo(demoStart)
            playing = true
        }
        // pause once playback passes the end of the demo
        playbackTimer!!.schedule(object : TimerTask() {
            override fun run() {
                synchronized(PlaylistMusicsAdapter) {
                    setPosition( mediaPlayer!!.currentPosition)
                    if (getPosition() > getDemoEnd() && playing) {
                        Log.i(logTag, getDemoEnd().toString())
                        mediaPlayer!!.pause()
                        playing = false
                    }
                }
            }
        }.also { playbackTask = it }, 0, 200)
    }

    /**
     * This only pauses the player. The polling task stays scheduled until the next startPlayback
     * cancels it.
     */
    fun stopPlayback() {
        mediaPlayer?.pause()
        playing = false
    }

    /**
     * For SDK 29 and above this checks the public Music directory, and below that a Music_Coding
     * folder, both named "<id>.mp3".
     */
    private fun isMusicDownloaded(musicId: Long): Boolean {
        val filePath = if (Build.VERSION.SDK_INT >= 29) {
            Environment.getExternalStorageDirectory().absolutePath + '/' + Environment.DIRECTORY_MUSIC + "/$musicId.mp3"
        } else {
            Environment.getExternalStorageDirectory().absolutePath + '/' + "Music_Coding" + "/$musicId.mp3"
        }
        val file = File(filePath)
        return file.exists()
    }

    interface OnDeleteClickListener {
        fun onDeleteMusicClick(musicId: Long)
    }

    private lateinit var onDeleteMusicClickListener: OnDeleteClickListener

    fun setOnDeleteClickListener(onDeleteMusicClickListener: OnDeleteClickListener) {
        this.onDeleteMusicClickListener = onDeleteMusicClickListener
    }

    /**
     * Values are truncated, not rounded: 1999 gives "1.9k", 45678 gives "45k" and 2500000 gives
     * "2.5m". Negative counts and counts of a billion or more give an empty string.
     */
    private fun formatCount(count: Int): String {
        return when (count) {
            in 0..999 -> count.toString()
            in 1000..9999 -> "${count / 1000}.${(count % 1000) / 100}k"
            in 10000..999999 -> "${count / 1000}k"
            in 1000000..9999999 -> "${count / 1000000}.${(count % 1000000) / 100000}m"
            in 10000000..999999999 -> "${count / 1000000}m"
            else -> ""
        }
    }

    /**
     * The result is truncated toward zero: 8 dp at a density of 2.75 gives 22 px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }
}
