/*
 * Lists questions and answers, where tapping a row opens or closes its answer. Whether a row is
 * open is stored in the adapter, keyed by item id, not in the view holder. A recycled holder can
 * therefore show the right state for whichever item it binds next. bind fills the texts, applies
 * the stored state, and installs a click handler that flips the state. show applies a state to the
 * answer, the divider and the arrow together.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FaqItemBinding
import com.braretia.braretia.data.api.entity.faq.Data

/**
 * Frequently asked questions: each row shows its question and opens or closes its answer on tap.
 */
class FaqAdapter : ListAdapter<Data, FaqAdapter.FaqViewHolder>(DIFF_CALLBACK) {

    /** Ids of the questions whose answer is open. */
    private val expanded = mutableSetOf<Int>()

    /**
     * Rows are recycled, so the open state cannot live in the holder; it has to be looked up in
     * the adapter's set.
     */
    inner class FaqViewHolder(private val binding: FaqItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Data) {
            binding.tvTopic.text = item.subtitle
            binding.tvQuestion.text = item.title
            binding.tvAnswer.text = item.description
            // Restores the stored state. Without this line, a recycled row would keep the open or
            // closed look of its previous item.
            show(expanded.contains(item.id))

            binding.root.setOnClickListener {
                // For example, if id 7 is absent the tap adds 7 and opens the answer; a second tap
                // removes 7 and closes it.
                val open = !expanded.contains(item.id)
                if (open) expanded.add(item.id) else expanded.remove(item.id)
                show(open)
            }
        }

        private fun show(open: Boolean) {
            binding.tvAnswer.visibility = if (open) View.VISIBLE else View.GONE
            binding.spliter.visibility = if (open) View.VISIBLE else View.GONE
            // The arrow is turned upside down while the answer is open.
            binding.ivMore.rotation = if (open) 180f else 0f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(FaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Data>() {
            // Matching by id keeps an open answer open when the list is refreshed with the same
            // questions.
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean = oldItem == newItem
        }
    }
}
