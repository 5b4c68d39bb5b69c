/*
 * Serves two unrelated setups, chosen by constructor. One holds a TabLayout in d, a ViewPager2 in
 * e and a CallbackDispatcher in f for building menu tabs. The other reads camera characteristics,
 * recording in c whether private reprocessing is offered, in d the smallest input size per input
 * format, and in f a lazy supplier. a() casts d, e, f and g to the tab setup's types, so it may
 * only be called on an instance from the first constructor, and it adds tabs only once g holds an
 * adapter.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfigurationMap
import android.text.TextUtils
import android.util.Size
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreFragment
import com.google.android.material.tabs.TabLayout
import config.FeatureToggleRepository
import functions.SwitchFunction
import app.callbacks2.CallbackDispatcher
import timing.LazySupplier
import util.SizeComparator
import java.util.Arrays
import java.util.HashMap

class Q0_2 {

    /**
     * While g is null, a() adds no tabs; it only calls j on the tab layout.
     */
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = false
    @JvmField val e: Any?
    @JvmField val d: Any?
    @JvmField val f: Any?

    constructor(
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        listener: CallbackDispatcher,
    ) {
        d = tabLayout
        e = viewPager
        a = true
        b = true
        f = listener
    }

    constructor(cameraProps: androidx.camera.camera2.internal.compat.q_2) {
        a = false
        b = false
        c = false
        e = cameraProps
        // True only when the capabilities array exists and contains PRIVATE_REPROCESSING; a null
        // array yields false through the == true comparison.
        c = cameraProps
            .a(
                CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            )
            ?.any { it == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_PRIVATE_REPROCESSING } == true
        // Smallest input size per input format, as ordered by the comparator.
        val outputSizes = HashMap<Int, Size>()
        val configurationMap: StreamConfigurationMap? =
            cameraProps.a(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            )
        // A missing configuration map or input format list leaves the map empty; formats whose
        // size array is null are skipped, and each stored size is the first entry after sorting
        // with SizeComparator(true).
        if (configurationMap != null) {
            if (configurationMap.inputFormats != null) {
                for (inputPixelFormat in configurationMap.inputFormats) {
                    val inputSizes = configurationMap.getInputSizes(inputPixelFormat)
                    if (inputSizes != null) {
                        Arrays.sort(inputSizes, SizeComparator(true))
                        outputSizes.put(inputPixelFormat, inputSizes[0])
                    }
                }
            }
        }
        d = outputSizes
        f = LazySupplier(SwitchFunction(5))
    }

    fun a() {
        val tabSelector = d as TabLayout
        tabSelector.j()
        val adapter = g as androidx.recyclerview.widget.b0_2?
        if (adapter != null) {
            val tabCount = adapter.c()
            for (index in 0 until tabCount) {
                val tabResource = tabSelector.i()
                // Titles and feature toggles come from the owning MenuExploreFragment's getTabs at
                // the same index, so that list must have at least tabCount entries.
                val fragment = (f as CallbackDispatcher).owner as MenuExploreFragment
                val title =
                    fragment
                        .requireContext()
                        .getString(
                            fragment
                                .getTabs()[index]
                                .titleResource,
                        )
                // The title is copied into the content description only when the tab has no c text
                // and the title is not empty.
                if (TextUtils.isEmpty(tabResource.c) && !TextUtils.isEmpty(title)) {
                    tabResource.g.setContentDescription(title)
                }
                tabResource.b = title
                val menuQrCodeHandler = tabResource.g
                if (menuQrCodeHandler != null) {
                    menuQrCodeHandler.d()
                }
                val featureToggle = fragment.getTabs()[index].featureToggle
                val tabView: View = tabResource.g
                // A tab is hidden with View.GONE only when it has a feature toggle that the
                // repository reports off; tabs without a toggle stay visible.
                val visibility =
                    if (
                        featureToggle != null &&
                            !(fragment.featureToggleProvider.value as FeatureToggleRepository)
                                .getBoolean(featureToggle)
                    ) {
                        8
                    } else {
                        0
                    }
                tabView.setVisibility(visibility)
                tabSelector.b(tabResource, false)
            }
            if (tabCount > 0) {
                // The selection follows the pager's current item, clamped to the last tab: item 5
                // with 3 tabs selects index 2. Nothing is reselected when that tab is already
                // selected.
                val lastIndex = tabSelector.getTabCount() - 1
                val selectedIndex =
                    Math.min(
                        (e as ViewPager2).getCurrentItem(),
                        lastIndex,
                    )
                if (selectedIndex != tabSelector.getSelectedTabPosition()) {
                    tabSelector.k(tabSelector.h(selectedIndex), true)
                }
            }
        }
    }
}
