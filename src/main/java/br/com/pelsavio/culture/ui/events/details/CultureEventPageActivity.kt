package br.com.pelsavio.culture.ui.events.details

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import app.culture.eventpage.FilterListener

import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.databinding.ActivityEventPageBinding
import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.entity.Filter

import date.DateProvider
import eventanalytics.EventCultureAnalytics
import app.screenstate.DefaultScreenState
import app.screenstate.FilterScreen
import shared.CultureSharedActivity
import app.ui.topnavbar.TopNavBarIcon

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

class CultureEventPageActivity : BaseBagOpenerActivity<ActivityEventPageBinding>(),
    CultureSharedActivity {
    override val binding: ActivityEventPageBinding by lazy {
        ActivityEventPageBinding.inflate(
            layoutInflater
        )
    }

    override val isSecureScreen: Boolean
        get() = false

    private var eventId: String? = null

    private var genreFilters = mutableListOf<String>()
    private var locationFilters = mutableListOf<String>()
    /**
     * The first false loading state only sets this flag and skips showContent; later false states
     * show content. The calendar click clears the flag again.
     */
    private var hasLoaded = false
    private var filterHeaderVisible: Boolean = false
    private var emptyFilterHeaderVisible: Boolean = false

    /**
     * Zero means no date was chosen. START_DATE is then sent as null, and getEventDateMillis falls
     * back to the provider's date.
     */
    private var selectedDateMillis = 0L
    private var savedDateMillis = 0L

    private var eventTitle: String? = null
    private var eventCategory: String? = null
    private var eventSlug: String? = null

    private val viewModel: EventPageViewModel by viewModel()

    private val analytics by inject<EventCultureAnalytics>()

    private val dateProvider by inject<DateProvider>()

    private var genreLoaded = true
    private var locationLoaded = true

    /**
     * The location flag does not change the result; genre and location filters both go through
     * applyFilter.
     */
    private val filterListener = object : FilterListener {
        override fun applyFilter(filter: Filter, location: Boolean) {
            this@CultureEventPageActivity.applyFilter(filter)
        }
    }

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
            onFirstIconButtonClickListener = {
                binding.cvEventPageFilter.openBottomSheet()
                analytics.scAction("cs-27")
                eventCategory?.let {
                    eventSlug?.let { it1 ->
                        analytics.searchTapEvent(
                            it,
                            it1
                        )
                    }
                }
            }

            // Filter state and date go to the calendar screen. With no campaign fields, the intent
            // extras are passed on instead, and those may be null.
            onSecondIconButtonClickListener = {
                analytics.scAction("cs-31")

                analytics.calendarTapListCalendar()

                hasLoaded = false

                if (srcCampaign != null && srcMedium != null) {
                    CultureCalendarActivity.loadBagWithCampaign(
                        this@CultureEventPageActivity,
                        EventCultureArgument.SRC_CAMPAIGN to srcCampaign,
                        EventCultureArgument.SRC_MEDIUM to srcMedium,
                        EventCultureArgument.FILTER_OPEN to binding.cvEventPageFilter.isOpen,
                        EventCultureArgument.GENRE_FILTER to genreFilters,
                        EventCultureArgument.LOCATION_FILTER to locationFilters,
                        EventCultureArgument.START_DATE to selectedDateMillis.takeIf {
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
                        EventCultureArgument.FILTER_OPEN to binding.cvEventPageFilter.isOpen,
                        EventCultureArgument.GENRE_FILTER to genreFilters,
                        EventCultureArgument.LOCATION_FILTER to locationFilters,
                        EventCultureArgument.START_DATE to selectedDateMillis.takeIf {
                            it > 0L
                        }
                    )
                }
            }

            // finish() does not stop this lambda, so the back event is still logged.
            onBackClickListener = {
                finish()
                analytics.categoriesTapBack(
                    "${getString(R.string.build_type)}_${
                        getString(
                            R.string.sales_id
                        )
                    }"
                )
            }
        }.also {
            it.setupWindow(binding.root, window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.apply {
            observe(loadingState) { loading ->
                if (loading) {
                    showLoading()
                } else {
                    if (hasLoaded) {
                        showContent()
                    } else {
                        hasLoaded = true
                    }
                }
            }

            // Unlike loadingState, a false refresh state always shows content.
            observe(refreshState) { loading ->
                if (loading) {
                    showLoading()
                } else {
                    showContent()
                }
            }

            observe(events) { screenState ->
                screenState.doOnFilter {
                    binding.eventsPageList.filter(it)
                }.doOnDefault {
                    binding.eventsPageList.clearFilter()
                }
            }

            // With no entries, category stays null and every searchTapEvent call on this screen is
            // skipped.
            observe(pagingData) { pagingData ->
                eventTitle = pagingData.entries.firstOrNull()?.title
                eventCategory = pagingData.entries.firstOrNull()?.category
                eventSlug = pagingData.slug
                binding.headerEventsPage.title = pagingData.title
                binding.eventsPageList.setPagingData(pagingData, srcCampaign, srcMedium)
                // Each paging emission installs a fresh listener in place of the previous one.
                binding.eventsPageList.setEventsPageModuleListener {
                    viewModel.onMoreClick()
                    analytics.srAction("cs-37")
                }

            }
        }

        binding.cvFilterHeader.onHeaderClick = {
            binding.cvEventPageFilter.openBottomSheet()
            binding.headerEventsPage.toggleVisibility()
            eventCategory?.let { category ->
                eventSlug?.let { slug ->
                    analytics.srAction("cs-25")
                    analytics.searchTapEvent(category, slug)
                }
            }
        }

        binding.cvEmptyFilterHeader.onHeaderClick = {
            binding.cvEventPageFilter.openBottomSheet()
            binding.headerEventsPage.toggleVisibility()
        }

        // Raising both header flags makes later applyFilter calls emit FilterScreen instead of
        // DefaultScreenState.
        binding.cvEventPageFilter.goToSearchListener = {
            analytics.scAction("cs-25")
            eventCategory?.let { category ->
                eventSlug?.let { slug ->
                    analytics.searchTapEvent(
                        category,
                        slug
                    )
                }
            }
            binding.cvEventPageFilter.closeBottomSheet()
            binding.cvEventPageFilter.clearFilters()
            binding.headerEventsPage.toggleVisibility()
            filterHeaderVisible = true
            emptyFilterHeaderVisible = true
            binding.cvFilterHeader.setHeaderTextIfEmpty(binding.tvFilterHeaderDate.text)
            binding.cvEmptyFilterHeader.setHeaderTextIfEmpty(binding.tvFilterDateEmpty.text)
        }

        binding.cvFilterHeader.onClearClick = {
            analytics.scAction("cs-25")
            eventCategory?.let { category ->
                eventSlug?.let { slug ->
                    analytics.searchTapEvent(category, slug)
                }
            }
            filterHeaderVisible = false
            binding.cvFilterHeader.visibility = View.GONE
        }

        // Clearing here lowers both flags and blanks both date texts, so the next filter falls
        // back to DefaultScreenState.
        binding.cvEmptyFilterHeader.onClearClick = {
            analytics.scAction("cs-25")
            eventCategory?.let { category ->
                eventSlug?.let { slug ->
                    analytics.searchTapEvent(category, slug)
                }
            }
            filterHeaderVisible = false
            emptyFilterHeaderVisible = false
            binding.cvFilterHeader.visibility = View.GONE
            binding.cvEmptyFilterHeader.visibility = View.GONE
            binding.tvFilterHeaderDate.text = ""
            binding.tvFilterDateEmpty.text = ""
        }

        // Refresh is requested before the normal load, and showError's retry repeats only the
        // refresh.
        viewModel.refreshEvent()
        viewModel.loadEvent()

        analytics.trackJourney("sa-ct-events_schedule-1.1", "sales", "events")
    }

    override fun onResume() {
        super.onResume()

        // Dates are compared by day, so the time of day is zeroed on both sides. A date chosen
        // yesterday at 23:00 becomes yesterday 00:00, which is below today 00:00, so it is
        // replaced.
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
            selectedDateMillis = Calendar.getInstance().timeInMillis
            savedDateMillis = getEventDateMillis()
        }
    }

    private fun applyFilter(filter: Filter) {
        // While neither filter header is flagged visible, filters reset the list to the default
        // state.
        if (!filterHeaderVisible && !emptyFilterHeaderVisible) {
            viewModel.mutableEvents.setValue(DefaultScreenState)
        } else {
            val model = viewModel
            model.mutableEvents.setValue(FilterScreen(filter))
        }
    }

    /**
     * Any value of zero or below counts as unset. The provider's date is used instead and is read
     * again on every call.
     */
    private fun getEventDateMillis(): Long = selectedDateMillis.takeIf {
        it > 0L
    } ?: dateProvider.currentDate().time

    private fun showEmptyState() {
        if (!genreLoaded && !locationLoaded) {
            binding.apply {
                eventPageLoading.isVisible = false
                eventPageError.isVisible = false
                binding.clEmptyContent.isVisible = true
                binding.tvErrorViewTitle.text = getString(R.string.event_page_error_filter_empty_title)
                binding.tvErrorViewMessage.text = getString(R.string.event_page_error_filter_empty_text)
                cvEmptyFilterHeader.isVisible = true

                cvEmptyFilterHeader.apply {
                    clear()
                }

            }
        }
    }

    private fun showContent() {
        binding.apply {
            clEmptyContent.isVisible = false
            cvEmptyFilterHeader.isVisible = false
            eventPageLoading.isVisible = false
            eventPageError.isVisible = false
            clEventPageContent.isVisible = true
        }
    }

    private fun showError(failure: Failure) {
        binding.eventPageError.apply {
            // Only Failure.NetworkError gets the network texts; every other failure shows the
            // generic ones.
            val (title, message) = if (failure is Failure.NetworkError) {
                getString(R.string.network_error_title) to getString(R.string.network_error_message)
            } else {
                getString(R.string.generic_error_title) to getString(R.string.generic_error_message)
            }

            setTitle(title)
            setButtonText(getString(R.string.event_page_error_try_again))
            setButtonAction { viewModel.refreshEvent() }
            setMessage(message)
        }

        // Content and empty-state views are left as they were; only the error and loading views
        // change.
        binding.apply {
            eventPageError.isVisible = true
            eventPageLoading.isVisible = false
        }
    }

    private fun showLoading() {
        binding.apply {
            clEmptyContent.isVisible = false
            eventPageLoading.isVisible = true
            eventPageError.isVisible = false
            clEventPageContent.isVisible = false
        }

        binding.eventPageLoading.isVisible = true
    }

    companion object
}
