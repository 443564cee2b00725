/*
 * Shows a list of subtitle rows, each with English and Persian text, a play button and a
 * collapsible analysis panel. The adapter-wide flags isBlurred and isTranslationShown decide each
 * row's start state when it is bound. Two listeners must be set before use: one gets play clicks,
 * and one gets the word under a finger lifted on the English text.
 */
package com.braretia.braretia.ui.film.text_film

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.TextFilmItemBinding
import com.braretia.braretia.data.api.entity.text_film.Data
import com.braretia.braretia.ui.player.media_player.TextTrimmer

class TextFilmAdapter  : ListAdapter<
        Data, TextFilmAdapter.TextFilmViewHolder>(
    ItemDiffCallback) {

    @SuppressLint("ClickableViewAccessibility")
    inner class TextFilmViewHolder(val binding: TextFilmItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemAssets: Data) {
            binding.tvEnglishText.text = itemAssets.text_english
            binding.tvPersianText.text = itemAssets.text_persian
            binding.ivPlay.setOnClickListener {
                onPlayVideoStartEnd.onPlayVideo(itemAssets)
            }

            // This flag is local to one bind call and shared by both click listeners below, so
            // tapping the label or the arrow toggles the same state. It is reset on every rebind.
            var isMoreExpanded = false
            binding.tvMore.setOnClickListener {
                if (isMoreExpanded) {
                    binding.clAnalysis.visibility = View.GONE
                    isMoreExpanded = false
                    binding.ivMore.rotation = 0f
                    binding.tvMore.text = "ترجمه"
                } else {
                    binding.clAnalysis.visibility = View.VISIBLE
                    isMoreExpanded = true
                    binding.ivMore.rotation = 180f
                    binding.tvMore.text = "بستن"
                }
            }

            binding.ivMore.setOnClickListener {
                if (isMoreExpanded) {
                    binding.clAnalysis.visibility = View.GONE
                    isMoreExpanded = false
                    binding.ivMore.rotation = 0f
                    binding.tvMore.text = "ترجمه"
                } else {
                    binding.clAnalysis.visibility = View.VISIBLE
                    isMoreExpanded = true
                    binding.ivMore.rotation = 180f
                    binding.tvMore.text = "بستن"
                }
            }

            // When isTranslationShown is true the row starts collapsed, with the panel gone and
            // the arrow at 0°. When it is false the row starts expanded, with the arrow turned
            // 180°.
            if (isTranslationShown) {
                binding.clAnalysis.visibility = View.GONE
                isMoreExpanded = false
                binding.ivMore.rotation = 0f
                binding.tvMore.text = "ترجمه"
            } else {
                binding.clAnalysis.visibility = View.VISIBLE
                isMoreExpanded = true
                binding.ivMore.rotation = 180f
                binding.tvMore.text = "بستن"
            }
            // Binding always sets the filter, either a radius of 25 or none, so a recycled view
            // never keeps the previous row's blur.
            if(isBlurred){
                applyTextBlur(binding.tvEnglishText, 25f)
            }else{
                applyTextBlur(binding.tvEnglishText, 0f)
            }

            // Reports the word under the released touch point together with its sentence
            binding.tvEnglishText.setOnTouchListener { _, event ->
                if (event.action == android.view.MotionEvent.ACTION_UP) {
                    // The finger's x and y give a character offset into the laid-out English text.
                    val offset = binding.tvEnglishText.getOffsetForPosition(event.x, event.y)
                    val fullSentence = binding.tvEnglishText.text.toString()
                    // A null result trips the !! and lands in the catch, like any other exception.
                    // In every failing case the word is empty and no callback fires.
                    val word = try {
                        TextTrimmer.truncateAtWord(fullSentence, offset)!!
                    } catch (_: Exception) {
                        ""
                    }
                    if (word.isNotEmpty())
                        onTextSplitClick.onTextSplit(
                            word,
                            fullSentence,
                            binding.tvPersianText.text.toString(),
                            itemAssets,
                            offset
                        )
                }
                // Returning true consumes every touch event, so the TextView's own click and
                // long-press handling never runs.
                true
            }
        }
    }

    /**
     * Fetches the current list element at this position and binds it to the holder.
     */
    private fun bindItem(holder: TextFilmViewHolder, position: Int) {
        val itemAssets = getItem(position)
        itemAssets?.let {
            holder.bind(itemAssets)
        }
    }

    companion object {
        val ItemDiffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(
                oldItem: Data,
                newItem: Data
            ): Boolean {
                // Rows count as the same item when their id matches. Content equality below then
                // decides whether to rebind.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * This must be set before any row gets a finger lift on its English text. Reading it unset
     * throws.
     */
    lateinit var onTextSplitClick: OnTextSplitClickListener
    fun setOnTextSplitClickListener(onTextSplitClick: OnTextSplitClickListener) {
        this.onTextSplitClick = onTextSplitClick
    }

    fun interface OnTextSplitClickListener {
        fun onTextSplit(
            word: String,
            phrase: String,
            meaning: String,
            itemAssets: Data,
            selectedPosition : Int
        )
    }

    /**
     * These flags are read only during bind, so changing them affects rows bound afterwards, not
     * rows already on screen.
     */
    var isBlurred = false
    var isTranslationShown = true

    /**
     * A radius of 0 removes the mask filter. Any other value replaces it with a NORMAL blur of
     * that radius on the view's paint.
     */
    fun applyTextBlur(textView: TextView, blurRadius: Float) {
        // Clear any existing blur effect from the text view
        if (blurRadius == 0f) {
            textView.paint.maskFilter = null
        } else {
            // Create a BlurMaskFilter with the desired blur radius
            val blurFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)

            // Set the blur effect on the text view's paint
            textView.paint.maskFilter = blurFilter
        }
    }

    /**
     * Ids follow the position, not Data.id, so an item gets a new id whenever it moves.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(
        holder: TextFilmViewHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TextFilmViewHolder {
        val inflater =  LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView attaches the row itself. The parent's
        // context is kept on the holder.
        return TextFilmViewHolder(TextFilmItemBinding.inflate(inflater, parent, false), parent.context)

    }

    /**
     * This must be set before a play icon is tapped. Reading it unset throws.
     */
    private lateinit var onPlayVideoStartEnd: OnPlayVideoStartEndListener

    fun setOnPlayVideoStartEnd(onPlayVideoStartEnd: OnPlayVideoStartEndListener) {
        this.onPlayVideoStartEnd = onPlayVideoStartEnd
    }
    fun interface OnPlayVideoStartEndListener {
        fun onPlayVideo(itemAssets: Data)
    }
}
