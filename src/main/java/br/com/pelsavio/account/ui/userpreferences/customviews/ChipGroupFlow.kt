package br.com.pelsavio.account.ui.userpreferences.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow

/** Lays the preference chips out in wrapping rows; the screen hands it the chips' ids. */
class ChipGroupFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Flow(context, attrs, defStyleAttr)
