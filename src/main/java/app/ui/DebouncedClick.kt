package app.ui

import android.view.View

/** Runs [action] on a click, unless the last handled click was less than a second ago. */
fun View.setOnDebouncedClick(action: () -> Unit) = ViewUtils.setSafeOnClickListener(this, action)
