/*
 * Maps an integer kind to one dependency type and looks it up through KoinAccess for the owner
 * each time invoke runs. As a () -> Any? function object, one instance can be passed wherever a
 * zero-argument provider is expected, with the kind fixed when it is built. Several kinds name the
 * same type, so different kinds can give the same lookup.
 */
package app.explore.callbacks

import android.content.ComponentCallbacks
import app.codec.KoinAccess
import app.links.AppLinkRouter
import app.features.FeatureToggle
import analytics.FirebaseEventLogger as AnalyticsTracker
import app.profile.tabs.ProfileFactory
import sytezo.SyteZoAdapter
import app.image.ImageLoader
import app.community.data.CommunityDetailRepository
import app.analytics2.AnalyticsHolder
import app.communities.holder.CommunityAnalyticsHolder
import app.communities.analytics.CommunityAnalytics
import br.com.pelsavio.ui.community.communities.CommunitiesViewModel
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import br.com.pelsavio.ui.community.communityContents.CommunityContentsViewModel
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsViewModel

// Resolves one Koin binding per kind for the owner's lazily injected dependencies.
class CommunityViewModelProvider(
    val owner: ComponentCallbacks,
    val kind: Int,
) : () -> Any? {
    /**
     * The owner's Koin handle is fetched again on every call and nothing is cached here. Any kind
     * outside 0 to 27, for example 28 or -1, falls to the else branch and resolves
     * CommunityAnalytics.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0, 4, 5 and 14 all resolve AppLinkRouter; they differ only in the number the
        // caller passes.
        0 -> KoinAccess.koinOf(owner).resolve(null, AppLinkRouter::class, null)
        1 -> KoinAccess.koinOf(owner).resolve(null, FeatureToggle::class, null)
        // AnalyticsTracker is the import alias for FirebaseEventLogger, so this kind resolves that
        // type.
        2 -> KoinAccess.koinOf(owner).resolve(null, AnalyticsTracker::class, null)
        3 -> KoinAccess.koinOf(owner).resolve(null, ProfileFactory::class, null)
        4 -> KoinAccess.koinOf(owner).resolve(null, AppLinkRouter::class, null)
        5 -> KoinAccess.koinOf(owner).resolve(null, AppLinkRouter::class, null)
        6 -> KoinAccess.koinOf(owner).resolve(null, SyteZoAdapter::class, null)
        // Kinds 7, 8 and 10 share CommunitiesViewModel, and kinds 9 and 11 share AnalyticsHolder.
        7 -> KoinAccess.koinOf(owner).resolve(null, CommunitiesViewModel::class, null)
        8 -> KoinAccess.koinOf(owner).resolve(null, CommunitiesViewModel::class, null)
        9 -> KoinAccess.koinOf(owner).resolve(null, AnalyticsHolder::class, null)
        10 -> KoinAccess.koinOf(owner).resolve(null, CommunitiesViewModel::class, null)
        11 -> KoinAccess.koinOf(owner).resolve(null, AnalyticsHolder::class, null)
        12 -> KoinAccess.koinOf(owner).resolve(null, CommunityContentDetailViewModel::class, null)
        13 -> KoinAccess.koinOf(owner).resolve(null, ImageLoader::class, null)
        14 -> KoinAccess.koinOf(owner).resolve(null, AppLinkRouter::class, null)
        15 -> KoinAccess.koinOf(owner).resolve(null, CommunityContentCommentsViewModel::class, null)
        // Kinds 15 to 17 all give CommunityContentCommentsViewModel.
        16 -> KoinAccess.koinOf(owner).resolve(null, CommunityContentCommentsViewModel::class, null)
        17 -> KoinAccess.koinOf(owner).resolve(null, CommunityContentCommentsViewModel::class, null)
        18 -> KoinAccess.koinOf(owner).resolve(null, CommunityContentsViewModel::class, null)
        19 -> KoinAccess.koinOf(owner).resolve(null, CommunityAnalyticsHolder::class, null)
        // Kinds 20, 22, 24 and 26 resolve CommunityDetailViewModel, alternating with 21 for
        // CommunityDetailRepository and with 23 and 25 for CommunityAnalyticsHolder, which kind 19
        // also resolves.
        20 -> KoinAccess.koinOf(owner).resolve(null, CommunityDetailViewModel::class, null)
        21 -> KoinAccess.koinOf(owner).resolve(null, CommunityDetailRepository::class, null)
        22 -> KoinAccess.koinOf(owner).resolve(null, CommunityDetailViewModel::class, null)
        23 -> KoinAccess.koinOf(owner).resolve(null, CommunityAnalyticsHolder::class, null)
        24 -> KoinAccess.koinOf(owner).resolve(null, CommunityDetailViewModel::class, null)
        25 -> KoinAccess.koinOf(owner).resolve(null, CommunityAnalyticsHolder::class, null)
        26 -> KoinAccess.koinOf(owner).resolve(null, CommunityDetailViewModel::class, null)
        27 -> KoinAccess.koinOf(owner).resolve(null, CommunityEventDetailsViewModel::class, null)
        else -> KoinAccess.koinOf(owner).resolve(null, CommunityAnalytics::class, null)
    }
}
