/*
 * Runs one of two activity actions chosen by `kind`: 0 finishes the activity and returns Unit,
 * while any other kind inflates and returns the screen's binding.
 */
package app.guide.completed

import br.com.pelsavio.features.databinding.ActivityCompletedGuideBinding
import br.com.pelsavio.features.ui.garlevio.completed.CompletedGuideActivity

class CompletedGuideAction(
    private val activity: CompletedGuideActivity,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.run {
            finish()
        }
        else -> activity.run {
            ActivityCompletedGuideBinding.inflate(layoutInflater)
        }
    }
}
