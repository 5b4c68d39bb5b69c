package utils

import android.view.View

/** Runs [action] on each click of this view; what it returns is dropped. */
fun View.setOnClick(action: () -> Any?) = setOnClickListener { action() }
