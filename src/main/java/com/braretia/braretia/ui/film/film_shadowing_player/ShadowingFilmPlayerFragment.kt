/*
 * Plays a film with ExoPlayer next to a paged list of timed English and Persian text lines, so the
 * viewer can shadow each line. Lines come from one of two places: the view model's local store,
 * played from the file at soldaDexAddress, or the server film response, played from a downloaded
 * file or the film URL. processTexts removes overlaps, and textList is then shown in pages of 50
 * through refreshPage. A 100 ms main-thread runnable turns the player position into a line index,
 * which drives page changes, the highlight, auto-scroll and line repeats. Dialogs and navigation
 * pause playback and record wasPlaying for the resume; onDestroyView saves the position and
 * releases the player, and setupPlayer restores that position when the view is recreated.
 */
package com.braretia.braretia.ui.film.film_shadowing_player

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.data.api.entity.film.film_detail_new.FilmDetailResponseNew
import com.braretia.braretia.data.api.entity.text_film.Data
import com.braretia.braretia.ui.film.text_film.ShowTextFilmFragment
import base.BaseFragment
import common.PlayerSettings
import androidx.media3.exoplayer.ExoPlayer
import app.binding.PodcastPlayerBinding
import java.io.File
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import ui.film.hilt.MediaCacheProvider
import app.repository.ManageInternetInterface
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import payment.PaymentUiHelper

/**
 * Also acts as the ManageInternetInterface for the server request, so request callbacks come back
 * here and hide the loading overlay.
 */
class ShadowingFilmPlayerFragment : BaseFragment(R.layout.fragment_shadowing_film_player), ManageInternetInterface {

    /**
     * Set in onViewCreated; the binding getter force-unwraps it, so every view access must happen
     * after that point.
     */
    private var _binding: PodcastPlayerBinding? = null
    var adapter: ShadowingTextAdapter? = null
        private set
    /**
     * The full list of lines across all pages. currentIndex and the runnable's index point into
     * this list, while adapter positions count only within the current page.
     */
    private var textList: List<Text> = emptyList()
    /**
     * Starts true. The dialog dismiss listeners and the resume_podcast observer read it, and
     * setupPlayer reads it on a recreated view, to decide whether playback restarts.
     */
    var wasPlaying: Boolean = true
    private var player: ExoPlayer? = null
    var filmId: Long = 0L
        private set
    var isSoldaDex: Boolean = false
        private set
    var soldaDexAddress: String? = null
        private set
    /**
     * Index in textList of the highlighted line. -1 means none, so the first line that matches
     * always counts as a new line.
     */
    private var currentIndex = -1
    /**
     * Total plays per line, which is PlayerSettings.repeatCount + 1, so a setting of 2 gives 3
     * plays. currentRepeat counts plays of the current line and goes back to 1 whenever the line
     * changes.
     */
    private var repeatCount = 1
    private var currentRepeat = 1
    /**
     * Posts progressRunnable on the main thread; onDestroyView clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var playbackSpeed = 1.0f
    /**
     * onCreate sets this to true and onDestroyView clears it, so a new view on the same fragment
     * instance seeks to resumePosition instead of starting fresh.
     */
    private var isFirstLaunch = true
    private var resumePosition = 0L

    // ===== Pagination =====
    private var currentPage = 1
    private var totalPages = 1
    /**
     * Global index 123 falls on page 123 / 50 + 1 = 3, at page position 123 % 50 = 23.
     */
    private val pageSize = 50

