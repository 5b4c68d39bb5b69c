package br.com.pelsavio.features.ui.garlevio.guidelanguage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible

import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.databinding.ActivitySelectLanguageGuideBinding

import com.google.crypto.tink.internal.x_2

import languageguide.SelectLanguageGuideTracker

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectLanguageGuideActivity : BaseActivity<ActivitySelectLanguageGuideBinding>() {
    override val binding: ActivitySelectLanguageGuideBinding by lazy { ActivitySelectLanguageGuideBinding.inflate(layoutInflater) }

    // Intent extras read by key, null when absent
    private val eventId: String? by x_2.d(this, EVENT_ID_PARAM, null)
    private val transactionId: String? by x_2.d(this, TRANSACTION_ID_PARAM, null)
    private val viewModel: SelectLanguageGuideViewModel by viewModel()
    private val tracker by inject<SelectLanguageGuideTracker>()
    private var languageIndex: Int? = null

    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            topNavBar.setupWindow(root, window)
            topNavBar.setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        // Hides content, error and apply button until the first state arrives, so nothing stale
        // shows before loading starts.
        showLoading()
        with(viewModel) {
            observe(state, ::handleStateEvent)
            selection.observe(this@SelectLanguageGuideActivity, ::setupSelectionTracker)
            observe(error, ::onError)
        }
        // Called after the observers are registered, so the Loading state set inside load()
        // reaches handleStateEvent.
        loadGuide()
        // A missing transaction extra is reported as an empty string.
        tracker.onScreenView(transactionId.orEmpty())
        binding.btnGuideLanguageApply.setOnClickListener {
            openToast()
        }
    }

    private fun loadGuide() {
        viewModel.load(eventId.orEmpty())
    }

    /**
     * A null state is not ignored. It throws IllegalStateException and crashes the screen.
     */
    private fun handleStateEvent(event: ViewCommand?) {
        event?.run {
            when (this) {
                is Success<*> -> onSuccess(this.data)
                is Loading -> onLoading()
                is Error -> onError(this.e)
                else -> {}
            }
        } ?: error("No one observer found for this event.")
    }

    private fun onLoading() {
        showLoading()
    }

    private fun onSuccess(data: Any) {
    }

    private fun setupSelectionTracker(selection: GarleVioSelection?) {
        // A cleared selection is not tracked.
        if (selection == null) return
        tracker.onSelection(transactionId.orEmpty(), selection.id, selection.label)
    }

    private fun onError(message: String?) {
        tracker.onError(transactionId.orEmpty(), message)
    }

    private fun showLoading() {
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

        /**
         * The argument order is transactionId then eventId, the reverse of
         * CompletedGuideActivity.newInstance. Swapping them sends the wrong id to the tracker and
         * to load().
         */
        fun newInstance(context: Context, transactionId: String?, eventId: String?) =
                Intent(context, SelectLanguageGuideActivity::class.java).apply {
                    putExtra(TRANSACTION_ID_PARAM, transactionId)
                    putExtra(EVENT_ID_PARAM, eventId)
                }
    }
}
