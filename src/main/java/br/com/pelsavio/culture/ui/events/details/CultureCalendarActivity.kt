package br.com.pelsavio.culture.ui.events.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import br.com.pelsavio.culture.entity.PaginatedEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.culture.events.CalendarEventAdapter
import app.ui.topnavbar.TopNavBarIcon
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.databinding.ActivityCultureCalendarBinding
import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.features.entity.Filter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import shared.CultureSharedActivity
import util.DateFormatUtil
import java.util.Calendar
import java.util.Locale

/**
 * The culture events calendar: a day chosen on the calendar (the event page's date, else today)
 * lists that day's events, with the event page's genre and location filters.
 */
class CultureCalendarActivity : BaseBagOpenerActivity<ActivityCultureCalendarBinding>(), CultureSharedActivity {

    override val binding: ActivityCultureCalendarBinding by lazy {
        ActivityCultureCalendarBinding.inflate(layoutInflater)
    }

    override fun isSecureScreen(): Boolean = false

    private val viewModel: EventPageViewModel by viewModel()

    private val adapter = CalendarEventAdapter()

    private var dayEvents: LiveData<PagingData<PaginatedEvent>>? = null

    override fun loadBag() {
        binding.headerCultureCalendar.apply {
            type = TopNavBarType.WHITE
            hasBackButton = true
            title = getString(R.string.event_calendar)
            setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
        }.also {
            it.setupWindow(binding.root, window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvCultureCalendar.layoutManager = LinearLayoutManager(this)
        binding.rvCultureCalendar.adapter = adapter
        adapter.addLoadStateListener { states ->
            // No events that day (the search answers an empty page as an error) shows the empty text
            // in place of the list, which still holds the previous day's events.
            val empty = states.refresh is androidx.paging.LoadState.Error
            binding.tvCultureCalendarEmpty.visibility = if (empty) android.view.View.VISIBLE else android.view.View.GONE
            binding.rvCultureCalendar.visibility = if (empty) android.view.View.GONE else android.view.View.VISIBLE
        }

        val day = intent.extras?.get(EventCultureArgument.START_DATE) as? Long ?: Calendar.getInstance().timeInMillis
        binding.cvCultureCalendar.setSelectedDate(day)
        binding.cvCultureCalendar.setOnDateSelectedListener(::showDay)
        showDay(day)
    }

    /** Lists the events of the day of [millis]. */
    private fun showDay(millis: Long) {
        val date = DateFormatUtil.getDateFormat("yyyy-MM-dd", Locale.US).format(millis)
        val filter = Filter(
            fromDate = date,
            toDate = date,
            fromPrice = null,
            toPrice = null,
            genres = intent.getStringArrayListExtra(EventCultureArgument.GENRE_FILTER).orEmpty(),
            locations = intent.getStringArrayListExtra(EventCultureArgument.LOCATION_FILTER).orEmpty()
        )
        // Only the chosen day's events are observed.
        dayEvents?.removeObservers(this)
        dayEvents = viewModel.getFilteredEvents(filter).also { events ->
            events.observe(this) { page ->
                @Suppress("UNCHECKED_CAST")
                lifecycleScope.launch { adapter.submitData(page as PagingData<Any>) }
            }
        }
    }

    companion object {
        /** Opens the calendar with the campaign the event page has (its own source campaign and medium). */
        fun loadBagWithCampaign(activity: Activity, vararg arguments: Pair<String, Any?>) = open(activity, arguments)

        /** Opens the calendar with the campaign extras the event page was opened with, if any. */
        fun loadBagWithoutCampaign(activity: Activity, vararg arguments: Pair<String, Any?>) = open(activity, arguments)

        private fun open(activity: Activity, arguments: Array<out Pair<String, Any?>>) {
            // The genre and location lists travel as string array lists.
            val extras = arguments.map { (key, value) -> key to ((value as? List<*>)?.let { ArrayList(it) } ?: value) }
            activity.startActivity(Intent(activity, CultureCalendarActivity::class.java).putExtras(bundleOf(*extras.toTypedArray())))
        }
    }
}
