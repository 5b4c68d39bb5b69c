/*
 * Observers for the guides and hosts bottom sheet. The community state observer builds a new list
 * adapter and keeps it on both the list and the sheet. The per-item observer refreshes the row at
 * the item's position and, on failure, shows an error toast whose retry acts on that same item.
 * The class wraps both overloads as one function object and picks between them by a kind number
 * fixed at construction.
 */
package app.community.about

import app.ui.community.CommunityActionFunction
import app.listing.adapter.ItemActionFunction
import app.listing.adapter.RestaurantAndGuideAdapter
import alerts.Snackbars
import br.com.pelsavio.communities.R
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
import app.ui.cards.ActionDispatcher
import community.CommunityAboutState
import community.Success
import toastalert.ToastAlertAction
import toastalert.ToastAlertType

fun GuidesAndHostBottomSheet.GuidesAndHostsObserver(
    value: CommunityAboutState
) {
    // Change the UI
    when(value) {
        is Success -> {
            // Only a success state carries data; every other state leaves the current list as it
            // is.
            val model = value.data
            binding.rvGuidesAndHosts.apply {
                // Replaces any earlier adapter and keeps the new one as the sheet's adapter.
                adapter = RestaurantAndGuideAdapter(
                    model.guidesAndHosts,
                    CommunityActionFunction(4, this@GuidesAndHostsObserver, model),
                    ActionDispatcher(17, this@GuidesAndHostsObserver)
                ).also { this@GuidesAndHostsObserver.adapter = it }
            }
        }
        else -> {}
    }
}

fun GuidesAndHostBottomSheet.GuidesAndHostsObserver( value: CommunityLoadState ) {
    when( value ) {
        is LoadingState -> updateGuide( value.position, value.model )
        is SuccessState -> updateGuide( value.position, value.model )
        is FailureWithMessage -> {
            // Update UI here
            val (position, _, model) = value
            // The row is refreshed with the item's model before the error toast appears.
            updateGuide( position, model )

            // Show toastalert failure
            binding.run {
                // The retry action passes the failed item's position and model to
                // ItemActionFunction. The toast is anchored to toastAnchor.
                Snackbars
                    .make(
                        root.rootView,
                        this@GuidesAndHostsObserver.getString( R.string.share_failed ),
                        ToastAlertType.ERROR,
                        ToastAlertAction(
                            this@GuidesAndHostsObserver.getString( R.string.try_again_1 ),
                            ItemActionFunction( this@GuidesAndHostsObserver, position, model )
                        ),
                        ToastAlertDuration.LONG
                    )
                    .apply { setAnchorView( toastAnchor ) }
                    .show()
            }
        }
    }
}

/**
 * The sheet's observers, chosen by kind: 0 the community's state, any other the guides' follow
 * states (which share their LiveData with the join and leave actions, not this sheet's).
 */
class GuidesAndHostsObserver(private val sheet: GuidesAndHostBottomSheet, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The cast throws when a null or any other type reaches a kind 0 observer. Other kinds
            // ignore anything that is not a CommunityLoadState, null included.
            0 -> sheet.GuidesAndHostsObserver(value as CommunityAboutState)
            else -> if (value is CommunityLoadState) sheet.GuidesAndHostsObserver(value)
        }
    }
}
