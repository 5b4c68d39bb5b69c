/*
 * Wraps a shopping bag item details bottom sheet dialog's dismiss call as a no-argument function
 * reference, so invoking it casts the stored receiver back to that dialog and closes it.
 */
package app.bag

import br.com.pelsavio.features.ui.bag.bottomsheet.ShoppingBagItemDetailsBottomSheetDialog
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class DismissBottomSheetFunction(receiver: Any) : FunctionReferenceImpl(0, receiver, ShoppingBagItemDetailsBottomSheetDialog::class.java, "dismiss", "dismiss()V", 0), Function0<Any?> {
  override fun invoke() {
    (this.receiver as ShoppingBagItemDetailsBottomSheetDialog).dismiss()
  }
}
