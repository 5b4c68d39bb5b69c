/*
 * Routes the community about screen's callbacks by kind. Kinds 0–2 open the contents, members and
 * events lists with the stored community's arguments. Kind 3 fills every section of the screen
 * from a successful state. Kinds 4 and 5 refresh rows of the contents list, and any other kind
 * opens an event's detail activity. Kind 3 stores the fragment's communityModel, which kinds 0–2
 * read, and it wires guide taps to CommunityAboutAction kind 1 and event taps back to this class
 * with kind 6, so the navigation kinds do nothing until kind 3 has run with a Success.
 */
package app.community.about

import aboutcontents.ContentsAdapter
import community.CommunityAboutState
import community.Success
import app.analytics.events.ShopEvent
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.bag.state.ShoppingBagAdapter
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsActivity
import app.ui.cards.ActionDispatcher
import app.community5.CommunityContentsFragmentArgs
import app.community6.CommunityMembersFragmentArgs
import contentstate.ContentLoadState
import contentstate.ContentLoaded
import app.community.events.CommunityEventsFragmentArgs
import app.models.CommunityEventModel
import app.community2.CommunityContentModel
import app.booking.filter.ViewActionFunction
import kotlinx.coroutines.launch
import app.analytics2.KoinModuleLambda
import app.schedules.viewholders.MixedContentAdapter
import snackbar.Snackbars
import app.ui.ViewUtils
import toastalert.ToastAlertAction
import toastalert.ToastAlertType

