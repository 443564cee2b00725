/*
 * Draws the loading and error row that a paged list shows above or below its items. Paging picks
 * the LoadState, onBindViewHolder passes it to the holder, and the holder shows a spinner, or an
 * error message with a retry button. The retry function is taken once in the constructor and
 * attached to each holder's button when the holder is created.
 */
package loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadStateFooterBinding

/**
 * Header/footer row of the paged lists: a spinner while a page loads, the error text and a retry
 * button (which calls [retry]) when it fails.
 */
class RetryLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<RetryLoadStateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = LoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, retry)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    class ViewHolder(private val binding: LoadStateFooterBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder in init rather than on each bind, because the same retry
            // function serves every load state.
            binding.buttonRetry.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Error) {
                // The message is set only for an error. In every other state it is hidden by the
                // line below, so old text is never seen.
                binding.textView.text = loadState.error.localizedMessage
            }
            // In the NotLoading state all three views are hidden.
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.buttonRetry.isVisible = loadState is LoadState.Error
            binding.textView.isVisible = loadState is LoadState.Error
        }
    }
}
