/*
 * Serves as the constructor of a captured type and is built around a single projection. Its
 * supertypes depend on that projection's variance, and its f() comes from the constructor of the
 * projected type.
 */
package captured.types

import eh.k_2
import gh.h_2
import kotlin.reflect.jvm.internal.impl.types.C_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.m_2
import kotlin.reflect.jvm.internal.impl.types.h0_2

internal class CapturedTypeConstructor(
    private val projection: h0_2,
) : TypeConstructor {
    var supertypeCache: m_2? = null

    init {
        val n = projection.a()
    }

    override fun c(): Boolean = false

    override fun getParameters(): List<Any?> = emptyList()

    /**
     * The result is always a one-element list: the projected type itself for an out projection,
     * and for any other variance whatever f().o() returns.
     */
    override fun b(): Collection<C_2> {
        val unsubstitutedSupertype = if (projection.a() == Variance.OUT_VARIANCE) {
            projection.type
        } else {
            f().o()
        }
        return listOf(unsubstitutedSupertype)
    }

    override fun a(): h_2? = null

    override fun d(): h0_2 = projection

    override fun f(): k_2 = projection.type.t0().f()

    override fun toString(): String = "CapturedTypeConstructor($projection)"
}
