/*
 * Acts as a lazy supplier for an AbstractProgressFragment. Kind 0 reads the destination args
 * bundle, kind 1 reads the destination id, and any other kind fetches the fragment's
 * InstallViewModel from its own view model store.
 */
package app.install.progress

import B2.t_2
import Sc.u4_2
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment
import androidx.navigation.dynamicfeatures.fragment.ui.InstallViewModel

/**
 * Supplies, depending on [kind], the destination args, the destination id or the
 * [InstallViewModel] of an [AbstractProgressFragment].
 */
class InstallViewModelInitializer(
    val fragment: AbstractProgressFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Yields null when the arguments lack this key; requireArguments throws if the
            // fragment has no arguments at all.
            fragment.requireArguments().getBundle("dfn:destinationArgs")
        }
        1 -> {
            fragment.requireArguments().getInt("dfn:destinationId")
        }
        else -> {
            val provider = t_2(
                fragment.viewModelStore,
                InstallViewModel.c,
                fragment.defaultViewModelCreationExtras
            )
            val modelClass = InstallViewModel::class
            // Local and anonymous classes have no canonical name, so a null here cannot form a
            // key.
            val canonicalName = u4_2.e(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.y("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass) as InstallViewModel
        }
    }
}
