package br.com.pelsavio.ui.constitution

import androidx.lifecycle.T_2
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import app.coroutines.ConstitutionRepository

class ConstitutionViewModel(private val useCase: ConstitutionRepository, dispatcher : AppDispatcher) : BaseViewModel() {

    /**
     * Exposed so the fragment can launch loading on this same dispatcher.
     */
    val dispatcher: Dispatcher = dispatcher
    
    val liveData = T_2<Unit>()
    
}
