/*
 * Shows a list of Category rows in a RecyclerView, with DiffUtil working out what changed whenever
 * a new list is submitted. Each row is a CategoryItemBinding that the view holder fills with the
 * titles, a child count with its label, an icon chosen by is_parent, a one-based index and a
 * poster loaded by Glide. The progress parts of the shared row layout are always hidden here. Row
 * taps go to the listener passed to setOnItemClickListener, which has to be set before the user
 * can tap a row.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music_world.category.Category
import app.binding.CategoryItemBinding

class CategoryAdapter : ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * lateinit with no default, so a tap on a row before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    inner class CategoryViewHolder(val binding: CategoryItemBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            binding.apply {


                tvTitle.text = category.subtitle
                tvPersianTitle.text = category.title

                // Only is_parent equal to 1 counts as a parent; for example, child_count 5 shows 5
                // followed by the section label, and any other value shows 5 followed by the song
                // label with the music icon.
                if (category.is_parent == 1) {
                    tvNumWords.text = category.child_count.toString() + " بخش "
                    ivIcon.setImageResource(R.drawable.num_items)
                } else {
                    tvNumWords.text = category.child_count.toString() + " آهنگ "
                    ivIcon.setImageResource(R.drawable.music_main)

                }
                tvButton.text = "مشاهده"
                // The shared layout has progress views that this adapter never uses, so they are
                // hidden on every bind.
                clPercent.visibility = View.GONE
                line.visibility = View.GONE
                // bindingAdapterPosition is zero-based, so the first row shows 1.
                tvIndex.text = (bindingAdapterPosition + 1).toString()
                // The placeholder shows until the poster loads, and RoundedCorners(24) rounds the
                // poster's corners with a 24-pixel radius.
                Glide.with(context).load(category.category_poster).placeholder(R.drawable.music_place_holder)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(24)
                        )
                    ).into(ivSinger)

                // A new listener is set on each bind, so the click always reports the category
                // most recently bound to this holder.
                clReview.setOnClickListener {
                    onItemClickListener.onItemClick(category)
                }


            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {

        val binding =
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(
            binding,
            parent.context
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val currentItem = getItem(position)
        // getItem is checked for null before binding, and a null item leaves the holder's earlier
        // content on screen.
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    companion object {
        /**
         * Rows count as the same item when their ids match and as unchanged when the two Category
         * objects compare equal with ==.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Category, newItem: Category) =
                oldItem == newItem
        }
    }

     interface OnItemClickListener {
        fun onItemClick(category: Category)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

}
