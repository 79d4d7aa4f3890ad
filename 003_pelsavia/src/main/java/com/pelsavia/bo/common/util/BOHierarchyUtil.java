package com.pelsavia.bo.common.util;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.RemoteDataStore;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The BOHierarchyUtil class contains static utility methods for reorganising business
 * object instances into hierarchies.
 */
public class BOHierarchyUtil
{

    /**
     * Groups the instances of {@code nodeBOCls} under the instances of
     * {@code rootBOCls} held in the store. The value of {@code nodeFieldName} of
     * each node is matched against the value of {@code rootFieldName} of the roots;
     * nodes whose value matches no root are ignored.
     * 
     * @param <R> The type of business objects representing the root of the hierarchy.
     * @param <N> The type of business objects representing the nodes of the hierarchy.
     * @param store A RemoteDataStore instance which contains the business object
     * instances of the root and node types.
     * @param rootBOCls
     * @param nodeBOCls
     * @param rootFieldName
     * @param nodeFieldName
     *
     * @return A Map from each root key value to the set of nodes under it.
     */
    public static <R extends BusinessObject, N extends BusinessObject> Map<String, Set<N>> getHierarchalBusinessObjects(
            final RemoteDataStore store, Class<R> rootBOCls,
            Class<N> nodeBOCls, String rootFieldName, String nodeFieldName)
    {
        Set<R> roots = store.getBusinessObjects(rootBOCls);
        Set<N> nodes = store.getBusinessObjects(nodeBOCls);

        Map<String, R> rootMap = new HashMap<String, R>(roots.size());
        Map<String, Set<N>> hierMap = new HashMap<String, Set<N>>();

        for (R root : roots) 
        {
            String rootKey = SafeBOGetter.getFieldValue(root, rootFieldName);
            // Roots with equal key values collapse to one entry. Only the key set is used
            // afterwards, and the root objects themselves are never returned.
            rootMap.put(rootKey, root);
        }

        for (N node : nodes) 
        {
            String parentKey = SafeBOGetter.getFieldValue(node, nodeFieldName);
            // Nodes whose parent key matches no root are dropped.
            if (rootMap.containsKey(parentKey)) 
            {
                Set<N> nodeValues = hierMap.get(parentKey);
                if (nodeValues == null) 
                {
                    // LinkedHashSet keeps the nodes under each root in the order the store
                    // returned them.
                    nodeValues = new LinkedHashSet<N>();
                    hierMap.put(parentKey, nodeValues);
                }
                nodeValues.add(node);
            }
        }

        // Roots with no matching node get no entry, so a lookup by such a root key returns null
        // rather than an empty set.
        return hierMap;
    }


    /**
     * Collects the business objects whose {@code rootFieldName} value is null or
     * empty, i.e. the roots of the hierarchy.
     *
     * @param rootBusinessObjects the collection of business objects included in
     * the hierarchy.  The collection does not need to be sorted.
     * @param rootFieldName the name of the field holding the parent key.
     *
     * @return Set of root <code>BusinessObject</code>s, or null if
     * rootBusinessObjects is null.
     */
    public static <R extends BusinessObject> Set<R> getRootBusinessObjects (
            final Set<R>  rootBusinessObjects,
            final String  rootFieldName)
    {

        // A null input yields null rather than an empty set, while an empty input yields an empty
        // set.
        if (rootBusinessObjects == null) 
        {
            return null;
        }

        // Keeps the input's iteration order.
        Set<R> rootValues = new LinkedHashSet<R>();
        for (R rootBusinessObject : rootBusinessObjects) 
        {
            String rootKeyValue = SafeBOGetter.getFieldValue(rootBusinessObject, rootFieldName);
            // A null key value and an empty one both mark a root.
            if (rootKeyValue == null || rootKeyValue.length() == 0) 
            {
                rootValues.add(rootBusinessObject);
            }
        }

        return rootValues;
    }

}
