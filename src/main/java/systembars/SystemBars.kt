package systembars

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Draws the window edge to edge under transparent system bars, with dark bar icons when
 * [lightBars] is true and light ones otherwise.
 */
fun Window.setupEdgeToEdgeLightBars(lightBars: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
    WindowInsetsControllerCompat(this, decorView).apply {
        isAppearanceLightStatusBars = lightBars
        isAppearanceLightNavigationBars = lightBars
    }
}
