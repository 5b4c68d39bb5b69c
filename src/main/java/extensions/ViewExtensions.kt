package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/** Runs action on each click of this view. */
fun View.setOnClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/** Runs action on each click of this view. */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/** The drawable resource, or null when it can't be loaded. */
fun Context.getDrawableRes(@DrawableRes drawableRes: Int): Drawable? =
    AppCompatResources.getDrawable(this, drawableRes)

/** The drawable resource; throws when it can't be loaded. */
fun Context.getDrawableOrThrow(@DrawableRes drawableRes: Int): Drawable =
    checkNotNull(AppCompatResources.getDrawable(this, drawableRes)) { "Drawable $drawableRes not found" }

/** The colour resource as a colour int; throws Resources.NotFoundException for an unknown id. */
fun Context.getColorOrThrow(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
