package com.pelsavia.common;

import java.io.Serializable;

/**
 * A pair consists of a key and a value.
 * The Map interface calls the object in this case an Entry object, we use a
 * simpler version.
 *
 * @param <K>
 *            type of the key object
 * @param <V>
 *            type of the value object
 */
public class Pair<K, V> implements Serializable, Cloneable {
    private static final long serialVersionUID = 3746304162682063937L;
    private final K key;
    private final V value;

    /**
     * Constructor
     *
     * @param key
     *            Key
     * @param value
     *            Value
     */
    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Get the key.
     *
     * @return Key
     */
    public K getKey() {
        return key;
    }

    /**
     * Get the value
     *
     * @return Value
     */
    public V getValue() {
        return value;
    }

    /**
     * Returns the hashCode of the key or 0 if there is no key
     *
     * @return hashCode
     */
    public int hashCode() {
        // Only the key feeds the hash, so pairs with equal keys and different values share a
        // bucket; this stays consistent with equals, which compares both key and value.
        if (key == null) {
            return 0;
        } else {
            return key.hashCode();
        }
    }

    /**
     * Determine if this object is equal to another object. This object is equal
     * to another object if it is also a Pair and each of the values have the
     * same equality as this object's values. A Pair is equal to a pair only if
     * both its values are equal to their counterpart.
     *
     * @param o
     *            To compare against.
     * @return true if both objects are equal, else false.
     */
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }

        // The cast is unchecked; a Pair with other type arguments still reaches key.equals and
        // value.equals, which decide the result.
        Pair<K, V> that = (Pair<K, V>) o;
        if (this.key == null) {
            if (that.key != null) {
                return false;
            }
        } else {
            if (!this.key.equals(that.key)) {
                return false;
            }
        }
        // Both keys already match here, so the value comparison alone decides equality; two null
        // values count as equal.
        if (this.value == null) {
            if (that.value != null) {
                return false;
            }
            return true;
        } else {
            return this.value.equals(that.value);
        }
    }

    public Pair clone() {
        try {
            // The copy is shallow: key and value are shared with this pair, which is harmless for
            // their final fields only if the referenced objects are not changed.
            return (Pair) super.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new RuntimeException("Clone Not Supported won't happen", cnse);
        }
    }

    @Override
    public String toString() {
        return "Key: " + key + " Value: " + value;
    }
}
