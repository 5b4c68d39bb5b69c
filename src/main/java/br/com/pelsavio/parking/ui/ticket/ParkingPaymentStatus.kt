/*
 * Lists a parking ticket's payment states, each with a fixed numeric id.
 */
package br.com.pelsavio.parking.ui.ticket

public enum class ParkingPaymentStatus(public val id: Int) {
    UNPAID(0),
    PROCESSING(1),
    PAID(2),
    CANCELED(3),
    COMPLETED(4);

    public companion object
}
