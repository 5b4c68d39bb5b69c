/*
 * A polymorphic serializer for a given base class. Subtype handling comes from the kotlinx
 * AbstractPolymorphicSerializer, and this class only supplies a class descriptor named after its
 * own toString.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
class PolymorphicSerializer(override val baseClass: KClass<Any>) : AbstractPolymorphicSerializer<Any>() {

    val annotations: List<Annotation> = emptyList()

    /**
     * PUBLICATION lets racing threads each build a descriptor, but all of them then read the first
     * one stored.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor(toString())
    }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
