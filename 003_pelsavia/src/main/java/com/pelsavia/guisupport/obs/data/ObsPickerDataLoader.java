/*
 * Loads one level of the OBS tree for a picker, plus the data the picker needs to decide what the
 * user may choose. It opens its own session from the given properties. It loads the Obs under
 * m_parentId, or the root Obs when that is null. It then stores the current user's ObsIds as
 * "accessible_obs" and a superuser flag as "super_user". Any failure becomes a single
 * RemoteDataException.
 */
package com.pelsavia.guisupport.obs.data;

import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Obs;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Picker dataloader implementation for OBS selection. 
 */

public class ObsPickerDataLoader extends AbstractRemoteDataLoader {
	private static final long serialVersionUID = -6513814454604275693L;
	private final String m_parentIdField;
	private final String[] m_loadFields;
	/**
	 * Null selects root nodes. Otherwise it must parse as an integer, because it is bound as
	 * Types.INTEGER.
	 */
	private final String m_parentId;
	private final Properties m_properties;

	public ObsPickerDataLoader(Properties properties, String parentIdField, String[] loadFields, String parentId) {
		super();
		m_parentIdField = parentIdField;
		m_loadFields = loadFields;
		m_parentId = parentId;
		m_properties = properties;
	}

	@Override
	public RemoteDataStore load() throws RemoteDataException {
		RemoteDataStore ds = new DefaultRemoteDataStore();
		try {
			PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
			PRequestOptions options = new PRequestOptions();
			String filter;
			// The null case uses "is null" instead of a bind parameter, since "= ?" with a null
			// value would match no rows.
			if (m_parentId == null) {
				filter = m_parentIdField + " is null";
			}
			else {
				filter = m_parentIdField + " = ?";
				options.addBindParam(Types.INTEGER, Integer.valueOf(m_parentId));
			}
			Obs[] obs = ClientDAOFactory.getInstance().getDAO(Obs.class).load(session, StrUtil.collectionToCSV(Arrays.asList(m_loadFields)), filter, options, null);
			if (obs != null) {
				for (Obs o : obs) {
					ds.addBusinessObject(o);
				}
			}
			// The same options object is reused. Clearing the parent-id bind first means the
			// UserObs query receives only the user id.
			options.removeBindParams();
			options.addBindParam(Types.INTEGER, Integer.valueOf(session.getUserId()));
			UserObs[] accessibleObs = ClientDAOFactory.getInstance().getDAO(UserObs.class).load(session,
					StrUtil.toCSV(UserObsDef.FLD_UserObsId, UserObsDef.FLD_ObsId), "UserId = ?", options, null);
			List<String> obsCanEdit = new ArrayList<String>();
			if (accessibleObs != null) {
				for (UserObs access : accessibleObs) {
					// Collected as raw strings, so the client compares them against ObsId strings.
					obsCanEdit.add(access.getRawString(UserObsDef.FLD_ObsId));
				}
			}
			ds.setProperty("accessible_obs", (Serializable) obsCanEdit);
			ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
			String wbsId = m_properties.getProperty("WbsId");
			PRequest request = session.getRequest();
			// A user who is not a global superuser can still count as one for the project given by
			// the WbsId property. That check is skipped when the property is empty.
			Boolean superUser = reqMgr.isSuperUser(request);
			if (!superUser && !StrUtil.isEmpty(wbsId)) {
				superUser = reqMgr.isProjectSuperUser(request, wbsId, request.getUserId().toInteger());
			}
			ds.setProperty("super_user", superUser);
		}
		catch (Exception pe) {
			throw new RemoteDataException("Unable to load obs elements", pe);
		}
		return ds;
	}
}
