/*
 * Shows recently viewed items, each with a poster, a type tag, English and Persian titles and a
 * percentage bar. ListAdapter compares submitted lists with diffCallback. onBindViewHolder hands
 * each position to bindHolder, which calls LatestViewHolder.bind, and bind wires the row click to
 * the listener stored by setOnItemClickListener. That listener must be set before any row is
 * tapped, because the click handler reads the lateinit field.
 */
package com.braretia.braretia.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.latest_views.Data
import app.binding.LatestViewItemBinding

class LatestViewsAdapter :
    ListAdapter<Data, LatestViewsAdapter.LatestViewHolder>(diffCallback) {
    /**
     * This field has no default, so tapping a row before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = LatestViewItemBinding.inflate(layoutInflater, parent, false)

        return LatestViewHolder(itemView, parent.context)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    @SuppressLint("DiffUtilEquals")
    companion object {
        /**
         * Two entries count as the same item only when they are equal as a whole, and their
         * contents count as the same when id and type match.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean =
                oldItem == newItem


            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean =
                oldItem.id == newItem.id
                    && oldItem.type == newItem.type
        }
    }

    inner class LatestViewHolder(
        val binding: LatestViewItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The type string is matched by substring in the order Film, Podcast, Music, Category, and
         * the first match wins. A type that matches none leaves both images, their visibility and
         * the tag as the recycled view last had them, while the titles, progress and click handler
         * still update.
         */
        fun bind(data: Data) {
            // Films use the separate filmImage view and hide songImage, while the other three
            // types share songImage.
            if (data.type.contains("Film")) {
                binding.songImage.visibility = View.GONE
                binding.filmImage.visibility = View.VISIBLE
                Glide.with(context)
                    .load(data.poster)
                    .placeholder(R.drawable.place_holder_singer)
                    .apply(RequestOptions().transform(RoundedCorners(24)))
                    .into(binding.filmImage)
                binding.tagImage.setImageResource(R.drawable.last_exercise_film)
            } else if (data.type.contains("Podcast")) {
                binding.songImage.visibility = View.VISIBLE
                binding.filmImage.visibility = View.GONE
                Glide.with(context)
                    .load(data.poster)
                    .placeholder(R.drawable.place_holder_singer)
                    .apply(RequestOptions().transform(RoundedCorners(24)))
                    .into(binding.songImage)
                binding.tagImage.setImageResource(R.drawable.last_exercise_podcast)
            } else if (data.type.contains("Music")) {
                binding.songImage.visibility = View.VISIBLE
                binding.filmImage.visibility = View.GONE
                Glide.with(context)
                    .load(data.poster)
                    .placeholder(R.drawable.place_holder_singer)
                    .apply(RequestOptions().transform(RoundedCorners(24)))
                    .into(binding.songImage)
                binding.tagImage.setImageResource(R.drawable.last_exercise_music)
            } else if (data.type.contains("Category")) {
                binding.songImage.visibility = View.VISIBLE
                binding.filmImage.visibility = View.GONE
                Glide.with(context)
                    .load(data.poster)
                    .placeholder(R.drawable.place_holder_singer)
                    .apply(RequestOptions().transform(RoundedCorners(24)))
                    .into(binding.songImage)
                binding.tagImage.setImageResource(R.drawable.last_exercise_book)
            }


            binding.progressText.text = data.english_title
            binding.progressText2.text = data.persian_title

            binding.progress.progress = data.percentage
            // The raw percentage is shown with a sign appended, so 40 gives "40%"; the bar above
            // gets the same value, unscaled.
            binding.progressText3.text = "${data.percentage}%"

            binding.mainLayout.setOnClickListener {
                onItemClickListener.onItemClick(data)
            }

        }
    }

    fun bindHolder(holder: LatestViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }

    }

    /**
     * Returning the position as the view type gives each position its own type, so RecyclerView
     * never reuses a holder across positions and creates one holder per position.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * An id equal to the position changes whenever items shift, so it does not follow an item
     * through list updates.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: LatestViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    interface OnItemClickListener {
        fun onItemClick(data: Data)
    }
}
