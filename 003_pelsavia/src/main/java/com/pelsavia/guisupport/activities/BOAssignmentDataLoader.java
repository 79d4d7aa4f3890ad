/*
 * Loads the resource and role assignments of one activity, plus supporting data, into a single
 * remote data store for editing. The activity id comes from the ActivityId property, and when it
 * is missing or empty an empty store is returned. Assignments are fetched with the base class's
 * field list, stripped of invalid fields and added, along with their UDF field definitions and
 * loaded-field list. For resource-dependent activities the distinct calendars those assignments
 * use are loaded too. The store also gets the cost-per-quantity user columns and, through
 * loadUdfFieldTypes, the assignment UDF field types.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.UserColumn;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.guisupport.activities.data.AbstractEasyEditDataLoader;

import java.sql.Types;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class BOAssignmentDataLoader extends AbstractEasyEditDataLoader
{

    private static final long serialVersionUID = 8498458693020310270L;

    /**
     * Base set of assignment fields; getLoadFields derives the requested field list from it, and
     * that list is also recorded as the store's loaded fields.
     */
    private static final String ASSIGNMENT_FIELDS = StrUtil.toCSV(
        AssignmentDef.FLD_ActualOvertimeUnits,
        AssignmentDef.FLD_PlannedCurve,
        AssignmentDef.FLD_ActualCurve,
        AssignmentDef.FLD_RemainingCurve,
        AssignmentDef.FLD_ResourceCalendarId,
        AssignmentDef.FLD_PendingPercentComplete,
        AssignmentDef.FLD_ActualThisPeriodUnits,
        AssignmentDef.FLD_ResourceIDName,
        AssignmentDef.FLD_RemainingLateStart,
        AssignmentDef.FLD_ActualRegularUnits,
        AssignmentDef.FLD_RemainingLateFinish,
        AssignmentDef.FLD_PlannedLag,
        AssignmentDef.FLD_PlannedStart,
        AssignmentDef.FLD_PlannedFinish,
        AssignmentDef.FLD_RemainingStart,
        AssignmentDef.FLD_RemainingFinish,
        AssignmentDef.FLD_DBRemainingLag,
        AssignmentDef.FLD_RoleIDName,
        AssignmentDef.FLD_ActualStart,
        AssignmentDef.FLD_ActualFinish,
        AssignmentDef.FLD_ActivityResourceId,
        AssignmentDef.FLD_ActivityId,
        AssignmentDef.FLD_AssignmentId,
        AssignmentDef.FLD_ResourceId,
        AssignmentDef.FLD_ResourceName,
        AssignmentDef.FLD_RoleId,
        AssignmentDef.FLD_RoleName,
        AssignmentDef.FLD_PlannedUnits,
        AssignmentDef.FLD_ActualUnits,
        AssignmentDef.FLD_ResourceType,
        AssignmentDef.FLD_RemainingUnits,
        AssignmentDef.FLD_AtCompletionUnits,
        AssignmentDef.FLD_PlannedDuration,
        AssignmentDef.FLD_RemainingDuration,
        AssignmentDef.FLD_ActualDuration,
        AssignmentDef.FLD_AtCompletionDuration,
        AssignmentDef.FLD_PlannedUnitsPerTime,
        AssignmentDef.FLD_RemainingUnitsPerTime,
        AssignmentDef.FLD_PricePerTime,
        AssignmentDef.FLD_IsPricePerTimeDetail,
        AssignmentDef.FLD_PricePerUnit,
        AssignmentDef.FLD_PlannedCost,
        AssignmentDef.FLD_PlannedCostP,
        AssignmentDef.FLD_PlannedCostD,
        AssignmentDef.FLD_ActualCost,
        AssignmentDef.FLD_ActualCostP,
        AssignmentDef.FLD_ActualCostD,
        AssignmentDef.FLD_RemainingCost,
        AssignmentDef.FLD_RemainingCostP,
        AssignmentDef.FLD_RemainingCostD,
        AssignmentDef.FLD_AtCompletionCost,
        AssignmentDef.FLD_AtCompletionCostP,
        AssignmentDef.FLD_AtCompletionCostD,
        AssignmentDef.FLD_CurveName,
        AssignmentDef.FLD_CurveId,
        AssignmentDef.FLD_CurrName,
        AssignmentDef.FLD_CurrencyId,
        AssignmentDef.FLD_ProjectCurrencyId,
        AssignmentDef.FLD_RateSource,
        AssignmentDef.FLD_RateType,
        AssignmentDef.FLD_AssignmentProficiency,
        AssignmentDef.FLD_AccountName,
        AssignmentDef.FLD_AccountId,
        AssignmentDef.FLD_PrimaryResourceFlag,
        AssignmentDef.FLD_SyncUnitsFromCost,
        AssignmentDef.FLD_DriveActivityDates,
        AssignmentDef.FLD_UnitAbbrev,
        AssignmentDef.FLD_SearchCriteria,
        AssignmentDef.FLD_EmailAddress,
        AssignmentDef.FLD_AssignmentHasTimesheets,
        AssignmentDef.FLD_ProjectId,
        AssignmentDef.FLD_CostPerQuantity,
        AssignmentDef.FLD_StartDate,
        AssignmentDef.FLD_FinishDate,
        AssignmentDef.FLD_CalendarId,
        AssignmentDef.FLD_ResourceCurrencyId);

    public static final String BO_ASSIGNMENT_DATA = "BO_ASSIGNMENT_DATA";

    /**
     * Calendar fields loaded for assignment calendars, also recorded as the store's loaded fields
     * for BOCalendar.
     */
    private static final String NON_PROJECT_CALENDAR_FIELDS =
            StrUtil.toCSV(
                BOCalendarDef.FLD_HoursPerWeek,
                BOCalendarDef.FLD_HoursPerDay,
                BOCalendarDef.FLD_DailyWorkTime,
                BOCalendarDef.FLD_CreateDate,
                BOCalendarDef.FLD_CreateUser,
                BOCalendarDef.FLD_DailyWorkMap,
                BOCalendarDef.FLD_CalendarType,
                BOCalendarDef.FLD_LastUpdateDate,
                BOCalendarDef.FLD_HoursPerYear,
                BOCalendarDef.FLD_BaseCalendarDeltas,
                BOCalendarDef.FLD_HolidayId,
                BOCalendarDef.FLD_BaseCalendarId,
                BOCalendarDef.FLD_CalendarDeltas,
                BOCalendarDef.FLD_ContinuousFlag,
                BOCalendarDef.FLD_CalendarName,
                BOCalendarDef.FLD_EditedCalendarDelta,
                BOCalendarDef.FLD_HoursPerMonth,
                BOCalendarDef.FLD_CalendarId,
                BOCalendarDef.FLD_DefaultFlag,
                BOCalendarDef.FLD_LastUpdateUser);

    private final Properties m_properties;
    /**
     * Decides whether assignment calendars are loaded; only RESOURCE_DEPENDENT triggers it.
     */
    private final ActivityType m_activityType;

    /**
     * udfLoadFields and the session are handed to the base class, whose m_session field the load
     * uses.
     */
    public BOAssignmentDataLoader(Properties properties,
            PSessionCommands session, String[] udfLoadFields,
                    ActivityType activityType)
    {
        super(udfLoadFields, session);
        m_properties = properties;
        m_activityType = activityType;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // Created up front so the same store is returned whether or not an activity id is given.
        DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(m_session);

        try
        {
            /*
             * Assignments
             */
            String activityId = (String) m_properties.get("ActivityId");

            if (activityId != null && activityId.length() > 0)
            {
                PRequestOptions options = new PRequestOptions();
                // Binds the activity id as an integer to the single placeholder in the assignment
                // filter.
                options.addBindParam(Types.INTEGER, activityId);

                UDFFieldDefs defs = new UDFFieldDefs();

                // The same defs instance passed under OUTPUT_UDFFIELDDEFS is stored with
                // setUDFFieldDefs after the load, so both refer to one object.
                options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);

                @SuppressWarnings("unchecked")
                ClientDAO<Assignment> dao =
                        ClientDAOFactory.getInstance().getDAO(Assignment.class);

                String loadFields = getLoadFields(ASSIGNMENT_FIELDS);

                // Sorted by resource name, then role name, with the assignment id as the final
                // tiebreaker.
                Assignment[] ra =
                        dao.load(m_session,
                                loadFields,
                                "ActivityId = ? order by ResourceName, RoleName, AssignmentId",
                                options,
                                null);

                if (ra != null && ra.length > 0)
                {
                    // Invalid fields are stripped before the assignments go into the store.
                    stripInvalidFieldsFromBO(ra);

                    dataStore.addBusinessObjects(ra);

                    if (m_activityType == ActivityType.RESOURCE_DEPENDENT)
                    {
                        //Get the calendars of the assignments during data load.
                        Set<String> calIds = new HashSet<String>();
                        // The set collapses duplicate calendar ids; for example, three assignments
                        // on calendars 5, 5 and 9 yield {5, 9}, so the OR clause lists each
                        // calendar once.
                        for (Assignment a: ra)
                        {
                            calIds.add(
                                    a.getRawString(
                                            AssignmentDef.FLD_CalendarId));
                        }

                        BOCalendar[] cals = ClientDAOFactory.getInstance().getDAO(
                                BOCalendar.class).load(m_session,
                                NON_PROJECT_CALENDAR_FIELDS,
                                SQLStatementUtil.getKeyORClause(
                                        BOCalendarDef.FLD_CalendarId, calIds),
                                        null);
                        // Calendar objects and their loaded-field list are added only when at
                        // least one calendar comes back.
                        if (cals != null && cals.length > 0)
                        {
                            dataStore.addBusinessObjects(cals);
                            dataStore.setLoadedFields(
                                    BOCalendar.class, NON_PROJECT_CALENDAR_FIELDS);
                        }
                    }

                }

                // These steps run even when no assignment was found, so the store still carries
                // the UDF definitions and the field list.
                dataStore.setUDFFieldDefs(Assignment.class, defs);

                dataStore.setLoadedFields(Assignment.class,loadFields);

                // Loads the id and label of every user column whose name contains cost_per_qty,
                // ordered by name, regardless of the activity.
                UserColumn[] rateColumnNames =
                        ClientDAOFactory.getInstance().getDAO(UserColumn.class).load(m_session,
                        StrUtil.toCSV(UserColumnDef.FLD_UserColumnId, UserColumnDef.FLD_UserColumnLabel),
                        "UserColumnName like '%cost_per_qty%' order by UserColumnName",
                        null);

                dataStore.addBusinessObjects(rateColumnNames);

                // Hands the store and the ASSIGNMENT type name to the base class method.
                loadUdfFieldTypes(dataStore, UDFBusinessObjectType.ASSIGNMENT.
                        toString(), null);



            }
        }
        catch (Exception e)
        {
            // Any exception, checked or runtime, is wrapped, so callers see only
            // RemoteDataException.
            throw new RemoteDataException("Error in loading Assignments", e);
        }

        return dataStore;
    }

}
