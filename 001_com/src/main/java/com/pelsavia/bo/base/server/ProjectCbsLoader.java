/*
 * Builds CBS hierarchy holders for one project and rewrites a row set's CBS code column into full
 * hierarchy strings. The constructor loads the project's CBS rows through the CBS DAO and turns
 * each into a CBSHolder of id, code and parent id, which getCBSHolders exposes. refreshCbsCodes
 * walks every row and takes a per-project loader from the shared static m_loaders map, creating it
 * lazily. It rebuilds that loader once when a CBS id yields no hierarchy.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.common.CBSHierarchyLoader;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.server.CBS;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class ProjectCbsLoader extends CBSHierarchyLoader {

	private final CBSHolder[] cbsHolders;

	/**
	 * The array is sized to every loaded object, but a row whose getValue throws is skipped
	 * without advancing i. With 5 rows and one failure, 4 slots are filled and the last stays
	 * null.
	 */
	ProjectCbsLoader(PTransaction transaction, String projectId) {
		BusinessObject[] bos = loadBusinessObjects(transaction, projectId);
		cbsHolders = new CBSHolder[bos.length];

		int i = 0;
		for (BusinessObject bo : bos) {
			try {
				String cbsId = bo.getValue(CBSDef.FLD_CBSId).toString();
				String cbsCode = bo.getValue(CBSDef.FLD_CBSCode).toString();
				Object parentCBSObjectId = bo.getValue(CBSDef.FLD_ParentCBSObjectId); 
				String parentCBSId = parentCBSObjectId == null ? null : parentCBSObjectId.toString();

				CBSHolder holder = new CBSHolder(cbsId, cbsCode, parentCBSId);
				cbsHolders[i++] = holder;
			} catch (PhoenixException pe) {
			}
		}
	}
	
	private BusinessObject[] loadBusinessObjects(PTransaction transaction, String projectId) {
		BusinessObject[] bos = null;
		// A null projectId gives a null filter, which loads CBS rows for all projects; otherwise
		// the filter is plain concatenation such as ProjectId=42.
		String filter = projectId == null ? null : CBSDef.FLD_ProjectId + "=" + projectId; 
		try {
			bos = ServerDAOFactory.getInstance().getDAO(CBS.class).load(transaction, StrUtil.toCSV(CBS_HIERARCHY_FIELDS), filter);
		} catch (PhoenixException e) {
		}
		// A failed or empty load becomes a zero-length array, so the constructor then builds no
		// holders.
		if (bos == null)
			bos = new BusinessObject[0];
		return bos;
	}

	public static void refreshCbsCodes(PrmRowSet prs, PTransaction transaction) throws PrmRowSetException {
		// Rewinding first makes every row get processed, whatever the cursor position on entry.
		prs.beforeFirst();
		while (prs.next()) {
			String cbscodeHierarchy = "";
			String cbsId = prs.getString(CBSDef.FLD_CBSId);
			// Rows with an empty CBS id keep their existing code untouched.
			if (!StrUtil.isEmpty(cbsId)) {
				String projectId = prs.getString(CBSDef.FLD_ProjectId);
				CBSHierarchyLoader loader = getCachedLoader(transaction, projectId);

				cbscodeHierarchy = loader.getCBSHierarchy(cbsId);
				// An empty result may mean the cached loader predates this CBS, so it is replaced
				// once. If the fresh loader also finds nothing, the empty string is written.
				if (StrUtil.isEmpty(cbscodeHierarchy)) {
					// No hierarchy found: reload the cbs loader
					// for this project
					m_loaders.remove(projectId);
					loader = new ProjectCbsLoader(transaction, projectId);
					m_loaders.put(projectId, loader);
					cbscodeHierarchy = loader.getCBSHierarchy(cbsId);
				}

				prs.updateObject(CBSDef.FLD_CBSCode, cbscodeHierarchy);
			}
		}
	}

	private static CBSHierarchyLoader getCachedLoader(PTransaction transaction, String projectId) throws PrmRowSetException {
		// Loaders are shared across calls through the static map inherited from
		// CBSHierarchyLoader, one entry per project id.
		CBSHierarchyLoader loader = m_loaders.get(projectId);
		if (loader == null) {
			loader = new ProjectCbsLoader(transaction, projectId);
			m_loaders.put(projectId, loader);
		}

		return loader;
	}

	@Override
	public CBSHolder[] getCBSHolders() {
		return cbsHolders;
	}

}
