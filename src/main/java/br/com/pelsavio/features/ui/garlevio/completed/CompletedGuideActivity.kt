/*
 * Shows the screen reached when a guide is completed. onCreate wires the top bar's back button,
 * sets the explore-more button to swap this screen for the culture events screen that the injected
 * EventRepository builds, then reports a screen view with the transaction id. Callers build the
 * Intent with newInstance, whose extras feed the two delegated properties.
 */
package br.com.pelsavio.features.ui.garlevio.completed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.databinding.ActivityCompletedGuideBinding

import com.google.crypto.tink.internal.x_2

import app.culture.deeplink.EventRepository
import app.guide.completed.CompletedGuideTracker

import org.koin.android.ext.android.inject

class CompletedGuideActivity : BaseActivity<ActivityCompletedGuideBinding>() {

    override val binding: ActivityCompletedGuideBinding by lazy { ActivityCompletedGuideBinding.inflate(layoutInflater) }

    override fun isSecureScreen(): Boolean = false

    private val analytics by inject<CompletedGuideTracker>()
    private val cultureNavigator: EventRepository by inject()

    // Intent extras read by key, null when absent
    private val eventId: String? by x_2.d(this, EVENT_ID_PARAM, null)
    private val transactionId: String? by x_2.d(this, TRANSACTION_ID_PARAM, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            topNavBar.setupWindow(root, window)
            // Back goes through onBackPressedDispatcher, so any callbacks registered on it still
            // run before the activity closes.
            topNavBar.setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
            exploreMore.setOnClickListener {
                    isCicloUrbanoEvent()
                    return@setOnClickListener
            }
        }
        // A missing transaction extra is reported as an empty string rather than null.
        analytics.onScreenView(transactionId.orEmpty())
    }

    /**
     * Explore more: the visit goes on in the venue's culture events page; this screen closes.
     */
    private fun isCicloUrbanoEvent() {
        startActivity(cultureNavigator.cultureEventActivityIntent(this))
        // finish() runs after startActivity, so pressing back on the events screen does not return
        // here.
        finish()
    }

    companion object {
        private const val EVENT_ID_PARAM = "EVENT_ID_PARAM"
        private const val TRANSACTION_ID_PARAM = "TRANSACTION_ID_PARAM"

        /**
         * Takes eventId before transactionId, the reverse of
         * SelectLanguageGuideActivity.newInstance; both may be null.
         */
        fun newInstance(context: Context, eventId: String?, transactionId: String?) =
                Intent(context, CompletedGuideActivity::class.java).apply {
                    putExtra(EVENT_ID_PARAM, eventId)
                    putExtra(TRANSACTION_ID_PARAM, transactionId)
                }
    }

}
