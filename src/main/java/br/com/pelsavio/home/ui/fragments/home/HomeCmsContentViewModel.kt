/*
 * Holds the home screen's state for its fragment. load() sets the status to loading and then
 * launches a LoadHomeCmsContent job on the injected dispatcher, handing it this view model. The
 * fragment observes only the read-only status and session views. The two log methods pass events
 * straight to analytics.
 */
package br.com.pelsavio.home.ui.fragments.home

import analytics.Analytics
import app.analytics.events.ShopEvent

import menu.dish.DishUseCase

import preferences.TutorialSharedPreferences

import app.home.ui.HomeState
import app.home.ui.LoadHomeCmsContent
import app.home.ui.LoadingState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.J_2

import br.com.pelsavio.core.ui.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher as AuthDispatcher

class HomeCmsContentViewModel(
    internal val dispatcher: AuthDispatcher,
    internal val business: DishUseCase,
    val tutorialSharedPreferences: TutorialSharedPreferences,
    val paginationControl: J_2,
    internal val analytics: Analytics,
) : BaseViewModel() {

    internal val mutableStatus = MutableLiveData<HomeState>()
    val status: LiveData<HomeState> = mutableStatus

    internal val mutableSession = MutableLiveData<Boolean>()
    val session: LiveData<Boolean> = mutableSession

    fun load() {
        // Set synchronously before the job starts, so observers see the loading state before any
        // result. LiveData.setValue must run on the main thread.
        mutableStatus.value = LoadingState
        launch(dispatcher, LoadHomeCmsContent(this, null))
    }

    fun logInteraction(event: ShopEvent) = analytics.logInteraction(event)

    fun logErrorScenario(event: ShopEvent) = analytics.logErrorScenario(event)

}
