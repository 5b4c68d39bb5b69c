package app.guide.keys

import android.content.Context
import android.content.Intent
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideActivity

/**
 * The audio guide's entry: the intent of its language screen, for an event and the order
 * (transaction) that holds its ticket.
 */
class ProtocolUtils {
    companion object {
        fun createSelectLanguageIntent(
            context: Context,
            eventId: String,
            transactionId: String
        ): Intent {
            return Intent(context, SelectLanguageGuideActivity::class.java).apply {
                putExtra("EVENT_ID_PARAM", eventId)
                putExtra("TRANSACTION_ID_PARAM", transactionId)
            }
        }
    }
}
