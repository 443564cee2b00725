/*
 * Runs the full-screen player for a list of music tracks, which it plays through a bound
 * MediaPlayerService, showing synced English and Persian lyric lines, a progress bar, like and
 * comment counts and rows of other songs by the track's singers. After a 500 ms delay, initView
 * reads the playlist from the arguments, turns it into AudioItems and starts or binds the service
 * through startPlayback. The service's local broadcasts then drive the waiting overlay and the
 * play icon, and on next or prev they reload the track record through loadTrackLyrics, which
 * replaces currentData and lyricsLines. A 100 ms Timer calls updateProgressUi, which moves the
 * seek bar, picks the lyric line for the current position and sends a single listening report
 * after a minute of play. The companion fields playerState, playbackSpeed and musicList are shared
 * across instances, so a tap that leaves the screen saves isPlaying and pauses, and startPlayback
 * restores that state on return.
 */
package com.braretia.braretia.ui.player.media_player

import app.repository.ManageInternetInterface
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.graphics.BlurMaskFilter
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import com.braretia.braretia.data.api.entity.music.complete_info_music.Music
import com.braretia.braretia.ui.player.service_player.StorageUtil
import payment.PaymentUiHelper
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import utils.ContextHelper
import app.mediaplayer.hilt.MediaPlayerFragmentBase
import app.binding.PlayerScreenBinding3
import audio.AudioItem
import com.braretia.braretia.ui.player.media_player.TextTrimmer

/**
 * Implements ManageInternetInterface so it can pass itself as the callback to loadSingerMusic and
 * loadMusicById; its own onError and onSuccess are empty, so failures of those two loads produce
 * no message.
 */
