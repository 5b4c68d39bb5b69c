/*
 * Identifies a method by its name and descriptor, joined with no separator in asString. Equality
 * and hash both use the two strings, so instances can serve as map keys.
 */
package app.metadata

internal class MethodSignature(
    private val name: String,
    private val desc: String
): MemberSignature() {
    override fun getName(): String {
        return name
    }

    override fun getDesc(): String {
        return desc
    }

    override fun asString(): String {
        // No separator is inserted, unlike the field form, which joins its parts with a colon.
        return "$name$desc"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodSignature) return false
        if (name != other.name) return false
        if (desc != other.desc) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        return name.hashCode() * 31 + desc.hashCode()
    }
}
