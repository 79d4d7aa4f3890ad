package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.guisupport.activities.AbstractActivityLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The custom activity filter creates the data filter based on the criteria that has been set.
 */
public class CustomActivityFilter implements ActivityFilter
{
    /**
     * The SQL to convert Actual start date to start date based on activity status 
     */
    private static final String START_DATE_SQL_CONSTRUCT = "(CASE task.status_code WHEN 'TK_NotStart' THEN task.restart_date ELSE task.act_start_date END)";

    /**
     * The SQL to convert Actual finish date to finish date based on activity status
     */
    private static final String FINISH_DATE_SQL_CONSTRUCT = "(CASE task.status_code WHEN 'TK_Complete' THEN task.act_end_date ELSE task.reend_date END)";

    /**
     * The subquery condition to retrieve the Activity Owner based on the UserID
     */
    public static final String OWNER_SQL_CONSTRUCT = " ActivityId IN (SELECT task_id FROM taskuser WHERE user_id ";

    private static final String NON_PROJECT_CALENDAR_FIELDS;
    static
    {
        // These are the only calendar fields requested when a calendar condition has to load a
        // calendar that is not already in the data store.
        NON_PROJECT_CALENDAR_FIELDS = StrUtil.toCSV(new String[] { BOCalendarDef.FLD_HoursPerWeek, BOCalendarDef.FLD_HoursPerDay, BOCalendarDef.FLD_DailyWorkTime,
            BOCalendarDef.FLD_CreateDate, BOCalendarDef.FLD_CreateUser, BOCalendarDef.FLD_DailyWorkMap, BOCalendarDef.FLD_CalendarType, BOCalendarDef.FLD_LastUpdateDate,
            BOCalendarDef.FLD_HoursPerYear, BOCalendarDef.FLD_BaseCalendarDeltas, BOCalendarDef.FLD_HolidayId, BOCalendarDef.FLD_BaseCalendarId, BOCalendarDef.FLD_CalendarDeltas,
            BOCalendarDef.FLD_ContinuousFlag, BOCalendarDef.FLD_CalendarName, BOCalendarDef.FLD_EditedCalendarDelta, BOCalendarDef.FLD_HoursPerMonth, BOCalendarDef.FLD_CalendarId,
            BOCalendarDef.FLD_DefaultFlag, BOCalendarDef.FLD_LastUpdateUser });

    }

    private final ActivityView m_activityView;
    private final PSessionCommands m_session;
    private final DefaultRemoteDataStore m_dataStore;
    private final UserAccessControl m_uac;
    private final Map<String, Projwbs> m_projects;

    public CustomActivityFilter(ActivityView activityView, PSessionCommands session, UserAccessControl uac, DefaultRemoteDataStore dataStore, Collection<Projwbs> projects)
    {
        m_activityView = activityView;
        m_session = session;
        m_uac = uac;
        m_dataStore = dataStore;
        m_projects = new HashMap<String, Projwbs>();
        // A null collection leaves the map empty. Projects are keyed by their raw project id
        // string, and a later duplicate id replaces an earlier one.
        if (projects != null)
        {
            for (Projwbs project : projects)
            {
                m_projects.put(project.getRawString(ProjwbsDef.FLD_ProjectId), project);
            }
        }
    }

    @Override
    public String createFilter(PRequestOptions options) throws PhoenixException
    {
        StringBuilder filter = new StringBuilder(50);
        // Null criteria return an empty filter and leave the view unchanged.
        String actualFilter = m_activityView.getRawString(ActivityViewDef.FLD_FilterCriteria);
        if (actualFilter != null)
        {
            actualFilter = actualFilter.trim();

            actualFilter = validateCustomFilter(actualFilter);
            // If no condition survives validation, the view is reset to all activities with empty
            // criteria, and an empty filter string is returned.
            if (actualFilter.length() == 0)
            {
                // All the filter conditions were removed as invalid
                m_activityView.setValue(ActivityViewDef.FLD_Filter, ActivityFilterType.ALL_ACTIVITIES.toString());
                m_activityView.setValue(ActivityViewDef.FLD_FilterCriteria, "");
            }
            else
            {

                filter.append("/* CF_BEGIN */").append(" (").append(actualFilter).append(") ");
                filter.append("/* CF_END */").append(' ');
                // Store the filter on the view with the plain field names
                actualFilter = adjustFilterSavedToView(actualFilter);
                m_activityView.setValue(ActivityViewDef.FLD_FilterCriteria, actualFilter);
            }
        }

        return filter.toString();
    }

