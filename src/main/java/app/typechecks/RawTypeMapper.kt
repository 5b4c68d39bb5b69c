/*
 * Wraps the call p0_2.g(type) as a function object, so it can be passed as a mapper.
 */
package app.typechecks

import kotlin.reflect.jvm.internal.impl.types.p0_2
import kotlin.reflect.jvm.internal.impl.types.r0_2

object RawTypeMapper : (r0_2) -> Any? {
    override fun invoke(type: r0_2): Any? = p0_2.g(type)
}
