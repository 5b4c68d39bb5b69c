/*
 * Launches a load of more home content on the view model's dispatcher, but only while its
 * pagination control reports ready.
 */
package app.home.ui

import br.com.pelsavio.home.ui.fragments.home.HomeCmsContentViewModel

class LoadMoreAction(private val viewModel: HomeCmsContentViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            val pagination = paginationControl
            if (pagination.isReady) {
                launch(dispatcher, LoadMoreCmsContent(this, false, false, null))
            }
        }
    }
}
