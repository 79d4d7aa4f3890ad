/*
 * Builds a data store for one user's OBS assignments. load() creates a store limited to the
 * UserObs fields in DEFAULT_OBS_FIELDS and adds the User returned by the inherited loadUser. It
 * then queries the UserObs rows whose UserId matches the id given to setUserId. The session passed
 * to the constructor serves both the store and the query, so setUserId must be called before
 * load().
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
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * Load data for the Assign OBS dialog.
 */
public class UsersObsDataLoader extends AbstractRemoteDataLoader
{
    private static final long   serialVersionUID  = -8968584112116284148L;

    /**
     * Comma-separated UserObs columns, used both as the store's loaded-field list and as the DAO
     * select list, so each row carries the OBS and profile names along with their ids.
     */
    public static final String DEFAULT_OBS_FIELDS = UserObsDef.FLD_UserObsId + "," +
                                                    UserObsDef.FLD_UserId + "," +
                                                    UserObsDef.FLD_ObsId + "," +
                                                    UserObsDef.FLD_ObsName + "," +
                                                    UserObsDef.FLD_ProfileId + "," +
                                                    UserObsDef.FLD_ProfileName;
                                                    
    /**
     * The single '?' is bound to the user id that load() parses from m_userId.
     */
    public static final String USER_FILTER        = "UserId= ?";

    protected final Properties m_properties = null;
    protected PSessionCommands m_session;

    private String             m_userId;

    public UsersObsDataLoader(final PSessionCommands session)
    {
        m_session = session;
    }

    public void setUserId(final String userId)
    {
        m_userId = userId;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        final DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(m_session);
        dataStore.setLoadedFields(UserObs.class, DEFAULT_OBS_FIELDS);

        try
        {
            final User user = loadUser(m_session, dataStore);
            dataStore.addBusinessObject(user);

            PRequestOptions options = new PRequestOptions();
            // A null or non-numeric user id makes Integer.valueOf throw NumberFormatException,
            // which the catch below wraps in a RemoteDataException.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_userId));

            final UserObs[] userObs = ClientDAOFactory.getInstance()
                                                                            .getDAO(UserObs.class)
                                                                            .load(m_session,
                                                                                  DEFAULT_OBS_FIELDS,
                                                                                  USER_FILTER,
                                                                                  options,
                                                                                  null);

            // With no assignments the store still holds the User, so callers get a store rather
            // than an error.
            if (userObs != null && userObs.length > 0)
                dataStore.addBusinessObjects(userObs);

            return dataStore;
        }
        catch (final Exception e)
        {
            // Every failure, including the DAO call and the id parsing, surfaces as the same
            // localized message with the cause attached.
            throw new RemoteDataException(m_session.getStringLocalizer().getLocalString("users.exception.profiles.cantloaddata"), e);
        }
    }

}
