package com.pelsavia.guisupport.users.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * The UsersDataLoader is a specialization of RemoteDataLoader which is is used
 * by the User List View, Profile View, and UI View.
 */
public class UsersDataLoader extends AbstractUsersDictionaryLoader
{
    private static final long serialVersionUID = -6125851575581437764L;

    /**
     * These fields are always loaded, whatever columns are selected. The set is shared and filled
     * once, so each call copies it.
     */
    private static final Set<String> s_defaultUserFields = new HashSet<>();

    static
    {
        s_defaultUserFields.add(UserDef.FLD_UserId);
        s_defaultUserFields.add(UserDef.FLD_EmailAddress);
        s_defaultUserFields.add(UserDef.FLD_EmailType);
        s_defaultUserFields.add(UserDef.FLD_EmailSendServer);
        s_defaultUserFields.add(UserDef.FLD_EmailServerUserName);
        s_defaultUserFields.add(UserDef.FLD_OfficePhone);
        s_defaultUserFields.add(UserDef.FLD_ProfileName);
        s_defaultUserFields.add(UserDef.FLD_ResourceId);
        s_defaultUserFields.add(UserDef.FLD_ResourceShortName);
        s_defaultUserFields.add(UserDef.FLD_ResourceName);
        s_defaultUserFields.add(UserDef.FLD_ResourceAccessId);
        s_defaultUserFields.add(UserDef.FLD_ResourceAccessName);
        s_defaultUserFields.add(UserDef.FLD_ResourceAccessShortName);
        s_defaultUserFields.add(UserDef.FLD_UserLicenses);
        s_defaultUserFields.add(UserDef.FLD_UserLicenseNames);
        s_defaultUserFields.add(UserDef.FLD_UIViewName);
        s_defaultUserFields.add(UserDef.FLD_UIViewId);
        s_defaultUserFields.add(UserDef.FLD_IsPersonalView);
        s_defaultUserFields.add(UserDef.FLD_UserName);
        s_defaultUserFields.add(UserDef.FLD_ActualName);
        s_defaultUserFields.add(UserDef.FLD_AllResourceAccessFlag);
        s_defaultUserFields.add(UserDef.FLD_ProfileId);
        s_defaultUserFields.add(UserDef.FLD_OverrideFlag);
        s_defaultUserFields.add(UserDef.FLD_ObsId);
        s_defaultUserFields.add(UserDef.FLD_ProfId);
        s_defaultUserFields.add(UserDef.FLD_ReportingFlag);
        s_defaultUserFields.add(UserDef.FLD_TeamMemberActivityFilters);
    }

    private String m_filterFieldValue = null;
    private final String m_viewType;
    private Collection<String> m_userLoadFields;

    /**
     *
     * @param props  required property identifiers
     * @param viewType  the view whose users are loaded
     * @param userLoadFields null or empty implies the user's selected columns are loaded
     */
    public UsersDataLoader(Properties props, String viewType, Collection<String> userLoadFields)
    {
        super(props);
        m_viewType = viewType;
        m_userLoadFields = userLoadFields;
    }

    public void setFilterFieldValue(final String filterFieldValue)
    {
        m_filterFieldValue = filterFieldValue;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        RemoteDataStore store = loadUserSupportData();

        loadUsersData(store, generateFilterCriteria(m_filterFieldValue));
        return store;
    }

    private String buildLoadFieldList(final User u)
    {
        final Set<String> allFields = new HashSet<>(s_defaultUserFields);
        // With no fields given, the current user's selected columns are used. They are kept in the
        // field, so later loads reuse them instead of reading them again.
        if (m_userLoadFields == null || m_userLoadFields.isEmpty())
        {
            m_userLoadFields = new HashSet<>();

            //initial load of user before creation of columns selection UI
            final String colCsv = u.getRawString(UserDef.FLD_SelectedColumns);
            m_userLoadFields.addAll(StrUtil.csvToList(colCsv));
        }

        for(final String col : m_userLoadFields)
        {
            // Names outside UserDef are skipped. Fields already in the set need no check.
            if(!allFields.contains(col))
            {
                // if valid user def field - user field could have been deleted - add it
                if(UserDef.USER_DEF.findField(col) != null)
                {
                    allFields.add(col);
                }
            }
        }

        // The CSV follows HashSet order, not the order in which fields were added.
        return StrUtil.collectionToCSV(allFields);
    }

