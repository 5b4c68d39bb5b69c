/*
 * Names ticket availability states, each tied to a string code.
 */
package br.com.pelsavio.features.entity

enum class TicketStatus(val status: String) {
    AVAILABLE(status = "1"),
    UNAVAILABLE(status = "2")
}
