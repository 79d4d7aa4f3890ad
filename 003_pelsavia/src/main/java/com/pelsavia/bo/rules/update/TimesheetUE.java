package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.EventBuilderFactory;
import com.pelsavia.bo.schema.def.AssignmentDef;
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
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ResourceHourStatus;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventOpcode;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

public class TimesheetUE extends UpdateEngineImpl {

  /**
   * IsAdminSuperUser from this list decides whether the project manager restrictions apply.
   */
  static final String USER_FIELDS = "UserId,UserName,IsResourceManager,IsAdminSuperUser,EmailAddress";

  /**
   * This separates columns in the rejection note.
   */
  static String NOTES_SPACER = "\t";

  /**
   * List of resource ids
   */
  String[] m_sResourceIds = null;

  /**
   * Level 2 timesheet approval order (AT_PM_RM or AT_ANY) taken from the
   * global preferences
   */
  private String m_sTsApprovalOrder = "";

  /**
   * Concatenated string of Resource ids (a single resource id, or several
   * delimited with commas / spaces)
   */
  String m_sConcatenatedResourceIds = "";

  /**
   * Check if updateaction initiated by Project Manager
   */
  boolean m_bIsProjectManager = false;

  /**
   * Check if updateaction initiated by ResourceManager
   */
  boolean m_bIsResourceManager = false;

  /**
   * Flag which says if timesheet status has changed. If TS approval / reject is
   * initiated this flag will be set to true
   */
  boolean m_bTimesheetStatusChanged = false;

  /**
   * New status of the Status that has been set by the end user. This gets
   * populated only if m_bTimesheetStatusChanged is true
   */
  TimesheetStatus m_newTimesheetStatus = null;

  /**
   * New notes of the timesheet that has been set by the end user. This gets
   * populated only if m_bTimesheetStatusChanged is true
   */
  LongString m_newTimesheetNotes = null;

  User m_currentUser = null;

  /**
   * Timesheet approval level from the global preferences. Level 1 sets the
   * status directly, level 2 takes the timesheet through two stages before
   * it is approved
   */
  int m_iTsApprovalLevel = 0;

  public TimesheetUE(PTransaction pTran) {
    super(pTran);
  }

  /**
   * reset all the member variables
   */
  public void reset() {
    // Every value performBizRule sets is cleared here, so a later row cannot act on a stale
    // status, resource list or approval setting.
    m_sResourceIds = null;
    m_sTsApprovalOrder = "";
    m_sConcatenatedResourceIds = "";
    m_bIsProjectManager = false;
    m_bIsResourceManager = false;
    m_bTimesheetStatusChanged = false;
    m_newTimesheetStatus = null;
    m_currentUser = null;
    m_iTsApprovalLevel = 0;
    m_newTimesheetNotes = null;
  }

  /**
   * Meant for adding the required fields that are not being passed in for the
   * update. This involves adding the SQL fields that are necessary in a
   * filter/update and that may not be available within the BO supplied in the
   * update.
   *
   * @param bo Timesheet
   * @param fieldSet set fields into FieldSet
   *
   * @throws PhoenixException when an error occurs.
   */
  protected void addRequiredFields(final BusinessObject bo,
    final Set<String> fieldSet) throws PhoenixException {
    // primary key
    fieldSet.add(TimesheetDef.FLD_TimeSheetId);
    // ResourceId is the fallback for the approval resource ids and is also checked in
    // performFieldValidationRow.
    fieldSet.add(TimesheetDef.FLD_ResourceId);

    // field index 7: timesheet status
    if (bo.isFieldChanged(7)) {
      // These fields are needed when the status changes. The approval ids feed performBizRule, and
      // the name, dates and daily flag feed the rejection note.
      fieldSet.add(TimesheetDef.FLD_TSApprovalResourceIds);
      fieldSet.add(TimesheetDef.FLD_ResourceName);
      fieldSet.add(TimesheetDef.FLD_ResourceShortName);
      fieldSet.add(TimesheetDef.FLD_StartDate);
      fieldSet.add(TimesheetDef.FLD_EndDate);
      fieldSet.add(TimesheetDef.FLD_DailyFlag);
      fieldSet.add(TimesheetDef.FLD_ResourceName);
    }
  }


  /**
   * When the timesheet status has been changed to an approved or rejected
   * status, records the requested status, notes, resource ids and approval
   * settings, and resets the business object to its original values. The
   * actual updates are done in performUpdatesWithinTransaction.
   *
   * @param bo
   * @throws PhoenixException
   */
  public List<? extends BusinessObject> performBizRule(final BusinessObject bo)
    throws PhoenixException {

    Timesheet timesheet = (Timesheet)bo;

    // field index 7: timesheet status
    if (timesheet.isFieldChanged(7)) {
      m_newTimesheetStatus = timesheet.getTimesheetStatus();

      // ignore the timesheet status expected by the user if that one cant be persisted as is in the database
      if (m_newTimesheetStatus == TimesheetStatus.RESUBMITTEDRM ||
      m_newTimesheetStatus == TimesheetStatus.SUBMITTEDRM ||
      m_newTimesheetStatus == TimesheetStatus.ACTIVE ||
      m_newTimesheetStatus == TimesheetStatus.RESUBMITTED ||
      m_newTimesheetStatus == TimesheetStatus.SUBMITTED ||
      m_newTimesheetStatus == TimesheetStatus.REACTIVE) {
        // An early return here leaves m_bTimesheetStatusChanged false and skips resetBO.
        // performUpdatesWithinTransaction then does nothing, and the changed status stays on the
        // business object.
        return null;
      }

      // field index 13: timesheet notes
      if (timesheet.isFieldChanged(13)) {
        m_newTimesheetNotes = timesheet.getTimeSheetNotes();
      }
      m_bTimesheetStatusChanged = true;

      // From here on exactly one of the two role flags is true.
      m_bIsProjectManager =
        (m_newTimesheetStatus == TimesheetStatus.PM_APPROVED);

      // for any status other than PM approved..set m_bIsResourceManager to true
      m_bIsResourceManager =
        (!m_bIsProjectManager);

      // On an update the approval resource ids are always read. From the create engine they are
      // read only when the field was supplied. Otherwise the timesheet's own ResourceId is the
      // single fallback.
      if (!m_bCalledByCreateEngine ||
        timesheet.fieldExists(TimesheetDef.FLD_TSApprovalResourceIds)) {
        m_sConcatenatedResourceIds = timesheet.getTSApprovalResourceIds();
        // in case the above value hasnt been supplied get this value
        // from the resource id
        if ((m_sConcatenatedResourceIds == null) &&
          (timesheet.fieldExists(TimesheetDef.FLD_ResourceId))) {
          m_sConcatenatedResourceIds = timesheet.getResourceId().toString();
        }
      }

      convertResourceIdsToArray();

      // find if timesheet approval is level 1 / level 2
      GlobalPreferences gp = getGlobalPreferences();
      m_iTsApprovalLevel = gp.getTSApprovalLevels();
      m_sTsApprovalOrder = gp.getLevel2TSApprovalOrder();

      // This must run after the new status and notes have been copied into the member fields,
      // because it puts every changed field back to its original value. The generic update then
      // does not write the requested status. The status is instead applied per resource with SQL
      // in performUpdatesWithinTransaction.
      resetBO(timesheet);
    }
    return null;
  }

