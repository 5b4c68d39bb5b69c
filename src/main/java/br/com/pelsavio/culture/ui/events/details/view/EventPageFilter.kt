/*
 * Shows a filtered, paged event list driven by the adapter's refresh state. setAdapter only
 * registers a listener; the list, the count title and the clear-filter button are set up when a
 * refresh finishes. Loading and error states are passed to the host activity reached through
 * onStateChangeListener, which shows loading or empty-filter content.
 */
package br.com.pelsavio.culture.ui.events.details.view

import app.culture.events.PaginatedEventAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.databinding.VhFilterEventListBinding
import decoration.StateChangeListener
import eventpage.CultureEventPageListener
import app.culture.eventpage.EventPageClickAction
import app.orders.adapters.RetryFooterAdapter
import extensions.setOnClick

class EventPageFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var onStateChangeListener: StateChangeListener? = null
    /**
     * Read each time a refresh finishes: true shows the clear-filter button and false hides it, so
     * it should be set before results arrive.
     */
    var featureToggle = false

    private val binding: VhFilterEventListBinding by lazy {
        VhFilterEventListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Last adapter placed in the list, compared by identity so the footer wrapper is built once
     * per adapter rather than on every load-state change.
     */
    private var attachedAdapter: PaginatedEventAdapter? = null

    fun bindClearFilterAction(action: EventPageClickAction) {
        binding.bClearFilter.setOnClick { action.invoke() }
    }

    fun setAdapter(adapter: PaginatedEventAdapter) {
        adapter.addLoadStateListener { loadState ->
            handleLoadState(adapter, loadState)
        }
    }

    /**
     * Only the source refresh state is checked. When append or prepend loads report through the
     * listener while refresh is idle, the NotLoading branch runs again and the title is
     * recomputed.
     */
    internal fun handleLoadState(adapter: PaginatedEventAdapter, loadState: CombinedLoadStates) {
        when (val loadStateRefresh = loadState.source.refresh) {
            is LoadState.NotLoading -> {
                with(binding.rvFilterEventList) {
                    visibility = View.VISIBLE
                    if (attachedAdapter !== adapter) {
                        attachedAdapter = adapter
                        this.adapter = adapter.withLoadStateFooter(RetryFooterAdapter())
                    }
                }

                // Snapshot size chooses the plural form and is also the number shown. For example,
                // 3 items selects the form for 3 and prints 3.
                val dataList = adapter.snapshot()
                binding.tvCardsTitle.apply {
                    visibility = View.VISIBLE
                    text = this@EventPageFilter.resources.getQuantityString(
                        R.plurals.events_schedule_events_number_label,
                        dataList.size,
                        dataList.size
                    )
                }

                binding.bClearFilter.isVisible = featureToggle

                // The layout manager is set only once, so later refresh events keep the existing
                // one.
                if (binding.rvFilterEventList.layoutManager == null) {
                    binding.rvFilterEventList.layoutManager = LinearLayoutManager(context)
                }
                onStateChangeListener?.also {
                    (it as CultureEventPageListener).activity.showContent()
                }
            }
            LoadState.Loading -> {
                onStateChangeListener?.also {
                    (it as CultureEventPageListener).activity.showLoading()
                }
            }
            is LoadState.Error -> {
                // On refresh failure, the loading view is hidden, the empty content and
                // empty-filter header are shown, and an analytics event is recorded.
                onStateChangeListener?.also {
                    val activity = (it as CultureEventPageListener).activity
                    with(activity){
                        binding.eventPageLoading.visibility = View.GONE
                        binding.clEmptyContent.visibility = View.VISIBLE
                        binding.cvEmptyFilterHeader.visibility = View.VISIBLE
                        analytics.trackEvent("no_events_for_selected_filter")
                    }
                }
            }
        }
    }
}