    /**
     * Registered against viewLifecycleOwner in onViewCreated, so system back goes through the same
     * navigateBack as the on-screen back button.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    val viewModel: ShadowingFilmPlayerViewmodel by viewModels()

    val binding get() = _binding!!

    // Highlights the line being played, follows pages and repeats the line
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            player?.let { exoPlayer ->
                val position = exoPlayer.currentPosition
                // Scans linearly for the first line whose inclusive [start, end] holds the
                // position, reading missing times as 0. In a gap between lines nothing matches,
                // and the highlight and page stay as they were.
                val index = textList.indexOfFirst {
                    val start = it.start_time?.toLong() ?: 0L
                    val end = it.end_time?.toLong() ?: 0L
                    position in start..end
                }
                if (index != -1) {
                    // When playback moves past the last line of a page, the page switches on its
                    // own. Index 50 gives page 2, so refreshPage loads items 50 to 99 without
                    // seeking.
                    val page = index / pageSize + 1
                    if (page != currentPage) {
                        currentPage = page
                        refreshPage()
                    }
                    val positionInPage = index % pageSize
                    if (index != currentIndex) {
                        currentIndex = index
                        currentRepeat = 1
                        adapter?.selectedPosition = positionInPage
                        if (PlayerSettings.isAutoScroll) {
                            scrollToPosition(positionInPage)
                        }
                    }
                    val end = textList[index].end_time?.toLong() ?: 0L
                    val start = textList[index].start_time?.toLong() ?: 0L
                    // A line from 5000 to 8000 ms repeats once the position reaches 7800 and
                    // currentRepeat < repeatCount; it then seeks back to 5000. The 200 ms margin
                    // is twice the 100 ms tick, so the check fires before the next line starts.
                    // With repeatCount 1, no line ever repeats.
                    if (position >= end - 200 && currentRepeat < repeatCount) {
                        currentRepeat++
                        exoPlayer.seekTo(start)
                    }
                }
            }
            // Reposts itself even while player is null. Only handler.removeCallbacks stops it,
            // either in startProgressUpdates or in onDestroyView.
            handler.postDelayed(this, 100L)
        }
    }

    override fun onRequestStarted() {
        // ManageInternetInterface callback
    }

    /**
     * Each of these callbacks hides the loading overlay that loadFilmData shows.
     */
    override fun onNoInternet() {
        binding.layoutWaiting.root.visibility = View.GONE
    }

    override fun onError(
        reason: Int,
        comment: String,
    ) {
        binding.layoutWaiting.root.visibility = View.GONE
    }

    override fun onSuccess() {
        binding.layoutWaiting.root.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstLaunch = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PodcastPlayerBinding.bind(view)

        // Keeps the screen on and locks the orientation to portrait while the player is visible.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Load repeat setting (plays of a line = repeats + 1)
        repeatCount = PlayerSettings.repeatCount + 1

        // Resume playback when coming back with the resume flag
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("resume_podcast")
            ?.observe(viewLifecycleOwner) { shouldResume ->
                if (shouldResume == true) {
                    // Removing the key uses up the flag, so it causes only one resume.
                    findNavController()
                        .currentBackStackEntry
                        ?.savedStateHandle
                        ?.remove<Boolean>("resume_podcast")
                    // Resumes only if playback was running when the screen was left, as recorded
                    // by the word-tap handler or the instruction button.
                    if (wasPlaying) player?.play()
                }
            }

        binding.cvIndexPage.setOnClickListener {
            onPageButtonClick(it)
        }

        binding.btnNext.setOnClickListener {
            onNextPageClick(it)
        }

        binding.btnPrev.setOnClickListener {
            onPrevPageClick(it)
        }

        binding.btnDialog.setOnClickListener {
            onSettingsClick(it)
        }

        binding.ivDescription.setOnClickListener {
            onInstructionClick(it)
        }

        // getLong defaults to 0, but the !! throws if the fragment was opened without arguments.
        filmId = arguments?.getLong("id_film", 0L)!!
        isSoldaDex = arguments?.getBoolean("is_soldadex") ?: false
        soldaDexAddress = arguments?.getString("addressFilmSoldaDex")

        binding.ivBack.setOnClickListener { onBackClick(it) }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)

        // The adapter is created before loadFilmData, so the data observers always have an adapter
        // to submit pages to.
        adapter = ShadowingTextAdapter()
        binding.rvPodcast.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPodcast.adapter = adapter

