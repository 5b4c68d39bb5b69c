/*
 * Wraps a bottom sheet as a no-argument function that dismisses it when invoked.
 */
package app.ui.dialog

import br.com.pelsavio.components.bottomsheet.BaseBottomSheet

class DismissFunction(private val bottomSheet: BaseBottomSheet<*>) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() = bottomSheet.dismiss()
}
