package currencyformat

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Money as the venue shows it: Brazilian notation ("R$ 1.234,50"), in reais unless another ISO
 * currency code is given.
 */
object CurrencyFormatter {
    private val BRAZIL = Locale("pt", "BR")

    fun formatCurrency(value: Double, currency: String = "BRL"): String =
        NumberFormat.getCurrencyInstance(BRAZIL).apply {
            // An unknown code keeps the real.
            runCatching { this.currency = Currency.getInstance(currency) }
        }.format(value)

    fun format(value: Double, currency: String = "BRL"): String = formatCurrency(value, currency)
}
