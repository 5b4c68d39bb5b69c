package common

import android.view.View
import app.ui.setAsButton as markAsButton

/** Runs [action] with the clicked view on each click. */
fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Tells accessibility services this view acts as a button. */
fun View.setAsButton() = markAsButton()
