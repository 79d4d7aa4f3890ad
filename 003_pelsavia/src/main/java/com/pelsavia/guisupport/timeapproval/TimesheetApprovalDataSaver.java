/*
 * Applies a timesheet approval, rejection or note change sent in a remote data store, all inside
 * one session transaction, and may then write audit rows. save begins the transaction and calls
 * updateUser. It reads an action property and either sets a new status on the timesheets named in
 * a period-to-resource-ids map or replaces one timesheet's notes, then commits. After the commit,
 * a global preference decides whether performAudit runs one stored procedure call per resource and
 * period. The PM, RM and delegate roles all come from one "approving as" string property, tested
 * by its exact value or its prefix.
 */
package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.keys.TimesheetId;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Timesheet;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.TimesheetApprovingAs;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Saves timesheet approval changes: approving, rejecting and updating timesheet notes.
 */
public class TimesheetApprovalDataSaver extends AbstractUserUpdateRemoteDataSaver
{
    private static final long serialVersionUID = 2155658427581344010L;

    public TimesheetApprovalDataSaver()
    {
        super();
    }

    @Override
    public void save(RemoteDataStore dataStore)
    throws RemoteDataException
    {
        // Stays null until beginTransaction returns, and the catch block uses that to decide
        // whether a rollback is needed.
        RemoteTXId trId = null;
        PSessionCommands session = null;
        // Declared outside the try block because the audit step below the try reads both flags.
        boolean isRejectOrApprove = false;
        boolean auditEnabled = false;

        try
        {
            session = dataStore.getSession();
            //Start transaction
            trId = session.beginTransaction();

            //update the user if necessary
            updateUser(dataStore, trId);
            // A null or unrecognised action matches neither branch below, so the transaction
            // commits with only the user update applied.
            String timesheetAction = dataStore.getProperty(String.class, TimesheetApprovalPropertyKeys.TIMESHEET_APPROVE_REJECT_NOTES_ACTION);

            // Approve and reject share one path; getNewTimesheetStatus later turns the action
            // string into the status to write.
            isRejectOrApprove = TimesheetApprovalPropertyKeys.APPROVE_TIMESHEETS.equals(timesheetAction) ||
                                TimesheetApprovalPropertyKeys.REJECT_TIMESHEETS.equals(timesheetAction);
            boolean isUpdateNotes = TimesheetApprovalPropertyKeys.UPDATE_NOTES.equals(timesheetAction);

            if (isRejectOrApprove)
            {
                doApproveRejectTimesheets(dataStore, timesheetAction);
            }
            else if (isUpdateNotes)
            {
                doUpdateTimesheetNotes(dataStore);
            }

            // The preference lookup comes after the commit but is still inside the try, so an
            // exception there also surfaces as a RemoteDataException.
            session.commitTransaction(trId);

            GlobalPreferences preferences = loadGlobalPreferences(session);

            // Boolean.parseBoolean returns false for null or for any text other than "true"
            // (ignoring case), so auditing is off unless the preference says exactly that.
            auditEnabled = Boolean.parseBoolean(preferences.getValue(GlobalPreferencesDef.FLD_EnableTSAudit));
        }
        catch (Exception e)
        {
            // Rollback errors are swallowed, so the exception the caller sees is the one that
            // caused the failure.
            try
            {
                if (trId != null)
                {
                    session.rollbackTransaction(trId);
                }
            }
            catch (Exception localException) {}
            // Every exception is wrapped, including the RuntimeException that
            // doUpdateTimesheetNotes throws.
            throw new RemoteDataException("Error while performing transaction: " + e.getMessage(), e);
        }

        // Auditing runs after the commit and outside the transaction. A PhoenixException here is
        // only logged, so a failed audit leaves the saved approvals in place, while unchecked
        // exceptions still propagate.
        try
        {
            if (isRejectOrApprove && auditEnabled)
            {
                performAudit(dataStore);
            }
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(TimesheetApprovalDataSaver.class).error("", e);
        }
    }

