package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import br.com.pelsavio.data.response.communityhome.CommunityResponse

/** Statics several screens share: status bar colour, navigation, drawables, analytics items. */
object c_2 {

    /** Paints the status bar of the fragment's activity with [colorRes]; [lightBar] asks for dark icons. */
    @JvmStatic
    fun b(colorRes: Int, fragment: Fragment, lightBar: Boolean) {
        fragment.activity?.let { c(it, colorRes, lightBar) }
    }

    /** Paints the activity's status bar with [colorRes]; [lightBar] asks for dark icons on it. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun c(activity: Activity, colorRes: Int, lightBar: Boolean) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }

    /** The NavController of the navigation host the fragment is in. */
    @JvmStatic
    fun f(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun g(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /** A community as the communities lists log it: its id and name. */
    @JvmStatic
    fun m(community: CommunityResponse): TrackedCommunity =
        TrackedCommunity(community.id?.toString().orEmpty(), community.name.orEmpty())

    class TrackedCommunity(val id: String, val name: String)
}
