package app.crypto.poly

/**
 * The app's package name and signing-certificate hash that requests carry in the X-Android-Package
 * and X-Android-Cert headers; NONE sends neither.
 */
data class PolyAppIdentity(val packageName: String?, val certHash: String?) {
    companion object {
        @JvmField
        val NONE = PolyAppIdentity(null, null)
    }
}
