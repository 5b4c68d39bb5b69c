/*
 * Wraps the activity's getGuideLanguages call as a no-argument function, used as the error view's
 * retry action.
 */
package app.ui.common

import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideActivity

class GetGuideLanguagesFunction(
    private val activity: SelectLanguageGuideActivity
) : () -> Unit {

    override fun invoke() {
        activity.getGuideLanguages()
    }
}
