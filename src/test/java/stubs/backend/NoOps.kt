package stubs.backend

import analytics.Analytics
import app.analytics.events.ShopEvent
import diagnostics.AppLogger

/** Analytics for tests that don't look at what is logged. */
object NoAnalytics : Analytics {
    override fun logScreenView(action: ShopEvent) = Unit
    override fun logViewItemList(action: ShopEvent) = Unit
    override fun logViewItem(action: ShopEvent) = Unit
    override fun logSelectItem(action: ShopEvent) = Unit
    override fun logInteraction(action: ShopEvent) = Unit
    override fun logErrorScenario(action: ShopEvent) = Unit
    override fun logGeneric(action: ShopEvent) = Unit
}

/** A crash logger for tests that don't look at what is logged. */
object NoLogger : AppLogger {
    override fun log(message: String) = Unit
    override fun recordException(throwable: Throwable?) = Unit
    override fun setUserId(id: String?) = Unit
}
