/*
 * Wraps another substitution and forwards every call to it, with two exceptions. b() reports the
 * forceNullable flag given at construction. e() passes each non-null substituted projection
 * through A0_2.l along with the key constructor's a() result.
 */
package captured.types

import bh.A0_2
import gh.Z_2
import hh.h_2
import kotlin.reflect.jvm.internal.impl.types.C_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.h0_2
import kotlin.reflect.jvm.internal.impl.types.l0_2

/**
 * Delegates to [substitution], post-processing each substituted projection
 * together with the type parameter (if any) behind the key's constructor.
 */
class NullabilityAwareSubstitution(
    private val substitution: l0_2,
    private val forceNullable: Boolean,
) : l0_2() {
    override fun a(): Boolean = substitution.a()

    override fun b(): Boolean = forceNullable

    override fun d(annotations: h_2): h_2 =
        substitution.d(annotations)

    /**
     * A null from the wrapped substitution is returned as is. When the key constructor's a() is
     * not a Z_2, the safe cast hands A0_2.l a null.
     */
    override fun e(key: C_2): h0_2? {
        return substitution.e(key)?.let { projection ->
            A0_2.l(projection, key.t0().a() as? Z_2)
        }
    }

    override fun g(topLevelType: C_2, position: Variance): C_2 =
        substitution.g(topLevelType, position)

    override fun f(): Boolean = substitution.f()
}
