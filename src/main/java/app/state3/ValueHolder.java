/*
 * Extends ValueProvider with a getter that returns the held value as an Object.
 */
package app.state3;

public interface ValueHolder extends ValueProvider {
    Object getValue();
}
