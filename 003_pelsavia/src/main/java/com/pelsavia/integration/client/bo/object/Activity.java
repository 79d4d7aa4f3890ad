/*
 * Wraps one activity record for a client session: typed getters and setters read and write value
 * slots by fixed numeric position, and the setters reject bad input before storing it. Child and
 * related records (assignments, expenses, notes, steps, relationships, documents, issues, risks,
 * code and UDF values, project, WBS, calendar, owner) go through the base class's createChild,
 * createChildren and loadChildren helpers. Those helpers receive parallel key arrays that pair
 * this activity's fields with the other record's fields. Static name tables describe which fields
 * can be loaded, filtered, written, spread or exported, and the static create, load, update and
 * delete entry points hand them to BusinessObject. The inherited session is the one piece of state
 * that the batch update and delete calls and toString all rely on.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ActivitySpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.base.BusinessObjectBase;
import com.pelsavia.integration.client.bo.enm.ActivityStatus;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.ConstraintType;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.LevelingPriority;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ReviewStatus;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.BusinessObjectXmlExporter;
import com.pelsavia.integration.common.CopyActivityOptions;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Every accessor reads or writes one slot by its fixed index, so a getter and its setter must use
 * the same number (Name is 25, Id is 28, Status is 137). Enum-typed fields are stored as the
 * enum's string value. Getters with no matching setter here can only be read through this class.
 */
