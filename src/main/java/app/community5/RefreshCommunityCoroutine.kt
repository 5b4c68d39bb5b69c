/*
 * Toggles an item's favorite state on the server and reports the outcome as a view-model content
 * event. A confirmed success posts ItemUpdatedEvent with the flipped item and returns early. A
 * false success flag or an error result reloads the item and then posts CommunityLoadState, which
 * the UI turns into a retry toast.
 */
package app.community5

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityContents.CommunityContentsViewModel
import app.community2.CommunityContentModel as CommunityContentsModel
import app.community2.FavoriteContentModel

class RefreshCommunityCoroutine(private val viewModel: CommunityContentsViewModel, private val item: CommunityContentsModel
) {
    suspend fun refresh() {
        viewModel.loadContents(item)
        // The request asks for the opposite of the current state: an item whose isFavorite is
        // false sends true.
        val result =
            viewModel.communityUseCase.favoriteContent(
                FavoriteContentModel(
                    !item.isFavorite,
                    item.id,
                ),
            )
        when (result) {
            is ResultWrapper.Success -> {
                when (result.value.success) {
                    true -> {
                        viewModel.contentEvents.value =
                            ItemUpdatedEvent(
                                item.copy(isFavorite = !item.isFavorite),
                            )
                        return
                    }

                    else -> {
                        viewModel.loadContents(item)
                    }
                }
            }

            is ResultWrapper.Error -> {
                viewModel.loadContents(item)
            }
        }
        viewModel.contentEvents.value = CommunityLoadState(item)
    }
}
