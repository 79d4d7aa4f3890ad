/*
 * Works from a child-to-parent map that it keeps by reference. The constructor walks each node's
 * ancestor chain once, recording its depth and adding it to every ancestor's descendant set.
 * Queries then read these maps. LeafIterator peels the tree bottom-up from its own copy of the
 * map.
 */
package com.pelsavia.summarizer.hierarchy;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class WbsTreeHierarchy implements WbsHierarchy {
	Integer rootId;
	Map<Integer, Integer> childToParent;
	Map<Integer, Set<Integer>> subTrees;
        Map<Integer, Integer> depths;
	
    
	public WbsTreeHierarchy(Integer nodeId, Map<Integer, Integer> childToParentMap) {
		rootId = nodeId;
		childToParent = childToParentMap;
                subTrees = new HashMap<Integer, Set<Integer>>();
                depths = new HashMap<Integer, Integer>();
		
		for (Map.Entry<Integer, Integer> entry : childToParentMap.entrySet()) {
                    Integer child = entry.getKey();
		    Integer parent = entry.getValue();
                    // Depth starts at 1, so a node with a null parent has depth 1. For R, A→R and
                    // B→A, the walk from B passes A and then R, so B gets depth 3.
                    int depth = 1;
                
		    // The map must hold no cycle, or this walk never reaches null.
		    while (parent != null) {
                        // add the child to the subtree of each of its ancestors
		    	getOrCreateSubTree(parent).add(child);
                        // A parent that is not a key returns null and ends the walk, so it gets a
                        // subtree but no depth.
                        parent = childToParent.get(parent);
                        depth++;
		    } 
                    depths.put(child, depth);
		}
	}

	private Set<Integer> getOrCreateSubTree(Integer wbsId) {
		Set<Integer> subTree = subTrees.get(wbsId);
		if (subTree == null) {
			subTree = new HashSet<Integer>();
			subTree.add(wbsId);
			subTrees.put(wbsId, subTree);
		}
		return subTree;
	}

	@Override
	public Integer getRootId() {
		return rootId;
	}

	@Override
	public Iterator<Set<Integer>> leafLevelIterator() {
		return new LeafIterator();
	}

	@Override
	public Set<Integer> getSubTree(Integer wbsId) {
		Set<Integer> subTree = subTrees.get(wbsId);
		// Nodes that are no one's parent, and unknown ids, get a one-element set that is not
		// stored.
		if (subTree == null) {
			subTree = new HashSet<Integer>();
			subTree.add(wbsId);
		}	
		return Collections.unmodifiableSet(subTree);		
	}
	
	@Override
	public Integer getParent(Integer wbsId) {
		return childToParent.get(wbsId);
	}

    @Override
    public int getDepth(Integer wbsId) throws NoSuchElementException {
        Integer depth = depths.get(wbsId);
        if (depth == null) {
            // Only keys of the child-to-parent map have a depth.
            throw new NoSuchElementException("Node " + wbsId + " is not in the hierarchy for node " + rootId);
        }
        return depth;
    }
	
	public class LeafIterator implements Iterator {
		
		  /**
		   * Copying the map means taking leaves never changes the hierarchy, and each iterator
		   * runs on its own.
		   */
		  Map<Integer,Integer> remainingNodes = new HashMap<Integer,Integer>(childToParent);
		  
		  @Override
		  public boolean hasNext() {
			  return ( ! remainingNodes.isEmpty() );
		  }

		  /**
		   * remove the current leaf nodes && return a Set containing the leaf Wbs IDs
		   */
		  public Set<Integer> takeLeaves() {
				// leaf nodes are those which are children but not parents, i.e. keys to their parents
				Set<Integer> leafWbses = new HashSet<Integer>(remainingNodes.keySet());
				// For B→A, A→R and R→null, the values are {A, R, null}, so the first call returns
				// {B}, then {A}, then {R}.
				leafWbses.removeAll(remainingNodes.values());
				// only the leaf nodes are removed from the remaining nodes.
				remainingNodes.keySet().removeAll(leafWbses);
				return leafWbses;
		  }

		  @Override
		  public void remove() {
		    
		  }
		  
		  @Override
		  public Object next() {
			  // Each call returns one level and shrinks remainingNodes, so hasNext turns false
			  // once the root is taken.
			  return takeLeaves();
		  }

	}

	
}
