package com.pelsavia.bo.common.util;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.RemoteDataStore;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Utility class to deal with hierarchal business object sets.
 */
public class BOHierarchyUtil
{
    /**
     * Returns retrieved hierarchal business objects as a Map, where the 
     * specified rootBOCls provides for the "key" and the nodeBOCls provides
     * for the set of values.
     *
     * @param dataStore A fully loaded in-memory store of both root and node 
     *   related business objects
     * @param rootBOCls the class object for root business objects
     * @param nodeBOCls the class object for node business objects
     * @param rootFieldName String field name of a root business object
     * @param nodeFieldName String field name of a node business object
     *
     * @return a Map of hierarchal business objects. The key is the root
     * business object field value (rootFieldValue) and the value is the set
     * of node business objects whose node field value equals that key, in
     * the order of the node business object set.
     */
    public static <R extends BusinessObject, N extends BusinessObject> Map<String, Set<N>> getHierarchalBusinessObjects(
            RemoteDataStore dataStore, Class<R> rootBOCls, Class<N> nodeBOCls, String rootFieldName, String nodeFieldName)
    {
        // dataStore must be non-null. Both sets come from the store as loaded, with no further
        // query.
        Set<R> roots = dataStore.getBusinessObjects(rootBOCls);
        Set<N> nodes = dataStore.getBusinessObjects(nodeBOCls);

        Map<String, R> rootMap = new HashMap<String, R>();
        Map<String, Set<N>> hierMap = new HashMap<String, Set<N>>();
        
        for (R root : roots)
        {
            String rootKey = root.getFieldValue(rootFieldName);
            // Roots with equal key values collapse into one entry, but only key membership is used
            // below, so this loses no nodes.
            rootMap.put(rootKey, root);
        }

        for (N node : nodes)
        {
            String parentKey = node.getFieldValue(nodeFieldName);
            // Nodes whose parent key matches no root are dropped. Roots with no nodes get no entry
            // at all, not an empty set.
            if (rootMap.containsKey(parentKey))
            {
                Set<N> nodeValues = hierMap.get(parentKey);
                if (nodeValues == null)
                {
                    // LinkedHashSet keeps the nodes in the iteration order of the node set.
                    nodeValues = new LinkedHashSet<N>();
                    hierMap.put(parentKey, nodeValues);
                }
                nodeValues.add(node);
            }
        }

        return hierMap;
    }
    
    /**
     * Returns the root business objects within a set of business objects
     *
     * @param rootBusinessObjects <code>Set</code> of business objects of a hierarchy
     * @param rootFieldName the field name which is used to differentiate the root
     *                business objects 
     *
     * @return <code>Set</code> of business objects that are root
     * 
     */
    public static <R extends BusinessObject> Set<R> getRootBusinessObjects(Set<R> rootBusinessObjects, 
                                                                            String  rootFieldName)
    {
        // Null input gives null, unlike the empty set returned when no roots are found.
        if (rootBusinessObjects == null ) return null;
        Set<R> rootValues = new LinkedHashSet<R>();

        for (R rootBusinessObject : rootBusinessObjects)
        {
            String rootKeyValue = rootBusinessObject.getFieldValue(rootFieldName);
            // A root is an object whose parent field is null or the empty string. Input order is
            // kept.
            if (rootKeyValue == null || rootKeyValue.length() == 0)
            {
                rootValues.add(rootBusinessObject);
            }
        }
        return rootValues;
    }

}
