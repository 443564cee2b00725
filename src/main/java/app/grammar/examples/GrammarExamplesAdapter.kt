/*
 * Shows grammar example sentences with their meaning and reads them aloud. One TextToSpeech
 * engine, made with the adapter, is shared by all rows. Each row's UK and US buttons call speak
 * with their own locale, and refresh releases the engine. After refresh every speak call does
 * nothing, since tts is then null.
 */
package app.grammar.examples

import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.GrammarMeaningExampleBinding

import com.braretia.braretia.data.api.entity.grammar.grammar_details_main.GrammerExample

import java.util.Locale

/**
 * Lists the example sentences of a grammar explanation with their Persian meaning; the UK and US
 * buttons read the English sentence aloud through Android's TextToSpeech.
 */
class GrammarExamplesAdapter(
    private val context: Context
) : ListAdapter<GrammerExample, GrammarExamplesAdapter.ExampleViewHolder>(diffCallback) {

    /**
     * The init callback can arrive after construction. The rate is set there only when the engine
     * starts, and speak sets it again on every tap.
     */
    private var tts: TextToSpeech? = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) {
            tts?.setSpeechRate(0.7f)
        }
    }

    inner class ExampleViewHolder(val binding: GrammarMeaningExampleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currentItem: GrammerExample) {
            binding.tvExample.text = currentItem.english_content
            binding.tvMeaningExample.text = currentItem.persian_content
            binding.ivPronBritain.setOnClickListener { speak(currentItem.english_content, Locale.UK) }
            binding.ivPronAmerica.setOnClickListener { speak(currentItem.english_content, Locale.US) }
        }
    }

    private fun speak(text: String, locale: Locale) {
        // The language is set on every call because both buttons share one engine. QUEUE_FLUSH
        // cuts off any sentence still being read, so quick taps play only the last one.
        tts?.language = locale
        tts?.setSpeechRate(0.7f)
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * Stops and shuts down the speech engine (the grammar screen calls this when its view goes).
     */
    fun refresh() {
        tts?.stop()
        tts?.shutdown()
        // Nulling the field turns later speak and refresh calls into no-ops instead of reaching an
        // engine that has been shut down.
        tts = null
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GrammerExample>() {
            override fun areItemsTheSame(oldItem: GrammerExample, newItem: GrammerExample): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: GrammerExample, newItem: GrammerExample): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        return ExampleViewHolder(
            GrammarMeaningExampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
