package ticket

import app.parking.repo.TicketScannerSource

/** The user's current parking ticket, null when there is none: the parking repository's status loader. */
typealias GetTicketInfoUseCase = TicketScannerSource
