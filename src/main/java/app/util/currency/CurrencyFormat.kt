package app.util.currency

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The amount as money of the given ISO 4217 currency, written the way [locale] writes money, with
 * exactly [fractionDigits] decimals (two unless told): 12.5.format("BRL", pt-BR) gives "R$ 12,50".
 */
fun Double.format(currency: String, locale: Locale, fractionDigits: Int = 2): String =
    NumberFormat.getCurrencyInstance(locale).apply {
        this.currency = Currency.getInstance(currency)
        minimumFractionDigits = fractionDigits
        maximumFractionDigits = fractionDigits
    }.format(this)
