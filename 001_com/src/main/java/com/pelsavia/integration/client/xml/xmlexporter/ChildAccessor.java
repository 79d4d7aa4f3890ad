/*
 * Declares a uniform set of loaders that read, for a batch of projects named by object-id strings,
 * each kind of record those projects own: calendars, WBS nodes and milestones, resources, notes,
 * funding, activities and their children, relationships, documents, risks and their impacts and
 * responses, resource assignments, and schedule options. All but two methods share one shape: the
 * project ids, a restriction filter string and an order-by string, returning a BOIterator of one
 * record type. Of the two exceptions, the live-spread assignment loader takes extra spread
 * arguments and loadScheduleOptions returns a single object.
 */
package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.bo.object.ProjectSpendingPlan;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.RiskImpact;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.bo.object.RiskResponsePlan;
import com.pelsavia.integration.client.bo.object.ScheduleOptions;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSMilestone;
import com.pelsavia.integration.network.NetworkException;

import java.util.Date;

/**
 * Every method declares ServerException, NetworkException and BusinessObjectException. Callers
 * must therefore handle or pass on all three for any load. The interface does not fix the syntax
 * of the filter or order-by strings; each implementation defines how they are read.
 */
public interface ChildAccessor
{
   /**
    * Returns an iterator over Calendar records for the projects whose object ids are passed as
    * strings. Because the ids come as an array, a single call covers a whole batch of projects.
    */
   public BOIterator<Calendar> loadProjectCalendars(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                    String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over WBS records for the given project ids, shaped by the same filter and
    * order-by strings as the other loaders.
    */
   public BOIterator<WBS> loadAllWBS(String[] strArrProjectObjectId, String strRestrictionFilter,
                                     String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over ProjectResource records tied to the given project ids.
    */
   public BOIterator<ProjectResource> loadAllProjectResources(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                              String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over ProjectResourceQuantity records for the given projects. These are
    * separate from the ProjectResource records that loadAllProjectResources returns.
    */
   public BOIterator<ProjectResourceQuantity> loadAllProjectResourceQuantities(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                                               String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over ProjectBudgetChangeLog records for the given project ids.
    */
   public BOIterator<ProjectBudgetChangeLog> loadAllProjectBudgetChangeLogs(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                                            String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over WBSMilestone records for the given projects. These come apart from
    * the WBS nodes that loadAllWBS returns.
    */
   public BOIterator<WBSMilestone> loadAllWBSMilestones(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                        String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over ProjectNote records for the given project ids. Activity notes come
    * from loadAllActivityNotes instead.
    */
   public BOIterator<ProjectNote> loadAllProjectNotes(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                      String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over ProjectThreshold records for the given project ids.
    */
   public BOIterator<ProjectThreshold> loadAllProjectThresholds(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                                String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over ProjectSpendingPlan records for the given project ids.
    */
   public BOIterator<ProjectSpendingPlan> loadAllProjectSpendingPlans(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                                      String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over ProjectFunding records. It lacks the "All" prefix of its neighbours
    * but takes the same three arguments and declares the same exceptions.
    */
   public BOIterator<ProjectFunding> loadProjectFundings(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                         String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Returns an iterator over ActivityCodeType records, scoped here by project ids like the other
    * loaders rather than loaded on their own.
    */
   public BOIterator<ActivityCodeType> loadActivityCodeTypes(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                             String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read Activity info for the specified projects.
   public BOIterator<Activity> loadAllActivities(String[] strArrProjectObjectId,
                                                 String strRestrictionFilter,
                                                 String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read an Activity Expense Info.
   public BOIterator<ActivityExpense> loadAllActivityExpenses(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                              String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read an Activity's Note Infos.
   public BOIterator<ActivityNote> loadAllActivityNotes(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                        String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read an Activity's Step Infos.
   public BOIterator<ActivityStep> loadAllActivitySteps(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                        String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read all the Relationships for the specified projects
   public BOIterator<Relationship> loadRelationships(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                     String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * @param strArrProjectObjectId
    *           the Object Ids.
    * @param strRestrictionFilter
    *           the filter.
    * @param strOrderByClause
    *           the order by clause.
    * @return the data.
    * @throws ServerException
    *            for server exceptions.
    * @throws NetworkException
    *            for network exceptions.
    * @throws BusinessObjectException
    *            for BO exceptions.
    */
   public BOIterator<ActivityPeriodActual> loadAllActivityPeriodActuals(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                                        String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read all Issues for the specified Project Object Ids.
   public BOIterator<ProjectIssue> loadAllProjectIssues(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                        String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read all ResourceAssignment Actuals for specified Object Ids
   public BOIterator<ResourceAssignmentPeriodActual>
      loadAllResourceAssignmentPeriodActuals(String[] strArrProjectObjectId, String strRestrictionFilter,
                                             String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read all Documents for the specified Object Ids.
   public BOIterator<Document> loadDocuments(String[] strArrProjectObjectId, String strRestrictionFilter,
                                             String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read all Project Docs
   public BOIterator<ProjectDocument> loadProjectDocuments(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                           String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read Risk info for the specified projects.
   public BOIterator<Risk> loadRisks(String[] strArrProjectObjectId, String strRestrictionFilter,
                                     String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read the association between Activity and Risk
   public BOIterator<ActivityRisk> loadAllActivityRisks(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                        String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read the impacts of Risks
   public BOIterator<RiskImpact> loadRiskImpacts(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                 String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read the Response Plans for different Risks
   public BOIterator<RiskResponsePlan> loadRiskResponsePlans(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                             String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Read the Response Actions for different Response Plans
   public BOIterator<RiskResponseAction> loadRiskResponseActions(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                                 String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ Retrieve the impacts of Response Actions.
   public BOIterator<RiskResponseActionImpact> loadRiskResponseActionImpacts(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                                             String strOrderByClause)

      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * @param strArrProjectObjectId
    *           the Object Id.
    * @param strRestrictionFilter
    *           the filter.
    * @param strOrderByClause
    *           the order by clause.
    * @return the BOIterator ResourceAssignment.
    * @throws ServerException
    *            for server exceptions.
    * @throws NetworkException
    *            for network exceptions.
    * @throws BusinessObjectException
    *            for BO exceptions.
    */
   public BOIterator<ResourceAssignment> loadAllResourceAssignments(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                                    String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;

   // @ used for Live Spread
   public BOIterator<ResourceAssignment> loadAllResourceAssignmentsWithLiveSpread(
      String[] strArrProjectObjectId, String strRestrictionFilter, String strOrderByClause, String[] strArrSpreadField,
      SpreadPeriodType eSpreadPeriodType, Date dtInterstValueDate, Date dtSpendingPlanValueDate, boolean bIsClearLiveSpreadData)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Unlike the other loaders, it returns one ScheduleOptions object rather than an iterator, even
    * though it accepts an array of project ids. It also takes no filter or order-by argument.
    */
   public ScheduleOptions loadScheduleOptions(String[] strArrProjectObjectId)
      throws ServerException, NetworkException, BusinessObjectException;

   /**
    * Despite its singular name, it returns an iterator over many ActivityComment records for the
    * given project ids, with the usual filter and order-by strings.
    */
   public BOIterator<ActivityComment> loadAllActivityComment(String[] strArrProjectObjectId, String strRestrictionFilter,
                                                             String strOrderByClause)
      throws ServerException, NetworkException, BusinessObjectException;
}