  /**
   * Perform Field Validation for each row. If Row is not created or
   * updated, then this method does nothing
   *
   * @param bo BusinessObject that is being validated
   * @param bUserChanged true if current user has changed a field
   * @param bfe existing set of Field Exceptions
   *
   * @return existing set of Field Exceptions or new set if exceptions occurred.
   *
   * @throws PhoenixException when an error occurs.
   */
  protected BOFieldException performFieldValidationRow(BusinessObject bo,
    boolean bUserChanged, BOFieldException bfe) throws PhoenixException {

    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    // Rows not changed by the user get only the base validation.
    if (!bUserChanged) {
      return bfe;
    }

    String sError = null;
    Resource res = null;
    Timesheet timesheet = (Timesheet)bo;

    // Validate timesheet period ID
    try {
      // This lookup only checks that the period exists; the returned object is not used.
      getPTransaction().
          getCachedBusinessObject(TimesheetPeriodDef.TIMESHEETPERIOD_BO_NAME,
                                  TimesheetPeriodDef.FLD_TimeSheetId,
                                  timesheet.getTimeSheetId());
    }
    catch (BONotFoundException bnfe) {
      sError = getPTransaction().getStringLocalizer().
          getFormattedLocalString("err.InvalidTimesheetPeriodID",
                                  timesheet.getTimeSheetId());
      return BOFieldException.addFieldError(bfe,
          TimesheetDef.FLD_TimeSheetId, sError);
    }

    // Validate Resource id

    // ResourceId / Linked to UserId -- Human Resource.
    try {
      res = (Resource) getPTransaction().getCachedBusinessObject(
          ResourceDef.RESOURCE_BO_NAME,
          ResourceDef.FLD_ResourceId + "," + ResourceDef.FLD_UserId,
          timesheet.getResourceId());

      // A resource that exists but has no linked user is reported on FLD_UserAssigned.
      if (res != null && res.getUserId() == null) {
        sError = getPTransaction().getStringLocalizer().
            getLocalString("err.ResourceNotAUser");

        return BOFieldException.addFieldError(bfe,
            ResourceDef.FLD_UserAssigned, sError);
      }
    }
    catch (BONotFoundException bnfe) {
      sError = getPTransaction().getStringLocalizer().
          getFormattedLocalString("err.InvalidResourceID",
                                  timesheet.getResourceId());
      return BOFieldException.addFieldError(bfe,
          TimesheetDef.FLD_ResourceId, sError);
    }

    return bfe;
  }


  /*
   * Performs the resource hours approval / rejection depending on the
   * requested status, the approval level and the approval order
   * @param bo
   * @throws PhoenixException
   */
  public void  performUpdatesWithinTransaction(final BusinessObject bo)
    throws PhoenixException {

    if (!m_bTimesheetStatusChanged) {
      return;
    }

    Timesheet timesheet = (Timesheet)bo;

    // field index 7: timesheet status
    TimesheetStatus tsOldStatus = (TimesheetStatus)timesheet.getOriginalValue(7);
    // The business object was already reset in performBizRule, so returning here drops the
    // requested status entirely.
    if (tsOldStatus == TimesheetStatus.REJECTED) {
      return; // nothing to do for a timesheet that was already rejected
    }

    m_currentUser = getUserObject();

    // Level 1 handles only the resource manager path and always stores APPROVED, whichever
    // approved status was requested. A PM approval under level 1, or a level 2 order other than
    // AT_ANY or AT_PM_RM, changes nothing. Rejection runs at any level.
    if ((m_newTimesheetStatus == TimesheetStatus.APPROVED) ||
      (m_newTimesheetStatus == TimesheetStatus.PM_APPROVED) ||
      (m_newTimesheetStatus == TimesheetStatus.RM_APPROVED)
      ) {
      if (m_iTsApprovalLevel == 1 && m_bIsResourceManager) {
        m_newTimesheetStatus = TimesheetStatus.APPROVED;
        levelOneApprovalAsRm(timesheet);
      } else if (m_iTsApprovalLevel == 2 && m_bIsProjectManager) {
        levelTwoApprovalPm(timesheet, m_sResourceIds);
      } else if (m_iTsApprovalLevel == 2 && m_bIsResourceManager) {
        if ("AT_ANY".equalsIgnoreCase(m_sTsApprovalOrder)) {
          levelTwoApprovalNoOrderAsRm(timesheet, m_sResourceIds);
        } else if ("AT_PM_RM".equalsIgnoreCase(m_sTsApprovalOrder)) {
          levelTwoApprovalWithOrderAsRm(timesheet, m_sResourceIds);
        }
      }

    } else if (m_newTimesheetStatus == TimesheetStatus.REJECTED) {
      rejectTimesheet(timesheet, m_sResourceIds);
    }
  }

  /**
   * For level one timesheet approval the resource id field is non-delimited
   * single value. However to keep the operation generic (so that the same
   * functions work for both level 1 and level 2) converting into an array
   */
  private void convertResourceIdsToArray() {

    if ( (m_sConcatenatedResourceIds == null) ||
        m_sConcatenatedResourceIds.length() == 0) {
      return;
    }

    List < String > l = new ArrayList < > ();
    // Commas and spaces both delimit, and empty tokens are dropped, so "12, 34" gives {"12","34"}.
    // On a null or empty input the array is left unchanged, which is null after reset.
    StringTokenizer st = new StringTokenizer(m_sConcatenatedResourceIds, ", ");
    while (st.hasMoreTokens()) {
      l.add(st.nextToken());
    }
    m_sResourceIds = new String[l.size()];
    for (int i = 0; i < l.size(); i++) {
      m_sResourceIds[i] = l.get(i);
    }
  }


  private void rejectTimesheet(Timesheet timesheet,
                               String[] sResourceIds) throws PhoenixException {

    rejectResourcesResourceHours(timesheet);

    updateResourcesTimesheetWithThisStatus(timesheet, sResourceIds,
                                           TimesheetStatus.REJECTED);
  }

  private void levelOneApprovalAsRm(Timesheet timesheet) throws
      PhoenixException {

    updateResourcesTimesheetWithThisStatus(timesheet, m_sResourceIds,
                                           TimesheetStatus.APPROVED);
    updateRHWorkHoursAndStatus(timesheet, ResourceHourStatus.APPROVED);

  }

