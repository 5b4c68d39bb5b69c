package br.com.pelsavio.home.ui.contentsCM

import analytics.Analytics
import app.analytics.events.ShopEvent

/** The CMS content page's analytics: how far the reader scrolled through a content. */
class ContentAnalyticsHelper(private val analytics: Analytics) {

    /** The app's analytics itself, for events the page logs directly. */
    val eventLogger: Analytics get() = analytics

    fun trackScrollProgress(progress: Int, contentId: String) {
        analytics.logInteraction(
            ShopEvent("sa-mt-home-content-1.2", "acme", "user_navigation", "content", "scroll_$progress", "content")
                .apply { setId(contentId) }
        )
    }
}
