/*
 * Provides a View.OnClickListener that runs the held horizontal card button's clickListener; both
 * caseIndex branches make the same call.
 */
package app.ui.cards

import android.view.View

class CardButtonClickListener(val binding: HorizontalCardButtonWithType, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                binding.clickListener.invoke()
            }

            else -> {
                binding.clickListener.invoke()
            }
        }
    }
}
