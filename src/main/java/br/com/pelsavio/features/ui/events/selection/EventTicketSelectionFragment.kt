/*
 * Runs the date-and-time step of ticket buying. One accordion holds a list of date chips and a
 * list of hour chips, and a second accordion holds the ticket list. The view model is shared at
 * activity scope. Its live data feeds observer classes that are each given this fragment, which
 * exposes its views, adapters and flags as internal or public members. onViewCreated builds the
 * two custom views first, then registers the observers, derives one date per day and makes sure a
 * session is selected. The finish button starts FreeTicketDialogAction, and navigateToReview moves
 * the flow on to checkout.
 */
package br.com.pelsavio.features.ui.events.selection

import app.ui.ViewUtils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.decoration.SpacingItemDecoration
import br.com.pelsavio.components.button.PrimaryButton
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.FragmentEventTicketSelectionBinding
import br.com.pelsavio.features.enums.TicketSelectionStep
import br.com.pelsavio.features.ui.events.view.EventTicketSelectionDateTimeView
import br.com.pelsavio.features.ui.events.view.EventTicketSelectionView

import app.ticket.selection.ChipSessionAdapter
import app.ticket.selection.EventTicketSelectionFragmentObserver
import app.ticket.selection.SessionInfo
import app.ticket.selection.SessionSelectionHandler

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import selection.SelectionAdapter
import selection.TicketSelectionCallback
import app.ticket.selection.FreeTicketDialogAction
import ui.components.CustomView as CustomViewItem

/**
 * Tracking Page: Date and Time Selection
 * Flow Step: 3.1
 */
class EventTicketSelectionFragment : Fragment(), TicketSelectionCallback {

    @Suppress("PropertyName")
    internal var ticketListener: SelectionAdapter? = null

    @Suppress("PrivatePropertyName")
    internal var dateTimeView: EventTicketSelectionDateTimeView? = null

    /**
     * Koin scopes this to the activity, so the selected session and ticket counts outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    @Suppress("PropertyName")
    internal val viewModel: EventTicketSelectionViewModel by activityViewModel()

    /**
     * The handler is bound to the main looper, so the delayed reset in navigateToReview runs on
     * the UI thread.
     */
    @Suppress("PropertyName")
    internal val handler = Handler(Looper.getMainLooper())

    @Suppress("PrivatePropertyName")
    internal var ticketSelectionView: EventTicketSelectionView? = null

    /**
     * This is nulled in onDestroyView. Every use goes through a safe call, so anything that runs
     * after the view is gone does nothing.
     */
    internal var binding: FragmentEventTicketSelectionBinding? = null

    var datesAdapter: ChipSessionAdapter? = null

    var hoursAdapter: ChipSessionAdapter? = null

    private var isViewResumed = false

    // Saved ticket counts are applied to the ticket list at most once.
    internal var ticketCountsRestored = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentEventTicketSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        isViewResumed = false
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from a later step, so the view model is
        // set back to the date step each time.
        viewModel.setSlotsVisible(TicketSelectionStep.DATE_SELECTION)
        viewModel.trackScreenView(
            "sa-ct-tickets_purchase-3.1",
            "date_and_time_selection"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()

        dateTimeView = EventTicketSelectionDateTimeView(context).apply {
            id = View.generateViewId()
        }
        ticketSelectionView = EventTicketSelectionView(context).apply { id = View.generateViewId() }

        setupViews()

        // Each observer is tied to viewLifecycleOwner. It stops at onDestroyView, and the next
        // onViewCreated registers a fresh one without duplicates.
        viewModel.eventTypeLiveObservable.observe(
            viewLifecycleOwner,
            Observer(EventTicketSelectionFragmentObserver.Session(this))
        )
        viewModel.selectedSessionLiveObservable.observe(
            viewLifecycleOwner,
            Observer(EventTicketSelectionFragmentObserver.Slot(this))
        )
        viewModel.selectedSessionSlotLiveObservable.observe(
            viewLifecycleOwner,
            Observer(EventTicketSelectionFragmentObserver.SessionSlot(this))
        )
        viewModel.eventModelLive.observe(
            viewLifecycleOwner,
            Observer(EventTicketSelectionFragmentObserver.EventModel(this))
        )
        viewModel.sessionDetailsLive.observe(
            viewLifecycleOwner,
            Observer(EventTicketSelectionFragmentObserver.Details(this))
        )
        viewModel.ticketCountsLive.observe(
            viewLifecycleOwner,
            Observer(EventTicketSelectionFragmentObserver.TicketCount(this))
        )
        viewModel.navigationState.observe(
            viewLifecycleOwner,
            Observer(EventTicketSelectionFragmentObserver.Navigation(this))
        )
        // The button to the review follows whether any ticket is chosen.
        viewModel.selectedTicketsFlagLive.observe(viewLifecycleOwner) {
            // Comparing with true treats a null flag as no selection, so the button is disabled.
            view.findViewById<PrimaryButton>(R.id.btn_finish_button)?.isEnabled = it == true
        }

        // One entry per day for the date list
        val sessions = viewModel.buildSessionSlots()
            .distinctBy(SessionInfo::dayMonth)

        viewModel.setEventTypeSessions(sessions)

        // Without a previous selection, the first enabled date is selected
        val selected = viewModel.selectedSession.value
        if (selected == null) {
            sessions
                .firstOrNull { it.dateEnabled }
                ?.let { viewModel.setSelectedSession(it) }
        } else {
            // The earlier selection is written back instead of picking the first date again, so a
            // recreated view keeps the user's date.
            viewModel.selectedSession.value = selected
        }

        // Both chip lists get the same spacing. dateTimeView is rebuilt on every onViewCreated, so
        // decorations do not pile up across view recreations.
        val dimen2 = resources.getDimensionPixelSize(R.dimen.margin10)
        dateTimeView?.rvTicketSelectionHours?.addItemDecoration(
            SpacingItemDecoration(dimen2)
        )
        dateTimeView?.rvTicketSelectionDates?.addItemDecoration(
            SpacingItemDecoration(dimen2)
        )
        setupViews()

        dateTimeView?.also { dv ->
            binding?.acTicketDateTimeInformation?.apply {
                setItems(listOf(CustomViewItem(dv)))
                setIsExpanded(true)
            }
        }
        ticketSelectionView?.also { v ->
            binding?.acTicketDetailInformation?.apply {
                accordionIconVisible = false
                // The user cannot toggle the ticket accordion. Its expand changes are passed to
                // onExpand, which drives the date accordion instead.
                setIsEnabledToggle(false)
                setItems(listOf(CustomViewItem(v)))
                onExpandChanged = { onExpand() }
            }
        }
    }

