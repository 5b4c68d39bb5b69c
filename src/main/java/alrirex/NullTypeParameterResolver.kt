package alrirex

import descriptors.TypeParameterDescriptor
import reflectmodel.JavaTypeParameter

/**
 * Resolver that resolves no type parameter; also serves as resolver settings.
 */
class NullTypeParameterResolver : AlriRexSettings, TypeParameterResolver {

    /**
     * Always null, whatever parameter is asked for.
     */
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
        return null
    }

    /**
     * Two separate instances of the same stateless class; they differ only by identity.
     */
    companion object {
        @JvmField
        val DEFAULT = NullTypeParameterResolver()
        @JvmField
        val ALTERNATE = NullTypeParameterResolver()
    }
}
