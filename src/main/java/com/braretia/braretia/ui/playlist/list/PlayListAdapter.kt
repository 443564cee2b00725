/*
 * Items are diffed by id and by equality of the whole Data. Each holder writes the playlist name
 * and fills five fixed image slots from the first five musics. A click passes only an adapter
 * position to the listener set by the owner, which must look the playlist up itself.
 */
package com.braretia.braretia.ui.playlist.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerListItemBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.list.Data
import com.bumptech.glide.Glide

/**
 * Grid of the user's playlists: the name and up to five covers of the playlist's musics. A click
 * reports the adapter position.
 */
class PlayListAdapter : ListAdapter<Data, PlayListAdapter.ViewHolder>(diffCallback) {

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(private val binding: PlayerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(playlist: Data) {
            binding.tvTitle.text = playlist.name
            // The slots are fixed. For example, with two musics, slots 0 and 1 load posters and
            // slots 2 to 4 are made invisible; musics after the fifth are never shown.
            val covers = listOf(binding.ivMusic0, binding.ivMusic1, binding.ivMusic2, binding.ivMusic3, binding.ivMusic4)
            covers.forEachIndexed { index, imageView -> bindCover(imageView, playlist, index) }
            binding.relMostPopularSongs.setOnClickListener {
                // The position is read when the click happens, so it reflects any moves since
                // bind; RecyclerView reports NO_POSITION (-1) for a holder that has been removed.
                onItemClickListener?.onItemClick(bindingAdapterPosition)
            }
        }

        /**
         * A placeholder shows while the poster loads. INVISIBLE rather than GONE keeps the empty
         * slot's space, so the grid does not shift.
         */
        private fun bindCover(imageView: ImageView, playlist: Data, index: Int) {
            if (index < playlist.musics.size) {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView.context)
                    .load(playlist.musics[index].music.music_poster)
                    .placeholder(R.drawable.music_place_holder)
                    .into(imageView)
            } else {
                imageView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PlayerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean = oldItem == newItem
        }
    }
}
