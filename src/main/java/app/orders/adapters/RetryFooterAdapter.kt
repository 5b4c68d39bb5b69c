/*
 * A load-state footer for paged lists. onCreateViewHolder inflates a footer row, and
 * onBindViewHolder shows its spinner only while loading and lets a tap call the stored retry
 * callback only in an error state. The callback is stored untyped and cast back to a function when
 * tapped.
 */
package app.orders.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.culture.databinding.PagingFooterBinding

class RetryFooterAdapter : LoadStateAdapter<RecyclerView.ViewHolder> {
    /**
     * This is fixed at construction; both shorter constructors set it to LOAD_STATE_ERROR, which
     * is 2.
     */
    val loadStateType: Int
    /**
     * This stays null with the no-argument constructor, so taps then do nothing. The as? cast at
     * tap time also yields null for a value that is not a function.
     */
    var onRetryClick: Any? = null

    constructor() : super() {
        loadStateType = LOAD_STATE_ERROR
    }

    /** The error-state footer whose tap runs [onRetryClick]. */
    constructor(onRetryClick: () -> Unit) : this(LOAD_STATE_ERROR, onRetryClick)

    constructor(loadStateType: Int, onRetryClick: () -> Unit) : super() {
        this.loadStateType = loadStateType
        this.onRetryClick = onRetryClick
    }

    /** The footer row: a spinner while the next page loads; a tap retries a failed load. */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val binding = PagingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // An anonymous holder is enough here because bind reaches the views again through
        // PagingFooterBinding.bind on itemView.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // The spinner is shown only in the Loading state; NotLoading and Error both hide it.
        PagingFooterBinding.bind(holder.itemView).pagingFooterLoading.isVisible = loadState is LoadState.Loading
        // A fresh listener is set on every bind and captures that bind's loadState, so a tap
        // retries only when the last bound state was an error.
        holder.itemView.setOnClickListener {
            if (loadState is LoadState.Error) (onRetryClick as? () -> Unit)?.invoke()
        }
    }

    companion object {
        private const val LOAD_STATE_ERROR = 2
    }
}
