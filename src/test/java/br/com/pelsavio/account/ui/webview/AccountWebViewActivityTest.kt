package br.com.pelsavio.account.ui.webview

import stubs.backend.NoLogger
import android.net.Uri
import android.webkit.WebResourceRequest
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.health.HealthChecker
import br.com.pelsavio.account.AccountKoin
import br.com.pelsavio.account.R
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class AccountWebViewActivityTest {
    @get:Rule
    val backend = BackendRule()

    private val appLogger = NoLogger
    private val koin = AccountKoin(module {
        viewModel { AccountWebViewViewModel(Dispatchers.Default, HealthChecker(appLogger)) }
    })

    @After
    fun tearDown() = koin.stop()

    private val url = "https://cdn.docs-host.example/public-documents/en-US/terms-and-conditions.html"

    private fun launch() = Robolectric.buildActivity(
        AccountWebViewActivity::class.java,
        AccountWebViewActivity.newIntent(
            ApplicationProvider.getApplicationContext(), R.string.feat_account_page_terms_and_conditions, url
        )
    ).setup().get()

    @Test
    fun thePageLoadsUnderItsTitleAndShowsWhenFinished() {
        val activity = launch()
        val binding = activity.binding
        assertEquals(url, shadowOf(binding.accountWebView).lastLoadedUrl)
        assertEquals(View.VISIBLE, binding.accountWebViewLoading.visibility)

        shadowOf(binding.accountWebView).webViewClient.onPageFinished(binding.accountWebView, url)
        assertEquals(View.VISIBLE, binding.accountWebView.visibility)
        assertEquals(View.GONE, binding.accountWebViewLoading.visibility)
    }

    @Test
    fun aFailedPageChecksTheHostInsteadOfShowingThePage() {
        val activity = launch()
        val binding = activity.binding
        val client = shadowOf(binding.accountWebView).webViewClient
        val subresource = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://cdn.docs-host.example/public-documents/style.css")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onReceivedError(binding.accountWebView, subresource, null)
        client.onPageFinished(binding.accountWebView, url)
        assertEquals(View.GONE, binding.accountWebView.visibility)

        val deadline = System.currentTimeMillis() + 30_000
        while (activity.viewModel.mutableState.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, activity.viewModel.mutableState.value)
    }
}
