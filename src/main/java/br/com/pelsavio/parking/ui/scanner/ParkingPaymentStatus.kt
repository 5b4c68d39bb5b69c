package br.com.pelsavio.parking.ui.scanner

/** A scanned ticket's payment status, under the package the profile's parking card imports it from. */
typealias ParkingPaymentStatus = br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus
