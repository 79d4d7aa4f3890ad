/*
 * Fills a remote data store with the support data a users screen needs: the logged-in user, the
 * global and project profiles, the global preferences, several privilege results as "true" or
 * "false" strings, a fixed login mode and the default UI view. Subclasses call loadUserSupportData
 * from their own load method and then add their own data to the same store. The base class
 * supplies the session, the store and the flag that can switch this whole step off. Any failure
 * while loading comes out as a RemoteDataException with a localized message.
 */
package com.pelsavia.guisupport.users.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Profile;
import com.pelsavia.bo.schema.client.UIView;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.enm.ScopeType;
import com.pelsavia.guisupport.users.UsersPropertyKeys;

import java.sql.Types;
import java.util.Properties;

public abstract class AbstractUsersDictionaryLoader extends UsersDataLoaderBase
    implements UsersPropertyKeys
{

    private static final long serialVersionUID = -8327709614546826541L;

    public AbstractUsersDictionaryLoader(Properties props)
    {
        super(props);
    }

    @Override
    public RemoteDataStore loadUserSupportData() throws RemoteDataException
    {
        // Fetched before the try block so the catch below can still use it to localize the error
        // message.
        PSessionCommands session = getSession();
        try
        {
            RemoteDataStore dataStore = getDataStore();
            // When the flag is off, the store is returned as the base class supplies it, with none
            // of the properties below set.
            if (!isLoadUserSupportData())
            {
                return dataStore;
            }
            // get the logged in user
            User user = loadUser(session, dataStore);
            dataStore.addBusinessObject(user);

            // get Profile
            loadRequiredProfiles(dataStore);

            final GlobalPreferences gpreferences =
                    loadGlobalPreferences(session);

            // get the password policy value
            dataStore.setProperty(ENABLE_PASSWORD_POLICY,
                gpreferences.getValue(GlobalPreferencesDef.FLD_EnablePasswordPolicy));

            dataStore.addBusinessObject(gpreferences);

            // get the flag for User Edit privilege
            PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
            PRequest prequest = session.getRequest();
            // Each privilege code is checked against the request's global privileges, and each
            // result is stored as the string "true" or "false".
            boolean edit = privHdlr.userHasGlobalPriv(prequest, "44");
            dataStore.setProperty(USER_EDIT_PRIVILEGE,
                Boolean.valueOf(edit).toString());
            boolean obsEdit = privHdlr.userHasGlobalPriv(prequest,"51");
            dataStore.setProperty("ObsEditPrivilege",
                    Boolean.valueOf(obsEdit).toString());

            // the login mode is always Native
            dataStore.setProperty(USER_LOGIN_MODE,
                "Native");

            dataStore.setProperty(PROVISION_USERS_FROM_LDAP,
                    String.valueOf(privHdlr.userHasGlobalPriv(prequest,"164")));
            PRequestOptions options = new PRequestOptions();
            // Paging option for the UI view query; only the first element of the result is read
            // below.
            options.setOption(PRequestOptionItem.PAGING_PARAM,
                    new BlindPagingParam(null, 1, false));
            UIView[] defaultView =
                    ClientDAOFactory.getInstance().getDAO (UIView.class). load (session, DEFAULT_UIVIEW_FIELDS,"",
                            options,
                        null);

            // When no row comes back, DEFAULT_VIEW_NAME and DEFAULT_VIEW_ID are never set, so
            // readers must handle their absence.
            if(defaultView!=null && defaultView.length>0)
            {
               // Default view name and UIviewId for current object
                dataStore.setProperty(DEFAULT_VIEW_NAME,
                        defaultView[0].getValue (UIViewDef.FLD_DefaultUIViewName));
                dataStore.setProperty(DEFAULT_VIEW_ID,
                        defaultView[0].getValue (UIViewDef.FLD_DefaultUIViewID));
            }

            return dataStore;
        }
        catch (Exception e)
        {
            // Every exception, including one already thrown as a RemoteDataException, is wrapped
            // under the same message key with its cause kept.
            throw new RemoteDataException(
                    session.getStringLocalizer()
                            .getLocalString("users.exception.profiles.cantloaddata"),
                    e);
        }
    }
    /**
     * Loads every profile whose scope is GLOBAL or PROJECT, adds all of them to the store, and
     * records the super-user and default profile ids and names as properties.
     */
    private void loadRequiredProfiles(RemoteDataStore dataStore)
            throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions();
        // The two bind parameters fill the two placeholders in order, GLOBAL first and then
        // PROJECT.
        options.addBindParam(
                Types.VARCHAR,
               ScopeType.GLOBAL.toString());
        options.addBindParam(
                Types.VARCHAR,
                ScopeType.PROJECT.toString());

        Profile[] profiles =
            ClientDAOFactory.getInstance()
                .getDAO(Profile.class)
                .load(m_session,
                        DEFAULT_PROFILE_FIELDS,
                    "ScopeType= ? or ScopeType=? ORDER BY UPPER(ProfileName)",
                    options,
                      null);

        // Nothing is added and no profile property is set when the query returns null or no rows;
        // the store must be a DefaultRemoteDataStore, or the cast throws ClassCastException.
        if (profiles != null && profiles.length > 0)
        {
            ((DefaultRemoteDataStore) dataStore).addBusinessObjects(profiles);

            // Profiles are visited in upper-cased name order, so when several qualify for one key,
            // setProperty is called for each of them in that order.
            for (Profile profile : profiles)
            {
                ScopeType st =
                    ScopeType.getScopeType(profile.getRawString(ProfileDef.FLD_ScopeType));

                // The super-user test comes first, so a global super-user profile that is also
                // flagged default never sets the default keys; a default profile of any other
                // scope, which the query limits to PROJECT, sets the project keys.
                if (profile.getRawBoolean(ProfileDef.FLD_SuperUserFlag)
                    && st == ScopeType.GLOBAL)
                {
                    dataStore.setProperty(
                        SUPER_USER_PROFLE_ID,
                        profile.getRawString(ProfileDef.FLD_ProfileId));
                }
                else if (profile.getRawBoolean(ProfileDef.FLD_DefaultFlag))
                {
                    if (st == ScopeType.GLOBAL)
                    {
                        dataStore.setProperty(
                            DEFAULT_PROFLE_ID,
                            profile.getRawString(ProfileDef.FLD_ProfileId));
                        dataStore.setProperty(DEFAULT_PROFLE_NAME,profile.getValue (ProfileDef.FLD_ProfileName));
                    }
                    else
                    {
                        dataStore.setProperty(
                            DEFAULT_PROJECT_PROFLE_ID,
                            profile.getRawString(ProfileDef.FLD_ProfileId));
                        dataStore.setProperty(DEFAULT_PROJECT_PROFLE_NAME, profile.getValue(ProfileDef.FLD_ProfileName));
                    }

                }

            }
        }
    }
}
