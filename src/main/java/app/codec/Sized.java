/*
 * Single-method interface for anything that reports an int size.
 */
package app.codec;

public interface Sized {
    int size();
}
