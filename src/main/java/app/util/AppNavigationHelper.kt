/*
 * Bundles stateless static helpers with a class that answers several interfaces with fixed values
 * or no-ops. The companion functions take all their input as arguments: one binds an argument
 * array to a statement by type, one rebuilds a DOM exception of the same class, one builds a
 * back-stack entry with a random id, and one matches a parenthesis-wrapped string. The instance
 * keeps no fields, so its calls may come in any order. Its attribution callbacks only write to the
 * debug log.
 */
package app.util

import P1.K_2
import P1.q_2
import Z0.f_2
import Z1.r_2
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.m_2
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavControllerViewModel
import androidx.paging.q2_2
import com.appsflyer.AppsFlyerConversionListener
import com.google.android.gms.internal.measurement.S1_2
import com.google.common.util.concurrent.v_2
import app.callbacks2.b0_2
import s0.e_2
import ti.D_2
import java.util.Collections
import java.util.UUID

open class AppNavigationHelper : m_2, AppsFlyerConversionListener, q2_2, b0_2, D_2 {
    companion object {
        @JvmStatic
        fun bindStatementArgs(statement: r_2, bindArgs: Array<out Any?>?) {
            // A null array binds nothing.
            if (bindArgs == null) return
            for ((i, arg) in bindArgs.withIndex()) {
                // Positions are 1-based, so argument 0 goes to position 1.
                val bindIndex = i + 1
                // Float widens to Double, and Int, Short and Byte widen to Long. Boolean becomes
                // 1L or 0L. Any other type throws, after the earlier arguments are already bound.
                when (arg) {
                    null -> statement.G0(bindIndex)
                    is ByteArray -> statement.n0(arg, bindIndex)
                    is Float -> statement.H(bindIndex, arg.toDouble())
                    is Double -> statement.H(bindIndex, arg)
                    is Long -> statement.W(bindIndex, arg)
                    is Int -> statement.W(bindIndex, arg.toLong())
                    is Short -> statement.W(bindIndex, arg.toLong())
                    is Byte -> statement.W(bindIndex, arg.toLong())
                    is String -> statement.w(bindIndex, arg)
                    is Boolean -> statement.W(bindIndex, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind " + arg + " at index " + bindIndex + " " +
                                "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        @JvmStatic
        fun e_2.createDomException(errorMessage: String, type: Exception): Exception {
            // Only the class of type matters: the result is a new exception of that class carrying
            // the receiver and errorMessage. Any other class throws
            // FrameworkClassParsingException.
            return when (type) {
                is CreatePublicKeyCredentialDomException ->
                    CreatePublicKeyCredentialDomException(this, errorMessage)

                is GetPublicKeyCredentialDomException ->
                    GetPublicKeyCredentialDomException(this, errorMessage)

                else -> throw FrameworkClassParsingException()
            }
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: K_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavControllerViewModel?
        ): q_2 {
            // A fresh random UUID on each call keeps ids distinct even when the arguments are
            // identical.
            val id = UUID.randomUUID().toString()
            return q_2(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                id,
                null
            )
        }

        // True when current equals query, or when current is wrapped in one outer pair of
        // parentheses and its trimmed content equals query.
        @JvmStatic
        fun matchesParenWrapped(current: String, query: String?): Boolean {
            if (current == query) return true
            // An empty current can only match through the equality check above.
            if (current.isEmpty()) return false
            var depth = 0
            for (i in current.indices) {
                val c = current[i]
                if (i == 0 && c != '(') return false
                if (c == '(') {
                    depth++
                } else if (c == ')') {
                    depth--
                    if (depth == 0 && i != current.lastIndex) {
                        return false
                    }
                }
            }
            // Unbalanced input such as "((x)" ends at depth 1.
            if (depth != 0) {
                return false
            }
            // Past these checks, current starts with '(' and ends with its matching ')', so the
            // substring is safe. "( abc )" trims to "abc". Only one layer is removed, so "((abc))"
            // compares "(abc)".
            val string = current.substring(1, current.length - 1)
            return string.trim() == query
        }
    }


    override fun a() = Unit

    /**
     * Sets buffer.e to 4 and returns -4 for any input.
     */
    override fun b(type: S1_2, buffer: f_2, liveStatus: Int): Int {
        buffer.e = 4
        return -4
    }

    override fun c(): Boolean = true

    override fun d(value: Int) = Unit

    override fun e() = Unit

    override fun f(proxy: V_2) = Unit

    /**
     * Ignores its arguments and returns the result of y.f_2.e for an empty list.
     */
    override fun g(first: Int, second: Int, items: List<*>): v_2<*> {
        return y.f_2.e(Collections.emptyList<Any>())
    }

    override fun h(position: Long): Int = 0

    open fun onReset() = Unit

    /**
     * Stays false here, since setReady stores nothing.
     */
    open fun isReady(): Boolean = false

    open fun setReady(ready: Boolean) = Unit

    /**
     * Logs one debug line per key under the tag AnalyticsAppsFlyer, and a null map logs nothing.
     */
    override fun onAppOpenAttribution(data: Map<String, String>?) {
        data?.forEach { entity ->
            val key = entity.key
            val value = entity.value
            Log.d("AnalyticsAppsFlyer","onAppOpenAttribution :: $key = $value")
        }
    }

    override fun onAttributionFailure(error: String?)  = Unit

    override fun onConversionDataFail(error: String?) = Unit

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        data?.forEach { entity ->
            val key = entity.key
            val value = entity.value
            Log.d("AnalyticsAppsFlyer","onConversionDataSuccess :: $key = $value")
        }
    }

    open fun setVisible(visibility: Boolean) = Unit

    open fun refresh() = Unit
}
