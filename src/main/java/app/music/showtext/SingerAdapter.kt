/*
 * Shows singers in a RecyclerView, each row with English and Persian names, a shortened like count
 * and a circular poster loaded by Glide. Lists are diffed by ListAdapter, matching rows by the
 * nested singer id. Tapping a row passes that id as a string to the listener set through
 * setOnItemClickListener, which must be set before any tap. Each bind also records its holder in
 * lastBoundHolder.
 */
package app.music.showtext

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingerItemBinding2
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.singer.list_singer.Data
import com.bumptech.glide.request.RequestOptions

class SingerAdapter : ListAdapter<Data, SingerAdapter.SingerViewHolder>(diffCallback) {

    /**
     * Lateinit: a tap before setOnItemClickListener runs throws when the click handler reads it.
     */
    private lateinit var onItemClickListener: SingerItemClickListener
    private val tag = "ShowTextAdapter"

    // Shortens a like count, e.g. 1500 -> "1.5k", 25000 -> "25k", 1200000 -> "1.2m"
    private fun formatNumber(count: Int): String {
        // Ranges are checked in order; negative counts and counts of a billion or more fall to
        // else and show an empty string. Integer division truncates, so 1050 gives 1 and 0,
        // "1.0k", and 999999 gives "999k".
        return when (count) {
            in 0..999 -> "$count"
            in 1_000..9_999 -> {
                val thousands = count / 1_000
                // The digit after the point is the hundreds digit, truncated, not rounded: 1999 %
                // 1000 = 999, / 100 = 9, giving "1.9k".
                val remaining = count % 1_000 / 100
                "$thousands.${remaining}k"
            }
            in 10_000..999_999 -> {
                val thousands = count / 1_000
                "${thousands}k"
            }
            in 1_000_000..9_999_999 -> {
                val millions = count / 1_000_000
                // Same step one level up: 2_350_000 % 1_000_000 = 350_000, / 100_000 = 3, giving
                // "2.3m".
                val remaining = count % 1_000_000 / 100_000
                "$millions.${remaining}m"
            }
            in 10_000_000..999_999_999 -> {
                val millions = count / 1_000_000
                "${millions}m"
            }
            else -> ""
        }
    }

    inner class SingerViewHolder(val binding: SingerItemBinding2, val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(singer: Data) {
            // Names and poster come from the nested singer object, while the like count is read
            // from the outer Data item.
            binding.tvTitle.text = singer.singer.english_name
            binding.tvSingers.text = singer.singer.persian_name
            binding.tvCountLike.text = formatNumber(singer.num_like)
            Glide
                .with(context)
                .load(singer.singer.singer_poster)
                .placeholder(R.drawable.place_holder_singer)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivSinger)

            binding.relMostPopularSongs.setOnClickListener {
                // The numeric singer id is turned into a String here, so listeners receive text.
                onItemClickListener.onItemClick(singer.singer.id.toString())
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingerViewHolder {
        val binding = SingerItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return SingerViewHolder(
            binding,
            parent.context,
        )
    }

    // Holder that was bound most recently; kept by this adapter alone, not by the class, so it
    // goes with the screen's list.
    lateinit var lastBoundHolder: SingerViewHolder

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                // Identity is the nested singer id, so two entries for the same singer are matched
                // as one row.
                return oldItem.singer.id == newItem.singer.id
            }

        }
    }

    override fun onBindViewHolder(holder: SingerViewHolder, position: Int) {
        // Assigned on every call before binding, so it holds the holder most recently passed here;
        // reading it before the first bind throws because it is lateinit.
        lastBoundHolder = holder
        val singer = getItem(position)
        singer?.let {
            holder.bind(it)
        }
    }

    interface SingerItemClickListener {
        fun onItemClick(id: String)
    }

    fun setOnItemClickListener(onItemClickListener: SingerItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
