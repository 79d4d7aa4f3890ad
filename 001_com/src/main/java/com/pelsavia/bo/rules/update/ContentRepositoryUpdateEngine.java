package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;

import java.io.IOException;
import java.sql.Types;
import java.util.List;
import java.util.Map;

/**
 * Update engine that works with the Content Repository.
 */
public class ContentRepositoryUpdateEngine extends BOUpdateProcessor
{
	/**
	 * Standard constructor.
	 */
	public ContentRepositoryUpdateEngine(PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * @return new instance of CRSessionTO populated with values from this objects transaction.
	 */
	protected CRSessionTO createSession()
			throws PhoenixException
	{
		CRSessionTO crSession = new CRSessionTO();
		// The session carries the transaction's user and database; the password is set empty.
		crSession.setUserId(getPTransaction().getUserId().toString());
		crSession.setLoginName(getLoginName());
		crSession.setPassword("");
		crSession.setDbId(getPTransaction().getDBID());
		return crSession;
	}

	/**
	 * @return login name for user contained in this objects transaction.
	 */
	protected String getLoginName()
			throws PhoenixException
	{
		ObjectId userId = getPTransaction().getUserId();
		// Assumes the transaction's user exists, since a null result would fail on getUserName.
		User currUser = (User) ServerDAOFactory.getInstance().getDAO(User.class).load(getPTransaction(), "UserName,UserId", userId);
		return currUser.getUserName();
	}

	/**
	 * Add all workgroup activity documents using content repository.
	 *
	 * @param projectId project id
	 * @param workgroupId workgroup id
	 * @param activityDocMap documents per activity id
	 * @throws PhoenixException
	 */
	protected void addWorkgroupActivityDocuments(String projectId, Integer workgroupId, Map<Integer, List<String>> activityDocMap)
			throws PhoenixException
	{
		try
		{
			ContentManagement cm = ContentManagementFactory.getContentManagement();
			String projectName = getProjectName(projectId);
			List<CRFolderTO> actUuidInformation = cm.addActivityWorkgroupDocuments(createSession(),
					Integer.valueOf(projectId), projectName, workgroupId, activityDocMap);

			// Each folder returned by the repository stores its UUID on the matching
			// activity/workgroup row, linking that row to its document folder.
			String sqlUpdate = "update taskwksp set cr_external_key = ?" + " where task_id = ?" + " and workspace_id = ?";
			int[] bindParamTypes = new int[]{Types.VARCHAR, Types.INTEGER, Types.INTEGER};
			for (CRFolderTO actUuid : actUuidInformation)
			{
				Object[] bindParams = new Object[]{
						actUuid.getUuid(),
						actUuid.getActivityId(),
						actUuid.getWorkgroupId()};
				// One update runs per returned folder; an empty list writes nothing.
				this.executeUpdate(sqlUpdate, bindParamTypes, bindParams);
			}
		}
		catch (ContentRepositoryException e)
		{
			throw new PhoenixException("Content Repository error handling Workgroup Activity Documents", e);
		}
	}

	/**
	 * @param projectId project id
	 * @return name of the project's root WBS node, or null if none is found.
	 * @throws PhoenixException
	 */
	private String getProjectName(String projectId)
			throws PhoenixException
	{
		try
		{
			// Only the project's root node (proj_node_flag 'Y') supplies the name; the first
			// non-null short name is used.
			PrmRowSet wbs = executeSelect("select wbs_short_name from projwbs where proj_id = ? and proj_node_flag = 'Y'", new PrmBindParam[]{new PrmBindParam(
					Types.INTEGER, Integer.valueOf(projectId))});
			wbs.beforeFirst();
			while (wbs.next())
			{
				String projectName = wbs.getString(1);
				if (projectName != null)
				{
					return projectName;
				}
			}
		}
		catch (IOException e)
		{
			throw new PhoenixException("Communication exception handling Workgroup Activity Documents, projectId : "
					+ projectId, e);
		}
		catch (PrmRowSetException e)
		{
			throw new PhoenixException("Database exception handling Workgroup Activity Documents", e);
		}
		// Returns null when no root node has a name, and that null is still passed to the content
		// repository.
		return null;
	}
}
