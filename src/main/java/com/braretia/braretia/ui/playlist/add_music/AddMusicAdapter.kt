/*
 * A paged RecyclerView adapter lists music items, each with a checkbox for playlist membership and
 * a button that plays a preview segment. Checkbox toggles are recorded in two id lists that
 * callers read through the view getters, and bind lays them over the server's in_playlist flag.
 * Preview playback uses one MediaPlayer, Timer and task held in the companion object, so every
 * adapter instance shares them. playMusic releases the previous player, plays a local file or the
 * remote source from startDemo, and a 200 ms polling task pauses it after endDemo.
 * setOnItemClickListener must be called before any row is clicked.
 */
package com.braretia.braretia.ui.playlist.add_music

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import androidx.paging.PagingDataAdapter
import app.binding.ItemPlaylistSelectBinding
import java.io.File
import java.util.Timer
import java.util.TimerTask

class AddMusicAdapter : PagingDataAdapter<Data, AddMusicAdapter.MusicViewHolder>(diffCallback) {


    /**
     * This is lateinit, so clicking a row before setOnItemClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    /**
     * These are ids the user unchecked in this adapter. Each uncheck appends the id here and drops
     * one occurrence of it from addedIds, and each check does the reverse.
     */
    private val removedIds = ArrayList<Long>()
    /**
     * The getter returns the backing list itself, so callers see later toggles and can change it.
     */
    val removedIdsView: ArrayList<Long>
        get() = removedIds

    private val addedIds = ArrayList<Long>()
    val logTag = "ShowTextAdapter"
    val addedIdsView: ArrayList<Long>
        get() = addedIds

    /**
     * Each new adapter replaces the shared progressTimer with a new Timer, and playMusic schedules
     * its polling task on whichever timer is current.
     */
    init {
        progressTimer = Timer()
    }

    companion object {

        /**
         * Rows match when their music ids are equal, and they are redrawn only when the whole Data
         * values differ.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(
                oldItem: Data, newItem: Data,
            ) = oldItem.music.id == newItem.music.id

            override fun areContentsTheSame(
                oldItem: Data,
                newItem: Data,
            ) = oldItem == newItem

        }

        /**
         * startDemo and endDemo are shared by all adapters and are used as millisecond positions
         * by seekTo and by the currentPosition comparison in the polling task.
         */
        private var startDemo = 0
        private var endDemo = 0
        private var mediaPlayer: MediaPlayer? = null
        private var isPlaying = false
        private var progressTimer: Timer? = null
        private var currentPosition = 0
        private var progressTask: TimerTask? = null
        /**
         * Starts playback, then seeks to startDemo. It does nothing if mp is no longer the shared
         * player.
         */
        private fun startPlayMusic(mp: MediaPlayer) {
            // The identity check means a prepare callback from any player other than the current
            // shared one starts nothing.
            if (mediaPlayer === mp) {
                mp.start()
                mp.seekTo(startDemo)
                isPlaying = true
            }

        }

    }

    /**
     * The file name is the id plus .mp3. On API 29 and later it is looked up in the Music
     * directory, and on older versions in Music_Coding. For example, id 42 gives .../Music/42.mp3.
     */
    private fun hasLocalFile(id: Long): Boolean {
        val file =
            if (Build.VERSION.SDK_INT >= 29) File(
                Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_MUSIC + "/" + "$id.mp3"
            )
            else File(
                Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/$id.mp3"
            )
        return file.exists()
    }

