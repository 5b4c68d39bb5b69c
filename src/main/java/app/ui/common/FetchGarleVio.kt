/*
 * Fetches the guide for a chosen language through the view model's business layer and publishes
 * either outcome as an ApplyState on mutableError, success and failure alike.
 */
package app.ui.common

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideViewModel

suspend fun fetchGarleVio(
    viewModel: SelectLanguageGuideViewModel,
    guideId: String,
    languageCode: String
) {
    when (val response = viewModel.business.fetchGuideLanguage(guideId, languageCode)) {
        is ResultWrapper.Success -> viewModel.mutableError.value = ApplyStateSuccess(response.value)
        is ResultWrapper.Error -> viewModel.mutableError.value = ApplyStateError(response.failure)
    }
}
