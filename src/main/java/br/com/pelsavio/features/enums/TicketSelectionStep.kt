/*
 * Holds the ticket selection steps, numbered 1 to 4.
 */
package br.com.pelsavio.features.enums

enum class TicketSelectionStep(val step: Int) {
    LANGUAGE_SELECTION(1),
    DATE_SELECTION(2),
    TICKET_SELECTION(3),
    REVIEW_DETAILS(4);

    /**
     * Guided tours keep the step number as the index, while other types shift it down by one, so
     * DATE_SELECTION gives 2 for a tour and 1 for a ticket.
     */
    fun getCurrentIndex(eventType: EventType): Int {
        return when(eventType){
            EventType.GUIDED_TOUR -> step
            else -> step - 1
        }
    }

    companion object
}
