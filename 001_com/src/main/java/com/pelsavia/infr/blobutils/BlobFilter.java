package com.pelsavia.infr.blobutils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** 
 * <p>
 * <b>Class</b> <b>DESCRIPTION</b><br>
 * 
 * A utility class for BLOB nodes. This class filters BLOB nodes from a collection of BLOB nodes based on supplied search conditions.</p>
 */
public class BlobFilter {

	List<BlobNode> nodes;

	public BlobFilter(List<BlobNode> nodes) {
		this.nodes = nodes;
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Returns a {@link List} of BLOB nodes filtered by the input map of node
	 * property name, node property value key value pairs. Property values are
	 * compared ignoring case.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Parameter map must not be null.
	 * </p>
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will return the {@link List} of BLOB nodes in the order that
	 * they were read from the raw data. Will NOT include nested BLOB nodes whose
	 * properties match search criteria. Will NOT return null. Search criteria
	 * will NOT be mutated.
	 * </p>
	 * 
	 * @param theCriteria
	 *            {@link Map} of name value pairs for use by the filter method.
	 * @returns a {@link List} of BLOB nodes matching search criteria.
	 */
	public List<BlobNode> filterFor(Map<String, String> theCriteria) {
		// A node is kept only if every criterion matches; an empty map keeps all nodes.
		List<BlobNode> retVal = new LinkedList<BlobNode>();
		for (BlobNode node : nodes) {
			Iterator<Map.Entry<String, String>> entryIter = theCriteria
					.entrySet().iterator();
			boolean matches = true;
			while (entryIter.hasNext()) {
				Map.Entry<String, String> pair = entryIter.next();
				// A node missing a criterion's property never matches, since
				// equalsIgnoreCase(null) is false; a null criterion value throws.
				if (!pair.getValue().equalsIgnoreCase(
						node.getProperty(pair.getKey()))) {
					matches = false;
					break;
				}
			}
			if (matches) {
				retVal.add(node);
			}
		}
		return retVal;
	}
}
