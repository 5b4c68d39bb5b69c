/*
 * Function object that opens an event's detail screen. invoke takes an event id and a Context,
 * builds the detail activity's intent from both, and starts it from that same Context.
 */
package app.culture.events

import android.content.Context
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class CultureEventOpener(owner: EventCardAdapter): FunctionReferenceImpl(
    2,
    owner,
    EventCardAdapter::class.java,
    "openCultureEventActivity",
    "openCultureEventActivity(Ljava/lang/String;Landroid/content/Context;)V",
    0,
), Function2<String, Context, Any?> {
    /**
     * p0 is the event id handed to createIntent; the receiver is only cast, never otherwise used.
     */
    override fun invoke(p0: String, p1: Context) {
        (receiver as EventCardAdapter).let {
            CultureEventDetailActivity.Companion.let { companion: CultureEventDetailActivity.Companion ->
                p1.startActivity(companion.createIntent(p1, p0))
            }
        }
    }
}
