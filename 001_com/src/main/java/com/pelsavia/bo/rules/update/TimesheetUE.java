/*
 * Carries a timesheet's status change through the approval workflow and writes the results
 * straight to the rsrchour, timesht and tsapprovers tables. performBizRule reads the new status,
 * the approval level count and the level-two order from global preferences, and the approver ids,
 * and keeps them in instance fields. It then puts every changed field of the object back to its
 * original value. performUpdatesWithinTransaction uses that saved state to choose an approve,
 * reject or level-two path, and each path issues SQL per resource. Because state passes through
 * fields, performBizRule must run before performUpdatesWithinTransaction for the same object, and
 * reset returns the fields to their defaults.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.TimesheetEventBuilder;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.bo.schema.server.TimesheetDelegate;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ResourceHourStatus;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventChangeType;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Keeps the state of one timesheet's workflow in instance fields between performBizRule and
 * performUpdatesWithinTransaction, so those fields are overwritten for each object it processes.
 */
public class TimesheetUE extends BOUpdateProcessor
{

    @Override
    public void reset()
    {
        resourceIds = null;
        levelTwoOrder = "";
        approverIds = "";
        isPmApproved = false;
        needsRmApproval = false;
        needsUpdate = false;
        currentStatus = null;
        currentUser = null;
        approvalLevels = 0;
        timesheetNotes = null;
    }

    public TimesheetUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        if(bo.isFieldChanged(11))
        {
            fieldSet.add(TimesheetDef.FLD_TSApprovalResourceIds);
            fieldSet.add(TimesheetDef.FLD_ResourceId);

            fieldSet.add(TimesheetDef.FLD_ResourceName);
            fieldSet.add(TimesheetDef.FLD_ResourceShortName);
            fieldSet.add(TimesheetDef.FLD_StartDate);
            fieldSet.add(TimesheetDef.FLD_EndDate);
            fieldSet.add(TimesheetDef.FLD_DailyFlag);
            fieldSet.add(TimesheetDef.FLD_ResourceName);

        }

    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        Timesheet timesheet = (Timesheet) bo;


        if(timesheet.isFieldChanged(11))
        {
            currentStatus = timesheet.getTimesheetStatus();

            GlobalPreferences gp = getGlobalPreferences();
            approvalLevels = gp.getTSApprovalLevels();

            // With no approval levels a submitted timesheet is approved directly
            if (currentStatus == TimesheetStatus.SUBMITTED && approvalLevels == 0)
            {
                // Returns before approverIds or resourceIds are read, so approveTimesheet parses
                // them itself later, falling back to the timesheet's own resource id.
                needsUpdate = true;
                return null;
            }

            // These are submission or active states, so the approval workflow has nothing to do.
            // needsUpdate keeps its earlier value, which is false after reset, and
            // performUpdatesWithinTransaction then returns at once.
            if (currentStatus == TimesheetStatus.RESUBMITTEDRM
                    || currentStatus == TimesheetStatus.SUBMITTEDRM
                    || currentStatus == TimesheetStatus.ACTIVE
                    || currentStatus == TimesheetStatus.RESUBMITTED
                    || currentStatus == TimesheetStatus.SUBMITTED
                    || currentStatus == TimesheetStatus.REACTIVE)
            {
                return null;
            }

            // Notes are kept only when field 17 changed in the same update. buildRejectionNote
            // puts them ahead of its generated text.
            if(timesheet.isFieldChanged(17))
            {
                timesheetNotes = timesheet.getTimeSheetNotes();
            }

            // Reaching here means the status is an approval or rejection state. Example:
            // PM_APPROVED gives isPmApproved true and needsRmApproval false, while APPROVED,
            // RM_APPROVED or REJECTED give needsRmApproval true.
            needsUpdate = true;
            isPmApproved = (currentStatus == TimesheetStatus.PM_APPROVED);
            needsRmApproval = !isPmApproved;
            // With a partial field set, the approver list is read only if it was loaded; otherwise
            // approverIds keeps its previous value. A null list falls back to the timesheet
            // owner's resource id, when that field is present.
            if(!partialFieldSet || timesheet.fieldExists(TimesheetDef.FLD_TSApprovalResourceIds))
            {
                approverIds = timesheet.getTSApprovalResourceIds();
                if( approverIds == null && timesheet.fieldExists(TimesheetDef.FLD_ResourceId) )
                    approverIds = timesheet.getResourceId().toString();
            }
            parseResourceIds();
            levelTwoOrder = gp.getLevel2TSApprovalOrder();
            // Puts every changed field back to its original value, so the object carries its
            // original values again. The status change is applied instead by the SQL issued from
            // performUpdatesWithinTransaction.
            needsDbUpdate(timesheet);
        }

