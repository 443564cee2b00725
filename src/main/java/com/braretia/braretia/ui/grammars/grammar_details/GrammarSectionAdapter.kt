/*
 * Shows grammar sections in a RecyclerView, where each row holds a title, a nested list of
 * explanations and a card counting media examples. ListAdapter diffs each submitted list through
 * diffCallback and matches rows by section id. Taps on the card go to the listener set by
 * attachShowExamplesListener. That listener is lateinit, so it must be attached before any card is
 * tapped, or reading it throws.
 */
package com.braretia.braretia.ui.grammars.grammar_details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.GrammarDetailsItemBinding
import app.grammar.adapters.GrammarAdapter
import com.braretia.braretia.data.api.entity.grammar.grammar_details_main.GrammerSection

class GrammarSectionAdapter :
    ListAdapter<GrammerSection, GrammarSectionAdapter.SectionViewHolder>(diffCallback) {
    interface ShowExamplesListener {
        fun onShowExamplesRequested(id: Long, sectionType: String)
    }

    /**
     * Reassigned on every bind, so it holds the nested adapter of the most recently bound row.
     */
    private lateinit var adapter: GrammarAdapter
    lateinit var onRequestForShowExamplesListener: ShowExamplesListener

    fun attachShowExamplesListener(listener: ShowExamplesListener) {
        this.onRequestForShowExamplesListener = listener
    }

    /**
     * Calls refreshGrammar only on the nested adapter that adapter currently holds, which is the
     * one from the last bound row.
     */
    fun refreshAdapter() {
        adapter.refreshGrammar()
    }

    inner class SectionViewHolder(
        private val binding: GrammarDetailsItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(currentItem: GrammerSection) {
            binding.tvWord.text = currentItem.title
            adapter = GrammarAdapter()
            binding.rvExamples.adapter = adapter
            binding.rvExamples.layoutManager = LinearLayoutManager(context)
            adapter.submitList(currentItem.grammer_explanations)
            // Shows the card only when there are joins: a joins_count of 0 gives GONE, and 3 shows
            // the card with the text "3".
            if (currentItem.joins_count > 0) {
                binding.mediaExamplesCard.visibility = View.VISIBLE
                binding.tvNumberMediaExample.text = currentItem.joins_count.toString()
            } else {
                binding.mediaExamplesCard.visibility = View.GONE
            }
            binding.mediaExamplesCard.setOnClickListener {
                // Sends the section id with the fixed type "grammer_section", so the receiver
                // knows the id belongs to a section.
                onRequestForShowExamplesListener.onShowExamplesRequested(currentItem.id, "grammer_section")
            }
        }
    }

    fun bindSection(holder: SectionViewHolder, position: Int) {
        val section = getItem(position)
        section?.let {
            holder.bind(it)
        }
    }
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GrammerSection>() {
            override fun areItemsTheSame(
                oldItem: GrammerSection,
                newItem: GrammerSection
            ): Boolean {
                // Rows with the same id count as the same item even if their title or explanations
                // changed. areContentsTheSame then uses equals to decide whether the row is
                // rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GrammerSection,
                newItem: GrammerSection
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding =
            GrammarDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        bindSection(holder, position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position returns its own view type, so a holder bound at one position is never reused
     * at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
