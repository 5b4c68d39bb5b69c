/*
 * Implements a socket adapter, a SQL query and a result provider, all built around one string,
 * value. As a socket adapter it treats value as a package prefix and wraps the socket's
 * OpenSSLSocketImpl ancestor. As a query it returns value as SQL, and matchRange compares a span
 * of text with it. The chosen constructor sets value: the no-argument one uses the Conscrypt
 * package, and mode 2 replaces the given string.
 */
package app.tls

import android.text.TextUtils
import app.db.SqliteQuery
import app.shared.FieldValidationEvent
import app.socket.ActivityResultCallback
import app.socket.OpenSslSocketAdapter
import app.socket.SocketAdapter
import app.util.AppNavigationHelper
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter, SqliteQuery, ResultProvider {
    var value: String? = null

    constructor() {
        this.value = "com.google.android.gms.org.conscrypt"
    }

    constructor(query: String) {
        value = query
    }

    constructor(value: String?, mode: Int) {
        this.value = if (mode != 2) value else ",\n  "
    }

    constructor(unused: String?, value: String?) {
        this.value = value
    }

    constructor(unused: Int)

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        // The appended dot stops a package that merely begins with the same letters from matching.
        return sslSocket.javaClass.name.startsWith("$value.")
    }

    override fun createDelegate(sslSocket: SSLSocket): ActivityResultCallback {
        // Walks up the socket's class hierarchy to the platform OpenSSLSocketImpl class
        val defaultAdapter: ConscryptSocketAdapter = OpenSslSocketAdapter.defaultAdapter
        var clazz: Class<*>? = sslSocket.javaClass
        val origClazz = clazz
        // If the chain of superclasses ends without reaching that class, an AssertionError is
        // thrown.
        while (clazz?.simpleName != "OpenSSLSocketImpl") {
            clazz = clazz?.superclass
            if (clazz == null) {
                throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $origClazz")
            }
        }
        return OpenSslSocketAdapter(clazz!!)
    }

    override fun matchRange(
        sequence: CharSequence,
        start: Int,
        end: Int,
        listener: VerticalCardClickListener
    ): Boolean {
        // On a match it sets bit 4, keeps the low two bits of flags and returns false; any other
        // span returns true.
        if (TextUtils.equals(sequence.subSequence(start, end), value)) {
            listener.flags = 4 or (listener.flags and 3)
            return false
        }
        return true
    }

    override fun bindTo(statement: FieldValidationEvent) {
        AppNavigationHelper.bindStatementArgs(statement, null)
    }

    override fun getResult(): Any {
        return this
    }

    override fun getSql(): String? {
        return value
    }

    companion object {
        @JvmStatic
        fun toCharSequence(value: Any): CharSequence {
            return if (value is CharSequence) value else value.toString()
        }
    }
}
