/*
 * Loads one content item into a UIState LiveData and reports reading depth to analytics at each
 * milestone. loadContent posts Loading, then Error or Success from the use case result.
 * trackProgress keeps the last value seen and one flag per milestone, so each of 25, 50, 75 and
 * 100 is reported at most once.
 */
package br.com.pelsavio.home.ui.contentsCM

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import usecase.ContentUseCase
import kotlin.math.abs

class BrateTroViewModel(
	internal val analytics: ContentAnalyticsHelper,
	dispatcher: CoroutineContextProvider,
	private val useCase: ContentUseCase
) : BaseViewModel() {
	private val dispatcher: CoroutineScopeProvider = dispatcher
	private var lastProgress = 0
	internal var maxProgress = 0
	private var reached25 = false
	private var reached50 = false
	private var reached75 = false
	private var reached100 = false

	private val progressMutableLiveData = MutableLiveData<UIState<ContentView>>()

	val progressLiveData: LiveData<UIState<ContentView>>
		get() = progressMutableLiveData

	/**
	 * The id is passed to the use case as a string. On success, maxProgress is set before Success
	 * is posted.
	 */
	fun loadContent(contentId: Int) = launch(dispatcher) {
		progressMutableLiveData.value = UIState.Loading
		useCase
			.loadFull(contentId.toString())
			.onSuccess {
				maxProgress = it.getMaxProgress()
			}
			.onFailure {
				progressMutableLiveData.value = UIState.Error(it.message)
			}.onSuccess {
				progressMutableLiveData.value = UIState.Success(it)
			}
	}

	fun trackProgress(scrollProgress: Int, contentId: String) {
		// A repeated value is skipped. Only exact milestone values fire: going from 24 to 26 never
		// reports 25, and returning to 50 after 60 does not report it again.
		if (abs(scrollProgress - lastProgress) >= 1) {
			lastProgress = scrollProgress

			when {
				scrollProgress == 25 && !reached25 -> {
					analytics.trackScrollProgress(scrollProgress, contentId)
					reached25 = true
				}

				scrollProgress == 50 && !reached50 -> {
					analytics.trackScrollProgress(scrollProgress, contentId)
					reached50 = true
				}

				scrollProgress == 75 && !reached75 -> {
					analytics.trackScrollProgress(scrollProgress, contentId)
					reached75 = true
				}

				scrollProgress == 100 && !reached100 -> {
					analytics.trackScrollProgress(scrollProgress, contentId)
					reached100 = true
				}
			}
		}
	}
}
