/*
 * Reacts to observed values for the event page, with the integer kind deciding how each value is
 * cast and applied to the activity's views. The page state decides which paging stream is
 * observed: the default state subscribes to the full event stream and triggers loads, while a
 * filter state subscribes to the filtered stream. Paging values are pushed into a fresh adapter on
 * the activity's lifecycle scope, which switches between the default content group and the
 * filtered list. The new-events and banner states show loading, error, empty or content, set flags
 * on the activity and fill the matching cards.
 */
package app.culture.eventpage

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.culture.events.EventCardAdapter
import app.culture.events.EventsListAdapter
import app.culture.events.HorizontalCardAdapter
import app.culture.events.PaginatedEventAdapter
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity
import app.screenstate.ContentState as RetrieveNewEventsState
import app.screenstate.ViewState as RetrieveTopFourState
import app.screenstate.FilterState as EventPageState
import app.screenstate.DefaultScreenState
import app.screenstate.EmptyContentState
import app.screenstate.EmptyItemsState
import app.screenstate.EventPageError
import app.screenstate.EventPageSuccess
import app.screenstate.FilterScreen
import app.screenstate.LoadingContentState
import app.screenstate.LoadingItemsState
import app.screenstate.TopEventsError
import app.screenstate.TopEventsSuccess
import br.com.pelsavio.components.card.BannerCard.Companion.loadImage
import featureflags.ClearFilterFlag.INSTANCE as ClearFilterFlag
import kotlinx.coroutines.launch

/**
 * Observador para os dados da página de eventos:
 * 1. Dados paginados de eventos (PAGINATION_DATA) - lista padrão de eventos
 * 2. Dados paginados filtrados (PAGINATION_FILTER) - lista de eventos filtrados
 * 3. Estado de novos eventos (NEW_EVENTS_DATA)
 * 4. Estado de banners (BANNER_DATA) - top 4 eventos em destaque
 * 5. Estado da página (PAGE_STATE) - determina se filtro ou eventos são exibidos
 */
