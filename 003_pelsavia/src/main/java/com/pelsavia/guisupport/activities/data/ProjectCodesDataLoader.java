/*
 * Loads every project code type, ordered by sequence number, into a remote data store, and stores
 * a UserAccessControl for the current user under the "user_privileges" property. Each call to load
 * opens its own session from the supplied properties and does not use a session held by the
 * loader. The access-control object is built after the codes are loaded. Super users get one with
 * no global privileges added, and other users get each id from s_globalPrivs that they are
 * granted. On a PhoenixException, load logs the error and returns null, so callers must check for
 * null instead of catching an exception.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class ProjectCodesDataLoader extends AbstractRemoteDataLoader
{
    public ProjectCodesDataLoader(Properties properties)
    {
        m_properties = properties;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
            DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
            // The filter holds only an ORDER BY clause, with no row condition.
            String filter = "order by " + ProjectCodeTypeDef.FLD_SequenceNum;

            // s_loadFields is a HashSet, so the order of names in this CSV is not fixed.
            ProjectCodeType[] codes = ClientDAOFactory.getInstance().getDAO(ProjectCodeType.class)
                    .load(session, StrUtil.collectionToCSV(s_loadFields), filter, null, null);

            dataStore.addBusinessObjects(codes);

            UserAccessControl uac = createUserAccessControl(session);

            // Readers of this object must use the same "user_privileges" string key, since the key
            // is the only link to it.
            dataStore.setProperty("user_privileges", uac);

            return dataStore;
        }
        catch (PhoenixException pe)
        {
            LoggerFactory.getLogger(ProjectCodesDataLoader.class).error("", pe);
        }

        // Reached only after the catch above has logged the failure.
        return null;
    }

    private UserAccessControl createUserAccessControl(PSessionCommands session) throws PhoenixException
    {
        PRequest request = session.getRequest();
        boolean isSuperUser = ReqMgrFactory.getReqMgr().isSuperUser(request);

        UserAccessControl uac = new UserAccessControl(String.valueOf(session.getUserId()), true);

        // Super users skip the per-privilege checks entirely, so their object carries no global
        // privileges from this loop.
        if (!isSuperUser)
        {
            PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

            // Each id is checked on its own and only granted ones are added. A user holding just
            // one of the two ends up with one global privilege.
            for (String privId : s_globalPrivs)
            {
                if (privHandler.userHasGlobalPriv(request, privId))
                {
                    uac.addGlobalPrivilege(privId);
                }

            }
        }
        return uac;
    }

    private static final long serialVersionUID = 4574995027555745341L;

    private final Properties m_properties;

    /**
     * Filled once in the static block below and turned into the load's CSV field list on each
     * call.
     */
    private static final Set<String> s_loadFields = new HashSet<String>();
    private static final Set<String> s_globalPrivs = new HashSet<String>();

    static
    {
        s_loadFields.add(ProjectCodeTypeDef.FLD_ProjectCodeTypeId);
        s_loadFields.add(ProjectCodeTypeDef.FLD_ProjectCodeType);
        s_loadFields.add(ProjectCodeTypeDef.FLD_ProjectId);
        s_loadFields.add(ProjectCodeTypeDef.FLD_SecureCodeFlag);
        s_loadFields.add(ProjectCodeTypeDef.FLD_SequenceNum);
        s_loadFields.add(ProjectCodeTypeDef.FLD_MaxCodeLength);

        // Global privileges checked for users who are not super users
        s_globalPrivs.add("52");
        s_globalPrivs.add("104");
    }
}
