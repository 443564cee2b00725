/*
 * Shows pages of grammar entries in a RecyclerView through a PagingDataAdapter. Its diff callback
 * matches rows by id and rebinds a row when the item as a whole differs. onCreateViewHolder
 * inflates the item layout. bind fills in the names, the description and a level badge coloured by
 * level, and sets up two click handlers. A tap on learnCompletely is passed out through
 * OnGrammarDetailsListener, which is lateinit and so must be set before any row is tapped.
 */
package com.braretia.braretia.ui.grammars.all_grammars_list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.grammar.grammar_details.Data
import app.binding.ItemGrammarBinding

class GrammarListAdapter :
    PagingDataAdapter<Data, GrammarListAdapter.GrammarViewHolder>(diffCallback) {
    /**
     * Set through setOnGrammarDetailsListener. If it is read before being set, Kotlin throws
     * UninitializedPropertyAccessException, which would happen on the first tap of
     * learnCompletely.
     */
    lateinit var onGrammarDetails: OnGrammarDetailsListener

    fun setOnGrammarDetailsListener(onGrammarDetails: OnGrammarDetailsListener) {
        this.onGrammarDetails = onGrammarDetails
    }

    override fun onBindViewHolder(holder: GrammarViewHolder, position: Int) {
        // getItem returns null for a placeholder whose page has not loaded yet, and such a row is
        // not bound here.
        val currentItem = getItem(position)
        if (currentItem != null) holder.bind(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrammarViewHolder {
        val binding =
            ItemGrammarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's context is kept so bind can load the badge drawable with that context's
        // resources and theme.
        return GrammarViewHolder(binding, parent.context)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnGrammarDetailsListener {
        /**
         * The id arrives as a String because bind converts the item's id with toString before
         * calling this.
         */
        fun onGrammarSelected(idGrammar: String)
    }

    inner class GrammarViewHolder(
        private val binding: ItemGrammarBinding,
        private val context: Context,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currentItem: Data) {
            binding.apply {
                tvWord.text = currentItem.persian_name
                tvType.text = currentItem.english_name
                tvKnow.visibility = View.INVISIBLE
                learnCompletely.setOnClickListener {
                    // currentItem is captured on each bind, so a recycled holder reports the item
                    // it was bound to most recently.
                    onGrammarDetails.onGrammarSelected(currentItem.id.toString())
                }
                tvDescription.text = currentItem.description
                tvGrammarsLevel.text = currentItem.level

                // Created on every bind with the view's theme. Each level case below tints it and
                // sets it as the badge background.
                val background = VectorDrawableCompat.create(
                    context.resources,
                    R.drawable.bg_solid_short_radius__5,
                    context.theme
                )
                // Each level from A1 to C2 picks a text colour and a badge tint. For example, B1
                // tints the badge #feed01 with #FF9800 text, and B2 swaps those two. Any other
                // value goes to else and hides the badge.
                when (currentItem.level) {
                    "A1" -> {
                        tvGrammarsLevel.setTextColor(Color.parseColor("#FFFFFF"))
                        background!!.setTint(Color.parseColor("#1b5e20"))
                        tvGrammarsLevel.setBackgroundDrawable(background)
                    }
                    "A2" -> {
                        tvGrammarsLevel.setTextColor(Color.parseColor("#1b5e20"))
                        background!!.setTint(Color.parseColor("#a5d6a7"))
                        tvGrammarsLevel.setBackgroundDrawable(background)
                    }
                    "B1" -> {
                        tvGrammarsLevel.setTextColor(Color.parseColor("#FF9800"))
                        background!!.setTint(Color.parseColor("#feed01"))
                        tvGrammarsLevel.setBackgroundDrawable(background)
                    }
                    "B2" -> {
                        tvGrammarsLevel.setTextColor(Color.parseColor("#feed01"))
                        background!!.setTint(Color.parseColor("#FF9800"))
                        tvGrammarsLevel.setBackgroundDrawable(background)
                    }
                    "C1" -> {
                        tvGrammarsLevel.setTextColor(Color.parseColor("#FFFFFF"))
                        background!!.setTint(Color.parseColor("#f44336"))
                        tvGrammarsLevel.setBackgroundDrawable(background)
                    }
                    "C2" -> {
                        tvGrammarsLevel.setTextColor(Color.parseColor("#e57373"))
                        background!!.setTint(Color.parseColor("#b71c1c"))
                        tvGrammarsLevel.setBackgroundDrawable(background)
                    }
                    else -> {
                        tvGrammarsLevel.isGone = true
                    }
                }

                // The flag is local to this bind call and captured by the listener below. Each
                // bind therefore starts it at false, and the first tap after a bind expands the
                // section.
                var isMoreExpanded = false
                tvMore.setOnClickListener {
                    // Each tap flips the visibility of clAnalysis, turns ivMore by 180 degrees and
                    // swaps the label between the two texts.
                    if (isMoreExpanded) {
                        clAnalysis.isVisible = false
                        isMoreExpanded = false
                        ivMore.rotation = 0.0f
                        tvMore.text = "نمایش توضیحات"
                    } else {
                        clAnalysis.isVisible = true
                        isMoreExpanded = true
                        ivMore.rotation = 180.0f
                        tvMore.text = "بستن"
                    }
                }
            }
        }
    }

    companion object {
        /**
         * areItemsTheSame matches rows by id only. areContentsTheSame then compares whole items
         * with ==, so a row whose id is unchanged but whose fields differ is rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Data, newItem: Data) =
                oldItem == newItem
        }
    }
}
