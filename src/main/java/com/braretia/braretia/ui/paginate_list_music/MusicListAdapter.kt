/*
 * Shows a paged list of songs, each row filling title, singers, like and view counts, a tinted
 * level badge and a rounded poster, and plays a demo slice of a song when its play button is
 * tapped. Playback state lives in the companion object, so every adapter instance shares one
 * MediaPlayer, one Timer and the demo bounds, and a new play stops whatever was playing before.
 * startPlayback picks a local file, a downloaded copy or the remote source and starts at the demo
 * start. A timer task then polls every 200 ms and pauses once the demo end is passed. Row clicks
 * go to a listener that setOnItemClickListener must install before any card is tapped.
 */
package com.braretia.braretia.ui.paginate_list_music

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
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.MusicItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import java.io.File
import java.util.Timer
import java.util.TimerTask

class MusicListAdapter :
    PagingDataAdapter<Data, MusicListAdapter.MusicViewHolder>(DIFF_CALLBACK) {

    /**
     * Log tag used by the timer task when it pauses at the demo end.
     */
    val tag = "ShowTextAdapter"

    private var selectedPosition = -1
    /**
     * State here is static, so lists built from separate adapter instances share one player;
     * startPlayback and the timer task lock on this object while they replace or poll it.
     */
    companion object{
        private var isPlaying = false
        /**
         * Demo bounds in milliseconds, the unit MediaPlayer.seekTo and currentPosition use; they
         * are copied from the tapped row just before playback starts.
         */
        private var startDemo: Int = 0
        private var endDemo: Int = 0
        private var mediaPlayer: MediaPlayer? = null
        private var timer: Timer? = null
        private var progressTask: TimerTask? = null
        /**
         * Last position read by the timer task; it is only written and read inside that task's
         * run.
         */
        private var currentPosition = 0
        /**
         * Lets the paging adapter work out which rows changed when a new page list arrives.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(
                oldItem: Data,
                newItem: Data,
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Data,
                newItem: Data,
            ) = oldItem.music.id == newItem.music.id
        }
    }

    init {
        // The shared timer is created once and reused by every adapter instance.
        if (timer == null) timer = Timer()
    }


    inner class MusicViewHolder(private val binding: MusicItemBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        // The label's own text colour, put back on every bind: only B1 sets another.
        private val levelTextColors = binding.tvLevel.textColors

        /**
         * Every view is reset on each bind because holders are recycled across rows; a skipped
         * reset would show the previous song's state.
         */
        fun bind(music: Data) {
            binding.tvTitle.text = music.music.name
            binding.tvPersianTitle.text = music.music.persian_name
            binding.tvCountLike.text = formatCount(music.num_like)
            binding.txtCountComment.text = formatCount(music.music.views)

            // Cleared first because append adds to whatever text the recycled view held. For
            // singers A, B and C the label reads "A, B, C", and an empty list leaves it blank.
            binding.tvSingers.text = ""
            music.singers.forEach { singer ->
                if(singer != music.singers.last()){
                    binding.tvSingers.append(singer.english_name)
                    binding.tvSingers.append(", ")
                } else {
                    binding.tvSingers.append(singer.english_name)
                }
            }

            binding.tvLevel.setTextColor(levelTextColors)
            // Levels A1 to C2 each show the badge with the shared background and their own tint.
            // Any other value, including an empty one, hides the badge with INVISIBLE, which keeps
            // its space in the layout.
            when(music.music.level){
                "A1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#0d6013"))
                    )
                }
                "A2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#4FAF56"))
                    )
                }
                "B1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#FFD901"))
                    )
                    // Only B1 sets a text colour; bind puts the label's own colour back first.
                    binding.tvLevel.setTextColor(
                        ColorStateList.valueOf(Color.parseColor("#ff4d00"))
                    )
                }
                "B2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#ff4d00"))
                    )
                }
                "C1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#ED2323"))
                    )
                }
                "C2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(Color.parseColor("#B10000"))
                    )
                }
                else -> {
                    binding.tvLevel.visibility = View.INVISIBLE
                }
            }

            // The poster loads asynchronously and the placeholder shows until it arrives; the
            // image is center-cropped, then its corners are rounded by 8 dp converted to pixels.
            Glide
                .with(context)
                .load(music.music.music_poster)
                .placeholder(R.drawable.music_place_holder)
                .transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(8,context))
                )
                .into(binding.ivSinger)


            // Listeners are set again on every bind so they capture this row's song and not a
            // recycled one.
            binding.cardView.setOnClickListener {
                // Throws if setOnItemClickListener has not been called, because the field is
                // lateinit.
                onItemClickListener.onItemClick(music)
            }

            binding.ivPlay.setOnClickListener {
                // The demo bounds go into shared state before startPlayback, which seeks to
                // startDemo, and the timer task compares positions against endDemo.
                startDemo = music.music.start_demo
                endDemo = music.music.end_demo
                startPlayback(music.music.id,music.music.music_source)
            }

        }
    }


    /**
     * Shortens a count. 0 to 999 stay as they are; 1000 to 9999 keep one truncated decimal, so
     * 1234 gives "1.2k"; 10000 to 999999 drop the decimal, so 45678 gives "45k". Millions follow
     * the same pattern, so 2500000 gives "2.5m". Negative values and values of one billion or more
     * return an empty string.
     */
    private fun formatCount(i: Int): String {
        if(i in 0..999) return i.toString()
        if(i in 1000..9999){
            val unit = i/1000
            val decimal = (i%1000)/100
            return "$unit.${decimal}k"
        }
        if(i in 10000..999999){
            val unit = i/1000
            return "${unit}k"
        }
        if(i in 1000000 ..9999999){
            val unit = i/1000000
            val decimal = (i%1000000)/100000
            return "$unit.$decimal"+"m"
        }
        if(i in 10000000..999999999){
            val unit = i/1000000
            return "${unit}m"
        }
        return ""
    }

    /**
     * Looks for <id>.mp3 in the Music folder of external storage on Android 10 and later, or in a
     * Music_Coding folder below that. startPlayback builds the same path to play the file it
     * finds.
     */
    private fun hasLocalFile(musicId: Long): Boolean{
        val musicPath = if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.Q) {
            "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_MUSIC}/${musicId}.mp3"
        } else {
            "${Environment.getExternalStorageDirectory().absolutePath}/Music_Coding/${musicId}.mp3"
        }
        val file = File(musicPath)
        return file.exists()
    }

    /**
     * Sources are tried in order: the local file found by hasLocalFile, then a copy under
     * Downloads/lyricfa, then external_source.
     */
    private fun startPlayback(musicId: Long, external_source: String) {
        // The old player is paused and released before it is replaced, never while the timer
        // thread polls it.
        synchronized(MusicListAdapter) {
            // Only one poll task runs at a time; each call schedules a fresh one at the end.
            progressTask?.cancel()
            if (isPlaying) {
                // Stop existing playback
                mediaPlayer!!.pause()
                isPlaying = false
            }

            mediaPlayer?.release()
            // A fresh player is built each time, since a released MediaPlayer cannot be used
            // again.
            mediaPlayer = MediaPlayer()
        }
        if(hasLocalFile(musicId)){
            val musicPath: String
            if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.Q) {
                musicPath = Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_MUSIC + "/" + musicId + ".mp3"
                Log.i("LOG", "FIle Readed is: $musicPath")
            } else {
                musicPath = "${Environment.getExternalStorageDirectory().absolutePath}/Music_Coding/${musicId}.mp3"
            }

            // If setDataSource or prepare fails, the error is logged and nothing is started.
            try {
                mediaPlayer!!.setDataSource(musicPath)
                // prepare blocks the calling thread until the local file is ready, so start can
                // follow at once.
                mediaPlayer!!.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            if (mediaPlayer != null) {
                mediaPlayer!!.start()
                // Starting and then seeking to startDemo skips the part of the song before the
                // demo.
                mediaPlayer!!.seekTo(startDemo)
                isPlaying = true
            }
        } else {
            // Downloaded and remote sources are tagged as music content before their data source
            // is set.
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lyricfa/$musicId.mp3")
                if (file.exists()){
                    mediaPlayer!!.setDataSource(file.path)
                } else {
                    mediaPlayer!!.setDataSource(external_source)
                }
                // prepareAsync returns at once, and the prepared listener starts playback and
                // seeks to the demo start once loading ends. Errors from setDataSource are caught
                // and printed, and the poll below is still scheduled.
                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setOnPreparedListener {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.start()
                        mediaPlayer!!.seekTo(startDemo)
                        isPlaying = true
                    }
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
        }

        // Poll the position and pause once the demo end is passed
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                synchronized(MusicListAdapter) {
                    currentPosition = mediaPlayer!!.currentPosition
                    // With endDemo at 30000, the first tick that reads a position above 30000
                    // pauses the player and clears isPlaying. Later ticks then do nothing until
                    // the next startPlayback cancels this task.
                    if (currentPosition>endDemo && isPlaying){
                        Log.i(tag, endDemo.toString())
                        mediaPlayer!!.pause()
                        isPlaying = false
                    }
                }
            }
        }.also { progressTask = it }, 0, 200)
    }

    /**
     * Pauses the shared player for callers outside the adapter. The timer task keeps running, but
     * with isPlaying false it does nothing.
     */
    fun pausePlayback(){
        mediaPlayer?.pause()
        isPlaying = false
    }
    /**
     * Inflates without attaching to the parent, because RecyclerView attaches rows itself. The
     * parent's context also serves Glide and the drawables in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = MusicItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MusicViewHolder(binding,parent.context)
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        // getItem can return null for a position paging has not loaded yet; the holder is then
        // left unbound.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }



    /**
     * One listener is shared by all rows, and a later call to the setter replaces it.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener{
        fun onItemClick(data: Data)
    }

    /**
     * Multiplies by the screen density and truncates. For example, 8 dp at density 2.75 gives 22
     * px, and 3 dp at density 2.625 gives 7 px because 7.875 is cut down.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
