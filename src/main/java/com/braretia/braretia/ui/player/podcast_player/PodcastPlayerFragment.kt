/*
 * Plays a podcast or music track with ExoPlayer while highlighting the matching time-coded text
 * line in a RecyclerView, and records listening progress when the user leaves the screen.
 * onViewCreated reads the arguments, wires the controls and calls loadContent. loadContent
 * observes the view model's detail data and either shows the subscription panel or submits the
 * lines and calls startPlayback. Once the player reports READY, progressRunnable polls every 100
 * ms on the main looper to move the seek bar, select and scroll to the current line, and replay a
 * line until it has played maxRepeat times. Before the screen opens a dialog or another
 * destination it pauses the audio, and resumePlayback stores whether it should play again on
 * return.
 */
package com.braretia.braretia.ui.player.podcast_player

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import api.ApiService
import base.BaseFragment
import common.PlayerSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.latest_views.add_view.ResponseAddView
import com.braretia.braretia.data.api.entity.music.complete_info_music.ResponseCompleteInfoMusic
import com.braretia.braretia.data.api.entity.podcast.PodcastDetailData
import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment
import app.userinfo.AppConfig
import app.binding.PlayerScreenBinding
import app.repository.ManageInternetInterface
import payment.PaymentUiHelper
import java.io.File
import java.util.Locale
import kotlin.math.max

class PodcastPlayerFragment : BaseFragment(R.layout.fragment_podcast_player), ManageInternetInterface {

    /**
     * Its currentList is the list that progressRunnable and the forward and backward buttons
     * search by time, so indexes such as currentIndex refer to positions in it.
     */
    private var lyricsAdapter: TextSplitAdapter? = null

    /**
     * Id from the "id_podcast_music" argument, used for the download file name, navigation
     * arguments and view records.
     */
    private var contentId: Long = 0L
    /**
     * Chooses between the podcast and music fetch calls, download folders and the
     * "podcast"/"music" type strings.
     */
    private var isPodcast = true
    private lateinit var binding: PlayerScreenBinding

    val viewModel: PodcastPlayerViewmodel by viewModels()
    /**
     * Null until startPlayback runs and again after onDestroyView, so most uses go through a
     * null-safe call.
     */
    private var player: ExoPlayer? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds whether audio was playing when the screen paused it. onResumeEvent, onResume and the
     * settings dialog's dismiss listener read it to decide whether to play again.
     */
    private var resumePlayback = true
    /**
     * True while the user drags the seek bar, so polling does not overwrite the thumb or the time
     * label mid-drag.
     */
    private var isSeeking = false
    private var currentIndex = -1
    private var podcastDetail: PodcastDetailData? = null
    private var musicDetail: ResponseCompleteInfoMusic? = null


    /**
     * Runs every 100 ms on mainHandler. It reads the player position in milliseconds, finds the
     * line containing it and applies the line-repeat rule.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            player?.let { p ->
                val position = p.currentPosition
                if (!isSeeking) {
                    binding.songProgressBar.progress = position.toInt()
                    binding.tvCurrent.text = formatTime(position)
                }

                val currentList = lyricsAdapter?.currentList ?: emptyList()
                val foundIndex = currentList.indexOfFirst { text ->
                    val start = text.start_time?.toLong() ?: 0L
                    val end = text.end_time?.toLong() ?: 0L
                    position in start..end
                }

                // When no line contains the position, currentIndex, the selection and
                // repeatCounter keep their values.
                if (foundIndex != -1) {
                    if (foundIndex != currentIndex) {
                        currentIndex = foundIndex
                        // Entering a new line counts its first pass as 1.
                        repeatCounter = 1
                        lyricsAdapter!!.selectedPosition = currentIndex
                        if (PlayerSettings.isAutoScroll) scrollToPosition(currentIndex)
                    }

                    val currentItem = currentList[foundIndex]
                    val end = currentItem.end_time?.toLong() ?: 0L
                    val start = currentItem.start_time?.toLong() ?: 0L

                    // Jump back to the line start until it has been played maxRepeat times
                    if (position >= end - 200 && repeatCounter < maxRepeat) {
                        // Because a line only matches while position ≤ end, this seek can fire
                        // only in the line's last 200 ms, which covers two polling ticks. Example:
                        // repeat count 2 gives maxRepeat 3. The counter goes from 1 to 2 and seeks
                        // to start, then from 2 to 3 and seeks again, and on the third pass it
                        // equals maxRepeat, so playback moves on.
                        repeatCounter++
                        p.seekTo(start)
                    }
                }
            }
            // Reposted on every run, even with no player. Only removeCallbacks in
            // startProgressUpdates or onDestroyView stops the loop.
            mainHandler.postDelayed(this, 100)
        }
    }

    /**
     * Total passes per line, which is the stored repeat count + 1. It is set in onViewCreated and
     * by the dialog's repeat buttons.
     */
    private var maxRepeat = 1
    /**
     * Passes made so far of the current line, starting at 1.
     */
    private var repeatCounter = 1
    /**
     * Shown in tvSpeedPlay on each resume.
     */
    private var playbackSpeed = 1.0f

