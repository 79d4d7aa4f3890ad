/*
 * Builds the project node list for the signed-in approver's timesheet delegate tree. load creates
 * a session from the properties and loads the current user. It then queries projects filtered by
 * type, status, an optional name prefix and, for non super users, OBS membership, capped at the
 * user's tree row limit. Projects pass only where the privilege handler grants privilege "16".
 * Their delegate rows for this approver are loaded in one query, and one PmDelegateNode is built
 * per project. Nodes with a delegate come first, and the list is stored on the data store under
 * pmDelegateNodes.
 */
package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.TimesheetDelegate;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * DataLoader to load all Pm Delegate info to the tree
 * 
 */
public class PmDelegateDataLoader extends AbstractRemoteDataLoader {

	private static final long serialVersionUID = -7477735803062438917L;
	/**
	 * Supplies the session settings and the optional pmDelegateSearchString entry.
	 */
	private final Properties m_properties;

	public PmDelegateDataLoader(Properties properties) {
		this.m_properties = properties;
	}

	@Override
	public RemoteDataStore load() throws RemoteDataException {
		PSessionCommands session = DataLoaderSessionCreator
				.createSession(m_properties);
		DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
		PRequestOptions options;
		StringBuilder sFilter;

		try {
			// May be absent; null or blank text adds no name filter.
			String searchString = (String) this.m_properties
					.get("pmDelegateSearchString");

			User currentUser = loadUser(session, dataStore);

			// Paging caps the project rows at the user's MaxRowsInTrees value; a non-numeric value
			// raises NumberFormatException, which the PhoenixException handler below does not
			// catch.
			options = new PRequestOptions(
					PRequestOptionItem.PAGING_PARAM,
					new BlindPagingParam(null, Integer.parseInt(currentUser
							.getValue(UserDef.FLD_MaxRowsInTrees)), true));

			// Bind order must match the placeholders: project type first, then the four excluded
			// status codes.
			options.addBindParam(Types.VARCHAR, ProjwbsType.PROJECT.toString());
			options.addBindParam(Types.VARCHAR, StatusCode.WHAT_IF.toString());
			options.addBindParam(Types.VARCHAR, StatusCode.REQUESTED.toString());
			options.addBindParam(Types.VARCHAR, StatusCode.INACTIVE.toString());
			options.addBindParam(Types.VARCHAR, StatusCode.PLANNED.toString());

			sFilter = new StringBuilder("ProjwbsType = ? AND StatusCode <> ? ");
			sFilter.append("AND StatusCode <> ? AND StatusCode <> ? AND StatusCode <> ?");

			// The search parameter is bound after the five fixed ones because its placeholder
			// follows them in the filter text.
			if ((searchString != null) && (searchString.trim().length() > 0)) {
				sFilter.append(" AND UpperName like upper(?) ");
				sFilter.append(" {escape '\\'} ");
				// The text passes through escapeStringForLike and gets a trailing %, making a
				// prefix match: "ab" binds as "ab%", upper-cased by the SQL before comparing with
				// UpperName.
				options.addBindParam(Types.VARCHAR, SQLStatementUtil
						.escapeStringForLike(searchString)
						+ "%");
			}

			boolean isSuperUser = Boolean.parseBoolean(currentUser
					.getValue(UserDef.FLD_IsAdminSuperUser));
			// Non super users only see projects linked to an OBS they belong to; their user id is
			// written into the subquery text.
			if (!isSuperUser) {
				// add obs privilege if user isn't an admin super user
				sFilter.append(" AND ProjectId in ");
				sFilter
						.append("(select proj_id from userobs, obsproj where userobs.OBS_ID = obsproj.OBS_ID and userobs.user_id = ");
				sFilter.append(session.getUserId());
				sFilter.append(')');
			}
			// ORDER BY goes last so it follows every appended condition.
			sFilter.append(" order by UpperName");

			// Get all projects that match the criteria
			Projwbs[] projwbs = ClientDAOFactory.getInstance()
					.getDAO(Projwbs.class)
					.load(
							session,
							StrUtil.toCSV(new String[] {
									ProjwbsDef.FLD_ProjectId,
									ProjwbsDef.FLD_WbsId,
									ProjwbsDef.FLD_ShortName,
									ProjwbsDef.FLD_Name }),
							sFilter.toString(), options, null);

			Set<String> projIdsWithAccess = new HashSet<String>();
			// Being a HashSet, this drops the name order from the query, so node order within each
			// group follows set iteration.
			Set<Projwbs> projectsWithAccess = new HashSet<Projwbs>();
			PrivilegeHdlr handler = PrivilegeHdlrFactory.getPrivilegeHdlr();
			// filter out the projects that the approver doesn't have access to
			for (Projwbs projwb : projwbs) {
				// Privilege is checked per project by its WBS id; projects that fail are left out
				// of both sets.
				if (handler
						.userHasPrivOnProject(
								session.getRequest(),
								projwb.getRawString(ProjwbsDef.FLD_WbsId),
								"16")) {
					projIdsWithAccess.add(projwb
							.getRawString(ProjwbsDef.FLD_ProjectId));
					projectsWithAccess.add(projwb);
				}
			}

			// Get all delegates related to the projects that current approver has access to
			Map<String, TimesheetDelegate> projIdToDelegate = new HashMap<String, TimesheetDelegate>();
			// With no accessible projects the delegate query is skipped, so every node ends up
			// without a delegate.
			if (projIdsWithAccess.size() > 0) {
				StringBuilder delegateFilter = new StringBuilder(
						"ApproverUserId=? AND ");
				// The ProjectId condition is built from the accessible ids; the approver's user id
				// is the only bound parameter.
				delegateFilter.append(SQLStatementUtil.getKeyORClause(
						"ProjectId", projIdsWithAccess));
				delegateFilter.append(" Order by ProjectId");
				PRequestOptions options1 = new PRequestOptions();
				options1.addBindParam(Types.INTEGER, Integer.valueOf(session.getUserId()));
				TimesheetDelegate[] tsDelegates = ClientDAOFactory
						.getInstance()
						.getDAO(TimesheetDelegate.class)
						.load(
								session,
								StrUtil.toCSV(new String[] {
										TimesheetDelegateDef.FLD_TimesheetDelegateId,
										TimesheetDelegateDef.FLD_DelegateUserId,
										TimesheetDelegateDef.FLD_ProjectId,
										TimesheetDelegateDef.FLD_DelegateUserName,
										TimesheetDelegateDef.FLD_DelegateUserEmail,
										TimesheetDelegateDef.FLD_ActiveFlag }),
								delegateFilter.toString(), options1, null);

				// add delegate to tree only when it's assigned to the project with the current approver
				for (TimesheetDelegate tsDelegate : tsDelegates) {
					// Keyed by project id; if a project has several delegate rows for this
					// approver, the last one loaded replaces the earlier ones.
					projIdToDelegate.put(tsDelegate
							.getRawString(TimesheetDelegateDef.FLD_ProjectId),
							tsDelegate);
				}
			}

			List<PmDelegateNode> delegateNodes = new ArrayList<PmDelegateNode>();
			List<PmDelegateNode> delegateNodesWithAssignment = new ArrayList<PmDelegateNode>();
			// create the nodes for the tree
			for (Projwbs project : projectsWithAccess) {
				String projectId = project
						.getRawString(ProjwbsDef.FLD_ProjectId);
				TimesheetDelegate delegate = projIdToDelegate.get(projectId);
				// Projects without a delegate get an inactive flag and empty strings rather than
				// nulls.
				Boolean activeFlag = Boolean.FALSE;
				String delegateId = "", delegateUserId = "", delegateUserName = "", delegateUserEmail = "";
				if (delegate != null) {
					activeFlag = Boolean.valueOf(delegate
							.getValue(TimesheetDelegateDef.FLD_ActiveFlag));
					delegateId = delegate
							.getRawString(TimesheetDelegateDef.FLD_TimesheetDelegateId);
					delegateUserId = delegate
							.getRawString(TimesheetDelegateDef.FLD_DelegateUserId);
					delegateUserName = delegate
							.getRawString(TimesheetDelegateDef.FLD_DelegateUserName);
					delegateUserEmail = delegate
							.getValue(TimesheetDelegateDef.FLD_DelegateUserEmail);
				}
				PmDelegateNode node = new PmDelegateNode();
				node.setActive(activeFlag);
				node.setDelegateId(delegateId);
				node.setDelegateUserId(delegateUserId);
				node.setDelegateName(delegateUserName);
				node.setEmailAddress(delegateUserEmail);
				node.setProjectId(projectId);
				node.setProjectShortName(project
						.getRawString(ProjwbsDef.FLD_ShortName));
				node.setProjectName(project
						.getRawString(ProjwbsDef.FLD_Name));

				// put node with assignment first
				if (delegate != null) {
					delegateNodesWithAssignment.add(node);
				} else {
					delegateNodes.add(node);
				}
			}
			// Appending the unassigned nodes after the assigned ones puts delegated projects at
			// the top of the list.
			delegateNodesWithAssignment.addAll(delegateNodes);

			// ArrayList implements Serializable, which this cast relies on.
			dataStore.setProperty("pmDelegateNodes",
					(Serializable) delegateNodesWithAssignment);

			return dataStore;
		} catch (PhoenixException e) {
			// A PhoenixException from the user load, DAO queries or privilege checks is rethrown
			// with a fixed message, and the cause is kept.
			throw new RemoteDataException("Error loading user data", e);
		}
	}
}
