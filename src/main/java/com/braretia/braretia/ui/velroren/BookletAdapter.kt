/*
 * Shows booklet entries in a RecyclerView. The owner hands lists to submitList, DIFF_CALLBACK
 * decides which rows changed, and each BookletViewHolder fills its row from one Data item. Row
 * clicks go to the listener registered with setOnItemClickListener, which receives the clicked
 * item.
 */
package com.braretia.braretia.ui.velroren

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BookletItemBinding
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.booklet.list.Data

class BookletAdapter : ListAdapter<Data, BookletAdapter.BookletViewHolder>(DIFF_CALLBACK) {
    /**
     * Must be set through setOnItemClickListener before any row is clicked, because a click with
     * it unset throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    fun interface OnItemClickListener {
        fun onItemClick(book: Data)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is never
     * reused for a row at another position.
     */
    override fun getItemViewType(position: Int): Int = position
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookletViewHolder {
        val binding =
            BookletItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookletViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: BookletViewHolder, position: Int) {
        bindItem(holder, position)

    }

    private fun bindItem(
        holder: BookletViewHolder,
        position: Int
    ) {
        val book = getItem(position)
        if (book != null) {
            holder.bind(book)
        }
    }

    inner class BookletViewHolder(val binding: BookletItemBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(book: Data) {

            // Chooses which of the two image views shows the poster and hides the other.
            // origin_type "film" uses ivFilm, while "music", "book" and every other value use
            // ivSong.
            val imageView: ImageView = when (book.origin_type) {
                "film" -> {
                    binding.ivSong.visibility = View.GONE
                    binding.ivFilm.visibility = View.VISIBLE
                    binding.ivFilm
                }

                "music" -> {
                    binding.ivSong.visibility = View.VISIBLE
                    binding.ivFilm.visibility = View.GONE
                    binding.ivSong
                }

                "book" -> {
                    binding.ivSong.visibility = View.VISIBLE
                    binding.ivFilm.visibility = View.GONE
                    binding.ivSong
                }

                else -> {
                    binding.ivSong.visibility = View.VISIBLE
                    binding.ivFilm.visibility = View.GONE
                    binding.ivSong
                }
            }

            // Glide shows place_holder_singer while the poster loads, then draws the poster into
            // the view chosen above.
            Glide.with(context).load(book.poster).placeholder(R.drawable.place_holder_singer)
                .into(imageView)
            binding.tvEnglish.text = book.subtitle
            binding.tvPersian.text = book.title

            // The listener is replaced on each bind, so a click reports the item currently bound
            // to this holder.
            binding.clReview.setOnClickListener {
                onItemClickListener.onItemClick(book)
            }

            binding.tvNumWords.text = book.items_count.toString()
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Data> = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                // Two entries are the same row only when both origin_id and origin_type match, so
                // equal ids with different types stay distinct.
                return oldItem.origin_id == newItem.origin_id && oldItem.origin_type == newItem.origin_type
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }
        }
    }
}
