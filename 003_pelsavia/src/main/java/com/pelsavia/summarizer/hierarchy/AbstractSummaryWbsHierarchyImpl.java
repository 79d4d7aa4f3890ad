/*
 * Holds a tree of WBS ids, given as a child-to-parent map, and precomputes from it the subtree id
 * set and the depth of each node. The constructor walks every child's chain of ancestors once and
 * adds the child to each ancestor's subtree set. The query methods then answer from those maps.
 * The inner iterator works on a copy of the map and peels the tree from the bottom, returning the
 * current leaves on each call.
 */
package com.pelsavia.summarizer.hierarchy;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class AbstractSummaryWbsHierarchyImpl implements SummarizerWbsHierarchy
{
    Integer m_nodeId;
    Map<Integer, Integer> m_childToParentMap;
    /**
     * Each set includes its own root id. Only ids that are some child's parent get an entry here.
     */
    Map<Integer, Set<Integer>> m_subTreeIdMap;   
    Map<Integer, Integer> m_depthMap;
    
    public AbstractSummaryWbsHierarchyImpl(Integer nodeId, Map<Integer, Integer> childToParentMap)
    {
        this.m_nodeId = nodeId;
        this.m_childToParentMap = childToParentMap;
        this.m_subTreeIdMap = new HashMap<Integer, Set<Integer>>();
        this.m_depthMap = new HashMap<Integer, Integer>();
        
        for(Map.Entry<Integer, Integer> entry : childToParentMap.entrySet()) {
            Integer child = entry.getKey();
            Integer parent = entry.getValue();
            // Depth counts the child itself plus each ancestor. Example: with 5->3 and 3->null,
            // node 5 is added to the subtree of 3 and gets depth 2, and node 3 gets depth 1.
            int depth = 1;

            while(parent != null) {
                getSubTree(parent).add(child);
                // A parent missing from the map ends the walk like a null one, so it gets a
                // subtree entry but no depth; the map must have no cycles for this walk to end.
                parent = m_childToParentMap.get(parent);
                depth++;
            }
            
            m_depthMap.put(child, depth);
        }
    }
    
    /**
     * Creates the set lazily, seeded with the id itself, and stores it so that later calls add to
     * the same set.
     */
    private Set<Integer> getSubTree(Integer wbsId) {
        Set<Integer> subTree = m_subTreeIdMap.get(wbsId);
        if(subTree == null) {
            subTree = new HashSet<Integer>();
            subTree.add(wbsId);
            m_subTreeIdMap.put(wbsId, subTree);
        }
        return subTree;
    }

    public Integer getNodeId()
    {
        return m_nodeId;
    }

    public Iterator<Set<Integer>> getLeafWbsIdIterator()
    {
        return new P7WbsHierarchyIterator();
    }

    public Set<Integer> getWbsSubTreeIds(Integer wbsId)
    {
        // Ids with no stored subtree, such as leaves or unknown ids, get a fresh one-element set.
        // The result is a read-only view, so the stored sets cannot be changed through it.
        Set<Integer> subTree = m_subTreeIdMap.get(wbsId);
        if(subTree == null) {
            subTree = new HashSet<Integer>();
            subTree.add(wbsId);
        }

        return Collections.unmodifiableSet(subTree);
    }

    public Integer getParentWbs(Integer wbsId)
    {
        return m_childToParentMap.get(wbsId);
    }

    public int getDepth(Integer wbsId)
    {
        // Only keys of the child-to-parent map have a depth, so any other id throws.
        Integer depth = m_depthMap.get(wbsId);
        
        if(depth == null) {
            throw new NoSuchElementException("Node " + wbsId + " is not in the hierarchy for node " + m_nodeId);
        }
        
        return depth;
    }
    
    public class P7WbsHierarchyIterator implements Iterator<Set<Integer>>
    {
        Map<Integer, Integer> curChildToParentMap;
        
        public P7WbsHierarchyIterator() {
            // Copying keeps the hierarchy's own map intact while next() removes entries.
            curChildToParentMap = new HashMap<Integer, Integer>(m_childToParentMap);
        }

        public boolean hasNext()
        {
            return !curChildToParentMap.isEmpty();
        }

        public Set<Integer> next()
        {            
            // Leaves are keys that are no remaining node's parent. Example: with 5->3, 3->1 and
            // 1->null, successive calls return {5}, then {3}, then {1}, after which hasNext is
            // false.
            Set<Integer> leafWbses = new HashSet<Integer>(curChildToParentMap.keySet());
            leafWbses.removeAll(curChildToParentMap.values());
            
            // Drop this level's leaves so the next call yields the level above them.
            curChildToParentMap.keySet().removeAll(leafWbses);
            
            return leafWbses;
        }

        /**
         * Calls are ignored; entries leave the copy only through next().
         */
        public void remove()
        {
        }
    }

    @Override
    public String toString()
    {
        return "NodeId: " + m_nodeId + " ChildToParentMap: " + m_childToParentMap;
    }
    
}
