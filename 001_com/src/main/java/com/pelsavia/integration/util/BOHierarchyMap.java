package com.pelsavia.integration.util;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The business objects of one hierarchical type (EPS, Resource, Role, codes, ...) gathered for an
 * export, each under its object id with the id of its parent. Tells which parents are still to be
 * loaded and hands the ids back parents first, so a hierarchy is written top down.
 */
public class BOHierarchyMap
{
    private final String boName;
    /**
     * Both maps share the same keys and keep insertion order, which sets the order of tops and of
     * siblings in getAllKeys.
     */
    private final Map<ObjectId, BusinessObject> values = new LinkedHashMap<ObjectId, BusinessObject>();
    private final Map<ObjectId, ObjectId> parents = new LinkedHashMap<ObjectId, ObjectId>();

    public BOHierarchyMap(String boName)
    {
        this.boName = boName;
    }

    /** Adds (or replaces) the object under its id, with the id of its parent (null for a root). */
    public void addKey(ObjectId objectId, ObjectId parentObjectId, BusinessObject value)
    {
        // Adding an id again replaces its object and parent but keeps its first position.
        values.put(objectId, value);
        parents.put(objectId, parentObjectId);
    }

    public BusinessObject getValue(ObjectId objectId)
    {
        return values.get(objectId);
    }

    /** The parent ids named by the objects in the map that are not in the map themselves. */
    public ObjectId[] getMissingParents()
    {
        // A set, so a parent named by several children is listed once.
        Set<ObjectId> missing = new LinkedHashSet<ObjectId>();
        for (ObjectId parentObjectId : parents.values())
        {
            if (parentObjectId != null && !values.containsKey(parentObjectId))
                missing.add(parentObjectId);
        }
        return missing.toArray(new ObjectId[missing.size()]);
    }

    /** The objects whose parent is named but not in the map. */
    public ObjectId[] getOrphans()
    {
        List<ObjectId> orphans = new ArrayList<ObjectId>();
        for (Map.Entry<ObjectId, ObjectId> entry : parents.entrySet())
        {
            // Example: B names parent A, and A was never added, so B is returned.
            if (entry.getValue() != null && !values.containsKey(entry.getValue()))
                orphans.add(entry.getKey());
        }
        return orphans.toArray(new ObjectId[orphans.size()]);
    }

    /**
     * All ids in the map, each parent before its children: the tops (no parent, or a parent not in
     * the map) in the order they were added, each followed by its subtree.
     */
    public ObjectId[] getAllKeys()
    {
        Map<ObjectId, List<ObjectId>> children = new LinkedHashMap<ObjectId, List<ObjectId>>();
        List<ObjectId> tops = new ArrayList<ObjectId>();
        for (Map.Entry<ObjectId, ObjectId> entry : parents.entrySet())
        {
            ObjectId parentObjectId = entry.getValue();
            // A parent outside the map makes the id a top, so orphans are still returned, in the
            // order they were added.
            if (parentObjectId == null || !values.containsKey(parentObjectId))
            {
                tops.add(entry.getKey());
            }
            else
            {
                List<ObjectId> list = children.get(parentObjectId);
                if (list == null)
                {
                    list = new ArrayList<ObjectId>();
                    children.put(parentObjectId, list);
                }
                list.add(entry.getKey());
            }
        }

        // Example: A (root), C (parent B), B (parent A) added in that order come out as A, B, C.
        List<ObjectId> ordered = new ArrayList<ObjectId>(values.size());
        Set<ObjectId> done = new HashSet<ObjectId>();
        for (ObjectId top : tops)
            addSubtree(top, children, ordered, done);
        // Ids on a parent cycle have no top above them; they follow in the order they were added.
        for (ObjectId objectId : values.keySet())
            addSubtree(objectId, children, ordered, done);
        return ordered.toArray(new ObjectId[ordered.size()]);
    }

    private static void addSubtree(ObjectId objectId, Map<ObjectId, List<ObjectId>> children,
                                   List<ObjectId> ordered, Set<ObjectId> done)
    {
        // Each id is emitted once, even when a cycle or the second pass reaches it again.
        if (!done.add(objectId))
            return;
        ordered.add(objectId);
        List<ObjectId> list = children.get(objectId);
        if (list != null)
        {
            for (ObjectId child : list)
                addSubtree(child, children, ordered, done);
        }
    }

    @Override
    public String toString()
    {
        return boName + " hierarchy of " + values.size();
    }
}
