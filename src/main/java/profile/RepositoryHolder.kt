package profile

import app.community.ServiceHolder

/**
 * Holds a reference to the repository.
 *
 * @property repository The held repository.
 */
class RepositoryHolder internal constructor(val repository: ServiceHolder) {
}
