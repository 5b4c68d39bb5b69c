package navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import br.com.pelsavio.communities.R

/**
 * The NavController of the communities' navigation host (nav_host_fragment_activity_main, in the
 * communities tab's MainCommunityFragment), found from the activity that shows it.
 */
fun getMainNavController(activity: Activity): NavController =
    Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)