    /**
     * Loads the Users and adds it to the <code>RemoteDataStore</code>
     *
     * @param filterCriteria  a filter to use to restrict loaded users.
     */
    private void loadUsersData(RemoteDataStore dataStore, String filterCriteria)
        throws RemoteDataException
    {
        PSessionCommands session = getSession();

        try
        {
            PRequestOptions options = new PRequestOptions();
            options.setOption(PRequestOptionItem.FILTER_USERS, Boolean.TRUE);

            final Set<User> currUsers = dataStore.getBusinessObjects(User.class);
            User currUser = null;
            // An empty store means no user is being simulated, so the logged-in user supplies the
            // column selection.
            if(currUsers.isEmpty())
            {
                 // not simulating, logged in user should be in here, but if not, load in and exclude it.
                currUser = loadUser(session, dataStore);
                // Removed so the current user is used only for its columns and is not returned
                // among the listed users.
                dataStore.removeBusinessObject(currUser);
            }
            else
            {
                // If several users are present, any one of them may be picked, because Set order
                // is not defined.
                currUser = currUsers.iterator().next();
            }

            final String userLoadFields = buildLoadFieldList(currUser);

            User[] users = ClientDAOFactory.getInstance().getDAO(
                User.class).load(session, userLoadFields, filterCriteria, options, null);

            // The loaded field list is recorded only when at least one user was found.
            if (users != null && users.length > 0)
            {
                ((DefaultRemoteDataStore)dataStore).addBusinessObjects(users);
                ((DefaultRemoteDataStore)dataStore).setLoadedFields(User.class, userLoadFields);
            }
        }
        catch (Exception e)
        {
            throw new RemoteDataException(
                session.getStringLocalizer().getLocalString(
                    "users.exception.users.cantloaddata"), e);
        }
    }

    /**
     * Builds the filter and order clause for the users of the current view type.
     */
    private String generateFilterCriteria(String value)
    {
        // the value is put into the SQL text, so only lists of ids are accepted
        value = sanitizeIdList(value);
        // Every branch ends with this order clause. An unknown view type gives an empty string,
        // meaning no filter and no ordering.
        String filter = " ORDER BY UPPER(UserName)";
        StringBuilder sql = new StringBuilder();

        // The current user is excluded only when the support data is loaded. Otherwise the text is
        // just the ORDER BY clause.
        if ("FlatListView".equals(m_viewType))
        {
            //need no filtering if user admin
            if(isLoadUserSupportData())
            {
                //normal looged in user, so exclude the current logged in user.
                sql.append("UserId <> ").append(getSession().getUserId());
            }
            sql.append(filter);
        }
        else if ("ProfileView".equals(m_viewType))
        {
            // The value goes straight into the SQL text, so by now it holds only digits, commas,
            // minus signs and whitespace, or is null.
            sql.append(ProfileDef.FLD_ProfileId).append(" = ").append(
                value).append(filter);
        }
        else if ("UIView".equals(m_viewType))
        {
            // A null, empty or rejected value selects users with no UI view.
            if (value != null && value.length() > 0)
            {
                sql.append(UIViewDef.FLD_UIViewId).append(" in (").append(
                    value).append(')').append(filter);
            }
            else
            {
                sql.append(UIViewDef.FLD_UIViewId).append(" IS NULL ").append(filter);
            }
        }

        return sql.toString();
    }

    /**
     * Returns the value if it is a comma separated list of numeric ids, otherwise null.
     */
    private static String sanitizeIdList(String value)
    {
        // "12, 15" passes unchanged and "12a" gives null. An empty string matches and is returned
        // as is.
        if (value != null && !value.matches("[-0-9,\\s]*"))
        {
            return null;
        }
        return value;
    }
}
