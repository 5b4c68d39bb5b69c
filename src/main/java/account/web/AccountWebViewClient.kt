/*
 * Tracks WebView load failures and decides what the account web screen shows once a page finishes.
 * Each of the three error callbacks (resource, HTTP, SSL) lets the base WebViewClient handle the
 * event first and then sets hasError. onPageFinished reads that flag. With an error, it launches
 * ObserveLoadingState on the activity view model's scope and dispatcher. Otherwise it shows the
 * web view and hides the loading and error views itself.
 */
package account.web

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import br.com.pelsavio.account.databinding.ActivityAccountWebViewBinding
import br.com.pelsavio.account.ui.webview.AccountWebViewActivity
import br.com.pelsavio.account.ui.webview.AccountWebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountWebViewClient(
    val activity: AccountWebViewActivity
) : WebViewClient() {

    // Set once any error is reported while loading the page.
    public var hasError: Boolean = false
        set(value) {
            field = value
        }

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        // The flag is only read here, so any error reported before the page finishes decides which
        // branch runs.
        if (this.hasError) {
            val viewModel: AccountWebViewViewModel = this.activity.viewModel
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = ObserveLoadingState(viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        } else {
            val binding: ActivityAccountWebViewBinding = this.activity.binding
            // 8 is View.GONE and 0 is View.VISIBLE, so after these three calls the web view is the
            // only one of the three views left on screen.
            binding.accountWebViewLoading.setVisibility(8)
            binding.accountWebView.setVisibility(0)
            binding.accountWebViewError.setVisibility(8)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        this.hasError = true
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        this.hasError = true
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        super.onReceivedSslError(view, handler, error)
        this.hasError = true
    }
}
