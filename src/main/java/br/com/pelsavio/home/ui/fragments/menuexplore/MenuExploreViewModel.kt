/*
 * Logs a tab click as an analytics interaction named after the tab. The tabName extension maps
 * each enum value to a fixed lowercase word and maps null to an empty string, so a null tab still
 * logs an event.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore

import analytics.Analytics

import app.analytics.events.ShopEvent

import br.com.pelsavio.core.ui.BaseViewModel

internal class MenuExploreViewModel(private val analytics: Analytics) : BaseViewModel() {

    fun trackTabClick(mee: MenuExploreEnum?) {
        val event = ShopEvent(
            "sa-mt-menu_explore-1.6",
            mee.tabName(),
            "user_navigation",
            "menu",
            "click_tab",
            String.format("venue_menu_%s", mee.tabName())
        )
        // Puts the same tab name under the "label" key as well.
        event.putStringValue("label", mee.tabName())
        analytics.logInteraction(event)
    }

    companion object {
        @JvmStatic
        fun MenuExploreEnum?.tabName(): String = when (this) {
            MenuExploreEnum.CULTURE -> "culture"
            MenuExploreEnum.FOODS -> "foods"
            else -> ""
        }
    }

}
