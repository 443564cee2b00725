/*
 * The fragment pages through a film's subtitle lines in a list next to an ExoPlayer view, so each
 * line can be replayed on its own, read with or without its translation, or tapped to open a word
 * screen. onViewCreated reads the navigation arguments, wires the switches, buttons and adapter
 * callbacks, and then loads the current page and the media source. Lines come from one of two
 * places: the view model's local range queries, 25 lines per page, when is_soldadex is set, or
 * paged network calls that report progress back through the ManageInternetInterface callbacks.
 * playSegmentRange seeks to a line's start and stores its end in endTime, and a 100 ms timer
 * pauses the player once the position passes that end. The companion object holds currentPage,
 * lastFilmKey and sharedUri, so they outlive any single fragment instance.
 */
package com.braretia.braretia.ui.film.text_film

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.film.text_film.TextFilmHiltFragment
import ui.film.hilt.MediaCacheProvider
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.text_film.Data
import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment
import app.binding.PlayerScreenBinding2
import app.repository.ManageInternetInterface
import java.io.File
import java.util.Timer
import java.util.TimerTask

class ShowTextFilmFragment : TextFilmHiltFragment(R.layout.fragment_text_film_music),
    ManageInternetInterface {

    /**
     * Created anew in each onViewCreated; the click callbacks below reach it through !!, so they
     * rely on that having run first.
     */
    var adapter: TextFilmAdapter? = null
    var filmId: Long = 0
    val viewModel: ShowTextFilmViewmodel by viewModels()
    lateinit var player: ExoPlayer

    private var suffix = "mkv"
    private var uriString = ""
    private var englishTitle = ""
    private var persianTitle = ""
    /**
     * Set in onViewCreated; reading binding before then throws, because the getter unwraps with
     * !!.
     */
    private var _binding: PlayerScreenBinding2? = null
    val binding: PlayerScreenBinding2
        get() = _binding!!
    /**
     * Polls the player position for segment playback; it is replaced on each onViewCreated and
     * cancelled in onDestroy.
     */
    private var positionTimer: Timer? = null
    /**
     * End of the line being played, in the same milliseconds as player.currentPosition, which the
     * position timer compares it against.
     */
    var endTime = 0
    /**
     * When true, the film is a local file at soldaDexAddress and its lines come from the view
     * model's local queries instead of the network.
     */
    private var isSoldaDex = false
    private var soldaDexAddress = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PlayerScreenBinding2.bind(view)
        binding.switchEnglish.isChecked = true
        binding.switchPersian.isChecked = false

        // The adapter flag is set to the opposite of the switch, and notifyDataSetChanged rebinds
        // every row so rows already on screen pick up the change.
        binding.switchPersian.setOnCheckedChangeListener { _, isChecked ->

            adapter?.isTranslationShown = !isChecked
            adapter?.notifyDataSetChanged()
        }

        binding.switchEnglish.setOnCheckedChangeListener { _, isChecked ->

            adapter?.isBlurred = !isChecked
            adapter?.notifyDataSetChanged()
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Cancels any timer left by an earlier onViewCreated on this instance, so two timers never
        // poll the player at once.
        positionTimer?.cancel()
        positionTimer = Timer()
        binding.editText4.setText(
            currentPage.toString()
        )
        // Each getter falls back to the default given when its key is missing, so the !! only
        // throws if the fragment has no arguments at all.
        filmId = arguments?.getLong("id_film", 0)!!
        suffix = arguments?.getString("suffix", "mkv")!!
        uriString = arguments?.getString("uri_string", uriString)!!
        isSoldaDex = arguments?.getBoolean("is_soldadex", false)!!
        soldaDexAddress = arguments?.getString("address_film_soldadex", "")!!
        englishTitle = arguments?.getString("english_title", "")!!
        persianTitle = arguments?.getString("persian_title", "")!!
        // Keying on both the id and the address lets the network and the local path each detect a
        // different film; the same key keeps the stored currentPage.
        val filmKey = "$filmId:$soldaDexAddress"
        if (filmKey != lastFilmKey) {
            lastFilmKey = filmKey
            currentPage = 1
            binding.editText4.setText(currentPage.toString())
        }

        adapter = TextFilmAdapter()

        // Pages arrive asynchronously, so this policy holds back restoring the scroll position
        // until the adapter actually has rows.
        adapter!!.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.rvListText.layoutManager = LinearLayoutManager(context)

        binding.rvListText.adapter = adapter

        binding.editText4.setOnClickListener {
            // Until the count label holds a number, the tap does nothing.
            val countPage =
                binding.tvCountAllPage.text.toString()
                    .toIntOrNull() ?: return@setOnClickListener
            // The picker runs from 1 to the shown page count and opens on the current page.
            showPagePicker(
                1,
                countPage,
                currentPage,
                requireContext()
            )
        }

        // Local films hide the title section; network films show their English and Persian titles
        // in it.
        if (isSoldaDex) {
            binding.clSectionTwo.visibility = View.GONE
        } else {
            binding.clSectionTwo.visibility = View.VISIBLE
            binding.tvTitle.text = englishTitle
            binding.tvTitlePer.text = persianTitle
        }

        binding.tvSpeedPlay.setOnClickListener { anchor ->
            showSpeedMenu(anchor)
        }

        binding.ivDescription.setOnClickListener {
            findNavController().navigate(
                ShowTextFilmFragmentDirections
                    .actionShowTextFilmFragmentToInfoBottomDialog("instruction-film-shadowing")
            )
        }


        // Loads the stored page before the page count is known, so a remembered page shows
        // straight away.
        loadPageLyrics(filmId, currentPage)
        if (isSoldaDex) {
            // A trailing partial page counts; with 60 lines this shows 3 pages, as loadPageLyrics
            // fills a third.
            viewModel.getTextFilm().observe(viewLifecycleOwner) { sizeData ->
                binding.tvCountAllPage.text =
                    ((sizeData + 24) / 25).toString()
            }
        } else {
            // Passing this fragment as the listener routes loading, success and error states to
            // the callbacks below; here the page count is the size of the response's data list.
            viewModel.getTextFilmDetail(
                filmId,
                this@ShowTextFilmFragment
            )
                .observe(viewLifecycleOwner) { response ->
                    binding.tvCountAllPage.text =
                        response!!.data.size.toString()
                }
        }
        binding.btnPrev.setOnClickListener {
            // The page is read back from the text field, not from currentPage, so both buttons
            // step from whatever number the field shows.
            currentPage =
                binding.editText4.text.toString()
                    .toInt() - 1
            // currentPage is put back when the bound check fails, so it does not drop
            // to 0 while the field still shows 1.
            if (currentPage >= 1) {
                binding.editText4.setText(currentPage.toString())

                loadPageLyrics(
                    filmId,
                    binding.editText4.text.toString().toInt()
                )
            } else currentPage++
        }

        binding.btnNext.setOnClickListener {
            currentPage =
                binding.editText4.text.toString()
                    .toInt() + 1
            // The upper bound is the page count shown in tvCountAllPage, taken as 0
            // until the count has loaded.
            if (currentPage <= binding.tvCountAllPage.text.toString()
                    .toIntOrNull() ?: 0
            ) {
                binding.editText4.setText(currentPage.toString())
                loadPageLyrics(
                    filmId,
                    binding.editText4.text.toString().toInt()
                )
            } else currentPage--
        }
        // A tapped word arrives with its row's text, the tap index and the row's Data, and the
        // handler opens the word screen for it.
        adapter!!.setOnTextSplitClickListener { word, text, meaningSite, dataFilm, index ->
            val textForSearch: String = if (text.indexOf('\n') >= index) {
                text.substringBefore("\n")
            } else {
                text.substringAfter("\n")
            }
            // Leading non-letters are dropped, so "- Hello" becomes "Hello"; a line with no
            // letters becomes empty.
            val firstLetterIndex = textForSearch.indexOfFirst { it.isLetter() }
            val textForSearch2 = if (firstLetterIndex >= 0) {
                textForSearch.substring(firstLetterIndex)
            } else {
                ""
            }
            val sentence =
                if ((textForSearch2.startsWith(
                        word,
                        ignoreCase = true
                    ) && textForSearch2.first().isLowerCase() && word.first().isUpperCase()) and
                    (word.isNotEmpty())
                ) {
                    word.replaceFirstChar { it.lowercaseChar() }
                } else {
                    word
                }
            // Stops the segment first, so the clip does not keep playing behind the word screen.
            pausePlayback()

            // If dataFilm.id is null, or navigation throws, the exception lands in the empty catch
            // and the tap does nothing.
            try {
                val fileId = dataFilm.id!!
                findNavController().navigate(
                    ShowTextFilmFragmentDirections
                        .actionShowTextFilmFragmentToWordIdiomSplitFragment(
                            word,
                            textForSearch2,
                            meaningSite,
                            filmId,
                            "film",
                            fileId
                        )
                )
            } catch (_: Exception) {
            }

        }

        // Tapping a line's play control plays from its start_time to its end_time; the !! throws
        // if either is missing.
        adapter!!.setOnPlayVideoStartEnd { data ->
            val startTime = data.start_time!!
            val endTime = data.end_time!!
            playSegmentRange(
                startTime,
                endTime
            )
        }

        // The stream address comes from the uri_string argument; loadMediaSource uses it only when
        // no downloaded file exists.
        sharedUri = Uri.parse(uriString)
        // player is a property of the fragment instance, so when the view is created again, the
        // previous player is released before a new one is built.
        if (::player.isInitialized) player.release()
        player = ExoPlayer.Builder(requireContext())
            .build()
        loadMediaSource()
        startPositionTimer()
    }

    companion object {
        /**
         * currentPage is shared by every instance and survives navigation, so reopening the screen
         * starts at the last viewed page of the same film; another film starts at page 1.
         */
        var currentPage = 1
        /**
         * Holds the id:address key of the film last opened, which onViewCreated uses to decide
         * whether to reset currentPage.
         */
        private var lastFilmKey = ""
        /**
         * Set in every onViewCreated before loadMediaSource reads it.
         */
        lateinit var sharedUri: Uri
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Picks the media to play. A network film is looked for at "<id>.<suffix>" in the app's
     * private files on Android 14 and newer, or under Downloads/lyricfa/films on older releases. A
     * local film is the file at soldaDexAddress.
     */
    private fun loadMediaSource() {

        val file = if (!isSoldaDex) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context?.getFileStreamPath(
                    "${filmId}.${suffix}"
                )!!
            } else {
                File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ), "lyricfa/films/${filmId}.${suffix}"
                )
            }
        } else {
            File(soldaDexAddress)
        }
        // A missing local film leaves the player without a source or a view.
        if (isSoldaDex && !file.exists()) return
        if (!isSoldaDex && !file.exists()) {
            Log.i("YouAreIn", " NO")
            binding.playerView.player = player
            // With no downloaded copy, the film streams from sharedUri through the disk cache.
            val source = buildCachedSource(sharedUri)
            player.setMediaSource(
                source,
                false
            )
            // setMediaSource does not prepare ExoPlayer, so nothing loads until startPlayback or
            // pausePlayback calls prepare().
            player.playWhenReady = true
            return
        } else if (!isSoldaDex) {
            Log.i("YouAreIn", " YES")
        }
        binding.playerView.player = player
        val source = buildFileSource(file.path.toUri())

        player.setMediaSource(
            source,
            false
        )
        player.playWhenReady = true
    }

    /**
     * playWhenReady false leaves the player paused; prepare() keeps it ready
     * to resume at the current position.
     */
    private fun pausePlayback() {
        player.playWhenReady = false
        player.prepare()
    }

    /**
     * prepare() only acts while the player is idle, so calling it on every line tap does not
     * reload a source that is already prepared.
     */
    private fun startPlayback() {
        player.playWhenReady = true
        player.prepare()
        player.play()
    }

    /**
     * Each of the four callbacks shows exactly one of three layers: the no-internet layout, the
     * main content or the progress bar.
     */
    override fun onNoInternet() {
        binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.pbUpload.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")

    }

    override fun onError(
        reason: Int,
        comment: String
    ) {

        binding.layoutWaiting.pbUpload.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        // An error brings the content back and shows the server's comment in the red toast.
        showToast(comment)
        Log.i("ProfileFragment", reason.toString() + comment)
    }

    override fun onRequestStarted() {

        binding.layoutWaiting.pbUpload.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")

    }

    override fun onSuccess() {
        binding.layoutWaiting.pbUpload.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    /**
     * Shows a long toast with a custom red layout near the bottom of the screen.
     */
    private fun showToast(
        message: String
    ) {
        val layout = layoutInflater.inflate(
            R.layout.toast_red, null
        )
        val textView = layout.findViewById<TextView>(R.id.text)
        textView.text = message

        val toast = Toast(
            context
        )

        toast.setGravity(
            Gravity.BOTTOM, 0, 10
        )
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Builds a popup with one row per speed; the arrow icon points up while the popup is open and
     * goes back when it is dismissed.
     */
    private fun showSpeedMenu(
        anchor: View
    ) {
        val speeds = listOf(
            "1.5",
            "1.25",
            "1",
            "0.75",
            "0.5"
        )
        val popupView = layoutInflater.inflate(
            R.layout.layout_speed_menu, null
        )
        val popup = PopupWindow(
            popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        binding.ivArrowSpeed.setImageResource(
            R.drawable.ic_expand_more_black_totop
        )
        popup.setOnDismissListener {
            binding.ivArrowSpeed.setImageResource(
                R.drawable.ic_expand_more_black_24dp
            )
        }

        popup.elevation = 10f

        popup.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_rounded_10
            )
        )

        val container = popupView.findViewById<LinearLayout>(R.id.container_speeds)

        for (
        speed in speeds
        ) {
            val item =
                layoutInflater.inflate(
                    R.layout.item_speed, null
                ) as TextView
            item.text = speed
            item.setOnClickListener {
                // سرعت انتخاب شده
                setSpeed(speed.toFloat())
                popup.dismiss()
            }
            container.addView(item)
        }

        // The popup has to be measured before it is shown, so its height is known for placing it.
        popupView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popupHeight = popupView.measuredHeight

        // نمایش منو بالاتر از ویو اصلی
        popup.showAsDropDown(
            anchor, 0, -popupHeight - anchor.height
        )
    }

    private fun setSpeed(
        speed: Float
    ) {
        player.setPlaybackSpeed(speed)
        // The speed is also stored in MediaPlayerFragment.playbackSpeed, which keeps it in a
        // static field outside this screen.
        MediaPlayerFragment.playbackSpeed = speed

        // Shows the Float form, so choosing "1" displays "1.0".
        binding.tvSpeedPlay.text = speed.toString()
    }

    /**
     * Reads a downloaded file with a plain data source, without caching.
     */
    private fun buildFileSource(
        uri: Uri
    ): MediaSource {
        val dataSourceFactory =
            DefaultDataSourceFactory(
                requireContext(),
                "exoplayer"
            )

        return ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(
                MediaItem.fromUri(uri)
            )
    }

    private fun buildCachedSource(
        uri: Uri
    ): MediaSource {
        val cache =
            MediaCacheProvider.getCache(requireContext())

        val upstreamFactory = DefaultDataSource.Factory(requireContext())

        val cacheDataSourceFactory = CacheDataSource
            .Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a cache error and go
        // straight to the network source.
        return ProgressiveMediaSource
            .Factory(cacheDataSourceFactory)
            .createMediaSource(
                MediaItem.fromUri(uri)
            )
    }

    /**
     * Fills the list with one page. Local films are split into pages of 25 lines by the local row
     * count; network films are fetched one page at a time.
     */
    fun loadPageLyrics(
        idFilm: Long,
        pageNumber: Int
    ) {
        if (isSoldaDex) {
            viewModel.getTextFilm()
                .observe(
                    viewLifecycleOwner
                ) { sizeData ->
                    val partCnt = (sizeData / 25)
                    // Only the final partial page gets the remainder. With 60 rows, partCnt is 2,
                    // so page 3 asks for 60 - 50 = 10 rows and pages 1 and 2 ask for 25 each.
                    val allPart =
                        if (partCnt == (pageNumber - 1)) sizeData - (partCnt * 25) else 25

                    val tmpList = ArrayList<Data>()
                    viewModel.getWordsInRange(
                        (pageNumber - 1) * 25,
                        allPart
                    ).observe(
                        viewLifecycleOwner
                    ) {
                        // Each stored row is copied into the network Data type the adapter shows;
                        // a row that fails to copy is logged and skipped, and the rest of the page
                        // is kept.
                        for (i in 0..<allPart) {
                            try {
                                val data = Data()
                                data.text_english = it[i].textEnglish
                                data.text_persian = it[i].textPersian
                                data.start_time = it[i].startTime
                                data.end_time = it[i].endTime
                                data.id = it[i].id.toLong()
                                tmpList.add(
                                    data
                                )
                            } catch (e: Exception) {
                                Log.i("WHAT_HAPPEN", "WHAT_HAPPEN: $e")
                            }
                        }
                        adapter!!.submitList(tmpList)
                    }
                }
        } else {
            // The network page index starts at zero, so the 1-based page number is shifted down by
            // one.
            viewModel.getTextFilmPage(
                idFilm,
                pageNumber - 1,
                this
            ).observe(
                viewLifecycleOwner
            ) {
                // A null response keeps the list that is already shown.
                if (it != null)
                    adapter!!.submitList(it.data)
            }
        }
    }

    /**
     * The timer and the player belong to the fragment instance, not its view, so they are released
     * only when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        positionTimer!!.cancel()
        positionTimer!!.purge()
        player.release()
    }

    /**
     * Playback is paused whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    fun playSegmentRange(
        startTime: Int,
        endTime: Int
    ) {
        // Stores the end for the position timer before seeking and playing.
        this.endTime = endTime
        player.seekTo(startTime.toLong())
        startPlayback()
    }

    /**
     * Checks every 100 ms from the start, so a line stops at most about one tick after its end.
     * Timer runs on a background thread, so each check is posted to the UI thread, where the
     * player is used. Exceptions inside the check are swallowed.
     */
    fun startPositionTimer() {
        positionTimer!!.schedule(
            object : TimerTask() {
                override fun run() {
                    activity!!.runOnUiThread {
                        try {
                            if (player.currentPosition > endTime && player.isPlaying) {
                                pausePlayback()
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            },
            0,
            100
        )
    }

    /**
     * Shows a dialog with a number picker. The first button jumps to the chosen page, updating
     * both currentPage and the field; the second button closes the dialog without any change.
     */
    fun showPagePicker(
        minvalue: Int,
        maxValue: Int,
        defaultValue: Int,
        context: Context
    ) {
        val dialog = Dialog(context)
        dialog.setTitle("NumberPicker")
        dialog.setContentView(R.layout.dialog)
        val b1 = dialog.findViewById<Button>(R.id.button1)
        val b2 = dialog.findViewById<Button>(R.id.button2)
        val np = dialog.findViewById<NumberPicker>(R.id.numberPicker1)
        np.maxValue = maxValue
        np.minValue = minvalue
        np.value = defaultValue
        // Turning wrapping off stops the picker from scrolling past the last page back to page 1.
        np.wrapSelectorWheel = false
        np.setOnValueChangedListener { _, _, _ ->
        }
        b1.setOnClickListener {
            currentPage =
                np.value
            binding.editText4.setText(
                np.value.toString()
            )
            if (
                isSoldaDex
            ) loadPageLyrics(
                filmId,
                np.value
            ) else {
                loadPageLyrics(
                    filmId,
                    np.value
                )
            }
            dialog.dismiss()
        }
        b2.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


}
