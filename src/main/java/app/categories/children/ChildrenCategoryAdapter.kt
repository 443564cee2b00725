/*
 * Lists child categories as cards in a RecyclerView. Lists given to submitList are diffed through
 * DIFF_CALLBACK, and onBindViewHolder passes each item to ChildViewHolder.bind, which fills the
 * title, subtitle and poster and wires the tap. The one listener set through
 * setOnItemClickListener receives the category of the tapped card.
 */
package app.categories.children

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.CategoryMusicItemBinding

import com.braretia.braretia.data.api.entity.music_world.category.Category
import com.bumptech.glide.Glide

/**
 * The sub-categories of a parent category, one card each; a tap hands the child category to the
 * listener.
 */
class ChildrenCategoryAdapter :
    ListAdapter<Category, ChildrenCategoryAdapter.ChildViewHolder>(DIFF_CALLBACK) {

    interface OnItemClickListener {
        fun onItemClick(category: Category)
    }

    /**
     * Holds a single listener: a later call replaces it, and taps made while it is null do
     * nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    inner class ChildViewHolder(private val binding: CategoryMusicItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Category) {
            binding.tvTitle.text = category.title
            binding.tvPersianTitle.text = category.subtitle
            Glide.with(binding.root.context)
                .load(category.category_poster)
                .into(binding.ivSinger)
            // The listener is looked up when the tap happens, so one set after the rows are bound
            // still receives the tap.
            binding.relMostPopularSongs.setOnClickListener {
                onItemClickListener?.onItemClick(category)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            // Rows match by id. When equals then reports a change, the matched row is bound again
            // in place instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        return ChildViewHolder(
            CategoryMusicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
