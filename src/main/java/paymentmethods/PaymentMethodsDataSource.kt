package paymentmethods

/** The payment methods saved on the device. */
typealias PaymentMethodsDataSource = app.payment.sort.FavoritesRepository