    /**
     * Overrides the superclass hook by copying every timesheet list, details, print, filter,
     * divider, group-by and sort field from user onto newUser, with values taken unchanged. A new
     * timesheet-approval user preference is not carried over unless it is also copied here.
     */
    @Override
    protected void copyUserProperties(User user, User newUser)
    throws PhoenixException {
        // make a copy of properties that were supposed to have been set.
        newUser.setValue(UserDef.FLD_TimesheetColumnsList,
                user.getValue(UserDef.FLD_TimesheetColumnsList));
        newUser.setValue(UserDef.FLD_TimesheetDetailsColumnsList,
                user.getValue(UserDef.FLD_TimesheetDetailsColumnsList));

        newUser.setValue(UserDef.FLD_TimesheetListPrintPage,
                user.getValue(UserDef.FLD_TimesheetListPrintPage));
        newUser.setValue(UserDef.FLD_TimesheetListPrintHeader,
                user.getValue(UserDef.FLD_TimesheetListPrintHeader));
        newUser.setValue(UserDef.FLD_TimesheetListPrintFooter,
                user.getValue(UserDef.FLD_TimesheetListPrintFooter));
        newUser.setValue(UserDef.FLD_TimesheetDetailsPrintPage,
                user.getValue(UserDef.FLD_TimesheetDetailsPrintPage));
        newUser.setValue(UserDef.FLD_TimesheetDetailsPrintHeader,
                user.getValue(UserDef.FLD_TimesheetDetailsPrintHeader));
        newUser.setValue(UserDef.FLD_TimesheetDetailsPrintFooter,
                user.getValue(UserDef.FLD_TimesheetDetailsPrintFooter));
        newUser.setValue(UserDef.FLD_TimesheetApprovalTimesheetFilterGroups,
                user.getValue(UserDef.FLD_TimesheetApprovalTimesheetFilterGroups));
        newUser.setValue(UserDef.FLD_TimesheetApprovalTimesheetFilter,
                user.getValue(UserDef.FLD_TimesheetApprovalTimesheetFilter));
        newUser.setValue(UserDef.FLD_TimesheetApprovalDetailsFilter,
                user.getValue(UserDef.FLD_TimesheetApprovalDetailsFilter));
        newUser.setValue(UserDef.FLD_TimesheetApprovalDividerLocation,
                user.getValue(UserDef.FLD_TimesheetApprovalDividerLocation));
        newUser.setValue(UserDef.FLD_TimesheetApprovalVerticalDividerLocation,
                user.getValue(UserDef.FLD_TimesheetApprovalVerticalDividerLocation));
        newUser.setValue(UserDef.FLD_TimesheetApprovalDetailsGroupBy,
                user.getValue(UserDef.FLD_TimesheetApprovalDetailsGroupBy));
        newUser.setValue(UserDef.FLD_TimesheetApprovalTimesheetSortBy,
                user.getValue(UserDef.FLD_TimesheetApprovalTimesheetSortBy));
        newUser.setValue(UserDef.FLD_TimesheetApprovalTimesheetSortOrder,
                user.getValue(UserDef.FLD_TimesheetApprovalTimesheetSortOrder));
        newUser.setValue(UserDef.FLD_TimesheetApprovalDetailsSortBy,
                user.getValue(UserDef.FLD_TimesheetApprovalDetailsSortBy));
        newUser.setValue(UserDef.FLD_TimesheetApprovalDetailsSortOrder,
                user.getValue(UserDef.FLD_TimesheetApprovalDetailsSortOrder));
    }