        // Tapping a line resets the repeat count, highlights the line and seeks to its start_time.
        // A null start_time fails at the !!. On the next tick, progressRunnable recomputes the
        // index from the new position.
        adapter!!.onItemClick = { textItem, position ->
            currentIndex = position
            currentRepeat = 1
            adapter?.selectedPosition = position
            if (PlayerSettings.isAutoScroll) {
                scrollToPosition(position)
            }
            player?.seekTo(textItem.start_time?.toLong()!!)
            player?.play()
        }
        // Apply translation settings
        adapter?.englishVisible = !PlayerSettings.isEnglishHidden
        // PlayerSettings stores whether each language is hidden, while the adapter takes whether
        // it is visible; hence the negation.
        adapter?.persianVisible = !PlayerSettings.isPersianHidden

        loadFilmData()

        // Tapping a word pauses playback and opens the word-meaning screen. Films from the local
        // store pass an empty answer, and server films pass "film". Any exception, for example
        // from a null player, is swallowed, and the screen stays as it is.
        adapter?.setOnTextSplitClickListener(
            object : ShadowingTextAdapter.OnTextSplitClickListener {
                override fun onTextSplitClick(
                    word: String,
                    phrase: String,
                    meaning: String,
                    textId: Long,
                ) {
                    try {
                        // Remember whether playback was active before leaving the screen
                        wasPlaying = player!!.isPlaying
                        player!!.pause()
                        binding.btnPlay.setImageResource(R.drawable.icon_play)
                        val answer = if (isSoldaDex) "" else "film"
                        findNavController()
                            .navigate(
                                ShadowingFilmPlayerDirections.actionToWordMeaning(
                                    word,
                                    phrase,
                                    meaning,
                                    filmId,
                                    answer,
                                    textId,
                                ),
                            )
                    } catch (_: Exception) {
                    }
                }
            },
        )

        binding.btnPlay.setOnClickListener {
            onPlayPauseClick(it)
        }

