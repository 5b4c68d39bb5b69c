package app.parking.source

// The parking data sources under the names the parking definitions (app.di6.ViewModelDefinitions) use.

typealias TicketApiSource = parkingdata.UploadSourceImpl
typealias TicketRequestKey = parkingdata.UploadSource

typealias ParkingApiSource = parkingdata.StatusSourceImpl
typealias ScannerSource = parkingdata.StatusSource

typealias TicketLookup = parkingdata.ParkingTicketSourceImpl
typealias ParkingConfig = parkingdata.ParkingTicketSource
