/*
 * Posts an empty state, fetches FAQs, then posts the loaded list on success or the initial state
 * on error.
 */
package app.faq

import br.com.pelsavio.account.ui.faq.FaqViewModel
import br.com.pelsavio.data.response.ResultWrapper

suspend fun loadFaqs(viewModel: FaqViewModel) {
    viewModel.mutableContent.postValue(EmptySavedState.INSTANCE)
    val result = viewModel.faqBusiness.fetchResult()
    if (result is ResultWrapper.Success) {
        viewModel.mutableContent.postValue(FaqsLoadedResult(result.value))
    }

    // A result that is neither leaves the empty state posted.
    if (result is ResultWrapper.Error) {
        val error = result.failure
        viewModel.mutableContent.postValue(InitialSavedState.INSTANCE)
    }
}
