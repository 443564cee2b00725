/*
 * Shows a list of word definitions, one row each, and fills every row with its text, example and
 * link sub-lists, colored category chips, an optional image, a description, a media-example count,
 * and type and level badges. The ListAdapter diffs submitted lists by definition id and equality,
 * then calls bind on a per-position holder. Each bind creates new example and link adapters and
 * keeps every example adapter in a shared list until clearItems shuts down their speech engines.
 * Clicks on the image, the media-example card and the add-to-Leitner card are passed to three
 * listeners. Those listeners must be set before any of these views is clicked.
 */
package com.braretia.braretia.ui.solteria

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.word.Definition
import com.braretia.braretia.data.api.entity.word.category.Category
import app.binding.DefinitionItemBinding
import ui.speech.DefinitionExampleAdapter
import link.LinkAdapter

class DefinitionAdapter :
    ListAdapter<Definition, DefinitionAdapter.WordDefinitionViewHolder>(diffCallback) {

    /**
     * The three listeners are lateinit with no default, so clicking a view before its setter has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var onRequestForShowExamplesListener: OnRequestForShowExamplesListener
    private lateinit var imageClickInWordsMeaningListener: OnImageClickListener
    private lateinit var onAddToLeitnerClickListener: OnAddToLeitnerClickListener
    /**
     * adapter and adapterLink are replaced on every bind, so they always point to the adapters of
     * the row bound most recently, not to any fixed position.
     */
    lateinit var adapter: DefinitionExampleAdapter
    lateinit var adapterLink: LinkAdapter
    /**
     * Gets one entry per bind call, including repeated binds of the same row, and is emptied only
     * by clearItems.
     */
    private val exampleAdapters = mutableListOf<DefinitionExampleAdapter>()

    inner class WordDefinitionViewHolder(
        private val binding: DefinitionItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        // Every optional section is set to either VISIBLE or GONE on each call, so nothing from an
        // earlier bind of this holder stays on screen.
        fun bind(currentItem: Definition) {

            binding.tvWord.text = currentItem.definition

            adapter = DefinitionExampleAdapter(context)
            // Registering the new adapter lets clearItems shut down its text-to-speech later, even
            // after the row has scrolled away.
            exampleAdapters.add(adapter)
            adapterLink = LinkAdapter()
            binding.rvMeans.adapter = adapter
            binding.rvMeans.layoutManager = LinearLayoutManager(context)
            binding.rvSynOpp.adapter = adapterLink
            binding.rvSynOpp.layoutManager = LinearLayoutManager(context)

            // Each nested RecyclerView gets its own LinearLayoutManager and a fresh adapter, so
            // the sub-lists of one row never share state with another row.
            adapter.submitList(currentItem.word_definition_examples)
            adapterLink.submitList(currentItem.links)

            // Without clearing first, a rebind would append a second set of chips to the ones
            // already in the group.
            binding.cgCategories.removeAllViews()
            currentItem.categories.forEach { category: Category ->
                val chip = Chip(context)
                chip.text = category.title

                // 🔹 رنگ پس‌زمینه Chip بر اساس category.color
                try {
                    // Any exception from parsing the category color, for example a malformed
                    // string, gives the chip a black background instead.
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(category.color))
                } catch (e: Exception) {
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor("#000000")) // پیش‌فرض
                }

                chip.isCloseIconVisible = false // ❌ حذف آیکن حذف
                chip.typeface = Typeface.create(
                    ResourcesCompat.getFont(context, R.font.vazir_medium), Typeface.NORMAL
                )
                // 🔹 رنگ متن بر اساس لایت یا دارک بودن رنگ Chip
                val chipColor = try {
                    // The color is parsed again with the same black fallback, so the text color is
                    // chosen from the color the chip actually shows. A bad color gives black,
                    // luminance 0, so the text is white.
                    Color.parseColor(category.color)
                } catch (e: Exception) {
                    Color.parseColor("#000000")
                }
                // Dark chip colors get white text and light ones get colorBlack, using
                // isLightColor below.
                val textColor = ContextCompat.getColor(
                    context, if (isLightColor(chipColor)) R.color.white else R.color.colorBlack
                )
                chip.setTextColor(textColor)

                // 🔹 افزودن Chip به ChipGroup
                binding.cgCategories.addView(chip)

            }

            //For Image
            if (currentItem.word_definition_image?.isNotEmpty() == true) {
                // A null or empty image string both hide the image. Only a non-empty string shows
                // it.
                binding.ivImage.visibility = VISIBLE

                // The placeholder is shown while the image loads, and the result is cropped with
                // 24-pixel rounded corners.
                Glide.with(context)
                    .load(currentItem.word_definition_image)
                    .placeholder(R.drawable.place_holder_album)
                    .apply(
                        RequestOptions().transform(RoundedCorners(24))
                    )
                    .into(binding.ivImage)

            } else
                binding.ivImage.visibility = GONE


            //For description
            if (currentItem.description?.isNotEmpty() == true) {
                binding.tvDescription.visibility = VISIBLE
                binding.tvDescription.text = currentItem.description
            } else {
                binding.tvDescription.visibility = GONE
            }


            //number Of JoinsMedia
            if (currentItem.joins_count > 0) {
                // Only a positive joins_count shows the media card. Zero or a negative count hides
                // it, and the card's click listener then has nothing visible to fire on.
                binding.cvMediaExamples.visibility = VISIBLE
                binding.tvNumberMediaExample.text = currentItem.joins_count.toString()
            } else
                binding.cvMediaExamples.visibility = GONE


            // Type
            if (currentItem.type?.isNotEmpty() == true) {
                // Whether the badge shows depends on type, but its color and title come from
                // type_data, so the two fields are read separately.
                binding.tvType.visibility = VISIBLE
                binding.ivType.visibility = VISIBLE

                try {
                    // A missing or unparsable type_data color falls back to the fixed purple.
                    binding.tvType.setBackgroundColor(Color.parseColor(currentItem.type_data?.color))
                } catch (_: Exception) {
                    binding.tvType.setBackgroundColor(Color.parseColor("#6A25E6"))
                }
                // try catch برای رنگ دار کردن تصویر ست شده
                try {
                    // The vector is recreated and tinted with the type color. Any exception here,
                    // whether from parsing or tinting, sends the code to the same steps with the
                    // fixed purple.
                    val unwrappedDrawable = VectorDrawableCompat.create(
                        context.resources, R.drawable.add_end, context.theme
                    )!!
                    unwrappedDrawable.setTint(Color.parseColor(currentItem.type_data?.color)) // Changing drawable background color
                    binding.ivType.setBackgroundDrawable(unwrappedDrawable)
                } catch (_: Exception) {
                    val unwrappedDrawable = VectorDrawableCompat.create(
                        context.resources, R.drawable.add_end, context.theme
                    )!!
                    unwrappedDrawable.setTint(Color.parseColor("#6A25E6")) // Changing drawable background color
                    binding.ivType.setBackgroundDrawable(unwrappedDrawable)
                }
                binding.tvType.text = currentItem.type_data?.title
            } else {
                binding.tvType.visibility = GONE
                binding.ivType.visibility = GONE
            }


            // level Type
            if (currentItem.level?.isNotEmpty() == true) {
                binding.tvLevel.visibility = VISIBLE
                binding.tvLevel.text = currentItem.level
                // One drawable is created per bind and tinted only inside the matching level
                // branch.
                val unwrappedDrawable = VectorDrawableCompat.create(
                    context.resources,
                    R.drawable.bg_solid_short_radius,
                    context.theme
                )
                // Only the exact strings A1 to C2 match. Any other value, such as lowercase "a1",
                // hides the label even though it was just made visible.
                when (currentItem.level) {
                    "A1" -> {
                        unwrappedDrawable!!.setTint(Color.parseColor("#1b5e20"))
                        binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvLevel.setBackgroundDrawable(unwrappedDrawable)
                    }
                    "A2" -> {
                        unwrappedDrawable!!.setTint(Color.parseColor("#a5d6a7"))
                        binding.tvLevel.setTextColor(Color.parseColor("#1b5e20"))
                        binding.tvLevel.setBackgroundDrawable(unwrappedDrawable)
                    }
                    "B1" -> {
                        unwrappedDrawable!!.setTint(Color.parseColor("#feed01"))
                        binding.tvLevel.setTextColor(Color.parseColor("#FF9800"))
                        binding.tvLevel.setBackgroundDrawable(unwrappedDrawable)
                    }
                    "B2" -> {
                        unwrappedDrawable!!.setTint(Color.parseColor("#FF9800"))
                        binding.tvLevel.setTextColor(Color.parseColor("#feed01"))
                        binding.tvLevel.setBackgroundDrawable(unwrappedDrawable)
                    }
                    "C1" -> {
                        unwrappedDrawable!!.setTint(Color.parseColor("#f44336"))
                        binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvLevel.setBackgroundDrawable(unwrappedDrawable)
                    }
                    "C2" -> {
                        unwrappedDrawable!!.setTint(Color.parseColor("#b71c1c"))
                        binding.tvLevel.setTextColor(Color.parseColor("#e57373"))
                        binding.tvLevel.setBackgroundDrawable(unwrappedDrawable)
                    }
                    else -> {
                        binding.tvLevel.visibility = GONE
                    }
                }
            } else {
                binding.tvLevel.visibility = GONE
            }


            //Click Image
            binding.ivImage.setOnClickListener {
                // The image string is passed on as the link. The listener is set whether or not
                // the image is shown.
                imageClickInWordsMeaningListener.onImageClick(currentItem.word_definition_image!!)
            }

            // کلیک روی dialog مربوط به مثال های تصویری
            binding.cvMediaExamples.setOnClickListener {
                // The row's id is sent with the fixed type "word_definition". The add-to-Leitner
                // click below does the same.
                onRequestForShowExamplesListener.onShowExamplesRequested(
                    currentItem.id,
                    "word_definition"
                )
            }


            // کلیک روی dialog مربوط به افزودن به لایتنر
            binding.cvAddToLeitner.setOnClickListener {
                onAddToLeitnerClickListener.onAddToLeitnerClick(
                    currentItem.id,
                    "word_definition"
                )
            }


        }

    }

    interface OnRequestForShowExamplesListener {
        fun onShowExamplesRequested(id: Long, type: String)
    }

    fun setOnRequestForShowExamplesListener(listener: OnRequestForShowExamplesListener) {
        this.onRequestForShowExamplesListener = listener
    }

    interface OnImageClickListener {
        fun onImageClick(link: String)
    }

    fun setImageClickInWordsMeaningListener(listener: OnImageClickListener) {
        this.imageClickInWordsMeaningListener = listener
    }

    interface OnAddToLeitnerClickListener {
        fun onAddToLeitnerClick(id: Long, type: String)
    }

    fun setOnAddToLeitnerClickListener(listener: OnAddToLeitnerClickListener) {
        this.onAddToLeitnerClickListener = listener
    }


    /**
     * Using the position as the view type means a holder created for one position is only rebound
     * at that same position, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is the adapter position, not the definition's id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: WordDefinitionViewHolder, position: Int) {

        // bind runs only for a non-null item, so a null entry leaves the holder's earlier content
        // in place.
        val currentItem = getItem(position)

        if (currentItem != null) {

            holder.bind(currentItem)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordDefinitionViewHolder {
        val binding =
            DefinitionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's context goes into the holder for inflating chips, loading fonts and colors,
        // and building nested layout managers.
        return WordDefinitionViewHolder(binding, parent.context)
    }

    companion object {
        /**
         * Rows count as the same item when their ids match, and they are rebound only when equals
         * reports a change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Definition>() {
            override fun areItemsTheSame(
                oldItem: Definition,
                newItem: Definition
            ): Boolean {
                return isIdSame(oldItem, newItem)
            }

            override fun areContentsTheSame(
                oldItem: Definition,
                newItem: Definition
            ): Boolean {
                return isContentSame(oldItem, newItem)
            }

            private fun isContentSame(
                oldItem: Definition, newItem: Definition
            ) = oldItem == newItem

            private fun isIdSame(
                oldItem: Definition, newItem: Definition
            ) = oldItem.id == newItem.id
        }
    }

    // تابعی برای بررسی روشن یا تیره بودن رنگ
    fun isLightColor(color: Int): Boolean {
        // Weighted luminance is scaled to 0..1. White gives (0.299+0.587+0.114)*255/255 = 1, so 1
        // - 1 = 0 and the result is false. Black gives 0, so the result is true.
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
            color
        )) / 255
        // true when the color is dark enough for white text
        return 1 - luminance >= 0.5
    }


    /**
     * Every example adapter created since the last call is shut down; with no row bound yet, nothing.
     */
    fun clearItems() {
        // The list is cleared after shutdown, so a second call does nothing until more rows are
        // bound.
        exampleAdapters.forEach { it.shutdownTts() }
        exampleAdapters.clear()
    }
}
