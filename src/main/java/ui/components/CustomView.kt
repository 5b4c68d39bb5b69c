/*
 * An accordion content item that carries an arbitrary View.
 */
package ui.components

import android.view.View

data class CustomView(
    val view: View,
) : AccordionContentItem()
