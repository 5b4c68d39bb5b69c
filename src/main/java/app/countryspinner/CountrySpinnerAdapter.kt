/*
 * Supplies the rows of a country picker spinner from a list of Locales. Both the closed view and
 * each drop-down row come from bindView, which reuses or inflates a row binding. It then fills the
 * row with the locale's flag emoji, its three-letter ISO country code and its international
 * dialling prefix from libphonenumber.
 */
package app.countryspinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.CountrySpinnerListItemBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class CountrySpinnerAdapter(
    context: Context,
    countries: List<Locale>
) : ArrayAdapter<Locale>(context, R.layout.country_spinner_list_item, countries) {

    /**
     * One PhoneNumberUtil instance is fetched per adapter and used for every row's dialling code.
     */
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    fun bindView(position: Int, convertView: View?, parent: ViewGroup): ConstraintLayout {
        // A recycled row is rebound instead of inflated again. Inflating with attachToRoot false
        // leaves attaching the row to the spinner.
        val viewBinding = if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            CountrySpinnerListItemBinding.inflate(layoutInflater, parent, false)
        } else {
            CountrySpinnerListItemBinding.bind(convertView)
        }

        val item = getItem(position)

        val code = item?.isO3Country
        // Flag emoji built from the regional indicator symbols of the two-letter country code
        val flag = item?.country?.let {
            // Each of the first two letters is shifted by 0x1F1A5 into the regional indicator
            // range. For "BR", 'B' (0x42) becomes U+1F1E7 and 'R' (0x52) becomes U+1F1F7, which
            // together render as a flag.
            String(Character.toChars(Character.codePointAt(it, 0) + 0x1F1A5)) +
                    String(Character.toChars(Character.codePointAt(it, 1) + 0x1F1A5))
        }
        // getCountryCodeForRegion returns the numeric calling code, for example 55 for "BR", which
        // the row shows as "+55".
        val countryCode = item?.let { phoneUtil.getCountryCodeForRegion(it.country) }

        with(viewBinding) {
            spinnerItemCountryFlagTv.text = flag?.let { StringBuilder(it) }
            spinnerItemCountryNameTv.text = code
            spinnerItemCountryCodeTv.text = String.format("+$countryCode")

        }

        return viewBinding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    /**
     * Drop-down rows use the same layout and binding as the closed spinner.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }
}