        return null;
    }


    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        if (!bUserChanged ) {
            return bfe;
        }

        String sError = null;
        Resource res = null;
        Timesheet timesheet = (Timesheet) bo;

        try {
            // The loaded period is not used. The call is there only so that a missing period
            // raises BONotFoundException and turns into a field error.
            getPTransaction().getCachedBusinessObject(TimesheetPeriodDef.TIMESHEETPERIOD_BO_NAME,
                    TimesheetPeriodDef.FLD_TimeSheetId,
                    timesheet.getTimeSheetId());
        }
        catch (BONotFoundException bnfe) {
             sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                            "err.InvalidTimesheetPeriodID",
                            timesheet.getTimeSheetId());

             return BOFieldException.addFieldError(bfe, TimesheetDef.FLD_TimeSheetId, sError);

         }
            try {
                res = (Resource) getPTransaction().getCachedBusinessObject(ResourceDef.RESOURCE_BO_NAME,
                        ResourceDef.FLD_ResourceId + "," + ResourceDef.FLD_UserId,
                        timesheet.getResourceId());

                // A resource that exists but has no linked user is reported on the user-assigned
                // field rather than on the resource id.
                if ( res != null && res.getUserId() == null ) {
                    sError =
                    getPTransaction().getStringLocalizer().getLocalString("err.ResourceNotAUser");
                    return BOFieldException.addFieldError(bfe, ResourceDef.FLD_UserAssigned, sError);
                }				
            }
            catch (BONotFoundException bnfe) {
                sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                            "err.InvalidResourceID",
                            timesheet.getResourceId());

                return BOFieldException.addFieldError(bfe, TimesheetDef.FLD_ResourceId, sError);
            }



            return bfe;
    }

    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        // needsUpdate is set only by performBizRule, so without that call nothing here runs.
        if(!needsUpdate)
           return;

        Timesheet timesheet = (Timesheet) bo;

        // Without approval levels a submitted timesheet counts as approved
        if(currentStatus==TimesheetStatus.SUBMITTED && approvalLevels==0)
            currentStatus = TimesheetStatus.APPROVED;

        // Reads the value field 11 had before this update as a TimesheetStatus; a timesheet that
        // was REJECTED before is left as it is.
        TimesheetStatus tsOldStatus = ( TimesheetStatus )timesheet.getOriginalValue( 11 );

        // A timesheet that was already rejected is not updated further
        if(tsOldStatus == TimesheetStatus.REJECTED)
            return;

        // Loads and caches the user once, so the SQL helpers that need user_id or the superuser
        // flag reuse it.
        currentUser = getCurrentUser();

        if(currentStatus==TimesheetStatus.APPROVED ||
           currentStatus == TimesheetStatus.PM_APPROVED ||
           currentStatus == TimesheetStatus.RM_APPROVED)
        {
            // With zero levels any approval status becomes plain APPROVED, and hours and timesheet
            // rows are finalised in one step.
            if(approvalLevels==0)
            {
                currentStatus = TimesheetStatus.APPROVED;
                approveTimesheet(timesheet);
            }
            else if(approvalLevels==1 && needsRmApproval)
            {
                currentStatus = TimesheetStatus.APPROVED;
                approveTimesheetHours(timesheet);
            }
            else if(approvalLevels==2 && isPmApproved)
                levelTwoApprovalPm(timesheet, resourceIds);
            else if(approvalLevels==2 && needsRmApproval)
            {
                if( "AT_ANY".equalsIgnoreCase(levelTwoOrder) )
                    approveAtAnyLevel(timesheet, resourceIds);
                else if( "AT_PM_RM".equalsIgnoreCase(levelTwoOrder) )
                    levelTwoApprovalWithOrderAsRm(timesheet, resourceIds);
            }
        }
        else if(currentStatus==TimesheetStatus.REJECTED)
        {
                rejectTimesheet(timesheet, resourceIds);
        }
    }

        /**
         * Splits approverIds on commas and spaces into resourceIds. Example: "12, 15" gives
         * ["12","15"], and "12,,15" also gives two tokens because StringTokenizer skips empty
         * ones. A null or empty string leaves resourceIds unchanged, which may be null. A string
         * of separators alone gives an empty array.
         */
        private void parseResourceIds()
        {


            if( approverIds==null || approverIds.length()==0 )
                return;

            List<String> ids = new ArrayList<String>();
            String temp;
            StringTokenizer st = new StringTokenizer( approverIds,", " );

            while( st.hasMoreTokens() )
            {
                temp = st.nextToken();
                ids.add(temp);
            }

            resourceIds = new String[ids.size()];

            for(int i=0;i<ids.size();i++)
                resourceIds[i] = ids.get(i);
        }

        private static String[] toNumericResourceIds(String[] ids)
        {
            String[] values = new String[ids.length];
            for( int i = 0; i < ids.length; i++ )
                values[i] = String.valueOf(Integer.parseInt(ids[i].trim()));
            return values;
        }

        private void rejectTimesheet(Timesheet timesheet, String [] sResourceIds )
            throws PhoenixException
        {
            TimesheetStatus sThisStatus = TimesheetStatus.REJECTED;
            rejectHours( timesheet );
            updateStatusForResources( timesheet, sResourceIds, sThisStatus );
        }

        private void approveTimesheet(Timesheet timesheet)
            throws PhoenixException
        {
            if( (approverIds == null || approverIds.isEmpty()) && timesheet.fieldExists(TimesheetDef.FLD_ResourceId))
                approverIds = timesheet.getResourceId().toString();
            parseResourceIds();
            updateStatusForResources( timesheet, resourceIds, TimesheetStatus.APPROVED );
            // Update the resourcehour table with new status.
            updateResourceHourStatus( timesheet, ResourceHourStatus.APPROVED );

        }

        private void approveTimesheetHours(Timesheet timesheet)
            throws PhoenixException
        {
            TimesheetStatus sThisStatus = TimesheetStatus.APPROVED;
            updateStatusForResources( timesheet, resourceIds, sThisStatus );
            updateResourceHourStatus( timesheet, ResourceHourStatus.APPROVED );
        }

        private void approveAtAnyLevel(Timesheet timesheet, String [] saResourceIds )
            throws PhoenixException
        {
            if( saResourceIds == null || saResourceIds.length == 0 )
                return;

            int iResourceId = 0;
            TimesheetStatus rsrcHourStatus = null;

            for( String saResourceId : saResourceIds )
            {
                // No trim is needed here, because parseResourceIds already split on spaces.
                iResourceId = Integer.parseInt( saResourceId );

                ObjectId[] rsrcHrIds = null;

                /**
                 * 1. Handle hours with the status of PM_APPROVED
                 */

                rsrcHrIds = recordRelatedTableNames(
                    getResourceHoursByStatus(
                        timesheet,
                        iResourceId,
                        Arrays.asList(ResourceHourStatus.PM_APPROVED),
                        false,
                        null));

                if( rsrcHrIds != null && rsrcHrIds.length > 0 )
                {

                    addResourceHourUpdate(
                        this,
                        rsrcHrIds,
                        ResourceHourStatus.APPROVED);

                    // The timesheet row is updated without touching tsapprovers; the later steps
                    // decide that.
                    rsrcHourStatus = TimesheetStatus.APPROVED;

                    updateResourceTimesheetStatus(timesheet,
                                                  iResourceId,
                                                  rsrcHourStatus,
                                                  false);
                }

                /**
                 * 2. Handle hours with the status of
                 * {SUBMITTED|SUBMITTEDRM|RESUBMITTEDRM|RESUBMITTED}
                 */

                List<ResourceHour> resourceHours =
                    getResourceHoursByStatus(timesheet,
                        iResourceId,
                        Arrays.asList(
                            ResourceHourStatus.SUBMITTED,
                            ResourceHourStatus.SUBMITTEDRM,
                            ResourceHourStatus.RESUBMITTEDRM,
                            ResourceHourStatus.RESUBMITTED),
                        false,
                        null);

                // Hours with no assignment id are overhead hours. They have no project step, so
                // they can be approved outright.
                List<ResourceHour> assignmentHours = new ArrayList<ResourceHour>();
                List<ResourceHour> overheadHours = new ArrayList<ResourceHour>();

                for( ResourceHour hour : resourceHours )
                {
                    if( hour.getAssignmentId() == null )
                        overheadHours.add(hour);
                    else
                        assignmentHours.add(hour);
                }

                // Makes sure step two writes the timesheet status at most once per resource.
                // Example: with both assignment and overhead hours the status becomes RM_APPROVED,
                // and the APPROVED write for the overhead hours is skipped.
                boolean timesheetUpdated = false;

                if( assignmentHours.size() > 0 )
                {
                    addResourceHourUpdate(
                        this,
                        recordRelatedTableNames(assignmentHours),
                        ResourceHourStatus.RM_APPROVED);

                    updateResourceTimesheetStatus(timesheet,
                                                  iResourceId,
                                                  TimesheetStatus.RM_APPROVED,
                                                  true);

                    timesheetUpdated = true;
                }

                if( overheadHours.size() > 0 )
                {
                    addResourceHourUpdate(
                        this,
                        recordRelatedTableNames(overheadHours),
                        ResourceHourStatus.APPROVED);

                    if( !timesheetUpdated )
                    {
                        updateResourceTimesheetStatus(timesheet,
                                                      iResourceId,
                                                      TimesheetStatus.APPROVED,
                                                      true);
                        timesheetUpdated = true;
                    }
                }

                // Reached when no submitted-state hours exist. Passing APPROVED with the flag set
                // makes updateTimesheetApprovers delete the tsapprovers row for this resource.
                if( !timesheetUpdated )
                {
                    try
                    {
                        updateTimesheetApprovers(timesheet,
                                                 iResourceId,
                                                 TimesheetStatus.APPROVED,
                                                 true);
                    }
                    catch(MultipartObjectIdException e)
                    {
                        throw new PhoenixException("Invalid object id.", e);
                    }
                }
            }
        }

        private void updateResourceHourStatus(Timesheet timesheet, ResourceHourStatus status)
            throws PhoenixException
        {
            if( resourceIds == null || resourceIds.length == 0 )
                return;

            try
            {
                String sql = "";

                sql = "UPDATE rsrchour SET hr_cnt=pend_hr_cnt,ot_hr_cnt=pend_ot_hr_cnt, status_code=?";
                sql += " WHERE " + SQLStatementUtil.getORClause("rsrc_id",toNumericResourceIds(resourceIds));
                sql += " AND ts_id=? AND task_ts_flag='N'";

                // Types and values follow the order of the placeholders: status first, then ts_id.
                int[] bindParamTypes = { java.sql.Types.VARCHAR, java.sql.Types.INTEGER };
                Object[] bindParams = { status.toString(),
                    timesheet.getTimeSheetId().getPrimaryKeyValue() };
                executeSQL(sql, bindParamTypes, bindParams);
            }
            catch(MultipartObjectIdException e)
            {
                throw new PhoenixException("Invalid object id.", e);
            }
        }

        private void commitPendingHourCounts(Timesheet timesheet, int iResourceId)
            throws PhoenixException
        {
            String sFields = "ResourceHourId," +
                "PendingOverTimeHourCount," +
                "PendingHourCount, AssignmentId";
            String sFilter = "  TimeSheetId = " + timesheet.getTimeSheetId().toString();
            sFilter += " and ResourceId = " + iResourceId;
            sFilter += " and TaskTimesheetFlag = 'N'";

            ResourceHour[] oResourceHours = ( ResourceHour[] )ServerDAOFactory.getInstance()
            .getDAO( ResourceHour.class ).load(transaction, sFields, sFilter );

            if (oResourceHours==null) {
                // Nothing to commit
                throw new PhoenixException("Cannot Update HourCount");
            }

            try
            {
                for( ResourceHour oResourceHour : oResourceHours )
                {
                    int iResourceHourId = oResourceHour.getResourceHourId().getPrimaryKeyValue();
                    ObjectId assignmentId = oResourceHour.getAssignmentId();
                    double dPendingOverTimeHourCount = oResourceHour.getPendingOverTimeHourCount();
                    double dPendingHourCount = oResourceHour.getPendingHourCount();

                    // A fresh object holding only the id and the fields set below is built for the
                    // update, rather than reusing the loaded row.
                    ResourceHour oUpdatableResourceHour = new ResourceHour(
                        new ObjectId(iResourceHourId) );
                    oUpdatableResourceHour.setOverTimeHourCount( dPendingOverTimeHourCount );
                    oUpdatableResourceHour.setHourCount( dPendingHourCount );
                    if( assignmentId != null )
                        oUpdatableResourceHour.setResourceHourStatus( ResourceHourStatus.APPROVED );
                    ServerDAOFactory.getInstance().getDAO( ResourceHour.class ).update(
                            transaction, oUpdatableResourceHour );
                    oUpdatableResourceHour = null;
                }
            }
            catch(MultipartObjectIdException e)
            {
                throw new PhoenixException("Invalid object id.", e);
            }
        }

        private void updateTimesheetStatus(Timesheet timesheet,
                                           int iResourceId,
                                           TimesheetStatus sThisStatus,
                                           boolean isUpdateTimeshtStatus,
                                           boolean shouldUpdateTsApprovers)
            throws PhoenixException
        {
            try
            {

                String sql = "UPDATE timesht SET status_date=?, user_id=?";

                // isUpdateTimeshtStatus => Whether to update the timesht.status_code
                if(isUpdateTimeshtStatus)
                    sql += ", status_code=?";

                sql += " WHERE ts_id=? AND rsrc_id=?";

                int[] bindParamTypes;
                Object[] bindParams;

                Date statusDate = new Date(System.currentTimeMillis());

                // The bind arrays must match the placeholders one for one: five values when
                // status_code is included, four otherwise.
                if(isUpdateTimeshtStatus)
                {
                    bindParamTypes = new int[] { java.sql.Types.TIMESTAMP,
                        java.sql.Types.INTEGER,
                        java.sql.Types.CHAR,
                        java.sql.Types.INTEGER,
                        java.sql.Types.INTEGER };
                    bindParams = new Object[] { new java.sql.Timestamp(statusDate.getTime()),
                        getCurrentUser().getUserId().getPrimaryKeyValue(),
                        sThisStatus.toString(),
                        timesheet.getTimeSheetId().getPrimaryKeyValue(),
                        iResourceId };
                }
                else
                {
                    bindParamTypes = new int[] { java.sql.Types.TIMESTAMP,
                        java.sql.Types.INTEGER,
                        java.sql.Types.INTEGER,
                        java.sql.Types.INTEGER };
                    bindParams = new Object[] { new java.sql.Timestamp(statusDate.getTime()),
                        getCurrentUser().getUserId().getPrimaryKeyValue(),
                        timesheet.getTimeSheetId().getPrimaryKeyValue(),
                        iResourceId };
                }

                executeSQL(sql, bindParamTypes, bindParams);

                // Events are built only when the status column was written and eventing is enabled
                // for timesheet updates.
                try{
                    SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(getDBID());
                    if(isUpdateTimeshtStatus &&
                        !eventsDisabled() &&
                        subSystemFacade.isEventingEnabled("Timesheet", EventChangeType.UPDATED)) {
                        BusinessEvent event = new TimesheetEventBuilder().buildEvent(timesheet,
                                                                                     getCurrentUser(),
                                                                                     statusDate,
                                                                                     sThisStatus,
                                                                                     timesheet.getTimesheetStatus());
                        if(event != null) {
                            subSystemFacade.publishEvent(event);
                        }
                    }
                }
                catch(Exception ex)
                {
                    LogFactory.getLogger(TimesheetUE.class).error("Failure publishing timesheet event", ex);
                }

                // A null status, which levelTwoApprovalPm passes when hours are mixed, falls back
                // to the object's current status before it is passed to updateTimesheetApprovers.
                sThisStatus = (sThisStatus==null)
                    ? timesheet.getTimesheetStatus() : sThisStatus;
                updateTimesheetApprovers(timesheet, iResourceId, sThisStatus, shouldUpdateTsApprovers);

            }
            catch(MultipartObjectIdException e)
            {
                throw new PhoenixException("Invalid object id.", e);
            }
        }

    private void updateTimesheetApprovers(Timesheet timesheet,
                              int rsrcId,
                              TimesheetStatus status,
                              boolean shouldUpdateTsApprovers)
        throws PhoenixException, MultipartObjectIdException
    {
        if (TimesheetStatus.RM_APPROVED.equals(status)
            && !TimesheetStatus.RM_APPROVED.equals(timesheet.getTimesheetStatus())) {
            return;
        }

        String sql;
        int[] bindParamTypes;
        Object[] bindParams;

        Integer tsId = timesheet.getTimeSheetId().getPrimaryKeyValue();
        Integer userId = getCurrentUser().getUserId().getPrimaryKeyValue();

        if (shouldUpdateTsApprovers
            && (TimesheetStatus.APPROVED.equals(status)
            || TimesheetStatus.REJECTED.equals(status)))
        {
            sql = "DELETE FROM tsapprovers WHERE ts_id = ? AND rsrc_id = ?";
            bindParamTypes = new int[] {Types.INTEGER, Types.INTEGER};
            bindParams = new Object[] {tsId, rsrcId};
        }
        else if (shouldUpdateTsApprovers)
        {
            sql = "INSERT INTO tsapprovers (ts_id, rsrc_id, user_id, status_code) " +
                  "VALUES (?,?,?,?)";
            bindParamTypes = new int[] {Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.CHAR};
            bindParams = new Object[] {tsId, rsrcId, userId, status.toString()};
        }
        else
        {
            return;
        }


        executeSQL(sql, bindParamTypes, bindParams);
    }

    public void updateResourceHoursWithStatus(Timesheet timesheet,
                                              String[] saResourceIds,
                                              List<ResourceHourStatus> initialstatus,
                                              ResourceHourStatus finalstatus,
                                              boolean isPM,
                                              Map<Integer, Set<Assignment>> allAssignments)
        throws PhoenixException
    {
        PTransaction transaction = PTransactionFactory.createPTransaction(
                                       getPTransaction().getRequest(), false, false);
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(transaction);
        dbEngine.beginTransaction();

        int iResourceId = 0;
        for( String saResourceId : saResourceIds )
        {
            iResourceId = Integer.parseInt(saResourceId);

            Set<Assignment> assignments = null;

            if(isPM)
                assignments = allAssignments.get(iResourceId);


            if(isPM)
                assignments = allAssignments.get(iResourceId);


            List<ResourceHour> resourceHours = getResourceHoursByStatus(timesheet, iResourceId, initialstatus, isPM,assignments);

            // When the RM side turns PM_APPROVED hours into APPROVED, overhead hours that are
            // still in any submitted state join the same UPDATE.
            if( initialstatus.contains(ResourceHourStatus.PM_APPROVED) &&
                finalstatus == ResourceHourStatus.APPROVED &&
                !isPM)
            {
                resourceHours.addAll(
                    getOverheadHours(timesheet,
                                     iResourceId,
                                     Arrays.asList(ResourceHourStatus.SUBMITTED,
                                                   ResourceHourStatus.SUBMITTEDRM,
                                                   ResourceHourStatus.RESUBMITTEDRM,
                                                   ResourceHourStatus.RESUBMITTED)));

            }

            ObjectId[] rsrcHrIds = recordRelatedTableNames(resourceHours);
            // recordRelatedTableNames returns null for an empty list, so a resource with no
            // matching hours queues no SQL.
            if( rsrcHrIds != null )
                addResourceHourUpdate(dbEngine, rsrcHrIds, finalstatus);
        }

        dbEngine.commitTransaction();
    }

    private List<ResourceHour> getOverheadHours(Timesheet timesheet, int resourceId, List<ResourceHourStatus> resourceHourStatus)
        throws PhoenixException
    {
        List<ResourceHour> rawHours = getResourceHoursByStatus(timesheet, resourceId, resourceHourStatus, false,null);
        List<ResourceHour> overheadHours = new ArrayList<ResourceHour>();
        for( ResourceHour rawHour : rawHours)
        {
            if( rawHour.getAssignmentId() == null )
                overheadHours.add(rawHour);
        }

        return overheadHours;
    }

        public void levelTwoApprovalWithOrderAsRm(Timesheet timesheet,
                                                  String [] saResourceIds)
            throws PhoenixException
        {
            if( saResourceIds == null || saResourceIds.length == 0 )
                return;

            updateResourceHoursWithStatus(timesheet,saResourceIds, Arrays.asList(ResourceHourStatus.PM_APPROVED), ResourceHourStatus.APPROVED,false,null);

            // Update the timesheet status.
            int iResourceId = 0;
            ResourceHour[] oResourceHours = null;
            for( String saResourceId : saResourceIds )
            {
                iResourceId = Integer.parseInt(saResourceId);
                TimesheetStatus tss = deriveTimesheetStatus(timesheet,
                                                            iResourceId);
                if( tss != null )
                {
                    updateTimesheetStatus( timesheet, iResourceId, tss, true, true );
                    if( tss == TimesheetStatus.APPROVED )
                    {
                        oResourceHours = getResourceHours(timesheet, iResourceId);
                        if( oResourceHours != null )
                            updateResourceHourCounts(oResourceHours);
                    }
                }
            }
        }

    private boolean hasTimesheetWithStatus( Timesheet timesheet,
                                            int iResourceId,
                                            String sThisStatus )
        throws PhoenixException
    {
        String sFields = " TimeSheetId, TimesheetStatus ";
        String sFilter = " TimeSheetId = " + timesheet.getTimeSheetId().toString();
        sFilter += " and ResourceId = " + iResourceId;

        if( sThisStatus != null && sThisStatus.length() > 0  )
        {
            int iFirstCommaPosition = sThisStatus.indexOf(',');
            int iSecondCommanPosition = sThisStatus.lastIndexOf(',');
            if(iSecondCommanPosition > iFirstCommaPosition) // The input status code has more than two values separated by commas. So format the filter query accordingly
                sFilter += " and TimesheetStatus in (" + sThisStatus + ")";
            else
                sFilter += " and TimesheetStatus = '" + sThisStatus + "'";
        }
        else
            sFilter += " and TimesheetStatus is null ";

        Timesheet [] oCurrentTS = ( Timesheet [] )ServerDAOFactory.getInstance().getDAO( Timesheet.class ).load(transaction, sFields, sFilter);

        if( oCurrentTS != null && oCurrentTS.length > 0 )
            return true;

        return false;
    }

        public void levelTwoApprovalPm(Timesheet timesheet,
                                       String [] saResourceIds)
            throws PhoenixException
        {
            if( saResourceIds == null || saResourceIds.length == 0 )
                return;

            int iResourceId = 0;

            // key is the resource Id. Value is the set of assignments it possesses.
            Map<Integer, Set<Assignment>> allAssignments = new HashMap<Integer,Set<Assignment>>();

            User user = getCurrentUser();

            if(!user.getIsAdminSuperUser())
            {
                // Just stash this into the collection for later use.
                for (String resourceId : saResourceIds)
                {
                    int rsrcId = Integer.parseInt(resourceId);
                    allAssignments.put(rsrcId, getAssignmentsForResource(timesheet, rsrcId));
                }
            }

            // With AT_PM_RM or AT_ANY, SUBMITTED and RESUBMITTED hours become
            // PM_APPROVED; with AT_ANY, RM_APPROVED hours become APPROVED.

            if( "AT_PM_RM".equalsIgnoreCase( levelTwoOrder ) ||
                "AT_ANY".equalsIgnoreCase( levelTwoOrder ) )
            {
                updateResourceHoursWithStatus(timesheet,
                        saResourceIds,
                        Arrays.asList(ResourceHourStatus.SUBMITTED,
                        ResourceHourStatus.RESUBMITTED),
                        ResourceHourStatus.PM_APPROVED,true, allAssignments);
            }

            if( "AT_ANY".equalsIgnoreCase( levelTwoOrder ) )
            {
                updateResourceHoursWithStatus(timesheet,
                    saResourceIds,
                    Arrays.asList(ResourceHourStatus.RM_APPROVED),
                    ResourceHourStatus.APPROVED, true, allAssignments);
            }
            // Update the timesheet status.
            TimesheetStatus tss;
            for( String saResourceId : saResourceIds )
            {
                iResourceId = Integer.parseInt(saResourceId);
                tss = deriveTimesheetStatus(timesheet, iResourceId);
                if( tss != null )
                {
                    updateTimesheetStatus( timesheet, iResourceId, tss, true, true );
                    if( tss == TimesheetStatus.APPROVED )
                    {
                        // An APPROVED outcome copies pending counts row by row via
                        // commitPendingHourCounts, which also throws when no hours are found.
                        commitPendingHourCounts(timesheet, iResourceId);
                    }
                }
                else {
                    updateTimesheetStatus( timesheet, iResourceId, null, false, true );
                }
            }
         }

        private ResourceHour [] getResourceHours(Timesheet timesheet,
                                                 int iResourceId)
            throws PhoenixException
        {
            String sFields = "ResourceHourId, PendingOverTimeHourCount, OverTimeHourCount, HourCount,PendingHourCount";
            String sFilter = "TimeSheetId = " + timesheet.getTimeSheetId().toString();
            sFilter += " and ResourceId = " + iResourceId;
            sFilter += " and TaskTimesheetFlag = 'N'";

            return ( ResourceHour [] )ServerDAOFactory.getInstance()
                .getDAO( ResourceHour.class )
                .load(transaction, sFields, sFilter);
        }

        private List<ResourceHour> getResourceHoursByStatus(Timesheet timesheet,
                                                       int iResourceId,
                                                       List<ResourceHourStatus> resourceHourStatus,
                                                       boolean isPM,
                                                       Set<Assignment> assignments)
            throws PhoenixException
        {
            List<ResourceHour> hours = new ArrayList<ResourceHour>();

            List<PrmBindParam> listOfBindParams = new ArrayList<PrmBindParam>();

            for( ResourceHourStatus sThisStatus : resourceHourStatus )
            {
                String sFields = "ResourceHourId,AssignmentId";

                StringBuilder filter = new StringBuilder(" TimeSheetId = ? and ResourceId = ?");

                // The filter is rebuilt for each status, so its bind list is rebuilt in the same
                // order: timesheet id, resource id, then the status when it is not null.
                listOfBindParams.clear();//re-make the list
                listOfBindParams.add(new PrmBindParam(Types.VARCHAR, timesheet.getTimeSheetId().toString()));
                listOfBindParams.add(new PrmBindParam(Types.INTEGER, iResourceId));

                if( sThisStatus == null )
                {
                    filter.append(" and ResourceHourStatus is null  ");
                }
                else
                {
                    filter.append(" and ResourceHourStatus = ?");
                    listOfBindParams.add(new PrmBindParam(Types.VARCHAR,sThisStatus.toString()));
                }

                User user = getCurrentUser();
                boolean isPMDelegate = false;

                PRequestOptions options = transaction.getRequest().getRequestOptions();
                String delegateUserId = null;

                if(options != null)
                    delegateUserId =  (String)options.getOption(PRequestOptionItem.TSDELEGATE_USERID);

                delegateUserId = StrUtil.trim(delegateUserId);


                // isPMDelegate can only be true when isPM is, so the test below works out to isPM
                // without superuser rights.
                if(isPM && !StrUtil.isEmpty(delegateUserId))
                    isPMDelegate = true;


                if( (isPM || isPMDelegate) && !user.getIsAdminSuperUser() )
                {
                    if( isPMDelegate )
                    {
                        Set<ObjectId> projectIdSet = new HashSet<ObjectId>();

                        String delegateFilter = "ApproverUserId = ?";

                        PrmBindParam[] bindParams = new PrmBindParam[1];
                        // The delegate user id from the request options is parsed as an integer; a
                        // non-numeric value throws NumberFormatException.
                        bindParams[0] = new PrmBindParam(Types.INTEGER, Integer.valueOf(delegateUserId));


                        TimesheetDelegate [] tsDelegates = ( TimesheetDelegate [] )ServerDAOFactory.getInstance()
                            .getDAO( TimesheetDelegate.class )
                            .load(transaction, "ProjectId", delegateFilter, bindParams);
                        for (TimesheetDelegate tsDelegate : tsDelegates) {
                            ObjectId projectId = tsDelegate.getProjectId();
                            // Null project ids are skipped and the set removes duplicates, so each
                            // delegated project appears once in the OR clause.
                            if (projectId != null) {
                                projectIdSet.add(projectId);
                            }
                        }

                        // Restrict to the delegated projects' assignments
                        String orClause = SQLStatementUtil.getKeyORClause("ProjectId", projectIdSet);
                        filter.append(" and ");
                        filter.append(orClause);
                        filter.append(" and AssignmentId is not null");
                    }
                    else
                    {
                        // An empty assignment set returns at the first status with nothing
                        // collected, so the result is an empty list and the other statuses are not
                        // queried.
                        if( assignments.isEmpty() )
                            return hours;

                        List<String> assignmentIds = new ArrayList<String>();


                        for(Assignment assignment : assignments)
                        {
                            assignmentIds.add(assignment.getAssignmentId().toString());
                        }

                        filter.append(" and ").append(SQLStatementUtil.getKeyORClause("AssignmentId",assignmentIds));
                    }
                }


                filter.append(" and TaskTimesheetFlag = 'N'");
                PrmBindParam[] bindParams = new PrmBindParam[listOfBindParams.size()];
                listOfBindParams.toArray(bindParams);



                ResourceHour[] oResourceHours =  ( ResourceHour [] )ServerDAOFactory.getInstance()
                    .getDAO( ResourceHour.class )
                    .load(transaction, sFields, filter.toString(), bindParams);
                if( oResourceHours != null && oResourceHours.length > 0 )
                    hours.addAll(Arrays.asList( oResourceHours ));
            }

            return hours;
        }

    private Set<Assignment> getAssignmentsForResource(Timesheet timesheet, int resourceId)
        throws PhoenixException
    {
        String fields = "DISTINCT AssignmentId,ResourceId,TimeSheetId,WbsId";
        String filter = " TimeSheetId = ? and ResourceId = ? ";
        PrmBindParam[] bindParams = new PrmBindParam[2];
        bindParams[0] = new PrmBindParam(Types.INTEGER, timesheet.getTimeSheetId().toInteger());
        bindParams[1] = new PrmBindParam(Types.INTEGER, resourceId);

        Assignment[] resourceAssignments =
            (Assignment [])ServerDAOFactory.getInstance().getDAO( Assignment.class ).load(
                transaction, fields, filter, bindParams);

        return filterAssignmentsByPrivilege(resourceAssignments);
    }

    protected Set<Assignment> filterAssignmentsByPrivilege(Assignment [] assignments)
        throws PhoenixException
    {
        Set<Assignment> filtered = new HashSet<Assignment>();

        if( assignments != null )
        {

            PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

            for (Assignment assignment : assignments)
            {
                if(privHandler.userHasPrivOnWbs(transaction.getRequest(),
                                                assignment.getWbsId().toString(),
                                                "16"))
                {
                    filtered.add(assignment);
                }
            }

        }

        return filtered;
    }
        private ObjectId [] recordRelatedTableNames (List<ResourceHour> resourceHours)
        {
            ObjectId [] rsrcHrIds = null;
            try
            {
                int numHours = resourceHours != null ? resourceHours.size() : 0;
                if(numHours > 0) {
                    rsrcHrIds = new ObjectId[numHours];
                    for(int i = 0; i < numHours;i++) {
                        rsrcHrIds[i] = resourceHours.get(i).getResourceHourId();
                    }
                }
            }
            catch (PhoenixException e)
            {
                LogFactory.getLogger(TimesheetUE.class).error("", e);
            }
            return rsrcHrIds;
        }

        private TimesheetStatus deriveTimesheetStatus(Timesheet timesheet, int iResourceId)
            throws PhoenixException
        {
            ResourceHourStatus firstStatus = null;

            /*
             * Take timesheet rsrchour for which project is not null having the 
             * same ts_id and rsrc_id.
             */
            String sFields = "ResourceHourId, ResourceHourStatus ";
            String sFilter = " TimeSheetId = " + timesheet.getTimeSheetId().toString();
            sFilter += " and ResourceId = " + iResourceId;
            sFilter +=" and ProjectId is not null";
            sFilter +=    " and AssignmentId is not null";
            sFilter += " and TaskTimesheetFlag = 'N'";
            ResourceHour[] oResourceHours = ( ResourceHour[] )ServerDAOFactory.getInstance()
                .getDAO( ResourceHour.class ).load( transaction, sFields, sFilter);

            if (oResourceHours==null && needsRmApproval)
            {
                return TimesheetStatus.APPROVED;
            }
            else if (oResourceHours != null)
            {
                firstStatus = oResourceHours[0].getResourceHourStatus();
                ResourceHourStatus rhStatus;

                for( ResourceHour oResourceHour : oResourceHours )
                {

                    rhStatus = oResourceHour.getResourceHourStatus();

                    // Compares names ignoring case, so any single mismatch ends the scan with
                    // null.
                    if( !(firstStatus.toString().equalsIgnoreCase(rhStatus.toString())) )
                        return null;
                }

               TimesheetStatus sThisStatus = TimesheetStatus.getTimesheetStatus(firstStatus.toString());
               return sThisStatus;

            }
            else return null;
        }

        private void updateStatusForResources(Timesheet timesheet,
                                              String [] saResourceIds,
                                              TimesheetStatus sThisStatus )
            throws PhoenixException
            {
                if( saResourceIds == null || saResourceIds.length == 0 )
                    return;

                int iResourceId = 0;

                for( String saResourceId : saResourceIds )
                {
                    if(saResourceId != null)
                    {
                        iResourceId = Integer.parseInt( saResourceId );
                        updateTimesheetStatus( timesheet, iResourceId, sThisStatus, true , true);
                    }
                }
            }

            private void addResourceHourUpdate(LDBEngine dbEngine,
                                              ObjectId[] resourceHourIds,
                                              ResourceHourStatus rhStatus )
                throws PhoenixException
            {
                if( resourceHourIds == null || resourceHourIds.length == 0 )
                    return;

                String[] rsrcHrIds = new String[resourceHourIds.length];
                for (int i = 0; i < resourceHourIds.length; i++)
                    rsrcHrIds[i] = resourceHourIds[i].toString();

                String sFilter = SQLStatementUtil.getORClause( "rsrc_hr_id", rsrcHrIds );
                String sql = "UPDATE rsrchour SET status_code='" + rhStatus.toString() + "'";
                sql += " WHERE " + sFilter;

                // Add SQL to transaction
                dbEngine.addDMLSQLToTransaction( sql );

            }

            /**
             * Sets the approved hour counts of the given hours to their pending counts.
             */
            private void updateResourceHourCounts(ResourceHour[] oResourceHours)
            throws PhoenixException
            {
                // All ids go into a single OR clause. The statement is queued on this processor's
                // transaction and leaves status_code untouched. The array must not be null; both
                // callers check it first.
                ObjectId[] dummy = new ObjectId[oResourceHours.length];
                for(int i = 0; i < oResourceHours.length;i++)
                    dummy[i] = oResourceHours[i].getResourceHourId();

                String sFilter = SQLStatementUtil.getORClause("rsrc_hr_id", dummy);
                String sql = "UPDATE rsrchour SET hr_cnt=pend_hr_cnt,ot_hr_cnt=pend_ot_hr_cnt";
                sql += " WHERE " + sFilter;
                addDMLSQLToTransaction( sql);
            }

            private void rejectHours(Timesheet timesheet)
                throws PhoenixException
            {
                if( resourceIds == null || resourceIds.length == 0 )
                    return;

                try
                {
                    String sql = "";

                    // Converted once and used by both UPDATE statements and again by
                    // updateRejectedNotes.
                    String[] numericResourceIds = toNumericResourceIds(resourceIds);

                    sql = "UPDATE rsrchour SET status_code='" +
                         TimesheetStatus.REJECTED.toString() + "'";

                    sql += " WHERE ts_id=? AND " + SQLStatementUtil.getORClause("rsrc_id", numericResourceIds);
                    sql += " AND task_ts_flag='N'";
                    int[] bindParamTypes = { java.sql.Types.INTEGER };
                    Object[] bindParams = { timesheet.getTimeSheetId().getPrimaryKeyValue() };
                    executeSQL(sql, bindParamTypes, bindParams);

                    sql = "UPDATE rsrchour SET hr_cnt=0.0, ot_hr_cnt=0.0";
                    sql += " WHERE ts_id=? AND " + SQLStatementUtil.getORClause("rsrc_id", numericResourceIds);
                    sql += " AND task_ts_flag='N'";
                    bindParamTypes = new int[] { java.sql.Types.INTEGER };
                    bindParams = new Object[] { timesheet.getTimeSheetId().getPrimaryKeyValue() };
                    executeSQL(sql, bindParamTypes, bindParams);

                    updateRejectedNotes(timesheet);
                }
                catch(MultipartObjectIdException e)
                {
                    throw new PhoenixException("Invalid object id.", e);
                }
                catch (IOException io) {
                    throw new PhoenixException("Reject IO: " + io, io);
                }
            }

            private void needsDbUpdate( BusinessObject bo )  throws PhoenixException
            {
                if (bo == null || !bo.isChanged())
                    return;

                BusinessObjectDef boDef = bo.getBODef();
                for( int fieldId=0; fieldId < boDef.getFieldDef().length; fieldId++ )
                {
                    if(bo.isFieldChanged(fieldId))
                    {
                        Object origValue = bo.getOriginalValue(fieldId);
                        bo.setValue(fieldId,origValue);
                    }
                }
            }

            private User getCurrentUser() throws PhoenixException
            {
                if( currentUser == null )
                {
                    currentUser = ( User )ServerDAOFactory.getInstance()
                    .getDAO( User.class ).load(
                            transaction,
                            "UserId,UserName,IsResourceManager,IsAdminSuperUser,EmailAddress",
                            transaction.getUserId());
                }

                return currentUser;
            }

            protected GlobalPreferences getGlobalPreferences() throws PhoenixException
            {
                GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(transaction.getDBID());
                return globalCache.getGlobalPreferences(transaction);
            }

            private void updateResourceTimesheetStatus(Timesheet timesheet,
                                                       int iResourceId,
                                                       TimesheetStatus sNewStatus,
                                                       boolean shouldUpdateTsApprovers)
                throws PhoenixException
            {
                TimesheetStatus sStatus = null;
                String sFields = "ResourceHourId, ResourceHourStatus ";
                String sFilter = " TimeSheetId = " + timesheet.getTimeSheetId().toString();
                sFilter += " and ResourceId = " + iResourceId;
                sFilter +=" and ProjectId is not null";
                sFilter +=    " and AssignmentId is not null";
                sFilter += " and TaskTimesheetFlag = 'N'";
                ResourceHour[] oResourceHours =  ( ResourceHour [] )ServerDAOFactory.getInstance()
                    .getDAO( ResourceHour.class ).load(transaction, sFields, sFilter);

                boolean hoursTransferable = true;
                if(oResourceHours != null) {

                    // Hours are transferable only when they all share one status
                    Set<ResourceHourStatus> setOfStatus = EnumSet.noneOf(ResourceHourStatus.class);

                    // The set starts empty, so the first hour only seeds it. Example: PM_APPROVED,
                    // PM_APPROVED keeps one status and stays transferable; PM_APPROVED,
                    // RM_APPROVED adds a second status to a non-empty set and clears the flag.
                    for(ResourceHour hour : oResourceHours) {
                        boolean hasExistingStatus = (setOfStatus.size() > 0);
                        boolean hourIsNew = setOfStatus.add(hour.getResourceHourStatus());
                        if( hasExistingStatus && hourIsNew ) {
                            hoursTransferable = false;
                            break;
                        }
                    }
                }

                if (oResourceHours==null && needsRmApproval)
                {
                    sStatus = TimesheetStatus.APPROVED;
                }
                else if (oResourceHours != null)
                {
                    sStatus = sNewStatus;
                }

                if (sStatus!=null)
                {
                    updateTimesheetStatus( timesheet, iResourceId, sStatus, true, shouldUpdateTsApprovers );
                    if( sStatus == TimesheetStatus.APPROVED && hoursTransferable)
                    {
                        ResourceHour[] oResHours = getResourceHours(timesheet, iResourceId);
                        if( oResHours != null )
                            updateResourceHourCounts(oResHours);
                    }
                }
                else
                {
                    if( hasTimesheetWithStatus(timesheet, iResourceId, TimesheetStatus.SUBMITTED.toString()) )
                        updateTimesheetStatus( timesheet, iResourceId, TimesheetStatus.RM_APPROVED, true, shouldUpdateTsApprovers );
                }
            }

