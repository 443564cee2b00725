/*
 * Shows Category items in a RecyclerView list. ListAdapter diffs submitted lists through the
 * companion diffCallback, and onCreateViewHolder inflates one ItemCategorySearchBinding per row.
 * onBindViewHolder passes each item to CategoryViewHolder.bind, which fills the two text views,
 * loads the poster with Glide and sends row taps to the listener registered through
 * setOnItemClickListener.
 */
package com.braretia.braretia.ui.search_new

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCategorySearchBinding
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music_world.category.Category
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class CategoryAdapter: ListAdapter<Category,CategoryAdapter.CategoryViewHolder>(diffCallback) {


    /**
     * Must be set through setOnItemClickListener before any row is tapped, because reading this
     * lateinit field earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener


    /**
     * Declared inner so that bind can reach the adapter's onItemClickListener.
     */
    inner class CategoryViewHolder(
        private val binding: ItemCategorySearchBinding,
        private val context: Context
    ): RecyclerView.ViewHolder(binding.root){

        fun bind(category: Category) {
            binding.apply {


                tvTitle.text = category.subtitle

                tvPersianTitle.text = category.title

                // Shows music_place_holder until category_poster loads, then draws the poster into
                // ivSinger with its corners rounded by 24 pixels.
                Glide.with(context)
                    .load(category.category_poster)
                    .placeholder(R.drawable.music_place_holder)
                    .apply(RequestOptions().transform(RoundedCorners(24)))
                    .into(ivSinger)

                // The listener field is read when the row is clicked, not when it is bound, so a
                // listener set after binding still receives the tap.
                relMostPopularSongs.setOnClickListener {
                    onItemClickListener.onItemClick(category)
                }
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem.id == newItem.id
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself, and parent is
        // passed so that the root's layout params are resolved.
        val binding = ItemCategorySearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding,parent.context)
    }

    interface OnItemClickListener {
        fun onItemClick(category : Category)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        bindItem(holder, position)
    }
    private fun bindItem(
        holder: CategoryViewHolder,
        position: Int,
    ) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }



}
