/*
 * Shows subscription plans in a RecyclerView list. ListAdapter compares each submitted list of
 * Data by id and by equality, and each PlanViewHolder fills one row. A row shows one of two
 * layouts, picked from the plan's lifetime value. Both pay buttons hand the bound plan to one
 * OnPayClickListener that all rows share, so it must be set through setPayClickListener before any
 * button is tapped.
 */
package com.braretia.braretia.ui.zarinpal

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DescriptionItemBinding
import com.braretia.braretia.data.api.entity.zarin.subscriptions.Data
import java.util.Locale

class PlanAdapter : ListAdapter<Data, PlanAdapter.PlanViewHolder>(diffCallback) {

    /**
     * Because this is lateinit, a tap that reaches it before setPayClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onPayClickListener: OnPayClickListener

    fun setPayClickListener(onPayClickListener: OnPayClickListener) {
        this.onPayClickListener = onPayClickListener
    }

    /**
     * Locale.US keeps the comma as the grouping separator whatever the device locale, so 1500000
     * becomes "1,500,000".
     */
    fun formatAmount(amount: Long): String {
        return String.format(Locale.US, "%,d", amount)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            // Rows are matched by id, so a plan whose other fields change keeps its row and is
            // only rebound.
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                // Uses Data's equals, and when it returns false the matched row is bound again.
                return oldItem == newItem
            }
        }
    }

    interface OnPayClickListener {
        fun onPayClick(data: Data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding =
            DescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val context = parent.context
        return PlanViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val currentItem = getItem(position)
        // The row's views come from the bound Data alone, so a recycled holder shows only the
        // current plan.
        currentItem?.let { holder.bind(it) }
    }

    inner class PlanViewHolder(
        private val binding: DescriptionItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(currentItem: Data) {
            binding.tvTitle.text = currentItem.title

            binding.tvTitle2.text = currentItem.title
            binding.tvTime.text = currentItem.description

            // A lifetime of 0 shows the first layout with the prefixed cost line. Any other value
            // shows the second layout with only the amount and currency.
            if (currentItem.lifetime == 0) {
                binding.constraintLayout27.visibility = View.VISIBLE
                binding.constraintLayout28.visibility = View.GONE
                binding.labelTvPrice.text =
                    "هزینه اشتراک: ${formatAmount(currentItem.amount)} تومان "
                currentItem.amount
                currentItem.subscription_days
            } else {
                binding.constraintLayout27.visibility = View.GONE
                binding.constraintLayout28.visibility = View.VISIBLE
                binding.labelTvPrice2.text = "${formatAmount(currentItem.amount)} تومان "
            }


            // Both buttons send the same plan, so the listener cannot tell which layout was
            // tapped.
            binding.materialButton.setOnClickListener {
                onPayClickListener.onPayClick(currentItem)
            }
            binding.materialButton2.setOnClickListener {
                onPayClickListener.onPayClick(currentItem)
            }
        }
    }
}