/**
 * Reads each listed resource's current notes and puts the generated rejection text ahead of them,
 * then writes the result back to that resource's timesht row. On Oracle the column is emptied
 * first and the new text is queued; on other databases it is written directly.
 */
private void updateRejectedNotes(Timesheet timesheet) throws PhoenixException, IOException {
    try {
        Integer timesheetId = timesheet.getTimeSheetId().getPrimaryKeyObject();

        String currentNoteSQL = "select rsrc_id, ts_notes, daily_flag " +
                    "from timesht where ts_id = ? AND " + SQLStatementUtil.getORClause("rsrc_id", toNumericResourceIds(resourceIds));

        ResultSet rs = executeSelect(currentNoteSQL, Types.INTEGER, timesheetId);

        String whereClause = "";

        while (rs.next())
        {
            String newNote = buildRejectionNote(timesheet, rs.getInt("rsrc_id")) + StrUtil.toNonNullString(rs.getString("ts_notes"));

            // The WHERE clause is made from the integer timesheet id and the integer rsrc_id just
            // read, for the clob helpers.
            whereClause = " WHERE ts_id = " + timesheetId + " AND rsrc_id = " + rs.getInt("rsrc_id");

            // handle clob data.
            if (SystemFacadeFactory.getSystemFacade().getDBType(getPTransaction().getDBID()) == DBType.Oracle)
            {
                // On Oracle the column is emptied first and the note is written separately.
                updateClobColumn("timesht", "ts_notes","empty_blob()", whereClause );

                queueOracleClobUpdate("timesht", "ts_notes", newNote, whereClause );
            }
            else
                updateClobColumn("timesht", "ts_notes", newNote, whereClause);
        }
    }
    catch (SQLException sqle) {
        throw new PhoenixException(sqle.getMessage(), sqle);
    }
    catch(MultipartObjectIdException e)
    {
        throw new PhoenixException("Invalid object id.", e);
    }

}

    /**
     * Builds the rejection text. It holds any notes from field 17, a timestamp, the intro message,
     * the resource name and period, and a column header. After that comes one tab-separated row
     * per assignment or nonwork type with a pending/overtime cell under each day, then the totals.
     */
    private String buildRejectionNote(Timesheet timesheet,int ResourceId) throws PhoenixException,IOException {
        StringBuilder timesheetnote = new StringBuilder(64);

        try{
            int timesheetId = timesheet.getTimeSheetId().getPrimaryKeyValue();

            String rsrchourSql =
                     "SELECT t.task_code, p.proj_short_name, nw.nonwork_code,rh.work_date,rh.ts_id,rh.rsrc_id, rh.pend_hr_cnt, rh.pend_ot_hr_cnt, nw.nonwork_type_id, tr.taskrsrc_id assignment_id " +
                     "FROM task t, taskrsrc tr, project p, rsrchour rh LEFT OUTER JOIN nonwork nw ON rh.nonwork_type_id=nw.nonwork_type_id " +
                     "WHERE rh.rsrc_id= " + ResourceId + " AND rh.ts_id = " + timesheetId + " AND tr.taskrsrc_id = rh.taskrsrc_id AND t.task_id = tr.task_id AND p.proj_id = rh.proj_id AND rh.task_ts_flag = 'N'";

            // The UNION adds nonwork hours that have no task row. The ORDER BY keeps each
            // assignment's dates together, which the row grouping below needs because it compares
            // each row with the one before.
            rsrchourSql = rsrchourSql + " UNION  select ' ' task_code, ' ' proj_short_name ,nw.nonwork_code,rh.work_date,rh.ts_id,rh.rsrc_id, rh.pend_hr_cnt, rh.pend_ot_hr_cnt, nw.nonwork_type_id, taskrsrc_id assignment_id "+
                    "FROM rsrchour rh, nonwork nw  WHERE rh.rsrc_id= " + ResourceId + " AND rh.ts_id = " + timesheetId + " AND rh.task_ts_flag = 'N' AND rh.nonwork_type_id = nw.nonwork_type_id  " +
                    "ORDER BY assignment_id, proj_short_name, task_code, nonwork_code, work_date";

             // Timesheet week start/end dates.

            GregorianCalendar startCal = new GregorianCalendar();
            startCal.setTime(timesheet.getStartDate());
            GregorianCalendar endCal = new GregorianCalendar();
            endCal.setTime(timesheet.getEndDate());

            // For timestamp prefacing the notes
            SimpleDateFormat timeStampdateFormat = new SimpleDateFormat();
            timeStampdateFormat.applyPattern("dd-MMM-YY HH:mm ZZZ");

            if (timesheetNotes != null) {
                timesheetnote.append(timesheetNotes);
                timesheetnote.append("\n\n");
            }

            timesheetnote.append(timeStampdateFormat.format(new GregorianCalendar().getTime())).append(": ");
            timesheetnote.append("\n");
            timesheetnote.append( getPTransaction().getStringLocalizer().getLocalString("timesheetApproval.rejecttimesheetintro.message"));
            timesheetnote.append("\n\n");

            SimpleDateFormat timePerioddateFormat = new SimpleDateFormat();
            timePerioddateFormat.applyPattern("dd-MMM-yy");
            String sStart = timePerioddateFormat.format(startCal.getTime());
            String sEnd = timePerioddateFormat.format(endCal.getTime());


            String CURRENT_NOTE_SQL ="select rsrc_name from RSRC where rsrc_id= ?";

            PrmRowSet rset= executeSelect("select rsrc_name from RSRC where rsrc_id= ?", Types.INTEGER, ResourceId);
            // When the RSRC query returns no row, the name on the object is used.
            String rsrcName = rset.next() ? rset.getString("rsrc_name") : timesheet.getResourceName();

            timesheetnote.append(getPTransaction().getStringLocalizer().getFormattedLocalString("timesheetApproval.rejecttimesheetstate.message", rsrcName, sStart, sEnd));

            timesheetnote.append("\n");

            timesheetnote.append(buildColumnHeader(timesheet.getStartDate(),
                                                   timesheet.getEndDate(),
                                                   timesheet.getDailyFlag()));

            ResultSet rs = executeSelect(rsrchourSql);

            String   currentActivity = "";
            String   currentAssignment = "";
            String   lastAssignment = "";

            GregorianCalendar lastCalendarDate = new GregorianCalendar();
            double totalHours = 0;
            double totalOTHours = 0;


            while(rs.next())
            {
                // Unique key: nonwork_type_id for nonwork hours, taskrsrc_id for assignments
                currentAssignment = (null==rs.getString("assignment_id") ? rs.getString("nonwork_type_id") : rs.getString("assignment_id"));
                currentActivity = (null==rs.getString("nonwork_type_id") ? rs.getString("task_code") + '/' + rs.getString("proj_short_name") + columnSeparator : rs.getString("nonwork_code") + '/' + rs.getString("proj_short_name") + columnSeparator);

                // A new row resets the reference date: to the start date for daily timesheets, so
                // offsets count from the first day column, or to the end date otherwise.
                if (!currentAssignment.equals(lastAssignment))
                {
                     timesheetnote.append('\n');

                     timesheetnote.append(currentActivity);

                      lastCalendarDate.setTime(timesheet.getDailyFlag() ? timesheet.getStartDate() : timesheet.getEndDate());
                 }

                  GregorianCalendar calendar = new GregorianCalendar();
                  calendar.setTime(rs.getDate("work_date"));
                  // Example for a daily sheet starting Monday: a Wednesday entry gives offset 2,
                  // so two tabs follow the label's own tab and the value lands under the Wednesday
                  // header. A Thursday entry after it gives offset 1.
                  long daysOffsetMilliSeconds = calendar.getTime().getTime() - lastCalendarDate.getTime().getTime();
                  long ONE_DAY_MILLISECONDS = 86400000L;
                  int daysOffset = (int)(daysOffsetMilliSeconds/ONE_DAY_MILLISECONDS);

                 for(int i=1;i<=daysOffset;i++) {
                     timesheetnote.append(columnSeparator);
                 }
                 double pendhr=rs.getDouble("pend_hr_cnt");
                 double otpendhr=rs.getDouble("pend_ot_hr_cnt");
                 totalHours += pendhr;
                 totalOTHours += otpendhr;
                 // Each cell is written as pending/overtime, for example 8.0/0.0, and both counts
                 // add to the running totals.
                 timesheetnote.append(pendhr);
                 timesheetnote.append('/').append(otpendhr);
                 lastAssignment = currentAssignment;
                  lastCalendarDate = calendar;
            }
                 timesheetnote.append("\n\n");
                 timesheetnote.append( getPTransaction().getStringLocalizer().getLocalString("timesheetApproval.rejecttimesheettotalhours.message")).append(' ').append(totalHours);
                 // The overtime total is shown only when it is positive. Example: "40.0/2.0" with
                 // overtime, "40.0" without.
                 if (totalOTHours > 0)timesheetnote.append('/').append(totalOTHours);
                 timesheetnote.append("\n\n");
       }
       catch (SQLException sqle) {
           throw new PhoenixException(sqle.getMessage(), sqle);
       }
       catch(MultipartObjectIdException e)
       {
           throw new PhoenixException("Invalid object id.", e);
       }

        return timesheetnote.toString();
     }



    /**
     * Builds the header line: the localized activity/project label and a tab, then either one "EEE
     * MMM-d" column per day from start to end inclusive for daily timesheets, or a single
     * localized hours label. trim drops the leading newline and the final tab.
     */
    private String buildColumnHeader(Date startDate,
                                 Date endDate,
                                 boolean daily) {

        StringLocalizer localizer =getPTransaction().getStringLocalizer();

        GregorianCalendar labelcalendar = null;

        SimpleDateFormat columnHeaderdateFormat = new SimpleDateFormat();

        StringBuilder columnheader = new StringBuilder(64);

        columnheader.append('\n');
        columnheader.append( localizer.getLocalString("timesheetApproval.rejecttimesheetActivityHeader"));
        columnheader.append('/');
        columnheader.append( localizer.getLocalString("timesheetApproval.rejecttimesheetProjectHeader"));
        columnheader.append(columnSeparator);
           labelcalendar = new GregorianCalendar();

        labelcalendar.setTime(startDate);

        columnHeaderdateFormat.applyPattern("EEE MMM-d");

        if (daily)
        {
            while(!labelcalendar.getTime().after(endDate))
            {
                columnheader.append(columnHeaderdateFormat.format(labelcalendar.getTime()));
                columnheader.append(columnSeparator);
                labelcalendar.add(Calendar.DATE,1);
            }
         }
        else
           columnheader.append(localizer.getLocalString("timesheetApproval.rejecttimesheetHoursHeader"));

        return columnheader.toString().trim() ;                                          
            }

    /**
     * Approver or resource ids from parseResourceIds; null until a non-empty list has been parsed.
     */
    String[] resourceIds = null;
    /**
     * Level-two order from global preferences; only "AT_ANY" and "AT_PM_RM" are acted on, compared
     * ignoring case.
     */
    private String levelTwoOrder = "";
    /**
     * Raw approver id list, separated by commas or spaces, before parsing.
     */
    String approverIds = "";
    /**
     * True when the new status is PM_APPROVED; sends two-level approvals to levelTwoApprovalPm.
     */
    boolean isPmApproved = false;
    /**
     * Opposite of isPmApproved once set. It also makes APPROVED the result when a resource has no
     * assignment hours.
     */
    boolean needsRmApproval = false;
    /**
     * Gate for performUpdatesWithinTransaction; only performBizRule sets it.
     */
    boolean needsUpdate = false;
    TimesheetStatus currentStatus = null;
    /**
     * Notes from field 17, captured only when that field changed, then placed at the start of the
     * rejection text.
     */
    LongString timesheetNotes = null; // Backup the notes...
    User currentUser = null;
    /**
     * Approval level count from global preferences; the dispatch handles 0, 1 and 2.
     */
    int approvalLevels = 0;

    /**
     * Tab separator shared by the note header and rows, so the day columns line up.
     */
    static String columnSeparator = "\t";
}
