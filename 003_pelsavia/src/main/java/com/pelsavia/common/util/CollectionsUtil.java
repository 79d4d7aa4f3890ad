package com.pelsavia.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Small helpers for collections and maps.
 */
public final class CollectionsUtil
{
    private CollectionsUtil()
    {
    }

    /**
     * @return true for a null or empty collection
     */
    public static boolean isEmpty(Collection<?> collection)
    {
        return collection == null || collection.isEmpty();
    }

    /**
     * @return true for a null or empty map
     */
    public static boolean isEmpty(Map<?, ?> map)
    {
        return map == null || map.isEmpty();
    }

    /**
     * @return the values of the collection as an int array, in iteration order
     */
    public static int[] toPrimitiveIntArray(Collection<Integer> values)
    {
        // A null collection or a null element throws NullPointerException.
        int[] result = new int[values.size()];
        int i = 0;
        for (Integer value : values)
        {
            result[i++] = value.intValue();
        }
        return result;
    }

    /**
     * @return the elements of both lists, each once, those of the first list first
     */
    public static <T> List<T> union(List<T> first, List<T> second)
    {
        // Duplicates are dropped by equals, keeping the first position: [a, b] and [b, c] give [a,
        // b, c]. A null list counts as empty.
        LinkedHashSet<T> all = new LinkedHashSet<T>();
        if (first != null)
        {
            all.addAll(first);
        }
        if (second != null)
        {
            all.addAll(second);
        }
        return new ArrayList<T>(all);
    }

    /**
     * Returns the value of the key; when the map has none, a new empty instance of the
     * prototype's class is put under the key and returned.
     *
     * @param prototype an object of the class to create (it needs a public no-argument constructor)
     */
    @SuppressWarnings("unchecked")
    public static <K, V> V ensureFromMap(Map<K, V> map, K key, V prototype)
    {
        // A key mapped to null counts as absent and gets a new value.
        V value = map.get(key);
        if (value == null)
        {
            try
            {
                // The constructor must be accessible; a private or missing no-argument constructor
                // ends in IllegalArgumentException.
                value = (V) prototype.getClass().getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalArgumentException("Cannot create a " + prototype.getClass().getName(), e);
            }
            map.put(key, value);
        }
        return value;
    }
}
