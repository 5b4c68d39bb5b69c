package app.phoneinput

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.VhPhoneInputHeaderOtherCountriesBinding

/**
 * View holder for the header above the other countries.
 */
public class OtherCountriesHeaderViewHolder(
    public val binding: VhPhoneInputHeaderOtherCountriesBinding,
    public val themeColor: ThemeColor
) : RecyclerView.ViewHolder(binding.root)
