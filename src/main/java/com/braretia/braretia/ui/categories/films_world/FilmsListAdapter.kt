/*
 * Shows film entries as clickable cards in a RecyclerView, with ListAdapter diffing each submitted
 * list through DIFF_CALLBACK. onCreateViewHolder inflates FilmItemBinding and hands the parent's
 * context to the ViewHolder for image loading. onBindViewHolder passes each item to bind, which
 * fills the poster, label and titles. Clicks go to onItemClickListener, which the owner must
 * assign before any row is tapped.
 */
package com.braretia.braretia.ui.categories.films_world

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import app.binding.FilmItemBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class FilmsListAdapter : ListAdapter<DataX, FilmsListAdapter.ViewHolder>(DIFF_CALLBACK) {
    private val TAG = "ShowTextAdapter"

    /**
     * Declared lateinit, so tapping a row before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener:FilmsListAdapter.OnItemClickListener
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataX>() {
            override fun areItemsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                return oldItem== newItem
            }

            override fun areContentsTheSame(oldItem: DataX, newItem: DataX): Boolean {
                return oldItem.id==newItem.id
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilmsListAdapter.ViewHolder {
        val binding =
            FilmItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val context = parent.context
        return ViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: FilmsListAdapter.ViewHolder, position: Int) {
       getItem(position)?.let {
            holder.bind(it)
        }
    }

    interface  OnItemClickListener{
        fun onFilmClick(data:DataX)
    }
    inner class ViewHolder(private val binding: FilmItemBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DataX) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.relMostPopularSongs.setOnClickListener {
                onItemClickListener.onFilmClick(data)
            }
            // The placeholder shows until the poster loads, and RoundedCorners(30) rounds the
            // image with a 30-pixel radius.
            Glide.with(context).load(data.film_poster).placeholder(R.drawable.place_holder_film).
            apply(RequestOptions().transform( RoundedCorners(30))).
                into(binding.ivSinger)

            // GONE rather than INVISIBLE, so an item without a label leaves no empty space.
            if (data.permission_label.isNullOrEmpty()==false)
            {
                binding.tvFree.visibility=View.VISIBLE
                binding.tvFree.text=data.permission_label
            }else{
                binding.tvFree.visibility=View.GONE
            }
            // The Persian name is always shown, and the second title comes from the parent chain,
            // at most two levels up. With no parent the title is empty. With a parent that has no
            // parent of its own, it is the parent's english_name. Otherwise it is the
            // grandparent's english_name, even when that grandparent has a parent too.
            if (data.film_parent==null)
            {
                binding.tvPersianTitle.text=data.persian_name
                binding.tvTitle.text=""
            }else{
                if (data.film_parent!!.film_parent==null)
                {
                    binding.tvPersianTitle.text=data.persian_name
                    binding.tvTitle.text= data.film_parent!!.english_name
                }else
                {
                    binding.tvPersianTitle.text=data.persian_name
                    binding.tvTitle.text= data.film_parent!!.film_parent!!.english_name
                }
            }





        }
    }
}
