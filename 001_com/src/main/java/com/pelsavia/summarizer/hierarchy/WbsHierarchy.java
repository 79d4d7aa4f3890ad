/*
 * Read-only view of a WBS tree: its root, parents, depths, subtrees and bottom-up leaf levels.
 */
package com.pelsavia.summarizer.hierarchy;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public interface WbsHierarchy {
    Integer getRootId();
    Iterator<Set<Integer>> leafLevelIterator();
    Set<Integer> getSubTree(Integer wbsId);
    Integer getParent(Integer wbsId);
    int getDepth(Integer wbsId) throws NoSuchElementException;
}
