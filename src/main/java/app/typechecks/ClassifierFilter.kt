/*
 * Accepts a type when the value from type.t0().a() is an OwnerClassifier or an OwnedClassifier,
 * whatever its owner.
 */
package app.typechecks

import app.descriptors.OwnedClassifier
import app.descriptors.impl.OwnerClassifier
import kotlin.reflect.jvm.internal.impl.types.r0_2

object ClassifierFilter : (r0_2) -> Boolean {
    override fun invoke(type: r0_2): Boolean {
        val descriptor = type.t0().a()
        return descriptor is OwnerClassifier || descriptor is OwnedClassifier
    }
}
