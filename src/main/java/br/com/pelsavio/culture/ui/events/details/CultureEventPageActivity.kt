/*
 * Culture events page that shows either the default lists or a filtered list. Genres, locations,
 * price values, the free flag, a date range and two header flags form its state. The filter and
 * calendar dialogs write that state through fragment results. currentFilter() then turns it into a
 * Filter, and applyFilter() posts DefaultScreenState or FilterScreen(filter) to the view model's
 * mutableEvents. The events observer draws the page from that state and calls back into
 * showLoading, showContent, showError and showEmptyState. onResume moves a start date that has
 * passed up to now and reapplies the filter.
 */
package br.com.pelsavio.culture.ui.events.details

import android.os.Bundle
import android.view.View

import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData

import app.culture.eventpage.EventPageClickAction
import app.culture.eventpage.EventPageObserver
import app.culture.eventpage.FilterListener
import app.culture.eventpage.RetrieveEventPageAction

import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.databinding.ActivityEventPageBinding
import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.culture.entity.FilterFeature
import br.com.pelsavio.culture.ui.events.filters.calendar.CalendarFilterDialog
import br.com.pelsavio.culture.ui.events.filters.filter.FilterDialog
import br.com.pelsavio.features.entity.Filter

import app.util.time.CurrentDate as DateProvider
import analytics5.AnalyticsTracker as EventCultureAnalytics
import app.screenstate.DefaultScreenState.instance as DefaultScreenState
import app.screenstate.FilterScreen
import shared.CultureSharedActivity
import eventpage.CultureEventPageListener
import util.DateFormatUtil
import app.ui.topnavbar.TopNavBarIcon

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import android.content.Intent
import java.util.Calendar
import java.util.Locale

