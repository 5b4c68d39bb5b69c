/*
 * Tests the terms page reached from the profile's account page. It checks that the toolbar shows
 * the title the user tapped and that the spinner shows while the page loads. It then calls the
 * page's WebViewClient by hand: first a 404 for the main frame, then the page's finish. It expects
 * the error view to show and both the spinner and the web view to be gone.
 */
package br.com.pelsavio.account.ui.webview

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import br.com.pelsavio.account.AccountStart
import br.com.pelsavio.account.R
import br.com.pelsavio.account.textView
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendRule

/** A document page opened from the profile's account page, as the app's start reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class AccountWebViewActivityTest {
    /**
     * Serves the stub backend that the app's start and the profile page talk to.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Lets the next test's application start Koin again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun `the page opens under its title, and a page that fails shows its error in place of the spinner`() {
        val home = AccountStart.profile().requireActivity()
        val title = home.getString(R.string.feat_account_page_terms_and_conditions)
        tap(home.textView(title)!!)
        val (page, _) = AccountStart.next<AccountWebViewActivity>(home)
        val binding = page.binding
        assertEquals(title, binding.toolbar.title)
        // The URL the activity asked the web view to load, reused so that the fake request and
        // onPageFinished refer to the same page.
        val url = shadowOf(binding.accountWebView).lastLoadedUrl
        assertEquals(View.VISIBLE, binding.accountWebViewLoading.visibility)

        // Built by hand because Robolectric's web view fetches nothing. isForMainFrame is true, so
        // the error concerns the page itself and not one of its resources.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val client = shadowOf(binding.accountWebView).webViewClient
        // The HTTP error comes before onPageFinished, in the order a real load reports them, and
        // the error state is checked only after both.
        client.onReceivedHttpError(binding.accountWebView, request, WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null))
        client.onPageFinished(binding.accountWebView, url)

        waitFor { binding.accountWebViewError.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.accountWebViewLoading.visibility)
        assertEquals(View.GONE, binding.accountWebView.visibility)
    }
}
