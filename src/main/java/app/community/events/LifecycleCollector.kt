/*
 * Starts the collection chain by running EventsCollector under the fragment's lifecycle;
 * EventsCollector in turn feeds PagingDataCollector and then the adapter.
 */
package app.community.events

import androidx.lifecycle.Lifecycle
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsFragment

class LifecycleCollector(val fragment: CommunityEventsFragment) {

    suspend fun collect() {
        // Collects the events only while the fragment is resumed
        com.bumptech.glide.d_2.i(fragment.lifecycle, Lifecycle.State.RESUMED) { eventsCollector() }
    }

    private suspend fun eventsCollector() {
        return EventsCollector(fragment).collect()
    }
}
