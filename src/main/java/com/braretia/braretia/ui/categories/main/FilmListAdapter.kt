/*
 * Shows films as cards through a ListAdapter, which diffs each submitted list against the current
 * one: items match by id and are rebound only when equals reports a change. onCreateViewHolder
 * inflates one card, and onBindViewHolder casts the holder back to FilmViewHolder and fills it
 * with the film's two names, its rounded poster and an optional permission label. A tap on a card
 * passes that film to the listener set through setOnItemClickListener, which must be set before
 * the first tap.
 */
package com.braretia.braretia.ui.categories.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ItemChapterFilmBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import utils.ContextHelper

class FilmListAdapter :
    ListAdapter<DataX, ViewHolder>(
        diffCallback
    ) {
    /**
     * This field is lateinit, so a tap on a card before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    lateinit var helper: ContextHelper
    val tag = "ShowTextAdapter"

    fun bindItem(holder: FilmViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FilmViewHolder.
        bindItem(holder as FilmViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilmViewHolder {
        val binding: ItemChapterFilmBinding = ItemChapterFilmBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return FilmViewHolder(binding, parent.context)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(data: DataX)
    }

    inner class FilmViewHolder(private val binding: ItemChapterFilmBinding, val context: Context) :
        ViewHolder(
            binding.root,
        ) {
        fun bind(data: DataX) {
            helper = ContextHelper(context)
            binding.titleText.text = data.english_name
            binding.persianTitleText.text = data.persian_name
            // The part count is always GONE and takes no space, while the play button below is
            // INVISIBLE and still keeps its space in the layout.
            binding.partCountText.visibility = View.GONE
            // Glide's RoundedCorners takes its radius in pixels, so the same 30 px rounding looks
            // smaller on denser screens.
            val roundedCornersTransformation = RoundedCorners(30)
            Glide
                .with(context)
                .load(data.film_poster)
                .placeholder(R.drawable.place_holder_film)
                .apply(RequestOptions().transform(roundedCornersTransformation))
                .into(binding.singerImage)
            binding.popularSongsCard.setOnClickListener {
                onItemClickListener.onItemClick(data)
            }
            // Both branches set the visibility, so a recycled holder that showed a label for an
            // earlier film does not keep that label for a film without one.
            if (data.permission_label.isNullOrEmpty()) {
                binding.freeText.visibility = View.GONE
            } else {
                binding.freeText.visibility = View.VISIBLE
                binding.freeText.text = data.permission_label
            }
            binding.playButton.visibility = View.INVISIBLE
        }
    }

    companion object {
        var diffCallback =
            object : DiffUtil.ItemCallback<DataX>() {
                override fun areContentsTheSame(
                    oldItem: DataX,
                    newItem: DataX,
                ) = oldItem == newItem

                override fun areItemsTheSame(
                    oldItem: DataX,
                    newItem: DataX,
                ) = oldItem.id == newItem.id
            }
    }
}
