/*
 * Builds an ExportCppLogTO report for one scheduled job from what the job left in storage.
 * loadJobLog reads the job's log record and hands its JobLogData text to parseExportCppLog, which
 * reads it as JSON and copies every expected value of its "p6Validation" and "fieldValidation"
 * objects into the transfer object as text. When no log record exists, the job service record is
 * read instead, and a failed job yields an otherwise empty report carrying its last error
 * description. hasReport and getExportCppLogTO only reflect the state that loadJobLog leaves in
 * the inherited jobLog field and in exportCppLog.
 */
package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.report.export.ExportCppLogTO;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Specialises the inherited job-log loading for export jobs: it keeps the inherited jobLog record
 * and adds a parsed report object beside it.
 */
public class ExportCPPLogHelper extends SchedJobLogHelper
{
  /**
   * Parsed report, set only by loadJobLog; null until then, and still null if neither a log record
   * nor a job service record is found.
   */
  private ExportCppLogTO exportCppLog;

  /**
   * Adds no state of its own; every argument goes to the superclass, which holds the job id and
   * data provider used later by loadJobLog.
   */
  public ExportCPPLogHelper(StringLocalizer localizer, Formatter formatter, String jobId,
      JobLogDataProvider provider) throws PhoenixException
  {
    super(localizer, formatter, jobId, provider);
  }

  /**
   * Fills jobLog and exportCppLog from storage, choosing between the parsed log and a fallback
   * built from the job service record.
   */
  @Override
  protected void loadJobLog() throws PhoenixException
  {
    // Only the listed columns are fetched, so JobLogData must be among them for the parse below;
    // the job id string is turned into an ObjectId key for the lookup.
    jobLog = dataProvider.load(JobLogDef.JOBLOG_BO_NAME, "JobId, JobLogData, LogDate, JobStatus, ErrorMessage",
        ObjectId.fromString(jobId));

    // A non-null record means the job wrote a log, so its data is parsed; otherwise the job
    // service record is used instead.
    if (jobLog != null)
    {
      try
      {
        // The cast requires JobLogData to be held as a String; any other type throws
        // ClassCastException, which the catch below turns into a PhoenixException.
        String xmlResult = (String)jobLog.get(JobLogDef.FLD_JobLogData);
        // On success the field is replaced whole; if parsing throws, the assignment never happens
        // and exportCppLog keeps its earlier value while the exception propagates.
        exportCppLog = parseExportCppLog(xmlResult);
      }
      catch (Exception e)
      {
        // Catches everything, including the PhoenixException that parseExportCppLog already
        // throws, so such a failure reaches the caller wrapped twice with the same message naming
        // the job id.
        throw new PhoenixException("Failed parsing job log data for job " + jobId, e);
      }
    }
    else
    {
      // No job log yet: build an empty report that carries the job's error if the job failed
      Map<String, Object> js = dataProvider.load(JobServiceDef.JOBSERVICE_BO_NAME,
          "JobStatus, LastErrorDescription, JobType", ObjectId.fromString(jobId));
      // If the job service record is also missing, exportCppLog stays as it was and no error is
      // raised.
      if (js != null)
      {
        // An empty transfer object is created even for jobs that did not fail, so callers get a
        // non-null report while jobLog itself remains null.
        exportCppLog = new ExportCppLogTO();
        // Comparing from the enum's string keeps a missing or null status safe:
        // String.equals(null) is false, so such a job is treated as not failed.
        if (JobStatus.FAILED.toString().equals(js.get(JobServiceDef.FLD_JobStatus)))
        {
          // The report holds a list of messages, but this path puts exactly one entry in it; that
          // entry is null if the record has no last error description.
          List<String> errorList = new ArrayList<>();
          errorList.add((String)js.get(JobServiceDef.FLD_LastErrorDescription));
          exportCppLog.setErrorMessages(errorList);
        }
      }
    }
  }

  /**
   * Reports are available only when a real log record was read and parsed.
   */
  @Override
  public boolean hasReport()
  {
    // Both checks are needed: in the fallback path exportCppLog is non-null but jobLog is null, so
    // a failed job with no log gives false here even though getExportCppLogTO returns an object
    // with its error.
    return (jobLog != null && exportCppLog != null);
  }

  /**
   * Returns the same instance held in the field, or null before loading; callers that change it
   * change the helper's copy.
   */
  public ExportCppLogTO getExportCppLogTO()
  {
    return exportCppLog;
  }