    /**
     * Sends system back through navigateBack so the view record is sent before the back stack is
     * popped.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Walks adjacent pairs. If a line starts at or before the previous line's end, its start moves
     * to 10 ms after that end, so the inclusive range search cannot match two lines at once.
     * Example: 0–2000 then 1500–3000 becomes 0–2000 then 2010–3000. toMutableList copies only the
     * list, so the Text objects themselves are changed. Unparseable times count as 0, and a null
     * or empty input gives an empty list.
     */
    private fun adjustOverlappingTimes(originalList: List<Text>?): List<Text> {
        if (originalList.isNullOrEmpty()) return emptyList()

        val updatedList = originalList.toMutableList()

        for (i in 0 until updatedList.size - 1) {
            val currentEnd = updatedList[i].end_time?.toLongOrNull() ?: 0L
            val nextStart = updatedList[i + 1].start_time?.toLongOrNull() ?: 0L

            if (nextStart <= currentEnd) {
                updatedList[i + 1].start_time = (currentEnd + 10).toString()
            }
        }

        return updatedList
    }

    /**
     * Scrolls the outer scroll view so the line's top sits a third of the way down the viewport.
     * The offset is the item's top within the RecyclerView, plus the RecyclerView's top, minus a
     * third of the scroll view height, clamped at 0. Example: 900 + 300 − 1200/3 = 800. If the row
     * has no view holder yet, the scroll waits for the next layout pass.
     */
    private fun scrollToPosition(position: Int) {
        val recyclerView = binding.rvPodcast
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

        if (viewHolder != null) {
            val itemView = viewHolder.itemView
            val scrollOffset = (itemView.top + binding.rvPodcast.top) - (binding.scrollView.height / 3)
            binding.scrollView.smoothScrollTo(0, scrollOffset.coerceAtLeast(0))
        } else {
            binding.rvPodcast.post {
                scrollToItemCentered(position)
            }
        }
    }

    /**
     * Same offset calculation as scrollToPosition, run after a post. If the row is still not laid
     * out, nothing scrolls.
     */
    private fun scrollToItemCentered(position: Int) {
        val recyclerView = binding.rvPodcast
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

        if (viewHolder != null) {
            val itemView = viewHolder.itemView
            val scrollOffset = (itemView.top + binding.rvPodcast.top) - (binding.scrollView.height / 3)
            binding.scrollView.smoothScrollTo(0, scrollOffset.coerceAtLeast(0))
        }
    }

    /**
     * Settings read and written here live in PlayerSettings, so they carry over to later sessions
     * of this screen.
     */
    private fun getTextSize(): Float = PlayerSettings.textSize
    private fun getRepeatCount(): Int = PlayerSettings.repeatCount

    private fun saveEnglishSetting(value: Boolean) {
        PlayerSettings.isEnglish = value
    }

    /**
     * The isEnglish flag serves as the blur switch for English text: true means blurred. isPersian
     * works the same way for Persian text.
     */
    private fun isEnglishHidden(): Boolean = PlayerSettings.isEnglish

    private fun savePersianSetting(value: Boolean) {
        PlayerSettings.isPersian = value
    }

    private fun isPersianHidden(): Boolean = PlayerSettings.isPersian