  /**
   * Executed only if level2 order is at any. For each resource, PM approved
   * hours are moved to approved, submitted assignment hours to RM approved
   * and submitted overhead hours to approved; the resource timesheet status
   * is updated accordingly.
   * @param timesheet
   * @param saResourceIds
   * @throws PhoenixException
   */
  private void levelTwoApprovalNoOrderAsRm(Timesheet timesheet,
                                           String[] saResourceIds) throws
      PhoenixException {

    if ( (saResourceIds == null) ||
        (saResourceIds.length == 0)) {
      return;
    }

    int iResourceId = 0;
    TimesheetStatus rsrcHourStatus = null;

    for (String saResourceId : saResourceIds) {
      // A token that is not an integer throws NumberFormatException and stops the whole approval.
      iResourceId = Integer.parseInt(saResourceId);

      // First do all the PM Approved status
      ObjectId[] rsrcHourIds = getResourceHourIdFromResourceHour(
          getPlannedRHForThisResource(timesheet,
                                      iResourceId,
                                      Arrays.asList(ResourceHourStatus.PM_APPROVED), false));
      if ( (rsrcHourIds != null) && (rsrcHourIds.length > 0)) {
        updateResourceHourWithThisStatus(this, rsrcHourIds,
                                         ResourceHourStatus.APPROVED);
        rsrcHourStatus = TimesheetStatus.APPROVED;
        updateTimesheetWithNewStatus(timesheet, iResourceId, rsrcHourStatus);
      }

      // next move everything else
      List<ResourceHour> submittedHours = getPlannedRHForThisResource(timesheet, iResourceId, Arrays.
        asList(ResourceHourStatus.SUBMITTED,
        ResourceHourStatus.SUBMITTEDRM,
        ResourceHourStatus.RESUBMITTEDRM,
        ResourceHourStatus.RESUBMITTED), false);

      List<ResourceHour> assignmentHours = new ArrayList<>();
      List<ResourceHour> overheadHours = new ArrayList<>();
      for (ResourceHour hour: submittedHours) {
        // An hour without an assignment is an overhead hour.
        if (hour.getAssignmentId() == null) {
          overheadHours.add(hour);
        }
        else {
          assignmentHours.add(hour);
        }
      }

      boolean timesheetUpdated = false;
      if (assignmentHours.size() > 0) {
        // transfer the hours to RM_APPROVED
        updateResourceHourWithThisStatus(this, getResourceHourIdFromResourceHour(assignmentHours),
                                         ResourceHourStatus.RM_APPROVED);

        // set the timesheet status to RM_APPROVED as well
        updateTimesheetWithNewStatus(timesheet, iResourceId, TimesheetStatus.RM_APPROVED);
        timesheetUpdated = true;
      }
      // When both kinds exist the timesheet stays RM_APPROVED. For example, three assignment hours
      // and one overhead hour give RM_APPROVED, not APPROVED.
      if (overheadHours.size() > 0) {
        // transfer the hours to approved
        updateResourceHourWithThisStatus(this, getResourceHourIdFromResourceHour(overheadHours),
                                         ResourceHourStatus.APPROVED);
        // if the timesheet hasnt been updated yet,
        // then set the timesheet status to approved
        if (!timesheetUpdated)
          updateTimesheetWithNewStatus(timesheet, iResourceId, TimesheetStatus.APPROVED);
      }
    }
  }

  // update the status directly without checking for violation of status of Level 1
  private void updateRHWorkHoursAndStatus(Timesheet timesheet,
                                          ResourceHourStatus status)
      throws PhoenixException {

    if ( (m_sResourceIds == null) ||
        (m_sResourceIds.length == 0)) {
      return;
    }

    String sql =
        "UPDATE rsrchour SET hr_cnt=pend_hr_cnt,ot_hr_cnt=pend_ot_hr_cnt, status_code=?";
    // The OR clause takes the normalized ids. Rows flagged as task timesheet lines are never
    // touched.
    sql += " WHERE " + SQLStatementUtil.getORClause("rsrc_id", toNumericIds(m_sResourceIds)) +
        " AND ts_id=? AND task_ts_flag='N'";

    addDMLSQLToTransaction(sql,
                           new int[] {
                           Types.VARCHAR, Types.INTEGER},
                           new Object[] {
                           status.toString(),
                           timesheet.getTimeSheetId().intValue()
    });
  }

  private void updateRHWorkHoursForThisResource(Timesheet timesheet,
                                                int iResourceId) throws
      PhoenixException {
    String sFields = "ResourceHourId,PendingOverTimeHourCount,PendingHourCount, AssignmentId";

    // These filters use business object field names, while the raw SQL statements in this class
    // use column names.
    String sFilter = "  TimeSheetId = " +
                     timesheet.getTimeSheetId().toString();
    sFilter += " and ResourceId = " + iResourceId;

    sFilter += " and TaskTimesheetFlag = 'N'";

    ResourceHour[] oResourceHours =
                                     ServerDAOFactory.getInstance().
                                     getDAO(ResourceHour.class).load(
        m_pTransaction, sFields,
        sFilter);

    // Here a null load result is an error rather than "no rows".
    if (oResourceHours == null) {
      throw new PhoenixException("Cannot Update HourCount");

    }

    for (ResourceHour oResourceHour : oResourceHours) {
      int iResourceHourId = oResourceHour.getResourceHourId().
          intValue();
      ObjectId assignmentId = oResourceHour.getAssignmentId();
      double dPendingOverTimeHourCount = oResourceHour.
          getPendingOverTimeHourCount();
      double dPendingHourCount = oResourceHour.getPendingHourCount();

      ResourceHour oUpdatableResourceHour = new
          ResourceHour(new ObjectId(iResourceHourId));
      oUpdatableResourceHour.setOverTimeHourCount(
          dPendingOverTimeHourCount);
      oUpdatableResourceHour.setHourCount(dPendingHourCount);

      // Overhead rows get their counts copied but keep their current status.
      if (assignmentId != null) {
        oUpdatableResourceHour.setResourceHourStatus(
            ResourceHourStatus.APPROVED);
      }
      ServerDAOFactory.getInstance().getDAO(ResourceHour.class).update(
          m_pTransaction, oUpdatableResourceHour);

      oUpdatableResourceHour = null;
    }
  }

  private void updateTimesheetWithThisStatus(Timesheet timesheet,
                                             int iResourceId,
                                             TimesheetStatus sThisStatus,
                                             boolean isUpdateTimeshtStatus) throws
      PhoenixException {

    // The bind arrays below must follow the placeholder order: status_date, user_id, an optional
    // status_code, ts_id, rsrc_id. There are five values with the status and four without.
    String sql = "UPDATE timesht SET status_date=?, user_id=?";
    if (isUpdateTimeshtStatus) {
      sql += ", status_code=?";
    }
    sql += " WHERE ts_id=? AND rsrc_id=?";

    // java.sql.Date keeps the full millisecond value, so the Timestamp built from it carries the
    // current time of day.
    Date statusDate = new Date(System.currentTimeMillis());
    int[] bindParamTypes;
    Object[] bindParams;
    if (isUpdateTimeshtStatus) {
      bindParamTypes
          = new int[] {
          Types.TIMESTAMP, Types.INTEGER, Types.CHAR,
          Types.INTEGER, Types.INTEGER};
      bindParams
          = new Object[] {
          new Timestamp(statusDate.getTime()), getUserObject().getUserId().
          intValue(),
          sThisStatus.toString(), timesheet.getTimeSheetId().intValue(), iResourceId};
    }
    else {
      bindParamTypes
          = new int[] {
          Types.TIMESTAMP, Types.INTEGER,Types.INTEGER, Types.INTEGER};
      bindParams
          = new Object[] {
          new Timestamp(statusDate.getTime()), getUserObject().getUserId().
          intValue(),
          timesheet.getTimeSheetId().intValue(), iResourceId};
    }

    addDMLSQLToTransaction(sql, bindParamTypes, bindParams);

    try {
      SystemFacade systemFacade = SystemFacadeFactory.getSystemFacade();
      // An event is published only when the status column is written, eventing is not disabled for
      // the request, and the business object reports a change.
      if (isUpdateTimeshtStatus &&
          !isEventingDisabledByPRequestOption() && timesheet.isChanged()) {

        BusinessEvent event = EventBuilderFactory.
            createBOEventBuilder(timesheet.getBODef()).createEvent(timesheet.getBODef(),
            timesheet.getBOName(),
            timesheet.getNewRowSet(),
            timesheet.getPrmRowSetIndex(),
            timesheet.getPrmRowSet(true),
            timesheet.getPrmRowSetIndex(),
            EventOpcode.UPDATED);
        if (event != null) {
          systemFacade.publishEvent(event);
        }

      }
    }
    catch (Exception ex) {
      LoggerFactory.getLogger(TimesheetUE.class).error("Failure publishing timesheet event", ex);
    }
  }


