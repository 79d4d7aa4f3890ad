package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.RateSource;
import com.pelsavia.integration.client.bo.enm.RateType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * An object that represents an assignment of a resource or role
 * to an activity.
 * <p>
 * Creating a resource assignment requires the ActivityObjectId field and
 * either the ResourceObjectId or the RoleObjectId field.
 * <p>
 * By default, only the ActivityObjectId, CostAccountObjectId, ObjectId,
 * ProjectObjectId, ResourceCurveObjectId, ResourceObjectId, RoleObjectId and
 * WBSObjectId fields are loaded from the PMDB, but you can specify other
 * fields on load.
 */
public class ResourceAssignment extends BusinessObject
{
    // Field ids in the built AssignmentDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ActivityType = AssignmentDef.ASSIGNMENT_DEF.getFieldId("ActivityType");
    private static final int COL_AssignmentPercentComplete = AssignmentDef.ASSIGNMENT_DEF.safeGetFieldId("AssignmentPercentComplete");
    private static final int COL_BudgetAtCompletionCosts = AssignmentDef.ASSIGNMENT_DEF.safeGetFieldId("BudgetAtCompletionCosts");
    private static final int COL_BudgetAtCompletionUnits = AssignmentDef.ASSIGNMENT_DEF.safeGetFieldId("BudgetAtCompletionUnits");
    private static final int COL_DurationPercentComplete = AssignmentDef.ASSIGNMENT_DEF.safeGetFieldId("DurationPercentComplete");
    private static final int COL_EstimateToCompletionCosts = AssignmentDef.ASSIGNMENT_DEF.safeGetFieldId("EstimateToCompletionCosts");
    private static final int COL_EstimateToCompletionUnits = AssignmentDef.ASSIGNMENT_DEF.safeGetFieldId("EstimateToCompletionUnits");
    private static final int COL_FinancialPeriodTmplId = AssignmentDef.ASSIGNMENT_DEF.safeGetFieldId("FinancialPeriodTmplId");
    private static final int COL_PercentComplete = AssignmentDef.ASSIGNMENT_DEF.safeGetFieldId("PercentComplete");
    private static final int COL_PeriodPerformanceSpread = AssignmentDef.ASSIGNMENT_DEF.getFieldId("PeriodPerformanceSpread");
    private static final int COL_TotalPastPeriodCost = AssignmentDef.ASSIGNMENT_DEF.getFieldId("TotalPastPeriodCost");
    private static final int COL_TotalPastPeriodUnits = AssignmentDef.ASSIGNMENT_DEF.getFieldId("TotalPastPeriodUnits");
    private static final int COL_WbsNamePath = AssignmentDef.ASSIGNMENT_DEF.safeGetFieldId("WbsNamePath");
    private static final int FLD_ActualDuration = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualDuration");
    private static final int FLD_AtCompletionDuration = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("AtCompletionDuration");
    private static final int FLD_CBSCode = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("CBSCode");
    private static final int FLD_CBSId = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("CBSId");
    private static final int FLD_CalendarName = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("CalendarName");
    private static final int FLD_FinishDate = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("FinishDate");
    private static final int FLD_IsPrimaryResource = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("IsPrimaryResource");
    private static final int FLD_PlannedDuration = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PlannedDuration");
    private static final int FLD_PricePerUnit = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PricePerUnit");
    private static final int FLD_Proficiency = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("Proficiency");
    private static final int FLD_RemainingDuration = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingDuration");
    private static final int FLD_RemainingLag = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingLag");
    private static final int FLD_ResourceAssignmentSpread = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ResourceAssignmentSpread");
    private static final int FLD_ResourceCalendarName = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ResourceCalendarName");
    private static final int FLD_ResourceRequest = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ResourceRequest");
    private static final int FLD_StaffedRemainingCost = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("StaffedRemainingCost");
    private static final int FLD_StaffedRemainingUnits = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("StaffedRemainingUnits");
    private static final int FLD_StartDate = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("StartDate");
    private static final int FLD_UnitsPercentComplete = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("UnitsPercentComplete");
    private static final int FLD_UnreadCommentCount = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("UnreadCommentCount");
    private static final int FLD_UnstaffedRemainingCost = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("UnstaffedRemainingCost");
    private static final int FLD_UnstaffedRemainingUnits = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("UnstaffedRemainingUnits");

  /**
   * Get the activity for this resource assignment.
   * @param fields - An array of field names to be read from the PMDB.
   * @return The Activity object.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public Activity loadActivity(String[] fields)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Joins this assignment's ActivityObjectId to the activity's ObjectId, so at most one activity
    // comes back. The defaults are loaded along with the requested fields, and the requested names
    // are checked against the activity's full field set.
    BOIterator<Activity> boi =
      loadRelated(
          (BusinessObjectDef)ActivityDef.ACTIVITY_DEF,
          Activity.getInternalDefaultLoadFields(),
          fields,
          null,
          null,
          new String[] { "ActivityObjectId" },
          new String[] { "ObjectId" },
          Activity.getInternalAllFieldsSet(),
          null,
          null);

    // Returns null when the join finds no row, for example when ActivityObjectId is unset. It also
    // returns null if loadRelated returns no iterator at all.
    if ((boi != null) && boi.hasNext())
      return boi.next();
    else
      return null;
  }

  /**
   * Get the owning project for this resource assignment.
   * @param fields - An array of field names to be read from the PMDB.
   * @return The Project object.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public Project loadProject(String[] fields)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Same single-row join as loadActivity, keyed on ProjectObjectId.
    BOIterator<Project> boi =
      loadRelated(
          (BusinessObjectDef)ProjectDef.PROJECT_DEF,
          Project.getInternalDefaultLoadFields(),
          fields,
          null,
          null,
          new String[] { "ProjectObjectId" },
          new String[] { "ObjectId" },
          Project.getInternalAllFieldsSet(),
          null,
          null);

    // Returns null rather than throwing when no project matches.
    if ((boi != null) && boi.hasNext())
      return boi.next();
    else
      return null;
  }

  /**
   * Get the assigned resource, if this resource assignment is for a resource.
   * @param fields - An array of field names to be read from the PMDB.
   * @return The Resource object.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public Resource loadResource(String[] fields)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Keyed on ResourceObjectId. An assignment made to a role may have no resource, and then this
    // returns null.
    BOIterator<Resource> boi =
      loadRelated(
          (BusinessObjectDef)ResourceDef.RESOURCE_DEF,
          Resource.getInternalDefaultLoadFields(),
          fields,
          null,
          null,
          new String[] { "ResourceObjectId" },
          new String[] { "ObjectId" },
          Resource.getInternalAllFieldsSet(),
          null,
          null);

    // Returns null when the assignment has no resource or the resource row is not found.
    if ((boi != null) && boi.hasNext())
      return boi.next();
    else
      return null;
  }

  /**
   * Get the assigned role, if this resource assignment is for a role.
   * @param fields - An array of field names to be read from the PMDB.
   * @return The Role object.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public Role loadRole(String[] fields)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Keyed on RoleObjectId. An assignment made only to a resource may have no role, and then this
    // returns null.
    BOIterator<Role> boi =
      loadRelated(
          (BusinessObjectDef)RolesDef.ROLES_DEF,
          Role.getInternalDefaultLoadFields(),
          fields,
          null,
          null,
          new String[] { "RoleObjectId" },
          new String[] { "ObjectId" },
          Role.getInternalAllFieldsSet(),
          null,
          null);

    // Returns null when no role matches.
    if ((boi != null) && boi.hasNext())
      return boi.next();
    else
      return null;
  }

  /**
   * Get the cost account for this resource assignment.
   * @param fields - An array of field names to be read from the PMDB.
   * @return The CostAccount object.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public CostAccount loadCostAccount(String[] fields)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Keyed on CostAccountObjectId. Returns at most one cost account.
    BOIterator<CostAccount> boi =
      loadRelated(
          (BusinessObjectDef)AccountDef.ACCOUNT_DEF,
          CostAccount.getInternalDefaultLoadFields(),
          fields,
          null,
          null,
          new String[] { "CostAccountObjectId" },
          new String[] { "ObjectId" },
          CostAccount.getInternalAllFieldsSet(),
          null,
          null);

    // Returns null when no cost account is assigned or found.
    if ((boi != null) && boi.hasNext())
      return boi.next();
    else
      return null;
  }

  /**
   * Get the period actuals for this resource assignment.
   * @param fields - An array of field names to be read from the PMDB.
   * @param sWhereClause - A selection criteria for retrieving data.
   * @param sOrderBy - An ordering mechanism for results.
   * @return An iterator over resource assignment's period actuals.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ResourceAssignmentPeriodActual> loadResourceAssignmentPeriodActuals(
    String[] fields,
    String sWhereClause,
    String sOrderBy)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // The join runs the other way from the single-object loaders. This assignment's ObjectId is
    // matched against each child's ResourceAssignmentObjectId, so many rows can come back. The
    // caller's where and order clauses are passed through unchanged.
    return loadRelated(
             (BusinessObjectDef)AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
             ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(),
             fields,
             sWhereClause,
             sOrderBy,
             new String[] { "ObjectId" },
             new String[] { "ResourceAssignmentObjectId" },
             ResourceAssignmentPeriodActual.getInternalAllFieldsSet(),
             null,
             null);
  }

  /**
   * Get the resource hours for this resource assignment.
   * @param fields - An array of field names to be read from the PMDB.
   * @param sWhereClause - A selection criteria for retrieving data.
   * @param sOrderBy - An ordering mechanism for results.
   * @return An iterator over resource assignment's resource hours.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ResourceHour> loadResourceHours(
    String[] fields,
    String sWhereClause,
    String sOrderBy)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // One-to-many join, like the period actuals: this ObjectId is matched against each
    // ResourceHour's ResourceAssignmentObjectId.
    return loadRelated(
             (BusinessObjectDef)ResourceHourDef.RESOURCEHOUR_DEF,
             ResourceHour.getInternalDefaultLoadFields(),
             fields,
             sWhereClause,
             sOrderBy,
             new String[] { "ObjectId" },
             new String[] { "ResourceAssignmentObjectId" },
             ResourceHour.getInternalAllFieldsSet(),
             null,
             null);
  }

  /**
   * Get the resource curve for this resource assignment.
   * @param fields - An array of field names to be read from the PMDB.
   * @return The ResourceCurve object.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public ResourceCurve loadResourceCurve(String[] fields)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Keyed on ResourceCurveObjectId. Returns at most one curve.
    BOIterator<ResourceCurve> boi =
      loadRelated(
          (BusinessObjectDef)ResourceCurveDef.RESOURCECURVE_DEF,
          ResourceCurve.getInternalDefaultLoadFields(),
          fields,
          null,
          null,
          new String[] { "ResourceCurveObjectId" },
          new String[] { "ObjectId" },
          ResourceCurve.getInternalAllFieldsSet(),
          null,
          null);

    // Returns null when no curve is set or found.
    if ((boi != null) && boi.hasNext())
      return boi.next();
    else
      return null;
  }

  /**
   * Get the user-defined field values for this resource assignment. The
   * selection is always restricted to the resource assignment subject area.
   * @param fields - An array of field names to be read from the PMDB.
   * @param sWhereClause - A selection criteria for retrieving data.
   * @param sOrderBy - An ordering mechanism for results.
   * @return An iterator over resource assignment's user-defined field values.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<UDFValue> loadUDFValues(
    String[] fields,
    String sWhereClause,
    String sOrderBy)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Null and empty where clauses are treated the same way: only the subject-area filter is
    // applied.
    if ((sWhereClause == null) || (sWhereClause.length() <= 0))
    {
      // UDF values from all subject areas share ForeignObjectId. Without the 'TASKRSRC' filter,
      // values that belong to other object types but happen to have the same ObjectId could be
      // returned.
      return loadRelated(
               (BusinessObjectDef)UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
               UDFValue.getInternalDefaultLoadFields(),
               fields,
               "UDFTypeSubjectArea='TASKRSRC'",
               sOrderBy,
               new String[] { "ObjectId" },
               new String[] { "ForeignObjectId" },
               UDFValue.getInternalAllFieldsSet(),
               null,
               null);
    }
    else
    {
      // The caller's clause is wrapped in parentheses so that an "or" inside it cannot bypass the
      // subject-area filter. For example, "a=1 or b=2" becomes "(a=1 or b=2) and
      // (UDFTypeSubjectArea='TASKRSRC')".
      StringBuilder extendedWhereClause = new StringBuilder("(");
      extendedWhereClause.append(sWhereClause);
      extendedWhereClause.append(") and (");
      extendedWhereClause.append("UDFTypeSubjectArea='TASKRSRC')");

      return loadRelated(
               (BusinessObjectDef)UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
               UDFValue.getInternalDefaultLoadFields(),
               fields,
               extendedWhereClause.toString(),
               sOrderBy,
               new String[] { "ObjectId" },
               new String[] { "ForeignObjectId" },
               UDFValue.getInternalAllFieldsSet(),
               null,
               null);
    }
  }

  /**
   * Get the resource assignment code assignments for this resource assignment.
   * @param fields - An array of field names to be read from the PMDB.
   * @param sWhereClause - A selection criteria for retrieving data.
   * @param sOrderBy - An ordering mechanism for results.
   * @return An iterator over resource assignment's code assignments.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ResourceAssignmentCodeAssignment> loadResourceAssignmentCodeAssignments(
    String[] fields,
    String sWhereClause,
    String sOrderBy)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Code assignments are joined by pairing this object's ObjectId with the code assignment's
    // ResourceAssignmentObjectId, the same pairing used for period actuals and resource hours.
    return loadRelated(
             (BusinessObjectDef)AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF,
             ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(),
             fields,
             sWhereClause,
             sOrderBy,
             new String[] { "ObjectId" },
             new String[] { "ResourceAssignmentObjectId" },
             ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(),
             null,
             null);
  }

  /**
   * These are slot numbers passed to the base class field getters and setters. Each number must
   * stay tied to the same field name. If two names shared a number, they would read and write the
   * same slot. Some accessors below pass literal slot numbers instead of a named constant.
   */
  static final int ActivityActualFinishIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActivityActualFinish");
  static final int ActivityIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActivityId");
  static final int ActivityNameIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActivityName");
  static final int ActivityObjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActivityObjectId");
  static final int ActivityTypeIndex = 124;
  static final int ActualCostIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualCost");
  static final int ActualCurveIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualCurve");
  static final int ActualFinishDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualFinishDate");
  static final int ActualOvertimeCostIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualOvertimeCost");
  static final int ActualOvertimeUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualOvertimeUnits");
  static final int ActualRegularCostIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualRegularCost");
  static final int ActualRegularUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualRegularUnits");
  static final int ActualStartDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualStartDate");
  static final int ActualThisPeriodCostIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualThisPeriodCost");
  static final int ActualThisPeriodUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualThisPeriodUnits");
  static final int ActualUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ActualUnits");
  static final int AtCompletionCostIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("AtCompletionCost");
  static final int AtCompletionUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("AtCompletionUnits");
  static final int AutoComputeActualsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("AutoComputeActuals");
  static final int CalendarObjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("CalendarObjectId");
  static final int CostAccountIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("CostAccountId");
  static final int CostAccountNameIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("CostAccountName");
  static final int CostAccountObjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("CostAccountObjectId");
  static final int CreateDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("CreateDate");
  static final int CreateUserIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("CreateUser");
  static final int DrivingActivityDatesFlagIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("DrivingActivityDatesFlag");
  static final int FinancialPeriodTmplIdIndex = 189;
  static final int GUIDIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("GUID");
  static final int HasFutureBucketDataIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("HasFutureBucketData");
  static final int IsActiveIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("IsActive");
  static final int IsActivityFlaggedIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("IsActivityFlagged");
  static final int IsBaselineIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("IsBaseline");
  static final int IsCostUnitsLinkedIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("IsCostUnitsLinked");
  static final int IsOvertimeAllowedIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("IsOvertimeAllowed");
  static final int IsTemplateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("IsTemplate");
  static final int LastUpdateDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("LastUpdateDate");
  static final int LastUpdateUserIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("LastUpdateUser");
  static final int ObjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ObjectId");
  static final int OvertimeFactorIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("OvertimeFactor");
  static final int PendingActualOvertimeUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PendingActualOvertimeUnits");
  static final int PendingActualRegularUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PendingActualRegularUnits");
  static final int PendingPercentCompleteIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PendingPercentComplete");
  static final int PendingRemainingUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PendingRemainingUnits");
  static final int PercentCompleteTypeIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PercentCompleteType");
  static final int PlannedCostIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PlannedCost");
  static final int PlannedCurveIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PlannedCurve");
  static final int PlannedFinishDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PlannedFinishDate");
  static final int PlannedLagIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PlannedLag");
  static final int PlannedStartDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PlannedStartDate");
  static final int PlannedUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PlannedUnits");
  static final int PlannedUnitsPerTimeIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PlannedUnitsPerTime");
  static final int PriorActualOvertimeUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PriorActualOvertimeUnits");
  static final int PriorActualRegularUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("PriorActualRegularUnits");
  static final int ProjectFlagIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ProjectFlag");
  static final int ProjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ProjectId");
  static final int ProjectNameIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ProjectName");
  static final int ProjectObjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ProjectObjectId");
  static final int ProjectProjectFlagIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ProjectProjectFlag");
  static final int RateSourceIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RateSource");
  static final int RateTypeIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RateType");
  static final int RemainingCostIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingCost");
  static final int RemainingCurveIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingCurve");
  static final int RemainingFinishDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingFinishDate");
  static final int RemainingLateFinishDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingLateFinishDate");
  static final int RemainingLateStartDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingLateStartDate");
  static final int RemainingStartDateIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingStartDate");
  static final int RemainingUnitsIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingUnits");
  static final int RemainingUnitsPerTimeIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RemainingUnitsPerTime");
  static final int ResourceCalendarNameIndex = 36;
  static final int ResourceCurveNameIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ResourceCurveName");
  static final int ResourceCurveObjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ResourceCurveObjectId");
  static final int ResourceIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ResourceId");
  static final int ResourceNameIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ResourceName");
  static final int ResourceObjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ResourceObjectId");
  static final int ResourceTypeIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ResourceType");
  static final int ReviewRequiredIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ReviewRequired");
  static final int RoleIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RoleId");
  static final int RoleNameIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RoleName");
  static final int RoleObjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RoleObjectId");
  static final int RoleShortNameIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("RoleShortName");
  static final int StatusCodeIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("ProjectStatusCode");
  static final int WBSObjectIdIndex = AssignmentDef.ASSIGNMENT_DEF.getIntegrationFieldId("WBSObjectId");

