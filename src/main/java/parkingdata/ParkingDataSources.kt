package parkingdata

import app.data.source.ParkingApi

/** Registers a scanned parking ticket with the car park. */
interface UploadSource

class UploadSourceImpl(val api: ParkingApi) : UploadSource

/** The status of the ticket registered for the user. */
interface StatusSource

class StatusSourceImpl(val api: ParkingApi) : StatusSource

/** The payment order of the registered ticket. */
interface ParkingTicketSource

class ParkingTicketSourceImpl(val api: ParkingApi) : ParkingTicketSource
