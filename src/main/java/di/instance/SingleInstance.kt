/*
 * Keeps one instance per bean definition. The first resolve creates it under a lock and later
 * calls return the stored value. release hands it to the definition's onRelease callback and then
 * clears it, so the next resolve creates a new one.
 */
package di.instance

import definition.BeanDefinition
import resolution.ResolutionContext

class SingleInstance(
    beanDefinition: BeanDefinition
) : InstanceHolder(beanDefinition) {

    private var instance: Any? = null

    /**
     * Returns the stored instance when present; the also block does nothing.
     */
    override fun getOrCreate(context: ResolutionContext): Any {
        return instance?.also {
            return@also
        } ?: super.getOrCreate(context)
    }

    override fun resolve(context: ResolutionContext): Any {
        synchronized(this) {
            // Creates the instance only once
            if (instance == null) {
                instance = getOrCreate(context)
            }
        }

        return instance
            ?: error("Single instance created couldn't return value")
    }

    override fun release() {
        beanDefinition.callbacks.onRelease?.invoke(instance)
        instance = null
    }
}
