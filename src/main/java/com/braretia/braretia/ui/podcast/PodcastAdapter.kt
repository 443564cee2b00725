/*
 * Shows a list of podcast episodes in a RecyclerView, with ListAdapter and DIFF_CALLBACK working
 * out the row changes when a new list is submitted. PodcastViewHolder builds each row from
 * ItemChapterBinding. It fills in the titles, a 1-based episode label, a rounded poster, an
 * optional permission label and a watched-progress indicator. Taps on the play button go to the
 * OnItemClickListener, which must be registered through setOnItemClickListener before any tap.
 */
package com.braretia.braretia.ui.podcast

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import utils.ContextHelper
import app.binding.ItemChapterBinding

class PodcastAdapter() :
    ListAdapter<Podcast, PodcastAdapter.PodcastViewHolder>(DIFF_CALLBACK) {

    private val tag = "ShowTextAdapter"
    /**
     * Declared lateinit, so tapping play before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    private lateinit var onShowPartsListener: OnShowPartsListener
    /**
     * Public, and replaced with a new ContextHelper on every bind, so it holds the helper made for
     * the row bound most recently.
     */
    lateinit var textLoadingHelper: ContextHelper


    private fun bindPodcast(holder: PodcastViewHolder, position: Int) {
        val data = getItem(position)
        // Binds only when the item at this position is non-null.
        if (data != null)
            holder.bind(data, position)
    }


    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastViewHolder {
        val binding =
            ItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's context is kept in the holder so that Glide and ContextHelper can use it
        // when a row is bound.
        return PodcastViewHolder(binding, parent.context)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnShowPartsListener(onShowPartsListener: OnShowPartsListener) {
        this.onShowPartsListener = onShowPartsListener
    }

    override fun onBindViewHolder(holder: PodcastViewHolder, position: Int) {
        bindPodcast(holder, position)
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class PodcastViewHolder(
        private val binding: ItemChapterBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Podcast, position: Int) {
            textLoadingHelper = ContextHelper(context)
            binding.run {
                tvTitle.text = data.subtitle
                tvPersianTitle.text = data.title
                // Positions start at 0, so the first row (position 0) shows 1 after the prefix and
                // the fifth row shows 5.
                tvNumPart.text = "اپیزود ${position + 1}"

                // Shows the placeholder drawable while the poster loads, then crops the image
                // corners to a 30-pixel radius.
                Glide.with(context)
                    .load(data.podcast_poster)
                    .placeholder(R.drawable.place_holder_film)
                    .apply(RequestOptions().transform(RoundedCorners(30)))
                    .into(binding.ivSinger)


                btnPlay.setOnClickListener {
                    onItemClickListener.onItemClick(
                        data
                    )
                }
                // The label shows only when it is both non-null and non-empty. Otherwise GONE
                // removes the view from the layout, so it takes no space.
                if (data.permission_label != null && data.permission_label.isNotEmpty()) {
                    binding.tvFree.visibility = View.VISIBLE
                    binding.tvFree.text = data.permission_label
                } else {
                    binding.tvFree.visibility = View.GONE
                }
                // view_percent picks the indicator: 0 hides it; 1 to 99 shows the bar, the icon
                // and the text; 100 shows only the tick icon. A value below 0 or above 100 matches
                // no branch, so the recycled row keeps whatever visibility it had before.
                if (data.view_percent == 0) {
                    binding.clPercentView.visibility = View.GONE
                } else if (data.view_percent > 0 && data.view_percent < 100) {
                    binding.clPercentView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.imageView22.visibility = View.VISIBLE
                    binding.txtProgress.visibility = View.VISIBLE
                } else if (data.view_percent == 100) {
                    binding.clPercentView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.imageView22.visibility = View.VISIBLE
                    binding.txtProgress.visibility = View.GONE
                    binding.imageView22.setImageResource(R.drawable.tick_circle)
                }
                // Set in every case, so for a value of 45 the bar sits at 45 and the text reads
                // "45%".
                binding.progressBar.progress = data.view_percent
                binding.txtProgress.text = data.view_percent.toString() + "%"

            }
        }

    }


    interface OnItemClickListener {
        fun onItemClick(data: Podcast)
    }
    interface OnShowPartsListener

    companion object {
        /**
         * Rows count as the same item when their ids match, and they are redrawn when Podcast
         * equality reports a difference.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Podcast>() {
            override fun areItemsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
                return oldItem == newItem
            }
        }
    }
}
