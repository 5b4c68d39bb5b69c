package sorting

import java.util.Locale

/**
 * The order of the country lists (the country drop-down and the phone input's country codes): by
 * the country's display name. [kind] names the list that sorts with it.
 */
class PaymentMethodSortKeys(val kind: Int) : Comparator<Locale> {
    override fun compare(a: Locale, b: Locale): Int = a.displayCountry.compareTo(b.displayCountry)
}
