package app.ui

import android.view.View
import k0.b_2
import l0.d_2
import l0.i_2

class ButtonAccessibilityDelegate(private val isButton: Boolean, private val actionLabel: String) :
    b_2() {
    /**
     * Whitespace-only labels count as blank and take the id-only branch; other labels are paired
     * with id 16.
     */
    override fun d(host: View, info: i_2) {
        super.d(host, info)
        if (isButton)
            info.h("android.widget.Button")
        // 16 is the click action id
        if (actionLabel.isNotBlank())info.b(
            d_2(
                16, actionLabel
            )
        )
        else info.a(16)
    }
}
