package androidx.camera.core

import app.codec.StringEncoder

/** Statics the analytics events of several screens share, under the name their callers use. */
object c_2 {

    /** The slug analytics logs for a name: the one StringEncoder makes. */
    @JvmStatic
    fun i(name: String): String = StringEncoder.encode(name)
}
