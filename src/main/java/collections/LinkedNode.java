/*
 * Map entry that sits both in a tree, through parent, left, right and height, and in a circular
 * doubly linked list through prev and next. The no-argument constructor makes a header whose prev
 * and next point at itself, and the five-argument constructor splices a new node into that ring.
 * equals and hashCode treat key and value as Map.Entry requires, with null handled on both sides.
 */
package collections;

import java.util.Map;

public final class LinkedNode implements Map.Entry {

    public Object value;

    public LinkedNode parent;

    public LinkedNode left;

    public LinkedNode right;

    public LinkedNode next;

    public LinkedNode prev;
    public final Object key;
    public final int hash;
    public int height;

    public LinkedNode() {
        this.key = null;
        this.hash = -1;
        this.prev = this;
        this.next = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.key;
        if (obj2 != null ? obj2.equals(entry.getKey()) : entry.getKey() == null) {
            Object obj3 = this.value;
            if (obj3 != null ? obj3.equals(entry.getValue()) : entry.getValue() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // Key hash XOR value hash, with 0 for null; key hash 5 and value hash 3 give 6.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    // Links the new node between prev and next.
    public LinkedNode(LinkedNode parent, Object key, int hash, LinkedNode prev, LinkedNode next) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        // A new node starts as a leaf of height 1.
        this.height = 1;
        this.prev = prev;
        this.next = next;
        // Both neighbours must be updated so the ring stays closed in each direction; in an empty
        // list where prev and next are the header, both header links end up on the new node.
        next.prev = this;
        prev.next = this;
    }
}
