package br.com.pelsavio.app.ui.forceupdate

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.analytics.events.ShopEvent

/** Reports the force-update screen and the tap that sends the user to the store. */
class ForceUpdateViewModel(
    val analytics: Analytics
) : ViewModel() {

    fun trackScreen() {
        analytics.logScreenView(ShopEvent("sa-mt-force-update-1.1", "acme", "user_acquisition", "force_update"))
    }

    fun trackUpdateClick() {
        analytics.logInteraction(
            ShopEvent("sa-mt-force-update-1.2", "acme", "user_navigation", "force_update", "update", "force_update")
        )
    }
}
