package app.community.communities

import android.os.Bundle
import androidx.navigation.NavArgs
import br.com.pelsavio.domain.model.tag.TagModel

/**
 * The list of all communities' arguments (GoToAllCommunitiesArgs): whether it opens on the
 * regenerative communities ([following]), and the tags it starts filtered by.
 */
class CommunitiesArgs(val following: Boolean?, val tags: Array<TagModel>?) : NavArgs {

    /** The preset of the regenerative communities, applied only when it is on. */
    val presetFlag: Boolean get() = following == true

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): CommunitiesArgs {
            bundle.classLoader = CommunitiesArgs::class.java.classLoader
            val following = if (bundle.containsKey("is_regenerative")) bundle.getBoolean("is_regenerative") else null
            val tags = bundle.getParcelableArray("regenerative_tag_models")?.map { it as TagModel }?.toTypedArray()
            return CommunitiesArgs(following, tags)
        }
    }
}
