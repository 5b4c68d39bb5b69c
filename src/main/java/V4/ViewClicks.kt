package V4

import android.view.View
import app.ui.setOnClick

/** Runs [action] on each click of the view; what the action returns is dropped. */
fun View.onClick(action: () -> Any?) = setOnClick { action() }
