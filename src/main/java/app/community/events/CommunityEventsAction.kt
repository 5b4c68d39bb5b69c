/*
 * Wraps one of three fragment actions as a no-argument function chosen by p_probe, so callers can
 * hand it over as a button callback.
 */
package app.community.events

import br.com.pelsavio.ui.community.communityEvents.CommunityEventsFragment

class CommunityEventsAction(val fragment: CommunityEventsFragment, val p_probe: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (p_probe) {
            0 -> {
                val p = CommunityEventsFragment.INITIAL_VALUE
                fragment.helper.navigateUp()
                Unit
            }
            1 -> {
                val p = CommunityEventsFragment.INITIAL_VALUE
                com.bumptech.glide.c_2.f(fragment)
            }
            else -> {
                val p = CommunityEventsFragment.INITIAL_VALUE
                // Any code other than 0 or 1 lands here and reloads the events for the community
                // id in the navigation arguments; the failure view's retry button builds this
                // action with code 2.
                fragment.viewModel.load(fragment.viewModel.dispatcher, LoadCommunityEvents(fragment.viewModel, fragment.navArgs.communityId))
                Unit
            }
        }
    }
}
