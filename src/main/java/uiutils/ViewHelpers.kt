package uiutils

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.setOnClick
import app.ui.setVisible as showIf

/** Runs [action] on each click of the view. */
fun View.onClick(action: () -> Unit) = setOnClick(action)

/** Shows (true) or removes (false) the binding's root. */
fun ViewBinding.setVisible(isVisible: Boolean) = showIf(isVisible)
