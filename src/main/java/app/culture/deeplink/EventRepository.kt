package app.culture.deeplink

import android.content.Context
import android.content.Intent
import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity

/** The way into the culture screens from other features (the audio guide's QR scanner, checkout). */
class EventRepository {
    /** The culture events page. */
    fun cultureEventActivityIntent(context: Context): Intent = CultureEventPageActivity.newIntent(context)
}
