package com.bumptech.glide

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import app.codec.loadImage
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui.LeaveWaitlistDialogFragment

/** Statics several screens share: a round image from a URL, the leave-waitlist dialog. */
object e_2 {

    /** Loads [url] into [view], showing [placeholder] while it loads and when it can't be loaded. */
    @JvmStatic
    fun j(view: ImageView, url: String?, @DrawableRes placeholder: Int) {
        view.loadImage(url, placeholder)
    }

    /** Shows the leave-waitlist dialog over [activity]; [onBuilt] fills in its texts and listener. */
    @JvmStatic
    fun k(activity: AppCompatActivity, onBuilt: (LeaveWaitlistDialogFragment) -> Unit) {
        val dialog = LeaveWaitlistDialogFragment(onBuilt, null, null, null, null)
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
}
