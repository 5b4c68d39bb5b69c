/*
 * Runs one deferred UI action chosen by an integer code, using two untyped captured values. Each
 * case casts those values to the types it expects, so a mismatched pairing fails with a
 * ClassCastException only when the action is invoked. The cases fall into a few groups. Some
 * forward an interaction to a fragment's view model. Some log a select-item analytics event and
 * then navigate. Some inflate a view binding into a custom view and return it. Others launch a
 * view-model coroutine on that view model's dispatcher. The fallback case runs a randomly chosen
 * device check and may throw one of a shuffled set of exceptions.
 */
package app.booking.filter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import app.booking.requests.CalendarEvent
import app.booking.requests.SeatsEvent
import app.booking.source.ReservationAction
import app.codec.DialogUtils
import app.community.about.ResultFailure
import app.community.contents.CommunityItemState
import app.community5.RefreshCommunityCoroutine
import app.community4.ToggleFavoriteCoroutine
import app.community4.ToggleFollowCoroutine
import app.community4.UpdateItemCoroutine
import community.CommunityToggleCoroutine
import app.state2.ComponentFailure
import app.state2.DetailFailure
import app.state2.ModelFailure
import app.state2.RequestFailure
import rootdetection.RootDetector
import app.explore.model.MenuExploreCardItem
import app.explore.model.YouMightLoveItem
import analytics2.DishAnalytics
import restaurant.menu.ui.RestaurantMenuAdapter
import menu.item.DishItem
import app.foods.menu.items.MenuItem
import app.language.LanguageManager
import app.maps.RouteLoading
import app.menuexplore.MenuExploreCardViewHolder
import app.menuexplore.YouMightLoveCardViewHolder
import app.rootcheck.EmulatorChecker
import app.rootcheck.RootCheckFunction
import app.rootcheck.textPredicate
import br.com.pelsavio.core.exceptions.NetworkErrorException
import br.com.pelsavio.foods.databinding.ViewRestaurantListItemBinding
import br.com.pelsavio.foods.databinding.ViewRestaurantMenuHeaderItemBinding
import br.com.pelsavio.foods.databinding.ViewRestaurantMenuItemBinding
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.ReleaseBookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui.ReservationDetailsFragment
import br.com.pelsavio.foods.restaurants.detail.menu.dish.ui.DishHostActivity
import br.com.pelsavio.foods.restaurants.detail.menu.ui.RestaurantMenuFragment
import br.com.pelsavio.foods.restaurants.detail.menu.ui.adapter.view.RestaurantMenuHeaderItemView
import br.com.pelsavio.foods.restaurants.detail.menu.ui.adapter.view.RestaurantMenuItemView
import br.com.pelsavio.foods.restaurants.list.ui.adapter.RestaurantListItemView
import br.com.pelsavio.home.databinding.ExploreMenuCardViewBinding
import br.com.pelsavio.home.databinding.MenuExploreMapButtonBinding
import br.com.pelsavio.home.databinding.YouMightLoveCardViewBinding
import br.com.pelsavio.home.entity.templates.TopThreeListData
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.MenuExploreCardView
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.MenuExploreMapButton
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.YouMightLoveCardView
import br.com.pelsavio.home.ui.templates.TopThreeTemplate
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailFragment
import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment
import br.com.pelsavio.ui.community.communityContents.CommunityContentsFragment
import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostFragment
import com.google.android.gms.location.Geofence
import event.dispatch.EventDispatcher
import guides.GuidesAndHostsModel
import guides2.GuidesAndHostsModelAction as SelectGuideCoroutine
import model.PointAlertUiModel
import map.points.DirectionsFetcher
import com.google.android.gms.maps.model.Marker as MapMarker
import navigation.args.PostCommentTask
import java.security.InvalidParameterException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several captured actions, chosen by [kind]; the view cases return the inflated binding.
 */
