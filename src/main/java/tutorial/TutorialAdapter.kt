/*
 * Shows a slideshow whose list items are drawable resource IDs. onCreateViewHolder inflates
 * SlideShowBinding, and onBindViewHolder passes each ID with its adapter position to bind. bind
 * sizes the image to 40% of screen height, sets fixed title and description text for positions 0
 * to 3, and loads the image with Glide. The text follows the position only, not the item.
 */
package tutorial

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.SlideShowBinding

import com.bumptech.glide.Glide
import com.braretia.braretia.R

class TutorialAdapter : ListAdapter<Int, TutorialAdapter.TutorialViewHolder>(diffCallback) {

    companion object {
        /**
         * Items are bare Ints, so both identity and content checks reduce to value equality, and a
         * changed resource ID is treated as a removal plus an insertion.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
        }
    }

    class TutorialViewHolder(private val binding: SlideShowBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageRes: Int, position: Int) {
            // Height is set on every bind because a recycled holder reuses its layout params.
            binding.ivSlideShow.setImageHeight(context)

            when (position) {
                0 -> {
                    binding.tvTitle.text = "یادگیری همراه با سرگرمی"
                    // Colors the characters at indexes 13 through 19, since the end index is
                    // exclusive; setSpan throws IndexOutOfBoundsException if the end passes the
                    // string's length.
                    binding.tvDescription.text = buildColoredText(
                        " در اپلیکیشن زبانیار، زبان انگلیسی رو با کمک فیلم و آهنگ و با روشی سرگرم کننده یاد میگیری و از مسیر یادگیری خسته نمیشی ",
                        13, 20
                    )
                }

                1 -> {
                    binding.tvTitle.text = "روی لغت کلیک کن"
                    binding.tvDescription.text =
                        " موقع تماشای فیلم و یا گوش دادن به موسیقی اگه لغتی رو بلد نبودی، کافیه روش کلیک کنی و با جزئیات کامل یادش بگیری. "
                }

                2 -> {
                    binding.tvTitle.text = "جزوه خودت را بساز"
                    binding.tvDescription.text =
                        " هم میتونی لغات سخت هر فیلم یا آهنگ رو مرور کنی و جزوه بسازی و هم همون لغات رو داخل جعبه لایتنر یاد بگیری. "
                }

                3 -> {
                    // The same 13 to 20 range is applied to the title, so the title must be at
                    // least 20 characters long.
                    binding.tvTitle.text = buildColoredText("آموزش کار با زبانیار", 13, 20)
                    binding.tvDescription.text = context.createIconHint()
                }
            }

            // Glide replaces any earlier request on the same ImageView, so a recycled holder does
            // not show a stale image.
            Glide.with(itemView)
                .load(imageRes)
                .into(binding.ivSlideShow)
        }

        /**
         * Adjusts image height to 40% of screen
         */
        private fun ImageView.setImageHeight(context: Context) {
            val screenHeight = context.resources.displayMetrics.heightPixels
            // For example, a 2000-pixel-high display gives 800 pixels; width is left untouched.
            val targetHeight = (screenHeight * 0.4).toInt()
            // Assigning layoutParams back, rather than only changing the field, makes the view
            // request a new layout.
            layoutParams = layoutParams.apply { height = targetHeight }
        }

        /**
         * Creates the hint text with the # sign replaced by an info icon
         */
        private fun Context.createIconHint(): CharSequence {
            val hintText = " برای آموزش کار با هر بخش از اپلیکیشن، از قسمت راهنما استفاده کن. " +
                    "آیکون # رو پیدا کن و بزن روش. "
            val targetChar = "#"

            val spannable = SpannableString(hintText)

            // Create custom drawable from resource
            val iconDrawable = ContextCompat.getDrawable(this, R.drawable.info_circle)!!.apply {
                // Tints with a fixed ARGB constant; toInt keeps the bit pattern of a literal that
                // exceeds Int range.
                DrawableCompat.setTint(this, 0xFF6200EE.toInt())

                // Set appropriate size for the drawable
                val size = resources.getDimensionPixelSize(R.dimen._12font_mdp)
                // ImageSpan draws using the drawable's bounds, so square bounds from a dimension
                // resource must be set first.
                setBounds(0, 0, size, size)
            }

            // Create ImageSpan from the drawable
            val imageSpan = ImageSpan(iconDrawable, ImageSpan.ALIGN_BOTTOM)

            // Only the first # is replaced; if none is present, the text is returned with no icon.
            val position = hintText.indexOf(targetChar)
            if (position != -1) {
                spannable.setSpan(
                    imageSpan,
                    position,
                    position + targetChar.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }


        /**
         * Builds a colored CharSequence for specific span range
         */
        private fun buildColoredText(
            text: String,
            spanStart: Int,
            spanEnd: Int
        ): CharSequence {
            val spannable = SpannableString(text)
            // Because SpannableString text is fixed, the INCLUSIVE end only matters if the text is
            // later copied into editable text.
            spannable.setSpan(
                ForegroundColorSpan(0xFF6200EE.toInt()),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return spannable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val binding = SlideShowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // parent.context is kept so bind can read display metrics, resources and drawables.
        return TutorialViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, position) }
    }
}
