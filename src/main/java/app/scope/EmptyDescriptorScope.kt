/*
 * One class serves as a constructor, function and nested-classifier scope. Every lookup returns an
 * empty list, and the function filter accepts every function, so this scope adds nothing and
 * removes nothing.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Contributes no declarations and accepts every function.
 */
class EmptyDescriptorScope : ConstructorScope, FunctionScope, NestedClassifierScope {

    /**
     * The three shared instances are separate objects with identical behavior, so picking one by
     * name changes nothing but identity.
     */
    companion object {
        @JvmField
        val acceptAll = EmptyDescriptorScope()
        @JvmField
        val emptyFunctions = EmptyDescriptorScope()
        @JvmField
        val emptyClasses = EmptyDescriptorScope()
    }

    override fun acceptsFunction(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) = true

    /**
     * List<Nothing> fits any expected element type of the overridden methods.
     */
    override fun getConstructors(classDescriptor: ClassDescriptor)= emptyList<Nothing>()

    override fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor)= emptyList<Nothing>()

    override fun getSuperTypes(classDescriptor: ClassDescriptor)= emptyList<Nothing>()

    override fun getNestedClassifiers(classDescriptor: ClassDescriptor)= emptyList<Nothing>()
}
