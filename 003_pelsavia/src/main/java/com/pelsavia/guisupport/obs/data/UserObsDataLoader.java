package com.pelsavia.guisupport.obs.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * Data loader to fetch the UserObs. This dataloader is used when we need to
 * populate UserObs data from the guisupport layer. Whenever we want to enable
 * or edit the security for any obs in the obs edit dialog, we need to know all the
 * users access for this obs. This dataloader helps in loading all the users
 * access for an obs.
 */
public class UserObsDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = -4374823361891927939L;

    /** fields to load in UserObs BO */
    private static final String DEFAULT_USER_OBS_FIELDS =
        UserObsDef.FLD_UserObsId + ","
        + UserObsDef.FLD_UserId + ","
        + UserObsDef.FLD_ObsId + ","
        + UserObsDef.FLD_UserName + ","
        + UserObsDef.FLD_ActualName + ","
        + UserObsDef.FLD_ProfileName;

    /**
     * Used for filtering criterias
     */
    public static final String OBS_FILTER = "ObsId= ?";

    /** Properties passed to AbstractRemoteDataLoader subclasses. */
    protected final Properties m_properties;
    /**
     * The PSessionCommands used by this dataloader to perform the remote queries.
     */
    protected PSessionCommands m_session;
    /**
     * Obsobject id
     */
    private String m_obsId = null;

    /**
     * Creates a new <code>UserObsDataLoader</code> instance.
     *
     * @param     session                the PSessionCommands object to use
     * @param     obsId                  the obs Object id in question
     */
    public UserObsDataLoader(PSessionCommands session,
    	    String obsId)
    {
        super();
        // m_properties is always null in this loader. Every query runs on the session passed in.
        m_properties = null;
        m_session = session;
        m_obsId = obsId;
    }

    /**
     * Wrapper around businessobject's load method that returns a
     * RemoteDataStore object containing the UserObs objects of the obs loaded
     * from the server with the fields requested.
     *
     * @return    a RemoteDataStore containing BO instances with the relevant
     *            fields loaded.
     */
    public RemoteDataStore load()
        throws RemoteDataException
    {
    	DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(m_session);
        // This is the same field list the query below loads, so the store's record of loaded
        // fields matches what each UserObs holds.
        dataStore.setLoadedFields(UserObs.class,DEFAULT_USER_OBS_FIELDS);

        try {
            PRequestOptions options = new PRequestOptions();
            // Integer.valueOf throws on a null or non-numeric obsId. The catch below turns that
            // into a RemoteDataException.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_obsId));

            UserObs[] userObs =ClientDAOFactory.getInstance().getDAO(UserObs.class)
                    .load(m_session, DEFAULT_USER_OBS_FIELDS,
            		OBS_FILTER, options, null);

            // A null or empty result still returns the store, just with no UserObs in it.
            if (userObs != null && userObs.length > 0) {
                dataStore.addBusinessObjects(userObs);
            }

        } catch (Exception e) {
            // Every failure, including a bad id, is reported with the same localized message. The
            // original exception is kept as the cause.
            throw new RemoteDataException(m_session.getStringLocalizer().getLocalString(
                    "obs.exception.userobs.cantloaddata"), e);
        }

        return dataStore;
    }

}
