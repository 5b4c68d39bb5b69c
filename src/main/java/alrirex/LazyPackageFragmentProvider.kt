/*
 * Supplies this module's Java package fragments. Every public lookup goes through
 * resolvePackageFragment, which wraps the name in a ReflectJavaPackage and passes both, through an
 * i_2 key and a FileProducer, to packageFragmentCache. The context built here uses
 * NullTypeParameterResolver.ALTERNATE as its resolver. Its state is the AlriRexComponents
 * instance, which toString casts back to read the module.
 */
package alrirex

import descriptors.PackageFragmentProvider
import app.internal.PropertyHolder
import lazydescriptors.LazyJavaPackageFragment
import lazyvalues.InitializedLazy
import producers.FileProducer
import reflectmodel.ReflectJavaPackage
import utils.CollectionUtils
import kotlin.reflect.jvm.internal.impl.name.c_2
import kotlin.reflect.jvm.internal.impl.storage.f_2
import kotlin.reflect.jvm.internal.impl.storage.i_2
import kotlin.reflect.jvm.internal.impl.storage.p_2
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * Provides Java package fragments, cached per package name.
 */
class LazyPackageFragmentProvider(components: AlriRexComponents) : PackageFragmentProvider {

    val components: PropertyHolder =
        PropertyHolder(components, NullTypeParameterResolver.ALTERNATE, InitializedLazy())
    /**
     * The storage manager must be a p_2, or construction fails with ClassCastException. The map is
     * created with capacity 3, load factor 1.0 and concurrency level 2.
     */
    val packageFragmentCache = f_2(
        this.components.storageManager as p_2,
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    )

    override fun getPackageFragments(fqName: c_2): List<LazyJavaPackageFragment> {
        // resolvePackageFragment has a non-null return type, so this list always holds exactly one
        // fragment.
        return listOfNotNull(resolvePackageFragment(fqName))
    }

    override fun collectPackageFragments(fqName: c_2, packageFragments: ArrayList<Any?>) {
        CollectionUtils.addIfNotNull(resolvePackageFragment(fqName), packageFragments)
    }

    /**
     * Answers false for every fqName without consulting the cache or resolvePackageFragment.
     */
    override fun doesPackageExist(fqName: c_2): Boolean {
        return false
    }

    /**
     * The cached value is cast, so anything other than a LazyJavaPackageFragment throws
     * ClassCastException.
     */
    fun resolvePackageFragment(fqName: c_2): LazyJavaPackageFragment {
        val javaPackage = ReflectJavaPackage(fqName)
        return (packageFragmentCache.invoke(
            i_2(fqName, FileProducer(11, this, javaPackage))
        )) as LazyJavaPackageFragment
    }

    override fun getSubPackagesOf(
        fqName: c_2,
        nameFilter: (Any?) -> Boolean,
    ): Collection<Any?> {
        // nameFilter is not applied. The fragment's subPackageNames result is returned as is, or
        // an empty list when it is null.
        return (resolvePackageFragment(fqName).subPackageNames.invoke() as List<Any?>?) ?: emptyList()
    }

    override fun toString(): String {
        return "LazyJavaPackageFragmentProvider of module ${
            (components.state as AlriRexComponents).module
        }"
    }
}
