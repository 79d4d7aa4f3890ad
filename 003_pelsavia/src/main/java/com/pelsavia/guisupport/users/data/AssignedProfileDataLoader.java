/*
 * Loads the user support data, then the users and UserObs records whose profile id equals a given
 * filter value, all into one remote data store.
 */
package com.pelsavia.guisupport.users.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;

import java.sql.Types;
import java.util.Properties;

public class AssignedProfileDataLoader extends AbstractUsersDictionaryLoader
{
    private static final long serialVersionUID = -6125851575581437764L;

    /**
     * Bound as the single VARCHAR parameter of both queries in loadUsersData and matched against
     * the profile id field.
     */
    private String m_filterFieldValue = null;

    public AssignedProfileDataLoader(Properties props,String filterFieldValue)
    {
        super(props);
        m_filterFieldValue = filterFieldValue;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // Support data comes first because that call supplies the store loadUsersData adds to;
        // when the support flag is off, the store arrives without those properties but is still
        // used.
        RemoteDataStore store = loadUserSupportData();
        loadUsersData(store);
        return store;
    }

    private void loadUsersData(RemoteDataStore store) throws RemoteDataException
    {
        PSessionCommands session = getSession();
        try
        {
            PRequestOptions options = new PRequestOptions();
            // The same options object, and so the same single bind value, serves both queries
            // below, each of which has one placeholder.
            options.addBindParam (new PrmBindParam(Types.VARCHAR, m_filterFieldValue));
            
            // Only the user id field is loaded for each matching user.
            User [] users =
                ClientDAOFactory.getInstance()
                    .getDAO(User.class)
                            .load(session, UserDef.FLD_UserId,
                          UserDef.FLD_ProfileId + "=?",
                                options, null);

            UserObs [] usersOBS =
                ClientDAOFactory.getInstance()
                        .getDAO (UserObs.class)
                        .load (
                        session,
                        StrUtil.toCSV (
                                UserObsDef.FLD_UserObsId,
                                UserObsDef.FLD_ObsId,
                            UserObsDef.FLD_UserId),
                                UserObsDef.FLD_ProfileId + "=?",
                                options, null);
            // Null or empty results are skipped; as in the base class, the store must be a
            // DefaultRemoteDataStore for the cast to succeed.
            if (users != null && users.length > 0)
            {
                ((DefaultRemoteDataStore) store).addBusinessObjects(users);
            }
            if(usersOBS != null && usersOBS.length > 0)
            {
                ((DefaultRemoteDataStore)store).addBusinessObjects(usersOBS);
            }
        }
        catch (Exception e)
        {
            // Any failure from either query is wrapped under the users error key, not the profiles
            // key.
            throw new RemoteDataException(
                    session.getStringLocalizer()
                            .getLocalString("users.exception.users.cantloaddata"),
                    e);
        }
    }
}
