/*
 * Loads the projects and WBS records assigned to one OBS node, for display under that node. It
 * reads the current user's record to get the MaxRowsInTrees setting, which becomes the paging
 * parameter for the query. The query skips Projwbs security checks and keeps only rows whose
 * ProjectOriginalId is null and whose ObsId equals m_obsId. Any failure becomes a localized
 * RemoteDataException.
 */
package com.pelsavia.guisupport.obs.data;

import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Properties;

public class ObsProjWbsDataLoader extends AbstractRemoteDataLoader {
	private static final long serialVersionUID = 5258608906210667571L;

	/**
	 * These fields are requested in the Projwbs query and also recorded as the store's loaded
	 * fields.
	 */
	private static final String DEFAULT_PROJWBS_FIELDS = ProjwbsDef.FLD_ObsId + ","+ ProjwbsDef.FLD_ProjectId + "," + ProjwbsDef.FLD_Name
			+ "," + ProjwbsDef.FLD_ProjectShortName + "," + ProjwbsDef.FLD_ShortNamePath + "," + ProjwbsDef.FLD_ProjwbsType
			+ "," + ProjwbsDef.FLD_StatusCode + "," + ProjwbsDef.FLD_ProjectCheckoutFlag + "," + ProjwbsDef.FLD_HasOBSAccess + ","
			+ ProjwbsDef.FLD_IsProjectOwner + "," + ProjwbsDef.FLD_IsProjectMember;

	private static final String IS_NULL = " is null ";
	private static final String AND = " and ";

	protected final Properties m_properties = null;
	protected PSessionCommands m_session;

	/**
	 * Bound as Types.INTEGER, so it must parse as an integer, or load throws.
	 */
	private final String m_obsId;

	public ObsProjWbsDataLoader(PSessionCommands session, String obsId) {
		m_session = session;
		m_obsId = obsId;
	}

	@Override
	public RemoteDataStore load() throws RemoteDataException {
		DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(m_session);
		dataStore.setLoadedFields(UserObs.class, DEFAULT_PROJWBS_FIELDS);
		try {
			User u = loadUser(m_session, dataStore);
			// Must parse as an integer for the paging parameter, or load throws.
			String maxRows = u.getRawString(UserDef.FLD_MaxRowsInTrees);
			PRequestOptions options = new PRequestOptions();
			options.setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, ProjwbsDef.PROJWBS_BO_NAME);
			options.addBindParam(Types.INTEGER, Integer.valueOf(m_obsId));
			options.setOption(PRequestOptionItem.PAGING_PARAM, new BlindPagingParam(null, Integer.parseInt(maxRows), true));
			String filters = new StringBuilder().append(ProjwbsDef.FLD_ProjectOriginalId).append(IS_NULL)
					.append(AND).append(ProjwbsDef.FLD_ObsId).append(" = ? ").toString();
			Projwbs[] projwbs = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session, DEFAULT_PROJWBS_FIELDS, filters, options, null);
			// When no rows match, the store is returned with only the user record that loadUser
			// added.
			if (projwbs != null && projwbs.length > 0)
				dataStore.addBusinessObjects(projwbs);
			return dataStore;
		}
		catch (Exception exception) {
			throw new RemoteDataException(m_session.getStringLocalizer().getLocalString("obs.exception.projwbs.cantloaddata"), exception);
		}
	}
}
