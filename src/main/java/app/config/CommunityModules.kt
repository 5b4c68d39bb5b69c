/*
 * Exposes each community screen's Koin module as a named object, where each object reads one lazy
 * provider's instance.
 */
package app.config

import org.koin.core.module.Module

/*
 * The community screens' Koin modules (LazyProviderB to LazyProviderK) under the names their
 * definitions and screens read them by.
 */

object CommunityContentCommentsModules {
    /**
     * The getter reads the provider's instance on every access, so it holds no copy of its own.
     */
    val module: Module get() = LazyProviderB.instance
}

object CommunityContentDetailModules {
    val module: Module get() = LazyProviderC.instance
}

object CommunityContentsModules {
    val module: Module get() = LazyProviderD.instance
}

object CommunityDetailModules {
    val module: Module get() = LazyProviderE.instance
}

object CommunityEventDetailsModules {
    val module: Module get() = LazyProviderF.instance
}

object CommunityEventsModules {
    val module: Module get() = LazyProviderG.instance
}

object CommunityMembersModules {
    val module: Module get() = LazyProviderH.instance
}

object ConstitutionModules {
    val module: Module get() = LazyProviderI.instance
}

object GuidesAndHostsModules {
    val module: Module get() = LazyProviderJ.instance
}

object HomeCommunityModules {
    val module: Module get() = LazyProviderK.instance
}
