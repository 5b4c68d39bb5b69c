/*
 * Collects a price range, genre and location choices and a free-event flag in a bottom sheet,
 * keeping the working state in mutable fields that onCreateView seeds from the values newInstance
 * packs. onViewCreated attaches view model observers, click, checkbox, focus and text listeners,
 * then writes the starting text into the price fields. Apply passes the state to
 * viewModel.applyFilters, publishes viewModel.appliedFilter under FILTER_REQUEST and
 * FILTER_RESULT, and dismisses. Checking 'free event' zeroes and disables both price fields,
 * keeping the typed prices in savedMinPrice and savedMaxPrice so unchecking or clearing can write
 * them back. After each such change, updateClearButton recomputes whether the clear button is
 * enabled.
 */
package br.com.pelsavio.culture.ui.events.filters.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.dialog.BottomSheetType
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.checkbox.CheckboxTextType
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.databinding.FilterDialogBinding
import br.com.pelsavio.culture.ui.events.details.viewmodel.FilterViewModel
import app.checkbox.CheckboxWithText as CheckboxType
import app.calendar2.DateMaskWatcher
import app.ui.dialog.Title
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import filter.dialog.lambdas.FilterDialogObserver
import filter.dialog.lambdas.FilterFunctionRef
import com.google.crypto.tink.internal.x_2
import app.ui.Masks
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterDialog : BaseBottomSheet<FilterDialogBinding>() {

    public override val binding by lazy { FilterDialogBinding.inflate(layoutInflater) }
    override val type: BottomSheetType by lazy { Title(getString(R.string.filter_title)) }
    override val themeColor by lazy { ThemeColor.LIGHT }

    /**
     * These properties use the same key names that newInstance puts into the arguments, and they
     * are copied into the working fields in onCreateView.
     */
    private val _minPrice: String by x_2.e(this, "MIN_PRICE")
    private val _maxPrice: String by x_2.e(this, "MAX_PRICE")
    private val _genres: List<String> by x_2.e(this, "GENRES")
    private val _locations: List<String> by x_2.e(this, "LOCATIONS")
    private val _isFreeEvent: Boolean by x_2.e(this, "FREE_EVENT")
    /**
     * Working filter state, changed by the listeners below; prices are kept as plain digit strings
     * such as "80", without the "R$ " prefix.
     */
    var minPriceText: String = "0"
    var maxPriceText: String = "0"
    var selectedGenres: MutableList<String> = arrayListOf()
    var selectedLocations: MutableList<String> = arrayListOf()
    var freeEventChecked: Boolean = false
    /**
     * Digits-only snapshot of the typed prices, for example "R$ 1.500" becomes "1500"; also the
     * baseline that updateClearButton compares against.
     */
    internal var savedMinPrice: String = "0"
    internal var savedMaxPrice: String = "0"

    internal val viewModel: FilterViewModel by viewModel()

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
    ): View {

        // initialize the state with the values received in the fragment arguments,
        // these values will be set in the fields accordingly
        minPriceText = _minPrice
        maxPriceText = _maxPrice
        freeEventChecked = _isFreeEvent
        // toMutableList makes a new list, so later selection changes do not touch the list passed
        // in.
        selectedGenres = _genres.toMutableList()
        selectedLocations = _locations.toMutableList()

        // The state is assigned before the view exists, so onViewCreated already sees the values
        // it was given.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel.minPrice.observeViewLifecycle(FilterDialogObserver(this, 2))
        viewModel.maxPrice.observeViewLifecycle(FilterDialogObserver(this, 3))
        viewModel.priceRangeValidation.observeViewLifecycle(FilterDialogObserver(this, 5))
        // The loaded filters fill the genre and location lists and the price bounds.
        viewModel.resetState.observeViewLifecycle(FilterDialogObserver(this, 4))

        binding.bFilterApply.setOnClickListener {
            // read the prices typed in the input fields, keeping only their digits
            val minPriceStr = binding.etPriceRangeMin.text.digitsOnly().toString()
            val maxPriceStr = binding.etPriceRangeMax.text.digitsOnly().toString()

            viewModel.applyFilters(
                minPriceStr,
                maxPriceStr,
                selectedGenres,
                selectedLocations,
                freeEventChecked
            )
            // The applied filter is read right after applyFilters returns and is sent before
            // dismiss closes the sheet.
            setFragmentResult(FILTER_REQUEST, bundleOf(FILTER_RESULT to viewModel.appliedFilter.value))
            dismiss()
        }

        // While 'free event' is checked, both price inputs are disabled.
        binding.cvFreeCheckbox.setOnCheckedChangeListener { isChecked ->
            binding.tilPriceRangeStart.isEnabled = !isChecked
            binding.tilPriceRangeEnd.isEnabled = !isChecked

            freeEventChecked = isChecked

            if (isChecked) {

                // keep the typed prices to restore them when unchecked
                savedMinPrice = binding.etPriceRangeMin.text.toString()
                    .replace("[^\\d]".toRegex(), "")
                    .trim()
                savedMaxPrice = binding.etPriceRangeMax.text.toString()
                    .replace("[^\\d]".toRegex(), "")
                    .trim()

                // a free event has no price range
                binding.etPriceRangeMin.setText("R$ 0")
                binding.etPriceRangeMax.setText("R$ 0")

                minPriceText = "0"
                maxPriceText = "0"

            } else {
                // restore the prices kept when 'free event' was checked
                minPriceText = savedMinPrice
                maxPriceText = savedMaxPrice
                val labelMin = "R$ $minPriceText"
                val labelMax = "R$ $maxPriceText"

                binding.etPriceRangeMin.setText(labelMin)
                binding.etPriceRangeMax.setText(labelMax)
            }

            updateClearButton()
        }

        binding.bClearFilter.setOnClickListener {
            // After the view model reset, the free flag is turned off and refreshPriceFields
            // writes the saved prices back into the fields.
            viewModel.resetFilters()
            freeEventChecked = false
            refreshPriceFields()
            updateClearButton()
        }

        // handle focus changes on the price fields
        val etMin = binding.tilPriceRangeStart.editText
        etMin?.also { editText ->
            val watcher: (Boolean) -> Unit = { hasFocus ->
                if (!hasFocus && editText.text.digitsOnly().isEmpty()) {
                    editText.setText("R$ 0")
                }
            }
            editText.setOnFocusChangeListener { _, hasFocus -> watcher(hasFocus) }
        }

        // handle focus changes on the price fields
        val etMax = binding.tilPriceRangeEnd.editText
        // Same empty-on-blur rule for the maximum price field.
        etMax?.also { editText ->
            val watcher: (Boolean) -> Unit = { hasFocus ->
                if (!hasFocus && editText.text.digitsOnly().isEmpty()) {
                    editText.setText("R$ 0")
                }
            }
            editText.setOnFocusChangeListener { _, hasFocus -> watcher(hasFocus) }
        }

        // TextWatchers for each price field
        binding.etPriceRangeMin.addTextChangedListener(
            DateMaskWatcher(FilterFunctionRef(0, this), FilterFunctionRef(1, viewModel), Masks.currencyMask(), 0)
        )

        binding.etPriceRangeMax.addTextChangedListener(
            DateMaskWatcher(FilterFunctionRef(2, this), FilterFunctionRef(3, viewModel), Masks.currencyMask(), 0)
        )

        // initialize the filter state
        viewModel.resetFilters()

        // set up 'free event' checkbox
        binding.cvFreeCheckbox.checkboxType =
            CheckboxType(getString(R.string.event_details_free), CheckboxTextType.TEXT)


        // enable the 'apply filter' button
        binding.bFilterApply.isEnabled = true

        // set initial values or default to "0"
        if (minPriceText.isEmpty()) {
            binding.etPriceRangeMin.setText("0")
        } else {
            binding.etPriceRangeMin.setText(minPriceText)
        }

        if (maxPriceText.isEmpty()) {
            binding.etPriceRangeMax.setText("0")
        } else {
            binding.etPriceRangeMax.setText(maxPriceText)
        }

        // feature flag
        binding.bClearFilter.isVisible = viewModel.business.enableClearFilter
        updateClearButton()

        viewModel.analytics.trackJourney(
            "sa-ct-events_schedule-2.1",
            "user_navigation",
            "category_filter"
        )
    }

    /**
     * enables the 'clear filter' button when any filter differs from its default
     */
    fun updateClearButton() {
        // compute the current fields in numeric format
        val currentMinPriceText = minPriceText
          .replace(" ", "")
          .replace("R$", "")
        val currentMaxPriceText = maxPriceText
          .replace(" ", "")
          .replace("R$", "")

        // Example: minPriceText "R$ 80" becomes "80"; with savedMinPrice "80", an equal max, no
        // genres or locations and free unchecked, the button is disabled.
        binding.bClearFilter.isEnabled =
            currentMinPriceText != savedMinPrice ||
                currentMaxPriceText != savedMaxPrice ||
                selectedGenres.isNotEmpty() ||
                selectedLocations.isNotEmpty() ||
                freeEventChecked
    }

    /**
     * syncs the price fields, in 'R$' format, with the 'free event' state
     */
    fun refreshPriceFields() {
        // The labels are built up front but used only in the not-free branch.
        val labelMin = "R$ $savedMinPrice"
        val labelMax = "R$ $savedMaxPrice"

        binding.cvFreeCheckbox.setChecked(freeEventChecked)
        // Enablement is read back from the checkbox after setChecked, so the inputs follow its
        // actual state.
        binding.tilPriceRangeEnd.isEnabled = !binding.cvFreeCheckbox.isChecked()
        binding.tilPriceRangeStart.isEnabled = !binding.cvFreeCheckbox.isChecked()

        if (freeEventChecked) {
            minPriceText = "0"
            maxPriceText = "0"
            binding.etPriceRangeMin.setText("R$ 0")
            binding.etPriceRangeMax.setText("R$ 0")
        } else {
            minPriceText = savedMinPrice
            maxPriceText = savedMaxPrice
            binding.etPriceRangeMin.setText(labelMin)
            binding.etPriceRangeMax.setText(labelMax)
        }
    }

    /**
     * helper function to filter digits only (without formatting)
     */
    fun CharSequence?.digitsOnly(): StringBuilder {
        // A null receiver counts as empty; for example "R$ 1.250" gives a new builder holding
        // "1250".
        return (this ?: "")
          .filterTo(StringBuilder()) { it.isDigit() }
    }

    /** Enables the clear button when any filter differs from its default (the helpers' name). */
    fun handleClearFilterButton() = updateClearButton()

    fun digitOnly(text: CharSequence): CharSequence = text.digitsOnly()

    companion object {
        /** The request key and bundle key of the applied filter (a FilterFeature). */
        const val FILTER_REQUEST = "FILTER_REQUEST"
        const val FILTER_RESULT = "filter"

        // The lists are copied into ArrayList before bundleOf stores them, and the keys match
        // those read by the delegated properties.
        fun newInstance(
            minPrice: String,
            maxPrice: String,
            genres: List<String>,
            locations: List<String>,
            isFreeEvent: Boolean
        ) = FilterDialog().apply {
            arguments = bundleOf(
                "MIN_PRICE" to minPrice,
                "MAX_PRICE" to maxPrice,
                "GENRES" to ArrayList(genres),
                "LOCATIONS" to ArrayList(locations),
                "FREE_EVENT" to isFreeEvent
            )
        }
    }
}
