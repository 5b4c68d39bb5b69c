/*
 * Zero-argument callback that binds a view model to one fixed event and hands that event to its
 * pendingEvents when invoked.
 */
package welcome

import br.com.pelsavio.app.ui.welcome.WelcomeViewModel

class WelcomeEventEmitter(
    private val viewModel: WelcomeViewModel,
    private val event: CommunityLoadResult
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingEvents.k(event)
    }
}
