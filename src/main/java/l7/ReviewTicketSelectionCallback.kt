/*
 * Holds the lambdas that fill the review screen's rows from observed values: language description,
 * session date and time, and total price. Each writes straight into the fragment's binding. Null
 * input is ignored, except for the language, where null hides the row.
 */
package l7

import android.view.View
import app.currency.formatCurrency
import app.ticket.selection.SessionInfo
import br.com.pelsavio.features.enums.EventLanguage
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

data class ReviewTicketSelectionCallback(
    private val fragment: ReviewTicketSelectionFragment,
) {

    val observeDescription: (EventLanguage?) -> Unit = { language ->
        val description = when {
            language != null -> fragment.getString(language.description)
            else -> ""
        }
        with(fragment.binding) {
            // An empty description, which comes from a null language, hides the row; any other
            // value shows it.
            lirLanguageReviewItem.visibility =
                if (description.isNotEmpty()) View.VISIBLE
                else View.GONE
            lirLanguageReviewItem.setDescription(description.toDescription())
        }
    }

    val getDateAndTime: (SessionInfo?) -> Unit = { session ->
        session?.dateInMilli?.let { milli ->
            try {
                val zone = ZoneId.systemDefault()
                val localDT = Instant.ofEpochMilli(milli)
                    .atZone(zone)
                    .toLocalDateTime()
                // Locale("pt", "br") equals the pt-BR locale because the country is stored
                // upper-case. Any other locale gets a 12-hour pattern with an AM/PM marker and the
                // month before the day.
                val pattern = when (fragment.localeProvider.value.getLocale()) {
                    // ex.: "seg., 07 nov. | 2025, 16h00"
                    Locale("pt", "br") -> "EEE, dd MMM | yyyy, HH'h'mm"
                    else -> "EEE, MMM dd | yyyy, hh:mm a"
                }

                val formatted = fragment.formatDateTime(localDT, pattern)
                with(fragment.binding) {
                    lirDateAndTimeReviewItem.setDescription(formatted.toDescription())
                }
            } catch (e: NoSuchElementException) {
                // Only NoSuchElementException hides the date row; other exceptions propagate.
                with(fragment.binding) {
                    lirDateAndTimeReviewItem.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null total leaves the label unchanged. The currency falls back to "BRL" when no event or
     * price currency is loaded.
     */
    val getTotalValue: (Double?) -> Unit = { totalValue ->
        totalValue?.let { value ->
            fragment.binding.tvTicketSelectionTotalValue.text = formatCurrency(
                value,
                currency = fragment.viewModel.eventModelLive.value?.event?.priceCurrency ?: "BRL",
            )
        }
    }

    val toTitleCase: (String) -> String = { it.toLocRootTitleCase() }

    /**
     * Lower-cases the whole string, then upper-cases only the first character, both with
     * Locale.ROOT, so "hello WORLD" becomes "Hello world".
     */
    private fun String.toLocRootTitleCase(): String =
        lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
}
