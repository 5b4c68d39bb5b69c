/*
 * Holds the state for the event details screen. The injected dispatcher and CommunityApi are
 * exposed as properties. status and details each pair a MutableLiveData that writers set with a
 * read-only LiveData that the activity observes. contentHolder keeps the current event model and
 * is null until it is assigned.
 */
package br.com.pelsavio.ui.community.communityEventDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.community3.CommunityApi
import app.models.CommunityEventModel
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider

class CommunityEventDetailsViewModel(
    dispatcher: CoroutineContextProvider,
    communityUseCase: CommunityApi
) : BaseViewModel() {

    val dispatcher: CoroutineScopeProvider = dispatcher
    val communityUseCase: CommunityApi = communityUseCase
    val mutableStatus = MutableLiveData<Any>()
    val status: LiveData<Any> = mutableStatus
    val mutableDetails = MutableLiveData<Any>()
    val details: LiveData<Any> = mutableDetails
    var contentHolder: CommunityEventModel? = null
}
