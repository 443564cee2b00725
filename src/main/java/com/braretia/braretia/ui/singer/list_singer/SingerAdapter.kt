/*
 * Paging adapter for singer rows. Each row shows the English and Persian names, a shortened like
 * count and a poster loaded by Glide. A tap forwards the singer id as text to the listener, which
 * must be registered with setOnItemClickListener before any row is tapped.
 */
package com.braretia.braretia.ui.singer.list_singer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingerItemBinding
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.singer.list_singer.Data

class SingerAdapter :
    PagingDataAdapter<Data, SingerAdapter.SingerViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items count as the same only when the whole Data objects are equal; their contents count
         * as the same when the singer ids match.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Data, newItem: Data) =
                oldItem.singer.id == newItem.singer.id
        }
    }

    /**
     * Truncates rather than rounds. For example, 1999 gives "1.9k", 45678 gives "45k" and 2500000
     * gives "2.5m"; negative counts and counts of a billion or more give an empty string.
     */
    private fun formatNumber(count: Int): String {
        return when {
            count in 0..999 -> "$count"
            count in 1_000..9_999 -> "${count / 1_000}.${count % 1_000 / 100}k"
            count in 10_000..999_999 -> "${count / 1_000}k"
            count in 1_000_000..9_999_999 -> "${count / 1_000_000}.${count % 1_000_000 / 100_000}m"
            count in 10_000_000..999_999_999 -> "${count / 1_000_000}m"
            else -> ""
        }
    }

    interface OnItemClickListener {
        fun onItemClick(idSinger: String)
    }

    /**
     * Tapping a row before this is set throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class SingerViewHolder(val binding: SingerItemBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindSinger(singer: Data) {
            binding.tvTitle.text = singer.singer.english_name
            binding.tvPersian.text = singer.singer.persian_name
            binding.tvCountLike.text = formatNumber(singer.num_like)

            // The placeholder is shown until the poster loads.
            Glide.with(context)
                .load(singer.singer.singer_poster)
                .placeholder(R.drawable.place_holder_singer)
                .into(binding.ivSinger)

            // Each bind replaces the click listener, so a recycled row always reports its current
            // singer.
            binding.relMostPopularSongs.setOnClickListener {
                onItemClickListener.onItemClick(singer.singer.id.toString())
            }
        }
    }

    override fun onBindViewHolder(holder: SingerViewHolder, position: Int) {
        // getItem returns null for placeholders; such rows are left with whatever they last
        // showed.
        holder.bindSinger(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SingerViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = SingerItemBinding.inflate(inflater, parent, false)
        // The parent's context is kept in the holder for Glide loads.
        return SingerViewHolder(binding, parent.context)
    }
}
