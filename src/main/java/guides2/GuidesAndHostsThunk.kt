/*
 * No-argument callable for the guides-and-hosts fragment: kind 0 navigates up, kind 1 returns the
 * result of a call on the fragment, and other kinds launch a view model refresh.
 */
package guides2

import androidx.navigation.NavController
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostFragment

class GuidesAndHostsThunk(
    private val fragment: GuidesAndHostFragment,
    private val kind: Int
    ) : () -> Any? {

    // kind selects which of the fragment's callbacks this instance implements
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (fragment.lazyHelper.value as NavController).navigateUp()
                return Unit
            }
            1 -> {
                return com.bumptech.glide.c_2.f(fragment)
            }
            else -> {
                val model = fragment.viewModel
                // Kind 2 lands here, and the failure view's retry button uses it.
                model.launch(model.dispatcher, ModelRefreshAction(model, null))
                return Unit
            }
        }
    }
}
