/*
 * Builds Runnables that switch the home bottom navigation bar to the dark or light theme and
 * restyle the status bar to match. Creating a Runnable changes nothing until it is run.
 */
package app.ui.home

import android.graphics.Color
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.home.R
import br.com.pelsavio.home.databinding.NewHomeActivityBinding
import br.com.pelsavio.home.ui.HomeActivity

internal fun HomeActivity.darkTabBarRunnable(binding: NewHomeActivityBinding) = Runnable {
    binding.bottomNavigationView.setTheme(ThemeColor.DARK)
    applyStatusBarStyle(Color.TRANSPARENT, false)
}

/**
 * The light variant takes its status bar color from the frame background resource instead of
 * transparent.
 */
internal fun HomeActivity.lightTabBarRunnable(binding: NewHomeActivityBinding) = Runnable {
    binding.bottomNavigationView.setTheme(ThemeColor.LIGHT)
    applyStatusBarStyle(getColor(R.color.frame_background), true)
}
