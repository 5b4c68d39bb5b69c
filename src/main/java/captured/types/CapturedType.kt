/*
 * Represents a captured type as an immutable value holding a projection, a constructor, a
 * nullability flag and attributes. Each override that changes one of these returns a new instance
 * with the other three copied. The nullability overrides return this when the requested flag
 * already matches.
 */
package captured.types

import Jh.n_2
import Ph.i_2
import kotlin.reflect.jvm.internal.impl.types.C_2
import kotlin.reflect.jvm.internal.impl.types.J_2
import kotlin.reflect.jvm.internal.impl.types.W_2
import kotlin.reflect.jvm.internal.impl.types.c0_2
import kotlin.reflect.jvm.internal.impl.types.checker.j_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import kotlin.reflect.jvm.internal.impl.types.h0_2
import kotlin.reflect.jvm.internal.impl.types.r0_2

internal class CapturedType(
    private val typeProjection: h0_2,
    private val constructor: TypeConstructor,
    private val isMarkedNullable: Boolean,
    private val attributes: W_2,
) : J_2(), Qh.b_2 {

    override fun u0(): Boolean = isMarkedNullable

    override fun B0_3(newAttributes: W_2): J_2 =
        CapturedType(typeProjection, constructor, isMarkedNullable, newAttributes)

    /**
     * This returns the same instance when the nullability is unchanged, so no copy is made; x0
     * below follows the same rule.
     */
    override fun A0_3(newNullability: Boolean): J_2 =
        if (newNullability == isMarkedNullable) this
        else CapturedType(typeProjection, constructor, newNullability, attributes)

    override fun s0(): W_2 = attributes

    override fun t0(): c0_2 = constructor

    /**
     * A captured type reports no type arguments of its own.
     */
    override fun r0(): List<h0_2> = emptyList()

    override fun I(): n_2 =
        i_2.a(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true)

    override fun toString() = "Captured($typeProjection)${if (isMarkedNullable) "?" else ""}"

    override fun x0(newNullability: Boolean): r0_2 = if (newNullability == isMarkedNullable) this else
        CapturedType(typeProjection, constructor, newNullability, attributes)

    /**
     * Only the projection is refined with the refiner. The constructor, nullability and attributes
     * carry over unchanged, and v0 does the same.
     */
    override fun y0(kotlinTypeRefiner: j_2): r0_2 = CapturedType(
        typeProjection.b(kotlinTypeRefiner),
        constructor,
        isMarkedNullable,
        attributes,
    )

    override fun v0(kotlinTypeRefiner: j_2): C_2 = CapturedType(
        typeProjection.b(kotlinTypeRefiner),
        constructor,
        isMarkedNullable,
        attributes,
    )
}
