/*
 * Displays a film's parts as RecyclerView rows, each with English and Persian titles, a part
 * number, a rounded poster and an optional label badge. As a ListAdapter it diffs every list given
 * to submitList with DIFF_CALLBACK and rebinds only the rows that changed. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder hands off to bindItem, which fetches the item and
 * calls the holder's bind. The holder is an inner class, so bind reads the adapter's click
 * listener and writes its helper field. setOnItemClickListener must therefore be called before any
 * play button is tapped.
 */
package com.braretia.braretia.ui.film.paginate_list_film.part

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.film_detail_new.FilmParent
import app.binding.ItemChapterFilmBinding
import utils.ContextHelper

class FilmPartAdapter : ListAdapter<FilmParent, FilmPartAdapter.FilmViewHolder>(DIFF_CALLBACK) {

    /**
     * ViewHolder for the adapter
     */
    inner class FilmViewHolder(private val binding: ItemChapterFilmBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        /** To set Film data to UI elements **/
        @SuppressLint("SetTextI18n")
        fun bind(data: FilmParent, position: Int) {
            // Each bind replaces the adapter-wide helper with one built from this holder's
            // context, which overwrites any value passed in through setHelper.
            helper = ContextHelper(context)

            binding.titleText.text = data.english_name
            binding.persianTitleText.text = data.persian_name
            // The part number counts from one and comes from the adapter position, so the first
            // row (position 0) reads 1 and the fourth reads 4. It follows list order, not any
            // field of the item.
            binding.partCountText.text = "قسمت ${position + 1}"

            // Glide shows the placeholder drawable until the poster loads, and RoundedCorners(30)
            // clips the image with a 30-pixel corner radius.
            Glide
                .with(context)
                .load(data.film_poster)
                .placeholder(R.drawable.place_holder_film)
                .apply(
                    RequestOptions()
                        .transform(
                            RoundedCorners(
                                30
                            )
                        )
                )
                .into(binding.singerImage)
            binding.playButton.setOnClickListener {
                // onItemClickListener is lateinit, so a tap before setOnItemClickListener has been
                // called throws UninitializedPropertyAccessException.
                onItemClickListener.onItemClick(data)
            }

            // Both branches set visibility because holders are reused. Without the GONE branch, a
            // row with no label could keep the badge of an earlier item. GONE also frees the
            // badge's space.
            if (data.permission_label != null && data.permission_label.isNotEmpty()) {
                binding.freeText.visibility = View.VISIBLE
                binding.freeText.text = data.permission_label
            } else {
                binding.freeText.visibility = View.GONE
            }
        }

    }

    companion object {

        /** Diff callback for comparing film parts */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<FilmParent> =
            object : DiffUtil.ItemCallback<FilmParent>() {
                override fun areItemsTheSame(
                    oldItem: FilmParent,
                    newItem: FilmParent,
                ): Boolean = oldItem == newItem


                override fun areContentsTheSame(
                    oldItem: FilmParent,
                    newItem: FilmParent,
                ): Boolean {

                    return oldItem.id == newItem.id
                }

            }
    }

    /** inflates the item layout and creates its view holder **/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilmViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself later.
        val binding = ItemChapterFilmBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FilmViewHolder(binding, parent.context)
    }

    /** listener for clicks on an item */
    fun interface OnItemClickListener {
        fun onItemClick(data: FilmParent)
    }

    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }


    /** listener for analyze actions **/
    interface OnAnalyzeListener {}

    private lateinit var onAnalayzeListener: OnAnalyzeListener
    fun setOnAnalyzeListener(onAnalayzeListener: OnAnalyzeListener) {
        this.onAnalayzeListener = onAnalayzeListener
    }

    private var helper: ContextHelper? = null

    /** binds the item at the given position to the holder, if present **/
    fun bindItem(holder: FilmPartAdapter.FilmViewHolder, position: Int) {
        val item: FilmParent? = getItem(position)
        if (item != null) {
            holder.bind(item, position)
        }
    }

    /** define interface about showing the parts */
    interface OnShowPartsListener {

    }

    /** setter for the context helper */
    fun setHelper(helper: ContextHelper) {
        this.helper = helper
    }

    private lateinit var onShowPartsListener: OnShowPartsListener

    /** setter for the show parts listener */
    fun setOnShowPartsListener(clickPartsListener: OnShowPartsListener) {
        this.onShowPartsListener = clickPartsListener
    }

    override fun onBindViewHolder(holder: FilmViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
