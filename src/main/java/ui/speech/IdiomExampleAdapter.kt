/*
 * Lists idiom example phrases with their meanings, and reads a phrase aloud in a UK or US voice
 * when tapped. Every holder shares one TextToSpeech engine owned by the adapter. The click
 * handlers set the language and the slowed rate, then flush any speech already playing. The
 * DiffUtil callback matches rows by id and compares their contents with equals. shutdownTts stops
 * current speech and releases the engine.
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

import app.binding.IdiomMeaningExampleBinding

import com.braretia.braretia.data.api.entity.word.idiom.IdiomDefinitionExample

import java.util.Locale

class IdiomExampleAdapter(
    private val context: Context
) : ListAdapter<IdiomDefinitionExample, IdiomExampleAdapter.IdiomViewHolder>(diffCallback) {
    /**
     * The rate is set here only on SUCCESS. speakUk and speakUs set it again before each utterance
     * anyway.
     */
    private var tts: TextToSpeech? = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) {
            tts?.setSpeechRate(0.7f)
        }
    }

    inner class IdiomViewHolder(val binding: IdiomMeaningExampleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun speakUk(binding: IdiomMeaningExampleBinding, it: View) {
            tts?.language = Locale.UK
            tts?.setSpeechRate(0.7f)
            val text = binding.tvExample.text.toString()
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }

        private fun speakUs(binding: IdiomMeaningExampleBinding, it: View) {
            // US and UK taps share the one engine, so whichever locale was set last is the one
            // that stays on it.
            tts?.language = Locale.US
            tts?.setSpeechRate(0.7f)
            val text = binding.tvExample.text.toString()
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }

        fun bind(currentItem: IdiomDefinitionExample) {
            // The text is set before the listeners, but the order has no effect, because each
            // listener reads tvExample only when clicked.
            binding.tvExample.text = currentItem.phrase
            binding.tvMeaningExample.text = currentItem.definition
            binding.ivPronBritain.setOnClickListener { speakUk(binding, it) }
            binding.ivPronAmerica.setOnClickListener { speakUs(binding, it) }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<IdiomDefinitionExample>() {
            override fun areItemsTheSame(oldItem: IdiomDefinitionExample, newItem: IdiomDefinitionExample): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: IdiomDefinitionExample, newItem: IdiomDefinitionExample): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: IdiomViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdiomViewHolder {
        val binding = IdiomMeaningExampleBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return IdiomViewHolder(binding)
    }

    /**
     * stop halts any utterance in progress, and shutdown then releases the engine.
     */
    fun shutdownTts() {
        tts?.stop()
        tts?.shutdown()
    }
}
