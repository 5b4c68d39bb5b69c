package br.com.pelsavio.components.phoneinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.BottomSheetPhoneInputCountryCodeBinding
import app.phoneinput.CountryCodeAdapter
import app.phoneinput.PhoneInputCountryCode
import app.ui.dialog.SmallTitle

class PhoneInputCountryCodeBottomSheet(
    override val themeColor: ThemeColor = ThemeColor.LIGHT,
    override val type: SmallTitle = SmallTitle(""),
    private val quickChoices: List<PhoneInputCountryCode> = emptyList(),
    private val countryCodes: List<PhoneInputCountryCode> = emptyList(),
    internal val countryCodeSelected: (PhoneInputCountryCode) -> Unit = {}

) : BaseBottomSheet<BottomSheetPhoneInputCountryCodeBinding>() {

    override val binding by lazy { BottomSheetPhoneInputCountryCodeBinding.inflate(layoutInflater) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The flag must be set before super.onCreateView builds the sheet. The declared parameter
        // type makes this check always true.
        if (type is SmallTitle) smallTitleWithoutScrollable = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.countryCodeList.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            // A chosen entry is passed back to the caller, and then the sheet closes itself.
            adapter = CountryCodeAdapter(
                quickChoices,
                countryCodes,
                themeColor
            ) {
                // The callback runs before dismiss(), so the caller gets the choice even as the
                // sheet is being dismissed.
                countryCodeSelected(it)
                dismiss()
            }
        }
        // A sheet the framework re-created after a rotation or a restore has lost its caller's
        // lists and callback, so it closes; the screen opens a new one on the next tap.
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        const val NONE = 0
    }
}
