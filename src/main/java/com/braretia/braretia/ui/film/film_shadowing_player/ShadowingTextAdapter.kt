/*
 * Shows shadowing lines as a list, with English and Persian text in each row. Blur, text size,
 * selection and loader highlight all come from mutable adapter state, and each setter rebinds the
 * rows it affects. A tap on the play icon reports the item and its position through onItemClick. A
 * tap on the English text finds the word under the finger and sends it, with both full texts and
 * the item id, to OnTextSplitClickListener. DiffUtil matches rows by id and then compares them by
 * equality.
 */
package com.braretia.braretia.ui.film.film_shadowing_player

import android.content.Context
import android.content.res.Configuration
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.ui.player.media_player.TextTrimmer
import app.binding.PodcastTextItemBinding
import kotlin.math.roundToInt
import common.PlayerSettings

class ShadowingTextAdapter : ListAdapter<Text, ShadowingTextAdapter.TextViewHolder>(DIFF_CALLBACK) {

    /**
     * Must be set before any tap reaches the English text. Otherwise the first ACTION_UP throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTextSplitClick: OnTextSplitClickListener
    /**
     * Optional. While it is null, taps on the play icon do nothing.
     */
    var onItemClick: ((Text, Int) -> Unit)? = null

    /**
     * -1 means no row is selected. Only the old and new rows are refreshed, so moving from 3 to 5
     * rebinds rows 3 and 5 and nothing else.
     */
    var selectedPosition: Int = -1
        set(value) {
            val previousSelected = field
            field = value
            if (previousSelected != -1) notifyItemChanged(previousSelected)
            if (value != -1) notifyItemChanged(value)
        }

