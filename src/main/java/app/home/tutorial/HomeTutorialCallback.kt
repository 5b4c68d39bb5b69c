/*
 * Runs a tutorial step chosen by result: 0 finishes the activity, and any other value inflates and
 * returns a new binding.
 */
package app.home.tutorial

import br.com.pelsavio.home.databinding.ActivityHomeTutorialBinding
import br.com.pelsavio.home.ui.tutorial.HomeTutorialActivity

class HomeTutorialCallback(
    val activity: HomeTutorialActivity,
    val result: Int
) : () -> Any {

    override fun invoke(): Any = when (result) {
        0 -> activity.finish()
        else -> ActivityHomeTutorialBinding.inflate(activity.layoutInflater)
    }

}
