/*
 * Dialog for choosing a playback speed of 0.5x, 0.75x, 1x, 1.25x or 1.5x. Each button's handler
 * writes its speed to the static MediaPlayerFragment.playbackSpeed and closes the dialog with
 * navigateUp. The choice therefore survives the dialog and is read later, for example by
 * PlaybackStateObserver when it calls startPlayback.
 */
package com.braretia.braretia.ui.player.media_player

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import app.binding.SpeedOptionsBinding
import app.mediaplayer.hilt.SpeedPlayDialogFragmentBase

import com.braretia.braretia.R

class SpeedPlayDialogFragment : SpeedPlayDialogFragmentBase(R.layout.dialog_speed_play) {

    /**
     * Set in onViewCreated and null before that, so requireBinding fails if called earlier.
     */
    private var binding: SpeedOptionsBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SpeedOptionsBinding.bind(view)
        // Captured because the companion handlers are static and need this dialog passed in to
        // reach its NavController.
        val dialogFragment = this
        requireBinding().x1.setOnClickListener { onNormalSpeedClick(dialogFragment, it) }
        requireBinding().x125.setOnClickListener { onSpeed125Click(dialogFragment, it) }
        requireBinding().x15.setOnClickListener { onSpeed15Click(dialogFragment, it) }
        requireBinding().x5.setOnClickListener { onHalfSpeedClick(dialogFragment, it) }
        requireBinding().x75.setOnClickListener { onSpeed075Click(dialogFragment, it) }
    }

    /**
     * Throws NullPointerException if called before onViewCreated has bound the view.
     */
    fun requireBinding(): SpeedOptionsBinding = binding!!

    companion object {
        // Sets the playback speed to normal speed
        private fun onNormalSpeedClick(dialogFragment: SpeedPlayDialogFragment, view: View) {
            // The speed is stored in a static field, so it outlives this dialog instance.
            MediaPlayerFragment.playbackSpeed = 1.0f
            dialogFragment.findNavController().navigateUp()
        }

        // Sets the playback speed to 1.25x speed
        private fun onSpeed125Click(dialogFragment: SpeedPlayDialogFragment, view: View) {
            MediaPlayerFragment.playbackSpeed = 1.25f
            dialogFragment.findNavController().navigateUp()
        }

        // Sets the playback speed to 1.5x speed
        private fun onSpeed15Click(dialogFragment: SpeedPlayDialogFragment, view: View) {
            MediaPlayerFragment.playbackSpeed = 1.5f
            dialogFragment.findNavController().navigateUp()
        }

        // Sets the playback speed to half speed
        private fun onHalfSpeedClick(dialogFragment: SpeedPlayDialogFragment, view: View) {
            MediaPlayerFragment.playbackSpeed = 0.5f
            dialogFragment.findNavController().navigateUp()
        }

        // Sets the playback speed to 0.75x speed
        private fun onSpeed075Click(dialogFragment: SpeedPlayDialogFragment, view: View) {
            MediaPlayerFragment.playbackSpeed = 0.75f
            dialogFragment.findNavController().navigateUp()
        }
    }
}
