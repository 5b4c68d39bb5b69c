/*
 * Sets RecyclerView item offsets by an integer mode: modes 0 and 1 both pad top, left and bottom
 * by spacing, the default mode 2 pads only the right, and any other mode takes the negative-offset
 * branch below.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val mode: Int = 2,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        when (mode) {
            0 -> {
                outRect.run {
                    top = spacing
                    left = spacing
                    bottom = spacing
                }
            }
            1 -> {
                outRect.run {
                    top = spacing
                    left = spacing
                    bottom = spacing
                }
            }
            // With spacing 8, every item, the last included, gets 8 px on its right.
            2 -> outRect.right = spacing
            else -> {
                // In this mode spacing is a dimension resource id; every item after the first overlaps the previous one
                parent.getChildViewHolder(view)?.let { holder ->
                    if (holder.absoluteAdapterPosition > 0) {
                        // For example, a 12 px dimension gives each item from position 1 onward a
                        // left offset of -12.
                        outRect.left = -parent.resources.getDimensionPixelSize(spacing)
                    }
                }
                return
            }
        }
    }
}