  /**
   * "ResourceObjectId|RoleObjectId" is one required entry. Either of the two names satisfies it,
   * as the class comment says.
   */
  private static final String[] requiredCreateFields =
  {
    "ActivityObjectId",
    "ResourceObjectId|RoleObjectId"
  };

  /**
   * Get list of fields which must be specified during create.
   * @return The list of required fields.
   */
  public static String[] getRequiredCreateFields()
  {
    // A copy is returned so that callers cannot change the static list that create() passes to
    // createObject.
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
    return fields;
  }

  private static final String[] filterableFields =
  {
    "ActivityActualFinish",
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "ActivityType",
    "ActualCost",
    "ActualCurve",
    "ActualFinishDate",
    "ActualOvertimeCost",
    "ActualOvertimeUnits",
    "ActualRegularCost",
    "ActualRegularUnits",
    "ActualStartDate",
    "ActualThisPeriodCost",
    "ActualThisPeriodUnits",
    "ActualUnits",
    "AtCompletionCost",
    "AtCompletionUnits",
    "AutoComputeActuals",
    "CalendarObjectId",
    "CostAccountId",
    "CostAccountName",
    "CostAccountObjectId",
    "CreateDate",
    "CreateUser",
    "DrivingActivityDatesFlag",
    "FinancialPeriodTmplId",
    "GUID",
    "HasFutureBucketData",
    "IsActive",
    "IsActivityFlagged",
    "IsBaseline",
    "IsCostUnitsLinked",
    "IsOvertimeAllowed",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "OvertimeFactor",
    "PendingActualOvertimeUnits",
    "PendingActualRegularUnits",
    "PendingPercentComplete",
    "PendingRemainingUnits",
    "PercentCompleteType",
    "PlannedCost",
    "PlannedCurve",
    "PlannedFinishDate",
    "PlannedLag",
    "PlannedStartDate",
    "PlannedUnits",
    "PlannedUnitsPerTime",
    "PriorActualOvertimeUnits",
    "PriorActualRegularUnits",
    "ProjectFlag",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "ProjectProjectFlag",
    "RateSource",
    "RateType",
    "RemainingCost",
    "RemainingCurve",
    "RemainingFinishDate",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingStartDate",
    "RemainingUnits",
    "RemainingUnitsPerTime",
    "ResourceCalendarName",
    "ResourceCurveName",
    "ResourceCurveObjectId",
    "ResourceId",
    "ResourceName",
    "ResourceObjectId",
    "ResourceType",
    "ReviewRequired",
    "RoleId",
    "RoleName",
    "RoleObjectId",
    "RoleShortName",
    "StatusCode",
    "WBSObjectId"
  };

