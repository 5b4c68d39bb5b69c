/*
 * Click action for one guides-and-hosts item. It launches a CommunityRequestCoroutine for the item
 * and its index on the bottom sheet's view model, using that view model's dispatcher.
 */
package app.listing.adapter

import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
import community.CommunityRequestCoroutine
import guides.GuidesAndHostsModel

class ItemActionFunction(private val target: GuidesAndHostBottomSheet, private val index: Int, private val argument: GuidesAndHostsModel): () -> Unit {
    @Suppress("FunctionName")
	override fun invoke() {
            val viewModel = target.viewModel
            viewModel.launchRequest(viewModel.dispatcher, CommunityRequestCoroutine(viewModel, argument, index, null))
      
    }
}
