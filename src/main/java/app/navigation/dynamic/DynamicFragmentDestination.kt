/*
 * A fragment destination that also carries a fragment class name, read from its XML attributes
 * during inflation and counted in both equality and hashing.
 */
package app.navigation.dynamic

import android.content.Context
import android.util.AttributeSet
import app.navigation.core.NavigatorBase
import app.navigation2.FragmentDestination

class DynamicFragmentDestination(navigator: NavigatorBase) : FragmentDestination(navigator) {
    var fragmentName: String? = null

    // Reads the name from index 0 of the styleable attributes.
    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        val array =
            context.obtainStyledAttributes(attrs, StyleAttrs.attrs, 0, 0)
        // TypedArray.getString returns null when the attribute is absent, which leaves
        // fragmentName null.
        val className =
            array.getString(0)
        fragmentName = className
        // Returns the array to the system pool, so it must not be read after this point.
        array.recycle()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DynamicFragmentDestination) {
            return false
        }
        // Equal only when the base fields match and both names are equal or both are null.
        return super.equals(other) && fragmentName == other.fragmentName
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null name contributes 0, so the hash stays consistent with equals.
        result = 31 * result + (fragmentName?.hashCode() ?: 0)
        return result
    }
}
