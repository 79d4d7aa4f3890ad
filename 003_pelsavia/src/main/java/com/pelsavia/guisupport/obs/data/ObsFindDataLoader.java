/*
 * Finds Obs records that match a search text. SpecialQueryHelper.findObs returns matching ObsIds,
 * and those records are then loaded with ObsDataLoader's default fields into a new store. If
 * nothing matches, the store is returned empty, and any failure becomes a localized
 * RemoteDataException.
 */
package com.pelsavia.guisupport.obs.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Obs;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.List;

public class ObsFindDataLoader extends AbstractRemoteDataLoader {
	private static final long serialVersionUID = -2473852421569062765L;
	/**
	 * Passed to findObs as given. It stays null until setSearchText is called.
	 */
	private String m_searchText;
	protected PSessionCommands m_session = null;

	public ObsFindDataLoader(PSessionCommands session) {
		m_session = session;
	}

	public void setSearchText(String text) {
		m_searchText = text;
	}

	@Override
	public RemoteDataStore load() throws RemoteDataException {
		RemoteDataStore store = new DefaultRemoteDataStore();
		try {
			List<Integer> obsIdList = SpecialQueryHelper.findObs(m_session.getRequest(), m_searchText);
			// Skips the second query when there are no ids, since no key clause is built for them.
			if (obsIdList != null && obsIdList.size() > 0) {
				String filter = SQLStatementUtil.getKeyORClause(ObsDef.FLD_ObsId, obsIdList);
				BusinessObject[] businessObjectArray = ClientDAOFactory.getInstance().getDAO(Obs.class).load(m_session, ObsDataLoader.DEFAULT_OBS_FIELDS, filter, null, null);
				store.addBusinessObjects(businessObjectArray);
			}
		}
		catch (Exception e) {
			throw new RemoteDataException(m_session.getStringLocalizer().getLocalString("obs.exception.cantloaddata"), e);
		}
		return store;
	}
}
