package ticket

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo

/** The user's current parking ticket, null when there is none. */
interface GetTicketInfoUseCase {
    suspend fun loadTicketStatus(): ResultWrapper<ScannedTicketInfo?>
}
