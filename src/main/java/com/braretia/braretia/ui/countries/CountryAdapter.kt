/*
 * Shows CountryData items in a RecyclerView through ListAdapter, which compares each submitted
 * list with the previous one using DIFF_CALLBACK. Each row shows the output of CountryFormatter
 * for summarize_2 followed by the dialing code, plus the English name. Tapping a row forwards the
 * item to onItemClickListener.
 */
package com.braretia.braretia.ui.countries

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryItemBinding
import country.CountryData
import country.CountryFormatter

class CountryAdapter : ListAdapter<CountryData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Must be assigned before the first row click, because reading a lateinit property that was
     * never set throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: OnCountryClickListener

    inner class CountryViewHolder(
        private val binding: CountryItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(country: CountryData) {
            // For example, code 98 adds "+98" after the formatted value.
            binding.tvNumber.text = "${CountryFormatter.format(country.summarize_2)} +${country.code}"
            binding.tvCountry.text = country.englishName

            binding.relPopularSongs.setOnClickListener {
                onItemClickListener.onItemClick(country)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CountryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CountryViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a CountryViewHolder for every view
        // type.
        bindHolder(holder as CountryViewHolder, position)
    }

    private fun bindHolder(holder: CountryViewHolder, position: Int) {
        val country = getItem(position)
        // The let skips binding when getItem yields null.
        country?.let { holder.bind(country) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CountryData>() {
            override fun areItemsTheSame(oldItem: CountryData, newItem: CountryData): Boolean {
                // Two rows count as the same item only when the objects are equal under ==.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CountryData, newItem: CountryData): Boolean {
                // Contents are compared by dialing code alone, so changes to other fields do not
                // mark a row as changed.
                return oldItem.code == newItem.code
            }
        }
    }

    interface OnCountryClickListener {
        fun onItemClick(country: CountryData)
    }
}
