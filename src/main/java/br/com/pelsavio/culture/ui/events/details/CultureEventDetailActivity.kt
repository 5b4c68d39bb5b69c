/*
 * Detail screen for a single culture event. It copies the id from its intent extra into the
 * inherited eventId before the base class is created. The companion's three factories all return
 * the same intent, which carries that extra.
 */
package br.com.pelsavio.culture.ui.events.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.pelsavio.features.ui.events.AbstractEventDetailActivity

import com.google.crypto.tink.internal.x_2

class CultureEventDetailActivity : AbstractEventDetailActivity() {

    // Read from the "CULTURE_EVENT_ID" intent extra
    private val cultureEventId: String by x_2.d(this, "CULTURE_EVENT_ID", null)

    override var eventId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the id is already set when the base class's creation
        // runs.
        eventId = cultureEventId
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun createIntent(context: Context, eventId: String): Intent =
            Intent(context, CultureEventDetailActivity::class.java).putExtra("CULTURE_EVENT_ID", eventId)

        fun newIntent(context: Context, eventId: String): Intent = createIntent(context, eventId)

        fun createEventIntent(context: Context, eventId: String): Intent = createIntent(context, eventId)
    }
}
