/*
 * Shows slider banners in a RecyclerView and reports which banner was tapped. The list is
 * submitted to the ListAdapter, which uses diffCallback to decide which rows to rebind, and each
 * bound holder loads its banner image with Glide. The click listener is lateinit, so
 * setOnItemClickListener must run before the user taps any banner, or the tap throws.
 */
package com.braretia.braretia.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.data.api.entity.slider.Data
import app.binding.SlideShowBinding

class SliderAdapter : ListAdapter<Data, SliderAdapter.ItemViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same item when their ids match, and they are redrawn only when equals
         * reports changed contents.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean =
                oldItem == newItem
        }
    }

    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: Data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            SlideShowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ItemViewHolder(val binding: SlideShowBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(currentItem: Data) {
            binding.apply {
                // override(2000, 2000) fixes the decode size whatever the view measures, and
                // RoundedCorners(200) rounds the bitmap itself by 200 pixels before it is shown.
                Glide.with(itemView)
                    .load(currentItem.slider_banner)
                    .override(2000, 2000)
                    .apply(RequestOptions().transform(RoundedCorners(200))).into(ivSlideShow)
            }
            // The lambda captures the item of this bind call, and each rebind replaces the
            // listener, so a recycled holder reports its new item and not the old one.
            binding.parentPage.setOnClickListener {
                onItemClickListener.onItemClick(currentItem)
            }
        }
    }
}
