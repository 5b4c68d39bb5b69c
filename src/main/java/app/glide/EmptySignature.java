/*
 * Glide Key singleton whose updateDiskCacheKey writes nothing, so it adds no bytes to any cache
 * key digest.
 */
package app.glide;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
