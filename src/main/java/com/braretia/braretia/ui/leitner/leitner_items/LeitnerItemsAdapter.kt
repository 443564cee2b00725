/*
 * Shows a paged list of Leitner words and phrases, each with its text, a meaning that can be
 * blurred, a delete button and a five-cell progress row driven by the item's status. Paging
 * delivers DataX items, DIFF_CALLBACK matches them by review_id, and onBindViewHolder hands each
 * loaded item to the holder's bind. Selection mode and the set of selected review ids live on the
 * adapter and are shared by every holder, so bind and toggleSelection both read them to decide
 * whether a meaning is blurred. Delete taps go to the listener given through
 * setOnItemClickListener, which must be set before the first tap.
 */
package com.braretia.braretia.ui.leitner.leitner_items

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.binding.LeitnerItemBinding

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.DataX

import androidx.paging.PagingDataAdapter

class LeitnerItemsAdapter :
    PagingDataAdapter<DataX, LeitnerItemsAdapter.LeitnerItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Flips the meaning of selectedIds: when true the ids mark meanings to reveal, when false they
     * mark meanings to hide.
     */
    private var selectionMode = false
    /**
     * Holds review_id values, not positions, so a mark stays with its item when pages reload or
     * shift; setSelectionMode empties it.
     */
    private val selectedIds = mutableSetOf<Long>()
    /**
     * Read on every delete tap; until setOnItemClickListener assigns it, a tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    private val tag = "ItemsLeitnerAdapter"

    fun isSelectionMode(): Boolean = selectionMode

    override fun onBindViewHolder(holder: LeitnerItemViewHolder, position: Int) {
        // getItem returns null for a placeholder slot not yet loaded; the holder is then not
        // rebound and keeps whatever it last showed.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeitnerItemViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = LeitnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeitnerItemViewHolder(binding, parent.context)
    }



    inner class LeitnerItemViewHolder(val binding: LeitnerItemBinding, var context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every field and listener on each call because holders are recycled between items;
         * the listeners capture this item, so a tap acts on the row's current data.
         */
        fun bind(item: DataX) {
            binding.tvWord.text = item.text
            // While selection mode is on every meaning is blurred except ids in selectedIds;
            // outside it, only ids already in selectedIds are blurred.
            val shouldBlur = selectionMode != selectedIds.contains(item.review_id)
            binding.tvMeaning.text = item.definition
            applyMeaningBlur(shouldBlur , binding)
            binding.tvMeaning.setOnClickListener { view ->
                toggleSelection(item, this@LeitnerItemsAdapter, this, view)
            }
            binding.btnDelete.setOnClickListener { view ->
                onItemClick(this@LeitnerItemsAdapter, item, view)
            }
            // Fill the progress cells up to the item's status
            when(item.status){
                // Each numbered branch sets all five cells, since a recycled row would otherwise
                // keep colors from its previous item.
                0 -> {
                    binding.llProgress.visibility = View.VISIBLE
                    binding.tv1.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv2.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv3.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv4.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv5.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv1.setTextColor(Color.BLACK)
                    binding.tv2.setTextColor(Color.BLACK)
                    binding.tv3.setTextColor(Color.BLACK)
                    binding.tv4.setTextColor(Color.BLACK)
                    binding.tv5.setTextColor(Color.BLACK)
                }
                1 -> {
                    binding.llProgress.visibility = View.VISIBLE
                    binding.tv1.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv2.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv3.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv4.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv5.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv1.setTextColor(Color.WHITE)
                    binding.tv2.setTextColor(Color.BLACK)
                    binding.tv3.setTextColor(Color.BLACK)
                    binding.tv4.setTextColor(Color.BLACK)
                    binding.tv5.setTextColor(Color.BLACK)
                }
                2 -> {
                    binding.llProgress.visibility = View.VISIBLE
                    binding.tv1.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv2.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv3.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv4.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv5.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv1.setTextColor(Color.WHITE)
                    binding.tv2.setTextColor(Color.WHITE)
                    binding.tv3.setTextColor(Color.BLACK)
                    binding.tv4.setTextColor(Color.BLACK)
                    binding.tv5.setTextColor(Color.BLACK)
                }
                // Example: status 3 paints tv1 to tv3 blue with white text and leaves tv4 and tv5
                // white with black text.
                3 -> {
                    binding.llProgress.visibility = View.VISIBLE
                    binding.tv1.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv2.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv3.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv4.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv5.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv1.setTextColor(Color.WHITE)
                    binding.tv2.setTextColor(Color.WHITE)
                    binding.tv3.setTextColor(Color.WHITE)
                    binding.tv4.setTextColor(Color.BLACK)
                    binding.tv5.setTextColor(Color.BLACK)
                }
                4 -> {
                    binding.llProgress.visibility = View.VISIBLE
                    binding.tv1.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv2.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv3.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv4.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv5.setBackgroundResource(R.drawable.bg_solid_item_progresser_white)
                    binding.tv1.setTextColor(Color.WHITE)
                    binding.tv2.setTextColor(Color.WHITE)
                    binding.tv3.setTextColor(Color.WHITE)
                    binding.tv4.setTextColor(Color.WHITE)
                    binding.tv5.setTextColor(Color.BLACK)
                }
                // Status 5 fills every cell but hides the whole row, so the filled cells are not
                // seen.
                5 -> {
                    binding.llProgress.visibility = View.GONE
                    binding.tv1.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv2.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv3.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv4.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv5.setBackgroundResource(R.drawable.bg_solid_item_progresser_blue)
                    binding.tv1.setTextColor(Color.WHITE)
                    binding.tv2.setTextColor(Color.WHITE)
                    binding.tv3.setTextColor(Color.WHITE)
                    binding.tv4.setTextColor(Color.WHITE)
                    binding.tv5.setTextColor(Color.WHITE)
                }
                else ->{
                    // Any status outside 0 to 5 hides the row and leaves the cells as the last
                    // bind set them.
                    binding.llProgress.visibility = View.GONE
                }
            }
        }

        /**
         * Adds or removes the item's review_id and re-blurs only this row without notifying the
         * adapter, so other rows keep their state until they are next bound.
         */
        private fun toggleSelection(
            item: DataX,
            adapter: LeitnerItemsAdapter,
            holder: LeitnerItemViewHolder,
            view: View
        ) {
            val id = item.review_id
            // Example: with selection mode on and id 7 unmarked the meaning starts blurred; one
            // tap adds 7 and reveals it, a second tap removes 7 and blurs it again.
            if (adapter.selectedIds.contains(id)) {
                adapter.selectedIds.remove(id)
            } else {
                adapter.selectedIds.add(id)
            }
            // In selection mode a selected item is shown unblurred, otherwise blurred
            val shouldBlur = if (adapter.selectionMode) {
                !adapter.selectedIds.contains(id)
            } else {
                adapter.selectedIds.contains(id)
            }

            adapter.applyMeaningBlur(shouldBlur, holder.binding)
        }

        /**
         * Hands the bound item to the adapter's listener; nothing is removed here, so the listener
         * decides what a delete does.
         */
        private fun onItemClick(adapter: LeitnerItemsAdapter, item: DataX, view: View) {
            adapter.onItemClickListener.onItemClick(item)
        }
    }

    /**
     * Switching mode discards every mark and rebinds all rows, so each meaning takes the new
     * default: all blurred when enabled, all clear when disabled.
     */
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        selectedIds.clear()
        this.notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: DataX)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    companion object {
        /**
         * Items count as the same when review_id matches, the same key selectedIds uses; contents
         * compare with equals, so any changed field rebinds the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataX>() {
            override fun areItemsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                return oldItem.review_id == newItem.review_id
            }

            override fun areContentsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * A positive radius blurs the text through the paint's BlurMaskFilter; zero or less removes
     * the filter.
     */
    fun setMeaningBlur(textView: TextView, blurRadius: Float) {
        if (blurRadius > 0f) {
            // BlurMaskFilter is not drawn on a hardware-accelerated canvas, so the view is
            // switched to a software layer first; the else branch leaves the layer type as it was.
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            textView.paint.maskFilter =
                BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        } else {
            textView.paint.maskFilter = null
        }
        // Changing the paint does not redraw the view by itself, so it is invalidated here.
        textView.invalidate()
    }

    fun applyMeaningBlur(shouldBlur: Boolean, binding: LeitnerItemBinding) {
        // Uses a fixed radius of 25 pixels when blurred and 0 to clear.
        setMeaningBlur(binding.tvMeaning, if (shouldBlur) 25f else 0f)
    }


}