class MediaPlayerFragment :
    MediaPlayerFragmentBase(R.layout.fragment_media_player),
    ManageInternetInterface {

    /**
     * Enabled from creation; initView registers it against viewLifecycleOwner, so it is removed
     * with each view and a system back press behaves exactly like the ivBack button.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                stopPlaybackAndExit()
            }
        }

    /**
     * Copies currentData into the header views; loadTrackLyrics calls it after each server
     * response, so after a next or prev broadcast the header changes roughly 500 ms later. Click
     * listeners are set again on every call, which replaces the earlier ones.
     */
    fun bindTrackInfo() = with(binding) {
        val data = currentData
        Glide.with(requireContext())
            .load(data.music.music_poster)
            .placeholder(R.drawable.music_place_holder)
            .apply(RequestOptions().transform(RoundedCorners(30)))
            .into(ivSinger)

        // Each singer tap reads currentData.singers by fixed position 0, 1 or 2 at click time, not
        // at bind time.
        ivSinger.setOnClickListener(::onPrimarySingerTap)
        tvSinger1.setOnClickListener(::onPrimarySingerClick)
        tvSinger2.setOnClickListener(::onSecondSingerClick)
        tvSinger3.setOnClickListener(::onThirdSingerClick)

        tvTitle.text = data.music.name
        tvTitlePer.text = data.music.persian_name
        tvLike.text = data.num_like.toString()
        likeCount = data.num_like
        // A missing like status counts as liked, matching the heart shown below; userLikeStatus
        // must be 1 for liked so onLikeClick sends unlike.
        userLikeStatus = data.user_like_it ?: 1

        tvComment.text = data.num_comment.toString()
        val likeIt = data.user_like_it
        // Only an explicit 0 shows heart_red; for example user_like_it = 0 gives heart_red and
        // userLikeStatus 0, so the next tap on btnLike sends a like.
        if (likeIt == null || likeIt != 0) {
            btnLike.setImageResource(R.drawable.blood_heart)
        } else {
            btnLike.setImageResource(R.drawable.heart_red)
        }
    }

    /**
     * Set in onViewCreated and never cleared; the binding getter throws NullPointerException
     * through !! if it is read before the first onViewCreated.
     */
    private var _binding: PlayerScreenBinding3? = null
    val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation when the user
     * returns from another screen.
     */
    val viewModel: MediaPlayerViewmodel by viewModels()

    fun onDismiss() {
        // Interface callback
    }

    fun onCancel() {
        // Interface callback
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before the delayed setup so onResume, which runs before the 500 ms runnable, can
        // already use binding.
        _binding = PlayerScreenBinding3.bind(view)
        // add a 500ms delay before setting up the screen; skipped if the screen was left meanwhile
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // If the user leaves within the 500 ms, the view is gone and the runnable stops
                // here, before initView calls requireContext or uses viewLifecycleOwner.
                if (this.view == null) return@postDelayed
                initView()
                // LiveData replays its last value to every new observer, so a 2 left by a word tap
                // in setupLyricsTouch resumes playback at playbackSpeed when this screen's view is
                // created again; 1 and 0 leave the player as it is.
                playerState.observe(viewLifecycleOwner) { state ->
                    if (state == 2) {
                        mediaService?.startPlayback(playbackSpeed)
                        binding.btnPlay.setImageResource(R.drawable.icon_pause)
                    }
                }
                // While nothing plays, elapsedMillis stays 0 and 0 % 1000 is not 100, so
                // updateProgressUi does not reach its duration read with !! before the service has
                // bound.
                startProgressTimer()
                setupClickListeners()
                // If mediaService is still null when the delayed load runs, loadTrackLyrics
                // returns at once and the header waits for the service's next or prev broadcast.
                loadTrackLyricsDelayed()
                // startProgressUpdates is reached through a safe call, so on a first entry, before
                // the service binds, it does nothing.
                setupSeekBar()
                setupPlayerButtons()
                setupSpeedButton()
                setupLyricsTouch()
                Log.i("MEDIAPLAYEROK", musicList.toString())
                // These three listeners are attached only after the delay, so taps in the first
                // 500 ms do nothing.
                binding.btnSubscription.setOnClickListener(::onPaymentClick)
                binding.clReviewWord.setOnClickListener(::onMusicDetailClick)
                binding.clShowText.setOnClickListener(::onPracticeClick)
            },
            500L
        )
    }

    private fun initView() {
        // Keeps the display on and locks portrait for as long as this player is shown.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // downloader is lateinit and only onDownloadFileClick reads it; that path opens only
        // through btnDialog, whose listener is set further down in this method, so it is always
        // assigned first.
        downloader = ContextHelper(requireContext())
        storageUtil = context?.let { StorageUtil(it) }
        // listen for player events sent by the service
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter("event_manage_player")
        )
        // The switches are checked before their listeners are attached below, so setting the
        // initial state does not run onPersianSwitchChanged or onEnglishSwitchChanged.
        binding.switchEnglish.isChecked = true
        binding.switchPersian.isChecked = true

        // These fields are reset on every initView; onResume reads them to restore the blur after
        // the user returns.
        isEnglishVisible = true
        isPersianVisible = true

        binding.switchPersian.setOnCheckedChangeListener { _, isChecked -> onPersianSwitchChanged(isChecked) }

        binding.switchEnglish.setOnCheckedChangeListener { _, isChecked -> onEnglishSwitchChanged(isChecked) }
        binding.btnDialog.setOnClickListener {
            onMoreClick(it)
        }

        // The argument holds a Parcelable array cast element by element to Data; a wrong element
        // type throws ClassCastException into the catch below. Without the argument, musicList
        // keeps the shared companion value.
        try {
            val list = arguments?.getParcelableArray(
                "list_data_details"
            )?.map { it as Data }
            if (list != null) {
                musicList = ArrayList(list)
            }
            // With an empty list, musicList[0] throws IndexOutOfBoundsException, and the catch
            // then sets musicList to a fresh empty list.
            Log.i("MEDIAPLAYEROK", musicList[0].toString())
        } catch (e: Exception) {
            Log.i("MEDIAPLAYEROK", e.message.toString())
            musicList = arrayListOf()
        }
        // Builds one AudioItem per track from its id, name, an empty third field and the first
        // singer's English name; a track with an empty singers list throws here, outside any try.
        playlistItems = ArrayList()
        for (data in musicList) {
            val element = AudioItem(
                "${data.music.id}",
                data.music.name,
                "",
                data.singers[0].english_name
            )
            playlistItems.add(element)
        }
        // Same exit path as the system back button: it pauses, stops the service and pops after a
        // delay.
        binding.ivBack.setOnClickListener {
            onBackClick(
                it
            )
        }

        (activity as? ComponentActivity)?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, backPressedCallback)

        // The adapters must exist before setupSingerLists runs on the first server response,
        // because that method sets their click listeners and submits their lists.
        textTrimmer = TextTrimmer()
        firstSingerAdapter = ShowTextAdapter()
        secondSingerAdapter = ShowTextAdapter()
        thirdSingerAdapter = ShowTextAdapter()

        // On first entry this instance's mediaService is null, so the !! throws and playback
        // starts at index 0; when the same instance gets a new view after a return from another
        // screen, the bound service supplies its current index.
        try {
            startPlayback(mediaService?.getAudioIndex()!!)
        } catch (e: Exception) {
            startPlayback(0)
        }
        // The pause icon is shown at once, before the service sends its play broadcast.
        binding.btnPlay.setImageResource(R.drawable.icon_pause)
    }

    /**
     * Unchecking blurs the Persian line with radius 25 and checking clears the mask; the flag
     * keeps the choice for onResume.
     */
    private fun onPersianSwitchChanged(isChecked: Boolean) {
        isPersianVisible = isChecked
        applyBlur(binding.tvPersian, if (isChecked) 0f else 25f)
    }

    /**
     * Same rule as the Persian switch, applied to the English line.
     */
    private fun onEnglishSwitchChanged(isChecked: Boolean) {
        isEnglishVisible = isChecked
        applyBlur(binding.tvEnglish, if (isChecked) 0f else 25f)
    }

    var isReady = true
    /**
     * Index into lyricsLines of the line on screen; updateProgressUi recomputes it every tick, and
     * lyric prev/next and word taps read it.
     */
    var currentIndex = 0

    /**
     * Placeholder until loadTrackLyrics stores the server record: its id is 0 and its singers list
     * is empty.
     */
    var currentData: Data =
        Data(
            Music(0L, null, null, null, 0, 0, 0, 0, "", null, null, null, null, 0, 0, 0, "", 0, 0, "", 0, "", "", "", "", ""),
            0,
            0,
            listOf(),
            null,
            0,
            null,
            null
        )

    private fun onMoreClick(v: View) {
        // Builds a new bottom sheet on each tap, so the download or share icon reflects whether
        // the file exists at that moment.
        showMoreDialog(requireContext())
    }

    private fun onBackClick(v: View?) {
        stopPlaybackAndExit()
    }

    /** Stops the player and the service, then leaves the screen */
    private fun stopPlaybackAndExit() {
        // Pauses, asks the service to stop itself and cancels the progress timer. The safe calls
        // do nothing on null, so the NullPointerException catch handles failures inside these
        // calls and then pops at once.
        try {
            mediaService?.pausePlayback()
            mediaService?.stopSelf()
            timer?.cancel()
            timer?.purge()
            // The pop runs 500 ms later and only if the view still exists, so it is skipped when
            // the screen was already left by then.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (view != null) {
                        findNavController().popBackStack()
                    }
                },
                500L
            )
        } catch (e: NullPointerException) {
            findNavController().popBackStack()
        }
    }

    /**
     * Shows a red custom toast at the bottom of the screen.
     */
    fun postToast(str: String) {
        // Inflates toast_red with no parent and writes the message into its R.id.text TextView;
        // the toast sits at the bottom with a vertical offset of 10 pixels.
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.toast_red,
            null
        ) // Die Custom View

        (layout.findViewById<View>(R.id.text) as TextView).text = str
        Toast(context).apply {
            setGravity(
                Gravity.BOTTOM,
                0,
                10
            )
            duration = Toast.LENGTH_LONG
            view = layout
        }.show()
    }

    lateinit var downloader: ContextHelper
    var timerFinished = false
    var isServiceBound: Boolean = false
    /**
     * Set only by onServiceConnected; many handlers call isPlayingSafe through !!, so those taps
     * assume the service has already bound.
     */
    var mediaService: MediaPlayerService? = null
    var textTrimmer: TextTrimmer? = null
    /**
     * startProgressTimer cancels and replaces this with a fresh Timer, so only one 100 ms task
     * runs at a time.
     */
    var timer: Timer? = Timer()
    var firstSingerAdapter: ShowTextAdapter? = null
    var secondSingerAdapter: ShowTextAdapter? = null
    var thirdSingerAdapter: ShowTextAdapter? = null
    var likeCount = 0
    /**
     * 1 means liked and any other value means not liked; onLikeClick reads it to choose between
     * sending an unlike and sending a like.
     */
    var userLikeStatus = 0
    private var storageUtil: StorageUtil? = null
    /**
     * Filled by initView from musicList and stored through StorageUtil.storeAudio when
     * startPlayback first starts the service.
     */
    var playlistItems = arrayListOf<AudioItem>()
    /**
     * Replaced on each loadTrackLyrics; start_time and end_time are compared with
     * getCurrentPosition and passed to seekTo, so they share the player's position units.
     */
    var lyricsLines = arrayListOf<Text>()
    /**
     * Snapshot taken before leaving the screen; when the service is bound, startPlayback reads it
     * to either resume or start and then pause at once.
     */
    var isPlaying = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores the bound flag only while this instance holds the service, since the old
        // instance unbinds and stops it in onDestroy.
        if (savedInstanceState != null) {
            isServiceBound = savedInstanceState.getBoolean("ServiceState") && mediaService != null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isReady is set to true here and again on each next or prev broadcast.
        isReady = true
    }

    /** Stores the playlist and starts the service, or restarts the bound player at [audioIndex] */
    fun startPlayback(audioIndex: Int) {
        // Unbound case: saves the playlist and index through StorageUtil, starts the service so it
        // outlives the binding, then binds with BIND_AUTO_CREATE; mediaService arrives later in
        // onServiceConnected.
        if (!isServiceBound) {
            val util = activity?.let { StorageUtil(it.applicationContext) }
            util?.storeAudio(playlistItems)
            util?.storeAudioIndex(audioIndex)
            val intent = Intent(context, MediaPlayerService::class.java)
            activity?.startService(intent)
            activity?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            // Bound case: only the index is stored, and the player is restarted at playbackSpeed.
            val util = activity?.let { StorageUtil(it.applicationContext) }
            util?.storeAudioIndex(audioIndex)
            if (isPlaying) {
                mediaService?.startPlayback(playbackSpeed)
                binding.btnPlay.setImageResource(R.drawable.icon_pause)
            } else {
                // When the user had paused, start-then-pause applies the current speed and leaves
                // the track paused; for example, after returning from the speed screen with
                // isPlaying false the play icon is shown.
                mediaService?.startPlayback(playbackSpeed)
                mediaService?.pausePlayback()
                binding.btnPlay.setImageResource(R.drawable.icon_play)
            }
        }
    }

    private fun onSecondSingerClick(v: View?) {
        // Snapshots the play state with !!, so this tap needs a bound service whose isPlayingSafe
        // returns non-null, then opens the singer list for the second singer.
        isPlaying = mediaService!!.isPlayingSafe()!!
        mediaService?.pausePlayback()
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        findNavController().navigate(
            MediaPlayerFragmentDirections.actionToListSingerFragment(
                currentData.singers[1].id
            )
        )
    }

    private fun onThirdSingerClick(v: View?) {
        // Same flow as the second singer tap, for the singer at index 2.
        isPlaying = mediaService!!.isPlayingSafe()!!
        mediaService?.pausePlayback()
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        findNavController().navigate(
            MediaPlayerFragmentDirections.actionToListSingerFragment(
                currentData.singers[2].id
            )
        )
    }

    private fun onPrimarySingerTap(v: View?) {
        // The poster image and the first singer name share one handler, so both open the first
        // singer's list.
        onPrimarySingerClick(v)
    }

    private fun onPrimarySingerClick(v: View?) {
        isPlaying = mediaService!!.isPlayingSafe()!!
        mediaService?.pausePlayback()
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        findNavController().navigate(
            MediaPlayerFragmentDirections.actionToListSingerFragment(
                currentData.singers[0].id
            )
        )
    }

    private fun onPaymentClick(v: View?) {
        // Pauses before deciding; if neither PaymentUiHelper check holds, the player stays paused
        // and no screen opens.
        isPlaying = mediaService!!.isPlayingSafe()!!
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        mediaService?.pausePlayback()
        if (PaymentUiHelper.shouldOpenPayment()) {
            findNavController().navigate(MediaPlayerFragmentDirections.actionToPaymentFragment())
        } else if (PaymentUiHelper.shouldOpenSubscription()) {
            findNavController().navigate(MediaPlayerFragmentDirections.actionToSubscriptionFragment())
        }
    }

    private fun onMusicDetailClick(v: View?) {
        // Navigates before pausing and takes the id from currentData instead of the service;
        // isPlaying is not updated here, so startPlayback on return uses the last saved value.
        findNavController().navigate(
            MediaPlayerFragmentDirections.actionToCommentFragment(
                currentData.music.id,
                "music"
            )
        )
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        mediaService?.pausePlayback()
    }

    private fun onPracticeClick(v: View?) {
        // Free tracks always open practice. Other tracks show the escaped message and stay playing
        // when viewModel.isNotLimited() is true.
        if (currentData.music.permission_type == "free") {
            isPlaying = mediaService!!.isPlayingSafe()!!
            binding.btnPlay.setImageResource(R.drawable.icon_play)
            mediaService?.pausePlayback()
            findNavController().navigate(
                MediaPlayerFragmentDirections.actionToPracticeFragment(
                    mediaService?.getActiveAudio()?.musicId?.toLong()!!,
                    false
                )
            )
        } else {
            if (viewModel.isNotLimited()) {
                postToast("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0627\u0644 \u0646\u062f\u0627\u0631\u06cc\u062f")
                return
            }
            isPlaying = mediaService!!.isPlayingSafe()!!
            binding.btnPlay.setImageResource(R.drawable.icon_play)
            mediaService?.pausePlayback()
            findNavController().navigate(
                MediaPlayerFragmentDirections.actionToPracticeFragment(
                    mediaService?.getActiveAudio()?.musicId?.toLong()!!,
                    false
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Receives failures from the loads that take this fragment as callback; the body is empty, so
     * they are dropped.
     */
    override fun onError(
        reason: Int,
        comment: String
    ) {
    }

    /** Unregister the receiver and kill the music player service */
    override fun onDestroy() {
        super.onDestroy()
        // releasePlayer needs requireContext, which still works here because the fragment is
        // attached when onDestroy runs.
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Each return scrolls to the top and shows the shared playbackSpeed, for example 1.25
        // after it was chosen in the popup.
        binding.scrollView.smoothScrollTo(0, 0)
        binding.tvSpeedPlay.text = playbackSpeed.toString()
        // The four branches apply radius 25 to each hidden language and 0 to each visible one, so
        // a blur chosen before leaving survives the new view.
        if (!isPersianVisible) {
            if (!isEnglishVisible) {
                applyBlur(binding.tvEnglish, 25f)
                applyBlur(binding.tvPersian, 25f)
            } else {
                applyBlur(binding.tvEnglish, 0f)
                applyBlur(binding.tvPersian, 25f)
            }
        } else {
            if (!isEnglishVisible) {
                applyBlur(binding.tvEnglish, 25f)
                applyBlur(binding.tvPersian, 0f)
            } else {
                applyBlur(binding.tvEnglish, 0f)
                applyBlur(binding.tvPersian, 0f)
            }
        }

        // The observer body is empty, so nothing on this screen reacts to the favorites result.
        viewModel.loadFavorites().observe(viewLifecycleOwner) { }
    }

    // Get the state when the activity is turning off
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves whether the service is bound; onActivityCreated reads this on recreation.
        outState.putBoolean(
            "ServiceState",
            isServiceBound
        )
        super.onSaveInstanceState(outState)
    }

    override fun onSuccess() {
    }

    override fun onPause() {
        super.onPause()

        // Mode 0 pauses whenever the fragment pauses, including when another screen replaces it;
        // other modes keep playing in the background.
        if (viewModel.getPlaybackMode() == 0) {
            binding.btnPlay.setImageResource(R.drawable.icon_play)
            mediaService?.pausePlayback()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /** When the service is invoked and linked, we access a [MediaPlayerService] object */
    private val serviceConnection = object : ServiceConnection {
        // The cast to LocalBinder works only for a service in the same process, which hands its
        // instance over directly.
        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder
        ) {
            val binder = service as MediaPlayerService.LocalBinder
            mediaService = binder.service
            isServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Android calls this when the connection is lost, not after unbindService, so a normal
            // unbind leaves isServiceBound as it was.
            isServiceBound = false
        }
    }

    /** Receiver to receive data from MediaPlayerService */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent
        ) {
            // Status strings come from the service: play and pause only swap the icon, and prepare
            // hides the waiting overlay and seeks to the start.
            when (intent.getStringExtra("status")) {
                "play" -> {
                    binding.btnPlay.setImageResource(R.drawable.icon_pause)
                }

                "prepare" -> {
                    binding.layoutWaiting.layout.visibility = View.INVISIBLE
                    mediaService!!.seekTo(0)
                }

                "no_prepare" -> {
                    binding.layoutWaiting.layout.visibility = View.VISIBLE
                }

                "pause" -> {
                    binding.btnPlay.setImageResource(R.drawable.icon_play)
                }

                "next" -> {
                    // On a track change, the like and comment listeners are reattached, the new
                    // record loads after 500 ms, and elapsedMillis and timerFinished are reset so
                    // the new track can earn its own listening report.
                    setupClickListeners()
                    loadTrackLyricsDelayed()
                    elapsedMillis = 0
                    timerFinished = false
                    isReady = true
                }

                "prev" -> {
                    setupClickListeners()
                    loadTrackLyricsDelayed()
                    elapsedMillis = 0
                    timerFinished = false
                    isReady = true
                }
            }
        }
    }

    private fun onNextLyricClick(v: View?) {
        try {
            // Seeks to the start of the line after currentIndex; for example currentIndex 3 seeks
            // to lyricsLines[4].start_time. On the last line the index is out of range, the catch
            // swallows the error and nothing happens.
            mediaService?.seekTo(
                lyricsLines[currentIndex + 1].start_time!!.toInt()
            )
        } catch (e: Exception) {
        }
    }

    private fun onPrevLyricClick(v: View?) {
        try {
            // If the position is already past the current line's end, it jumps back to that line's
            // start, otherwise to the previous line's start. For example, a line ending at 12000
            // with the position at 12500 restarts that line, while 11000 goes to the line before.
            mediaService?.seekTo(
                if (lyricsLines[currentIndex].end_time!!.toInt() <
                    (
                        mediaService?.getCurrentPosition()
                            ?: return
                        )
                ) {
                    lyricsLines[currentIndex].start_time!!
                } else {
                    lyricsLines[currentIndex - 1].start_time!!
                }.toInt()
            )
        } catch (e: Exception) {
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            // Runs on start and on every next or prev broadcast, so these buttons always act on
            // the service's active track.
            btnLike.setOnClickListener(::onLikeClick)
            btnComment.setOnClickListener(::onCommentClick)
        }
    }

    private fun onLikeClick(v: View?) {
        // userLikeStatus 1 sends false (unlike) and anything else sends true. Only a non-null
        // result flips the flag and the icon, so a failed call keeps the old state, and onError
        // shows the server's comment as a red toast.
        binding.btnLike.isActivated = false
        when (userLikeStatus) {
            1 -> {
                viewModel.setLikeStatus(
                    false,
                    mediaService?.getActiveAudio()?.musicId?.toLong()!!,
                    object : ManageInternetInterface {
                        fun onDismiss() {}

                        fun onCancel() {}

                        override fun onError(reason: Int, comment: String) {
                            postToast(comment)
                        }

                        override fun onSuccess() {}
                    }
                ).observe(viewLifecycleOwner) { result ->
                    if (result != null) {
                        userLikeStatus = 0
                        binding.btnLike.setImageResource(R.drawable.heart_red)
                    }
                }
            }

            else -> {
                viewModel.setLikeStatus(
                    true,
                    mediaService?.getActiveAudio()?.musicId?.toLong()!!,
                    object : ManageInternetInterface {
                        fun onDismiss() {}

                        fun onCancel() {}

                        override fun onError(reason: Int, comment: String) {
                            postToast(comment)
                        }

                        override fun onSuccess() {}
                    }
                ).observe(viewLifecycleOwner) { result ->
                    if (result != null) {
                        userLikeStatus = 1
                        binding.btnLike.setImageResource(R.drawable.blood_heart)
                    }
                }
            }
        }
    }

    private fun onCommentClick(v: View?) {
        // Saves the play state, pauses and opens comments for the service's active track id, not
        // for currentData.
        isPlaying = mediaService!!.isPlayingSafe()!!
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        mediaService?.pausePlayback()
        findNavController().navigate(
            MediaPlayerFragmentDirections.actionToCommentFragment(
                mediaService?.getActiveAudio()?.musicId?.toLong()!!,
                "music"
            )
        )
    }

    private fun setupPlayerButtons() {
        with(binding) {
            ivForward.setOnClickListener(::onForwardClick)
            ivBackward.setOnClickListener(::onRewindClick)
            btnPlay.setOnClickListener(::onPlayPauseClick)
            btnPrev.setOnClickListener(::onReplayClick)

            btnNext.setOnClickListener(::onNextClick)
            clNextText.setOnClickListener(::onNextLyricClick)
            clPrevText.setOnClickListener(::onPrevLyricClick)

        }
    }

    private fun onForwardClick(v: View?) {
        val currentPos = mediaService?.getCurrentPosition()!!
        // Skips ahead by 5000 only when the result stays before the duration; for example 178000
        // of 180000 would reach 183000, so the tap is ignored rather than clamped.
        if (currentPos + 5000 < mediaService?.getDuration()!!) {
            mediaService?.seekTo(
                currentPos + 5000
            )
        }
    }

    private fun onRewindClick(v: View?) {
        val currentPos = mediaService?.getCurrentPosition()!!
        // Rewinds by 5000 only when the result is above 0; at 3000 the target would be -2000, so
        // the tap is ignored.
        if (currentPos - 5000 > 0) {
            mediaService?.seekTo(
                currentPos - 5000
            )
        }
    }

    private fun onPlayPauseClick(v: View?) {
        // A null isPlayingSafe result means no service or no state, and the tap does nothing.
        if (mediaService?.isPlayingSafe() == null) return

        if (mediaService?.isPlayingSafe() == true) {
            mediaService!!.pausePlayback()
            binding.btnPlay.setImageResource(R.drawable.icon_play)
            // A pause by the user drops a word tap's pending resume.
            playerState.value = 0
        } else if (mediaService?.isPlayingSafe() == false) {
            mediaService!!.startPlayback(playbackSpeed)
            binding.btnPlay.setImageResource(R.drawable.icon_pause)
        }
    }

    private fun onReplayClick(v: View?) {
        // Only asks the service to move; the screen refreshes when the service sends its prev
        // broadcast.
        mediaService?.skipToPrevious()
    }

    private fun onNextClick(v: View?) {
        mediaService?.skipToNext()
    }

    /** Sends the listening report of the current track */
    fun reportListening() {
        // A null musicId throws through !!, and the catch drops it; both callbacks are empty, so
        // the report's outcome is not shown.
        try {
            viewModel.sendListenReport(
                mediaService?.getActiveAudio()?.musicId?.toInt()!!,
                object : ManageInternetInterface {
                    fun onDismiss() {}

                    fun onCancel() {}

                    override fun onError(reason: Int, comment: String) {}

                    override fun onSuccess() {}
                }
            ).observe(viewLifecycleOwner) { }
        } catch (e: Exception) {
        }
    }

    private fun setupSeekBar() {
        // Set up seekbar
        binding.songProgressBar.max = 100
        // The bar runs from 0 to 100 as a percentage of the duration; updateProgressUi fills it
        // and onStopTrackingTouch maps it back to a position.
        binding.songProgressBar.progress = 0
        mediaService?.startProgressUpdates()

        binding.songProgressBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // No need to implement
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Progress updates from the service stop while the user drags, so they do not
                    // move the thumb under the finger.
                    mediaService?.removeProgressCallbacks()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Converts the released percentage to a position with textTrimmer and the
                    // service's duration, seeks there and restarts the updates; both !! assume
                    // initView has run and the service is bound.
                    mediaService?.removeProgressCallbacks()
                    val duration = mediaService?.getDuration()
                    val availableDuration =
                        textTrimmer!!.progressToPosition(
                            seekBar.progress,
                            duration!!
                        )
                    mediaService?.seekTo(
                        availableDuration
                    )
                    mediaService?.startProgressUpdates()
                }
            }
        )
    }

    private fun setupSpeedButton() {
        // The speed label opens the popup menu in showSpeedMenu.
        binding.tvSpeedPlay.setOnClickListener(::onSpeedClick)
        // The speed icon opens the speed screen; like the singer taps, the play state is saved and
        // playback paused, so startPlayback on return applies the chosen speed.
        binding.ivCrossSpeed.setOnClickListener {
            isPlaying = mediaService!!.isPlayingSafe()!!
            mediaService?.pausePlayback()
            findNavController().navigate(R.id.action_mediaPlayerFragment_to_speedPlayDialogFragment)
        }
    }

    private fun onSpeedClick(v: View?) {
        // Saves the play state, then opens the popup anchored on the tapped label.
        isPlaying = mediaService!!.isPlayingSafe()!!
        showSpeedMenu(v!!)
    }

    private fun setupLyricsTouch() {
        // On finger up, the touch point becomes a character offset and TextTrimmer.truncateAtWord
        // picks the word there; any failure gives an empty word and no navigation. Returning true
        // consumes every touch event.
        binding.tvEnglish.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val offset = binding.tvEnglish.getOffsetForPosition(event.x, event.y)
                val text = binding.tvEnglish.text.toString()

                val charAtOffset = try {
                    TextTrimmer.truncateAtWord(text, offset)!!
                } catch (e: Exception) {
                    ""
                }

                if (charAtOffset.isNotEmpty() && text.isNotEmpty()) {
                    // A playing track is paused and marked 2 so the observer in onViewCreated
                    // resumes it on return; a paused track is marked 1 and stays paused.
                    if (mediaService!!.isPlayingSafe() == true) {
                        try {
                            binding.btnPlay.setImageResource(
                                R.drawable.icon_play
                            )
                        } catch (e: Exception) {
                            binding.btnPlay.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.icon_play
                                )
                            )
                        }
                        playerState.value = 2
                        mediaService?.pausePlayback()
                    } else {
                        playerState.value = 1
                    }
                    try {
                        // Passes the word, the whole English line, the Persian line, the music id,
                        // "music" and the current line's id; a null line id or navigation error is
                        // swallowed.
                        findNavController().navigate(
                            MediaPlayerFragmentDirections.actionToWordIdiomSplitFragment(
                                charAtOffset,
                                text,
                                binding.tvPersian.text.toString(),
                                currentData.music.id,
                                "music",
                                (lyricsLines[currentIndex].id)!!
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            true
        }
    }

    fun applyBlur(
        textView: TextView,
        radius: Float
    ) {
        // Radius 0 removes the mask. A non-zero radius first switches the view to a software
        // layer, because BlurMaskFilter is not drawn under hardware acceleration; the software
        // layer stays after the blur is cleared.
        if (radius == 0f) {
            textView.paint.maskFilter = null
        } else {
            textView.setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                null
            )
            val filter =
                BlurMaskFilter(
                    radius,
                    BlurMaskFilter.Blur.NORMAL
                )
            textView.paint.maskFilter = filter
        }
    }

    fun showMoreDialog(activity: Context) {
        // Each findViewById uses !!, so the dialog_media_player layout must contain all these ids.
        val d = BottomSheetDialog(activity, R.style.WideDialog)
        d.setTitle("NumberPicker")
        d.setContentView(R.layout.dialog_media_player)

        val clAddToPlaylist = d.findViewById<ConstraintLayout>(R.id.cl_add_to_playlist)!!
        val ivDownload = d.findViewById<ImageView>(R.id.iv_download)!!
        val clDownload = d.findViewById<ConstraintLayout>(R.id.cl_download)!!
        val clCopyLyrics = d.findViewById<ConstraintLayout>(R.id.cl_copy_lyrics)!!
        val ivCancel = d.findViewById<ImageView>(R.id.ic_close)

        ivCancel!!.setOnClickListener {
            d.dismiss()
        }

        clCopyLyrics.setOnClickListener {
            onCopyLyricsClick(it, activity, d)
        }

        clAddToPlaylist.setOnClickListener {
            onShareInfoClick(it, d)
        }

        // The saved file lives in a subfolder of the public Downloads directory, named by the
        // track id plus ".mp3"; its presence when the sheet opens decides the share or download
        // icon.
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ),
            "lyricfa/" + currentData.music.id + ".mp3"
        )

        ivDownload.setImageResource(
            if (file.exists()) {
                R.drawable.ic_share
            } else {
                R.drawable.icon_download
            }
        )
        clDownload.setOnClickListener {
            onDownloadFileClick(file, d, it)
        }
        d.show()
    }

    private fun onCopyLyricsClick(
        it: View,
        activity: Context,
        d: BottomSheetDialog
    ) {
        // When isNotLimited is true, nothing is copied and the first escaped message is shown;
        // otherwise the lyrics are copied and the second one is shown. The sheet closes in both
        // cases.
        val toastMessage = if (viewModel.isNotLimited()) {
            "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a"
        } else {
            var persianFarsi = ""
            var count = 0
            for (line in lyricsLines) {
                count++
                persianFarsi += line.text_english + "\n" + line.text_persian + "\n\n"
                if (count % 10 == 0) {
                    persianFarsi += "Melodix \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0622\u0645\u0648\u0632\u0634 \u0632\u0628\u0627\u0646 \u0628\u0627 \u0622\u0647\u0646\u06af\n\n"
                }
            }
            val clipboard = requireContext().getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            val clip = ClipData.newPlainText("label", persianFarsi)
            clipboard.setPrimaryClip(clip)
            Log.i("LOGLOGLOG", persianFarsi)
            "\u0645\u062a\u0646 \u0622\u0647\u0646\u06af \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u06a9\u067e\u06cc \u0634\u062f"
        }
        Toast.makeText(
            activity,
            toastMessage,
            Toast.LENGTH_LONG
        ).show()
        d.dismiss()
    }

    private fun onShareInfoClick(
        v: View?,
        d: BottomSheetDialog
    ) {
        // Despite the handler's name, it saves the play state, pauses and opens the playlist
        // picker for the active track.
        isPlaying = mediaService!!.isPlayingSafe()!!
        binding.btnPlay.setImageResource(R.drawable.icon_play)
        mediaService?.pausePlayback()
        findNavController().navigate(
            MediaPlayerFragmentDirections.actionToSelectPlayListFragment(
                mediaService?.getActiveAudio()?.musicId?.toLong()!!
            )
        )
        d.dismiss()
    }

    private fun onDownloadFileClick(
        file: File,
        d: BottomSheetDialog,
        it: View
    ) {
        // An existing file is shared as a content URI whose authority is the package name plus
        // ".provider", so the manifest must declare a FileProvider with that authority. Otherwise
        // downloader fetches the file named by the track id with type "mp3".
        if (file.exists()) {
            // The share stream is a content URI from the app's file provider, readable by the
            // receiving app.
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "audio/mp3"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(
                Intent.createChooser(
                    intent,
                    "Share Sound File"
                )
            )
        } else {
            downloader.download(
                "https://dl.melodix.example/uploads/musics/128/" + currentData.music.id + ".mp3",
                currentData.music.id.toString(),
                "mp3"
            )
        }
        // The sheet closes right after the share chooser opens or the download is handed off.
        d.dismiss()
    }

    private fun showSpeedMenu(anchor: View) {
        val speeds = listOf(
            "1.5",
            "1.25",
            "1",
            "0.75",
            "0.5"
        ) // لیست سرعت‌های مجاز

        val inflater = layoutInflater
        val popupView = inflater.inflate(
            R.layout.layout_speed_menu,
            null
        )
        // A focusable popup, so a tap outside closes it; the arrow icon points up while it is
        // open, and the dismiss listener restores it.
        val popupWindow = PopupWindow(
            popupView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            binding.ivArrowSpeed.setImageResource(R.drawable.ic_expand_more_black_totop)
            setOnDismissListener {
                binding.ivArrowSpeed.setImageResource(R.drawable.ic_expand_more_black_24dp)
            }
            elevation = 10F
            setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_10))
        }

        val container = popupView.findViewById<LinearLayout>(R.id.container_speeds)

        // اضافه کردن گزینه‌های سرعت
        speeds.forEach { speed ->
            val item = inflater.inflate(R.layout.item_speed, null) as TextView
            item.text = speed
            // Each option applies its parsed speed, for example "0.75" becomes 0.75f, and then
            // closes the popup.
            item.setOnClickListener {
                applyPlaybackSpeed(
                    speed.toFloat()
                )
                popupWindow.dismiss()
            }
            container.addView(item)
        }

        // مکان‌یابی
        popupView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val xOffset = 0
        // The popup is measured first to get its height; with height 300 and an anchor 40 high,
        // the offset is -340, which puts the popup's bottom at the anchor's top instead of below
        // it.
        val yOffset = -popupView.measuredHeight - anchor.height
        popupWindow.showAsDropDown(
            anchor,
            xOffset,
            yOffset
        )
    }

    private fun applyPlaybackSpeed(
        speed: Float
    ) {
        // Stored in the shared companion field, so other player screens and later startPlayback
        // calls reuse it.
        playbackSpeed = speed
        binding.tvSpeedPlay.text = speed.toString()

        // Only a playing track gets the new speed now; for a paused track, picking 0.75 changes
        // the label, and the service gets 0.75 when the next play tap calls startPlayback.
        if (mediaService?.isPlayingSafe() == true) {
            mediaService?.setPlaybackSpeed(playbackSpeed)
        }
    }

    /**
     * Runs after every track record loads. Each adapter tap pauses and opens a new player screen
     * with a one-track array; the NullPointerException catch covers an unbound service and
     * navigates without pausing.
     */
    fun setupSingerLists() {
        firstSingerAdapter?.setOnItemClickListener(object : ShowTextAdapter.OnItemClickListener {
            override fun onClick(idMusic: String, music: Data) {
                try {
                    isPlaying = mediaService!!.isPlayingSafe()!!
                    binding.btnPlay.setImageResource(R.drawable.icon_play)
                    mediaService?.pausePlayback()
                    findNavController().navigate(
                        MediaPlayerFragmentDirections.actionToMediaPlayerFragment(arrayOf(music))
                    )
                } catch (e: NullPointerException) {
                    findNavController().navigate(
                        MediaPlayerFragmentDirections.actionToMediaPlayerFragment(arrayOf(music))
                    )
                }
            }
        })
        secondSingerAdapter?.setOnItemClickListener(object : ShowTextAdapter.OnItemClickListener {
            override fun onClick(idMusic: String, music: Data) {
                try {
                    isPlaying = mediaService!!.isPlayingSafe()!!
                    binding.btnPlay.setImageResource(R.drawable.icon_play)
                    mediaService?.pausePlayback()
                    findNavController().navigate(
                        MediaPlayerFragmentDirections.actionToMediaPlayerFragment(arrayOf(music))
                    )
                } catch (e: NullPointerException) {
                    findNavController().navigate(
                        MediaPlayerFragmentDirections.actionToMediaPlayerFragment(arrayOf(music))
                    )
                }
            }
        })
        thirdSingerAdapter?.setOnItemClickListener(object : ShowTextAdapter.OnItemClickListener {
            override fun onClick(idMusic: String, music: Data) {
                try {
                    isPlaying = mediaService!!.isPlayingSafe()!!
                    binding.btnPlay.setImageResource(R.drawable.icon_play)
                    mediaService?.pausePlayback()
                    findNavController().navigate(
                        MediaPlayerFragmentDirections.actionToMediaPlayerFragment(arrayOf(music))
                    )
                } catch (e: NullPointerException) {
                    findNavController().navigate(
                        MediaPlayerFragmentDirections.actionToMediaPlayerFragment(arrayOf(music))
                    )
                }
            }
        })

        // Three or more singers show the first three singers' rows.
        when (currentData.singers.size) {
            // One singer: only row 1 is loaded, and rows 2 and 3 are hidden again once the data
            // arrives.
            1 -> {
                binding.clSinger1.visibility = View.VISIBLE
                binding.clSinger2.visibility = View.GONE
                binding.clSinger3.visibility = View.GONE

                // The second argument is the row position and this fragment is the error callback,
                // whose onError is empty.
                viewModel.loadSingerMusic(currentData.singers[0].id, 0, this).observe(
                    viewLifecycleOwner
                ) { paging ->
                    if (paging != null) {
                        binding.rvSinger1.adapter = firstSingerAdapter
                        // reverseLayout true lays the items out from the end of the horizontal
                        // row.
                        binding.rvSinger1.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                true
                            )
                        // filterCurrentTrack removes the playing track from paging.data itself, so
                        // the size check below sees the list after removal; a singer whose only
                        // song is the current one gets a hidden row.
                        firstSingerAdapter?.submitList(
                            filterCurrentTrack(paging.data)
                        )
                        binding.clSinger1.visibility = if (paging.data.size == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        binding.clSinger2.visibility = View.GONE
                        binding.clSinger3.visibility = View.GONE
                    }
                }
            }

            // Two singers: rows 1 and 2 load separately, and each hides itself when its filtered
            // list is empty.
            2 -> {
                binding.clSinger1.visibility = View.VISIBLE
                binding.clSinger2.visibility = View.VISIBLE
                binding.clSinger3.visibility = View.GONE

                viewModel.loadSingerMusic(currentData.singers[0].id, 0, this).observe(
                    viewLifecycleOwner
                ) { paging ->
                    if (paging != null) {
                        binding.rvSinger1.adapter = firstSingerAdapter
                        binding.rvSinger1.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                true
                            )
                        firstSingerAdapter?.submitList(
                            filterCurrentTrack(paging.data)
                        )
                        binding.clSinger1.visibility = if (paging.data.size == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }

                viewModel.loadSingerMusic(currentData.singers[1].id, 1, this).observe(
                    viewLifecycleOwner
                ) { paging ->
                    if (paging != null) {
                        binding.rvSinger2.adapter = secondSingerAdapter
                        binding.rvSinger2.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                true
                            )
                        secondSingerAdapter?.submitList(
                            filterCurrentTrack(paging.data)
                        )
                        binding.clSinger2.visibility = if (paging.data.size == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
            }

            // Matches three or more singers; an empty list matches no branch, so the rows keep
            // their earlier visibility.
            !in 0..2 -> {
                binding.clSinger1.visibility = View.VISIBLE
                binding.clSinger2.visibility = View.VISIBLE
                binding.clSinger3.visibility = View.VISIBLE

                viewModel.loadSingerMusic(currentData.singers[0].id, 0, this).observe(
                    viewLifecycleOwner
                ) { paging ->
                    if (paging != null) {
                        binding.rvSinger1.adapter = firstSingerAdapter
                        binding.rvSinger1.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                true
                            )
                        firstSingerAdapter?.submitList(
                            filterCurrentTrack(paging.data)
                        )
                        binding.clSinger1.visibility = if (paging.data.size == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }

                viewModel.loadSingerMusic(currentData.singers[1].id, 1, this).observe(
                    viewLifecycleOwner
                ) { paging ->
                    if (paging != null) {
                        binding.rvSinger2.adapter = secondSingerAdapter
                        binding.rvSinger2.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                true
                            )
                        secondSingerAdapter?.submitList(
                            filterCurrentTrack(paging.data)
                        )
                        binding.clSinger2.visibility = if (paging.data.size == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }

                viewModel.loadSingerMusic(currentData.singers[2].id, 2, this).observe(
                    viewLifecycleOwner
                ) { paging ->
                    if (paging != null) {
                        binding.rvSinger3.adapter = thirdSingerAdapter
                        binding.rvSinger3.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                true
                            )
                        thirdSingerAdapter?.submitList(
                            filterCurrentTrack(paging.data)
                        )
                        binding.clSinger3.visibility = if (paging.data.size == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /** Removes the track that is playing now from a singer's music list */
    fun filterCurrentTrack(data: List<Data>): List<Data> {
        // Casts the incoming list to ArrayList, so other list types throw ClassCastException, and
        // removes the first entry with the active track's id from that same list. Returning right
        // after the removal stops the loop before it can read the changed list; for example [A, B,
        // C] with B playing returns [A, C].
        val list = data as ArrayList<Data>
        for (item in list) {
            if (item.music.id == mediaService?.getActiveAudio()?.musicId?.toLong()!!) {
                list.remove(item)
                return list.toList()
            }
        }
        return list.toList()
    }

    fun loadTrackLyricsDelayed() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Waits 500 ms so the service can switch its active track before the id is read.
                loadTrackLyrics()
            },
            500L
        )
    }

    /** Receiving track ID to get lyrics and update information from the server. */
    private fun loadTrackLyrics() {
        if (view == null || mediaService == null) return
        // The id comes from the service's active track, so the screen follows whatever the service
        // plays rather than musicList.
        val id = mediaService?.getActiveAudio()?.musicId!!

        viewModel.loadMusicById(
            id,
            this
        ).observe(viewLifecycleOwner) { response ->
            if (response != null) {
                currentData = response.data
                // Null texts become an empty list, so updateProgressUi skips lyric selection for
                // tracks without lyrics.
                lyricsLines = ArrayList(response.data.texts.orEmpty())
                bindTrackInfo()
                setupSingerLists()
            }
        }
    }

    companion object {
        /**
         * Shared by every instance: playerState holds 0, 1 or 2 from the play and word-tap
         * handlers, playbackSpeed keeps the chosen speed across screens, and musicList keeps the
         * last playlist for entries without arguments.
         */
        val playerState = MutableLiveData<Int>()
        var playbackSpeed = 1f
        var musicList = ArrayList<Data>()
    }

    /**
     * elapsedMillis counts playing time in 100 ms ticks since the last track change; pauseMillis
     * counts toward the 60000 threshold for the listening report.
     */
    var elapsedMillis = 0L
    var pauseMillis = 0L
    private var isEnglishVisible = true
    private var isPersianVisible = true

    /** Initialize timer and get data from timer */
    private fun startProgressTimer() {
        // Cancels any earlier timer, so a repeated call does not leave two tasks running. The task
        // fires every 100 ms on the Timer's own thread and moves the UI work to the main thread
        // with runOnUiThread; activity!! throws if the fragment is detached while the timer is
        // still running.
        timerFinished = false
        timer?.cancel()
        timer?.purge()
        timer = Timer()
        elapsedMillis = 0

        timer!!.schedule(
            object : TimerTask() {
                override fun run() {
                    activity!!.runOnUiThread { updateProgressUi() }
                }
            },
            0,
            100
        ) // ⏱️ هر 100 میلی‌ثانیه
    }

    /** Get the latest media information */
    private fun updateProgressUi() {
        // Ticks count only while the service reports playing, so paused time advances neither
        // counter.
        if (mediaService?.isPlayingSafe() != null && mediaService?.isPlayingSafe() == true) {
            elapsedMillis += 100
            if (!timerFinished) {
                pauseMillis += 100
            } else {
                pauseMillis = 0
            }
        }
        // Refreshes the bar and time labels once per second of play, on ticks 100, 1100, 2100 and
        // so on. Integer math gives the percentage: 45000 of 180000 makes 4500000 / 180000 = 25.
        if (elapsedMillis % 1000 == 100L) {
            val duration = mediaService?.getDuration()!!
            val current = mediaService?.getCurrentPosition()!!
            if (mediaService?.isPlayingSafe() == true && (current < duration)) {
                binding.songProgressBar.progress = (current * 100) / duration
                binding.tvCurrent.text = textTrimmer?.formatTime(current)
                binding.tvTotal.text = textTrimmer?.formatTime(duration)
            }
        }

        // after a minute of listening the track is reported once
        if (!timerFinished && pauseMillis > 60000) {
            // Once set, later ticks skip the report until a next or prev broadcast resets it.
            timerFinished = true
            pauseMillis = 0
            reportListening()
        }
        if (lyricsLines.size != 0) {
            try {
                val currentPos = mediaService?.getCurrentPosition()!!
                currentIndex = 0

                for (i in lyricsLines.indices) {
                    val difference = currentPos - lyricsLines[i].start_time!!.toInt()
                    if (difference in 1..999_999) {
                        currentIndex = i
                    }

                    // اگر ایندکس پیدا نشده و زمان کنونی خیلی زودتر از شروع اولین خط باشد، هیچ متنی نمایش داده نشود
                    if (currentIndex == 0) {
                        if ((currentIndex != 0)) {
                            binding.tvEnglish.text = ""
                            binding.tvPersian.text = ""
                            continue
                        }
                        // With no line selected and the position before the first line's start,
                        // both text views are cleared.
                        if (currentPos < lyricsLines[0].start_time!!.toInt()) {
                            binding.tvEnglish.text = ""
                            binding.tvPersian.text = ""
                            continue
                        }
                    }

                    // The texts are written on every pass, so the last pass leaves the final
                    // chosen line on screen.
                    binding.tvEnglish.text = lyricsLines[currentIndex].text_english
                    binding.tvPersian.text = lyricsLines[currentIndex].text_persian
                }
            } catch (e: Exception) {
            }
        }
    }

    /** Unregister the receiver, unbind and stop the service and cancel the timer */
    fun releasePlayer() {
        // LocalBroadcastManager ignores a receiver it does not hold, so this is harmless when
        // initView never ran.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        if (isServiceBound) {
            try {
                // Unbinds and stops the service only if it was bound; errors from either call are
                // swallowed, and the timer is cancelled regardless.
                activity?.unbindService(serviceConnection)
                mediaService!!.stopSelf()
            } catch (e: Exception) {
            }
        }
        timer?.cancel()
        timer?.purge()
    }
}
