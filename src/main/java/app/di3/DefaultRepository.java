/*
 * Stateless Repository implementation exposed as one shared instance.
 */
package app.di3;

public final class DefaultRepository implements Repository {

    public static final DefaultRepository instance = new DefaultRepository();
}
