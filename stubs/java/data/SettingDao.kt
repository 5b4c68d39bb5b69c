// Stands in for androidx.cardview's card delegate (CardViewDelegate, package-private in the library)
// that app.garlevio.GuideCardHelper reads: the card view, its background and its shadow padding.
package data

import android.graphics.drawable.Drawable
import android.view.View

interface SettingDao {
    val cardBackground: Drawable
    val cardView: View

    fun preventCornerOverlap(): Boolean

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
