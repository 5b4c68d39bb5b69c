package util

import android.view.View
import br.com.pelsavio.features.entity.EventAddress
import br.com.pelsavio.features.entity.EventInformation
import br.com.pelsavio.features.enums.EventType

/**
 * Small view and event helpers the detail screens share: showing and hiding views, the event's
 * address as one line, and its ticket and guided-tour price information.
 */
object AddressFormatter {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** E.g. "Av. Example, 1000 - Bela Vista, São Paulo - SP, 01310-000". */
    @JvmStatic
    fun formatAddress(address: EventAddress): String =
        "${address.street} - ${address.area}, ${address.locality} - ${address.region}, ${address.postalCode}"

    /** The address as formatAddress writes it, e.g. for copying. */
    @JvmStatic
    fun format(address: EventAddress): String = formatAddress(address)

    @JvmStatic
    fun findTicket(information: List<EventInformation>?): EventInformation? =
        information?.firstOrNull { it.type == EventType.TICKET }

    @JvmStatic
    fun findGuidedTour(information: List<EventInformation>?): EventInformation? =
        information?.firstOrNull { it.type == EventType.GUIDED_TOUR }
}
