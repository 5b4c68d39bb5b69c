/*
 * Wraps a Bundle that is assigned later. Reading a value before bundle is assigned throws.
 */
package app.session.bundle

import android.os.Bundle

class BundleHolder {
    lateinit var bundle: Bundle

    fun getStringValue(key: String) = bundle.getString(key)
}
