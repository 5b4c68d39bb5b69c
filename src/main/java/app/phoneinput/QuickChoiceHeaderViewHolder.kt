package app.phoneinput

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.VhPhoneInputHeaderQuickChoiceBinding

/**
 * View holder for the header above the quick choice countries.
 */
public class QuickChoiceHeaderViewHolder(
    public val binding: VhPhoneInputHeaderQuickChoiceBinding,
    public val themeColor: ThemeColor
) : RecyclerView.ViewHolder(binding.root)
