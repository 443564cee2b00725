/*
 * Shows grammar entries in a RecyclerView list. The ListAdapter diffs submitted lists of Data,
 * GrammarViewHolder binds each row, and two row buttons report the item's id through listener
 * interfaces set by the caller. Each row also gets a level badge coloured by its level string, and
 * a toggle that expands or collapses an analysis section.
 */
package app.grammar.list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGrammarBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.grammar.grammar_details.Data
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class GrammarAdapter : ListAdapter<Data, GrammarAdapter.GrammarViewHolder>(diffCallback) {

    /**
     * Both listeners are lateinit, so they must be set through the setters below before any row is
     * clicked; reading an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var onAddRemoveGrammarClick: OnAddRemoveGrammarClickListener
    lateinit var onGrammarDetails: OnGrammarDetailsListener
    fun setOnAddRemoveGrammarClickListener(onAddRemoveGrammarClick: OnAddRemoveGrammarClickListener){
        this.onAddRemoveGrammarClick = onAddRemoveGrammarClick
    }
    fun setOnGrammarDetailsListener(onGrammarDetails: OnGrammarDetailsListener){
        this.onGrammarDetails = onGrammarDetails
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrammarViewHolder {
        val itemBinding =
            ItemGrammarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GrammarViewHolder(itemBinding, parent.context)
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves to another position in the
     * list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder created for one
     * position is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: GrammarViewHolder, position: Int) {
        // getItem comes from Java, so the safe call skips binding if it yields null.
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        /**
         * Items count as the same entry only when Data equality holds. Their contents count as
         * unchanged when english_name matches, so a change to other fields alone does not trigger
         * a rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.english_name == newItem.english_name
            }
        }
    }
    interface OnGrammarDetailsListener{
        fun onDetailsClicked(id: String)
    }
    interface OnAddRemoveGrammarClickListener{
        fun onAddRemoveClicked(id: Int)
    }

    inner class GrammarViewHolder(
        private val binding: ItemGrammarBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both click listeners are registered again on every bind, so each one captures the item
         * currently shown in this holder.
         */
        fun bind(currentItem: Data) {
            binding.tvWord.text = currentItem.persian_name
            binding.tvType.text = currentItem.english_name
            binding.learnCompletely.setOnClickListener {
                onGrammarDetails.onDetailsClicked(currentItem.id.toString())
            }
            binding.tvKnow.setOnClickListener {
                onAddRemoveGrammarClick.onAddRemoveClicked(
                    currentItem.id
                )
            }
            binding.tvDescription.text = currentItem.description
            binding.tvGrammarsLevel.text = currentItem.level

            val backgroundDrawable = VectorDrawableCompat.create(
                context.resources,
                R.drawable.bg_solid_short_radius__5,
                context.theme
            )
            // Maps the level to a pair of background and text colours. For example, "B1" tints the
            // badge with the first colour of its pair and sets the text to the second. Any other
            // value, including a different letter case, yields null.
            val levelColorPair = when (currentItem.level) {
                "A1" -> "#1b5e20" to "#FFFFFF"
                "A2" -> "#a5d6a7" to "#1b5e20"
                "B1" -> "#feed01" to "#FF9800"
                "B2" -> "#FF9800" to "#feed01"
                "C1" -> "#f44336" to "#FFFFFF"
                "C2" -> "#b71c1c" to "#e57373"
                else -> null
            }
            // Unknown levels hide the badge, and the drawable is only force-unwrapped for a known
            // level.
            if (levelColorPair == null) {
                binding.tvGrammarsLevel.visibility = View.GONE
            } else {
                backgroundDrawable!!.setTint(Color.parseColor(levelColorPair.first))
                binding.tvGrammarsLevel.setTextColor(Color.parseColor(levelColorPair.second))
                binding.tvGrammarsLevel.background = backgroundDrawable
            }
            // The expanded flag is captured by the listener closure and starts false at each bind.
            // Each tap flips it and sets the section visibility, label text and arrow rotation
            // together.
            var isMoreExpanded = false
            binding.tvMore.setOnClickListener {
                isMoreExpanded = !isMoreExpanded
                if (isMoreExpanded) {
                    binding.clAnalysis.visibility = View.VISIBLE
                    binding.tvMore.text = "بستن"
                    binding.ivMore.rotation = 180f // Rotate to show the "collapse" state
                } else {
                    binding.clAnalysis.visibility = View.GONE
                    binding.tvMore.text = "نمایش توضیحات"
                    binding.ivMore.rotation = 0f
                }
            }
        }
    }
}
