/*
 * Loads one community by id through the view model's use case and posts the outcome to lastLoaded:
 * Success with the model, or Failure2 with the error message. Because postValue is used, invoke
 * may run off the main thread.
 */
package community

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel

class FetchCommunityDetailsAction(
    private val viewModel: CommunityDetailViewModel,
    private val communityId: Int
) {

    suspend fun invoke() {
        when (val response = viewModel.communityUseCase.fetchCategory(communityId)) {
            is ResultWrapper.Success -> {
                val data = response.value
                viewModel.lastLoaded.postValue(Success(data))
            }
            is ResultWrapper.Error -> {
                viewModel.lastLoaded.postValue(Failure2(response.failure.errorMessage))
            }
        }
    }
}
