package app.codec

import java.lang.reflect.Method

/**
 * What the emulator check keeps between calls when it reads a system property: the reflected
 * SystemProperties.get, and whether reflection failed once (then getprop is used instead).
 */
object RootPropertyReader {
    var systemPropertiesGet: Method? = null
    var reflectionUnavailable = false
}
