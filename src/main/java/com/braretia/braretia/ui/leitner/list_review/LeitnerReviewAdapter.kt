/*
 * Pages are diffed by review_id and compared by DataX equality. Each bind reads the review
 * settings (selectedDirection, autoPronunciation and accent) from ReadyToReviewItemsFragment at
 * that moment, so changing a setting only affects cards bound afterwards. A single TextToSpeech
 * engine is shared by all holders; it is created on the first request to speak and freed by
 * releaseTts. The fragment learns through OnLeitnerButtonVisibilityListener when to hide its row
 * (on every bind) and when to show it (after a card's last step).
 */
package com.braretia.braretia.ui.leitner.list_review

import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemReviewReadyToStudyBinding

import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.DataX
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip

import link.LinkAdapter
import ui.speech.DefinitionExampleAdapter

import java.util.Locale

/**
 * The Leitner review cards shown one per page. A card opens on its question side (English or
 * Persian, after ReadyToReviewItemsFragment.selectedDirection) with the other sides hidden; the
 * step buttons reveal the answer, then the examples, then the rest. Once everything is revealed
 * the fragment's learned/not-learned (or next/previous) row is shown again. Pronunciation goes
 * through Android's TextToSpeech in the chosen accent, and is spoken on its own when
 * ReadyToReviewItemsFragment.autoPronunciation is 1.
 */
