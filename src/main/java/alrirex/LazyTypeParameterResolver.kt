/*
 * Maps the Java type parameters of one owner to lazy descriptors under containingDeclaration. Any
 * parameter it cannot map is handed to the resolver held as the context's owner. Each parameter's
 * position in the owner's list is recorded once, at construction. Lookups go through
 * resolvedCache, which is built from the context's storageManager with StorageComputation(20,
 * this).
 */
package alrirex

import computations.StorageComputation
import descriptors.DeclarationDescriptor
import descriptors.TypeParameterDescriptor

import app.internal.PropertyHolder

import javamodel.JavaTypeParameterListOwner

import lazydescriptors.LazyTypeParameterDescriptor

import reflectmodel.JavaTypeParameter

import kotlin.reflect.jvm.internal.impl.storage.m_2
import kotlin.reflect.jvm.internal.impl.storage.p_2

/**
 * Resolves the type parameters of one owner lazily and falls back to the context's resolver.
 */
class LazyTypeParameterResolver(
    c: PropertyHolder,
    containingDeclaration: DeclarationDescriptor,
    typeParameterOwner: JavaTypeParameterListOwner,
    c1: Int,
) : TypeParameterResolver {

    val context: PropertyHolder = c
    val containingDeclaration: DeclarationDescriptor = containingDeclaration
    val index: Int = c1
    /**
     * Holds each parameter's position in declaration order; for <K, V>, K maps to 0 and V maps to
     * 1. If the same key appears twice, the later index is kept.
     */
    val typeParameterIndices: LinkedHashMap<JavaTypeParameter, Int> =
        typeParameterOwner.typeParameters.withIndex()
            .associateTo(LinkedHashMap()) { (i, typeParameter) -> typeParameter to i }
    val resolvedCache: m_2<JavaTypeParameter, LazyTypeParameterDescriptor> =
        (c.storageManager as p_2).d(StorageComputation(20, this))

    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
        // When resolvedCache yields null, the context owner is asked instead. That owner must
        // implement TypeParameterResolver, or the cast fails.
        return (resolvedCache.invoke(javaTypeParameter) as LazyTypeParameterDescriptor?)
            ?: (context.owner as TypeParameterResolver).resolveTypeParameter(javaTypeParameter)
    }
}
