/*
 * Plays a local video file in landscape with ExoPlayer and overlays an English and a Persian
 * subtitle line, read from the view model in pages of 25 rows. When the account has minutes left,
 * loadTimeFilm builds timeFilm, one start-to-end span per page sorted by start time, and
 * loadLyrics fills lyricList with page 0 and starts a 100 ms timer. On each tick, findTextIndex
 * checks the playback position against the span of page selectedTime, and seekToTextIndex swaps in
 * another page when needed; otherwise the line covering the position is shown. Tapping the English
 * line records playback state in the companion sharedViewModel and opens a word detail screen, and
 * a later value of 4 there resumes playback.
 */
package com.braretia.braretia.ui.film._soldadex_player

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.navigation.fragment.findNavController
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.text_film.Data
import com.braretia.braretia.data.api.entity.text_film.time_film.ResponseTimeFilm
import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment
import com.braretia.braretia.ui.player.media_player.TextTrimmer
import app.soldadex.hilt.SoldadexPlayerFragmentBase
import app.repository.ManageInternetInterface
import api.ApiService
import app.binding.PlayerSettingsBinding
import payment.PaymentUiHelper
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Uses the player layout and implements ManageInternetInterface, whose callbacks near the end
 * switch the main and waiting views.
 */
class SoldadexPlayerFragment : SoldadexPlayerFragmentBase(R.layout.fragment_show_film_exoplayer), ManageInternetInterface {

    /**
     * Set in onViewCreated; reading binding before then throws through the !!.
     */
    private var _binding: PlayerSettingsBinding? = null
    val binding get() = _binding!!
    val logTag = "GGGGGGGGGGG"
    lateinit var player: ExoPlayer
    val viewModel by viewModels<SoldaDexPlayerViewModel>()
    /**
     * Playback position in milliseconds, saved by onPause and sought by onResume; the back
     * callback resets it to 0.
     */
    var pausePosition: Long = 0
    private var initialized = true
    /**
     * Grows by 100 on each timer tick while the player is playing, so it tracks play time to the
     * nearest tick.
     */
    var elapsedMillis = 0L
    /**
     * Lines of the page currently in use, at most 25, in the order the view model returns them;
     * loadLyrics and seekToTextIndex replace it with a new list.
     */
    var lyricList: ArrayList<Data> = ArrayList()
    /**
     * Replaced by a fresh Timer on each startTextTimer call, since a cancelled java.util.Timer
     * cannot schedule again; the back callback and onDestroy cancel it.
     */
    private var timer: Timer? = Timer()
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the timer posts its work there rather than running it on the Timer's own thread.
     */
    private var handler: Handler = Handler()
    /**
     * Index into lyricList of the line the last tick matched; the forward and backward buttons
     * step from it.
     */
    var textIndex = 0
    /**
     * Page index last passed to seekToTextIndex, or -1 for none; repeated requests for the same
     * page are ignored until loadLyrics resets it.
     */
    private var requestedIndex = -1
    /**
     * One span per page of 25 rows, built by loadTimeFilm; while it is null, findTextIndex returns
     * -1.
     */
    var timeFilm: ResponseTimeFilm? = null
    /**
     * Index in timeFilm.data of the page loaded into lyricList; it starts at 0 to match
     * loadLyrics, which loads page 0.
     */
    var selectedTime = 0
    private var filePath = ""
    /**
     * These two flags mirror the states of the two language switches.
     */
    private var showEnglish = true
    private var showPersian = true
    /**
     * Enabled from the start and registered against the view's lifecycle, so it handles back
     * presses only while the view exists. Stopping the timer first keeps ticks from reaching the
     * views after leaving.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pausePlayer()
            pausePosition = 0
            timer?.cancel()
            timer?.purge()
            findNavController().navigateUp()
        }
    }

    /**
     * Linear search over the page spans with both ends inclusive, returning the first page that
     * covers the position. Example: spans 0–9000 and 9500–20000 give 1 for 12000 and -1 for 9200,
     * which falls in the gap. timeFilm must be set, or the !! throws.
     */
    private fun findCurrentTextIndex(currentPosition: Long): Int {
        for ((index, text) in timeFilm!!.data.withIndex()) {
            if (currentPosition >= text.start_time && currentPosition <= text.end_time) {
                return index
            }
        }
        return -1
    }

