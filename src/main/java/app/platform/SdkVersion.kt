/*
 * Reads SDK_INT by reflection once. The result is null when the lookup throws or the value is not
 * positive.
 */
package app.platform

object SdkVersion {
    val sdkInt: Int? = runCatching {
        val cls = Class.forName("android.os.Build\$VERSION")
        cls.getField("SDK_INT").get(null) as? Int
    }.getOrElse { null }
        .takeIf { it != null && it > 0 }
}