    private fun saveAutoScrollSetting(value: Boolean) {
        PlayerSettings.isAutoScroll = value
    }

    private fun isAutoScrollEnabled(): Boolean = PlayerSettings.isAutoScroll

    private fun saveTextSize(value: Float) {
        PlayerSettings.textSize = value
    }

    private fun saveRepeatCount(value: Int) {
        PlayerSettings.repeatCount = value
    }

    /**
     * Scrolls the lines back to the top and shows the speed label. It observes pagedList so
     * reportEvent can store user info, then restarts the player if resumePlayback is set.
     */
    override fun onResume() {
        super.onResume()
        binding.scrollView.smoothScrollTo(0, 0)
        binding.tvSpeedPlay.text = playbackSpeed.toString()

        viewModel.pagedList().observe(viewLifecycleOwner) { response ->
            reportEvent(response)
        }

        // Resume if user came back to screen
        if (resumePlayback) {
            player?.let {
                if (!it.isPlaying) {
                    it.play()
                    binding.btnPlay.setImageResource(R.drawable.icon_pause)
                }
            }
        }
    }

    /**
     * Order matters here: the binding must exist before anything touches views. isPodcast and
     * contentId are read and the adapter is created before loadContent, which uses all three.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding  = PlayerScreenBinding.bind(view)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.requestedOrientation  = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Example: stored repeat count 0 gives maxRepeat 1, so each line plays once with no jump
        // back.
        maxRepeat = getRepeatCount() + 1

        // Observes this destination's back stack entry rather than the view, so ON_RESUME fires on
        // return from pushed destinations. onResumeEvent reads the "resume_podcast" key from its
        // savedStateHandle at that point.
        val backStackEntry =  findNavController().getBackStackEntry( R.id.podcastPlayerFragment)
        val observer = LifecycleEventObserver { _, event ->
            onResumeEvent(backStackEntry, event)
        }
        backStackEntry.lifecycle.addObserver(observer)

        // Detaches the back stack observer when the view is destroyed, because the entry can
        // outlive the view.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                onDestroyEvent(backStackEntry, observer, event)
            },
        )
        binding.btnDialog.setOnClickListener {
            showSettingsDialog(requireContext())
        }
        binding.ivDescription.setOnClickListener {
            // Stores the play state before pausing, so returning from the instructions screen can
            // resume playback.
            resumePlayback = player?.isPlaying ?: false
            player?.pause()
            binding.btnPlay.setImageResource(R.drawable.icon_play)
            findNavController().navigate(
                PodcastPlayerDirections.actionToInstruction(if (isPodcast) "instruction-podcast-detail" else  "instruction-music-player"),
            )
        }

        // getBoolean gives false when the key is absent, so the !! only throws if the fragment has
        // no arguments bundle at all.
        isPodcast = arguments?.getBoolean("is_podcast")!!
        if (isPodcast) {
            binding.clReview.visibility = View.VISIBLE
        } else {
            binding.clReview.visibility = View.GONE
        }
        binding.clReview.setOnClickListener {
            // Same pause-and-remember step as the description button, before opening reviews for
            // this content id and type.
            resumePlayback = player?.isPlaying ?: false
            player?.pause()
            binding.btnPlay.setImageResource(R.drawable.icon_play)
            findNavController().navigate(
                PodcastPlayerDirections.actionToReview(
                    contentId,if (isPodcast) "podcast"
                    else "music",
                ),
            )
        }
        // Read from the arguments here. The click handlers above read contentId only when clicked,
        // so they get this value.
        contentId = arguments?.getLong("id_podcast_music", 0)!!

        binding.ivBack.setOnClickListener {
            navigateBack()
        }
        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )

        // Setup RecyclerView
        lyricsAdapter = TextSplitAdapter()

        binding.rvPodcast.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPodcast.adapter = lyricsAdapter

        // Tapping a line selects it, restarts its repeat count, seeks to its start and plays. The
        // start_time!! throws if that line has no start time.
        lyricsAdapter!!.itemClickCallback = { item, position ->
            currentIndex = position
            repeatCounter = 1
            lyricsAdapter?.selectedPosition = position
            if (PlayerSettings.isAutoScroll) {
                scrollToPosition(position)
            }

            player?.seekTo(item.start_time!!.toLong())
            player?.play()
        }

        // Blur flags are set before loadContent submits the lines, so the first render already
        // uses them.
        lyricsAdapter?.isEnglishBlurred = isEnglishHidden()
        lyricsAdapter?.isPersianBlurred = isPersianHidden()
        loadContent()

        // A tapped word pauses playback, stores the previous play state and opens word detail with
        // the content id, type and internetId. Navigation exceptions are printed and ignored.
        lyricsAdapter?.setOnTextSplitClickListener(object  : TextSplitAdapter.OnTextSplitClickListener {
            override fun onTextSplitClick(
                word: String,
                phrase: String,
                meaning: String,
                internetId: Long,
            ) {
                try {
                    resumePlayback = player?.isPlaying ?: false
                    player?.pause()
                    binding.btnPlay.setImageResource(R.drawable.icon_play)
                    val direction = PodcastPlayerDirections.actionToWordDetail(word,phrase,meaning,contentId, if(isPodcast) "podcast" else "music",internetId)
                    findNavController().navigate(direction)
                }
                catch (e: Exception){
                    e.printStackTrace()
                }
            }

        })

        // Only toggles the player. The icon is switched by onIsPlayingChanged in startPlayback.
        binding.btnPlay.setOnClickListener {
            player?.let {
                if (it.isPlaying) it.pause() else it.play()
            }
        }

        // The bar works in milliseconds, with its max set to the track duration on READY. While
        // dragging only the label moves, and the player seeks once on release.
        binding.songProgressBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    if (fromUser) {
                        binding.tvCurrent.text = formatTime(
                            progress.toLong(),
                        )
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar != null) {
                        player?.seekTo(seekBar.progress.toLong())
                    }
                    isSeeking = false
                }
            },
        )

        // Seeks to the start of the line after currentIndex without changing currentIndex itself.
        // progressRunnable selects the new line on its next tick. On the last line nothing
        // happens.
        binding.btnForward.setOnClickListener {
            try {
                val currentList = lyricsAdapter?.currentList ?: return@setOnClickListener
                val nextIndex = currentIndex + 1

                if (nextIndex in currentList.indices) {
                    val nextItem = currentList[nextIndex]
                    val startTime = nextItem.start_time?.toLongOrNull() ?: 0L
                    player?.seekTo(startTime)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnBackward.setOnClickListener {
            try {
                val currentList = lyricsAdapter?.currentList ?: return@setOnClickListener
                val currentPosition = player?.currentPosition ?: 0L

                if (currentList.isNotEmpty() && currentIndex in currentList.indices) {
                    val currentItem = currentList[currentIndex]

                    val targetPosition = if ((currentItem.end_time?.toLongOrNull() ?: 0L) < currentPosition) {
                        currentItem.start_time?.toLongOrNull() ?: 0L
                    } else {
                        val previousIndex = currentIndex - 1
                        if (previousIndex >= 0 && previousIndex in currentList.indices) {
                            val previousItem = currentList[previousIndex]
                            previousItem.start_time?.toLongOrNull() ?: 0L
                        } else {
                            return@setOnClickListener
                        }
                    }

                    player?.seekTo(targetPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.tvSpeedPlay.setOnClickListener { showSpeedMenu(it) }

        // Opens premium info for premium users or free info for free users. If neither check
        // passes, the click only resets the play icon.
        binding.btnSubscription.setOnClickListener {
            binding.btnPlay.setImageResource(R.drawable.icon_play)
            val paymentUiHelper = PaymentUiHelper.instance
            if (paymentUiHelper.isPremium()) {
                findNavController().navigate(PodcastPlayerDirections.actionToPremiumInfo())
            } else if (paymentUiHelper.isFree()) {
                findNavController().navigate(PodcastPlayerDirections.actionToFreeInfo())
            }
        }
    }

    /**
     * Whole seconds as mm:ss, with negative input clamped to 0. Example: 125400 ms is 125 s,
     * giving "02:05". Minutes do not wrap into hours, so 3725000 ms gives "62:05".
     */
    fun formatTime(millis: Long): String {
        val s = max(millis / 1000, 0)
        val minutes = (s / 60)
        val secs = (s % 60)
        return String.format("%02d:%02d", minutes, secs)
    }
    /**
     * Stores the speed in MediaPlayerFragment.playbackSpeed and applies it to the player. Whole
     * speeds show without a decimal: 1.0 shows "1", and 1.25 stays "1.25".
     */
    private fun setPlaybackSpeed(speed: Float) {
        MediaPlayerFragment.playbackSpeed = speed
        binding.tvSpeedPlay.text =  if (speed % 1 == 0f) speed.toInt().toString() else "$speed"
        player?.setPlaybackSpeed(MediaPlayerFragment.playbackSpeed)
    }

