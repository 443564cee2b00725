/*
 * Lists grammar topics, each showing its Persian and English names and a level badge from A1 to C2
 * with its own tint and text color. The ListAdapter diffs submitted lists by id for identity and
 * by equals for content. A tap on the learnCompletely view sends the topic's id, as a String, to
 * the listener set through setGrammarDetailsListener. getItemViewType returns the position, so
 * every row has its own view type and RecyclerView reuses a holder only for the same position.
 */
package com.braretia.braretia.ui.categories.main

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.binding.GrammarCategoryItemBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.grammar.grammar_details.Data as GrammarDetailsData

class GrammarListAdapter :
        ListAdapter<GrammarDetailsData, RecyclerView.ViewHolder>(
                diffCallback,
        ) {
    /**
     * The click handler reads this field at tap time, not at bind time, so it may be set after
     * binding, but a tap before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var onGrammarDetails: OnGrammarSelectedListener

    fun bindItem(holder: GrammarViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): GrammarViewHolder {
        val binding: GrammarCategoryItemBinding =
                GrammarCategoryItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                )

        return GrammarViewHolder(binding, parent.context)
    }

    fun setGrammarDetailsListener(onGrammarDetails: OnGrammarSelectedListener) {
        this.onGrammarDetails = onGrammarDetails
    }

    /**
     * The id is the row's position, so row 3 gets id 3; it follows the row's place in the list,
     * not the topic shown there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates GrammarViewHolder.
        bindItem(holder as GrammarViewHolder, position)
    }

    /**
     * ViewHolder class to hold the views for each item in the RecyclerView. It handles the data
     * binding and click listeners.
     */
    inner class GrammarViewHolder(private val binding: GrammarCategoryItemBinding, val context: Context) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(currentItem: GrammarDetailsData) {
            binding.tvWord.text = currentItem.persian_name
            binding.tvType.text = currentItem.english_name
            // The id is turned into text before it reaches the listener, so id 12 arrives as "12".
            binding.learnCompletely.setOnClickListener { view ->
                onGrammarDetails.onGrammarSelected(currentItem.id.toString())
            }

            binding.tvGrammarsLevel.text = currentItem.level

            // Create the background drawable
            val background =
                    VectorDrawableCompat.create(
                            context.resources,
                            R.drawable.bg_solid_short_radius__5,
                            context.theme,
                    )

            // Set background color based on level
            when (currentItem.level) {
                "A1" -> {
                    // VectorDrawableCompat.create can return null if the resource cannot be
                    // loaded, and the !! then throws NullPointerException. Unknown levels never
                    // reach this code because the else branch returns first.
                    background!!.setTint(Color.parseColor("#1b5e20")) // Dark green
                    binding.tvGrammarsLevel.setTextColor(Color.parseColor("#FFFFFF"))
                }
                "A2" -> {
                    background!!.setTint(Color.parseColor("#a5d6a7")) // Light green
                    binding.tvGrammarsLevel.setTextColor(Color.parseColor("#1b5e20"))
                }
                "B1" -> {
                    background!!.setTint(Color.parseColor("#feed01")) // Yellow
                    binding.tvGrammarsLevel.setTextColor(Color.parseColor("#FF9800"))
                }
                "B2" -> {
                    // B1 and B2 mirror each other: each one's text color is the other one's tint.
                    background!!.setTint(Color.parseColor("#FF9800")) // Orange
                    binding.tvGrammarsLevel.setTextColor(Color.parseColor("#feed01"))
                }
                "C1" -> {
                    background!!.setTint(Color.parseColor("#f44336")) // Red
                    binding.tvGrammarsLevel.setTextColor(Color.parseColor("#FFFFFF"))
                }
                "C2" -> {
                    background!!.setTint(Color.parseColor("#b71c1c")) // Dark red
                    binding.tvGrammarsLevel.setTextColor(Color.parseColor("#e57373"))
                }
                else -> {
                    // Any other level, such as "B3", hides the badge and returns before a
                    // background is set.
                    binding.tvGrammarsLevel.visibility = View.GONE
                    return
                }
            }

            // Only the six known levels reach this line, and each has tinted its own newly created
            // drawable, so one row's tint never carries over to another row.
            binding.tvGrammarsLevel.setBackgroundDrawable(background)
        }
    }

    companion object {
        var diffCallback =
                object : DiffUtil.ItemCallback<GrammarDetailsData>() {
                    override fun areContentsTheSame(
                            oldItem: GrammarDetailsData,
                            newItem: GrammarDetailsData,
                    ) = oldItem == newItem

                    // Items match by id while contents use equals, so a changed level on the same
                    // id rebinds that row in place.
                    override fun areItemsTheSame(
                            oldItem: GrammarDetailsData,
                            newItem: GrammarDetailsData,
                    ) = oldItem.id == newItem.id
                }
    }

    /**
     * Being a fun interface, it lets a Kotlin lambda be passed straight to
     * setGrammarDetailsListener.
     */
    fun interface OnGrammarSelectedListener {
        fun onGrammarSelected(id: String)
    }
}
