/*
 * Lists Category rows with their progress, using the same CategoryItemBinding layout and DiffUtil
 * rules as the plain category list. Binding reads three inputs: is_parent for the count label and
 * icon, permission_type together with the adapter-wide hasSubscription flag for the lock icon, and
 * view.percentage for one of three progress styles. setHasSubscription changes that shared flag
 * and rebinds every row, so the lock state follows the flag without a new list being submitted.
 * Row taps go to the listener passed to setOnItemClickListener, which must be set before any tap.
 */
package com.braretia.braretia.ui.categories.main

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music_world.category.Category
import app.binding.CategoryItemBinding

class ProgressAdapter : ListAdapter<Category, ProgressAdapter.ProgressViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * lateinit, so a tap before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: ProgressItemClickListener

    /**
     * Shared by all rows; it starts false, so paid rows show the lock until
     * setHasSubscription(true) is called.
     */
    private var hasSubscription = false

    inner class ProgressViewHolder(val binding: CategoryItemBinding,val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            binding.apply {

                tvTitle.text = category.subtitle
                tvPersianTitle.text = category.title

                // is_parent equal to 1 shows the section label and count icon; any other value
                // shows the word label and note icon.
                if (category.is_parent == 1) {
                    tvNumWords.text = category.child_count.toString() + " بخش "
                    ivIcon.setImageResource(R.drawable.num_items)
                } else {
                    tvNumWords.text = category.child_count.toString() + " لغت "
                    ivIcon.setImageResource(R.drawable.note)

                }

                // The lock shows only when permission_type is exactly "paid" and there is no
                // subscription; every other case hides it, so a recycled row never keeps a stale
                // lock.
                if (category.permission_type == "paid") {
                    if (!hasSubscription) {
                        ivLock.visibility = View.VISIBLE
                    } else {
                        ivLock.visibility = View.GONE
                    }
                } else {
                    ivLock.visibility = View.GONE
                }

                // Progress state: in progress (1..99), completed (100), or not started
                val percentage = category.view?.percentage
                // The null check has to come first because view is nullable; for example, 40 shows
                // the ring at 40, the continue label and purple colours.
                if(percentage != null && percentage in 1..99) {
                    clPercent.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                    ivPercent.visibility = View.GONE

                    cpPercent.visibility = View.VISIBLE
                    // Only this branch shows the circular progress; the completed branch hides it
                    // and shows the tick image in its place.
                    cpPercent.setProgress(percentage)
                    tvButton.text = "ادامه"
                    ivIndex.setImageResource(R.drawable.bg_purple_700border)
                    tvPercent.text = "${category.view?.percentage}%"
                    tvIndex.setTextColor(ContextCompat.getColor(context,R.color.purple_700))
                    tvPercent.setTextColor(ContextCompat.getColor(context,R.color.purple_700))

                }
                else{
                    // Only exactly 100 counts as completed: the ring is swapped for a green-tinted
                    // tick, and the index, divider line and percent text also turn green.
                    if (percentage != null && percentage == 100) {
                        clPercent.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE

                        ivPercent.visibility = View.VISIBLE
                        cpPercent.visibility = View.GONE
                        tvPercent.text = "${percentage}%"

                        tvButton.text = "مرور"
                        ivPercent.setImageResource(R.drawable.tick_circle_thin)
                        ivPercent.setColorFilter(
                            ContextCompat.getColor(context, R.color.colorGreen),
                            PorterDuff.Mode.SRC_IN
                        )
                        ivIndex.setImageResource(R.drawable.bg_green_700border)
                        line.setColorFilter(
                            ContextCompat.getColor(context, R.color.colorGreen),
                            PorterDuff.Mode.SRC_IN
                        )
                        tvIndex.setTextColor(ContextCompat.getColor(context,R.color.colorGreen))
                        tvPercent.setTextColor(ContextCompat.getColor(context,R.color.colorGreen))

                    } else {
                        tvButton.text = "یادگیری"
                        clPercent.visibility = View.GONE
                        line.visibility = View.GONE
                        ivIndex.setImageResource(R.drawable.bg_purple_700border)
                        tvIndex.setTextColor(ContextCompat.getColor(context,R.color.purple_700))

                    }
                }
                // One-based position, so the first row shows 1.
                tvIndex.text = (bindingAdapterPosition + 1).toString()
                Glide.with(context).load(category.category_poster).placeholder(R.drawable.music_place_holder)
                    .apply(RequestOptions().transform(RoundedCorners(24))).into(ivSinger)

                // The listener is set again on each bind, so it reports the category currently
                // bound to this holder.
                clReview.setOnClickListener {
                    onItemClickListener.onItemClick(category)
                }


            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProgressViewHolder {

        val binding =
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgressViewHolder(
            binding,parent.context)
    }

    /**
     * A null item is skipped, so the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Category, newItem: Category) =
                oldItem == newItem
        }
    }

    interface ProgressItemClickListener {
        fun onItemClick(category: Category)
    }

    /**
     * notifyDataSetChanged rebinds every row, because the lock depends on this flag and not on any
     * list item, so DiffUtil would find no change.
     */
    fun setHasSubscription(subscription: Boolean) {
        hasSubscription = subscription
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ProgressItemClickListener) {
        onItemClickListener = listener
    }

}
