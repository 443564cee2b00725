/*
 * Shows a paged list of saved words, binding each DataX item to a BookletWordBinding row. One flag
 * for the whole adapter decides whether the meaning line is visible. setShowDescription changes
 * that flag and rebinds the rows, and bind reads it each time a row is drawn. DiffUtil matches
 * rows by review_id and redraws a row when its item is no longer equal.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.binding.BookletWordBinding

import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.DataX

/**
 * Paged list of the words and phrases saved from one origin, the ones a booklet is made of; the
 * meaning line of each row is shown only while the description switch is on.
 */
class WordResultAdapter : PagingDataAdapter<DataX, WordResultAdapter.WordViewHolder>(DIFF_CALLBACK) {

    /**
     * Starts false, so meanings stay hidden until setShowDescription(true) is called.
     */
    private var showDescription = false

    fun setShowDescription(show: Boolean) {
        showDescription = show
        // The flag changes every row at once, so all bound rows have to be rebound rather than one
        // item.
        notifyDataSetChanged()
    }

    inner class WordViewHolder(private val binding: BookletWordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataX) {
            binding.tvWord.text = item.text
            binding.tvMeaning.text = item.definition
            binding.tvMeaning.visibility = if (showDescription) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataX>() {
            override fun areItemsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                // review_id is the identity, so an edited word with the same review_id is updated
                // in place instead of being removed and re-added.
                return oldItem.review_id == newItem.review_id
            }

            override fun areContentsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        return WordViewHolder(
            BookletWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet, and such a row is left as
        // it was last bound.
        getItem(position)?.let { holder.bind(it) }
    }
}
