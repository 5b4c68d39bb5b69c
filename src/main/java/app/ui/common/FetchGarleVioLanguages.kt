/*
 * Loads the guide's language options by guide id; on success it sets the language list first and
 * then publishes RetrieveStateSuccess, while on failure only RetrieveStateError is published and
 * the list keeps its old value.
 */
package app.ui.common

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideViewModel

suspend fun fetchGarleVioLanguages(viewModel: SelectLanguageGuideViewModel, guideId: String) {
    when (val response = viewModel.business.fetchGuideLanguageByKey(guideId)) {
        is ResultWrapper.Success -> {
            viewModel.mutableLanguages.value = response.value.language
            viewModel.mutableState.value = RetrieveStateSuccess(response.value)
        }
        is ResultWrapper.Error -> viewModel.mutableState.value = RetrieveStateError(response.failure)
    }
}
