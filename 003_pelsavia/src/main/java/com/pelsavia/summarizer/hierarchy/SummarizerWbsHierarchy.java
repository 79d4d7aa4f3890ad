/*
 * The read side of a WBS tree that the summarizer uses: the root node id, subtree and parent
 * lookups, depths, and a bottom-up walk over the leaves.
 */
package com.pelsavia.summarizer.hierarchy;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public interface SummarizerWbsHierarchy
{
    Integer getNodeId();
    Iterator<Set<Integer>> getLeafWbsIdIterator();
    Set<Integer> getWbsSubTreeIds(Integer wbsId);
    Integer getParentWbs(Integer wbsId);
    /**
     * Implementations may throw for ids outside the tree.
     */
    int getDepth(Integer wbsId) throws NoSuchElementException;
}
