package br.com.pelsavio.home.ui.fragments.home

import A4.Analytics

import A9.DishUseCase

import O9.TutorialSharedPreferences

import U9.LoadHomeCmsContent
import U9.LoadingState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.J_2

import br.com.pelsavio.core.ui.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher as AuthDispatcher

internal class HomeCmsContentViewModel(
    private val dispatcher: AuthDispatcher,
    private val business: DishUseCase,
    val tutorialSharedPreferences: TutorialSharedPreferences,
    val paginationControl: J_2,
    private val analytics: Analytics,
) : BaseViewModel() {

    private val mutableStatus = MutableLiveData<Status>()
    val status: LiveData<Status> = mutableStatus

    private val mutableSession = MutableLiveData<Session>()
    val session: LiveData<Session> = mutableSession

    fun load() {
        // Loading is published before the load is launched, so observers see it ahead of any
        // result from the launched work.
        mutableStatus.j(LoadingState)
        launch(dispatcher, LoadHomeCmsContent(this, null))
    }

}
