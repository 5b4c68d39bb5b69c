/*
 * Shows the event's languages as a pickable list, keeping all state in the activity-scoped
 * EventTicketSelectionViewModel. When the view is created, the guided tour block is shown only if
 * a selected ticket is a guided tour. The list is built once with nothing checked and rebuilt
 * whenever selectedLanguage changes. Each resume marks the language step as visible and logs a
 * screen view.
 */
package br.com.pelsavio.features.ui.events.selection.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import br.com.pelsavio.features.databinding.FragmentEventLanguageSelectionBinding
import br.com.pelsavio.features.enums.EventLanguage
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.enums.TicketSelectionStep
import br.com.pelsavio.features.ui.events.model.EventModel
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionViewModel
import languages.LanguageListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.setVisible
import app.callbacks3.CallbackRouter
import androidx.navigation.fragment.findNavController
import br.com.pelsavio.features.R

class LanguageSelectionFragment : Fragment() {

    /**
     * Scoped to the activity, so every step fragment of the flow reads and writes the same
     * selection.
     */
    val viewModel by viewModel<EventTicketSelectionViewModel>(ownerProducer = { requireActivity() })

    private var binding: FragmentEventLanguageSelectionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventLanguageSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.setSlotsVisible(TicketSelectionStep.LANGUAGE_SELECTION)
        viewModel.trackScreenView(triggerId = "sa-ct-tickets_purchase-2.1", screenName = "guided_tour_language")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.selectedLanguage.observe(viewLifecycleOwner) { language ->
            bindLanguageList(language);
        }
        // One guided tour ticket among the selected pairs is enough to show both the guided tour
        // block and its divider.
        val hasGuidedTour = viewModel.selectedTickets.any { EventType.findByRemoteId(it.second.type) == EventType.GUIDED_TOUR }
        binding!!.includeTicketSelectionGuidedTour.setVisible(hasGuidedTour)
        binding!!.includeTicketDividerGuidedTour.isVisible = hasGuidedTour
        // Passing null gives index -1, so no row is checked until the observer delivers a
        // language.
        bindLanguageList(null)
        binding!!.btnTicketSelectionProceedToDateAndTime.setOnClickListener {
            findNavController().navigate(R.id.action_language_to_tickets)
        }
    }

    fun bindLanguageList(language: EventLanguage?) {
        // A missing event model or language list gives an empty list. OV sorts first because true
        // ranks above false in descending order, and the sort is stable, so other languages keep
        // the event's order.
        val languageList = (viewModel.eventModel.value as EventModel?)?.event?.languages.orEmpty().sortedWith { e1, e2 ->
            compareByDescending<EventLanguage> { it == EventLanguage.OV }.compare(e1, e2)
        }
        // A pick goes to the view model; its selectedLanguage observer builds a new adapter, so
        // the checked row follows the click.
        val adapter = LanguageListAdapter(languageList, languageList.indexOf(language), CallbackRouter(7, this, languageList), 1)
        binding!!.rvLanguageList.adapter = adapter
    }
}
