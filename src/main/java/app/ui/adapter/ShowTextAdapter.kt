/*
 * Shows a song's lines, each with text_english, text_persian and a play button that plays only
 * that line's stretch of the song. All rows share one MediaPlayer, the isPlaying flag, startTime,
 * endTime and currentPlayButton, so one line plays at a time. A tap stores the line's times,
 * resets the previously active button, then either pauses the same line or calls playAudio, which
 * reloads the player from a stored file or the song's source and seeks to startTime. A Timer task
 * polling every 200 ms pauses the player once it passes endTime. Player and timer live between
 * attach and detach.
 */
package app.ui.adapter

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReviewTextMusicBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Text
import java.io.File
import java.util.Timer
import java.util.TimerTask

@Suppress("DEPRECATION")
class ShowTextAdapter :
    ListAdapter<Text, ShowTextAdapter.ViewHolder>(diffCallback) {
    val tag = "ShowTextAdapter"
    private var isPlaying = false
    /**
     * Written by the timer task on the timer thread, in milliseconds.
     */
    var currentPosition: Int = 0
    /**
     * playAudio dereferences it with !!, so it must only run while the adapter is attached.
     */
    private var player: MediaPlayer? = MediaPlayer()
    /**
     * Copied from the tapped line; MediaPlayer.seekTo and currentPosition use milliseconds, so
     * start_time and end_time are read as milliseconds. The timer task reads endTime on each run,
     * so a new tap moves the stop point at once.
     */
    var startTime = 0
    var endTime = 0
    /**
     * A cancelled Timer can't schedule again, so detach sets it to null and attach makes a new
     * one.
     */
    private var progressTimer: Timer? = Timer()
    private var progressTask: TimerTask? = null
    /**
     * The button of the line tapped last; the next tap sets it back to the play icon first.
     */
    var currentPlayButton: ImageView? = null
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Text>() {
            override fun areItemsTheSame(oldItem: Text, newItem: Text): Boolean {

                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Text, newItem: Text): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }




    inner class ViewHolder(private val binding: ReviewTextMusicBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemAssets: Text) {
            binding.apply {

                tvEnglishText.text = itemAssets.text_english
                tvPersianText.text = itemAssets.text_persian

                // start_time, end_time, id_Music and src_music_in_application must all be non-null
                // for a tap to get through the !! reads.
                ivPlay.setOnClickListener {
                    startTime = itemAssets.start_time!!.toInt()
                    endTime = itemAssets.end_time!!.toInt()
                    // A tap on the line that plays, its button showing pause, only pauses it.
                    val pausesThisLine = isPlaying && currentPlayButton === ivPlay
                    try {
                        // If setImageResource throws, the same icon is set through
                        // ContextCompat.getDrawable instead; playAudio does the same for every
                        // icon change.
                        try {
                            currentPlayButton?.setImageResource(R.drawable.ic_play_music)

                        } catch (e: Exception) {
                            currentPlayButton?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_play_music
                                )
                            )
                        }
                        // Assigned after the old button is reset, so pausesThisLine, taken before,
                        // still compares against the button that was playing.
                        currentPlayButton = ivPlay
                    } catch (e: Exception) {
                        // Playback still starts when the previous button can't be reset
                    }
                    // Trace: tapping the playing line pauses it and keeps the play icon set above;
                    // tapping it again finds isPlaying false and goes through playAudio, which
                    // restarts from startTime rather than resuming.
                    if (pausesThisLine) {
                        player!!.pause()
                        isPlaying = false
                        return@setOnClickListener
                    }

                    playAudio(itemAssets.id_Music!!.toInt(),
                        ivPlay,
                        context,
                        itemAssets.src_music_in_application!!)
                }
            }
        }
    }

    /**
     * Looks for <external storage>/Music/<id>.mp3 on Q and later, or <external
     * storage>/Music_Coding/<id>.mp3 below Q; e.g. id 42 on Q checks .../Music/42.mp3. playAudio
     * builds the same path when this returns true.
     */
    fun hasLocalFile(musicId: Int): Boolean {
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_MUSIC + "/" + "$musicId" + ".mp3")
        } else {
            File(Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/$musicId.mp3")
        }
        return file.exists()
    }

    override fun onBindViewHolder(holder: ShowTextAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ReviewTextMusicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), context = parent.context
        )

    /**
     * The first attach finds both made by the field initializers; an attach after a detach
     * recreates them.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (player == null) player = MediaPlayer()
        if (progressTimer == null) progressTimer = Timer()
    }

    /**
     * playAudio needs both the player and the timer, so it must not run again until the adapter is
     * attached again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        progressTimer?.cancel()
        progressTimer = null
        progressTask = null
        isPlaying = false
        player?.release()
        player = null
    }


    fun playAudio(
        musicId: Int,
        playButton: ImageView,
        context: Context,
        srcSecond: String,
    ) {

        // Tapping another line while one plays pauses first, and then the code below starts the
        // tapped line from its own startTime.
        if (isPlaying) {
            // playButton is the newly tapped button; the branches below set it to the pause icon
            // once playback starts.
            player!!.pause()
            try {
                playButton.setImageResource(R.drawable.ic_play_music)
            } catch (e: Exception) {
                playButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_play_music
                    )
                )
            }
            isPlaying = false
        }
        // The player is reset so that each tap can give it the line's source again.
        player!!.reset()
        // A stored file is prepared synchronously and started here; otherwise the player prepares
        // asynchronously and starts in its prepared callback.
        if (hasLocalFile(musicId)) {
            val path: String = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    (Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_MUSIC + "/" + musicId + ".mp3")
                        .also { Log.i("LOG", "FIle Readed is: $it") }
                }
                else -> {
                    Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding/$musicId.mp3"
                }
            }
            try {
                // Any failure here is only printed and leaves isPlaying false.
                player!!.setDataSource(path)
                player!!.prepare()
                if (player != null) {
                    player!!.start()
                    // Playback starts and then jumps to startTime, so the line plays from its own
                    // start.
                    player!!.seekTo(startTime)
                    isPlaying = true
                    try {
                        playButton.setImageResource(R.drawable.ic_pause_music)
                    } catch (e: Exception) {
                        playButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_pause_music
                            )
                        )
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {

            player!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                // A file at Downloads/lyricfa/<id>.mp3 is preferred; otherwise srcSecond, the song
                // source MusicAdapter copied onto the line, is streamed.
                var myAudioFile = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "lyricfa/$musicId.mp3"
                )
                var source = srcSecond
                if (myAudioFile.exists()) {
                    source = myAudioFile.path
                }
                player!!.setDataSource(source)
                // prepareAsync returns at once; start, seek, isPlaying and the pause icon wait for
                // the prepared callback, so early polls of the timer task find isPlaying false and
                // do nothing.
                player!!.prepareAsync()
                player!!.setOnPreparedListener {
                    if (player != null) {
                        player!!.start()
                        player!!.seekTo(startTime)
                        isPlaying = true
                        try {
                            playButton.setImageResource(R.drawable.ic_pause_music)
                        } catch (e: Exception) {
                            playButton.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_pause_music
                                )
                            )
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The previous repeating task is cancelled before a new one is scheduled, so only one
        // task polls the player every 200 ms.
        progressTask?.cancel()
        // Example: with endTime 15000 and a poll every 200 ms, the pause lands on the first poll
        // past 15000 ms, up to about 200 ms late. The task keeps running after the pause but does
        // nothing while isPlaying is false.
        val task = object : TimerTask() {
            override fun run() {
                currentPosition = player!!.currentPosition
                if (currentPosition > endTime && isPlaying) {
                    Log.i(tag, endTime.toString())
                    player!!.pause()
                    isPlaying = false
                    // This runs on the timer thread, not the main thread, so the view update is
                    // posted to the main thread.
                    playButton.post {
                        try {
                            playButton.setImageResource(R.drawable.ic_play_music)
                        } catch (e: Exception) {
                            playButton.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_play_music
                                )
                            )
                        }
                    }

                }
            }
        }
        progressTask = task
        // Starts with no delay; progressTimer!! needs the adapter attached.
        progressTimer!!.schedule(task, 0, 200)
    }
}
