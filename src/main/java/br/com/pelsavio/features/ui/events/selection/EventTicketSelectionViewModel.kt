/*
 * Holds the state of an event's ticket selection flow as LiveData: the event model and type, the
 * language for guided tours, the chosen date (selectedSession) and hour (selectedSessionSlot), the
 * chosen session's filtered offers, per-ticket counts, and the total price and selection flag
 * derived from those counts. Screens set the model and type, then selectLanguage or refresh builds
 * one date slot per day from buildSessionSlots. Choosing both a date and an hour turns canProceed
 * on, and loadSessions turns the chosen slot into sessionDetails and zeroed counts. Count changes
 * go through onTicketsChanged to recompute the total, and addToCart launches a purchase job with
 * the positive counts. Several properties near the end are aliases of earlier fields, so writes
 * through either name reach the same LiveData.
 */
package br.com.pelsavio.features.ui.events.selection

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.entity.EventTicket
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.features.entity.TicketSelection
import br.com.pelsavio.features.enums.EventLanguage
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.ui.events.model.EventModel
import app.features.event.CreateEventOrderUseCase
import app.features.event.EventFeatureToggles
import config.CultureTicketsPerUserKey
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.events.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import app.ticket.selection.LoadingState
import app.ticket.selection.SelectionState
import app.ticket.selection.PurchaseTicketsJob
import app.ticket.selection.SessionInfo
import app.ticket.selection.TicketAmountChanged
import br.com.pelsavio.features.enums.TicketSelectionStep
import br.com.pelsavio.features.repository.entity.EventOrderTicket
import app.analytics.events.ShopEvent
import app.ui.ViewUtils

/**
 * analytics receives every tracking call, and shoppingBagBusiness is read only for the per-user
 * ticket limit.
 */
