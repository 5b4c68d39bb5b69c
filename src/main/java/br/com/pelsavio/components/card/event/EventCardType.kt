/*
 * Card layouts; EventCard reads this declaration order from XML.
 */
package br.com.pelsavio.components.card.event

enum class EventCardType {
    BOOKING,
    TICKET,
    RESERVATION;
}
