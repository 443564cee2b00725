/*
 * Lists podcast transcript lines in a RecyclerView, each row showing English and Persian text, a
 * play icon and optional blur. The owner sets the blur flags, text size, selected position and
 * loading flag. Their setters rebind either every row or only the affected rows, and bind reads
 * the current values to style each row. A tap on the play icon reports the item and its position
 * through itemClickCallback. A tap on the English text is turned into a single word by TextTrimmer
 * and sent through onTextSplitClick.
 */
package com.braretia.braretia.ui.player.podcast_player

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PodcastTextItemBinding
import callback.ItemClickCallback
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.ui.player.media_player.TextTrimmer
import common.PlayerSettings as FontSettings
import kotlin.math.roundToInt

class TextSplitAdapter : ListAdapter<Text, TextSplitAdapter.TextViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Text>() {
            override fun areItemsTheSame(oldItem: Text, newItem: Text): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Text, newItem: Text): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    var itemClickCallback: ItemClickCallback? = null

    /**
     * The English text's touch handler uses this, so setOnTextSplitClickListener must be called
     * before a user can tap English text, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var onTextSplitClick: OnTextSplitClickListener

    /**
     * Every assignment rebinds all rows, even when the value is unchanged, so the blur is
     * reapplied everywhere.
     */
    var isEnglishBlurred: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var isPersianBlurred: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only the selected row shows the loader, so only that row is redrawn, and assigning the
     * current value does nothing.
     */
    var isLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(selectedPosition)
                }
            }
        }

    /**
     * Redraws both the old and the new row so the highlight moves. For example, going from 3 to 4
     * notifies rows 3 and 4, while setting NO_POSITION only refreshes the old row.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            val oldPosition = field
            field = value
            if (oldPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(oldPosition)
            }
            if (value != RecyclerView.NO_POSITION) {
                notifyItemChanged(value)
            }
        }

    /**
     * The starting size is read from the player settings once, when the adapter is created.
     */
    private var textSize: Float = FontSettings.getPodcastPlayerFontSize()
        set(value) {
            field = value
            notifyDataSetChanged() // Notify the adapter that the data has changed
        }

    fun setOnTextSplitClickListener(onTextSplitClick: OnTextSplitClickListener) {
        this.onTextSplitClick = onTextSplitClick
    }

    /**
     * Setting the property rebinds every row, so both texts pick up the new size.
     */
    fun updateTextSize(size: Float) {
        textSize = size
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val binding =
            PodcastTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class TextViewHolder(
        private val binding: PodcastTextItemBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemAssets: Text): Unit = with(binding) {
            val textViewEnglish = binding.tvEnglishText
            val textViewPersian = binding.tvPersianText

            // The Float is truncated by toInt, and Persian is two units smaller. For example, 16.7
            // gives the lookups for 16 and 14.
            textViewEnglish.textSize = getTextSizeInSp(context, textSize.toInt())
            textViewPersian.textSize = getTextSizeInSp(context, (textSize.toInt() - 2))

            textViewEnglish.text = itemAssets.text_english
            textViewPersian.text = itemAssets.text_persian


                // first-line indent for the Persian text
                val leadingMargin =
                    (35 * binding.tvPersianText.resources.displayMetrics.density).roundToInt()
                // The span indents only the first line by 35dp, converted to pixels (about 105 px
                // at density 3), and later lines get no margin. A null Persian text becomes an
                // empty string.
                val spannableString =
                    android.text.SpannableString(itemAssets.text_persian ?: "").apply {
                        setSpan(
                            android.text.style.LeadingMarginSpan.Standard(
                                leadingMargin, 0
                            ),
                            0,
                            length,
                            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                binding.tvPersianText.text = spannableString


            // Blur must be set on every bind because recycled views keep the paint filter of the
            // row they last showed.
            textViewEnglish.applyBlur(if (isEnglishBlurred) 25f else 0f)
            textViewPersian.applyBlur(if (isPersianBlurred) 25f else 0f)


            binding.ivPlay.setOnClickListener {
                // The position is read when the tap happens, not at bind time, because the row may
                // have moved since. NO_POSITION means the row is no longer laid out.
                val currentPosition = adapterPosition // Get current position
                if (currentPosition != RecyclerView.NO_POSITION) {
                    itemClickCallback?.invoke(itemAssets, currentPosition)
                }
            }

            // Every event returns true, so the touch is always consumed, but only ACTION_UP
            // triggers a lookup.
            textViewEnglish.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {

                    // The character offset under the finger selects the word. Any exception,
                    // including a null result from TextTrimmer, yields an empty string and no
                    // callback.
                    val index = textViewEnglish.getOffsetForPosition(event.x, event.y)
                    val textAtIndex = try {
                        TextTrimmer.truncateAtWord( textViewEnglish.text
                            .toString(), index)!!
                    } catch (e: Exception) {
                        ""
                    }
                    if (textAtIndex.isNotEmpty()) {
                        // Sends the picked word, the whole English line as phrase and the whole
                        // Persian line as meaning. A null item id throws here.
                        onTextSplitClick.onTextSplitClick(
                            textAtIndex,
                            textViewEnglish.text.toString(),
                            textViewPersian.text.toString(),
                            itemAssets.id!!
                        )
                    }
                }
                true
            }

            // A recycled row that is no longer selected falls back to the normal text colour on
            // rebind.
            val isSelected = adapterPosition == selectedPosition
            val textColor = if (isSelected) {
                getColorFromAttr(R.attr.colorSecondary, context)
            } else {
                getColorFromAttr(R.attr.text_color, context)
            }
            // getColorFromAttr returns a "#RRGGBB" string, which parseColor turns back into an
            // opaque colour.
            textViewEnglish.setTextColor(Color.parseColor(textColor))

            // Any row that is not both selected and loading is reset to the play icon, so a
            // recycled view never keeps the GIF.
            if (isSelected && isLoading) {
                val loaderDrawable = if (context.isDarkMode()) {
                    R.drawable.white_loader // برای حالت دارک
                } else {
                    R.drawable.blue_loader // برای حالت لایت
                }
                Glide.with(binding.root.context).asGif().load(loaderDrawable).into(binding.ivPlay)
            } else {
                binding.ivPlay.setImageResource(R.drawable.icon_play)
            }
        }
    }

    fun interface OnTextSplitClickListener {
        fun onTextSplitClick(word: String, phrase: String, meaning: String, originId: Long)
    }

    private fun getTextSizeInSp(context: Context, size: Int): Float {
        // Looks up a dimen named "_<size>font_mdp", such as "_16font_mdp". Its pixel value is
        // divided by scaledDensity because the textSize setter takes sp. With no such resource,
        // the raw size is used as sp.
        val dimenId = context.resources.getIdentifier("_${size}font_mdp", "dimen", context.packageName)
        return if (dimenId != 0) {
            context.resources.getDimension(dimenId) / context.resources.displayMetrics.scaledDensity
        } else {
            size.toFloat()
        }
    }

    private fun Context.isDarkMode(): Boolean {
        // Only the night bits of uiMode are compared, so other mode flags don't affect the result.
        return (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    fun getColorFromAttr(attrId: Int, context: Context): String {
        val typedValue = TypedValue()
        // If the attribute points to a colour resource, that colour is loaded; otherwise its raw
        // data is taken as the colour value.
        context.theme.resolveAttribute(attrId, typedValue, true)
        val colorResId = typedValue.resourceId
        val color = if (colorResId != 0) {
            context.getColor(colorResId)
        } else {
            typedValue.data
        }
        // For example, 0xFF2196F3 is masked to 0x2196F3 and formatted as "#2196F3".
        return String.format("#%06X", 0xFFFFFF and color) // حذف آلفا
    }

    private fun TextView.applyBlur(radius: Float) {
        if (radius > 0) {
            // The mask filter sits on this TextView's paint, so it blurs all of its text. The view
            // draws on a software layer while the filter is set, and the layer is removed again
            // when it is cleared.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            paint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        } else {
            setLayerType(View.LAYER_TYPE_NONE, null)
            paint.maskFilter = null
        }
        invalidate()
    }

}
