package com.pelsavia.guisupport.users.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Profile;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ScopeType;

import java.sql.Types;
import java.util.Properties;

/**
 * A specialization of RemoteDataLoader used by the Security Tab of the User Admin
 * and other clients that need to load the UI dictionaries and all
 * Profiles, and for the Administrator either:
 * <ul>
 * <li>All global security profiles and user simulation O.U. and resource security
 * info only for the simulated user or</li>
 * <li>Project security profiles</li>
 * </ul>
 * The ProfilePrivilegeDataLoader will load the appropriate data
 * based on which task is being performed.
 */
public class ProfilePrivilegeDataLoader extends UsersDataLoaderBase
{
    private static final long serialVersionUID = -6349279335555029320L;

    /**
     * Indicates to load all Global Profiles. 
     */
    public static final int GLOBAL_PROFILE = 0;

    /**
     * Indicates to load Project Profiles. 
     */
    public static final int PROJECT_PROFILE = 1;

    private static final String ALL_PROFILE_FIELDS = StrUtil.toCSV(
        ProfileDef.FLD_ProfileId,
        ProfileDef.FLD_ProfileName,
        ProfileDef.FLD_DefaultFlag,
        ProfileDef.FLD_SuperUserFlag,
        ProfileDef.FLD_ScopeType,
        ProfileDef.FLD_Privileges,
        ProfileDef.FLD_PrivilegesToAdd,
        ProfileDef.FLD_PrivilegesToRemove,
        ProfileDef.FLD_ProfileDescription);
    /**
     * The single "?" is bound to the scope type in load(). Super-user profiles and PROF_ID -1 are
     * never returned. Names are sorted without regard to case.
     */
    private static final String SCOPED_PROFILE_FILTER = 
        "ScopeType= ? AND SuperUserFlag='N' AND PROF_ID <> -1 ORDER BY UPPER(ProfileName)";

    private final ScopeType m_scopeType;

    /**
     * Create a ProfilePrivilegeDataLoader with the property identifiers
     * and the profile type.
     *
     * Valid profile type values are:
     * {@link #GLOBAL_PROFILE} and {@link #PROJECT_PROFILE}
     * @param props  required property identifiers for ID caches.
     * @param profileType  Global type value
     *
     * @see DictionaryProperties
     * @see #load()
     */
    public ProfilePrivilegeDataLoader(Properties props, int profileType)
    {
        super(props);
        // Any value other than GLOBAL_PROFILE gives PROJECT scope, not only PROJECT_PROFILE.
        m_scopeType = (profileType == GLOBAL_PROFILE)?
            ScopeType.GLOBAL: ScopeType.PROJECT;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session = getSession();
        try
        {
            RemoteDataStore store = loadUserSupportData();
            // When the user support data was not loaded, the current user is loaded here and added
            // to the store.
            if (!isLoadUserSupportData())
            {
                User user = loadUser(session, store);
                store.addBusinessObject(user);
            }

            PRequestOptions options = new PRequestOptions();
            // This is the only bind parameter, and it must match the one placeholder in
            // SCOPED_PROFILE_FILTER.
            options.addBindParam(Types.VARCHAR, m_scopeType.toString());

            Profile[] profiles = ClientDAOFactory.getInstance()
                .getDAO(Profile.class).load(session,
                    ProfilePrivilegeDataLoader.ALL_PROFILE_FIELDS,
                    ProfilePrivilegeDataLoader.SCOPED_PROFILE_FILTER,
                    options, null);

            // A null or empty result leaves the store without profiles, and it is still returned.
            if (profiles != null && profiles.length > 0)
                ((DefaultRemoteDataStore)store).addBusinessObjects(profiles);

            return store;
        }
        catch (Exception e)
        {
            // Every failure, including one from loadUserSupportData, becomes one localized
            // RemoteDataException that keeps the cause.
            throw new RemoteDataException(
                session.getStringLocalizer().getLocalString(
                    "users.exception.profiles.cantloaddata"), e);
        }
    }
}