    private fun onExpand() {
        // With at least one ticket chosen, the date accordion flips its state. For example, 2
        // tickets and expanded gives collapsed. With 0 tickets it is always forced open.
        binding?.acTicketDateTimeInformation?.setIsExpanded(when {
            viewModel.countSelectedTickets() > 0 -> {
                binding?.acTicketDateTimeInformation?.expanded != true
            }

            else -> true
        })
    }

    fun navigateToReview() {
        // This clears, 50 ms later, the loading state the click listener set. It goes through
        // view?, so nothing happens if the view is already gone.
        handler.postDelayed(
            {
                view?.findViewById<PrimaryButton>(R.id.btn_finish_button)
                    ?.loading = false
            },
            50
        )

        findNavController().navigate(R.id.CheckOutFragmentTest)

        viewModel.trackInteraction(
            triggerId = "sa-ct-tickets_purchase-4.2",
            interactionType = "review_order",
            screenName = "date_and_time_selection",
            journeyStep = "setting_details",
            detailing = viewModel.countSelectedTickets().toString(),
        )
    }

    fun showHours(sessionInfo: SessionInfo, from: Int) {
        // Only slots on the chosen day are kept, then one chip per hour. For example, two sessions
        // at the same hour on that day give one chip.
        val hours = viewModel.buildSessionSlots()
            .filter { it.dayMonth == sessionInfo.dayMonth }
            .distinctBy(SessionInfo::hour)
            .toList()

        hoursAdapter = ChipSessionAdapter(
            1,
            hours,
            SessionSelectionHandler(1, this)
        )
        dateTimeView?.rvTicketSelectionHours?.apply {
            // Showing a new day's hours disables the finish button. The selectedTicketsFlagLive
            // observer above enables it again when the flag reports true.
            view?.rootView?.findViewById<PrimaryButton>(R.id.btn_finish_button)?.isEnabled = false
            adapter = hoursAdapter
            // A new adapter and horizontal layout manager are set on every call, so the previous
            // day's chips are replaced rather than merged.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            dateTimeView?.rvTicketSelectionHours?.visibility = View.VISIBLE
            visibility = from
        }
    }

    fun setupViews() {
        // Lookups start from the root view, so the card and button are found anywhere in the
        // window's hierarchy, not only inside this fragment's layout.
        view?.rootView?.findViewById<CardView>(R.id.card)?.visibility = View.VISIBLE
        view?.rootView?.findViewById<PrimaryButton>(R.id.btn_finish_button)?.let { button ->
            ViewUtils.setSafeOnClickListener(button) {
                view?.findViewById<PrimaryButton>(R.id.btn_finish_button)
                    ?.loading = true
                // Loading is shown before the dialog action runs. The action is built with this
                // fragment and 0 and called at once through its invoke operator.
                FreeTicketDialogAction(this, 0)()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
