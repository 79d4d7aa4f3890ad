package com.pelsavia.common;

import java.io.Serializable;

/**
 * A utility class for using key/value pairs.  Just a 
 * type-safe container class.
 */
public class Pair<K, V> implements Serializable, Cloneable {

	private static final long serialVersionUID = 3746304162682063937L;
	private final K m_key;
	private final V m_value;

	
	/**
	 * Create a pair of type K and type V
	 */
	public Pair(K key, V value) {
		m_key = key;
		m_value = value;
	}

	public K getKey() {
		return m_key;
	}

	public V getValue() {
		return m_value;
	}


	/**
	 * Delegates to the key object
	 */
	@Override
	public int hashCode() {
		// The hash uses only the key. This agrees with equals, since equal pairs have equal keys;
		// pairs that differ only by value share a hash.
		if(m_key == null)
			return 0;
		
		return m_key.hashCode();
	}


	/**
	 * We are different iff one or more of the following are true:
	 * a) not a Pair
	 * b) key is not same as parameter key
	 * c) value is not same as parameter value
	 */
	@Override
	public boolean equals(Object o) {
		if(! (o instanceof Pair<?, ?>) ) {
			return false;
		}
		
		// The cast is unchecked, but the fields are only passed to equals(), so any Pair compares
		// without a ClassCastException.
		@SuppressWarnings("unchecked")
		Pair<K, V> that = (Pair<K, V>)o;

		if(this.m_key == null) {
			if(that.m_key != null)
				return false;
		}
		else if(!this.m_key.equals(that.m_key))
			return false;
		
		if(this.m_value == null) {
			if(that.m_value != null)
				return false;
			else
				return true;
		}
		
		return this.m_value.equals(that.m_value);
	}

	
	/**
	 * Shallow copy
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Pair<K, V> clone() {
		try {
			// The clone shares the same key and value objects.
			return (Pair<K, V>)super.clone();
		} catch (CloneNotSupportedException cnse) {
			throw new RuntimeException("Clone Not Supported won't happen", cnse);
		}
	}

	
	/**
	 * Dump to a string
	 */
	@Override
	public String toString() {
		return "Key: " + m_key + " Value: " + m_value;
	}
}
