/*
 * Hands the WebView's full-screen video request to a separate activity: when the page asks for a
 * custom view, the fragment starts that activity with a fade animation, and the WebView then
 * reloads its page.
 */
package app.community4

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailFragment
import br.com.pelsavio.ui.community.communityContentDetails.FullScreenVideoActivity

class FullScreenVideoChromeClient(
    private val fragment: CommunityContentDetailFragment,
    private val webView: WebView
) : WebChromeClient() {

    // The video is played in a separate full-screen activity instead of the custom view.
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // A null commentText is sent as an empty string, so the extra is always present.
        val url = fragment.commentText ?: ""
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                FullScreenVideoActivity::class.java
            ).apply {
                putExtra(
                    "CONTENT_URL",
                    url
                )
            }, ActivityOptions.makeCustomAnimation(
                fragment.requireContext(),
                android.R.anim.fade_in, android.R.anim.fade_out
            ).toBundle()
        )
        // The reload follows the start request, and the custom view handed in is not attached
        // anywhere here.
        webView.reload()
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
    }

}
