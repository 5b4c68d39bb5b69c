/*
 * A function reference bound to a MapFragment receiver. Invoking it calls requireActivity, which
 * throws IllegalStateException on a detached fragment, and then openShoppingBag, returning Unit.
 */
package app.maps.listeners

import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class OpenShoppingBagReference(
    receiver: Any?
) : Function0<Any?>,
    FunctionReferenceImpl(
        0,
        receiver,
        MapFragment::class.java,
        "openShoppingBag",
        "openShoppingBag()V",
        0
    ) {

    override fun invoke(): Any?
    {
        val fragment = receiver as MapFragment
        val activity = fragment.requireActivity()
        fragment.openShoppingBag()
        return Unit
    }
}