    private fun playMusic(
        id: Long, startPlayIcon: ImageView, context: Context, musicSource: String,
    ) {

        // This takes the same lock the polling task uses, so the old player is paused and released
        // and the new one created while the task cannot run.
        synchronized(AddMusicAdapter) {
            progressTask?.cancel()
            if (isPlaying) {
                mediaPlayer!!.pause()
                isPlaying = false
            }
            mediaPlayer?.release()

            mediaPlayer = MediaPlayer()
        }

        // The path repeats the one checked by hasLocalFile, so the file opened here is the one
        // that was found.
        val path: String
        if (hasLocalFile(id)) {
            if (Build.VERSION.SDK_INT >= 29) {
                path =
                    Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_MUSIC + "/" + "$id" + ".mp3"
                Log.i("LOG", "FIle Readed is: $path")
            } else {
                path =
                    Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/$id.mp3"
            }
            try {
                // A local file is prepared synchronously, then started and moved to startDemo. Any
                // exception is only printed, and nothing plays.
                mediaPlayer!!.setDataSource(path)
                mediaPlayer!!.prepare()
                if (mediaPlayer != null) {
                    mediaPlayer!!.start()
                    mediaPlayer!!.seekTo(startDemo)
                    isPlaying = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // With no file in the music folder, a copy under Downloads/lyricfa/<id>.mp3 is
            // preferred over the musicSource URL. The player is prepared asynchronously, and
            // startPlayMusic starts it once prepared.
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                val musicFile =
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "lyricfa/$id.mp3"
                    )
                if (musicFile.exists()) {
                    mediaPlayer!!.setDataSource(musicFile.path)
                } else {
                    mediaPlayer!!.setDataSource(musicSource)
                }
                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setOnPreparedListener { mp: MediaPlayer ->
                    startPlayMusic(mp)
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        // Pauses playback once the position passes the end of the demo
        val task = object : TimerTask() {
            override fun run() {
                synchronized(AddMusicAdapter) {
                    currentPosition = mediaPlayer!!.currentPosition
                    if (currentPosition > endDemo && isPlaying) {
                        Log.i(logTag, endDemo.toString())
                        mediaPlayer!!.pause()
                        isPlaying = false
                    }
                }
            }
        }
        progressTask = task
        // The task runs at once and then every 200 ms, so playback can pass endDemo by up to about
        // 200 ms. For example, with endDemo 30000 a tick at 30150 pauses it. The task keeps
        // polling until the next playMusic cancels it.
        progressTimer!!.schedule(task, 0, 200)
    }

    /**
     * For example, 1234 gives "1.2k", 45678 gives "45k", 2500000 gives "2.5m" and 12345678 gives
     * "12m". Fractions are truncated, and negative counts or counts of 1000000000 or more give "".
     */
    private fun formatCount(count: Int): String {
        when {
            count in 0..999 -> {
                return count.toString()
            }

            count in 1000..9999 -> {
                return "${count / 1000}.${(count % 1000) / 100}k"
            }

            count in 10000..999999 -> {
                return "${count / 1000}k"
            }

            count in 1000000..9999999 -> {
                return "${count / 1000000}.${(count % 1000000) / 100000}m"
            }

            count in 10000000..999999999 -> {
                return "${count / 1000000}m"
            }
        }
        return ""
    }

    /**
     * This is an inner class so that bind can reach the id lists, formatCount, playMusic and the
     * click listener.
     */
    inner class MusicViewHolder(
        private val binding: ItemPlaylistSelectBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(music: Data) {

            binding.apply {
                tvTitle.text = music.music.name
                tvCountLike.text = formatCount(music.num_like)
                txtCountComment.text = formatCount(music.music.views)
                tvSingers.text = ""

                // The checkbox and card background start from the server's in_playlist flag,
                // adjusted by the local toggles kept in the id lists.
                val inPlaylist = music.music.id in addedIds ||
                    (music.in_playlist == 1 && music.music.id !in removedIds)
                binding.cbInPlaylist.isChecked = inPlaylist
                if (inPlaylist) {
                    root.background =
                        context.resources.getDrawable(R.drawable.bg_card_view_select)
                    binding.cbInPlaylist.isChecked = true
                } else {
                    binding.root.background =
                        context.resources.getDrawable(R.drawable.bg_card_view_main)
                    binding.cbInPlaylist.isChecked = false
                }

                // The listener reads the checkbox after the click has toggled it, so isChecked is
                // the new state. The background then follows that state without a rebind.
                binding.cbInPlaylist.setOnClickListener {

                    if (binding.cbInPlaylist.isChecked) {
                        addedIds.add(music.music.id)
                        removedIds.remove(music.music.id)
                        root.background =
                            context.resources.getDrawable(R.drawable.bg_card_view_select)
                    } else if (!binding.cbInPlaylist.isChecked) {
                        addedIds.remove(music.music.id)
                        removedIds.add(music.music.id)
                        root.background =
                            context.resources.getDrawable(R.drawable.bg_card_view_main)
                    }
                    Log.i("MusicPlayListAdapter", removedIds.toString())
                    Log.i("MusicPlayListAdapter", addedIds.toString())

                }



                // tvSingers was cleared above, so names are appended fresh, and ["A","B"] shows as
                // "A, B". Any singer equal to the last entry gets no comma after it.
                for (singer in music.singers) {
                    if (singer != music.singers[music.singers.size - 1]) {
                        tvSingers.append(singer.english_name)
                        tvSingers.append(", ")
                    } else {
                        tvSingers.append(singer.english_name)
                    }
                }
                Glide.with(context).load(music.music.music_poster).into(ivSinger)
                root.setOnClickListener {
                    onItemClickListener.onItemClick(music.music.id.toString())
                }
                // The shared demo bounds are set before playMusic because the seek and the polling
                // task both read them.
                ivPlay.setOnClickListener {
                    startDemo = music.music.start_demo
                    endDemo = music.music.end_demo
                    playMusic(
                        music.music.id, ivPlay, context, music.music.music_source
                    )
                }

            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        return MusicViewHolder(
            ItemPlaylistSelectBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ), parent.context
        )
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        // getItem returns null for placeholders, and such rows are left as they were last bound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * The id reaches the listener as the decimal string of the music id.
     */
    interface OnItemClickListener {
        fun onItemClick(id: String)
    }
}