class ViewActionFunction(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any {
    /**
     * Codes 0 to 24 have their own cases. Any other value, including negatives, reaches the else
     * branch, which expects target to be an EventDispatcher and payload a String. Only the binding
     * cases return early. Every other case that completes falls through to return Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = target as BookingFilterDialogFragment
                val action = payload as CalendarEvent
                // The calendar event goes straight to the dialog's view model, and nothing is
                // returned.
                fragment.viewModel.handleInteraction(action)
            }
            1 -> {
                val fragment = target as ReleaseBookingFilterDialogFragment
                val action = payload as SeatsEvent
                fragment.viewModel.handleInteraction(action)
            }
            2 -> {
                val fragment = target as ReservationDetailsFragment
                val reservationId = payload as String
                // The interaction is recorded before the dialog is shown. If the fragment has no
                // activity, the dialog is skipped, but the interaction has already been reported.
                fragment.viewModel.handleInteraction(ReservationAction.DIALOG_SHOWN)
                fragment.activity?.let { activity ->
                    DialogUtils.show(activity, reservationId)
                }
            }
            3 -> {
                val adapter = target as RestaurantMenuAdapter
                val item = payload as MenuItem
                // Both casts throw unless the adapter's listener is a RestaurantMenuFragment and
                // the item is a DishItem.
                val fragment = adapter.listener as RestaurantMenuFragment
                val dish = (item as DishItem).dish
                val viewModel = fragment.viewModel
                // The chosen dish is written to the session before DishHostActivity starts. The
                // intent below carries no extras.
                viewModel.foodsSession.selectedDish = dish
                val menuItems = viewModel.menuItems
                // The first group whose dishes contain the dish is used. A group with a null
                // dishes list never matches.
                val group = menuItems.firstOrNull { dishGroup ->
                    dishGroup.dishes?.contains(dish) == true
                }
                val restaurant = viewModel.foodsSession.restaurant
                val analytics = viewModel.tracking as DishAnalytics
                val groupTitle = group?.dishGroup ?: ""
                // With no matching group, count and index are both -1, so the position passed
                // below is 0. A dish at index 2 of a five-dish group gives a count of 5 and a
                // position of 3, which is one-based.
                val dishCount = group?.dishes?.size ?: -1
                val position = group?.dishes?.indexOf(dish) ?: -1
                // When the session has no restaurant, an empty id is sent. The builder's result is
                // cast to Bundle and becomes the single item of the event.
                val bundle = DishAnalytics.buildDishBundle(
                    restaurant?.id ?: "",
                    groupTitle,
                    dish,
                    dishCount,
                    position + 1
                )
                val eventName = DishAnalytics.menuEventName(restaurant)
                val event = ShopEvent(
                    triggerId = "sa-fo-restaurant-menu-1.3",
                    businessVertical = "foods",
                    screenName = eventName,
                    itemListName = groupTitle,
                    items = arrayOf(bundle as Bundle), eventType = 0
                )
                // The select-item event is logged before navigation, so it is sent even though the
                // activity start happens afterwards.
                analytics.analytics.logSelectItem(event)
                fragment.startActivity(
                    Intent(fragment.requireContext(), DishHostActivity::class.java)
                )
            }
            4 -> {
                val context = target as Context
                val parent = payload as RestaurantMenuHeaderItemView
                // Passing true attaches the inflated layout as a child of the given custom view.
                // The binding is returned as Any, so the caller must cast it back.
                return ViewRestaurantMenuHeaderItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    true
                )
            }
            5 -> {
                val context = target as Context
                val parent = payload as RestaurantMenuItemView
                // Same inflate-and-attach pattern as the header case, for the menu item view.
                return ViewRestaurantMenuItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    true
                )
            }
            6 -> {
                val context = target as Context
                val parent = payload as RestaurantListItemView
                // Same pattern for the restaurant list item view.
                return ViewRestaurantListItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    true
                )
            }
            7 -> {
                // The card's click callback is cast to a one-argument function and called with the
                // card model. Its result is dropped and Unit is returned.
                val item = target as MenuExploreCardViewHolder
                val model = payload as MenuExploreCardItem
                (item.onItemClick as (MenuExploreCardItem) -> Any?).invoke(model)
            }
            8 -> {
                // Same callback dispatch as the previous case, for the recommendation card.
                val item = target as YouMightLoveCardViewHolder
                val model = payload as YouMightLoveItem
                (item.onItemClick as (YouMightLoveItem) -> Any?).invoke(model)
            }
            9 -> {
                val context = target as Context
                val parent = payload as MenuExploreCardView
                // Same inflate-and-attach pattern for the explore card, map button and
                // recommendation card views in this case and the two after it.
                return ExploreMenuCardViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    true
                )
            }
            10 -> {
                val context = target as Context
                val parent = payload as MenuExploreMapButton
                return MenuExploreMapButtonBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    true
                )
            }
            11 -> {
                val context = target as Context
                val parent = payload as YouMightLoveCardView
                return YouMightLoveCardViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    true
                )
            }
            12 -> {
                val fragment = target as TopThreeTemplate
                val data = payload as TopThreeListData
                val viewModel = fragment.viewModel
                // The item parameters start from the data's id and title. The list name and brand
                // are added before the bundle is read.
                val param = ItemParams(data.itemId, data.title)
                val analyticsData = viewModel.analyticsData
                param.setItemListName(analyticsData.headerTitle)
                param.putStringValue("item_brand", data.subTitle)
                val events = analyticsData.events
                // The location id is "total;position" with a one-based position. With five events
                // and the data at index 1 it is "5;2". If the data is not in the list, indexOf
                // gives -1 and the result is "5;0".
                param.setLocationId("${events.size};${events.indexOf(data) + 1}")
                val bundle = param.bundle as Bundle
                val bundles = arrayOf(bundle)
                val key = "sa-mt-home-1.7"
                val section = analyticsData.vertical
                val page = analyticsData.headerTitle
                val event = ShopEvent(
                    triggerId = key,
                    businessVertical = section,
                    screenName = "home",
                    itemListName = page,
                    items = bundles, eventType = 0
                )
                val monetizationKey = "list_item_card"
                // The detailing is set on the event before it is logged, so it is part of the
                // logged event.
                event.setDetailing(monetizationKey)
                viewModel.analytics.logSelectItem(event)
                // The tracker is lazy and is created on first access. When createIntent returns
                // null, no navigation happens, though the analytics event has already been logged.
                val intent = fragment.lazyTracker.value.createIntent(
                    fragment.requireContext(),
                    data.goToItemDeepLink
                )
                if (intent != null) {
                    fragment.startActivity(intent)
                }
            }
            13 -> {
                val fragment = target as MapFragment
                val model = payload as PointAlertUiModel
                // The video URL is opened with an ACTION_VIEW intent.
                val uri = Uri.parse(model.videoUrl)
                val intent = Intent("android.intent.action.VIEW", uri)
                val youtubePackage = "com.google.android.youtube"
                val pm = fragment.requireActivity().packageManager
                // getLaunchIntentForPackage returns null when the YouTube app is not installed. In
                // that case the package stays unset, and the system resolves any app that can view
                // the URI.
                val launchIntent = pm.getLaunchIntentForPackage(youtubePackage)
                if (launchIntent != null) {
                    intent.setPackage(youtubePackage)
                } else {
                    intent.setPackage(null)
                }
                fragment.requireActivity().startActivity(intent)
            }
            14 -> {
                // The list cast is unchecked: element types are only checked as the loop reads
                // each point.
                val routes = target as List<PointAlertUiModel>
                val fragment = payload as MapFragment
                run {
                    val geofenceManager = fragment.geofenceManager
                    // The points list is replaced, but the geofences below are appended, so
                    // entries already in geofences stay there.
                    geofenceManager.pointsAlert = routes
                    for (point in routes) {
                        // Each point gets a 10-meter circular geofence keyed by its requestId. An
                        // expiration of -1 is Geofence.NEVER_EXPIRE. Transition type 3 combines
                        // ENTER (1) and EXIT (2).
                        val geofence = Geofence.Builder()
                            .setRequestId(point.requestId)
                            .setCircularRegion(point.location.latitude, point.location.longitude, 10.0f)
                            .setExpirationDuration(-1L)
                            .setTransitionTypes(3)
                            .build()
                        geofenceManager.geofences.add(geofence)
                    }
                    // The fragment's proximity callback is handed to the manager only after all
                    // geofences have been added.
                    fragment.geofenceManager.proximityAlertTriggered = fragment.proximityAlertTriggered
                }
            }
            15 -> {
                val fragment = target as MapFragment
                val address = payload as MapMarker
                // postValue delivers on the main thread. If several posts arrive before dispatch,
                // observers see only the latest value. The info panel is hidden and the route and
                // its button are shown.
                fragment.viewModel.isMarkerInfoVisible.postValue(false)
                fragment.viewModel.isRouteVisible.postValue(true)
                fragment.viewModel.isRouteButtonVisible.postValue(true)
                val viewModel = fragment.viewModel
                val origin = fragment.myCurrentLocalization
                val request = address.position
                val appContext = fragment.requireContext().applicationContext
                // Loading is posted before the fetch is launched, so the route state reads as
                // loading while the directions are requested. The origin is the fragment's current
                // location and the destination is the tapped marker's position.
                viewModel.routeState.postValue(RouteLoading)
                val call = DirectionsFetcher(viewModel, origin, request, appContext)
                viewModel.execute(viewModel.dispatcher) { call.fetch() }
            }
            16 -> {
                val fragment = target as CommunityContentDetailFragment
                val content = payload as ModelFailure
                val binding = fragment.binding!!
                // binding!! throws if the view has been destroyed. The favorite button is flipped
                // to the opposite of the model's state right away, before the toggle coroutine
                // runs.
                binding.btnFavorite.selectedState = !content.model.isFavorite
                val viewModel = fragment.getViewModel()
                val article = content.model
                if (article != null) {
                    // The same article is passed as both model arguments. The coroutine runs on
                    // the view model's dispatcher.
                    val call = ToggleFavoriteCoroutine(viewModel, article, article, null)
                    viewModel.execute(viewModel.dispatcher, call)
                }
            }
            17 -> {
                val fragment = target as CommunityContentDetailFragment
                val content = payload as ComponentFailure
                val viewModel = fragment.getViewModel()
                val article = content.model
                // The item update runs as a view-model coroutine with a null final argument, as
                // the toggle cases do.
                val call = UpdateItemCoroutine(viewModel, article, null)
                viewModel.execute(viewModel.dispatcher, call)
            }
            18 -> {
                val fragment = target as CommunityContentDetailFragment
                val content = payload as DetailFailure
                val viewModel = fragment.getViewModel()
                val article = content.model
                // The follow toggle is launched the same way as the update above.
                val call = ToggleFollowCoroutine(viewModel, article, null)
                viewModel.execute(viewModel.dispatcher, call)
            }
            19 -> {
                val fragment = target as CommunityContentAllCommentsFragment
                val content = payload as ComponentFailure
                // Only the model's status is updated, and no coroutine is started here.
                fragment.viewModel.updateStatus(content.model)
            }
            20 -> {
                val fragment = target as CommunityContentAllCommentsFragment
                val content = payload as RequestFailure
                val viewModel = fragment.viewModel
                val request = content.request
                val id = request.text
                val articleId = request.publicationId
                val communityId = request.communityId
                // The failed comment is posted again: its text as the body, to the same publication.
                val call = PostCommentTask(articleId, communityId, id, viewModel)
                // The task is invoked inside the launched block, so the post runs on the view
                // model's dispatcher rather than on the caller's thread.
                viewModel.execute(viewModel.dispatcher) { call() }
            }
            21 -> {
                val fragment = target as CommunityContentMyCommentsFragment
                val content = payload as ComponentFailure
                // Same status update as the all-comments case, for the user's own comments.
                fragment.viewModel.updateStatus(content.model)
            }
            22 -> {
                val fragment = target as CommunityContentsFragment
                val content = payload as CommunityItemState
                val viewModel = fragment.viewModel
                // A new RefreshCommunityCoroutine is built each time the block runs, using the
                // model captured from the item state.
                val call: suspend CoroutineScope.() -> Unit = { RefreshCommunityCoroutine(viewModel, content.model).refresh() }
                viewModel.execute(viewModel.dispatcher, call)
            }
            23 -> {
                val fragment = target as CommunityAboutFragment
                val content = payload as ResultFailure
                val viewModel = fragment.viewModel
                // The item's list position is passed along with its model, so the coroutine gets
                // both the item and its position.
                val call = CommunityToggleCoroutine(viewModel, content.model, content.position, null)
                viewModel.execute(viewModel.dispatcher, call)
            }
            24 -> {
                val fragment = target as GuidesAndHostFragment
                val content = payload as GuidesAndHostsModel
                val viewModel = fragment.viewModel
                // The selected guide model is handed to the aliased coroutine type, with a null
                // final argument like the other launches.
                val call = SelectGuideCoroutine(viewModel, content, null)
                viewModel.execute(viewModel.dispatcher, call)
            }
            else -> {
                // Runs a randomly picked device check; when it reports true, a shuffled decoy
                // exception whose message matches the predicate may be thrown.
                val dispatcher = target as EventDispatcher
                val type = payload as String
                val context = dispatcher.context
                val rootDetector = RootDetector(context)
                val platformChecker = EmulatorChecker
                // Twelve checkers are built. The one at index 0 uses the emulator checker with
                // code 3. The rest share one RootDetector with codes 4 to 11, then 0 to 2.
                val checkers = listOf(
                    RootCheckFunction(3, platformChecker),
                    RootCheckFunction(4, rootDetector),
                    RootCheckFunction(5, rootDetector),
                    RootCheckFunction(6, rootDetector),
                    RootCheckFunction(7, rootDetector),
                    RootCheckFunction(8, rootDetector),
                    RootCheckFunction(9, rootDetector),
                    RootCheckFunction(10, rootDetector),
                    RootCheckFunction(11, rootDetector),
                    RootCheckFunction(0, rootDetector),
                    RootCheckFunction(1, rootDetector),
                    RootCheckFunction(2, rootDetector)
                )
                val predicate = textPredicate
                // When the predicate rejects type, all twelve checkers are kept. When it accepts
                // type, only index 7 is kept, which is the RootDetector with code 10. Index 7
                // always passes the filter, so the list is never empty.
                val original = checkers.filterIndexed { index, _ ->
                    !predicate(type) || index == 7
                }
                // random() picks one remaining checker uniformly. Its result must be a Boolean, or
                // the cast throws.
                val isRooted = (original.random() as () -> Any?).invoke() as Boolean
                val BOOLEAN = Boolean::class.java.name
                val errorA = NetworkErrorException(
                    -4523,
                    "exampleapp://culture/home",
                    BOOLEAN
                )
                val errorB = InvalidParameterException("-P ${Boolean::class.java} $isRooted")
                // This message embeds the current time, so it differs on every call.
                val errorC = NumberFormatException("-Pn ${System.currentTimeMillis()} out")
                val errors = listOf(errorA, errorB, errorC)
                val clazz = LanguageManager::class.java
                val cast = ClassCastException("-C ${clazz}")
                // The four exceptions are copied into a mutable list and shuffled. When more than
                // one matches, which one is thrown varies between calls.
                val list = (errors + cast).toMutableList()
                Collections.shuffle(list)
                // When the check returned false, nothing is selected and the branch ends with no
                // throw. When it returned true, the first shuffled exception whose message the
                // predicate accepts is selected. If none is accepted, nothing is thrown.
                val selected = list.firstOrNull { error ->
                    isRooted && predicate(error.message)
                }
                if (selected != null) {
                    throw selected
                }
            }
        }
        // Reached by every case except the binding cases and a thrown exception. The non-view
        // actions therefore always return Unit.
        return Unit
    }
}
