/*
 * Exposes one shared instance of a BaseCodec subclass that adds no members of its own.
 */
package app.singleton;

import app.codec.BaseCodec;

public final class DefaultInstanceHolder extends BaseCodec {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
