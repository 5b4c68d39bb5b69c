/*
 * Callable whose Any result lets one type either close the activity or produce its view binding,
 * depending on the mode fixed at construction.
 */
package deleteprofile

import br.com.pelsavio.account.databinding.ActivityDeleteProfileAccountBinding
import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountActivity

/**
 * Mode 0 closes the screen; any other mode inflates the screen's binding.
 */
class DeleteProfileCallback(
    private val activity: DeleteProfileAccountActivity,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                activity.finish()
                // Unit is returned explicitly so this branch yields a value for the Any result.
                Unit
            }
            else -> ActivityDeleteProfileAccountBinding.inflate(activity.layoutInflater)
        }
    }

}
