/*
 * Shows a list of lyric lines. Each row has English text, a Persian translation that can be
 * expanded, and a play button that plays only that line's span of one shared audio track. All rows
 * share one MediaPlayer, one Timer and the playing, start and end state held on the adapter. A tap
 * on any row seeks the shared player to that row's start_time, and a 100 ms polling task on the
 * timer thread pauses it once the position passes end_time. Lifting a finger on a word in the
 * English text resolves that word and hands it, the sentence, the translation and the item to
 * onTextSplitClick.
 */
package com.braretia.braretia.ui.text

import android.content.Context
import android.graphics.BlurMaskFilter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextMusicItemBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.ui.player.media_player.TextTrimmer
import java.io.File
import java.util.Timer
import java.util.TimerTask

class ShowTextAdapter : ListAdapter<Text, ShowTextAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Text> =
            object : DiffUtil.ItemCallback<Text>() {
                // Rows count as the same item when their ids match; a changed line under the same
                // id is then compared by areContentsTheSame.
                override fun areItemsTheSame(oldItem: Text, newItem: Text): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Text,
                    newItem: Text
                ): Boolean {
                    // Uses Text's own equals, so what counts as changed content depends on how
                    // Text defines equality.
                    return oldItem == newItem
                }
            }
    }

    interface OnTextSplitClickListener {
        /**
         * Receives the word under the finger, the whole English line it came from, that row's
         * Persian translation and the row's item.
         */
        fun onTextSplit(word: String, sentence: String, persian: String, item: Text)
    }

    /**
     * Must be set, directly or through setOnTextSplitClickListener, before any finger is lifted on
     * a word, because the touch listener reads this lateinit property.
     */
    lateinit var onTextSplitClick: OnTextSplitClickListener
    /**
     * Set true when togglePlayback starts the player, and set false by a pause from the user,
     * pausePlayback or the polling task; it is written from both the main thread and the timer
     * thread.
     */
    private var isPlaying = false
    /**
     * startTime and endTime hold the tapped line's bounds in milliseconds, as used by seekTo and
     * compared with currentPosition, and are refreshed on every play tap.
     */
    var startTime = 0
    var endTime = 0
    /**
     * Holds the play button of the row that last started playback, so its icon can be reset when
     * another row is tapped and a second tap on the same row can be recognised.
     */
    var playButton: ImageView? = null
    /**
     * Turns true once the shared player has prepared; the initial false is posted, so it lands on
     * the main thread later.
     */
    val isLoading = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * isBlurEnabled and isTranslationHidden are read only inside bind, so rows already on screen
     * keep their old look until they are bound again.
     */
    var isBlurEnabled = false

    var isTranslationHidden = true

    /**
     * One player serves every row; each row only seeks within it.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    /**
     * Single timer thread on which the polling task and the release task run in the order they
     * were scheduled.
     */
    private var positionTimer: Timer? = Timer()
    private var positionTask: TimerTask? = null
    var currentPosition = 0
    val TAG: String = "ShowTextAdapter"

    /**
     * The id is the adapter position, so ids follow positions rather than items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Gives every position its own view type, so a holder is only reused for the same
        // position.
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    /**
     * viewType is ignored; every position inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = TextMusicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding = layoutInflater, context = parent.context)
    }

    fun setOnTextSplitClickListener(onTextSplitClick: OnTextSplitClickListener) {
        this.onTextSplitClick = onTextSplitClick
    }

    inner class ViewHolder(val binding: TextMusicItemBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemAssets: Text) {
            binding.tvEnglishText.text = itemAssets.text_english
            binding.tvPersianText.text = itemAssets.text_persian

            // Local to this bind and captured by both expand listeners; it is overwritten just
            // below from isTranslationHidden.
            var isMoreExpanded = false

            // tvMore and ivMore run the same toggle: expanding shows clAnalysis, turns the arrow
            // 180 degrees and switches the label, and collapsing reverses all three.
            binding.tvMore.setOnClickListener {
                if (isMoreExpanded) {
                    binding.clAnalysis.visibility = View.GONE
                    isMoreExpanded = false
                    binding.ivMore.rotation = 0f
                    binding.tvMore.text = "مشاهده ترجمه"
                } else {
                    binding.clAnalysis.visibility = View.VISIBLE
                    isMoreExpanded = true
                    binding.ivMore.rotation = 180f
                    binding.tvMore.text = "بستن"
                }
            }
            binding.ivMore.setOnClickListener {
                if (isMoreExpanded) {
                    binding.clAnalysis.visibility = View.GONE
                    isMoreExpanded = false
                    binding.ivMore.rotation = 0f
                    binding.tvMore.text = "مشاهده ترجمه"
                } else {
                    binding.clAnalysis.visibility = View.VISIBLE
                    isMoreExpanded = true
                    binding.ivMore.rotation = 180f
                    binding.tvMore.text = "بستن"
                }
            }

            // Sets the starting state for this bind, replacing whatever a previous bind left on
            // the reused views.
            if (isTranslationHidden) {
                binding.clAnalysis.visibility = View.GONE
                isMoreExpanded = false
                binding.ivMore.rotation = 0f
                binding.tvMore.text = "مشاهده ترجمه"
            } else {
                binding.clAnalysis.visibility = View.VISIBLE
                isMoreExpanded = true
                binding.ivMore.rotation = 180f
                binding.tvMore.text = "بستن"
            }

            // A radius of 0 removes the mask filter, so turning blur off and rebinding clears it.
            if (isBlurEnabled) {
                applyBlur(binding.tvEnglishText, 25f)
            } else {
                applyBlur(binding.tvEnglishText, 0f)
            }

            // Runs on every bind against the same player; MediaPlayer accepts a data source only
            // in its idle state, so an exception from a later bind lands in the outer catch and is
            // printed.
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                // Prefer the downloaded file, otherwise stream from the remote source
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "lyricfa/${itemAssets.id_Music}.mp3"
                )
                // A local copy at Downloads/lyricfa/<id_Music>.mp3 wins; if it is missing or
                // setDataSource throws on it, ShowTextFragment.getSrc() is used.
                if ((file).exists()) {
                    try {
                        mediaPlayer!!.setDataSource(file.path)
                    } catch (e: Exception) {
                        mediaPlayer!!.setDataSource(
                            ShowTextFragment.getSrc()
                        )
                    }

                } else {
                    mediaPlayer!!.setDataSource(
                        ShowTextFragment.getSrc()
                    )
                }

                // prepareAsync returns at once; isLoading turns true in the prepared callback.
                mediaPlayer!!.prepareAsync()

                mediaPlayer!!.setOnPreparedListener {
                    isLoading.value = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Example: tapping row A starts at A's start_time; tapping row B then resets A's icon,
            // records B and restarts at B's start_time; tapping B again while it plays only
            // pauses.
            binding.ivPlay.setOnClickListener {

                setPlaybackSpeed(ShowTextFragment.getSpeed())
                // A null start_time or end_time throws here and ends the tap.
                startTime = itemAssets.start_time!!.toInt()
                endTime = itemAssets.end_time!!.toInt()
                // A tap on the line that plays, its button showing pause, only pauses it.
                val pausesThisLine = isPlaying && playButton === binding.ivPlay
                try {
                    // Resets the previously playing row's button to the play icon. With no earlier
                    // button both attempts throw, and this row is recorded, toggles and returns.
                    playButton!!.setImageResource(R.drawable.ic_play_music)
                } catch (e: Exception) {
                    try {
                        playButton!!.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_play_music
                            )
                        )
                    } catch (e: Exception) {
                        playButton = binding.ivPlay
                        togglePlayback(binding.ivPlay, context)
                        return@setOnClickListener
                    }
                }
                // Recorded before the pause check so that the next tap on this row is compared
                // against it.
                playButton = binding.ivPlay
                if (pausesThisLine) {
                    pausePlayback()
                    return@setOnClickListener
                }

                val imageView = binding.ivPlay

                // isPlaying may still be true when another row was playing; togglePlayback then
                // pauses and at once restarts at the new startTime.
                togglePlayback(imageView, context)
            }

            // Every touch event is consumed because the listener returns true.
            binding.tvEnglishText.setOnTouchListener { v, event ->

                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        val offset =
                            binding.tvEnglishText.getOffsetForPosition(event.x, event.y)
                        val sentence = binding.tvEnglishText.text.toString()
                        val word = try {
                            TextTrimmer.truncateAtWord(sentence, offset)!!
                        } catch (e: Exception) {
                            ""
                        }

                        if (word.isNotEmpty()) {
                            onTextSplitClick.onTextSplit(
                                word,
                                sentence,
                                binding.tvPersianText.text.toString(),
                                itemAssets
                            )

                        }
                    }
                }
                true
            }
        }
    }

    /**
     * Leaves the polling task running; it keeps reading the position but acts only while isPlaying
     * is true. The icon is left to the caller.
     */
    fun pausePlayback() {
        mediaPlayer?.pause()
        isPlaying = false
    }

    /**
     * Releases the player on the timer's own thread, after any position check in progress there,
     * and then ends the timer.
     */
    fun releasePlayer() {
        // Cancelling the polling task first means no later poll reads the released player.
        positionTask?.cancel()
        positionTimer?.schedule(object : TimerTask() {
            override fun run() {
                mediaPlayer?.release()
                positionTimer?.cancel()
            }
        }, 0)
    }

    /**
     * Always ends by replacing the polling task with a new 100 ms one on the shared timer, starting at once.
     */
    private fun togglePlayback(imageView: ImageView, context: Context) {
        // Pauses first if something is playing, then starts and seeks to startTime whenever a
        // player exists, so a call while playing restarts the range rather than stopping it.
        if (isPlaying) {
            mediaPlayer!!.pause()
            try {
                imageView.setImageResource(R.drawable.ic_play_music)
            } catch (e: Exception) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_play_music
                    )
                )
            }

            isPlaying = false
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.start()
            // Example: with start_time 12000 and end_time 15500, playback jumps to 12 s and the
            // first poll after 15.5 s pauses it, up to about 100 ms late.
            mediaPlayer!!.seekTo(startTime)
            isPlaying = true
            try {
                imageView.setImageResource(R.drawable.ic_pause_music)
            } catch (e: Exception) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_pause_music
                    )
                )
            }
        }
        // Polls the position and pauses once playback passes the end of the selected line
        positionTask?.cancel()
        // Runs on the timer thread, so icon changes are posted to the view's thread; the 100 ms
        // period sets how far past endTime the stop can land.
        positionTimer!!.schedule(object : TimerTask() {
            override fun run() {
                currentPosition = mediaPlayer!!.currentPosition
                if (currentPosition > endTime && isPlaying) {
                    Log.i(TAG, endTime.toString())
                    mediaPlayer!!.pause()
                    isPlaying = false
                    imageView.post {
                        try {
                            imageView.setImageResource(R.drawable.ic_play_music)
                        } catch (e: Exception) {
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_play_music
                                )
                            )
                        }
                    }
                }
            }
        }.also { positionTask = it }, 0, 100)
    }

    private fun setPlaybackSpeed(speed: Float): Boolean {
        return try {
            // Returns false instead of throwing when no params come back or the player rejects
            // them; the play tap ignores the result.
            val playbackParams: PlaybackParams? = mediaPlayer?.getPlaybackParams()
            playbackParams!!.speed = speed
            mediaPlayer!!.setPlaybackParams(playbackParams)
            true
        } catch (ex: Exception) {
            Log.e(TAG,"setPlaySpeed: ", ex)
            false
        }
    }

    /**
     * The blur is drawn through the text paint's mask filter, so it affects only tvEnglishText's
     * glyphs; bind passes 25 to enable it and 0 to clear it.
     */
    fun applyBlur(textView: TextView, radius: Float) {
        if (radius == 0f) {
            textView.paint.maskFilter = null
        } else {
            val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            textView.paint.maskFilter = filter
        }
    }
}
