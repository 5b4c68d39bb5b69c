/*
 * Plays a video URL full screen in a web view. onCreate sets the content view and the fullscreen
 * window flag. It hides the status and navigation bars through the insets controller on Android 11
 * and later, and through the older system UI flags below that. It then registers a back callback
 * and loads the URL from the "CONTENT_URL" extra with two query parameters appended. Without that
 * extra the web view stays empty. One lazily built binding serves both onCreate and the binding
 * property.
 */
package br.com.pelsavio.ui.community.communityContentDetails

import actions.ViewActions
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebChromeClient
import androidx.activity.addCallback
import app.dish.LazyUiInitializer
import br.com.pelsavio.communities.databinding.ActivityFullScreenVideoBinding
import br.com.pelsavio.core.ui.BaseActivity

class FullScreenVideoActivity : BaseActivity<ActivityFullScreenVideoBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val lazyBinding = lazy(LazyUiInitializer(11, this))


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val binding = lazyBinding.value as ActivityFullScreenVideoBinding
        setContentView(binding.root)

        // Fullscreen
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Hide system UI
        val decorView = window.decorView

        // Android 11 is the API level that added the window insets controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            decorView.windowInsetsController?.hide(
                WindowInsets.Type.statusBars() or
                        WindowInsets.Type.navigationBars()
            )
        } else {
            // With immersive sticky, a swipe shows the bars for a moment and they hide again on
            // their own.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    )
        }

        // ===== BACK HANDLING

        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = ViewActions(21, this)
        )

        // ===== CONFIGURE WEBVIEW

        binding.run {

            val videoUrl = intent.getStringExtra("CONTENT_URL")

            if (videoUrl != null) {

                webView.settings.useWideViewPort = true
                webView.settings.javaScriptEnabled = true

                // A plain chrome client, with no custom fullscreen handling.
                webView.webChromeClient = WebChromeClient()

                // The parameters follow a literal question mark, so they form the query only when
                // the extra has none of its own.
                webView.loadUrl(videoUrl + "?fs=0&autoplay=1")
            }
        }
    }


    /**
     * Reads the same lazy instance that onCreate set as the content view.
     */
    override val binding: ActivityFullScreenVideoBinding get() =
        lazyBinding.value as ActivityFullScreenVideoBinding

    override fun isSecureScreen(): Boolean = false

}
