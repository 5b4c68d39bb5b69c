/*
 * Lets the user pick the language of a guide. onCreate shows the loading layout and registers
 * observers on the view model's state, selection and error streams. It then asks the view model
 * for the event's languages, and the apply button later sends the same event id through apply.
 * Each non-null selection is also reported to the tracker with the transaction id.
 */
package br.com.pelsavio.features.ui.garlevio.guidelanguage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible

import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.databinding.ActivitySelectLanguageGuideBinding

import com.google.crypto.tink.internal.x_2

import app.callbacks.CallbackDispatcher
import app.ui.common.AnalyticsHolder as SelectLanguageGuideTracker
import app.ui.common.StateHandler

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectLanguageGuideActivity : BaseActivity<ActivitySelectLanguageGuideBinding>() {
    override val binding: ActivitySelectLanguageGuideBinding by lazy { ActivitySelectLanguageGuideBinding.inflate(layoutInflater) }

    // Intent extras read by key, null when absent
    private val eventId: String? by x_2.d(this, EVENT_ID_PARAM, null)
    internal val transactionId: String? by x_2.d(this, TRANSACTION_ID_PARAM, null)
    /**
     * Koin's viewModel() delegate ties the view model to this activity, so its LiveData values
     * outlive configuration changes.
     */
    internal val viewModel: SelectLanguageGuideViewModel by viewModel()
    internal val tracker by inject<SelectLanguageGuideTracker>()
    internal var languageIndex: Int? = null

    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            topNavBar.setupWindow(root, window)
            topNavBar.setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        // Runs before any observer is registered, so the screen opens with only the spinner
        // visible until the state handler reacts.
        showLoading()
        with(viewModel) {
            observe(state, StateHandler(0, this@SelectLanguageGuideActivity))
            selection.observe(this@SelectLanguageGuideActivity, ::setupSelectionTracker)
            selection.observe(this@SelectLanguageGuideActivity) { CallbackDispatcher(28, this@SelectLanguageGuideActivity)(it) }
            observe(error, StateHandler(1, this@SelectLanguageGuideActivity))
        }
        // Called after the observers are registered, so the Loading state set inside load()
        // reaches the state handler.
        loadGuide()
        // The screen view is logged on every onCreate, including re-creation after a configuration
        // change.
        tracker.onScreenView(transactionId.orEmpty())
        binding.btnGuideLanguageApply.setOnClickListener {
            // An absent event extra becomes an empty id; if nothing is selected yet, the view
            // model's apply returns without a request.
            viewModel.apply(eventId.orEmpty())
        }
    }

    /**
     * Internal entry point that repeats the initial load with the same event id from the Intent.
     */
    internal fun getGuideLanguages() = loadGuide()

    private fun loadGuide() {
        viewModel.load(eventId.orEmpty())
    }

    private fun setupSelectionTracker(selection: GarleVioSelection?) {
        // The selection LiveData can hold null; skipping it keeps the tracker from receiving an
        // entry without an id and name.
        if (selection == null) return
        tracker.onSelection(transactionId.orEmpty(), selection.id, selection.name)
    }

    /**
     * Hides the error view, the language list and the apply button, so only the loading indicator
     * shows.
     */
    internal fun showLoading() {
        with(binding) {
            languageGuideLoading.isVisible = true
            languageGuideError.isVisible = false
            nsvGuideLanguage.isVisible = false
            btnGuideLanguageApply.isVisible = false
        }
    }


    companion object {
        private const val EVENT_ID_PARAM = "EVENT_ID_PARAM"
        private const val TRANSACTION_ID_PARAM = "TRANSACTION_ID_PARAM"
        const val ARG_LANGUAGE_LIST = "ARG_LANGUAGE_LIST"

        /**
         * Takes transactionId before eventId, the reverse of CompletedGuideActivity.newInstance,
         * so swapped arguments still compile.
         */
        fun newInstance(context: Context, transactionId: String?, eventId: String?) =
                Intent(context, SelectLanguageGuideActivity::class.java).apply {
                    putExtra(TRANSACTION_ID_PARAM, transactionId)
                    putExtra(EVENT_ID_PARAM, eventId)
                }
    }
}
