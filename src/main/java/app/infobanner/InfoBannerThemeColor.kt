/*
 * Holds one banner colour for light theme and one for dark.
 */
package app.infobanner

data class InfoBannerThemeColor(val light: InfoBannerColor, val dark: InfoBannerColor)
