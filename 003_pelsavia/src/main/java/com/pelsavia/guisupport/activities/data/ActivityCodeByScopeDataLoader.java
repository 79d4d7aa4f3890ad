/*
 * Loads activity code types for one scope (project, EPS or global) into a remote data store,
 * together with the privileges the caller holds over them. getFilter turns the scope and WBS id
 * into a ProjectId condition; when it yields none, an empty store with no privileges property is
 * returned. For EPS scope the same filter also loads project-type Projwbs rows, which
 * createUserAccessControl then reads, so that load must come first. A PhoenixException is logged
 * and load returns null instead of a store.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class ActivityCodeByScopeDataLoader extends AbstractRemoteDataLoader
{
	private static final long serialVersionUID = 5609745861498882519L;
	/**
	 * Field names requested for each code type, joined to CSV in HashSet iteration order.
	 */
	private static final Set<String> s_loadFields = new HashSet<String>();
	/**
	 * Global privilege ids, checked only for GLOBAL scope.
	 */
	private static final Set<String> s_globalPrivs = new HashSet<String>();
	static
	{
		s_loadFields.add(ActivityCodeTypeDef.FLD_ActivityCodeTypeId);
		s_loadFields.add(ActivityCodeTypeDef.FLD_ActivityCodeType);
		s_loadFields.add(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
		s_loadFields.add(ActivityCodeTypeDef.FLD_ProjectId);
		s_loadFields.add(ActivityCodeTypeDef.FLD_SecureCodeFlag);
		s_loadFields.add(ActivityCodeTypeDef.FLD_SequenceNum);
		s_loadFields.add(ActivityCodeTypeDef.FLD_MaxCodeLength);
		s_loadFields.add(ActivityCodeTypeDef.FLD_EPSCodeTypeHierarchy);

		s_globalPrivs.add("37");
		s_globalPrivs.add("104");
	}
	private final String m_wbsId;
	private final String m_scope;
	private final Properties m_properties;

	/**
	 * scope is compared against ActivityCodeTypeScope string values. For PROJECT scope, wbsId must
	 * parse as an integer.
	 */
	public ActivityCodeByScopeDataLoader(String scope, String wbsId, Properties properties)
	{
		m_scope = scope;
		m_wbsId = wbsId;
		m_properties = properties;
	}
	
	@Override
	public RemoteDataStore load() throws RemoteDataException 
	{
		
		try
		{
			PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
			DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
			String filter = getFilter(session);
			if (filter != null)
			{
				ActivityCodeType[] codes = ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class)
						.load(session, StrUtil.collectionToCSV(s_loadFields), filter, null, null);
				dataStore.addBusinessObjects(codes);
				
				// Projwbs rows are loaded only for EPS scope, and only when some code types were
				// found.
				if (m_scope.equals(ActivityCodeTypeScope.EPS.toString()) && codes != null && codes.length > 0)
				{
					StringBuilder epsFilterBuilder = new StringBuilder(filter);
					// Reuses the ProjectId clause on Projwbs, limited to project-type rows ordered
					// by SequenceNum.
					epsFilterBuilder.append(" AND ProjwbsType = 'Project' order by SequenceNum");
					Projwbs[] eps = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session,
							StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjwbsType), epsFilterBuilder.toString(), null);
					dataStore.addBusinessObjects(eps);
				}
				// Privileges are computed only when a filter was produced, after the EPS rows are
				// in the store.
				dataStore.setProperty("user_privileges", createUserAccessControl(session, dataStore));
			}
			return dataStore;
		}
		catch (PhoenixException pe)
		{
			LoggerFactory.getLogger(ActivityCodeByScopeDataLoader.class).error("", pe);
			return null;
		}
	}
	
	private UserAccessControl createUserAccessControl(PSessionCommands session, RemoteDataStore dataStore) throws PhoenixException
	{
		ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
		PRequest request = session.getRequest();
		boolean isSuperUser = reqMgr.isSuperUser(request);
		UserAccessControl uac = new UserAccessControl(String.valueOf(session.getUserId()), isSuperUser);
		// Superusers get no explicit privilege entries. Other scope strings add nothing.
		if (!isSuperUser)
		{
			PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
			if (m_scope.equals(ActivityCodeTypeScope.PROJECT.toString()))
			{
				Set<String> privSet = new HashSet<String>();
				if (privHandler.userHasPrivOnWbs(request, m_wbsId, "39"))
					privSet.add("39");
				// The WBS entry is recorded even when the privilege is missing, with an empty set.
				uac.setWbsPrivilegeSet(m_wbsId, privSet);
			}
			else if (m_scope.equals(ActivityCodeTypeScope.EPS.toString()))
			{
				Set<Projwbs> eps = dataStore.getBusinessObjects(Projwbs.class);
				// Each EPS project row loaded in load gets its own privilege set.
				for (Projwbs wbs : eps)
				{
					Set<String> privSet = new HashSet<String>();
					String wbsId = wbs.getRawString(ProjwbsDef.FLD_WbsId);
					if (privHandler.userHasPrivOnWbs(request, wbsId, "139"))
						privSet.add("139");					
					uac.setWbsPrivilegeSet(wbsId, privSet);
				}
			}
			else if (m_scope.equals(ActivityCodeTypeScope.GLOBAL.toString()))
			{
				for (String privId : s_globalPrivs)
				{
					if (privHandler.userHasGlobalPriv(request, privId))
						uac.addGlobalPrivilege(privId);
				}
			}
		}
		return uac;
	}
	
	private String getFilter(PSessionCommands session) throws PhoenixException
	{
		if (m_scope.equals(ActivityCodeTypeScope.PROJECT.toString()))
		{
			// Asks the DAO not to hide template projects, so a template's code types can still be
			// found.
			PRequestOptions opts = new PRequestOptions(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
			Projwbs project = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(
					session, StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId), 
					new ObjectId(Integer.parseInt(m_wbsId)), opts);
			// An unknown WBS id leaves project null, so the method falls through to null.
			if (project != null)
				return SQLStatementUtil.getKeyORClause(ActivityCodeTypeDef.FLD_ProjectId, 
				project.getRawString(ProjwbsDef.FLD_ProjectId));
		}
		else if (m_scope.equals(ActivityCodeTypeScope.EPS.toString()))
		{
			String parentWbsIds = ReqMgrFactory.getReqMgr().getProjectIdsOfAllParents(session.getRequest(), m_wbsId);
			// Parent project ids arrive comma-separated; an empty or null result gives no filter.
			if (parentWbsIds != null && parentWbsIds.length() > 0)
				return SQLStatementUtil.getKeyORClause(ActivityCodeTypeDef.FLD_ProjectId, parentWbsIds.split(","));
		}
		else if (m_scope.equals(ActivityCodeTypeScope.GLOBAL.toString()))
			return "ProjectId IS NULL";
		// Reached for unrecognised scopes and for lookups that found nothing.
		return null;
		
	}
}
