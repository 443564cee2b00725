/*
 * Shows a list of idiom definitions in a RecyclerView, one row per definition, with the definition
 * text, nested lists of examples and links, category chips, a level badge, an optional image, a
 * description and a count of media examples. The ListAdapter diffs rows by id first and then by
 * equality. Each bind builds fresh nested adapters and stores them in the shared adapter fields,
 * so those fields always hold the adapters of the row bound last. Clicks are passed to lateinit
 * listeners, which must be set through their setters before any row is clicked.
 */
package com.braretia.braretia.ui.solteria

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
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
import com.braretia.braretia.data.api.entity.word.idiom.IdiomDefinition
import app.binding.IdiomMeaningItemBinding
import ui.speech.IdiomExampleAdapter
import link.LinkAdapter

class IdiomDefinitionAdapter :
    ListAdapter<IdiomDefinition, RecyclerView.ViewHolder>(diffCallback) {


    companion object {
        /**
         * Two rows count as the same item when their ids match, so an edited definition with the
         * same id is updated in place. Content equality uses ==, so it depends on how
         * IdiomDefinition defines equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<IdiomDefinition>() {
            override fun areItemsTheSame(oldItem: IdiomDefinition, newItem: IdiomDefinition): Boolean {
                // Check for unique identifiers here
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: IdiomDefinition, newItem: IdiomDefinition): Boolean {
                // Compare the contents of the objects here
                return oldItem == newItem
            }
        }
    }

    /**
     * Holds only the example adapter from the most recent bind. notifyAdapterChanged reads it, so
     * calling that before any row is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: IdiomExampleAdapter
    /**
     * Like adapter, this public field is replaced on every bind and points at the link adapter of
     * the last bound row.
     */
    lateinit var adapterLink: LinkAdapter

    fun isLightColor(color: Int): Boolean {
        // Computes weighted luma and returns true when it is at most 127.5. Pure red gives
        // 0.299*255=76.2, so 1-76.2/255=0.70 is not below 0.5 and the result is true. White gives
        // 255, so 1-255/255=0 and the result is false.
        return !(1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 < 0.5)
    }

    fun bindItem(holder: IdiomViewHolder, position: Int) {
        // Binds the item at the adapter position to the holder.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IdiomViewHolder {
        //how to have view binding objects, same as in fragments
        val binding = IdiomMeaningItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // The parent context is kept by the holder for the nested adapters, the chips, font lookup
        // and Glide.
        return IdiomViewHolder(binding, parent.context)
    }

    inner class IdiomViewHolder(
        private val binding: IdiomMeaningItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentItem: IdiomDefinition) {

            binding.tvWord.text = currentItem.definition

            // A new nested adapter is made on every bind, so recycled rows never keep examples
            // from an earlier item.
            adapter = IdiomExampleAdapter(context)
            binding.rvMeansExample.adapter = adapter
            binding.rvMeansExample.layoutManager = LinearLayoutManager(context)
            adapter.submitList(currentItem.idiom_definition_examples)

            adapterLink = LinkAdapter()
            binding.rvSynOpp.adapter = adapterLink
            binding.rvSynOpp.layoutManager = LinearLayoutManager(context)
            adapterLink.submitList(currentItem.links)

            // Add chips for categories
            binding.cgCategories.removeAllViews()
            currentItem.categories.forEach { category ->
                val chip = Chip(context).apply {
                    text = category.title
                    // Color.parseColor throws IllegalArgumentException for a malformed string, so
                    // every category color must be a parseable value such as a #RRGGBB hex string.
                    chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(category.color))
                    isCloseIconVisible = false
                    typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.vazir_medium), Typeface.NORMAL)

                    // White text is used when isLightColor returns true (luma at most 127.5) and
                    // black text otherwise.
                    val textColor = if (isLightColor(Color.parseColor(category.color))) {
                        R.color.white
                    } else {
                        R.color.colorBlack
                    }
                    setTextColor(ContextCompat.getColor(context, textColor))
                }
                // Chips are appended to chipCategories. Chips that an earlier item left on this
                // recycled view are removed before the loop.
                binding.cgCategories.addView(chip)
            }

            //set level for idiom definition
            if (currentItem.level != null && currentItem.level!!.isNotEmpty()) {

                binding.tvLevel.visibility = View.VISIBLE
                binding.tvLevel.text = currentItem.level
                // Each bind creates its own drawable, so the tint set here applies only to this
                // badge. If create returns null, the !! in the chosen branch throws.
                val drawable = VectorDrawableCompat.create(context.resources, R.drawable.bg_solid_short_radius__5, context.theme)
                // Only the exact strings A1, A2, B1, B2, C1 and C2 get a badge. Any other
                // non-empty value, for example "a1", hides it.
                when(currentItem.level) {
                    "A1" -> {
                        drawable!!.setTint(Color.parseColor("#1b5e20"))
                        binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvLevel.setBackgroundDrawable(drawable)
                    }
                    "A2" -> {
                        drawable!!.setTint(Color.parseColor("#a5d6a7"))
                        binding.tvLevel.setTextColor(Color.parseColor("#1b5e20"))
                        binding.tvLevel.setBackgroundDrawable(drawable)
                    }
                    "B1" -> {
                        drawable!!.setTint(Color.parseColor("#feed01"))
                        binding.tvLevel.setTextColor(Color.parseColor("#FF9800"))
                        binding.tvLevel.setBackgroundDrawable(drawable)
                    }
                    "B2" -> {
                        drawable!!.setTint(Color.parseColor("#FF9800"))
                        binding.tvLevel.setTextColor(Color.parseColor("#feed01"))
                        binding.tvLevel.setBackgroundDrawable(drawable)
                    }
                    "C1" -> {
                        drawable!!.setTint(Color.parseColor("#f44336"))
                        binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvLevel.setBackgroundDrawable(drawable)
                    }
                    "C2" -> {
                        drawable!!.setTint(Color.parseColor("#b71c1c"))
                        binding.tvLevel.setTextColor(Color.parseColor("#e57373"))
                        binding.tvLevel.setBackgroundDrawable(drawable)
                    }
                    else -> {
                        // Hiding is needed because a recycled row may still show the badge of an
                        // earlier item.
                        binding.tvLevel.visibility = View.GONE
                    }
                }
            } else {
                // Covers a null or empty level, so the recycled view does not keep a stale badge.
                binding.tvLevel.visibility = View.GONE
            }

            // set image for idiom definition
            if (currentItem.idiom_definition_image?.isNotEmpty() == true) {
                binding.ivImage.visibility = View.VISIBLE

                // Shows the placeholder while the image loads and rounds the corners with a radius
                // of 24 pixels.
                Glide.with(context)
                    .load(currentItem.idiom_definition_image)
                    .placeholder(R.drawable.place_holder_album)
                    .apply(RequestOptions().transform(RoundedCorners(24)))
                    .into(binding.ivImage)
            } else {
                binding.ivImage.visibility = View.GONE
            }

            //set description for idiom
            if (currentItem.description != null && currentItem.description!!.isNotEmpty()) {
                binding.tvDescription.visibility = View.VISIBLE
                binding.tvDescription.text = currentItem.description
            } else {
                binding.tvDescription.visibility = View.GONE
            }

            // The media-examples card is shown only for a positive joins_count. Zero or a negative
            // value hides it.
            if (currentItem.joins_count > 0) {
                binding.cvMediaExamples.visibility = View.VISIBLE
                binding.tvNumberMediaExample.text = currentItem.joins_count.toString()
            } else {
                binding.cvMediaExamples.visibility = View.GONE
            }

            binding.ivImage.setOnClickListener {
                // ivImage is GONE when the image string is null or empty, so this click fires only
                // for rows that had a non-empty image.
                imageClickInMeaningListener.onImageClick(currentItem.idiom_definition_image!!)
            }

            binding.cvMediaExamples.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, not when the row is
                // bound. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                // The type string tells the receiver which kind of entity the id refers to.
                onRequestForShowExamplesListener.onShowExamples(
                    currentItem.id,
                    "idiom_definition",
                    bindingAdapterPosition,
                )
            }

            binding.cvAddToLeitner.setOnClickListener {
                // Passes the definition id together with the same type string used for the
                // examples request.
                onAddToLeitnerClickListener.onAddToLeitner(
                    currentItem.id, "idiom_definition"
                )
            }
        }
    }

    /**
     * Declared as a fun interface so that callers can pass a lambda to the setter.
     */
    fun interface OnRequestForShowExamplesListener {
        fun onShowExamples(id: Long, type: String, position: Int)
    }
    /**
     * Read only inside the click handler, so a click before setOnShowExamplesListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onRequestForShowExamplesListener: OnRequestForShowExamplesListener

    fun setOnShowExamplesListener(listener: OnRequestForShowExamplesListener) {
        this.onRequestForShowExamplesListener = listener
    }

    fun interface OnImageClickListener {
        fun onImageClick(imageUrl: String)
    }
    /**
     * Must be set before any image is tapped, for the same reason as the other lateinit listeners.
     */
    lateinit var imageClickInMeaningListener: OnImageClickListener

    fun setOnImageClickListener(listener: OnImageClickListener) {
        this.imageClickInMeaningListener = listener
    }

    fun interface OnAddToLeitnerClickListener {
        fun onAddToLeitner(id: Long, type: String)
    }
    /**
     * Receives taps on cvAddToLeitner. It must be set before the first tap, because reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var onAddToLeitnerClickListener: OnAddToLeitnerClickListener

    fun setOnAddToLeitnerListener(listener: OnAddToLeitnerClickListener) {
        this.onAddToLeitnerClickListener = listener
    }

    /**
     * Stored through its setter but not read anywhere in this class. Its interface declares no
     * members.
     */
    lateinit var selectionListener: OnSelectionListener

    interface OnSelectionListener

    fun setOnSelectionListener(listener: OnSelectionListener) {
        this.selectionListener = listener
    }

    /**
     * Like selectionListener, this is only stored here, and its interface has no members.
     */
    lateinit var refreshListener: OnRefreshListener

    interface OnRefreshListener

    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.refreshListener = listener
    }

    fun notifyAdapterChanged() {
        // Reaches only the example adapter of the most recently bound row. Example adapters of
        // other rows are not touched.
        adapter.shutdownTts()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns an IdiomViewHolder.
        bindItem(holder as IdiomViewHolder, position)
    }
}
