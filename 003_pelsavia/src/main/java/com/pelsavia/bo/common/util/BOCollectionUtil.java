package com.pelsavia.bo.common.util;

import com.pelsavia.bo.base.client.BusinessObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Utilities for operating on groups of {@link BusinessObject}s.
 */
public class BOCollectionUtil
{
    /**
     * Creates a set of {@link BusinessObject}s from an array.
     * @param bos The array of business objects to add to the set.
     * @return A set populated with the BusinessObjects from bos.
     */
    public static <T extends BusinessObject> Set<T> createBOSet(
        T[] bos)
    {
        // A null array yields an empty set, and equal objects collapse to one entry.
        Set<T> set = new HashSet<T>(bos == null ? 0 : bos.length);
        if (bos != null)
        {
            for (T bo : bos)
                set.add(bo);
        }

        return set;
    }

    /**
     * Creates a map from the value of one field to its {@link BusinessObject}.
     * @param bos The set of business objects to add to the map.
     * @param field The name of the field to get the value of for each business
     *     object.
     * @return A map containing the mapping of the value of the specified field
     *     to each business object.
     */
    public static <T extends BusinessObject> Map<String,T> createBOMap(
        Set<T> bos,
        String field)
    {
        // A null set gives an empty map.
        Map<String,T> boMap = new HashMap<String,T>(
            bos == null ? 0 : bos.size());
        if (bos != null)
        {
            // Objects that share a field value overwrite each other, so the one iterated last is
            // kept.
            for (T bo : bos)
                boMap.put(bo.getRawString(field), bo);
        }

        return boMap;
    }

    /**
     * Creates a map from the value of one field to its {@link BusinessObject}.
     * @param bos The array of business objects to add to the map.
     * @param field The name of the field to get the value of for each business
     *     object.
     * @return A map containing the mapping of the value of the specified field
     *     to each business object.
     */
    public static <T extends BusinessObject> Map<String,T> createBOMap(
        T[] bos,
        String field)
    {
        // A null array gives an empty map.
        Map<String,T> boMap = new HashMap<String,T>(bos == null ? 0 : bos.length);
        if (bos != null)
        {
            // For duplicate field values the later array element wins. For example, objects with
            // values "a", "b", "a" give two entries, with "a" mapping to the third object.
            for (T bo : bos)
                boMap.put(bo.getRawString(field), bo);
        }

        return boMap;
    }
}
