package com.pelsavia.guisupport.users.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Profile;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ScopeType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * Users data loader.
 */
public abstract class UsersDataLoaderBase extends AbstractRemoteDataLoader
{

    /**
     * Fixed so that serialized loaders keep deserializing while the serialized fields stay the
     * same.
     */
    private static final long   serialVersionUID  = 5294534159018010810L;
    
    /**
     * All fields from Profile that are needed for User Administration, including 'join' fields.
     */
    protected static final String DEFAULT_PROFILE_FIELDS = StrUtil.toCSV(
            ProfileDef.FLD_ProfileId, 
            ProfileDef.FLD_ProfileName, 
            ProfileDef.FLD_DefaultFlag, 
            ProfileDef.FLD_SuperUserFlag,
            ProfileDef.FLD_ScopeType); 
    
    /**
     * All fields from UIView that are needed for User Administration, including 'join' fields.
     */
    protected static final String DEFAULT_UIVIEW_FIELDS = StrUtil.toCSV(
            UIViewDef.FLD_UIViewName, 
            UIViewDef.FLD_UIViewId,
            UIViewDef.FLD_DefaultUIViewName, 
            UIViewDef.FLD_DefaultUIViewID, 
            UIViewDef.FLD_UserId);
    
    /**
     * All fields from UserObs that are needed for User Administration, including 'join' fields.
     */
    protected static final String DEFAULT_USEROBS_FIELDS = StrUtil.toCSV(
            UserObsDef.FLD_UserObsId,
            UserObsDef.FLD_UserId,
            UserObsDef.FLD_ObsId,
            UserObsDef.FLD_ProfileId,
            UserObsDef.FLD_ObsName,
            UserObsDef.FLD_ProfileName);

    /**
     * Name of priv to check if a user can edit users
     */
    protected static final String USER_CAN_EDIT_PRIV = "44";
    
    /**
     * Name of priv to check if a user can edit obs
     */
    protected static final String OBS_CAN_EDIT_PRIV = "51";

    /**
     * Default where clause for retrieving Profiles. 
     */
    protected static final String DEFAULT_PROFILE_FILTER = "ScopeType= ? and (SuperUserFlag= ? or DefaultFlag= ?) ORDER BY UPPER(ProfileName)";
    /**
     * Where clause for retrieving Profiles.
     */
    protected static final String PROFILE_FILTER = "ScopeType= ? or ScopeType=? ORDER BY UPPER(ProfileName)";
    /**
     * Where clause for retrieving UIViews.
     */
    protected static final String UIVIEW_FILTER = "ORDER BY UPPER(UIViewName)";

    /**
     * All fields from User that are shown on User Administration. 
     */
    protected static final String DEFAULT_USERS_FIELDS = StrUtil.toCSV(
            UserDef.FLD_UserId,
            UserDef.FLD_EmailAddress,
            UserDef.FLD_EmailSendServer,
            UserDef.FLD_EmailType,
            UserDef.FLD_OfficePhone,
            UserDef.FLD_EmailServerUserName,
            UserDef.FLD_ProfileName, 
            UserDef.FLD_ResourceId,
            UserDef.FLD_ResourceShortName,
            UserDef.FLD_ResourceName,
            UserDef.FLD_ResourceAccessId,            
            UserDef.FLD_ResourceAccessName, 
            UserDef.FLD_ResourceAccessShortName, 
            UserDef.FLD_UserLicenses,
            UserDef.FLD_UserLicenseNames,
            UserDef.FLD_ObsNames,
            UserDef.FLD_UIViewName, 
            UserDef.FLD_UIViewId,
            UserDef.FLD_IsPersonalView,
            UserDef.FLD_UserName,
            UserDef.FLD_ActualName,
            UserDef.FLD_AllResourceAccessFlag,
            UserDef.FLD_ProfileId,
            UserDef.FLD_OverrideFlag,
            
            UserDef.FLD_SelectedColumns,
            UserDef.FLD_ColumnsWidthInfo,
            UserDef.FLD_SelectedPanels,
            UserDef.FLD_ObsSelectedPanel,
            UserDef.FLD_ObsColumnsWidthInfo,
            UserDef.FLD_UserAdministrationSelectedTab,
            UserDef.FLD_ObsId,
            UserDef.FLD_ProfId,
            UserDef.FLD_ReportingFlag,
            UserDef.FLD_TeamMemberActivityFilters
        );

    private boolean m_loadUserSupportData = false;
    
    protected Properties m_properties;
    /**
     * Transient, so it comes back null after deserialization and getSession() then rebuilds it
     * from m_properties.
     */
    protected transient PSessionCommands m_session = null;
    
    public UsersDataLoaderBase(Properties props)
    {
        // No session is opened here; getSession() creates one on first use from these properties.
        m_properties = props;
    }

    /**
     * Gets the logged in session.
     */    
    protected PSessionCommands getSession()
    {
        // Lazy creation: the first call opens the session, and later calls reuse it until the
        // field is cleared, for example by deserialization.
        if(m_session == null) 
            m_session = DataLoaderSessionCreator.createSession(m_properties);
        
        return m_session;
    }

