package shared

import android.app.Activity
import br.com.pelsavio.culture.ui.events.details.EventCultureArgument

/**
 * What the culture screens share: the campaign a link or a banner opened them with (source campaign
 * and medium, kept for the screens they open next).
 */
interface CultureSharedActivity {
    val srcCampaign: String?
        get() = (this as Activity).intent.getStringExtra(EventCultureArgument.SRC_CAMPAIGN)

    val srcMedium: String?
        get() = (this as Activity).intent.getStringExtra(EventCultureArgument.SRC_MEDIUM)
}
