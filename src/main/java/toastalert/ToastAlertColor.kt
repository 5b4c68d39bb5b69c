/*
 * Colour resource ids for each alert background and the content, with the alert type.
 */
package toastalert

import androidx.annotation.ColorRes

data class ToastAlertColor(
        @ColorRes val infoBackground: Int,
        @ColorRes val errorBackground: Int,
        @ColorRes val successBackground: Int,
        @ColorRes val content: Int,
        val type: ToastAlertType
)
