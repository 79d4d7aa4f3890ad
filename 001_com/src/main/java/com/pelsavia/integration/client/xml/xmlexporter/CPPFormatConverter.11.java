package com.pelsavia.integration.client.xml.xmlexporter;
import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CPPExportLogKeys;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.network.NetworkException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CPPFormatConverter
{
    /**
     * Both lookup maps are shared by all callers because they are static.
     */
    private static final Map<String, String> primaryLookup = new HashMap<String, String>();
    private static final Map<String, String> secondaryLookup = new HashMap<String, String>();
    
     /**
      * Builds the DS04, DS05 and DS06 validation blocks from one template-validation query for a
      * project and its baseline. As a side effect, it writes every count into
      * p6validationDetailsMap as a decimal string, so the caller's map is modified in place.
      * projectId and baselineId must parse as ints, or NumberFormatException is thrown. highLag
      * may be null, which leaves out the high-lag check. The result is a list of three single-key
      * maps, in the order DS04, DS05, DS06.
      */
     private static List  collectP6Validations( Session myPSession, String projectId, String baselineId, Float highLag, String dbid, Map<String, String> p6validationDetailsMap) 
	    		   throws NumberFormatException, ServerException, NetworkException 
	{
	    	
	    	new String();	    	
	    	List P6validationList = new ArrayList();
	    	
	    	Map<String, Object> projectValiditionDetailsMap = new HashMap<String, Object>();
	    	Map<String, Object> baselineValiditionDetailsMap = new HashMap<String, Object>();
	    	
	    	// These short names are passed to each detail query as labels. The map is expected to
	    	// hold them already; a missing entry gives null.
	    	String projectShortName = p6validationDetailsMap.get("projectShortName");
	    	String baselineShortName = p6validationDetailsMap.get("baselineShortName");
			PRequest request;
			// One request, built from the session's database instance and user, is reused for the
			// summary query and for every detail query below.
			request = new PRequest(String.valueOf(myPSession.getDatabaseInstanceId()), myPSession.getUserObjectId(), new ObjectId(-1));
			// The returned array must hold at least 38 counts, indexes 0 to 37, or the reads below
			// throw ArrayIndexOutOfBoundsException. Where counts come in pairs, the project value
			// sits at the lower index and the baseline value at the next one. For example, 0/1 are
			// all activities, 8/9 unmatched activities, 34/35 outgoing external relationships and
			// 36/37 incoming ones. The status counts 0 to 7 are interleaved: 2, 4 and 6 are
			// project, while 3, 5 and 7 are baseline.
			int []p6Validations = SpecialQueryHelper.validateCPPTemplate(request, Integer.valueOf(projectId), Integer.valueOf(baselineId));
    	
			// The database type chooses the SQL dialect for the detail queries fetched from
			// CPPExportLogKeys.
			DBType iDBType = SystemFacadeFactory.getSystemFacade().getDBType(dbid);
    	
		    Map<String,List> scheduleValidation = new HashMap<String,List>();			
	    	List scheduleList = new ArrayList();
	    	// LinkedHashMap keeps "Field" ahead of "Validation", and keeps counts in the order
	    	// they are put. Output built from these maps follows that order.
	    	Map<String,Object> scheduleScheduleType = new LinkedHashMap();
	    	Map<String,Integer> scheduleScheduleTypeValidation = new LinkedHashMap();
	    	
	    	// All eight status counts are always written, even when zero. Project entries are put
	    	// first, then baseline.
	    	scheduleScheduleTypeValidation.put("FC_count_all", Integer.valueOf(p6Validations[0]));
	    	p6validationDetailsMap.put("ProjectActivities",  Integer.toString(p6Validations[0]));
	    	scheduleScheduleTypeValidation.put("FC_count_not_started", Integer.valueOf(p6Validations[2]));
	    	p6validationDetailsMap.put("ProjectActivitiesNotStarted",  Integer.toString(p6Validations[2]));
	    	scheduleScheduleTypeValidation.put("FC_count_in_progress", Integer.valueOf(p6Validations[4]));
	    	p6validationDetailsMap.put("ProjectActivitiesInProgress",  Integer.toString(p6Validations[4]));
	    	scheduleScheduleTypeValidation.put("FC_count_completed", Integer.valueOf(p6Validations[6]));
	    	p6validationDetailsMap.put("ProjectActivitiesCompleted",  Integer.toString(p6Validations[6]));
	    	scheduleScheduleTypeValidation.put("BL_count_all", Integer.valueOf(p6Validations[1]));
	    	p6validationDetailsMap.put("BaselineActivities",  Integer.toString(p6Validations[1]));
	    	scheduleScheduleTypeValidation.put("BL_count_not_started", Integer.valueOf(p6Validations[3]));
	    	p6validationDetailsMap.put("BaselineActivitiesNotStarted",  Integer.toString(p6Validations[3]));
	    	scheduleScheduleTypeValidation.put("BL_count_in_progress", Integer.valueOf(p6Validations[5]));
	    	p6validationDetailsMap.put("BaselineActivitiesInProgress",  Integer.toString(p6Validations[5]));
	    	scheduleScheduleTypeValidation.put("BL_count_completed", Integer.valueOf(p6Validations[7]));
	    	p6validationDetailsMap.put("BaselineActivitiesCompleted",  Integer.toString(p6Validations[7]));
	    	
	    	p6validationDetailsMap.put("ProjectActivityWithoutRespectiveBaselineActivity",  Integer.toString(p6Validations[8]));	    	
	    	// A detail query runs only when its count is positive, so a zero count costs no extra
	    	// database call and leaves no entry in the detail map.
	    	if (p6Validations[8] > 0)
	    	{
	    		scheduleScheduleTypeValidation.put("FC_without__BL_count_", Integer.valueOf(p6Validations[8]));
	    		PrmBindParam[] bindParams = new PrmBindParam[2];
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
		        bindParams[1] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        projectValiditionDetailsMap.put("nonMatchingActivities", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getNonMatchingActivitiesQuery(iDBType), 7, bindParams, projectShortName, "Project"));		        
	    	}
	    	
	    	p6validationDetailsMap.put("BaselineActivityWithoutRespectiveProjectActivity",  Integer.toString(p6Validations[9]));	    	
	    	if (p6Validations[9] > 0)
	    	{
	    		scheduleScheduleTypeValidation.put("BL_without__FC_count_", Integer.valueOf(p6Validations[9]));
	    		PrmBindParam[] bindParams = new PrmBindParam[2];
		        // The ids are bound in reverse of the project-side call, baseline first and then
		        // project. The same non-matching query then lists baseline activities with no
		        // project counterpart. Keep this order, or both directions report the same rows.
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        bindParams[1] = new PrmBindParam(4, Integer.valueOf(projectId));
		        baselineValiditionDetailsMap.put("nonMatchingActivities", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getNonMatchingActivitiesQuery(iDBType), 7, bindParams, baselineShortName, "Baseline"));		        
	    	}
	    	
	    	scheduleScheduleType.put("Field", "schedule_type");
	    	scheduleScheduleType.put("Validation", scheduleScheduleTypeValidation);
	    	scheduleList.add(scheduleScheduleType);
	    	
	    	Map<String,Object> scheduleConstraintType = new LinkedHashMap();
	    	Map<String,Integer> scheduleConstraintTypeValidation = new LinkedHashMap();
	    	
	    	scheduleConstraintTypeValidation.put("FC_Not_CS_ASAP_count", Integer.valueOf(p6Validations[10]));
	    	p6validationDetailsMap.put("ProjectActivitiesConstrainedActivities",  Integer.toString(p6Validations[10]));
		    if (p6Validations[10] > 0)	{
		    	PrmBindParam[] bindParams = new PrmBindParam[1];
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
		        projectValiditionDetailsMap.put("activitiesWithConstraints", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActivitiesWithConstraintsQuery(iDBType), 7, bindParams, projectShortName, "Project"));		        
	    	}		         	
	    	
		    scheduleConstraintTypeValidation.put("BL_Not_CS_ASAP_count", Integer.valueOf(p6Validations[11]));
		    p6validationDetailsMap.put("BaselineActivitiesConstrainedActivities",  Integer.toString(p6Validations[11]));
	    	if (p6Validations[11] > 0)	{
		    	PrmBindParam[] bindParams = new PrmBindParam[1];
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        baselineValiditionDetailsMap.put("activitiesWithConstraints", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActivitiesWithConstraintsQuery(iDBType), 7, bindParams, baselineShortName, "Baseline"));		        
	    	}		         	    	    	
	    	
	    	scheduleConstraintType.put("Field", "constraint_type");
	    	scheduleConstraintType.put("Validation", scheduleConstraintTypeValidation);
	    	scheduleList.add(scheduleConstraintType);
	    	
	    	// When highLag is null, no justification_float_high entry is added and DS04 holds only
	    	// two entries.
	    	if (highLag != null){
	    		Map<String,Object> scheduleHighLag = new LinkedHashMap();
	    		Map<String,Float> scheduleHighLagValidation = new LinkedHashMap();
	    		
	    		// highLag is unboxed and boxed again, so the stored Float is not tied to the
	    		// caller's object.
	    		scheduleHighLagValidation.put("High Lag", Float.valueOf(highLag.floatValue()));
	    		scheduleHighLag.put("Field", "justification_float_high");
	    		scheduleHighLag.put("Validation", scheduleHighLagValidation);
		    	scheduleList.add(scheduleHighLag);
	    	}	    	
	    	// Each block is wrapped in its own map under a single key, so a reader finds DS04,
	    	// DS05 and DS06 by key rather than by position in the list.
	    	scheduleValidation.put("DS04", scheduleList);
	    	P6validationList.add(scheduleValidation);
	    	
	    	
		    Map<String,List> scheduleLogicValidation = new HashMap<String,List>();			
	    	List scheduleLogicList = new ArrayList();
	    	Map<String,Object> scheduleLogicScheduleType = new LinkedHashMap();
	    	Map<String,Integer> scheduleLogicScheduleTypeValidation = new LinkedHashMap();
	    	
	    	// DS05 always holds the schedule_type totals, 12 for project and 13 for baseline. The
	    	// task_ID, predecessor_ID and lag_days entries are added only when at least one side
	    	// of their pair is positive.
	    	scheduleLogicScheduleTypeValidation.put("FC_count_all", Integer.valueOf(p6Validations[12]));
	    	p6validationDetailsMap.put("ProjectRelationships",  Integer.toString(p6Validations[12]));
	    	scheduleLogicScheduleTypeValidation.put("BL_count_all", Integer.valueOf(p6Validations[13]));
	    	p6validationDetailsMap.put("BaselineRelationships",  Integer.toString(p6Validations[13]));
	    	
	    	scheduleLogicScheduleType.put("Field", "schedule_type");
	    	scheduleLogicScheduleType.put("Validation", scheduleLogicScheduleTypeValidation);
	    	scheduleLogicList.add(scheduleLogicScheduleType);
	    	
	    	p6validationDetailsMap.put("ProjectRelationshipsOutgoingWithExternalProjects",  Integer.toString(p6Validations[34]));
	    	p6validationDetailsMap.put("BaselineRelationshipsOutgoingWithExternalProjects",  Integer.toString(p6Validations[35]));
	    	
	    	// The task_ID entry appears when either side has external successors. Inside it, only
	    	// the sides with a positive count get a key. For example, counts 3 and 0 give just
	    	// FC_count_external=3.
	    	if (p6Validations[34] > 0 || p6Validations[35] > 0){
		    	Map<String,Object> scheduleLogicTaskId = new LinkedHashMap();
		    	Map<String,Integer> scheduleLogicTaskIdValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[34] > 0){
			    	scheduleLogicTaskIdValidation.put("FC_count_external", Integer.valueOf(p6Validations[34]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[2];
			        // The external-successor query takes the same id twice, so both bind slots get
			        // the project id rather than project plus baseline.
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        bindParams[1] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("actExternalRelSuccessor", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActExternalSuccessorQuery(iDBType), 9, bindParams, projectShortName, "Project"));		        
		    	}	
		    	if (p6Validations[35] > 0){
			    	scheduleLogicTaskIdValidation.put("BL_count_external", Integer.valueOf(p6Validations[35]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[2];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        bindParams[1] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("actExternalRelSuccessor", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActExternalSuccessorQuery(iDBType), 9, bindParams, baselineShortName, "Baseline"));		        
		    	}	    	
		    	
		    	scheduleLogicTaskId.put("Field", "task_ID");
		    	scheduleLogicTaskId.put("Validation", scheduleLogicTaskIdValidation);
		    	scheduleLogicList.add(scheduleLogicTaskId);
	    	}
	    	
	    	p6validationDetailsMap.put("ProjectRelationshipsIncomingWithExternalProjects",  Integer.toString(p6Validations[36]));
	    	p6validationDetailsMap.put("BaselineRelationshipsIncomingWithExternalProjects",  Integer.toString(p6Validations[37]));
	    	
	    	// Incoming external relationships are reported under predecessor_ID, following the
	    	// same either-side rule as the task_ID block above.
	    	if (p6Validations[36] > 0 || p6Validations[37] > 0){
		    	Map<String,Object> scheduleLogicPredescessorId = new LinkedHashMap();
		    	Map<String,Integer> scheduleLogicPredescessorIdValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[36] > 0){
			    	scheduleLogicPredescessorIdValidation.put("FC_count_external", Integer.valueOf(p6Validations[36]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[2];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        bindParams[1] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("actExternalRelPredecessor", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActExternalPredeccessorQuery(iDBType), 9, bindParams, projectShortName, "Project"));		        
		    	}	
		    	if (p6Validations[37] > 0){
			    	scheduleLogicPredescessorIdValidation.put("BL_count_external", Integer.valueOf(p6Validations[37]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[2];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        bindParams[1] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("actExternalRelPredecessor", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActExternalPredeccessorQuery(iDBType), 9, bindParams, baselineShortName, "Baseline"));		        
		    	}	    	
		    	
		    	scheduleLogicPredescessorId.put("Field", "predecessor_ID");
		    	scheduleLogicPredescessorId.put("Validation", scheduleLogicPredescessorIdValidation);
		    	scheduleLogicList.add(scheduleLogicPredescessorId);
	    	}
	    	
	    	// The string-map keys say "Assignments", but indexes 14 and 15 feed the relationship
	    	// lag_days check in DS05.
	    	p6validationDetailsMap.put("ProjectAssignmentsLag>0",  Integer.toString(p6Validations[14]));
	    	p6validationDetailsMap.put("BaselineAssignmentsLag>0",  Integer.toString(p6Validations[15]));
	    	
	    	if (p6Validations[14] > 0 || p6Validations[15] > 0){
		    	Map<String,Object> scheduleLogicLagDays = new LinkedHashMap();
		    	Map<String,Integer> scheduleLogicLagDaysValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[14] > 0){
			    	scheduleLogicLagDaysValidation.put("FC_count_lag>0", Integer.valueOf(p6Validations[14]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("actRelLagDays", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActRelLagDaysQuery(iDBType), 8, bindParams, projectShortName, "Project"));		        
		    	}	
		    	if (p6Validations[15] > 0){
			    	scheduleLogicLagDaysValidation.put("BL_count_lag>0", Integer.valueOf(p6Validations[15]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("actRelLagDays", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActRelLagDaysQuery(iDBType), 8, bindParams, baselineShortName, "Baseline"));		        
		    	}	    	
		    	
		    	scheduleLogicLagDays.put("Field", "lag_days");
		    	scheduleLogicLagDays.put("Validation", scheduleLogicLagDaysValidation);
		    	scheduleLogicList.add(scheduleLogicLagDays);
	    	}
	    	
	    	scheduleLogicValidation.put("DS05", scheduleLogicList);
	    	P6validationList.add(scheduleLogicValidation);
	    	
	    	
		    Map<String,List> scheduleResourcesValidation = new HashMap<String,List>();			
	    	List scheduleResourcesList = new ArrayList();
	    	Map<String,Object> scheduleResourcesScheduleType = new LinkedHashMap();
	    	Map<String,Integer> scheduleResourcesScheduleTypeValidation = new LinkedHashMap();
	    	
	    	// DS06 always starts with schedule_type. Assignment counts use indexes 16 to 25, with
	    	// the project side on even indexes and the baseline side on odd ones.
	    	scheduleResourcesScheduleTypeValidation.put("FC_count_all", Integer.valueOf(p6Validations[16]));
	    	p6validationDetailsMap.put("ProjectAssignments",  Integer.toString(p6Validations[16]));
	    	scheduleResourcesScheduleTypeValidation.put("FC_count_not_started", Integer.valueOf(p6Validations[18]));
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsNotStarted",  Integer.toString(p6Validations[18]));
	    	scheduleResourcesScheduleTypeValidation.put("FC_count_in_progress", Integer.valueOf(p6Validations[20]));
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsInProgress",  Integer.toString(p6Validations[20]));
	    	scheduleResourcesScheduleTypeValidation.put("FC_count_completed", Integer.valueOf(p6Validations[22]));
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsCompleted",  Integer.toString(p6Validations[22]));
	    	scheduleResourcesScheduleTypeValidation.put("BL_count_all", Integer.valueOf(p6Validations[17]));
	    	p6validationDetailsMap.put("BaselineAssignments",  Integer.toString(p6Validations[17]));
	    	scheduleResourcesScheduleTypeValidation.put("BL_count_not_started", Integer.valueOf(p6Validations[19]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsNotStarted",  Integer.toString(p6Validations[19]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsInProgress",  Integer.toString(p6Validations[21]));
	    	// Unlike the project status counts, the baseline in-progress and completed assignment
	    	// counts go into the DS06 block only when positive. The string map still records them
	    	// even when they are zero.
	    	if (p6Validations[21] > 0){
	    		scheduleResourcesScheduleTypeValidation.put("BL_count_in_progress", Integer.valueOf(p6Validations[21]));	    		
	    	}
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsCompleted",  Integer.toString(p6Validations[23]));
	    	if (p6Validations[23] > 0){
	    		scheduleResourcesScheduleTypeValidation.put("BL_count_completed", Integer.valueOf(p6Validations[23]));
	    	}	    	
	    	
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsWithoutRespectiveBaselineAssignment",  Integer.toString(p6Validations[24]));
	    	if (p6Validations[24] > 0){
	    		scheduleResourcesScheduleTypeValidation.put("FC_without__BL_count_", Integer.valueOf(p6Validations[24]));
	    		PrmBindParam[] bindParams = new PrmBindParam[2];
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
		        bindParams[1] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        projectValiditionDetailsMap.put("nonMatchingAssignments", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getNonMatchingAssignmentQuery(iDBType), 8, bindParams, projectShortName, "Project"));		        	    		
	    	}
	    	
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsWithoutRespectiveProjectAssignment",  Integer.toString(p6Validations[25]));
	    	if (p6Validations[25] > 0){
	    		scheduleResourcesScheduleTypeValidation.put("BL_without__FC_count_", Integer.valueOf(p6Validations[25]));	    		
	    		PrmBindParam[] bindParams = new PrmBindParam[2];
		        // This is the same reversal as for activities: baseline id first, so the
		        // assignment query finds baseline rows missing from the project.
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        bindParams[1] = new PrmBindParam(4, Integer.valueOf(projectId));
		        baselineValiditionDetailsMap.put("nonMatchingAssignments", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getNonMatchingAssignmentQuery(iDBType), 8, bindParams, baselineShortName, "Baseline"));
	    	}
	    	
	    	
	    	scheduleResourcesScheduleType.put("Field", "schedule_type");
	    	scheduleResourcesScheduleType.put("Validation", scheduleResourcesScheduleTypeValidation);
	    	scheduleResourcesList.add(scheduleResourcesScheduleType);
	    	
	    	p6validationDetailsMap.put("ProjectRoleAssignments",  Integer.toString(p6Validations[26]));
	    	p6validationDetailsMap.put("BaselineRoleAssignments",  Integer.toString(p6Validations[27]));

	    	// Role assignments are reported under resource_ID, since those rows carry no resource
	    	// id. The entry is added only if either side has any.
	    	if (p6Validations[26] > 0 || p6Validations[27] > 0){
	    		Map<String,Object> scheduleResourcesResourceId = new LinkedHashMap();
		    	Map<String,Integer> scheduleResourcesResourceIdValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[26] > 0){
			    	scheduleResourcesResourceIdValidation.put("FC_resource_ID_Null / Role assignments", Integer.valueOf(p6Validations[26]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("roleAssignments", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getRoleAssignmentQuery(iDBType), 8, bindParams, projectShortName, "Project"));
		    	}	
		    	if (p6Validations[27] > 0){
			    	scheduleResourcesResourceIdValidation.put("BL_resource_ID_Null / Role assignments", Integer.valueOf(p6Validations[27]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("roleAssignments", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getRoleAssignmentQuery(iDBType), 8, bindParams, baselineShortName, "Baseline"));
		    	}	    	
		    	
		    	scheduleResourcesResourceId.put("Field", "resource_ID");
		    	scheduleResourcesResourceId.put("Validation", scheduleResourcesResourceIdValidation);
		    	scheduleResourcesList.add(scheduleResourcesResourceId);
	    	}
	    	
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsPlannedLag>0",  Integer.toString(p6Validations[28]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsPlannedLag>0",  Integer.toString(p6Validations[29]));
	    	
			// Planned lag (28/29) and remaining lag (30/31) are separate entries with the same key
			// names inside. They are told apart only by their Field value.
			if (p6Validations[28] > 0 || p6Validations[29] > 0){
		    	Map<String,Object> scheduleResourcesLagPlannedDays = new LinkedHashMap();
		    	Map<String,Integer> scheduleResourcesLagPlannedDaysValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[28] > 0){
			    	scheduleResourcesLagPlannedDaysValidation.put("FC_count_lag>0", Integer.valueOf(p6Validations[28]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("assignmentPlannedLag", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentPlannedLagQuery(iDBType), 9, bindParams, projectShortName, "Project"));			        
		    	}	
		    	if (p6Validations[29] > 0){
			    	scheduleResourcesLagPlannedDaysValidation.put("BL_count_lag>0", Integer.valueOf(p6Validations[29]));			    	
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("assignmentPlannedLag", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentPlannedLagQuery(iDBType), 9, bindParams, baselineShortName, "Baseline"));			        
		    	}	    	
		    	
		    	scheduleResourcesLagPlannedDays.put("Field", "lag_planned_days");
		    	scheduleResourcesLagPlannedDays.put("Validation", scheduleResourcesLagPlannedDaysValidation);
		    	scheduleResourcesList.add(scheduleResourcesLagPlannedDays);
	    	}
	    	
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsRemainingLag>0",  Integer.toString(p6Validations[30]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsRemainingLag>0",  Integer.toString(p6Validations[31]));
	    	
	    	if (p6Validations[30] > 0 || p6Validations[31] > 0){
		    	Map<String,Object> scheduleResourcesLagRemainingDays = new LinkedHashMap();
		    	Map<String,Integer> scheduleResourcesLagRemainingDaysValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[30] > 0){
			    	scheduleResourcesLagRemainingDaysValidation.put("FC_count_lag>0", Integer.valueOf(p6Validations[30]));

			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("assignmentRemainingLag", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentRemainingLagQuery(iDBType), 9, bindParams, projectShortName, "Project"));	
		    	}	
		    	if (p6Validations[31] > 0){
			    	scheduleResourcesLagRemainingDaysValidation.put("BL_count_lag>0", Integer.valueOf(p6Validations[31]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("assignmentRemainingLag", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentRemainingLagQuery(iDBType), 9, bindParams, baselineShortName, "Baseline"));			        
		    	}	    	
		    	
		    	scheduleResourcesLagRemainingDays.put("Field", "lag_remaining_days");
		    	scheduleResourcesLagRemainingDays.put("Validation", scheduleResourcesLagRemainingDaysValidation);
		    	scheduleResourcesList.add(scheduleResourcesLagRemainingDays);
	    	}
	    	
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsPlannedFinish<RemainingFinish",  Integer.toString(p6Validations[32]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsPlannedFinish<RemainingFinish",  Integer.toString(p6Validations[33]));
	    	
	    	// Indexes 32 and 33 count assignments whose planned finish is earlier than their
	    	// remaining finish. Because that involves both lag fields, the entry is reported
	    	// against both of them.
	    	if (p6Validations[32] > 0 || p6Validations[33] > 0){
		    	Map<String,Object> scheduleResourcesFinishDays = new LinkedHashMap();
		    	Map<String,Integer> scheduleResourcesFinishDaysValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[32] > 0){
			    	scheduleResourcesFinishDaysValidation.put("FC_Planned Finish < Remaining Finish", Integer.valueOf(p6Validations[32]));			    
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("assignmentPlannedRemainingFinish", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentPlannedRemainingFinishQuery(iDBType), 10, bindParams, projectShortName, "Project"));
		    	}	
		    	if (p6Validations[33] > 0){
			    	scheduleResourcesFinishDaysValidation.put("BL_Planned Finish < Remaining Finish", Integer.valueOf(p6Validations[33]));			    	
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("assignmentPlannedRemainingFinish", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentPlannedRemainingFinishQuery(iDBType), 10, bindParams, baselineShortName, "Baseline"));
		    	}	    	
		    	
		    	// This entry's Field is a list of two field names rather than a single string.
		    	// Anything reading "Field" must accept either a String or a List.
		    	scheduleResourcesFinishDays.put("Field", new ArrayList(Arrays.asList(new String[] { "lag_planned_days", "lag_remaining_days" })));
		    	scheduleResourcesFinishDays.put("Validation", scheduleResourcesFinishDaysValidation);
		    	scheduleResourcesList.add(scheduleResourcesFinishDays);
	    	}
	    	
	    	scheduleResourcesValidation.put("DS06", scheduleResourcesList);
	    	P6validationList.add(scheduleResourcesValidation);
	    	
			// These merges run only after every detail query has finished, because each one reads
			// what the project and baseline maps collected under that key. A key that no query
			// filled is absent from the map, since lookups happen only when a count is above zero.
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "nonMatchingActivities");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "activitiesWithConstraints");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "actExternalRelSuccessor");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "actExternalRelPredecessor");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "actRelLagDays");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "nonMatchingAssignments");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "roleAssignments");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "assignmentPlannedLag");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "assignmentRemainingLag");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "assignmentPlannedRemainingFinish");
	    	
	    	return P6validationList;
	    }

	

}
