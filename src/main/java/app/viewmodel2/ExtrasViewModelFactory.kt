/*
 * Builds its initial values from an optional declaration. Both overrides return l0_2.c(extras)
 * when asked for the i0_2 class and otherwise defer to the superclass.
 */
package app.viewmodel2

import Ig.I_2
import N0.c_2
import N0.f_2
import Pi.a_2
import Yg.d_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.l0_2
import java.util.ArrayList

class ExtrasViewModelFactory(
    parametersDeclaration: (() -> a_2?)?,
    extras: f_2
) : a_2(initialValues(parametersDeclaration)) {

    val extras: c_2 = extras

    override fun a(index: Int, clazz: d_2): Any? {
        return if (clazz == i0_2::class) l0_2.c(extras) else super.a(index, clazz)
    }

    override fun b(clazz: d_2): Any? {
        return if (clazz == i0_2::class) l0_2.c(extras) else super.b(clazz)
    }

    companion object {
        @JvmStatic
        private fun initialValues(parametersDeclaration: (() -> a_2?)?): ArrayList<Any?> {
            val declaration = parametersDeclaration?.invoke()
            val values = declaration?.a
            return values?.let { I_2.c0(it) } ?: ArrayList()
        }
    }
}
