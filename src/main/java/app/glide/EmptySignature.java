package app.glide;

import Fb.e_2;

import java.security.MessageDigest;

/**
 * Singleton that adds nothing to the digest, so every use contributes identical key bytes.
 */
public final class EmptySignature implements e_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void b(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
