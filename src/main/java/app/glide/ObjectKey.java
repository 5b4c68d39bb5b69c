package app.glide;

import Fb.e_2;

import java.security.MessageDigest;

public  final class ObjectKey implements e_2 {

    public final Object object;

    public ObjectKey(Object object) {
        // Rejects null up front, so the methods below can dereference object without checks.
        Bc.a_2.i(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // Digest bytes come from object's toString in charset e_2.a.
        messageDigest.update(object.toString().getBytes(e_2.a));
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash follow the wrapped object, so two keys match whenever their objects
        // are equal.
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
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
