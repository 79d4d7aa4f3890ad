/*
 * Gives remote data loaders shared helpers for reading the session user, the global preferences
 * and the currency. Each helper first takes the object from the cached user-info map handed in
 * through setCachedUserInfo, and only when it is absent loads it through a ClientDAOFactory DAO
 * with the given session. loadCurrency needs the user, and the global preferences when the user
 * has no currency id, so those are obtained first when the cache lacks the currency.
 * setChangedObjects writes ids into a RemoteDataStore. validateFields and filterDeletedCodes prune
 * column lists, the first against a BusinessObjectDef and the second by checking that the code
 * types or UDFs a column refers to still load.
 */
package com.pelsavia.guisupport.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remoting.RemoteCachedUserDataLoader;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ColumnDefinition;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractRemoteDataLoader implements
        RemoteCachedUserDataLoader, RemoteDataLoader
{

    private static final long                       serialVersionUID          = 8462342152479549034L;

    private static final Logger                     LOGGER                    = LoggerFactory
                                                                                      .getLogger(AbstractRemoteDataLoader.class);

    /**
     * Several constant names differ from the strings they hold: DISPLAYABLE_COLUMNS holds
     * "view_columns", TARGET_PROJ_ID holds "ptarget_proj_id" and IS_USER_PRIMARY_BL_ASSIGNED holds
     * "isBL1Assigned". Search by the string value when tracing one of these keys, and keep the
     * values unchanged.
     */
    public static final String                      GROUP_SORT_DEF            = "gs_def";
    public static final String                      GROUP_COLUMNS             = "groupcolumns";
    public static final String                      COLUMNS                   = "columns";
    public static final String                      DISPLAYABLE_COLUMNS       = "view_columns";
    public static final String                      DISPLAYED_COLUMNS         = "displayed_columns";
    public static final String                      ROLLUP_COLUMNS            = "rollup_columns";
    public static final String                      GROUP_COLUMN_HELPER       = "group_column_helper";
    public static final String                      COLUMN_LABELS             = "column_labels";
    public static final String                      GEO_PROVIDER_SETTING      = "geo_provider_settings";
    public static final String                      USER_ACCESS_CONTROL       = "user_privileges";
    public static final String                      VIEW_ID                   = "view_id";
    public static final String                      REQUEST_OPTIONS           = "request_options";
    public static final String                      ACTIVITIES_TRUNCATED      = "activities_truncated";
    public static final String                      ACTIVITIES_CODE_VALUE_TRUNCATED = "activities_code_value_truncated";
    public static final String                      ACTIVITY_COUNT            = "activity_count";
    public static final String                      WBS_COUNT                 = "wbs_count";
    public static final String                      ASSIGNMENTS_TRUNCATED     = "assignments_truncated";
    public static final String                      PROJECTS_TRUNCATED        = "projects_truncated";
    public static final String                      SECURE_ACTIVITY_CODE_TYPE_IDS = "secure_activity_code_type_ids";
    public static final String                      SECURE_RESOURCE_CODE_TYPE_IDS = "secure_resource_code_type_ids";
    public static final String                      SECURE_PROJECT_CODE_TYPE_IDS = "secure_project_code_type_ids";
    public static final String                      ERROR_IDS                 = "error_ids";
    public static final String                      FINANCIAL_PERIODS         = "financial_periods";
    public static final String                      ACCESSIBLE_OBS            = "accessible_obs";
    public static final String                      SUPER_USER                = "super_user";
    public static final String                      ASSIGN_SECURE_CODES       = "assign_secure_codes";
    public static final String                      ACTIVITY_TYPEID_PROJECTID_MAP = "activity_typeid_projectid_map";
    public static final String                      CAN_EDIT                  = "can_edit";
    public static final String                      DEFAULT_PROJECT_ID        = "default_project_id";
    public static final String                      DEFAULT_PROJECTS_WBS_ID   = "default_project_wbs";
    public static final String                      AIA_ENABLED               = "AIA_ENABLED";
    public static final String                      FUSION_ENABLED            = "FUSION_ENABLED";
    public static final String                      UNIFIER_SETTINGS_ENABLED  = "UNIFIER_SETTINGS_ENABLED";
    public static final String                      SRC_PROJ_ID               = "src_proj_id";
    public static final String                      BASELINE_PROJ_ID          = "baseline_proj_id";
    public static final String                      TARGET_PROJ_ID            = "ptarget_proj_id";
    public static final String                      WBS_ID                    = "wbs_id";
    public static final String                      AUTO_VIEW_ENABLED         = "auto_view_enabled";
    public static final String                      MAX_APPLET_MEMORY         = "max_applet_mem";
    public static final String                      DOCUMENT_PARENT_UUID      = "doc_to_parent_uuid";
    public static final String                      COPIED_IDS_MAP            = "copied_ids_map";
    public static final String                      MAX_ITEMS_PER_VIEW        = "max_items_per_view";
    public static final String                      NOT_EDITABLE_FIELDS       = "NotEditableFields";
    public static final String                      OPENED_PROJECTS           = "openedProjects";
    public static final String                      HAS_OPENED_TEMPLATES      = "hasOpenTemplates";
    public static final String                      NO_OBS_PUSH_DOWN          = "noPushDownObs";
    public static final String                      NO_REVIEWER_PUSH_DOWN     = "noPushDownReviewer";
    public static final String                      LOAD_FROM_SHORTNAME       = "load_from_shortname";
    public static final String                      WBS_UDF_SET               = "wbs_udf_set";
    public static final String                      CREATE_AS_RESOURCE        = "create_as_resource";
    public static final String                      ALL_RESOURCE_ACCESS       = "allResourceAccess";
    public static final String                      HAS_EXCLUSIVE_PROJECTS    = "hasExclusiveProjects";
    public static final String                      IS_PROJECT_BL_ASSIGNED    = "isBLProjectAssigned";
    public static final String                      IS_USER_PRIMARY_BL_ASSIGNED = "isBL1Assigned";
    public static final String                      PROJECT_TO_SUPPORTED_EPSCODES = "projectToEpsCodes";

    /**
     * Holder for prefetched BOs.
     */
    protected transient Map<String, BusinessObject> m_userInfoBOs             = null;
    /**
     * Must be filled before validateFields runs, which removes invalid entries from it. It is
     * transient, so Java serialization leaves it out.
     */
    protected transient List<String>                m_displayableColumns;

    /**
     * Kept in step with m_displayableColumns by validateFields, which drops each invalid column
     * from here as well.
     */
    protected transient List<String>                m_columns;

    /**
     * Reads the user, taking it from the cached user info if present, and
     * records the loaded user fields in the RemoteDataStore.
     *
     * @param session
     *            new session
     * @param dataStore
     * @return read user
     * @throws PhoenixException
     */
    protected User loadUser(PSessionCommands session,
            RemoteDataStore dataStore) throws PhoenixException
    {

        User user = null;
        if (m_userInfoBOs != null)
        {
            user = (User) m_userInfoBOs.get(UserDef.USER_BO_NAME);
        }
        // Reached when there is no cache or the cache has no user entry. The id comes from the
        // session, so the DAO load returns the session's own user.
        if (user == null)
        {
            user = ClientDAOFactory.getInstance().getDAO(User.class)
                    .load(session, UserDef.USER_DEF.getQueryFields(),
                            new ObjectId(session.getUserId()));
        }
        // The fields are recorded even when the user came from the cache, and are skipped only
        // when no store is passed.
        if (dataStore != null)
        {
            dataStore.setLoadedFields(User.class,
                    UserDef.USER_DEF.getQueryFields());
        }
        return user;
    }

    /**
     * Returns the cached global preferences when present, without the count check below; otherwise
     * it loads them through the DAO.
     */
    protected GlobalPreferences loadGlobalPreferences(PSessionCommands session)
            throws PhoenixException
    {

        GlobalPreferences gpreferences = null;
        if (m_userInfoBOs != null)
        {
            gpreferences = (GlobalPreferences) m_userInfoBOs
                    .get(GlobalPreferencesDef.GLOBALPREFERENCES_BO_NAME);
        }
        if (gpreferences == null)
        {
            GlobalPreferences[] preferences = ClientDAOFactory.getInstance()
                    .getDAO(GlobalPreferences.class)
                    .load(session,
                            GlobalPreferencesDef.GLOBALPREFERENCES_DEF
                                    .getQueryFields(), "",
                            null);
            // Anything other than exactly one record, whether none or several, becomes a
            // PhoenixException rather than an arbitrary pick.
            if (preferences.length != 1)
            {
                throw new PhoenixException(
                        "Unable to load Global Preferences");
            }
            gpreferences = preferences[0];

        }
        return gpreferences;
    }

    /**
     * Does not consult the cached user info; each call loads through the DAO with the PrmCurrency
     * query fields.
     */
    protected PrmCurrency[] loadCurrencyDictionary(PSessionCommands session)
            throws PhoenixException
    {

        PrmCurrency[] currencies = ClientDAOFactory.getInstance()
                .getDAO(PrmCurrency.class)
                .load(session, PrmCurrencyDef.PRMCURRENCY_DEF.getQueryFields(),
                        "", null);

        return currencies;
    }

    /**
     * Works out the currency id from the user, falling back to the global preferences. For
     * example, a user currency id of "" with a global id of "3" loads currency 3. The user is read
     * only when the cache has no currency, and gpreferences only when the user's id is null or
     * empty.
     */
    protected PrmCurrency loadCurrency(PSessionCommands session, User user,
            GlobalPreferences gpreferences) throws PhoenixException
    {
        PrmCurrency currency = null;
        if (m_userInfoBOs != null)
        {
            currency = (PrmCurrency) m_userInfoBOs
                    .get(PrmCurrencyDef.PRMCURRENCY_BO_NAME);
        }
        if (currency == null)
        {
            String currencyId = user
                    .getRawString(UserDef.FLD_CurrencyId);
            if (currencyId == null || currencyId.length() == 0)
            {
                currencyId = gpreferences.getRawString(
                        GlobalPreferencesDef.FLD_CurrencyId);
            }
            // Integer.valueOf throws NumberFormatException for a null or non-numeric id, for
            // example when both the user and the preferences lack one. That exception is not a
            // PhoenixException.
            currency = ClientDAOFactory.getInstance()
                    .getDAO(PrmCurrency.class)
                    .load(session,
                            PrmCurrencyDef.PRMCURRENCY_DEF.getQueryFields(),
                            new ObjectId(Integer.valueOf(currencyId)));

        }
        return currency;
    }

    /**
     * Always answers true, asking for the cached user-info map; the map arrives through
     * setCachedUserInfo.
     */
    @Override
    public boolean askCachedUserInfo()
    {
        return true;
    }

    /**
     * Keeps the given map itself as the cache read by loadUser, loadGlobalPreferences and
     * loadCurrency. Passing null makes them load everything through the DAOs.
     */
    @Override
    public void setCachedUserInfo(Map<String, BusinessObject> userInfo)
    {
        m_userInfoBOs = userInfo;
    }

    /**
     * Records the ids of the given business objects as updated objects of the
     * given class in the data store.
     *
     * @param dataStore the DataStore instance which holds the data
     */
    protected void setChangedObjects(
            RemoteDataStore dataStore,
            Class<? extends BusinessObject> boCls,
            BusinessObject bos[]) throws PhoenixException
    {

        // With a null array nothing is written to the store. A non-null array needs a non-null
        // store.
        if (bos != null)
        {
            // Each id maps to itself, so duplicate objects collapse into one entry. An empty array
            // still stores an empty map for the class.
            Map<ObjectId, ObjectId> idMap = new HashMap<ObjectId, ObjectId>();
            for (BusinessObject bo : bos)
            {
                ObjectId oid = bo.getObjectId();
                idMap.put(oid, oid);
            }

            dataStore.setUpdatedObjectIdMap(boCls, idMap);
        }
    }
    /**
     * Validates the saved fields and removes the invalid fields from the list of displayable columns and from the columns
     *
     * @param boDef
     */
    protected List<String> validateFields(BusinessObjectDef boDef)
    {
        List<String> invalidColumns = null;
        invalidColumns = new ArrayList<String>();
        String column;
        // Walks the list from the end, reading by index, so the read order stays stable while
        // invalid names are collected. Invalid names come out of m_columns at once, but out of
        // this list only after the loop.
        for (int i = m_displayableColumns.size() - 1; i >= 0; i--)
        {
            column = m_displayableColumns.get(i);
            // The definition is looked up with colons turned into underscores, so a column
            // "UDF:12" is checked as field "UDF_12".
            int fieldType = boDef.safeGetFieldType(column.replace(':', '_'));
            // 4000 marks a field unknown to the BO definition
            if (fieldType == 4000)
            {
                invalidColumns.add(column);
                // List.remove(Object) drops only the first equal entry of m_columns per match.
                m_columns.remove(column);
            }
        }
        // A name listed twice in m_displayableColumns is collected twice, so both copies are
        // removed here. For example, ["A","X","X"] with X invalid yields invalid ["X","X"] and
        // leaves ["A"].
        for (String invalidColumn : invalidColumns)
        {
            m_displayableColumns.remove(invalidColumn);
        }
        // Returns an empty list when every column is known to the definition.
        return invalidColumns;
    }

    /**
     * Removes columns of deleted UDFs and codes
     * @param session
     * @param selectedColums
     * @return the remaining columns
     */
    protected List<String> filterDeletedCodes(PSessionCommands session,
            String selectedColums)
    {
         List<String> filteredColumns = new ArrayList<String>();
        // Splits on commas only, with no trimming, so " UDF_5" with a leading space matches no
        // pattern and is kept unchecked.
        String[] columns = selectedColums.split(",");
        try {
            for (String columnName : columns)
            {
                // Derives the numeric id from the text after the first separator. For example,
                // "ActivityCodeType_12" becomes "ActivityCodeType:12" and gives id "12". The id is
                // used only in the branches below, whose patterns require digits there.
                String tempColName = columnName.replace("_",
                        ":");
                String id = tempColName
                        .substring(tempColName.indexOf(':') + 1);

                if (columnName
                        .matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[_:][0-9]+"))
                {
                    // Covers the plain, EPS and project activity code type prefixes, with or
                    // without "Id". The column is kept only when the lookup returns an object.
                    ActivityCodeType activityCodeTypes = ClientDAOFactory
                            .getInstance().getDAO(ActivityCodeType.class)
                            .load(session,
                                    "ActivityCodeTypeId",
                                    new ObjectId(Integer.parseInt(id)));
                    if (activityCodeTypes != null)
                    {
                        filteredColumns.add(columnName);
                    }
                } else if (columnName
                        .matches("(ResourceCodeType)(Id)?[_:][0-9]+"))
                {
                    // Same check for resource code types, with the id loaded as
                    // ResourceCodeTypeId.
                    ResourceCodeType resourceCodeTypes = ClientDAOFactory
                            .getInstance().getDAO(ResourceCodeType.class)
                            .load(session,
                                    "ResourceCodeTypeId",
                                    new ObjectId(Integer.parseInt(id)));

                    if (resourceCodeTypes != null)
                    {
                        filteredColumns.add(columnName);
                    }
                }

                else if (columnName.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
                {
                    // A UDF column is kept when the id loads either as a ColumnDefinition or,
                    // failing that, as a UserDefinedFieldType; a second DAO call is made only when
                    // the first returns null.
                    ColumnDefinition columnDefinition = ClientDAOFactory
                            .getInstance().getDAO(ColumnDefinition.class).load(
                                    session,
                                    "ColumnDefinitionId",
                                    new ObjectId(Integer.parseInt(id)));
                    if (columnDefinition != null)
                    {
                        filteredColumns.add(columnName);
                    } else
                    {
                        // The same numeric id is tried here, as a UDFTypeId, after the
                        // ColumnDefinition lookup returned null.
                        UserDefinedFieldType UDFTypes = ClientDAOFactory
                                .getInstance().getDAO(UserDefinedFieldType.class)
                                .load(session,
                                        "UDFTypeId",
                                        new ObjectId(Integer.parseInt(id)));

                        if (UDFTypes != null)
                        {
                            filteredColumns.add(columnName);
                        }
                    }

                }

                else if (columnName.matches("(ProjectCode)(Id)?[_:][0-9]+"))
                {
                    // Note the pattern is "ProjectCode", not "ProjectCodeType", yet the id is
                    // loaded as a ProjectCodeType.
                    ProjectCodeType projectCodesTypes = ClientDAOFactory
                            .getInstance().getDAO(ProjectCodeType.class)
                            .load(session,
                                    "ProjectCodeTypeId",
                                    new ObjectId(Integer.parseInt(id)));
                    if (projectCodesTypes != null)
                    {
                        filteredColumns.add(columnName);
                    }
                } else
                {
                    // Any column that matches none of the patterns is kept without a lookup.
                    filteredColumns.add(columnName);
                }

            }
        } catch (PhoenixException e)
        {
            // A PhoenixException from any lookup ends the loop. The columns accepted so far are
            // returned, and the rest are dropped. A digit run too long for an int makes
            // Integer.parseInt throw NumberFormatException, which this catch does not handle.
            LOGGER.error("", e);
        }
        return filteredColumns;
    }
}
