/*
 * Exposes FAQ content as LiveData. loadFAQ launches on the injected dispatcher and passes this
 * view model to loadFaqs.
 */
package br.com.pelsavio.account.ui.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import app.localization.LocalizedTextProvider as ContactUsUCBusiness
import app.callbacks.FetchResultUseCase as FaqBusiness
import app.faq.loadFaqs
import kotlinx.coroutines.CoroutineDispatcher

class FaqViewModel(
    val dispatcher: CoroutineDispatcher,
    val faqBusiness: FaqBusiness,
    val contactUs: ContactUsUCBusiness,
) : BaseViewModel() {

    /**
     * Being internal lets code in the same module, such as loadFaqs, post into the stream. Outside
     * the module, only the read-only content is visible.
     */
    internal val mutableContent = MutableLiveData<Any>()
    val content: LiveData<Any> = mutableContent

    fun loadFAQ() {
        launch(dispatcher) {
            loadFaqs(this@FaqViewModel)
        }
    }
}
