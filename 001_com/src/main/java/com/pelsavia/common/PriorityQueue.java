package com.pelsavia.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Similar to a priority heap/queue
 *
 *
 */
public class PriorityQueue implements Cloneable {
	/**
	 * Heap stored in a list but addressed 1-based through itemAt and setItemAt, so the children of
	 * position n are 2n and 2n+1 and the parent is n>>1.
	 */
	List<PriorityQueueItem> items = new ArrayList<>();

	/**
	 * Add item to PriorityQueue
	 *
	 *
	 * @param p
	 *            PriorityQueueItem
	 * @return true if the item is the new top
	 */
	public boolean push(PriorityQueueItem p) {
		int sz;

		items.add(p);
		sz = size();
		// The new item sits at the last 1-based position, which equals the size after the add.
		siftUp(sz);

		// Identity, not equals, decides whether the pushed item became the top.
		if (p == items.get(0)) {
			return true;
		}

		return false;
	}

	/**
	 * Remove top from PriorityQueue.
	 *
	 *
	 * @return PriorityQueueItem
	 */
	public PriorityQueueItem pop() {
		if (size() <= 0) {
			return null;
		}

		// siftDown moves the top to the last slot and drops the old last item into the hole; that
		// item may still be larger than its new parent, hence the siftUp below.
		int holePos = siftDown(1);

		// the popped item has been moved to the end; remove it
		PriorityQueueItem p = (PriorityQueueItem) items.remove(size() - 1);

		// With one item siftDown returns -1 and siftUp does nothing, since its loop needs a
		// position above 1.
		siftUp(holePos);

		return p;
	}

	/**
	 * Peek from PriorityQueue.
	 *
	 *
	 * @return PriorityQueueItem
	 */
	public PriorityQueueItem peek() {
		if (size() <= 0) {
			return null;
		}
		return items.get(0);
	}

	/**
	 * Remove specified Item from the PriorityQueue.
	 *
	 *
	 *
	 * @param p
	 *            PriorityQueueItem
	 */
	public void remove(PriorityQueueItem p) {
		// indexOf uses equals, so an equal but different item may be the one removed; only the
		// first match is taken.
		int pos = items.indexOf(p);
		if (pos == -1)
			return;
		// Converts the 0-based list index to the 1-based heap position.
		pos++;
		int holePos = siftDown(pos);

		items.remove(size() - 1);

		if (holePos <= size())
			siftUp(holePos);
	}

	public int size() {
		return items.size();
	}

	public void clear() {
		items.clear();
	}

	@Override
	public String toString() {
		String lineSep = System.getProperty("line.separator");
		StringBuffer sb = new StringBuffer(64);

		sb.append('{').append(lineSep);
		if (size() > 0)
			sb = appendTree(lineSep, 1, sb, 1);
		sb.append('}');
		return sb.toString();
	}

	private PriorityQueueItem itemAt(int pos) {
		return items.get(pos - 1);
	}

	private void setItemAt(PriorityQueueItem p, int pos) {
		items.set(pos - 1, p);
	}

	/**
	 * siftUp - insert an element into an almost-heap
	 */
	private int siftUp(int holePos) {
		int parent, child;
		PriorityQueueItem cObj, pObj;

		child = holePos;
		// Position 1 is the root and has no parent to compare against.
		while (child > 1) {
			cObj = itemAt(child);

			// parent = element in parent(child) = child>>1
			parent = child >> 1;
			pObj = itemAt(parent);

			int cmp = pObj.compare(cObj);

			// Ties stop here, so an item equal to its parent stays below it and equal items keep
			// no particular order.
			if (cmp >= 0) {
				// if parent(child)>=element, nothing else could be done
				break;
			}

			// put the element that was in child to parent
			// put the element that was in parent to child
			setItemAt(cObj, parent);
			setItemAt(pObj, child);

			child = parent;
		}
		return child;
	}

	/**
	 * Moves the element at popPos to the end of the heap and fills the hole by
	 * stepping down; returns the position of the last step down.
	 */
	private int siftDown(int popPos) {
		int parent, child, child1, child2;
		PriorityQueueItem cObj1, cObj2;

		int sz = size();
		// A heap of zero or one item needs no reshuffle; the caller then removes the last slot
		// directly.
		if (sz <= 1) {
			return -1;
		}
		if(popPos > sz) {
			return -1;
		}

		// We remove the item at popPos and assign it to last
		// we set the last item to first and start stepping down starting from position popPos

		PriorityQueueItem last = itemAt(sz);
		// The item being removed is parked in the last slot so the caller can drop it with one
		// remove at the end.
		setItemAt(itemAt(popPos), sz);

		// From here on the parked slot is outside the heap and is never chosen as a child.
		sz = sz - 1;

		parent = popPos;
		while (parent <= sz) {
			child1 = (parent << 1);
			child2 = child1 + 1;
			if (child2 <= sz) {
				// get both children
				cObj1 = itemAt(child1);
				cObj2 = itemAt(child2);

				int cmp = cObj1.compare(cObj2);
				// The larger child moves up; on a tie the left child wins.
				if (cmp >= 0) {
					child = child1;
				} else {
					child = child2;
				}
			} else {
				// only one child in the set range
				if (child1 <= sz) {
					child = child1;
				} else {
					break;
				}
			}

			// The hole moves down one level; the old last item fills the final hole after the
			// loop.
			setItemAt(itemAt(child), parent);
			parent = child;
		}
		setItemAt(last, parent);

		return parent;
	}

	private StringBuffer appendTree(String lineSep, int node, StringBuffer tree,
			int level) {
		int l, child;

		for (l = 0; l < level; l++) {
			tree.append('\t');
		}

		tree.append(itemAt(node)).append(lineSep);

		// Pre-order walk: each node is printed before its left then right subtree, indented one
		// tab per level.
		child = node << 1;
		if (child <= size()) {
			tree = appendTree(lineSep, child, tree, level + 1);
			child++;
			if (child <= size()) {
				tree = appendTree(lineSep, child, tree, level + 1);
			}
		}

		return tree;
	}

	@Override
	public PriorityQueue clone() {
		try {
			// The copy is shallow and shares the items list, so pushing or popping on the clone
			// also changes this queue.
			return (PriorityQueue) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new Error("Cannot clone PriorityQueue");
		}
	}

}
