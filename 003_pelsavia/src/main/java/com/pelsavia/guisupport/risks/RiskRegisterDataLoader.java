/*
 * Builds the remote data store behind the risk register. It opens a session from the supplied
 * properties and seeds the store with the user, global preferences and currency. It then loads the
 * project WBS rows shared in that session and records per-project privileges, lock state and
 * matrix ids. Callers configure it through the chainable setters and then call load; subclasses
 * reuse createDefaultRemoteDataStore and the protected session, access-control and field-list
 * state that it fills in. Any failure inside load is wrapped in a RemoteDataException.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class RiskRegisterDataLoader extends AbstractRemoteDataLoader implements RemoteDataLoader {

	private static final long serialVersionUID = -4960976400899686025L;

	/**
	 * Holds the same text as RiskRegisterConstants.RISK_PROJECT_TO_MATRIX_MAP, so both name the
	 * same store property.
	 */
	private static final String RISK_PROJECT_TO_MATRIX_MAP = "ProjectToMatrixMap";

	/**
	 * Joined into one comma-separated string in load and also recorded as the loaded fields for
	 * Projwbs.
	 */
	private final static List<String> LOAD_PROJWBS_FIELDS = Collections.unmodifiableList(Arrays.asList(

			ProjwbsDef.FLD_IsTemplate, ProjwbsDef.FLD_ProjectCheckoutFlag, ProjwbsDef.FLD_MatrixId, ProjwbsDef.FLD_MatrixName,
			ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_Name, ProjwbsDef.FLD_ParentWbsId,
			ProjwbsDef.FLD_ProjwbsType, ProjwbsDef.FLD_SequenceNum, ProjwbsDef.FLD_ProjectPlannedStart,
			ProjwbsDef.FLD_ProjectPlannedFinish, ProjwbsDef.FLD_StartDate, ProjwbsDef.FLD_FinishDate,
			ProjwbsDef.FLD_ProjectScheduledFinish, ProjwbsDef.FLD_ProjectMustFinish));

	/**
	 * Distinct matrix ids found across all loaded projects; the set ignores duplicates when
	 * projects share a matrix.
	 */
	protected final Set<Integer> m_matrixIds = new HashSet<>();
	/**
	 * A LinkedHashMap, so entries keep the order in which setFilter was called.
	 */
	protected final Map<Class<? extends BusinessObject>, String> m_boFilter = new LinkedHashMap<>();
	/**
	 * Each loaded project id maps to its matrix id, or to null when the project has no matrix.
	 */
	protected final Map<Integer, Integer> m_projectIdMatrixId = new HashMap<>();
	/**
	 * Stores the caller's set itself, not a copy; subclasses copy it before adding derived fields.
	 */
	protected final Map<Class<? extends BusinessObject>, Set<String>> m_boFieldList = new HashMap<>();
	protected Properties m_properties;
	protected UserAccessControl m_uac;
	/**
	 * Stays null until createDefaultRemoteDataStore runs, so that method must be called before any
	 * code that uses the session or the request.
	 */
	protected PSessionCommands m_session;

	private PRequest m_request;

	public RiskRegisterDataLoader(Properties prop) {
		super();
		m_properties = prop;

		m_session = null;
		m_request = null;
	}

	public RiskRegisterDataLoader setProperties(Properties properties) {
		m_properties = properties;
		return this;
	}

	public RiskRegisterDataLoader setUac(UserAccessControl uac) {
		this.m_uac = uac;
		return this;
	}

	public RiskRegisterDataLoader setFieldList(Class<? extends BusinessObject> boCls, Set<String> fields) {
		m_boFieldList.put(boCls, fields);
		return this;
	}

	public RiskRegisterDataLoader setFilter(Class<? extends BusinessObject> boCls, String filter) {
		m_boFilter.put(boCls, filter);
		return this;
	}

	/**
	 * Opens a new session on each call and replaces m_session and m_request. An access-control
	 * object supplied through setUac is kept and filled in later; one is built from the session
	 * user only when none was set. The user and preferences are loaded first because the currency
	 * lookup takes both.
	 */
	protected DefaultRemoteDataStore createDefaultRemoteDataStore() throws PhoenixException {

		m_session = DataLoaderSessionCreator.createSession(m_properties);

		DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(m_session);

		m_request = m_session.getRequest();

		if (m_uac == null) {
			m_uac = new UserAccessControl(String.valueOf(m_session.getUserId()),
					ReqMgrFactory.getReqMgr().isSuperUser(m_request));
		}

		User user = loadUser(m_session, dataStore);
		dataStore.addBusinessObject(user);

		GlobalPreferences preferences = loadGlobalPreferences(m_session);
		dataStore.addBusinessObject(preferences);

		dataStore.addBusinessObject(loadCurrency(m_session, user, preferences));

		return dataStore;
	}

	@Override
	public RemoteDataStore load() throws RemoteDataException {
		try {

			DefaultRemoteDataStore dataStore = createDefaultRemoteDataStore();

			PRequestOptions options = new PRequestOptions();

			Projwbs[] wbsBOs;
			String projwbsFields = StrUtil.collectionToCSV(LOAD_PROJWBS_FIELDS);

			// Binds the session id to the single "?" in the filter below, so only projects shared
			// in this session through projshar are returned.
			options.addBindParam(Types.INTEGER, m_session.getUSessionIdForPM());
			options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

			// Sorts by parent, then sequence number, then id, so sibling rows come back together
			// in their sequence order.
			String projwbsFilter = "WbsId = projshar.proj_id and projshar.session_id = ? " + "order by ParentWbsId,SequenceNum,WbsId";

			wbsBOs = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session, projwbsFields, projwbsFilter, options,
					null);

			dataStore.setLoadedFields(Projwbs.class, projwbsFields);
			options.removeBindParams();

			ReqMgr mgr = ReqMgrFactory.getReqMgr();

			// If no rows come back, the project-to-matrix property is never set, but
			// user_privileges is still stored.
			if (wbsBOs != null) {

				dataStore.addBusinessObjects(wbsBOs);

				PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

				for (Projwbs projwbs : wbsBOs) {

					// collect the project privileges the user holds on this WBS
					Set<String> privSet = new HashSet<>();
					String wbsId = projwbs.getRawString(ProjwbsDef.FLD_WbsId);

					// Each privilege code is tested separately and added only if the user holds it
					// on this WBS; if the user holds none, an empty set is stored.
					if (privHdlr.userHasPrivOnProject(m_request, wbsId, "161")) {
						privSet.add("161");
					}

					if (privHdlr.userHasPrivOnProject(m_request, wbsId, "12")) {
						privSet.add("12");
					}

					if (privHdlr.userHasPrivOnProject(m_request, wbsId, "21")) {
						privSet.add("21");
					}

					if (privHdlr.userHasPrivOnProject(m_request, wbsId, "23")) {
						privSet.add("23");
					}
					m_uac.setWbsPrivilegeSet(wbsId, privSet);

					String projId = projwbs.getRawString(ProjwbsDef.FLD_ProjectId);
					boolean lockProject = mgr.isProjectLocked(m_request, projId);
					m_uac.setProjectLocked(projId, lockProject, null);
					// Integer.valueOf throws on non-numeric text; the outer catch wraps that like
					// any other failure.
					Integer projIdInt = Integer.valueOf(projId);
					// Stores the project with a null matrix first, so a project without a matrix
					// still appears as a key in the map.
					m_projectIdMatrixId.put(projIdInt, null);
					if (!StrUtil.isEmpty(projwbs.getRawString(ProjwbsDef.FLD_MatrixId))) {
						Integer matrixId = projwbs.getRawInt(ProjwbsDef.FLD_MatrixId);
						m_projectIdMatrixId.put(projIdInt, matrixId);
						m_matrixIds.add(matrixId);
					}

					// Stores the same map object again on each pass; the cast works because
					// HashMap is Serializable.
					dataStore.setProperty(RISK_PROJECT_TO_MATRIX_MAP, (Serializable) m_projectIdMatrixId);
				}
			}

			dataStore.setProperty("user_privileges", m_uac);

			return dataStore;
		} catch (Exception e) {
			// Catches every exception, including runtime ones, and rethrows it under one message
			// with the cause attached.
			throw new RemoteDataException("Unable to load Business Objects", e);
		}
	}
}
