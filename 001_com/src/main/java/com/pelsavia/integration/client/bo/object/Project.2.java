package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.bo.schema.def.PxDurationCBSDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.loaders.BusinessObjectBase2;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;

/**
 * Each load method passes two parallel arrays: field names on this project and the fields on the
 * related rows they must equal. Entries pair by position, so both arrays must keep the same length
 * and order.
 */
public class Project extends BusinessObjectBase2 {

	
	/**
	 * Loads all rows for a 1-M "allProjectNotes" relationship.
	 */
	@Override
	public BOIterator<ProjectNote> loadAllProjectNotes(String[] fields,
													  String sWhereClause,
													  String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Pattern shared by the loads below: this project's ObjectId is matched to ProjectObjectId
		// on the related rows. Request options and transaction id are always null here.
		return
		loadRelatedObjects(WbsNoteDef.WBSNOTE_DEF,
		  	ProjectNote.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ProjectNote.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "projectLevelResources" relationship.
	 */
	public BOIterator<ProjectResource> loadProjectLevelResources(String[] fields,
			  									   				String sWhereClause,
			  									   				String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
			// Adding the WBSObjectId pair narrows the rows compared with loadAllProjectResources.
			// A row must also have the same WBSObjectId as this project.
			return
			loadRelatedObjects(WbsResourceDef.WBSRESOURCE_DEF,
			  	ProjectResource.getInternalDefaultLoadFields(),
			  	fields,
			    sWhereClause,
			    sOrderBy,
			    new String[] {
			    		"ObjectId",
			    		"WBSObjectId" },
			    new String[]
			    	{ "ProjectObjectId",
			    	  "WBSObjectId" },
			    ProjectResource.getInternalAllFieldsSet(),
			    (PRequestOptions)null,
			    (RemoteTXId)null);
		}

	/**
	 * Loads all rows for a 1-M "allProjectResources" relationship.
	 */
	@Override
	public BOIterator<ProjectResource> loadAllProjectResources(
											String[] fields,
											String sWhereClause,
											String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Unlike loadProjectLevelResources, this has no WBSObjectId pair, so resources at any WBS
		// in the project are returned.
		return
		loadRelatedObjects(WbsResourceDef.WBSRESOURCE_DEF,
		  	ProjectResource.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ProjectResource.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allProjectResourceQuantities" relationship.
	 */
	@Override
	public BOIterator<ProjectResourceQuantity> loadAllProjectResourceQuantities(
											String[] fields,
											String sWhereClause,
											String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Same single project link as the other "all" loads. Caller filters go only through
		// sWhereClause.
		return
		loadRelatedObjects(WbsResourceQtyDef.WBSRESOURCEQTY_DEF,
		  	ProjectResourceQuantity.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ProjectResourceQuantity.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	
	/**
	 * Uses the same two link pairs as loadProjectLevelWBSMilestones. Change them together so a
	 * created milestone is matched by that load.
	 */
	public ObjectId createProjectLevelWBSMilestone(WBSMilestone projectlevelwbsmilestone)
		throws ServerException, NetworkException, BusinessObjectException {			
		return createRelatedObject(projectlevelwbsmilestone,
				 WBSMilestone.getRequiredCreateFields(),
				 new String[] { "ObjectId",
								"WBSObjectId" },
				 new String[]
				   { "ProjectObjectId",
				     "WBSObjectId" });
	}

	
	/**
	 * The link pairs must match createProjectLevelWBSMilestone and loadProjectLevelWBSMilestones.
	 * The array and single-object paths should not diverge.
	 */
	public ObjectId[] createProjectLevelWBSMilestones(WBSMilestone[] projectlevelwbsmilestones)
		throws ServerException, NetworkException, BusinessObjectException {			
		return createRelatedObjects(projectlevelwbsmilestones,
				 WBSMilestone.getRequiredCreateFields(),
				 new String[] { "ObjectId",
								"WBSObjectId" },
				 new String[]
				   { "ProjectObjectId",
				     "WBSObjectId" });
	}

	/**
	 * Loads all rows for a 1-M "projectLevelWBSMilestones" relationship.
	 */
	public BOIterator<WBSMilestone> loadProjectLevelWBSMilestones(String[] fields,
																 String sWhereClause,
																 String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Two link pairs, unlike loadAllWBSMilestones, so only milestones whose WBSObjectId equals
		// this project's are returned.
		return
		loadRelatedObjects(WbsStepDef.WBSSTEP_DEF,
		  	WBSMilestone.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId",
		    			   "WBSObjectId" },
		    new String[]
		    	{ "ProjectObjectId",
		    	  "WBSObjectId" },
		    WBSMilestone.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	
	/**
	 * No link fields are applied on save. Each milestone is written with whatever ProjectObjectId
	 * and WBSObjectId it already holds.
	 */
	public void updateProjectLevelWBSMilestones(WBSMilestone[] projectlevelwbsmilestones)
		throws ServerException, NetworkException, BusinessObjectException {
		BusinessObject.saveObjects(session, projectlevelwbsmilestones);
	}

	
	/**
	 * The array is passed as given. Nothing here checks that the milestones belong to this
	 * project.
	 */
	public void deleteWBSMilestones(WBSMilestone[] wbsmilestones)
		throws ServerException, NetworkException, BusinessObjectException {
		BusinessObject.deleteObjects(session, wbsmilestones, null);
	}

	/**
	 * Loads all rows for a 1-M "allWBSMilestones" relationship.
	 */
	@Override
	public BOIterator<WBSMilestone> loadAllWBSMilestones(String[] fields,
														String sWhereClause,
														String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Only the project link is applied here, so milestones under any WBSObjectId in the
		// project are included.
		return
		loadRelatedObjects(WbsStepDef.WBSSTEP_DEF,
		  	WBSMilestone.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    WBSMilestone.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityExpenses" relationship.
	 */
	@Override
	public BOIterator<ActivityExpense> loadAllActivityExpenses(String[] fields,
															  String sWhereClause,
															  String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
		  	ActivityExpense.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityExpense.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityComment" relationship.
	 */
	@Override
	public BOIterator<ActivityComment> loadAllActivityComment(String[] fields,
			  												 String sWhereClause,
			  												 String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityCommentDef.ACTIVITYCOMMENT_DEF,
		  	ActivityComment.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityComment.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityNotes" relationship.
	 */
	@Override
	public BOIterator<ActivityNote> loadAllActivityNotes(String[] fields,
														String sWhereClause,
														String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityNoteDef.ACTIVITYNOTE_DEF,
		  	ActivityNote.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityNote.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allCBSs" relationship.
	 */
	public BOIterator<CBS> loadAllCBSs(String[] fields,
									  String sWhereClause,
									  String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(CBSDef.CBS_DEF,
		  	CBS.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    CBS.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allCBSDurationSummarys" relationship.
	 */
	public BOIterator<CBSDurationSummary> loadAllCBSDurationSummarys(String[] fields,
																	String sWhereClause,
																	String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(PxDurationCBSDef.PXDURATIONCBS_DEF,
		  	CBSDurationSummary.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    CBSDurationSummary.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivitySteps" relationship.
	 */
	@Override
	public BOIterator<ActivityStep> loadAllActivitySteps(String[] fields,
														String sWhereClause,
														String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityStepDef.ACTIVITYSTEP_DEF,
		  	ActivityStep.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityStep.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allLeanTasks" relationship.
	 */
	public BOIterator<LeanTask> loadAllLeanTasks(String[] fields,
												String sWhereClause,
												String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(LeanTaskDef.LEANTASK_DEF,
		  	LeanTask.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    LeanTask.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityOwners" relationship.
	 */
	public BOIterator<ActivityOwner> loadAllActivityOwners(String[] fields,
														  String sWhereClause,
														  String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityOwnerDef.ACTIVITYOWNER_DEF,
		  	ActivityOwner.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityOwner.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads financial period templates; no link fields restrict the rows to this project.
	 */
	public BOIterator<FinancialPeriodTemplate> loadFinancialPeriodTmpls(String[] fields,
              											 	   				String sWhereClause,
              											 	   				String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException {			
		// With null link arrays, the where clause is the only filter on the rows returned.
		return
		loadRelatedObjects(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF,
		  	FinancialPeriodTemplate.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    (String[])null,
		    (String[])null,
		    FinancialPeriodTemplate.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allResourceAssignments" relationship.
	 */
	@Override
	public BOIterator<ResourceAssignment> loadAllResourceAssignments(String[] fields,
																	String sWhereClause,
																	String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Keep the link fields in step with loadAllResourceAssignmentsWithLiveSpread so both
		// return the same assignments.
		return
		loadRelatedObjects(AssignmentDef.ASSIGNMENT_DEF,
		  	ResourceAssignment.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceAssignment.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads 1-M "allResourceAssignments" relationship data and simultaneously
	 * gets spread field values.
	 */
	@Override
	public BOIterator<ResourceAssignment> loadAllResourceAssignmentsWithLiveSpread(
														String[] nonSpreadFields,
														String sWhereClause,
														String sOrderBy,
														String[] spreadFields,
														SpreadPeriodType periodType,
														Date startDate,
														Date endDate,
														boolean bIncludeCumulative)
		throws ServerException, NetworkException, BusinessObjectException {
		
		// The spread options carry the caller's spread fields, period type, date range and
		// cumulative flag unchanged.
		SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
			spreadFields, periodType, startDate, endDate,
			bIncludeCumulative);
		
		// Non-spread fields go in the ordinary field list. Spread fields are checked against the
		// separate spread field set, so a field name belongs in the matching array.
		return
		loadRelatedObjectsWithSpread(AssignmentDef.ASSIGNMENT_DEF,
		  	ResourceAssignment.getInternalDefaultLoadFields(),
		  	nonSpreadFields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceAssignment.getInternalAllFieldsSet(),
		    ResourceAssignment.getSpreadFieldsSet(),
		    so);
	}

	/**
	 * Loads all rows for a 1-M "allActivityPeriodActuals" relationship.
	 */
	@Override
	public BOIterator<ActivityPeriodActual> loadAllActivityPeriodActuals(String[] fields,
																		String sWhereClause,
																		String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
		  	ActivityPeriodActual.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityPeriodActual.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allResourceAssignmentPeriodActuals" relationship.
	 */
	@Override
	public BOIterator<ResourceAssignmentPeriodActual> loadAllResourceAssignmentPeriodActuals(String[] fields,
																						   String sWhereClause,
																						   String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
		  	ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceAssignmentPeriodActual.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityCodeAssignments" relationship.
	 */
	public BOIterator<ActivityCodeAssignment> loadAllActivityCodeAssignments(String[] fields,
																			String sWhereClause,
																			String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
		  	ActivityCodeAssignment.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityCodeAssignment.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allResourceAssignmentCodeAssignments" relationship.
	 */
	public BOIterator<ResourceAssignmentCodeAssignment> loadAllResourceAssignmentCodeAssignments(String[] fields,
																								String sWhereClause,
																								String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF,
		  	ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allUDFValues" relationship.
	 */
	public BOIterator<UDFValue> loadAllUDFValues(String[] fields,
												String sWhereClause,
												String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Linked through ProjectObjectId, so no subject area filter is applied, unlike
		// loadProjectLevelUDFValues.
		return
		loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
		  	UDFValue.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    UDFValue.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M project level "UDFValues" relationship.
	 * <p>
	 * Only values whose UDF type has "PROJECT" as the subject area are loaded.
	 */
	public BOIterator<UDFValue> loadProjectLevelUDFValues(String[] fields,
													  	 String sWhereClause,
													  	 String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {
		
		// A null or empty clause gets the subject area filter alone. Appending to it would produce
		// "() and (...)".
		if (sWhereClause == null || sWhereClause.length() <= 0) {
			String subjectAreaWhere =
				"UDFTypeSubjectArea='PROJECT'";
			// This links ObjectId to ForeignObjectId, not ProjectObjectId as in loadAllUDFValues.
			// It matches values whose ForeignObjectId is this project's ObjectId.
			return loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
				  	 UDFValue.getInternalDefaultLoadFields(),
				  	 fields,
				     subjectAreaWhere,
				     sOrderBy,
				     new String[] {"ObjectId"},
				     new String[] {"ForeignObjectId"},
				     UDFValue.getInternalAllFieldsSet(),
				     (PRequestOptions)null,
				     (RemoteTXId)null);
		}
		
		// The caller's clause is wrapped in parentheses so an "or" inside it cannot escape the
		// subject area filter. "A or B" becomes "(A or B) and (UDFTypeSubjectArea='PROJECT')".
		// Without the parentheses, "A or B and X" binds as "A or (B and X)" and lets every row
		// matching A through.
		StringBuilder extendedWhereClause = new StringBuilder("(");
		extendedWhereClause.append(sWhereClause);
		//subjectArea filter:
		extendedWhereClause.append(") and (");
		extendedWhereClause.append("UDFTypeSubjectArea='PROJECT')");
		
		// The link fields must stay the same as in the empty-clause branch above, or the two
		// branches return different row sets.
		return loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
			  	 UDFValue.getInternalDefaultLoadFields(),
			  	 fields,
			     extendedWhereClause.toString(),
			     sOrderBy,
			     new String[] {"ObjectId"},
			     new String[] {"ForeignObjectId"},
			     UDFValue.getInternalAllFieldsSet(),
			     (PRequestOptions)null,
			     (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "ResourceHours" relationship.
	 */
	public BOIterator<ResourceHour> loadResourceHours(String[] fields,
		  											 String sWhereClause,
		  											 String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ResourceHourDef.RESOURCEHOUR_DEF,
		  	ResourceHour.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceHour.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}


	/**
	 * Loads the project's schedule options, or returns null if there are none.
	 */
	@Override
	public ScheduleOptions loadScheduleOptions(String[] fields) 
		throws ServerException, NetworkException, BusinessObjectException {
		
		// No where clause or order is passed, so if more than one row matched, which one comes
		// first is not fixed by this call.
		BOIterator<ScheduleOptions> boi = loadRelatedObjects(ScheduleOptionDef.SCHEDULEOPTION_DEF,
										 	ScheduleOptions.getInternalDefaultLoadFields(),
										 	fields,
										 	(String)null,
										 	(String)null,
										 	new String[] { "ObjectId" },
										 	new String[]
										 	   { "ProjectObjectId" },
										 	ScheduleOptions.getInternalAllFieldsSet(),
										 	(PRequestOptions)null,
										 	(RemoteTXId)null);
		// Only the first row is returned and any further rows are ignored. A null iterator or an
		// empty result both give null.
		if (boi != null && boi.hasNext())
			return (ScheduleOptions)boi.next();
		else
			return null;
	}

	/**
	 * Loads one row for a M-1 "defaultCalendar" relationship.
	 */
	public Calendar loadDefaultCalendar(String[] fields) 
		throws ServerException, NetworkException, BusinessObjectException {
		
		// The M-1 direction reverses the pairing. This project's ActivityDefaultCalendarObjectId
		// is matched to the calendar's ObjectId.
		BOIterator<Calendar> boi = loadRelatedObjects(BOCalendarDef.BOCALENDAR_DEF,
			 						Calendar.getInternalDefaultLoadFields(),
			 						fields, (String)null, (String)null,
			 						new String[]
			 						  { "ActivityDefaultCalendarObjectId" },
			 						new String[]
			 						  { "ObjectId" },
			 						Calendar.getInternalAllFieldsSet(),
			 						(PRequestOptions)null,
			 						(RemoteTXId)null);
		// A null iterator or no matching calendar gives null, so callers must check before use.
		if (boi != null && boi.hasNext())
			return boi.next();
		else
			return null;
	}
	
	
	/**
	 * Loads all rows for a 1-M "allProjectCalendars" relationship.
	 */
	@Override
	public BOIterator<Calendar> loadProjectCalendars(String[] fields,
													String sWhereClause, String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {

		// The method name drops "All", but it is linked the same way as the other "all" loads:
		// ObjectId to ProjectObjectId.
		return loadRelatedObjects(BOCalendarDef.BOCALENDAR_DEF,
				 Calendar.getInternalDefaultLoadFields(),
				 fields, sWhereClause, sOrderBy,
				 new String[] { "ObjectId" },
				 new String[] { "ProjectObjectId" },
				 Calendar.getInternalAllFieldsSet(),
				 (PRequestOptions)null,
				 (RemoteTXId)null);
	}	
	
}
