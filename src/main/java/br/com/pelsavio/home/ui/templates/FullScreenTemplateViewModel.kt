/*
 * Builds the two analytics events for the full-screen template from the FullScreenTemplateData
 * given at construction. One is a view event carrying a single item. The other is an interaction
 * event sent when the template is tapped.
 */
package br.com.pelsavio.home.ui.templates

import analytics.Analytics
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.home.entity.templates.FullScreenTemplateData

internal class FullScreenTemplateViewModel(
  private val analytics: Analytics,
  analyticsData: FullScreenTemplateData
) : BaseViewModel() {

  private val analyticsData = analyticsData

  /**
   * Logs through logViewItem with trigger "sa-mt-home-1.2", screen "home" and list name
   * "browsing". The single item carries the data's title and itemId, the event type is 12 and the
   * detailing is "single_item_card".
   */
  internal fun sendEventViewItem() {
    analytics.logViewItem(
      ShopEvent(
        triggerId = FULL_SCREEN_SCREEN_NAME,
        businessVertical = analyticsData.vertical,
        screenName = LISTING_LOCATION,
        itemListName = CONTEXT_NAME,
        items = arrayOf(
          ItemParams(
            name = analyticsData.title,
            id = analyticsData.itemId
          ).bundle
        ),
        eventType = VIEW_ITEM_LIST
      ).also { it.setDetailing(DETAILING) }
    )
  }

  /**
   * Here screenName is the item's title and "home" goes into journeyStep. The event carries no
   * items.
   */
  internal fun sendEventAnalyticsInteraction() {
    analytics.logInteraction(
      ShopEvent(
        triggerId = FULL_SCREEN_HOME_TEMPLATE_ACTION_NAME,
        businessVertical = analyticsData.vertical,
        journey = CONTEXT_NAME,
        interactionType = CAROUSEL_INTERACTION,
        journeyStep = LISTING_LOCATION,
        screenName = analyticsData.title
      )
    )
  }

  /**
   * The integer 12 is passed as eventType. The strings fill the event fields named at their use.
   */
  companion object {
    private const val CONTEXT_NAME = "browsing"
    private const val CAROUSEL_INTERACTION = "carousel_interaction"
    private const val LISTING_LOCATION = "home"
    private const val FULL_SCREEN_SCREEN_NAME = "sa-mt-home-1.2"
    private const val DETAILING = "single_item_card"
    private const val VIEW_ITEM_LIST = 12
    private const val FULL_SCREEN_HOME_TEMPLATE_ACTION_NAME = "view_featured_event"
  }
}
