/*
 * Shows English definitions, each with its word type, and reads a definition aloud in a UK or US
 * voice. The adapter creates one TextToSpeech engine, and all holders share it. A tap sets the
 * engine's locale and rate, then speaks whatever the row's word view holds. Lists submitted to the
 * ListAdapter are diffed by id, then by equals. The engine is freed only in shutdownTts.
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

import app.binding.EnglishMeaningItemBinding

import com.braretia.braretia.data.api.entity.word.english.EnglishDefinition

import java.util.Locale

class EnglishDefinitionAdapter(
    private val context: Context
) : ListAdapter<EnglishDefinition, EnglishDefinitionAdapter.EnglishViewHolder>(diffCallback) {
    private var tts: TextToSpeech? = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) {
            tts?.setSpeechRate(0.7f)
        }
    }

    inner class EnglishViewHolder(val binding: EnglishMeaningItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun speakUk(binding: EnglishMeaningItemBinding, it: View) {
            tts?.language = Locale.UK
            tts?.setSpeechRate(0.7f)
            // This reads the view's text rather than the item. Because bind fills tvWord with the
            // definition, the definition is what gets spoken.
            val text = binding.tvWord.text.toString()
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }

        private fun speakUs(binding: EnglishMeaningItemBinding, it: View) {
            tts?.language = Locale.US
            tts?.setSpeechRate(0.7f)
            val text = binding.tvWord.text.toString()
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }

        fun bind(currentItem: EnglishDefinition) {
            // Listeners are replaced on every bind, so a recycled holder never keeps one for an
            // earlier row. The text is read only at tap time.
            binding.ivPronBritain.setOnClickListener { speakUk(binding, it) }
            binding.ivPronAmerica.setOnClickListener { speakUs(binding, it) }
            binding.tvWord.text = currentItem.definition
            binding.tvType.text = currentItem.word_type
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<EnglishDefinition>() {
            // A matching id means the same row. If an item keeps its id but equals now differs,
            // for example after its definition is edited, the row is rebound in place instead of
            // being removed and reinserted.
            override fun areItemsTheSame(oldItem: EnglishDefinition, newItem: EnglishDefinition): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: EnglishDefinition, newItem: EnglishDefinition): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: EnglishViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnglishViewHolder {
        val binding = EnglishMeaningItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return EnglishViewHolder(binding)
    }

    fun shutdownTts() {
        tts?.stop()
        tts?.shutdown()
    }
}