  /**
   *
   * @param isPM  whether it is being approved as PM
   * @param timesheet
   * @param saResourceIds
   * @param initialstatus : Change from this status
   * @param finalstatus : Change to this status
   * @throws PhoenixException
   */
  public void updateResourceHoursWithStatus(Timesheet timesheet,
                                             String[] saResourceIds,
                                             List < ResourceHourStatus >
                                             initialstatus,
                                             ResourceHourStatus finalstatus,
                                             boolean isPM) throws
      PhoenixException {

    // Separate transaction for the resource hour status updates
    PTransaction transaction =
        PTransactionFactory.createPTransaction(
        getPTransaction().getRequest(), false);
    LDBEngine DBEngine = BOEngineFactory.createLDBEngine(transaction);
    DBEngine.beginTransaction();

    int iResourceId = 0;
    List<ResourceHour> resourceHours;

    for (String saResourceId : saResourceIds) {
      iResourceId = Integer.parseInt(saResourceId);

      resourceHours = getPlannedRHForThisResource(timesheet, iResourceId, initialstatus, isPM);

      // When a resource manager or admin super user moves PM approved hours to approved, the
      // submitted and resubmitted overhead hours of the same resource are swept to approved in the
      // same statement.
      if ((initialstatus.contains(ResourceHourStatus.PM_APPROVED)) && //moving resourceHour from PM_APPROVED to APPROVED
          (finalstatus == ResourceHourStatus.APPROVED) &&
          ((!isPM))) { // this could either be a RM or Admin approving as Super User

        // need to include the submitted overhead hours as well here
        List<ResourceHour> unApprovedHours = loadOverheadsWithThisStatus(timesheet, iResourceId,
          Arrays.asList(ResourceHourStatus.SUBMITTED, ResourceHourStatus.SUBMITTEDRM,
                        ResourceHourStatus.RESUBMITTEDRM, ResourceHourStatus.RESUBMITTED));

        // add this timesheet hours as well to the list
        resourceHours.addAll(unApprovedHours);
      }

      ObjectId[] rsrcHourIds = getResourceHourIdFromResourceHour(resourceHours);
      // A null array means no hours matched for this resource, so no UPDATE is queued.
      if (rsrcHourIds != null) {
        updateResourceHourWithThisStatus(DBEngine, rsrcHourIds, finalstatus);
      }
    }

    DBEngine.commitTransaction();
  }

  private List<ResourceHour> loadOverheadsWithThisStatus(Timesheet timesheet, int resourceId,
                                                     List < ResourceHourStatus > resourceHourStatus) throws PhoenixException {

    List<ResourceHour> rawHours = getPlannedRHForThisResource(timesheet, resourceId,
                          resourceHourStatus, false);
    List<ResourceHour> overheadHours = new ArrayList<>();
    for (ResourceHour rawHour: rawHours) {
      if (rawHour.getAssignmentId() == null) {
        overheadHours.add(rawHour);
      }
    }
    return overheadHours;
  }

  /**
   * Level 2 approval with order PM then RM, done by the RM: moves PM approved
   * hours (and submitted overhead hours) to approved, then updates each
   * resource timesheet to the common status of its assignment hours and
   * transfers the hours when the timesheet becomes approved.
   */
  public void levelTwoApprovalWithOrderAsRm(Timesheet timesheet,
                                            String[] saResourceIds) throws
      PhoenixException {
    if ( (saResourceIds == null) ||
        (saResourceIds.length == 0)) {
      return;
    }

    // transfer the timesheet hours from PM_APPROVED to APPROVED if present
    updateResourceHoursWithStatus(timesheet, saResourceIds,
                                  Arrays.asList(ResourceHourStatus.PM_APPROVED),
                                  ResourceHourStatus.APPROVED, false);

    int iResourceId = 0;
    for (String saResourceId : saResourceIds) {
      iResourceId = Integer.parseInt(saResourceId);
      // A null status means the assignment hours are mixed. Such a timesheet is left entirely
      // untouched on this path.
      TimesheetStatus tss = getTimesheetNewStatus(timesheet, iResourceId);
      if (tss != null) {
        updateTimesheetWithThisStatus(timesheet, iResourceId, tss, true);
        // if the timesheet has been approved then make sure timesheet hours are transferred as well
        if (tss == TimesheetStatus.APPROVED) {
          ResourceHour[] oResourceHours = getUpdateableResourceHoursForHours(
              timesheet, iResourceId);
          if (oResourceHours != null) {
            transferHours(oResourceHours);
          }
        }
      }
    }
  }

  private boolean checkTSHasThisStatus(Timesheet timesheet, int iResourceId,
                                       String sThisStatus) throws
      PhoenixException {
    String sFields = " TimesheetPKId, TimeSheetId, TimesheetStatus ";
    String sFilter = " TimeSheetId = " +
                     timesheet.getTimeSheetId().toString();
    sFilter += " and ResourceId = " + iResourceId;

    if (sThisStatus != null && sThisStatus.length() > 0) {
      int iFirstCommaPosition = sThisStatus.indexOf(',');
      // Only a value with at least two commas is used as a ready-made IN list. Any other value is
      // compared for equality as a quoted literal, and null or empty matches a null status.
      int iSecondCommanPosition = sThisStatus.lastIndexOf(',');

      if (iSecondCommanPosition > iFirstCommaPosition) {
        sFilter += " and TimesheetStatus in (" +
            sThisStatus + ")";
      }
      else {
        sFilter += " and TimesheetStatus = '" +
            sThisStatus + "'";
      }
    }
    else {
      sFilter += " and TimesheetStatus is null ";
    }

    Timesheet [] oCurrentTS =
      ServerDAOFactory.getInstance().
      getDAO(Timesheet.class).load(
      m_pTransaction, sFields, sFilter);

    if (oCurrentTS != null && oCurrentTS.length > 0) {
      return true;
    }
    else {
      return false;
    }
  }

