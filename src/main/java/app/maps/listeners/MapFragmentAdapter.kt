/*
 * Routes observed values to the map screen: each adapter is fixed to one case number and casts
 * every incoming value to the type that case expects, so a value of another type makes the cast
 * throw. True or false values go through handleBooleanState, which shows or hides a view or clears
 * the drawn route. List results go through handleResultWrapper, which either adds markers or hands
 * the list to runWhenMapReady. The helpers switch on caseId a second time, so their branches must
 * stay in step with the dispatch in invoke.
 */
package app.maps.listeners

import app.booking.filter.ViewActionFunction
import app.maps.MapState
import app.maps.MapStateError
import app.maps.MapStateLoading
import android.view.View
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import com.google.android.gms.maps.model.MarkerOptions
import mappoints.PointAlertUiModel
import mappoints.PointUiModel
import toastalert.ErrorAlert
import toastalert.RetryAction

/**
 * Forwards an observed view-state value to the [MapFragment] handler selected by [caseId]:
 * 0 navigating, 1 map points, 2 alert points, 3 route, 4 location button, 5 route sheet,
 * 6 confirm route button, 7 return-to-my-location button, 8 selected alert point, other values remove route.
 */
class MapFragmentAdapter(private val caseId: Int, private val fragment: MapFragment) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (caseId) {
            // Cases 0, 4, 5, 6, 7 and any unlisted number all end in handleBooleanState, which
            // picks its view by checking caseId again.
            0 -> handleBooleanState(data as Boolean)
            5 -> handleBooleanState(data    as Boolean)
            7-> handleBooleanState(data as Boolean)
            // Both list cases share one entry point, and handleResultWrapper tells case 1 from
            // case 2 by caseId.
            2, 1 -> handleResultWrapper(data as ResultWrapper<out List<Any>>)
            3 -> {
                // Only the error and loading states change the view, and any other MapState falls
                // through untouched; an error shows an error snackbar and also hides the loading
                // indicator that the loading state made visible.
                when (data as MapState) {
                    is MapStateError -> {
                        fragment.showSnackbar(fragment.binding.root, fragment.getString(2131952764), ErrorAlert)
                        fragment.binding.mapLoading.visibility = View.GONE
                    }
                    is MapStateLoading -> fragment.binding.mapLoading.visibility = View.VISIBLE
                }
            }
            8 -> {
                // A null point hides the snackbar, while a non-null point shows it; text, icon,
                // colours and the button are set only when the id is non-empty, so an empty id
                // leaves the snackbar with its earlier content.
                val point = data as PointAlertUiModel?
                if (point != null) {
                    fragment.binding.mapSnackbar.visibility = View.VISIBLE
                    if (point.id.isNotEmpty()) {
                        fragment.binding.mapSnackbar.run {
                            setInfo(fragment.getString(2131952783, point.name))
                            setLeftIcon(2131230875)
                            setButtonVisible(true)
                            setInfoColor(2131099740)
                            setBgColor(2131099739)
                            setButtonText(fragment.getString(2131952782))
                            // A button click hands the fragment and the selected point to
                            // ViewActionFunction under case 13.
                            setOnButtonClicked(ViewActionFunction(13, fragment, point))
                        }
                    }
                } else {
                    fragment.binding.mapSnackbar.visibility = View.GONE
                }
            }
            4 -> handleBooleanState(data as Boolean)
            6 -> handleBooleanState(data as Boolean)
            else -> {
                // Any case number not listed above reaches the fallback branch of
                // handleBooleanState, which clears the route.
                handleBooleanState(data as Boolean)
            }
        }
    }

    private fun handleBooleanState(state: Boolean) {
        when (caseId) {
            0 -> {
                // The view model flag is the inverse of the navigating state
                fragment.viewModel.messageLiveData.k(!state)
            }
            4 -> {
                fragment.binding.mapFabLocation.visibility = if (state) View.VISIBLE else View.GONE
            }
            5 -> {
                fragment.binding.mapCardSheet.visibility = if (state) View.VISIBLE else View.GONE
            }
            6 -> {
                fragment.binding.mapRouteInfo.mapRouteConfirmRoute.visibility = if (state) View.VISIBLE else View.GONE
            }
            7 -> {
                fragment.binding.mapBtnReturnMyLocation.visibility = if (state) View.VISIBLE else View.GONE
            }
            else -> {
                // False does nothing here; only true removes every drawn polyline, then empties
                // the items of syteZoAdapter and calls notifyDataSetChanged so the list redraws
                // with no rows.
                if (state) {
                    fragment.polylines.forEach { it.remove() }
                    fragment.syteZoAdapter.run {
                        items.clear()
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun handleResultWrapper(resultWrapper: ResultWrapper<out List<Any>>) {

        when (caseId) {
            1 -> {
                when (resultWrapper) {
                    is ResultWrapper.Success -> {
                        // The list is cast to nullable PointUiModel, yet item!! needs every entry
                        // to be non-null; one marker is added per item, with its icon bitmap built
                        // by the view model from the item's iconType resource.
                        for (item in resultWrapper.value as List<PointUiModel?>) {
                            fragment.googleMap.addMarker(
                                MarkerOptions().apply {
                                    position(item!!.latLng)
                                    title(item.title)
                                    icon(fragment.viewModel.obtainBitmap(fragment.requireContext().applicationContext, item.iconType.resourceId))
                                }
                            )
                        }
                    }
                    is ResultWrapper.Error -> {
                        // On failure an error snackbar with a retry action is shown, and any
                        // markers already on the map stay where they are.
                        fragment.showSnackbar(
                            fragment.binding.root, fragment.getString(2131952765), RetryAction())
                    }

                }
            }
            else -> {
                when (resultWrapper) {
                    is ResultWrapper.Success -> {
                        // Case 2 draws nothing at this point: the list goes into
                        // ViewActionFunction under case 14 and is passed to runWhenMapReady,
                        // rather than using googleMap directly as case 1 does.
                        fragment.runWhenMapReady(ViewActionFunction(14, resultWrapper.value,fragment))
                    }
                    is ResultWrapper.Error -> {
                        fragment.showSnackbar(
                            fragment.binding.root, fragment.getString(2131952765), RetryAction())
                    }
                }
            }
        }
    }
}
