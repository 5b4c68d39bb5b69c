package app.typechecks

import app.descriptors.OwnedClassifier
import app.descriptors.impl.OwnerClassifier
import kotlin.reflect.jvm.internal.impl.types.r0_2

// True when the type's classifier is owned by an OwnerClassifier.
object ClassTypeFilter : (r0_2) -> Boolean {
    /**
     * Stricter than ClassifierFilter: the owner, not the descriptor itself, must be an
     * OwnerClassifier.
     */
    override fun invoke(type: r0_2): Boolean {
        val descriptor = type.t0().a()
        return descriptor is OwnedClassifier && descriptor.owner is OwnerClassifier
    }
}
