package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.common.value.spread.WBSSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.base.BaseWBS;
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.IntegratedObjectType;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.WBSExporter;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 *  A data object representing Work Breakdown Structure information.
 */
public class WBS
extends BaseWBS
{
  /**
  * Loads the project of this WBS object.
  *
  * @param fieldNames the names of the fields to be loaded.
  * @return Project of this WBS object.
  * <br>null is returned if none was found.
  *
  * @throws ServerException
  * @throws NetworkException
  * @throws BusinessObjectException
  */
  public Project loadProject(String[] fieldNames)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // ProjectObjectId of this WBS is matched against the ObjectId of Project rows; the two name
    // arrays pair up by position. The default and all-field lists passed are Project's, because
    // the rows loaded are projects, not WBS rows. Only the first result is used.
    BOIterator<Project> boi = loadRelated(ProjectDef.PROJECT_DEF,
      Project.getInternalDefaultLoadFields(), fieldNames, null, null,
      new String[] {"ProjectObjectId"}, new String[] {"ObjectId"},
      Project.getInternalAllFieldsSet(),
      null, null);

    // A null iterator and an empty iterator both give null.
    if (boi != null && boi.hasNext()) {
      return (Project)boi.next();
    }
    return null;
  }

  /**
   * Loads the parent for a WBS object.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @return WBS representing the parent of the specified WBS object.
   * <br>null is returned if no parent exists.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public WBS loadParentWBS(String[] fieldNames)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // ParentObjectId of this WBS is matched against ObjectId of WBS rows. The WBS field lists are
    // used because the parent is itself a WBS.
    BOIterator<WBS> boi = loadRelated(WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, null, null,
      new String[] {"ParentObjectId"}, new String[] {"ObjectId"},
      getInternalAllFieldsSet(),
      null, null);

    if (boi != null && boi.hasNext()) {
      return (WBS)boi.next();
    }
    return null;
  }

  /**
   * Creates a child of the current WBS.
   *
   * @param wbsToCreate to be created.
   * @return ObjectId of the created WBS.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public ObjectId createWBSChild(WBS wbsToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The child's ParentObjectId is paired with this WBS's ObjectId. ProjectObjectId is listed
    // with a null counterpart here. The budget change log, issue, spending plan, note, milestone
    // and document creators below pair it with the child's ProjectObjectId instead.
    return createRelated(wbsToCreate, getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"ParentObjectId", null});
  }

  /**
   * Creates new children of the current WBS.
   *
   * @param wbsArrayToCreate the WBS array of objects to be created.
   * @return ObjectId array of the created WBS objects.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public ObjectId[] createWBSChildren(WBS[] wbsArrayToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Batch form of createWBSChild, with the same key pairing for every element of the array.
    return createRelatedObjects(wbsArrayToCreate, getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"ParentObjectId", null});
  }

  /**
   * Loads the children of this WBS object.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return the WBS children of this WBS object.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<WBS> loadWBSChildren(String[] fieldNames,
    String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Only direct children are returned: rows whose ParentObjectId equals this ObjectId.
    // Grandchildren and deeper levels come from loadAllWBS.
    return loadRelated(WBSDef.WBS_DEF, getInternalDefaultLoadFields(),
      fieldNames, sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"ParentObjectId"},
      getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Loads the children of this WBS object with summarized spread data.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @param spreadFieldNames the names of the spread fields to be loaded.
   * @param periodType the spread period type.
   * @param startDate the start date.
   * @param endDate the end date.
   * @param bIncludeCumulative true to include the cumulative value; false to omit it.
   * @return the WBS children of this WBS object, with spread data.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<WBS> loadWBSChildrenWithSummarizedSpread(
    String[] fieldNames, String sWhereClause, String sOrderByClause,
    String[] spreadFieldNames, SpreadPeriodType periodType,
    Date startDate, Date endDate, boolean bIncludeCumulative)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // PrimarySpreadOptions goes together with spreadFieldsSet, the WBS spread field names, at the
    // call below. The resource and role spread loaders further down pair their own option types
    // with their own field sets.
    SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFieldNames, periodType,
      startDate, endDate, bIncludeCumulative);

    // Same link as loadWBSChildren, ObjectId to ParentObjectId, so again only direct children are
    // returned, each carrying a spread.
    return loadRelatedWithSpread(WBSDef.WBS_DEF, getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"ParentObjectId"},
      getInternalAllFieldsSet(), getSpreadFieldsSet(), so);
  }

  /**
   * Creates a new activity that is a child of the current WBS.
   *
   * @param activityToCreate the activity to be created.
   * @return ObjectId of the created activity.
   *
   * @throws ServerException 
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public ObjectId createActivity(Activity activityToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The new activity's WBSObjectId is paired with this ObjectId. Activity's own required create
    // fields are used, not those of WBS.
    return createRelated(activityToCreate, Activity.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", null});
  }

  /**
   * Creates new activities that are children of the current WBS.
   *
   * @param activitiesToCreate the activities to be created.
   * @return ObjectId array of the created activities.
   *
   * @throws ServerException 
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public ObjectId[] createActivities(Activity[] activitiesToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Batch form of createActivity, with the same WBSObjectId pairing for every element of the
    // array.
    return createRelatedObjects(activitiesToCreate, Activity.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", null});
  }

  /**
   * Loads activities that are children of this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return the Activities belonging to this WBS object.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<Activity> loadActivities(String[] fieldNames,
    String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Only activities whose WBSObjectId is this ObjectId are returned. Activities under child WBS
    // elements come from loadAllActivities.
    return loadRelated(ActivityDef.ACTIVITY_DEF,
      Activity.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      Activity.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Updates the changes made to a set of activities that
   * have this WBS as their parent.
   *
   * @param activitiesToUpdate the activities to be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void updateActivities(Activity[] activitiesToUpdate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Only the session and the array reach updateAll; this WBS is not passed. Nothing here ties
    // the activities to this WBS, so the caller decides which activities go in.
    BusinessObject.updateAll(session, activitiesToUpdate);
  }

  /**
   * Deletes a set of activities that
   * have this WBS as their parent.
   *
   * @param activitiesToDelete the activities to be deleted.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void deleteActivities(Activity[] activitiesToDelete)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The null third argument is the replacement parent position that the static delete(session,
    // wbs, replacementParent) fills; for activities none is given.
    BusinessObject.deleteAll(session, activitiesToDelete, null);
  }

  /**
   * Loads the OBS for this WBS object.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @return the OBS for this WBS object, or null if none was found.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public OBS loadOBS(String[] fieldNames)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // OBSObjectId of this WBS is matched against ObjectId of OBS rows. A null iterator and an
    // empty one both give null.
    BOIterator<OBS> boi = loadRelated(ObsDef.OBS_DEF,
      OBS.getInternalDefaultLoadFields(), fieldNames,
      null, null,
      new String[] {"OBSObjectId"},
      new String[] {"ObjectId"},
      OBS.getInternalAllFieldsSet(),
      null, null);

    if (boi != null && boi.hasNext()) {
      return (OBS)boi.next();
    }
    return null;
  }

  /**
   * Creates a new ProjectBudgetChangeLog that is a child of the current WBS.
   *
   * @param budgetChangeLogToCreate the ProjectBudgetChangeLog to be created. 
   * @return ObjectId of the created ProjectBudgetChangeLog.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException 
   */
  public ObjectId createProjectBudgetChangeLog(
      ProjectBudgetChangeLog budgetChangeLogToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Two key pairs are given: this ObjectId goes to WBSObjectId, and this ProjectObjectId goes to
    // the log's ProjectObjectId of the same name.
    return createRelated(budgetChangeLogToCreate,
        ProjectBudgetChangeLog.getRequiredCreateFields(),
        new String[] {"ObjectId", "ProjectObjectId"},
        new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Creates new ProjectBudgetChangeLogs that are children of the current WBS.
   *
   * @param budgetChangeLogsToCreate the ProjectBudgetChangeLogs to be created. 
   * @return ObjectId array of the created ProjectBudgetChangeLogs objects.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException 
   */
  public ObjectId[] createProjectBudgetChangeLogs(
    ProjectBudgetChangeLog[] budgetChangeLogsToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return createRelatedObjects(budgetChangeLogsToCreate,
      ProjectBudgetChangeLog.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Loads the budget change logs of this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ProjectBudgetChangeLogs of this WBS.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ProjectBudgetChangeLog> loadProjectBudgetChangeLogs(
    String[] fieldNames, String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Both key pairs are passed, so logs are matched on WBSObjectId and on ProjectObjectId
    // together.
    return loadRelated(BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
      ProjectBudgetChangeLog.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"},
      ProjectBudgetChangeLog.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Updates the changes made to a set of BudgetChangeLog that
   * have this WBS as their parent.
   *
   * @param budgetChangeLogsToUpdate the budget change logs to be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void updateProjectBudgetChangeLogs(
      ProjectBudgetChangeLog[] budgetChangeLogsToUpdate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // As with activities, only the session and the array reach updateAll, so the logs passed need
    // not belong to this WBS.
    BusinessObject.updateAll(session, budgetChangeLogsToUpdate);
  }

  /**
   * Deletes a set of BudgetChangeLog that
   * have this WBS as their parent.
   *
   * @param budgetChangeLogsToDelete the budget change logs to be deleted.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void deleteProjectBudgetChangeLogs(
    ProjectBudgetChangeLog[] budgetChangeLogsToDelete)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, budgetChangeLogsToDelete, null);
  }

  /**
   * Creates a new ProjectIssue that is a child of the current WBS.
   *
   * @param projectIssueToCreate the ProjectIssue to be created. 
   * @return ObjectId of the created ProjectIssue.
   *
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public ObjectId createProjectIssue(ProjectIssue projectIssueToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Same two key pairs as the budget change log creators: ObjectId to WBSObjectId and
    // ProjectObjectId to ProjectObjectId.
    return createRelated(projectIssueToCreate,
        ProjectIssue.getRequiredCreateFields(),
        new String[] {"ObjectId", "ProjectObjectId"},
        new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Creates new ProjectIssues that are children of the current WBS.
   *
   * @param projectIssuesToCreate the ProjectIssues to be created. 
   * @return ObjectId array of the created ProjectIssues objects.
   *
   * @throws ServerException
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public ObjectId[] createProjectIssues(ProjectIssue[] projectIssuesToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return createRelatedObjects(projectIssuesToCreate,
      ProjectIssue.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Loads the issues of this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ProjectIssues of this WBS.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ProjectIssue> loadProjectIssues(
    String[] fieldNames, String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Issues are matched on both WBSObjectId and ProjectObjectId.
    return loadRelated(ProjectIssueDef.PROJECTISSUE_DEF,
      ProjectIssue.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"},
      ProjectIssue.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Updates the changes made to a set of ProjectIssues that
   * have this WBS as their parent.
   *
   * @param projectIssuesToUpdate the project issues to be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void updateProjectIssues(ProjectIssue[] projectIssuesToUpdate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, projectIssuesToUpdate);
  }

  /**
   * Deletes a set of ProjectIssues that
   * have this WBS as their parent.
   *
   * @param projectIssuesToDelete the project issues to be deleted.
   *
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public void deleteProjectIssues(ProjectIssue[] projectIssuesToDelete)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, projectIssuesToDelete, null);
  }

  /**
   * Creates a new ProjectSpendingPlan that is a child of the current WBS.
   *
   * @param spendingPlanToCreate the ProjectSpendingPlan to be created.
   * @return ObjectId of the created ProjectSpendingPlan.
   *
   * @throws ServerException
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public ObjectId createProjectSpendingPlan(
    ProjectSpendingPlan spendingPlanToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return createRelated(spendingPlanToCreate,
        ProjectSpendingPlan.getRequiredCreateFields(),
        new String[] {"ObjectId", "ProjectObjectId"},
        new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Creates new ProjectSpendingPlans that are children of the current WBS.
   *
   * @param spendingPlansToCreate the ProjectSpendingPlans to be created. 
   * @return ObjectId array of the created ProjectSpendingPlans objects.
   *
   * @throws ServerException
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public ObjectId[] createProjectSpendingPlans(
    ProjectSpendingPlan[] spendingPlansToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return createRelatedObjects(spendingPlansToCreate,
      ProjectSpendingPlan.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Loads the spending plans of this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ProjectSpendingPlans of this WBS.
   *
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public BOIterator<ProjectSpendingPlan> loadProjectSpendingPlans(
    String[] fieldNames, String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Spending plans are read through WbsBudgetDef, matched on both WBSObjectId and
    // ProjectObjectId.
    return loadRelated(WbsBudgetDef.WBSBUDGET_DEF,
      ProjectSpendingPlan.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"},
      ProjectSpendingPlan.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Updates the changes made to a set of ProjectSpendingPlans that
   * have this WBS as their parent.
   *
   * @param spendingPlansToUpdate the spending plans to be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void updateProjectSpendingPlans(
    ProjectSpendingPlan[] spendingPlansToUpdate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Only an update is offered for spending plans in this class; there is no delete counterpart
    // here.
    BusinessObject.updateAll(session, spendingPlansToUpdate);
  }

  /**
   * Creates a new ProjectNote that is a child of the current WBS.
   *
   * @param noteToCreate the ProjectNote to be created.
   * @return ObjectId of the created ProjectNote.
   *
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException
   */
  public ObjectId createProjectNote(ProjectNote noteToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The note receives this WBS's ObjectId as WBSObjectId and its ProjectObjectId under the same
    // name.
    return createRelated(noteToCreate,
        ProjectNote.getRequiredCreateFields(),
        new String[] {"ObjectId", "ProjectObjectId"},
        new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Creates new ProjectNotes that are children of the current WBS.
   *
   * @param notesToCreate the ProjectNotes to be created. 
   * @return ObjectId array of the created ProjectNotes objects.
   *
   * @throws ServerException
   * @throws NetworkException   
   * @throws BusinessObjectException
   */
  public ObjectId[] createProjectNotes(ProjectNote[] notesToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return createRelatedObjects(notesToCreate,
      ProjectNote.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Loads the notes of this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ProjectNotes of this WBS.
   *
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public BOIterator<ProjectNote> loadProjectNotes(String[] fieldNames,
  String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Notes are read through WbsNoteDef and matched on WBSObjectId alone, although the creators
    // above set ProjectObjectId as well.
    return loadRelated(WbsNoteDef.WBSNOTE_DEF,
      ProjectNote.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ProjectNote.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Updates the changes made to a set of ProjectNotes that
   * have this WBS as their parent.
   *
   * @param notesToUpdate the project notes to be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException 
   */
  public void updateProjectNotes(ProjectNote[] notesToUpdate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, notesToUpdate);
  }

  /**
   * Deletes a set of ProjectNotes that have this WBS as their parent.
   *
   * @param notesToDelete the project notes to be deleted.
   *
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public void deleteProjectNotes(ProjectNote[] notesToDelete)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, notesToDelete, null);
  }

  /**
   * Loads the resources of this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ProjectResources of this WBS.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ProjectResource> loadProjectResources(
    String[] fieldNames, String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Resources are read through WbsResourceDef. This class offers only this load for them, with
    // no create, update or delete.
    return loadRelated(WbsResourceDef.WBSRESOURCE_DEF,
           ProjectResource.getInternalDefaultLoadFields(), fieldNames,
           sWhereClause, sOrderByClause,
           new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
           ProjectResource.getInternalAllFieldsSet(),
           null, null);
  }

  /**
   * Creates a new WBSMilestone that is a child of the current WBS.
   *
   * @param milestoneToCreate to be created.
   * @return ObjectId of the created WBSMilestone.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public ObjectId createWBSMilestone(WBSMilestone milestoneToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Milestones get both the WBSObjectId and ProjectObjectId of this WBS.
    return createRelated(milestoneToCreate,
      WBSMilestone.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Creates new WBSMilestones that are children of the current WBS.
   *
   * @param milestonesToCreate the WBSMilestones to be created.
   * @return ObjectId array of the created WBSMilestone objects.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public ObjectId[] createWBSMilestones(WBSMilestone[] milestonesToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return createRelatedObjects(milestonesToCreate,
      WBSMilestone.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Loads milestones of the current WBS object.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return WBSMilestones of the current WBS object.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<WBSMilestone> loadWBSMilestones(String[] fieldNames,
    String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Milestones are read through WbsStepDef and matched on WBSObjectId only.
    return loadRelated(WbsStepDef.WBSSTEP_DEF,
          WBSMilestone.getInternalDefaultLoadFields(), fieldNames,
          sWhereClause, sOrderByClause,
          new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
          WBSMilestone.getInternalAllFieldsSet(),
          null, null);
  }

  /**
   * Updates the changes made to a set of WBSMilestones that
   * have this WBS as their parent.
   *
   * @param milestonesToUpdate the milestones to be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void updateWBSMilestones(WBSMilestone[] milestonesToUpdate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, milestonesToUpdate);
  }

  /**
   * Deletes a set of WBSMilestones that have this WBS as their parent.
   *
   * @param milestonesToDelete the milestones to be deleted.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void deleteWBSMilestones(WBSMilestone[] milestonesToDelete)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, milestonesToDelete, null);
  }

  /**
   * Creates a new ProjectDocument that is a child of the current WBS.
   *
   * @param documentToCreate the ProjectDocument to be created.
   * @return ObjectId of the created ProjectDocument.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public ObjectId createProjectDocument(ProjectDocument documentToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return createRelated(documentToCreate,
      ProjectDocument.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Creates new ProjectDocuments that are children of the current WBS.
   *
   * @param documentsToCreate the ProjectDocuments to be created. 
   * @return ObjectId array of the created ProjectDocuments objects.
   *
   * @throws ServerException
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public ObjectId[] createProjectDocuments(
    ProjectDocument[] documentsToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return createRelatedObjects(documentsToCreate,
      ProjectDocument.getRequiredCreateFields(),
      new String[] {"ObjectId", "ProjectObjectId"},
      new String[] {"WBSObjectId", "ProjectObjectId"});
  }

  /**
   * Loads the documents of this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ProjectDocuments of this WBS.
   *
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public BOIterator<ProjectDocument> loadProjectDocuments(String[] fieldNames,
    String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Documents are read through ActivityDocumentDef and matched on WBSObjectId only.
    return loadRelated(ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
      ProjectDocument.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ProjectDocument.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Updates the changes made to a set of ProjectDocuments that
   * have this WBS as their parent.
   *
   * @param documentsToUpdate the project documents to be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException 
   */
  public void updateProjectDocuments(ProjectDocument[] documentsToUpdate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, documentsToUpdate);
  }

  /**
   * Deletes a set of ProjectDocuments that
   * have this WBS as their parent.
   *
   * @param documentsToDelete the project documents to be deleted.
   *
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public void deleteProjectDocuments(ProjectDocument[] documentsToDelete)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, documentsToDelete, null);
  }

  /**
   * Loads the {@link WBSCategory} object associated with this WBS object.
   *
   * @param fieldNames the names of the fields to be loaded.
   * 
   * @return WBSCategory object, or null if none was found.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public WBSCategory loadWBSCategory(String[] fieldNames)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // WBSCategory rows are loaded through PhaseDef.PHASE_DEF. WBSCategoryObjectId of this WBS is
    // matched against their ObjectId; a null or empty iterator gives null.
    BOIterator<WBSCategory> boi = loadRelated(PhaseDef.PHASE_DEF,
      WBSCategory.getInternalDefaultLoadFields(), fieldNames,
      null, null,
      new String[] {"WBSCategoryObjectId"},
      new String[] {"ObjectId"},
      WBSCategory.getInternalAllFieldsSet(),
      null, null);

    if (boi != null && boi.hasNext()) {
      return (WBSCategory)boi.next();
    }
    return null;
  }

  /**
   * Loads notes attached to activities that belong to this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ActivityNotes.
   * 
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public BOIterator<ActivityNote> loadActivityNotes(String[] fieldNames,
    String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Activity notes carry their own WBSObjectId, so only notes on activities directly under this
    // WBS are returned.
    return loadRelated(ActivityNoteDef.ACTIVITYNOTE_DEF,
      ActivityNote.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ActivityNote.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Loads the steps of activities that belong to this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return activity steps.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ActivityStep> loadActivitySteps(String[] fieldNames,
    String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return loadRelated(ActivityStepDef.ACTIVITYSTEP_DEF,
      ActivityStep.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ActivityStep.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Loads the expenses of activities that are children of this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause  where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return activity expenses.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ActivityExpense> loadActivityExpenses(String[] fieldNames,
    String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return loadRelated(ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
      ActivityExpense.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ActivityExpense.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Loads the resource assignments for activities that belong to this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause  where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ResourceAssignments.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public BOIterator<ResourceAssignment> loadResourceAssignments(
    String[] fieldNames, String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Assignments are matched on their own WBSObjectId, so only those on activities directly under
    // this WBS are returned; loadAllResourceAssignments covers deeper levels.
    return loadRelated(AssignmentDef.ASSIGNMENT_DEF,
      ResourceAssignment.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ResourceAssignment.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Creates a ProjectThreshold object.
   *
   * @param thresholdToCreate the ProjectThreshold to be created.
   * @return ObjectId of the created ProjectThreshold.
   * 
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public ObjectId createProjectThreshold(ProjectThreshold thresholdToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Thresholds pair only this ObjectId with WBSObjectId; unlike most creators here, no
    // ProjectObjectId is passed.
    return createRelated(thresholdToCreate,
      ProjectThreshold.getRequiredCreateFields(),
      new String[] {"ObjectId"},
      new String[] {"WBSObjectId"});
  }

  /**
   * Creates several ProjectThresholds.
   *
   * @param thresholdsToCreate the ProjectThresholds to be created.
   * @return ObjectId of the created ProjectThresholds.
   * 
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException
   */
  public ObjectId[] createProjectThresholds(
    ProjectThreshold[] thresholdsToCreate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return createRelatedObjects(thresholdsToCreate,
      ProjectThreshold.getRequiredCreateFields(),
      new String[] {"ObjectId"},
      new String[] {"WBSObjectId"});
  }

  /**
   * Loads the threshold alerts on this WBS object.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ProjectThreshold objects.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ProjectThreshold> loadProjectThresholds(
    String[] fieldNames, String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return loadRelated(ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
      ProjectThreshold.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ProjectThreshold.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Updates a set of ProjectThresholds on this WBS.
   *
   * @param thresholdsToUpdate the ProjectThresholds to be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void updateProjectThresholds(ProjectThreshold[] thresholdsToUpdate)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, thresholdsToUpdate);
  }

  /**
   * Deletes a set of ProjectThresholds from this WBS.
   *
   * @param thresholdsToDelete the ProjectThresholds to be deleted.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void deleteProjectThresholds(ProjectThreshold[] thresholdsToDelete)
  throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, thresholdsToDelete, null);
  }

  /**
   * Loads period actuals for activities that belong to this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ActivityPeriodActuals.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public BOIterator<ActivityPeriodActual> loadActivityPeriodActuals(
    String[] fieldNames, String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return loadRelated(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
      ActivityPeriodActual.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ActivityPeriodActual.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Loads period actuals for resource assignments that belong to activities
   * that belong to this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause  where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return ResourceAssignmentPeriodActuals.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public BOIterator<ResourceAssignmentPeriodActual> loadResourceAssignmentPeriodActuals(
    String[] fieldNames, String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Matched on WBSObjectId of each period actual, so only actuals of activities directly under
    // this WBS are returned.
    return loadRelated(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
      ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ResourceAssignmentPeriodActual.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Loads the {@link ActivityCodeAssignment}s of the activities that belong to
   * this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return activity code assignments.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public BOIterator<ActivityCodeAssignment> loadActivityCodeAssignments(
    String[] fieldNames, String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return loadRelated(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
      ActivityCodeAssignment.getInternalDefaultLoadFields(), fieldNames,
      sWhereClause, sOrderByClause,
      new String[] {"ObjectId"}, new String[] {"WBSObjectId"},
      ActivityCodeAssignment.getInternalAllFieldsSet(),
      null, null);
  }

  /**
   * Loads the user-defined field values assigned to this WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param sWhereClause where clause for the load.
   * @param sOrderByClause order by clause for the load.
   * @return WBS user-defined field values.
   * 
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public BOIterator<UDFValue> loadUDFValues(String[] fieldNames, 
    String sWhereClause, String sOrderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Null and the empty string are treated alike: both take the else branch, where the subject
    // area test is the whole where clause. A clause made only of spaces has a length above zero,
    // so it takes this branch and is wrapped as given.
    if (sWhereClause != null && sWhereClause.length() > 0) {
      // The caller's clause is wrapped in parentheses before the subject area test is joined to it
      // with AND, because AND binds tighter than OR in a where clause. A caller clause "A or B"
      // becomes "(A or B) and (UDFTypeSubjectArea='PROJWBS')". Without the parentheses it would
      // read "A or (B and UDFTypeSubjectArea='PROJWBS')", and rows matching A would come back from
      // every subject area. Keep the parentheses if this string building is reworked.
      StringBuilder extendedWhereClause = new StringBuilder("(");
      extendedWhereClause.append(sWhereClause);
      extendedWhereClause.append(") and (");
      extendedWhereClause.append("UDFTypeSubjectArea='");
      extendedWhereClause.append("PROJWBS");
      extendedWhereClause.append("')");
      // ForeignObjectId on each value is matched against this WBS's ObjectId. The subject area
      // test added above keeps this branch and the else branch to values of the PROJWBS subject
      // area, so values of other subject areas whose ForeignObjectId holds the same number are
      // left out.
      return loadRelated(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
        UDFValue.getInternalDefaultLoadFields(), fieldNames,
        extendedWhereClause.toString(),
        sOrderByClause, new String[] {"ObjectId"},
        new String[] {"ForeignObjectId"},
        UDFValue.getInternalAllFieldsSet(), null, null);
    } else {
      // With no caller clause the subject area test stands alone. Every PROJWBS value whose
      // ForeignObjectId equals this ObjectId is returned, in sOrderByClause order if one is given.
      StringBuilder whereClause = new StringBuilder();
      whereClause.append("UDFTypeSubjectArea='");
      whereClause.append("PROJWBS");
      whereClause.append("'");
      return loadRelated(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
        UDFValue.getInternalDefaultLoadFields(), fieldNames,
        whereClause.toString(),
        sOrderByClause, new String[] {"ObjectId"},
        new String[] {"ForeignObjectId"},
        UDFValue.getInternalAllFieldsSet(), null, null);
    }
  }

  /**
   * Loads all descendent WBS objects of the current WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param whereClause where clause for the load.
   * @param orderByClause order by clause for the load.
   * @return the loaded descendent WBS objects of current WBS.
   * 
   * @throws ServerException
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  @Override
  public BOIterator<WBS> loadAllWBS(String[] fieldNames,
  String whereClause, String orderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The behaviour is entirely that of BaseWBS. Unlike loadWBSChildren, this covers every level
    // below this WBS, not only direct children.
    return super.loadAllWBS(fieldNames, whereClause, orderByClause);
  }

  /**
   * Loads all descendent activities of the current WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param whereClause where clause for the load.
   * @param orderByClause order by clause for the load.
   * @return the loaded descendent activities of current WBS.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<Activity> loadAllActivities(String[] fieldNames,
  String whereClause, String orderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The behaviour is BaseWBS's. Unlike loadActivities, this returns activities under descendant
    // WBS elements too.
    return super.loadAllActivities(fieldNames, whereClause, orderByClause);
  }

  /**
   * Loads all descendent expenses of the current WBS.
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param whereClause where clause for the load.
   * @param orderByClause order by clause for the load.
   * @return the loaded descendent expenses of current WBS.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<ActivityExpense> loadAllActivityExpenses(
  String[] fieldNames, String whereClause, String orderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The behaviour is BaseWBS's; it covers expenses at every level below this WBS, unlike
    // loadActivityExpenses.
    return super.loadAllActivityExpenses(fieldNames, whereClause, orderByClause);
  }

  /**
   * Loads the descendent resource assignments for all activities that
   * belong to the current WBS. 
   *
   * @param fieldNames the names of the fields to be loaded.
   * @param whereClause  where clause for the load.
   * @param orderByClause order by clause for the load.
   * @return ResourceAssignments.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<ResourceAssignment> loadAllResourceAssignments(
  String[] fieldNames, String whereClause, String orderByClause)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The behaviour is BaseWBS's; it covers assignments at every level below, unlike
    // loadResourceAssignments.
    return super.loadAllResourceAssignments(fieldNames, whereClause, orderByClause);
  }

  /////////////////////////////////////////////////////////////////////////////
  // Getters and Setters
  /////////////////////////////////////////////////////////////////////////////

  public ObjectId getProjectObjectId()
  throws BusinessObjectException
  {
    // The integer is this field's slot. A getter and its setter must use the same number, as
    // readObjectId(0) and writeObjectId(0) do for ProjectObjectId; changing one without the other
    // makes a set value read back from a different field.
    return readObjectId(0);
  }

  /**
   * Sets ProjectObjectId. Null is not allowed.
   *
   * @param val ObjectId
   */
  public void setProjectObjectId(ObjectId val)
  throws BusinessObjectException
  {
    if (val == null) {
      throw new InvalidValueException("Field \"ProjectObjectId\" in WBS "+
           "may not be set to null.");
    }
    // Writes slot 0, the same slot getProjectObjectId reads.
    writeObjectId(0, val);
  }

  @Override
  public ObjectId getObjectId()
  throws BusinessObjectException
  {
    return readObjectId(1);
  }

  /**
   * Sets ObjectId. Null is not allowed.
   *
   * @param val ObjectId
   */
  @Override
  public void setObjectId(ObjectId val)
  throws BusinessObjectException
  {
    if (val == null) {
      throw new InvalidValueException("Field \"ObjectId\" in WBS "+
           "may not be set to null.");
    }
    // Writes slot 1, the same slot getObjectId reads.
    writeObjectId(1, val);
  }

  public ObjectId getParentObjectId()
  throws BusinessObjectException
  {
    return readObjectId(2);
  }

  /**
   * Sets the parent.
   * 
   * @param val ObjectID
   */
  public void setParentObjectId(ObjectId val)
  throws BusinessObjectException
  {
    // Null is accepted here, unlike ProjectObjectId and ObjectId, so the parent link can be
    // cleared. The required create field "ProjectObjectId|ParentObjectId" names the two as
    // alternatives.
    writeObjectId(2, val);
  }

  public String getName()
  throws BusinessObjectException
  {
    return readString(6); 
  }

  /**
   * Sets the WBS name. Null, blank names and names longer than 100
   * characters are rejected.
   * 
   * @param val WBS name
   */
  public void setName(String val)
  throws BusinessObjectException
  {
    // Null is checked before anything else, since the length and trim tests below call methods on
    // val.
    if (val == null) {
      throw new InvalidValueException("Field \"Name\" in WBS"+
           " may not be set to null.");
    }
    // The 100 character limit counts the untrimmed string. A 98 character name with a leading and
    // a trailing space is 100 characters and still passes.
    if (val.length() > 100) {
      throw new InvalidValueException("Field \"Name\" in WBS"+
           " may not contain more than 100 characters.");
    }
    // A name made only of whitespace is rejected. A name with surrounding spaces around other text
    // is written unchanged, spaces included.
    if (val.trim().length() == 0){
      throw new InvalidValueException("Field \"Name\" in WBS"+
           " may not be of zero length.");
    }
    writeString(6, val);
  }

  public String getCode()
  throws BusinessObjectException
  {
    return readString(7); 
  }

  /**
   * Sets the code.
   * 
   * @param val Code
   */
  public void setCode(String val)
  throws BusinessObjectException
  {
    if (val == null) {
      throw new InvalidValueException("Field \"Code\" in WBS "+
           "may not be set to null.");
    }
    // Lengths are measured on the untrimmed value, so leading and trailing spaces count toward the
    // 40 characters and are stored as given.
    if (val.length() > 40) {
      throw new InvalidValueException("Field \"Code\" in WBS "+
           "may not contain more than 40 characters.");
    }
    // This is a second, configurable limit, read from the MaxWBSCodeLength preference on every
    // call. The fixed 40 character check above runs first, so the effective limit is the smaller
    // of the two. With the preference at 20, a 25 character code fails here with the
    // GlobalPreferences message. With the preference at 60, a 45 character code already fails at
    // the 40 check.
    if (val.length() > readIntPreference("MaxWBSCodeLength")) {
      throw new InvalidValueException("Field \"Code\" in WBS "+
           "may not be set to a length that exceeds the limit defined in GlobalPreferences.");
    }
    // Blankness is tested after trimming, so a code made only of spaces is rejected here. A code
    // such as " A " passes and is written with its spaces. The null check must stay first, because
    // every later test calls a method on val.
    if (val.trim().length() == 0){
      throw new InvalidValueException("Field \"Code\" in WBS "+
           "may not be of zero length.");
    }
    writeString(7, val);
  }

  public String getProjectId()
  throws BusinessObjectException
  {
    return readString(8); 
  }

  public ObjectId getOBSObjectId()
  throws BusinessObjectException
  {
    return readObjectId(9);
  }

  /**
   * Sets the OBS
   * 
   * @param val ObjectId
   */
  public void setOBSObjectId(ObjectId val)
  throws BusinessObjectException
  {
    if (val == null) {
      throw new InvalidValueException("Field \"OBSObjectId\" in WBS "+
           "may not be set to null.");
    }
    // A null OBS is rejected, so a WBS always keeps some OBSObjectId once one is set. The WBS
    // category below, by contrast, may be cleared to null.
    writeObjectId(9, val);
  }

  public String getOBSName()
  throws BusinessObjectException
  {
    return readString(10); 
  }

  public ObjectId getWBSCategoryObjectId()
  throws BusinessObjectException
  {
    return readObjectId(11);
  }

  /**
   * Sets the category.
   * 
   * @param val WBSCategory ObjectId
   */
  public void setWBSCategoryObjectId(ObjectId val)
  throws BusinessObjectException
  {
    // Null is accepted and written as is; loadWBSCategory then finds nothing to match.
    writeObjectId(11, val);
  }

  public int getSequenceNumber()
  throws BusinessObjectException
  {
    return readInt(12); 
  }

  /**
   * Sets the Sequence Number.
   * 
   * @param val Integer value for the sequence number
   */
  public void setSequenceNumber(int val)
  throws BusinessObjectException
  {
    // Any int is accepted; no range is enforced here.
    writeInt(12, val);
  }

  public String getGUID()
  throws BusinessObjectException
  {
    return readGuid(13);
  }

  /**
   * Sets the GUID.
   *
   * @param val String value for the GUID
   */
  public void setGUID(String val)
  throws BusinessObjectException
  {
    // The value goes to writeGuid unchecked; any format rules are applied there, not in this
    // class.
    writeGuid(13, val);
  }

  public boolean getContainsSummaryData()
  throws BusinessObjectException
  {
    // Unlike getIsBaseline and getIsTemplate, this reads through readBoolean directly, so an unset
    // slot is handled by that method rather than here.
    return readBoolean(15);
  }

  /**
   * Returns the status; WS_Open when no status is stored.
   */
  public ProjectStatus getStatus()
  throws BusinessObjectException
  {
    String sType = readString(16);
    ProjectStatus type = ProjectStatus.getProjectStatus(sType);
    // Both a null lookup result and ProjectStatus.NULL are reported as WS_Open. This getter
    // therefore never returns null or NULL, and a WBS with no stored status reads the same as one
    // explicitly set to WS_Open.
    if (type == null || type.equals(ProjectStatus.NULL)) {
      type = ProjectStatus.getProjectStatus("WS_Open");
    }
    return type;
  }

  /**
   * Sets the project status.
   * 
   * @param val ProjectStatus enum
   */
  public void setStatus(ProjectStatus val)
  throws BusinessObjectException
  {
    // ProjectStatus.NULL is rejected like null, so only a real status value is ever written by
    // this setter. The test against NULL compares references.
    if (val == null || val == ProjectStatus.NULL) {
      throw new InvalidValueException("Field \"Status\" in WBS "+
            "may not be set to null.");
    }
    // The enum's string value goes into slot 16, the slot getStatus reads and converts back with
    // getProjectStatus.
    writeString(16, val.getValue());
  }

  public Cost getCurrentBudget()
  throws BusinessObjectException
  {
    return readCost(17); 
  }

  public Cost getDistributedCurrentBudget()
  throws BusinessObjectException
  {
    return readCost(18);
  }

  public Cost getIndependentETCTotalCost()
  throws BusinessObjectException
  {
    return readCost(19); 
  }

  /**
   * Sets IndependentETC total cost.
   * 
   * @param val Cost value
   */
  public void setIndependentETCTotalCost(Cost val)
  throws BusinessObjectException
  {
    // Written without checks, so null and negative costs reach writeCost unchanged.
    writeCost(19, val);
  }

  public Unit getIndependentETCLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(20);
  }

  /**
   * Sets the independent ETC labor units value.
   * 
   * @param val The independent ETC labor units.
   */
  public void setIndependentETCLaborUnits(Unit val)
  throws BusinessObjectException
  {
    // Written without checks; any validation of the unit value happens in writeUnit.
    writeUnit(20, val);
  }

  public Cost getOriginalBudget()
  throws BusinessObjectException
  {
    return readCost(21);
  }

  /**
   * Sets the original budget.
   * 
   * @param val Original budget
   */
  public void setOriginalBudget(Cost val)
  throws BusinessObjectException
  {
    // Written without checks; any validation of the cost happens in writeCost.
    writeCost(21, val);
  }

  public IntegratedObjectType getIntegratedType()
  throws BusinessObjectException
  {
    String sType = readString(22);
    return IntegratedObjectType.getIntegratedObjectType(sType);
  }

  /**
   * Sets the integrated object type.
   * 
   * @param val Integrated WBS object type
   */
  public void setIntegratedType(IntegratedObjectType val)
  throws BusinessObjectException
  {
    // A null type is written as null rather than rejected, clearing the field.
    writeString(22, (val == null? null : val.getValue()));
  }

  public Cost getTotalBenefitPlan()
  throws BusinessObjectException
  {
    return readCost(23);
  }

  public Cost getTotalBenefitPlanTally()
  throws BusinessObjectException
  {
    return readCost(24);
  }

  public Cost getTotalSpendingPlan()
  throws BusinessObjectException
  {
    return readCost(25);
  }

  public Cost getTotalSpendingPlanTally()
  throws BusinessObjectException
  {
    return readCost(26);
  }

  /**
   * Gets a wbs spread, whose content depends on the spread fields being loaded.
   *
   * @return wbs spread.
   */
  public WBSSpread getWBSSpread()
  throws BusinessObjectException
  {
    // Slot 27 holds the summarized WBS spread. What it contains depends on the spread field names
    // passed when the WBS was loaded.
    return (WBSSpread) readSpread(27);
  }

  /**
   * Gets the {@link WBSResourceSpread}s for this WBS. The contents depend upon 
   * the spread options supplied when loading the WBS.
   */
  public WBSResourceSpread[] getWBSResourceSpreads()
  throws BusinessObjectException
  {
    // Slot 28 holds the resource spreads filled by loadWithWBSResourceSpread, one per requested
    // resource.
    return (WBSResourceSpread[]) readSpreads(28);
  }

  /**
   * Gets the {@link WBSRoleSpread}s for this WBS. The contents depend upon
   * the spread options supplied when loading the WBS.
   */
  public WBSRoleSpread[] getWBSRoleSpreads()
  throws BusinessObjectException
  {
    // Slot 29 holds the role spreads filled by loadWithWBSRoleSpread, one per requested role.
    return (WBSRoleSpread[]) readSpreads(29);
  }

  public EndDate getAnticipatedFinishDate()
  throws BusinessObjectException
  {
    return readEndDate(31);
  }

  /**
   * Sets the anticipated finish date.
   * 
   * @param val Anticipated finish date
   */
  public void setAnticipatedFinishDate(EndDate val)
  throws BusinessObjectException
  {
    writeEndDate(31, val);
  }

  public BeginDate getAnticipatedStartDate()
  throws BusinessObjectException
  {
    return readBeginDate(32);
  }

  /**
   * Sets the anticipated start date.
   * 
   * @param val Anticipated start date
   */
  public void setAnticipatedStartDate(BeginDate val)
  throws BusinessObjectException
  {
    writeBeginDate(32, val);
  }

  public EarnedValueComputeType getEarnedValueComputeType()
  throws BusinessObjectException
  {
    String sType = readString(33);
    return EarnedValueComputeType.getEarnedValueComputeType(sType);
  }

  /**
   * Sets the compute type for the earned value.
   * 
   * @param val EarnedValueComputeType
   */
  public void setEarnedValueComputeType(EarnedValueComputeType val)
  throws BusinessObjectException
  {
    // A null compute type clears the field instead of being rejected.
    writeString(33, (val == null? null : val.getValue()));
  }

  public EarnedValueETCComputeType getEarnedValueETCComputeType()
  throws BusinessObjectException
  {
    String sType = readString(34);
    return EarnedValueETCComputeType.getEarnedValueETCComputeType(sType);
  }

  /**
   * Sets the compute type ETC for Earned value.
   * 
   * @param val EarnedValueETCComputeType
   */
  public void setEarnedValueETCComputeType(EarnedValueETCComputeType val)
  throws BusinessObjectException
  {
    // A null ETC compute type clears the field instead of being rejected.
    writeString(34, (val == null? null : val.getValue()));
  }

  public double getEarnedValueETCUserValue()
  throws BusinessObjectException
  {
    FormattedDouble fd = readFormattedDouble(35);
    // An unset value reads as 0.0 and cannot be told apart from a stored zero. Callers that need
    // to tell the two apart cannot do it through this getter.
    return (fd == null) ? 0.0D : fd.doubleValue();
  }

  /**
   * Sets the EarnedValueETCUserValue; negative values are rejected.
   * 
   * @param val non-negative value
   */
  public void setEarnedValueETCUserValue(double val)
  throws BusinessObjectException
  {
    // Zero is allowed; only values strictly below zero are rejected.
    if (val < 0) {
      throw new InvalidValueException("Value for field \""+
                      "EarnedValueETCUserValue"+
                      "\" in WBS may not be set to less than 0.");
    }
    // The value is wrapped in a FormattedDouble. The getter turns an unset slot into 0.0, so a
    // stored zero and an unset value read back the same.
    writeFormattedDouble(35, new FormattedDouble(val));
  }

  public Percent getEarnedValueUserPercent()
  throws BusinessObjectException
  {
    return readPercent(36);
  }

  /**
   * Sets the earned value percent. Null and values above
   * Percent.HUNDRED_PERCENT are rejected.
   * 
   * @param val Earned value percent
   */
  public void setEarnedValueUserPercent(Percent val)
  throws BusinessObjectException
  {
    // Null is rejected, so EarnedValueUserPercent cannot be cleared through this setter once set.
    if (val == null) {
      throw new InvalidValueException("Field \"EarnedValueUserPercent\" "+
                      "in WBS may not be set to null.");
    }
    // This setter tests only the upper bound, Percent.HUNDRED_PERCENT. The comparison goes through
    // DoubleType.GT rather than a plain >, so how a value at or just above the bound is treated is
    // decided by that helper.
    if (DoubleType.GT(val.doubleValue(), Percent.HUNDRED_PERCENT)) {
      throw new InvalidValueException("Percent value "+val+" is out of range. "+
                      " The maximum allowed value is "+Percent.HUNDRED_PERCENT+
                      ", which represents 100%.");
    }
    writePercent(36, val);
  }

  public Cost getCurrentVariance()
  throws BusinessObjectException
  {
    return readCost(37); 
  }

  public Cost getUndistributedCurrentVariance()
  throws BusinessObjectException
  {
    return readCost(38);
  }

  public Cost getUnallocatedBudget()
  throws BusinessObjectException
  {
    return readCost(39);
  }

  public Cost getProposedBudget()
  throws BusinessObjectException
  {
    return readCost(40);
  }

  public BeginDate getStartDate()
  throws BusinessObjectException
  {
    return readBeginDate(41);
  }

  public EndDate getFinishDate()
  throws BusinessObjectException
  {
    return readEndDate(42);
  }

  public Cost getSummaryActualValueByCost()
  throws BusinessObjectException
  {
    return readCost(43);
  }

  public Cost getSummaryPlannedValueByCost()
  throws BusinessObjectException
  {
    return readCost(44);
  }

  public Cost getSummaryEarnedValueByCost()
  throws BusinessObjectException
  {
    return readCost(45);
  }

  public double getSummaryCostPerformanceIndexByCost()
  throws BusinessObjectException
  {
    // Like every double-valued summary getter below (slots 46, 78, 85, 86, 97, 157, 158, 180,
    // 181), this returns 0.0 when the slot holds no value. A performance or variance index of 0.0
    // may mean the value was not computed or not loaded.
    FormattedDouble fd = readFormattedDouble(46);
    return (fd == null) ? 0.0D : fd.doubleValue();
  }

  public EndDate getSummaryActualFinishDate()
  throws BusinessObjectException
  {
    return readEndDate(47);
  }

  public EndDate getSummaryRemainingFinishDate()
  throws BusinessObjectException
  {
    return readEndDate(48);
  }

  public Cost getSummaryBaselineTotalCost()
  throws BusinessObjectException
  {
    return readCost(49);
  }

  public Cost getSummaryBudgetAtCompletionByCost()
  throws BusinessObjectException
  {
    return readCost(50);
  }

  public Cost getSummaryEstimateToCompleteByCost()
  throws BusinessObjectException
  {
    return readCost(51);
  }

  public Unit getSummaryBaselineLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(52);
  }

  public Unit getSummaryPlannedValueByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(53);
  }

  public Unit getSummaryEarnedValueByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(54);
  }

  public Unit getSummaryActualLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(55);
  }

  public Unit getSummaryAtCompletionLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(56);
  }

  public Unit getSummaryAtCompletionNonLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(57);
  }

  public Unit getSummaryBaselineNonLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(58);
  }

  public Unit getSummaryNonLaborUnitsVariance()
  throws BusinessObjectException
  {
    return readUnit(59);
  }

  public Unit getSummaryLaborUnitsVariance()
  throws BusinessObjectException
  {
    return readUnit(60); 
  }

  public Cost getSummaryActualThisPeriodLaborCost()
  throws BusinessObjectException
  {
    return readCost(61);
  }

  public Unit getSummaryActualThisPeriodLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(62);
  }

  public Cost getSummaryActualThisPeriodNonLaborCost()
  throws BusinessObjectException
  {
    return readCost(63);
  }

  public Cost getSummaryActualThisPeriodMaterialCost()
  throws BusinessObjectException
  {
    return readCost(64);
  }

  public Unit getSummaryActualThisPeriodNonLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(65);
  }

  public Cost getSummaryActualThisPeriodCost()
  throws BusinessObjectException
  {
    return readCost(66);
  }

  public Percent getSummaryLaborUnitsPercentComplete()
  throws BusinessObjectException
  {
    return readPercent(67);
  }

  public Percent getSummaryCostPercentOfPlanned()
  throws BusinessObjectException
  {
    return readPercent(68);
  }

  public BeginDate getSummaryBaselineStartDate()
  throws BusinessObjectException
  {
    return readBeginDate(69);
  }

  public EndDate getSummaryBaselineFinishDate()
  throws BusinessObjectException
  {
    return readEndDate(70);
  }

  public Duration getSummaryRemainingDuration()
  throws BusinessObjectException
  {
    return readDuration(71);
  }

  public Duration getSummaryFinishDateVariance()
  throws BusinessObjectException
  {
    return readDuration(72);
  }

  public Duration getSummaryBaselineDuration()
  throws BusinessObjectException
  {
    return readDuration(74);
  }

  public Percent getSummaryDurationPercentComplete()
  throws BusinessObjectException
  {
    return readPercent(75);
  }

  public EndDate getSummaryProgressFinishDate()
  throws BusinessObjectException
  {
    return readEndDate(76);
  }

  public Unit getSummaryEstimateToCompleteByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(77);
  }

  public double getSummaryCostPerformanceIndexByLaborUnits()
  throws BusinessObjectException
  {
    FormattedDouble fd = readFormattedDouble(78);
    return (fd == null) ? 0.0D : fd.doubleValue();
  }

  public Cost getSummaryScheduleVarianceByCost()
  throws BusinessObjectException
  {
    return readCost(79);
  }

  public Percent getSummaryScheduleVarianceIndexByCost()
  throws BusinessObjectException
  {
    return readPercent(80);
  }

  public Unit getSummaryScheduleVarianceByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(81);
  }

  public Cost getSummaryCostVarianceByCost()
  throws BusinessObjectException
  {
    return readCost(82);
  }

  public Percent getSummaryCostVarianceIndexByCost()
  throws BusinessObjectException
  {
    return readPercent(83);
  }

  public Unit getSummaryCostVarianceByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(84);
  }

  public double getSummarySchedulePerformanceIndexByCost()
  throws BusinessObjectException
  {
    FormattedDouble fd = readFormattedDouble(85);
    return (fd == null) ? 0.0D : fd.doubleValue();
  }

  public double getSummarySchedulePerformanceIndexByLaborUnits()
  throws BusinessObjectException
  {
    FormattedDouble fd = readFormattedDouble(86);
    return (fd == null) ? 0.0D : fd.doubleValue();
  }

  public Cost getSummaryEstimateAtCompletionByCost()
  throws BusinessObjectException
  {
    return readCost(87);
  }

  public Unit getSummaryEstimateAtCompletionByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(94);
  }

  public double getSummaryToCompletePerformanceIndexByCost()
  throws BusinessObjectException
  {
    FormattedDouble fd = readFormattedDouble(97);
    return (fd == null) ? 0.0D : fd.doubleValue();
  }

  public Unit getSummaryVarianceAtCompletionByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(99);
  }

  public BeginDate getSummaryActualStartDate()
  throws BusinessObjectException
  {
    return readBeginDate(100);
  }

  public BeginDate getSummaryRemainingStartDate()
  throws BusinessObjectException
  {
    return readBeginDate(101);
  }

  public BeginDate getForecastStartDate()
  throws BusinessObjectException
  {
    return readBeginDate(102); 
  }

  public EndDate getForecastFinishDate()
  throws BusinessObjectException
  {
    return readEndDate(103); 
  }

  public Unit getSummaryActualNonLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(104); 
  }

  public Cost getSummaryActualLaborCost()
  throws BusinessObjectException
  {
    return readCost(105); 
  }

  public Cost getSummaryActualNonLaborCost()
  throws BusinessObjectException
  {
    return readCost(106); 
  }

  public Cost getSummaryActualMaterialCost()
  throws BusinessObjectException
  {
    return readCost(107); 
  }

  public Cost getSummaryRemainingTotalCost()
  throws BusinessObjectException
  {
    return readCost(108); 
  }

  public Unit getSummaryRemainingNonLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(109); 
  }

  public Cost getSummaryActualExpenseCost()
  throws BusinessObjectException
  {
    return readCost(110); 
  }

  public Unit getSummaryRemainingLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(111); 
  }

  public Cost getSummaryAtCompletionTotalCost()
  throws BusinessObjectException
  {
    return readCost(112); 
  }

  public Cost getSummaryRemainingLaborCost()
  throws BusinessObjectException
  {
    return readCost(113); 
  }

  public Cost getSummaryRemainingNonLaborCost()
  throws BusinessObjectException
  {
    return readCost(114);
  }

  public Cost getSummaryRemainingMaterialCost()
  throws BusinessObjectException
  {
    return readCost(115);
  }

  public Cost getSummaryRemainingExpenseCost()
  throws BusinessObjectException
  {
    return readCost(116); 
  }

  public Cost getSummaryBaselineExpenseCost()
  throws BusinessObjectException
  {
    return readCost(117); 
  }

  public Cost getSummaryBaselineLaborCost()
  throws BusinessObjectException
  {
    return readCost(118);
  }

  public Cost getSummaryBaselineNonLaborCost()
  throws BusinessObjectException
  {
    return readCost(119);
  }

  public Cost getSummaryBaselineMaterialCost()
  throws BusinessObjectException
  {
    return readCost(120); 
  }

  public Duration getSummaryAtCompletionDuration()
  throws BusinessObjectException
  {
    return readDuration(121); 
  }

  public Duration getSummaryDurationVariance()
  throws BusinessObjectException
  {
    return readDuration(122); 
  }

  public Duration getSummaryStartDateVariance()
  throws BusinessObjectException
  {
    return readDuration(123); 
  }

  public int getSummaryActivityCount()
  throws BusinessObjectException
  {
    return readInt(124); 
  }

  public int getSummaryCompletedActivityCount()
  throws BusinessObjectException
  {
    return readInt(125); 
  }

  public int getSummaryInProgressActivityCount()
  throws BusinessObjectException
  {
    return readInt(126); 
  }

  public int getSummaryNotStartedActivityCount()
  throws BusinessObjectException
  {
    return readInt(127); 
  }

  public int getSummaryBaselineCompletedActivityCount()
  throws BusinessObjectException
  {
    return readInt(128);
  }

  public int getSummaryBaselineInProgressActivityCount()
  throws BusinessObjectException
  {
    return readInt(129);
  }

  public int getSummaryBaselineNotStartedActivityCount()
  throws BusinessObjectException
  {
    return readInt(130); 
  }

  public Cost getSummaryAtCompletionLaborCost()
  throws BusinessObjectException
  {
    return readCost(131); 
  }

  public Cost getSummaryAtCompletionNonLaborCost()
  throws BusinessObjectException
  {
    return readCost(132); 
  }

  public Cost getSummaryAtCompletionMaterialCost()
  throws BusinessObjectException
  {
    return readCost(133); 
  }

  public Cost getSummaryTotalCostVariance()
  throws BusinessObjectException
  {
    return readCost(134); 
  }

  public Duration getSummaryTotalFloat()
  throws BusinessObjectException
  {
    return readDuration(135); 
  }

  public Percent getSummaryPerformancePercentCompleteByCost()
  throws BusinessObjectException
  {
    return readPercent(136);
  }

  public Percent getSummarySchedulePercentComplete()
  throws BusinessObjectException
  {
    return readPercent(138);
  }

  public Duration getSummaryActualDuration()
  throws BusinessObjectException
  {
    return readDuration(141); 
  }

  public Percent getSummaryNonLaborUnitsPercentComplete()
  throws BusinessObjectException
  {
    return readPercent(152); 
  }

  public Unit getSummaryActualValueByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(153); 
  }

  public Unit getSummaryAccountingVarianceByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(154); 
  }

  public Cost getSummaryAccountingVarianceByCost()
  throws BusinessObjectException
  {
    return readCost(155); 
  }

  public Unit getSummaryBudgetAtCompletionByLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(156); 
  }

  public double getSummaryCostVarianceIndexByLaborUnits()
  throws BusinessObjectException
  {
    FormattedDouble fd = readFormattedDouble(157);
    return (fd == null) ? 0.0D : fd.doubleValue();
  }

  public double getSummaryScheduleVarianceIndexByLaborUnits()
  throws BusinessObjectException
  {
    FormattedDouble fd = readFormattedDouble(158);
    return (fd == null) ? 0.0D: fd.doubleValue();
  }

  public Percent getSummaryEstimateAtCompletionLowPercentByLaborUnits()
  throws BusinessObjectException
  {
    return readPercent(159);
  }

  public Percent getSummaryEstimateAtCompletionHighPercentByLaborUnits()
  throws BusinessObjectException
  {
    return readPercent(160);
  }

  public Percent getSummaryPerformancePercentCompleteByLaborUnits()
  throws BusinessObjectException
  {
    return readPercent(161);
  }

  public Percent getSummarySchedulePercentCompleteByLaborUnits()
  throws BusinessObjectException
  {
    return readPercent(162);
  }

  public Cost getSummaryActualTotalCost()
  throws BusinessObjectException
  {
    return readCost(163);
  }

  public Cost getSummaryAtCompletionExpenseCost()
  throws BusinessObjectException
  {
    return readCost(164); 
  }

  public Cost getSummaryLaborCostVariance()
  throws BusinessObjectException
  {
    return readCost(165); 
  }

  public Unit getSummaryNonLaborCostVariance()
  throws BusinessObjectException
  {
    return readUnit(166); 
  }

  public Cost getSummaryExpenseCostVariance()
  throws BusinessObjectException
  {
    return readCost(167); 
  }

  public Cost getSummaryAtCompletionTotalCostVariance()
  throws BusinessObjectException
  {
    return readCost(168); 
  }

  public java.util.Date getCreateDate()
  throws BusinessObjectException
  {
    return readDate(169);
  }

  public java.util.Date getLastUpdateDate()
  throws BusinessObjectException
  {
    return readDate(170);
  }

  public String getCreateUser()
  throws BusinessObjectException
  {
    return readString(171); 
  }

  public String getLastUpdateUser()
  throws BusinessObjectException
  {
    return readString(172); 
  }

  public Percent getSummaryMaterialCostPercentComplete()
  throws BusinessObjectException
  {
    return readPercent(173); 
  }

  public Percent getSummaryNonLaborCostPercentComplete()
  throws BusinessObjectException
  {
    return readPercent(174); 
  }

  public Percent getSummaryDurationPercentOfPlanned()
  throws BusinessObjectException
  {
    return readPercent(175); 
  }

  public Percent getSummaryExpenseCostPercentComplete()
  throws BusinessObjectException
  {
    return readPercent(176); 
  }

  public Percent getSummaryLaborCostPercentComplete()
  throws BusinessObjectException
  {
    return readPercent(177);
  }

  public Cost getSummaryMaterialCostVariance()
  throws BusinessObjectException
  {
    return readCost(178); 
  }

  public Percent getSummaryCostPercentComplete()
  throws BusinessObjectException
  {
    return readPercent(179);
  }

  public double getSummaryCostVarianceIndex()
  throws BusinessObjectException
  {
    FormattedDouble fd = readFormattedDouble(180);
    return (fd == null) ? 0.0D : fd.doubleValue();
  }

  public double getSummaryScheduleVarianceIndex()
  throws BusinessObjectException
  {
    FormattedDouble fd = readFormattedDouble(181);
    return (fd == null) ? 0.0D : fd.doubleValue();
  }

  public Percent getSummaryUnitsPercentComplete()
  throws BusinessObjectException
  {
    return readPercent(182); 
  }

  public Cost getSummaryPlannedCost()
  throws BusinessObjectException
  {
    return readCost(183);
  }

  public Cost getSummaryPlannedNonLaborCost()
  throws BusinessObjectException
  {
    return readCost(184);
  }

  public Cost getSummaryPlannedExpenseCost()
  throws BusinessObjectException
  {
    return readCost(185);
  }

  public Cost getSummaryPlannedMaterialCost()
  throws BusinessObjectException
  {
    return readCost(186);
  }

  public Cost getSummaryPlannedLaborCost()
  throws BusinessObjectException
  {
    return readCost(187);
  }

  public Unit getSummaryPlannedNonLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(188);
  }

  public Unit getSummaryPlannedLaborUnits()
  throws BusinessObjectException
  {
    return readUnit(189);
  }

  public BeginDate getSummaryPlannedStartDate()
  throws BusinessObjectException
  {
    return readBeginDate(190);
  }

  public EndDate getSummaryPlannedFinishDate()
  throws BusinessObjectException
  {
    return readEndDate(191);
  }

  public Duration getSummaryPlannedDuration()
  throws BusinessObjectException
  {
    return readDuration(192);
  }

  public boolean getIsBaseline()
  throws BusinessObjectException
  {
     // getBoolean() can yield null when slot 194 holds no value. That case reads as false, so
     // false covers both "not a baseline" and "no value".
     Boolean b = readValue(194).getBoolean();
     return b == null ? false : b.booleanValue();
 }

  public boolean getIsTemplate()
  throws BusinessObjectException
  {
    // Same null-to-false rule as getIsBaseline, on slot 195.
    Boolean b = readValue(195).getBoolean();
    return b == null ? false : b.booleanValue();
  }

  public Percent getWBSMilestonePercentComplete()
  throws BusinessObjectException
  {
    return readPercent(196);
  }

  //////////////////////////////////////////////////////////////////////////////
  // Getters for field names.
  //////////////////////////////////////////////////////////////////////////////
  private static final String requiredCreateFields[] = {
    "Code",
    "Name",
    "ProjectObjectId|ParentObjectId"
  };
    
  /**
   * Fields required to create a WBS are:<br>
   * <br>&nbsp;&nbsp;Code
   * <br>&nbsp;&nbsp;Name
   * <br>&nbsp;&nbsp;{@link #getParentObjectId()} or {@link #getProjectObjectId()}
   */
  public static String[] getRequiredCreateFields()
  {
    // Returns a copy, so a caller that edits the array cannot change the static list shared by
    // every create call. The entry "ProjectObjectId|ParentObjectId" is one requirement with two
    // alternatives, as the javadoc above lists.
    int iNumFields = requiredCreateFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, theFields, 0, iNumFields);
    return theFields;
  }

  /**
   * The list is kept in alphabetical order. No Summary* or Forecast* field appears in it, and
   * neither do CurrentBudget or ProposedBudget.
   */
  private static final String filterableFields[] = {
    "AnticipatedFinishDate",
    "AnticipatedStartDate",
    "Code",
    "ContainsSummaryData",
    "CreateDate",
    "CreateUser",
    "EarnedValueComputeType",
    "EarnedValueETCComputeType",
    "EarnedValueETCUserValue",
    "EarnedValueUserPercent",
    "GUID",
    "IndependentETCLaborUnits",
    "IndependentETCTotalCost",
    "IntegratedType",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "OBSName",
    "OBSObjectId",
    "ObjectId",
    "OriginalBudget",
    "ParentObjectId",
    "ProjectId",
    "ProjectObjectId",
    "SequenceNumber",
    "Status",
    "WBSCategoryObjectId"
  };

  /**
   * A list of all fields of a WBS that can be filtered.
   */
  public static String[] getFilterableFields()
  {
    // Returns a copy, so callers cannot alter the shared list.
    int iNumFields = filterableFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(filterableFields, 0, theFields, 0, iNumFields);
    return theFields;
  }

  /**
   * Each entry is the key of one relation above: ObjectId for children, activities and notes,
   * ParentObjectId for loadParentWBS, ProjectObjectId for loadProject, OBSObjectId for loadOBS and
   * WBSCategoryObjectId for loadWBSCategory. Every load in this class passes this list together
   * with the caller's fieldNames.
   */
  private static final String internalDefaultLoadFields[] = {
    "OBSObjectId",
    "ObjectId",
    "ParentObjectId",
    "ProjectObjectId",
    "WBSCategoryObjectId"
  };

  public static String[] getInternalDefaultLoadFields()
  {
    // Returns a copy, so a caller cannot shrink the key list used by every later load.
    int iNumFields = internalDefaultLoadFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, theFields, 0, iNumFields);
    return theFields;
  }

  private static final String allFields[] = {
    "AnticipatedFinishDate",
    "AnticipatedStartDate",
    "Code",
    "ContainsSummaryData",
    "CreateDate",
    "CreateUser",
    "CurrentBudget",
    "CurrentVariance",
    "DistributedCurrentBudget",
    "EarnedValueComputeType",
    "EarnedValueETCComputeType",
    "EarnedValueETCUserValue",
    "EarnedValueUserPercent",
    "FinishDate",
    "ForecastFinishDate",
    "ForecastStartDate",
    "GUID",
    "IndependentETCLaborUnits",
    "IndependentETCTotalCost",
    "IntegratedType",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "OBSName",
    "OBSObjectId",
    "ObjectId",
    "OriginalBudget",
    "ParentObjectId",
    "ProjectId",
    "ProjectObjectId",
    "ProposedBudget",
    "SequenceNumber",
    "StartDate",
    "Status",
    "SummaryAccountingVarianceByCost",
    "SummaryAccountingVarianceByLaborUnits",
    "SummaryActivityCount",
    "SummaryActualDuration",
    "SummaryActualExpenseCost",
    "SummaryActualFinishDate",
    "SummaryActualLaborCost",
    "SummaryActualLaborUnits",
    "SummaryActualMaterialCost",
    "SummaryActualNonLaborCost",
    "SummaryActualNonLaborUnits",
    "SummaryActualStartDate",
    "SummaryActualThisPeriodCost",
    "SummaryActualThisPeriodLaborCost",
    "SummaryActualThisPeriodLaborUnits",
    "SummaryActualThisPeriodMaterialCost",
    "SummaryActualThisPeriodNonLaborCost",
    "SummaryActualThisPeriodNonLaborUnits",
    "SummaryActualTotalCost",
    "SummaryActualValueByCost",
    "SummaryActualValueByLaborUnits",
    "SummaryAtCompletionDuration",
    "SummaryAtCompletionExpenseCost",
    "SummaryAtCompletionLaborCost",
    "SummaryAtCompletionLaborUnits",
    "SummaryAtCompletionMaterialCost",
    "SummaryAtCompletionNonLaborCost",
    "SummaryAtCompletionNonLaborUnits",
    "SummaryAtCompletionTotalCost",
    "SummaryAtCompletionTotalCostVariance",
    "SummaryBaselineCompletedActivityCount",
    "SummaryBaselineDuration",
    "SummaryBaselineExpenseCost",
    "SummaryBaselineFinishDate",
    "SummaryBaselineInProgressActivityCount",
    "SummaryBaselineLaborCost",
    "SummaryBaselineLaborUnits",
    "SummaryBaselineMaterialCost",
    "SummaryBaselineNonLaborCost",
    "SummaryBaselineNonLaborUnits",
    "SummaryBaselineNotStartedActivityCount",
    "SummaryBaselineStartDate",
    "SummaryBaselineTotalCost",
    "SummaryBudgetAtCompletionByCost",
    "SummaryBudgetAtCompletionByLaborUnits",
    "SummaryCompletedActivityCount",
    "SummaryCostPercentComplete",
    "SummaryCostPercentOfPlanned",
    "SummaryCostPerformanceIndexByCost",
    "SummaryCostPerformanceIndexByLaborUnits",
    "SummaryCostVarianceByCost",
    "SummaryCostVarianceByLaborUnits",
    "SummaryCostVarianceIndex",
    "SummaryCostVarianceIndexByCost",
    "SummaryCostVarianceIndexByLaborUnits",
    "SummaryDurationPercentComplete",
    "SummaryDurationPercentOfPlanned",
    "SummaryDurationVariance",
    "SummaryEarnedValueByCost",
    "SummaryEarnedValueByLaborUnits",
    "SummaryEstimateAtCompletionByCost",
    "SummaryEstimateAtCompletionByLaborUnits",
    "SummaryEstimateAtCompletionHighPercentByLaborUnits",
    "SummaryEstimateAtCompletionLowPercentByLaborUnits",
    "SummaryEstimateToCompleteByCost",
    "SummaryEstimateToCompleteByLaborUnits",
    "SummaryExpenseCostPercentComplete",
    "SummaryExpenseCostVariance",
    "SummaryFinishDateVariance",
    "SummaryInProgressActivityCount",
    "SummaryLaborCostPercentComplete",
    "SummaryLaborCostVariance",
    "SummaryLaborUnitsPercentComplete",
    "SummaryLaborUnitsVariance",
    "SummaryMaterialCostPercentComplete",
    "SummaryMaterialCostVariance",
    "SummaryNonLaborCostPercentComplete",
    "SummaryNonLaborCostVariance",
    "SummaryNonLaborUnitsPercentComplete",
    "SummaryNonLaborUnitsVariance",
    "SummaryNotStartedActivityCount",
    "SummaryPerformancePercentCompleteByCost",
    "SummaryPerformancePercentCompleteByLaborUnits",
    "SummaryPlannedCost",
    "SummaryPlannedDuration",
    "SummaryPlannedExpenseCost",
    "SummaryPlannedFinishDate",
    "SummaryPlannedLaborCost",
    "SummaryPlannedLaborUnits",
    "SummaryPlannedMaterialCost",
    "SummaryPlannedNonLaborCost",
    "SummaryPlannedNonLaborUnits",
    "SummaryPlannedStartDate",
    "SummaryPlannedValueByCost",
    "SummaryPlannedValueByLaborUnits",
    "SummaryProgressFinishDate",
    "SummaryRemainingDuration",
    "SummaryRemainingExpenseCost",
    "SummaryRemainingFinishDate",
    "SummaryRemainingLaborCost",
    "SummaryRemainingLaborUnits",
    "SummaryRemainingMaterialCost",
    "SummaryRemainingNonLaborCost",
    "SummaryRemainingNonLaborUnits",
    "SummaryRemainingStartDate",
    "SummaryRemainingTotalCost",
    "SummarySchedulePercentComplete",
    "SummarySchedulePercentCompleteByLaborUnits",
    "SummarySchedulePerformanceIndexByCost",
    "SummarySchedulePerformanceIndexByLaborUnits",
    "SummaryScheduleVarianceByCost",
    "SummaryScheduleVarianceByLaborUnits",
    "SummaryScheduleVarianceIndex",
    "SummaryScheduleVarianceIndexByCost",
    "SummaryScheduleVarianceIndexByLaborUnits",
    "SummaryStartDateVariance",
    "SummaryToCompletePerformanceIndexByCost",
    "SummaryTotalCostVariance",
    "SummaryTotalFloat",
    "SummaryUnitsPercentComplete",
    "SummaryVarianceAtCompletionByLaborUnits",
    "TotalBenefitPlan",
    "TotalBenefitPlanTally",
    "TotalSpendingPlan",
    "TotalSpendingPlanTally",
    "UnallocatedBudget",
    "UndistributedCurrentVariance",
    "WBSCategoryObjectId",
    "WBSMilestonePercentComplete",
  };

  /**
   * Names of all WBS fields.
   */
  public static String[] getAllFields()
  {
    // Returns a copy, in the alphabetical order of the array.
    int iNumFields = allFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(allFields, 0, theFields, 0, iNumFields);
    return theFields;
  }

  /**
   * Filled by the static block below from allFields. Static initializers run in textual order, so
   * allFields must stay declared above this block. If the block moved above the array, the loop
   * would read a null array and class initialization would fail with an exception.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  static {
    for (int index = 0; index < allFields.length; index++) {
      allFieldsSet.add(allFields[index]);
    }
  }
  
  /**
   * Returns the shared set itself, not a copy. getInternalAllFieldsSet copies from it for every
   * load, so a caller that changed this set would change the field list seen by every later load
   * of every WBS.
   */
  protected static Set<String> getAllFieldsSet() {
    return allFieldsSet;
  }  

  /**
   * Returns field names of all WBS fields, internally used by load calls.
   */
  public static String[] getInternalAllFields() {
    // Built through a HashSet, so the returned order is unspecified and generally differs from the
    // alphabetical order of allFields. Use getAllFields where the order matters.
    Set<String> allFields = new HashSet<String>(getAllFieldsSet());
    return allFields.toArray(new String[allFields.size()]);
  }

  /**
   * Returns field names Set of all WBS fields, internally used by load calls.
   */
  public static Set<String> getInternalAllFieldsSet() {
    // A fresh copy on every call. A load call may add to or remove from the set it receives
    // without touching allFieldsSet or another caller's copy.
    Set<String> allFields = new HashSet<String>(getAllFieldsSet());
    return allFields;
  }

  /**
   * ForecastStartDate and ForecastFinishDate sit here with the Summary* fields, not in mainFields.
   * summaryFields and mainFields together make up allFields with no overlap, so a new field
   * belongs in allFields and in exactly one of these two.
   */
  private static final String summaryFields[] = {
    "ForecastFinishDate",
    "ForecastStartDate",
    "SummaryAccountingVarianceByCost",
    "SummaryAccountingVarianceByLaborUnits",
    "SummaryActivityCount",
    "SummaryActualDuration",
    "SummaryActualExpenseCost",
    "SummaryActualFinishDate",
    "SummaryActualLaborCost",
    "SummaryActualLaborUnits",
    "SummaryActualMaterialCost",
    "SummaryActualNonLaborCost",
    "SummaryActualNonLaborUnits",
    "SummaryActualStartDate",
    "SummaryActualThisPeriodCost",
    "SummaryActualThisPeriodLaborCost",
    "SummaryActualThisPeriodLaborUnits",
    "SummaryActualThisPeriodMaterialCost",
    "SummaryActualThisPeriodNonLaborCost",
    "SummaryActualThisPeriodNonLaborUnits",
    "SummaryActualTotalCost",
    "SummaryActualValueByCost",
    "SummaryActualValueByLaborUnits",
    "SummaryAtCompletionDuration",
    "SummaryAtCompletionExpenseCost",
    "SummaryAtCompletionLaborCost",
    "SummaryAtCompletionLaborUnits",
    "SummaryAtCompletionMaterialCost",
    "SummaryAtCompletionNonLaborCost",
    "SummaryAtCompletionNonLaborUnits",
    "SummaryAtCompletionTotalCost",
    "SummaryAtCompletionTotalCostVariance",
    "SummaryBaselineCompletedActivityCount",
    "SummaryBaselineDuration",
    "SummaryBaselineExpenseCost",
    "SummaryBaselineFinishDate",
    "SummaryBaselineInProgressActivityCount",
    "SummaryBaselineLaborCost",
    "SummaryBaselineLaborUnits",
    "SummaryBaselineMaterialCost",
    "SummaryBaselineNonLaborCost",
    "SummaryBaselineNonLaborUnits",
    "SummaryBaselineNotStartedActivityCount",
    "SummaryBaselineStartDate",
    "SummaryBaselineTotalCost",
    "SummaryBudgetAtCompletionByCost",
    "SummaryBudgetAtCompletionByLaborUnits",
    "SummaryCompletedActivityCount",
    "SummaryCostPercentComplete",
    "SummaryCostPercentOfPlanned",
    "SummaryCostPerformanceIndexByCost",
    "SummaryCostPerformanceIndexByLaborUnits",
    "SummaryCostVarianceByCost",
    "SummaryCostVarianceByLaborUnits",
    "SummaryCostVarianceIndex",
    "SummaryCostVarianceIndexByCost",
    "SummaryCostVarianceIndexByLaborUnits",
    "SummaryDurationPercentComplete",
    "SummaryDurationPercentOfPlanned",
    "SummaryDurationVariance",
    "SummaryEarnedValueByCost",
    "SummaryEarnedValueByLaborUnits",
    "SummaryEstimateAtCompletionByCost",
    "SummaryEstimateAtCompletionByLaborUnits",
    "SummaryEstimateAtCompletionHighPercentByLaborUnits",
    "SummaryEstimateAtCompletionLowPercentByLaborUnits",
    "SummaryEstimateToCompleteByCost",
    "SummaryEstimateToCompleteByLaborUnits",
    "SummaryExpenseCostPercentComplete",
    "SummaryExpenseCostVariance",
    "SummaryFinishDateVariance",
    "SummaryInProgressActivityCount",
    "SummaryLaborCostPercentComplete",
    "SummaryLaborCostVariance",
    "SummaryLaborUnitsPercentComplete",
    "SummaryLaborUnitsVariance",
    "SummaryMaterialCostPercentComplete",
    "SummaryMaterialCostVariance",
    "SummaryNonLaborCostPercentComplete",
    "SummaryNonLaborCostVariance",
    "SummaryNonLaborUnitsPercentComplete",
    "SummaryNonLaborUnitsVariance",
    "SummaryNotStartedActivityCount",
    "SummaryPerformancePercentCompleteByCost",
    "SummaryPerformancePercentCompleteByLaborUnits",
    "SummaryPlannedCost",
    "SummaryPlannedDuration",
    "SummaryPlannedExpenseCost",
    "SummaryPlannedFinishDate",
    "SummaryPlannedLaborCost",
    "SummaryPlannedLaborUnits",
    "SummaryPlannedMaterialCost",
    "SummaryPlannedNonLaborCost",
    "SummaryPlannedNonLaborUnits",
    "SummaryPlannedStartDate",
    "SummaryPlannedValueByCost",
    "SummaryPlannedValueByLaborUnits",
    "SummaryProgressFinishDate",
    "SummaryRemainingDuration",
    "SummaryRemainingExpenseCost",
    "SummaryRemainingFinishDate",
    "SummaryRemainingLaborCost",
    "SummaryRemainingLaborUnits",
    "SummaryRemainingMaterialCost",
    "SummaryRemainingNonLaborCost",
    "SummaryRemainingNonLaborUnits",
    "SummaryRemainingStartDate",
    "SummaryRemainingTotalCost",
    "SummarySchedulePercentComplete",
    "SummarySchedulePercentCompleteByLaborUnits",
    "SummarySchedulePerformanceIndexByCost",
    "SummarySchedulePerformanceIndexByLaborUnits",
    "SummaryScheduleVarianceByCost",
    "SummaryScheduleVarianceByLaborUnits",
    "SummaryScheduleVarianceIndex",
    "SummaryScheduleVarianceIndexByCost",
    "SummaryScheduleVarianceIndexByLaborUnits",
    "SummaryStartDateVariance",
    "SummaryToCompletePerformanceIndexByCost",
    "SummaryTotalCostVariance",
    "SummaryTotalFloat",
    "SummaryUnitsPercentComplete",
    "SummaryVarianceAtCompletionByLaborUnits",
  };

  /**
   * Getters containing summary data.
   */
  public static String[] getSummaryFields()
  {
    int iNumFields = summaryFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(summaryFields, 0, theFields, 0, iNumFields);
    return theFields;
  }

  /**
   * Every field of allFields that is not in summaryFields. The entries are the same as in
   * defaultXmlExportFields.
   */
  private static final String mainFields[] = {
    "AnticipatedFinishDate",
    "AnticipatedStartDate",
    "Code",
    "ContainsSummaryData",
    "CreateDate",
    "CreateUser",
    "CurrentBudget",
    "CurrentVariance",
    "DistributedCurrentBudget",
    "EarnedValueComputeType",
    "EarnedValueETCComputeType",
    "EarnedValueETCUserValue",
    "EarnedValueUserPercent",
    "FinishDate",
    "GUID",
    "IndependentETCLaborUnits",
    "IndependentETCTotalCost",
    "IntegratedType",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "OBSName",
    "OBSObjectId",
    "ObjectId",
    "OriginalBudget",
    "ParentObjectId",
    "ProjectId",
    "ProjectObjectId",
    "ProposedBudget",
    "SequenceNumber",
    "StartDate",
    "Status",
    "TotalBenefitPlan",
    "TotalBenefitPlanTally",
    "TotalSpendingPlan",
    "TotalSpendingPlanTally",
    "UnallocatedBudget",
    "UndistributedCurrentVariance",
    "WBSCategoryObjectId",
    "WBSMilestonePercentComplete",
  };

  /**
   * Getters containing main data.
   */
  public static String[] getMainFields()
  {
    int iNumFields = mainFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(mainFields, 0, theFields, 0, iNumFields);
    return theFields;
  }

  /**
   * These are names of values inside a WBSSpread, not field names of this class. The summarized
   * spread loaders pass them through spreadFieldsSet.
   */
  private static final String spreadFields[] = {
    "ActualCost",
    "ActualExpenseCost",
    "ActualLaborCost",
    "ActualLaborUnits",
    "ActualMaterialCost",
    "ActualNonlaborCost",
    "ActualNonlaborUnits",
    "ActualTotalCost",
    "AtCompletionExpenseCost",
    "AtCompletionLaborCost",
    "AtCompletionLaborUnits",
    "AtCompletionMaterialCost",
    "AtCompletionNonlaborCost",
    "AtCompletionNonlaborUnits",
    "AtCompletionTotalCost",
    "BaselinePlannedExpenseCost",
    "BaselinePlannedLaborCost",
    "BaselinePlannedLaborUnits",
    "BaselinePlannedMaterialCost",
    "BaselinePlannedNonlaborCost",
    "BaselinePlannedNonlaborUnits",
    "BaselinePlannedTotalCost",
    "EarnedValueCost",
    "EarnedValueLaborUnits",
    "EstimateAtCompletionCost",
    "EstimateAtCompletionLaborUnits",
    "EstimateToCompleteCost",
    "EstimateToCompleteLaborUnits",
    "PeriodActualCost",
    "PeriodActualExpenseCost",
    "PeriodActualLaborCost",
    "PeriodActualLaborUnits",
    "PeriodActualMaterialCost",
    "PeriodActualNonLaborCost",
    "PeriodActualNonLaborUnits",
    "PeriodAtCompletionExpenseCost",
    "PeriodAtCompletionLaborCost",
    "PeriodAtCompletionLaborUnits",
    "PeriodAtCompletionMaterialCost",
    "PeriodAtCompletionNonLaborCost",
    "PeriodAtCompletionNonLaborUnits",
    "PeriodAtCompletionTotalCost",
    "PeriodEarnedValueCost",
    "PeriodEarnedValueLaborUnits",
    "PeriodEstimateAtCompletionCost",
    "PeriodEstimateAtCompletionLaborUnits",
    "PeriodPlannedValueCost",
    "PeriodPlannedValueLaborUnits",
    "PlannedExpenseCost",
    "PlannedLaborCost",
    "PlannedLaborUnits",
    "PlannedMaterialCost",
    "PlannedNonlaborCost",
    "PlannedNonlaborUnits",
    "PlannedTotalCost",
    "PlannedValueCost",
    "PlannedValueLaborUnits",
    "RemainingExpenseCost",
    "RemainingLaborCost",
    "RemainingLaborUnits",
    "RemainingLateExpenseCost",
    "RemainingLateLaborCost",
    "RemainingLateLaborUnits",
    "RemainingLateMaterialCost",
    "RemainingLateNonlaborCost",
    "RemainingLateNonlaborUnits",
    "RemainingLateTotalCost",
    "RemainingMaterialCost",
    "RemainingNonlaborCost",
    "RemainingNonlaborUnits",
    "RemainingTotalCost",
  };

  /**
   * Fields which may be used as the spread fields argument of the
   * summarized spread load methods.
   */
  public static String[] getSpreadFields()
  {
    int iNumFields = spreadFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(spreadFields, 0, theFields, 0, iNumFields);
    return theFields;
  }
  
  /**
   * Like allFieldsSet, this depends on spreadFields being declared above the static block.
   */
  private static final Set<String> spreadFieldsSet = new HashSet<String>();
  static {
    for (int index = 0; index < spreadFields.length; index++) {
      spreadFieldsSet.add(spreadFields[index]);
    }
  }

  /**
   * Returns the shared set, not a copy; it must not be modified.
   */
  protected static Set<String> getSpreadFieldsSet() {
    return spreadFieldsSet;
  } 

  /**
   * The entries are the same as in roleSpreadFields, but the two are separate arrays and sets, so
   * one can change without the other.
   */
  private static final String resourceSpreadFields[] = {
    "ActualCost",
    "ActualOvertimeCost",
    "ActualOvertimeUnits",
    "ActualRegularCost",
    "ActualRegularUnits",
    "ActualUnits",
    "AtCompletionCost",
    "AtCompletionUnits",
    "Limit",
    "PeriodActualCost",
    "PeriodActualUnits",
    "PeriodAtCompletionCost",
    "PeriodAtCompletionUnits",
    "PlannedCost",
    "PlannedUnits",
    "RemainingCost",
    "RemainingLateCost",
    "RemainingLateUnits",
    "RemainingUnits",
    "StaffedActualCost",
    "StaffedActualOvertimeCost",
    "StaffedActualOvertimeUnits",
    "StaffedActualRegularCost",
    "StaffedActualRegularUnits",
    "StaffedActualUnits",
    "StaffedAtCompletionCost",
    "StaffedAtCompletionUnits",
    "StaffedPlannedCost",
    "StaffedPlannedUnits",
    "StaffedRemainingCost",
    "StaffedRemainingLateCost",
    "StaffedRemainingLateUnits",
    "StaffedRemainingUnits",
    "UnstaffedActualCost",
    "UnstaffedActualOvertimeCost",
    "UnstaffedActualOvertimeUnits",
    "UnstaffedActualRegularCost",
    "UnstaffedActualRegularUnits",
    "UnstaffedActualUnits",
    "UnstaffedAtCompletionCost",
    "UnstaffedAtCompletionUnits",
    "UnstaffedPlannedCost",
    "UnstaffedPlannedUnits",
    "UnstaffedRemainingCost",
    "UnstaffedRemainingLateCost",
    "UnstaffedRemainingLateUnits",
    "UnstaffedRemainingUnits",
  };

  /**
   * Fields which may be used as the spread fields argument of the
   * WBS resource spread load methods.
   */
  public static String[] getResourceSpreadFields()
  {
    int iNumFields = resourceSpreadFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(resourceSpreadFields, 0, theFields, 0, iNumFields);
    return theFields;
  }
  
  /**
   * Filled from resourceSpreadFields, which must stay declared above this block.
   */
  private static final Set<String> resourceSpreadFieldsSet = new HashSet<String>();
  static {
    for (int index = 0; index < resourceSpreadFields.length; index++) {
      resourceSpreadFieldsSet.add(resourceSpreadFields[index]);
    }
  }

  /**
   * Returns the shared set, not a copy; it must not be modified.
   */
  protected static Set<String> getResourceSpreadFieldsSet() {
    return resourceSpreadFieldsSet;
  } 

  private static final String roleSpreadFields[] = {
    "ActualCost",
    "ActualOvertimeCost",
    "ActualOvertimeUnits",
    "ActualRegularCost",
    "ActualRegularUnits",
    "ActualUnits",
    "AtCompletionCost",
    "AtCompletionUnits",
    "Limit",
    "PeriodActualCost",
    "PeriodActualUnits",
    "PeriodAtCompletionCost",
    "PeriodAtCompletionUnits",
    "PlannedCost",
    "PlannedUnits",
    "RemainingCost",
    "RemainingLateCost",
    "RemainingLateUnits",
    "RemainingUnits",
    "StaffedActualCost",
    "StaffedActualOvertimeCost",
    "StaffedActualOvertimeUnits",
    "StaffedActualRegularCost",
    "StaffedActualRegularUnits",
    "StaffedActualUnits",
    "StaffedAtCompletionCost",
    "StaffedAtCompletionUnits",
    "StaffedPlannedCost",
    "StaffedPlannedUnits",
    "StaffedRemainingCost",
    "StaffedRemainingLateCost",
    "StaffedRemainingLateUnits",
    "StaffedRemainingUnits",
    "UnstaffedActualCost",
    "UnstaffedActualOvertimeCost",
    "UnstaffedActualOvertimeUnits",
    "UnstaffedActualRegularCost",
    "UnstaffedActualRegularUnits",
    "UnstaffedActualUnits",
    "UnstaffedAtCompletionCost",
    "UnstaffedAtCompletionUnits",
    "UnstaffedPlannedCost",
    "UnstaffedPlannedUnits",
    "UnstaffedRemainingCost",
    "UnstaffedRemainingLateCost",
    "UnstaffedRemainingLateUnits",
    "UnstaffedRemainingUnits",
  };

  /**
   * Fields which may be used as the spread fields argument of the
   * WBS role spread load methods.
   */
  public static String[] getRoleSpreadFields()
  {
    int iNumFields = roleSpreadFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(roleSpreadFields, 0, theFields, 0, iNumFields);
    return theFields;
  }
  
  /**
   * Filled from roleSpreadFields, which must stay declared above this block.
   */
  private static final Set<String> roleSpreadFieldsSet = new HashSet<String>();
  static {
    for (int index = 0; index < roleSpreadFields.length; index++) {
      roleSpreadFieldsSet.add(roleSpreadFields[index]);
    }
  }

  /**
   * Returns the shared set, not a copy; it must not be modified.
   */
  protected static Set<String> getRoleSpreadFieldsSet() {
    return roleSpreadFieldsSet;
  } 

  /**
   * Each entry has a setter in this class, and every setter has an entry here. Keep the two in
   * step when adding a field. Read-only fields such as ProjectId, OBSName and the Summary* values
   * have getters only.
   */
  private static final String writableFields[] = {
    "AnticipatedFinishDate",
    "AnticipatedStartDate",
    "Code",
    "EarnedValueComputeType",
    "EarnedValueETCComputeType",
    "EarnedValueETCUserValue",
    "EarnedValueUserPercent",
    "GUID",
    "IndependentETCLaborUnits",
    "IndependentETCTotalCost",
    "IntegratedType",
    "Name",
    "OBSObjectId",
    "ObjectId",
    "OriginalBudget",
    "ParentObjectId",
    "ProjectObjectId",
    "SequenceNumber",
    "Status",
    "WBSCategoryObjectId",
  };

  /**
   * Get field names of WBS fields suitable for update calls.
   */
  public static String[] getWritableFields()
  {
    int iNumFields = writableFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(writableFields, 0, theFields, 0, iNumFields);
    return theFields;
  }

  /**
   * The entries are the same as in mainFields, so the default export carries no Summary* or
   * forecast data.
   */
  private static final String defaultXmlExportFields[] = {
    "AnticipatedFinishDate",
    "AnticipatedStartDate",
    "Code",
    "ContainsSummaryData",
    "CreateDate",
    "CreateUser",
    "CurrentBudget",
    "CurrentVariance",
    "DistributedCurrentBudget",
    "EarnedValueComputeType",
    "EarnedValueETCComputeType",
    "EarnedValueETCUserValue",
    "EarnedValueUserPercent",
    "FinishDate",
    "GUID",
    "IndependentETCLaborUnits",
    "IndependentETCTotalCost",
    "IntegratedType",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "OBSName",
    "OBSObjectId",
    "ObjectId",
    "OriginalBudget",
    "ParentObjectId",
    "ProjectId",
    "ProjectObjectId",
    "ProposedBudget",
    "SequenceNumber",
    "StartDate",
    "Status",
    "TotalBenefitPlan",
    "TotalBenefitPlanTally",
    "TotalSpendingPlan",
    "TotalSpendingPlanTally",
    "UnallocatedBudget",
    "UndistributedCurrentVariance",
    "WBSCategoryObjectId",
    "WBSMilestonePercentComplete",
  };
  

  /**
   * Gets the fields exported to XML by default.
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields() {
    int iNumFields = defaultXmlExportFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(defaultXmlExportFields, 0, theFields, 0, iNumFields);
    return theFields;
  }

  /**
   * Code and Name, the two named required create fields, plus the five key fields of
   * internalDefaultLoadFields.
   */
  private static final String minimumXmlExportFields[] = {
    "Code",
    "Name",
    "OBSObjectId",
    "ObjectId",
    "ParentObjectId",
    "ProjectObjectId",
    "WBSCategoryObjectId",
  };

  /**
   * Fields which are exported to XML at a minimum level.
   */
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String theFields[] = new String[iNumFields];
    System.arraycopy(minimumXmlExportFields, 0, theFields, 0, iNumFields);
    return theFields;
  }

  @Override
  public String toString()
  {
    // Tab spacing, the platform line separator and a UTF-8 label are used for the exporter's
    // formatting.
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";
    StringWriter sw  = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    WBSExporter wbsExporter = new WBSExporter(session,
      new DataFormatter(spacing, separator, encoding));
    // Only fields actually loaded on this object are passed, so the text covers just what this
    // instance holds.
    Set<String> hsFields = new HashSet<String>();
    String fields[] = getLoadedFields();
    for (int index = 0; index < fields.length; index++) {
      hsFields.add(fields[index]);
    }
    // Any exception from export is discarded. toString then returns whatever was written before
    // the failure, possibly nothing, and never throws from here.
    try {
      wbsExporter.writeDocument(pw, this, hsFields);
    } catch (Exception e) {}
    // Flushes before the StringWriter is read, so all text written through the PrintWriter is
    // included.
    pw.flush();
    return sw.toString();
  }

  ////////////////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////////////////
  public WBS(com.pelsavia.integration.client.Session session)    
  {
    // A new, unsaved WBS with no fields set; create() stores it.
    super(session, WBSDef.WBS_DEF);
  }

  public WBS(com.pelsavia.integration.client.Session session, ObjectId objId)
  throws BusinessObjectException
  {
    // Builds a WBS for an existing ObjectId without loading any fields here.
    super(session, WBSDef.WBS_DEF, objId);
  }

  public WBS(com.pelsavia.integration.client.Session session, PrmRowSet rowSet, int iIndex)
  throws BusinessObjectException
  {
    // Builds a WBS from row iIndex of rowSet.
    super(session, WBSDef.WBS_DEF, rowSet, iIndex);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Create methods
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Creates the WBS on the primavera database.
   *
   * @return ObjectId of the created WBS.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public ObjectId create()
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes the required field list, including the ProjectObjectId or ParentObjectId alternative,
    // to createObject.
    return super.createObject(getRequiredCreateFields());
  }    

  /**
   * Creates WBS objects.
   *
   * @param session the primavera Session to be used to create the WBS.
   * @param newWBS the WBS objects to be created.
   *
   * @return ObjectId array of the created WBS objects.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static ObjectId[] create(com.pelsavia.integration.client.Session session,
    WBS[] newWBS)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The same required field list is applied to every WBS in the array.
    return BusinessObject.createAll(session, getRequiredCreateFields(),
      newWBS);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Non-spread load methods
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Loads a WBS object based on an ObjectId.
   *
   * @param session the primavera Session to be used to load the WBS object.
   * @param fieldNames the WBS fields to be loaded.
   * @param objId the ObjectId of the WBS object to be loaded.
   *
   * @return the loaded WBS object.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static WBS load(com.pelsavia.integration.client.Session session,
    String[] fieldNames, ObjectId objId)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast is needed because loadById returns a general business object; the definition passed
    // is WBSDef, so a WBS comes back.
    return (WBS)BusinessObject.loadById(session, WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, objId,
      getInternalAllFieldsSet(), null, null);
  }

  /**
   * Batch loads WBS objects based on ObjectIds.
   *
   * @param session the primavera Session to be used to load the WBS objects.
   * @param fieldNames the fields to be loaded.
   * @param objectIds the ObjectIds of the WBS objects to be loaded.
   *
   * @return the loaded WBS objects.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException
   */
  public static BOIterator<WBS> load(com.pelsavia.integration.client.Session session,
    String[] fieldNames, ObjectId[] objectIds)
  throws ServerException, NetworkException, BusinessObjectException
  {
    return BusinessObject.loadByIds(session, WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, objectIds,
      getInternalAllFieldsSet(), null, null);  
  }

  ///////////////////////////////////////////////////////////////////////////
  // Spread load methods
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Loads a WBS object based on an ObjectId, with a summarized WBS spread.
   * Spreads of WBS objects are found in {@link #getWBSSpread()}.
   *
   * @param session the primavera Session to be used to load the WBS object.
   * @param fieldNames the WBS fields to be loaded.
   * @param objId the ObjectId of the WBS object to be loaded. 
   * @param primarySpreadFieldNames the names of WBS spread fields to be loaded.
   * @param periodType specifies period type to load with the spreads.
   * @param startDate beginning date of the spread.
   * @param endDate ending date of the spread.
   * @param bLoadCumulative true to load spread field values accumulated over
   * previous spread periods.
   *
   * @return the loaded WBS object.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public static WBS loadWithSummarizedSpread(
    com.pelsavia.integration.client.Session session, String[] fieldNames,
    ObjectId objId, String[] primarySpreadFieldNames,
    SpreadPeriodType periodType, Date startDate, Date endDate,
    boolean bLoadCumulative)
  throws ServerException, NetworkException, BusinessObjectException
  {
    SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
      primarySpreadFieldNames, periodType, startDate, endDate,
      bLoadCumulative);

    // Summarized spreads pair PrimarySpreadOptions with spreadFieldsSet; the result carries its
    // spread in getWBSSpread.
    return (WBS)BusinessObject.loadByIdWithSpread(session, WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, objId,
      getInternalAllFieldsSet(), getSpreadFieldsSet(), so, null, null);
  }

  /**
   * Batch loads WBS objects based on ObjectIds with a summarized WBS spread.
   * Spreads of WBS objects are found in {@link #getWBSSpread()}.
   *
   * @param session the primavera Session to be used to load the WBS objects.
   * @param fieldNames the fields to be loaded.
   * @param objectIds the ObjectIds of the WBS objects to be loaded.
   * @param primarySpreadFieldNames the names of the WBS spread fields to be loaded.
   * @param periodType specifies period type to load with the spreads.
   * @param startDate beginning date of the spread.
   * @param endDate ending date of the spread.
   * @param bLoadCumulative true to load spread field values accumulated over
   * previous spread periods.
   *
   * @return the loaded WBS objects.
   *
   * @throws ServerException 
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public static BOIterator<WBS> loadWithSummarizedSpread(
    com.pelsavia.integration.client.Session session, String[] fieldNames,
    ObjectId[] objectIds, String[] primarySpreadFieldNames,
    SpreadPeriodType periodType, Date startDate, Date endDate,
    boolean bLoadCumulative)
  throws ServerException, NetworkException, BusinessObjectException
  {
    SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
      primarySpreadFieldNames, periodType, startDate, endDate,
      bLoadCumulative);

    // Batch form of the call above, with the same option type and the same spread field set.
    return BusinessObject.loadByIdsWithSpread(session, WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, objectIds,
      getInternalAllFieldsSet(), getSpreadFieldsSet(), so, null, null);
  }

  /**
   * Loads a WBS object based on an ObjectId with WBS resource spreads.
   * Spreads of WBS objects are found in {@link #getWBSResourceSpreads()}.
   *
   * @param session the primavera Session to be used to load the WBS object.
   * @param fieldNames the WBS fields to be loaded.
   * @param objId the ObjectId of the WBS object to be loaded.
   * @param primarySpreadFieldNames the names of WBS spread fields to be loaded.
   * @param periodType specifies period type to load with the spreads.
   * @param startDate beginning date of the spread.
   * @param endDate ending date of the spread.
   * @param bLoadCumulative true to load spread field values accumulated over
   * previous spread periods.
   * @param resourceObjectIds the resource ObjectIds for which spreads are
   * loaded.
   *
   * @return the loaded WBS object.
   *
   * @throws ServerException  
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public static WBS loadWithWBSResourceSpread(
    com.pelsavia.integration.client.Session session, String[] fieldNames,
    ObjectId objId, String[] primarySpreadFieldNames,
    SpreadPeriodType periodType, Date startDate, Date endDate,
    boolean bLoadCumulative, ObjectId[] resourceObjectIds)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Resource spreads pair ResourceSpreadOptions with resourceSpreadFieldsSet. The resource ids
    // decide which WBSResourceSpread entries are built.
    SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(resourceObjectIds,
      primarySpreadFieldNames, periodType, startDate, endDate,
      bLoadCumulative);

    return (WBS)BusinessObject.loadByIdWithSpread(session, WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, objId,
      getInternalAllFieldsSet(), getResourceSpreadFieldsSet(), so, null, null);
  }

  /**
   * Batch loads WBS objects based on ObjectIds with WBS resource spreads.
   * Spreads of WBS objects are found in {@link #getWBSResourceSpreads()}.
   *
   * @param session the primavera Session to be used to load the WBS objects.
   * @param fieldNames the fields to be loaded.
   * @param objectIds the ObjectIds of the WBS objects to be loaded.
   * @param primarySpreadFieldNames the names of the WBS spread fields to be loaded.
   * @param periodType specifies period type to load with the spreads.
   * @param startDate beginning date of the spread.
   * @param endDate ending date of the spread.
   * @param bLoadCumulative true to load spread field values accumulated over
   * previous spread periods.
   * @param resourceObjectIds the resource ObjectIds for which spreads are
   * loaded.
   *
   * @return the loaded WBS objects.
   *
   * @throws ServerException  
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public static BOIterator<WBS> loadWithWBSResourceSpread(
    com.pelsavia.integration.client.Session session, String[] fieldNames,
    ObjectId[] objectIds, String[] primarySpreadFieldNames,
    SpreadPeriodType periodType, Date startDate, Date endDate,
    boolean bLoadCumulative, ObjectId[] resourceObjectIds)
  throws ServerException, NetworkException, BusinessObjectException
  {
    SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(resourceObjectIds,
      primarySpreadFieldNames, periodType, startDate, endDate,
      bLoadCumulative);

    // Batch form with the same pairing, ResourceSpreadOptions with resourceSpreadFieldsSet.
    return BusinessObject.loadByIdsWithSpread(session, WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, objectIds,
      getInternalAllFieldsSet(), getResourceSpreadFieldsSet(), so, null, null);
  }
  
  /** 
   * Loads a WBS object based on an ObjectID with WBS role spreads.
   * Spreads of WBS objects are found in {@link #getWBSRoleSpreads()}.
   *         
   * @param session the primavera Session to be used to load the WBS object.
   * @param fieldNames the WBS fields to be loaded.
   * @param objId the ObjectID of the WBS object to be loaded.
   * @param primarySpreadFieldNames the names of WBS spread fields to be loaded.
   * @param periodType specifies period type to load with the spreads.
   * @param startDate beginning date of the spread.
   * @param endDate ending date of the spread.
   * @param bLoadCumulative true to load spread field values accumulated over
   * previous spread periods.
   * @param roleObjectIds role ObjectIDs for which spreads are loaded.
   * 
   * @return the loaded WBS object.
   *        
   * @throws ServerException 
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */  
  public static WBS loadWithWBSRoleSpread(
    com.pelsavia.integration.client.Session session, String[] fieldNames,
    ObjectId objId, String[] primarySpreadFieldNames, 
    SpreadPeriodType periodType, Date startDate, Date endDate, 
    boolean bLoadCumulative, ObjectId[] roleObjectIds)
  throws ServerException, NetworkException, BusinessObjectException
  { 
    // Role spreads pair RoleSpreadOptions with roleSpreadFieldsSet; the role ids decide which
    // WBSRoleSpread entries are built.
    SpreadOptions so = new SpreadOptions.RoleSpreadOptions(roleObjectIds,
      primarySpreadFieldNames, periodType, startDate, endDate,
      bLoadCumulative);
     
    return (WBS)BusinessObject.loadByIdWithSpread(session, WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, objId,
        getInternalAllFieldsSet(), getRoleSpreadFieldsSet(), so, null, null);              
  } 
  
  /** 
   * Batch loads WBS objects based on ObjectIDs with WBS role spreads.
   * Spreads of WBS objects are found in {@link #getWBSRoleSpreads()}.
   *         
   * @param session the primavera Session to be used to load the WBS objects.
   * @param fieldNames the fields to be loaded.
   * @param objectIds the ObjectIDs of the WBS objects to be loaded.   
   * @param primarySpreadFieldNames the names of the WBS spread fields to be loaded.
   * @param periodType specifies period type to load with the spreads.
   * @param startDate beginning date of the spread.
   * @param endDate ending date of the spread.
   * @param bLoadCumulative true to load spread field values accumulated over
   * previous spread periods.
   * @param roleObjectIds role ObjectIDs for which spreads are loaded.
   *            
   * @return the loaded WBS objects.
   *      
   * @throws ServerException 
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */  
  public static BOIterator<WBS> loadWithWBSRoleSpread(
    com.pelsavia.integration.client.Session session, String[] fieldNames,
    ObjectId[] objectIds, String[] primarySpreadFieldNames,
    SpreadPeriodType periodType, Date startDate, Date endDate, 
    boolean bLoadCumulative, ObjectId[] roleObjectIds)
  throws ServerException, NetworkException, BusinessObjectException
  {    
    SpreadOptions so = new SpreadOptions.RoleSpreadOptions(roleObjectIds,
      primarySpreadFieldNames, periodType, startDate, endDate,
      bLoadCumulative);
     
    // Batch form with the same pairing, RoleSpreadOptions with roleSpreadFieldsSet.
    return BusinessObject.loadByIdsWithSpread(session, WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, objectIds,
      getInternalAllFieldsSet(), getRoleSpreadFieldsSet(), so, null, null);
  }

  /**
   * Batch loads WBS objects, including the spreads described by the given
   * spread options.
   *
   * @param session the primavera Session to be used to load the WBS objects.
   * @param fieldNames the WBS fields to be loaded.
   * @param sWhereClause The WBS records criteria to be applied.
   * @param sOrderByClause How the WBS records should be returned.
   * @param spreadOptions one or more spread options.
   *      
   * @return the loaded WBS objects. 
   *             
   * @throws ServerException   
   * @throws NetworkException   
   * @throws BusinessObjectException   
   */ 
  public static BOIterator<WBS> loadWithSpreads(
    com.pelsavia.integration.client.Session session, String[] fieldNames, 
    String sWhereClause, String sOrderByClause, SpreadOptions... spreadOptions)
  throws ServerException, NetworkException, BusinessObjectException
  {         
    // No spread field set is passed here, only the options. With no options given, the varargs
    // array is empty rather than null.
    return BusinessObject.loadWhereWithSpreadOptions(session, WBSDef.WBS_DEF,
      getInternalDefaultLoadFields(), fieldNames, sWhereClause, sOrderByClause, 
      getInternalAllFieldsSet(), spreadOptions, null, null);              
  }

  /**
   * Batch loads WBS objects based on ObjectIDs, with spreads loaded from
   * the specified SpreadOptions.  
   *  
   * @param session the primavera Session to be used to load the WBS objects.
   * @param fieldNames the fields to be loaded.
   * @param objectIds the ObjectIDs of the WBS objects to be loaded.
   * @param spreadOptions one or more spread options.
   *                                   
   * @return the loaded WBS objects.
   *                                                                           
   * @throws ServerException                                                   
   * @throws NetworkException                                                  
   * @throws BusinessObjectException 
   */ 
  public static BOIterator<WBS> loadWithSpreads(
    com.pelsavia.integration.client.Session session, String[] fieldNames, 
    ObjectId[] objectIds, SpreadOptions... spreadOptions)
  throws ServerException, NetworkException, BusinessObjectException
  { 
    // Same as the where-clause form, but selecting by ObjectIds.
    return BusinessObject.loadByIdsWithSpreadOptions(session, WBSDef.WBS_DEF, 
      getInternalDefaultLoadFields(), fieldNames, objectIds, 
      getInternalAllFieldsSet(), spreadOptions, null, null); 
  } 

  /**
   * Loads a WBS object based on the input ObjectId with spreads loaded from the
   * specified SpreadOptions.   
   *    
   * @param session the primavera Session to be used to load the WBS object.  
   * @param fieldNames the WBS fields to be loaded.
   * @param objId the ObjectID of the WBS object to be loaded.    
   * @param spreadOptions one or more spread options.
   *                                         
   * @return the loaded WBS object.
   *                                           
   * @throws ServerException 
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */ 
  public static WBS loadWithSpreads(
    com.pelsavia.integration.client.Session session, String[] fieldNames, 
    ObjectId objId, SpreadOptions... spreadOptions)
  throws ServerException, NetworkException, BusinessObjectException
  { 
    // The cast is needed because loadByIdWithSpreadOptions returns a general business object.
    return (WBS)BusinessObject.loadByIdWithSpreadOptions(session, WBSDef.WBS_DEF, 
      getInternalDefaultLoadFields(), fieldNames, objId, 
      getInternalAllFieldsSet(), spreadOptions, null, null);
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // Update methods
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Applies updates to this WBS object on the server.
   *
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
   * Save changes to a set of WBS objects on the server.
   *
   * @param session the primavera Session to be used to update the WBS objects.
   * @param wbs the WBS objects to be updated.
   *
   * @throws ServerException 
   * @throws NetworkException  
   * @throws BusinessObjectException 
   */
  public static void update(com.pelsavia.integration.client.Session session,
    WBS[] wbs)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Every WBS in the array goes through updateAll under the one session given.
    BusinessObject.updateAll(session, wbs);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Delete methods
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Deletes this WBS object from the server.
   *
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
   * Deletes this WBS object from the server.
   *
   * @param replacementParentId the ObjectId of a replacement parent WBS for this object's children.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  @Override
  public void delete(ObjectId replacementParentId)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Children of this WBS are given replacementParentId as their parent, per the javadoc; the
    // work is done in BaseWBS.
    super.delete(replacementParentId);  
  }   

  /**
   * Deletes a set of WBS objects from the server.
   *
   * @param session the primavera Session to use to delete this WBS object.
   * @param wbs the WBS objects to be deleted.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public static void delete(com.pelsavia.integration.client.Session session,
    WBS[] wbs)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Null as replacement parent, the same value delete(session, wbs, replacementParent) would
    // pass when no parent is given.
    BusinessObject.deleteAll(session, wbs, null);
  }

  /**
   * Deletes a set of WBS objects from the server.
   *
   * @param session the primavera Session to use to delete this WBS object.
   * @param wbs the WBS objects to be deleted.
   * @param replacementParent a replacement parent WBS for the objects' children.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  public static void delete(com.pelsavia.integration.client.Session session,
    WBS[] wbs, ObjectId replacementParent)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The one replacement parent is used for the children of every WBS in the array.
    BusinessObject.deleteAll(session, wbs, replacementParent);  
  }

}
