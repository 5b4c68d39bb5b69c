package app.phoneinput

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.VhPhoneInputCountryCodeBinding

/**
 * View holder for a single country code row.
 */
public class CountryCodeViewHolder(
    public val binding: VhPhoneInputCountryCodeBinding,
    public val themeColor: ThemeColor,
    public val onClick: (PhoneInputCountryCode) -> Unit
) : RecyclerView.ViewHolder(binding.root)
