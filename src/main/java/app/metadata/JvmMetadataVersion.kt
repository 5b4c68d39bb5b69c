/*
 * Holds a numeric version and decides whether this metadata version can be read. The upper limit
 * is the larger of a given version and either CURRENT (strict) or NEXT (lenient). Only major and
 * minor are compared.
 */
package app.metadata

import version.NumericVersion

class JvmMetadataVersion(
    versionArray: IntArray,
    private val isStrict: Boolean = false
) : NumericVersion(*versionArray) {

    constructor(vararg numbers: Int) : this(numbers, false)

    /**
     * With CURRENT 1.8.0 and NEXT 1.9.0, a lenient check against 1.7 allows up to 1.9. Version
     * 1.10 fails, and 2.0 passes only through the special case below.
     */
    public fun isCompatibleWith(metadataVersionFromLanguageVersion: JvmMetadataVersion):
            Boolean {

        // On equal major and minor, this is returned, so patch numbers never decide the result.
        fun JvmMetadataVersion.maximum(other: JvmMetadataVersion): JvmMetadataVersion {
            if (this.major < other.major) return other
            if (this.major > other.major) return this
            if (this.minor < other.minor) return other
            if (this.minor > other.minor) return this

            return this
        }

        fun JvmMetadataVersion.lessThanOrEqual(other: JvmMetadataVersion) = this.major <= other.major &&
            (this.major != other.major || this.minor <= other.minor)

        // Version 2.0 is accepted while the current version is 1.8
        if (this.major == 2 && this.minor == 0 && CURRENT.major == 1 && CURRENT.minor == 8) return true

        val partialJvmMetadataVersion = if (isStrict) metadataVersionFromLanguageVersion.maximum(CURRENT)
        else metadataVersionFromLanguageVersion.maximum(NEXT)

        // 1.0 and any 0.x are rejected before the limit is checked.
        return !(this.major == 1 && this.minor == 0) && this.major != 0 &&
            this.lessThanOrEqual(partialJvmMetadataVersion)
    }

    companion object {

        @JvmField
        val CURRENT = JvmMetadataVersion(1, 8, 0)

        @JvmField
        val NEXT =
            if (CURRENT.major == 1 && CURRENT.minor == 9) JvmMetadataVersion(2, 0, 0)
            else JvmMetadataVersion(CURRENT.major, CURRENT.minor + 1, 0)

        init {
            // Version without numbers
            JvmMetadataVersion()
        }

    }

}