  /**
   * Maps the JSON job log into the transfer object field by field; every key listed below must be
   * present, so a missing key or wrong type aborts the whole parse and no partial object is
   * returned.
   */
  private ExportCppLogTO parseExportCppLog(String xmlResult) throws PhoenixException
  {
    try
    {
      // Built locally and returned only at the end, so a failure halfway never leaks a half-filled
      // object into exportCppLog.
      ExportCppLogTO to = new ExportCppLogTO();
      // The whole JobLogData text must be one JSON object; despite the variable name, XML or other
      // text fails here and ends in the catch below.
      JSONObject jsonObject = new JSONObject(xmlResult);
      // get throws JSONException if "p6Validation" is absent, and the cast throws if its value is
      // not a JSON object, for example an array.
      JSONObject p6ValidationObj = (JSONObject) jsonObject.get("p6Validation");
        // Every value is stored through toString, so the type in the JSON is lost: a number 12
        // becomes "12", true becomes "true", a JSON null becomes "null", and a nested object
        // becomes its JSON text.
        to.setActExternalRelPredecessor(p6ValidationObj.get("actExternalRelPredecessor").toString());
	      to.setActExternalRelSuccessor(p6ValidationObj.get("actExternalRelSuccessor").toString());
	      to.setActivitiesWithConstraints(p6ValidationObj.get("activitiesWithConstraints").toString());
	      to.setActRelLagDays(p6ValidationObj.get("actRelLagDays").toString());
	      to.setAssignmentPlannedLag(p6ValidationObj.get("assignmentPlannedLag").toString());
	      to.setAssignmentPlannedRemainingFinish(p6ValidationObj.get("assignmentPlannedRemainingFinish").toString());
	      to.setAssignmentRemainingLag(p6ValidationObj.get("assignmentRemainingLag").toString());
	      // Key spelling in this object mixes lower-camel and upper-camel forms; lookups are
	      // case-sensitive, so each key must match the producer's spelling exactly, as here
	      // "BaselineActivities" with a capital B.
	      to.setBaselineActivities(p6ValidationObj.get("BaselineActivities").toString());
	      to.setBaselineActivitiesCompleted(p6ValidationObj.get("BaselineActivitiesCompleted").toString());
	      to.setBaselineActivitiesConstrainedActivities(p6ValidationObj.get("BaselineActivitiesConstrainedActivities").toString());
	      to.setBaselineActivitiesInProgress(p6ValidationObj.get("BaselineActivitiesInProgress").toString());
	      to.setBaselineActivitiesNotStarted(p6ValidationObj.get("BaselineActivitiesNotStarted").toString());
	      to.setBaselineActivityWithoutRespectiveProjectActivity(p6ValidationObj.get("BaselineActivityWithoutRespectiveProjectActivity").toString());
	      to.setBaselineAssignments(p6ValidationObj.get("BaselineAssignments").toString());
	      // Keys may contain symbols: "BaselineAssignmentsLag>0" is read verbatim, and the setter
	      // name spells the symbol out as GreaterThanZero.
	      to.setBaselineAssignmentsLagGreaterThanZero(p6ValidationObj.get("BaselineAssignmentsLag>0").toString());
	      // "baselineName" is also read from the fieldValidation object later, into
	      // setBaselineNameField; the two copies are stored in separate fields and never compared.
	      to.setBaselineName(p6ValidationObj.get("baselineName").toString());
	      to.setBaselineRelationships(p6ValidationObj.get("BaselineRelationships").toString());
	      to.setBaselineRelationshipsIncomingWithExternalProjects(p6ValidationObj.get("BaselineRelationshipsIncomingWithExternalProjects").toString());
	      to.setBaselineRelationshipsOutgoingWithExternalProjects(p6ValidationObj.get("BaselineRelationshipsOutgoingWithExternalProjects").toString());
	      to.setBaselineResourceAssignmentsCompleted(p6ValidationObj.get("BaselineResourceAssignmentsCompleted").toString());
	      to.setBaselineResourceAssignmentsInProgress(p6ValidationObj.get("BaselineResourceAssignmentsInProgress").toString());
	      to.setBaselineResourceAssignmentsNotStarted(p6ValidationObj.get("BaselineResourceAssignmentsNotStarted").toString());
	      // The "<" in this key is likewise literal and appears as LessThan in the setter name.
	      to.setBaselineResourceAssignmentsPlannedFinishLessThanRemainingFinish(p6ValidationObj.get("BaselineResourceAssignmentsPlannedFinish<RemainingFinish").toString());
	      to.setBaselineResourceAssignmentsPlannedLagGreaterThanZero(p6ValidationObj.get("BaselineResourceAssignmentsPlannedLag>0").toString());
	      to.setBaselineResourceAssignmentsRemainingLagGreaterThanZero(p6ValidationObj.get("BaselineResourceAssignmentsRemainingLag>0").toString());
	      to.setBaselineResourceAssignmentsWithoutRespectiveProjectAssignment(p6ValidationObj.get("BaselineResourceAssignmentsWithoutRespectiveProjectAssignment").toString());
	      to.setBaselineRoleAssignments(p6ValidationObj.get("BaselineRoleAssignments").toString());
	      // Baseline and project values come in matching pairs below, so adding a baseline key
	      // usually means adding its project counterpart as well.
	      to.setBaselineShortName(p6ValidationObj.get("baselineShortName").toString());
	      to.setNonMatchingActivities(p6ValidationObj.get("nonMatchingActivities").toString());
	      to.setNonMatchingAssignments(p6ValidationObj.get("nonMatchingAssignments").toString());
	      to.setProjectActivities(p6ValidationObj.get("ProjectActivities").toString());
	      to.setProjectActivitiesCompleted(p6ValidationObj.get("ProjectActivitiesCompleted").toString());
	      to.setProjectActivitiesConstrainedActivities(p6ValidationObj.get("ProjectActivitiesConstrainedActivities").toString());
	      to.setProjectActivitiesInProgress(p6ValidationObj.get("ProjectActivitiesInProgress").toString());
	      to.setProjectActivitiesNotStarted(p6ValidationObj.get("ProjectActivitiesNotStarted").toString());
	      to.setProjectActivityWithoutRespectiveBaselineActivity(p6ValidationObj.get("ProjectActivityWithoutRespectiveBaselineActivity").toString());
	      to.setProjectAssignments(p6ValidationObj.get("ProjectAssignments").toString());
	      to.setProjectAssignmentsLagGreaterThanZero(p6ValidationObj.get("ProjectAssignmentsLag>0").toString());
	      to.setProjectName(p6ValidationObj.get("projectName").toString());
	      to.setProjectRelationships(p6ValidationObj.get("ProjectRelationships").toString());
	      to.setProjectRelationshipsIncomingWithExternalProjects(p6ValidationObj.get("ProjectRelationshipsIncomingWithExternalProjects").toString());
	      to.setProjectRelationshipsOutgoingWithExternalProjects(p6ValidationObj.get("ProjectRelationshipsOutgoingWithExternalProjects").toString());
	      to.setProjectResourceAssignmentsCompleted(p6ValidationObj.get("ProjectResourceAssignmentsCompleted").toString());
	      to.setProjectResourceAssignmentsInProgress(p6ValidationObj.get("ProjectResourceAssignmentsInProgress").toString());
	      to.setProjectResourceAssignmentsNotStarted(p6ValidationObj.get("ProjectResourceAssignmentsNotStarted").toString());
	      to.setProjectResourceAssignmentsPlannedFinishLessThanRemainingFinish(p6ValidationObj.get("ProjectResourceAssignmentsPlannedFinish<RemainingFinish").toString());
	      to.setProjectResourceAssignmentsPlannedLagGreaterThanZero(p6ValidationObj.get("ProjectResourceAssignmentsPlannedLag>0").toString());
	      to.setProjectResourceAssignmentsRemainingLagGreaterThanZero(p6ValidationObj.get("ProjectResourceAssignmentsRemainingLag>0").toString());
	      to.setProjectResourceAssignmentsWithoutRespectiveBaselineAssignment(p6ValidationObj.get("ProjectResourceAssignmentsWithoutRespectiveBaselineAssignment").toString());
	      to.setProjectRoleAssignments(p6ValidationObj.get("ProjectRoleAssignments").toString());
	      to.setProjectShortName(p6ValidationObj.get("projectShortName").toString());
	      // Last key of the p6Validation object; the order of these lines has no effect on the
	      // result, since each key is looked up by name.
	      to.setRoleAssignments(p6ValidationObj.get("roleAssignments").toString());
      // Read from the same top-level object as p6Validation; if this object is missing, every
      // value already copied is discarded with the exception.
      JSONObject fieldValidationObj = (JSONObject) jsonObject.get("fieldValidation");
        // Keys here follow the pattern "<field>-<check>", each usually followed by "-count-BL" and
        // "-count-FC" variants and a "<field>-mapping" entry, each going to its own setter.
        to.setActualDollarsLessThan(fieldValidationObj.get("actual_dollars-lessThan").toString());
	      // The BL and FC suffixes pick two separate counts for the same check; both are required
	      // keys, and neither is derived from the other.
	      to.setActualDollarsLessThanCountBL(fieldValidationObj.get("actual_dollars-lessThan-count-BL").toString());
	      to.setActualDollarsLessThanCountFC(fieldValidationObj.get("actual_dollars-lessThan-count-FC").toString());
	      // The mapping entry for each field is stored as text like the rest, so any structure it
	      // holds arrives as its JSON string.
	      to.setActualDollarsMapping(fieldValidationObj.get("actual_dollars-mapping").toString());
	      to.setActualUnitsLessThan(fieldValidationObj.get("actual_units-lessThan").toString());
	      to.setActualUnitsLessThanCountBL(fieldValidationObj.get("actual_units-lessThan-count-BL").toString());
	      to.setActualUnitsLessThanCountFC(fieldValidationObj.get("actual_units-lessThan-count-FC").toString());
	      to.setActualUnitsMapping(fieldValidationObj.get("actual_units-mapping").toString());
	      // This is the second read of "baselineName", now from fieldValidation, kept apart from
	      // the p6Validation value by the Field suffix on the setter.
	      to.setBaselineNameField(fieldValidationObj.get("baselineName").toString());
	      to.setBaselineShortNameField(fieldValidationObj.get("baselineShortName").toString());
	      to.setBudgetDollarsLessThan(fieldValidationObj.get("budget_dollars-lessThan").toString());
	      to.setBudgetDollarsLessThanCountBL(fieldValidationObj.get("budget_dollars-lessThan-count-BL").toString());
	      to.setBudgetDollarsLessThanCountFC(fieldValidationObj.get("budget_dollars-lessThan-count-FC").toString());
	      to.setBudgetDollarsMapping(fieldValidationObj.get("budget_dollars-mapping").toString());
	      to.setBudgetUnitsLessThan(fieldValidationObj.get("budget_units-lessThan").toString());
	      to.setBudgetUnitsLessThanCountBL(fieldValidationObj.get("budget_units-lessThan-count-BL").toString());
	      to.setBudgetUnitsLessThanCountFC(fieldValidationObj.get("budget_units-lessThan-count-FC").toString());
	      to.setBudgetUnitsMapping(fieldValidationObj.get("budget_units-mapping").toString());
	      to.setCalendarNameCharLimit(fieldValidationObj.get("calendar_name-charLimit").toString());
	      to.setCalendarNameCharLimitCountBL(fieldValidationObj.get("calendar_name-charLimit-count-BL").toString());
	      to.setCalendarNameCharLimitCountFC(fieldValidationObj.get("calendar_name-charLimit-count-FC").toString());
	      to.setCalendarNameMapping(fieldValidationObj.get("calendar_name-mapping").toString());
	      to.setCamCharLimit(fieldValidationObj.get("CAM-charLimit").toString());
	      to.setCamCharLimitCountBL(fieldValidationObj.get("CAM-charLimit-count-BL").toString());
	      to.setCamCharLimitCountFC(fieldValidationObj.get("CAM-charLimit-count-FC").toString());
	      // The field part of a key keeps the producer's casing, "CAM" here, while the setter uses
	      // Cam; only the JSON key must match exactly.
	      to.setCamEmptyValidation(fieldValidationObj.get("CAM-emptyValidation").toString());
	      to.setCamEmptyValidationCountBL(fieldValidationObj.get("CAM-emptyValidation-count-BL").toString());
	      to.setCamEmptyValidationCountFC(fieldValidationObj.get("CAM-emptyValidation-count-FC").toString());
	      to.setCamMapping(fieldValidationObj.get("CAM-mapping").toString());
	      to.setCamSpecialCharacters(fieldValidationObj.get("CAM-specialCharacters").toString());
	      to.setCamSpecialCharactersCountBL(fieldValidationObj.get("CAM-specialCharacters-count-BL").toString());
	      to.setCamSpecialCharactersCountFC(fieldValidationObj.get("CAM-specialCharacters-count-FC").toString());
	      to.setEocEmptyValidation(fieldValidationObj.get("EOC-emptyValidation").toString());
	      to.setEocEmptyValidationCountBL(fieldValidationObj.get("EOC-emptyValidation-count-BL").toString());
	      to.setEocEmptyValidationCountFC(fieldValidationObj.get("EOC-emptyValidation-count-FC").toString());
	      to.setEocMapping(fieldValidationObj.get("EOC-mapping").toString());
	      to.setEocNotEquals(fieldValidationObj.get("EOC-notEquals").toString());
	      to.setEocNotEqualsCountBL(fieldValidationObj.get("EOC-notEquals-count-BL").toString());
	      to.setEocNotEqualsCountFC(fieldValidationObj.get("EOC-notEquals-count-FC").toString());
	      to.setEvtNotEquals(fieldValidationObj.get("EVT-notEquals").toString());
	      to.setEvtNotEqualsCountBL(fieldValidationObj.get("EVT-notEquals-count-BL").toString());
	      to.setEvtNotEqualsCountFC(fieldValidationObj.get("EVT-notEquals-count-FC").toString());
	      to.setEvtMapping(fieldValidationObj.get("EVT-mapping").toString());
	      to.setHdvCiIdCharLimit(fieldValidationObj.get("HDV_CI_ID-charLimit").toString());
	      to.setHdvCiIdCharLimitCountBL(fieldValidationObj.get("HDV_CI_ID-charLimit-count-BL").toString());
	      to.setHdvCiIdCharLimitCountFC(fieldValidationObj.get("HDV_CI_ID-charLimit-count-FC").toString());
	      to.setHdvCiIdMapping(fieldValidationObj.get("HDV_CI_ID-mapping").toString());
	      to.setJustificationConstraintHardNotEquals(fieldValidationObj.get("justification_constraint_hard-notEquals").toString());
	      to.setJustificationConstraintHardNotEqualsCountBL(fieldValidationObj.get("justification_constraint_hard-notEquals-count-BL").toString());
	      to.setJustificationConstraintHardNotEqualsCountFC(fieldValidationObj.get("justification_constraint_hard-notEquals-count-FC").toString());
	      to.setJustificationConstraintHardMapping(fieldValidationObj.get("justification_constraint_hard-mapping").toString());
	      // Conditional empty checks follow the same four-key pattern as the plain ones, with
	      // "emptyValidationConditional" as the check name.
	      to.setJustificationConstraintSecondaryEmptyValidationConditional(fieldValidationObj.get("justification_constraint_secondary-emptyValidationConditional").toString());
	      to.setJustificationConstraintSecondaryEmptyValidationConditionalCountBL(fieldValidationObj.get("justification_constraint_secondary-emptyValidationConditional-count-BL").toString());
	      to.setJustificationConstraintSecondaryEmptyValidationConditionalCountFC(fieldValidationObj.get("justification_constraint_secondary-emptyValidationConditional-count-FC").toString());
	      to.setJustificationConstraintSecondaryMapping(fieldValidationObj.get("justification_constraint_secondary-mapping").toString());
	      to.setJustificationConstraintSoftNotEquals(fieldValidationObj.get("justification_constraint_soft-notEquals").toString());
	      to.setJustificationConstraintSoftNotEqualsCountBL(fieldValidationObj.get("justification_constraint_soft-notEquals-count-BL").toString());
	      to.setJustificationConstraintSoftNotEqualsCountFC(fieldValidationObj.get("justification_constraint_soft-notEquals-count-FC").toString());
	      to.setJustificationConstraintSoftMapping(fieldValidationObj.get("justification_constraint_soft-mapping").toString());
	      to.setJustificationEvtEmptyValidationConditional(fieldValidationObj.get("justification_EVT-emptyValidationConditional").toString());
	      to.setJustificationEvtEmptyValidationConditionalCountBL(fieldValidationObj.get("justification_EVT-emptyValidationConditional-count-BL").toString());
	      to.setJustificationEvtEmptyValidationConditionalCountFC(fieldValidationObj.get("justification_EVT-emptyValidationConditional-count-FC").toString());
	      to.setJustificationEvtMapping(fieldValidationObj.get("justification_EVT-mapping").toString());
	      to.setJustificationLagEmptyValidationConditional(fieldValidationObj.get("justification_lag-emptyValidationConditional").toString());
	      to.setJustificationLagEmptyValidationConditionalCountBL(fieldValidationObj.get("justification_lag-emptyValidationConditional-count-BL").toString());
	      to.setJustificationLagEmptyValidationConditionalCountFC(fieldValidationObj.get("justification_lag-emptyValidationConditional-count-FC").toString());
	      to.setJustificationLagMapping(fieldValidationObj.get("justification_lag-mapping").toString());
	      to.setJustificationWbsEmptyValidation(fieldValidationObj.get("justification_WBS-emptyValidation").toString());
	      to.setJustificationWbsEmptyValidationCountBL(fieldValidationObj.get("justification_WBS-emptyValidation-count-BL").toString());
	      to.setJustificationWbsEmptyValidationCountFC(fieldValidationObj.get("justification_WBS-emptyValidation-count-FC").toString());
	      to.setJustificationWbsMapping(fieldValidationObj.get("justification_WBS-mapping").toString());
	      to.setMilestoneLevelDescriptionCharLimit(fieldValidationObj.get("milestone_level_description-charLimit").toString());
	      to.setMilestoneLevelDescriptionCharLimitCountBL(fieldValidationObj.get("milestone_level_description-charLimit-count-BL").toString());
	      to.setMilestoneLevelDescriptionCharLimitCountFC(fieldValidationObj.get("milestone_level_description-charLimit-count-FC").toString());
	      to.setMilestoneLevelDescriptionMapping(fieldValidationObj.get("milestone_level_description-mapping").toString());
	      to.setMilestoneLevelNotEquals(fieldValidationObj.get("milestone_level-notEquals").toString());
	      to.setMilestoneLevelNotEqualsCountBL(fieldValidationObj.get("milestone_level-notEquals-count-BL").toString());
	      to.setMilestoneLevelNotEqualsCountFC(fieldValidationObj.get("milestone_level-notEquals-count-FC").toString());
	      to.setMilestoneLevelMapping(fieldValidationObj.get("milestone_level-mapping").toString());
	      // milestone_level has three checks, each with its own BL and FC counts, and one shared
	      // mapping key above.
	      to.setMilestoneLevelSpecificMilestone(fieldValidationObj.get("milestone_level-specificMilestone").toString());
	      to.setMilestoneLevelSpecificMilestoneCountBL(fieldValidationObj.get("milestone_level-specificMilestone-count-BL").toString());
	      to.setMilestoneLevelSpecificMilestoneCountFC(fieldValidationObj.get("milestone_level-specificMilestone-count-FC").toString());
	      to.setPcTypeNotEquals(fieldValidationObj.get("PC_type-notEquals").toString());
	      to.setPcTypeNotEqualsCountBL(fieldValidationObj.get("PC_type-notEquals-count-BL").toString());
	      to.setPcTypeNotEqualsCountFC(fieldValidationObj.get("PC_type-notEquals-count-FC").toString());
	      to.setPcTypeMapping(fieldValidationObj.get("PC_type-mapping").toString());
	      // Second copy of "projectName", from fieldValidation, stored through setProjectNameField
	      // rather than setProjectName.
	      to.setProjectNameField(fieldValidationObj.get("projectName").toString());
	      to.setProjectShortNameField(fieldValidationObj.get("projectShortName").toString());
	      to.setRemainingDollarsLessThan(fieldValidationObj.get("remaining_dollars-lessThan").toString());
	      to.setRemainingDollarsLessThanCountBL(fieldValidationObj.get("remaining_dollars-lessThan-count-BL").toString());
	      to.setRemainingDollarsLessThanCountFC(fieldValidationObj.get("remaining_dollars-lessThan-count-FC").toString());
	      to.setRemainingDollarsMapping(fieldValidationObj.get("remaining_dollars-mapping").toString());
	      to.setRemainingUnitsLessThan(fieldValidationObj.get("remaining_units-lessThan").toString());
	      to.setRemainingUnitsLessThanCountBL(fieldValidationObj.get("remaining_units-lessThan-count-BL").toString());
	      to.setRemainingUnitsLessThanCountFC(fieldValidationObj.get("remaining_units-lessThan-count-FC").toString());
	      to.setRemainingUnitsMapping(fieldValidationObj.get("remaining_units-mapping").toString());
	      to.setResourceIdCharLimit(fieldValidationObj.get("resource_ID-charLimit").toString());
	      to.setResourceIdCharLimitCountBL(fieldValidationObj.get("resource_ID-charLimit-count-BL").toString());
	      to.setResourceIdCharLimitCountFC(fieldValidationObj.get("resource_ID-charLimit-count-FC").toString());
	      to.setResourceIdMapping(fieldValidationObj.get("resource_ID-mapping").toString());
	      to.setResourceNameCharLimit(fieldValidationObj.get("resource_name-charLimit").toString());
	      to.setResourceNameCharLimitCountBL(fieldValidationObj.get("resource_name-charLimit-count-BL").toString());
	      to.setResourceNameCharLimitCountFC(fieldValidationObj.get("resource_name-charLimit-count-FC").toString());
	      // resource_name above has charLimit keys without a mapping here; its mapping key is read
	      // further down, after its unique check.
	      to.setRiskIdCharLimit(fieldValidationObj.get("risk_ID-charLimit").toString());
	      to.setRiskIdCharLimitCountBL(fieldValidationObj.get("risk_ID-charLimit-count-BL").toString());
	      to.setRiskIdCharLimitCountFC(fieldValidationObj.get("risk_ID-charLimit-count-FC").toString());
	      // The mapping key starts with a capital "Risk_ID", unlike the "risk_ID" charLimit keys
	      // above; since lookups are case-sensitive, both spellings must appear in the data as
	      // written.
	      to.setRiskIdMapping(fieldValidationObj.get("Risk_ID-mapping").toString());
	      to.setRmtIdCharLimit(fieldValidationObj.get("RMT_ID-charLimit").toString());
	      to.setRmtIdCharLimitCountBL(fieldValidationObj.get("RMT_ID-charLimit-count-BL").toString());
	      to.setRmtIdCharLimitCountFC(fieldValidationObj.get("RMT_ID-charLimit-count-FC").toString());
	      to.setRmtIdEmptyValidation(fieldValidationObj.get("RMT_ID-emptyValidation").toString());
	      to.setRmtIdEmptyValidationCountBL(fieldValidationObj.get("RMT_ID-emptyValidation-count-BL").toString());
	      to.setRmtIdEmptyValidationCountFC(fieldValidationObj.get("RMT_ID-emptyValidation-count-FC").toString());
	      to.setRmtIdMapping(fieldValidationObj.get("RMT_ID-mapping").toString());
	      // Subtype carries three separate checks, noAssignmentConditional, notEquals and
	      // valueConditional, each with BL and FC counts, sharing one mapping.
	      to.setSubtypeNoAssignmentConditional(fieldValidationObj.get("subtype-noAssignmentConditional").toString());
	      to.setSubtypeNoAssignmentConditionalCountBL(fieldValidationObj.get("subtype-noAssignmentConditional-count-BL").toString());
	      to.setSubtypeNoAssignmentConditionalCountFC(fieldValidationObj.get("subtype-noAssignmentConditional-count-FC").toString());
	      to.setSubtypeNotEquals(fieldValidationObj.get("subtype-notEquals").toString());
	      to.setSubtypeNotEqualsCountBL(fieldValidationObj.get("subtype-notEquals-count-BL").toString());
	      to.setSubtypeNotEqualsCountFC(fieldValidationObj.get("subtype-notEquals-count-FC").toString());
	      to.setSubtypeValueConditional(fieldValidationObj.get("subtype-valueConditional").toString());
	      to.setSubtypeValueConditionalCountBL(fieldValidationObj.get("subtype-valueConditional-count-BL").toString());
	      to.setSubtypeValueConditionalCountFC(fieldValidationObj.get("subtype-valueConditional-count-FC").toString());
	      to.setSubtypeMapping(fieldValidationObj.get("subtype-mapping").toString());
	      to.setUomCharLimit(fieldValidationObj.get("UOM-charLimit").toString());
	      to.setUomCharLimitCountBL(fieldValidationObj.get("UOM-charLimit-count-BL").toString());
	      to.setUomCharLimitCountFC(fieldValidationObj.get("UOM-charLimit-count-FC").toString());
	      to.setUomMapping(fieldValidationObj.get("UOM-mapping").toString());
	      to.setWbsIdCharLimit(fieldValidationObj.get("WBS_ID-charLimit").toString());
	      to.setWbsIdCharLimitCountBL(fieldValidationObj.get("WBS_ID-charLimit-count-BL").toString());
	      to.setWbsIdCharLimitCountFC(fieldValidationObj.get("WBS_ID-charLimit-count-FC").toString());
	      to.setWbsIdMapping(fieldValidationObj.get("WBS_ID-mapping").toString());
	      to.setWbsIdEmptyValidation(fieldValidationObj.get("WBS_ID-emptyValidation").toString());
	      to.setWbsIdEmptyValidationCountBL(fieldValidationObj.get("WBS_ID-emptyValidation-count-BL").toString());
	      to.setWbsIdEmptyValidationCountFC(fieldValidationObj.get("WBS_ID-emptyValidation-count-FC").toString());
	      // Conditional keys can also compare against a threshold; "emptyValidationGreaterThan" is
	      // one more check name under the same four-key pattern.
	      to.setJustificationFloatHighEmptyValidationGreaterThan(fieldValidationObj.get("justification_float_high-emptyValidationGreaterThan").toString());
	      to.setJustificationFloatHighEmptyValidationGreaterThanCountBL(fieldValidationObj.get("justification_float_high-emptyValidationGreaterThan-count-BL").toString());
	      to.setJustificationFloatHighEmptyValidationGreaterThanCountFC(fieldValidationObj.get("justification_float_high-emptyValidationGreaterThan-count-FC").toString());
	      to.setJustificationFloatHighMapping(fieldValidationObj.get("justification_float_high-mapping").toString());
	      to.setEvtJToTaskIdEmptyValidationConditional(fieldValidationObj.get("EVT_J_to_task_ID-emptyValidationConditional").toString());
	      to.setEvtJToTaskIdEmptyValidationConditionalCountBL(fieldValidationObj.get("EVT_J_to_task_ID-emptyValidationConditional-count-BL").toString());
	      to.setEvtJToTaskIdEmptyValidationConditionalCountFC(fieldValidationObj.get("EVT_J_to_task_ID-emptyValidationConditional-count-FC").toString());
	      to.setEvtJToTaskIdMapping(fieldValidationObj.get("EVT_J_to_task_ID-mapping").toString());
	      to.setEvtJToTaskIdNotEquals(fieldValidationObj.get("EVT_J_to_task_ID-notEquals").toString());
	      to.setEvtJToTaskIdNotEqualsCountBL(fieldValidationObj.get("EVT_J_to_task_ID-notEquals-count-BL").toString());
	      to.setEvtJToTaskIdNotEqualsCountFC(fieldValidationObj.get("EVT_J_to_task_ID-notEquals-count-FC").toString());
	      to.setEvtJPctEmptyValidationConditional(fieldValidationObj.get("EVT_J_pct-emptyValidationConditional").toString());
	      to.setEvtJPctEmptyValidationConditionalCountBL(fieldValidationObj.get("EVT_J_pct-emptyValidationConditional-count-BL").toString());
	      to.setEvtJPctEmptyValidationConditionalCountFC(fieldValidationObj.get("EVT_J_pct-emptyValidationConditional-count-FC").toString());
	      to.setEvtJPctMapping(fieldValidationObj.get("EVT_J_pct-mapping").toString());
	      // "NotInRange" is capitalised here, while the EU_likely_days key further down uses
	      // "notInRange"; each is looked up exactly as spelled.
	      to.setEvtJPctNotInRange(fieldValidationObj.get("EVT_J_pct-NotInRange").toString());
	      to.setEvtJPctNotInRangeCountBL(fieldValidationObj.get("EVT_J_pct-NotInRange-count-BL").toString());
	      to.setEvtJPctNotInRangeCountFC(fieldValidationObj.get("EVT_J_pct-NotInRange-count-FC").toString());
	      to.setRpgNotEquals(fieldValidationObj.get("RPG-notEquals").toString());
	      to.setRpgNotEqualsCountBL(fieldValidationObj.get("RPG-notEquals-count-BL").toString());
	      to.setRpgNotEqualsCountFC(fieldValidationObj.get("RPG-notEquals-count-FC").toString());
	      to.setRpgMapping(fieldValidationObj.get("RPG-mapping").toString());
	      // Uniqueness checks break the pattern: they have a single "-unique-count" key instead of
	      // separate BL and FC counts.
	      to.setResourceNameUnique(fieldValidationObj.get("resource_name-unique").toString());
	      // The only count read for this uniqueness check; there is no BL or FC variant to keep in
	      // step.
	      to.setResourceNameUniqueCount(fieldValidationObj.get("resource_name-unique-count").toString());
	      to.setResourceNameMapping(fieldValidationObj.get("resource_name-mapping").toString());
	      to.setRoleNameUnique(fieldValidationObj.get("role_name-unique").toString());
	      to.setRoleNameUniqueCount(fieldValidationObj.get("role_name-unique-count").toString());
	      to.setRoleNameCharLimit(fieldValidationObj.get("role_name-charLimit").toString());
	      to.setRoleNameCharLimitCountBL(fieldValidationObj.get("role_name-charLimit-count-BL").toString());
	      to.setRoleNameCharLimitCountFC(fieldValidationObj.get("role_name-charLimit-count-FC").toString());
	      to.setResourceCalendarNameCharLimit(fieldValidationObj.get("resource_calendar_name-charLimit").toString());
	      // resource_calendar_name also has a single "-count" key, not a BL and FC pair, so its
	      // setter name carries no suffix.
	      to.setResourceCalendarNameCharLimitCount(fieldValidationObj.get("resource_calendar_name-charLimit-count").toString());
	      // The EU_min_days, EU_likely_days and EU_max_days groups each have a format check with
	      // counts and a mapping key, plus one extra range check on the first two only.
	      to.setEuMinDaysFormatValidation(fieldValidationObj.get("EU_min_days-formatValidation").toString());
	      to.setEuMinDaysFormatValidationCountBL(fieldValidationObj.get("EU_min_days-formatValidation-count-BL").toString());
	      to.setEuMinDaysFormatValidationCountFC(fieldValidationObj.get("EU_min_days-formatValidation-count-FC").toString());
	      to.setEuMinDaysMapping(fieldValidationObj.get("EU_min_days-mapping").toString());
	      to.setEuMinDaysGreaterThan(fieldValidationObj.get("EU_min_days-greaterThan").toString());
	      to.setEuMinDaysGreaterThanCountBL(fieldValidationObj.get("EU_min_days-greaterThan-count-BL").toString());
	      to.setEuMinDaysGreaterThanCountFC(fieldValidationObj.get("EU_min_days-greaterThan-count-FC").toString());
	      to.setEuLikelyDaysFormatValidation(fieldValidationObj.get("EU_likely_days-formatValidation").toString());
	      to.setEuLikelyDaysFormatValidationCountBL(fieldValidationObj.get("EU_likely_days-formatValidation-count-BL").toString());
	      to.setEuLikelyDaysFormatValidationCountFC(fieldValidationObj.get("EU_likely_days-formatValidation-count-FC").toString());
	      to.setEuLikelyDaysMapping(fieldValidationObj.get("EU_likely_days-mapping").toString());
	      // Range check for the likely value, with the usual BL and FC counts.
	      to.setEuLikelyDaysNotInRange(fieldValidationObj.get("EU_likely_days-notInRange").toString());
	      to.setEuLikelyDaysNotInRangeCountBL(fieldValidationObj.get("EU_likely_days-notInRange-count-BL").toString());
	      to.setEuLikelyDaysNotInRangeCountFC(fieldValidationObj.get("EU_likely_days-notInRange-count-FC").toString());
	      to.setEuMaxDaysFormatValidation(fieldValidationObj.get("EU_max_days-formatValidation").toString());
	      to.setEuMaxDaysFormatValidationCountBL(fieldValidationObj.get("EU_max_days-formatValidation-count-BL").toString());
	      to.setEuMaxDaysFormatValidationCountFC(fieldValidationObj.get("EU_max_days-formatValidation-count-FC").toString());
	      to.setEuMaxDaysMapping(fieldValidationObj.get("EU_max_days-mapping").toString());
	      // Last group read; once it succeeds every required key of both objects has been copied.
	      to.setJustificationEuEmptyValidationConditional(fieldValidationObj.get("justification_EU-emptyValidationConditional").toString());
	      to.setJustificationEuEmptyValidationConditionalCountBL(fieldValidationObj.get("justification_EU-emptyValidationConditional-count-BL").toString());
	      to.setJustificationEuEmptyValidationConditionalCountFC(fieldValidationObj.get("justification_EU-emptyValidationConditional-count-FC").toString());
	      to.setJustificationEuMapping(fieldValidationObj.get("justification_EU-mapping").toString());
      // Reached only if every key of both objects was present, so the returned object has every
      // listed setter called.
      return to;
    }
    catch (Exception e)
    {
      // Any JSON error, missing key, bad cast or null value is reported as a PhoenixException
      // naming the job id, with the original exception kept as the cause.
      throw new PhoenixException("Failed parsing job log data for job " + jobId, e);
    }
  }

}
