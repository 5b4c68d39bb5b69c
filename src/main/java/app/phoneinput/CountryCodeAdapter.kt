/*
 * Shows one scrolling list made of a header row, the quick choice codes, a second header row and
 * then the remaining codes. getItemViewType decides each row's kind from its position,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder colors the
 * headers and fills the code rows. Position arithmetic maps each adapter position back to an index
 * in one of the two lists. The theme color and click callback given to the constructor are handed
 * to every holder, so binding reads them from the holder, not the adapter.
 */
package app.phoneinput

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.components.common.isLight
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.VhPhoneInputCountryCodeBinding
import br.com.pelsavio.components.databinding.VhPhoneInputHeaderOtherCountriesBinding
import br.com.pelsavio.components.databinding.VhPhoneInputHeaderQuickChoiceBinding

/**
 * Lists the quick choice country codes and the other country codes, each under its own header.
 */
public class CountryCodeAdapter(
    private val quickChoiceItems: List<PhoneInputCountryCode>,
    private val countryCodeItems: List<PhoneInputCountryCode>,
    private val themeColor: ThemeColor,
    private val onClick: (PhoneInputCountryCode) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        private const val VIEW_TYPE_HEADER_POPULAR: Int = 0
        private const val VIEW_TYPE_HEADER_OTHER: Int = 1
        private const val VIEW_TYPE_COUNTRY_CODE: Int = 2
    }

    /**
     * The two extra rows are the headers: 3 quick choices and 10 others give 15 rows, and two
     * empty lists still give the two header rows.
     */
    override fun getItemCount(): Int {
        return quickChoiceItems.size + 2 + countryCodeItems.size
    }

    /**
     * With 3 quick choices the second header sits at position 4, so positions 1 to 3 and 5 onward
     * are code rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HEADER_POPULAR
        } else if (position == quickChoiceItems.size + 1) {
            VIEW_TYPE_HEADER_OTHER
        } else {
            VIEW_TYPE_COUNTRY_CODE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuickChoiceHeaderViewHolder -> {
                // Title color depends on the theme color
                val color = if (ThemeColor.isLight(holder.themeColor)) {
                    ContextCompat.getColor(holder.binding.root.context, 2131099746)
                } else {
                    ContextCompat.getColor(holder.binding.root.context, 2131099742)
                }
                holder.binding.title.setTextColor(color)
            }
            is OtherCountriesHeaderViewHolder -> {
                val color = if (ThemeColor.isLight(holder.themeColor)) {
                    ContextCompat.getColor(holder.binding.root.context, 2131099746)
                } else {
                    ContextCompat.getColor(holder.binding.root.context, 2131099742)
                }
                holder.binding.title.setTextColor(color)
            }
            is CountryCodeViewHolder -> {
                // Position minus one counts rows after the first header, so with 3 quick choices
                // positions 1 to 3 give indices 0 to 2 of quickChoiceItems.
                val isPopular = position - 1 < quickChoiceItems.size
                val item = if (isPopular) {
                    quickChoiceItems[position - 1]
                } else {
                    // Skips both headers and every quick choice: with 3 quick choices, position 5
                    // maps to index 0 of countryCodeItems.
                    countryCodeItems[position - quickChoiceItems.size - 2]
                }

                with(holder.binding) {
                    countryCode.themeColor = holder.themeColor
                    countryCode.title = item.getDisplayLabel()
                    // The listener is set again on every bind, so a recycled row drops the
                    // previous item's callback.
                    root.setOnClickListener { holder.onClick(item) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER_POPULAR -> {
                // The attachToRoot argument is false because RecyclerView attaches the row itself.
                val binding = VhPhoneInputHeaderQuickChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuickChoiceHeaderViewHolder(binding, themeColor)
            }
            VIEW_TYPE_HEADER_OTHER -> {
                val binding = VhPhoneInputHeaderOtherCountriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OtherCountriesHeaderViewHolder(binding, themeColor)
            }
            else -> {
                val binding = VhPhoneInputCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CountryCodeViewHolder(binding, themeColor, onClick)
            }
        }
    }
}
