package com.pelsavia.guisupport.users;

import com.pelsavia.guisupport.remoting.RemotePropertyKeys;

/**
 *  UsersPropertyKeys defines the property key indexes that exist on the dictionary data store
 */
public interface UsersPropertyKeys extends RemotePropertyKeys
{

    /**
     * The key associated with value that determines the individual resources data a user is allowed to access
     */
    public static final String RSRC_ACCESS_ID = "ResourceAccessId";
    /**
     * Flag key that goes with RSRC_ACCESS_ID.
     */
    public static final String ALL_RSRC_ACCESS = "AllResourceAccessFlag";
    /**
     * The key associated with value that determines the individual resources data logged in user is allowed to access
     */
    public static final String LOGGED_IN_USER_RSRC_ACCESS_ID = "LoggedInUserResourceAccessId";
    /**
     * Logged-in-user counterpart of ALL_RSRC_ACCESS.
     */
    public static final String LOGGED_IN_USER_ALL_RSRC_ACCESS = "LoggedInUserAllResourceAccessFlag";

    /**
     * The key associated with value that determines the user edit privilege of
     * logged in User ( possible values are "true" or "false")
     */
    public static final String USER_EDIT_PRIVILEGE = "UserEditPrivilege";
    
    /**
     * The key associated with the value that determines the login mode
     */
    public static final String USER_LOGIN_MODE = "LoginMode";

    /**
     * The key associated with value that determines whether the password policy
     * is enabled (GlobalPreferencesDef.FLD_EnablePasswordPolicy)
     */
    public static final String ENABLE_PASSWORD_POLICY = "IsPassWordPolicyOn";
    /**
     * The key associated with the Default viewer name
     */
    public static final String DEFAULT_VIEW_NAME = "UIViewName";
    /**
     * Set together with DEFAULT_VIEW_NAME by AbstractUsersDictionaryLoader from the first UIView
     * row loaded; both stay unset when no row is found.
     */
    public static final String DEFAULT_VIEW_ID = "UIViewID";

    /**
     * The key associated with value that determines the active view type
     */
    public static final String USER_PREF_VIEW_TYPE = "SelectedView";
    /**
     * These view names are declared next to USER_PREF_VIEW_TYPE, whose value determines the active
     * view type.
     */
    public static final String PROFILE_VIEW = "ProfileView";
    public static final String FLAT_LIST_VIEW = "FlatListView";
    public static final String UI_VIEW = "UIView";


    /**
     * The key associated with the profile identifier for profile marked as super
     * user
     */
    public static final String SUPER_USER_PROFLE_ID = "SuperUserProfileId";

    /**
     * The key associated with the profile identifier for profile marked as default
     * profile( Profile Scope GLOBAL )
     */
    public static final String DEFAULT_PROFLE_ID = "DefaultProfileId";

    /**
     * The key associated with the profile name for profile marked as default
     * profile( Profile Scope GLOBAL )
     */
    public static final String DEFAULT_PROFLE_NAME = "DefaultProfileName";


    /**
     * The key associated with the profile identifier for profile marked as default
     * profile( Profile Scope PROJECT)
     */
    public static final String DEFAULT_PROJECT_PROFLE_ID = "DefaultProjectProfileId";

    /**
     * The key associated with the profile name for profile marked as default
     * profile( Profile Scope PROJECT)
     */
    public static final String DEFAULT_PROJECT_PROFLE_NAME = "DefaultProjectProfileName";

    /**
     * The key associated with the value that determines whether the logged in user
     * may provision users from LDAP ( possible values are "true" or "false")
     */
    public static final String PROVISION_USERS_FROM_LDAP = "ProvisionUsersFromLDAP";

    /**
     * The key associated with the value that determines whether the logged in user
     * belongs to the admin super user profile.
     */
    public static final String LOGGED_IN_USER_IS_SUPER_USER = "LoggedInUserIsSuperUser";
}
