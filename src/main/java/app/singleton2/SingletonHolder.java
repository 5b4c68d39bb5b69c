/*
 * Stateless State implementation with no fields or methods, shared through INSTANCE.
 */
package app.singleton2;

public final class SingletonHolder implements State {

  public static final SingletonHolder INSTANCE = new SingletonHolder();
}
