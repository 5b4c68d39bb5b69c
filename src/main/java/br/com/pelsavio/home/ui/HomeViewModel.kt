/*
 * Holds the current home tab id and the launch values the tabs consume, and logs the home screen
 * view.
 */
package br.com.pelsavio.home.ui

import analytics.Analytics as AnalyticsEventLogger
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import app.analytics.events.ShopEvent

class HomeViewModel(
	private val analytics: AnalyticsEventLogger
) : BaseViewModel() {

	private val mutableTab = MutableLiveData<Int>()
	val tab: MutableLiveData<Int> = mutableTab
	var deeplink: String? = null
	var profileMode = "ACCOUNT"

	/**
	 * Calls with the id already set are ignored, so observers see only real tab changes.
	 */
	fun setupTabAction(itemId: Int) {
		if (mutableTab.value != itemId) {
			mutableTab.value = itemId
		}
	}

	fun trackScreenView() {
		analytics.logScreenView(
			ShopEvent("sa-mt-home-1.1", "samplecity", "user_navigation", "home")
		)
	}

}
