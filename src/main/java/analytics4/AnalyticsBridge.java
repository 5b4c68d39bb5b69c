/*
 * Adapter that implements E0_2 by routing every call to one f0_2 delegate. k, f and l call a
 * delegate method directly and return its result, while a, d, e, h and m wrap their arguments in a
 * task object (i0_2, g0_2, j0_2 or p0_2) and pass it to delegate.e. b, c, g, i and j each create a
 * fresh Q_2, pass it to an m0_2 with a distinct selector from 0 to 4, hand that to delegate.e,
 * then read the answer back from the Q_2 through N and O. Only c has a fallback when no Long comes
 * back.
 */
package analytics4;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.measurement.internal.E0_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements E0_2 {
    public final f0_2 delegate;

    public AnalyticsBridge(f0_2 delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final int k(String str) {
        return this.delegate.a(str);
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final void a(String str, String str2, Bundle bundle) {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        delegate.e(new i0_2(delegate, str, str2, bundle, 1));
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final String b() {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        Q_2 receiver = new Q_2();
        delegate.e(new m0_2(delegate, receiver, 1));
        // Passes 500 to N and returns the String from O without a null test, unlike c.
        return (String) Q_2.O(receiver.N(500L), String.class);
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final long c() {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        Q_2 receiver = new Q_2();
        delegate.e(new m0_2(delegate, receiver, 3));
        Long l = (Long) Q_2.O(receiver.N(500L), Long.class);
        if (l != null) {
            return l.longValue();
        }
        // No answer in time: fall back to a locally generated id.
        long nanoTime = System.nanoTime();
        // getClass on delegate.b throws NullPointerException if that field is null, before any id
        // is made.
        delegate.b.getClass();
        // Seeds a new Random by mixing two clocks, nanoTime XOR wall-clock millis.
        long nextLong = new Random(nanoTime ^ System.currentTimeMillis()).nextLong();
        // Bumps the delegate's shared counter f and adds it, so the result moves with each
        // fallback; for example nextLong 100 with f at 4 stores f = 5 and returns 105. The long
        // addition wraps on overflow.
        int i = delegate.f + 1;
        delegate.f = i;
        return nextLong + i;
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final void d(Bundle bundle) {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        delegate.e(new g0_2(delegate, bundle, 0));
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final void e(String str) {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        delegate.e(new j0_2(delegate, str, 2));
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final java.util.Map f(String str, String str2, boolean z) {
        return this.delegate.d(str, str2, z);
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final String g() {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        Q_2 receiver = new Q_2();
        delegate.e(new m0_2(delegate, receiver, 2));
        return (String) Q_2.O(receiver.N(500L), String.class);
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final void h(String str, String str2, Bundle bundle) {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        delegate.e(new p0_2(delegate, str, str2, bundle, true));
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final String i() {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        Q_2 receiver = new Q_2();
        delegate.e(new m0_2(delegate, receiver, 4));
        return (String) Q_2.O(receiver.N(500L), String.class);
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final void m(String str) {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        delegate.e(new j0_2(delegate, str, 1));
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final List l(String str, String str2) {
        return this.delegate.c(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.E0_2
    public final String j() {
        f0_2 delegate = this.delegate;
        delegate.getClass();
        Q_2 receiver = new Q_2();
        delegate.e(new m0_2(delegate, receiver, 0));
        // Passes 50 to N where b, g and i pass 500, and is otherwise built the same way.
        return (String) Q_2.O(receiver.N(50L), String.class);
    }
}
