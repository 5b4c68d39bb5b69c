package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.pelsavio.communities.R

/** The communities graph's action to the guides and hosts list; it carries no arguments. */
class GoToGuidesAndHostsDirections : NavDirections {
    override val actionId: Int = R.id.goToGuidesAndHosts
    override val arguments: Bundle = Bundle()
}