        binding.btnSubscription.setOnClickListener {
            onPremiumClick(it)
        }
    }

    /**
     * Scrolls the page back to the top. When the loaded config is non-null, its apiToken goes into
     * ApiService.sharedValue. Each resume adds another observer that is bound to the view
     * lifecycle.
     */
    override fun onResume() {
        super.onResume()
        binding.scrollView.smoothScrollTo(0, 0)
        viewModel.loadCategories().observe(viewLifecycleOwner) { config ->
            if (config != null) {
                ApiService.sharedValue = config.apiToken
            }
        }
    }

    /**
     * Shows the loading overlay. The overlay is hidden again by STATE_READY, by an error path or
     * by a ManageInternetInterface callback.
     */
    fun loadFilmData() {
        binding.layoutWaiting.root.visibility = View.VISIBLE
        if (isSoldaDex) {
            // Nested load: loadShadowingTexts emits an id, and loadTextRange(0, id) emits the
            // stored rows. These are mapped to Data and then to Text, so both branches end with
            // the same List<Text>.
            viewModel.loadShadowingTexts().observe(viewLifecycleOwner) { soldaDexId ->
                viewModel.loadTextRange(0, soldaDexId!!).observe(viewLifecycleOwner) { entities ->
                    if (!entities.isNullOrEmpty()) {
                        val dataList = entities.map {
                            Data(
                                id = it.id.toLong(),
                                start_time = it.startTime,
                                end_time = it.endTime,
                                text_english = it.textEnglish,
                                text_persian = it.textPersian,
                            )
                        }
                        textList = processTexts(convertDataList(dataList))
                        // An integer ceiling: 120 lines give (120 + 49) / 50 = 3 pages.
                        totalPages = (textList.size + pageSize - 1) / pageSize
                        currentPage = 1
                        // Shows page 1 without seeking, because the player does not exist yet.
                        refreshPage(false)

                        val file = File(soldaDexAddress ?: "")
                        // The local-store branch plays only a file that exists on disk. If the
                        // file is missing, it hides the overlay and shows the red error toast, and
                        // no player is created.
                        if (file.exists()) {
                            setupPlayer(file.absolutePath)
                        } else {
                            binding.layoutWaiting.root.visibility = View.GONE
                            showErrorToast(
                                "\u0641\u0627\u06cc\u0644 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u0644\u06cc\u0631\u06cc\u06a9\u200c\u0641\u06cc\u0644\u0645 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                            )
                        }
                    } else {
                        // With no stored lines, there is no text and no player; only the overlay
                        // is hidden.
                        binding.layoutWaiting.root.visibility = View.GONE
                    }
                }
            }
        } else {
            // Passes this fragment as the ManageInternetInterface, so a network failure or success
            // hides the overlay through the callbacks above.
            viewModel.loadShadowingText(true, filmId, this).observe(viewLifecycleOwner) { response: FilmDetailResponseNew ->
                binding.tvTitle.text = response.data.english_name
                binding.tvTitlePer.text = response.data.persian_name

                val filmAddress: String?

                if (viewModel.isAutoPlayEnabled()) {
                    // Premium user - show text
                    binding.clSubscription.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    binding.playerFooterBg.visibility = View.VISIBLE

                    textList = processTexts(response.data.texts)
                    // A ceiling again: 120 lines give 3 pages. An empty list still counts as 1
                    // page, so the page labels read 1 of 1.
                    totalPages = if (textList.isNotEmpty()) Math.ceil(textList.size.toDouble() / pageSize).toInt() else 1
                    currentPage = 1
                    refreshPage()

                    // A downloaded copy at Downloads/mediaapp/film/<filmId>.mp4 is used before the
                    // remote film_source.
                    val myFile = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "mediaapp/film/$filmId.mp4",
                    )
                    filmAddress = if (myFile.exists()) {
                        myFile.absolutePath
                    } else {
                        response.data.film_source
                    }
                } else {
                    if (response.data.permission_type != "free") {
                        binding.clSubscription.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.GONE
                        binding.playerFooterBg.visibility = View.GONE
                        // A locked film shows the subscription panel and returns early, so
                        // setupPlayer is never called and nothing plays.
                        return@observe
                    }

                    // Non-premium user - only free films show text
                    binding.clSubscription.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    binding.playerFooterBg.visibility = View.VISIBLE

                    textList = processTexts(response.data.texts)
                    totalPages = if (textList.isNotEmpty()) Math.ceil(textList.size.toDouble() / pageSize).toInt() else 1
                    currentPage = 1
                    refreshPage()

                    val myFile = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "mediaapp/film/$filmId.mp4",
                    )
                    filmAddress = if (myFile.exists()) {
                        myFile.absolutePath
                    } else {
                        response.data.film_source
                    }
                }

                // Always load audio
                setupPlayer(filmAddress!!)
            }
        }
    }

    /**
     * Builds a long-duration toast from the toast_red layout and places it at the bottom with a 10
     * px offset.
     */
    private fun showErrorToast(message: String) {
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.toast_red, null)
        (view.findViewById<View>(R.id.text) as TextView).text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        toast.show()
    }

    /**
     * Remote media is read through CacheDataSource on the shared cache from MediaCacheProvider,
     * with DefaultDataSource as the upstream. FLAG_IGNORE_CACHE_ON_ERROR makes reads skip the
     * cache after a cache read error instead of failing playback.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val cache = MediaCacheProvider.getCache(requireContext())
        val upstreamFactory = DefaultDataSource.Factory(requireContext())
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return ProgressiveMediaSource
            .Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    private fun setupPlayer(audioUri: String) {
        player = ExoPlayer
            .Builder(requireContext())
            .build()
        val uri = Uri.parse(audioUri)

        // Media source setup
        when {
            audioUri.startsWith("http://") || audioUri.startsWith("https://") -> {
                // Remote files with caching
                val mediaSource = buildMediaSource(uri!!)
                player?.setMediaSource(mediaSource)
            }

            else -> {
                // Local files - no caching needed
                player?.setMediaItem(MediaItem.fromUri(uri))
            }
        }

        // Playback starts once prepared on first launch; a recreated view returns to the last
        // position and plays only if playback was running when the screen was left.
        if (!isFirstLaunch) player?.seekTo(resumePosition)
        // On first launch, playback starts as soon as the player is prepared.
        player?.playWhenReady = isFirstLaunch || wasPlaying
        player?.setPlaybackSpeed(PlayerSettings.speed)
        // The speed comes from PlayerSettings, so it matches whatever the settings dialog last
        // set.
        player?.prepare()
        player?.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // Ready starts the progress loop and hides the loading view; ended clears the
                    // adapter's playing flag.
                    if (state == Player.STATE_READY) {
                        // STATE_READY can be reached again after a seek or after buffering.
                        // startProgressUpdates removes any loop that is already posted, so only
                        // one loop runs.
                        startProgressUpdates()
                        binding.layoutWaiting.root.visibility = View.GONE
                    }
                    if (state == Player.STATE_ENDED) {
                        adapter!!.setHighlightEnabled(false)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // This listener is the only place that follows the player's real state into
                    // the icon. The other handlers set the icon before the change takes effect.
                    binding.btnPlay.setImageResource(if (isPlaying) R.drawable.icon_pause else R.drawable.icon_play)
                    adapter!!.setHighlightEnabled(isPlaying)
                }
            },
        )
        binding.exoView.setPlayer(player)
    }

    private fun startProgressUpdates() {
        // Removing before posting keeps progressRunnable posted at most once, so ticks never
        // double up.
        handler.removeCallbacks(progressRunnable)
        handler.post(progressRunnable)
    }

    /**
     * The RecyclerView sits inside scrollView, so the outer scroll view is the one that moves. The
     * item's offset is its top inside the list plus the list's top. With itemTop 900 and a view
     * height of 1500, centerY is 500 and scrollY is 400, clamped at 0.
     */
    private fun scrollToPosition(index: Int) {
        val holder = binding.rvPodcast.findViewHolderForAdapterPosition(index)
        if (holder != null) {
            val itemTop = holder.itemView.top + binding.rvPodcast.top
            val centerY = binding.scrollView.height / 3
            val scrollY = (itemTop - centerY).coerceAtLeast(0)
            binding.scrollView.smoothScrollTo(0, scrollY)
        } else {
            // Retry scroll if recycler not ready
            binding.rvPodcast.post {
                binding.rvPodcast.findViewHolderForAdapterPosition(index)?.let { postedHolder ->
                    val itemTop = postedHolder.itemView.top + binding.rvPodcast.top
                    val centerY = binding.scrollView.height / 3
                    val scrollY = (itemTop - centerY).coerceAtLeast(0)
                    binding.scrollView.smoothScrollTo(0, scrollY)
                }
            }
        }
    }

    private fun onSettingsClick(view: View) = showSettingsDialog(requireContext())

    private fun onBackClick(view: View) = navigateBack()

    /**
     * navigateUp runs only while the fragment has a view. A NullPointerException on that path is
     * caught and navigateUp is called again.
     */
    private fun navigateBack() {
        try {
            if (view != null) {
                findNavController().navigateUp()
            }
        } catch (_: NullPointerException) {
            findNavController().navigateUp()
        }
    }

    /**
     * Only toggles the player; onIsPlayingChanged then updates the icon and the highlight.
     */
    private fun onPlayPauseClick(view: View) {
        player?.let { exoPlayer ->
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            } else {
                exoPlayer.play()
            }
        }
    }

    /**
     * Opens the premium screen for the primary or the secondary store. If neither store check is
     * true, nothing happens besides the icon change.
     */
    private fun onPremiumClick(view: View) {
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        when {
            PaymentUiHelper.isPrimaryStore() -> findNavController()
                .navigate(
                    ShadowingFilmPlayerDirections.actionToPrimaryStorePremium(),
                )

            PaymentUiHelper.isSecondaryStore() -> findNavController()
                .navigate(
                    ShadowingFilmPlayerDirections.actionToSecondaryStorePremium(),
                )
        }
    }

    /**
     * Pauses playback while the bottom sheet is open. Every control writes PlayerSettings at once
     * and applies it live, and dismissing the sheet resumes playback if it had been playing.
     */
    fun showSettingsDialog(context: Context) {
        wasPlaying = player?.isPlaying ?: false
        player?.pause()
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        val d =
            BottomSheetDialog(
                context,
                R.style.WideDialog,
            )
        d.setTitle("NumberPicker")
        d.setContentView(R.layout.dialog_shadowing_film)

        // Language switches
        val switchEnglish = d.findViewById<View>(R.id.switch_english) as SwitchMaterial
        val switchPersian = d.findViewById<View>(R.id.switch_persian) as SwitchMaterial
        // The switches show the hidden state, so a checked switch means that language is hidden.
        switchEnglish.isChecked = PlayerSettings.isEnglishHidden
        switchPersian.isChecked = PlayerSettings.isPersianHidden

        switchEnglish.setOnCheckedChangeListener { _, isChecked ->
            PlayerSettings.isEnglishHidden = isChecked
            adapter?.englishVisible = !isChecked
        }

        switchPersian.setOnCheckedChangeListener { _, isChecked ->
            PlayerSettings.isPersianHidden = isChecked
            adapter?.persianVisible = !isChecked
        }

        // auto scroller switch
        val autoScroller = d.findViewById<View>(R.id.switch_auto_scroll) as SwitchMaterial
        autoScroller.isChecked = PlayerSettings.isAutoScroll
        autoScroller.setOnCheckedChangeListener { _, isChecked ->
            PlayerSettings.isAutoScroll = isChecked
        }

        // repeat buttons
        val tvTextRepeat = d.findViewById<View>(R.id.tv_text_repeat_num) as TextView
        val btnAddRepeat = d.findViewById<View>(R.id.fab_add_repeat) as FloatingActionButton
        val btnSubRepeat = d.findViewById<View>(R.id.fab_sub_repeat) as FloatingActionButton
        tvTextRepeat.text = PlayerSettings.repeatCount.toString()
        btnAddRepeat.setOnClickListener {
            // The repeat setting stays between 0 and 5, which is 1 to 6 plays. repeatCount changes
            // immediately, so the current line's next repeat check already uses the new value.
            if (PlayerSettings.repeatCount < 5) {
                PlayerSettings.repeatCount = PlayerSettings.repeatCount + 1
                tvTextRepeat.text = PlayerSettings.repeatCount.toString()
                repeatCount = PlayerSettings.repeatCount + 1
            }
        }
        btnSubRepeat.setOnClickListener {
            if (PlayerSettings.repeatCount > 0) {
                PlayerSettings.repeatCount = PlayerSettings.repeatCount - 1
                tvTextRepeat.text = PlayerSettings.repeatCount.toString()
                repeatCount = PlayerSettings.repeatCount + 1
            }
        }

        // font buttons

        val tvTextSize = d.findViewById<View>(R.id.tv_text_size_num) as TextView
        val tv_text_speed = d.findViewById<View>(R.id.tv_text_speed_num) as TextView
        val btnFontAdd = d.findViewById<View>(R.id.fab_add_font) as FloatingActionButton
        val btnFontSub = d.findViewById<View>(R.id.fab_sub_font) as FloatingActionButton
        val fab_add_speed = d.findViewById<View>(R.id.fab_add_speed) as FloatingActionButton
        val fab_sub_speed = d.findViewById<View>(R.id.fab_sub_speed) as FloatingActionButton

        tvTextSize.text = PlayerSettings.textSize.toInt().toString()

        btnFontAdd.setOnClickListener {
            // Text size moves in steps of 1 and stays between 12 and 16.
            if (PlayerSettings.textSize < 16f) {
                PlayerSettings.textSize = PlayerSettings.textSize + 1f
                tvTextSize.text = PlayerSettings.textSize.toInt().toString()
                adapter?.setTextSize(PlayerSettings.textSize)
            }
        }
        btnFontSub.setOnClickListener {
            if (PlayerSettings.textSize > 12f) {
                PlayerSettings.textSize = PlayerSettings.textSize - 1f
                tvTextSize.text = PlayerSettings.textSize.toInt().toString()
                adapter?.setTextSize(PlayerSettings.textSize)
            }
        }
        tv_text_speed.text = PlayerSettings.speed.toString()
        fab_add_speed.setOnClickListener {
            // Speed moves in steps of 0.25 within 0.5 to 1.5. These values are exact in binary
            // floating point, so the comparisons stop at exactly 0.5 and 1.5.
            if (PlayerSettings.speed < 1.5f) {
                PlayerSettings.speed = PlayerSettings.speed + 0.25f
                tv_text_speed.text = PlayerSettings.speed.toString()
                player?.setPlaybackSpeed(PlayerSettings.speed)
            }
        }
        fab_sub_speed.setOnClickListener {
            if (PlayerSettings.speed > 0.5f) {
                PlayerSettings.speed = PlayerSettings.speed - 0.25f
                tv_text_speed.text = PlayerSettings.speed.toString()
                player?.setPlaybackSpeed(PlayerSettings.speed)
            }
        }

        val icClose = d.findViewById<View>(R.id.ic_close) as ImageView
        icClose.setOnClickListener {
            d.dismiss()
        }

        // Both the close button and any other way of dismissing end up here.
        d.setOnDismissListener {
            if (wasPlaying) {
                player?.play()
                binding.btnPlay.setImageResource(R.drawable.icon_pause)
            }
        }

        d.show()
    }

    /**
     * Records wasPlaying and pauses before opening the instruction screen. The resume_podcast
     * observer in onViewCreated reads wasPlaying on return.
     */
    private fun onInstructionClick(view: View) {
        wasPlaying = player?.isPlaying ?: false
        player?.pause()
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        findNavController()
            .navigate(
                ShadowingFilmPlayerDirections.actionToInstruction("instruction-film-shadowing"),
            )
    }

    /**
     * The picker runs from 1 to totalPages without wrapping, and starts on the current page.
     */
    fun showPageDialog(context: Context) {
        wasPlaying = player?.isPlaying ?: false
        player?.pause()
        binding.btnPlay.setImageResource(R.drawable.icon_play)

        val dialog = Dialog(context)
        dialog.setTitle("NumberPicker")
        dialog.setContentView(R.layout.dialog)

        val btnOk = dialog.findViewById<View>(R.id.button1) as Button
        val btnCancel = dialog.findViewById<View>(R.id.button2) as Button
        val numberPicker = dialog.findViewById<View>(R.id.numberPicker1) as NumberPicker

        numberPicker.maxValue = totalPages
        numberPicker.minValue = 1
        numberPicker.value = currentPage
        numberPicker.wrapSelectorWheel = false
        numberPicker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { _, _, _ -> })

        btnOk.setOnClickListener {
            // The chosen page is also stored on ShowTextFilmFragment.currentPage, which is shared
            // state.
            ShowTextFilmFragment.currentPage = numberPicker.value
            binding.editText4.text = numberPicker.value.toString()
            currentPage = ShowTextFilmFragment.currentPage
            // Jumping to a page also seeks to the first line of that page and plays it.
            refreshPage(autoPlayFirstItem = true)
            dialog.dismiss()
        }

        btnCancel.setOnClickListener { dialog.dismiss() }

        dialog.setOnDismissListener {
            if (wasPlaying) {
                player?.play()
                binding.btnPlay.setImageResource(R.drawable.icon_pause)
            }
        }

        dialog.show()
    }

    /**
     * The bounds checks match the enabled state that refreshPage gives the next and previous
     * buttons.
     */
    private fun onNextPageClick(view: View) {
        if (currentPage < totalPages) {
            goToPage(currentPage + 1)
        }
    }

    private fun onPrevPageClick(view: View) {
        if (currentPage > 1) {
            goToPage(currentPage - 1)
        }
    }

    private fun goToPage(newPage: Int) {
        currentPage = newPage
        refreshPage(autoPlayFirstItem = true)
    }

    /**
     * For page 3 of 120 lines, fromIndex is 100 and toIndex is min(150, 120) = 120. With an empty
     * textList it returns before the page labels or buttons are updated.
     */
    private fun refreshPage(autoPlayFirstItem: Boolean = false) {
        if (textList.isEmpty()) return

        val fromIndex = (currentPage - 1) * pageSize
        val toIndex = (currentPage * pageSize).coerceAtMost(textList.size)

        if (fromIndex >= 0 && fromIndex < textList.size) {
            val pageItems = textList.subList(fromIndex, toIndex)

            // Update adapter
            adapter?.submitList(pageItems) {
                // Scroll to top
                binding.scrollView.smoothScrollTo(0, 0)
            }

            // Auto-play if requested
            if (autoPlayFirstItem && pageItems.isNotEmpty()) {
                // The first line's start time is parsed leniently, so a missing or non-numeric
                // value seeks to 0. currentIndex gets the global fromIndex, while the adapter
                // selection is page position 0.
                val startTime = pageItems.first().start_time?.toLongOrNull() ?: 0L
                currentIndex = fromIndex
                currentRepeat = 1
                adapter?.selectedPosition = 0
                player?.seekTo(startTime)
                player?.play()
            }
        }

        binding.editText4.text = currentPage.toString()
        binding.tvCountAllPage.text = totalPages.toString()
        // A button at either end of the page range is disabled and dimmed to 40 % alpha.
        binding.btnPrev.alpha = if (currentPage > 1) 1f else 0.4f
        binding.btnPrev.isEnabled = currentPage > 1
        binding.btnNext.alpha = if (currentPage < totalPages) 1f else 0.4f
        binding.btnNext.isEnabled = currentPage < totalPages
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loop stops first, so no tick runs against the player after its release below.
        handler.removeCallbacksAndMessages(null)
        binding.exoView.setPlayer(null)
        // The position is read before release and kept on the fragment instance for the next
        // setupPlayer.
        resumePosition = player?.currentPosition ?: resumePosition
        isFirstLaunch = false
        player?.release()
        player = null
    }

    // Moves overlapping start times just after the previous line's end
    private fun processTexts(originalList: List<Text>?): List<Text> {
        if (originalList.isNullOrEmpty()) return emptyList()
        val processed = originalList.toMutableList()
        for (i in 0 until processed.size - 1) {
            val currentEnd = processed[i].end_time?.toLongOrNull() ?: 0L
            val nextStart = processed[i + 1].start_time?.toLongOrNull() ?: 0L
            if (nextStart <= currentEnd) {
                processed[i + 1].start_time = (currentEnd + 10).toString()
            }
        }
        return processed
    }

    /**
     * Converts stored rows into the Text type that processTexts and the adapter use, with times
     * turned into strings that are parsed back to numbers later.
     */
    private fun convertDataList(dataList: List<Data>): List<Text> =
        dataList.map {
            Text(
                id = it.id,
                start_time = it.start_time.toString(),
                end_time = it.end_time.toString(),
                text_english = it.text_english,
                text_persian = it.text_persian,
            )
        }

    /**
     * Opens the page picker from the page-number view.
     */
    private fun onPageButtonClick(view: View) = showPageDialog(requireContext())
}
