package welcome

import br.com.pelsavio.app.ui.welcome.WelcomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs after a sign-in came back: loads and stores the signed-in user's data. Without an id there
 * is no user to load.
 */
class LoginCompletedTask(
    private val model: WelcomeViewModel,
    private val uniqueId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uniqueId?.let { model.refreshUserData(it) }
    }
}
