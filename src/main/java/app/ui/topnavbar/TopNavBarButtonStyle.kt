/*
 * Bundles an icon, a label and a button theme color for a top nav bar button.
 */
package app.ui.topnavbar

import br.com.pelsavio.components.common.ThemeColor

class TopNavBarButtonStyle(
    val iconRes: Int,
    val labelRes: Int,
    val iconButtonTheme: ThemeColor,
)
