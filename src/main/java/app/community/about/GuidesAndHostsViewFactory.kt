/*
 * Two no-argument factories for the guides and hosts bottom sheet: one inflates its view binding,
 * the other builds its title and description.
 */
package app.community.about

import br.com.pelsavio.communities.databinding.GuidesAndHostsBottomSheetBinding
import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
import app.ui.dialog.TitleAndDescription

class GuidesAndHostsViewFactory(
    private val fragment: GuidesAndHostBottomSheet
) : () -> GuidesAndHostsBottomSheetBinding {
    override fun invoke(): GuidesAndHostsBottomSheetBinding {
        return GuidesAndHostsBottomSheetBinding.inflate(fragment.layoutInflater)
    }
}

class GuidesAndHostsTitleFactory(
    private val fragment: GuidesAndHostBottomSheet
) : () -> TitleAndDescription {
    override fun invoke(): TitleAndDescription {
        // Both strings are looked up by resource id when the factory is called, so the fragment
        // must be attached then.
        return TitleAndDescription(fragment.getString(2131951911), fragment.getString(2131951892))
    }
}