    /**
     * Blur is applied in bind, so every visible row is rebound whenever this changes.
     */
    var englishVisible: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var persianVisible: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only the selected row shows the loader, so only that row needs refreshing. Setting the same
     * value again does nothing.
     */
    fun setHighlightEnabled(enabled: Boolean) {
        if (highlightEnabled == enabled) return
        highlightEnabled = enabled
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)
    }

    /**
     * Stored as a Float but cut to an Int in bind, so 15.7 is used as 15.
     */
    private var textSize: Float = PlayerSettings.defaultTextSize()
    fun setTextSize(size: Float) {
        textSize = size
        notifyDataSetChanged()
    }

    /**
     * Delegates to setTextSize, which already rebinds every row.
     */
    fun updateTextSize(size: Float) {
        setTextSize(size)
        notifyDataSetChanged()
    }


    fun setOnTextSplitClickListener(onTextSplitClick: OnTextSplitClickListener) {
        this.onTextSplitClick = onTextSplitClick
    }

    /**
     * Resolves a theme attribute to a colour. If the attribute points to a colour resource, that
     * colour is loaded, and otherwise the raw data is used. Masking with 0xFFFFFF drops the alpha,
     * so 0x801A2B3C becomes "#1A2B3C" and parses back as fully opaque.
     */
    fun resolveColorHex(attrRes: Int, context: Context): String {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrRes, typedValue, true)
        val colorRes = typedValue.resourceId
        val color = if (colorRes != 0) context.getColor(colorRes) else typedValue.data
        return String.format("#%06X", 0xFFFFFF and color)
    }

    /**
     * Looks up a dimen named "_<size>font_mdp", so size 16 looks for "_16font_mdp". getDimension
     * returns pixels, and dividing by scaledDensity turns them back into sp for the
     * TextView.textSize setter. If no such dimen exists, size is used directly as sp.
     */
    private fun resolveTextSizeDimen(context: Context, size: Int): Float {
        val resId = context.resources.getIdentifier("_"+size+"font_mdp", "dimen", context.packageName)
        return if (resId != 0) {
            context.resources.getDimension(resId) / context.resources.displayMetrics.scaledDensity
        } else {
            size.toFloat()
        }
    }

    /**
     * Reads only the night bits of uiMode. Undefined or not-night both count as light.
     */
    private fun isDarkMode(context: Context): Boolean {
        val darkModeFlag = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return darkModeFlag == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnTextSplitClickListener {
        fun onTextSplitClick(
            word: String,
            englishText: String,
            persianText: String,
            filmId: Long
        )
    }

    /**
     * Indents only the first line of the text, since the rest margin is 0. At density 2.0 that is
     * 70 px.
     */
    private fun setIndentedText(tv: TextView, text: String) {
        val indentPx = (35 * tv.resources.displayMetrics.density).roundToInt()
        val spanned = SpannableString(text)
        spanned.setSpan(
            LeadingMarginSpan.Standard(indentPx, 0),
            0,
            spanned.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spanned
    }

    /**
     * BlurMaskFilter works only on a software layer. The other branch turns the layer and the
     * filter off again, and a recycled row needs that so it does not keep the previous item's
     * blur.
     */
    private fun applyBlur(tv: TextView, radius: Float) {
        if (radius > 0f) {
            tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            tv.paint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        } else {
            tv.setLayerType(View.LAYER_TYPE_NONE, null)
            tv.paint.maskFilter = null
        }
        tv.invalidate()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val binding = PodcastTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it) }
    }

    /**
     * Declared inner so bind can read the adapter's size, visibility, selection and listener
     * state.
     */
    inner class TextViewHolder(
        private val binding: PodcastTextItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemAssets: Text) {
            // The Persian text is always two steps smaller than the English text, and each size
            // goes through the dimen lookup.
            binding.tvEnglishText.textSize = resolveTextSizeDimen(context, textSize.toInt())
            binding.tvPersianText.textSize = resolveTextSizeDimen(context, textSize.toInt()-2)
            binding.tvEnglishText.text = itemAssets.text_english
            binding.tvPersianText.text = itemAssets.text_persian
            // Replaces the plain Persian text just assigned with the indented span. A null Persian
            // text becomes empty.
            setIndentedText(binding.tvPersianText, itemAssets.text_persian ?: "")

            // Apply blur based on visibility toggles
            val engRadius = if (englishVisible) 0f else 25f
            val perRadius = if (persianVisible) 0f else 25f
            // Radius 25 hides the text and 0 shows it. Both are set on every bind because rows are
            // reused.
            applyBlur(binding.tvEnglishText, engRadius)
            applyBlur(binding.tvPersianText, perRadius)

            binding.ivPlay.setOnClickListener {
                // The position is read when the click happens, not at bind time, so a row that has
                // moved reports where it is now.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION)
                     onItemClick?.invoke((itemAssets), position)
            }

            // Returns true for every event, so the TextView does no other touch handling of its
            // own. Only ACTION_UP looks up a word.
            binding.tvEnglishText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val offset = binding.tvEnglishText.getOffsetForPosition(event.x, event.y)
                    // If truncateAtWord returns null or throws, the word is "" and no callback
                    // fires.
                    val clickedWord = try {
                        TextTrimmer.truncateAtWord(binding.tvEnglishText.text.toString(), offset)!!
                    } catch (e: Exception) {
                        ""
                    }

                    if (clickedWord.isNotEmpty()) {
                        onTextSplitClick.onTextSplitClick(
                            clickedWord,
                            binding.tvEnglishText.text.toString(),
                            binding.tvPersianText.text.toString(),
                            itemAssets.id!!
                        )
                    }
                }
                true
            }

            // Compares against the holder's current adapter position, and this decides both the
            // text colour and the loader.
            val isSelected = absoluteAdapterPosition == selectedPosition
            val textColorAttr = if(isSelected) R.attr.colorSecondary else R.attr.text_color
            binding.tvEnglishText.setTextColor(Color.parseColor(resolveColorHex(textColorAttr, context)))

            // The animated loader shows only when the row is selected and highlighting is on. In
            // every other case the else branch puts back the play icon, which also clears a loader
            // from a reused row.
            if (isSelected && highlightEnabled)
                Glide.with(binding.root.context)
                    .asDrawable()
                    .load(if (isDarkMode(context)) R.drawable.white_loader else R.drawable.blue_loader)
                    .placeholder(if (isDarkMode(context)) R.drawable.white_loader else R.drawable.blue_loader)
                    .into(binding.ivPlay)

            else binding.ivPlay.setImageResource(R.drawable.icon_play)
        }
    }

    companion object {
        /**
         * Rows count as the same item when their ids match. Content changes are found through Text
         * equality.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Text>() {
            override fun areItemsTheSame(oldItem: Text, newItem: Text): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Text, newItem: Text): Boolean {
                return oldItem == newItem
            }
        }
    }
    /**
     * Starts false, so a selected row shows the play icon until setHighlightEnabled(true) is
     * called.
     */
    private var highlightEnabled: Boolean = false
}
