/*
 * Identifies a field by its name and descriptor and renders it as "name:desc". Two instances are
 * equal only when both strings match, and the hash combines the same two strings.
 */
package app.metadata

internal class FieldSignature(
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
        return "$name:$desc"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldSignature) return false
        if (name != other.name) return false
        if (desc != other.desc) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal signatures hash alike.
     */
    override fun hashCode() = name.hashCode() * 31 + desc.hashCode()

}
