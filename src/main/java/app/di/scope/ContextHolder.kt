/*
 * Holds three untyped slots whose contents depend on the constructor: a container plus two maps,
 * three button styles, or nothing, which leaves all three null.
 */
package app.di.scope

import app.di.container.KoinContainer
import app.ui.topnavbar.TopNavBarButtonStyle
import java.util.concurrent.ConcurrentHashMap

class ContextHolder {
    var qualifier: Any? = null
    var application: Any? = null
    var attributes: Any? = null

    constructor(koin: KoinContainer) {
        this.qualifier = koin
        // The second slot gets a concurrent map, while the third gets a plain HashMap.
        this.application = ConcurrentHashMap<Any, Any>()
        this.attributes = HashMap<Any, Any>()
    }

    constructor(black: TopNavBarButtonStyle, white: TopNavBarButtonStyle, transparent: TopNavBarButtonStyle) {
        this.qualifier = black
        this.application = white
        this.attributes = transparent
    }

    constructor()
}
