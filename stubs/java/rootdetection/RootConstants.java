package rootdetection;

import java.lang.reflect.Field;

/**
 * Stands in for the root checks' package lists: hands on to the RootBeer library's own lists
 * (com.scottyab.rootbeer.Const, which the library keeps package-private).
 */
public final class RootConstants {
    public static final String[] rootManagementApps = read("knownRootAppsPackages");
    public static final String[] dangerousApps = read("knownDangerousAppsPackages");
    public static final String[] rootCloakingApps = read("knownRootCloakingPackages");

    private RootConstants() {
    }

    private static String[] read(String name) {
        try {
            Field field = Class.forName("com.scottyab.rootbeer.Const").getDeclaredField(name);
            field.setAccessible(true);
            return (String[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
