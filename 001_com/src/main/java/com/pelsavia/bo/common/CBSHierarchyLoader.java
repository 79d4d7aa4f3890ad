package com.pelsavia.bo.common;

import com.pelsavia.bo.schema.def.CBSDef;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Subclasses supply the CBS rows, and this class caches the id-to-path mapping and the path-to-id
 * mapping.
 */
public abstract class CBSHierarchyLoader {

	public static final String[] CBS_HIERARCHY_FIELDS = { CBSDef.FLD_CBSId, CBSDef.FLD_CBSCode,
			CBSDef.FLD_ParentCBSObjectId, CBSDef.FLD_LastUpdateDate };

	/**
	 * Weak keys let entries disappear once no other reference to the key string remains.
	 */
	protected static final Map<String, CBSHierarchyLoader> m_loaders = new WeakHashMap<String, CBSHierarchyLoader>();

	private static final String CBSCODE_PATH_DELIMETER = "~~";


	public class CBSHolder {

		private final String m_cbsId;
		private final String m_cbsCode;
		private final String m_parentCBSId;

		public CBSHolder(String cbsId, String cbsCode, String parentCBSId) {
			m_cbsId = cbsId;
			m_cbsCode = cbsCode;
			m_parentCBSId = parentCBSId;
		}

		public String getCBSId() {
			return m_cbsId;
		}

		public String getCBSCode() {
			return m_cbsCode;
		}

		public String getParentCBSId() {
			return m_parentCBSId;
		}
	}

	/**
	 * Both caches are weak-keyed, so a cached path can vanish and be rebuilt later, which gives
	 * the same result at extra cost.
	 */
	protected final Map<String, String> m_cbsId_CodeHier_Map = new WeakHashMap<String, String>();
	protected final Map<String, String> m_codeHier_CBSId_Map = new WeakHashMap<String, String>();

	protected abstract CBSHolder[] getCBSHolders();

	/**
	 * @param objectId
	 *            value of cbsId
	 * @return the CBS codes from the root down to this CBS, joined by "~~"
	 */
	public String getCBSHierarchy(String objectId) {
		String result = m_cbsId_CodeHier_Map.get(objectId);

		if (result == null) {
			List<String> cbsHierarchy = new ArrayList<String>();
			updateCBSHierarchy(objectId, cbsHierarchy);
			StringBuilder builder = new StringBuilder();
			// Codes run from root to leaf, for example root "A" with child "B" gives "A~~B".
			for (String cbsCode : cbsHierarchy) {
				if (builder.length() != 0) {
					builder.append(CBSCODE_PATH_DELIMETER);
				}
				builder.append(cbsCode);
			}
			result = builder.toString();
			// An unknown id is cached as the empty string.
			m_cbsId_CodeHier_Map.put(objectId, result);
		}

		return result;
	}

	/**
	 * Figure out the CBS ID. Not thread-friendly at all.
	 * @param hierariy - The heirarical CBS code
	 * @return The CBS ID
	 */
	public String getCBSId(String hierariy) {
		String result = m_codeHier_CBSId_Map.get(hierariy);
		// A miss rebuilds the path for every CBS, then looks again, so a path that does not exist
		// costs a full rebuild on every call.
		if (result == null) {
			// this is implies the cache hasn't been built - do expensive work.
			CBSHolder holders[] = getCBSHolders();
			for (CBSHolder h : holders) {
				String hierarchy = getCBSHierarchy(h.getCBSId());
				m_codeHier_CBSId_Map.put(hierarchy, h.getCBSId());
			}
			result = m_codeHier_CBSId_Map.get(hierariy);
		}
		return result;
	}

	private void updateCBSHierarchy(String cbsId, List<String> cbsHierarchy) {

		// Tracking visited ids stops the walk on a parent cycle, keeping the partial path built so
		// far.
		Set<String> visitedCBSIdSet = new HashSet<String>();

		CBSHolder holder = getCBSIdHolder(cbsId);
		if (holder == null) {
			// no CBS found for the id, so return...
			return;
		}

		cbsHierarchy.add(0, holder.getCBSCode());
		visitedCBSIdSet.add(holder.getCBSId());
		while (holder.getParentCBSId() != null) {
			// progress
			holder = getCBSIdHolder(holder.getParentCBSId());
			if (holder == null || visitedCBSIdSet.contains(holder.getCBSId())) {
				// parent was deleted or a cycle in hierarchy was detected, so return...
				return;
			}
			cbsHierarchy.add(0, holder.getCBSCode());
			visitedCBSIdSet.add(holder.getCBSId());
		}

		return;
	}

	/**
	 * This is a linear scan that calls getCBSHolders each time, so a full path costs one scan per
	 * level.
	 */
	private CBSHolder getCBSIdHolder(String cbsId) {
		for (CBSHolder holder : getCBSHolders()) {
			if (holder.getCBSId().equals(cbsId)) {
				return holder;
			}
		}
		return null;
	}

}
