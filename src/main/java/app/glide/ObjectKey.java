/*
 * Glide Key that wraps one non-null object, with equality and hashing delegated to that object.
 */
package app.glide;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public  final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        // Rejects null at construction, so equals, hashCode and toString never see a null object.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Digest bytes come from object's toString in charset Key.CHARSET.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Equality follows the object's equals while the digest follows its toString, so equal
            // keys can still feed different digest bytes.
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object="
                + object
                + '}';
    }
}
