/*
 * Builds the analytics events for the top-three template: a list view event, a select event for a
 * tapped card and an interaction event for "see all". Each item uses the header title as its list
 * name and the event's subTitle as "item_brand". Its location id has the form "count;position",
 * with a 1-based position. All events carry the data's vertical and the screen name "home".
 */
package br.com.pelsavio.home.ui.templates

import analytics.Analytics
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.home.entity.templates.TopThreeTemplateData

internal class TopThreeTemplateViewModel(
  internal val analytics: Analytics,
  analyticsData: TopThreeTemplateData
) : BaseViewModel() {

  internal val analyticsData = analyticsData

  /**
   * Maps every event in the list, including any beyond the three shown cards. For example, 5
   * events give location ids "5;1" through "5;5".
   */
  internal fun sendEventViewItemList() {
    val items = analyticsData.events.mapIndexed { index, topThreeListData ->
      ItemParams(
        name = topThreeListData.title,
        id = topThreeListData.itemId
      ).also {
        it.setItemListName(analyticsData.headerTitle)
        it.putStringValue("item_brand", topThreeListData.subTitle)
        it.setLocationId("${analyticsData.events.size};${index + 1}")
      }.bundle
    }.toTypedArray()
    // Sent with trigger "sa-mt-home-1.6", event type 12 and detailing "list_item_card".
    analytics.logViewItemList(
      ShopEvent(
        triggerId = TOP_THREE_SCREEN_NAME,
        businessVertical = analyticsData.vertical,
        screenName = LISTING_LOCATION,
        itemListName = analyticsData.headerTitle,
        items = items,
        eventType = VIEW_ITEM_LIST
      ).also { it.setDetailing(DETAILING) }
    )
  }

  /**
   * positionClicked must be a valid index into events, because events[positionClicked] is read
   * twice. The item's name is the header title, not the event's title as in the list view.
   */
  internal fun sendEventAnalyticsInteractionItemList(positionClicked: Int) {
    val item = ItemParams(
      name = analyticsData.headerTitle,
      id = analyticsData.events[positionClicked].itemId
    ).also {
      it.setItemListName(analyticsData.headerTitle)
      it.putStringValue("item_brand", analyticsData.events[positionClicked].subTitle)
      // Reports the 1-based position, so positionClicked 1 of 3 events gives "3;2".
      it.setLocationId("${analyticsData.events.size};${positionClicked + 1}")
    }.bundle

    // Sent with trigger "select_item" and event type 13, without detailing.
    analytics.logSelectItem(
      ShopEvent(
        triggerId = TOP_THREE_HOME_TEMPLATE_CLICK_ACTION_NAME,
        businessVertical = analyticsData.vertical,
        screenName = LISTING_LOCATION,
        itemListName = analyticsData.headerTitle,
        items = arrayOf(item),
        eventType = SELECT_ITEM
      )
    )
  }

  /**
   * Sent with interaction type "browsing", journey "sales" and step "see_all_items". The header
   * title is set as the name and the event carries no items.
   */
  internal fun sendEventAnalyticsSeeAll() {
    analytics.logInteraction(
      ShopEvent(
        triggerId = TOP_THREE_HOME_TEMPLATE_ACTION_NAME,
        businessVertical = analyticsData.vertical,
        interactionType = SEE_ALL_INTERACTION,
        journey = CONTEXT_NAME,
        screenName = LISTING_LOCATION,
        journeyStep = SEE_ALL_COMPONENT
      ).also { it.setName(analyticsData.headerTitle) }
    )
  }

  companion object {
    private const val CONTEXT_NAME = "sales"
    private const val LISTING_LOCATION = "home"
    private const val TOP_THREE_SCREEN_NAME = "sa-mt-home-1.6"
    private const val TOP_THREE_HOME_TEMPLATE_CLICK_ACTION_NAME = "select_item"
    private const val TOP_THREE_HOME_TEMPLATE_ACTION_NAME = "sa-mt-home-1.8"
    private const val DETAILING = "list_item_card"
    private const val SEE_ALL_COMPONENT = "see_all_items"

    private const val SEE_ALL_INTERACTION = "browsing"
    private const val VIEW_ITEM_LIST = 12
    private const val SELECT_ITEM = 13
  }
}
