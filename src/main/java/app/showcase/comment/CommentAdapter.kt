/*
 * Lists comments in a RecyclerView, each showing its author's phone number in masked form, the
 * comment text, a Persian date and, when present, a reply block. Rows are inflated in
 * onCreateViewHolder and filled by CommentViewHolder.bind, which calls maskPhoneNumber for the
 * title. Each position gets its own view type and uses the position as its item id, while
 * submitted lists are diffed by comment id.
 */
package app.showcase.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MusicCommentItemBinding
import com.braretia.braretia.data.api.entity.comment.Data

class CommentAdapter : ListAdapter<Data, CommentAdapter.CommentViewHolder>(diffCallback) {

    inner class CommentViewHolder(val binding: MusicCommentItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Data) {
            binding.tvTitle.text = maskPhoneNumber(data.user.phone_number)
            binding.tvComment.text = data.comment
            binding.tvDate.text = data.persian_created_at
            // Visibility is set in both branches because holders can be rebound: without a reply
            // the whole clAdmin block is hidden, with one it and its inner views are shown.
            if (data.reply.isNullOrEmpty()) {
                binding.clAdmin.visibility = View.GONE
            } else {
                binding.clAdmin.visibility = View.VISIBLE
                binding.tvCommentAdmin.isVisible = true
                binding.tvTitleReplay.isVisible = true
                binding.tvCommentAdmin.text = data.reply
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = MusicCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val data = getItem(position)
        data?.let {
            holder.bind(it)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so it follows the slot rather than the comment; a comment that
        // moves gets a new id.
        return position.toLong()
    }

    // Every position gets its own view type, so holders are not shared between rows
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // Keeps the first three characters and characters 7 to 10, hiding the rest
    private fun maskPhoneNumber(phoneNumber: String): String {
        // Any exception, such as StringIndexOutOfBoundsException for fewer than 10 characters,
        // yields ten asterisks. For "ABCDEFGHIJ" the result is "ABC***GHIJ"; characters after the
        // tenth are dropped.
        return try {
            val start = phoneNumber.substring(0, 3)
            val end = phoneNumber.substring(6, 10)
            "$start***$end"
        } catch (e: Exception) {
            "**********"
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                // Rows match on comment id, and content equality then decides whether a matched
                // row is rebound.
                return oldItem.id == newItem.id
            }
        }
    }
}