class EventPageObserver(
    private val kind: Int,
    private val activity: CultureEventPageActivity
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The cast must match the kind passed at construction, and a wrong pairing throws
        // ClassCastException. Unknown kinds fall through to the paging path.
        when (kind) {
            PAGINATION_DATA, PAGINATION_FILTER -> submitPagingData(value as PagingData<Any>)
            NEW_EVENTS_DATA -> {
                val state = value as RetrieveNewEventsState
                when (state) {
                    is LoadingContentState -> activity.showLoading()

                    is EventPageError -> {
                        activity.binding.cvEventsCard.visibility = View.GONE
                        activity.showError(state.failure)
                    }

                    is EventPageSuccess -> {
                        // newEventsLoaded records that this section has content, and the empty
                        // branch resets it.
                        activity.newEventsLoaded = true
                        activity.binding.cvEventsCard.visibility = View.VISIBLE
                        activity.showContent()
                        val title = activity.getString(2131952105)
                        // Items in this list open the detail screen through handler kind 0.
                        val adapter = EventsListAdapter(state.items, EventPageItemHandler(0, activity), title)
                        activity.binding.cvEventsCard.setAdapter(adapter)
                        activity.binding.cvEventsCard.title = title
                    }

                    is EmptyContentState -> {
                        activity.newEventsLoaded = false
                        activity.binding.cvEventsCard.visibility = View.GONE
                        activity.showEmptyState()
                    }
                }
            }

            BANNER_DATA -> {
                val state = value as RetrieveTopFourState
                when (state) {
                    is LoadingItemsState -> activity.showLoading()

                    is EmptyItemsState -> {
                        // genreLoaded tracks the banner section the same way newEventsLoaded
                        // tracks the new-events card.
                        activity.genreLoaded = false
                        activity.binding.cvBannerCard.visibility = View.GONE
                        activity.binding.cvTopThree.visibility = View.GONE
                        activity.showEmptyState()
                    }

                    is TopEventsSuccess -> {
                        // state.items must be non-empty, because first() on an empty list throws
                        // NoSuchElementException. The list is copied, so removing the banner event
                        // leaves state.items untouched.
                        activity.genreLoaded = true
                        activity.binding.cvBannerCard.visibility = View.VISIBLE
                        activity.binding.cvTopThree.visibility = View.VISIBLE
                        activity.showContent()

                        // Obtém lista de eventos do banner
                        val bannerList = ArrayList(state.items)

                        // Extrai o primeiro evento para o card do banner (destaque)
                        val bannerEvent = bannerList.first()

                        // Configura o card do banner com título e descrição
                        activity.binding.cvBannerCard.imgTitle = bannerEvent.title
                        activity.binding.cvBannerCard.description = bannerEvent.description
                        activity.binding.cvBannerCard.btnText = activity.getString(R.string.main_cta)
                        bannerEvent.imageUrl?.let { image ->
                            activity.binding.cvBannerCard.loadImage(image)
                        }

                        val cvBannerCard = activity.binding.cvBannerCard
                        cvBannerCard.setButtonClickListener {
                            // The lambda captures bannerEvent, so the button keeps opening the
                            // event that was shown when this state arrived.
                            activity.openCultureEventActivity(bannerEvent.eventId, cvBannerCard.context)
                        }

                        // Remove o primeiro evento da lista (usado no banner)
                        bannerList.remove(bannerList.first())

                        // Os 3 eventos restantes vão para o cvTopThree
                        if (bannerList.size == 3) {
                            // An adapter is set only when exactly three events remain. For
                            // example, four items leave three after the banner and fill the row,
                            // while five leave four and cvTopThree keeps whatever adapter it had.
                            // Handler 1 opens details and handler 2 records the selection.
                            val adapter = HorizontalCardAdapter(
                                bannerList,
                                EventPageItemHandler(1, activity),
                                EventPageItemHandler(2, activity)
                            )
                            activity.binding.cvTopThree.setAdapter(adapter)
                        }
                    }

                    is TopEventsError -> {
                        activity.binding.cvBannerCard.visibility = View.GONE
                        activity.binding.cvTopThree.visibility = View.GONE
                        activity.showError(state.failure)
                    }
                }
            }

            PAGE_STATE -> {
                val state = value as EventPageState
                when (state) {
                    is DefaultScreenState -> {
                        // The observer is attached before loadEvent and refreshEvent are called.
                        activity.observe(activity.viewModel.pagingData, EventPageObserver(PAGINATION_DATA, activity))
                        activity.viewModel.loadEvent()
                        activity.viewModel.refreshEvent()
                    }

                    is FilterScreen -> {
                        // The filter goes to getFilteredEvents, and its result is observed with
                        // kind PAGINATION_FILTER so the values land in the filtered list.
                        activity.observe(
                            activity.viewModel.getFilteredEvents(state.filter),
                            EventPageObserver(PAGINATION_FILTER, activity)
                        )
                    }
                }
            }

            else -> submitPagingData(value as PagingData<Any>)
        }
    }

    private fun submitPagingData(pagingData: PagingData<Any>) {
        when (kind) {
            PAGINATION_FILTER -> {
                // Each emission builds a new PaginatedEventAdapter and sets up the filter card's
                // toggle and state listener before data is submitted. submitData suspends, which
                // is why this runs in lifecycleScope and is cancelled with the lifecycle.
                // trackJourney runs only after submitData returns.
                activity.lifecycleScope.launch {
                    val binding = activity.binding
                    val viewModel = activity.viewModel
                    val adapter = PaginatedEventAdapter()

                    binding.cvEventPageFilter.featureToggle = viewModel.business.enableClearFilter
                    binding.cvEventPageFilter.onStateChangeListener = activity.filterStateChangeListener
                    binding.cvEventPageFilter.setAdapter(adapter)
                    /* Exibe tela filtrada */
                    binding.groupNoFilterMainContent.visibility = View.GONE
                    binding.cvEventPageFilter.visibility = View.VISIBLE

                    val scopeName = "sa-ct-events_schedule-4.1"
                    adapter.submitData(pagingData)
                    activity.analytics.trackJourney(
                        scopeName,
                        "user_navigation",
                        "events_filtered"
                    )
                }
            }

            else -> {
                // Mirrors the filtered path, using an EventCardAdapter in cvEventPage, hiding the
                // filtered list and showing the main group.
                activity.lifecycleScope.launch {
                    val binding = activity.binding
                    val adapter = EventCardAdapter(EventCardAdapter.diffCallback)

                    binding.cvEventPage.setAdapter(adapter)
                    /* Exibe tela padrão */
                    binding.cvEventPageFilter.visibility = View.GONE
                    binding.groupNoFilterMainContent.visibility = View.VISIBLE

                    adapter.submitData(pagingData)
                }
            }
        }
    }

    /**
     * Kind codes for the constructor. Inside this file the observers use these names, while the
     * item handlers are built with the raw values 0, 1 and 2, which match EventPageItemHandler's
     * constants.
     */
    companion object {
        const val PAGINATION_DATA = 0
        const val PAGINATION_FILTER = 1
        const val NEW_EVENTS_DATA = 2
        const val BANNER_DATA = 3
        const val PAGE_STATE = 4
    }
}
