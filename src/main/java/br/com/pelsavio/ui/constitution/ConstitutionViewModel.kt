/*
 * Holds the repository and dispatcher that the constructor receives, so the Koin module must
 * provide both. It also holds the liveData that ConstitutionFragment observes for
 * ConstitutionState.
 */
package br.com.pelsavio.ui.constitution

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import app.coroutines.ConstitutionRepository
import app.constitution.ConstitutionState

class ConstitutionViewModel(internal val useCase: ConstitutionRepository, dispatcher : AppDispatcher) : BaseViewModel() {

    val dispatcher: Dispatcher = dispatcher
    
    val liveData = MutableLiveData<ConstitutionState>()
    
}
