package formatting

import currencyformat.CurrencyFormatter

/** [value] in [currency] (an ISO code), as the venue shows prices. */
fun formatCurrency(value: Double, currency: String): String = CurrencyFormatter.formatCurrency(value, currency)
