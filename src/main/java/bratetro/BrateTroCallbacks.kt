/*
 * Dispatches on a fixed id to one of four actions on the BrateTro activity, so one class can stand
 * in for several callbacks. The content-loading branch reads the activity's contentId, launches a
 * coroutine on the view model's dispatcher, posts Loading, runs the use case and then posts
 * Success or Error.
 */
package bratetro

import util.maybeInitialize

import contentdomain.ErrorState
import contentdomain.LoadingState
import contentdomain.SuccessState

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.home.databinding.ActivityBrateTroBinding
import br.com.pelsavio.home.ui.contentsCM.BrateTroActivity

class BrateTroCallbacks(
    val activity: BrateTroActivity,
    val id: Int
) : () -> Any? {

    // 0 closes the screen, 1 builds the view binding, 2 runs the initial setup, any other id loads the content.
    override fun invoke(): Any? {
        return when (id) {
            0 -> activity.finish()
            1 -> ActivityBrateTroBinding.inflate(activity.layoutInflater)
            2 -> maybeInitialize(activity, activity)
            else -> {
                // When contentId is null, nothing is launched and no state is posted.
                activity.contentId?.let { contentId ->
                    activity.viewModel.run {
                        launchCoroutine(dispatcher) {
                            // Loading is posted before execute suspends, so observers can show
                            // progress during the call.
                            progressLiveData.update(LoadingState)
                            val result = useCase.execute(contentId)
                            when (result) {
                                is ResultWrapper.Success -> {
                                    progressLiveData.update(SuccessState(result.value))
                                }
                                is ResultWrapper.Error -> {
                                    progressLiveData.update(ErrorState(result.failure.errorMessage))
                                }
                            }
                        }
                    }
                }
                // The loading branch returns Unit, not the launched job.
                Unit
            }
        }
    }
}
