/*
 * Shows a summary of the ticket choices held in the activity-scoped EventTicketSelectionViewModel
 * and lets the user add them to the cart. Observers of language, session slot and total price keep
 * their rows and the button label current, while the ticket row is filled once at view creation.
 * Tapping a row or its trailing action pops back to the step that edits it. The add button depends
 * on the AddToCartFeature toggle, and a tap adds to the cart and then logs the interaction.
 */
package br.com.pelsavio.features.ui.events.selection.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.FragmentEventReviewTicketSelectionBinding
import br.com.pelsavio.features.enums.EventLanguage
import br.com.pelsavio.features.enums.TicketSelectionStep
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionViewModel
import org.koin.java.KoinJavaComponent.inject
import app.language.LanguageManager
import formatting.formatCurrency
import org.koin.androidx.viewmodel.ext.android.viewModel
import toggles.AddToCartFeature
import app.ui.setOnClick
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ReviewTicketSelectionFragment : Fragment() {

    val viewModel by viewModel<EventTicketSelectionViewModel>(ownerProducer = { requireActivity() })

    private var binding: FragmentEventReviewTicketSelectionBinding? = null
    private val localeProvider: LanguageManager by inject(LanguageManager::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventReviewTicketSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.setSlotsVisible(TicketSelectionStep.REVIEW_DETAILS)
        viewModel.trackScreenView(triggerId = "sa-ct-tickets_purchase-5.1", screenName = "review_details")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding!!) {
            // Adds to the cart before logging, with "cart_icon" as the interaction type.
            btnTicketSelectionProceedAddToShoppingBag.setOnClick{
                viewModel.addToCart()
                proceedWithReview("cart_icon")
            }
            // Tapping a row and tapping its trailing action lead to the same step.
            lirLanguageReviewItem.setOnClick{
                goToStep(TicketSelectionStep.LANGUAGE_SELECTION)
            }
            lirLanguageReviewItem.setOnTrailingClickListener{
                goToStep(TicketSelectionStep.LANGUAGE_SELECTION)
            }
            lirDateAndTimeReviewItem.setOnClick{
                goToStep(TicketSelectionStep.DATE_SELECTION)
            }
            lirDateAndTimeReviewItem.setOnTrailingClickListener{
                goToStep(TicketSelectionStep.DATE_SELECTION)
            }
            lirTicketsReviewItem.setOnClick{
                goToStep(TicketSelectionStep.TICKET_SELECTION)
            }
            lirTicketsReviewItem.setOnTrailingClickListener{
                goToStep(TicketSelectionStep.TICKET_SELECTION)
            }
            // The toggle is read once per view creation, so a later change shows only after the
            // view is recreated.
            binding!!.btnTicketSelectionProceedAddToShoppingBag.let {
                val shoppingBagBusiness = viewModel.shoppingBagBusiness
                it.isEnabled = shoppingBagBusiness.featureToggle.getBoolean(AddToCartFeature)
            }
        }
        viewModel.selectedLanguage.observe(viewLifecycleOwner, Observer {
            when(it) {
                // OV shows a localized title, other languages show their enum name, and no
                // selection shows a single space.
                EventLanguage.OV -> binding!!.lirLanguageReviewItem.description = listOf(getString(R.string.select_languages_event_selection_radio_language_OV_title))
                null -> { binding!!.lirLanguageReviewItem.description = listOf(" ")}
                else -> binding!!.lirLanguageReviewItem.description = listOf(it.name)
            }
        })
        // A null slot is ignored, and the row keeps its previous text.
        viewModel.selectedSessionSlotLive.observe(viewLifecycleOwner, Observer { it ?: return@Observer
            // With an English locale, a slot on Monday 5 January starting at 15:05 gives "Mon
            // 05.Jan", which becomes "Mon 05Jan", and "3:05 PM", which becomes "3:05 pm", so the
            // row reads "Mon 05Jan, 3:05 pm".
            binding!!.lirDateAndTimeReviewItem.description = listOf("${formatDateTime(it.date, "E dd.MMM")}, ${formatDateTime(it.startDate, "h:mm a")}")
        })
        // Falls back to "BRL" when the event or its currency is missing.
        viewModel.totalPriceLive.observe(viewLifecycleOwner, Observer { price ->
            binding!!.btnTicketSelectionProceedAddToShoppingBag.text = getString(R.string.text_review_ticket_selection_add_to_cart_button, formatCurrency(price, viewModel.eventModel.value?.event?.priceCurrency ?: "BRL"))
        })
        // Not observed: the text is built once here. For example, 2 Adult and 1 Child tickets give
        // "2x Adult, 1x Child", and no tickets give an empty string.
        binding!!.lirTicketsReviewItem.description = (listOf(viewModel.selectedTickets.joinToString(", ") { "${it.second.quantity}x ${it.second.name}" }))
    }

    /**
     * Formats the time with the given pattern in the current locale, drops dots,
     * capitalizes each word and lowercases the last two characters.
     */
    fun formatDateTime(time: LocalDateTime, pattern: String): String =
        time.format(DateTimeFormatter.ofPattern(pattern, localeProvider.getLocale()))
            .replace(".", "")
            .split(" ")
            .joinToString(" ") {
                it.replaceFirstChar { character ->
                    if(character.isLowerCase())
                        character.titlecase(localeProvider.getLocale())
                    else
                        character.toString()
                }
            }
            .let {
                // The length check keeps strings shorter than two characters from getting a
                // negative substring end.
                if(it.length >= 2)
                    "${it.substring(0, it.length - 2)}${it.takeLast(2).lowercase()}"
                else
                    it
            }

    /** Back to the step a review row edits; the language step exists for guided tours only. */
    private fun goToStep(step: TicketSelectionStep) {
        // The view model is told the step before the pop, so its visible step matches the screen
        // that comes back.
        viewModel.setSlotsVisible(step)
        val destination = if (step == TicketSelectionStep.LANGUAGE_SELECTION) R.id.selection_language_compose_fragment else R.id.ticketSelectionComposeFragment
        // With inclusive set to false, the destination stays on top; if it is not on the back
        // stack, nothing is popped.
        findNavController().popBackStack(destination, false)
    }

    fun proceedWithReview(action: String){
        // The trigger, screen and journey step are fixed; only the interaction type varies with
        // the caller.
        viewModel.trackInteraction(triggerId = "sa-ct-tickets_purchase-5.2", interactionType = action, screenName = "review_details", journeyStep = "order_review")
    }
}