public class Activity extends BusinessObjectBase
{
  /**
   * Creates one resource assignment under this activity. The two arrays are read by position:
   * "ObjectId" is a field of this Activity (it is in allFieldNames), and "ActivityObjectId" is the
   * matching field on the assignment. That pairing is what ties the new row to this activity. The
   * assignment's required create fields are checked by createChild, which returns the new
   * ObjectId.
   */
  public ObjectId createResourceAssignment(ResourceAssignment bo)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChild(bo, ResourceAssignment.getRequiredCreateFields(),
              new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Batch form of createResourceAssignment: the same required fields and the same
   * ObjectId-to-ActivityObjectId pairing apply to every element of the array, and the ids come
   * back as the array that createChildren returns.
   */
  public ObjectId[] createResourceAssignments(ResourceAssignment[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChildren(bos, ResourceAssignment.getRequiredCreateFields(),
              new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Loads the assignments whose ActivityObjectId matches this activity's ObjectId.
   * ResourceAssignment's internal default fields go in next to the caller's fields, and its full
   * field set is passed so the base can check the requested names. The where and order strings are
   * passed through unchanged. No request options or remote transaction id are supplied, so both
   * are null.
   */
  public BOIterator<ResourceAssignment> loadResourceAssignments(
                                                        String[] fields,
                                                        String sWhereClause,
                                                        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) AssignmentDef.ASSIGNMENT_DEF,
              ResourceAssignment.getInternalDefaultLoadFields(), fields,
              sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
              new String[] {"ActivityObjectId"}, 
              ResourceAssignment.getInternalAllFieldsSet(), 
              (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * Same lookup as loadResourceAssignments, but it also asks the server for time-phased spread
   * values. The caller's non-spread fields, where clause and order go through as for a plain load.
   * The spread field names, period type, date window and cumulative flag are packed into one
   * SpreadOptions object.
   */
  public BOIterator<ResourceAssignment> loadResourceAssignmentsWithLiveSpread(
                                              String[] nonSpreadFields,
                                              String sWhereClause,
                                              String sOrderBy,
                                              String[] spreadFields,
                                              SpreadPeriodType periodType,
                                              Date startDate,
                                              Date endDate,
                                              boolean bIncludeCumulative)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // PrimarySpreadOptions carries the five spread arguments as a single value, because
    // loadChildrenWithLiveSpread takes one SpreadOptions parameter instead of separate arguments.
    SpreadOptions so = 
        new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, 
                                               startDate, endDate,
                                               bIncludeCumulative);
    // Unlike the plain loads, this call also passes ResourceAssignment's spread field set. The
    // base can then tell which requested names are spread fields and which are ordinary ones. It
    // takes no request-options or transaction arguments.
    return loadChildrenWithLiveSpread(AssignmentDef.ASSIGNMENT_DEF, 
             ResourceAssignment.getInternalDefaultLoadFields(), nonSpreadFields,
             sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
             new String[] {"ActivityObjectId"},
             ResourceAssignment.getInternalAllFieldsSet(), 
             ResourceAssignment.getSpreadFieldsSet(), so);
  }
  
  /**
   * Sends the changes on each given assignment in one batch through the inherited session. Nothing
   * here ties the assignments to this activity; the activity only supplies the session.
   */
  public void updateResourceAssignments(ResourceAssignment[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, bos);
  }
  
  /**
   * Deletes the given assignments through the session. The third argument to deleteAll is null
   * here, as in every other delete in this class.
   */
  public void deleteResourceAssignments(ResourceAssignment[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, bos, null);
  }
  
  /**
   * Creates an expense under this activity with two key pairs. ObjectId is paired with the
   * expense's ActivityObjectId, and this activity's ProjectObjectId is paired with null at
   * position 1, so only the first pair names a field on the expense side.
   */
  public ObjectId createActivityExpense(ActivityExpense bo)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChild(bo, ActivityExpense.getRequiredCreateFields(),
               new String[] {"ObjectId", "ProjectObjectId"},
               new String[] {"ActivityObjectId", null});
  }
  
  /**
   * Batch form of createActivityExpense; each element gets the same two-position key arrays,
   * including the null partner for ProjectObjectId.
   */
  public ObjectId[] createActivityExpenses(ActivityExpense[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChildren(bos, ActivityExpense.getRequiredCreateFields(),
               new String[] {"ObjectId", "ProjectObjectId"},
               new String[] {"ActivityObjectId", null});
  }
  
  /**
   * Loads expenses through ACTIVITYEXPENSE_DEF, using the same two-pair key arrays as the create
   * calls so the load and the create stay in step. Caller where and order strings pass through,
   * and options and transaction are null.
   */
  public BOIterator<ActivityExpense> loadActivityExpenses(
                                                      String[] fields,
                                                      String sWhereClause,
                                                      String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
              ActivityExpense.getInternalDefaultLoadFields(), fields,
             sWhereClause, sOrderBy, new String[] {"ObjectId", "ProjectObjectId"}, 
                                     new String[] {"ActivityObjectId", null},
              ActivityExpense.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * Saves pending changes on the given expenses through the session. The activity is not consulted
   * beyond its session.
   */
  public void updateActivityExpenses(ActivityExpense[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, bos);
  }
  
  /**
   * Removes the given expenses through the session with a null third argument to deleteAll.
   */
  public void deleteActivityExpenses(ActivityExpense[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, bos, null);
  }
  
  /**
   * Creates a note linked by this activity's ObjectId going into the note's ActivityObjectId. The
   * required fields come from ActivityNote.
   */
  public ObjectId createActivityNote(ActivityNote bo)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChild(bo, ActivityNote.getRequiredCreateFields(),
              new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Batch note creation; the same single key pair is applied to each note in the array.
   */
  public ObjectId[] createActivityNotes(ActivityNote[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChildren(bos, ActivityNote.getRequiredCreateFields(),
              new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Reads notes through ACTIVITYNOTE_DEF, limited to those whose ActivityObjectId equals this
   * activity's ObjectId, with the caller's extra filter and ordering.
   */
  public BOIterator<ActivityNote> loadActivityNotes(
                                                 String[] fields,
                                                 String sWhereClause,
                                                 String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) ActivityNoteDef.ACTIVITYNOTE_DEF,
              ActivityNote.getInternalDefaultLoadFields(), fields,
             sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
                                     new String[] {"ActivityObjectId"},
              ActivityNote.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * Batch update of notes through the shared session.
   */
  public void updateActivityNotes(ActivityNote[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, bos);
  }
  
  /**
   * Batch delete of notes; behaves like the other delete helpers here.
   */
  public void deleteActivityNotes(ActivityNote[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, bos, null);
  }
  
  /**
   * Creates a step attached through the ObjectId to ActivityObjectId pair, checked against
   * ActivityStep's required create fields.
   */
  public ObjectId createActivityStep(ActivityStep bo)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChild(bo, ActivityStep.getRequiredCreateFields(),
              new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Batch step creation with the same key pairing for every element.
   */
  public ObjectId[] createActivitySteps(ActivityStep[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChildren(bos, ActivityStep.getRequiredCreateFields(),
              new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Loads this activity's steps through ACTIVITYSTEP_DEF; the returned iterator yields
   * ActivityStep objects built from the requested fields plus the internal defaults.
   */
  public BOIterator<ActivityStep> loadActivitySteps(
                                                 String[] fields,
                                                 String sWhereClause,
                                                 String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) ActivityStepDef.ACTIVITYSTEP_DEF,
              ActivityStep.getInternalDefaultLoadFields(), fields,
             sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
                                     new String[] {"ActivityObjectId"},
              ActivityStep.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * Pushes edits on the given steps to the server in one call.
   */
  public void updateActivitySteps(ActivityStep[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, bos);
  }
  
  /**
   * Removes the given steps in one call.
   */
  public void deleteActivitySteps(ActivityStep[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, bos, null);
  }
  
  /**
   * Period actuals can only be loaded here; this class offers no create, update or delete for
   * them. The key pairing is ObjectId to ActivityObjectId, as for notes and steps.
   */
  public BOIterator<ActivityPeriodActual> loadActivityPeriodActuals(
                                                 String[] fields,
                                                 String sWhereClause,
                                                 String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) ActivityPeriodActualDef.
                                               ACTIVITYPERIODACTUAL_DEF,
              ActivityPeriodActual.getInternalDefaultLoadFields(), fields,
             sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
                                     new String[] {"ActivityObjectId"},
              ActivityPeriodActual.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }
  /**
   * Creates a document record attached to this activity. The object type is ProjectDocument, and
   * the link is ObjectId into the document's ActivityObjectId.
   */
  public ObjectId createProjectDocument(ProjectDocument bo)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChild(bo, ProjectDocument.getRequiredCreateFields(),
               new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Batch form of createProjectDocument with the same required fields and pairing.
   */
  public ObjectId[] createProjectDocuments(ProjectDocument[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChildren(bos, ProjectDocument.getRequiredCreateFields(),
               new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Loads the ProjectDocument objects linked to this activity. The query runs against
   * ACTIVITYDOCUMENT_DEF, not a project-level definition, so the rows come from the
   * activity-document table.
   */
  public BOIterator<ProjectDocument> loadProjectDocuments(
                                                  String[] fields,
                                                  String sWhereClause,
                                                  String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
               ProjectDocument.getInternalDefaultLoadFields(), fields,
             sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
                                     new String[] {"ActivityObjectId"},
               ProjectDocument.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * Batch update of documents through the session.
   */
  public void updateProjectDocuments(ProjectDocument[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, bos);
  }
  
  /**
   * Batch delete of documents through the session.
   */
  public void deleteProjectDocuments(ProjectDocument[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, bos, null);
  }
  
  /**
   * Creates a relationship in which this activity is the successor: its ObjectId fills the
   * relationship's SuccessorActivityObjectId. The caller still supplies the other end of the link
   * on the Relationship itself.
   */
  public ObjectId createPredecessorRelationship(Relationship bo)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChild(bo, Relationship.getRequiredCreateFields(),
              new String[] {"ObjectId"}, 
             new String[] {"SuccessorActivityObjectId"});
  }
  
  /**
   * Batch form; every relationship in the array gets this activity as its successor.
   */
  public ObjectId[] createPredecessorRelationships(Relationship[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChildren(bos, Relationship.getRequiredCreateFields(),
              new String[] {"ObjectId"}, 
             new String[] {"SuccessorActivityObjectId"});
  }
  
  /**
   * Loads the relationships whose SuccessorActivityObjectId equals this activity's ObjectId,
   * meaning the links that lead into this activity. Only the key field differs from
   * loadSuccessorRelationships; both query DEPENDENCY_DEF.
   */
  public BOIterator<Relationship> loadPredecessorRelationships(
                                                        String[] fields,
                                                        String sWhereClause,
                                                        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) DependencyDef.DEPENDENCY_DEF,
              Relationship.getInternalDefaultLoadFields(), fields,
             sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
                                     new String[] {"SuccessorActivityObjectId"},
              Relationship.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * Updates the given relationships. Because the same helper serves both directions, the array is
   * not checked to be predecessors.
   */
  public void updatePredecessorRelationships(Relationship[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, bos);
  }
  
  /**
   * Deletes the given relationships through the session.
   */
  public void deletePredecessorRelationships(Relationship[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, bos, null);
  }
  
  /**
   * Mirror of createPredecessorRelationship: this activity's ObjectId goes into
   * PredecessorActivityObjectId, so the new link leads out of this activity.
   */
  public ObjectId createSuccessorRelationship(Relationship bo)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChild(bo, Relationship.getRequiredCreateFields(),
              new String[] {"ObjectId"},
             new String[] {"PredecessorActivityObjectId"});
  }
  
  /**
   * Batch form; each relationship gets this activity as its predecessor.
   */
  public ObjectId[] createSuccessorRelationships(Relationship[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChildren(bos, Relationship.getRequiredCreateFields(),
              new String[] {"ObjectId"}, 
             new String[] {"PredecessorActivityObjectId"});
  }
  
  /**
   * Loads the outgoing links, those whose PredecessorActivityObjectId matches this activity's
   * ObjectId, from DEPENDENCY_DEF.
   */
  public BOIterator<Relationship> loadSuccessorRelationships(
                                                        String[] fields,
                                                        String sWhereClause,
                                                        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) DependencyDef.DEPENDENCY_DEF,
              Relationship.getInternalDefaultLoadFields(), fields,
             sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
                                     new String[] {"PredecessorActivityObjectId"},
              Relationship.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * Updates the given relationships through the session. It shares its behaviour with
   * updatePredecessorRelationships.
   */
  public void updateSuccessorRelationships(Relationship[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, bos);
  }
  
  /**
   * Deletes the given relationships through the session.
   */
  public void deleteSuccessorRelationships(Relationship[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, bos, null);
  }
  
  /**
   * The key pairing is reversed compared with the child loaders. This activity's ProjectObjectId
   * is matched to the project's ObjectId, so the lookup walks up to the owning project. There is
   * no where clause or ordering because at most one row is expected.
   */
  public Project loadProject(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOIterator<Project> boi =
         loadChildren((BusinessObjectDef) ProjectDef.PROJECT_DEF, 
           Project.getInternalDefaultLoadFields(), fields,
           (String) null, (String) null, 
           new String[] {"ProjectObjectId"}, new String[] {"ObjectId"}, 
           Project.getInternalAllFieldsSet(), (PRequestOptions) null,
           (RemoteTXId) null);

    // Only the first row is returned. A null iterator or an empty result gives null, so callers
    // must check for null before using the project.
    if(boi != null && boi.hasNext())
      return boi.next();
    
    return null;
  }
  
  /**
   * Looks up the calendar whose ObjectId equals this activity's CalendarObjectId (slot 15). Like
   * loadProject, it returns the first match or null. The class is written with its full package
   * name wherever it appears in this method.
   */
  public com.pelsavia.integration.client.bo.object.Calendar loadCalendar(
                                                             String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOIterator<com.pelsavia.integration.client.bo.object.Calendar> boi =
         loadChildren((BusinessObjectDef) BOCalendarDef.BOCALENDAR_DEF, 
           com.pelsavia.integration.client.bo.object.Calendar.
           getInternalDefaultLoadFields(), fields, (String) null, 
           (String) null, new String[] {"CalendarObjectId"}, 
           new String[] {"ObjectId"}, 
           com.pelsavia.integration.client.bo.object.Calendar.
           getInternalAllFieldsSet(), (PRequestOptions) null, 
           (RemoteTXId) null);

    if(boi != null && boi.hasNext())
      return boi.next();
    
    return null;
  }
  
  /**
   * Finds the owner record whose ActivityObjectId equals this activity's ObjectId and returns the
   * first one. If the iterator is null or empty, the result is null.
   */
  public ActivityOwner loadActivityOwner(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOIterator<ActivityOwner> boi =
         loadChildren((BusinessObjectDef) ActivityOwnerDef.ACTIVITYOWNER_DEF, 
           ActivityOwner.getInternalDefaultLoadFields(), fields, 
           (String) null, (String) null, 
           new String[] {"ObjectId"}, new String[] {"ActivityObjectId"}, 
           ActivityOwner.getInternalAllFieldsSet(), (PRequestOptions) null,
           (RemoteTXId) null);

    if(boi != null && boi.hasNext())
      return boi.next();
    
    return null;
  }
  
  /**
   * Creates an issue tied to this activity through ObjectId to ActivityObjectId; ProjectIssue
   * supplies the required fields.
   */
  public ObjectId createProjectIssue(ProjectIssue bo)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChild(bo, ProjectIssue.getRequiredCreateFields(),
               new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Batch issue creation with the same key pairing for each element.
   */
  public ObjectId[] createProjectIssues(ProjectIssue[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return createChildren(bos, ProjectIssue.getRequiredCreateFields(),
               new String[] {"ObjectId"}, new String[] {"ActivityObjectId"});
  }
  
  /**
   * Loads issues linked to this activity through PROJECTISSUE_DEF, with the caller's filter and
   * ordering passed through.
   */
  public BOIterator<ProjectIssue> loadProjectIssues(String[] fields,
                                               String sWhereClause,
                                               String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) ProjectIssueDef.PROJECTISSUE_DEF,
               ProjectIssue.getInternalDefaultLoadFields(), fields,
             sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
                                     new String[] {"ActivityObjectId"},
               ProjectIssue.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * Walks up to the WBS node: this activity's WBSObjectId (slot 1) is matched to the WBS ObjectId.
   * It returns the first hit, or null when the iterator is null or empty.
   */
  public WBS loadWBS(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOIterator<WBS> boi =
         loadChildren((BusinessObjectDef) WBSDef.WBS_DEF, 
           WBS.getInternalDefaultLoadFields(), fields,
           (String) null, (String) null, 
           new String[] {"WBSObjectId"}, new String[] {"ObjectId"}, 
           WBS.getInternalAllFieldsSet(), (PRequestOptions) null, 
           (RemoteTXId) null);

    if(boi != null && boi.hasNext())
      return boi.next();
    
    return null;
  }
  
  /**
   * Loads code assignments through ACTIVITYACTIVITYCODE_DEF, keyed on ActivityObjectId, with the
   * caller's fields, filter and ordering.
   */
  public BOIterator<ActivityCodeAssignment> loadActivityCodeAssignments(
                                                        String[] fields,
                                                        String sWhereClause,
                                                        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) ActivityActivityCodeDef.
              ACTIVITYACTIVITYCODE_DEF,
             ActivityCodeAssignment.getInternalDefaultLoadFields(), 
             fields, sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
                                             new String[] {"ActivityObjectId"},
              ActivityCodeAssignment.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * UDF values are keyed by ForeignObjectId, not ActivityObjectId, so the same key could match
   * values that belong to other kinds of records. The subject-area condition added below limits
   * the result to activity-level values.
   */
  public BOIterator<UDFValue> loadUDFValues(String[] fields,
                                 String sWhereClause,
                                 String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  { 
	// Holds the where clause that is actually sent: the caller's filter combined with the
	// subject-area condition.
	String sExtendedWhereClause = null;
	
	// A null or empty caller clause takes the else branch, so the subject-area filter is always
	// applied.
	if (sWhereClause != null && sWhereClause.length() > 0)
	{
		// Both sides are wrapped in parentheses, so an OR in the caller's clause cannot escape the
		// AND. For example, "A=1 or B=2" becomes "(A=1 or B=2) and (UDFTypeSubjectArea='TASK')".
		StringBuilder extendedWhereClause = new StringBuilder("(");
		extendedWhereClause.append(sWhereClause);
		extendedWhereClause.append(") and (");
        extendedWhereClause.append("UDFTypeSubjectArea='TASK')");
        
        sExtendedWhereClause = extendedWhereClause.toString();
	}
	else
	{
		// With no caller clause, the subject-area condition alone restricts the load.
		sExtendedWhereClause = "UDFTypeSubjectArea='TASK'";
	}
	    
    // The extended clause goes in where the other loaders pass the caller's clause directly. This
    // activity's ObjectId is paired with the value's ForeignObjectId.
    return loadChildren((BusinessObjectDef) UserDefinedFieldValueDef.
              USERDEFINEDFIELDVALUE_DEF,
	          UDFValue.getInternalDefaultLoadFields(), fields,
	          sExtendedWhereClause, sOrderBy, new String[] {"ObjectId"},
                                      new String[] {"ForeignObjectId"},
							  UDFValue.getInternalAllFieldsSet(),
	          (PRequestOptions) null, (RemoteTXId) null);
  }
  
  /**
   * Risks use the same two-pair key arrays as expenses: ObjectId to ActivityObjectId, and
   * ProjectObjectId to null. This class offers only a load for them.
   */
  public BOIterator<ActivityRisk> loadActivityRisks(
                                                 String[] fields,
                                                 String sWhereClause,
                                                 String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return loadChildren((BusinessObjectDef) ActivityRiskDef.ACTIVITYRISK_DEF,
              ActivityRisk.getInternalDefaultLoadFields(), fields,
             sWhereClause, sOrderBy, new String[] {"ObjectId", "ProjectObjectId"}, 
                                     new String[] {"ActivityObjectId", null},
              ActivityRisk.getInternalAllFieldsSet(),
             (PRequestOptions) null, (RemoteTXId) null);
  }

  /**
   * Delegates directly to the base implementation. It copies this activity into the given project
   * and WBS under newId, following copyOptions, and returns the copy's ObjectId.
   */
  @Override
  public ObjectId createCopy(
                               ObjectId projectObjectId, ObjectId wbsObjectId, 
                               String newId, CopyActivityOptions copyOptions)
    throws BusinessObjectException, ServerException, NetworkException
  {
    return super.createCopy(projectObjectId, wbsObjectId, newId, copyOptions);
  }

  /**
   * ObjectId occupies slot 0; every child loader above pairs against it.
   */
  @Override
  public ObjectId getObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(0);
  }
  
  /**
   * Null is refused before the slot is written, so slot 0 keeps its previous value when an invalid
   * id is given.
   */
  @Override
  public void setObjectId(ObjectId value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"ObjectId\" in Activity may not be set to null.");
    }
    setValue(0, value);
  }
  
  /**
   * WBSObjectId lives in slot 1 and is the key loadWBS follows.
   */
  public ObjectId getWBSObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(1);
  }
  
  /**
   * Unlike setProjectObjectId, this setter accepts null and writes it straight into slot 1.
   */
  public void setWBSObjectId(ObjectId value)
    throws BusinessObjectException
  {
    setValue(1, value);
  }
  
  /**
   * WBSName and WBSCode have getters only, so this class never changes them.
   */
  public String getWBSName()
    throws BusinessObjectException
  {
    return getStringValue(2);
  }
  
  public String getWBSCode()
    throws BusinessObjectException
  {
    return getStringValue(3);
  }
  
  /**
   * Slot 4 holds the project key that loadProject follows. It is also one of the two names in the
   * required-create entry.
   */
  public ObjectId getProjectObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(4);
  }
  
  /**
   * Null is rejected, so an activity can be moved to another project but not detached from one.
   */
  public void setProjectObjectId(ObjectId value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"ProjectObjectId\" in Activity may not be set to null.");
    }
    setValue(4, value);
  }
  
  /**
   * ProjectId and ProjectName are read-only here, in slots 5 and 6.
   */
  public String getProjectId()
    throws BusinessObjectException
  {
    return getStringValue(5);
  }
  
  public String getProjectName()
    throws BusinessObjectException
  {
    return getStringValue(6);
  }
  
  /**
   * Slot 15 holds the calendar key used by loadCalendar.
   */
  public ObjectId getCalendarObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(15);
  }
  
  /**
   * Null is rejected, so an activity always keeps a calendar reference once this setter is used.
   */
  public void setCalendarObjectId(ObjectId value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"CalendarObjectId\" in Activity may not be set to null.");
    }
    setValue(15, value);
  }
  
  /**
   * CalendarName in slot 17 has no setter here.
   */
  public String getCalendarName()
    throws BusinessObjectException
  {
    return getStringValue(17);
  }
  
  /**
   * Primary resource key in slot 18; its setter below accepts null.
   */
  public ObjectId getPrimaryResourceObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(18);
  }
  
  /**
   * Writes slot 18 without validation; null is stored as given.
   */
  public void setPrimaryResourceObjectId(ObjectId value)
    throws BusinessObjectException
  {
    setValue(18, value);
  }
  
  /**
   * PrimaryResourceName and PrimaryResourceId are read-only, in slots 19 and 20.
   */
  public String getPrimaryResourceName()
    throws BusinessObjectException
  {
    return getStringValue(19);
  }
  
  public String getPrimaryResourceId()
    throws BusinessObjectException
  {
    return getStringValue(20);
  }
  
  /**
   * Name is stored in slot 25 as a plain string.
   */
  public String getName()
    throws BusinessObjectException
  {
    return getStringValue(25);
  }
  
  /**
   * The checks run in order: null first, then over 120 characters, then blank after trimming. A
   * 121-character name fails the length check. Three spaces pass the length check but fail the
   * blank check, because trim() reduces them to length 0. The untrimmed value is what gets stored.
   */
  public void setName(String value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"Name\" in Activity may not be set to null.");
    }
    else if(value.length() > 120) {
      throw new InvalidValueException(
          "Field \"Name\" in Activity may not contain more than 120 characters.");
    }
    else if(value.trim().length() == 0) {
      throw new InvalidValueException(
          "Field \"Name\" in Activity may not be of zero length.");
    }
    setStringValue(25, value);
  }

  /**
   * Reads slot 26 as text and maps it to an ActivityType. If the mapping yields null or the NULL
   * constant, the type looked up by "TT_Task" is returned in its place, so an empty slot reads as
   * that default and never as null from this branch.
   */
  public ActivityType getType()
    throws BusinessObjectException
  {
    String sType = getStringValue(26);
    
    ActivityType type = null;
    
    
    type = ActivityType.getActivityType(sType);
    
    if(type != null && !type.equals(ActivityType.NULL))
      return type;
    
    return ActivityType.getActivityType("TT_Task");
  }
  
  /**
   * Both Java null and the ActivityType.NULL constant are refused. A valid value is stored as its
   * string form, which is the form getType maps back.
   */
  public void setType(ActivityType value)
    throws BusinessObjectException
  {
    if(value == null || value == ActivityType.NULL) {
      throw new InvalidValueException(
          "Field \"Type\" in Activity may not be set to null.");
    }
    
    setStringValue(26, value.getValue());
  }
  
  /**
   * Id is in slot 28.
   */
  public String getId()
    throws BusinessObjectException
  {
    return getStringValue(28);
  }
  
  /**
   * The length is checked twice: first against the fixed 20-character cap, then against the
   * MaxActivityIdLength global preference. For example, with the preference at 10, a 15-character
   * id passes the first check and fails the second. The blank test runs last, so a whitespace-only
   * id under both limits is still rejected.
   */
  public void setId(String value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"Id\" in Activity may not be set to null.");
    }
    else if(value.length() > 20) {
      throw new InvalidValueException(
          "Field \"Id\" in Activity may not contain more than 20 characters.");
    }
    else if(value.length() > getGlobalPreferenceValue("MaxActivityIdLength")) {
      throw new InvalidValueException(
          "Field \"Id\" in Activity may not be set to a length that exceeds the limit defined in GlobalPreferences.");
    }
    else if(value.trim().length() == 0) {
      throw new InvalidValueException(
          "Field \"Id\" in Activity may not be of zero length.");
    }
    setStringValue(28, value);
  }
  
  /**
   * Boolean slot 30, read through getBooleanValue.
   */
  public boolean getAutoComputeActuals()
    throws BusinessObjectException
  {
    return getBooleanValue(30);
  }
  
  /**
   * Stores the primitive directly; there is no null case.
   */
  public void setAutoComputeActuals(boolean value)
    throws BusinessObjectException
  {
    setValue(30, value);
  }

  /**
   * Same fallback pattern as getType: a null or NULL mapping from slot 32 returns the value for
   * "PT_Normal".
   */
  public LevelingPriority getLevelingPriority()
    throws BusinessObjectException
  {
    String sType = getStringValue(32);
    
    LevelingPriority type = null;
    
    
    type = LevelingPriority.getLevelingPriority(sType);
    
    if(type != null && !type.equals(LevelingPriority.NULL))
      return type;
    
    return LevelingPriority.getLevelingPriority("PT_Normal");
  }
  
  /**
   * Rejects null and the NULL constant, then stores the enum's string value in slot 32.
   */
  public void setLevelingPriority(LevelingPriority value)
    throws BusinessObjectException
  {
    if(value == null || value == LevelingPriority.NULL) {
      throw new InvalidValueException(
          "Field \"LevelingPriority\" in Activity may not be set to null.");
    }
    
    setStringValue(32, value.getValue());
  }
  
  /**
   * Slot 34 falls back to the status looked up by "RV_OK" when the stored text maps to nothing or
   * to NULL.
   */
  public ReviewStatus getReviewStatus()
    throws BusinessObjectException
  {
    String sType = getStringValue(34);
    
    ReviewStatus type = null;
    
    
    type = ReviewStatus.getReviewStatus(sType);
    
    if(type != null && !type.equals(ReviewStatus.NULL))
      return type;
    
    return ReviewStatus.getReviewStatus("RV_OK");
  }
  
  /**
   * Same null and NULL guard as the other enum setters; the result is stored as text in slot 34.
   */
  public void setReviewStatus(ReviewStatus value)
    throws BusinessObjectException
  {
    if(value == null || value == ReviewStatus.NULL) {
      throw new InvalidValueException(
          "Field \"ReviewStatus\" in Activity may not be set to null.");
    }
    
    setStringValue(34, value.getValue());
  }
  
  /**
   * ReviewFinishDate is read-only and returned as an EndDate from slot 35.
   */
  public EndDate getReviewFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(35);
  }
  
  /**
   * Flag in slot 36; the setter below is unguarded because a primitive can't be null.
   */
  public boolean getIsNewFeedback()
    throws BusinessObjectException
  {
    return getBooleanValue(36);
  }
  
  public void setIsNewFeedback(boolean value)
    throws BusinessObjectException
  {
    setValue(36, value);
  }
  
  /**
   * DataDate (slot 46) and HasFutureBucketData (slot 47) can only be read through this class.
   */
  public BeginDate getDataDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(46);
  }
  
  public boolean getHasFutureBucketData()
    throws BusinessObjectException
  {
    return getBooleanValue(47);
  }
  
  /**
   * Planned start is a BeginDate in slot 48.
   */
  public BeginDate getPlannedStartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(48);
  }
  
  /**
   * Null is rejected. Any non-null date is stored without being compared with the planned finish.
   */
  public void setPlannedStartDate(BeginDate value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"PlannedStartDate\" in Activity may not be set to null.");
    }
    setValue(48, value);
  }
  
  public EndDate getPlannedFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(49);
  }
  
  /**
   * Null is rejected for the planned finish (slot 49). No ordering against the planned start is
   * enforced here.
   */
  public void setPlannedFinishDate(EndDate value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"PlannedFinishDate\" in Activity may not be set to null.");
    }
    setValue(49, value);
  }
  
  public Duration getPlannedDuration()
    throws BusinessObjectException
  {
    return getDurationValue(50);
  }
  
  /**
   * Null and negative durations are refused. A zero duration passes, because the test is strictly
   * less than 0.0.
   */
  public void setPlannedDuration(Duration value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"PlannedDuration\" in Activity may not be set to null.");
    }
    else if(value.doubleValue() < 0.0) {
      throw new InvalidValueException(
          "Value for field \"PlannedDuration\" in Activity may not be set to less than 0.");
    }
    setValue(50, value);
  }
  
  public Unit getPlannedLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(51);
  }
  
  /**
   * Planned labor and non-labor units (slots 51 and 52) have no guard; null and negative values
   * are stored as given.
   */
  public void setPlannedLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(51, value);
  }
  
  public Unit getPlannedNonLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(52);
  }
  
  public void setPlannedNonLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(52, value);
  }
  
  /**
   * PlannedTotalUnits (slot 53) has no setter.
   */
  public Unit getPlannedTotalUnits()
    throws BusinessObjectException
  {
    return getUnitValue(53);
  }
  
  public Cost getPlannedLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(55);
  }
  
  /**
   * Planned labor cost must be non-null, but no sign check is made.
   */
  public void setPlannedLaborCost(Cost value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"PlannedLaborCost\" in Activity may not be set to null.");
    }
    setValue(55, value);
  }
  
  public Cost getPlannedNonLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(56);
  }
  
  /**
   * Same null-only guard for planned non-labor cost in slot 56.
   */
  public void setPlannedNonLaborCost(Cost value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"PlannedNonLaborCost\" in Activity may not be set to null.");
    }
    setValue(56, value);
  }
  
  /**
   * Planned material and total cost (slots 57 and 58) are read-only.
   */
  public Cost getPlannedMaterialCost()
    throws BusinessObjectException
  {
    return getCostValue(57);
  }
  
  public Cost getPlannedTotalCost()
    throws BusinessObjectException
  {
    return getCostValue(58);
  }
  
  public BeginDate getActualStartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(59);
  }
  
  /**
   * Actual start accepts null, so it can be cleared, unlike PlannedStartDate.
   */
  public void setActualStartDate(BeginDate value)
    throws BusinessObjectException
  {
    setValue(59, value);
  }
  
  public EndDate getActualFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(60);
  }
  
  /**
   * Actual finish in slot 60 likewise accepts null without checks.
   */
  public void setActualFinishDate(EndDate value)
    throws BusinessObjectException
  {
    setValue(60, value);
  }
  
  public Duration getActualDuration()
    throws BusinessObjectException
  {
    return getDurationValue(62);
  }
  
  /**
   * Null is allowed here and skips the range test. A non-null value below zero is refused; for
   * example, -1.5 throws and 0.0 is stored.
   */
  public void setActualDuration(Duration value)
    throws BusinessObjectException
  {
    if(value != null && value.doubleValue() < 0.0) {
      throw new InvalidValueException(
          "Value for field \"ActualDuration\" in Activity may not be set to less than 0.");
    }
    setValue(62, value);
  }
  
  public Unit getActualLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(65);
  }
  
  /**
   * Actual labor units (slot 65) and non-labor units (slot 68) are stored without validation.
   */
  public void setActualLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(65, value);
  }
  
  public Unit getActualNonLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(68);
  }
  
  public void setActualNonLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(68, value);
  }
  
  /**
   * Actual total units, material cost and total cost (slots 71, 78, 81) are read-only.
   */
  public Unit getActualTotalUnits()
    throws BusinessObjectException
  {
    return getUnitValue(71);
  }
  
  public Cost getActualLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(72);
  }
  
  /**
   * Null is refused for actual labor cost (slot 72); other values are stored as given.
   */
  public void setActualLaborCost(Cost value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"ActualLaborCost\" in Activity may not be set to null.");
    }
    setValue(72, value);
  }
  
  public Cost getActualNonLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(75);
  }
  
  /**
   * The same null-only guard applies to actual non-labor cost in slot 75.
   */
  public void setActualNonLaborCost(Cost value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"ActualNonLaborCost\" in Activity may not be set to null.");
    }
    setValue(75, value);
  }
  
  public Cost getActualMaterialCost()
    throws BusinessObjectException
  {
    return getCostValue(78);
  }
  
  public Cost getActualTotalCost()
    throws BusinessObjectException
  {
    return getCostValue(81);
  }
  
  public Cost getActualThisPeriodLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(84);
  }
  
  /**
   * Both this-period cost setters (slots 84 and 85) refuse null and nothing else.
   */
  public void setActualThisPeriodLaborCost(Cost value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"ActualThisPeriodLaborCost\" in Activity may not be set to null.");
    }
    setValue(84, value);
  }
  
  public Cost getActualThisPeriodNonLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(85);
  }
  
  public void setActualThisPeriodNonLaborCost(Cost value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"ActualThisPeriodNonLaborCost\" in Activity may not be set to null.");
    }
    setValue(85, value);
  }
  
  /**
   * This-period material cost in slot 86 has no setter.
   */
  public Cost getActualThisPeriodMaterialCost()
    throws BusinessObjectException
  {
    return getCostValue(86);
  }
  
  public BeginDate getRemainingEarlyStartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(87);
  }
  
  /**
   * The four remaining early and late dates (slots 87 to 90) accept any value, including null,
   * with no ordering checks between them.
   */
  public void setRemainingEarlyStartDate(BeginDate value)
    throws BusinessObjectException
  {
    setValue(87, value);
  }
  
  public EndDate getRemainingEarlyFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(88);
  }
  
  public void setRemainingEarlyFinishDate(EndDate value)
    throws BusinessObjectException
  {
    setValue(88, value);
  }
  
  public BeginDate getRemainingLateStartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(89);
  }
  
  public void setRemainingLateStartDate(BeginDate value)
    throws BusinessObjectException
  {
    setValue(89, value);
  }
  
  public EndDate getRemainingLateFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(90);
  }
  
  public void setRemainingLateFinishDate(EndDate value)
    throws BusinessObjectException
  {
    setValue(90, value);
  }
  
  public Duration getRemainingDuration()
    throws BusinessObjectException
  {
    return getDurationValue(91);
  }
  
  /**
   * Same rule as setActualDuration: null is allowed, and negative values are rejected before slot
   * 91 is written.
   */
  public void setRemainingDuration(Duration value)
    throws BusinessObjectException
  {
    if(value != null && value.doubleValue() < 0.0) {
      throw new InvalidValueException(
          "Value for field \"RemainingDuration\" in Activity may not be set to less than 0.");
    }
    setValue(91, value);
  }
  
  public Unit getRemainingLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(95);
  }
  
  /**
   * Remaining labor and non-labor units (slots 95 and 97) are stored without checks.
   */
  public void setRemainingLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(95, value);
  }
  
  public Unit getRemainingNonLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(97);
  }
  
  public void setRemainingNonLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(97, value);
  }
  
  /**
   * RemainingTotalUnits is read-only, in slot 99.
   */
  public Unit getRemainingTotalUnits()
    throws BusinessObjectException
  {
    return getUnitValue(99);
  }
  
  public Cost getRemainingLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(100);
  }
  
  /**
   * Unlike setPlannedLaborCost, this setter accepts null; slot 100 is written with whatever is
   * passed.
   */
  public void setRemainingLaborCost(Cost value)
    throws BusinessObjectException
  {
    setValue(100, value);
  }
  
  public Cost getRemainingNonLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(102);
  }
  
  /**
   * Remaining non-labor cost (slot 102) is also stored unchecked.
   */
  public void setRemainingNonLaborCost(Cost value)
    throws BusinessObjectException
  {
    setValue(102, value);
  }
  
  /**
   * Remaining material and total cost (slots 104 and 106) are read-only.
   */
  public Cost getRemainingMaterialCost()
    throws BusinessObjectException
  {
    return getCostValue(104);
  }
  
  public Cost getRemainingTotalCost()
    throws BusinessObjectException
  {
    return getCostValue(106);
  }
  
  /**
   * The three expense cost getters (slots 109, 110, 113) have no setters; expense amounts come
   * from the activity's expense records.
   */
  public Cost getPlannedExpenseCost()
    throws BusinessObjectException
  {
    return getCostValue(109);
  }
  
  public Cost getActualExpenseCost()
    throws BusinessObjectException
  {
    return getCostValue(110);
  }
  
  public Cost getRemainingExpenseCost()
    throws BusinessObjectException
  {
    return getCostValue(113);
  }
  
  /**
   * LaborUnitsPercentComplete in slot 115 is read-only.
   */
  public Percent getLaborUnitsPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(115);
  }
  
  public Percent getNonLaborUnitsPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(116);
  }
  
  /**
   * Null is rejected, and values above Percent.HUNDRED_PERCENT, compared with DoubleType.GT, are
   * rejected with a message that quotes that limit. Only the upper bound is checked here.
   */
  public void setNonLaborUnitsPercentComplete(Percent value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"NonLaborUnitsPercentComplete\" in Activity may not be set to null.");
    }
    else if(DoubleType.GT(value.doubleValue(), Percent.HUNDRED_PERCENT)) {
      throw new InvalidValueException(
          "Percent value " + value + " is out of range.  " +
          "The maximum allowed value is " + Percent.HUNDRED_PERCENT +
          ", which represents 100%.");
    }
    setValue(116, value);
  }
  
  /**
   * The late and early start and finish dates (slots 117 to 120) can only be read through this
   * class.
   */
  public BeginDate getLateStartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(117);
  }
  
  public EndDate getLateFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(118);
  }
  
  public BeginDate getEarlyStartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(119);
  }
  
  public EndDate getEarlyFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(120);
  }
  
  public BeginDate getStartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(121);
  }
  
  /**
   * StartDate (slot 121) and FinishDate (slot 122) both refuse null. Neither setter compares one
   * date with the other.
   */
  public void setStartDate(BeginDate value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"StartDate\" in Activity may not be set to null.");
    }
    setValue(121, value);
  }
  
  public EndDate getFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(122);
  }
  
  public void setFinishDate(EndDate value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"FinishDate\" in Activity may not be set to null.");
    }
    setValue(122, value);
  }
  
  public EndDate getExpectedFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(125);
  }
  
  /**
   * Expected finish, suspend and resume dates (slots 125 to 127) are stored without checks and may
   * be null.
   */
  public void setExpectedFinishDate(EndDate value)
    throws BusinessObjectException
  {
    setValue(125, value);
  }
  
  public BeginDate getSuspendDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(126);
  }
  
  public void setSuspendDate(BeginDate value)
    throws BusinessObjectException
  {
    setValue(126, value);
  }
  
  public EndDate getResumeDate()
    throws BusinessObjectException
  {
    return getEndDateValue(127);
  }
  
  public void setResumeDate(EndDate value)
    throws BusinessObjectException
  {
    setValue(127, value);
  }
  
  public Duration getAtCompletionDuration()
    throws BusinessObjectException
  {
    return getDurationValue(128);
  }
  
  /**
   * The same null and negative guard as setPlannedDuration, applied to slot 128; zero is accepted.
   */
  public void setAtCompletionDuration(Duration value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"AtCompletionDuration\" in Activity may not be set to null.");
    }
    else if(value.doubleValue() < 0.0) {
      throw new InvalidValueException(
          "Value for field \"AtCompletionDuration\" in Activity may not be set to less than 0.");
    }
    setValue(128, value);
  }
  
  public Unit getAtCompletionLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(129);
  }
  
  /**
   * At-completion labor and non-labor units (slots 129 and 130) are written unchecked.
   */
  public void setAtCompletionLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(129, value);
  }
  
  public Unit getAtCompletionNonLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(130);
  }
  
  public void setAtCompletionNonLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(130, value);
  }
  
  public Unit getAtCompletionTotalUnits()
    throws BusinessObjectException
  {
    return getUnitValue(131);
  }
  
  public Cost getAtCompletionLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(132);
  }
  
  /**
   * Both at-completion cost setters (slots 132 and 133) refuse only null.
   */
  public void setAtCompletionLaborCost(Cost value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"AtCompletionLaborCost\" in Activity may not be set to null.");
    }
    setValue(132, value);
  }
  
  public Cost getAtCompletionNonLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(133);
  }
  
  public void setAtCompletionNonLaborCost(Cost value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"AtCompletionNonLaborCost\" in Activity may not be set to null.");
    }
    setValue(133, value);
  }
  
  /**
   * At-completion material, total and expense cost (slots 134 to 136) are read-only.
   */
  public Cost getAtCompletionMaterialCost()
    throws BusinessObjectException
  {
    return getCostValue(134);
  }
  
  public Cost getAtCompletionTotalCost()
    throws BusinessObjectException
  {
    return getCostValue(135);
  }
  
  public Cost getAtCompletionExpenseCost()
    throws BusinessObjectException
  {
    return getCostValue(136);
  }
  
  /**
   * Slot 137 falls back to the status for "TK_NotStart" when the stored text maps to null or NULL,
   * so an unset status reads as that value.
   */
  public ActivityStatus getStatus()
    throws BusinessObjectException
  {
    String sType = getStringValue(137);
    
    ActivityStatus type = null;
    
    
    type = ActivityStatus.getActivityStatus(sType);
    
    if(type != null && !type.equals(ActivityStatus.NULL))
      return type;
    
    return ActivityStatus.getActivityStatus("TK_NotStart");
  }
  
  /**
   * Rejects null and the NULL constant, then stores the string value that getStatus maps back.
   */
  public void setStatus(ActivityStatus value)
    throws BusinessObjectException
  {
    if(value == null || value == ActivityStatus.NULL) {
      throw new InvalidValueException(
          "Field \"Status\" in Activity may not be set to null.");
    }
    
    setStringValue(137, value.getValue());
  }
  
  /**
   * Slot 141 falls back to the type for "DT_FixedDrtn".
   */
  public DurationType getDurationType()
    throws BusinessObjectException
  {
    String sType = getStringValue(141);
    
    DurationType type = null;
    
    
    type = DurationType.getDurationType(sType);
    
    if(type != null && !type.equals(DurationType.NULL))
      return type;
    
    return DurationType.getDurationType("DT_FixedDrtn");
  }
  
  /**
   * Same enum guard, writing slot 141.
   */
  public void setDurationType(DurationType value)
    throws BusinessObjectException
  {
    if(value == null || value == DurationType.NULL) {
      throw new InvalidValueException(
          "Field \"DurationType\" in Activity may not be set to null.");
    }
    
    setStringValue(141, value.getValue());
  }
  
  /**
   * Unlike the other enum getters, this one has no fallback: whatever getConstraintType returns
   * for the stored text in slot 144 is passed straight to the caller.
   */
  public ConstraintType getPrimaryConstraintType()
    throws BusinessObjectException
  {
    String sType = getStringValue(144);
    
    return ConstraintType.getConstraintType(sType);
  }
  
  /**
   * Null is accepted here and stored as a null string, so the primary constraint can be cleared.
   */
  public void setPrimaryConstraintType(ConstraintType value)
    throws BusinessObjectException
  {
    setStringValue(144, 
                                ((value == null) ? null : value.getValue()));
  }
  
  /**
   * The constraint date is a plain java.util.Date (slot 145), not a BeginDate or EndDate, and its
   * setter does no checks.
   */
  public java.util.Date getPrimaryConstraintDate()
    throws BusinessObjectException
  {
    return getDateValue(145);
  }
  
  public void setPrimaryConstraintDate(java.util.Date value)
    throws BusinessObjectException
  {
    setValue(145, value);
  }
  
  /**
   * External early start (slot 146) and external late finish (slot 147) are unchecked and may be
   * null.
   */
  public BeginDate getExternalEarlyStartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(146);
  }
  
  public void setExternalEarlyStartDate(BeginDate value)
    throws BusinessObjectException
  {
    setValue(146, value);
  }
  
  public EndDate getExternalLateFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(147);
  }
  
  public void setExternalLateFinishDate(EndDate value)
    throws BusinessObjectException
  {
    setValue(147, value);
  }
  
  /**
   * Slot 148 falls back to the type for "CP_Drtn".
   */
  public PercentCompleteType getPercentCompleteType()
    throws BusinessObjectException
  {
    String sType = getStringValue(148);
    
    PercentCompleteType type = null;
    
    
    type = PercentCompleteType.getPercentCompleteType(sType);
    
    if(type != null && !type.equals(PercentCompleteType.NULL))
      return type;
    
    return PercentCompleteType.getPercentCompleteType("CP_Drtn");
  }
  
  /**
   * Same enum guard, writing slot 148.
   */
  public void setPercentCompleteType(PercentCompleteType value)
    throws BusinessObjectException
  {
    if(value == null || value == PercentCompleteType.NULL) {
      throw new InvalidValueException(
          "Field \"PercentCompleteType\" in Activity may not be set to null.");
    }
    
    setStringValue(148, value.getValue());
  }
  
  public Percent getPhysicalPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(151);
  }
  
  /**
   * Null and values above Percent.HUNDRED_PERCENT are refused; the value is then written to slot
   * 151.
   */
  public void setPhysicalPercentComplete(Percent value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"PhysicalPercentComplete\" in Activity may not be set to null.");
    }
    else if(DoubleType.GT(value.doubleValue(), Percent.HUNDRED_PERCENT)) {
      throw new InvalidValueException(
          "Percent value " + value + " is out of range.  " +
          "The maximum allowed value is " + Percent.HUNDRED_PERCENT +
          ", which represents 100%.");
    }
    setValue(151, value);
  }
  
  public Percent getDurationPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(153);
  }
  
  /**
   * This setter checks both bounds: null, then below 0.0, then above Percent.HUNDRED_PERCENT, in
   * that order. A negative value fails at the second check, before the upper-bound message can be
   * built.
   */
  public void setDurationPercentComplete(Percent value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"DurationPercentComplete\" in Activity may not be set to null.");
    }
    else if(value.doubleValue() < 0.0) {
      throw new InvalidValueException(
          "Value for field \"DurationPercentComplete\" in Activity may not be set to less than 0.");
    }
    else if(DoubleType.GT(value.doubleValue(), Percent.HUNDRED_PERCENT)) {
      throw new InvalidValueException(
          "Percent value " + value + " is out of range.  " +
          "The maximum allowed value is " + Percent.HUNDRED_PERCENT +
          ", which represents 100%.");
    }
    setValue(153, value);
  }
  
  public Percent getUnitsPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(156);
  }
  
  /**
   * Null and values over the upper bound are rejected before slot 156 is written.
   */
  public void setUnitsPercentComplete(Percent value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"UnitsPercentComplete\" in Activity may not be set to null.");
    }
    else if(DoubleType.GT(value.doubleValue(), Percent.HUNDRED_PERCENT)) {
      throw new InvalidValueException(
          "Percent value " + value + " is out of range.  " +
          "The maximum allowed value is " + Percent.HUNDRED_PERCENT +
          ", which represents 100%.");
    }
    setValue(156, value);
  }
  
  public Percent getPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(159);
  }
  
  /**
   * The same two checks apply to the overall percent complete in slot 159.
   */
  public void setPercentComplete(Percent value)
    throws BusinessObjectException
  {
    if(value == null) {
      throw new InvalidValueException(
          "Field \"PercentComplete\" in Activity may not be set to null.");
    }
    else if(DoubleType.GT(value.doubleValue(), Percent.HUNDRED_PERCENT)) {
      throw new InvalidValueException(
          "Percent value " + value + " is out of range.  " +
          "The maximum allowed value is " + Percent.HUNDRED_PERCENT +
          ", which represents 100%.");
    }
    setValue(159, value);
  }
  
  /**
   * GUID is read through getGuidValue but written through the generic setValue with a plain
   * String, with no format or null check.
   */
  public String getGUID()
    throws BusinessObjectException
  {
    return getGuidValue(162);
  }
  
  public void setGUID(String value)
    throws BusinessObjectException
  {
    setValue(162, value);
  }
  
  /**
   * Total float (slot 163) and free float (slot 166) are read-only Duration values.
   */
  public Duration getTotalFloat()
    throws BusinessObjectException
  {
    return getDurationValue(163);
  }
  
  public Duration getFreeFloat()
    throws BusinessObjectException
  {
    return getDurationValue(166);
  }
  
  /**
   * Longest-path (slot 193) and critical (slot 194) flags are read-only.
   */
  public boolean getIsLongestPath()
    throws BusinessObjectException
  {
    return getBooleanValue(193);
  }
  
  public boolean getIsCritical()
    throws BusinessObjectException
  {
    return getBooleanValue(194);
  }
  
  public Unit getActualThisPeriodLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(195);
  }
  
  /**
   * This-period labor and non-labor units (slots 195 and 196) are stored unchecked.
   */
  public void setActualThisPeriodLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(195, value);
  }
  
  public Unit getActualThisPeriodNonLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(196);
  }
  
  public void setActualThisPeriodNonLaborUnits(Unit value)
    throws BusinessObjectException
  {
    setValue(196, value);
  }
  
  /**
   * The baseline getters from here through slot 239 have no setters.
   */
  public BeginDate getBaselineStartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(218);
  }
  
  public EndDate getBaselineFinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(219);
  }
  
  public Duration getBaselineDuration()
    throws BusinessObjectException
  {
    return getDurationValue(220);
  }
  
  public Cost getBaselinePlannedExpenseCost()
    throws BusinessObjectException
  {
    return getCostValue(222);
  }
  
  public Cost getBaselinePlannedLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(223);
  }
  
  public Cost getBaselinePlannedNonLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(224);
  }
  
  public Cost getBaselinePlannedMaterialCost()
    throws BusinessObjectException
  {
    return getCostValue(225);
  }
  
  public Cost getBaselinePlannedTotalCost()
    throws BusinessObjectException
  {
    return getCostValue(226);
  }
  
  public Unit getBaselinePlannedLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(227);
  }
  
  public Unit getBaselinePlannedNonLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(228);
  }
  
  public Duration getBaselinePlannedDuration()
    throws BusinessObjectException
  {
    return getDurationValue(229);
  }
  
  public Cost getExpenseCostVariance()
    throws BusinessObjectException
  {
    return getCostValue(230);
  }
  
  public Cost getLaborCostVariance()
    throws BusinessObjectException
  {
    return getCostValue(231);
  }
  
  public Cost getNonLaborCostVariance()
    throws BusinessObjectException
  {
    return getCostValue(232);
  }
  
  public Cost getMaterialCostVariance()
    throws BusinessObjectException
  {
    return getCostValue(233);
  }
  
  public Cost getTotalCostVariance()
    throws BusinessObjectException
  {
    return getCostValue(234);
  }
  
  public Unit getLaborUnitsVariance()
    throws BusinessObjectException
  {
    return getUnitValue(235);
  }
  
  public Unit getNonLaborUnitsVariance()
    throws BusinessObjectException
  {
    return getUnitValue(236);
  }
  
  public Duration getDurationVariance()
    throws BusinessObjectException
  {
    return getDurationValue(237);
  }
  
  public Duration getStartDateVariance()
    throws BusinessObjectException
  {
    return getDurationValue(238);
  }
  
  public Duration getFinishDateVariance()
    throws BusinessObjectException
  {
    return getDurationValue(239);
  }
  
  /**
   * Remaining float, planned value and accounting variance (slots 244 to 249) are read-only.
   */
  public Duration getRemainingFloat()
    throws BusinessObjectException
  {
    return getDurationValue(244);
  }
  
  public Unit getPlannedValueLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(245);
  }
  
  public Cost getPlannedValueCost()
    throws BusinessObjectException
  {
    return getCostValue(246);
  }
  
  public Percent getPerformancePercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(247);
  }
  
  public Cost getAccountingVariance()
    throws BusinessObjectException
  {
    return getCostValue(248);
  }
  
  public Unit getAccountingVarianceLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(249);
  }
  
  /**
   * Budget at completion and the cost-component percent-complete getters (slots 251 to 259) have
   * no setters.
   */
  public Cost getBudgetAtCompletion()
    throws BusinessObjectException
  {
    return getCostValue(251);
  }
  
  public Percent getCostPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(253);
  }
  
  public Percent getLaborCostPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(256);
  }
  
  public Percent getNonLaborCostPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(257);
  }
  
  public Percent getMaterialCostPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(258);
  }
  
  public Percent getExpenseCostPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(259);
  }
  
  /**
   * A missing value (null FormattedDouble) is returned as 0.0, so callers can't tell an unset
   * index from a true zero. The other index getters below follow the same rule.
   */
  public double getCostPerformanceIndex()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(260);
    return (fd == null) ? 0.0 : fd.doubleValue();
  }
  
  public double getCostPerformanceIndexLaborUnits()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(261);
    return (fd == null) ? 0.0 : fd.doubleValue();
  }
  
  public Cost getCostVariance()
    throws BusinessObjectException
  {
    return getCostValue(262);
  }
  
  public Unit getCostVarianceLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(263);
  }
  
  /**
   * Cost variance index in slot 264; null becomes 0.0, as above.
   */
  public double getCostVarianceIndex()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(264);
    return (fd == null) ? 0.0 : fd.doubleValue();
  }
  
  public double getCostVarianceIndexLaborUnits()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(265);
    return (fd == null) ? 0.0 : fd.doubleValue();
  }
  
  public Percent getCostPercentOfPlanned()
    throws BusinessObjectException
  {
    return getPercentValue(266);
  }
  
  public Percent getDurationPercentOfPlanned()
    throws BusinessObjectException
  {
    return getPercentValue(267);
  }
  
  /**
   * Earned value and estimate figures (slots 272 to 277) are read-only costs and units.
   */
  public Cost getEarnedValueCost()
    throws BusinessObjectException
  {
    return getCostValue(272);
  }
  
  public Unit getEarnedValueLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(273);
  }
  
  public Cost getEstimateAtCompletionCost()
    throws BusinessObjectException
  {
    return getCostValue(274);
  }
  
  public Unit getEstimateAtCompletionLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(275);
  }
  
  public Cost getEstimateToComplete()
    throws BusinessObjectException
  {
    return getCostValue(276);
  }
  
  public Unit getEstimateToCompleteLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(277);
  }
  
  public Percent getSchedulePercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(278);
  }
  
  public Cost getScheduleVariance()
    throws BusinessObjectException
  {
    return getCostValue(279);
  }
  
  public Unit getScheduleVarianceLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(280);
  }
  
  /**
   * The schedule and to-complete index getters (slots 281 to 285) map null to 0.0 like
   * getCostPerformanceIndex.
   */
  public double getScheduleVarianceIndex()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(281);
    return (fd == null) ? 0.0 : fd.doubleValue();
  }
  
  public double getScheduleVarianceIndexLaborUnits()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(282);
    return (fd == null) ? 0.0 : fd.doubleValue();
  }
  
  public double getSchedulePerformanceIndex()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(283);
    return (fd == null) ? 0.0 : fd.doubleValue();
  }
  
  public double getSchedulePerformanceIndexLaborUnits()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(284);
    return (fd == null) ? 0.0 : fd.doubleValue();
  }
  
  public double getToCompletePerformanceIndex()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(285);
    return (fd == null) ? 0.0 : fd.doubleValue();
  }
  
  public Cost getAtCompletionVariance()
    throws BusinessObjectException
  {
    return getCostValue(286);
  }
  
  public Unit getAtCompletionLaborUnitsVariance()
    throws BusinessObjectException
  {
    return getUnitValue(287);
  }
  
  /**
   * Secondary constraint date in slot 288, a plain Date with no checks.
   */
  public java.util.Date getSecondaryConstraintDate()
    throws BusinessObjectException
  {
    return getDateValue(288);
  }
  
  public void setSecondaryConstraintDate(java.util.Date value)
    throws BusinessObjectException
  {
    setValue(288, value);
  }
  
  /**
   * No fallback: the ConstraintType lookup result for slot 289 is returned as is, as with the
   * primary constraint.
   */
  public ConstraintType getSecondaryConstraintType()
    throws BusinessObjectException
  {
    String sType = getStringValue(289);
    
    return ConstraintType.getConstraintType(sType);
  }
  
  /**
   * Null is accepted and stored as a null string, which clears the secondary constraint.
   */
  public void setSecondaryConstraintType(ConstraintType value)
    throws BusinessObjectException
  {
    setStringValue(289, 
                                ((value == null) ? null : value.getValue()));
  }
  
  /**
   * The value is held as a LongString in slot 290 and turned back into a String here; a null slot
   * returns null.
   */
  public String getNotesToResources()
    throws BusinessObjectException
  {
    LongString ls = getLongStringValue(290);
    return (ls == null) ? null : ls.toString();
  }
  
  /**
   * The argument is always wrapped in a new LongString, even when it is null.
   */
  public void setNotesToResources(String value)
    throws BusinessObjectException
  {
    setValue(290, new LongString(value));
  }
  
  /**
   * Feedback (slot 293) uses the same LongString wrapping as NotesToResources.
   */
  public String getFeedback()
    throws BusinessObjectException
  {
    LongString ls = getLongStringValue(293);
    return (ls == null) ? null : ls.toString();
  }
  
  public void setFeedback(String value)
    throws BusinessObjectException
  {
    setValue(293, new LongString(value));
  }
  
  /**
   * UnreadCommentCount (297), FloatPath (309) and FloatPathOrder (310) are read as ints with no
   * setters.
   */
  public int getUnreadCommentCount()
    throws BusinessObjectException
  {
    return getIntValue(297);
  }
  
  public int getFloatPath()
    throws BusinessObjectException
  {
    return getIntValue(309);
  }
  
  public int getFloatPathOrder()
    throws BusinessObjectException
  {
    return getIntValue(310);
  }
  
  /**
   * The audit fields (create and update date and user, slots 329 to 332) are read-only.
   */
  public java.util.Date getCreateDate()
    throws BusinessObjectException
  {
    return getDateValue(329);
  }
  
  public java.util.Date getLastUpdateDate()
    throws BusinessObjectException
  {
    return getDateValue(330);
  }
  
  public String getCreateUser()
    throws BusinessObjectException
  {
    return getStringValue(331);
  }
  
  public String getLastUpdateUser()
    throws BusinessObjectException
  {
    return getStringValue(332);
  }
  
  /**
   * Baseline 1 getters (slots 333 to 353) are read-only, like the primary baseline group.
   */
  public BeginDate getBaseline1StartDate()
    throws BusinessObjectException
  {
    return getBeginDateValue(333);
  }
  
  public EndDate getBaseline1FinishDate()
    throws BusinessObjectException
  {
    return getEndDateValue(334);
  }
  
  public Duration getBaseline1Duration()
    throws BusinessObjectException
  {
    return getDurationValue(335);
  }
  
  public Cost getExpenseCost1Variance()
    throws BusinessObjectException
  {
    return getCostValue(336);
  }
  
  public Cost getLaborCost1Variance()
    throws BusinessObjectException
  {
    return getCostValue(337);
  }
  
  public Cost getNonLaborCost1Variance()
    throws BusinessObjectException
  {
    return getCostValue(338);
  }
  
  public Cost getMaterialCost1Variance()
    throws BusinessObjectException
  {
    return getCostValue(339);
  }
  
  public Cost getTotalCost1Variance()
    throws BusinessObjectException
  {
    return getCostValue(340);
  }
  
  public Unit getLaborUnits1Variance()
    throws BusinessObjectException
  {
    return getUnitValue(341);
  }
  
  public Unit getNonLaborUnits1Variance()
    throws BusinessObjectException
  {
    return getUnitValue(342);
  }
  
  public Duration getDuration1Variance()
    throws BusinessObjectException
  {
    return getDurationValue(343);
  }
  
  public Duration getStartDate1Variance()
    throws BusinessObjectException
  {
    return getDurationValue(344);
  }
  
  public Duration getFinishDate1Variance()
    throws BusinessObjectException
  {
    return getDurationValue(345);
  }
  
  public Cost getBaseline1PlannedExpenseCost()
    throws BusinessObjectException
  {
    return getCostValue(346);
  }
  
  public Cost getBaseline1PlannedLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(347);
  }
  
  public Cost getBaseline1PlannedNonLaborCost()
    throws BusinessObjectException
  {
    return getCostValue(348);
  }
  
  public Cost getBaseline1PlannedMaterialCost()
    throws BusinessObjectException
  {
    return getCostValue(349);
  }
  
  public Cost getBaseline1PlannedTotalCost()
    throws BusinessObjectException
  {
    return getCostValue(350);
  }
  
  public Unit getBaseline1PlannedLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(351);
  }
  
  public Unit getBaseline1PlannedNonLaborUnits()
    throws BusinessObjectException
  {
    return getUnitValue(352);
  }
  
  public Duration getBaseline1PlannedDuration()
    throws BusinessObjectException
  {
    return getDurationValue(353);
  }
  
  /**
   * Reads the raw field value and treats a null Boolean as false, so an unset flag reads as not a
   * baseline.
   */
  public boolean getIsBaseline()
    throws BusinessObjectException
  {
    Boolean b = getFieldValue(354).getBoolean();
    if(b == null)
      return false;
    return b.booleanValue();
  }
  
  /**
   * Same null-as-false handling for the template flag in slot 355.
   */
  public boolean getIsTemplate()
    throws BusinessObjectException
  {
    Boolean b = getFieldValue(355).getBoolean();
    if(b == null)
      return false;
    return b.booleanValue();
  }
  
  /**
   * Slot 364 holds the spread, returned as an ActivitySpread after a cast; it has no setter.
   */
  public ActivitySpread getActivitySpread()
    throws BusinessObjectException
  {
    return (ActivitySpread) getSpreadValue(364);
  }

  /**
   * A single entry that joins two field names with '|'. How the pipe is read is up to the create
   * calls that receive this list.
   */
  private static final String[] requiredCreateFieldNames =
  {
    "ProjectObjectId|WBSObjectId"
  };

  /**
   * Returns a fresh copy, so a caller that edits the result can't change the static list used by
   * create().
   */
  public static String[] getRequiredCreateFields()
  {
    String[] fields;
    int iNumFields = requiredCreateFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) requiredCreateFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * The names getFilterableFields hands out; a subset of allFieldNames.
   */
  private static final String[] filterableFieldNames =
  {
    "ActualFinishDate",
    "ActualLaborUnits",
    "ActualNonLaborUnits",
    "ActualStartDate",
    "ActualThisPeriodLaborUnits",
    "ActualThisPeriodNonLaborUnits",
    "AtCompletionLaborUnits",
    "AtCompletionNonLaborUnits",
    "AutoComputeActuals",
    "CalendarName",
    "CalendarObjectId",
    "CreateDate",
    "CreateUser",
    "DurationType",
    "EarlyFinishDate",
    "EarlyStartDate",
    "ExpectedFinishDate",
    "ExternalEarlyStartDate",
    "ExternalLateFinishDate",
    "FloatPath",
    "FloatPathOrder",
    "FreeFloat",
    "GUID",
    "Id",
    "IsBaseline",
    "IsLongestPath",
    "IsNewFeedback",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "LateFinishDate",
    "LateStartDate",
    "LevelingPriority",
    "Name",
    "ObjectId",
    "PercentCompleteType",
    "PlannedDuration",
    "PlannedFinishDate",
    "PlannedLaborUnits",
    "PlannedNonLaborUnits",
    "PlannedStartDate",
    "PrimaryConstraintDate",
    "PrimaryConstraintType",
    "PrimaryResourceId",
    "PrimaryResourceName",
    "PrimaryResourceObjectId",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "RemainingDuration",
    "RemainingEarlyFinishDate",
    "RemainingEarlyStartDate",
    "RemainingLaborUnits",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingNonLaborUnits",
    "RemainingTotalUnits",
    "ResumeDate",
    "ReviewFinishDate",
    "ReviewStatus",
    "SecondaryConstraintDate",
    "SecondaryConstraintType",
    "Status",
    "SuspendDate",
    "TotalFloat",
    "Type",
    "WBSCode",
    "WBSName",
    "WBSObjectId"
  };

  /**
   * Same copy-before-return pattern as getRequiredCreateFields.
   */
  public static String[] getFilterableFields()
  {
    String[] fields;
    int iNumFields = filterableFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) filterableFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * The four key fields (calendar, object, project, WBS). Every load in this class passes this
   * list next to the caller's field list.
   */
  private static final String[] internalDefaultLoadFieldNames =
  {
    "CalendarObjectId",
    "ObjectId",
    "ProjectObjectId",
    "WBSObjectId"
  };

  /**
   * Copy of the default load names, used by the static loads below.
   */
  public static String[] getInternalDefaultLoadFields()
  {
    String[] fields;
    int iNumFields = internalDefaultLoadFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) internalDefaultLoadFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * Every field name this class knows. It is kept in alphabetical order, and that order is
   * preserved by getAllFields.
   */
  private static final String[] allFieldNames =
  {
    "AccountingVariance",
    "AccountingVarianceLaborUnits",
    "ActualDuration",
    "ActualExpenseCost",
    "ActualFinishDate",
    "ActualLaborCost",
    "ActualLaborUnits",
    "ActualMaterialCost",
    "ActualNonLaborCost",
    "ActualNonLaborUnits",
    "ActualStartDate",
    "ActualThisPeriodLaborCost",
    "ActualThisPeriodLaborUnits",
    "ActualThisPeriodMaterialCost",
    "ActualThisPeriodNonLaborCost",
    "ActualThisPeriodNonLaborUnits",
    "ActualTotalCost",
    "ActualTotalUnits",
    "AtCompletionDuration",
    "AtCompletionExpenseCost",
    "AtCompletionLaborCost",
    "AtCompletionLaborUnits",
    "AtCompletionLaborUnitsVariance",
    "AtCompletionMaterialCost",
    "AtCompletionNonLaborCost",
    "AtCompletionNonLaborUnits",
    "AtCompletionTotalCost",
    "AtCompletionTotalUnits",
    "AtCompletionVariance",
    "AutoComputeActuals",
    "Baseline1Duration",
    "Baseline1FinishDate",
    "Baseline1PlannedDuration",
    "Baseline1PlannedExpenseCost",
    "Baseline1PlannedLaborCost",
    "Baseline1PlannedLaborUnits",
    "Baseline1PlannedMaterialCost",
    "Baseline1PlannedNonLaborCost",
    "Baseline1PlannedNonLaborUnits",
    "Baseline1PlannedTotalCost",
    "Baseline1StartDate",
    "BaselineDuration",
    "BaselineFinishDate",
    "BaselinePlannedDuration",
    "BaselinePlannedExpenseCost",
    "BaselinePlannedLaborCost",
    "BaselinePlannedLaborUnits",
    "BaselinePlannedMaterialCost",
    "BaselinePlannedNonLaborCost",
    "BaselinePlannedNonLaborUnits",
    "BaselinePlannedTotalCost",
    "BaselineStartDate",
    "BudgetAtCompletion",
    "CalendarName",
    "CalendarObjectId",
    "CostPercentComplete",
    "CostPercentOfPlanned",
    "CostPerformanceIndex",
    "CostPerformanceIndexLaborUnits",
    "CostVariance",
    "CostVarianceIndex",
    "CostVarianceIndexLaborUnits",
    "CostVarianceLaborUnits",
    "CreateDate",
    "CreateUser",
    "DataDate",
    "Duration1Variance",
    "DurationPercentComplete",
    "DurationPercentOfPlanned",
    "DurationType",
    "DurationVariance",
    "EarlyFinishDate",
    "EarlyStartDate",
    "EarnedValueCost",
    "EarnedValueLaborUnits",
    "EstimateAtCompletionCost",
    "EstimateAtCompletionLaborUnits",
    "EstimateToComplete",
    "EstimateToCompleteLaborUnits",
    "ExpectedFinishDate",
    "ExpenseCost1Variance",
    "ExpenseCostPercentComplete",
    "ExpenseCostVariance",
    "ExternalEarlyStartDate",
    "ExternalLateFinishDate",
    "Feedback",
    "FinishDate",
    "FinishDate1Variance",
    "FinishDateVariance",
    "FloatPath",
    "FloatPathOrder",
    "FreeFloat",
    "GUID",
    "HasFutureBucketData",
    "Id",
    "IsBaseline",
    "IsCritical",
    "IsLongestPath",
    "IsNewFeedback",
    "IsTemplate",
    "LaborCost1Variance",
    "LaborCostPercentComplete",
    "LaborCostVariance",
    "LaborUnits1Variance",
    "LaborUnitsPercentComplete",
    "LaborUnitsVariance",
    "LastUpdateDate",
    "LastUpdateUser",
    "LateFinishDate",
    "LateStartDate",
    "LevelingPriority",
    "MaterialCost1Variance",
    "MaterialCostPercentComplete",
    "MaterialCostVariance",
    "Name",
    "NonLaborCost1Variance",
    "NonLaborCostPercentComplete",
    "NonLaborCostVariance",
    "NonLaborUnits1Variance",
    "NonLaborUnitsPercentComplete",
    "NonLaborUnitsVariance",
    "NotesToResources",
    "ObjectId",
    "PercentComplete",
    "PercentCompleteType",
    "PerformancePercentComplete",
    "PhysicalPercentComplete",
    "PlannedDuration",
    "PlannedExpenseCost",
    "PlannedFinishDate",
    "PlannedLaborCost",
    "PlannedLaborUnits",
    "PlannedMaterialCost",
    "PlannedNonLaborCost",
    "PlannedNonLaborUnits",
    "PlannedStartDate",
    "PlannedTotalCost",
    "PlannedTotalUnits",
    "PlannedValueCost",
    "PlannedValueLaborUnits",
    "PrimaryConstraintDate",
    "PrimaryConstraintType",
    "PrimaryResourceId",
    "PrimaryResourceName",
    "PrimaryResourceObjectId",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "RemainingDuration",
    "RemainingEarlyFinishDate",
    "RemainingEarlyStartDate",
    "RemainingExpenseCost",
    "RemainingFloat",
    "RemainingLaborCost",
    "RemainingLaborUnits",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingMaterialCost",
    "RemainingNonLaborCost",
    "RemainingNonLaborUnits",
    "RemainingTotalCost",
    "RemainingTotalUnits",
    "ResumeDate",
    "ReviewFinishDate",
    "ReviewStatus",
    "SchedulePercentComplete",
    "SchedulePerformanceIndex",
    "SchedulePerformanceIndexLaborUnits",
    "ScheduleVariance",
    "ScheduleVarianceIndex",
    "ScheduleVarianceIndexLaborUnits",
    "ScheduleVarianceLaborUnits",
    "SecondaryConstraintDate",
    "SecondaryConstraintType",
    "StartDate",
    "StartDate1Variance",
    "StartDateVariance",
    "Status",
    "SuspendDate",
    "ToCompletePerformanceIndex",
    "TotalCost1Variance",
    "TotalCostVariance",
    "TotalFloat",
    "Type",
    "UnitsPercentComplete",
    "UnreadCommentCount",
    "WBSCode",
    "WBSName",
    "WBSObjectId"
  };

  /**
   * Returns a copy of allFieldNames in its listed order.
   */
  public static String[] getAllFields()
  {
    String[] fields;
    int iNumFields = allFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) allFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * Built once from allFieldNames. The array is declared earlier in the class, so it is already
   * set when this static block runs; moving the block above the array would make the loop read
   * null.
   */
  private static final Set<String> allFieldNameSet = new HashSet<String>();
  static
  {
    for(int i = 0 ; i < allFieldNames.length ; i++)
      allFieldNameSet.add((String) allFieldNames[i]);
  }

  /**
   * Returns the shared set itself, not a copy, so anything that edits it changes every later load.
   */
  protected static Set<String> getAllFieldNameSet()
  {
    return allFieldNameSet;
  }

  /**
   * Copies the set before converting it to an array. HashSet order is unspecified, so unlike
   * getAllFields the names come back in no fixed order.
   */
  public static String[] getInternalAllFields()
  {
    //Returns a copy of the static set
    Set<String> allFields = new HashSet<String>(getAllFieldNameSet());
    return (String[]) allFields.toArray(new String[allFields.size()]);
  }

  /**
   * Returns a new HashSet each call, so a load can alter its copy without touching
   * allFieldNameSet.
   */
  public static Set<String> getInternalAllFieldsSet()
  {
    //Returns a copy of the static set
    Set<String> allFields = new HashSet<String>(getAllFieldNameSet());
    return allFields;
  }

  /**
   * The baseline and baseline-1 names plus the variance fields computed against them, 42 names in
   * all.
   */
  private static final String[] baselineFieldNames =
  {
    "Baseline1Duration",
    "Baseline1FinishDate",
    "Baseline1PlannedDuration",
    "Baseline1PlannedExpenseCost",
    "Baseline1PlannedLaborCost",
    "Baseline1PlannedLaborUnits",
    "Baseline1PlannedMaterialCost",
    "Baseline1PlannedNonLaborCost",
    "Baseline1PlannedNonLaborUnits",
    "Baseline1PlannedTotalCost",
    "Baseline1StartDate",
    "BaselineDuration",
    "BaselineFinishDate",
    "BaselinePlannedDuration",
    "BaselinePlannedExpenseCost",
    "BaselinePlannedLaborCost",
    "BaselinePlannedLaborUnits",
    "BaselinePlannedMaterialCost",
    "BaselinePlannedNonLaborCost",
    "BaselinePlannedNonLaborUnits",
    "BaselinePlannedTotalCost",
    "BaselineStartDate",
    "Duration1Variance",
    "DurationVariance",
    "ExpenseCost1Variance",
    "ExpenseCostVariance",
    "FinishDate1Variance",
    "FinishDateVariance",
    "LaborCost1Variance",
    "LaborCostVariance",
    "LaborUnits1Variance",
    "LaborUnitsVariance",
    "MaterialCost1Variance",
    "MaterialCostVariance",
    "NonLaborCost1Variance",
    "NonLaborCostVariance",
    "NonLaborUnits1Variance",
    "NonLaborUnitsVariance",
    "StartDate1Variance",
    "StartDateVariance",
    "TotalCost1Variance",
    "TotalCostVariance"
  };

  /**
   * Copy of the baseline names.
   */
  public static String[] getBaselineFields()
  {
    String[] fields;
    int iNumFields = baselineFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) baselineFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * Same as allFieldNames without any of the baseline names above. It keeps the other variances
   * such as CostVariance and ScheduleVariance.
   */
  private static final String[] mainFieldNames =
  {
    "AccountingVariance",
    "AccountingVarianceLaborUnits",
    "ActualDuration",
    "ActualExpenseCost",
    "ActualFinishDate",
    "ActualLaborCost",
    "ActualLaborUnits",
    "ActualMaterialCost",
    "ActualNonLaborCost",
    "ActualNonLaborUnits",
    "ActualStartDate",
    "ActualThisPeriodLaborCost",
    "ActualThisPeriodLaborUnits",
    "ActualThisPeriodMaterialCost",
    "ActualThisPeriodNonLaborCost",
    "ActualThisPeriodNonLaborUnits",
    "ActualTotalCost",
    "ActualTotalUnits",
    "AtCompletionDuration",
    "AtCompletionExpenseCost",
    "AtCompletionLaborCost",
    "AtCompletionLaborUnits",
    "AtCompletionLaborUnitsVariance",
    "AtCompletionMaterialCost",
    "AtCompletionNonLaborCost",
    "AtCompletionNonLaborUnits",
    "AtCompletionTotalCost",
    "AtCompletionTotalUnits",
    "AtCompletionVariance",
    "AutoComputeActuals",
    "BudgetAtCompletion",
    "CalendarName",
    "CalendarObjectId",
    "CostPercentComplete",
    "CostPercentOfPlanned",
    "CostPerformanceIndex",
    "CostPerformanceIndexLaborUnits",
    "CostVariance",
    "CostVarianceIndex",
    "CostVarianceIndexLaborUnits",
    "CostVarianceLaborUnits",
    "CreateDate",
    "CreateUser",
    "DataDate",
    "DurationPercentComplete",
    "DurationPercentOfPlanned",
    "DurationType",
    "EarlyFinishDate",
    "EarlyStartDate",
    "EarnedValueCost",
    "EarnedValueLaborUnits",
    "EstimateAtCompletionCost",
    "EstimateAtCompletionLaborUnits",
    "EstimateToComplete",
    "EstimateToCompleteLaborUnits",
    "ExpectedFinishDate",
    "ExpenseCostPercentComplete",
    "ExternalEarlyStartDate",
    "ExternalLateFinishDate",
    "Feedback",
    "FinishDate",
    "FloatPath",
    "FloatPathOrder",
    "FreeFloat",
    "GUID",
    "HasFutureBucketData",
    "Id",
    "IsBaseline",
    "IsCritical",
    "IsLongestPath",
    "IsNewFeedback",
    "IsTemplate",
    "LaborCostPercentComplete",
    "LaborUnitsPercentComplete",
    "LastUpdateDate",
    "LastUpdateUser",
    "LateFinishDate",
    "LateStartDate",
    "LevelingPriority",
    "MaterialCostPercentComplete",
    "Name",
    "NonLaborCostPercentComplete",
    "NonLaborUnitsPercentComplete",
    "NotesToResources",
    "ObjectId",
    "PercentComplete",
    "PercentCompleteType",
    "PerformancePercentComplete",
    "PhysicalPercentComplete",
    "PlannedDuration",
    "PlannedExpenseCost",
    "PlannedFinishDate",
    "PlannedLaborCost",
    "PlannedLaborUnits",
    "PlannedMaterialCost",
    "PlannedNonLaborCost",
    "PlannedNonLaborUnits",
    "PlannedStartDate",
    "PlannedTotalCost",
    "PlannedTotalUnits",
    "PlannedValueCost",
    "PlannedValueLaborUnits",
    "PrimaryConstraintDate",
    "PrimaryConstraintType",
    "PrimaryResourceId",
    "PrimaryResourceName",
    "PrimaryResourceObjectId",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "RemainingDuration",
    "RemainingEarlyFinishDate",
    "RemainingEarlyStartDate",
    "RemainingExpenseCost",
    "RemainingFloat",
    "RemainingLaborCost",
    "RemainingLaborUnits",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingMaterialCost",
    "RemainingNonLaborCost",
    "RemainingNonLaborUnits",
    "RemainingTotalCost",
    "RemainingTotalUnits",
    "ResumeDate",
    "ReviewFinishDate",
    "ReviewStatus",
    "SchedulePercentComplete",
    "SchedulePerformanceIndex",
    "SchedulePerformanceIndexLaborUnits",
    "ScheduleVariance",
    "ScheduleVarianceIndex",
    "ScheduleVarianceIndexLaborUnits",
    "ScheduleVarianceLaborUnits",
    "SecondaryConstraintDate",
    "SecondaryConstraintType",
    "StartDate",
    "Status",
    "SuspendDate",
    "ToCompletePerformanceIndex",
    "TotalFloat",
    "Type",
    "UnitsPercentComplete",
    "UnreadCommentCount",
    "WBSCode",
    "WBSName",
    "WBSObjectId"
  };

  /**
   * Copy of the main names, in listed order.
   */
  public static String[] getMainFields()
  {
    String[] fields;
    int iNumFields = mainFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) mainFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * Spread-field names for live-spread loads. Some of them, such as ActualCost and
   * EstimateToCompleteCost, are not in allFieldNames and have no getter in this class.
   */
  private static final String[] spreadFieldNames =
  {
    "ActualCost",
    "ActualExpenseCost",
    "ActualLaborCost",
    "ActualLaborUnits",
    "ActualMaterialCost",
    "ActualNonLaborCost",
    "ActualNonLaborUnits",
    "ActualTotalCost",
    "AtCompletionExpenseCost",
    "AtCompletionLaborCost",
    "AtCompletionLaborUnits",
    "AtCompletionMaterialCost",
    "AtCompletionNonLaborCost",
    "AtCompletionNonLaborUnits",
    "AtCompletionTotalCost",
    "Baseline1ActualExpenseCost",
    "Baseline1ActualLaborCost",
    "Baseline1ActualLaborUnits",
    "Baseline1ActualMaterialCost",
    "Baseline1ActualNonLaborCost",
    "Baseline1ActualNonLaborUnits",
    "Baseline1ActualTotalCost",
    "Baseline1PlannedExpenseCost",
    "Baseline1PlannedLaborCost",
    "Baseline1PlannedLaborUnits",
    "Baseline1PlannedMaterialCost",
    "Baseline1PlannedNonLaborCost",
    "Baseline1PlannedNonLaborUnits",
    "Baseline1PlannedTotalCost",
    "BaselineActualExpenseCost",
    "BaselineActualLaborCost",
    "BaselineActualLaborUnits",
    "BaselineActualMaterialCost",
    "BaselineActualNonLaborCost",
    "BaselineActualNonLaborUnits",
    "BaselineActualTotalCost",
    "BaselinePlannedExpenseCost",
    "BaselinePlannedLaborCost",
    "BaselinePlannedLaborUnits",
    "BaselinePlannedMaterialCost",
    "BaselinePlannedNonLaborCost",
    "BaselinePlannedNonLaborUnits",
    "BaselinePlannedTotalCost",
    "EarnedValueCost",
    "EarnedValueLaborUnits",
    "EstimateAtCompletionCost",
    "EstimateAtCompletionLaborUnits",
    "EstimateToCompleteCost",
    "EstimateToCompleteLaborUnits",
    "PlannedExpenseCost",
    "PlannedLaborCost",
    "PlannedLaborUnits",
    "PlannedMaterialCost",
    "PlannedNonLaborCost",
    "PlannedNonLaborUnits",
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
    "RemainingLateNonLaborCost",
    "RemainingLateNonLaborUnits",
    "RemainingLateTotalCost",
    "RemainingMaterialCost",
    "RemainingNonLaborCost",
    "RemainingNonLaborUnits",
    "RemainingTotalCost"
  };

  /**
   * Copy of the spread names, in listed order.
   */
  public static String[] getSpreadFields()
  {
    String[] fields;
    int iNumFields = spreadFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) spreadFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * Built once at class load from spreadFieldNames. It depends on the array being declared above
   * it.
   */
  private static final Set<String> spreadFieldNameSet = new HashSet<String>();
  static
  {
    for(int i = 0 ; i < spreadFieldNames.length ; i++)
      spreadFieldNameSet.add((String) spreadFieldNames[i]);
  }

  /**
   * Returns the shared set without copying; the live-spread loads pass it directly.
   */
  protected static Set<String> getSpreadFieldNameSet()
  {
    return spreadFieldNameSet;
  }

  /**
   * Names of fields that can be written; Name, Id, WBSObjectId and Status all have setters above.
   */
  private static final String[] writableFieldNames =
  {
    "ActualDuration",
    "ActualFinishDate",
    "ActualLaborCost",
    "ActualLaborUnits",
    "ActualNonLaborCost",
    "ActualNonLaborUnits",
    "ActualStartDate",
    "ActualThisPeriodLaborCost",
    "ActualThisPeriodLaborUnits",
    "ActualThisPeriodNonLaborCost",
    "ActualThisPeriodNonLaborUnits",
    "AtCompletionDuration",
    "AtCompletionLaborCost",
    "AtCompletionLaborUnits",
    "AtCompletionNonLaborCost",
    "AtCompletionNonLaborUnits",
    "AutoComputeActuals",
    "CalendarObjectId",
    "DurationPercentComplete",
    "DurationType",
    "ExpectedFinishDate",
    "ExternalEarlyStartDate",
    "ExternalLateFinishDate",
    "Feedback",
    "FinishDate",
    "GUID",
    "Id",
    "IsNewFeedback",
    "LevelingPriority",
    "Name",
    "NonLaborUnitsPercentComplete",
    "NotesToResources",
    "ObjectId",
    "PercentComplete",
    "PercentCompleteType",
    "PhysicalPercentComplete",
    "PlannedDuration",
    "PlannedFinishDate",
    "PlannedLaborCost",
    "PlannedLaborUnits",
    "PlannedNonLaborCost",
    "PlannedNonLaborUnits",
    "PlannedStartDate",
    "PrimaryConstraintDate",
    "PrimaryConstraintType",
    "PrimaryResourceObjectId",
    "ProjectObjectId",
    "RemainingDuration",
    "RemainingEarlyFinishDate",
    "RemainingEarlyStartDate",
    "RemainingLaborCost",
    "RemainingLaborUnits",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingNonLaborCost",
    "RemainingNonLaborUnits",
    "ResumeDate",
    "ReviewStatus",
    "SecondaryConstraintDate",
    "SecondaryConstraintType",
    "StartDate",
    "Status",
    "SuspendDate",
    "Type",
    "UnitsPercentComplete",
    "WBSObjectId"
  };

  /**
   * Copy of the writable names.
   */
  public static String[] getWritableFields()
  {
    String[] fields;
    int iNumFields = writableFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) writableFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * Close to allFieldNames, but not the same: AtCompletionDuration, IsCritical and RemainingFloat
   * are in allFieldNames and not in this list.
   */
  private static final String[] defaultXMLExportFieldNames =
  {
    "AccountingVariance",
    "AccountingVarianceLaborUnits",
    "ActualDuration",
    "ActualExpenseCost",
    "ActualFinishDate",
    "ActualLaborCost",
    "ActualLaborUnits",
    "ActualMaterialCost",
    "ActualNonLaborCost",
    "ActualNonLaborUnits",
    "ActualStartDate",
    "ActualThisPeriodLaborCost",
    "ActualThisPeriodLaborUnits",
    "ActualThisPeriodMaterialCost",
    "ActualThisPeriodNonLaborCost",
    "ActualThisPeriodNonLaborUnits",
    "ActualTotalCost",
    "ActualTotalUnits",
    "AtCompletionExpenseCost",
    "AtCompletionLaborCost",
    "AtCompletionLaborUnits",
    "AtCompletionLaborUnitsVariance",
    "AtCompletionMaterialCost",
    "AtCompletionNonLaborCost",
    "AtCompletionNonLaborUnits",
    "AtCompletionTotalCost",
    "AtCompletionTotalUnits",
    "AtCompletionVariance",
    "AutoComputeActuals",
    "Baseline1Duration",
    "Baseline1FinishDate",
    "Baseline1PlannedDuration",
    "Baseline1PlannedExpenseCost",
    "Baseline1PlannedLaborCost",
    "Baseline1PlannedLaborUnits",
    "Baseline1PlannedMaterialCost",
    "Baseline1PlannedNonLaborCost",
    "Baseline1PlannedNonLaborUnits",
    "Baseline1PlannedTotalCost",
    "Baseline1StartDate",
    "BaselineDuration",
    "BaselineFinishDate",
    "BaselinePlannedDuration",
    "BaselinePlannedExpenseCost",
    "BaselinePlannedLaborCost",
    "BaselinePlannedLaborUnits",
    "BaselinePlannedMaterialCost",
    "BaselinePlannedNonLaborCost",
    "BaselinePlannedNonLaborUnits",
    "BaselinePlannedTotalCost",
    "BaselineStartDate",
    "BudgetAtCompletion",
    "CalendarName",
    "CalendarObjectId",
    "CostPercentComplete",
    "CostPercentOfPlanned",
    "CostPerformanceIndex",
    "CostPerformanceIndexLaborUnits",
    "CostVariance",
    "CostVarianceIndex",
    "CostVarianceIndexLaborUnits",
    "CostVarianceLaborUnits",
    "CreateDate",
    "CreateUser",
    "DataDate",
    "DurationPercentComplete",
    "DurationPercentOfPlanned",
    "DurationType",
    "EarlyFinishDate",
    "EarlyStartDate",
    "EarnedValueCost",
    "EarnedValueLaborUnits",
    "EstimateAtCompletionCost",
    "EstimateAtCompletionLaborUnits",
    "EstimateToComplete",
    "EstimateToCompleteLaborUnits",
    "ExpectedFinishDate",
    "ExpenseCost1Variance",
    "ExpenseCostPercentComplete",
    "ExpenseCostVariance",
    "Feedback",
    "FinishDate",
    "FinishDate1Variance",
    "FinishDateVariance",
    "FloatPath",
    "FloatPathOrder",
    "FreeFloat",
    "GUID",
    "HasFutureBucketData",
    "Id",
    "IsBaseline",
    "IsLongestPath",
    "IsNewFeedback",
    "IsTemplate",
    "LaborCost1Variance",
    "LaborCostPercentComplete",
    "LaborCostVariance",
    "LaborUnits1Variance",
    "LaborUnitsPercentComplete",
    "LaborUnitsVariance",
    "LastUpdateDate",
    "LastUpdateUser",
    "LateFinishDate",
    "LateStartDate",
    "LevelingPriority",
    "MaterialCost1Variance",
    "MaterialCostPercentComplete",
    "MaterialCostVariance",
    "Name",
    "NonLaborCost1Variance",
    "NonLaborCostPercentComplete",
    "NonLaborCostVariance",
    "NonLaborUnits1Variance",
    "NonLaborUnitsPercentComplete",
    "NonLaborUnitsVariance",
    "NotesToResources",
    "ObjectId",
    "PercentComplete",
    "PercentCompleteType",
    "PerformancePercentComplete",
    "PhysicalPercentComplete",
    "PlannedDuration",
    "PlannedExpenseCost",
    "PlannedFinishDate",
    "PlannedLaborCost",
    "PlannedLaborUnits",
    "PlannedMaterialCost",
    "PlannedNonLaborCost",
    "PlannedNonLaborUnits",
    "PlannedStartDate",
    "PlannedTotalCost",
    "PlannedTotalUnits",
    "PlannedValueCost",
    "PlannedValueLaborUnits",
    "PrimaryConstraintDate",
    "PrimaryConstraintType",
    "PrimaryResourceId",
    "PrimaryResourceName",
    "PrimaryResourceObjectId",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "RemainingDuration",
    "RemainingEarlyFinishDate",
    "RemainingEarlyStartDate",
    "RemainingExpenseCost",
    "RemainingLaborCost",
    "RemainingLaborUnits",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingMaterialCost",
    "RemainingNonLaborCost",
    "RemainingNonLaborUnits",
    "RemainingTotalCost",
    "RemainingTotalUnits",
    "ResumeDate",
    "ReviewFinishDate",
    "ReviewStatus",
    "SchedulePercentComplete",
    "SchedulePerformanceIndex",
    "SchedulePerformanceIndexLaborUnits",
    "ScheduleVariance",
    "ScheduleVarianceIndex",
    "ScheduleVarianceIndexLaborUnits",
    "ScheduleVarianceLaborUnits",
    "SecondaryConstraintDate",
    "SecondaryConstraintType",
    "StartDate",
    "StartDate1Variance",
    "StartDateVariance",
    "Status",
    "SuspendDate",
    "ToCompletePerformanceIndex",
    "TotalCost1Variance",
    "TotalCostVariance",
    "TotalFloat",
    "Type",
    "UnitsPercentComplete",
    "UnreadCommentCount",
    "WBSCode",
    "WBSName",
    "WBSObjectId"
  };

  /**
   * Deprecated accessor that still returns a copy of the default export names.
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    String[] fields;
    int iNumFields = defaultXMLExportFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) defaultXMLExportFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * The same four key fields as internalDefaultLoadFieldNames.
   */
  private static final String[] minimumXMLExportFieldNames =
  {
    "CalendarObjectId",
    "ObjectId",
    "ProjectObjectId",
    "WBSObjectId"
  };

  /**
   * Copy of the minimum export names.
   */
  public static String[] getMinimumXMLExportFields()
  {
    String[] fields;
    int iNumFields = minimumXMLExportFieldNames.length;
    
    fields = new String[iNumFields];
    System.arraycopy((Object) minimumXMLExportFieldNames, 0, 
                     (Object) fields, 0, iNumFields);

    return fields;
  }

  /**
   * Renders the activity as an XML document using tab indentation, the platform line separator and
   * UTF-8 as the encoding label.
   */
  @Override
  public String toString()
  {
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
  
    BusinessObjectXmlExporter activityExporter =
      new BusinessObjectXmlExporter(session, new DataFormatter(spacing, 
                                                         separator, 
                                                         encoding));
  
    // Only the fields currently held by this object (getFieldNames) are exported, so a sparsely
    // loaded activity prints sparsely.
    Set<String> hsFields = new HashSet<String>();
  
    String[] fields = getFieldNames();
    for(int i = 0; i < fields.length; i++)
      hsFields.add(fields[i]);
  
    // Any exception from writeDocument is caught and dropped. The method then returns whatever was
    // written before the failure, which may be empty.
    try
    {
      activityExporter.writeDocument(pw, this, hsFields);
    }
    catch(Exception e)
    {
    }
  
    // Flushes the PrintWriter so everything written reaches the StringWriter before its text is
    // read.
    pw.flush();
  
    return sw.toString();
  }

  /**
   * Builds a new in-memory activity bound to the session, with no object id yet; create() is what
   * saves it.
   */
  public Activity(Session session)
  {
    super(session, ActivityDef.ACTIVITY_DEF);
  }

  /**
   * Builds an activity that refers to an existing object id, for example to update or delete it
   * without loading it first.
   */
  public Activity(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, ActivityDef.ACTIVITY_DEF, objId);
  }

  /**
   * Builds an activity from row iIndex of an already-fetched row set.
   */
  public Activity(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    super(session, ActivityDef.ACTIVITY_DEF, rowSet, iIndex);
  }

  /**
   * Saves this activity using the required-create entry, and returns the new ObjectId from
   * createObject.
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    return super.createObject(getRequiredCreateFields());
  }

  /**
   * Batch create: the same required-create entry is checked for every activity in the array.
   */
  public static ObjectId[] create(Session session, Activity[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BusinessObject.createAll(session, getRequiredCreateFields(), bos);
  }

  /**
   * Loads one activity by id with the default key fields added to the caller's fields, and casts
   * the generic result to Activity.
   */
  public static Activity load(Session session, String[] fields, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return (Activity) BusinessObject.loadObject(session, ActivityDef.ACTIVITY_DEF,
                                       getInternalDefaultLoadFields(), fields, 
                                       (ObjectId) objId, 
                                       getInternalAllFieldsSet(), 
                                       null, 
                                       null);
  }

  /**
   * Loads several activities by id and returns them as an iterator, using the same field lists as
   * the single-id form.
   */
  public static BOIterator<Activity> load(Session session, String[] fields, ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BusinessObject.loadObjects(session, ActivityDef.ACTIVITY_DEF,
                                     getInternalDefaultLoadFields(), fields,
                                     (ObjectId[]) objIds, 
                                     getInternalAllFieldsSet(),
                                     null, 
                                     null);
  }

  /**
   * Live-spread load of one activity. The spread arguments are packed into PrimarySpreadOptions,
   * and the shared spread-name set lets the base separate spread fields from nonSpreadFields.
   */
  public static Activity loadWithLiveSpread(Session session, 
                                           String[] nonSpreadFields, 
                                           ObjectId objId,
                                           String[] spreadFields,
    SpreadPeriodType periodType,
    Date startDate,
    Date endDate,
    boolean bIncludeCumulative)
    throws ServerException, NetworkException, BusinessObjectException
  {
    //A SpreadOptions object is required
    SpreadOptions so = 
         new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, 
                                                startDate, endDate,
                                                bIncludeCumulative);
    
    return (Activity) BusinessObject.loadObjectWithLiveSpread(session, ActivityDef.ACTIVITY_DEF,
                                     getInternalDefaultLoadFields(),
                                     nonSpreadFields, 
                                     (ObjectId) objId, 
                                     getInternalAllFieldsSet(), 
                                     getSpreadFieldNameSet(), 
                                     (SpreadOptions) so,
                                     null, 
                                     null);
  }

  /**
   * Multi-id form of loadWithLiveSpread; the same SpreadOptions value applies to every activity
   * returned.
   */
  public static BOIterator<Activity> loadWithLiveSpread(Session session, 
                                            String[] nonSpreadFields, 
                                            ObjectId[] objIds, 
                                            String[] spreadFields,
    SpreadPeriodType periodType,
    Date startDate,
    Date endDate,
    boolean bIncludeCumulative)
    throws ServerException, NetworkException, BusinessObjectException
  {
    //A SpreadOptions object is required
    SpreadOptions so = 
         new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, 
                                                startDate, endDate,
                                                bIncludeCumulative);
    return BusinessObject.loadObjectsWithLiveSpread(session, ActivityDef.ACTIVITY_DEF,
                                     getInternalDefaultLoadFields(),
                                     nonSpreadFields, 
                                     (ObjectId[]) objIds, 
                                     getInternalAllFieldsSet(), 
                                     getSpreadFieldNameSet(), 
                                     (SpreadOptions) so,
                                     null, 
                                     null);
  }

  /**
   * Only calls the base update; the override adds no behaviour.
   */
  @Override
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }

  /**
   * Batch update of the given activities through the supplied session, not through any instance's
   * own session.
   */
  public static void update(Session session, Activity[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateAll(session, (BusinessObject[]) bos);
  }

  /**
   * Only calls the base delete.
   */
  @Override
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }

  /**
   * Batch delete through the supplied session, with a null third argument as in the child delete
   * helpers.
   */
  public static void delete(Session session, Activity[] bos)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteAll(session, bos, null);
  }
}
