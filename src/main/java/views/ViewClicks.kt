package views

import android.view.View
import app.ui.setOnClick as onEachClick

/** Runs [action] on each click of the view. */
fun View.setOnClick(action: () -> Unit) = onEachClick(action)
