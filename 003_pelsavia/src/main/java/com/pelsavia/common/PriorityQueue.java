package com.pelsavia.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A binary heap in m_queue, using 1-based positions through get and put. An item whose compare()
 * with a child is >= 0 stays above it, so index 0 holds the top.
 */
public class PriorityQueue implements Cloneable {
	// A binary heap priority queue stored in a list.
	List<PriorityQueueItem> m_queue = new ArrayList<PriorityQueueItem>();
	
	
	/**
	 * Push a value. Returns true if the value was pushed to the top of the queue, otherwise false.
	 */
	public boolean push( PriorityQueueItem p ) {
		m_queue.add( p );
		// The new item starts at the last 1-based position and sifts up.
		pushheap( size() );
		
		
		// This is a reference comparison, so it is true only if this exact object reached the top.
		return p == m_queue.get( 0 );
	}
	
	
	/**
	 * Pop the top item
	 */
	public PriorityQueueItem pop() {
		if (size() <= 0)
			return null;

		// popheap moves the top item to the last slot and walks the hole down to a leaf. With one
		// item it returns -1, and only the remove below has an effect.
		int holePos = popheap( 1 );
		
		// Now swap the value into the open spot and reheap.
		PriorityQueueItem p = m_queue.remove( size() - 1 );
		// The former last item now sits at that leaf and may have to rise. pushheap(-1) does
		// nothing.
		pushheap( holePos );
		
		return p;
	}
	
	
	/**
	 * Get the top most value.
	 * 
	 * @return PriorityQueueItem - the top most item
	 */
	public PriorityQueueItem peek(){
		if ( size() <= 0 )
			return null;
		
		return m_queue.get( 0 );
	}
	
	
	/**
	 * Remove an arbitrary value.
	 */
	public void remove( PriorityQueueItem p ) {
		// Find the location of the value.
		int pos = m_queue.indexOf( p );
		// indexOf matches by equals(), so an equal but different item may be removed.
		if ( pos == -1 )
			return;
		pos++;	// Heap indices are one based.

		// Pop off the item.
		int holePos = popheap( pos );
		
		// Now push the end value into the hole and reheap.
		m_queue.remove( size() - 1 );
		// When the removed item was already last, the hole position is beyond the shortened list
		// and no sift is done.
		if ( holePos <= size() )
			pushheap( holePos );
	}
	
	
	/**
	 * Get the size of the queue.
	 */
	public int size() {
		return m_queue.size();
	}


	/**
	 * Clear the queue.
	 */
	public void clear() {
		m_queue.clear();
	}


	/**
	 * Dump the entire queue to a string in the form of a
	 * tree. The left child represents the left subtree. The
	 * right child is the right subtree.
	 */
	@Override
	public String toString() {
		String lineSep = System.getProperty( "line.separator" );
		StringBuffer sb = new StringBuffer( 64 );
		
		sb.append( '{' ).append( lineSep );
		if ( size() > 0 )
			sb = toTreeString( lineSep, 1, sb, 1 );
		sb.append( '}' );
		
		return sb.toString();
	}
	
	
	/**
	 * Get the value at the pos.
	 */
	private PriorityQueueItem get( int pos ) {
		return m_queue.get( pos - 1 );
	}
	
	
	/**
	 * Set the given value at the pos.
	 */
	private void put( PriorityQueueItem p, int pos ) {
		m_queue.set( pos - 1, p );
	}
	
	
	/**
	 * Push an element into the tree, and heapify it.
	 * Start at the leaf and go up. 
	 */
	private int pushheap( int holePos ) {
		int child = holePos;
		
		while (child > 1) {
			PriorityQueueItem cObj = get( child );
			int parent = child >> 1;
			PriorityQueueItem pObj = get( parent );
			
			// Ties do not swap, so equal items keep their order relative to the parent.
			int cmp = pObj.compare( cObj );
			
			// Are we still a heap?
			if (cmp >= 0)
				break;
			
			// Swap the two values.
			put( cObj, parent );
			put( pObj, child );
			child = parent;
		}

		return child;
	}
	
	
	/**
	 * Remove the element at popPos and
	 * heapify the resulting tree.
	 * Start at the top and go down.
	 */
	private int popheap( int popPos ) {
		int sz = size();
		
		if (sz <= 1)
			return -1;

		if (popPos > sz)
			return -1;
		
		// Pop off the item at pos, and move the
		// item at the end into the hole.
		PriorityQueueItem last = get( sz );
		put( get( popPos ), sz );
		sz--;
		
		// The top value is now floating. Swap it down until
		// we reach a leaf.
		int parent = popPos;
		// The hole moves down without comparing against the saved last item. Callers sift that
		// item up afterwards.
		while (parent <= sz) {
			// Get the children.
			int child1 = parent << 1;
			int child2 = child1 + 1;
			int child;
			
			if (child2 <= sz) {
				// Pick the child that belongs higher in the heap.
				PriorityQueueItem c1Obj = get( child1 );
				PriorityQueueItem c2Obj = get( child2 );
				
				int cmp = c1Obj.compare( c2Obj );
				
				// On a tie the left child is chosen.
				child = (cmp >= 0) ? child1 : child2;
			}
			else {
				if (child1 > sz)
					break;
				
				child = child1;
			}
			
			// Swap the two values.
			put( get( child ), parent );
			parent = child;
		}
		
		put( last, parent );
		
		return parent;
	}
	

	/**
	 * Build a stringbuf representiong the heap.
	 */
	private StringBuffer toTreeString( String lineSep, int node, StringBuffer tree, int level ) {
		
		for (int l = 0; l < level; l++)
			tree.append( '\t' );
		// Pre-order output, with each level indented by one more tab.
		tree.append( get( node ) ).append( lineSep );
	
		int child = node << 1;
		if (child <= size()) {
			tree = toTreeString( lineSep, child, tree, level + 1 );
			
			child++;
			if (child <= size())
				tree = toTreeString( lineSep, child, tree, level + 1 );
		}
		
		return tree;
	}
	
    /**
	 * Create a clone of the original.
	 */
	@Override
	public PriorityQueue clone() {
		PriorityQueue q = null;
        try {
          q = (PriorityQueue) super.clone();
          // The clone gets its own list but shares the item objects. If cloning fails, null is
          // returned.
          q.m_queue = new ArrayList<PriorityQueueItem>( m_queue );
        } catch ( CloneNotSupportedException e ) {
          System.err.println( "Cannot clone PriorityQueue" );
          e.printStackTrace();
        }
        
        return q;
	}
}
