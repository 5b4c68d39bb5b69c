/*
 * Orders Scope objects by calling compareTo on their e fields through one shared instance; an
 * argument that is not a Scope throws ClassCastException.
 */
package services.availability;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

    public static final ScopeComparator INSTANCE;

    @Override
    public final int compare(Object first, Object second) {
        return ((Scope)first).e.compareTo(((Scope)second).e);
    }

    static {
        INSTANCE = new ScopeComparator();
    }
}
