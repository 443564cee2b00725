/*
 * Shows the synonym and opposite groups of one definition. Each row has a title and a chip for
 * every linked word. Every bind clears the row's chip group and builds new chips from the item's
 * list, so the number of chips always matches the group. DiffUtil treats two groups as the same
 * row when both their type and their title match.
 */
package link

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.SynonymOppositeItemBinding

import com.braretia.braretia.data.api.entity.word.link.Link
import com.google.android.material.chip.Chip

/**
 * Lists the synonym/opposite groups of a definition: each row shows the group's title and one chip
 * per linked word.
 */
class LinkAdapter : ListAdapter<Link, LinkAdapter.LinkViewHolder>(diffCallback) {

    inner class LinkViewHolder(val binding: SynonymOppositeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Chips are made in code, one per word, so each bind creates chip views again. The cost
         * grows with the size of the group.
         */
        fun bind(currentItem: Link) {
            binding.tvMeaningExample.text = currentItem.title
            // A reused row still holds the chips of the item it showed before.
            binding.chipGroupLinks.removeAllViews()
            // An empty list leaves only the title, with no chips.
            currentItem.list.forEach { oppSyn ->
                val chip = Chip(binding.root.context)
                chip.text = oppSyn.text
                binding.chipGroupLinks.addView(chip)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Link>() {
            override fun areItemsTheSame(oldItem: Link, newItem: Link): Boolean {
                // A group is identified by its type and title together, so a synonym group and an
                // opposite group with the same title count as different rows.
                return oldItem.type == newItem.type && oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: Link, newItem: Link): Boolean {
                // Uses Link's equality, so any change in the title or the word list rebinds the
                // row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        return LinkViewHolder(
            SynonymOppositeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
