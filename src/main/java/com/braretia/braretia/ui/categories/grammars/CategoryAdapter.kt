/*
 * Shows grammar categories as tappable cards in a RecyclerView list. The fragment submits a list,
 * ListAdapter compares it with diffCallback, and CategoryViewHolder.bind fills each visible card
 * with title, description, subtitle and a color tint. A tap on a card passes its Category to the
 * registered listener, so setOnItemClickListener must run before any card can be tapped.
 */
package com.braretia.braretia.ui.categories.grammars

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.GrammarCategoryItemBinding2
import com.braretia.braretia.data.api.entity.music_world.category.Category

class CategoryAdapter : ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(diffCallback) {

    interface OnItemClickListener {
        fun onItemClick(category: Category)
    }

    /**
     * lateinit with no default, so a tap before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            GrammarCategoryItemBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            parent.context
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category: Category? = getItem(position)
        if (category != null) {
            holder.bind(category)
        }
    }

    /**
     * Inner so the click lambda reads the adapter's listener at tap time; a listener set later is
     * also used by cards that are already bound.
     */
    inner class CategoryViewHolder(private val binding: GrammarCategoryItemBinding2, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            binding.apply {
                tvTitle.text = category.title
                tvDescription.text = category.description
                tvEnglishTitle.text = category.subtitle
                try {
                    // category.color is parsed as an Android color string, e.g. "#FF5722" or
                    // "red"; a value parseColor rejects falls into the catch, which logs the
                    // exception and paints the card black instead.
                    binding.cvBackground.backgroundTintList = ColorStateList.valueOf(Color.parseColor(category.color))
                } catch (e: Exception) {
                    Log.i( "ColorColour",e.toString())
                    binding.cvBackground.setCardBackgroundColor(Color.parseColor("#000000"))
                }

                binding.cvBackground.setOnClickListener {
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

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

}
