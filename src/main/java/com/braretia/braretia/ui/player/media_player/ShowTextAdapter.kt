/*
 * Shows a list of music entries on the player screen as cards with titles, an abbreviated like
 * count, singer names, a coloured level badge, a permission label and a rounded poster. The list
 * is handed in through ListAdapter, and DiffUtil compares entries first by music id and then by
 * equality to decide which rows to rebind. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder passes through bindHolder to ViewHolder.bind, which fills every view and
 * attaches the click handler. setOnItemClickListener must be called before any card is tapped,
 * because the listener is read only when a click happens.
 */
package com.braretia.braretia.ui.player.media_player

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
import app.binding.ItemMusicSingerInPlayerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

class ShowTextAdapter : ListAdapter<Data, RecyclerView.ViewHolder>(diffCallback) {

    private val tag = "ShowTextAdapter"

    init {
        // Stable ids come from getItemId, so every music id in a submitted list has to be unique.
        setHasStableIds(true)
    }

    /**
     * lateinit with no default: tapping a card before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    interface OnItemClickListener {
        fun onClick(id: String, data: Data)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    companion object {
        private var diffCallback: DiffUtil.ItemCallback<Data> = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                // Two entries count as the same row when their music ids match, even if other
                // fields changed.
                return oldItem.music.id == newItem.music.id
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                // Uses Data's equals; when it returns false, the row with the same id is rebound
                // in place.
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(var binding: ItemMusicSingerInPlayerBinding, var context: Context) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view is set on each call because holders are reused, so nothing from a previous
         * entry may remain.
         */
        fun bind(music: Data) {
            binding.titleText.text = music.music.name
            binding.persianTitleText.text = music.music.persian_name
            binding.likeCountText.text = abbreviateCount(music.num_like)
            // Cleared first so the appends below start from an empty string; with no singers the
            // text stays empty.
            binding.singersText.text = ""
            for (i in music.singers) {
                // Each singer except one equal to the last entry is followed by ", ", so ["A",
                // "B"] shows as "A, B".
                if (i != music.singers[music.singers.size - 1]) {
                    binding.singersText.append(i.english_name)
                    binding.singersText.append(", ")
                } else {
                    binding.singersText.append(i.english_name)
                }
            }

            if (music.music.level != null) {
                // Each known level from A1 to C2 shows the badge with its own tint; any other text
                // hides it.
                when (music.music.level) {
                    "A1" -> {
                        binding.levelText.visibility = View.VISIBLE
                        binding.levelText.text = music.music.level
                        ViewCompat.setBackgroundTintList(
                            binding.levelText,
                            ColorStateList.valueOf(Color.parseColor("#0d6013"))
                        )
                    }
                    "A2" -> {
                        binding.levelText.visibility = View.VISIBLE
                        binding.levelText.text = music.music.level
                        ViewCompat.setBackgroundTintList(
                            binding.levelText,
                            ColorStateList.valueOf(Color.parseColor("#4FAF56"))
                        )
                    }
                    "B1" -> {
                        binding.levelText.visibility = View.VISIBLE
                        binding.levelText.text = music.music.level
                        ViewCompat.setBackgroundTintList(
                            binding.levelText,
                            ColorStateList.valueOf(Color.parseColor("#FFD901"))
                        )
                        // Only B1 also sets the text colour, giving orange text on the yellow
                        // tint.
                        binding.levelText.setTextColor(ColorStateList.valueOf(Color.parseColor("#ff4d00")))
                    }
                    "B2" -> {
                        binding.levelText.visibility = View.VISIBLE
                        binding.levelText.text = music.music.level
                        ViewCompat.setBackgroundTintList(
                            binding.levelText,
                            ColorStateList.valueOf(Color.parseColor("#ff4d00"))
                        )
                    }
                    "C1" -> {
                        binding.levelText.visibility = View.VISIBLE
                        binding.levelText.text = music.music.level
                        ViewCompat.setBackgroundTintList(
                            binding.levelText,
                            ColorStateList.valueOf(Color.parseColor("#ED2323"))
                        )
                    }
                    "C2" -> {
                        binding.levelText.visibility = View.VISIBLE
                        binding.levelText.text = music.music.level
                        ViewCompat.setBackgroundTintList(
                            binding.levelText,
                            ColorStateList.valueOf(Color.parseColor("#B10000"))
                        )
                    }
                    else -> {
                        // INVISIBLE keeps the badge's space in the layout, so cards line up
                        // whether or not a level is shown.
                        binding.levelText.visibility = View.INVISIBLE
                    }
                }
            } else {
                binding.levelText.visibility = View.INVISIBLE
            }

            if (music.music.permission_label.isNullOrEmpty()) {
                // GONE removes the label's space, unlike the level badge.
                binding.freeText.visibility = View.GONE
            } else {
                binding.freeText.visibility = View.VISIBLE
                binding.freeText.text = music.music.permission_label
            }
            // The placeholder shows until the poster loads, and RoundedCorners(24) rounds the
            // image corners by 24 pixels.
            Glide.with(context).load(music.music.music_poster)
                .placeholder(R.drawable.place_holder_singer)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(24)
                    )
                )
                .into(binding.singerImage)
            binding.popularSongsCard.setOnClickListener {
                // The id is passed as a String along with the whole entry.
                onItemClickListener.onClick(music.music.id.toString(),music)
            }
        }
    }

    // Shortens a count to forms like "1.2k" or "3m"; out-of-range values give "".
    private fun abbreviateCount(count: Int) : String {
        // Integer division truncates rather than rounds: 1234 gives 1 and 234/100 = 2, so "1.2k";
        // 1999 gives "1.9k"; 25300 gives "25k"; 3450000 gives 3 and 450000/100000 = 4, so "3.4m".
        // Negative counts fall through to "".
        val result = when (count) {
            in 0..999 -> {
                "$count"
            }
            in 1000..9999 -> {
                "${count/1000}.${count%1000/100}k"
            }
            in 10_000..999_999 -> {
                "${count/1000}k"
            }
            in 1_000_000..9_999_999 -> {
                "${count/1_000_000}.${count%1_000_000/100_000}m"
            }
            in 10_000_000..999_999_999 -> {
                "${count/1_000_000}m"
            }
            else -> ""
        }
        return result
    }

    fun bindHolder(holder: ViewHolder, position: Int) {
        // Reads the entry from the current list at this position and fills the holder with it.
        getItem(position)?.let { holder.bind(it) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMusicSingerInPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, parent.context)
    }

    override fun getItemId(position: Int): Long {
        // Supplies the stable id that setHasStableIds relies on, taken from the same music id the
        // diff uses.
        return getItem(position).music.id
    }

    override fun getItemViewType(position: Int): Int {
        // Each position reports its own view type, so RecyclerView only reuses a holder for the
        // same position, and onCreateViewHolder ignores the value.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindHolder(holder as ShowTextAdapter.ViewHolder, position)
    }
}
