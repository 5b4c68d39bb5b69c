/*
 * Builds the root scope on construction and registers it, with its qualifier, in the qualifier set
 * and in the id map under the key "_root_".
 */
package app.di.scope

import app.di.container.KoinContainer
import app.di.core.Scope
import app.di.qualifier.Qualifier
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(val koin: KoinContainer) {
    val rootScope: Scope = Scope(rootQualifier, "_root_", true, koin)
    val scopeQualifiers = hashSetOf<Qualifier>()
    val scopesById = ConcurrentHashMap<String, Scope>()

    companion object {
        val rootQualifier: Qualifier = Qualifier("_root_")
    }

    /**
     * Runs after the property initializers above, so rootScope and both collections already exist
     * here.
     */
    init {
        scopeQualifiers.add(rootQualifier)
        scopesById["_root_"] = rootScope
    }
}
