package currency

/** Money as the venue shows it (currencyformat.CurrencyFormatter). */
typealias CurrencyFormatter = currencyformat.CurrencyFormatter
