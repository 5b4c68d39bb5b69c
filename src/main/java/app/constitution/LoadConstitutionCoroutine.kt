package app.constitution

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.constitution.ConstitutionViewModel

/**
 * Emits Loading before the fetch, then exactly one Success or Failure, so every reload shows
 * Loading first.
 */
internal suspend fun ConstitutionViewModel.loadConstitution(id: Int) {
        liveData.value = ConstitutionLoading
        val detail = useCase.fetchDetail(id)
    when(detail){
    is ResultWrapper.Success ->{
            liveData.value = ConstitutionSuccess(data = detail.value.html)
    }
    is ResultWrapper.Error ->{
            liveData.value = ConstitutionFailure(message = detail.failure.errorMessage)
    }
    }
}
