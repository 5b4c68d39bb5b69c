/*
 * Provides one shared INSTANCE of an o3_2 subclass that adds no members of its own.
 */
package app.parking;

import Sc.o3_2;

public final class DefaultInstance extends o3_2 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
