package app.infobanner

import androidx.annotation.ColorRes

/**
 * Colour resources of an InfoBanner in one theme: its background and its icon, text and button.
 */
data class InfoBannerColor(@ColorRes val background: Int, @ColorRes val foreground: Int)
