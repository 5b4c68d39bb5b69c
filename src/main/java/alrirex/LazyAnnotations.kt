/*
 * Exposes a Java element's annotations as descriptors. Each JavaAnnotation is turned into a
 * nullable AnnotationDescriptor through a function built from the components' storageManager with
 * StorageComputation(19, this). Iteration and lookup both use that function first and then
 * JavaAnnotationMapper, which can supply a mapped built-in annotation. The components are reached
 * by casting the context state, so the context must hold AlriRexComponents.
 */
package alrirex

import builtins.BuiltInNames
import computations.StorageComputation
import descriptorannotations.AnnotationDescriptor
import descriptorannotations.Annotations
import app.internal.PropertyHolder
import javacomponents.JavaAnnotationMapper
import javamodel.JavaAnnotation
import javamodel.JavaAnnotationOwner
import app.codec.CoroutineLauncher
import kotlin.reflect.jvm.internal.impl.name.c_2
import kotlin.reflect.jvm.internal.impl.storage.m_2
import kotlin.reflect.jvm.internal.impl.storage.p_2

/**
 * Annotations of a Java element, resolved lazily and memoized per annotation.
 */
class LazyAnnotations(
    c: PropertyHolder,
    val annotationOwner: JavaAnnotationOwner,
    val inheritable: Boolean,
) : Annotations {

    val context: PropertyHolder = c
    /**
     * Throws ClassCastException if the context state is not AlriRexComponents or if its
     * storageManager is not a p_2.
     */
    val annotations: m_2<JavaAnnotation, AnnotationDescriptor> =
        ((c.state as AlriRexComponents).storageManager as p_2)
            .d(StorageComputation(19, this))

    override fun hasAnnotation(fqName: c_2): Boolean {
        return CoroutineLauncher.hasAnnotation(this, fqName)
    }

    /**
     * Looks only at the raw Java annotations; the mapped annotation that iterator appends plays no
     * part here.
     */
    override fun isEmpty(): Boolean {
        return annotationOwner.annotations.isEmpty()
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        val owner = annotationOwner
        // Resolved annotations plus the mapped built-in one, without missing entries
        return (owner.annotations.asSequence().map(annotations) +
                JavaAnnotationMapper.findMappedAnnotation(BuiltInNames.DEPRECATED, owner, context))
            .filterNotNull()
            .iterator()
    }

    /**
     * A resolved descriptor for the owner's own annotation wins. If the owner lacks it, or it
     * resolves to null, the mapper is asked for a mapped equivalent of fqName.
     */
    override fun findAnnotation(fqName: c_2): AnnotationDescriptor? {
        val owner = annotationOwner
        val annotation = owner.findAnnotation(fqName)
        if (annotation != null) {
            val descriptor = annotations.invoke(annotation)
            if (descriptor != null) return descriptor
        }
        return JavaAnnotationMapper.findMappedAnnotation(fqName, owner, context)
    }
}