  public void levelTwoApprovalPm(Timesheet timesheet, String[] saResourceIds)
          throws PhoenixException {
    if ( (saResourceIds == null) ||
        (saResourceIds.length == 0)) {
      return;
    }
    int iResourceId = 0;

    // For both orders the project manager moves submitted and resubmitted hours to PM approved.
    // Only AT_ANY also finalizes hours the resource manager already approved.
    if ("AT_PM_RM".equalsIgnoreCase(m_sTsApprovalOrder)
        || "AT_ANY".equalsIgnoreCase(m_sTsApprovalOrder)) {

      updateResourceHoursWithStatus(timesheet, saResourceIds,
                                    Arrays.asList(ResourceHourStatus.SUBMITTED,
                                    ResourceHourStatus.RESUBMITTED),
                                    ResourceHourStatus.PM_APPROVED, true);

    }
    // transfer the timesheet hours from RM_APPROVED to APPROVED if present
    if ("AT_ANY".equalsIgnoreCase(m_sTsApprovalOrder)) {

      updateResourceHoursWithStatus(timesheet, saResourceIds,
                                    Arrays.asList(ResourceHourStatus.RM_APPROVED),
                                    ResourceHourStatus.APPROVED, true);

    }
    for (String saResourceId: saResourceIds) {
      iResourceId = Integer.parseInt(saResourceId);
      TimesheetStatus tss = getTimesheetNewStatus(timesheet, iResourceId);
      if (tss != null) {
        updateTimesheetWithThisStatus(timesheet, iResourceId, tss, true);

        // This path copies pending counts per row and also sets assignment hours to APPROVED. The
        // resource manager path instead uses transferHours, which copies counts only.
        if (tss == TimesheetStatus.APPROVED) {
          updateRHWorkHoursForThisResource(timesheet, iResourceId);
        }
      }
      else {
        // hours have mixed statuses: only refresh the status date and user
        updateTimesheetWithThisStatus(timesheet, iResourceId, null,false);
      }

    }
  }

  private ResourceHour[] getUpdateableResourceHoursForHours(Timesheet
      timesheet, int iResourceId) throws PhoenixException {
    String sFields = "ResourceHourId, PendingOverTimeHourCount, OverTimeHourCount, HourCount,PendingHourCount";
    String sFilter = "TimeSheetId = " +
                     timesheet.getTimeSheetId().toString();
    sFilter += " and ResourceId = " + iResourceId;

    sFilter += " and TaskTimesheetFlag = 'N'";

    return
        ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load(m_pTransaction,
         sFields,
         sFilter);

  }


  // loads the resource's hours in the given statuses, restricted to what the PM (or PM delegate) may approve
  private List<ResourceHour> getPlannedRHForThisResource(Timesheet timesheet,
                                        int iResourceId,
                                        List < ResourceHourStatus > resourceHourStatus,
                                        boolean isPM) throws
      PhoenixException {

    List<ResourceHour> hours = new ArrayList<>();
    List<PrmBindParam> listOfBindParams = new ArrayList<>();

    // One query runs per requested status and the rows are accumulated. The filter and the bind
    // list are rebuilt on each pass, so the "?" placeholders always line up with the bind values.
    for (ResourceHourStatus sThisStatus :resourceHourStatus) {
    String sFields = "ResourceHourId,AssignmentId";

    StringBuilder filter = new StringBuilder(" TimeSheetId = ? and ResourceId = ?");
    listOfBindParams.clear();
    listOfBindParams.add(new PrmBindParam(Types.VARCHAR, timesheet.getTimeSheetId().toString()));
    listOfBindParams.add(new PrmBindParam(Types.INTEGER, iResourceId));

    if (sThisStatus == null) {
      filter.append(" and ResourceHourStatus is null  ");
    }
    else {
      filter.append(" and ResourceHourStatus = ?");
      listOfBindParams.add(new PrmBindParam(Types.VARCHAR, sThisStatus.toString()));
    }

    User user = this.getUserObject();

    boolean isPMDelegate = false;
    PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
    String delegateUserId = null;
    if (options != null) {
      delegateUserId = (String) options.getOption(PRequestOptionItem.TSDELEGATE_USERID);
    }
    delegateUserId = StrUtil.trim(delegateUserId);
    // A delegate user id from the request options only counts when the call is made as project
    // manager.
    if (isPM && !StrUtil.isEmpty(delegateUserId)) {
      isPMDelegate = true;
    }

    // Admin super users skip both the delegate project restriction and the assignment privilege
    // restriction.
    if ((isPM || isPMDelegate) && !user.getIsAdminSuperUser()) {
      // Either the PM doing the approval or someone acting on behalf of the PM and its not a super user approving
      if (isPMDelegate) {

        Set<ObjectId> projectIdSet = new HashSet<>();

        String delegateFilter = "ApproverUserId = ?";

        TimesheetDelegate[] tsDelegates =
            ServerDAOFactory.getInstance().getDAO(TimesheetDelegate.class).load(
                m_pTransaction,
                "ProjectId",
                delegateFilter,
                new PrmBindParam(Types.INTEGER, Integer.valueOf(delegateUserId)));
        for (TimesheetDelegate tsDelegate : tsDelegates != null ? tsDelegates : new TimesheetDelegate[0]) {
          ObjectId projectId = tsDelegate.getProjectId();
          if (projectId!=null) {
            projectIdSet.add(projectId);
          }
        }
        // No delegated project leaves nothing to approve, as an empty OR clause is no filter.
        if (projectIdSet.isEmpty()) {
          return hours;
        }
        String orClause = SQLStatementUtil.getKeyORClause("ProjectId", projectIdSet);
        filter.append(" and ");
        filter.append(orClause);
        filter.append(" and AssignmentId is not null");
      } else {
        // only hours on assignments the PM may approve
        Set < Assignment > assignments = loadApprovableAssignments(timesheet, iResourceId);
        // This returns from inside the status loop. The approvable assignments do not depend on
        // the status, so an empty set empties the result on the first pass.
        if (assignments.isEmpty()) {
          return hours;
        } else {

          List<String> assignmentIds = new ArrayList<>();
          // build the implicit list of assignments
          for (Assignment assignment: assignments) {
            assignmentIds.add(assignment.getAssignmentId().toString());
          }

          // then builder a filter clause
          filter.
                  append( " and ").
                  append(SQLStatementUtil.getKeyORClause(
                  "AssignmentId", assignmentIds));
        }
      }
    }

    // added so that any tasktimesheet lines are not considered for approval
    filter.append(" and TaskTimesheetFlag = 'N'");

    PrmBindParam[] bindParams = new PrmBindParam[listOfBindParams.size()];
      listOfBindParams.toArray(bindParams);


    ResourceHour[] oResourceHours =
                                     ServerDAOFactory.getInstance().
                                     getDAO(ResourceHour.class).load(
        m_pTransaction, sFields,
        filter.toString(), bindParams);

    if (oResourceHours != null && oResourceHours.length > 0) {
      hours.addAll(Arrays.asList(oResourceHours));
    }
    }
    return hours;
  }


