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

/**
 * Base UI of the Schedules Detail screen
 */
abstract class SchedulesDetailBaseActivity : BaseActivity<ActivitySchedulesDetailBaseBinding>() {

    protected val navigator: SchedulesNavigator by inject()

    final override fun isSecureScreen() = false

    @get:StringRes
    abstract val titleResId: Int

    final override val binding: ActivitySchedulesDetailBaseBinding by lazy {
        ActivitySchedulesDetailBaseBinding.inflate(layoutInflater)
    }

    private val adapter by lazy { ScheduleDetailAdapter() }

    /**
     * initUI binds viewModel::loadSchedules as listeners, so subclasses must have the view model
     * available by onCreate.
     */
    abstract val viewModel: SchedulesDetailBaseViewModel

    private fun observeState() {
        observe(viewModel.state) { state ->
            when (state) {
                is SchedulesDetailState.SchedulePresentation -> showSchedule(state.scheduleDetail)
                SchedulesDetailState.LoadingPresentation -> showLoading()
                // Errors are shown as a message; errorView is only configured here and left to
                // subclasses to show.
                SchedulesDetailState.ErrorPresentation -> showMessage(getString(R.string.no_schedules_detail_found))
                // Nothing to change on screen when the end of the list is reached.
                SchedulesDetailState.EndOfListPresentation -> {}
                SchedulesDetailState.EmptyPresentation -> showEmptyState()
            }
        }
    }

    private fun initUI() {
        binding.toolbar.apply {
            title = getString(titleResId)
            onBackClickListener = ::finish
        }
        binding.errorView.apply {
            title = getString(R.string.schedules_error_title)
            message = getString(R.string.schedules_error_message)
            buttonText = getString(R.string.schedules_error_button_text)
            buttonAction = { onRetry() }
        }
        with(binding.schedulesDetailContent) {
            layoutManager = LinearLayoutManager(this@SchedulesDetailBaseActivity)
            // The footer retry reloads the whole schedule list rather than a single page.
            adapter =
                this@SchedulesDetailBaseActivity.adapter.withFooter(RetryFooterAdapter { viewModel.loadSchedules() })
        }
        binding.schedulesDetailSwipeRefreshLayout.apply {
            setOnRefreshListener(viewModel::loadSchedules)
        }
        adapter.setOnReloadListener(viewModel::loadSchedules)
    }

    abstract fun onRescheduleClick(scheduleId: String)

    abstract fun onCancelSchedule(scheduleId: String)

    abstract fun showEmptyState()

    abstract fun showSchedule(scheduleDetail: ScheduleDetailItemModel)

    abstract fun showLoading()

    abstract fun hideLoading()

    abstract fun showMessage(message: String)

    abstract fun onRetry()

    /**
     * setContentView must precede initUI and observeState, which touch views in the binding. The
     * load runs on every onCreate, including recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setStatusBarColor(getColor(R.color.white))
        initUI()
        observeState()
        viewModel.loadSchedules()
    }

}
