/*
 * Bottom-sheet dialog that steps through a list of example clips passed in its arguments and plays
 * each one with its timed lyric lines shown in English and Persian. updateUi picks the player by
 * the current item's textable_type: films go through playFilm to an ExoPlayer, while songs and
 * podcasts go through loadAudio to a MediaPlayer. Free items, or users for whom the view model
 * allows playback, see the player; everyone else sees the subscription panel. Every start path
 * posts progressRunnable, which polls the active player every 100 ms and redraws the previous,
 * current and next lyric until the last line's end time. The stop paths clear isPlaying and remove
 * that runnable.
 */
package com.braretia.braretia.ui.solteria.play_media_example

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController

import app.solteria.play_media_example.PlayMediaExampleHiltDialog
import app.binding.LyricPlayerBinding
import payment.PaymentUiHelper
import app.repository.ManageInternetInterface

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Data
import com.braretia.braretia.data.api.entity.example_film_music.TextX
import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment

import androidx.media3.exoplayer.ExoPlayer

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.MediaSource

import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.MediaItem

import androidx.media3.datasource.DefaultDataSourceFactory

@AndroidEntryPoint
class PlayMediaExampleBottomDialog :
    PlayMediaExampleHiltDialog(), ManageInternetInterface {

    /**
     * Recreated for each song or podcast; lateinit, so any use before playMusic or playPodcast
     * throws, which is why callers wrap stops in try blocks.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Gate for progressRunnable: the start methods set it true, and the stop, pause and completion
     * paths clear it.
     */
    private var isPlaying = false
    /**
     * Recreated for each film example by playFilm; stays uninitialized if only audio examples have
     * played.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Filled once in onViewCreated from the "id_text" argument and never changed; currentIndex
     * always points into it.
     */
    private lateinit var dataList: List<Data>
    /**
     * Zero-based position in dataList; the next and previous buttons keep it within
     * 0..dataList.size - 1.
     */
    private var currentIndex = 0

    private var binding: LyricPlayerBinding? = null
    /**
     * Bound to the main looper so the posted runnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Polling period in milliseconds for progressRunnable; the lyric highlight can lag the audio
     * by up to this much.
     */
    private val progressInterval: Long = 100 // Update every 100 ms


    /**
     * Reads the full display size in pixels from the window manager; onStart uses it to size the
     * sheet.
     */
    private fun getScreenHeight(): Int {
        val windowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        return size.y // Screen height in pixels
    }

    private fun getScreenWidth(): Int {
        val windowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x // Screen width in pixels
    }

    /**
     * Non-null accessor for binding; throws if called before onViewCreated binds the view.
     */
    fun getBinding(): LyricPlayerBinding = binding!!

    // Runnable to check playback progress and update the matched current lyric
    private val progressRunnable = object : Runnable {
        // Runs on the main thread while isPlaying is true, taking the position from whichever
        // player matches the item's type.
        override fun run() {
            if (isPlaying) {
                val currentPosition: Long =
                    if (dataList[currentIndex].text!!.textable_type == "App\\Models\\Film") {
                        exoPlayer.currentPosition
                    } else {
                        mediaPlayer.currentPosition.toLong()
                    }

                // All three lookups use the same match rule, so previous and next are always the
                // neighbours of the line found as current.
                val currentLyric = findCurrentLyric(
                    dataList[currentIndex].texts!!,
                    currentPosition
                )


                val previousLyric = findPreviousLyric(
                    dataList[currentIndex].texts!!,
                    currentPosition
                )

                val nextLyric = findNextLyric(
                    dataList[currentIndex].texts!!,
                    currentPosition
                )

                // The line whose id equals the item's own text id is the example line itself and
                // is drawn in the primary color; any other line uses the normal text color.
                if (currentLyric != null) {
                    if (currentLyric.id == dataList[currentIndex].text?.id) {
                        binding!!.mainLyricEnglishText.setTextColor(resolveThemeColor(R.attr.colorPrimary))
                        binding!!.mainLyricPersianText.setTextColor(resolveThemeColor(R.attr.colorPrimary))
                    } else {
                        binding!!.mainLyricEnglishText.setTextColor(resolveThemeColor(R.attr.text_color))
                        binding!!.mainLyricPersianText.setTextColor(resolveThemeColor(R.attr.text_color))
                    }
                }
                if (currentLyric != null) {
                    binding!!.mainLyricEnglishText.text = currentLyric.text_english
                    binding!!.mainLyricPersianText.text = currentLyric.text_persian
                } else {
                    binding!!.mainLyricEnglishText.setTextColor(resolveThemeColor(R.attr.text_color_gray_400))
                    binding!!.mainLyricPersianText.setTextColor(resolveThemeColor(R.attr.text_color_gray_400))
                }

                if (previousLyric != null) {
                    if (previousLyric.id == dataList[currentIndex].text?.id) {
                        binding!!.beforeLyricEnglishText.setTextColor(resolveThemeColor(R.attr.text_purple_half_transparent))
                        binding!!.beforeLyricPersianText.setTextColor(resolveThemeColor(R.attr.text_purple_half_transparent))
                    } else {
                        binding!!.beforeLyricEnglishText.setTextColor(resolveThemeColor(R.attr.text_color_gray_500))
                        binding!!.beforeLyricPersianText.setTextColor(resolveThemeColor(R.attr.text_color_gray_500))
                    }
                }

                if (previousLyric != null) {
                    binding!!.beforeLyricEnglishText.text = previousLyric.text_english
                    binding!!.beforeLyricPersianText.text = previousLyric.text_persian
                }

                if (nextLyric != null) {
                    if (nextLyric.id == dataList[currentIndex].text?.id) {
                        binding!!.afterLyricEnglishText.setTextColor(resolveThemeColor(R.attr.text_purple_half_transparent))
                        binding!!.afterLyricPersianText.setTextColor(resolveThemeColor(R.attr.text_purple_half_transparent))
                    } else {
                        binding!!.afterLyricEnglishText.setTextColor(resolveThemeColor(R.attr.text_color_gray_500))
                        binding!!.afterLyricPersianText.setTextColor(resolveThemeColor(R.attr.text_color_gray_500))
                    }
                }

                if (nextLyric != null) {
                    binding!!.afterLyricEnglishText.text = nextLyric.text_english
                    binding!!.afterLyricPersianText.text = nextLyric.text_persian
                }

                // The repost happens before the end check, so the removeCallbacks inside stopFilm
                // or pauseAudio cancels this very repost and polling stops.
                handler.postDelayed(this, progressInterval)

                // Playback stops once it reaches the last line's end_time. Example: last line ends
                // at 4000 and position 4050 calls stopFilm or pauseAudio. A null or non-numeric
                // end_time throws here.
                if (dataList[currentIndex].texts!!.last().end_time?.toInt()!! <= currentPosition
                ) {
                    if (dataList[currentIndex].text!!.textable_type == "App\\Models\\Film") {
                        stopFilm()
                    } else {
                        pauseAudio()
                    }
                }
            }
        }
    }

    /**
     * Function to find the current lyric line based on the playback position
     */
    fun findCurrentLyric(lyrics: List<TextX>, position: Long): TextX? {
        for (i in lyrics.indices) {

            if (position >= lyrics[i].start_time!!.toInt() && (i == lyrics.size - 1 || position < lyrics[i].end_time!!.toInt())) {

                return lyrics[i]
            }

        }
        return null // In case no lyric line is found for the current position
    }

    /**
     * Finds the current line by the same rule and returns the one before it. At the first line it
     * returns a blank TextX, so the view is cleared rather than left stale; it returns null only
     * when no line matches.
     */
    fun findPreviousLyric(lyrics: List<TextX>, position: Long): TextX? {
        for (i in lyrics.indices) {

            if (position >= lyrics[i].start_time!!.toInt() && (i == lyrics.size - 1 || position < lyrics[i].end_time!!.toInt())) {

                if (i > 0) {
                    return lyrics[i - 1]
                } else {
                    return TextX(text_english = "", text_persian = "")
                }
            }

        }
        return null // In case no lyric line is found for the current position
    }

    /**
     * Mirror of findPreviousLyric: returns the line after the current one, a blank TextX when the
     * current line is the last, and null when nothing matches.
     */
    fun findNextLyric(lyrics: List<TextX>, position: Long): TextX? {
        for (i in lyrics.indices) {

            if (position >= lyrics[i].start_time!!.toInt() && (i == lyrics.size - 1 || position < lyrics[i].end_time!!.toInt())) {

                if (i < lyrics.size - 1) {
                    return lyrics[i + 1]
                } else {
                    return TextX(text_english = "", text_persian = "")
                }
            }

        }
        return null // In case no lyric line is found for the current position
    }

    val viewModel: PlayMediaExampleViewModel by viewModels()
    /**
     * Playback rate for both players, set from the speed menu and applied again on every start.
     */
    private var speed: Float = 1.0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded; this dialog's own layout is inflated and later bound in
        // onViewCreated.
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
        return inflater.inflate(R.layout.dialog_play_media, container, false)
    }

    /**
     * Each release is guarded because either lateinit player may never have been created, which
     * throws on access.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            exoPlayer.release()
        } catch (e: Exception) {
        }
        try {
            mediaPlayer.release()
        } catch (e: Exception) {
        }
        try {
            handler.removeCallbacks(progressRunnable) // Stop updating when view is destroyed
        } catch (e: Exception) {
        }

    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = LyricPlayerBinding.bind(view)

        // Throws if the argument is missing; an empty array passes here but fails later in
        // updateUi at index 0.
        dataList = arguments?.getParcelableArray("id_text")?.map { it as Data }!!

        // Starts the first example straight away, without waiting for a tap.
        updateUi()

        // Chooses which subscription screen opens, based on PaymentUiHelper.
        getBinding().cvSub.setOnClickListener {
            if (PaymentUiHelper.isAlternativeFlow()) {
                findNavController().navigate(PlayMediaExampleBottomDialogDirections.actionToAlternativeSubscription())
            } else {
                findNavController().navigate(PlayMediaExampleBottomDialogDirections.actionToSubscription())
            }
        }

        getBinding().cardView4.setOnClickListener {
            findNavController().popBackStack()
        }

        // Acts as a restart: both players are stopped and updateUi rebuilds the current example
        // from its first line. Each stop is guarded because the player of the other media type may
        // not exist.
        getBinding().btnPlay.setOnClickListener {
            try {
                stopFilm()
            } catch (e: Exception) {
            }

            try {
                pauseAudio()
            } catch (e: Exception) {
            }

            updateUi()


        }

        getBinding().icClose?.setOnClickListener {
            showSpeedMenu(it)
        }

        // Stops whatever is playing before moving on, so the runnable does not read the old player
        // against the new item's lines.
        getBinding().cvNextExample.setOnClickListener {
            if (currentIndex < dataList.size - 1) {
                currentIndex++
                try {
                    stopFilm()
                } catch (e: Exception) {
                }

                try {
                    pauseAudio()
                } catch (e: Exception) {
                }
                updateUi()
            }
        }

        getBinding().cvPrevExample.setOnClickListener {
            if (currentIndex > 0) {
                currentIndex--
                try {
                    stopFilm()
                } catch (e: Exception) {
                }

                try {
                    pauseAudio()
                } catch (e: Exception) {
                }
                updateUi()
            }
        }


    }

    /**
     * Seeks to the first lyric line's start after starting, so the clip begins where its lines
     * begin; an empty start_time leaves the position unchanged.
     */
    fun playAudio() {
        setMediaPlayerSpeed(speed)
        isPlaying = true
        mediaPlayer.start()
        if (dataList[currentIndex].texts!!.get(0).start_time!!.length > 0) {
            mediaPlayer.seekTo(dataList[currentIndex].texts!!.get(0).start_time!!.toInt())
        }
        handler.post(progressRunnable)

        // Shows the animated equalizer GIF in place of the video area.
        getBinding().ivEqu.visibility = View.VISIBLE
        getBinding().linearLayout3?.visibility = View.GONE
        Glide.with(requireContext()).asGif().load(R.drawable.white_loader).into(getBinding().ivEqu)

    }

    /**
     * Keeps the equalizer visible but reloads it with dontAnimate, so it shows a still frame while
     * paused.
     */
    fun pauseAudio() {
        isPlaying = false
        mediaPlayer.pause()
        handler.removeCallbacks(progressRunnable)

        getBinding().ivEqu.visibility = View.VISIBLE
        getBinding().linearLayout3?.visibility = View.GONE
        Glide.with(requireContext()).load(R.drawable.white_loader).dontAnimate().into(getBinding().ivEqu)
    }

    /**
     * Turning playWhenReady off pauses the film; clearing isPlaying and removing the callback
     * stops lyric polling.
     */
    fun stopFilm() {
        isPlaying = false
        exoPlayer.setPlayWhenReady(false)
        exoPlayer.playbackState
        exoPlayer.prepare()
        handler.removeCallbacks(progressRunnable)
    }

    /**
     * Also used by applySpeed, so changing speed sends the film back to its first line's start
     * time.
     */
    fun startFilmPlayback(data: Data) {
        setExoPlayerSpeed(speed)
        isPlaying = true
        exoPlayer.setPlayWhenReady(true)
        exoPlayer.playbackState
        exoPlayer.prepare()
        if (data!!.texts!!.get(0).start_time!!.length > 0) {
            exoPlayer.seekTo(data!!.texts!!.get(0).start_time!!.toLong())
        }
        handler.post(progressRunnable)
    }

    /**
     * Fades the button to 40% opacity when disabled, in addition to blocking clicks.
     */
    fun setPreviousEnabled(isEnabled: Boolean) {
        getBinding().cvPrevExample.isEnabled = isEnabled
        getBinding().cvPrevExample.isClickable = isEnabled
        getBinding().cvPrevExample.alpha = if (isEnabled) 1f else 0.4f
    }

    fun setNextEnabled(isEnabled: Boolean) {
        getBinding().cvNextExample.isEnabled = isEnabled
        getBinding().cvNextExample.isClickable = isEnabled
        getBinding().cvNextExample.alpha = if (isEnabled) 1f else 0.4f
    }

    /**
     * The label shows a one-based position: currentIndex 0 of 3 items reads as 1 and 3.
     */
    fun updateUi() {
        getBinding().tvIndex.text = "(مثال ${currentIndex + 1} از ${dataList.size})"


        setPreviousEnabled(currentIndex != 0)

        setNextEnabled(currentIndex != dataList.size - 1)



        // Only these three type strings are handled; an item of any other type updates the label
        // and buttons but plays nothing.
        if (dataList[currentIndex].text!!.textable_type == "App\\Models\\Film") {
            getBinding().ivEqu.visibility = View.GONE
            getBinding().linearLayout3?.visibility = View.VISIBLE
            playFilm()
        } else if (dataList[currentIndex].text!!.textable_type == "App\\Models\\Music") {
            getBinding().ivEqu.visibility = View.VISIBLE
            getBinding().linearLayout3?.visibility = View.GONE
            loadAudio(true)
        } else if (dataList[currentIndex].text!!.textable_type == "App\\Models\\Podcast") {
            getBinding().ivEqu.visibility = View.VISIBLE
            getBinding().linearLayout3?.visibility = View.GONE
            loadAudio(false)
        }

    }

    /**
     * Films are playable when the item is free or the view model allows media; otherwise only the
     * subscription panel is shown.
     */
    fun playFilm() {
        if (dataList[currentIndex].text?.textable?.permission_type == "free") {
            try {
                val context: Context = requireContext()
                // Releases the previous example's player before building a new one, so only one
                // ExoPlayer holds decoders at a time.
                if (::exoPlayer.isInitialized) exoPlayer.release()
                exoPlayer = ExoPlayer.Builder(context).build()
                // A copy in Downloads/lyricfa/film named by film id and extension is used when it
                // exists; otherwise the film is streamed from film_source.
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "lyricfa/film/${dataList[currentIndex].text?.film_id}.${dataList[currentIndex].text?.textable?.extension}"
                )
                val playerView: PlayerView = getBinding().exoView
                playerView.player = exoPlayer
                val mediaSource: MediaSource = if (file.exists()) {
                    buildMediaSource(Uri.parse(file.path))
                } else {
                    buildMediaSource(Uri.parse(dataList[currentIndex].text?.textable?.film_source))
                }
                // Passing false for resetPosition keeps the position; startFilmPlayback then seeks
                // to the first line.
                exoPlayer.setMediaSource(mediaSource, false)
                getBinding().clMainData.visibility = View.VISIBLE
                getBinding().clSubscription.visibility = View.GONE

                startFilmPlayback(dataList[currentIndex])

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // When the film ends, the polling stops and isPlaying is cleared, so the last lines
            // stay on screen.
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    // 4: playback reached the end
                    if (state == Player.STATE_ENDED) {
                        isPlaying = false
                        handler.removeCallbacks(progressRunnable)
                    }
                }
            })
        } else if (viewModel.canPlayMedia()) {
            try {
                val context: Context = requireContext()
                if (::exoPlayer.isInitialized) exoPlayer.release()
                exoPlayer = ExoPlayer.Builder(context).build()
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "lyricfa/film/${dataList[currentIndex].text?.film_id}.${dataList[currentIndex].text?.textable?.extension}"
                )
                val playerView: PlayerView = getBinding().exoView
                playerView.player = exoPlayer
                val mediaSource: MediaSource = if (file.exists()) {
                    buildMediaSource(Uri.parse(file.path))
                } else {
                    buildMediaSource(Uri.parse(dataList[currentIndex].text?.textable?.film_source))
                }
                exoPlayer.setMediaSource(mediaSource, false)
                getBinding().clMainData.visibility = View.VISIBLE
                getBinding().clSubscription.visibility = View.GONE

                startFilmPlayback(dataList[currentIndex])

            } catch (e: Exception) {
                e.printStackTrace()
            }

            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    // 4: playback reached the end
                    if (state == Player.STATE_ENDED) {
                        isPlaying = false
                        handler.removeCallbacks(progressRunnable)
                    }
                }
            })
        } else {
            getBinding().clMainData.visibility = View.GONE
            getBinding().clSubscription.visibility = View.VISIBLE
        }
    }

    /**
     * Progressive source used for both local paths and network URLs; the default data source
     * handles either kind of URI and sends "exoplayer" as the user agent for HTTP.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "exoplayer")
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }


    /**
     * Same permission gate as playFilm; isMusic selects between the local-or-stream song path and
     * the stream-only podcast path.
     */
    fun loadAudio(isMusic: Boolean) {
        if (dataList[currentIndex].text?.textable?.permission_type == "free") {
            getBinding().clMainData.visibility = View.VISIBLE
            getBinding().clSubscription.visibility = View.GONE
            if (isMusic) {
                playMusic()
                return
            } else {
                playPodcast()
                return
            }
        } else if (viewModel.canPlayMedia()) {
            getBinding().clMainData.visibility = View.VISIBLE
            getBinding().clSubscription.visibility = View.GONE
            if (isMusic) {
                playMusic()
                return
            } else {
                playPodcast()
                return
            }
        } else {
            getBinding().clMainData.visibility = View.GONE
            getBinding().clSubscription.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a dropdown of five fixed rates, one TextView per rate, with a focusable popup so a
     * touch outside dismisses it.
     */
    private fun showSpeedMenu(anchor: View) {
        val speeds = listOf("0.5", "0.75", "1", "1.25", "1.5")
        val popupView = layoutInflater.inflate(R.layout.layout_speed_menu, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.elevation = 10f
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_10))

        // change arrow directly
        getBinding().ivArrowSpeed?.setImageResource(R.drawable.ic_expand_more_black_totop)

        // restore arrow when popup dismissed
        popupWindow.setOnDismissListener {
            getBinding().ivArrowSpeed?.setImageResource(R.drawable.ic_expand_more_black_24dp)
        }

        // The entry equal to MediaPlayerFragment.playbackSpeed gets a gray background as the
        // selected one.
        val container = popupView.findViewById<LinearLayout>(R.id.container_speeds)
        speeds.forEach { speed ->
            val itemView = layoutInflater.inflate(R.layout.item_speed, null) as TextView
            itemView.text = speed
            if (speed.toFloat() == MediaPlayerFragment.playbackSpeed) {
                itemView.setBackgroundColor(Color.parseColor("#E0E0E0"))
            }
            itemView.setOnClickListener {
                // apply speed
                applySpeed(speed.toFloat())
                popupWindow.dismiss()
            }
            container.addView(itemView)
        }

        // Measuring with zero specs asks for the popup's natural size before it is shown.
        popupView.measure(0, 0)
        val popupWidth = popupView.measuredWidth
        // Aligns the popup's right edge with the anchor's right edge. Example: a 200 px anchor and
        // a 120 px popup give an x offset of 80.
        popupWindow.showAsDropDown(anchor, anchor.width - popupWidth, 0)
    }

    /**
     * Stores the rate, updates the label and restarts the current clip so the new rate applies
     * from the first line.
     */
    private fun applySpeed(speed: Float) {
        // تغییر سرعت واقعی پخش
        this.speed = speed

        // نمایش متن سرعت در UI
        getBinding().tvSpeedPlay.text =
            "سرعت پخش: ${if (speed % 1 == 0f) speed.toInt().toString() else speed.toString()}"
        // Songs and podcasts play through mediaPlayer, restarted at the new speed.
        if (dataList[currentIndex].text!!.textable_type == "App\\Models\\Film") {
            startFilmPlayback(dataList[currentIndex])
        } else {
            playAudio()
        }

    }

    /**
     * Prefers Downloads/lyricfa/<id_Music>.mp3. If that file exists but setDataSource fails on it,
     * the song falls back to music_source.
     */
    fun playMusic() {
        try {
            if (::mediaPlayer.isInitialized) mediaPlayer.release()
            mediaPlayer = MediaPlayer()
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "lyricfa/${dataList[currentIndex].text?.id_Music}.mp3"
            )
            if (file.exists()) {
                try {
                    mediaPlayer.setDataSource(file.path)
                } catch (e: Exception) {
                    mediaPlayer.setDataSource(dataList[currentIndex].text!!.textable?.music_source)
                }
            } else {
                mediaPlayer.setDataSource(dataList[currentIndex].text!!.textable?.music_source)
            }

            // Preparation runs off the main thread; the prepared listener calls playAudio, which
            // applies the speed, starts and seeks.
            mediaPlayer.prepareAsync() // Prepare asynchronously
            mediaPlayer.setOnPreparedListener { player ->
                // Start playing immediately when ready

                playAudio()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Natural completion stops the polling, the same way the film's STATE_ENDED listener does.
        mediaPlayer.setOnCompletionListener { player ->
            isPlaying = false
            handler.removeCallbacks(progressRunnable)
        }
    }

    /**
     * Podcasts are always streamed from podcast_source; no local copy is checked.
     */
    fun playPodcast() {
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(dataList[currentIndex].text!!.textable?.podcast_source)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { player ->
                playAudio()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer.setOnCompletionListener {
            isPlaying = false
            handler.removeCallbacks(progressRunnable)
        }
    }


    /**
     * Applies the rate through the player's playback params and returns false instead of throwing
     * if the player rejects it.
     */
    fun setMediaPlayerSpeed(speed: Float): Boolean = try {
        val params = mediaPlayer.playbackParams
        params.setSpeed(speed)
        mediaPlayer.playbackParams = params
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Goes through the player attached to exoView; if none is attached the call does nothing and
     * still returns true.
     */
    fun setExoPlayerSpeed(speedPlay: Float): Boolean = try {
        val params = PlaybackParameters(speedPlay)
        getBinding().exoView.player?.setPlaybackParameters(params)
        true
    } catch (e: Exception) {
        false
    }


    /**
     * Each network-state callback shows exactly one of three panels: waiting, no-internet or main
     * content.
     */
    override fun onRequestStarted() {
        getBinding().layoutWaiting.root.visibility = View.VISIBLE
        getBinding().clMainVisible.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onNoInternet() {
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        getBinding().clMainVisible.visibility = View.INVISIBLE
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    override fun onSuccess() {
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding().clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    /**
     * Errors keep the main content visible and report the message in the red toast.
     */
    override fun onError(reason: Int, comment: String) {
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding().clMainVisible.visibility = View.VISIBLE
        showToast(comment)
        Log.i("ProfileFragment", "$reason$comment")
    }

    /**
     * Clears the sheet background and forces expanded state; skipCollapsed makes a downward drag
     * dismiss the sheet instead of stopping at a collapsed height.
     */
    private fun expandBottomSheet(bottomSheet: View) {
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        bottomSheet.requestLayout()
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    override fun onStart() {
        super.onStart()

        // Stretch the bottom sheet to the screen width and 90% of its height
        dialog?.let { dialog ->
            // Get the BottomSheetDialog's view
            val bottomSheetView =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as View
            // Example: a 2000 px tall screen gives a sheet height and peek height of 1800 px, and
            // the width is the full screen width.
            val behavior = BottomSheetBehavior.from(bottomSheetView)

            val layoutParams = bottomSheetView.layoutParams
            val desiredHeight = (getScreenHeight() * 0.90).toInt()
            val desiredWidth = getScreenWidth()
            layoutParams.height = desiredHeight
            layoutParams.width = desiredWidth
            bottomSheetView.layoutParams = layoutParams

            behavior.peekHeight = desiredHeight
            behavior.maxWidth = desiredWidth
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Expands again after the next layout pass, so the new size and state stick after the
            // sheet has been laid out.
            bottomSheetView.post {
                expandBottomSheet(bottomSheetView)
            }
        }
    }

    /**
     * Inflates the red toast layout and shows it near the bottom, offset 10 px, for the long
     * duration.
     */
    private fun showToast(message: String) {
        val layout: View = layoutInflater.inflate(R.layout.toast_red, null)
        val text: TextView = layout.findViewById<View>(R.id.text) as TextView
        text.text = message
        with(Toast(context)) {
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    /**
     * Resolves a theme attribute through the activity theme, following references by default, and
     * returns TypedValue.data, which holds the color int when the attribute resolves to a color.
     */
    fun resolveThemeColor(
        attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true,
    ) = typedValue
        .also { requireActivity().theme.resolveAttribute(attrColor, it, resolveRefs) }
        .data

}