  private Set<Assignment> loadApprovableAssignments(Timesheet timesheet, int resourceId)
      throws PhoenixException {

    String fields = StrUtil.toCSV(AssignmentDef.FLD_AssignmentId,
                                  AssignmentDef.FLD_ResourceId,
                                  AssignmentDef.FLD_TimeSheetId,
                                  AssignmentDef.FLD_WbsId);

    String filter = " TimeSheetId = ? and ResourceId = ? ";

    PrmBindParam[] bindParams = new PrmBindParam[2];
    bindParams[0] = new PrmBindParam(Types.INTEGER,
                                     timesheet.getTimeSheetId().toInteger());
    bindParams[1] = new PrmBindParam(Types.INTEGER,
                                     resourceId);

    Assignment[] assignments =
                               ServerDAOFactory.getInstance().getDAO(
        Assignment.class).load(m_pTransaction, fields, filter, bindParams);

    return filterOutUnapprovableAssignments(assignments);
  }


  /**
     * Filters out Assignments that are based on a Wbs, that the current user
     * does not have the hours reporting privilege on.
     *
     * @param assignments Assignment[]
     *
     * @throws PhoenixException
     *
     * @return Set<Assignment>
     */
    protected Set<Assignment> filterOutUnapprovableAssignments(Assignment[] assignments)
        throws PhoenixException {

      Set<Assignment> filtered = new HashSet<>();

      if (assignments != null) {

        PrivilegeHdlr privHandler =
            PrivilegeHdlrFactory.getPrivilegeHdlr();

        for (Assignment assignment : assignments) {
          // Assignments whose WBS lacks the privilege checked here are left out, and so are their
          // hours.
          if (privHandler.userHasPrivOnWbs(m_pTransaction.getRequest(),
                                           assignment.getWbsId().toString(),
                                           "16")) {
            filtered.add(assignment);
          }
        }
      }

      return filtered;
    }



  private ObjectId[] getResourceHourIdFromResourceHour(List<ResourceHour> resourceHours) {
    ObjectId[] result = null;
    try {
      // A null or empty list gives null, not an empty array; callers test for null.
      int numHours = resourceHours != null ? resourceHours.size() : 0;
      if (numHours > 0) {
        result = new ObjectId[numHours];
        for (int i = 0; i < numHours; i++) {
          result[i] = resourceHours.get(i).getResourceHourId();
        }
      }
    } catch (PhoenixException e) {
      LoggerFactory.getLogger(TimesheetUE.class).error("", e);
    }
    return result;
  }

  private TimesheetStatus getTimesheetNewStatus(Timesheet timesheet,
                                                int iResourceId) throws
      PhoenixException {
    ResourceHourStatus firstStatus = null;
    String sFields = "ResourceHourId, ResourceHourStatus ";
    String sFilter = " TimeSheetId = " +
                     timesheet.getTimeSheetId().toString();
    sFilter += " and ResourceId = " + iResourceId;
    // Only hours with both a project and an assignment decide the timesheet status. Overhead hours
    // are ignored here.
    sFilter += " and ProjectId is not null";
    sFilter += " and AssignmentId is not null";
    sFilter += " and TaskTimesheetFlag = 'N'";
    ResourceHour[] oResourceHours =
                                     ServerDAOFactory.getInstance().
                                     getDAO(ResourceHour.class).load(
        m_pTransaction, sFields, sFilter);

    // A null load result is taken as "no assignment hours". Only the resource manager path turns
    // that into APPROVED. For the project manager path the method falls through and returns null.
    if ( (oResourceHours == null) && m_bIsResourceManager) { // Case when the resource
      // has hours on the timesheet but no assignment hours
      return TimesheetStatus.APPROVED;
    }


    if (oResourceHours != null) {
      firstStatus = oResourceHours[0].getResourceHourStatus();

      for (ResourceHour oResourceHour : oResourceHours) {
        ResourceHourStatus rhStatus = oResourceHour.getResourceHourStatus();
        // The first row's status is the reference, and the comparison is by name, ignoring case.
        // Any differing assignment hour makes the result null, meaning the statuses are mixed. A
        // uniform status is mapped to the timesheet status with the same name.
        if (!firstStatus.toString().equalsIgnoreCase(rhStatus.toString())) {
          return null;
        }
      }

      return TimesheetStatus.getTimesheetStatus(firstStatus.toString());
    }
    return null;
  }

  private void updateResourcesTimesheetWithThisStatus(Timesheet timesheet,
      String[] saResourceIds, TimesheetStatus sThisStatus) throws
      PhoenixException {
    if ( (saResourceIds == null) ||
        (saResourceIds.length == 0)) {
      return;
    }

    int iResourceId = 0;

    for (String saResourceId: saResourceIds) {
      // Null entries are skipped rather than parsed.
      if (saResourceId != null) {
        iResourceId = Integer.parseInt(saResourceId);
        updateTimesheetWithThisStatus(timesheet, iResourceId, sThisStatus, true);
      }
    }
  }

  private void updateResourceHourWithThisStatus(LDBEngine DBEngine,
                                                ObjectId[] resourceHourIds,
                                                ResourceHourStatus rhStatus
      ) throws PhoenixException {

    if ( (resourceHourIds == null) || (resourceHourIds.length == 0)) {
      return;
    }
    String[] rsrcHrIds = new String[resourceHourIds.length];
    for (int i = 0; i < resourceHourIds.length; i++) {
      rsrcHrIds[i] = resourceHourIds[i].toString();
    }
    String sFilter =
        SQLStatementUtil.getORClause("rsrc_hr_id",
                                     rsrcHrIds);

    String sql = "UPDATE rsrchour SET status_code='" + rhStatus.toString() +
        "'";
    sql += " WHERE " + sFilter;

    DBEngine.addDMLSQLToTransaction(sql);
  }

  // update the working hours from planned hours
  private void transferHours(ResourceHour[] oResourceHours) throws
      PhoenixException {
    ObjectId[] rsrcHourIds = new ObjectId[oResourceHours.length];
    for (int i = 0; i < oResourceHours.length; i++) {
      rsrcHourIds[i] = oResourceHours[i].getResourceHourId();
    }
    String orClause = SQLStatementUtil.getORClause("rsrc_hr_id", rsrcHourIds);
    String sql = "UPDATE rsrchour SET hr_cnt=pend_hr_cnt,ot_hr_cnt=pend_ot_hr_cnt";
    sql += " WHERE " + orClause;

    addDMLSQLToTransaction(sql);
  }

  private void rejectResourcesResourceHours(Timesheet timesheet) throws
      PhoenixException {

    if ( (m_sResourceIds == null) ||
        (m_sResourceIds.length == 0)) {
      return;
    }

    try {
      String sql = "";

      // rsrchour rows are given the timesheet REJECTED status string as their status_code.
      sql = "UPDATE rsrchour SET status_code='" +
                   TimesheetStatus.REJECTED.toString() + "'";
      sql += " WHERE ts_id=? AND " +
          SQLStatementUtil.getORClause("rsrc_id", toNumericIds(m_sResourceIds)) +
             " AND task_ts_flag='N'";

      addDMLSQLToTransaction(sql,
                             new int[] {Types.INTEGER},
                             new Object[] {timesheet.getTimeSheetId().intValue()
                             });

  // Rejected status hours will be reset
  sql = "UPDATE rsrchour SET hr_cnt=0.0, ot_hr_cnt=0.0";
  sql += " WHERE ts_id=? AND "
      + SQLStatementUtil.getORClause("rsrc_id", toNumericIds(m_sResourceIds))
      + " AND task_ts_flag='N'";

  addDMLSQLToTransaction(sql,
                                new int[] {
                                Types.INTEGER
        },
                                new Object[] {
                                timesheet.getTimeSheetId().
                                intValue()
        });

      this.setRejectedTimesheetNote(timesheet);
    }
    catch (IOException io) {
      throw new PhoenixException("Reject IO: " + io, io);
    }
  }

