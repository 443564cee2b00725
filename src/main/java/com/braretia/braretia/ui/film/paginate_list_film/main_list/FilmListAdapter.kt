/*
 * Shows paged film entries in a RecyclerView. The paging library hands items to onBindViewHolder,
 * and each view holder fills the titles, poster and label from one entry. A click on a row goes to
 * the listener given through setOnItemClickListener. DIFF_CALLBACK lets the adapter match entries
 * by id and redraw only those whose content changed. The listener must be set before any row is
 * clicked, because the field is lateinit and reading it unset throws.
 */
package com.braretia.braretia.ui.film.paginate_list_film.main_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import app.binding.FilmItemBinding

class FilmListAdapter : PagingDataAdapter<DataX, FilmListAdapter.FilmViewHolder>(DIFF_CALLBACK) {
    val TAG = "ShowTextAdapter"

    override fun onBindViewHolder(
        holder: FilmViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // getItem returns null for a placeholder slot that is not loaded yet, and such a row is
        // left unbound.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilmViewHolder {
        val binding = FilmItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilmViewHolder(binding,parent.context)
    }
     inner class FilmViewHolder(
        private val binding: FilmItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
         fun bind(dataX: DataX) {
             binding.tvTitle.setText(dataX.english_name)
             binding.tvPersianTitle.text=dataX.persian_name
             // The listener field is read at tap time, not at bind time, so a listener set after
             // binding still applies.
             binding.relMostPopularSongs.setOnClickListener{
                 onItemClickListener.onItemClick(dataX)
             }
             Glide.with(context)
                 .load(dataX.film_poster)
                 .placeholder(R.drawable.place_holder_film)
                 .apply(
                     RequestOptions().transform(RoundedCorners(30)))
                 .into(binding.ivSinger)

             // A null or empty label hides the tag, and any other text is shown as it is.
             if (dataX.permission_label.isNullOrEmpty()) binding.tvFree.visibility = View.GONE
             else{
                 binding.tvFree.visibility = View.VISIBLE
                 binding.tvFree.text=dataX.permission_label
             }
         }
     }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataX>() {
            override fun areContentsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                // Equal ids mark the same film, so a film whose title changed but whose id did not
                // is redrawn in place.
                return oldItem.id == newItem.id
            }
        }
    }
    interface OnItemClickListener {
        fun onItemClick(data: DataX)
    }
    private lateinit var onItemClickListener: OnItemClickListener

    // متد برای ثبت‌نام شنونده کلیک
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
