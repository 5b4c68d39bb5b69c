package app.community5

import br.com.pelsavio.ui.community.communityContents.CommunityContentsFragment
import com.bumptech.glide.c_2
import contentadapter.CommunityBannerData

/** Lazy values and actions of the fragment chosen by [kind]: 0 goes back, 1 creates the contents adapter, any value above 2 reloads. */
class CommunityDefaultProvider(private val fragment: CommunityContentsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Action branches return Unit so every kind yields a value for Any.
        return when (kind) {
            0 -> {
                fragment.adapterSetup.o()
                Unit
            }
            // Membership is read from the arguments at the moment this runs.
            1 -> CommunityBannerData(fragment.args.isCommunityMember())
            2 -> c_2.f(fragment)
            else -> {
                // Any kind above 2, including the 3 used by the error button, reloads.
                fragment.fetchContents()
                Unit
            }
        }
    }
}
