package app.codec

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object ActivityExtensions {
    /** The NavController of the activity's navigation host (the NavHostFragment its layout holds). */
    @JvmStatic
    fun create(activity: FragmentActivity): NavController =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
}
