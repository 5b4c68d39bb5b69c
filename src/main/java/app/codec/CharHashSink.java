/*
 * Declares an abstract sink whose putChar takes one char and returns a CharHashSink.
 */
package app.codec;

public abstract class CharHashSink implements com.google.common.hash.j_2 {
    public abstract CharHashSink putChar(char c);
}
