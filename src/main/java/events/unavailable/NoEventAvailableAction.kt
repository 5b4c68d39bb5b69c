/*
 * Picks one action of the no-event screen by id each time it is invoked. Id 0 asks the
 * Koin-provided router, cast to DeepLinkIntentFactory, for an intent to the culture home link. It
 * starts that intent with a clear-top flag and then closes this screen. Id 1 inflates and returns
 * the view binding, and any other id just finishes the activity.
 */
package events.unavailable

import android.content.Intent
import br.com.pelsavio.features.databinding.ActivityNoEventAvailableBinding
import br.com.pelsavio.features.ui.events.eventnotavailable.NoEventAvailableActivity
import deeplink.AppLinkRouter
import links.DeepLinkIntentFactory
import org.koin.android.ext.android.get

class NoEventAvailableAction(
    val activity: NoEventAvailableActivity,
    val id: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (this.id) {
            0 -> {
                var intent: Intent? = (this.activity.get<AppLinkRouter>() as DeepLinkIntentFactory)
                    .createIntent(this.activity, "sampleapp://culture/home")
                // createIntent may return null, so the flag is set and the screen is started only for
                // a real intent.
                if (intent != null) {
                    // Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.setFlags(67108864)
                    this.activity.startActivity(intent)
                }
                // This runs even when no intent was built, so the screen closes either way.
                this.activity.finish()
            }
            1 -> {
                return ActivityNoEventAvailableBinding.inflate(this.activity.getLayoutInflater())
            }
            else -> {
                this.activity.finish()
            }
        }
        return Unit
    }
}