  /**
   * Each id is reparsed so that " 012" becomes "12". A null entry stays null, and a non-numeric
   * entry throws NumberFormatException.
   */
  private static String[] toNumericIds(String[] saResourceIds) {
    String[] ids = new String[saResourceIds.length];
    for (int i = 0; i < saResourceIds.length; i++) {
      ids[i] = (saResourceIds[i] == null) ? null :
          String.valueOf(Integer.parseInt(saResourceIds[i].trim()));
    }
    return ids;
  }

  private void resetBO(BusinessObject bo) throws PhoenixException {

    if (bo == null || !bo.isChanged()) {
      return;
    }

    BusinessObjectDef boDef = bo.getBODef();

    // Only fields flagged as changed are restored, and each gets its original value.
    for (int fieldId = 0; fieldId < boDef.getFieldDef().length; fieldId++) {
      // only set if it has been flagged as modified
      if (bo.isFieldChanged(fieldId)) {
        Object origValue = bo.getOriginalValue(fieldId);

        bo.setValue(fieldId, origValue);
      }
    }
  }

  private User getUserObject() throws PhoenixException {
    // The user is loaded once with USER_FIELDS and cached until reset clears it.
    if (m_currentUser == null) {
      m_currentUser = ServerDAOFactory.getInstance().
                                      getDAO(User.class).load(m_pTransaction,
                                      USER_FIELDS, m_pTransaction.
                                      getUserId());
    }
    return m_currentUser;
  }

protected GlobalPreferences getGlobalPreferences()
        throws PhoenixException {
    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
      GlobalPreferences gp =
        globalCache.getGlobalPreferences(m_pTransaction);
      return gp;
    }
  

  /**
   * Update the timesheet with the given status
   * @param timesheet
   * @param iResourceId
   * @param sNewStatus
   * @throws PhoenixException
   */
  private void updateTimesheetWithNewStatus(Timesheet timesheet, int iResourceId, TimesheetStatus sNewStatus) throws PhoenixException {
    TimesheetStatus sStatus = null;
    String sFields = "ResourceHourId, ResourceHourStatus ";
    String sFilter = " TimeSheetId = " +
                     timesheet.getTimeSheetId().toString();
    sFilter += " and ResourceId = " + iResourceId;
    sFilter += " and ProjectId is not null";
    sFilter += " and AssignmentId is not null";
    sFilter += " and TaskTimesheetFlag = 'N'";

    ResourceHour[] oResourceHours =
                                     ServerDAOFactory.getInstance().
                                     getDAO(ResourceHour.class).load(
        m_pTransaction, sFields, sFilter);

    boolean hoursTransferable = true;
    if (oResourceHours != null) {
      // check if all the assignment hours are of the same status before handling them
      Set<ResourceHourStatus> setOfStatus = EnumSet.noneOf(ResourceHourStatus.class);
      // The first hour only seeds the set. Any later hour whose status is not yet in the set means
      // the statuses are mixed. For example, PM_APPROVED, PM_APPROVED, SUBMITTED stops at the
      // third row. The flag only blocks the hour transfer; the timesheet status is still written.
      for (ResourceHour hour : oResourceHours) {
        boolean hasExistingStatus = setOfStatus.size() > 0;
        boolean hourIsNew = setOfStatus.add(hour.getResourceHourStatus());
        if (hasExistingStatus && hourIsNew) {
          hoursTransferable = false;
          break;
        }
      }
    }

    if ( (oResourceHours == null) && m_bIsResourceManager) { // Case when the resource
      // has hours on the timesheet but no assignment hours
      sStatus = TimesheetStatus.APPROVED;
    }
    else if (oResourceHours != null) {
      sStatus = sNewStatus;
    }
    if (sStatus != null) {
      updateTimesheetWithThisStatus(timesheet, iResourceId, sStatus, true);
      if (sStatus == TimesheetStatus.APPROVED && hoursTransferable) {
        ResourceHour[] oResHours = getUpdateableResourceHoursForHours(
            timesheet, iResourceId);
        if (oResHours != null) {
          transferHours(oResHours);
        }
      }
    }else {

      // a timesheet still in Submitted status is moved to RM Approved
      if (this.checkTSHasThisStatus(timesheet, iResourceId, TimesheetStatus.SUBMITTED.toString())) {
        updateTimesheetWithThisStatus(timesheet, iResourceId, TimesheetStatus.RM_APPROVED, true);
      }

    }
  }

  /**
   * RejectedNote is prepended to the original timesheet note.
   * The objective of the rejected note is to give enough information for the resource
   * so that the resource can resubmit the timesheet.
   *
   * @param timesheet Timesheet
   * @throws PhoenixException
   * @throws IOException
   */
  private void setRejectedTimesheetNote(Timesheet timesheet)
  throws PhoenixException, IOException {

    try {
      Integer timesheetId = timesheet.getTimeSheetId().toInteger();

      String currentNoteSQL =
        "select rsrc_id, ts_notes, daily_flag from timesht where ts_id = ? AND " +
        SQLStatementUtil.getORClause("rsrc_id", toNumericIds(m_sResourceIds));

      ResultSet rs = executeSelect(currentNoteSQL, Types.INTEGER, timesheetId);

      String whereClause = "";
      while (rs.next()) {
        // The rejection text goes in front, and the existing note follows. A null note adds
        // nothing.
        String newNote = buildRejectedNote(timesheet,
                                           rs.getInt("rsrc_id")) +
                         StrUtil.toNonNullString(rs.getString("ts_notes"));

        whereClause = " WHERE ts_id = " + timesheetId + " AND rsrc_id = " +
                      rs.getInt("rsrc_id");

        // The note column is cleared with empty_blob() first and then rewritten as a CLOB for each
        // resource row.
        this.updateDataRowNormal("timesht", "ts_notes", "empty_blob()",
                                 whereClause);

        this.updateDataRowOracleClob("timesht", "ts_notes", newNote,
                                     whereClause);
      }
    }
    catch (SQLException sqle) {
      throw new PhoenixException(sqle.getMessage(), sqle);
    }
  }

