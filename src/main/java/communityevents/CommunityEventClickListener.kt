package communityevents

import android.view.View

/** Hands the tapped card's [item] to [onItemClick]; [kind] names the call site. */
class CommunityEventClickListener(
    private val onItemClick: (Any) -> Unit,
    private val item: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) = onItemClick(item)
}
