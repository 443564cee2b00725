/*
 * Shows a list of example phrases with their meanings, and reads a phrase aloud in a UK or US
 * English voice. The adapter creates one TextToSpeech engine, and every view holder shares it.
 * Each holder's buttons set the engine's language and rate, then speak the text currently in that
 * row's example view. ListAdapter diffs each new list by id and then by equals before it rebinds
 * rows. The engine is released only by shutdownTts.
 */
package ui.speech

import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemDefinitionExampleBinding

import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.DefinitionExample

import java.util.Locale

class DefinitionExampleAdapter(
    private val context: Context
) : ListAdapter<DefinitionExample, DefinitionExampleAdapter.DefinitionViewHolder>(diffCallback) {
    /**
     * A speech rate of 0.7 is slower than the normal 1.0. The callback applies it only when the
     * engine reports a successful start-up.
     */
    private var tts: TextToSpeech? = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) {
            tts?.setSpeechRate(0.7f)
        }
    }

    inner class DefinitionViewHolder(val binding: ItemDefinitionExampleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The locale and rate are set on every tap because the engine is shared, so the accent
         * left by an earlier tap on any row must be overwritten. QUEUE_FLUSH cuts off any speech
         * still playing.
         */
        private fun speakUk(binding: ItemDefinitionExampleBinding, it: View) {
            tts?.language = Locale.UK
            tts?.setSpeechRate(0.7f)
            val text = binding.tvExample.text.toString()
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }

        private fun speakUs(binding: ItemDefinitionExampleBinding, it: View) {
            tts?.language = Locale.US
            tts?.setSpeechRate(0.7f)
            val text = binding.tvExample.text.toString()
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }

        fun bind(currentItem: DefinitionExample) {
            // Each bind replaces both listeners, so a recycled holder never keeps a handler for an
            // earlier row.
            binding.ivPronBritain.setOnClickListener { speakUk(binding, it) }
            binding.ivPronAmerica.setOnClickListener { speakUs(binding, it) }
            binding.tvExample.text = currentItem.phrase
            binding.tvMeaningExample.text = currentItem.definition
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DefinitionExample>() {
            override fun areItemsTheSame(oldItem: DefinitionExample, newItem: DefinitionExample): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: DefinitionExample, newItem: DefinitionExample): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: DefinitionViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefinitionViewHolder {
        val binding = ItemDefinitionExampleBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return DefinitionViewHolder(binding)
    }

    fun shutdownTts() {
        tts?.stop()
        tts?.shutdown()
    }
}
