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

import org.koin.androidx.viewmodel.ext.android.viewModel

import selection.SelectionAdapter
import selection.TicketSelectionCallback
import ui.components.CustomViewItem

/**
 * Tracking Page: Date and Time Selection
 * Flow Step: 3.1
 */
class EventTicketSelectionFragment : Fragment(), TicketSelectionCallback {

    @Suppress("PropertyName")
    internal var ticketListener: SelectionAdapter? = null

    @Suppress("PrivatePropertyName")
    private var dateTimeView: EventTicketSelectionDateTimeView? = null

    @Suppress("PropertyName")
    internal val viewModel: EventTicketSelectionViewModel by viewModel()

    @Suppress("PropertyName")
    internal val handler = Handler(Looper.getMainLooper())

    @Suppress("PrivatePropertyName")
    private var ticketSelectionView: EventTicketSelectionView? = null

    private var binding: FragmentEventTicketSelectionBinding? = null

    var datesAdapter: ChipSessionAdapter? = null

    var hoursAdapter: ChipSessionAdapter? = null

    private var isResumed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentEventTicketSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; every later access
        // goes through ?. and does nothing until the next onCreateView.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the slots are reset to the date step and a screen view is
        // tracked each time the fragment returns to the foreground.
        viewModel.setSlotsVisible(TicketSelectionStep.DATE_SELECTION)
        viewModel.trackScreenView(
            "sa-ct-tickets_purchase-3.1",
            "date_and_time_selection"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()

        dateTimeView = EventTicketSelectionDateTimeView(context).apply {
            // Views built in code get generated ids that never clash with ids declared in layouts.
            id = View.generateViewId()
        }
        ticketSelectionView = EventTicketSelectionView(context).apply { id = View.generateViewId() }

        setupViews()

        // Observers are tied to viewLifecycleOwner, so they are removed in onDestroyView and a
        // recreated view does not get duplicate observers.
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

        // One entry per day for the date list
        val sessions = viewModel.buildSessionSlots()
            .distinctBy(SessionInfo::dayMonth)

        viewModel.setEventTypeSessions(sessions)

        // Without a previous selection, the first enabled date is selected
        val selected = viewModel.selectedSession.value
        if (selected == null) {
            // If no date is enabled, nothing is selected.
            sessions
                .firstOrNull { it.dateEnabled }
                ?.let { viewModel.setSelectedSession(it) }
        } else {
            // Reassigning the current value makes the LiveData dispatch it again for the new view.
            viewModel.selectedSession.value = selected
        }

        val dimen2 = resources.getDimensionPixelSize(R.dimen.margin10)
        dateTimeView?.getRvTicketSelectionHours()?.addItemDecoration(
            SpacingItemDecoration(dimen2)
        )
        dateTimeView?.getRvTicketSelectionDates()?.addItemDecoration(
            SpacingItemDecoration(dimen2)
        )
        setupViews()

        dateTimeView?.also { dv ->
            binding?.acTicketDateTimeInformation?.apply {
                items = listOf(CustomViewItem(dv))
                // The date/time section starts expanded, so the first step is visible.
                setIsExpanded(true)
            }
        }
        ticketSelectionView?.also { v ->
            binding?.acTicketDetailInformation?.apply {
                accordionIconVisible = false
                // The details section has no icon and cannot be toggled by the user; its expand
                // changes only drive onExpand.
                setIsEnabledToggle(false)
                items = listOf(CustomViewItem(v))
                onExpandChanged = ::onExpand
            }
        }
    }

    private fun onExpand() {
        binding?.acTicketDateTimeInformation?.shouldExpand = when {
            // With tickets selected, the date/time section flips to the opposite of its current
            // state; with none, it always stays expanded.
            ticketSelectionView?.hasAnySelectedTickets().orFalse() -> {
                !binding?.acTicketDateTimeInformation?.expanded.orFalse()
            }

            else -> true
        }
    }

    fun navigateToReview() {
        // Puts the arrow icon back 50 ms later, replacing the spinner set by the click handler;
        // the view may be gone by then, hence the null checks.
        handler.postDelayed(
            {
                view?.findViewById<PrimaryButton>(R.id.btn_finish_button)
                    ?.setImageResource(R.drawable.ic_checkout_payment_arrow)
            },
            50
        )

        findNavController().navigate(R.id.CheckOutFragmentTest)

        viewModel.trackInteraction(
            flowName = "sa-ct-tickets_purchase-4.2",
            actionName = "review_order",
            pageName = "date_and_time_selection",
            popupName = "setting_details",
            alertLabel = viewModel.countSelectedTickets().toString(),
        )
    }

    fun showHours(session: SessionInfo, hoursVisibility: Int) {
        // Keeps only the slots on the chosen day, one chip per hour; two slots on the same day at
        // the same hour give a single chip.
        val hours = viewModel.buildSessionSlots()
            .filter { it.dayMonth == session.dayMonth }
            .distinctBy(SessionInfo::hour)
            .toList()

        hoursAdapter = ChipSessionAdapter(
            type = 1,
            dateAndHour = hours,
            listener = SessionSelectionHandler(1, this)
        )
        dateTimeView?.getRvTicketSelectionHours()?.apply {
            // Each rebuild of the hours list disables the finish button.
            view?.rootView?.findViewById<PrimaryButton>(R.id.btn_finish_button)?.isEnabled = false
            adapter = hoursAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            dateTimeView?.getRvTicketSelectionHours()?.visibility = View.VISIBLE
            visibility = hoursVisibility
        }
    }

    fun setupViews() {
        view?.rootView?.findViewById<CardView>(R.id.card)?.visibility = View.VISIBLE
        view?.rootView?.findViewById<PrimaryButton>(R.id.btn_finish_button)?.let { button ->
            ViewUtils.setSafeOnClickListener(button) {
                // Shows the spinner before navigating to the review.
                view?.findViewById<PrimaryButton>(R.id.btn_finish_button)
                    ?.setImageResource(R.drawable.ic_spinner)
                navigateToReview()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
