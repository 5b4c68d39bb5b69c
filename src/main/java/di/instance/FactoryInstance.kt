/*
 * Resolves by calling the base getOrCreate on every request and keeps no instance, so release has
 * nothing to clear.
 */
package di.instance

import definition.BeanDefinition
import resolution.ResolutionContext

internal class FactoryInstance(
    beanDefinition: BeanDefinition
) : InstanceHolder(beanDefinition) {

    override fun resolve(context: ResolutionContext): Any {
        return super.getOrCreate(context)
    }

    override fun release() {
    }
}
