package br.com.pelsavio.ui.constitution

import androidx.lifecycle.T_2
import br.com.pelsavio.core.ui.BaseViewModel
import dispatch.AppDispatcher
import dispatch.Dispatcher
import app.coroutines.ConstitutionRepository

class ConstitutionViewModel(private val useCase: ConstitutionRepository, dispatcher : AppDispatcher) : BaseViewModel() {

    /**
     * Exposed so the fragment can launch loading on this same dispatcher.
     */
    val dispatcher: Dispatcher = dispatcher
    
    val liveData = T_2<Unit>()
    
}
