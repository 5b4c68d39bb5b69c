/*
 * Bottom sheet that loads one point's details through PointInfoViewModel and shows its name and
 * address. The point id is read from the fragment arguments in onCreateView, before the view
 * exists. onViewCreated then shows or hides the tour and route buttons from remote-config flags,
 * starts the load, and observes the LiveData that fills the title and description. The host reacts
 * to button taps through the callback properties, and both buttons close the sheet.
 */
package br.com.pelsavio.maps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.maps.databinding.PointInfoBinding
import br.com.pelsavio.maps.ui.PointInfoViewModel
import app.ui.dialog.BottomSheetType
import app.ui.dialog.SmallTitle
import app.featureflags.ShowRouteFlag.INSTANCE as ShowRouteFlag
import app.featureflags.ShowTourFlag.INSTANCE as ShowTourFlag
import map.MapPointInfoProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.remoteconfig.RemoteConfigRepository
import ui.listeners.PointInfoScrollListener

class PointInfo : BaseBottomSheet<PointInfoBinding>() {

    /**
     * Inflated on the first access of binding, then reused.
     */
    private val bindingLazy: Lazy<PointInfoBinding> = lazy { PointInfoBinding.inflate(layoutInflater) }
    private val themeColorLazy: Lazy<ThemeColor> = lazy { ThemeColor.LIGHT }
    private val titleHolder = SmallTitle("")
    private val viewModel: PointInfoViewModel by viewModel()
    var pointId: String? = null
    override val type: BottomSheetType get() = titleHolder
    override val binding: PointInfoBinding get() = bindingLazy.value
    var onDismissCallback: (() -> Unit)? = null
    var onTourClickCallback: (() -> Unit)? = null
    var onRouteClickCallback: (() -> Unit)? = null
    override val themeColor: ThemeColor get() = themeColorLazy.value
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pointId = arguments?.getString("pointId")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The converter must be a MapPointInfoProvider and its featureToggle a
            // RemoteConfigRepository, or these casts throw ClassCastException.
            val provider = viewModel.pointInfoConverter as MapPointInfoProvider
            val showTourButton = (provider.featureToggle as RemoteConfigRepository).getBoolean(ShowTourFlag)
            mapPointInfoBtnTour.visibility = if (showTourButton) View.VISIBLE else View.GONE

            val routeProvider = viewModel.pointInfoConverter as MapPointInfoProvider
            val showRouteButton = (routeProvider.featureToggle as RemoteConfigRepository).getBoolean(ShowRouteFlag)
            mapPointInfoBtnRoute.visibility = if (showRouteButton) View.VISIBLE else View.GONE

            // Without a pointId argument, no load is started.
            pointId?.let { pointId ->
                viewModel.loadPointInfo(requireContext(), pointId)
            }
            mapPointInfoBtnRoute.setOnClickListener {
                // The route callback fires only once point info has loaded, but the sheet closes
                // either way.
                viewModel.pointInfoLiveData.value?.let {
                    onRouteClickCallback?.invoke()
                }
                this@PointInfo.dismiss()
            }

            mapPointInfoBtnTour.setOnClickListener {
                onTourClickCallback?.invoke()
                dismiss()
            }

            // A null emission sets both texts to null, which a TextView shows as empty.
            viewModel.pointInfoLiveData.observe(viewLifecycleOwner, Observer {
                binding.mapPointInfoTitle.text = it?.name
                binding.mapPointInfoDescription.text = it?.address
            })

            mapPointInfoScroll.setOnScrollChangeListener(PointInfoScrollListener(this@PointInfo))

            // Posted so the reset runs after layout, which leaves the sheet scrolled to the top.
            mapPointInfoScroll.post {
                binding.mapPointInfoScroll.scrollTo(0, 0)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