    /**
     * Loads page index into lyricList unless that page was already requested. It reads the total
     * row count, then asks for rows starting at offset index * 25. Example: with 60 rows, count /
     * 25 is 2, so page 2 takes 60 - 50 = 10 rows and pages 0 and 1 take 25 each. selectedTime is
     * set and lyricList is emptied when the count arrives, before the rows do, so ticks in between
     * clear both text views.
     */
    private fun seekToTextIndex(index: Int) {
        if (index == requestedIndex) return
        requestedIndex = index
        viewModel.getLyricFilms().observe(viewLifecycleOwner) { count ->
            Log.i(logTag, "count text is: $count")
            selectedTime = index
            lyricList = arrayListOf()
            Log.i(logTag, "selected time is: $selectedTime")
            val numberRequest = count / 25
            Log.i(logTag, "number request is: $numberRequest")
            val idEnd = if (numberRequest == index) count - (numberRequest * 25) else 25
            Log.i(logTag, "idEnd is: $idEnd")
            viewModel.getLyricFilmsInRange(index * 25, idEnd).observe(viewLifecycleOwner) { lyricsFilms ->
                Log.i(logTag, "time film size is: ${lyricsFilms.size}")
                // A row missing from a short result throws on indexing and is skipped; the loop
                // goes on instead of breaking.
                for (i in 0..<idEnd) {
                    try {
                        val temp = Data()
                        temp.text_english = lyricsFilms[i].textEnglish
                        temp.text_persian = lyricsFilms[i].textPersian
                        temp.start_time = lyricsFilms[i].startTime
                        temp.end_time = lyricsFilms[i].endTime
                        temp.id = lyricsFilms[i].id.toLong()
                        lyricList.add(temp)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Builds timeFilm as one span per 25-row page, made from a page's last end time and first
     * start time. timeFilm points at the same object as timesFilm, so each span is visible to
     * findTextIndex as soon as it is added. Pages arrive through separate observers, and the list
     * is resorted by start time after each addition, so the order in timeFilm.data follows start
     * time rather than arrival order.
     */
    private fun loadTimeFilm() {
        val timesFilm = ResponseTimeFilm(ArrayList(), ArrayList(), "")
        timeFilm = timesFilm
        viewModel.getLyricFilms().observe(viewLifecycleOwner) { count ->
            val numberRequest = count / 25
            for (i in 0..<numberRequest) {
                viewModel.getLyricFilmsInRange(
                    i * 25,
                    25
                ).observe(
                    viewLifecycleOwner
                ) {
                    // Indexing it[24] requires a full page of 25 rows; a shorter result throws
                    // inside this observer.
                    timesFilm.data.add(
                        com.braretia.braretia.data.api.entity.text_film.time_film.Data(
                            it[24].endTime,
                            it[0].startTime
                        )
                    )

                    if (timesFilm.data.size > 1) {
                        timesFilm.data.sortBy {
                            it.start_time
                        }
                    }

                    timeFilm!!.data == timesFilm.data.toList()
                }
            }
            // This fetches the trailing page of fewer than 25 rows. When count is a multiple of
            // 25, there is none.
            if (count % 25 != 0) viewModel.getLyricFilmsInRange(
                numberRequest * 25,
                count - (numberRequest * 25)
            ).observe(
                viewLifecycleOwner
            ) {
                timesFilm.data.add(
                    com.braretia.braretia.data.api.entity.text_film.time_film.Data(
                        it.last().endTime,
                        it[0].startTime
                    )
                )

                if (timesFilm.data.size > 1) {
                    timesFilm.data.sortBy {
                        it.start_time
                    }
                }

                timeFilm!!.data == timesFilm.data.toList()
            }
        }
    }

    /**
     * stopPlayer is wrapped because player is lateinit and stays unset if onViewCreated never ran;
     * the call then throws and the exception is ignored.
     */
    override fun onDestroy() {
        Log.i("LifeCycle", "Lifecycle: OnDestroy")
        try {
            stopPlayer()
        } catch (_: Exception) {
        }
        super.onDestroy()
        timer?.cancel()
        timer?.purge()
    }

    /**
     * Undoes the landscape lock set in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("LifeCycle", "Lifecycle: onDestroyView")
        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }


    /**
     * Attaches the player to exoView and sets the media source only when the file at filePath
     * exists; otherwise the player has no media. There is no prepare() here, so playback actually
     * begins when onResume calls resumePlayer, which prepares the player.
     */
    private fun preparePlayer() {
        val file = File(filePath)
        Log.i("FILEFILE", "ADDRESS SOLDADEX: $file")
        if (file.exists()) {
            val playable = binding.exoView.let {
                it.player = player
                Uri.parse(file.path)
            }
            player.setMediaSource(buildMediaSource(playable), false)
            player.playWhenReady = true
            player.play()
        }
    }

    /**
     * Wraps the uri in a progressive source, which reads a single media file; the string given to
     * DefaultDataSourceFactory is its user agent.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "exoplayer-codelab")
        return ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * The position is read before pausing so that onResume can seek back to it.
     */
    override fun onPause() {
        super.onPause()
        Log.i("LifeCycle", "Lifecycle: onPause")
        pausePosition = player.currentPosition
        pausePlayer()
    }

    /**
     * Only clears playWhenReady; the player keeps its position and media, and resumePlayer
     * continues from there.
     */
    private fun pausePlayer() {
        player.playWhenReady = false
        player.prepare()
    }

    /**
     * After release() this player instance cannot be used again, which is why onViewCreated builds
     * a new one instead of reusing it.
     */
    private fun stopPlayer() {
        player.stop()
        player.release()
    }

    /**
     * Runs after onViewCreated's preparePlayer, so the prepare() in resumePlayer is what starts
     * playback of the source set there. The observer copies apiToken into ApiService.sharedValue
     * whenever a non-null value arrives, and it is bound to the fragment's lifecycle rather than
     * the view's.
     */
    override fun onResume() {
        super.onResume()
        player.seekTo(pausePosition)
        resumePlayer()
        viewModel.getLyricFilmsAll().observe(this) { appConfig ->
            if (appConfig != null) {
                ApiService.sharedValue = appConfig.apiToken
            }
        }

    }

    /**
     * In sticky immersive mode a swipe shows the hidden navigation bar only briefly, after which
     * it hides again.
     */
    override fun onStart() {
        super.onStart()
        Log.i("LifeCycle", "Lifecycle: onStart")
        activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Hide the nav bar
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * Shows a focusable popup of fixed speeds under anchorView and highlights the entry equal to
     * MediaPlayerFragment.playbackSpeed; the entry "1" parses to 1.0 and matches a stored 1.0.
     * Choosing an entry applies that speed and closes the popup, and dismissing the popup flips
     * the arrow icon back.
     */
    private fun showSpeedMenu(anchorView: View) {
        val speeds = listOf("0.5", "0.75", "1", "1.25", "1.5")

        val popupView = layoutInflater.inflate(R.layout.layout_speed_menu, null)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.elevation = 10f
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_rounded_10
            )
        )
        binding.ivArrowSpeed.setImageResource(R.drawable.ic_expand_more_black_totop)

        popupWindow.setOnDismissListener {
            binding.ivArrowSpeed.setImageResource(R.drawable.ic_expand_more_black_24dp)
        }

        val container = popupView.findViewById<LinearLayout>(R.id.container_speeds)


        val currentSpeed = MediaPlayerFragment.playbackSpeed

        for (speed in speeds) {
            val item = layoutInflater.inflate(R.layout.item_speed, null) as TextView
            item.text = speed


            if (speed.toFloat() == currentSpeed) {
                item.setBackgroundColor(Color.parseColor("#E0E0E0"))
            }

            item.setOnClickListener {
                setPlaybackSpeed(speed.toFloat())
                popupWindow.dismiss()
            }

            container.addView(item)
        }

        // The popup is measured before it is shown because its width is needed for the offset
        // below.
        popupView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED,
        )

        val menuWidth = popupView.measuredWidth

        // An x offset of anchor width minus menu width lines up the right edges: an anchor 200 px
        // wide and a menu 120 px wide give an offset of 80.
        popupWindow.showAsDropDown(
            anchorView,
            anchorView.width - menuWidth,
            0
        )
    }

    override fun onRequestStarted() {
        Log.i("ProfileFragment", "waitForLoading")
    }

    /**
     * The binding is bound before any view is touched, and the player is built after the listeners
     * are set; preparePlayer then needs both the player and filePath.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = PlayerSettingsBinding.bind(view)
        Log.i("LifeCycle", "Lifecycle: onViewCreated")
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        // With no arguments bundle the !! throws; a missing key gives an empty path, which fails
        // the exists check in preparePlayer.
        filePath = arguments?.getString("address_film_soldadex", "")!!
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )


        binding.switchEnglish.isChecked = true
        binding.switchPersian.isChecked = true

        // پیش‌فرض هر دو روشن
        showEnglish = true
        showPersian = true

        binding.switchPersian.setOnCheckedChangeListener { _, isChecked ->
            showPersian = isChecked
            binding.tvPersian.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.switchEnglish.setOnCheckedChangeListener { _, isChecked ->
            showEnglish = isChecked
            binding.tvEnglish.visibility = if (isChecked) View.VISIBLE else View.GONE
        }


        // sharedViewModel lives in the companion and outlives this view, and LiveData hands its
        // current value to each new observer. If it still holds 4 when the view is recreated,
        // playback resumes at once.
        sharedViewModel.observe(viewLifecycleOwner) {
            if (it != null && it == 4) {
                try {
                    binding.ivPlay.setImageResource(R.drawable.ic_pause_music)
                } catch (_: Exception) {
                    binding.ivPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_pause_music
                        )
                    )
                }
                resumePlayerFromLyric()
            }
        }
        // Fits the whole video inside the view while keeping its aspect ratio.
        binding.exoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        binding.clSpeedPlay.setOnClickListener {
            showSpeedMenu(it)
        }

        // The toggle follows player.isPlaying, and each branch swaps ivPlay between the play and
        // pause icons; the catch retries setting the icon through ContextCompat.
        binding.ivPlay.setOnClickListener {
            if (player.isPlaying) {
                player.playWhenReady = false
                player.prepare()
                player.pause()
                try {
                    binding.ivPlay.setImageResource(R.drawable.ic_play_music)
                } catch (e: Exception) {
                    binding.ivPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_play_music
                        )
                    )
                }
            } else {
                player.playWhenReady = true
                player.prepare()
                player.play()
                try {
                    binding.ivPlay.setImageResource(R.drawable.ic_pause_music)
                } catch (_: Exception) {
                    binding.ivPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_pause_music
                        )
                    )
                }
            }
        }

        // On release, the character offset under the touch is passed with the text to
        // TextTrimmer.truncateAtWord, and an empty or failed result leaves the tap with no effect.
        // The listener returns true, so the TextView never handles the touch itself.
        binding.tvEnglish.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val textView = binding.tvEnglish
                val offset = textView.getOffsetForPosition(
                    event.x,
                    event.y
                )
                val text = textView.text.toString()
                val wordWithUnderScoreBackword =
                    try {
                        TextTrimmer.truncateAtWord(text, offset)!!
                    } catch (e: Exception) {
                        ""
                    }
                if (wordWithUnderScoreBackword.isNotEmpty()) {
                    // When the first newline is at or after the touch offset the text after it is
                    // taken, otherwise the text before it; text with no newline has indexOf -1 and
                    // is taken whole. temp is that text from its first letter on, or empty if it
                    // has no letter.
                    val wordBackLine =
                        if (text.indexOf('\n') >= offset) text.substringAfter("\n")
                        else text.substringBefore("\n")
                    var temp = ""
                    val index = wordBackLine.indexOfFirst { it.isLetter() }
                    if (index != -1) {
                        temp = wordBackLine.substring(index)
                    }

                    val wordBackResult =
                        if (temp.equals(wordWithUnderScoreBackword, ignoreCase = true) && temp.first()
                                .isLowerCase() && wordWithUnderScoreBackword.first()
                                .isUpperCase()
                            && wordWithUnderScoreBackword.isNotEmpty()
                        ) wordWithUnderScoreBackword[0].lowercaseChar() + wordWithUnderScoreBackword.substring(1)
                        else wordWithUnderScoreBackword
                    // If the player is playing, it is paused and sharedViewModel is set to 2;
                    // otherwise the value is 1, so the value records whether this tap paused
                    // playback.
                    if (player.isPlaying) {
                        try {
                            binding.ivPlay.setImageResource(R.drawable.ic_play_music)
                        } catch (_: Exception) {
                            binding.ivPlay.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_play_music
                                )
                            )
                        }
                        sharedViewModel.value = 2
                        pausePlayerFromBack()
                    } else {
                        sharedViewModel.value = 1
                    }
                    // The detail screen receives the tapped word, the whole Persian line currently
                    // shown, and temp as the line text, with indexGoto 0 and an empty wordGoto.
                    val action = SoldaDexPlayerFragmentDirections.actionToSoldadexDetail(
                        sourceOpen = 0,
                        word = wordWithUnderScoreBackword,
                        underWordBackWord = binding.tvPersian.text.toString(),
                        textLine = temp,
                        indexGoto = 0,
                        wordGoto = ""
                    )
                    findNavController().navigate(directions = action)
                }
            }
            true
        }

        // textIndex comes from the last timer tick, so a tap moves to the line after the one that
        // tick matched.
        binding.ivForward.setOnClickListener {
            try {
                // Past the page's end, the next page's span starts at the next line. With no lines,
                // the exception is swallowed and nothing happens.
                val startTime = lyricList.getOrNull(textIndex + 1)?.start_time ?: timeFilm!!.data[selectedTime + 1].start_time
                player.seekTo(startTime!!.toLong())
            } catch (_: Exception) {
            }
        }

        binding.ivBackward.setOnClickListener {
            try {
                // If the current line has already ended, this seeks to its start. Otherwise it
                // seeks to the previous line's start, also across a page. With no lines the tap
                // is ignored.
                val startTime =
                    if (lyricList[textIndex].end_time!! < player.currentPosition) lyricList[textIndex].start_time else lyricList.getOrNull(textIndex - 1)?.start_time
                // When the page holds no earlier line, the single row at offset selectedTime * 25
                // - 1 is fetched; on page 2 that is row 49, the last row of page 1. On page 0 the
                // tap does nothing.
                if (startTime != null) player.seekTo(startTime.toLong())
                else if (selectedTime > 0) viewModel.getLyricFilmsInRange(selectedTime * 25 - 1, 1)
                    .observe(viewLifecycleOwner) { if (it.isNotEmpty()) player.seekTo(it[0].startTime.toLong()) }
            } catch (_: Exception) {
            }
        }

        // This fragment is passed in and receives the ManageInternetInterface callbacks below.
        // With no minutes left, both subtitle views are hidden and the subscription panel is
        // shown; otherwise the spans and page 0 are loaded again on every emission.
        viewModel.loadAccount(this).observe(viewLifecycleOwner) {
            if (it.data.minutes_remain <= 0) {
                binding.tvEnglish.visibility = View.GONE
                binding.tvPersian.visibility = View.GONE
                binding.clSubscription.visibility = View.VISIBLE
            } else {
                binding.tvEnglish.visibility = View.VISIBLE
                binding.tvPersian.visibility = View.VISIBLE
                binding.clSubscription.visibility = View.GONE
                loadTimeFilm()
                loadLyrics()
            }
        }

        // If neither payment mode applies, the tap does nothing.
        binding.btnSubscription.setOnClickListener {
            if (PaymentUiHelper.isMarketPayment()) findNavController().navigate(
                SoldaDexPlayerFragmentDirections.actionToMarketSubscription()
            ) else if (PaymentUiHelper.isDirectPayment()) findNavController().navigate(
                SoldaDexPlayerFragmentDirections.actionToDirectSubscription()
            )
        }

        // When the view is recreated while this fragment instance lives on, the previous player is
        // released before a new one replaces it.
        if (::player.isInitialized) stopPlayer()
        player = ExoPlayer.Builder(requireContext()).build()
        preparePlayer()
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
    }


    /**
     * Restarts the 100 ms tick, whose work is posted through handler so that it can touch the
     * views. A tick first asks findTextIndex whether another page is needed and requests it;
     * otherwise it picks and shows the line for the current position. Any exception in a tick,
     * such as indexing spans that have not arrived yet, is logged, and later ticks still run.
     */
    fun startTextTimer() {
        timer?.cancel()
        timer?.purge()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            @SuppressLint("SetTextI18n")
            override fun run() {
                handler.post {
                    try {
                        //calculate elapsed time
                        if (player.isPlaying) {
                            elapsedMillis += 100
                        }

                        if (lyricList.size != 0) {
                            //calculate current position
                            val currentTime: Long = player.currentPosition
                            //get firstTextStartTime
                            var firstTextStartTime: Int?
                            try {
                                firstTextStartTime = lyricList[0].start_time
                            } catch (_: java.lang.Exception) {
                                firstTextStartTime = 0
                            }
                            // firstTextStartTime lets findTextIndex tell whether lyricList really
                            // holds page selectedTime.
                            val findTextIndexReturn: Int =
                                findTextIndex(currentTime, firstTextStartTime!!)

                            //find text selected
                            if (findTextIndexReturn != -1) {
                                seekToTextIndex(findTextIndexReturn)
                            } else {
                                //give textIndex if elapsed time occurs start time
                                textIndex = 0

                                //mainLoop which finds text matched
                                for (i in lyricList.indices) {
                                    if (1 <= currentTime - lyricList[i].start_time!! && currentTime - lyricList[i].start_time!! < 1000000000) {
                                        textIndex = i
                                    }
                                    //clearance
                                    if (!(lyricList[textIndex].start_time!! <= currentTime && lyricList[textIndex].end_time!! >= currentTime)) {
                                        binding.tvEnglish.text = ""
                                        binding.tvPersian.text = ""
                                    }
                                    //change text english and persian if elapsed time between range text
                                    else {
                                        binding.tvEnglish.text =
                                            lyricList[textIndex].text_english
                                        binding.tvPersian.text = lyricList[textIndex].text_persian
                                    }
                                }

                            }
                        } else {
                            binding.tvEnglish.text = ""
                            binding.tvPersian.text = ""
                        }
                    } catch (e: Exception) {
                        Log.i("WHAT_HAPPEN", "WHAT_HAPPEN: $e")
                    }
                }
            }
        }, 0, 100) //do cyclic action every 100 milliseconds
    }


    /**
     * With playWhenReady set, prepare() takes an idle player to loading its media, so this call
     * also starts the first playback after preparePlayer.
     */
    private fun resumePlayer() {
        player.playWhenReady = true
        player.prepare()
    }

    /**
     * Resets lyricList and requestedIndex and loads the first 25 rows, stopping at the first
     * missing row. The timer is started only after page 0 is in place, so no tick runs on an empty
     * first load.
     */
    fun loadLyrics() {
        lyricList = ArrayList()
        requestedIndex = -1
        viewModel.getLyricFilmsInRange(0, 25)
            .observe(viewLifecycleOwner) {
                for (i in 0..<25) {
                    try {
                        val temp = Data()
                        temp.text_english = it[i].textEnglish
                        temp.text_persian = it[i].textPersian
                        temp.start_time = it[i].startTime
                        temp.end_time = it[i].endTime
                        temp.id = it[i].id.toLong()
                        lyricList.add(temp)
                    } catch (_: Exception) {
                        break
                    }
                }
                startTextTimer()
            }
    }


    /**
     * Both the main content and the waiting layout are made invisible, so neither is left on
     * screen.
     */
    override fun onNoInternet() {
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }


    /**
     * Hides the waiting layout, shows the main content again, and displays the error comment in a
     * long toast.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Toast.makeText(context, comment, Toast.LENGTH_LONG).show()
        Log.i("ProfileFragment", "$reason$comment")
    }

    override fun onSuccess() {
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    /**
     * Returns a page index to load, or -1 to keep the current page. Outside the current page's
     * span, bounds included, it searches all spans. Inside the span it searches again only when
     * lyricList's first start differs from the span's start, meaning lyricList does not hold that
     * page. Example: a span of 10000–20000 at position 15000, with lyricList starting at 10000,
     * gives -1.
     */
    private fun findTextIndex(currentTime: Long, firstTextStartTime: Int): Int {
        Log.i("SHOWFILMEXOEXO", "timesFilm: $timeFilm")
        Log.i("SHOWFILMEXOEXO", "currentPosition: $currentTime")
        Log.i("SHOWFILMEXOEXO", "selectedTime: $selectedTime")
        timeFilm?.let {
            if (currentTime <= it.data[selectedTime].start_time || currentTime >= it.data[selectedTime].end_time) {
                Log.i(
                    "SHOWFILMEXOEXO",
                    "return: ${findCurrentTextIndex(currentTime)}"
                )
                return findCurrentTextIndex(currentTime)

            } else {
                Log.i("SHOWFILMEXOEXO", "return: -1")
                if (firstTextStartTime.toLong() != it.data[selectedTime].start_time.toLong()) {
                    return findCurrentTextIndex(currentTime)
                }
            }
        } ?: run {
            Log.i("SHOWFILMEXOEXO", "return: -1 because times film == null")
            return -1
        }
        return -1
    }

    private fun pausePlayerFromBack() {
        pausePlayer()
    }

    private fun resumePlayerFromLyric() {
        resumePlayer()
    }

    /**
     * Stores the speed in MediaPlayerFragment.playbackSpeed, which showSpeedMenu reads to
     * highlight the current entry. The header shows whole values without a decimal, so 1.0 shows
     * as 1 and 1.25 as 1.25, and the speed is then applied to the player.
     */
    private fun setPlaybackSpeed(speed: Float) {
        MediaPlayerFragment.playbackSpeed = speed
        binding.tvCurrentSpeedHeader.text = if (speed % 1 == 0f)
            speed.toInt().toString()
        else
            speed.toString()
        player.setPlaybackSpeed(MediaPlayerFragment.playbackSpeed)
    }

    /**
     * Held in the companion, so every instance of this fragment shares it and it keeps its value
     * after the view is gone. The tap handler writes 2 or 1, and the observer in onViewCreated
     * acts on 4.
     */
    companion object {
        var sharedViewModel = MutableLiveData<Int>()
    }

}
