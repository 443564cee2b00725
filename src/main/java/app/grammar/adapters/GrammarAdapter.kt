/*
 * Shows a list of grammar explanations, each row holding an optional subtitle, the explanation
 * text and a nested vertical list of its examples. Every bind creates a new GrammarExamplesAdapter
 * and stores it in the shared listener field. As a result, refreshGrammar reaches only the
 * examples adapter of the row bound last, and it does nothing before the first bind. Rows are
 * matched by id and rebound when equals reports a change.
 */
package app.grammar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.GrammarExplanationBinding
import app.grammar.examples.GrammarExamplesAdapter
import com.braretia.braretia.data.api.entity.grammar.grammar_details_main.GrammerExplanation

class GrammarAdapter : ListAdapter<GrammerExplanation, GrammarAdapter.GrammarViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GrammerExplanation>() {
            override fun areItemsTheSame(
                oldItem: GrammerExplanation,
                newItem: GrammerExplanation,
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: GrammerExplanation,
                newItem: GrammerExplanation,
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrammarViewHolder {
        val binding =
            GrammarExplanationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GrammarViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: GrammarViewHolder, position: Int) {
        val model = getItem(position)
        model?.let(holder::bind)
    }

    fun refreshGrammar() {
        listener?.refresh()
    }

    private var listener: GrammarExamplesAdapter? = null

    inner class GrammarViewHolder(private val binding: GrammarExplanationBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(explanation: GrammerExplanation) {
            // Both branches set visibility because holders are recycled. An untitled row bound
            // after a titled one would otherwise keep showing the old subtitle.
            if (explanation.title.isNullOrEmpty()){
                binding.tvMiniTitle.visibility = View.GONE
            }else{
                binding.tvMiniTitle.visibility = View.VISIBLE
                binding.tvMiniTitle.text = explanation.title
            }

            binding.tvWord.text = explanation.content

            // Creating a fresh adapter per bind keeps a recycled row from showing the previous
            // explanation's examples.
            listener = GrammarExamplesAdapter(context)

            binding.rvExamples.adapter = listener
            binding.rvExamples.layoutManager = LinearLayoutManager(context)

            // The !! holds because listener was assigned a few lines above within this same bind.
            listener!!.submitList(explanation.grammer_examples)



        }
    }
}
