/*
 * Lists pre-grammar entries as cards that show English and Persian names, and reports the tapped
 * entry's id to a listener. Lists are diffed by id through diffCallback. The click listener is
 * lateinit, so it must be set through setOnItemClickListener before any card is clicked, or
 * reading it throws.
 */
package com.braretia.braretia.ui.grammars.grammar_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PreGrammarItemBinding
import com.braretia.braretia.data.api.entity.grammar.grammar_details_main.PreGrammer

class PreGrammerAdapter :
    ListAdapter<PreGrammer, PreGrammerAdapter.PreGrammerViewHolder>(diffCallback) {
    /**
     * Declared as a fun interface, so callers can pass a lambda such as { id -> ... }.
     */
    fun interface OnItemClickListener {
        fun onItemClick(id: Int)
    }

    private lateinit var onItemClickListener: OnItemClickListener

    inner class PreGrammerViewHolder(
        private val binding: PreGrammarItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(explanation: PreGrammer) {
            binding.tvEnglish.text = explanation.english_name
            binding.tvPersian.text = explanation.persian_name

            // The listener is read when the click happens, not at bind time, so a listener set
            // after binding still takes effect.
            binding.cardContainer.setOnClickListener {
                onItemClickListener.onItemClick(explanation.id)
            }
        }
    }

    fun bindHolder(holder: PreGrammerViewHolder, position: Int) {
        val grammer = getItem(position)
        grammer?.let {
            holder.bind(it)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PreGrammer>() {
            // Entries with equal ids are the same item. areContentsTheSame then compares them with
            // equals to decide whether the card is rebound with new names.
            override fun areItemsTheSame(oldItem: PreGrammer, newItem: PreGrammer): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PreGrammer, newItem: PreGrammer): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * Inflates the row without attaching it to parent, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreGrammerViewHolder {
        val binding =
            PreGrammarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreGrammerViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: PreGrammerViewHolder, position: Int) {
        bindHolder(holder, position)
    }
}