// kind selects which of the fragment's callbacks this instance runs
class CommunityAboutCallback(
    val fragment: CommunityAboutFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * The argument's type depends on kind and is cast without a check, so passing the wrong type
     * for a kind throws instead of being ignored.
     */
    override fun invoke(o: Any?) {
        // Declared outside the when so that both result branches of kind 4 can assign the adapter
        // they find; every other kind leaves it null.
        var adapter: ContentsAdapter? = null
        when (kind) {
            0 -> {
                o as Boolean
                val community = fragment.communityModel
                // Until kind 3 has stored a community, this tap neither navigates nor logs
                // anything, because the tracking below is null-checked the same way.
                if (community != null) {
                    val navController = fragment.navController.value
                    val isMember = community.isMember
                    val map = HashMap<String, Any>()
                    map["communityId"] = community.communityId
                    val communityName = community.communityName
                    // The contents destination needs both a name and a cover, so a community
                    // missing either one throws here, before any navigation or tracking happens.
                    if (communityName == null) {
                        throw IllegalArgumentException("Argument \"communityName\" is marked as non-null but was passed a null value.")
                    }
                    map["communityName"] = communityName
                    val cover = community.cover
                    if (cover == null) {
                        throw IllegalArgumentException("Argument \"communityBanner\" is marked as non-null but was passed a null value.")
                    }
                    map["communityBanner"] = cover
                    map["isCommunityMember"] = isMember
                    val action = CommunityContentsFragmentArgs(map)
                    // Each argument is copied into the bundle under the same key with a typed put:
                    // communityId as Int, the name and banner as String, and membership as
                    // Boolean.
                    val bundle = Bundle()
                    if (action.arguments.containsKey("communityId")) {
                        bundle.putInt("communityId", action.arguments["communityId"] as Int)
                    }
                    if (action.arguments.containsKey("communityName")) {
                        bundle.putString("communityName", action.arguments["communityName"] as String?)
                    }
                    if (action.arguments.containsKey("communityBanner")) {
                        bundle.putString("communityBanner", action.arguments["communityBanner"] as String?)
                    }
                    if (action.arguments.containsKey("isCommunityMember")) {
                        bundle.putBoolean("isCommunityMember", action.arguments["isCommunityMember"] as Boolean)
                    }
                    navController.navigate(2131362228, bundle, null)
                }
                // Tracking runs after navigation and reads communityModel again. The detailing is
                // the community name, and the type value contents tells this see-all tap apart
                // from the members tap.
                val community2 = fragment.communityModel
                if (community2 != null) {
                    val tracker = fragment.tracker
                    val event = ShopEvent("", "cci", "communities", "content_consumption", "see_all", "community_details")
                    event.setDetailing(community2.communityName)
                    event.setValue("type", "contents")
                    tracker.firebaseAnalytics.logInteraction(event)
                }
                return Unit
            }
            1 -> {
                o as Boolean
                // Unlike kind 0, the members tap logs the interaction before navigating and passes
                // only the community id, so a missing name or cover cannot throw here.
                val community3 = fragment.communityModel
                if (community3 != null) {
                    val tracker2 = fragment.tracker
                    val event2 = ShopEvent("", "cci", "communities", "content_consumption", "see_all", "community_details")
                    event2.setDetailing(community3.communityName)
                    event2.setValue("type", "community_members")
                    tracker2.firebaseAnalytics.logInteraction(event2)
                    val navController2 = fragment.navController.value
                    val map2 = HashMap<String, Any>()
                    map2["communityId"] = community3.communityId
                    val action2 = CommunityMembersFragmentArgs(map2)
                    val bundle2 = Bundle()
                    if (action2.values.containsKey("communityId")) {
                        bundle2.putInt("communityId", action2.values["communityId"] as Int)
                    }
                    navController2.navigate(2131362231, bundle2, null)
                }
                return Unit
            }
            2 -> {
                o as Boolean
                val community4 = fragment.communityModel
                if (community4 != null) {
                    val navController3 = fragment.navController.value
                    // The events destination needs the name and membership but not the cover, so
                    // only a null name throws. No interaction is logged for this tap.
                    val isMember = community4.isMember
                    val map3 = HashMap<String, Any>()
                    map3["communityId"] = community4.communityId
                    val communityName = community4.communityName
                    if (communityName == null) {
                        throw IllegalArgumentException("Argument \"communityName\" is marked as non-null but was passed a null value.")
                    }
                    map3["communityName"] = communityName
                    map3["isCommunityMember"] = isMember
                    val action3 = CommunityEventsFragmentArgs(map3)
                    val bundle3 = Bundle()
                    if (action3.arguments.containsKey("communityId")) {
                        bundle3.putInt("communityId", action3.arguments["communityId"] as Int)
                    }
                    if (action3.arguments.containsKey("communityName")) {
                        bundle3.putString("communityName", action3.arguments["communityName"] as String?)
                    }
                    if (action3.arguments.containsKey("isCommunityMember")) {
                        bundle3.putBoolean("isCommunityMember", action3.arguments["isCommunityMember"] as Boolean)
                    }
                    navController3.navigate(2131362230, bundle3, null)
                }
                return Unit
            }
            3 -> {
                // Only a Success state fills the screen; any other state leaves the views as they
                // are.
                o as CommunityAboutState
                if (o is Success) {
                    val data = o.data
                    // binding is read with !!, so this must run while the fragment's view exists;
                    // otherwise it throws NullPointerException.
                    val binding = fragment.binding!!
                    // Storing the model here is what enables kinds 0–2, which are skipped while
                    // communityModel is null.
                    fragment.communityModel = data
                    val tracker3 = fragment.tracker
                    // One screen view is logged per Success state, carrying the community name as
                    // detailing and its id as a string.
                    val event3 = ShopEvent("sa-cci-details-6.1", "cci", "communities", "community_details")
                    event3.setDetailing(data.communityName)
                    event3.setId(data.communityId.toString())
                    tracker3.firebaseAnalytics.logScreenView(event3)
                    // Counts are shown as plain decimal strings, so for example 1200 members shows
                    // as "1200".
                    binding.tvMembersValue.text = data.memberCount.toString()
                    binding.tvMeetingsValue.text = data.meetingCount.toString()
                    binding.tvExperiencesValue.text = data.experienceCount.toString()
                    binding.tvDescriptionValue.text = data.description
                    val expandableTextView = binding.tvDescriptionValue
                    val listener = ReadMoreToggleListener(binding, fragment, data)
                    expandableTextView.listeners.add(listener)
                    // The visibility update runs in the fragment's lifecycleScope with the context
                    // from scopeProvider, so it is cancelled along with the fragment's lifecycle.
                    fragment.lifecycleScope.launch(
                        fragment.scopeProvider.value,
                        block = { readMoreVisibilityAction(binding) }
                    )
                    val binding1 = fragment.binding!!
                    val layoutItems = binding1.guidesAndHostsParent
                    val guides = data.guidesAndHosts
                    // 0 and 8 are View.VISIBLE and View.GONE, so the whole guides block is hidden
                    // when the list is empty.
                    layoutItems.visibility = if (guides.isNotEmpty()) 0 else 8
                    val rvGuides = binding1.rvGuidesAndHosts
                    fragment.viewModel
                    // limited keeps the full list; its size, not the number of visible rows, goes
                    // into the summary text below.
                    val limited = guides
                    // only the first three guides are listed
                    val visible = if (limited.size > 3) limited.subList(0, 3) else limited
                    val action = CommunityAboutAction(fragment, 1)
                    // Each guide row's callback is CommunityAboutAction kind 1, which opens the
                    // guides-and-hosts bottom sheet.
                    val guidesAdapter = ShoppingBagAdapter(visible, action)
                    rvGuides.adapter = guidesAdapter
                    fragment.viewModel
                    var context = ""
                    if (limited.isNotEmpty()) {
                        // The summary name is the first two space-separated words of the first
                        // visible guide's name: "A B C" gives "A B", and "A" stays "A".
                        val parts = visible.get(0).name.split(" ")
                        if (parts.size >= 2) {
                            context = parts[0] + " " + parts[1]
                        } else {
                            context = parts[0]
                        }
                    }
                    // With more than one guide, the summary is a formatted string built from the
                    // name and the total count, so five guides pass "5" even though only three
                    // rows show. With exactly one guide, the summary is just the name.
                    val text = if (limited.isNotEmpty() && limited.size > 1) {
                        fragment.getString(2131951893, context, limited.size.toString())
                    } else if (limited.size == 1) {
                        context
                    } else ""
                    binding1.tvGuidesAndHostsValue.text = text
                    val binding2 = fragment.binding!!
                    val layout2 = binding2.communityContents
                    val contentsDetail = data.communityContents
                    // Contents show only when the list has items, while the See all button follows
                    // the detail's showSeeAll flag on its own.
                    ViewUtils.setVisible(layout2, contentsDetail.contents.isNotEmpty())
                    layout2.btnSeeAll.visibility = if (contentsDetail.showSeeAll) 0 else 8
                    val rvContents = layout2.rvCommunityContents
                    // With no item animator, the row updates made in kinds 4 and 5 redraw without
                    // change animations.
                    rvContents.itemAnimator = null
                    val isMember = data.isMember
                    val contentsList = contentsDetail.contents
                    // toMutableList gives the adapter a new list, separate from the list held in
                    // the state.
                    val mutableList = contentsList.toMutableList()
                    val action2 = ActionDispatcher(16, fragment)
                    val favorite = AboutItemClickListener<CommunityContentModel>(fragment, data)
                    val contentsAdapter = ContentsAdapter(isMember, mutableList, action2, favorite)
                    // Stored on the fragment so that kind 5 can refresh the same adapter that the
                    // contents RecyclerView shows.
                    fragment.adapter = contentsAdapter
                    rvContents.adapter = contentsAdapter
                    val tracker4 = fragment.tracker
                    val hasContents = contentsList.isNotEmpty()
                    val name = data.communityName
                    // The view-item-list event is logged only when there are contents. Its name
                    // and its id are each built by mapping every item through KoinModuleLambda and
                    // joining the results with semicolons, so three items give something like
                    // "a;b;c".
                    if (hasContents) {
                        val event4 = ShopEvent("", "community_details", "contents", 4)
                        event4.setDetailing(name)
                        val list3 = contentsList
                        val join = list3.joinToString(";", transform = KoinModuleLambda(6) as (Any?) -> CharSequence)
                        event4.setName(join)
                        val join2 = list3.joinToString(";", transform = KoinModuleLambda(7) as (Any?) -> CharSequence)
                        event4.setId(join2)
                        tracker4.firebaseAnalytics.logViewItemList(event4)
                    }
                    val binding3 = fragment.binding!!
                    val layout3 = binding3.communityMembers
                    val membersDetail = data.communityMembers
                    ViewUtils.setVisible(layout3, membersDetail.members.isNotEmpty())
                    layout3.btnSeeAll.visibility = if (membersDetail.showSeeAll) 0 else 8
                    val rvMembers = layout3.rvCommunityMembers
                    rvMembers.itemAnimator = null
                    val action3 = AboutItemClickListener<Any>(fragment, data)
                    val membersList = membersDetail.members
                    rvMembers.adapter = MixedContentAdapter(4, membersList, action3)
                    // Members tracking reads communityModel, which was set to data above, and
                    // null-checks the members detail and its list before logging the same kind of
                    // event as for contents.
                    val community5 = fragment.communityModel
                    if (community5 != null) {
                        val members = community5.communityMembers
                        if (members != null) {
                            val membersItems = members.members
                            if (membersItems != null) {
                                val tracker5 = fragment.tracker
                                if (membersItems.isNotEmpty()) {
                                    val event5 = ShopEvent("", "community_details", "community_members", 4)
                                    event5.setDetailing(name)
                                    val list5 = membersItems
                                    val join3 = list5.joinToString(";", transform = KoinModuleLambda(4) as (Any?) -> CharSequence)
                                    event5.setName(join3)
                                    val join4 = list5.joinToString(";", transform = KoinModuleLambda(5) as (Any?) -> CharSequence)
                                    event5.setId(join4)
                                    tracker5.firebaseAnalytics.logViewItemList(event5)
                                }
                            }
                        }
                    }
                    val binding4 = fragment.binding!!
                    val layout4 = binding4.communityEvents
                    val eventsDetail = data.communityEvents
                    val eventsList = eventsDetail.events
                    // Events appear only for members who have at least one event. For non-members
                    // the block stays hidden, though its See all visibility and adapter are still
                    // set.
                    ViewUtils.setVisible(layout4, eventsList.isNotEmpty() && data.isMember)
                    layout4.btnSeeAll.visibility = if (eventsDetail.showSeeAll) 0 else 8
                    val rvEvents = layout4.rvCommunityEvents
                    // Event taps come back through kind 6 of this class, which falls into the last
                    // branch and opens the event detail activity.
                    val action5 = CommunityAboutCallback(fragment, 6)
                    val eventItems = eventsDetail.events
                    rvEvents.adapter = MixedContentAdapter(3, eventItems, action5)
                }
                return Unit
            }
            4 -> {
                o as CommunityLoadResult
                // Both outcomes write the result's model back at its position and redraw that row;
                // only a failure also shows an error snackbar. If the RecyclerView's adapter is
                // not a ContentsAdapter, the row update is skipped.
                if (o is ResultFailure) {
                    val binding = fragment.binding!!
                    val contentsRecyclerView = binding.communityContents.rvCommunityContents
                    adapter = contentsRecyclerView.adapter as? ContentsAdapter
                    adapter?.let {
                        val pos = o.position
                        val model = o.model
                        // The position must lie inside the adapter's items; otherwise set throws
                        // IndexOutOfBoundsException.
                        it.items.set(pos, model)
                        it.notifyItemChanged(pos)
                    }
                    val rootBinding = fragment.binding!!
                    Snackbars.make(
                        rootBinding.root,
                        fragment.getString(2131951912),
                        ToastAlertType.ERROR,
                        ToastAlertAction(
                            fragment.getString(2131951917),
                            ViewActionFunction(23, fragment, o)
                        ),
                        ToastAlertDuration.LONG
                    ).show()
                } else {
                    // Any CommunityLoadResult other than a failure or a success throws
                    // NoWhenBranchMatchedException.
                    if (o !is ResultSuccess) {
                        throw NoWhenBranchMatchedException()
                    }
                    val binding2 = fragment.binding!!
                    val contentsRecyclerView2 = binding2.communityContents.rvCommunityContents
                    adapter = contentsRecyclerView2.adapter as? ContentsAdapter
                    adapter?.let {
                        val pos = o.position
                        val model = o.model
                        it.items.set(pos, model)
                        it.notifyItemChanged(pos)
                    }
                }
                return Unit
            }
            5 -> {
                o as ContentLoadState
                // Once contents are loaded, every row of the stored adapter is rebound: with 7
                // items the range starts at 0 with a count of 7. If no adapter is stored, nothing
                // happens.
                if (o is ContentLoaded) {
                    fragment.adapter?.let { it.notifyItemRangeChanged(0, it.items.size) }
                }
                return Unit
            }
            else -> {
                // Any kind not listed above, including 6 used for event rows, expects a
                // CommunityEventModel and starts the event detail activity with its id under the
                // contentId extra. requireContext throws if the fragment is not attached.
                val model2 = o as CommunityEventModel
                val context2 = fragment.requireContext()
                val id = model2.id
                val mIntent = Intent(context2, CommunityEventDetailsActivity::class.java)
                mIntent.putExtra("contentId", id)
                fragment.startActivity(mIntent)
                return Unit
            }
        }
    }
}