    private fun applySpeed(speed: String, popupWindow: PopupWindow) {
        // The options come from the fixed list in showSpeedMenu, so toFloat always gets a decimal
        // string.
        setPlaybackSpeed(speed.toFloat())
        popupWindow.dismiss()
    }

    /**
     * Removing first means a second READY, for example after buffering, does not start a second
     * polling loop.
     */
    private fun startProgressUpdates() {
        mainHandler.removeCallbacks(progressRunnable)
        mainHandler.post(progressRunnable)
    }

    /**
     * Trims and uppercases the level, then maps each known code to a background and text colour
     * pair. A null or unknown level hides the label.
     */
    private fun showLevel(level: String?) {
        val tv = binding.tvLevel
        val text = level?.trim()?.uppercase(Locale.getDefault())

        val config: Pair<String, String>? = when (text) {
            "A1" -> "#1B5E20" to "#FFFFFF"
            "A2" -> "#A5D6A7" to "#1B5E20"
            "B1" -> "#FEED01" to "#FF9800"
            "B2" -> "#FF9800" to "#feed01"
            "C1" -> "#F44336" to "#FFFFFF"
            "C2" -> "#B71C1C" to "#e57373"
            else -> null
        }

        if (config == null) {
            tv.visibility = View.GONE
            return
        }

        tv.visibility = View.VISIBLE
        tv.text = text

        tv.setTextColor(
            config.second.toColorInt(),
        )

        // The background is a rounded drawable tinted with the pair's first colour.
        tv.background = VectorDrawableCompat.create(
            resources,
            R.drawable.bg_solid_short_radius_1,
            requireContext().theme,
        )?.apply {
            setTint(config.first.toColorInt())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun navigateBack() {
        try {
            reportPlayedRanges()
            if (view != null)
                findNavController().popBackStack()
        }
        catch (e : NullPointerException){
            findNavController().popBackStack()
        }
    }

    private fun reportPlayedRanges(){
        val type  = if(isPodcast) "podcast" else "music"

        var totalDuration = 0L
        try {
            totalDuration = player!!.duration
            var currentProgress =  player!!.currentPosition
            if(currentProgress > totalDuration)
                currentProgress = totalDuration

            if(type == "podcast"){
                val last =podcastDetail!!.data!!.texts!!.last().end_time!!.toInt()
                if(last < currentProgress){ addViewRecord(1, currentProgress/1000F, totalDuration/1000F, contentId, type) }

                val first = podcastDetail!!.data!!.texts!!.first().start_time!!.toInt()
                if(first < currentProgress){    if(last > currentProgress){
                    addViewRecord(0, currentProgress/1000F, totalDuration/1000F, contentId, type) }   }
            }
            if(type == "music"){
                    val last =musicDetail!!.data!!.texts!!.last().end_time!!.toInt()
                    if(last < currentProgress){ addViewRecord(1, currentProgress/1000F, totalDuration/1000F, contentId, type) }
                    val first =musicDetail!!.data!!.texts!!.first().start_time!!.toInt()
                    if(first < currentProgress){    if(last > currentProgress){

                        addViewRecord(0, currentProgress/1000F, totalDuration/1000F, contentId, type) }   }
            }

        }
        catch (e : Exception){  }
    }

    @SuppressLint("SetTextI18n")
    private fun addViewRecord(isComplete : Int , progress : Float , total : Float  ,viewableId: Long, viewableType : String  ) {
        val theme  = viewModel.fetchViewables(isComplete, progress, total, viewableId, viewableType, this)

        theme.observe(viewLifecycleOwner) { response ->
            onAddViewResponse(  response)
        }
    }
    private fun onAddViewResponse( view : ResponseAddView) {

    }

    /**
     * A null config leaves ApiService.sharedValue unchanged.
     */
    private fun reportEvent(config : AppConfig?) {
        if(config != null){
            ApiService.sharedValue = config.userInfo
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSpeedMenu(anchorView: View) {
        val speedOptions = listOf("1.5" ,"1.25" ,"1" ,"0.75" ,"0.5")

        val inflater = layoutInflater
        val popupView = inflater.inflate(R.layout.layout_speed_menu, null)

        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        binding.ivArrowSpeed.setImageResource(R.drawable.ic_expand_more_black_totop)
        popupWindow.setOnDismissListener {
            resetSpeedMenuIcon()
        }
        popupWindow.elevation = 10f
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_10))

        val container = popupView.findViewById<LinearLayout>(R.id.container_speeds)
        for (speed in speedOptions) {
            val itemView = layoutInflater.inflate(R.layout.item_speed, null) as TextView
            itemView.text = speed
            itemView.setOnClickListener {
               applySpeed(speed,popupWindow)
            }
            container.addView(itemView)
        }

        // Measuring with UNSPECIFIED gives the popup height before it is shown. The y offset of
        // −popupHeight − anchor height moves it from below the anchor to just above it.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = popupView.measuredHeight
        popupWindow.showAsDropDown(anchorView, 0, -popupHeight - anchorView.height)
    }
    private fun resetSpeedMenuIcon() {
        binding.ivArrowSpeed.setImageResource(R.drawable.ic_expand_more_black_24dp)
    }

    @SuppressLint("SetTextI18n")
    fun showSettingsDialog(context: Context) {
        resumePlayback = player?.isPlaying ?: false
        player?.pause()
        binding.btnPlay.setImageResource(R.drawable.icon_play)

        val dialog = BottomSheetDialog(context, R.style.WideDialog)
        dialog.setTitle("NumberPicker")
        dialog.setContentView(R.layout.dialog_podcast_player)

        val switchEnglish = dialog.findViewById<SwitchMaterial>(R.id.switch_english)!!
        val switchPersian = dialog.findViewById<SwitchMaterial>(R.id.switch_persian)!!
        switchEnglish.isChecked = isEnglishHidden()
        switchPersian.isChecked = isPersianHidden()
        switchEnglish.setOnCheckedChangeListener { _, isChecked ->
            saveEnglishSetting(isChecked)
            lyricsAdapter?.isEnglishBlurred = isChecked
        }
        switchPersian.setOnCheckedChangeListener { _, isChecked ->
            savePersianSetting(isChecked)
            lyricsAdapter?.isPersianBlurred = isChecked
        }

        val switchAutoScroll = dialog.findViewById<SwitchMaterial>(R.id.switch_auto_scroll)!!
        switchAutoScroll.isChecked = isAutoScrollEnabled()
        switchAutoScroll.setOnCheckedChangeListener { _, isChecked -> saveAutoScrollSetting(isChecked) }

        val tvRepeat = dialog.findViewById<TextView>(R.id.tv_text_repeat_num)!!
        val plusRepeat = dialog.findViewById<FloatingActionButton>(R.id.fab_add_repeat)!!
        val minusRepeat = dialog.findViewById<FloatingActionButton>(R.id.fab_sub_repeat)!!
        tvRepeat.text = getRepeatCount().toString()

        // The stored repeat count stays within 0..5, so maxRepeat stays within 1..6. maxRepeat is
        // updated here as well so the running poll uses the new value at once.
        plusRepeat.setOnClickListener {
            if (getRepeatCount() < 5) {
                saveRepeatCount( getRepeatCount() + 1)
                tvRepeat.text = getRepeatCount().toString()
                maxRepeat =getRepeatCount() + 1
            }
        }
        minusRepeat.setOnClickListener {
            if (getRepeatCount() > 0) {
                saveRepeatCount(getRepeatCount() - 1)
                tvRepeat.text = getRepeatCount().toString()
                maxRepeat = getRepeatCount() + 1
            }
        }

        val tvFont = dialog.findViewById<TextView>(R.id.tv_text_size_num)!!
        val plusFont = dialog.findViewById<FloatingActionButton>(R.id.fab_add_font)!!
        val minusFont = dialog.findViewById<FloatingActionButton>(R.id.fab_sub_font)!!
        tvFont.text = getTextSize().toInt().toString()

        // Text size moves in steps of 1 between 12 and 16. Each step is saved and pushed to the
        // adapter.
        plusFont.setOnClickListener {
            if (getTextSize() < 16f) {
                saveTextSize(getTextSize() + 1f)
                tvFont.text = getTextSize().toInt().toString()
                lyricsAdapter?.updateTextSize(getTextSize())
            }
        }
        minusFont.setOnClickListener {
            if (getTextSize() > 12f) {
                saveTextSize(getTextSize() - 1f)
                tvFont.text = getTextSize().toInt().toString()
                lyricsAdapter?.updateTextSize(getTextSize())
            }
        }

        val closeDialog = dialog.findViewById<ImageView>(R.id.ic_close)!!
        closeDialog.setOnClickListener { dialog.dismiss() }

        dialog.setOnDismissListener {
            if(resumePlayback ){
                player?.play()
                binding.btnPlay.setImageResource(R.drawable.icon_pause)
            }
        }
        dialog.show()
    }
    /**
     * Shows the waiting overlay, which READY, onCancel, onError or onSuccess hides again. Without
     * a subscription and with non-free content, only the subscription panel is shown and no player
     * is created. Otherwise the lines are adjusted and submitted, and playback starts from a
     * downloaded file if one exists, else from the remote source.
     */
    fun loadContent() {
        binding.layoutWaiting.root.visibility = View.VISIBLE

        if (isPodcast) {
            viewModel.fetchMedia(contentId,this).observe(viewLifecycleOwner)
            { data: PodcastDetailData ->
                podcastDetail = data

                showLevel(data.data.level)
                Glide.with(requireContext()).load(data.data.podcast_poster)
                    .apply(RequestOptions().transform(RoundedCorners(10)))
                    .into(binding.ivSinger)

                binding.tvTitle.text = data.data.subtitle
                binding.tvTitlePer.text = data.data.title

                if (viewModel.isSubscribed() == false &&
                    data.data.permission_type != "free"
                ) {
                    binding.clSubscription.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE
                    binding.playerFooterBg.visibility = View.GONE
                } else {
                    binding.clSubscription.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    binding.playerFooterBg.visibility = View.VISIBLE

                    lyricsAdapter?.submitList(
                        adjustOverlappingTimes(
                            data.data.texts,
                        ),
                    )

                    // Looks in the public Downloads folder for "lyricfa/podcast/<contentId>.mp3".
                    val audioFile = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS,
                        ),
                        "lyricfa/podcast/$contentId.mp3",
                    )

                    val audioUri = if (audioFile.exists()) {
                        audioFile.absolutePath // فایل دانلود شده وجود دارد
                    } else {
                        data.data.podcast_source // فایل وجود ندارد، از آدرس خارجی استفاده کن
                    }


                    // The saved view progress and total are in seconds, since startPlayback
                    // multiplies progress by 1000. A view whose progress or total is null makes
                    // the !! throw.
                    if(data.data.view != null)
                        startPlayback(audioUri!!, data.data.view?.progress!!, data.data.view?.total!!.toLong())
                    else
                        startPlayback(audioUri!!,0L, 0L)
                }
            }
        } else {
            // Same flow as the podcast branch, using the music fields and the "lyricfa/music"
            // folder.
            viewModel.fetchPlaylistDetail(contentId.toString(),this).observe(viewLifecycleOwner)
            { data: ResponseCompleteInfoMusic ->
                musicDetail = data
                showLevel(data.data.music.level)
                Glide.with(requireContext()).load(data.data.music.music_poster)
                    .apply(RequestOptions().transform(RoundedCorners(10)))
                    .into(binding.ivSinger)

                binding.tvTitle.text = data.data.music.name
                binding.tvTitlePer.text = data.data.music.persian_name

                if (viewModel.isSubscribed() == false &&
                    data.data.music.permission_type != "free"
                ) {
                    binding.clSubscription.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE
                    binding.playerFooterBg.visibility = View.GONE
                } else {
                    binding.clSubscription.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    binding.playerFooterBg.visibility = View.VISIBLE
                    lyricsAdapter?.submitList(
                        adjustOverlappingTimes(
                            data.data.texts,
                        ),
                    )

                    val audioFile = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS,
                        ),
                        "lyricfa/music/$contentId.mp3",
                    )

                    val audioUri = if (audioFile.exists()) {
                        audioFile.absolutePath // فایل دانلود شده وجود دارد
                    } else {
                        data.data.music.music_source // فایل وجود ندارد، از آدرس خارجی استفاده کن
                    }


                    if(data.data.view != null)
                        startPlayback(audioUri!!, data.data.view?.progress!!, data.data.view?.total!!.toLong())
                    else
                        startPlayback(audioUri!!,0L, 0L)
                }
            }
        }
    }

    /**
     * Creates a new player, seeks and starts preparing it. It resumes from the saved position only
     * when progress < total, so a finished item (progress == total) or missing data (0, 0) starts
     * at 0. Example: progress 95, total 180 gives seekTo(95000).
     */
    fun startPlayback(  audioUri : String ,progress : Long , total : Long) {
        val p = ExoPlayer.Builder(requireContext()).build()
        p.setMediaItem(MediaItem.fromUri(audioUri))
        if(progress < total)
            p.seekTo(progress * 1000)
        p.playWhenReady = true
        p.prepare()
        p.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // On READY it sizes the seek bar to the duration, shows the total time, starts
                // polling and hides the waiting overlay.
                if (state == Player.STATE_READY) {
                    binding.songProgressBar.max = p.duration.toInt()
                    binding.tvTotal.text = formatTime(p.duration)
                    startProgressUpdates()
                    binding.layoutWaiting.root.visibility = View.GONE
                }
                if (state == Player.STATE_ENDED) {
                    lyricsAdapter!!.isLoading = false
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                binding.btnPlay.setImageResource(if (isPlaying) R.drawable.icon_pause else R.drawable.icon_play)
                // The adapter's isLoading mirrors whether audio is playing and is cleared when
                // playback ends.
                lyricsAdapter!!.isLoading = isPlaying
            }
        })
        player = p
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears all pending runs of progressRunnable so it never touches the binding after the
        // view is gone, then frees the player.
        mainHandler.removeCallbacksAndMessages(null)
        player?.release()
        player = null
    }

    /**
     * When this destination resumes, either the "resume_podcast" flag or resumePlayback restarts
     * the player. Both are cleared so the next resume does not trigger again.
     */
    private fun onResumeEvent(backStackEntry: NavBackStackEntry, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (backStackEntry.savedStateHandle.get<Boolean>("resume_podcast") == true  || resumePlayback) {
                resumePlayback = false
                backStackEntry.savedStateHandle.remove<Boolean>("resume_podcast")
                player?.let {
                    if (!it.isPlaying) {
                        it.play()
                        binding.btnPlay.setImageResource(R.drawable.icon_pause)
                    }
                }
            }
        }
    }

    private fun onDestroyEvent(backStackEntry: NavBackStackEntry, observer: LifecycleEventObserver, event: Lifecycle.Event) {

        if (event == Lifecycle.Event.ON_DESTROY) {
            backStackEntry.lifecycle.removeObserver(observer)
        }
    }

    /**
     * Accessors let other classes read the adapter, binding, id and type, and set resumePlayback.
     */
    fun getLyricsAdapter() = lyricsAdapter
    fun getBinding() = binding
    fun getContentId() = contentId
    fun isPodcast() = isPodcast
    fun setResumePlayback(value:  Boolean) {resumePlayback = value}
    fun onDismiss() {}
    /**
     * Cancel, error and success all hide the waiting overlay, whichever request finished.
     */
    fun onCancel() { binding.layoutWaiting.root.visibility = View.GONE }
    override fun onError(reason: Int, comment: String) { binding.layoutWaiting.root.visibility = View.GONE }
    override fun onSuccess() {binding.layoutWaiting.root.visibility = View.GONE }
}
