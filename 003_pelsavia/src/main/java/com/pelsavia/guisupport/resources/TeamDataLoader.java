package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.DefaultUserAccessControl;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.List;
import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * TeamDataLoader retrieves data for the team browser tree.
 */
public class TeamDataLoader extends AbstractRemoteDataLoader
{
	private static final long										serialVersionUID	= -4700799075366994702L;
	/**
	 * Parent id that marks the tree root. load() fetches no team rows for it.
	 */
	public static final String										ROOT_OBJECT_ID		= "Root";

	protected Properties											m_properties;
	protected String												m_filter;

	protected String												m_parentId;

	protected DefaultUserAccessControl								m_uac;
	private final List<String>										m_loadFields;

	private final Class<? extends BusinessObject>					m_teamBOClass;

	/**
	 * Creates an TeamDataLoader.
	 *
	 * @param properties
	 *            the properties use to create the session.
	 */
	public TeamDataLoader(Properties properties, Class<? extends BusinessObject> teamBOClass, List<String> loadFields)
	{
		m_properties = properties;
		m_teamBOClass = teamBOClass;
		m_loadFields = loadFields;
	}

	/**
	 * Loads data from the Primavera server. Uses the parentId as a bind parameter and the filter to select which
	 * items are loaded.
	 */
	@Override
	public RemoteDataStore load() throws RemoteDataException
	{
		// Each call to load() opens its own session from the current properties.
		PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);

		// create a remote data store class for serializing data
		DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

		PRequest request = null;

		try
		{
			request = session.getRequest();

			// only need to calculate user global privileges once for this
			// session
			if (m_uac == null)
			{
				// This block runs only while m_uac is null. If a UAC was passed to setUac, it is
				// skipped, and the store then gets no user, preferences, currency or
				// "user_privileges" property.
				m_uac = new UserAccessControl(String.valueOf(session.getUserId()), ReqMgrFactory.getReqMgr()
						.isSuperUser(request));

				// quick check for global privilege that can be validated currently within this class. 
				if (PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(request, "68"))
				{
					// Only this one global privilege is checked and added here. The UAC gets no
					// others from this method.
					m_uac.addGlobalPrivilege("68");
				}

				User user = loadUser(session, dataStore);
				dataStore.addBusinessObject(user);

				GlobalPreferences globalPreferences = loadGlobalPreferences(session);
				dataStore.addBusinessObject(globalPreferences);

				// The currency lookup uses the user and preferences loaded just above, so these
				// three steps must stay in this order.
				dataStore.addBusinessObject(loadCurrency(session, user, globalPreferences));
				dataStore.setProperty("user_privileges", m_uac);
			}

			// A null or empty parent id loads with no parent bind parameter. Any other value must
			// be an integer string, or Integer.valueOf throws NumberFormatException, which the
			// PhoenixException handler does not catch.
			if (!ROOT_OBJECT_ID.equals(m_parentId))
			{
				PRequestOptions options = new PRequestOptions();

				if (null != m_parentId && m_parentId.length() > 0)
				{
					options.addBindParam(Types.INTEGER, Integer.valueOf(m_parentId));
				}

				BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(m_teamBOClass)
						.load(session, StrUtil.collectionToCSV(m_loadFields), m_filter, options, null);
				// If the DAO returns null, nothing is added and the store still returns normally.
				if (null != bos)
				{
					dataStore.addBusinessObjects(bos);
				}
			}

			// Runs on every call, including the root case that loads no team rows.
			dataStore.setLoadedFields(m_teamBOClass, StrUtil.collectionToCSV(m_loadFields));

		}
		catch (PhoenixException e)
		{
			LoggerFactory.getLogger(TeamDataLoader.class).error("", e);
			// PhoenixException is logged and then rethrown as RemoteDataException. Runtime
			// exceptions pass through without being logged here.
			throw new RemoteDataException(e.getMessage(), e);
		}

		return dataStore;

	}

	/**
	 * Sets the properties to use to create the data loader session.
	 *
	 * @param properties
	 */
	public TeamDataLoader setProperties(Properties properties)
	{
		m_properties = properties;
		return this;
	}

	/**
	 * Sets the filter to use to load data from the Primavera server.
	 *
	 * @param filter
	 */
	public TeamDataLoader setFilter(String filter)
	{
		m_filter = filter;
		return this;
	}

	/**
	 * Use "Root" to skip the team load, null or empty to load with no parent, or an integer string
	 * to bind a parent.
	 */
	public TeamDataLoader setParentId(String parentId)
	{
		m_parentId = parentId;
		return this;
	}

	/**
	 * Sets the user access control instance to avoid needing to load the user data twice.
	 *
	 * @param uac
	 */
	public TeamDataLoader setUac(DefaultUserAccessControl uac)
	{
		// A UAC set beforehand makes load() skip its one-time user, preferences and privilege
		// setup.
		m_uac = uac;
		return this;
	}
}
