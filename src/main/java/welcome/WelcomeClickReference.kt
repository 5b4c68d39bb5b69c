/*
 * Click callback that starts an asynchronous network check and emits the given destination when
 * the network is available, or AuthClient when it is not.
 */
package welcome

import br.com.pelsavio.app.ui.welcome.WelcomeViewModel

class WelcomeClickReference(
    private val viewModel: WelcomeViewModel,
    private val destination: CommunityLoadResult
) : () -> Unit {
    override fun invoke() {
        viewModel.subscribeClicks()
    }

    /**
     * An extension on the view model, so networkChecker and both emitters resolve against it.
     */
    private fun WelcomeViewModel.subscribeClicks() {
        networkChecker.checkAsync(
            onNetworkAvailable = WelcomeEventEmitter(this, destination),
            onNetworkUnavailable = WelcomeEventEmitter(this, AuthClient)
        )
    }
}