class EventTicketSelectionViewModel(
    val analytics: Analytics,
    coroutineContext: CoroutineContextProvider,
    val eventCheckoutBusiness: CreateEventOrderUseCase,
    val shoppingBagBusiness: EventFeatureToggles,
) : BaseViewModel() {
    /**
     * Stores the dispatcher under the CoroutineContext type, since a dispatcher is a context
     * element, so startCheckout can hand it to launch.
     */
    val coroutineContext: CoroutineContext = coroutineContext

    // Reactive state
    val selectedTicketsFlag: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each ...Live property here and below is a read-only view of the same object, so observers of
     * either name see every write.
     */
    val selectedTicketsFlagLive: LiveData<Boolean> = selectedTicketsFlag
    val totalPrice: MutableLiveData<Double> = MutableLiveData(0.0)
    val totalPriceLive: LiveData<Double> = totalPrice
    /**
     * Starts as an empty LinkedHashMap, so the helpers see an empty selection rather than null
     * before offers load. Iteration follows insertion order.
     */
    val ticketCounts: MutableLiveData<MutableMap<EventTicket, Int>> =
        MutableLiveData(LinkedHashMap())
    val ticketCountsLive: LiveData<MutableMap<EventTicket, Int>> =
        ticketCounts

    // Session management
    val eventModel: MutableLiveData<EventModel> = MutableLiveData()
    val eventModelLive: LiveData<EventModel> = eventModel
    val eventType: MutableLiveData<EventType> = MutableLiveData()
    /**
     * The dates the event offers for its type (and language, for guided tours), one slot a day.
     */
    val eventTypeLive: MutableLiveData<List<SessionInfo>> = MutableLiveData()
    val eventTypeLiveObservable: LiveData<List<SessionInfo>> = eventTypeLive

    // Language for guided tours
    val selectedLanguage: MutableLiveData<EventLanguage> = MutableLiveData()

    // Session selection state
    val selectedSession: MutableLiveData<SessionInfo?> = MutableLiveData()
    val selectedSessionLive: LiveData<SessionInfo?> = selectedSession
    val selectedSessionSlot: MutableLiveData<SessionInfo?> = MutableLiveData()
    val selectedSessionSlotLive: LiveData<SessionInfo?> = selectedSessionSlot
    /**
     * Written only by updateCanProceed.
     */
    val canProceed: MutableLiveData<Boolean> = MutableLiveData()

    // Session details with ticket offers
    val sessionDetails: MutableLiveData<Session?> = MutableLiveData()
    val sessionDetailsLive: LiveData<Session?> = sessionDetails

    // Checkout and navigation
    val checkoutState: SingleLiveEvent<SelectionState?> = SingleLiveEvent()
    val checkoutStateLive: SingleLiveEvent<SelectionState?> = checkoutState
    val navigationState: SingleLiveEvent<DetailsNavigationState?> = SingleLiveEvent()
    /**
     * navigationState is also returned by ticketAmountChangedEvent below, because
     * DetailsNavigationState is an alias of TicketAmountChanged.
     */
    val navigationStateLive: SingleLiveEvent<DetailsNavigationState?> = navigationState
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    // Helper methods
    fun getSelectedTickets(): List<Pair<EventTicket, Int>> {
        // Entries with count 0 are dropped. For example, counts {A:2, B:0, C:1} give [(A,2),
        // (C,1)] in map order.
        val counts = ticketCountsLive.value ?: return emptyList()
        return counts.entries
            .filter { it.value > 0 }
            .map { it.key to it.value }
    }

    fun calculateTotalPrice(): Double {
        // Sums price times count over all entries, so zero counts add nothing. Two tickets at 10.0
        // and one at 5.0 give 25.0, and a null map gives 0.0.
        return ticketCountsLive.value
            ?.map { it.key.price * it.value }
            ?.sum() ?: 0.0
    }

    /**
     * Sums the counts of all ticket types, so counts 2 and 1 give 3. It returns 0 when no map is
     * set.
     */
    fun countSelectedTickets(): Int = ticketCountsLive.value?.values?.sum() ?: 0

    /**
     * Track a user interaction event for analytics
     */
    fun trackInteraction(
        triggerId: String,
        interactionType: String,
        screenName: String,
        journeyStep: String,
        detailing: String? = null
    ) {
        // The second and third arguments are fixed strings, the same ones trackScreenView uses.
        val shopEvent = ShopEvent(
            triggerId,
            "culture",
            "sales",
            journeyStep,
            interactionType,
            screenName
        )

        // Without an event model the item id is still set, to an empty string.
        val eventId = eventModel.value?.eventId ?: ""
        shopEvent.setItemId(eventId)

        detailing?.let { shopEvent.setDetailing(it) }

        analytics.logInteraction(shopEvent)
    }

    /**
     * Update the selection flag based on whether any ticket type has quantity > 0.
     * Also updates the total price as a side effect.
     */
    fun updateSelectionFlag() {
        // Both values go through postValue, so they reach observers on the main thread later.
        // Reading .value right after this call can still show the old total.
        totalPrice.postValue(calculateTotalPrice())
        // Posts true when any count is above 0, false when all counts are 0 or the map is empty,
        // and null when no map is set.
        selectedTicketsFlag.postValue(
            ticketCountsLive.value?.values?.any { it > 0 }
        )
    }

    /**
     * Initialize ticket counts map with all tickets set to 0
     */
    fun initTicketCounts(tickets: List<EventTicket>) {
        // mutableMapOf keeps insertion order, so counts follow the order of tickets. A ticket
        // equal to an earlier one keeps a single entry.
        val counts = mutableMapOf<EventTicket, Int>()
        tickets.forEach { counts[it] = 0 }
        // Set synchronously before the derived values are posted, so counts can be read at once
        // while the total and flag arrive afterwards.
        ticketCounts.value = counts
        updateSelectionFlag()
    }

    /**
     * Select a session and clear any previously selected slot if needed
     */
    fun selectSession(session: SessionInfo) {
        val currentSession = selectedSession.value
        val previousSessionId = currentSession?.identifier

        // Reselecting the same identifier keeps the chosen hour; only a different date clears it.
        if (session.identifier != previousSessionId) {
            // New session selected - clear the slot
            selectedSession.value = session
            selectedSessionSlot.value = null
        }

        updateCanProceed()
        // loadSessions(true) needs a slot. After a change of date, with the slot just cleared, it
        // returns without loading details.
        loadSessions(true)
    }

    /**
     * With shouldGetSessionDetails true, only the session matching the chosen slot is processed,
     * and nothing happens without a slot. Otherwise every session is processed; each one
     * overwrites sessionDetails and the counts, so the last session's data remains.
     */
    fun loadSessions(shouldGetSessionDetails: Boolean) {
        var sessions =
            eventModel.value?.event?.sessions

        if (shouldGetSessionDetails) {
            val currentSession =
                selectedSessionSlot.value ?: return
            sessions = eventModel.value?.event?.sessions?.filter {
                it.identifier == currentSession.identifier
            }
        }

        sessions?.forEach {
            val offers = if (it.ticketOffers != null) {
                // Guided tours keep only guided offers in the chosen language, and no language
                // yields an empty list. Other types keep only non-guided offers. A session without
                // offers keeps null.
                if (eventType.value == EventType.GUIDED_TOUR) {
                    val language = selectedLanguage.value
                    language?.let { lang ->
                        it.ticketOffers?.filter { ticket ->
                            ticket.language == lang && ticket.guidedTour
                        }
                    } ?: emptyList()
                } else {
                    it.ticketOffers?.filter { ticket -> !ticket.guidedTour }
                }
            } else {
                null
            }
            // A new Session carries the filtered offers; the session inside the event model is not
            // modified here.
            val updatedSession = Session(it.identifier, it.startDate, it.sellingTickets, it.capacity,
                it.remainingCapacity, offers?.toMutableList())
            sessionDetails.value = updatedSession
            // The counts start at 0 for every offer of the session, not only the filtered ones
            // placed in sessionDetails.
            initTicketCounts(it.ticketOffers ?: emptyList())
        }
    }

    /**
     * Track a screen view event
     */
    fun trackScreenView(triggerId: String, screenName: String) {
        // Screen views use the shorter ShopEvent form, with no interaction type or item id.
        val shopEvent = ShopEvent(
            triggerId,
            "culture",
            "sales",
            screenName
        )

        analytics.logScreenView(shopEvent)
    }


    /**
     * Start checkout process
     */
    fun startCheckout() {
        // Returns without touching checkoutState when the model, its event or the session details
        // are missing.
        val eventModel = eventModel.value ?: return
        val event = eventModel.event ?: return
        val sessionDetails = sessionDetails.value ?: return
        val selectedTickets: MutableList<TicketSelection> = mutableListOf()

        // Process the selected tickets
        getSelectedTickets().forEach {
            // Only tickets with a count above 0 become selections, in map order.
            selectedTickets.add(TicketSelection(
                ticket = it.first,
                amount = it.second)
            )
        }

        // Create and execute the purchase job
        checkoutState.value = LoadingState

        // LoadingState is set before the job is launched. The job receives this view model, the
        // event, the selections and the filtered session details.
        launch(coroutineContext, PurchaseTicketsJob(this, event, selectedTickets, sessionDetails, null))
    }

    fun updateCanProceed() {
        // Proceeding needs both a date and an hour that have identifiers, so a cleared slot gives
        // false.
        val hasSession = selectedSession.value?.identifier != null
        val hasSlot = selectedSessionSlot.value?.identifier != null
        canProceed.value = hasSession && hasSlot
    }

    fun buildSessionSlots(): ArrayList<SessionInfo> {
        val sessionSlots = ArrayList<SessionInfo>()

        // Filter sessions based on tour type
        var sessions = eventModel.value?.event?.sessions ?: emptyList()
        // A guided tour with no language yet keeps every session; with a language, a session needs
        // at least one guided offer in it. Other types keep sessions with any non-guided offer.
        // Sessions with null offers are dropped by both filters.
        if (eventType.value == EventType.GUIDED_TOUR) {
            val language = selectedLanguage.value
            if (language != null) {
                // For guided tours: filter by language
                sessions = sessions.filter { session ->
                    session.ticketOffers?.any { it.language == language && it.guidedTour } == true
                }
            }
        } else {
            // For visits: filter by non-guided tours only
            sessions = sessions.filter { session ->
                session.ticketOffers?.any { !it.guidedTour } == true
            }
        }

        // Each start date is parsed in the US locale against a pattern ending in a literal Z, then
        // formatted three ways. For example, a start at 14:30 gives the hour "2:30 pm".
        sessions.forEach { session ->
            val sessionDate = ViewUtils.US_LOCALE.let { locale ->
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).parse(session.startDate)
            }?.time

            val hour = SimpleDateFormat("h:mm a", ViewUtils.US_LOCALE).format(sessionDate).lowercase()
            val weekDay = SimpleDateFormat("EE", ViewUtils.US_LOCALE).format(sessionDate)
            val dayMonth = SimpleDateFormat("dd/MMM", ViewUtils.US_LOCALE).format(sessionDate)

            val dateInMilli = sessionDate ?: Calendar.getInstance().timeInMillis
            val sessionSlot = SessionInfo(dateInMilli, weekDay, dayMonth, hour, session.identifier, session.sellingTickets)
            // Initially disabled, will be enabled based on conditions
            if (session.sellingTickets) {
                // Only hours of sessions still selling tickets are enabled.
                sessionSlot.isHourEnabled = true
            }
            sessionSlots.add(sessionSlot)
        }

        // Enable date if any hour is enabled
        sessionSlots.groupBy { it.dayMonth }
            .forEach { (_, dateItems) ->
                val hasAnyEnabledHour = dateItems.any { it.isHourEnabled }
                // A day is enabled when any of its hours is. A day with one selling and one
                // non-selling hour marks both slots' dates enabled, while a day with no selling
                // hour stays disabled.
                if (hasAnyEnabledHour) {
                    dateItems.forEach { it.isDateEnabled = true }
                }
            }

        return sessionSlots
    }

    fun getMaxTicketsPerUser(): Int {
        // Returns the lower of the configured per-user limit and the session's remaining capacity.
        // A limit of 4 with 2 left gives 2, and no session details give 0.
        val maxFromConfig = shoppingBagBusiness.featureToggle
            .getLong(CultureTicketsPerUserKey)
            .toInt()

        val remaining = sessionDetailsLive.value
            ?.remainingCapacity
            ?: 0

        return minOf(maxFromConfig, remaining)
    }

    // The step the selection screens show, as each step's fragment reports it.
    val sessionSlots: MutableLiveData<TicketSelectionStep> = MutableLiveData()

    // The tickets screen's amount changes, one event a change.
    val ticketAmountChangedEvent: SingleLiveEvent<TicketAmountChanged?> get() = navigationState

    val selectedSessionLiveObservable: LiveData<SessionInfo?> get() = selectedSessionLive
    val selectedSessionSlotLiveObservable: LiveData<SessionInfo?> get() = selectedSessionSlotLive

    // The chosen date and hour under the names the language step clears them by.
    val selectedDate: MutableLiveData<SessionInfo?> get() = selectedSession
    /**
     * selectedDate and selectedTime return the very LiveData objects of selectedSession and
     * selectedSessionSlot, so clearing through them clears those too.
     */
    val selectedTime: MutableLiveData<SessionInfo?> get() = selectedSessionSlot

    /**
     * JvmName keeps this getter from clashing on the JVM with getMaxTicketsPerUser(). Each read
     * recomputes the limit.
     */
    val maxTicketsPerUser: Int @JvmName("maxTicketsPerUser") get() = getMaxTicketsPerUser()

    /** The chosen tickets with the order line each becomes, in offer order. */
    val selectedTickets: List<Pair<EventTicket, EventOrderTicket>>
        /**
         * Renamed on the JVM so its getter does not clash with getSelectedTickets(). Each positive
         * count becomes an order line holding its type, price, amount, name and parentId.
         */
        @JvmName("selectedTicketLines") get() = getSelectedTickets().map { (ticket, amount) ->
            ticket to EventOrderTicket(ticket.type, ticket.price, amount, ticket.name, ticket.parentId)
        }

    fun setEventModel(model: EventModel?) {
        eventModel.value = model
    }

    fun setEventType(type: EventType?) {
        eventType.value = type
    }

    fun setSlotsVisible(step: TicketSelectionStep) {
        sessionSlots.value = step
    }

    fun setEventTypeSessions(sessions: List<SessionInfo>) {
        eventTypeLive.value = sessions
    }

    fun setSelectedSession(session: SessionInfo?) {
        selectedSession.value = session
    }

    /**
     * Plain alias of setSelectedSession: unlike selectSession, it neither clears the slot nor
     * updates canProceed.
     */
    fun updateSessionSelection(session: SessionInfo?) = setSelectedSession(session)

    fun setSelectedSessionSlot(session: SessionInfo?) {
        selectedSessionSlot.value = session
    }

    /**
     * Sets only the language. Unlike selectLanguage, it keeps the chosen date and hour and does
     * not rebuild the dates.
     */
    fun setSelectedLanguage(language: EventLanguage?) {
        selectedLanguage.value = language
    }

    fun selectLanguage(language: EventLanguage) {
        // Date and hour are cleared first, so refresh computes canProceed as false and no choice
        // from the old language's dates survives.
        selectedSession.value = null
        selectedSessionSlot.value = null
        selectedLanguage.value = language
        refresh()
    }

    /**
     * After the language changed: the proceed flag and the dates offered in that language.
     */
    fun refresh() {
        updateCanProceed()
        // distinctBy keeps the first slot of each dayMonth, so each day appears once, carrying its
        // first session's hour and identifier.
        setEventTypeSessions(buildSessionSlots().distinctBy(SessionInfo::dayMonth))
    }

    /** The offers of the chosen session, each at 0. */
    fun updateAll(tickets: List<EventTicket>) = initTicketCounts(tickets)

    /** The counts changed: the total and the selection flag follow. */
    fun onTicketsChanged() = updateSelectionFlag()

    /** Adds the chosen tickets to the bag. */
    fun addToCart() = startCheckout()
}

/** An amount change of the tickets screen. */
typealias DetailsNavigationState = TicketAmountChanged