  /**
   * Return the list of fields which may be used in a selection filter,
   * or for sorting.
   * @return The list of filterable fields.
   */
  public static String[] getFilterableFields()
  {
    // A copy is returned so that the shared static array stays unchanged.
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * These are the fields that every load adds on top of the fields the caller asks for. They are
   * the join keys that the loadX methods rely on, so removing one would break the matching related
   * loader.
   */
  private static final String[] internalDefaultLoadFields =
  {
    "ActivityObjectId",
    "CostAccountObjectId",
    "ObjectId",
    "ProjectObjectId",
    "ResourceCurveObjectId",
    "ResourceObjectId",
    "RoleObjectId",
    "WBSObjectId"
  };

  public static String[] getInternalDefaultLoadFields()
  {
    // Returned as a copy, because every load call passes this list on.
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * This is the master list of field names. allFieldsSet is built from it and used to validate
   * requested field names on every load. A field missing here cannot be requested.
   */
  private static final String[] allFields =
  {
    "ActivityActualFinish",
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "ActivityType",
    "ActualCost",
    "ActualCurve",
    "ActualDuration",
    "ActualFinishDate",
    "ActualOvertimeCost",
    "ActualOvertimeUnits",
    "ActualRegularCost",
    "ActualRegularUnits",
    "ActualStartDate",
    "ActualThisPeriodCost",
    "ActualThisPeriodUnits",
    "ActualUnits",
    "AssignmentPercentComplete",
    "AtCompletionCost",
    "AtCompletionDuration",
    "AtCompletionUnits",
    "AutoComputeActuals",
    "BudgetAtCompletionCosts",
    "BudgetAtCompletionUnits",
    "CBSCode",
    "CBSId",
    "CalendarName",
    "CalendarObjectId",
    "CostAccountId",
    "CostAccountName",
    "CostAccountObjectId",
    "CreateDate",
    "CreateUser",
    "DrivingActivityDatesFlag",
    "DurationPercentComplete",
    "EstimateToCompletionCosts",
    "EstimateToCompletionUnits",
    "FinancialPeriodTmplId",
    "FinishDate",
    "GUID",
    "HasFutureBucketData",
    "IsActive",
    "IsActivityFlagged",
    "IsBaseline",
    "IsCostUnitsLinked",
    "IsOvertimeAllowed",
    "IsPrimaryResource",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "OvertimeFactor",
    "PendingActualOvertimeUnits",
    "PendingActualRegularUnits",
    "PendingPercentComplete",
    "PendingRemainingUnits",
    "PercentComplete",
    "PercentCompleteType",
    "PlannedCost",
    "PlannedCurve",
    "PlannedDuration",
    "PlannedFinishDate",
    "PlannedLag",
    "PlannedStartDate",
    "PlannedUnits",
    "PlannedUnitsPerTime",
    "PricePerUnit",
    "PriorActualOvertimeUnits",
    "PriorActualRegularUnits",
    "Proficiency",
    "ProjectFlag",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "ProjectProjectFlag",
    "RateSource",
    "RateType",
    "RemainingCost",
    "RemainingCurve",
    "RemainingDuration",
    "RemainingFinishDate",
    "RemainingLag",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingStartDate",
    "RemainingUnits",
    "RemainingUnitsPerTime",
    "ResourceCalendarName",
    "ResourceCurveName",
    "ResourceCurveObjectId",
    "ResourceId",
    "ResourceName",
    "ResourceObjectId",
    "ResourceRequest",
    "ResourceType",
    "ReviewRequired",
    "RoleId",
    "RoleName",
    "RoleObjectId",
    "RoleShortName",
    "StaffedRemainingCost",
    "StaffedRemainingUnits",
    "StartDate",
    "StatusCode",
    "TotalPastPeriodCost",
    "TotalPastPeriodUnits",
    "UnitsPercentComplete",
    "UnreadCommentCount",
    "UnstaffedRemainingCost",
    "UnstaffedRemainingUnits",
    "WBSNamePath",
    "WBSObjectId"
  };

  /**
   * Return the list of all fields, whether or not they can be read, written,
   * or used in selection filters.
   * @return The list of all fields.
   */
  public static String[] getAllFields()
  {
    // Defensive copy of the master list.
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * This static block must come textually after allFields. Java runs static initializers in source
   * order, so moving it above would iterate over a null array.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  static
  {
    for (int index = 0; index < allFields.length; ++ index)
      allFieldsSet.add(allFields[index]);
  }
  /**
   * Returns the shared set itself, not a copy. Callers must not modify it.
   */
  protected static Set<String> getAllFieldsSet()
  {
    return allFieldsSet;
  }
  
  /**
   * Return the list of all fields.
   * @return The list of all fields.
   */
  public static String[] getInternalAllFields()
  {
    // A copy is made through a HashSet, so the order of the returned array is not defined and
    // differs from allFields.
    Set<String> allFields = new HashSet<String>(getAllFieldsSet());
    return allFields.toArray(new String[allFields.size()]);
  }

  /**
   * Return the list of all fields as a set.
   * @return The set of all fields.
   */
  public static Set<String> getInternalAllFieldsSet()
  {
    // A fresh copy on each call, so a caller or loader may modify it without affecting
    // allFieldsSet.
    Set<String> allFields = new HashSet<String>(getAllFieldsSet());
    return allFields;
  }

  private static final String[] mainFields =
  {
    "ActivityActualFinish",
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "ActivityType",
    "ActualCost",
    "ActualCurve",
    "ActualDuration",
    "ActualFinishDate",
    "ActualOvertimeCost",
    "ActualOvertimeUnits",
    "ActualRegularCost",
    "ActualRegularUnits",
    "ActualStartDate",
    "ActualThisPeriodCost",
    "ActualThisPeriodUnits",
    "ActualUnits",
    "AssignmentPercentComplete",
    "AtCompletionCost",
    "AtCompletionDuration",
    "AtCompletionUnits",
    "AutoComputeActuals",
    "BudgetAtCompletionCosts",
    "BudgetAtCompletionUnits",
    "CBSCode",
    "CBSId",
    "CalendarName",
    "CalendarObjectId",
    "CostAccountId",
    "CostAccountName",
    "CostAccountObjectId",
    "CreateDate",
    "CreateUser",
    "DrivingActivityDatesFlag",
    "DurationPercentComplete",
    "EstimateToCompletionCosts",
    "EstimateToCompletionUnits",
    "FinancialPeriodTmplId",
    "FinishDate",
    "GUID",
    "HasFutureBucketData",
    "IsActive",
    "IsActivityFlagged",
    "IsBaseline",
    "IsCostUnitsLinked",
    "IsOvertimeAllowed",
    "IsPrimaryResource",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "OvertimeFactor",
    "PendingActualOvertimeUnits",
    "PendingActualRegularUnits",
    "PendingPercentComplete",
    "PendingRemainingUnits",
    "PercentComplete",
    "PercentCompleteType",
    "PlannedCost",
    "PlannedCurve",
    "PlannedDuration",
    "PlannedFinishDate",
    "PlannedLag",
    "PlannedStartDate",
    "PlannedUnits",
    "PlannedUnitsPerTime",
    "PricePerUnit",
    "PriorActualOvertimeUnits",
    "PriorActualRegularUnits",
    "Proficiency",
    "ProjectFlag",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "ProjectProjectFlag",
    "RateSource",
    "RateType",
    "RemainingCost",
    "RemainingCurve",
    "RemainingDuration",
    "RemainingFinishDate",
    "RemainingLag",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingStartDate",
    "RemainingUnits",
    "RemainingUnitsPerTime",
    "ResourceCalendarName",
    "ResourceCurveName",
    "ResourceCurveObjectId",
    "ResourceId",
    "ResourceName",
    "ResourceObjectId",
    "ResourceRequest",
    "ResourceType",
    "ReviewRequired",
    "RoleId",
    "RoleName",
    "RoleObjectId",
    "RoleShortName",
    "StaffedRemainingCost",
    "StaffedRemainingUnits",
    "StartDate",
    "StatusCode",
    "TotalPastPeriodCost",
    "TotalPastPeriodUnits",
    "UnitsPercentComplete",
    "UnreadCommentCount",
    "UnstaffedRemainingCost",
    "UnstaffedRemainingUnits",
    "WBSNamePath",
    "WBSObjectId"
  };

  /**
   * Return the list of main fields.
   * @return The list of main fields.
   */
  public static String[] getMainFields()
  {
    // Defensive copy of the main field list.
    int iNumFields = mainFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(mainFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * These are the names accepted as live spread fields. Some of them, such as the RemainingLate
   * entries, are spread-only and do not appear in allFields.
   */
  private static final String[] spreadFields =
  {
    "ActualCost",
    "ActualOvertimeCost",
    "ActualOvertimeUnits",
    "ActualRegularCost",
    "ActualRegularUnits",
    "ActualUnits",
    "AtCompletionCost",
    "AtCompletionUnits",
    "PlannedCost",
    "PlannedUnits",
    "RemainingCost",
    "RemainingLateCost",
    "RemainingLateUnits",
    "RemainingUnits",
    "StaffedRemainingCost",
    "StaffedRemainingLateCost",
    "StaffedRemainingLateUnits",
    "StaffedRemainingUnits",
    "UnstaffedRemainingCost",
    "UnstaffedRemainingLateCost",
    "UnstaffedRemainingLateUnits",
    "UnstaffedRemainingUnits"
  };

  /**
   * Return the list of spread fields, which may be loaded as a live spread.
   * @return The list of spread fields.
   */
  public static String[] getSpreadFields()
  {
    // Defensive copy of the spread field names.
    int iNumFields = spreadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(spreadFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Declared after spreadFields, for the same static-ordering reason as allFieldsSet.
   */
  private static final Set<String> spreadFieldsSet = new HashSet<String>();
  static
  {
    for (int index = 0; index < spreadFields.length; ++ index)
      spreadFieldsSet.add(spreadFields[index]);
  }
  /**
   * Shared set, not a copy. It is passed as the spread-field validation set by the live-spread
   * loaders.
   */
  protected static Set<String> getSpreadFieldsSet()
  {
    return spreadFieldsSet;
  }

  /**
   * These are the only names accepted by the period performance spread loaders. They are kept
   * separate from spreadFields.
   */
  private static final String[] baseSpreadFields =
  {
    "PeriodActualCost",
    "PeriodActualUnits",
    "PeriodAtCompletionCost",
    "PeriodAtCompletionUnits"
  };

  /**
   * Return the list of base spread fields, which may be loaded as a period
   * performance spread.
   * @return The list of base spread fields.
   */
  public static String[] getBaseSpreadFields()
  {
    // Defensive copy of the base spread field names.
    int iNumFields = baseSpreadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(baseSpreadFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Declared after baseSpreadFields, for the same static-ordering reason as allFieldsSet.
   */
  private static final Set<String> baseSpreadFieldsSet = new HashSet<String>();
  static
  {
    for (int index = 0; index < baseSpreadFields.length; ++ index)
      baseSpreadFieldsSet.add(baseSpreadFields[index]);
  }
  /**
   * Shared set, not a copy. It is passed by the loadWithPeriodPerformanceSpread variants.
   */
  protected static Set<String> getBaseSpreadFieldsSet()
  {
    return baseSpreadFieldsSet;
  }

  private static final String[] writableFields =
  {
    "ActivityObjectId",
    "ActualCost",
    "ActualCurve",
    "ActualFinishDate",
    "ActualOvertimeCost",
    "ActualOvertimeUnits",
    "ActualRegularCost",
    "ActualRegularUnits",
    "ActualStartDate",
    "ActualThisPeriodCost",
    "ActualThisPeriodUnits",
    "ActualUnits",
    "AssignmentPercentComplete",
    "AtCompletionCost",
    "AtCompletionUnits",
    "BudgetAtCompletionCosts",
    "BudgetAtCompletionUnits",
    "CBSCode",
    "CBSId",
    "CostAccountObjectId",
    "DrivingActivityDatesFlag",
    "DurationPercentComplete",
    "FinishDate",
    "GUID",
    "IsActivityFlagged",
    "IsCostUnitsLinked",
    "IsPrimaryResource",
    "ObjectId",
    "OvertimeFactor",
    "PendingPercentComplete",
    "PendingRemainingUnits",
    "PercentComplete",
    "PercentCompleteType",
    "PlannedCost",
    "PlannedCurve",
    "PlannedDuration",
    "PlannedFinishDate",
    "PlannedLag",
    "PlannedStartDate",
    "PlannedUnits",
    "PlannedUnitsPerTime",
    "PricePerUnit",
    "Proficiency",
    "RateSource",
    "RateType",
    "RemainingCost",
    "RemainingCurve",
    "RemainingDuration",
    "RemainingFinishDate",
    "RemainingLag",
    "RemainingStartDate",
    "RemainingUnits",
    "RemainingUnitsPerTime",
    "ResourceCurveObjectId",
    "ResourceObjectId",
    "ResourceRequest",
    "ResourceType",
    "RoleObjectId",
    "StartDate",
    "TotalPastPeriodCost",
    "TotalPastPeriodUnits",
    "UnitsPercentComplete"
  };

  /**
   * Return the list of writable fields.
   * @return The list of writable fields.
   */
  public static String[] getWritableFields()
  {
    // Defensive copy of the writable field names.
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  private static final String[] defaultXmlExportFields =
  {
    "ActivityActualFinish",
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "ActivityType",
    "ActualCost",
    "ActualCurve",
    "ActualDuration",
    "ActualFinishDate",
    "ActualOvertimeCost",
    "ActualOvertimeUnits",
    "ActualRegularCost",
    "ActualRegularUnits",
    "ActualStartDate",
    "ActualThisPeriodCost",
    "ActualThisPeriodUnits",
    "ActualUnits",
    "AssignmentPercentComplete",
    "AtCompletionCost",
    "AtCompletionDuration",
    "AtCompletionUnits",
    "AutoComputeActuals",
    "BudgetAtCompletionCosts",
    "BudgetAtCompletionUnits",
    "CBSCode",
    "CBSId",
    "CalendarName",
    "CalendarObjectId",
    "CostAccountId",
    "CostAccountName",
    "CostAccountObjectId",
    "CreateDate",
    "CreateUser",
    "DrivingActivityDatesFlag",
    "DurationPercentComplete",
    "EstimateToCompletionCosts",
    "EstimateToCompletionUnits",
    "FinancialPeriodTmplId",
    "FinishDate",
    "GUID",
    "HasFutureBucketData",
    "IsActive",
    "IsActivityFlagged",
    "IsBaseline",
    "IsCostUnitsLinked",
    "IsOvertimeAllowed",
    "IsPrimaryResource",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "OvertimeFactor",
    "PendingActualOvertimeUnits",
    "PendingActualRegularUnits",
    "PendingPercentComplete",
    "PendingRemainingUnits",
    "PercentComplete",
    "PercentCompleteType",
    "PlannedCost",
    "PlannedCurve",
    "PlannedDuration",
    "PlannedFinishDate",
    "PlannedLag",
    "PlannedStartDate",
    "PlannedUnits",
    "PlannedUnitsPerTime",
    "PricePerUnit",
    "PriorActualOvertimeUnits",
    "PriorActualRegularUnits",
    "Proficiency",
    "ProjectFlag",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "ProjectProjectFlag",
    "RateSource",
    "RateType",
    "RemainingCost",
    "RemainingCurve",
    "RemainingDuration",
    "RemainingFinishDate",
    "RemainingLag",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingStartDate",
    "RemainingUnits",
    "RemainingUnitsPerTime",
    "ResourceCalendarName",
    "ResourceCurveName",
    "ResourceCurveObjectId",
    "ResourceId",
    "ResourceName",
    "ResourceObjectId",
    "ResourceRequest",
    "ResourceType",
    "ReviewRequired",
    "RoleId",
    "RoleName",
    "RoleObjectId",
    "RoleShortName",
    "StaffedRemainingCost",
    "StaffedRemainingUnits",
    "StartDate",
    "StatusCode",
    "TotalPastPeriodCost",
    "TotalPastPeriodUnits",
    "UnitsPercentComplete",
    "UnreadCommentCount",
    "UnstaffedRemainingCost",
    "UnstaffedRemainingUnits",
    "WBSNamePath",
    "WBSObjectId"
  };

  /**
   * Return the list of default XML export fields.
   * @return The list of default XML export fields.
   * @deprecated
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    // Defensive copy of the default export list.
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * This list matches internalDefaultLoadFields: the join keys that are always present on a loaded
   * object.
   */
  private static final String[] minimumXmlExportFields =
  {
    "ActivityObjectId",
    "CostAccountObjectId",
    "ObjectId",
    "ProjectObjectId",
    "ResourceCurveObjectId",
    "ResourceObjectId",
    "RoleObjectId",
    "WBSObjectId"
  };

  /**
   * Return the list of minimum XML export fields.
   * @return The list of minimum XML export fields.
   */
  public static String[] getMinimumXMLExportFields()
  {
    // Defensive copy of the minimum export list.
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Returns XML representation of this resource assignment.
   */
  @Override
  public String toString()
  {
    // Uses the platform line separator with tab indentation, so the text differs between operating
    // systems.
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    ResourceAssignmentExporter resourceassignmentExporter =
      new ResourceAssignmentExporter(
        session,
        new ExportContext(
          spacing,
          separator,
          encoding));
    // Only fields that are already loaded are exported. An object built with the default load
    // shows just the eight key fields.
    Set<String> hsFields = new HashSet<String>();
    String[] fields = getLoadedFields();

    for (int index = 0; index < fields.length; ++ index) {
      hsFields.add(fields[index]);
    }

    // If export throws, the exception is dropped and whatever was written before the failure is
    // returned, which may be an empty string.
    try
    {
      resourceassignmentExporter.writeDocument(pw, this,
        hsFields);
    }
    catch (Exception ex)
    {
    }

    // The flush is needed before reading sw, otherwise text still buffered in the PrintWriter
    // would be missing.
    pw.flush();
    return sw.toString();
  }

  /**
   * Construct empty instance of ResourceAssignment.
   * @param session - The integration API session to use.
   */
  public ResourceAssignment(Session session)
  {
    super(session, AssignmentDef.ASSIGNMENT_DEF);
  }

  /**
   * Construct ResourceAssignment object with the given object ID.
   * @param session - The integration API session to use.
   * @param objId - The unique database identifier of the object.
   * @throws BusinessObjectException
   */
  public ResourceAssignment(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, AssignmentDef.ASSIGNMENT_DEF, objId);
  }

  /**
   * Construct a populated ResourceAssignment from a PrmRowSet.
   * @param session - The integration API session to use.
   * @param rowSet - A rowset containing values for one or more of this
   *                 object's fields.
   * @param iIndex - The row index in the rowset.
   * @throws BusinessObjectException
   */
  public ResourceAssignment(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    super(session, AssignmentDef.ASSIGNMENT_DEF, rowSet, iIndex);
  }

  /**
   * Create this resource assignment.
   * @return The object ID of the new resource assignment.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The base class checks the required fields, including the either-or resource or role entry,
    // before creating the object.
    return super.createObject(getRequiredCreateFields());
  }

  /**
   * Create the given resource assignments.
   * @param session - The integration API session to use.
   * @param resourceassignments - The resource assignment objects to be created.
   * @return The object IDs of the new resource assignments.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static ObjectId[] create(
    Session session,
    ResourceAssignment[] resourceassignments)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Every element of the array is checked against the same required-field list.
    return BusinessObject.createObjects(
               session,
               getRequiredCreateFields(),
               resourceassignments);
  }

  /**
   * Load a resource assignment.
   * @param session - The integration API session to use.
   * @param fields - An array of field names to be read of the PMDB.
   * @param objId - The unique database identifier of the object.
   * @return The ResourceAssignment object.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static ResourceAssignment load(
    Session session,
    String[] fields,
    ObjectId objId)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // The object ID is loaded together with the default key fields and the requested fields. The
    // requested names are validated against the full field set.
    return (ResourceAssignment)BusinessObject.loadObject(
      session,
      AssignmentDef.ASSIGNMENT_DEF,
      getInternalDefaultLoadFields(),
      fields,
      objId,
      getInternalAllFieldsSet(),
      null,
      null);
  }

  /**
   * For the given resource assignment ObjectIds, retrieve the requested fields.
   * @param session - The integration API session to use.
   * @param fields - An array of field names to be read of the PMDB.
   * @param objIds - An array of resource assignment object IDs.
   * @return An iterator over resource assignment.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static BOIterator<ResourceAssignment> load(
    Session session,
    String[] fields,
    ObjectId[] objIds)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Loads several IDs in one request and returns them through an iterator.
    return BusinessObject.loadObjects(
      session,
      AssignmentDef.ASSIGNMENT_DEF,
      getInternalDefaultLoadFields(),
      fields,
      objIds,
      getInternalAllFieldsSet(),
      null,
      null);
  }

  /**
   * Read the spread data for a resource assignment from the PMDB.
   * @param session - The integration API session to use.
   * @param nonSpreadFields - An array of non spread field names to be read
   *                          from the PMDB.
   * @param objId - The unique database identifier of the object.
   * @param spreadFields - An array of spread fields to be read from the PMDB. 
   *                       See <A href="#getSpreadFields()">getSpreadFields()</A>.
   * @param periodType - The period type of the spread, Daily, Weekly, Monthly,
   *                     Project Periods, Spread Periods, and so on.
   * @param startDate - The earliest date covered by the spread.
   * @param endDate - The latest date covered by the spread.
   * @param bIncludeCumulative - Whether to include cumulative values. Set this
   *                             to true if cumulative values are wanted.
   * @return The ResourceAssignment with loaded spread.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static ResourceAssignment loadWithLiveSpread(
    Session session,
    String[] nonSpreadFields,
    ObjectId objId,
    String[] spreadFields,
    SpreadPeriodType periodType,
    Date startDate,
    Date endDate,
    boolean bIncludeCumulative)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // The spread fields passed in are checked against spreadFieldsSet, not baseSpreadFieldsSet.
    // This is what distinguishes a live spread from a period performance spread.
    SpreadOptions so =
      new SpreadOptions.PrimarySpreadOptions(
        spreadFields,
        periodType,
        startDate,
        endDate,
        bIncludeCumulative);

    // nonSpreadFields take the place of the ordinary field list. Spread values travel separately
    // in the options.
    return (ResourceAssignment)BusinessObject.loadObjectWithSpread(
      session,
      AssignmentDef.ASSIGNMENT_DEF,
      getInternalDefaultLoadFields(),
      nonSpreadFields,
      objId,
      getInternalAllFieldsSet(),
      getSpreadFieldsSet(),
      so,
      null,
      null);
  }

  /**
   * Read the spread data for the given resource assignments from the PMDB.
   * @param session - The integration API session to use.
   * @param nonSpreadFields - An array of non spread field names to be read
   *                          from the PMDB.
   * @param objIds - An array of resource assignment object IDs.
   * @param spreadFields - An array of spread fields to be read from the PMDB. 
   *                       See <A href="#getSpreadFields()">getSpreadFields()</A>.
   * @param periodType - The period type of the spread, Daily, Weekly, Monthly,
   *                     Project Periods, Spread Periods, and so on.
   * @param startDate - The earliest date covered by the spread.
   * @param endDate - The latest date covered by the spread.
   * @param bIncludeCumulative - Whether to include cumulative values. Set this
   *                             to true if cumulative values are wanted.
   * @return An iterator over ResourceAssignments with loaded spreads.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static BOIterator<ResourceAssignment> loadWithLiveSpread(
    Session session,
    String[] nonSpreadFields,
    ObjectId[] objIds,
    String[] spreadFields,
    SpreadPeriodType periodType,
    Date startDate,
    Date endDate,
    boolean bIncludeCumulative)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Same options as the single-object live-spread load, applied to every ID.
    SpreadOptions so =
      new SpreadOptions.PrimarySpreadOptions(
        spreadFields,
        periodType,
        startDate,
        endDate,
        bIncludeCumulative);

    return BusinessObject.loadObjectsWithSpread(
      session,
      AssignmentDef.ASSIGNMENT_DEF,
      getInternalDefaultLoadFields(),
      nonSpreadFields,
      objIds,
      getInternalAllFieldsSet(),
      getSpreadFieldsSet(),
      so,
      null,
      null);
  }

  /**
   * Read the spread data for the given resource assignments or their
   * activities from the PMDB.
   * @param session - The integration API session to use.
   * @param nonSpreadFields - An array of non spread field names to be read
   *                          from the PMDB.
   * @param objIds - An array of activity/resource assignment object IDs.
   * @param spreadFields - An array of spread fields to be read from the PMDB. 
   *                       See <A href="#getSpreadFields()">getSpreadFields()</A>.
   * @param periodType - The period type of the spread, Daily, Weekly, Monthly,
   *                     Project Periods, Spread Periods, and so on.
   * @param startDate - The earliest date covered by the spread.
   * @param endDate - The latest date covered by the spread.
   * @param bIncludeCumulative - Whether to include cumulative values. Set this
   *                             to true if cumulative values are wanted.
   * @return An iterator over ResourceAssignments with loaded spreads.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static BOIterator<ResourceAssignment> loadWithLiveSpreadActivityOrAssignment(
    Session session,
    String[] nonSpreadFields,
    ObjectId[] objIds,
    String[] spreadFields,
    SpreadPeriodType periodType,
    Date startDate,
    Date endDate,
    boolean bIncludeCumulative)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    SpreadOptions so =
      new SpreadOptions.PrimarySpreadOptions(
        spreadFields,
        periodType,
        startDate,
        endDate,
        bIncludeCumulative);
    // This request option lets each entry of objIds be either an activity or an assignment ID for
    // spread reading. Without it, the call behaves like loadWithLiveSpread.
    PRequestOptions options = new PRequestOptions();
    options.setOption(PRequestOptionItem.READ_ACTIVITY_OR_ASSIGNMENT_FOR_SPREAD, true);

    return BusinessObject.loadObjectsWithSpread(
      session,
      AssignmentDef.ASSIGNMENT_DEF,
      getInternalDefaultLoadFields(),
      nonSpreadFields,
      objIds,
      getInternalAllFieldsSet(),
      getSpreadFieldsSet(),
      so,
      options,
      null);
  }

  /**
   * Read the period performance spread data for the given resource assignment
   * from the PMDB.
   * @param session - The integration API session to use.
   * @param nonSpreadFields - An array of non spread field names to be read
   *                          from the PMDB.
   * @param objId - The unique database identifier of the object.
   * @param spreadFields - An array of spread fields to be read from the PMDB.
   *                       See <A href="#getBaseSpreadFields()">getBaseSpreadFields()</A>.
   * @param periodType - The period type of the spread, Daily, Weekly, Monthly,
   *                     Project Periods, Spread Periods, and so on.
   * @param startDate - The earliest date covered by the spread.
   * @param endDate - The latest date covered by the spread.
   * @param bIncludeCumulative - Whether to include cumulative values. Set this
   *                             to true if cumulative values are wanted.
   * @return The ResourceAssignment with loaded spread.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static ResourceAssignment loadWithPeriodPerformanceSpread(
    Session session,
    String[] nonSpreadFields,
    ObjectId objId,
    String[] spreadFields,
    SpreadPeriodType periodType,
    Date startDate,
    Date endDate,
    boolean bIncludeCumulative)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Validated against baseSpreadFieldsSet, so only the four Period* names are accepted here.
    SpreadOptions so =
      new SpreadOptions.PrimarySpreadOptions(
        spreadFields,
        periodType,
        startDate,
        endDate,
        bIncludeCumulative);

    // Differs from loadWithLiveSpread only in the spread-field set that is passed.
    return (ResourceAssignment)BusinessObject.loadObjectWithSpread(
      session,
      AssignmentDef.ASSIGNMENT_DEF,
      getInternalDefaultLoadFields(),
      nonSpreadFields,
      objId,
      getInternalAllFieldsSet(),
      getBaseSpreadFieldsSet(),
      so,
      null,
      null);
  }

  /**
   * Read the period performance spread data for the given resource
   * assignments from the PMDB.
   * @param session - The integration API session to use.
   * @param nonSpreadFields - An array of non spread field names to be read
   *                          from the PMDB.
   * @param objIds - An array of resource assignment object IDs.
   * @param spreadFields - An array of spread fields to be read from the PMDB.
   *                       See <A href="#getBaseSpreadFields()">getBaseSpreadFields()</A>.
   * @param periodType - The period type of the spread, Daily, Weekly, Monthly,
   *                     Project Periods, Spread Periods, and so on.
   * @param startDate - The earliest date covered by the spread.
   * @param endDate - The latest date covered by the spread.
   * @param bIncludeCumulative - Whether to include cumulative values. Set this
   *                             to true if cumulative values are wanted.
   * @return An iterator over ResourceAssignments with loaded spreads.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static BOIterator<ResourceAssignment> loadWithPeriodPerformanceSpread(
    Session session,
    String[] nonSpreadFields,
    ObjectId[] objIds,
    String[] spreadFields,
    SpreadPeriodType periodType,
    Date startDate,
    Date endDate,
    boolean bIncludeCumulative)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // Same base-spread options, applied to every ID.
    SpreadOptions so =
      new SpreadOptions.PrimarySpreadOptions(
        spreadFields,
        periodType,
        startDate,
        endDate,
        bIncludeCumulative);

    return BusinessObject.loadObjectsWithSpread(
      session,
      AssignmentDef.ASSIGNMENT_DEF,
      getInternalDefaultLoadFields(),
      nonSpreadFields,
      objIds,
      getInternalAllFieldsSet(),
      getBaseSpreadFieldsSet(),
      so,
      null,
      null);
  }

  /**
   * Read the period performance spread data for the given resource
   * assignments or their activities from the PMDB.
   * @param session - The integration API session to use.
   * @param nonSpreadFields - An array of non spread field names to be read
   *                          from the PMDB.
   * @param objIds - An array of activity/resource assignment object IDs.
   * @param spreadFields - An array of spread fields to be read from the PMDB. 
   *                       See <A href="#getBaseSpreadFields()">getBaseSpreadFields()</A>.
   * @param periodType - The period type of the spread, Daily, Weekly, Monthly,
   *                     Project Periods, Spread Periods, and so on.
   * @param startDate - The earliest date covered by the spread.
   * @param endDate - The latest date covered by the spread.
   * @param bIncludeCumulative - Whether to include cumulative values. Set this
   *                             to true if cumulative values are wanted.
   * @return An iterator over ResourceAssignments with loaded spreads.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static BOIterator<ResourceAssignment> loadWithPeriodPerformanceSpreadActivityOrAssignment(
    Session session,
    String[] nonSpreadFields,
    ObjectId[] objIds,
    String[] spreadFields,
    SpreadPeriodType periodType,
    Date startDate,
    Date endDate,
    boolean bIncludeCumulative)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    SpreadOptions so =
      new SpreadOptions.PrimarySpreadOptions(
        spreadFields,
        periodType,
        startDate,
        endDate,
        bIncludeCumulative);
    // Allows activity IDs as well as assignment IDs in objIds, as in
    // loadWithLiveSpreadActivityOrAssignment.
    PRequestOptions options = new PRequestOptions();
    options.setOption(PRequestOptionItem.READ_ACTIVITY_OR_ASSIGNMENT_FOR_SPREAD, true);

    return BusinessObject.loadObjectsWithSpread(
      session,
      AssignmentDef.ASSIGNMENT_DEF,
      getInternalDefaultLoadFields(),
      nonSpreadFields,
      objIds,
      getInternalAllFieldsSet(),
      getBaseSpreadFieldsSet(),
      so,
      options,
      null);
  }

  /**
   * Update this resource assignment in the PMDB.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }

  /**
   * Update the given resource assignments in the PMDB.
   * @param session - The integration API session to use.
   * @param resourceassignments - The resource assignment objects to be updated.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static void update(
    Session session,
    ResourceAssignment[] resourceassignments)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    BusinessObject.updateObjects(
      session,
      resourceassignments);
  }

  /**
   * Delete this resource assignment from the PMDB.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }

  /**
   * Delete the given resource assignments from the PMDB.
   * @param session - The integration API session to use.
   * @param resourceassignments - An array of resource assignment objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static void delete(
    Session session,
    ResourceAssignment[] resourceassignments)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // The third argument is left null for assignments.
    BusinessObject.deleteObjects(
      session,
      resourceassignments,
      null);
  }

  /**
   * Get resource assignment's "ObjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  @Override
  public ObjectId getObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(ObjectIdIndex);
  }

  /**
   * Set resource assignment's "ObjectId" field.
   * @param objectId - The value.
   * @throws BusinessObjectException
   */
  @Override
  public void setObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
    // ObjectId cannot be cleared. A null value throws before the slot is touched.
    if (objectId == null)
      throw new InvalidValueException(
          "Field \"ObjectId\" in ResourceAssignment may not be set to null.");

    setObjectIdField(ObjectIdIndex, objectId);
  }

  /**
   * Get resource assignment's "ActivityObjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getActivityObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(ActivityObjectIdIndex);
  }

  /**
   * Set resource assignment's "ActivityObjectId" field.
   * @param objectId - The value.
   * @throws BusinessObjectException
   */
  public void setActivityObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
    // ActivityObjectId is required for creation, so null is rejected here as well.
    if (objectId == null)
      throw new InvalidValueException(
          "Field \"ActivityObjectId\" in ResourceAssignment may not be set to null.");

    setObjectIdField(ActivityObjectIdIndex, objectId);
  }

  /**
   * Get resource assignment's "ProjectObjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getProjectObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(ProjectObjectIdIndex);
  }

  /**
   * Get resource assignment's "ProjectName" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getProjectName()
    throws BusinessObjectException
  {
    return getStringField(ProjectNameIndex);
  }

  /**
   * Get resource assignment's "ResourceCurveObjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getResourceCurveObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(ResourceCurveObjectIdIndex);
  }

  /**
   * Set resource assignment's "ResourceCurveObjectId" field.
   * @param objectId - The value.
   * @throws BusinessObjectException
   */
  public void setResourceCurveObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
    // Null is accepted, which clears the curve reference.
    setObjectIdField(ResourceCurveObjectIdIndex, objectId);
  }

  /**
   * Get resource assignment's "ResourceCurveName" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getResourceCurveName()
    throws BusinessObjectException
  {
    return getStringField(ResourceCurveNameIndex);
  }

  /**
   * Get resource assignment's "ProjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getProjectId()
    throws BusinessObjectException
  {
    return getStringField(ProjectIdIndex);
  }

  /**
   * Get resource assignment's "ResourceObjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getResourceObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(ResourceObjectIdIndex);
  }

  /**
   * Set resource assignment's "ResourceObjectId" field.
   * @param objectId - The value.
   * @throws BusinessObjectException
   */
  public void setResourceObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
    // Null is accepted. An assignment may hold a role instead of a resource, as long as one of the
    // two is set at create time.
    setObjectIdField(ResourceObjectIdIndex, objectId);
  }

  /**
   * Get resource assignment's "IsActive" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getIsActive()
    throws BusinessObjectException
  {
    return getBooleanField(IsActiveIndex);
  }

  /**
   * Get resource assignment's "IsPrimaryResource" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getIsPrimaryResource()
    throws BusinessObjectException
  {
    // Slot 24 holds IsPrimaryResource.
    return getBooleanField(FLD_IsPrimaryResource);
  }

  /**
   * Set resource assignment's "IsPrimaryResource" field.
   * @param bFlag - The value.
   * @throws BusinessObjectException
   */
  public void setIsPrimaryResource(boolean bFlag)
    throws BusinessObjectException
  {
    setBooleanField(FLD_IsPrimaryResource, bFlag);
  }

  /**
   * Get resource assignment's "PercentCompleteType" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public PercentCompleteType getPercentCompleteType()
    throws BusinessObjectException
  {
    String typeName = getStringField(PercentCompleteTypeIndex);
    return PercentCompleteType.getPercentCompleteType(typeName);
  }

  /**
   * Set resource assignment's "PercentCompleteType" field.
   * @param percentCompleteType - The value.
   * @throws BusinessObjectException
   */
  public void setPercentCompleteType(PercentCompleteType percentCompleteType)
    throws BusinessObjectException
  {
    // A null enum stores a null string rather than throwing.
    setStringField(PercentCompleteTypeIndex, (percentCompleteType == null) ? null : percentCompleteType.getValue());
  }

  /**
   * Get resource assignment's "DurationPercentComplete" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Percent getDurationPercentComplete()
    throws BusinessObjectException
  {
    return getPercentField(COL_DurationPercentComplete);
  }

  /**
   * Set resource assignment's "DurationPercentComplete" field.
   * @param durationPctComplete - The value.
   * @throws BusinessObjectException
   */
  public void setDurationPercentComplete(Percent durationPctComplete)
    throws BusinessObjectException
  {
    // Null is rejected. The range allowed is 0 to Percent.HUNDRED_PERCENT inclusive.
    if (durationPctComplete == null)
      throw new InvalidValueException(
          "Field \"DurationPercentComplete\" in ResourceAssignment may not be set to null.");

    if (durationPctComplete.doubleValue() < 0)
    {
      throw new InvalidValueException(
        "Value for field \"DurationPercentComplete\" in ResourceAssignment may not be set to less than 0.");
    }

    // Compares with DoubleType.GT, so a value exactly equal to HUNDRED_PERCENT is allowed.
    if (DoubleType.GT(durationPctComplete.doubleValue(), Percent.HUNDRED_PERCENT))
    {
      throw new InvalidValueException(
        "Percent value " +
        durationPctComplete +
        " is out of range.  The maximum allowed value is " +
        Percent.HUNDRED_PERCENT +
        ", which represents 100%.");
    }

    setPercentField(COL_DurationPercentComplete, durationPctComplete);
  }

  /**
   * Get resource assignment's "PercentComplete" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Percent getPercentComplete()
    throws BusinessObjectException
  {
    return getPercentField(COL_PercentComplete);
  }

  /**
   * Set resource assignment's "PercentComplete" field.
   * @param percentComplete - The value.
   * @throws BusinessObjectException
   */
  public void setPercentComplete(Percent percentComplete)
    throws BusinessObjectException
  {
    // Null is rejected. Only the upper bound, HUNDRED_PERCENT, is checked here.
    if (percentComplete == null)
      throw new InvalidValueException(
          "Field \"PercentComplete\" in ResourceAssignment may not be set to null.");

    if (DoubleType.GT(percentComplete.doubleValue(), Percent.HUNDRED_PERCENT))
    {
      throw new InvalidValueException(
        "Percent value " +
        percentComplete +
        " is out of range.  The maximum allowed value is " +
        Percent.HUNDRED_PERCENT +
        ", which represents 100%.");
    }

    setPercentField(COL_PercentComplete, percentComplete);
  }

  /**
   * Get resource assignment's "AssignmentPercentComplete" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Percent getAssignmentPercentComplete()
    throws BusinessObjectException
  {
    return getPercentField(COL_AssignmentPercentComplete);
  }

  /**
   * Set resource assignment's "AssignmentPercentComplete" field.
   * @param assignmentPctComplete - The value.
   * @throws BusinessObjectException
   */
  public void setAssignmentPercentComplete(Percent assignmentPctComplete)
    throws BusinessObjectException
  {
    // Null is rejected. Values above HUNDRED_PERCENT throw, and a value equal to it is allowed.
    if (assignmentPctComplete == null)
      throw new InvalidValueException(
          "Field \"AssignmentPercentComplete\" in ResourceAssignment may not be set to null.");

    if (DoubleType.GT(assignmentPctComplete.doubleValue(), Percent.HUNDRED_PERCENT))
    {
      throw new InvalidValueException(
        "Percent value " +
        assignmentPctComplete +
        " is out of range.  The maximum allowed value is " +
        Percent.HUNDRED_PERCENT +
        ", which represents 100%.");
    }

    setPercentField(COL_AssignmentPercentComplete, assignmentPctComplete);
  }

  /**
   * Get resource assignment's "CBSId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getCBSId()
    throws BusinessObjectException
  {
    return getObjectIdField(FLD_CBSId);
  }

  /**
   * Set resource assignment's "CBSId" field.
   * @param objectId - The value.
   * @throws BusinessObjectException
   */
  public void setCBSId(ObjectId objectId)
    throws BusinessObjectException
  {
    setObjectIdField(FLD_CBSId, objectId);
  }

  /**
   * Get resource assignment's "CalendarObjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getCalendarObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(CalendarObjectIdIndex);
  }

  /**
   * Get resource assignment's "CalendarName" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getCalendarName()
    throws BusinessObjectException
  {
    return getStringField(FLD_CalendarName);
  }

  /**
   * Get resource assignment's "ResourceCalendarName" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getResourceCalendarName()
    throws BusinessObjectException
  {
    return getStringField(FLD_ResourceCalendarName);
  }

  /**
   * Get resource assignment's "RoleObjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getRoleObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(RoleObjectIdIndex);
  }

  /**
   * Set resource assignment's "RoleObjectId" field.
   * @param objectId - The value.
   * @throws BusinessObjectException
   */
  public void setRoleObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
    // Null is accepted. See the create-time rule on ResourceObjectId and RoleObjectId.
    setObjectIdField(RoleObjectIdIndex, objectId);
  }

  /**
   * Get resource assignment's "RoleName" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getRoleName()
    throws BusinessObjectException
  {
    return getStringField(RoleNameIndex);
  }

  /**
   * Get resource assignment's "RoleShortName" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getRoleShortName()
    throws BusinessObjectException
  {
    return getStringField(RoleShortNameIndex);
  }

  /**
   * Get resource assignment's "ActivityId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getActivityId()
    throws BusinessObjectException
  {
    return getStringField(ActivityIdIndex);
  }

  /**
   * Get resource assignment's "ResourceId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getResourceId()
    throws BusinessObjectException
  {
    return getStringField(ResourceIdIndex);
  }

  /**
   * Get resource assignment's "ActivityName" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getActivityName()
    throws BusinessObjectException
  {
    return getStringField(ActivityNameIndex);
  }

  /**
   * Get resource assignment's "AutoComputeActuals" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getAutoComputeActuals()
    throws BusinessObjectException
  {
    return getBooleanField(AutoComputeActualsIndex);
  }

  /**
   * Get resource assignment's "WBSNamePath" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getWBSNamePath()
    throws BusinessObjectException
  {
    return getStringField(COL_WbsNamePath);
  }

  /**
   * Get resource assignment's "PlannedStartDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public BeginDate getPlannedStartDate()
    throws BusinessObjectException
  {
    return getBeginDateField(PlannedStartDateIndex);
  }

  /**
   * Set resource assignment's "PlannedStartDate" field.
   * @param plannedStart - The value.
   * @throws BusinessObjectException
   */
  public void setPlannedStartDate(BeginDate plannedStart)
    throws BusinessObjectException
  {
    // Planned dates cannot be cleared once set. Null throws.
    if (plannedStart == null)
      throw new InvalidValueException(
          "Field \"PlannedStartDate\" in ResourceAssignment may not be set to null.");

    setBeginDateField(PlannedStartDateIndex, plannedStart);
  }

  /**
   * Get resource assignment's "PlannedFinishDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public EndDate getPlannedFinishDate()
    throws BusinessObjectException
  {
    return getEndDateField(PlannedFinishDateIndex);
  }

  /**
   * Set resource assignment's "PlannedFinishDate" field.
   * @param plannedFinish - The value.
   * @throws BusinessObjectException
   */
  public void setPlannedFinishDate(EndDate plannedFinish)
    throws BusinessObjectException
  {
    if (plannedFinish == null)
      throw new InvalidValueException(
          "Field \"PlannedFinishDate\" in ResourceAssignment may not be set to null.");

    setEndDateField(PlannedFinishDateIndex, plannedFinish);
  }

  /**
   * Get resource assignment's "PlannedUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getPlannedUnits()
    throws BusinessObjectException
  {
    return getUnitField(PlannedUnitsIndex);
  }

  /**
   * Set resource assignment's "PlannedUnits" field.
   * @param plannedUnits - The value.
   * @throws BusinessObjectException
   */
  public void setPlannedUnits(Unit plannedUnits)
    throws BusinessObjectException
  {
    setUnitField(PlannedUnitsIndex, plannedUnits);
  }

  /**
   * Get resource assignment's "PlannedUnitsPerTime" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public UnitsPerTime getPlannedUnitsPerTime()
    throws BusinessObjectException
  {
    return getUnitsPerTimeField(PlannedUnitsPerTimeIndex);
  }

  /**
   * Set resource assignment's "PlannedUnitsPerTime" field.
   * @param plannedUnitsPerTime - The value.
   * @throws BusinessObjectException
   */
  public void setPlannedUnitsPerTime(UnitsPerTime plannedUnitsPerTime)
    throws BusinessObjectException
  {
    // Null is rejected, whereas PlannedUnits accepts null.
    if (plannedUnitsPerTime == null)
      throw new InvalidValueException(
          "Field \"PlannedUnitsPerTime\" in ResourceAssignment may not be set to null.");

    setUnitsPerTimeField(PlannedUnitsPerTimeIndex, plannedUnitsPerTime);
  }

  /**
   * Get resource assignment's "PlannedDuration" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Duration getPlannedDuration()
    throws BusinessObjectException
  {
    return getDurationField(FLD_PlannedDuration);
  }

  /**
   * Set resource assignment's "PlannedDuration" field.
   * @param plannedDuration - The value.
   * @throws BusinessObjectException
   */
  public void setPlannedDuration(Duration plannedDuration)
    throws BusinessObjectException
  {
    // Null is allowed and clears the duration. Negative values throw, and zero is accepted.
    if (plannedDuration != null && plannedDuration.doubleValue() < 0)
    {
      throw new InvalidValueException(
        "Value for field \"PlannedDuration\" in ResourceAssignment may not be set to less than 0.");
    }

    setDurationField(FLD_PlannedDuration, plannedDuration);
  }

  /**
   * Get resource assignment's "PlannedLag" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Duration getPlannedLag()
    throws BusinessObjectException
  {
    return getDurationField(PlannedLagIndex);
  }

  /**
   * Set resource assignment's "PlannedLag" field.
   * @param plannedLag - The value.
   * @throws BusinessObjectException
   */
  public void setPlannedLag(Duration plannedLag)
    throws BusinessObjectException
  {
    // Same rule as PlannedDuration: null or any value of 0 or more.
    if (plannedLag != null && plannedLag.doubleValue() < 0)
    {
      throw new InvalidValueException(
        "Value for field \"PlannedLag\" in ResourceAssignment may not be set to less than 0.");
    }

    setDurationField(PlannedLagIndex, plannedLag);
  }

  /**
   * Get resource assignment's "PendingRemainingUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getPendingRemainingUnits()
    throws BusinessObjectException
  {
    return getUnitField(PendingRemainingUnitsIndex);
  }

  /**
   * Set resource assignment's "PendingRemainingUnits" field.
   * @param pendingRemainingUnits - The value.
   * @throws BusinessObjectException
   */
  public void setPendingRemainingUnits(Unit pendingRemainingUnits)
    throws BusinessObjectException
  {
    setUnitField(PendingRemainingUnitsIndex, pendingRemainingUnits);
  }

  /**
   * Get resource assignment's "PlannedCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getPlannedCost()
    throws BusinessObjectException
  {
    return getCostField(PlannedCostIndex);
  }

  /**
   * Set resource assignment's "PlannedCost" field.
   * @param plannedCost - The value.
   * @throws BusinessObjectException
   */
  public void setPlannedCost(Cost plannedCost)
    throws BusinessObjectException
  {
    setCostField(PlannedCostIndex, plannedCost);
  }

  /**
   * Get resource assignment's "ActualStartDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public BeginDate getActualStartDate()
    throws BusinessObjectException
  {
    return getBeginDateField(ActualStartDateIndex);
  }

  /**
   * Set resource assignment's "ActualStartDate" field.
   * @param actualStart - The value.
   * @throws BusinessObjectException
   */
  public void setActualStartDate(BeginDate actualStart)
    throws BusinessObjectException
  {
    setBeginDateField(ActualStartDateIndex, actualStart);
  }

  /**
   * Get resource assignment's "StartDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public BeginDate getStartDate()
    throws BusinessObjectException
  {
    return getBeginDateField(FLD_StartDate);
  }

  /**
   * Set resource assignment's "StartDate" field.
   * @param start - The value.
   * @throws BusinessObjectException
   */
  public void setStartDate(BeginDate start)
    throws BusinessObjectException
  {
    // StartDate cannot be set to null.
    if (start == null)
      throw new InvalidValueException(
          "Field \"StartDate\" in ResourceAssignment may not be set to null.");

    setBeginDateField(FLD_StartDate, start);
  }

  /**
   * Get resource assignment's "FinishDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public EndDate getFinishDate()
    throws BusinessObjectException
  {
    return getEndDateField(FLD_FinishDate);
  }

  /**
   * Set resource assignment's "FinishDate" field.
   * @param finish - The value.
   * @throws BusinessObjectException
   */
  public void setFinishDate(EndDate finish)
    throws BusinessObjectException
  {
    // FinishDate cannot be set to null.
    if (finish == null)
      throw new InvalidValueException(
          "Field \"FinishDate\" in ResourceAssignment may not be set to null.");

    setEndDateField(FLD_FinishDate, finish);
  }

  /**
   * Get resource assignment's "ActualDuration" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Duration getActualDuration()
    throws BusinessObjectException
  {
    return getDurationField(FLD_ActualDuration);
  }

  /**
   * Get resource assignment's "AtCompletionDuration" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Duration getAtCompletionDuration()
    throws BusinessObjectException
  {
    return getDurationField(FLD_AtCompletionDuration);
  }

  /**
   * Get resource assignment's "StaffedRemainingUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getStaffedRemainingUnits()
    throws BusinessObjectException
  {
    return getUnitField(FLD_StaffedRemainingUnits);
  }

  /**
   * Get resource assignment's "StaffedRemainingCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getStaffedRemainingCost()
    throws BusinessObjectException
  {
    return getCostField(FLD_StaffedRemainingCost);
  }

  /**
   * Get resource assignment's "UnstaffedRemainingUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getUnstaffedRemainingUnits()
    throws BusinessObjectException
  {
    return getUnitField(FLD_UnstaffedRemainingUnits);
  }

  /**
   * Get resource assignment's "UnstaffedRemainingCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getUnstaffedRemainingCost()
    throws BusinessObjectException
  {
    return getCostField(FLD_UnstaffedRemainingCost);
  }

  /**
   * Get resource assignment's "ActualFinishDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public EndDate getActualFinishDate()
    throws BusinessObjectException
  {
    return getEndDateField(ActualFinishDateIndex);
  }

  /**
   * Set resource assignment's "ActualFinishDate" field.
   * @param actualFinish - The value.
   * @throws BusinessObjectException
   */
  public void setActualFinishDate(EndDate actualFinish)
    throws BusinessObjectException
  {
    setEndDateField(ActualFinishDateIndex, actualFinish);
  }

  /**
   * Get resource assignment's "ActualRegularUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getActualRegularUnits()
    throws BusinessObjectException
  {
    return getUnitField(ActualRegularUnitsIndex);
  }

  /**
   * Set resource assignment's "ActualRegularUnits" field.
   * @param actualRegularUnits - The value.
   * @throws BusinessObjectException
   */
  public void setActualRegularUnits(Unit actualRegularUnits)
    throws BusinessObjectException
  {
    setUnitField(ActualRegularUnitsIndex, actualRegularUnits);
  }

  /**
   * Get resource assignment's "ActualOvertimeUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getActualOvertimeUnits()
    throws BusinessObjectException
  {
    return getUnitField(ActualOvertimeUnitsIndex);
  }

  /**
   * Set resource assignment's "ActualOvertimeUnits" field.
   * @param actualOvertimeUnits - The value.
   * @throws BusinessObjectException
   */
  public void setActualOvertimeUnits(Unit actualOvertimeUnits)
    throws BusinessObjectException
  {
    setUnitField(ActualOvertimeUnitsIndex, actualOvertimeUnits);
  }

  /**
   * Get resource assignment's "ActualUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getActualUnits()
    throws BusinessObjectException
  {
    return getUnitField(ActualUnitsIndex);
  }

  /**
   * Set resource assignment's "ActualUnits" field.
   * @param actualUnits - The value.
   * @throws BusinessObjectException
   */
  public void setActualUnits(Unit actualUnits)
    throws BusinessObjectException
  {
    setUnitField(ActualUnitsIndex, actualUnits);
  }

  /**
   * Get resource assignment's "ActualRegularCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getActualRegularCost()
    throws BusinessObjectException
  {
    return getCostField(ActualRegularCostIndex);
  }

  /**
   * Set resource assignment's "ActualRegularCost" field.
   * @param actualRegularCost - The value.
   * @throws BusinessObjectException
   */
  public void setActualRegularCost(Cost actualRegularCost)
    throws BusinessObjectException
  {
    setCostField(ActualRegularCostIndex, actualRegularCost);
  }

  /**
   * Get resource assignment's "ActualOvertimeCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getActualOvertimeCost()
    throws BusinessObjectException
  {
    return getCostField(ActualOvertimeCostIndex);
  }

  /**
   * Set resource assignment's "ActualOvertimeCost" field.
   * @param actualOvertimeCost - The value.
   * @throws BusinessObjectException
   */
  public void setActualOvertimeCost(Cost actualOvertimeCost)
    throws BusinessObjectException
  {
    setCostField(ActualOvertimeCostIndex, actualOvertimeCost);
  }

  /**
   * Get resource assignment's "ActualCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getActualCost()
    throws BusinessObjectException
  {
    return getCostField(ActualCostIndex);
  }

  /**
   * Set resource assignment's "ActualCost" field.
   * @param actualCost - The value.
   * @throws BusinessObjectException
   */
  public void setActualCost(Cost actualCost)
    throws BusinessObjectException
  {
    setCostField(ActualCostIndex, actualCost);
  }

  /**
   * Get resource assignment's "RemainingStartDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public BeginDate getRemainingStartDate()
    throws BusinessObjectException
  {
    return getBeginDateField(RemainingStartDateIndex);
  }

  /**
   * Set resource assignment's "RemainingStartDate" field.
   * @param remainingStart - The value.
   * @throws BusinessObjectException
   */
  public void setRemainingStartDate(BeginDate remainingStart)
    throws BusinessObjectException
  {
    setBeginDateField(RemainingStartDateIndex, remainingStart);
  }

  /**
   * Get resource assignment's "RemainingFinishDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public EndDate getRemainingFinishDate()
    throws BusinessObjectException
  {
    return getEndDateField(RemainingFinishDateIndex);
  }

  /**
   * Set resource assignment's "RemainingFinishDate" field.
   * @param remainingFinish - The value.
   * @throws BusinessObjectException
   */
  public void setRemainingFinishDate(EndDate remainingFinish)
    throws BusinessObjectException
  {
    setEndDateField(RemainingFinishDateIndex, remainingFinish);
  }

  /**
   * Get resource assignment's "RemainingLateStartDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public BeginDate getRemainingLateStartDate()
    throws BusinessObjectException
  {
    return getBeginDateField(RemainingLateStartDateIndex);
  }

  /**
   * Get resource assignment's "RemainingLateFinishDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public EndDate getRemainingLateFinishDate()
    throws BusinessObjectException
  {
    return getEndDateField(RemainingLateFinishDateIndex);
  }

  /**
   * Get resource assignment's "RemainingLag" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Duration getRemainingLag()
    throws BusinessObjectException
  {
    return getDurationField(FLD_RemainingLag);
  }

  /**
   * Set resource assignment's "RemainingLag" field.
   * @param remainingLag - The value.
   * @throws BusinessObjectException
   */
  public void setRemainingLag(Duration remainingLag)
    throws BusinessObjectException
  {
    // Null is allowed. Negative lag is rejected.
    if (remainingLag != null && remainingLag.doubleValue() < 0)
    {
      throw new InvalidValueException(
        "Value for field \"RemainingLag\" in ResourceAssignment may not be set to less than 0.");
    }

    setDurationField(FLD_RemainingLag, remainingLag);
  }

  /**
   * Get resource assignment's "RemainingUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getRemainingUnits()
    throws BusinessObjectException
  {
    return getUnitField(RemainingUnitsIndex);
  }

  /**
   * Set resource assignment's "RemainingUnits" field.
   * @param remainingUnits - The value.
   * @throws BusinessObjectException
   */
  public void setRemainingUnits(Unit remainingUnits)
    throws BusinessObjectException
  {
    setUnitField(RemainingUnitsIndex, remainingUnits);
  }

  /**
   * Get resource assignment's "RemainingUnitsPerTime" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public UnitsPerTime getRemainingUnitsPerTime()
    throws BusinessObjectException
  {
    return getUnitsPerTimeField(RemainingUnitsPerTimeIndex);
  }

  /**
   * Set resource assignment's "RemainingUnitsPerTime" field.
   * @param remainingUnitsPerTime - The value.
   * @throws BusinessObjectException
   */
  public void setRemainingUnitsPerTime(UnitsPerTime remainingUnitsPerTime)
    throws BusinessObjectException
  {
    // Null is rejected, as with PlannedUnitsPerTime.
    if (remainingUnitsPerTime == null)
      throw new InvalidValueException(
          "Field \"RemainingUnitsPerTime\" in ResourceAssignment may not be set to null.");

    setUnitsPerTimeField(RemainingUnitsPerTimeIndex, remainingUnitsPerTime);
  }

  /**
   * Get resource assignment's "ResourceName" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getResourceName()
    throws BusinessObjectException
  {
    return getStringField(ResourceNameIndex);
  }

  /**
   * Get resource assignment's "CBSCode" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getCBSCode()
    throws BusinessObjectException
  {
    return getStringField(FLD_CBSCode);
  }

  /**
   * Set resource assignment's "CBSCode" field.
   * @param cbsCode - The value.
   * @throws BusinessObjectException
   */
  public void setCBSCode(String cbsCode)
    throws BusinessObjectException
  {
    setStringField(FLD_CBSCode, cbsCode);
  }

  /**
   * Get resource assignment's "RemainingCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getRemainingCost()
    throws BusinessObjectException
  {
    return getCostField(RemainingCostIndex);
  }

  /**
   * Set resource assignment's "RemainingCost" field.
   * @param remainingCost - The value.
   * @throws BusinessObjectException
   */
  public void setRemainingCost(Cost remainingCost)
    throws BusinessObjectException
  {
    setCostField(RemainingCostIndex, remainingCost);
  }

  /**
   * Get resource assignment's "RemainingDuration" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Duration getRemainingDuration()
    throws BusinessObjectException
  {
    return getDurationField(FLD_RemainingDuration);
  }

  /**
   * Set resource assignment's "RemainingDuration" field.
   * @param remainingDuration - The value.
   * @throws BusinessObjectException
   */
  public void setRemainingDuration(Duration remainingDuration)
    throws BusinessObjectException
  {
    // Null is allowed. Negative values throw.
    if (remainingDuration != null && remainingDuration.doubleValue() < 0)
    {
      throw new InvalidValueException(
        "Value for field \"RemainingDuration\" in ResourceAssignment may not be set to less than 0.");
    }

    setDurationField(FLD_RemainingDuration, remainingDuration);
  }

  /**
   * Get resource assignment's "AtCompletionUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getAtCompletionUnits()
    throws BusinessObjectException
  {
    return getUnitField(AtCompletionUnitsIndex);
  }

  /**
   * Set resource assignment's "AtCompletionUnits" field.
   * @param atCompletionUnits - The value.
   * @throws BusinessObjectException
   */
  public void setAtCompletionUnits(Unit atCompletionUnits)
    throws BusinessObjectException
  {
    setUnitField(AtCompletionUnitsIndex, atCompletionUnits);
  }

  /**
   * Get resource assignment's "AtCompletionCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getAtCompletionCost()
    throws BusinessObjectException
  {
    return getCostField(AtCompletionCostIndex);
  }

  /**
   * Set resource assignment's "AtCompletionCost" field.
   * @param atCompletionCost - The value.
   * @throws BusinessObjectException
   */
  public void setAtCompletionCost(Cost atCompletionCost)
    throws BusinessObjectException
  {
    setCostField(AtCompletionCostIndex, atCompletionCost);
  }

  /**
   * Get resource assignment's "DrivingActivityDatesFlag" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getDrivingActivityDatesFlag()
    throws BusinessObjectException
  {
    return getBooleanField(DrivingActivityDatesFlagIndex);
  }

  /**
   * Set resource assignment's "DrivingActivityDatesFlag" field.
   * @param b - The value.
   * @throws BusinessObjectException
   */
  public void setDrivingActivityDatesFlag(boolean b)
    throws BusinessObjectException
  {
    setBooleanField(DrivingActivityDatesFlagIndex, b);
  }

  /**
   * Get resource assignment's "ResourceType" field. Defaults to labor
   * when no type is set.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ResourceType getResourceType()
    throws BusinessObjectException
  {
    String typeName = getStringField(ResourceTypeIndex);
    ResourceType type = ResourceType.getResourceType(typeName);

    // An unset or unrecognised stored value reads as "RT_Labor", so this getter never returns
    // ResourceType.NULL.
    if ((type != null) && (!type.equals(ResourceType.NULL)))
      return type;
    else
      return ResourceType.getResourceType("RT_Labor");
  }

  /**
   * Set resource assignment's "ResourceType" field.
   * @param resourceType - The value.
   * @throws BusinessObjectException
   */
  public void setResourceType(ResourceType resourceType)
    throws BusinessObjectException
  {
    // Both null and the NULL constant are rejected, so the stored value always maps back to a real
    // type.
    if ((resourceType == null) || (resourceType == ResourceType.NULL))
      throw new InvalidValueException(
          "Field \"ResourceType\" in ResourceAssignment may not be set to null.");

    setStringField(ResourceTypeIndex, resourceType.getValue());
  }

  /**
   * Get resource assignment's "IsCostUnitsLinked" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getIsCostUnitsLinked()
    throws BusinessObjectException
  {
    // An unset yes/no value reads as false.
    Boolean tf = getYesNoField(IsCostUnitsLinkedIndex).getBoolean();

    if (tf == null)
      return false;
    else
      return tf.booleanValue();
  }

  /**
   * Set resource assignment's "IsCostUnitsLinked" field.
   * @param bFlag - The value.
   * @throws BusinessObjectException
   */
  public void setIsCostUnitsLinked(boolean bFlag)
    throws BusinessObjectException
  {
    setYesNoField(IsCostUnitsLinkedIndex, YesNo.getYesNo(bFlag));
  }

  /**
   * Get resource assignment's "Proficiency" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Proficiency getProficiency()
    throws BusinessObjectException
  {
    String typeName = getStringField(FLD_Proficiency);

    // A stored name containing "--" returns Proficiency.NULL before any lookup. This is the only
    // way this getter returns NULL. Any other unknown or missing value becomes "3".
    if ((typeName != null) && (typeName.indexOf("--") != -1))
      return Proficiency.NULL;

    Proficiency type = Proficiency.getProficiency(typeName);

    if ((type != null) && (!type.equals(Proficiency.NULL)))
      return type;
    else
      return Proficiency.getProficiency("3");
  }

  /**
   * Set resource assignment's "Proficiency" field.
   * @param proficiency - The value.
   * @throws BusinessObjectException
   */
  public void setProficiency(Proficiency proficiency)
    throws BusinessObjectException
  {
    // Null and Proficiency.NULL are both rejected, even though the getter can return NULL.
    if ((proficiency == null) || (proficiency == Proficiency.NULL))
      throw new InvalidValueException(
          "Field \"Proficiency\" in ResourceAssignment may not be set to null.");

    setStringField(FLD_Proficiency, proficiency.getValue());
  }

  /**
   * Get resource assignment's "IsOvertimeAllowed" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getIsOvertimeAllowed()
    throws BusinessObjectException
  {
    return getBooleanField(IsOvertimeAllowedIndex);
  }

  /**
   * Get resource assignment's "OvertimeFactor" field.
   * @return The value, or 0 if none is set.
   * @throws BusinessObjectException
   */
  public double getOvertimeFactor()
    throws BusinessObjectException
  {
    FormattedDouble value = getFormattedDoubleField(OvertimeFactorIndex);

    // An unset factor reads as 0, not as null.
    if (value == null)
      return 0;
    else
      return value.doubleValue();
  }

  /**
   * Set resource assignment's "OvertimeFactor" field.
   * @param overtimeFactor - The value.
   * @throws BusinessObjectException
   */
  public void setOvertimeFactor(double overtimeFactor)
    throws BusinessObjectException
  {
    // The allowed range is 0 to 10 inclusive. For example, 10 is stored and 10.01 throws.
    if (overtimeFactor < 0)
    {
      throw new InvalidValueException(
        "Value for field \"OvertimeFactor\" in ResourceAssignment may not be set to less than 0.");
    }

    if (overtimeFactor > 10)
    {
      throw new InvalidValueException(
        "Value for field \"OvertimeFactor\" in ResourceAssignment may not be set to greater than 10.");
    }

    setFormattedDoubleField(OvertimeFactorIndex, new FormattedDouble(overtimeFactor));
  }

  /**
   * Get resource assignment's "PricePerUnit" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getPricePerUnit()
    throws BusinessObjectException
  {
    return getCostField(FLD_PricePerUnit);
  }

  /**
   * Set resource assignment's "PricePerUnit" field.
   * @param pricePerUnit - The value.
   * @throws BusinessObjectException
   */
  public void setPricePerUnit(Cost pricePerUnit)
    throws BusinessObjectException
  {
    // Null clears the price. Negative prices throw.
    if (pricePerUnit != null && pricePerUnit.doubleValue() < 0)
    {
      throw new InvalidValueException(
        "Value for field \"PricePerUnit\" in ResourceAssignment may not be set to less than 0.");
    }

    setCostField(FLD_PricePerUnit, pricePerUnit);
  }

  /**
   * Get resource assignment's "GUID" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getGUID()
    throws BusinessObjectException
  {
    return getGuidField(GUIDIndex);
  }

  /**
   * Set resource assignment's "GUID" field.
   * @param guid - The value.
   * @throws BusinessObjectException
   */
  public void setGUID(String guid)
    throws BusinessObjectException
  {
    setGuidField(GUIDIndex, guid);
  }

  /**
   * Get resource assignment's "UnitsPercentComplete" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Percent getUnitsPercentComplete()
    throws BusinessObjectException
  {
    return getPercentField(FLD_UnitsPercentComplete);
  }

  /**
   * Set resource assignment's "UnitsPercentComplete" field.
   * @param unitsPctComplete - The value.
   * @throws BusinessObjectException
   */
  public void setUnitsPercentComplete(Percent unitsPctComplete)
    throws BusinessObjectException
  {
    if (unitsPctComplete == null)
      throw new InvalidValueException(
          "Field \"UnitsPercentComplete\" in ResourceAssignment may not be set to null.");

    // Only the upper bound is enforced, with a value equal to HUNDRED_PERCENT accepted.
    if (DoubleType.GT(unitsPctComplete.doubleValue(), Percent.HUNDRED_PERCENT))
    {
      throw new InvalidValueException(
        "Percent value " +
        unitsPctComplete +
        " is out of range.  The maximum allowed value is " +
        Percent.HUNDRED_PERCENT +
        ", which represents 100%.");
    }

    setPercentField(FLD_UnitsPercentComplete, unitsPctComplete);
  }

  /**
   * Get resource assignment's "ActivityType" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ActivityType getActivityType()
    throws BusinessObjectException
  {
    // Unlike the other enum getters, this one applies no default, so whatever the lookup returns
    // is passed through.
    String typeName = getStringField(COL_ActivityType);
    ActivityType type = ActivityType.getActivityType(typeName);
    return type;
  }

  /**
   * Get resource assignment's "RoleId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getRoleId()
    throws BusinessObjectException
  {
    return getStringField(RoleIdIndex);
  }

  /**
   * Get resource assignment's "CostAccountObjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getCostAccountObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(CostAccountObjectIdIndex);
  }

  /**
   * Set resource assignment's "CostAccountObjectId" field.
   * @param objectId - The value.
   * @throws BusinessObjectException
   */
  public void setCostAccountObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
    setObjectIdField(CostAccountObjectIdIndex, objectId);
  }

  /**
   * Get resource assignment's "WBSObjectId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getWBSObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(WBSObjectIdIndex);
  }

  /**
   * Get resource assignment's "CostAccountName" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getCostAccountName()
    throws BusinessObjectException
  {
    return getStringField(CostAccountNameIndex);
  }

  /**
   * Get resource assignment's "CostAccountId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getCostAccountId()
    throws BusinessObjectException
  {
    return getStringField(CostAccountIdIndex);
  }

  /**
   * Get resource assignment's "ResourceRequest" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ResourceRequest getResourceRequest()
    throws BusinessObjectException
  {
    return getResourceRequestField(FLD_ResourceRequest);
  }

  /**
   * Set resource assignment's "ResourceRequest" field.
   * @param resourceRequest - The value.
   * @throws BusinessObjectException
   */
  public void setResourceRequest(ResourceRequest resourceRequest)
    throws BusinessObjectException
  {
    setResourceRequestField(FLD_ResourceRequest, resourceRequest);
  }

  /**
   * Get resource assignment's "RateType" field. Defaults to cost per
   * quantity when no type is set.
   * @return The value.
   * @throws BusinessObjectException
   */
  public RateType getRateType()
    throws BusinessObjectException
  {
    String typeName = getStringField(RateTypeIndex);
    RateType type = RateType.getRateType(typeName);

    // Falls back to "COST_PER_QTY" when unset or unrecognised, so RateType.NULL is never returned.
    if ((type != null) && (!type.equals(RateType.NULL)))
      return type;
    else
      return RateType.getRateType("COST_PER_QTY");
  }

  /**
   * Set resource assignment's "RateType" field.
   * @param rateType - The value.
   * @throws BusinessObjectException
   */
  public void setRateType(RateType rateType)
    throws BusinessObjectException
  {
    // Null and RateType.NULL are both rejected.
    if ((rateType == null) || (rateType == RateType.NULL))
      throw new InvalidValueException(
          "Field \"RateType\" in ResourceAssignment may not be set to null.");

    setStringField(RateTypeIndex, rateType.getValue());
  }

  /**
   * Get resource assignment's "RateSource" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public RateSource getRateSource()
    throws BusinessObjectException
  {
    String typeName = getStringField(RateSourceIndex);
    RateSource type = RateSource.getRateSource(typeName);

    // Falls back to "ST_Rsrc" when unset or unrecognised.
    if ((type != null) && (!type.equals(RateSource.NULL)))
      return type;
    else
      return RateSource.getRateSource("ST_Rsrc");
  }

  /**
   * Set resource assignment's "RateSource" field.
   * @param rateSource - The value.
   * @throws BusinessObjectException
   */
  public void setRateSource(RateSource rateSource)
    throws BusinessObjectException
  {
    // Null and RateSource.NULL are both rejected.
    if ((rateSource == null) || (rateSource == RateSource.NULL))
      throw new InvalidValueException(
          "Field \"RateSource\" in ResourceAssignment may not be set to null.");

    setStringField(RateSourceIndex, rateSource.getValue());
  }

  /**
   * Get resource assignment's "ActualThisPeriodUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getActualThisPeriodUnits()
    throws BusinessObjectException
  {
    return getUnitField(ActualThisPeriodUnitsIndex);
  }

  /**
   * Set resource assignment's "ActualThisPeriodUnits" field.
   * @param actualThisPeriodUnits - The value.
   * @throws BusinessObjectException
   */
  public void setActualThisPeriodUnits(Unit actualThisPeriodUnits)
    throws BusinessObjectException
  {
    setUnitField(ActualThisPeriodUnitsIndex, actualThisPeriodUnits);
  }

  /**
   * Get resource assignment's "ActualThisPeriodCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getActualThisPeriodCost()
    throws BusinessObjectException
  {
    return getCostField(ActualThisPeriodCostIndex);
  }

  /**
   * Set resource assignment's "ActualThisPeriodCost" field.
   * @param actualThisPeriodCost - The value.
   * @throws BusinessObjectException
   */
  public void setActualThisPeriodCost(Cost actualThisPeriodCost)
    throws BusinessObjectException
  {
    setCostField(ActualThisPeriodCostIndex, actualThisPeriodCost);
  }

  /**
   * Get resource assignment's "ActivityActualFinish" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public EndDate getActivityActualFinish()
    throws BusinessObjectException
  {
    return getEndDateField(ActivityActualFinishIndex);
  }

  /**
   * Get resource assignment's resource assignment spread.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ResourceAssignmentSpread getResourceAssignmentSpread()
    throws BusinessObjectException
  {
    // Slot 147 holds the live spread, which is only populated by the loadWithLiveSpread methods.
    // The cast assumes that is what the slot contains.
    return (ResourceAssignmentSpread)getSpreadField(FLD_ResourceAssignmentSpread);
  }

  /**
   * Set resource assignment's resource assignment spread.
   * @param spread - The resource assignment spread to save.
   * @throws BusinessObjectException
   */
  public void setResourceAssignmentSpread(ResourceAssignmentSpread spread)
    throws BusinessObjectException
  {
    // Stores the given spread in the same slot that getResourceAssignmentSpread reads.
    setSpreadField(FLD_ResourceAssignmentSpread, spread);
  }

  /**
   * Get resource assignment's period performance spread.
   * @return The value.
   * @throws BusinessObjectException
   */
  public PeriodPerformanceSpread getPeriodPerformanceSpread()
    throws BusinessObjectException
  {
    // Slot 148 is filled by the period performance loaders. It has no setter.
    return (PeriodPerformanceSpread)getSpreadField(COL_PeriodPerformanceSpread);
  }

  /**
   * Get resource assignment's "PendingActualOvertimeUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getPendingActualOvertimeUnits()
    throws BusinessObjectException
  {
    return getUnitField(PendingActualOvertimeUnitsIndex);
  }

  /**
   * Get resource assignment's "PendingActualRegularUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getPendingActualRegularUnits()
    throws BusinessObjectException
  {
    return getUnitField(PendingActualRegularUnitsIndex);
  }

  /**
   * Get resource assignment's "PendingPercentComplete" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Percent getPendingPercentComplete()
    throws BusinessObjectException
  {
    return getPercentField(PendingPercentCompleteIndex);
  }

  /**
   * Set resource assignment's "PendingPercentComplete" field.
   * @param pendingPercentComplete - The value.
   * @throws BusinessObjectException
   */
  public void setPendingPercentComplete(Percent pendingPercentComplete)
    throws BusinessObjectException
  {
    // Null is rejected. Values up to and including HUNDRED_PERCENT are accepted.
    if (pendingPercentComplete == null)
      throw new InvalidValueException(
          "Field \"PendingPercentComplete\" in ResourceAssignment may not be set to null.");

    if (DoubleType.GT(pendingPercentComplete.doubleValue(), Percent.HUNDRED_PERCENT))
    {
      throw new InvalidValueException(
        "Percent value " +
        pendingPercentComplete +
        " is out of range.  The maximum allowed value is " +
        Percent.HUNDRED_PERCENT +
        ", which represents 100%.");
    }

    setPercentField(PendingPercentCompleteIndex, pendingPercentComplete);
  }

  /**
   * Get resource assignment's "TotalPastPeriodUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getTotalPastPeriodUnits()
    throws BusinessObjectException
  {
    return getUnitField(COL_TotalPastPeriodUnits);
  }

  /**
   * Set resource assignment's "TotalPastPeriodUnits" field.
   * @param totalPastPeriodUnits - The value.
   * @throws BusinessObjectException
   */
  public void setTotalPastPeriodUnits(Unit totalPastPeriodUnits)
    throws BusinessObjectException
  {
    setUnitField(COL_TotalPastPeriodUnits, totalPastPeriodUnits);
  }

  /**
   * Get resource assignment's "TotalPastPeriodCost" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getTotalPastPeriodCost()
    throws BusinessObjectException
  {
    return getCostField(COL_TotalPastPeriodCost);
  }

  /**
   * Set resource assignment's "TotalPastPeriodCost" field.
   * @param totalPastPeriodCost - The value.
   * @throws BusinessObjectException
   */
  public void setTotalPastPeriodCost(Cost totalPastPeriodCost)
    throws BusinessObjectException
  {
    setCostField(COL_TotalPastPeriodCost, totalPastPeriodCost);
  }

  /**
   * Get resource assignment's "CreateDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Date getCreateDate()
    throws BusinessObjectException
  {
    return getDateField(CreateDateIndex);
  }

  /**
   * Get resource assignment's "LastUpdateDate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Date getLastUpdateDate()
    throws BusinessObjectException
  {
    return getDateField(LastUpdateDateIndex);
  }

  /**
   * Get resource assignment's "CreateUser" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getCreateUser()
    throws BusinessObjectException
  {
    return getStringField(CreateUserIndex);
  }

  /**
   * Get resource assignment's "LastUpdateUser" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getLastUpdateUser()
    throws BusinessObjectException
  {
    return getStringField(LastUpdateUserIndex);
  }

  /**
   * Get resource assignment's "ProjectFlag" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getProjectFlag()
    throws BusinessObjectException
  {
    return getStringField(ProjectFlagIndex);
  }

  /**
   * Get resource assignment's "ProjectProjectFlag" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getProjectProjectFlag()
    throws BusinessObjectException
  {
    return getStringField(ProjectProjectFlagIndex);
  }

  /**
   * Get resource assignment's "IsBaseline" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getIsBaseline()
    throws BusinessObjectException
  {
    Boolean tf = getYesNoField(IsBaselineIndex).getBoolean();

    // An unset flag reads as false.
    if (tf == null)
      return false;
    else
      return tf.booleanValue();
  }

  /**
   * Get resource assignment's "IsTemplate" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getIsTemplate()
    throws BusinessObjectException
  {
    Boolean tf = getYesNoField(IsTemplateIndex).getBoolean();

    // An unset flag reads as false.
    if (tf == null)
      return false;
    else
      return tf.booleanValue();
  }

  /**
   * Get resource assignment's "StatusCode" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ProjectStatus getStatusCode()
    throws BusinessObjectException
  {
    String typeName = getStringField(StatusCodeIndex);
    ProjectStatus type = ProjectStatus.getProjectStatus(typeName);

    // Falls back to "WS_Open" when unset or unrecognised.
    if ((type != null) && (!type.equals(ProjectStatus.NULL)))
      return type;
    else
      return ProjectStatus.getProjectStatus("WS_Open");
  }

  /**
   * Get resource assignment's "HasFutureBucketData" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getHasFutureBucketData()
    throws BusinessObjectException
  {
    return getBooleanField(HasFutureBucketDataIndex);
  }

  /**
   * Get resource assignment's "PlannedCurve" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getPlannedCurve()
    throws BusinessObjectException
  {
    return getStringField(PlannedCurveIndex);
  }

  /**
   * Set resource assignment's "PlannedCurve" field.
   * @param plannedCurve - The value.
   * @throws BusinessObjectException
   */
  public void setPlannedCurve(String plannedCurve)
    throws BusinessObjectException
  {
    setStringField(PlannedCurveIndex, plannedCurve);
  }

  /**
   * Get resource assignment's "ActualCurve" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getActualCurve()
    throws BusinessObjectException
  {
    return getStringField(ActualCurveIndex);
  }

  /**
   * Set resource assignment's "ActualCurve" field.
   * @param actualCurve - The value.
   * @throws BusinessObjectException
   */
  public void setActualCurve(String actualCurve)
    throws BusinessObjectException
  {
    setStringField(ActualCurveIndex, actualCurve);
  }

  /**
   * Get resource assignment's "RemainingCurve" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public String getRemainingCurve()
    throws BusinessObjectException
  {
    return getStringField(RemainingCurveIndex);
  }

  /**
   * Set resource assignment's "RemainingCurve" field.
   * @param remainingCurve - The value.
   * @throws BusinessObjectException
   */
  public void setRemainingCurve(String remainingCurve)
    throws BusinessObjectException
  {
    setStringField(RemainingCurveIndex, remainingCurve);
  }

  /**
   * Get resource assignment's "PriorActualRegularUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getPriorActualRegularUnits()
    throws BusinessObjectException
  {
    return getUnitField(PriorActualRegularUnitsIndex);
  }

  /**
   * Get resource assignment's "PriorActualOvertimeUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getPriorActualOvertimeUnits()
    throws BusinessObjectException
  {
    return getUnitField(PriorActualOvertimeUnitsIndex);
  }

  /**
   * Get resource assignment's "ReviewRequired" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getReviewRequired()
    throws BusinessObjectException
  {
    return getBooleanField(ReviewRequiredIndex);
  }

  /**
   * Get resource assignment's "IsActivityFlagged" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public boolean getIsActivityFlagged()
    throws BusinessObjectException
  {
    return getBooleanField(IsActivityFlaggedIndex);
  }

  /**
   * Set resource assignment's "IsActivityFlagged" field.
   * @param isActivityFlagged - The value.
   * @throws BusinessObjectException
   */
  public void setIsActivityFlagged(boolean isActivityFlagged)
    throws BusinessObjectException
  {
    setBooleanField(IsActivityFlaggedIndex, isActivityFlagged);
  }

  /**
   * Get resource assignment's "UnreadCommentCount" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public int getUnreadCommentCount()
    throws BusinessObjectException
  {
    return getIntField(FLD_UnreadCommentCount);
  }

  /**
   * Get resource assignment's "FinancialPeriodTmplId" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public ObjectId getFinancialPeriodTmplId()
    throws BusinessObjectException
  {
    return getObjectIdField(COL_FinancialPeriodTmplId);
  }

  /**
   * Get resource assignment's "BudgetAtCompletionUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getBudgetAtCompletionUnits()
    throws BusinessObjectException
  {
    return getUnitField(COL_BudgetAtCompletionUnits);
  }

  /**
   * Set resource assignment's "BudgetAtCompletionUnits" field.
   * @param budgetAtCompletionUnits - The value.
   * @throws BusinessObjectException
   */
  public void setBudgetAtCompletionUnits(Unit budgetAtCompletionUnits)
    throws BusinessObjectException
  {
    setUnitField(COL_BudgetAtCompletionUnits, budgetAtCompletionUnits);
  }

  /**
   * Get resource assignment's "BudgetAtCompletionCosts" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getBudgetAtCompletionCosts()
    throws BusinessObjectException
  {
    return getCostField(COL_BudgetAtCompletionCosts);
  }

  /**
   * Set resource assignment's "BudgetAtCompletionCosts" field.
   * @param budgetAtCompletionCosts - The value.
   * @throws BusinessObjectException
   */
  public void setBudgetAtCompletionCosts(Cost budgetAtCompletionCosts)
    throws BusinessObjectException
  {
    setCostField(COL_BudgetAtCompletionCosts, budgetAtCompletionCosts);
  }

  /**
   * Get resource assignment's "EstimateToCompletionUnits" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Unit getEstimateToCompletionUnits()
    throws BusinessObjectException
  {
    return getUnitField(COL_EstimateToCompletionUnits);
  }

  /**
   * Get resource assignment's "EstimateToCompletionCosts" field.
   * @return The value.
   * @throws BusinessObjectException
   */
  public Cost getEstimateToCompletionCosts()
    throws BusinessObjectException
  {
    return getCostField(COL_EstimateToCompletionCosts);
  }

}
