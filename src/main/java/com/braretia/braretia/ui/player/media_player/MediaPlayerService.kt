/*
 * Plays a queue of AudioItem entries as an Android service that can be both started and bound.
 * onStartCommand loads the queue and index from StorageUtil and requests audio focus. On the first
 * start it also creates the MediaSessionCompat once and prepares a MediaPlayer. Notification
 * buttons come back as start intents; handlePlaybackAction forwards their actions to the session's
 * transport controls, which call back into the pause, resume and skip methods. initMediaPlayer
 * always builds a fresh player and prepares it asynchronously, and onPrepared starts it at the
 * speed held by MediaPlayerFragment. Status strings reach in-process listeners as local broadcasts
 * on "event_manage_player".
 */
package com.braretia.braretia.ui.player.media_player

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.session.MediaSessionManager
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.ui.player.service_player.StorageUtil

import java.io.File
import java.io.IOException

import logging.LoggerCatLive

import app.mediaplayer.hilt.MediaPlayerServiceBase
import app.mediaplayer.hilt.PlaybackStatus

import audio.AudioItem

/**
 * Media player service and tasks related to player
 */
class MediaPlayerService : MediaPlayerServiceBase(), MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * Non-null once setupMediaSession has run, so onStartCommand uses it as the marker that the
     * session and first player already exist.
     */
    private var mediaSessionManager: MediaSessionManager? = null
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Taken from the session's own controller, so calls on it loop back into the callback set in
     * setupMediaSession; handlePlaybackAction dereferences it, so the session must exist first.
     */
    private var transportControls: MediaControllerCompat.TransportControls? = null
    /**
     * Replaced on each initMediaPlayer call and set to null by onAudioFocusChange on a permanent
     * focus loss.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Position in milliseconds captured by pausePlayback; resumePlayback seeks to it before
     * starting.
     */
    private var resumePosition = 0

    //AudioFocus
    private var audioManager: AudioManager? = null
    /**
     * Set when a ringing or off-hook call paused the player, so the idle state only acts on pauses
     * that the call listener caused.
     */
    private var pausedByCall = false

    //Handle incoming phone calls
    private var phoneStateListener: PhoneStateListener? = null
    private var telephonyManager: TelephonyManager? = null

    //List of available Audio files
    private var audioList: ArrayList<AudioItem>? = null

    /**
     * Index into audioList of the current track; -1 is treated as no valid selection. The skip
     * methods store it through StorageUtil, and playNewAudioReceiver rereads it from there.
     */
    private var audioIndex = -1
    private var activeAudio //an object on the currently playing audio

            : AudioItem? = null

    //Actions
    private val actionPlay = "com.braretia.braretia.ACTION_PLAY"
    /**
     * These action strings are put on the notification PendingIntents by playbackAction and
     * matched case-insensitively in handlePlaybackAction.
     */
    private val actionPause = "com.braretia.braretia.ACTION_PAUSE"
    private val actionPrevious = "com.braretia.braretia.ACTION_PREVIOUS"
    private val actionNext = "com.braretia.braretia.ACTION_NEXT"
    private val actionStop = "com.braretia.braretia.ACTION_STOP"

    //Handler that runs the progress runnable on the main thread
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Notification Id
     */
    internal val notificationId = 101

    /**
     * Binding clients get LocalBinder, whose service property returns this instance, so they call
     * the public methods directly.
     */
    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onAudioFocusChange(focusChange: Int) {
        //Invoked when the audio focus of the system is updated.
        when (focusChange) {
            // If a permanent loss released the player, initMediaPlayer rebuilds it and onPrepared
            // starts it. Otherwise playback restarts only when a transient loss paused it
            // (focusResumable false). The volume returns to full either way, which undoes any
            // duck.
            AudioManager.AUDIOFOCUS_GAIN -> {
                // resume playback
                if (mediaPlayer == null) initMediaPlayer() else if (!mediaPlayer!!.isPlaying && !focusResumable) {
                    mediaPlayer!!.start()
                    // Set back to true so that later GAIN events leave playback alone until
                    // another transient loss.
                    focusResumable = true
                }
                mediaPlayer!!.setVolume(1.0f, 1.0f)
            }
            // The player is released and nulled, so the next GAIN takes the null branch and goes
            // through initMediaPlayer.
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Lost focus for an unbounded amount of time
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                    focusResumable = false
                }
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // Volume drops to 0.1 on both channels; the GAIN branch sets it back to 1.0.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // When Audio focus loss can duck , lower the volume
                if (mediaPlayer!!.isPlaying) mediaPlayer!!.setVolume(0.1f, 0.1f)
            }
            // focusResumable false marks a pause that GAIN should undo; it becomes true if nothing
            // was playing, so GAIN will not start playback.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Lost focus for a short time, but we have to stop
                // playback and Pause
                if (mediaPlayer!!.isPlaying) {
                    pausePlayback()
                    focusResumable = false
                } else focusResumable = true
            }
        }
    }

    private var focusResumable = true //false when a transient focus loss paused playback that should resume on gain

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        //Invoked indicating buffering status of a media resource being streamed over the network.
    }

    /**
     * The isPrepared guard keeps an error on a player that never prepared from skipping ahead in
     * the queue; see onError.
     */
    override fun onCompletion(mp: MediaPlayer) {
        if (isPrepared) {   //move on to the next audio in the list
            skipToNext()
        }
    }

    /**
     * Cleared by initMediaPlayer and set by onPrepared, so it tells whether the current player has
     * reached the prepared state.
     */
    var isPrepared = false

    /**
     * Registers the call listener and both receivers once per service instance. onDestroy undoes
     * each of them, so the two methods must stay paired.
     */
    override fun onCreate() {
        super.onCreate()
        initPhoneStateListener()
        registerNoisyReceiver()
        registerPlayNewAudioReceiver()
    }

    /**
     * The player is stopped and released before focus is abandoned. unregisterReceiver throws for
     * a receiver that was never registered, which is why both registrations happen in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (mediaPlayer != null) {
            stopIfPlaying()
            mediaPlayer!!.release()
        }

        abandonAudioFocus()

        //Disable the PhoneStateListener
        if (phoneStateListener != null)
            // LISTEN_NONE detaches the listener that initPhoneStateListener created.
            telephonyManager!!.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)

        cancelNotification()

        //unregister BroadcastReceivers
        unregisterReceiver(becomingNoisyReceiver)
        unregisterReceiver(playNewAudioReceiver)

        //clear cached playlist
        StorageUtil(applicationContext).clearCachedPlaylist()
    }

    /**
     * Only the three listed codes are logged, with the extra detail appended; other codes return
     * false without a log. Returning false leaves the error unhandled, and MediaPlayer then calls
     * onCompletion.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        val errorString: String = when (what) {
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK "
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> "MEDIA ERROR SERVER DIED "
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> "MEDIA ERROR UNKNOWN "
            else -> return false
        }
        Log.d("MediaPlayer Error", "$errorString$extra")
        return false
    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }

    /**
     * Every prepareAsync from initMediaPlayer ends here. It marks the player ready, sends
     * "prepare", then starts at the speed stored in MediaPlayerFragment.playbackSpeed.
     */
    override fun onPrepared(mp: MediaPlayer) {
        //Invoked when the media source is ready for playback.
        isPrepared = true
        broadcastStatus("prepare")
        startPlayback(MediaPlayerFragment.playbackSpeed)
    }

    override fun onSeekComplete(mp: MediaPlayer) {}

    /**
     * Each start reloads the queue and index from StorageUtil. An out-of-range index or a load
     * failure calls stopSelf, which only schedules the stop, so the method continues. The first
     * start builds the session and player and posts a PLAYING notification. Later starts without
     * an action replace the player, and starts with an action only dispatch it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            LoggerCatLive.log(intent)
            val storage = StorageUtil(applicationContext)
            Log.i("MediaPlayerServiceL", "begin:  " + storage.loadAudioList())
            audioList = storage.loadAudioList()
            audioIndex = storage.loadAudioIndex()
            // Indexing [0] throws on an empty list, and the catch turns that into stopSelf.
            Log.i("MediaPlayerServiceL", "true worked:  " + storage.loadAudioList()[0].musicId)

            // Example: with 3 items, index 2 is accepted, while 3 or -1 stops the service.
            if (audioIndex != -1 && audioIndex < audioList!!.size) {
                activeAudio = audioList!![audioIndex]
                Log.i("MediaPlayerServiceL", "activeAudioIs: " + activeAudio?.musicId)
            } else {
                Log.i("MediaPlayerServiceL", "stop self in else")
                stopSelf()
            }

        } catch (ex: Exception) {
            Log.i("MediaPlayerServiceL", ex.toString())
            stopSelf()
        }
        // Focus is requested on every start, including notification button presses.
        if (!requestAudioFocus()) {   //Could not gain focus
            stopSelf()
        }

        // mediaSessionManager is only set by setupMediaSession, so this branch runs on the first
        // start of the service instance.
        if (mediaSessionManager == null) {
            try {
                setupMediaSession()
                initMediaPlayer()
            } catch (e: RemoteException) {
                e.printStackTrace()
                stopSelf()
            }
            updateNotification(PlaybackStatus.PLAYING)
        } else if (intent?.action == null) {
            // A start without an action is a player screen handing over a new queue: play it.
            stopIfPlaying()
            initMediaPlayer()
        }

        //Handle Intent action from MediaSession.TransportControls
        handlePlaybackAction(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Service Binder
     */
    private val binder: IBinder = LocalBinder()

    /**
     * Find poster url
     *
     */
    private fun findPosterUrl(musicId: String?): String? {
        // Scans MediaPlayerFragment.musicList for the entry whose id string equals activeAudio's
        // musicId and takes its poster. With no match, the initial empty value is returned and
        // handed to Glide.
        var posterUrl: String? = ""
        for (t in MediaPlayerFragment.musicList) {
            if (t.music.id.toString() == this.activeAudio?.musicId) {
                posterUrl = t.music.music_poster
                break
            }
        }
        return posterUrl
    }

    /**
     * Find music source url
     *
     */
    private fun findMusicSource(musicId: String?): String? {
        // Returns the first matching entry's non-empty music_source. A match with an empty source
        // is passed over and the scan continues. Null means no usable URL, which initMediaPlayer
        // treats as fatal.
        if (musicId.isNullOrEmpty()) {
            return null
        }

        for (t in MediaPlayerFragment.musicList) {
            if (t.music.id.toString() == musicId) {
                val musicSource = t.music.music_source
                if (!musicSource.isNullOrEmpty()) {
                    return musicSource
                }
            }
        }
        return null
    }

    /**
     * A broadcast receiver to handle audio become noisy event
     */
    private val becomingNoisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Fires on ACTION_AUDIO_BECOMING_NOISY, such as headphones being unplugged. The PAUSED
        // update here also runs, and sends "pause", when nothing was playing.
        override fun onReceive(context: Context, intent: Intent) {
            pausePlayback()
            updateNotification(PlaybackStatus.PAUSED)
        }
    }

    /**
     * A broadcast receiver to handle audio playing event
     */
    private val playNewAudioReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only the index is reread; audioList keeps the queue loaded in onStartCommand. An
        // out-of-range index calls stopSelf, but the player and notification below are still
        // rebuilt for the current activeAudio.
        override fun onReceive(context: Context, intent: Intent) {
            //Get the new media index from storage
            audioIndex = StorageUtil(applicationContext).loadAudioIndex()
            if (audioIndex != -1 && audioIndex < audioList!!.size) { //index is in a valid range
                activeAudio = audioList!![audioIndex]
            } else {
                stopSelf()
            }
            //A PLAY_NEW_AUDIO action received
            //reset mediaPlayer to play the new Audio
            stopIfPlaying()

            mediaPlayer!!.reset()
            initMediaPlayer()
            updateMediaMetadata()
            updateNotification(PlaybackStatus.PLAYING)
        }
    }

    /**
     * Runnable that reposts itself every 100 ms
     */
    private val progressRunnable: Runnable = object : Runnable {
        // Does nothing except reschedule itself every 100 ms on the main handler, until
        // removeProgressCallbacks removes it.
        override fun run() {
            try {
                getHandler().postDelayed(this, 100)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Handle all player actions given an intent
     */

    private fun handlePlaybackAction(intent: Intent?) {
        // Intents without an action return here, and unknown actions fall through the when
        // unhandled. transportControls must already exist, which setupMediaSession provides on the
        // first start.
        if (intent == null || intent.action == null) return

        val actionString = intent.action
        when {
            actionString.equals(actionPlay, ignoreCase = true) -> {
                transportControls!!.play()
            }
            actionString.equals(actionPause, ignoreCase = true) -> {
                transportControls!!.pause()
            }
            actionString.equals(actionNext, ignoreCase = true) -> {
                transportControls!!.skipToNext()
            }
            actionString.equals(actionPrevious, ignoreCase = true) -> {
                transportControls!!.skipToPrevious()
            }
            actionString.equals(actionStop, ignoreCase = true) -> {
                transportControls!!.stop()
            }
        }
    }

    /**
     * isPrepared and the "no_prepare" broadcast are reset first, so listeners and onCompletion
     * treat the new player as not ready until onPrepared runs.
     */
    private fun initMediaPlayer() {
        isPrepared = false
        broadcastStatus("no_prepare")
        // A new player is created each time; the old one is released before it is replaced.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        //Set up MediaPlayer event listeners
        mediaPlayer!!.setOnCompletionListener(this)
        mediaPlayer!!.setOnErrorListener(this)
        mediaPlayer!!.setOnPreparedListener(this)
        mediaPlayer!!.setOnBufferingUpdateListener(this)
        mediaPlayer!!.setOnSeekCompleteListener(this)
        mediaPlayer!!.setOnInfoListener(this)
        //Reset so that the MediaPlayer is not pointing to another data source
        mediaPlayer!!.reset()
        mediaPlayer!!.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )

        // Source order is a local mp3 named after musicId in a subfolder of the public Downloads
        // directory, else the music_source URL. If the local file exists but setDataSource rejects
        // it, the URL is tried instead. A missing URL sends "music_data_not_ready" and stops the
        // service without preparing.
        try {
            //check music downloaded
            if (File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "lyricfa/" + activeAudio?.musicId + ".mp3"
                ).exists()
            ) {
                val musicLocalFile = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "lyricfa/" + activeAudio?.musicId + ".mp3"
                )
                try {
                    mediaPlayer!!.setDataSource(musicLocalFile.path)
                } catch (e: Exception) {
                    //local file unusable, fall back to the remote source
                    val musicUrl = findMusicSource(activeAudio?.musicId)
                    if (musicUrl.isNullOrEmpty()) {
                        Log.e("MediaPlayerService", "Music url is empty")
                        broadcastStatus("music_data_not_ready")
                        stopSelf()
                        return
                    }
                    mediaPlayer!!.setDataSource(musicUrl)
                }
            } else {
                val musicUrl = findMusicSource(activeAudio?.musicId)
                if (musicUrl.isNullOrEmpty()) {
                    Log.e("MediaPlayerService", "Music url is empty")
                    broadcastStatus("music_data_not_ready")
                    stopSelf()
                    return
                }
                mediaPlayer!!.setDataSource(musicUrl)
            }


        } catch (e: IOException) {
            e.printStackTrace()
            // Return skips prepareAsync, since the player has no source.
            stopSelf()
            return
        }
        // Returns at once; onPrepared or onError follows through the listeners set above.
        mediaPlayer!!.prepareAsync()
    }

    /**
     * The mediaSessionManager check makes this run only once. The session is activated and flagged
     * for transport controls before the callback is attached. The callback maps each control to
     * the service's methods and then refreshes the notification.
     */
    private fun setupMediaSession() {
        if (mediaSessionManager != null) return
        mediaSessionManager = getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager?
        // Create a new MediaSession
        mediaSession = MediaSessionCompat(applicationContext, "AudioPlayer")
        //Get MediaSession's transport controls

        transportControls = mediaSession!!.controller.transportControls
        //set MediaSession -> ready to receive media commands
        mediaSession!!.isActive = true
        //indicate that the MediaSession handles transport control commands
        mediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        //Set mediaSession's MetaData
        updateMediaMetadata()
        // Attach Callback to receive MediaSession updates
        mediaSession!!.setCallback(object : MediaSessionCompat.Callback() {
            // resumePlayback updates the notification only when the player was paused, so this
            // call refreshes it regardless and also broadcasts "play".
            override fun onPlay() {
                super.onPlay()
                resumePlayback()
                updateNotification(PlaybackStatus.PLAYING)
            }

            override fun onPause() {
                super.onPause()
                pausePlayback()
                updateNotification(PlaybackStatus.PAUSED)
            }

            // skipToNext rebuilds the player, so this notification is posted before the new track
            // has prepared.
            override fun onSkipToNext() {
                super.onSkipToNext()
                skipToNext()
                updateMediaMetadata()
                updateNotification(PlaybackStatus.PLAYING)
            }

            override fun onSkipToPrevious() {
                super.onSkipToPrevious()
                skipToPrevious()
                updateMediaMetadata()
                updateNotification(PlaybackStatus.PLAYING)
            }

            // stopSelf leads to onDestroy, which releases the player, once no client is bound.
            override fun onStop() {
                super.onStop()
                cancelNotification()
                stopSelf()
            }

            override fun onSeekTo(position: Long) {
                super.onSeekTo(position)
            }
        })
    }

    /**
     * Uses the stream-based request with this service as the focus listener. Only GRANTED counts
     * as success, and a refusal stops the service in onStartCommand.
     */
    private fun requestAudioFocus(): Boolean {
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val result = audioManager!!.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun abandonAudioFocus(): Boolean {
        // audioManager is only set by requestAudioFocus, so before that first request this returns
        // false without calling anything.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager?.abandonAudioFocus(this)
    }

    /**
     * Returns null instead of throwing when there is no player (the !! throws) or when isPlaying
     * throws in an invalid player state.
     */
    fun isPlayingSafe(): Boolean?
        /*
     * Get is Playing state of player
     */
        = try {
            mediaPlayer?.isPlaying!!
        } catch (e: Exception) {
            null
        }

    /**
     * Acts only while playing; the saved position is what resumePlayback seeks back to.
     */
    fun pausePlayback() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer!!.pause()
            resumePosition = mediaPlayer!!.currentPosition
            updateNotification(PlaybackStatus.PAUSED)
        }
    }

    /**
     * Acts only on an existing, non-playing player. With no player, the safe call yields null,
     * which is not false, so nothing happens.
     */
    private fun resumePlayback() {
        if (mediaPlayer?.isPlaying == false) {
            mediaPlayer!!.seekTo(resumePosition)
            mediaPlayer!!.start()
            updateNotification(PlaybackStatus.PLAYING)
        }
    }

    /**
     * Called from onPrepared. setPlaybackSpeed catches its own errors, so a rejected speed still
     * leads to start at the player's current rate.
     */
    fun startPlayback(playSpeed: Float) {
        if (!mediaPlayer!!.isPlaying) {
            setPlaybackSpeed(playSpeed)
            mediaPlayer!!.start()
            updateNotification(PlaybackStatus.PLAYING)
        }
    }

    /**
     * Returns null when there is no player, otherwise Unit after requesting the seek.
     * onSeekComplete is then called but does nothing.
     */
    fun seekTo(seek: Int): Unit? {
        return mediaPlayer?.seekTo(seek)
    }

    /**
     * Posts progressRunnable after 100 ms. Calling this twice starts two chains, and
     * removeProgressCallbacks clears both because removeCallbacks drops every pending post of that
     * runnable.
     */
    fun startProgressUpdates() =
        run {
            handler.postDelayed(progressRunnable, 100)
        }

    fun removeProgressCallbacks() {
        handler.removeCallbacks(progressRunnable)
    }

    private fun registerNoisyReceiver() {
        val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(becomingNoisyReceiver, intentFilter)
    }

    /**
     * From O onward the RECEIVER_NOT_EXPORTED flag is passed; earlier versions use the plain
     * overload.
     */
    private fun registerPlayNewAudioReceiver() {
        //Register playNewMedia receiver
        val filter = IntentFilter("com.braretia.braretia.PlayNewAudio")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(playNewAudioReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(playNewAudioReceiver, filter)
        }
    }

    /**
     * Wraps around: with 4 items, index 3 goes to 0, otherwise the index increments. The new index
     * is stored through StorageUtil before the player is rebuilt, so a later PlayNewAudio reread
     * starts from it.
     */
    fun skipToNext() {
        //if last in playlist
        if (audioIndex == audioList!!.size - 1) {
            audioIndex = 0
            activeAudio = audioList!![audioIndex]
        } else {
            //get next in the list
            activeAudio = audioList!![++audioIndex]
        }
        //Update stored index
        StorageUtil(applicationContext).storeAudioIndex(audioIndex)
        stopIfPlaying()
        initMediaPlayer()
        broadcastStatus("next")
    }

    /**
     * Mirror of skipToNext: index 0 wraps to size - 1 (3 for 4 items), otherwise the index
     * decrements.
     */
    fun skipToPrevious() {
        if (audioIndex == 0) {
            //if first in playlist
            //set index to the last of audioList
            audioIndex = audioList!!.size - 1
            activeAudio = audioList!![audioIndex]
        } else {
            //get previous in the list
            activeAudio = audioList!![--audioIndex]
        }
        //Update stored index
        StorageUtil(applicationContext).storeAudioIndex(audioIndex)
        stopIfPlaying()
        initMediaPlayer()
        broadcastStatus("prev")
    }

    /**
     * stop() runs only when playing; a paused or prepared player is left for initMediaPlayer or
     * onDestroy to release.
     */
    private fun stopIfPlaying() {
        //Stop playing sound if necessary
        if (mediaPlayer == null) return
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop()
        }
    }

    /**
     * Statuses reach in-process receivers of "event_manage_player" as the "status" extra. The
     * values sent in this class are prepare, no_prepare, play, pause, next, prev and
     * music_data_not_ready.
     */
    private fun broadcastStatus(status: String) {
        val statusIntent = Intent("event_manage_player")
        statusIntent.putExtra("status", status)
        LocalBroadcastManager.getInstance(this).sendBroadcast(statusIntent)
    }

    private fun getPlaybackParams2(): PlaybackParams {
        return mediaPlayer!!.playbackParams
    }

    fun applyPlaybackParams(params: PlaybackParams) {
        mediaPlayer!!.playbackParams = params
    }

    /**
     * Reads the player's current params, changes only the speed and writes them back. Any
     * exception, including a missing player, is logged and returns false.
     */
    fun setPlaybackSpeed(speed: Float): Boolean {
        return try {
            val params = getPlaybackParams2()
            params.speed = speed
            applyPlaybackParams(params)
            true
        } catch (e: Exception) {
            Log.e("TAG", "setPlaySpeed: ", e)
            false
        }
    }

    /**
     * The metadata carries only a bundled drawable as album art; no title or duration is set.
     */
    private fun updateMediaMetadata() {
        val albumArt = BitmapFactory.decodeResource(resources, R.drawable.ic_video_soldadex)
        mediaSession!!.setMetadata(
            MediaMetadataCompat.Builder()
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt).build()
        )
    }

    /**
     * PLAYING shows a pause button and broadcasts "play", while PAUSED shows play and broadcasts
     * "pause". Any other status leaves the middle action without an intent. The builder is not
     * posted here: Glide loads the poster, and MediaNotificationTarget posts it as the foreground
     * notification with or without the image.
     */
    private fun updateNotification(playbackStatus: PlaybackStatus) {
        var notificationAction = android.R.drawable.ic_media_pause //needs to be initialized
        var play_pauseAction: PendingIntent?

        //Build a new notification according to the current state of the MediaPlayer
        if (playbackStatus == PlaybackStatus.PLAYING) {
            notificationAction = android.R.drawable.ic_media_pause
            //create the pause action
            play_pauseAction = playbackAction(1)
            broadcastStatus("play")
        } else if (playbackStatus == PlaybackStatus.PAUSED) {
            notificationAction = android.R.drawable.ic_media_play
            //create the play action
            play_pauseAction = playbackAction(0)
            broadcastStatus("pause")
        } else {
            play_pauseAction = null
        }

        // Placeholder large icon, replaced only if the poster load succeeds.
        val largeIcon = BitmapFactory.decodeResource(resources, android.R.drawable.ic_media_play)

        // Create a new Notification
        val notificationBuilder = NotificationCompat.Builder(this)
            .setShowWhen(false)
            // Set the Notification style
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle() // Attach our MediaSession token
                    .setMediaSession(mediaSession!!.sessionToken) // Show our playback controls in the compact notification view.
                    .setShowActionsInCompactView(0, 1, 2)
            ) // Set the Notification color
            .setColor(resources.getColor(R.color.colorBlueHeavy))
            .setLargeIcon(largeIcon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            // Set the small icon notification
            .setSmallIcon(android.R.drawable.stat_sys_headset)
            // Add playback actions
            .addAction(android.R.drawable.ic_media_previous, "previous", playbackAction(3))
            .addAction(notificationAction, "pause", play_pauseAction)
            .addAction(android.R.drawable.ic_media_next, "next", playbackAction(2))
        // Channels exist from Android O. Creating the same channel id on each update does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val mChannel = NotificationChannel(
                "Your_channel_id",
                "Channel For Music Player",
                NotificationManager.IMPORTANCE_LOW
            )

// Configure the notification channel.
            mChannel.setSound(null, null)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(mChannel)

            notificationBuilder.setChannelId("Your_channel_id")
        }

        Glide.with(applicationContext).asBitmap()
            .load(findPosterUrl(activeAudio?.musicId))
            .into(MediaNotificationTarget(notificationBuilder, this))
    }

    /**
     * Numbers map to actions: 0 play, 1 pause, 2 next, 3 previous, and anything else returns null.
     * The number is also the request code, so each button keeps its own PendingIntent instead of
     * overwriting the others.
     */
    private fun playbackAction(actionNumber: Int): PendingIntent? {
        val playbackAction = Intent(this, MediaPlayerService::class.java)
        when (actionNumber) {
            0 -> {
                // Play
                playbackAction.action = actionPlay
            }
            1 -> {
                // Pause
                playbackAction.action = actionPause
            }
            2 -> {
                // Next
                playbackAction.action = actionNext
            }
            3 -> {
                // Previous
                playbackAction.action = actionPrevious
            }
            else -> {
                return null
            }
        }
        // From S onward a mutability flag is required, and FLAG_MUTABLE is used. Older versions
        // get one-shot immutable intents.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getService(
                this,
                actionNumber,
                playbackAction,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getService(
                this,
                actionNumber,
                playbackAction,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Removes only the notification under notificationId, the same id MediaNotificationTarget
     * posts with.
     */
    private fun cancelNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }

    /**
     * ongoingCall is captured by the listener and records whether music was playing when the call
     * began, so idle resumes only a pause the call caused. Ringing then off-hook both hit the
     * first branch; the second pass sees a paused player and leaves ongoingCall true.
     */
    private fun initPhoneStateListener() {
        var ongoingCall = false

        telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        phoneStateListener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                when (state) {
                    TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> {
                        if (mediaPlayer != null) {
                            if (mediaPlayer!!.isPlaying) {
                                ongoingCall = true
                            }
                            pausePlayback()
                            pausedByCall = true
                        }
                    }
                    TelephonyManager.CALL_STATE_IDLE ->
                        // Phone idle. Start playing.
                        if (mediaPlayer != null && pausedByCall) {
                            pausedByCall = false
                            if (ongoingCall) {
                                resumePlayback()
                                ongoingCall = false
                            }
                        }
                }
            }
        }
        // Register the listener with the telephony manager
        // Listen for changes to the device call state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // From S onward this registration needs READ_PHONE_STATE. Without it calls do not
            // pause playback, although onDestroy still detaches the listener.
            telephonyManager!!.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    /**
     * Setters Getters
     */

    fun getAudioIndex(): Int {
        return audioIndex
    }

    fun getActiveAudio(): AudioItem? {
        return activeAudio
    }

    /**
     * Falls back to 300000 when there is no player or duration throws.
     */
    fun getDuration(): Int {
        return try {
            mediaPlayer?.duration!!
        } catch (e: Exception) {
            300000
        }
    }

    /**
     * Returns 0 when there is no player or the call throws.
     */
    fun getCurrentPosition(): Int {
        return try {
            mediaPlayer?.currentPosition!!
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Service Binder
     */
    inner class LocalBinder : Binder() {
        /**
         * Returns the outer service instance, so every bound client shares its state.
         */
        val service: MediaPlayerService
            get() = this@MediaPlayerService
    }

    /**
     * Exposes the main-thread handler that progressRunnable reposts itself on.
     */
    fun getHandler(): Handler {
        return handler
    }
}
