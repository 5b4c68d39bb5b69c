/*
 * Loads a ticket by asking the source's API to create a payment order, then converts that response
 * into a ResultWrapper through TicketMapper.
 */
package app.parking.repo

import br.com.pelsavio.data.response.ResultWrapper
import app.mapping.toResultWrapper
import parkingdata.ParkingTicketSource
import parkingdata.ParkingTicketSourceImpl

class TicketLoader(private val repository: ParkingTicketSource) :
    ParkingTicketRepository {
    override suspend fun loadTicket(): ResultWrapper<Ticket> {
        return (repository as ParkingTicketSourceImpl).api.createPaymentOrder().toResultWrapper(
            mapper = { TicketMapper(this).invoke(it) }
        )
    }
}
