/*
 * Gson turns the queue into a JSON string stored under one key, and the current index is kept as
 * an int under another key, both in one private preferences file.
 */
package com.braretia.braretia.ui.player.service_player

import android.content.Context
import audio.AudioItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps the music player's queue and the index of the current track in SharedPreferences, so
 * that MediaPlayerFragment can hand them to MediaPlayerService.
 */
class StorageUtil(private val context: Context) {

    /**
     * The preferences are fetched again each time this getter is accessed.
     */
    private val preferences
        get() = context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE)

    fun storeAudio(list: ArrayList<AudioItem>) {
        preferences.edit().putString(AUDIO_LIST, Gson().toJson(list)).apply()
    }

    fun loadAudioList(): ArrayList<AudioItem> {
        val json = preferences.getString(AUDIO_LIST, null)
        val type = object : TypeToken<ArrayList<AudioItem>>() {}.type
        return Gson().fromJson(json, type)
    }

    fun storeAudioIndex(index: Int) {
        preferences.edit().putInt(AUDIO_INDEX, index).apply()
    }

    /**
     * Returns -1 when no index has been stored.
     */
    fun loadAudioIndex(): Int = preferences.getInt(AUDIO_INDEX, -1)

    fun clearCachedPlaylist() {
        // Clears every key in this preferences file, which removes both the queue and the index.
        preferences.edit().clear().apply()
    }

    companion object {
        private const val STORAGE = "com.braretia.braretia.STORAGE"
        private const val AUDIO_LIST = "audioArrayList"
        private const val AUDIO_INDEX = "audioIndex"
    }
}
