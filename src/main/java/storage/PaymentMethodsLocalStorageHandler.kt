package storage

/** The payment methods saved on the device. */
typealias PaymentMethodsLocalStorageHandler = app.payment.sort.FavoritesRepository
