package avatar

import android.content.Context

/** Loads the user pictures of a comments list; made with the list's context. */
class AvatarLoader(private val context: Context)
