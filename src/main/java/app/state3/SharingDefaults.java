/*
 * Exposes the DefaultPolicy and EagerPolicy singletons as shared static constants.
 */
package app.state3;

public abstract class SharingDefaults {
    public static final DefaultPolicy DEFAULT_POLICY = DefaultPolicy.INSTANCE;
    public static final EagerPolicy EAGER_POLICY = EagerPolicy.INSTANCE;
}
