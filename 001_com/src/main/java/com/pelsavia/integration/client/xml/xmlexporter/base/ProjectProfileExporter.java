/*
 * Exports project profiles as XML to a PrintStream. The public override hands off to a private
 * routine that checks the session and stream, resolves the export fields against ProjectProfile's
 * writable fields, loads the matching profiles through the session's enterprise load manager and
 * passes them to writeObjects between the root header and footer. The stream is flushed in a
 * finally block, so output already written is pushed out on success and on failure. writeChildren
 * overrides the base hook to append a Privilege block holding one element per project privilege,
 * each carrying the profile's hasPrivilege result.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.object.ProjectProfile;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Abstract with a protected constructor, so only a subclass can be created; it hands the session
 * and export context to the base class, which this class reads back through the inherited session
 * field.
 */
public abstract class ProjectProfileExporter extends BusinessObjectXmlExporter {
  //------------------------------
  // Instantiation
  //------------------------------
  protected ProjectProfileExporter(Session session, ExportContext context) {
    super(session, context);
  }

  //------------------------------
  // Operations
  //------------------------------
  @Override
  public void exportByWhereClause(PrintStream ps,
                                  String[] fields,
                                  String sWhereClause,
                                  String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Delegates with its arguments unchanged; the where clause and order-by are not inspected in
    // this class and go straight to loadProjectProfiles, so their syntax is whatever that loader
    // accepts.
    exportProjectProfiles(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportProjectProfiles(PrintStream ps,
                                     String[] fields,
                                     String sWhereClause,
                                     String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Both checks run before the try and before any output, so a missing session or stream fails
    // with IllegalArgumentException and leaves no partial root element in the stream.
    if(session == null)
      throw new IllegalArgumentException("Session may not be null.");
    // Without this check a null stream would fail inside writeRootHeader and then again in the
    // finally block's flush, surfacing as a NullPointerException instead of a clear argument
    // error.
    if(ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    // Resolve the set of fields that will be retrieved when loading the object
    Set<String> hsFields = resolveFields(fields, getExportFields(),
                                         ProjectProfile.getWritableFields(), false, false);
    // The caller's array is replaced by the resolved set, so the loader fetches exactly the fields
    // that hsFields later tells writeObjects to write; the array order follows the set's iteration
    // order.
    fields = hsFields.toArray(new String[hsFields.size()]);

    // The try begins only after field resolution, so a failure in resolveFields propagates without
    // a flush; from here on, any exception from the header, the load or the writer still reaches
    // the finally block.
    try {
      // Write the root header
      writeRootHeader(ps);

      // Load the business objects
      BOIterator<ProjectProfile> boi =
        session.getEnterpriseLoadManager().loadProjectProfiles(
          fields, sWhereClause, sOrderBy);

      // Write each business object
      writeObjects(ps, boi, 1, hsFields, null);

      // Write the root footer
      writeRootFooter(ps);
    }
    finally {
      // Flushes whatever was written before returning or rethrowing; the exception itself is not
      // caught, so the caller still sees it and a partial document may remain in the stream.
      ps.flush();
    }
  }

  /**
   * Exceptions other than FieldNotLoadedException thrown by hasPrivilege or by the writers pass
   * straight out of this method, and in that case the closing Privilege tag is not written.
   */
  @Override
  protected void writeChildren(PrintStream ps,
                               BusinessObject bo,
                               Set<String> fields,
                               int iSpacingMultiple)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast holds for objects from the loadProjectProfiles iterator; any other BusinessObject
    // type passed here would raise ClassCastException before any tag is written.
    ProjectProfile obj = (ProjectProfile)bo;
    // Assigned once inside the try, since only the privilege elements use the deeper padding.
    String sPadding;

    // All privilege lookups share one try block. If any hasPrivilege call throws
    // FieldNotLoadedException, the rest of the elements are not written and the Privilege block
    // is closed.
    try {
        // Write the Privilege element
        writeOpenTag(ps, iSpacingMultiple, "Privilege");

        // Child elements sit one indent level deeper than the Privilege tags, which use
        // iSpacingMultiple directly; for example, with iSpacingMultiple 2 the open and close tags
        // are written at level 2 and every privilege element gets indent(3).
        sPadding = indent(iSpacingMultiple+1);
        // Each line writes one element name, the hasPrivilege result for one ProjectPrivilege
        // constant and a line separator; the order of these calls is the element order in the
        // output, so reordering lines reorders the XML.
        writeElement(ps, sPadding, "AddEditDeleteRisks",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_RISKS), lineSeparator);
        writeElement(ps, sPadding, "AddEPSActivityCodes",obj.hasPrivilege(ProjectPrivilege.ADD_EPS_ACTIVITY_CODES), lineSeparator);
        writeElement(ps, sPadding, "AddEditActivitiesExceptRelationships",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS), lineSeparator);
        writeElement(ps, sPadding, "AddEditProjectLevelLayouts",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_PROJECT_LEVEL_LAYOUTS), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteTemplateDocuments",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_TEMPLATE_DOCUMENTS), lineSeparator);
        writeElement(ps, sPadding, "AddProjectActivityCodes",obj.hasPrivilege(ProjectPrivilege.ADD_PROJECT_ACTIVITY_CODES), lineSeparator);
        writeElement(ps, sPadding, "AdministerProjectExternalApplications",obj.hasPrivilege(ProjectPrivilege.ADMINISTER_PROJECT_EXTERNAL_APPLICATIONS), lineSeparator);
        writeElement(ps, sPadding, "ApplyActuals",obj.hasPrivilege(ProjectPrivilege.APPLY_ACTUALS), lineSeparator);
        writeElement(ps, sPadding, "ApproveTimesheetsAsProjectManager",obj.hasPrivilege(ProjectPrivilege.APPROVE_TIMESHEETS_AS_PROJECT_MANAGER), lineSeparator);
        writeElement(ps, sPadding, "AssignProjectBaselines",obj.hasPrivilege(ProjectPrivilege.ASSIGN_PROJECT_BASELINES), lineSeparator);
        writeElement(ps, sPadding, "CheckInAndCheckOutProjects",obj.hasPrivilege(ProjectPrivilege.CHECK_IN_AND_CHECK_OUT_PROJECTS), lineSeparator);
        writeElement(ps, sPadding, "AddProjects",obj.hasPrivilege(ProjectPrivilege.ADD_PROJECTS), lineSeparator);
        writeElement(ps, sPadding, "AddEditWorkgroups",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_WORKGROUPS), lineSeparator);
        writeElement(ps, sPadding, "DeleteEPSActivityCodes",obj.hasPrivilege(ProjectPrivilege.DELETE_EPS_ACTIVITY_CODES), lineSeparator);
        writeElement(ps, sPadding, "DeleteActivities",obj.hasPrivilege(ProjectPrivilege.DELETE_ACTIVITIES), lineSeparator);
        writeElement(ps, sPadding, "DeleteProjectActivityCodes",obj.hasPrivilege(ProjectPrivilege.DELETE_PROJECT_ACTIVITY_CODES), lineSeparator);
        writeElement(ps, sPadding, "DeleteProjectDataWithTimesheetActuals",obj.hasPrivilege(ProjectPrivilege.DELETE_PROJECT_DATA_WITH_TIMESHEET_ACTUALS), lineSeparator);
        writeElement(ps, sPadding, "DeleteProjects",obj.hasPrivilege(ProjectPrivilege.DELETE_PROJECTS), lineSeparator);
        writeElement(ps, sPadding, "DeleteWorkgroups",obj.hasPrivilege(ProjectPrivilege.DELETE_WORKGROUPS), lineSeparator);
        writeElement(ps, sPadding, "EditActivityId",obj.hasPrivilege(ProjectPrivilege.EDIT_ACTIVITY_ID), lineSeparator);
        writeElement(ps, sPadding, "EditCommittedFlagForResourcePlanning",obj.hasPrivilege(ProjectPrivilege.EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING), lineSeparator);
        writeElement(ps, sPadding, "EditEPSActivityCodes",obj.hasPrivilege(ProjectPrivilege.EDIT_EPS_ACTIVITY_CODES), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteEPSExceptCostsAndFinancials",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_EPS_EXCEPT_COSTS_AND_FINANCIALS), lineSeparator);
        writeElement(ps, sPadding, "EditEPSCostsAndFinancials",obj.hasPrivilege(ProjectPrivilege.EDIT_EPS_COSTS_AND_FINANCIALS), lineSeparator);
        writeElement(ps, sPadding, "EditFuturePeriods",obj.hasPrivilege(ProjectPrivilege.EDIT_FUTURE_PERIODS), lineSeparator);
        writeElement(ps, sPadding, "EditPeriodPerformance",obj.hasPrivilege(ProjectPrivilege.EDIT_PERIOD_PERFORMANCE), lineSeparator);
        writeElement(ps, sPadding, "EditProjectActivityCodes",obj.hasPrivilege(ProjectPrivilege.EDIT_PROJECT_ACTIVITY_CODES), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteActivityRelationships",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteProjectCalendars",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_PROJECT_CALENDARS), lineSeparator);
        writeElement(ps, sPadding, "EditContractManagementProjectLink",obj.hasPrivilege(ProjectPrivilege.EDIT_CONTRACT_MANAGEMENT_PROJECT_LINK), lineSeparator);
        writeElement(ps, sPadding, "EditProjectDetailsExceptCostsAndFinancials",obj.hasPrivilege(ProjectPrivilege.EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteExpenses",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_EXPENSES), lineSeparator);
        writeElement(ps, sPadding, "EditProjectReports",obj.hasPrivilege(ProjectPrivilege.EDIT_PROJECT_REPORTS), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteIssuesAndIssueThreshold",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteWBSExceptCostsAndFinancials",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS), lineSeparator);
        writeElement(ps, sPadding, "EditWBSCostsAndFinancials",obj.hasPrivilege(ProjectPrivilege.EDIT_WBS_COSTS_AND_FINANCIALS), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteWorkProductsAndDocuments",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_WORK_PRODUCTS_AND_DOCUMENTS), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteResourceAssignmentsForResourcePlanning",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_RESOURCE_ASSIGNMENTS_FOR_RESOURCE_PLANNING), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteRoleAssignmentsForResourcePlanning",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_ROLE_ASSIGNMENTS_FOR_RESOURCE_PLANNING), lineSeparator);
        writeElement(ps, sPadding, "ImportAndViewContractManagerData",obj.hasPrivilege(ProjectPrivilege.IMPORT_AND_VIEW_CONTRACT_MANAGER_DATA), lineSeparator);
        writeElement(ps, sPadding, "LevelResources",obj.hasPrivilege(ProjectPrivilege.LEVEL_RESOURCES), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteProjectBaselines",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_PROJECT_BASELINES), lineSeparator);
        writeElement(ps, sPadding, "EditWorkspaceAndWorkgroupPreferences",obj.hasPrivilege(ProjectPrivilege.EDIT_WORKSPACE_AND_WORKGROUP_PREFERENCES), lineSeparator);
        writeElement(ps, sPadding, "MonitorProjectThresholds",obj.hasPrivilege(ProjectPrivilege.MONITOR_PROJECT_THRESHOLDS), lineSeparator);
        writeElement(ps, sPadding, "AddEditActivityResourceRequests",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_ACTIVITY_RESOURCE_REQUESTS), lineSeparator);
        writeElement(ps, sPadding, "PublishProjectWebsite",obj.hasPrivilege(ProjectPrivilege.PUBLISH_PROJECT_WEBSITE), lineSeparator);
        writeElement(ps, sPadding, "RunBaselineUpdate",obj.hasPrivilege(ProjectPrivilege.RUN_BASELINE_UPDATE), lineSeparator);
        writeElement(ps, sPadding, "RunGlobalChange",obj.hasPrivilege(ProjectPrivilege.RUN_GLOBAL_CHANGE), lineSeparator);
        writeElement(ps, sPadding, "ScheduleProjects",obj.hasPrivilege(ProjectPrivilege.SCHEDULE_PROJECTS), lineSeparator);
        writeElement(ps, sPadding, "StorePeriodPerformance",obj.hasPrivilege(ProjectPrivilege.STORE_PERIOD_PERFORMANCE), lineSeparator);
        writeElement(ps, sPadding, "SummarizeProjects",obj.hasPrivilege(ProjectPrivilege.SUMMARIZE_PROJECTS), lineSeparator);
        writeElement(ps, sPadding, "ViewProjectCostsAndFinancials",obj.hasPrivilege(ProjectPrivilege.VIEW_PROJECT_COSTS_AND_FINANCIALS), lineSeparator);
        writeElement(ps, sPadding, "AddEditDeleteIssuesandIssueThresholds",obj.hasPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS), lineSeparator);
        writeElement(ps, sPadding, "AllowIntegrationwithERPSystem",obj.hasPrivilege(ProjectPrivilege.ALLOW_INTEGRATION_WITH_ERP_SYSTEM), lineSeparator);
        // This method does not iterate over ProjectPrivilege, so a privilege appears in the export
        // only if a line like this one names it; any element added here must stay inside the try
        // so the shared close tag still follows it.
        writeElement(ps, sPadding, "EditPublicationPriority",obj.hasPrivilege(ProjectPrivilege.EDIT_PUBLICATION_PRIORITY), lineSeparator);
    }
    catch(FieldNotLoadedException fne) {
      // Nothing to do
    }
    // Write the closing Privilege element, also after a failed lookup, so the document stays
    // well formed
    writeCloseTag(ps, iSpacingMultiple, "Privilege");
  }
}
