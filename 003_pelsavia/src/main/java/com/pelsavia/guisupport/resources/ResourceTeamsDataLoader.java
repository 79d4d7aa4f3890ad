/*
 * Loads resource team (portfolio) records for one level of the hierarchy into a remote data store,
 * using a session built from the stored properties. Callers set the filter, parent id and,
 * optionally, access control with the chained setters before calling load(). If no access control
 * has been set, load() builds one from the session user. It also adds the user, global
 * preferences, currency and privileges to the store. The portfolio query then runs unless the
 * parent id is "Root", and the loaded field list is recorded in every successful load.
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.DefaultUserAccessControl;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.ResourcePortfolio;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.slf4j.LoggerFactory;

public class ResourceTeamsDataLoader extends AbstractRemoteDataLoader {
  
  /**
   * Columns requested from the portfolio DAO. The same list is joined to CSV both for the query
   * and for setLoadedFields, so the two always match.
   */
  public static final List<String> LOAD_FIELDS = Collections.unmodifiableList(
          Arrays.asList(new String[] {
                  ResourcePortfolioDef.FLD_UserId,
                  ResourcePortfolioDef.FLD_PortfolioId,
                  ResourcePortfolioDef.FLD_PortfolioName,
                  ResourcePortfolioDef.FLD_PortfolioDescription,
                  ResourcePortfolioDef.FLD_ResourcePortfolioList,
          ResourcePortfolioDef.FLD_ResourceList,
          }
      ));

	private static final long serialVersionUID = -3168497128997647053L;
	
	protected Properties m_properties;
	protected String m_filter;
	protected String m_parentId;
	protected DefaultUserAccessControl m_uac;

	public ResourceTeamsDataLoader(Properties properties) {
		m_properties = properties;
	}

	@Override
	public RemoteDataStore load() throws RemoteDataException {
		PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
		DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
		PRequest request = null;
		try {
      request = session.getRequest();
      // m_uac is assigned inside this block and kept. Only the first load() of an instance builds
      // it and adds the user, preferences, currency and privileges, and no load() does so if
      // setUac supplied a value.
      if (m_uac == null) {
        m_uac = new UserAccessControl(String.valueOf(session.getUserId()), ReqMgrFactory.getReqMgr().isSuperUser(request));
        // add in any additional global privileges
        if (PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(request, "68")) {
          m_uac.addGlobalPrivilege("68");
        }
      
        User user = loadUser(session, dataStore);
        // The user and preferences are loaded before currency because loadCurrency takes both as
        // arguments.
        GlobalPreferences preferences = loadGlobalPreferences(session);
        dataStore.addBusinessObject(user);
        dataStore.addBusinessObject(preferences);
        dataStore.addBusinessObject(loadCurrency(session, user, preferences));
        dataStore.setProperty("user_privileges", m_uac);
      }
			
			// A parent id of "Root" skips the query. The store then holds only the session-derived
			// objects, if any, and the loaded-field list.
			if (!"Root".equals(m_parentId)) {
				PRequestOptions options = new PRequestOptions();
				// A null or empty parent id adds no bind parameter, so the query uses the filter
				// alone. Otherwise the id is parsed, for example "42" binds the integer 42. A
				// non-numeric id throws NumberFormatException, which the catch below does not
				// handle.
				if (m_parentId != null && m_parentId.length() > 0) {
					options.addBindParam(Types.INTEGER, Integer.valueOf(m_parentId));
				}
				ResourcePortfolio[] rFolioBOs = ClientDAOFactory.getInstance().getDAO(ResourcePortfolio.class).load(session, StrUtil.collectionToCSV(LOAD_FIELDS), m_filter, options, null);
				// A null DAO result adds nothing to the store.
				if (rFolioBOs != null) {
					dataStore.addBusinessObjects(rFolioBOs);
				}
			}
			
			dataStore.setLoadedFields(ResourcePortfolio.class, StrUtil.collectionToCSV(LOAD_FIELDS));

			return dataStore;
		} catch (PhoenixException pe) {
			LoggerFactory.getLogger(ResourceTeamsDataLoader.class).error("", pe);
			throw new RemoteDataException(pe.getMessage(), pe);
		}
	}
	
	/**
	 * Setters return this for chaining and only take effect on the next load().
	 */
	public ResourceTeamsDataLoader setProperties(Properties properties) {
		m_properties = properties;
		return this;
	}
	
	public ResourceTeamsDataLoader setFilter(String filter) {
		m_filter = filter;
		return this;
	}
	
	public ResourceTeamsDataLoader setParentId(String parentId) {
		m_parentId = parentId;
		return this;
	}
	
	public ResourceTeamsDataLoader setUac(DefaultUserAccessControl uac) {
		m_uac = uac;
		return this;
	}
}
