/*
 * Reacts to values pushed to the filter dialog and chooses its behaviour by the kind given at
 * construction. Kinds 0, 2 and 3 copy a free-event flag or a price string into the dialog, then
 * refresh the controls that depend on it. Kind 1 restores the form to the last loaded price bounds
 * and empty selections. Kind 4 switches the dialog among loading, error and content views from a
 * FilterLoadState, and any other kind shows or clears price-range errors. Branches that read value
 * cast it to the type their kind expects, so a mismatched value throws ClassCastException.
 */
package filter.dialog.lambdas

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.ui.events.filters.filter.FilterDialog
import br.com.pelsavio.data.exception.Failure
import app.screenstate.InvalidState as FieldValidationEvent
import app.screenstate.FilterError
import app.screenstate.FilterLoadState
import app.screenstate.FilterSuccess
import app.screenstate.LoadingOverlayState
import app.screenstate.PriceValidationState
import app.screenstate.ValidState.instance as ValidState
import filters.FilterAdapter

class FilterDialogObserver(
    private val dialog: FilterDialog,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // refreshPriceFields runs only after the flag is stored, so it sees the new value.
                dialog.freeEventChecked = value as Boolean
                dialog.refreshPriceFields()
            }

            1 -> {
                // Both labels are built from the saved bounds before anything is cleared; a
                // savedMinPrice of "10" yields "R$ 10".
                val previousMin = "R$ ${dialog.savedMinPrice}"
                val previousMax = "R$ ${dialog.savedMaxPrice}"
                dialog.freeEventChecked = false
                dialog.selectedGenres.clear()
                dialog.selectedLocations.clear()
                // The view model prices are put back to the saved bounds before the text fields
                // are rewritten and before resetFilters runs.
                dialog.viewModel.mutableMinPrice.value = dialog.savedMinPrice
                dialog.viewModel.mutableMaxPrice.value = dialog.savedMaxPrice
                dialog.binding.etPriceRangeMin.setText(previousMin)
                dialog.binding.etPriceRangeMax.setText(previousMax)
                dialog.viewModel.resetFilters()
                dialog.viewModel.analytics.trackClearFilters("sa-ct-events_schedule-2.3", "category_filter")
            }

            2 -> {
                // The text is stored before handleClearFilterButton runs, so that call sees the
                // updated minimum.
                dialog.minPriceText = value as String
                dialog.handleClearFilterButton()
            }

            3 -> {
                // Same as the minimum case: the stored max text must be current before the button
                // state is recomputed.
                dialog.maxPriceText = value as String
                dialog.handleClearFilterButton()
            }

            4 -> {
                val state = value as FilterLoadState
                val currentBinding = dialog.binding

                when (state) {
                    is LoadingOverlayState -> {
                        // While loading, only the spinner stays visible; the error view, the apply
                        // button and the main content are all hidden.
                        currentBinding.eventPageLoading.visibility = View.VISIBLE
                        currentBinding.eventPageError.visibility = View.GONE
                        currentBinding.bFilterApply.visibility = View.GONE
                        currentBinding.clMainContent.visibility = View.GONE
                    }

                    is FilterError -> {
                        // Only a NetworkError failure gets the network-specific strings; any other
                        // failure falls back to the generic unknown-error text.
                        val (title, description) = if (state.failure is Failure.NetworkError) {
                            dialog.getString(R.string.network_error_title) to dialog.getString(R.string.network_error_description)
                        } else {
                            dialog.getString(R.string.unknown_error_title) to dialog.getString(R.string.unknown_error_description)
                        }

                        currentBinding.eventPageError.title = title
                        currentBinding.eventPageError.message = description
                        currentBinding.eventPageError.buttonText = dialog.getString(R.string.error_retry)
                        // Retry runs FilterDialogAction with kind 2, which reaches its else branch
                        // and calls viewModel.resetFilters().
                        currentBinding.eventPageError.buttonAction = { FilterDialogAction(dialog, 2)() }
                        currentBinding.clMainContent.visibility = View.GONE
                        currentBinding.eventPageError.visibility = View.VISIBLE
                        currentBinding.eventPageLoading.visibility = View.GONE
                        currentBinding.clMainContent.visibility = View.GONE
                    }

                    is FilterSuccess -> {
                        // Location and event type lists
                        currentBinding.rvFilterLocation.adapter = FilterAdapter(
                            filters = state.feature.location,
                            selectedFilters = dialog.selectedLocations,
                            selectFilter = FilterFunctionRef(5, dialog),
                            handleFilterButton = ClearFilterRef(1, dialog)
                        )
                        // The location adapter shares the dialog's selectedLocations set and
                        // toggles entries in it through FilterFunctionRef kind 5.
                        currentBinding.rvFilterLocation.layoutManager = LinearLayoutManager(dialog.context)

                        // The genre list mirrors the location list but uses kind 4, which toggles
                        // entries in selectedGenres instead.
                        currentBinding.rvFilterEventType.adapter = FilterAdapter(
                            filters = state.feature.genre,
                            selectedFilters = dialog.selectedGenres,
                            selectFilter = FilterFunctionRef(4, dialog),
                            handleFilterButton = ClearFilterRef(0, dialog)
                        )
                        currentBinding.rvFilterEventType.layoutManager = LinearLayoutManager(dialog.context)

                        // Price range bounds from the loaded filters
                        dialog.savedMinPrice = state.feature.minimumPrice
                        // These saved bounds are what kind 1 later restores when the filters are
                        // cleared.
                        dialog.savedMaxPrice = state.feature.maximumPrice

                        val formattedMax = "R$ ${dialog.savedMaxPrice}"
                        // Only a max field still holding "R$ 0" is replaced, and any other text is
                        // kept. For example, a maximumPrice of "500" sets maxPriceText to "500"
                        // and the field to "R$ 500".
                        if (dialog.maxPriceText == "R$ 0") {
                            dialog.maxPriceText = dialog.savedMaxPrice
                            currentBinding.etPriceRangeMax.setText(formattedMax)
                        }
                        // Called after the bounds and max text are updated, so the refresh uses
                        // the loaded values.
                        dialog.refreshPriceFields()

                        // Show the filter content
                        currentBinding.eventPageLoading.visibility = View.GONE
                        currentBinding.eventPageError.visibility = View.GONE
                        // The apply button is shown only in this success branch; the loading and
                        // error branches both hide it.
                        currentBinding.bFilterApply.visibility = View.VISIBLE
                        currentBinding.clMainContent.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // Any kind above 4 treats value as a PriceValidationState.
                when (val state = value as PriceValidationState) {
                    is FieldValidationEvent -> {
                        // An invalid state flags both price fields at once and disables apply
                        // until a ValidState arrives.
                        dialog.binding.tilPriceRangeStart.error =
                            dialog.getString(R.string.price_range_invalid_min_error)
                        dialog.binding.tilPriceRangeStart.isErrorEnabled = true

                        dialog.binding.tilPriceRangeEnd.error =
                            dialog.getString(R.string.price_range_out_of_range_max_error)
                        dialog.binding.tilPriceRangeEnd.isErrorEnabled = true

                        dialog.binding.bFilterApply.isEnabled = false
                    }

                    // Matched by equality against the imported instance rather than by type.
                    ValidState -> {
                        // Turning off error display on both fields and re-enabling apply undoes
                        // everything the invalid branch set.
                        dialog.binding.tilPriceRangeStart.isErrorEnabled = false
                        dialog.binding.tilPriceRangeEnd.isErrorEnabled = false
                        dialog.binding.bFilterApply.isEnabled = true
                    }
                }
            }
        }
    }
}