    /**
     * Loads any data needed for setting up User Administration.
     */
    public RemoteDataStore loadUserSupportData() throws RemoteDataException
    {
        // Taken before the try so the catch block can use its localizer. This call also sets
        // m_session, which loadDefaultProfiles reads directly rather than through getSession(), so
        // it must run first.
        final PSessionCommands session = getSession();

        try
        {
            // The store is built even when no support data is wanted, so callers always get the
            // per-class loaded-field settings.
            final RemoteDataStore dataStore = getDataStore();
            
            // Without the flag the store comes back empty, with no user, profiles, preferences or
            // privilege properties.
            if (!isLoadUserSupportData())
                return dataStore;                    
            
            // add logged in User for reference
            User user = loadUser(session, dataStore);
            dataStore.addBusinessObject(user);
            
            // load default profiles
            loadDefaultProfiles(dataStore);
            
            //Add the global preferences
            final GlobalPreferences gpreferences = loadGlobalPreferences(session);
            
            // set IsPassWordPolicyOn
            dataStore.setProperty("IsPassWordPolicyOn", gpreferences.getValue(GlobalPreferencesDef.FLD_EnablePasswordPolicy));
            // The password-policy flag is copied into a store property before the preferences
            // object itself is added, so clients can read it either way.
            dataStore.addBusinessObject(gpreferences);
            
            PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
            
            PRequest prequest = session.getRequest();
            
            //Determine If the user has privileges to edit users
            dataStore.setProperty("UserEditPrivilege",
                    Boolean.valueOf(privHdlr.userHasGlobalPriv(prequest, USER_CAN_EDIT_PRIV)).toString());
            
            //Determine If the user has privileges to edit obs
            dataStore.setProperty("ObsEditPrivilege",
                    Boolean.valueOf(privHdlr.userHasGlobalPriv(prequest, OBS_CAN_EDIT_PRIV)).toString());            
                         
            return dataStore;
        }
        catch (Exception e)
        {
            // Every failure in the steps above, including the privilege checks, gets this one
            // localized message. The original exception is kept as the cause.
            throw new RemoteDataException(session.getStringLocalizer().getLocalString("users.exception.profiles.cantloaddata"), e);
        }
    }
    
    /**
     * Returns false. 
     * Data should be refreshed everytime when calling <code>loadUserSupportData()</code>.
     */
    @Override
    public boolean askCachedUserInfo()
    {
        return false;
    }

    public boolean isLoadUserSupportData()
    {
        return m_loadUserSupportData;
    }

    /**
     * If <code>true</code>, User Administration data will be loaded into the resulting RemoteDatastore. 
     * By default is <code>false</code> because loading support is a relatively expensive operation.
     * Also you typically need the support data only when creating the User Admin view. 
     * When constructing a refresher you won't need the support data.
     * 
     */
    public void setLoadUserSupportData(boolean loadUserSupportData)
    {
        m_loadUserSupportData = loadUserSupportData;
    }    
    
    /**
     * Opens its own session from m_properties on every call, separate from m_session. It also
     * limits which fields each business object class loads into the store.
     */
    protected RemoteDataStore getDataStore()
    {
        final PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        RemoteDataStore store = new DefaultRemoteDataStore(session);
        store.setLoadedFields(User.class, DEFAULT_USERS_FIELDS);
        store.setLoadedFields(Profile.class, DEFAULT_PROFILE_FIELDS);
        store.setLoadedFields(UserObs.class, DEFAULT_USEROBS_FIELDS);
        return store;
    }

    /**
     * Loads only profiles whose DefaultFlag is YES. A GLOBAL-scope profile fills the
     * DefaultProfile* properties, and any other scope fills DefaultProjectProfile*. If two
     * profiles share a kind, the later one overwrites the earlier. A null or empty result sets no
     * properties and adds nothing.
     */
    private void loadDefaultProfiles(RemoteDataStore rds) throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions();

        // One bind value for the single placeholder in "DefaultFlag = ?".
        options.addBindParam(Types.VARCHAR, YesNo.YES.toString());
        
        Profile[] profiles = ClientDAOFactory.getInstance().getDAO(Profile.class).load(
                m_session,
                DEFAULT_PROFILE_FIELDS,
                "DefaultFlag = ?",
                options,
                null);

        if (profiles != null && profiles.length > 0)
        {
            for (Profile profile : profiles)
            {
                ScopeType st = ScopeType.getScopeType(profile.getRawString(ProfileDef.FLD_ScopeType));
                
                if (st == ScopeType.GLOBAL)
                { 
                    rds.setProperty("DefaultProfileId", profile.getRawString(ProfileDef.FLD_ProfileId));
                    rds.setProperty("DefaultProfileName", profile.getRawString(ProfileDef.FLD_ProfileName));
                }
                else
                {
                    rds.setProperty("DefaultProjectProfileId", profile.getRawString(ProfileDef.FLD_ProfileId));
                    rds.setProperty("DefaultProjectProfileName", profile.getRawString(ProfileDef.FLD_ProfileName));
                }
            }
            ((DefaultRemoteDataStore) rds).addBusinessObjects(profiles);
        }        
    }
   
}
