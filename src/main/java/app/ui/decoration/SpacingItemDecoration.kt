/*
 * Adds spacing around RecyclerView items: every item gets spacing above it, and each item after
 * the first also gets spacing on its left and bottom.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // Position 0 gets only top spacing. A view without an adapter position gets -1, which also
        // falls into this top-only branch.
        if (position > 0) {
            outRect.top = spacing
            outRect.left = spacing
            outRect.bottom = spacing
        } else {
            outRect.top = spacing
        }
    }
}
