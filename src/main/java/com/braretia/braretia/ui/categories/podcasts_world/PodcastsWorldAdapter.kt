/*
 * Shows podcasts as rows of a RecyclerView list. The owner submits a list, DiffUtil compares it
 * with the previous one through diffCallback, and each visible row is filled by
 * PodcastViewHolder.bind. bind sets the two titles, a coloured level badge, an optional permission
 * label and a rounded poster loaded by Glide. It then sends row taps to the one listener set
 * through setOnItemClickListener, which every holder shares, so that listener has to be set before
 * the user can tap a row.
 */
package com.braretia.braretia.ui.categories.podcasts_world

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PodcastItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.podcast.podcast_world.Podcast

@Suppress("NAME_SHADOWING")
class PodcastsWorldAdapter(
) : ListAdapter<Podcast, PodcastsWorldAdapter.PodcastViewHolder>(
    diffCallback
) {
    inner class PodcastViewHolder(
        private val binding: PodcastItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, including when a holder is reused for new data. The badge visibility
         * and the label visibility are therefore set on every path, and the click listener is
         * replaced with one that captures this item.
         */
        fun bind(freePodcast: Podcast) {
            /*
               ===========================================
               Title general
               ===========================================
            */
            binding.tvTitle.text = freePodcast.subtitle
            binding.tvPersianTitle.text = freePodcast.title

            // Only the six level strings A1 to C2 show the badge, each with its own background
            // tint. Any other value hides it with INVISIBLE, which still keeps its space in the
            // row.
            when (freePodcast.level) {
                "A1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = freePodcast.level
                    val color = Color.parseColor("#0d6013")
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(color)
                    )
                }

                "A2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = freePodcast.level
                    val color = Color.parseColor("#4FAF56")
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(color)
                    )
                }

                "B1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = freePodcast.level
                    val color = Color.parseColor("#FFD901")
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(color)
                    )
                    // B1 is the only branch that also sets the badge text colour; the other
                    // branches leave whatever text colour the view already has.
                    binding.tvLevel.setTextColor(ColorStateList.valueOf(Color.parseColor("#ff4d00")))

                }

                "B2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = freePodcast.level
                    val color = Color.parseColor("#ff4d00")
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(color)
                    )
                }

                "C1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = freePodcast.level
                    val color = Color.parseColor("#ED2323")
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(color)
                    )
                }

                "C2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = freePodcast.level
                    val color = Color.parseColor("#B10000")
                    ViewCompat.setBackgroundTintList(
                        binding.tvLevel,
                        ColorStateList.valueOf(color)
                    )
                }

                else -> binding.tvLevel.visibility = View.INVISIBLE
            }


            // A null or empty label removes the view with GONE, so no empty space is left for it.
            if (freePodcast.permission_label.isNullOrEmpty()) {
                binding.tvFree.visibility = View.GONE
            } else {
                binding.tvFree.visibility = View.VISIBLE
                binding.tvFree.text = freePodcast.permission_label
            }

            // The placeholder drawable shows until the poster loads, and RoundedCorners(24) clips
            // the image corners to a 24 pixel radius.
            Glide.with(context)
                .load(freePodcast.podcast_poster)
                .placeholder(R.drawable.music_place_holder)
                .apply(RequestOptions().transform(RoundedCorners(24)))
                .into(binding.ivSinger)

            // onItemClickListener is read when the row is tapped, not when it is bound. If
            // setOnItemClickListener was never called, the lateinit field throws
            // UninitializedPropertyAccessException at that moment.
            binding.relMostPopularSongs.setOnClickListener {
                onItemClickListener.onItemClick(
                    freePodcast
                )
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(podcast: Podcast)
    }
    private lateinit var onItemClickListener: OnItemClickListener
    private val tag: String = "ShowTextAdapter"

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    private fun bindItem(holder: PodcastViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastViewHolder {
        return PodcastViewHolder(
            PodcastItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            parent.context
        )
    }

    /**
     * Uses the adapter position as the id, so an item's id changes whenever it moves to another
     * position.
     */
    override fun getItemId(position: Int) = position.toLong()
    /**
     * Returning the position makes every row its own view type. onCreateViewHolder therefore runs
     * for each new position, and a holder is only reused at the same position it was made for.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: PodcastViewHolder, position: Int) {
        bindItem(holder, position)
    }

    companion object {
        /**
         * Two items count as the same row when their id fields match. For such a pair the contents
         * are compared with equals, and an unequal pair is rebound in place rather than removed
         * and inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Podcast>() {
            override fun areItemsTheSame(oldItem: Podcast, newItem: Podcast) =
                idsEqual(oldItem, newItem)

            override fun areContentsTheSame(oldItem: Podcast, newItem: Podcast) =
                contentsEqual(oldItem, newItem)


            private fun idsEqual(
                oldItem: Podcast,
                newItem: Podcast
            ) = oldItem.id == newItem.id

            private fun contentsEqual(
                oldItem: Podcast,
                newItem: Podcast
            ) = oldItem == newItem
        }
    }
}