    /**
     * Removes the conditions that refer to data that no longer exists or that the user cannot view, such as
     * <ol>
     * <li>Activity owner</li>
     * <li>WBS</li>
     * <li>Resource</li>
     * <li>Calendar</li>
     * <li>User defined field</li>
     * <li>Activity code</li>
     * </ol>
     * 
     * @param customFilterCriteria
     * @return the validated filter, or an empty string if no condition is left
     * @throws PhoenixException
     */
    private String validateCustomFilter(String customFilterCriteria) throws PhoenixException
    {
        // Create a filter instance and do all the validations on it
        Filter customFilter = new Filter(customFilterCriteria);
        String fieldName = "";
        // Conditions are only collected here and removed after the loop, so the index k keeps
        // matching getFieldName, getOperator and getFirstArgument while iterating.
        final List<Filter.Condition> toBeDeletedConditions = new ArrayList<Filter.Condition>();

        int conditionCount = customFilter.parseSQL();

        // Read once, before the loop, and applied to every cost UDF condition.
        boolean canViewCost = m_uac.canViewFinancialOnAllWbs();

        String ownerId = "";
        String innerOwnerSQLOperator = "";
        boolean ownerFound = false;
        for (int k = 0; k < conditionCount; k++)
        {
            fieldName = customFilter.getFieldName(k);
            final String fieldOperator = customFilter.getOperator(k); // Operator
            final String fieldValue = customFilter.getFirstArgument(k);

            /*
             * Activity Owner
             * examples of the filter expected to be processed
             * ActivityId IN (SELECT task_id FROM taskuser WHERE user_id =7).Looks for Activities with Activity Owner as User 7
             * ActivityId IN (SELECT task_id FROM taskuser WHERE user_id <>7).Looks for Activities with Activity Owner other than User 7
             */
            if (fieldOperator.indexOf("IN") != -1)
            {
                // Activity Owner equals
                int equalTO = fieldValue.indexOf('=');
                if (equalTO != -1)
                {
                    innerOwnerSQLOperator = "=";
                    // The text after '=' up to but not including the last character is taken as
                    // the owner id, so a value ending in "user_id =7)" gives "7". If several owner
                    // conditions exist, the operator and id of the last one are the ones
                    // re-appended.
                    ownerId = fieldValue.substring(equalTO + 1, fieldValue.length() - 1).trim();
                }
                else
                {
                    // Activity Owner not equals
                    innerOwnerSQLOperator = "<>";
                    ownerId = fieldValue.substring(fieldValue.indexOf("<>") + 2, fieldValue.length() - 1).trim();
                }
                if (ownerId != null)
                {
                    final User user = ClientDAOFactory.getInstance().getDAO(User.class).load(m_session, UserDef.USER_DEF.getQueryFields(), // we need only few fields, may retrieve all too
                        new ObjectId(Integer.parseInt(ownerId)));

                    if (user != null)
                    {
                        ownerFound = true;
                        m_dataStore.addBusinessObject(user);
                    }
                }
                // The owner clause is removed here and appended again after the SQL is generated
                toBeDeletedConditions.add(customFilter.getConditions().get(k));
                // The owner condition skips the field checks below, so it is never matched against
                // the date, WBS or code branches.
                continue;
            }

            /*
             * For the Date fields the Condition FieldName is replaced by SQL that uses the Actual or Remaining
             * Start date for the Start Date and the Actual or Remaining Finish date for the Finish Date.
             */
            if (fieldName.indexOf(ActivityDef.FLD_StartDate) != -1)
            {
                fieldName = START_DATE_SQL_CONSTRUCT;
                (customFilter.getConditions().get(k)).setFieldName(fieldName);
            }
            else if (fieldName.indexOf(ActivityDef.FLD_FinishDate) != -1)
            {
                fieldName = FINISH_DATE_SQL_CONSTRUCT;
                (customFilter.getConditions().get(k)).setFieldName(fieldName);
            }
            else if (fieldName.indexOf(ActivityDef.FLD_WbsId) != -1)
            {
                // check if we already have the WBS loaded
                Projwbs projWBS = m_dataStore.getBusinessObject(Projwbs.class, new ObjectId(Integer.parseInt(fieldValue)));
                if (projWBS == null)
                {
                    // not present, load it
                    projWBS = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session, AbstractActivityLoader.DEFAULT_PROJWBS_FIELDS, // we need only few fields, may retrieve all too
                        new ObjectId(Integer.parseInt(fieldValue)));
                }

                // Check if WBSId is there or not
                if (projWBS == null)
                {
                    toBeDeletedConditions.add(customFilter.getConditions().get(k));
                    continue;
                }
                // The store is looked up again so that a WBS already in the store is not added a
                // second time.
                BusinessObject bo = m_dataStore.getBusinessObject(Projwbs.class, new ObjectId(Integer.parseInt(fieldValue)));
                if (bo == null)
                {
                    m_dataStore.addBusinessObject(projWBS);
                }

            }
            else if (fieldName.indexOf(ActivityDef.FLD_ConstraintType) != -1) // For Constraints the "Not Equals" criteria also matches empty values
            {
                if (fieldOperator.indexOf("<>") != -1)
                {
                    nullizeNotEqualsFilterCondition(customFilter.getConditions().get(k), fieldName);
                }
            }
            else if (fieldName.indexOf(ActivityDef.FLD_PrimaryResourceId) != -1) // Primary Resource
            {
                // Bypass the resource security for loading readonly resources.
                PRequestOptions byPassSecurityOptions = new PRequestOptions(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, ResourceDef.RESOURCE_BO_NAME);
                // Resources are loaded with the data store's session and with resource security
                // bypassed. This keeps resources the user may only read from being dropped as
                // missing.
                Resource rsrcs = ClientDAOFactory.getInstance().getDAO(Resource.class).load(m_dataStore.getSession(),
                    StrUtil.toCSV(ResourceDef.FLD_ResourceId, ResourceDef.FLD_ParentResourceId, ResourceDef.FLD_ResourceShortName, ResourceDef.FLD_ResourceName,
                        ResourceDef.FLD_OverallocationDate, ResourceDef.FLD_ResourceType), new ObjectId(Integer.parseInt(fieldValue)), byPassSecurityOptions);

                if (rsrcs == null)
                {
                    toBeDeletedConditions.add(customFilter.getConditions().get(k));
                    continue;
                }
                else if (fieldOperator.indexOf("<>") != -1)
                {
                    nullizeNotEqualsFilterCondition(customFilter.getConditions().get(k), fieldName);
                }
                m_dataStore.addBusinessObject(rsrcs);
            }
            else if (fieldName.indexOf(ActivityDef.FLD_CalendarId) != -1)
            {
                BOCalendar cal = m_dataStore.getBusinessObject(BOCalendar.class, new ObjectId(Integer.parseInt(fieldValue)));
                if (cal == null)
                {
                    // Only the specific Non-Project Calendar fields are loaded
                    cal = ClientDAOFactory.getInstance().getDAO(BOCalendar.class)
                        .load(m_session, NON_PROJECT_CALENDAR_FIELDS, new ObjectId(Integer.parseInt(fieldValue)));
                    m_dataStore.addBusinessObject(cal);
                }
                if (cal == null)
                {
                    // Check if calendar is there or not
                    toBeDeletedConditions.add(customFilter.getConditions().get(k));
                    continue;
                }
            }
            else if (fieldName.indexOf("UDF") != -1) // For User Defined Fields
            {
                // The field name must contain a colon followed by a numeric id, e.g. "UDF:12"
                // gives 12.
                String udfId = fieldName.split(":")[1]; // The part after the colon is the ID
                String fields = StrUtil.toCSV(new String[] { UserDefinedFieldTypeDef.FLD_UDFTypeId, UserDefinedFieldTypeDef.FLD_SecureCodeFlag, UserDefinedFieldTypeDef.FLD_UDFDataType });
                try
                {
                    UserDefinedFieldType udf = m_dataStore.getBusinessObject(UserDefinedFieldType.class, new ObjectId(Integer.parseInt(udfId)));
                    // We do not have the UDF in the remoteDataStore
                    if (udf == null)
                    {
                        udf = ClientDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(m_session, fields, new ObjectId(Integer.parseInt(udfId)));
                    }

                    // Check if UDF is there or not
                    if (udf == null)
                    {
                        toBeDeletedConditions.add(customFilter.getConditions().get(k));
                        continue;
                    }
                    // Check if user can view rate fields or not
                    UDFDataType dataType = UDFDataType.getUDFDataType(udf.getRawString(UserDefinedFieldTypeDef.FLD_UDFDataType));
                    // Cost UDF conditions are removed unless the user can view financials on all
                    // WBS.
                    if (!(canViewCost) && (dataType == UDFDataType.COST))
                    {
                        toBeDeletedConditions.add(customFilter.getConditions().get(k));
                        continue;
                    }
                }
                catch (PhoenixException pe)
                {
                    // Any load failure aborts the whole filter instead of dropping a single
                    // condition.
                    throw new PhoenixException("load error", pe);
                }
            }
            else if (fieldName.startsWith("ActivityCodeType")) // For all Activity Code Type
            {
                String activityCodeId = fieldName.split(":")[1]; // The part after the colon is the ID
                // Check if user can view ActivityCode or not
                boolean canViewSecureCode = m_uac.canViewSecureCode();
                try
                {
                    ActivityCodeType activityCodeType = m_dataStore.getBusinessObject(ActivityCodeType.class, new ObjectId(Integer.parseInt(activityCodeId)));
                    if (activityCodeType == null)
                    {
                        activityCodeType = ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class).load(m_session, AbstractActivityLoader.DEFAULT_ACTIVITYCODETYPE_FIELDS, // we need only few fields, may retrieve all too
                            new ObjectId(Integer.parseInt(activityCodeId)));
                    }
                    // Check if activity code is there or not
                    if (activityCodeType == null)
                    {
                        toBeDeletedConditions.add(customFilter.getConditions().get(k));
                        continue;
                    }
                    final String secureCode = activityCodeType.getValue(ActivityCodeDef.FLD_SecureCodeFlag);
                    if (!(canViewSecureCode) && "Y".equalsIgnoreCase(secureCode))
                    {
                        toBeDeletedConditions.add(customFilter.getConditions().get(k));
                        continue;
                    }
                    final String scope = activityCodeType.getRawString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
                    // A project-scoped code type is kept only if its project is among the projects
                    // given to the constructor. With no projects, every project-scoped code
                    // condition is removed.
                    if ((ActivityCodeTypeScope.getActivityCodeTypeScope(scope) == ActivityCodeTypeScope.PROJECT)
                        && (!m_projects.containsKey(activityCodeType.getRawString(ActivityCodeDef.FLD_ProjectId))))
                    {
                        toBeDeletedConditions.add(customFilter.getConditions().get(k));
                        continue;
                    }
                    // For Activity Code Not Equals
                    if (fieldOperator.indexOf("<>") != -1)
                    {
                        nullizeNotEqualsFilterCondition(customFilter.getConditions().get(k), fieldName);
                    }

                    ActivityCode activityCode = m_dataStore.getBusinessObject(ActivityCode.class, new ObjectId(Integer.parseInt(fieldValue)));
                    // We do not have the Activity Code in the remoteDataStore
                    if (activityCode == null)
                    {
                        activityCode = ClientDAOFactory.getInstance().getDAO(ActivityCode.class).load(m_dataStore.getSession(), AbstractActivityLoader.DEFAULT_ACTIVITYCODE_FIELDS, // we need only few fields, may retrieve all too
                            new ObjectId(Integer.parseInt(fieldValue)));
                        m_dataStore.addBusinessObject(activityCode);
                    }

                }
                catch (NumberFormatException ne)
                {
                    // A non-numeric id leaves the condition unchanged
                    continue;
                }
                catch (PhoenixException pe)
                {
                    throw new PhoenixException("load error", pe);
                }
            }
        }
        // Delete the conditions that are not valid
        if (customFilter.getConditionCount() > 0)
        {
            customFilter.getConditions().removeAll(toBeDeletedConditions);
        }
        if (customFilter.getConditionCount() > 0)
        {
            customFilter.generateSQL();

            // If there is an Owner clause and it is valid, append it in its own parentheses group
            if ((customFilterCriteria.indexOf(OWNER_SQL_CONSTRUCT) != -1) && ownerFound)
            {
                // The owner clause is joined with the filter's own connector and wrapped in a
                // group. For owner 7 with "=", the result ends in "AND (  ActivityId IN (SELECT
                // task_id FROM taskuser WHERE user_id =7 ) )": the first " )" closes the subquery
                // and the second closes the group.
                final StringBuilder ownerFilter = new StringBuilder(customFilter.toString());
                ownerFilter.append(' ').append(customFilter.getConnector()).append(" ( ");
                ownerFilter.append(OWNER_SQL_CONSTRUCT).append(innerOwnerSQLOperator).append(ownerId).append(" )");
                ownerFilter.append(" )");
                return ownerFilter.toString();
            }

            return customFilter.toString();
        }
        // If only Activity Owner is valid return it.
        else if ((customFilterCriteria.indexOf(OWNER_SQL_CONSTRUCT) != -1) && ownerFound)
        {
            // With no other condition left, the owner clause stands alone without the leading
            // space, e.g. "ActivityId IN (SELECT task_id FROM taskuser WHERE user_id =7 )".
            final StringBuilder ownerFilter = new StringBuilder(OWNER_SQL_CONSTRUCT.trim());
            ownerFilter.append(innerOwnerSQLOperator).append(ownerId).append(" )");
            return ownerFilter.toString();
        }
        return "";
    }

    /**
     * For Not Equals criteria a null value of the field is treated as 0
     * 
     * @param condition
     * @param fieldName
     */
    private void nullizeNotEqualsFilterCondition(Filter.Condition condition, String fieldName)
    {
        String modifiedFilterConditionField = fieldName;
        // Wrapping the field in NVL(...,0) makes rows where the field is null compare as 0. A "<>"
        // condition then also matches activities with no value, unless the compared value is 0.
        modifiedFilterConditionField = "NVL(" + fieldName + ",0)"; //$NON-NLS-1$
        condition.setFieldName(modifiedFilterConditionField);
    }

    /**
     * Adjust Filter in order to maintain symmetry
     * 
     * @param customFilter
     * @return the filter with the plain field names
     */
    private String adjustFilterSavedToView(String customFilter)
    {
        // This undoes the substitutions made during validation, so the view stores plain field
        // names. The date constructs are replaced first, and then the NVL( and ISNULL( prefixes
        // and the ",0)" suffix are stripped, e.g. "NVL(ConstraintType,0)" becomes
        // "ConstraintType".
        customFilter = StrUtil.searchAndReplace(customFilter, START_DATE_SQL_CONSTRUCT, ActivityDef.FLD_StartDate, Locale.ENGLISH, true, true);
        customFilter = StrUtil.searchAndReplace(customFilter, FINISH_DATE_SQL_CONSTRUCT, ActivityDef.FLD_FinishDate, Locale.ENGLISH, true, true);
        customFilter = StrUtil.searchAndReplace(customFilter, "NVL(", "", Locale.ENGLISH, true, true);
        customFilter = StrUtil.searchAndReplace(customFilter, "ISNULL(", "", Locale.ENGLISH, true, true);
        customFilter = StrUtil.searchAndReplace(customFilter, ",0)", "", Locale.ENGLISH, true, true);
        return customFilter;
    }
}