  private String buildRejectedNote(Timesheet timesheet, int ResourceId)
      throws PhoenixException, IOException {

    StringBuilder
        timesheetnote = new StringBuilder(64);

    try {

      int timesheetId = timesheet.getTimeSheetId().intValue();

      // following will load the work hours
      String rsrchourSql =
          "SELECT t.task_code, p.wbs_code proj_short_name, "
          + "nw.nonwork_code,rh.work_date,rh.ts_id,rh.rsrc_id, rh.pend_hr_cnt, rh.pend_ot_hr_cnt, nw.nonwork_type_id "
          +
          "FROM task t, taskrsrc tr, co_project_wbs p, rsrchour rh LEFT OUTER JOIN nonwork nw ON rh.nonwork_type_id=nw.nonwork_type_id "
          + "WHERE rh.rsrc_id= " + ResourceId +
          " AND rh.ts_id = " + timesheetId
          + " AND tr.taskrsrc_id = rh.taskrsrc_id AND t.task_id = tr.task_id AND p.proj_id = rh.proj_id"
          + " AND rh.task_ts_flag = 'N'";

        // add the non-asset overhead hours as well to this sql
        rsrchourSql = rsrchourSql +
        " UNION " +
        " select ' ' task_code, ' ' proj_short_name " +
        ",nw.nonwork_code,rh.work_date,rh.ts_id,rh.rsrc_id, rh.pend_hr_cnt, rh.pend_ot_hr_cnt, nw.nonwork_type_id "+
        " FROM rsrchour rh, nonwork nw " +
        " WHERE rh.rsrc_id= " + ResourceId +
          " AND rh.ts_id = " + timesheetId
          + " AND rh.task_ts_flag = 'N'" + " AND rh.nonwork_type_id = nw.nonwork_type_id " +
          " ORDER BY proj_short_name, task_code, nonwork_code, work_date";


      GregorianCalendar startCal = new GregorianCalendar();
      startCal.setTime(timesheet.getStartDate());

      GregorianCalendar endCal = new GregorianCalendar();
      endCal.setTime(timesheet.getEndDate());

      SimpleDateFormat timeStampdateFormat = new SimpleDateFormat();
      timeStampdateFormat.applyPattern("dd-MMM-yy hh:mm a");

       // Notes entered with the rejection request come before the timestamp line.
       if (m_newTimesheetNotes != null) {
         timesheetnote.append(m_newTimesheetNotes);
        timesheetnote.append("\n\n");
      }

      timesheetnote.append(timeStampdateFormat.format(new GregorianCalendar().getTime()));
      timesheetnote.append(" : ");
      timesheetnote.append("\n");

      timesheetnote.append(getPTransaction().getStringLocalizer().getLocalString(
                           "timesheetApproval.rejecttimesheetintro.message"));
      timesheetnote.append("\n\n");

      SimpleDateFormat timePerioddateFormat = new SimpleDateFormat();
      timePerioddateFormat.applyPattern("dd-MMM-yy");

      String sStart = timePerioddateFormat.format(startCal.getTime());
      String sEnd = timePerioddateFormat.format(endCal.getTime());

      timesheetnote.append(getPTransaction().getStringLocalizer().
                           getFormattedLocalString(
                               "timesheetApproval.rejecttimesheetstate.message",
                               timesheet.getResourceName(),sStart,sEnd
                               ));
      timesheetnote.append("\n");

      // note building
      timesheetnote.append(printRejectColumnHeader(timesheet.getStartDate(),
          timesheet.getEndDate(), timesheet.getDailyFlag()));

      ResultSet rs = executeSelect(rsrchourSql);
      String lastActivity = "";
      String currentActivity = "";

      GregorianCalendar lastCalendarDate     = new GregorianCalendar();

      double totalHours   = 0.0;
      double totalOTHours = 0.0;

      while (rs.next()) {
        // The label doubles as the grouping key. Overhead labels carry two spacers, assignment
        // labels one.
        currentActivity =
            (null == rs.getString("nonwork_type_id") ? rs.getString("task_code") + "/" +
             rs.getString("proj_short_name") + NOTES_SPACER :
             rs.getString("nonwork_code") + "/" + rs.getString("proj_short_name") +
             NOTES_SPACER + NOTES_SPACER);

        // If the current activity is different from the last,
        // then insert the date values again from the beginning
        if (!currentActivity.equals(lastActivity)) {
          timesheetnote.append("\n");
          timesheetnote.append(currentActivity);
          // Reset the date difference calc to the timesheet start (daily) or end date
          lastCalendarDate.setTime(timesheet.getDailyFlag()? timesheet.getStartDate(): timesheet.getEndDate());
        }

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(rs.getDate("work_date"));

        // The offset counts whole days from the last printed date, and the division truncates.
        // With daily columns starting on a Monday, a Monday row gives 0 tabs. A following Thursday
        // row gives 3 tabs, which lands it under the Thursday header. In the weekly layout the
        // base is the end date, so the offset is zero or negative and no padding is added.
        long daysOffsetMilliSeconds = calendar.getTime().getTime() - lastCalendarDate.getTime().getTime();
        final long ONE_DAY_MILLISECONDS = 24*60*60*1000;

        int daysOffset = (int) (daysOffsetMilliSeconds / ONE_DAY_MILLISECONDS) ;
        for (int i = 1; i<=daysOffset; i++) {
          timesheetnote.append(NOTES_SPACER);
        }
        double pendhr = rs.getDouble("pend_hr_cnt");
        double otpendhr = rs.getDouble("pend_ot_hr_cnt");

        totalHours += pendhr;
        totalOTHours += otpendhr;

        timesheetnote.append(pendhr);
        // Only append overtime hours if its positive
        if (otpendhr > 0)
          timesheetnote.append('/').append(otpendhr);

        // set current activity details for comparison in next iteration
        lastActivity = currentActivity;
        lastCalendarDate = calendar;
      }

      timesheetnote.append("\n\n");
      timesheetnote.append(
        getPTransaction().getStringLocalizer().
        getLocalString("timesheetApproval.rejecttimesheettotalhours.message")).
        append(' ').append(
        totalHours);

      if (totalOTHours > 0)
        timesheetnote.append('/').append(
          totalOTHours);

      timesheetnote.append("\n\n");
    }
    catch (SQLException sqle) {
      throw new PhoenixException(sqle.getMessage(), sqle);
    }
    return timesheetnote.toString();
  }

    private String printRejectColumnHeader(Date startDate, Date endDate,
                                           boolean daily) {
      StringLocalizer localizer = getPTransaction().getStringLocalizer();

      StringBuilder columnheader = new StringBuilder(64);
      columnheader.append('\n');
      columnheader.append(localizer.getLocalString(
          "timesheetApproval.rejecttimesheetActivityHeader"));
      columnheader.append('/');
      columnheader.append(localizer.getLocalString(
          "timesheetApproval.rejecttimesheetProjectHeader"));
      columnheader.append(NOTES_SPACER);

      GregorianCalendar labelcalendar = new GregorianCalendar();
      labelcalendar.setTime(startDate);
      SimpleDateFormat columnHeaderdateFormat = new SimpleDateFormat();
      columnHeaderdateFormat.applyPattern("EEE M-d");

      if ( (daily)) {
        // The end date is included, so a seven day period prints seven day labels after the
        // activity/project header.
        while (!labelcalendar.getTime().after(endDate) ) {
          columnheader.append(columnHeaderdateFormat.format(labelcalendar.getTime()));
          columnheader.append(NOTES_SPACER);
          labelcalendar.add(GregorianCalendar.DATE, 1);
        }
      }
      else {
        // Non-daily timesheets get a single hours column.
        columnheader.append(localizer.getLocalString(
            "timesheetApproval.rejecttimesheetHoursHeader"));
      }

      return columnheader.toString();
    }


}
