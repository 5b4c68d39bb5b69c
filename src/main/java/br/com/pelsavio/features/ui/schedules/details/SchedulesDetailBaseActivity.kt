/*
 * An abstract screen that lists schedules in a paged list with pull-to-refresh, a load-more
 * footer, a full-screen loading view and an error view. onCreate sets the content, wires the
 * views, starts observing the view model's state and then asks it to load. Each state either hands
 * new paging data to the adapter, switches between the error view and the list, or goes to one of
 * the abstract hooks that a subclass fills in. The list's callbacks are forwarded to those same
 * hooks.
 */
package br.com.pelsavio.features.ui.schedules.details

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.orders.adapters.RetryFooterAdapter
import app.schedules.adapter.ScheduleDetailAdapter
import app.schedules.items.ScheduleDetailItemModel
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivitySchedulesDetailBaseBinding
import org.koin.android.ext.android.inject
import androidx.core.view.isVisible
import androidx.paging.LoadState
import deeplink.AppLinkRouter as SchedulesNavigator
import app.schedules.items.HistoryItem
import app.schedules.items.OngoingItem
import ui.schedules.details.AttachPaging
import ui.schedules.details.Error
import ui.schedules.details.SchedulesDetailEmptyStateReference
import ui.schedules.details.SchedulesDetailReference

/**
 * Base UI of the Schedules Detail screen
 */
abstract class SchedulesDetailBaseActivity : BaseActivity<ActivitySchedulesDetailBaseBinding>() {

    private val navigator: SchedulesNavigator by inject()

    /**
     * Final, so no subclass can mark this screen secure.
     */
    final override fun isSecureScreen() = false

    @get:StringRes
    val titleResId: Int get() = layoutId

    /** The screen's title (a string resource). */
    @get:StringRes
    abstract val layoutId: Int

    final override val binding: ActivitySchedulesDetailBaseBinding by lazy {
        ActivitySchedulesDetailBaseBinding.inflate(layoutInflater)
    }

    /**
     * Built lazily from the navigator and several references to this activity, through which the
     * list's callbacks reach it.
     */
    private val adapter by lazy { ScheduleDetailAdapter(navigator, SchedulesDetailReference(0, this), SchedulesDetailEmptyStateReference(0, this), SchedulesDetailEmptyStateReference(1, this), SchedulesDetailEmptyStateReference(2, this), SchedulesDetailReference(1, this), SchedulesDetailReference(2, this)) }

    abstract val viewModel: SchedulesDetailBaseViewModel

    private fun observeState() {
        observe(viewModel.state) { state ->
            if (state is AttachPaging) adapter.submitData(lifecycle, state.pagingData)
            // The error view and the list are shown exclusively, so exactly one of them is visible
            // after any state.
            binding.errorView.isVisible = state is Error
            binding.schedulesDetailContent.isVisible = state !is Error
            when (state) {
                is SchedulesDetailState.SchedulePresentation -> showSchedule(state.scheduleDetail)
                SchedulesDetailState.LoadingPresentation -> showLoading()
                SchedulesDetailState.ErrorPresentation -> showMessage(getString(R.string.no_schedules_detail_found))
                SchedulesDetailState.EndOfListPresentation -> {}
                SchedulesDetailState.EmptyPresentation -> showEmptyState()
            }
        }
    }

    private fun initUI() {
        binding.toolbar.apply {
            title = getString(titleResId)
            setOnBackClickListener(::finish)
        }
        binding.errorView.apply {
            title = getString(R.string.schedules_error_title)
            message = getString(R.string.schedules_error_message)
            buttonText = getString(R.string.schedules_error_button_text)
            buttonAction = { onRetry() }
        }
        with(binding.schedulesDetailContent) {
            layoutManager = LinearLayoutManager(this@SchedulesDetailBaseActivity)
            adapter =
                this@SchedulesDetailBaseActivity.adapter.withLoadStateFooter(RetryFooterAdapter { viewModel.loadSchedules() })
        }
        binding.schedulesDetailSwipeRefreshLayout.apply {
            setOnRefreshListener(viewModel::loadSchedules)
        }
        adapter.addLoadStateListener { SchedulesDetailReference(3, viewModel).invoke(it) }
        adapter.addLoadStateListener {
            // The full-screen loader appears only while the first page loads into an empty list.
            // For example, a refresh in Loading with 0 items shows it, but with 5 items already
            // listed it stays hidden and the existing rows remain on screen.
            binding.loadingView.isVisible = it.refresh is LoadState.Loading && adapter.itemCount == 0
            // The swipe spinner is cleared once the refresh ends, whether it ends as NotLoading or
            // as Error.
            if (it.refresh !is LoadState.Loading) binding.schedulesDetailSwipeRefreshLayout.isRefreshing = false
        }
    }

    abstract fun onRescheduleClick(scheduleId: String)

    abstract fun onCancelSchedule(scheduleId: String)

    abstract fun showEmptyState()

    abstract fun showSchedule(scheduleDetail: ScheduleDetailItemModel)

    abstract fun showLoading()

    abstract fun hideLoading()

    abstract fun showMessage(message: String?)

    abstract fun onRetry()

    /*
     * The list's callbacks (SchedulesDetailReference, SchedulesDetailEmptyStateReference) under the
     * subclasses' names: a tap on a card, a past schedule that was canceled, an upcoming one whose
     * status is unknown, the empty state's button, and the empty upcoming and history rows shown.
     */
    fun onOngoingClicked(item: Any) = when (item) {
        is OngoingItem -> showSchedule(item.item)
        is HistoryItem -> showSchedule(item.item)
        else -> Unit
    }

    /**
     * Each of these forwards to an abstract hook, so the subclass decides what a list event does;
     * the string argument is passed on unchanged.
     */
    fun onShowHistoryCanceled(title: String) = onRescheduleClick(title)

    fun onOngoingTagError(title: String) = onCancelSchedule(title)

    fun onEmptyStateButtonClick() = onRetry()

    fun onOngoingEmptyState() = hideLoading()

    fun onHistoryEmptyState() = showLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding is inflated here, before initUI and observeState touch its views.
        setContentView(binding.root)
        window.setStatusBarColor(getColor(R.color.white))
        initUI()
        observeState()
        // Runs after observeState, so the first state that the load produces already has an
        // observer.
        viewModel.loadSchedules()
    }

}
