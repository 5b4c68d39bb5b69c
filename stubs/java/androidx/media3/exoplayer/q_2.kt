// Stands in for the ticket pager's page transformer, which the shrinker moved into a class of this
// name (kind 0): the pages beside the current one are pulled in so that a portion of each shows at
// the pager's edges.
package androidx.media3.exoplayer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class q_2(private val portionWidth: Int, private val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (kind != 0) return
        // A page one width away is moved back by twice the portion, so that portion of it shows.
        page.translationX = -2 * portionWidth * position
    }
}
