/*
 * Stores four untyped values and implements three callback interfaces, and each override casts the
 * values to the types it needs. One instance is therefore built for one use, and calling another
 * override throws a ClassCastException. apply runs a query on the given database and hands the
 * cursor to gc.j_2.i. j calls d() on each surface inside sessionHolder's lock, rolls them back on
 * failure, then stores the surfaces and the completer. onCancel clears the view's animation and
 * ends its transition.
 */
package androidx.camera.camera2.internal

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import java.util.Objects

/**
 * Holds four captured values and serves as one of three callbacks; each override reads
 * the values as the types it needs.
 */
class D0_2 : M.j_2, g0.d_2, gc.h_2<SQLiteDatabase, dc.a_2> {
    /**
     * The values are not checked here; they are only checked when an override casts them.
     */
    constructor(target: Any?, arg: Any?, extra: Any?, operation: Any?) {
        this.target = target
        this.arg = arg
        this.extra = extra
        this.operation = operation
    }

    @JvmField val target : Any?
    @JvmField val arg : Any?
    @JvmField val extra: Any?
    @JvmField val operation: Any?


    override fun apply(o: SQLiteDatabase): dc.a_2?  {
        val consumer = (this.target as gc.j_2)
        val query = (this.arg as String)
        val map = (this.extra as Map<*, *>)
        val messageHolder = (this.operation as com.google.firebase.messaging.q_2)

        // The query runs with no bind arguments, so the string must be complete as given.
        return gc.j_2.i(o.rawQuery(query, arrayOf()), D.e_2(12, consumer, map, messageHolder)) as dc.a_2?
    }

    @Throws(CameraAccessExceptionCompat::class, SurfaceClosedException::class)
    override fun j(h: M.i_2): Any? {
        val sessionHolder = (this.target as F0_2)
        val surfaces = (this.arg as List<*>)
        val manager = (this.extra as androidx.camera.camera2.internal.compat.m_2)
        val callback = (this.operation as s.k_2)

        synchronized(sessionHolder.a) {
            synchronized(sessionHolder.a) {
                sessionHolder.o()

                // An empty list skips the loop. If d() throws on index 2 of three surfaces, j
                // drops to 1, b() is called on surfaces 1 and 0, and the exception is rethrown
                // before j is assigned.
                if (!surfaces.isEmpty()) {
                    var j = 0
                    try {
                        do {
                            (surfaces.get(j) as androidx.camera.core.impl.x_2).d()
                            j++
                        } while (j < surfaces.size)
                    } catch (e: SurfaceClosedException) {
                        j = j - 1
                        while (j >= 0) {
                            (surfaces[j] as androidx.camera.core.impl.x_2).b()
                            j--
                        }
                        throw e
                    }
                }

                @Suppress("UNCHECKED_CAST")
                sessionHolder.j = (surfaces as List<androidx.camera.core.impl.x_2?>?)
            }

            // The message requires h to be unset before it is assigned below.
            Bc.a_2.l(
                "The openCaptureSessionCompleter can only set once!",
                sessionHolder.h == null
            )
            sessionHolder.h = h

            (manager.a as zf.a_2).o(callback)

            // This string is the value returned by j.
            return "openCaptureSession[session=$sessionHolder]"
        }
    }



    public override fun onCancel() {
        val view = (this.target as View)
        val constraintFragment = (this.arg as androidx.fragment.app.i_2)
        val container = (this.extra as androidx.fragment.app.d_2)
        val animatorInfo = (this.operation as androidx.fragment.app.v0_2)

        view.clearAnimation()
        // The transition is ended on constraintFragment's a after the view's animation is cleared.
        constraintFragment.a.endViewTransition(view)
        container.a()
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(animatorInfo)
        }
    }
}
