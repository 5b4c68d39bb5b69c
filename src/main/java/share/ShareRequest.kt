/*
 * Carries the Context and the text for one share action.
 */
package share

import android.content.Context

internal class ShareRequest(
    val context: Context,
    val textToShare: String
)
