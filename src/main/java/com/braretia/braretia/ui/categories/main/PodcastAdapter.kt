/*
 * Lists podcasts in cards, each showing two title texts, a rounded poster and an optional
 * permission label, and hands the tapped Podcast to a listener that must be set before any tap.
 * Submitted lists are diffed by podcast id and by equality.
 */
package com.braretia.braretia.ui.categories.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.podcast.podcast_world.Podcast
import com.bumptech.glide.request.RequestOptions
import utils.ContextHelper
import app.binding.ChapterCategoryItemBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class PodcastAdapter :
    ListAdapter<Podcast, PodcastAdapter.PodcastViewHolder>(diffCallback) {

    private val TAG = "ShowTextAdapter"

    private lateinit var onItemClickListener: OnPodcastClickListener
    /**
     * Replaced with a new ContextHelper on every bind, so it holds the context of the last bound
     * row and stays uninitialized until the first bind.
     */
    lateinit var showTextHelper: ContextHelper

    inner class PodcastViewHolder(
        private val binding: ChapterCategoryItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Podcast, position: Int) {

            showTextHelper = ContextHelper(context)

            binding.title.text = data.subtitle
            binding.persianTitle.text = data.title

            // RoundedCorners takes pixels, so the radius of 30 is not scaled by screen density.
            Glide.with(context)
                .load(data.podcast_poster)
                .placeholder(R.drawable.place_holder_film)
                .apply(RequestOptions().transform(RoundedCorners(30)))
                .into(binding.singerImage)

            binding.popularSongsCard.setOnClickListener {
                // Passes the whole Podcast; a tap before setOnItemClickListener throws because the
                // listener is lateinit.
                onItemClickListener.onItemClick(data)
            }

            // A null or empty label removes the tag with GONE; any other value is shown as its
            // text.
            if (data.permission_label.isNullOrEmpty())
                binding.freeLabel.visibility = View.GONE
            else {
                binding.freeLabel.visibility = View.VISIBLE
                binding.freeLabel.text = data.permission_label
            }

        }

    }

    interface OnPodcastClickListener {
        fun onItemClick(data: Podcast)
    }

    fun setOnItemClickListener(onItemClickListener: OnPodcastClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: PodcastViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * The JvmName only changes this private method's name in bytecode.
     */
    @JvmName("bindItem1")
    private fun bindItem(holder: PodcastAdapter.PodcastViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PodcastViewHolder {
        return PodcastViewHolder(
            binding = ChapterCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context = parent.context
        )
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Podcast>() {
            // Rows match by podcast id and are rebound only when Podcast.equals reports a change.
            override fun areItemsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
                return oldItem == newItem
            }
        }
    }
}
