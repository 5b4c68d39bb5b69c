/*
 * Shows a country picker as an autocomplete field whose list comes from the supported locales and
 * that never raises the soft keyboard. A tap on the end drawable opens or closes the list, and the
 * expanded flag decides which arrow drawable is shown. Picking a row copies that row's country
 * code into the field, clears the error state, collapses the icon and calls the registered
 * listener. While the placeholder text is shown, value returns null.
 */
package br.com.pelsavio.components.dropdown.countries

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.CountrySpinnerListItemBinding
import br.com.pelsavio.components.databinding.ViewCountriesDropdownBinding
import com.google.android.material.textfield.TextInputLayout
import app.countryspinner.CountrySpinnerAdapter
import extensions.getDrawableRes
import region.RegionUtils

class CountriesDropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding by lazy {
        ViewCountriesDropdownBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onCountrySelected: (() -> Unit)? = null

    val autoCompleteTextView: AppCompatAutoCompleteTextView
        get() = binding.countriesDropdownAutoComplete

    val textInputLayout: TextInputLayout
        get() = binding.countriesDropdownTil

    /**
     * Tracks whether the list was opened by the icon tap, since only this class updates it.
     */
    private var expanded: Boolean = false

    val value: String?
        get() {
            // Returns null while the field still shows the placeholder string, so callers can tell
            // that no country was chosen.
            val default = context.getString(R.string.countries_dropdown_selected_country)
            val returnValue = binding.countriesDropdownAutoComplete.text.toString()
            if (returnValue != default) {
                return returnValue
            }
            return null
        }

    init {
        autoCompleteTextView.apply {
            showSoftInputOnFocus = false
            isLongClickable = false

            setOnTouchListener { _, e ->
                if (e.action == MotionEvent.ACTION_UP) {
                    // The hit area is the right-hand strip as wide as the end drawable; for a 400
                    // px field with a 24 px icon, taps at x ≥ 376 toggle the list.
                    if (e.x >= (this.width - this.compoundDrawables[2].bounds.width())) {
                        if (expanded) {
                            autoCompleteTextView.dismissDropDown()
                            expanded = false
                        } else {
                            autoCompleteTextView.showDropDown()
                            expanded = true
                        }
                        updateDropdownIcon()
                        // The touch is consumed, so a click is posted 100 ms later on the main
                        // looper to still run click handling.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { this.performClick() },
                            100,
                        )
                        return@setOnTouchListener true
                    }
                }
                // Touches outside the icon strip fall through to the default text view handling.
                false
            }

            setOnItemClickListener { _, view, _, _ -> onItemClicked(view) }

            val spinnerOptionsList = RegionUtils.getSupportedLocales()
            val adapter = CountrySpinnerAdapter(context, spinnerOptionsList)

            setAdapter(adapter)
        }
    }

    fun setOnCountrySelectedListener(listener: () -> Unit) {
        onCountrySelected = listener
    }

    private fun onItemClicked(view: View) {
        binding.countriesDropdownTil.isErrorEnabled = false
        // Reads the code from the clicked row view itself instead of looking up the adapter item.
        val bindingItem = CountrySpinnerListItemBinding.bind(view)
        binding.countriesDropdownAutoComplete.apply {
            // Passing false sets the text without filtering, so the list is not reopened by the
            // change.
            setText(bindingItem.spinnerItemCountryCodeTv.text, false)
            isCursorVisible = false
        }
        expanded = false
        updateDropdownIcon()
        onCountrySelected?.invoke()
    }

    fun updateDropdownIcon() {
        val iconTop: Drawable? =
            context.getDrawableRes(R.drawable.arrow_drop_down_24px)
        val iconBottom: Drawable? =
            context.getDrawableRes(2131231098)

        // Intrinsic bounds give the end drawable the width that the touch test measures.
        if (expanded) {
            binding.countriesDropdownAutoComplete.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                iconBottom,
                null,
            )
        } else {
            binding.countriesDropdownAutoComplete.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                iconTop,
                null,
            )
        }
    }

    fun setTextValue(countryCode: String) {
        binding.countriesDropdownAutoComplete.apply {
            if (countryCode.isNotEmpty()) {
                // Sets the code without filtering, so the dropdown list does not pop up.
                setText(countryCode, false)
            } else {
                val defaultList = adapter
                // The adapter is detached while the placeholder text is set, then attached again
                setAdapter(null)
                // The resource-id setText has no filter flag, so with the adapter attached it
                // would filter the list on the placeholder text.
                setText(R.string.countries_dropdown_selected_country)
                setAdapter(defaultList as ArrayAdapter<*>)
            }
        }
    }

    private companion object {
        private const val DEFAULT_VALUE = 0
    }
}
