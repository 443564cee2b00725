/*
 * Pages song entries into list rows, each showing title, singers, like and view counts, a rounded
 * poster, a level badge and a nested list of the song's lines. For every bound row, bind builds a
 * fresh ShowTextAdapter, copies the song's music_source into each line so that adapter can play
 * the line, and submits the lines to it. Card taps go to the listener given through
 * setOnItemClickListener. abbreviateNumber and dpToPx serve bind for the counts and the poster's
 * corner radius.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMusicIncludeWordBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import java.util.Timer

class MusicAdapter :
    PagingDataAdapter<Data,MusicAdapter.ViewHolder>(diffCallback) {
    private val tag = "ShowTextAdapter"
    /**
     * Each bind replaces it, so it holds only the adapter of the most recently bound row.
     */
    var textAdapter: ShowTextAdapter? = null
    /**
     * Read only inside card click handlers, so it must be set through setOnItemClickListener
     * before the first tap; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    companion object {
        var timer: Timer? = null
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.music.id == newItem.music.id
            }

        }
    }
    interface OnItemClickListener {
        fun onItemClick(data : Data)
    }

    init {
        timer = Timer()
    }


    /**
     * context is the parent RecyclerView's context, passed in by onCreateViewHolder and used for
     * the layout manager, Glide and drawables.
     */
    inner class ViewHolder(private val binding: ItemMusicIncludeWordBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        // The label's own text colour, put back on every bind: only B1 sets another.
        private val levelTextColors = binding.tvLevel.textColors
        fun bind(music: Data) {
            // A new nested adapter and layout manager on every bind, so a recycled row never shows
            // or plays lines of the song it held before.
            textAdapter = ShowTextAdapter()
            binding.rvListText.layoutManager = LinearLayoutManager(context)
            binding.rvListText.adapter = textAdapter
            // Both text!! reads require music.music.text to be non-null; an empty list submits
            // nothing. Each line gets the song's music_source, which ShowTextAdapter.playAudio
            // streams when no stored file exists.
            for (i in music.music.text!!.indices) {
                music.music.text!![i].src_music_in_application = music.music.music_source
            }
            textAdapter!!.submitList(
                music.music.text
            )
            binding.tvTitle.text = music.music.name
            // Example: num_like 1534 shows as "1.5k".
            binding.tvCountLike.text = abbreviateNumber(music.num_like)
            binding.txtCountComment.text = abbreviateNumber(music.music.views)
            // Cleared first because a recycled row still holds the previous song's singers and
            // append adds to them.
            binding.tvSingers.text = ""
            // Only the last singer gets no trailing comma: singers A, B, C give "A, B, C"; one
            // singer gives just the name; no singers leave the label empty.
            for (singer in music.singers) {
                if (singer != music.singers[music.singers.size - 1]){
                    binding.tvSingers.append(singer.english_name)
                    binding.tvSingers.append(", ")
                }else{
                    binding.tvSingers.append(singer.english_name)


                }
            }
            // The 8 dp radius is turned into pixels for RoundedCorners, e.g. 16 px at density 2.0;
            // CenterCrop runs first so the corners are cut on the cropped image.
            Glide.with(context)
                .load(music.music.music_poster)
                .placeholder(R.drawable.music_place_holder)
                .transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(8, context))
                )
                .into(binding.ivSinger)

            // Replaced on every bind, so a recycled card reports the song it now shows.
            binding.cardView.setOnClickListener {
                onItemClickListener.onItemClick(music)
            }
            binding.tvLevel.setTextColor(levelTextColors)
            // Each of A1 to C2 shows the badge with the level text on bg_level and its own tint;
            // any other value hides it with INVISIBLE, which keeps its space in the layout. Every
            // branch sets visibility, so a recycled badge never keeps the previous song's state.
            when(music.music.level){
                "A1"-> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    val color = Color.parseColor("#0d6013")
                    ViewCompat.setBackgroundTintList(binding.tvLevel, ColorStateList.valueOf(color))
                }
                "A2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    val color = Color.parseColor("#4FAF56")
                    ViewCompat.setBackgroundTintList(binding.tvLevel, ColorStateList.valueOf(color))
                }
                "B1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    val color = Color.parseColor("#FFD901")
                    ViewCompat.setBackgroundTintList(binding.tvLevel, ColorStateList.valueOf(color))
                    // B1 is the only level that sets a text colour; bind puts the label's own
                    // colour back first.
                    val colorTextInt = Color.parseColor("#ff4d00")

                    val colorText = ColorStateList.valueOf(colorTextInt)
                    binding.tvLevel.setTextColor(colorText)

                }
                "B2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    val color = Color.parseColor("#ff4d00")
                    ViewCompat.setBackgroundTintList(binding.tvLevel, ColorStateList.valueOf(color))
                }
                "C1" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    val color = Color.parseColor("#ED2323")
                    ViewCompat.setBackgroundTintList(binding.tvLevel, ColorStateList.valueOf(color))
                }
                "C2" -> {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.tvLevel.text = music.music.level
                    binding.tvLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_level)
                    val color = Color.parseColor("#B10000")
                    ViewCompat.setBackgroundTintList(binding.tvLevel, ColorStateList.valueOf(color))
                }

                else ->{
                    binding.tvLevel.visibility = View.INVISIBLE

                }
            }


        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Truncates, never rounds, with one decimal only below 10k and below 10m. Traces: 999 gives
     * "999"; 1999 gives 1 and 999/100 = 9, so "1.9k"; 25400 gives "25k"; 1250000 gives "1.2m";
     * 45000000 gives "45m". Negative numbers and values from 1,000,000,000 up match no range and
     * return "".
     */
    private fun abbreviateNumber(num: Int): String {
        var result: String = ""
        if (num in 0..999) {
            result = num.toString()
        } else if (num in 1000..9999) {
            val withk: Int = num / 1000
            val withoutk: Int = num % 1000
            result =
                withk.toString() + "." + (withoutk / 100).toString() + "k"
        } else if (num in 10000..999999) {
            result = (num / 1000).toString() + "k"
        } else if (num in 1000000..9999999) {
            result = (num / 1000000).toString() + "." + (num % 1000000 / 100000).toString() + "m"
        } else if (num in 10000000..999999999) {
            result = (num / 1000000).toString() + "m"
        }
        return result
    }

    /**
     * Multiplies by the display density and truncates toward zero, e.g. 8 dp at density 2.625
     * gives 21 px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }


    /**
     * With placeholders enabled, getItem returns null for positions not loaded yet; such rows keep
     * their old content until the item arrives and the row is bound again.
     */
    override fun onBindViewHolder(holder: MusicAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemMusicIncludeWordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), context = parent.context
        )




}
