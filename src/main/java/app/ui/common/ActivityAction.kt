package app.ui.common

import br.com.pelsavio.features.databinding.ActivitySelectLanguageGuideBinding
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideActivity

/**
 * The result is a binding for action 0 and Unit otherwise, so callers must cast it.
 */
class ActivityAction(
    val activity: SelectLanguageGuideActivity,
    val action: Int
) : () -> Any {

    // Action 0 inflates the screen binding, any other action closes the screen
    override fun invoke(): Any = when (action) {
        0 -> ActivitySelectLanguageGuideBinding.inflate(activity.layoutInflater)
        else -> {
            activity.finish()
            // Unit keeps both branches typed as Any.
            Unit
        }
    }
}
