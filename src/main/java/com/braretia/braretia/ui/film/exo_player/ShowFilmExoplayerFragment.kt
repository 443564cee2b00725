package com.braretia.braretia.ui.film.exo_player

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.navigation.fragment.findNavController
import app.binding.PlayerBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.text_film.Data
import com.braretia.braretia.data.api.entity.text_film.time_film.ResponseTimeFilm
import com.braretia.braretia.ui.player.media_player.TextTrimmer
import payment.PaymentUiHelper
import ui.film.hilt.HiltShowFilmExoplayerFragment
import ui.film.hilt.MediaCacheProvider
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Plays a server film (or its downloaded copy) full screen, with the current dialogue line shown
 * under the picture. Lines come page by page from the server; tapping a word of the line opens its
 * meaning. Lines are shown only while the account has minutes left.
 */
class ShowFilmExoplayerFragment : HiltShowFilmExoplayerFragment(R.layout.layout_player),
    ManageInternetInterface {

    private var _binding: PlayerBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; it throws outside that span.
     */
    val binding get() = _binding!!
    val viewModel by viewModels<ShowFilmExoplayerViewModel>()
    private var player: ExoPlayer? = null

    private var filmId = 0L
    private var suffix = ""
    private var uriString = ""

    // Page spans of the film's lines (one span per page of lines), the page now loaded, and its
    // lines.
    private var timeFilm: ResponseTimeFilm? = null
    /**
     * -1 means no page requested yet, so the first tick with a covering span always loads one.
     */
    private var selectedPage = -1
    private var lines: ArrayList<Data> = ArrayList()
    private var timer: Timer? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PlayerBinding.bind(view)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Both are undone in onDestroyView, which sets sensor portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        // The player and part-list screens send info/suffix/uri_string; the series screen sends
        // only id_part, and the rest is then loaded from the server.
        filmId = arguments?.getLong("info", 0L) ?: 0L
        // Falls back to id_part when info is absent or 0.
        if (filmId == 0L) filmId = arguments?.getLong("id_part", 0L) ?: 0L
        suffix = arguments?.getString("suffix", "") ?: ""
        uriString = arguments?.getString("uri_string", "") ?: ""

        player = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player

        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
        binding.icClose.setOnClickListener { findNavController().navigateUp() }

        // 4 is posted by the meaning screen when it closes after it paused playback here.
        viewModelInstance.observe(viewLifecycleOwner) {
            // 1, 2 and 3 are ignored here. The LiveData is shared, so a value left at 4 reaches a
            // new view as soon as it starts observing.
            if (it != null && it == 4) {
                player?.playWhenReady = true
                player?.play()
            }
        }

        binding.cardView5.setOnClickListener {
            // With neither payment mode set the tap does nothing.
            if (PaymentUiHelper.isMarketPayment()) findNavController().navigate(
                ShowFilmExoplayerDirections.actionShowFilmExoplayerFragmentToMyketFragment()
            ) else if (PaymentUiHelper.isDirectPayment()) findNavController().navigate(
                ShowFilmExoplayerDirections.actionShowFilmExoplayerFragmentToZarinPal()
            )
        }

        binding.tvSubtitle.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) onSubtitleTapped(event)
            // Returning true consumes every touch, so the text view itself gets no clicks.
            true
        }

        // Without a uri the film is fetched first, and preparePlayer runs only once it arrives.
        if (uriString.isEmpty()) {
            viewModel.loadFilm(filmId.toString(), this).observe(viewLifecycleOwner) { film ->
                if (film != null) {
                    suffix = film.data.extension ?: ""
                    uriString = film.data.film_source ?: ""
                    binding.tvTitle.text = film.data.english_name
                    binding.tvInfo.text = film.data.persian_name
                    preparePlayer()
                }
            }
        } else {
            preparePlayer()
        }

        // Lines are shown only while the account has minutes left; otherwise the subscription card
        // takes their place.
        viewModel.loadAccount(this).observe(viewLifecycleOwner) {
            // Zero or negative minutes hide the lines. Every update with minutes left calls
            // loadSubtitles again, which restarts the timer.
            if (it.data.minutes_remain <= 0) {
                binding.tvSubtitle.visibility = View.GONE
                binding.cardView5.visibility = View.VISIBLE
            } else {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.cardView5.visibility = View.GONE
                loadSubtitles()
            }
        }
    }

    /**
     * A downloaded copy is played from the Downloads folder; without one the film is streamed
     * through the shared cache.
     */
    private fun preparePlayer() {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "filmapp/films/$filmId.$suffix"
        )
        // An empty file counts as absent and the film is streamed instead. Example: filmId 42 with
        // suffix mp4 looks for Downloads/filmapp/films/42.mp4.
        val source = if (file.exists() && file.length() > 0) {
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(requireContext()))
                .createMediaSource(MediaItem.fromUri(Uri.fromFile(file)))
        } else {
            buildCachedSource(Uri.parse(uriString))
        }
        // false keeps the current position instead of resetting it to the start.
        player?.setMediaSource(source, false)
        player?.prepare()
        player?.playWhenReady = true
    }

    private fun buildCachedSource(uri: Uri): MediaSource {
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(MediaCacheProvider.getCache(requireContext()))
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(requireContext()))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    private fun loadSubtitles() {
        viewModel.loadSubtitles(filmId, this).observe(viewLifecycleOwner) { times ->
            if (times != null) {
                timeFilm = times
                startTextTimer()
            }
        }
    }

    /**
     * Page index i of the spans is server page i (the server counts pages from 0, as the text
     * screen sends them).
     */
    private fun loadPage(index: Int) {
        // Set before the request, so a late reply for an older page fails the check below and is
        // dropped.
        selectedPage = index
        viewModel.loadPage(filmId, index, this).observe(viewLifecycleOwner) { page ->
            if (page != null && selectedPage == index) lines = page.data
        }
    }

    private fun findPageIndex(position: Long): Int {
        val spans = timeFilm?.data ?: return -1
        for ((index, span) in spans.withIndex()) {
            // Both bounds are inclusive. Example: with spans 0–60000 and 60000–120000, position
            // 60000 gives page 0.
            if (position >= span.start_time && position <= span.end_time) return index
        }
        // No span covers the position: the page already loaded stays.
        return -1
    }

    /**
     * Every 100 ms the line under the playhead is shown; when the playhead leaves the loaded page,
     * the page that holds it is loaded.
     */
    private fun startTextTimer() {
        // loadSubtitles can run more than once, so any earlier timer is cancelled first.
        timer?.cancel()
        timer = Timer()
        // First tick at once, then every 100 ms.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // The timer has its own thread; the work is posted to the main thread, where the
                // player and views are used.
                handler.post {
                    val currentPlayer = player ?: return@post
                    // A tick already posted may run after the view is gone.
                    if (_binding == null) return@post
                    val position = currentPlayer.currentPosition
                    val page = findPageIndex(position)
                    // While the new page loads, the old lines stay, so no line matches until it
                    // arrives.
                    if (page != -1 && page != selectedPage) loadPage(page)
                    val line = lines.firstOrNull {
                        it.start_time != null && it.end_time != null &&
                                position >= it.start_time!! && position <= it.end_time!!
                    }
                    binding.tvSubtitle.text =
                        if (line == null) "" else "${line.text_english ?: ""}\n${line.text_persian ?: ""}"
                    // The tap handler reads the shown line from the tag; it is null when nothing
                    // is shown.
                    binding.tvSubtitle.tag = line
                }
            }
        }, 0, 100)
    }

    /**
     * The tapped word of the English line opens the meaning screen; playback state is posted to
     * viewModelInstance (2 when it was playing and is paused here, 1 when it was already paused).
     */
    private fun onSubtitleTapped(event: MotionEvent) {
        val line = binding.tvSubtitle.tag as? Data ?: return
        val text = binding.tvSubtitle.text.toString()
        val offset = binding.tvSubtitle.getOffsetForPosition(event.x, event.y)
        val english = line.text_english ?: return
        // The offset counts into the shown text, English first, so taps on the newline or the
        // Persian line are ignored.
        if (offset < 0 || offset >= english.length) return
        // A failure to cut out the word counts as no word.
        val word = try {
            TextTrimmer.truncateAtWord(text, offset)
        } catch (e: Exception) {
            ""
        }
        if (word.isEmpty()) return
        if (player?.isPlaying == true) {
            player?.pause()
            // Posted before navigating, so the meaning screen finds it set.
            viewModelInstance.value = 2
        } else {
            viewModelInstance.value = 1
        }
        try {
            findNavController().navigate(
                ShowFilmExoplayerDirections.actionShowFilmExoplayerFragmentToWordIdiomSplitFragment(
                    word,
                    english,
                    line.text_persian ?: "",
                    filmId,
                    "film",
                    line.id ?: 0L
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * The watched share is reported when playback stops, as a view of this film, in seconds as the
     * podcast player reports it.
     */
    private fun saveProgress() {
        val currentPlayer = player ?: return
        val total = currentPlayer.duration
        // Before the media is ready the duration is unknown (C.TIME_UNSET, negative), and nothing
        // is reported.
        if (total <= 0) return
        val progress = currentPlayer.currentPosition
        // Example: at 90000 of 120000 ms it sends 0, 90.0 and 120.0; the first value is 1 only
        // once position reaches duration.
        viewModel.saveViewingProgress(
            if (progress >= total) 1 else 0,
            progress / 1000F,
            total / 1000F,
            filmId,
            "film",
            object : ManageInternetInterface {}
        )
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when the meaning screen opens over this one.
        saveProgress()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer stops before the player is released; ticks already posted find player null and
        // return.
        timer?.cancel()
        timer = null
        player?.release()
        player = null
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Cleared last. Replies can still arrive after this, so the callbacks below check
        // _binding.
        _binding = null
    }

    override fun onRequestStarted() {
        val b = _binding ?: return
        b.layoutWaiting.layout.visibility = View.VISIBLE
        b.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
    }

    override fun onSuccess() {
        val b = _binding ?: return
        b.layoutWaiting.layout.visibility = View.INVISIBLE
        b.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        b.clMainVisible.visibility = View.VISIBLE
    }

    override fun onError(code: Int, message: String) {
        val b = _binding ?: return
        b.layoutWaiting.layout.visibility = View.INVISIBLE
        b.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onNoInternet() {
        val b = _binding ?: return
        b.layoutWaiting.layout.visibility = View.INVISIBLE
        b.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Play state shared with the meaning screen: 1 = was paused, 2 = was playing and got
         * paused here; that screen turns them into 3 and 4 when it closes, and 4 resumes playback.
         */
        val viewModelInstance = MutableLiveData<Int>()
    }
}
