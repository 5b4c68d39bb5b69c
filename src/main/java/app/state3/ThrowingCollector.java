/*
 * A FlowCollector whose every emit fails by throwing the Throwable given at construction, whether
 * it is checked or not.
 */
package app.state3;

import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable error;

    public ThrowingCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The declared return type lets this throw statement compile; rethrow itself never
        // returns.
        throw rethrow(this.error);
    }

    // Throws the stored throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
