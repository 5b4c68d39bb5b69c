/*
 * Shows a web page in the account area under a toolbar title, with exactly one of three views
 * visible at a time: a loading view, the WebView or an error view. The caller supplies the URL and
 * a string-resource title through newIntent. loadPage shows the loading view and starts the
 * request, and state posted by the ViewModel switches between the views. The error view's button
 * retries by calling loadPage again.
 */
package br.com.pelsavio.account.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.pelsavio.account.databinding.ActivityAccountWebViewBinding
import br.com.pelsavio.core.ui.BaseActivity
import com.google.crypto.tink.internal.x_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import account.web.AccountWebViewClient
import app.callbacks.CallbackDispatcher

class AccountWebViewActivity : BaseActivity<ActivityAccountWebViewBinding>() {
    internal val viewModel: AccountWebViewViewModel by viewModel()
    private val url: String by x_2.d(this, URL_DATA, null)
    private val headerTitle: Int by x_2.d(this, HEADER_TITLE, null)

    override val binding: ActivityAccountWebViewBinding by lazy {
        ActivityAccountWebViewBinding.inflate(layoutInflater)
    }

    override fun isSecureScreen() = false

    /**
     * setupView already starts the first load before the observers are attached; the status bar is
     * styled last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupView()
        setupObservers()
        applyStatusBarStyle(getColor(2131099739), isLightIcons = true)
    }

    private fun setupView() {
        with(binding.toolbar) {
            // headerTitle must be a string resource id, as newIntent expects, or getString throws.
            title = getString(headerTitle)
            setOnBackClickListener { finish() }
        }

        with(binding.accountWebViewError) {
            setTitle(getString(2131952787))
            setMessage(getString(2131952786))
            setButtonText(getString(2131952788))
            // Retries through loadPage, which hides this error view again and shows the loading
            // view.
            setButtonAction { loadPage() }
        }

        with(binding.accountWebView) {
            webViewClient = AccountWebViewClient(this@AccountWebViewActivity)
            settings.javaScriptEnabled = true
            // This setter is static, so it applies to every WebView in the process, not only this
            // one.
            WebView.setWebContentsDebuggingEnabled(false)
            loadPage()
        }
    }

    /**
     * Public so the error button and state handling can share it; it always reloads the same url
     * field and shows the loading view before the request starts.
     */
    fun loadPage() {
        startLoading()
        binding.accountWebView.loadUrl(url)
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onState)
        // The host check after a failed page reports here; case 7 shows the page's error.
        observe(viewModel.mutableState) { CallbackDispatcher(7, this).invoke(it) }
    }

    private fun onState(
        state: WebViewState,
    ) {
        when (state) {
            is WebViewState.LoadPage -> state.url?.let { loadPage() }
            is WebViewState.ShowError -> showError()
            is WebViewState.StartLoading -> startLoading()
            is WebViewState.FinishLoading -> finishLoading()
        }
    }

    /**
     * Each of these three helpers sets all three views, so after any of them exactly one of
     * loading, page and error is visible.
     */
    private fun showError() {
        binding.apply {
            accountWebViewLoading.setVisibility(View.GONE)
            accountWebView.setVisibility(View.GONE)
            accountWebViewError.setVisibility(View.VISIBLE)
        }
    }

    private fun startLoading() {
        binding.apply {
            accountWebViewLoading.setVisibility(View.VISIBLE)
            accountWebView.setVisibility(View.GONE)
            accountWebViewError.setVisibility(View.GONE)
        }
    }

    private fun finishLoading() {
        binding.apply {
            accountWebViewLoading.setVisibility(View.GONE)
            accountWebViewError.setVisibility(View.GONE)
            accountWebView.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        /**
         * Extra keys written by newIntent: URL_DATA carries the page address and HEADER_TITLE the
         * title resource id.
         */
        const val URL_DATA = "URL_DATA"
        const val HEADER_TITLE = "HEADER_TITLE"

        /** Opens [url] under the header [headerTitle] (a string resource). */
        fun newIntent(context: Context, @StringRes headerTitle: Int, url: String): Intent =
            Intent(context, AccountWebViewActivity::class.java)
                .putExtra(URL_DATA, url)
                .putExtra(HEADER_TITLE, headerTitle)
    }

    private inner class WebViewListener : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            finishLoading()
        }
    }
}