class LeitnerReviewAdapter :
    ListAdapter<DataX, LeitnerReviewAdapter.ReviewViewHolder>(DIFF_CALLBACK) {

    /**
     * Receives View visibility constants: INVISIBLE on each bind and VISIBLE once a card's last
     * covered part is revealed.
     */
    interface OnLeitnerButtonVisibilityListener {
        fun onVisibilityChanged(visibility: Int)
    }

    /**
     * Receives the reviewable_id and reviewable_type of the card whose media-examples card was
     * tapped.
     */
    interface OnPlayMediaExamplesListener {
        fun onPlayExamples(reviewableId: Long, reviewableType: String)
    }

    private var leitnerButtonListener: OnLeitnerButtonVisibilityListener? = null
    private var mediaExamplesListener: OnPlayMediaExamplesListener? = null
    private var tts: TextToSpeech? = null
    /**
     * Set to true only from the init callback when its status is SUCCESS; until then speak returns
     * without speaking.
     */
    private var ttsReady = false

    fun setLeitnerButtonListener(listener: OnLeitnerButtonVisibilityListener) {
        leitnerButtonListener = listener
    }

    fun setMediaExamplesListener(listener: OnPlayMediaExamplesListener) {
        mediaExamplesListener = listener
    }

    /**
     * Stops and shuts down the speech engine; a later bind creates a new one.
     */
    fun releaseTts() {
        tts?.stop()
        tts?.shutdown()
        tts = null
        ttsReady = false
    }

    /**
     * The first call only creates the engine and returns. The init callback calls speak again with
     * the same text, so that first tap is still spoken once the engine is ready. Example: tap →
     * engine created, return → SUCCESS → ttsReady becomes true → speak runs again → locale set and
     * text spoken. If init does not succeed, tts stays non-null with ttsReady false, so later
     * calls stay silent until releaseTts.
     */
    private fun speak(view: View, text: String, british: Boolean) {
        if (tts == null) {
            tts = TextToSpeech(view.context.applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    ttsReady = true
                    speak(view, text, british)
                }
            }
            return
        }
        if (!ttsReady) return
        // British selects Locale.UK, otherwise Locale.US. The rate of 0.7 is slower than the
        // normal 1.0, and QUEUE_FLUSH cuts off any speech still playing.
        tts?.language = if (british) Locale.UK else Locale.US
        tts?.setSpeechRate(0.7f)
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    inner class ReviewViewHolder(private val binding: ItemReviewReadyToStudyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataX) {
            val englishFirst = ReadyToReviewItemsFragment.selectedDirection == 0

            binding.englishText.text = item.text
            binding.meaningText.text = item.definition
            binding.descriptionText.text = item.description
            binding.levelText.text = item.level
            binding.britainTextPron.text = item.uk_pronunciation
            binding.americanTextPron.text = item.us_pronunciation
            // The type_data title is preferred over the raw type, and both sides show the same
            // value.
            binding.typeWordEnglishText.text = item.type_data?.title ?: item.type
            binding.typeWordPersianText.text = item.type_data?.title ?: item.type

            // Holders are recycled, so both branches set the visibility; a null or empty poster
            // hides the image.
            if (item.poster.isNullOrEmpty()) {
                binding.contentImage.visibility = View.GONE
            } else {
                binding.contentImage.visibility = View.VISIBLE
                Glide.with(binding.root.context).load(item.poster).into(binding.contentImage)
            }

            // Chips left over from the card this holder showed before are removed before the new
            // ones are added.
            binding.categoriesGroup.removeAllViews()
            item.categories?.forEach { category ->
                val chip = Chip(binding.root.context)
                chip.text = category.title
                binding.categoriesGroup.addView(chip)
            }

            val examplesAdapter = DefinitionExampleAdapter(binding.root.context)
            binding.examplesList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.examplesList.adapter = examplesAdapter
            examplesAdapter.submitList(item.definition_examples)

            val linkAdapter = LinkAdapter()
            binding.synonymOppositeList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.synonymOppositeList.adapter = linkAdapter
            linkAdapter.submitList(item.links)

            // The media-examples card appears only for a positive joins_count. Its click listener
            // is set again on each bind so that it uses the current item.
            if (item.joins_count > 0) {
                binding.mediaExamplesCard.visibility = View.VISIBLE
                binding.mediaExampleNumberText.text = item.joins_count.toString()
                binding.mediaExamplesCard.setOnClickListener {
                    mediaExamplesListener?.onPlayExamples(item.reviewable_id, item.reviewable_type)
                }
            } else {
                binding.mediaExamplesCard.visibility = View.GONE
            }

            binding.britainVolumeIcon.setOnClickListener { speak(it, item.text, true) }
            binding.americaVolumeIcon.setOnClickListener { speak(it, item.text, false) }

            // Question side first: the answer side, the examples and the rest stay covered.
            binding.englishLayoutBlur.visibility = if (englishFirst) View.GONE else View.VISIBLE
            binding.persianLayoutBlur.visibility = if (englishFirst) View.VISIBLE else View.GONE
            binding.examplesLayoutBlur.visibility = View.VISIBLE
            binding.otherLayoutBlur.visibility = View.VISIBLE
            binding.nextStepLayout.visibility = View.VISIBLE
            leitnerButtonListener?.onVisibilityChanged(View.INVISIBLE)

            // The step count is local to this bind, so rebinding a card resets it to fully
            // covered. Tap 1 uncovers both language sides, tap 2 the examples, and tap 3 the rest;
            // tap 3 also hides the button and reports VISIBLE, so no further taps can occur.
            var step = 0
            binding.nextStepLayout.setOnClickListener {
                step++
                when (step) {
                    1 -> {
                        binding.englishLayoutBlur.visibility = View.GONE
                        binding.persianLayoutBlur.visibility = View.GONE
                    }
                    2 -> binding.examplesLayoutBlur.visibility = View.GONE
                    else -> {
                        binding.otherLayoutBlur.visibility = View.GONE
                        binding.nextStepLayout.visibility = View.GONE
                        leitnerButtonListener?.onVisibilityChanged(View.VISIBLE)
                    }
                }
            }

            // Automatic speech happens only in the English-first direction; an accent of 1 uses
            // the British voice and any other value uses the American one.
            if (englishFirst && ReadyToReviewItemsFragment.autoPronunciation == 1) {
                speak(binding.root, item.text, ReadyToReviewItemsFragment.accent == 1)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataX>() {
            override fun areItemsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                // Identity is review_id, so a card whose fields change but whose review_id stays
                // the same is rebound in place rather than replaced.
                return oldItem.review_id == newItem.review_id
            }

            override fun areContentsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(
            ItemReviewReadyToStudyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