    private void doUpdateTimesheetNotes(RemoteDataStore dataStore)
    {
        try
        {
            // The notify property is read as one resource id here; Integer.valueOf below throws
            // NumberFormatException if it is null or holds anything but one integer.
            String resourceId = dataStore.getProperty(String.class, TimesheetApprovalPropertyKeys.RESOURCE_IDS_APPROVE_REJECT_NOTIFY);
            // The period id is looked up under the user field name used as a property key.
            String timesheetPeriodId = dataStore.getProperty(String.class, UserDef.FLD_TimesheetApprovalLastPeriodId);
            PRequestOptions opts = new PRequestOptions();

            opts.addBindParam(Types.INTEGER, Integer.valueOf(resourceId));
            opts.addBindParam(Types.INTEGER, Integer.valueOf(timesheetPeriodId));

            // Produces "ResourceId=? AND TimeSheetId=?" (with the real field names), matching the
            // bind order above: resource first, then period.
            StringBuilder filter = new StringBuilder(TimesheetDef.FLD_ResourceId).append("=? AND ")
                                                                                 .append(TimesheetDef.FLD_TimeSheetId)
                                                                                 .append("=?");

            ClientDAO<Timesheet> dao = ClientDAOFactory.getInstance().getDAO(Timesheet.class);
            Timesheet[] timesheet = dao.load(dataStore.getSession(), TimesheetDef.FLD_TimesheetPKId, filter.toString(), opts, null);

            // If no timesheet matches, nothing is updated and no error is raised; if several
            // match, only the first one gets the new note.
            if (timesheet != null && timesheet.length > 0)
            {
                String newTimesheetNote = dataStore.getProperty(String.class, TimesheetApprovalPropertyKeys.TIMESHEET_NOTE);

                timesheet[0].setValue(TimesheetDef.FLD_TimeSheetNotes, newTimesheetNote);
                dao.update(dataStore.getSession(), timesheet[0]);
            }
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(TimesheetApprovalDataSaver.class).error("", e);
            // Rethrown unchecked so that the catch in save rolls the transaction back.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    
    /**
     * Joins each period's resource ids into one comma list and keys that list by a TimesheetId
     * made from the period and its first resource id. It then loads the matching timesheets with a
     * single OR query and writes the status, the resource list and, on rejection, the note to each
     * one, passing PM-session and delegate options to updateWithOptions.
     */
    private void doApproveRejectTimesheets(RemoteDataStore dataStore, String rejectOrApproveAction)
    throws PhoenixException
    {
        boolean workingAsPM = getWorkingAsPM(dataStore);

        //see what the new status of the timesheets should be
        TimesheetStatus newTimesheetStatus = getNewTimesheetStatus(dataStore, rejectOrApproveAction);
        
        //get a mapping of resourceId to timesheet period that we are operating on
        Map<String, List<String>> timesheetResourceMap = dataStore.getMapProperty("timesheetPeriodResourceMap");
        // Session used to read the PM session id for the request options below.
        PSessionCommands session = dataStore.getSession();
        // A value starting with "PM" or "RM" marks a delegate, and the text after those two
        // letters becomes the delegate user id; for example "PM42" gives delegate id "42". The
        // exact value "isPm" is a non-delegate PM, because the prefix test is case-sensitive.
        String approvingAs = dataStore.getProperty(String.class, UserDef.FLD_TimesheetApprovalApprovingAs);
        
        boolean pmDelegate = approvingAs.startsWith("PM");
        boolean rmDelegate = approvingAs.startsWith("RM");
        String delegateUserId = null;

        // May be null, and then rejected timesheets keep their existing notes.
        String rejectionNote = dataStore.getProperty(String.class, TimesheetApprovalPropertyKeys.CUSTOM_TIMESHEET_REJECTION_NOTE);

        // Only the first resource of each period forms the key; the value lists every resource.
        // For example, period "7" with ["12","15"] gives key (12, 7) and value "12,15".
        Map<TimesheetId, StringBuilder> timesheetIdsToResourceIds = new HashMap<TimesheetId, StringBuilder>();

        for (Map.Entry<String, List<String>> entry  : timesheetResourceMap.entrySet())
        {
            String timesheetPeriodId = entry.getKey();
            List<String> listOfResourceIds = entry.getValue();

            // Skipping empty lists keeps get(0) below from throwing and keeps the period out of
            // the query.
            if (listOfResourceIds.isEmpty())
            {
                continue;
            }

            StringBuilder resourceIds = new StringBuilder();
            int numberResources = listOfResourceIds.size();

            // Puts a comma between ids but none after the last one, so ["12","15"] becomes
            // "12,15".
            for (int i = 0; i < numberResources; i++)
            {
                resourceIds.append(listOfResourceIds.get(i));

                if (i < numberResources - 1)
                {
                    resourceIds.append(',');
                }
            }

            timesheetIdsToResourceIds.put(new TimesheetId(Integer.parseInt(listOfResourceIds.get(0)),
                                                          Integer.parseInt(timesheetPeriodId)), resourceIds);
        }

        //now get all the corresponding timesheets
        ClientDAO<Timesheet> dao = ClientDAOFactory.getInstance().getDAO(Timesheet.class);

        // One load fetches all timesheets named by the keys, with the primary key, resource and
        // period fields as the field list.
        Timesheet[] timesheets = dao.load(dataStore.getSession(),
                                          TimesheetDef.FLD_TimesheetPKId + "," +
                                          TimesheetDef.FLD_ResourceId + "," +
                                          TimesheetDef.FLD_TimeSheetId,
                                          SQLStatementUtil.getOrClause(timesheetIdsToResourceIds.keySet().toArray(new TimesheetId[timesheetIdsToResourceIds.keySet().size()])), null);

        if (timesheets != null && timesheets.length > 0)
        {
            for (Timesheet timesheet : timesheets)
            {
                // The lookup rebuilds the key from the row's own resource and period fields, so it
                // finds a list only for a row whose resource was first in its period's list.
                StringBuilder resourceIds = timesheetIdsToResourceIds.get(new TimesheetId(Integer.parseInt(timesheet.getRawString(TimesheetDef.FLD_ResourceId)),
                                                                                          Integer.parseInt(timesheet.getRawString(TimesheetDef.FLD_TimeSheetId))));

                // The whole comma list is stored on that single timesheet, not spread over each
                // resource's timesheet.
                timesheet.setValue(TimesheetDef.FLD_TSApprovalResourceIds, resourceIds.toString());

                timesheet.setValue(TimesheetDef.FLD_TimesheetStatus, newTimesheetStatus.toString());

                // The note is overwritten only for a rejection that supplied a custom note;
                // approvals never touch the notes.
                if (newTimesheetStatus == TimesheetStatus.REJECTED && rejectionNote != null)
                {
                    timesheet.setValue(TimesheetDef.FLD_TimeSheetNotes, rejectionNote);
                }

                PRequestOptions options = null;

                // workingAsPM is also true for a PM delegate, so both send the PM session id.
                if (workingAsPM)
                {

                    options = new PRequestOptions(PRequestOptionItem.PM_USESSION_ID,
                                                  session.getUSessionIdForPM().toInteger());
                }

                // Options are rebuilt for each timesheet, and the delegate id is recomputed from
                // the same string each time, so it is identical for every row.
                if (pmDelegate || rmDelegate)
                {
                    delegateUserId = approvingAs.substring(2);

                    if (options == null)
                    {
                        options = new PRequestOptions(PRequestOptionItem.TSDELEGATE_USERID,
                                                      delegateUserId);
                    }
                    else
                    {
                        options.setOption(PRequestOptionItem.TSDELEGATE_USERID, delegateUserId);
                    }
                }

                // Options stay null when the user is an RM and not a delegate.
                dao.updateWithOptions(dataStore.getSession(), timesheet, options);
            }
        }
    }

    /**
     * Determine if the working user is approving the timesheet as a PM.
     *
     * @param dataStore
     * @return boolean determining if procedure is approving timesheet as a PM.
     */
    protected boolean getWorkingAsPM(RemoteDataStore dataStore)
    {
        String workingAs = dataStore.getProperty(String.class, UserDef.FLD_TimesheetApprovalApprovingAs);

        // True for the exact value "isPm" or any value starting with "PM"; null, "isRm" and "RM…"
        // values give false.
        return (TimesheetApprovalPropertyKeys.APPROVING_AS_PM.equals(workingAs) || (workingAs != null && workingAs.startsWith("PM")));
    }

    protected boolean getWorkingAsPMDelegate(RemoteDataStore dataStore)
    {
        String workingAs = dataStore.getProperty(String.class, UserDef.FLD_TimesheetApprovalApprovingAs);

        // Case-sensitive prefix test, so "isPm" is a PM but not a PM delegate.
        return workingAs != null && workingAs.startsWith("PM");
    }

    protected boolean getWorkingAsRMDelegate(RemoteDataStore dataStore)
    {
        String workingAs = dataStore.getProperty(String.class, UserDef.FLD_TimesheetApprovalApprovingAs);

        // Same test with the "RM" prefix; a null property gives false.
        return workingAs != null && workingAs.startsWith("RM");
    }

    /**
     * Get the new status of the timesheets the timesheet procedure is operating on.
     *
     * @param dataStore
     * @param rejectOrApproveAction
     * @return TimesheetStatus the status of the timesheet procedure is operating on.
     */
    protected TimesheetStatus getNewTimesheetStatus(RemoteDataStore dataStore, String rejectOrApproveAction)
    {
        // Rejection wins whatever the role. Otherwise, "isPm" or "PM42" gives PM_APPROVED, and
        // "RM9", "isRm" or null gives RM_APPROVED.
        if (TimesheetApprovalPropertyKeys.REJECT_TIMESHEETS.equals(rejectOrApproveAction))
        {
            return TimesheetStatus.REJECTED;
        }

        return getWorkingAsPM(dataStore) ? TimesheetStatus.PM_APPROVED : TimesheetStatus.RM_APPROVED;
    }

    private void performAudit(RemoteDataStore dataStore)
    throws PhoenixException
    {
        PSessionCommands session = dataStore.getSession();
        TimesheetApprovingAs approvingAs = null;

        // Set in both branches below from the PM or RM session id, whichever matches the role.
        Integer psessionId;

        // Anything that is not PM counts as RM here, including a null role.
        boolean isPM = getWorkingAsPM(dataStore);
        if (isPM)
        {
            psessionId = session.getUSessionIdForPM().toInteger();

            // The delegate test refines the PM role into the audit enum value written with each
            // row.
            approvingAs = (getWorkingAsPMDelegate(dataStore)) ? TimesheetApprovingAs.APPROVINGASPMDELEGATE : TimesheetApprovingAs.APPROVINGASPM;
        }
        else
        {
            psessionId = session.getUSessionIdForRM().toInteger();

            approvingAs = (getWorkingAsRMDelegate(dataStore)) ? TimesheetApprovingAs.APPROVINGASRMDELEGATE : TimesheetApprovingAs.APPROVINGASRM;
        }

        // This reads the same map as the approval step, but empty lists are not skipped: they
        // still create a transaction and engine, then write no rows.
        Map<String, List<String>> timesheetResourceMap = dataStore.getMapProperty("timesheetPeriodResourceMap");

        for (Map.Entry<String, List<String>> entry  : timesheetResourceMap.entrySet())
        {
            String timesheetPeriodId = entry.getKey();
            List<String> listOfResourceIds = entry.getValue();
            int tsId = Integer.parseInt(timesheetPeriodId);

            // The acting user's id is the same on each pass and is read again per period.
            int userId = session.getUserId();

            // Each period gets its own PTransaction and LDBEngine, separate from the transaction
            // that save already committed.
            PTransaction transaction = PTransactionFactory.createPTransaction(session.getRequest(), false);
            LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);

            for (String resourceId : listOfResourceIds)
            {
                // Throws NumberFormatException for a non-integer id; save does not catch it,
                // because it is not a PhoenixException.
                int rsrcId = Integer.parseInt(resourceId);

                // one audit row per resource and timesheet period
                PrmStoredProcParam[] psp =
                                    {
                                    new PrmStoredProcParam(Types.INTEGER, rsrcId),
                                    new PrmStoredProcParam(Types.INTEGER, tsId),
                                    new PrmStoredProcParam(Types.VARCHAR, approvingAs.toString()),
                                    new PrmStoredProcParam(Types.INTEGER, userId),
                                    new PrmStoredProcParam(Types.INTEGER, psessionId)
                                    };

                // Calls the "ts_audit" statement with parameters in this order: resource id,
                // period id, approving-as enum name, user id and session id.
                engine.executeStatement("ts_audit", psp);
            }
        }
    }

    /**
     * Load global preferences.
     *
     * @param session session used to load global preferences.
     * @return GlobalPreferences loaded global preferences.
     * @throws PhoenixException thrown if problem encountered.
     */
    protected GlobalPreferences loadGlobalPreferences(PSessionCommands session)
    throws PhoenixException
    {
        // Uses the preferences object cached in m_userInfoBOs when present, and loads from the DAO
        // only when the map is null or has no entry under the preferences name.
        GlobalPreferences gpreferences = null;
        if (m_userInfoBOs != null)
        {
            gpreferences = (GlobalPreferences) m_userInfoBOs.get(GlobalPreferencesDef.GLOBALPREFERENCES_BO_NAME);
        }
        if (gpreferences == null)
        {
            GlobalPreferences[] preferences =
                                ClientDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(session,
                                                                                                                          GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields(),
                                                                                                                          "", null);
            // Zero rows or more than one row both count as failure, so exactly one preferences
            // record must exist.
            if (preferences.length != 1)
            {
                throw new PhoenixException("Unable to load Global Preferences");
            }
            gpreferences = preferences[0];
        }
        return gpreferences;
    }
}
