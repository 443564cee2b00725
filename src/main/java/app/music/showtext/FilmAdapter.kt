/*
 * Shows a list of films in a RecyclerView, each row with English and Persian titles, a
 * Glide-loaded poster with rounded corners and an optional label. Submitted lists go through
 * ListAdapter's diffing with diffCallback, where rows are matched by id and rebound when the whole
 * DataX differs. Taps are passed to the listener given to setOnItemClickListener, which must be
 * set before any row is tapped.
 */
package app.music.showtext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilmItemBinding2
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class FilmAdapter : ListAdapter<DataX, FilmAdapter.FilmViewHolder>(diffCallback) {

    private val tag = "ShowTextAdapter"

    inner class FilmViewHolder(val binding: FilmItemBinding2, val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DataX) {
            binding.tvTitle.text = data.english_name
            binding.tvPersianTitle.text = data.persian_name

            // The lambda captures this row's data, so a recycled holder gets a new listener on
            // each bind and reports the film it currently shows.
            binding.relMostPopularSongs.setOnClickListener {
                onItemClickListener.onItemClick(data)
            }

            // Loading into the same view again replaces its earlier request, so a recycled row
            // shows the placeholder and then its own poster, not the previous row's;
            // RoundedCorners(30) rounds the bitmap by 30 pixels.
            Glide.with(context)
                .load(data.film_poster)
                .placeholder(R.drawable.place_holder_film)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(30)
                    )
                )
                .into(binding.ivSinger)

            // Both branches set visibility because holders are reused: a row without a label must
            // hide a view an earlier row may have shown. Null and empty labels both count as none.
            if (data.permission_label.isNullOrEmpty()) {
                binding.tvFree.visibility = View.GONE
            } else {
                binding.tvFree.visibility = View.VISIBLE
                binding.tvFree.text = data.permission_label
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilmViewHolder {
        val binding = FilmItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilmViewHolder(
            binding,
            parent.context,
        )
    }

    override fun onBindViewHolder(holder: FilmViewHolder, position: Int) {
        val data = getItem(position)
        data?.let {
            holder.bind(it)
        }
    }

    /**
     * Read by every row's click handler; reading this lateinit property before
     * setOnItemClickListener has run throws, so it must be set before the first tap.
     */
    private lateinit var onItemClickListener: FilmItemClickListener

    interface FilmItemClickListener {
        fun onItemClick(data: DataX)
    }

    fun setOnItemClickListener(onItemClickListener: FilmItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DataX>() {
            // Uses DataX's equals, so a changed item with the same id is rebound in place.
            override fun areContentsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                return oldItem == newItem
            }

            // Items with the same id are treated as one row, so an updated film is redrawn rather
            // than removed and inserted.
            override fun areItemsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }


}