class CultureEventPageActivity : BaseBagOpenerActivity<ActivityEventPageBinding>(),
    CultureSharedActivity {
    /**
     * Inflated on first access, which at the latest is setContentView in onCreate.
     */
    override val binding: ActivityEventPageBinding by lazy {
        ActivityEventPageBinding.inflate(
            layoutInflater
        )
    }

    override fun isSecureScreen(): Boolean = false

    private var eventId: String? = null

    /**
     * Replaced wholesale by the filter dialog result, and passed on to the calendar screen and
     * into every Filter.
     */
    private var genreFilters = mutableListOf<String>()
    private var locationFilters = mutableListOf<String>()
    private var hasLoaded = false
    /**
     * Either flag being true makes applyFilter post the filtered state instead of the default one.
     */
    private var filterHeaderVisible: Boolean = false
    private var emptyFilterHeaderVisible: Boolean = false

    /**
     * Start of the chosen date range in millis. 0 means no date was chosen, and every reader
     * treats 0 as absent.
     */
    private var selectedDateMillis = 0L
    /**
     * End of the date range in millis. 0 means no end date, so toDate stays null.
     */
    internal var savedDateMillis = 0L

    private var eventTitle: String? = null
    private var eventCategory: String? = null
    private var eventSlug: String? = null

    internal val viewModel: EventPageViewModel by viewModel()

    internal val analytics by inject<EventCultureAnalytics>()

    /**
     * Supplies today's date when no start date was chosen.
     */
    private val dateProvider by inject<DateProvider>()

    /**
     * Both flags start true, and showEmptyState acts only once both have been set to false.
     */
    internal var genreLoaded = true
    internal var newEventsLoaded = true

    /** The chosen price range (digits), and whether only free events are shown. */
    internal var firstFilterValue: String? = null
    internal var secondFilterValue: String? = null
    internal var filterOptionEnabled = false
    /**
     * Returns the current list object. A dialog result swaps in a new list, so a reference taken
     * earlier keeps the old contents.
     */
    internal val firstFilterItems: List<String> get() = genreFilters
    internal val secondFilterItems: List<String> get() = locationFilters

    /** The first day of the date filter (today when none was chosen). */
    internal val eventDateMillis: Long get() = getEventDateMillis()

    /** The filtered list reports its load states to this screen through it. */
    internal val filterStateChangeListener = CultureEventPageListener(this)

    /**
     * Drops the location flag, and every call in this class passes false.
     */
    private val filterListener = object : FilterListener {
        override fun applyFilter(filter: Filter, location: Boolean) {
            this@CultureEventPageActivity.applyFilter(filter)
        }
    }

    /**
     * Sets up the white top bar. Its search and back buttons run click actions 0 and 7, and its
     * calendar button opens the calendar screen with the current filter state.
     */
    override fun loadBag() {

        binding.headerEventsPage.apply {
            type = TopNavBarType.WHITE
            hasBackButton = true
            firstIconButton =
                TopNavBarIcon(R.drawable.ic_search_red, getString(R.string.event_search))
            secondIconButton =
                TopNavBarIcon(
                    R.drawable.ic_calendar_red,
                    getString(R.string.event_calendar)
                )
            setOnFirstIconButtonClickListener {
                EventPageClickAction(0, this@CultureEventPageActivity).invoke()
            }

            setOnSecondIconButtonClickListener {
                // Cleared before the calendar screen is opened.
                hasLoaded = false

                // If either campaign value is missing, the intent extras under the same keys are
                // passed instead, and those may be null too.
                if (srcCampaign != null && srcMedium != null) {
                    CultureCalendarActivity.loadBagWithCampaign(
                        this@CultureEventPageActivity,
                        EventCultureArgument.SRC_CAMPAIGN to srcCampaign,
                        EventCultureArgument.SRC_MEDIUM to srcMedium,
                        EventCultureArgument.FILTER_OPEN to binding.cvEventPageFilter.isVisible,
                        EventCultureArgument.GENRE_FILTER to genreFilters,
                        EventCultureArgument.LOCATION_FILTER to locationFilters,
                        EventCultureArgument.START_DATE to selectedDateMillis.takeIf {
                            // A start date of 0 becomes null, so the calendar screen gets no start
                            // date.
                            it > 0L
                        }
                    )
                } else {
                    CultureCalendarActivity.loadBagWithoutCampaign(
                        this@CultureEventPageActivity,
                        EventCultureArgument.SRC_CAMPAIGN to intent.getStringExtra(
                            EventCultureArgument.SRC_CAMPAIGN
                        ),
                        EventCultureArgument.SRC_MEDIUM to intent.getStringExtra(
                            EventCultureArgument.SRC_MEDIUM
                        ),
                        EventCultureArgument.FILTER_OPEN to binding.cvEventPageFilter.isVisible,
                        EventCultureArgument.GENRE_FILTER to genreFilters,
                        EventCultureArgument.LOCATION_FILTER to locationFilters,
                        EventCultureArgument.START_DATE to selectedDateMillis.takeIf {
                            // Same rule as the campaign branch: 0 is sent as null.
                            it > 0L
                        }
                    )
                }
            }

            setOnBackClickListener {
                EventPageClickAction(7, this@CultureEventPageActivity).invoke()
            }
        }.also {
            it.setupWindow(binding.root, window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // New events, the top four and the page state (default lists or the filtered one).
        viewModel.apply {
            // Each observer wraps this screen with a mode constant that selects which data it
            // handles: new events, banner or page state.
            observe(loadingState, EventPageObserver(EventPageObserver.NEW_EVENTS_DATA, this@CultureEventPageActivity))
            observe(refreshState, EventPageObserver(EventPageObserver.BANNER_DATA, this@CultureEventPageActivity))
            observe(events, EventPageObserver(EventPageObserver.PAGE_STATE, this@CultureEventPageActivity))
        }

        // The filled and empty headers get separate action codes for the same buttons. Code 0 is
        // also the search icon's action.
        binding.cvFilterHeader.bindFilterAction(EventPageClickAction(0, this))
        binding.cvEmptyFilterHeader.bindFilterAction(EventPageClickAction(1, this))
        binding.cvFilterHeader.bindCalendarFilterAction(EventPageClickAction(2, this))
        binding.cvEmptyFilterHeader.bindCalendarFilterAction(EventPageClickAction(3, this))
        binding.cvEventPageFilter.bindClearFilterAction(EventPageClickAction(4, this))

        // The filter dialog hands back the chosen prices, genres and locations, the calendar its range.
        supportFragmentManager.setFragmentResultListener(FilterDialog.FILTER_REQUEST, this) { _, result ->
            BundleCompat.getParcelable(result, FilterDialog.FILTER_RESULT, FilterFeature::class.java)?.let { feature ->
                firstFilterValue = feature.fromPrice
                secondFilterValue = feature.toPrice
                filterOptionEnabled = feature.isFreeEvent
                // Copies the dialog's lists into new mutable lists for this screen.
                genreFilters = feature.genres.toMutableList()
                locationFilters = feature.locations.toMutableList()
                // Setting the header flag makes the next applyFilter post FilterScreen rather than
                // the default state.
                filterHeaderVisible = true
                filterListener.applyFilter(currentFilter(), false)
            }
        }
        // Both start_date and end_date must be present as Calendar values, or the cast fails.
        supportFragmentManager.setFragmentResultListener(CalendarFilterDialog.CALENDAR_DATE_RANGE_REQUEST, this) { _, result ->
            @Suppress("DEPRECATION")
            selectedDateMillis = (result.getSerializable("start_date") as Calendar).timeInMillis
            @Suppress("DEPRECATION")
            savedDateMillis = (result.getSerializable("end_date") as Calendar).timeInMillis
            // Choosing a date range alone is enough to switch to the filtered state.
            filterHeaderVisible = true
            filterListener.applyFilter(currentFilter(), false)
        }

        // The default state loads the new events and the top four, then the lists by type.
        applyFilter(currentFilter())

        // Sent once per creation, after the initial state has been posted.
        analytics.trackJourney("sa-ct-events_schedule-1.1", "sales", "events")
    }

    override fun onResume() {
        super.onResume()

        // Both calendars are cut to midnight, so the comparison is by day. For example, a start
        // chosen at 09:00 today is not treated as past at 18:00.
        val savedCalendar = Calendar.getInstance().apply {
            timeInMillis = getEventDateMillis()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // A selected date in the past is replaced by the current moment
        if (savedCalendar < today) {
            // The end is raised to at least the new start. For example, if yesterday..yesterday
            // was chosen, both end up as now; if yesterday..next week was chosen, the end is kept.
            selectedDateMillis = Calendar.getInstance().timeInMillis
            savedDateMillis = maxOf(savedDateMillis, selectedDateMillis)
            filterListener.applyFilter(currentFilter(), false)
        }
    }

    /**
     * Neither header flag set means the default lists, so a filter built from empty state is not
     * sent in that case.
     */
    private fun applyFilter(filter: Filter) {
        if (!filterHeaderVisible && !emptyFilterHeaderVisible) {
            viewModel.mutableEvents.setValue(DefaultScreenState)
        } else {
            val model = viewModel
            model.mutableEvents.setValue(FilterScreen(filter))
        }
    }

    /** The filter of the chosen dates (yyyy-MM-dd), prices (0 to 0 for free events), genres and locations. */
    private fun currentFilter(): Filter {
        // Each date that is still 0 becomes null. The free flag overrides any chosen prices, so
        // prices 10 to 50 with the flag on become 0 to 0.
        val format = DateFormatUtil.getDateFormat("yyyy-MM-dd", Locale.US)
        return Filter(
            fromDate = selectedDateMillis.takeIf { it > 0L }?.let { format.format(it) },
            toDate = savedDateMillis.takeIf { it > 0L }?.let { format.format(it) },
            fromPrice = if (filterOptionEnabled) "0" else firstFilterValue,
            toPrice = if (filterOptionEnabled) "0" else secondFilterValue,
            genres = genreFilters,
            locations = locationFilters
        )
    }

    /** Observes [liveData] for this screen's lifetime (the helpers' form of BaseActivity's observe). */
    @JvmName("observeData")
    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(this) { observer(it) }
    }

    /** Opens the event's detail screen. */
    fun openCultureEventActivity(eventId: String, context: android.content.Context) {
        // Starts the detail screen from the passed context, with the id in its extra.
        context.startActivity(CultureEventDetailActivity.createIntent(context, eventId))
    }

    /**
     * Used by onResume and eventDateMillis. It falls back to the provider's current date while no
     * start date is set.
     */
    private fun getEventDateMillis(): Long = selectedDateMillis.takeIf {
        it > 0L
    } ?: dateProvider.currentDate.time

    /**
     * Shows the filter-empty texts and the empty header without its filter buttons. Loading and
     * error are hidden, and clEventPageContent is left as it is.
     */
    internal fun showEmptyState() {
        if (!genreLoaded && !newEventsLoaded) {
            binding.apply {
                eventPageLoading.isVisible = false
                eventPageError.isVisible = false
                binding.clEmptyContent.isVisible = true
                binding.tvErrorViewTitle.text = getString(R.string.event_page_error_filter_empty_title)
                binding.tvErrorViewMessage.text = getString(R.string.event_page_error_filter_empty_text)
                cvEmptyFilterHeader.isVisible = true

                cvEmptyFilterHeader.apply {
                    hideFilterButtons()
                }

            }
        }
    }

    /**
     * Hides the empty, loading and error views and shows the list content. The filled filter
     * header is left as it is.
     */
    internal fun showContent() {
        binding.apply {
            clEmptyContent.isVisible = false
            cvEmptyFilterHeader.isVisible = false
            eventPageLoading.isVisible = false
            eventPageError.isVisible = false
            clEventPageContent.isVisible = true
        }
    }

    /**
     * A NetworkError gets the network texts, and any other failure gets the generic ones. The
     * retry button runs RetrieveEventPageAction on this screen.
     */
    internal fun showError(failure: Failure) {
        binding.eventPageError.apply {
            val (title, message) = if (failure is Failure.NetworkError) {
                getString(R.string.network_error_title) to getString(R.string.network_error_message)
            } else {
                getString(R.string.generic_error_title) to getString(R.string.generic_error_message)
            }

            setTitle(title)
            setButtonText(getString(R.string.event_page_error_try_again))
            setButtonAction(RetrieveEventPageAction(this@CultureEventPageActivity))
            setMessage(message)
        }

        // Only loading is hidden here, so the content and empty views keep their current
        // visibility under the error.
        binding.apply {
            eventPageError.isVisible = true
            eventPageLoading.isVisible = false
        }
    }

    /**
     * Hides content, empty and error views while showing the loading view.
     */
    internal fun showLoading() {
        binding.apply {
            clEmptyContent.isVisible = false
            eventPageLoading.isVisible = true
            eventPageError.isVisible = false
            clEventPageContent.isVisible = false
        }

        binding.eventPageLoading.isVisible = true
    }

    companion object {
        /**
         * Carries no extras, so the page starts with no filter and no campaign values in its
         * intent.
         */
        fun newIntent(context: android.content.Context): Intent = Intent(context, CultureEventPageActivity::class.java)
    }
}
