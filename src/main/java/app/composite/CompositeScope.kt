/*
 * Fans each query out over a list of delegate scopes. The collect methods hand the caller's result
 * list to every delegate in order, so all delegates append into one shared list. The get methods
 * pass each delegate's returned list and a fresh accumulator to D_2.m, then return that
 * accumulator. Every delegate is cast to CompositeScope, so the list must hold only such
 * instances. An empty list adds nothing to the caller's list, or returns an empty accumulator.
 */
package app.composite

import Ig.D_2
import Ig.L_2
import app.internal.PropertyHolder
import gh.f_2
import kotlin.reflect.jvm.internal.impl.name.h_2

class CompositeScope(inner: L_2) : ScopeContributor {

    /**
     * The constructor argument is kept as a read-only list view; the class holds no other state.
     */
    val delegates: List<*> = inner

    /**
     * Results go straight into the caller's list, so their order follows the delegate order, and
     * nothing is deduplicated here.
     */
    fun collectFunctions(propertyHolder: PropertyHolder, thisDescriptor: f_2, result: ArrayList<Any?>) {
        for (delegate in delegates) {
            (delegate as CompositeScope).collectFunctions(propertyHolder, thisDescriptor, result)
        }
    }

    fun collectFunctionsByName(
        propertyHolder: PropertyHolder,
        thisDescriptor: f_2,
        name: h_2,
        result: ArrayList<Any?>
    ) {
        for (delegate in delegates) {
            (delegate as CompositeScope).collectFunctionsByName(propertyHolder, thisDescriptor, name, result)
        }
    }

    fun collectDescriptorsByName(propertyHolder: PropertyHolder, thisDescriptor: f_2, name: h_2, result: Jg.d_2) {
        for (delegate in delegates) {
            (delegate as CompositeScope).collectDescriptorsByName(propertyHolder, thisDescriptor, name, result)
        }
    }

    fun collectJavaStaticsByName(
        propertyHolder: PropertyHolder,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.c_2,
        name: h_2,
        result: ArrayList<Any?>
    ) {
        for (delegate in delegates) {
            (delegate as CompositeScope).collectJavaStaticsByName(propertyHolder, thisDescriptor, name, result)
        }
    }

    /**
     * A new accumulator is made on each call, so separate calls never share the returned list.
     */
    fun getFunctions(propertyHolder: PropertyHolder, thisDescriptor: f_2): ArrayList<Any?> {
        val accumulator = ArrayList<Any?>()

        for (delegate in delegates) {
            D_2.m((delegate as CompositeScope).getFunctions(propertyHolder, thisDescriptor), accumulator)
        }

        return accumulator
    }

    fun getProperties(propertyHolder: PropertyHolder, thisDescriptor: f_2): ArrayList<Any?> {
        val accumulator = ArrayList<Any?>()

        for (delegate in delegates) {
            D_2.m((delegate as CompositeScope).getProperties(propertyHolder, thisDescriptor), accumulator)
        }

        return accumulator
    }

    fun getSyntheticNames(
        propertyHolder: PropertyHolder,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.c_2
    ): ArrayList<Any?> {
        val accumulator = ArrayList<Any?>()

        for (delegate in delegates) {
            D_2.m((delegate as CompositeScope).getSyntheticNames(propertyHolder, thisDescriptor), accumulator)
        }

        return accumulator
    }
}
