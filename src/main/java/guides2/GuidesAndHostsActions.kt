package guides2

import androidx.paging.map
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostsViewModel
import guides.GuidesAndHostsModel
import guides.InitGuidesAndHostsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the guide, or unfollows one the user follows. The row shows loading while the request
 * runs and the new state when it succeeds; a failure restores the row and is posted to the view
 * model's live data, which the screen shows with a retry.
 */
class GuidesAndHostsModelAction(
    private val viewModel: GuidesAndHostsViewModel,
    private val model: GuidesAndHostsModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        show(model.copy(isLoading = true))
        val response = if (model.isFollowing) {
            viewModel.guidesAndHostsUseCase.unfollow(model.id)
        } else {
            viewModel.guidesAndHostsUseCase.follow(model.id)
        }
        when (response) {
            is ResultWrapper.Success -> show(model.copy(isFollowing = !model.isFollowing, isLoading = false))
            is ResultWrapper.Error -> {
                show(model.copy(isLoading = false))
                viewModel.liveData.value = model
            }
        }
    }

    private fun show(guide: GuidesAndHostsModel) {
        viewModel.pagingState.value = viewModel.pagingState.value.map { if (it.id == guide.id) guide else it }
    }
}

/** Loads the guides and hosts again, as the screen's retry asks. */
class ModelRefreshAction(
    private val viewModel: GuidesAndHostsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InitGuidesAndHostsCoroutine(viewModel, null).invoke(scope)
}
