package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.TimeDistributionIntervalType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpecialQueryHelper
{
  private static final String projectFilterClause = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'";
  
  public static Set<String> getOtherProjectIds(PRequest req, Set<String> rsrcORroleId, Set<String> projectIds, String Type, TimeDistributionIntervalType timeDistributionIntervalType, String financialPeriodTmplId) throws Exception {
	StringBuilder query = new StringBuilder();
	Set<String> otherProjectIds = new HashSet<String>();
	// The financial-period variant is used only for weekly intervals with a template id. It joins
	// project and keeps only projects whose FINTMPL_ID matches that template.
	if (financialPeriodTmplId != null && TimeDistributionIntervalType.WEEK == timeDistributionIntervalType) {
		// Type is compared ignoring case. Any value other than RESOURCE is treated as a role.
		if (Type.equalsIgnoreCase("RESOURCE")) {
			query.append("select pw.proj_id from projwbs pw, project proj where pw.proj_node_flag = 'Y' AND ");
			// A project qualifies if the resource appears on either a task assignment (taskrsrc)
			// or a WBS assignment (wbsrsrc). The UNION merges both sources.
			query.append("(pw.proj_id in ((select distinct proj_id from taskrsrc where ").append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcORroleId) + ")")
					.append(" UNION (select distinct proj_id from wbsrsrc where ").append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcORroleId) + ")")
					.append("))").append(" and proj.FINTMPL_ID = ").append(numericId(financialPeriodTmplId)); 
				
		} else {
			query.append("select pw.proj_id from projwbs pw, project proj where pw.proj_node_flag = 'Y' AND ");
			query.append("(pw.proj_id in ((select distinct proj_id from taskrsrc where ").append(SQLStatementUtil.getKeyORClause("role_id", rsrcORroleId) + ")")
				.append(" UNION (select distinct proj_id from wbsrsrc where ").append(SQLStatementUtil.getKeyORClause("role_id", rsrcORroleId) + ")")
				.append("))").append(" and proj.FINTMPL_ID = ").append(numericId(financialPeriodTmplId)); 	
		}
		// Projects already in the caller's set are excluded, so the result holds only the other
		// projects. When the set is empty, nothing is excluded.
		if (projectIds.size() > 0) {
			query.append(" AND ").append(SQLStatementUtil.getKeyORClause("pw.proj_id not", projectIds));
		}
	} else {

		// Without a weekly financial template, the query only matches project nodes and does not
		// check the template.
		if (Type.equalsIgnoreCase("RESOURCE")) {
			query.append("select proj_id from projwbs where proj_node_flag = 'Y' ");
			query.append("AND proj_id in ((select distinct proj_id from taskrsrc where ").append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcORroleId) + ")")
					.append(" UNION (select distinct proj_id from wbsrsrc where ").append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcORroleId) + ")")
					.append(")");
			} else {
				query.append("select proj_id from projwbs where proj_node_flag = 'Y' ");
				query.append("AND proj_id in ((select distinct proj_id from taskrsrc where ").append(SQLStatementUtil.getKeyORClause("role_id", rsrcORroleId) + ")")
					.append(" UNION (select distinct proj_id from wbsrsrc where ").append(SQLStatementUtil.getKeyORClause("role_id", rsrcORroleId) + ")")
					.append(")");
			}
		if(projectIds.size() > 0) {
		    query.append(" AND ").append(SQLStatementUtil.getKeyORClause("proj_id not", projectIds));
		}
	}
	
	 
		PrmRowSet rs = executeSQL(req, query.toString(), null);
		try {
			// A null or empty row set returns an empty set rather than failing.
			if (rs != null && rs.size() > 0)
			{
				rs.beforeFirst();
				while (rs.next())
				{
					// The set removes duplicate project ids that can occur across projwbs rows.
					otherProjectIds.add(rs.getString(1));
				}
			}
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Project list ", e);
			// Row-set errors are logged and then rethrown as PhoenixException, so callers see a
			// single exception type.
			throw new PhoenixException(e.getMessage(), e);
		}
		return otherProjectIds;
	}
  /*
   * Gets the date information and units for other projects to which
   * a resource/role is assigned to based on the assignments' proj_id
   */
  public static Map<String,Object> getOtherProjectAssignmentsFromRsrcRoleProj(PRequest req, String rsrcRoleId, Set<String> projectIds, String Type)  throws PhoenixException, PrmRowSetException{
		StringBuilder query = new StringBuilder();
		query.append("select assg.task_id,assg.restart_date,assg.reend_date,")
		.append("assg.act_start_date,assg.act_end_date,")
		.append("assg.act_reg_qty+assg.act_ot_qty,assg.remain_qty,")
		.append("(assg.act_reg_qty+assg.act_ot_qty)/nullif((assg.act_reg_qty+assg.act_ot_qty+assg.remain_qty),0),act.status_code from taskrsrc assg, task act ")
		.append("where assg.task_id=act.task_id ");
		// Any Type other than Resource, ignoring case, filters by role_id.
		if(Type.equalsIgnoreCase("Resource")){
		  query.append("and assg.rsrc_id = ").append(numericId(rsrcRoleId));
		}
		else{
			query.append("and assg.role_id = ").append(numericId(rsrcRoleId));
		}
		// When projectIds is empty, assignments from all projects are included.
		if(projectIds.size() > 0) 
		   query.append(" and ").append(SQLStatementUtil.getKeyORClause("assg.proj_id", projectIds));
		
		PrmRowSet rs = executeSQL(req, query.toString(), null);
		int noOfAssignments = 0;
		java.util.Date startDate = null;
		java.util.Date finishDate = null;
		Double actualUnits = 0.0;
		Double remainingUnits = 0.0;
		Double unitsPercentComplete = null;
		try
		{
			// With no rows, the count is 0, the dates and percent are null, and the unit totals
			// are 0.0.
			if (rs != null && rs.size() > 0)
			{
				rs.beforeFirst();
				while (rs.next())
				{
					// The status code is read without a null check, so every joined task row must
					// carry one.
					String statusCode =rs.getString(9);
					noOfAssignments++;
					java.util.Date cmpStartDate;
					// A task that is not started has no actual start yet, so its start comes from
					// column 2 (restart_date). Every other status uses column 4 (act_start_date).
					if(statusCode.equalsIgnoreCase("TK_NotStart")){ //Not Started
						cmpStartDate = rs.getDate(2);
					}
					else{
						cmpStartDate = rs.getDate(4);
					}
					// This keeps the earliest start seen so far, and a null date never replaces a
					// known one. For example, dates of the 5th, then null, then the 3rd end as the
					// 3rd. If every row is null, the start stays null.
					startDate = (startDate == null) ? cmpStartDate : (cmpStartDate == null ? startDate : (startDate.before(cmpStartDate) ? startDate : cmpStartDate));
					java.util.Date cmpFinishDate;
					// Only a completed task has an actual end, so it uses column 5 (act_end_date).
					// Every other status uses column 3 (reend_date).
					if(statusCode.equalsIgnoreCase("TK_Complete")){  //Completed
						cmpFinishDate = rs.getDate(5);
					}
					else{
						cmpFinishDate = rs.getDate(3);
					}
					// This keeps the latest finish seen so far, following the same rule as the
					// start: a null never overwrites a known date.
					finishDate = (finishDate == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDate : (finishDate.after(cmpFinishDate) ? finishDate : cmpFinishDate));
					actualUnits = actualUnits + rs.getDouble(6);
					remainingUnits = remainingUnits + rs.getDouble(7);
					// The reported percent complete is the smallest per-assignment ratio, not a
					// weighted total. For example, ratios of 0.75 and 0.2 report 0.2. It stays
					// null when there are no rows.
					if(unitsPercentComplete == null) {
						unitsPercentComplete = rs.getDouble(8);
					}
					else{
						unitsPercentComplete = Math.min(unitsPercentComplete, rs.getDouble(8)); 
					}
				}
			}
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Assignment data ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		// Callers read these keys by their exact names, so renaming a key changes the contract.
		Map<String,Object> result = new HashMap<String,Object>();
		result.put("NoOfAssignments", noOfAssignments);
		result.put("StartDate",startDate);
		result.put("FinishDate",finishDate);
		result.put("ActualUnits",actualUnits);
		result.put("RemainingUnits",remainingUnits);
		result.put("UnitPercentComplete",unitsPercentComplete);
		return result;
  }
  /*
   * Gets the date information and units for other projects to which
   * a role is assigned, for assignments without actual units,
   * grouped into staffed and unstaffed assignments
   */		 
  public static Map<String,Object> getOtherProjectAssignmentsFromRoleProj(PRequest req, String rsrcRoleId, Set<String> projectIds, String Type)  throws PhoenixException, PrmRowSetException{
		StringBuilder query = new StringBuilder();
		query.append("select assg.task_id,assg.restart_date,assg.reend_date,")
		.append("assg.act_start_date,assg.act_end_date,")
		.append("assg.rsrc_type,assg.remain_qty,")
		.append("assg.remain_qty_per_hr,act.status_code,assg.rsrc_id from taskrsrc assg, task act ") 
		.append("where assg.task_id=act.task_id and assg.act_reg_qty+assg.act_ot_qty = 0 ") 
		.append("and assg.role_id = ").append(numericId(rsrcRoleId));
		
		
		if(projectIds.size() > 0) 
		   query.append(" and ").append(SQLStatementUtil.getKeyORClause("assg.proj_id", projectIds));
		
		PrmRowSet rs = executeSQL(req, query.toString(), null);
		int noOfAssignmentsStaffedLabor = 0;
		java.util.Date startDateStaffedLabor = null;
		java.util.Date finishDateStaffedLabor = null;
		Double remainingUnitsStaffedLabor = 0.0;
		Double RemainingUnitsPerTimeStaffedLabor = null;
		
		int noOfAssignmentsStaffedNonLabor = 0;
		java.util.Date startDateStaffedNonLabor = null;
		java.util.Date finishDateStaffedNonLabor = null;
		Double remainingUnitsStaffedNonLabor = 0.0;
		Double RemainingUnitsPerTimeStaffedNonLabor = null;
		
		int noOfAssignmentsUnstaffedLabor = 0;
		java.util.Date startDateUnstaffedLabor = null;
		java.util.Date finishDateUnstaffedLabor = null;
		Double remainingUnitsUnstaffedLabor = 0.0;
		Double RemainingUnitsPerTimeUnstaffedLabor = null;
		
		int noOfAssignmentsUnstaffedNonLabor = 0;
		java.util.Date startDateUnstaffedNonLabor = null;
		java.util.Date finishDateUnstaffedNonLabor = null;
		Double remainingUnitsUnstaffedNonLabor = 0.0;
		Double RemainingUnitsPerTimeUnstaffedNonLabor = null;
		try
		{
			if (rs != null && rs.size() > 0)
			{
				rs.beforeFirst();
				while (rs.next())
				{
					String statusCode =rs.getString(9);
					
					String rsType = rs.getString(6);
					
					String rsrc_id = rs.getString(10);
					
					java.util.Date cmpStartDate;
					if(statusCode.equalsIgnoreCase("TK_NotStart")){ //Not Started
						cmpStartDate = rs.getDate(2);
					}
					else{
						cmpStartDate = rs.getDate(4);
					}
					java.util.Date cmpFinishDate;
					if(statusCode.equalsIgnoreCase("TK_Complete")){  //Completed
						cmpFinishDate = rs.getDate(5);
					}
					else{
						cmpFinishDate = rs.getDate(3);
					}
					
					// A row is unstaffed when it has no resource id and staffed when it has one. A
					// resource type other than RT_Labor or RT_Equip fits none of the four
					// branches, so that row is not counted anywhere.
					if(rsType.equalsIgnoreCase("RT_Labor") && rsrc_id == null){ //Unstaffed Labor Assignments
						noOfAssignmentsUnstaffedLabor++;
						startDateUnstaffedLabor = (startDateUnstaffedLabor == null) ? cmpStartDate : (cmpStartDate == null ? startDateUnstaffedLabor : (startDateUnstaffedLabor.before(cmpStartDate) ? startDateUnstaffedLabor : cmpStartDate));
						finishDateUnstaffedLabor = (finishDateUnstaffedLabor == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDateUnstaffedLabor : (finishDateUnstaffedLabor.after(cmpFinishDate) ? finishDateUnstaffedLabor : cmpFinishDate));
						remainingUnitsUnstaffedLabor = remainingUnitsUnstaffedLabor + rs.getDouble(7);
						if(RemainingUnitsPerTimeUnstaffedLabor == null) {
							RemainingUnitsPerTimeUnstaffedLabor = rs.getDouble(8);
						}
						else{
							// This takes the minimum per-hour rate within the group, using the
							// same first-row seeding as the other groups.
							RemainingUnitsPerTimeUnstaffedLabor = Math.min(RemainingUnitsPerTimeUnstaffedLabor, rs.getDouble(8)); 
						}
					}
					else if(rsType.equalsIgnoreCase("RT_Labor") && rsrc_id != null){ //Staffed Labor Assignments
						
						noOfAssignmentsStaffedLabor++;
						startDateStaffedLabor = (startDateStaffedLabor == null) ? cmpStartDate : (cmpStartDate == null ? startDateStaffedLabor : (startDateStaffedLabor.before(cmpStartDate) ? startDateStaffedLabor : cmpStartDate));
						finishDateStaffedLabor = (finishDateStaffedLabor == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDateStaffedLabor : (finishDateStaffedLabor.after(cmpFinishDate) ? finishDateStaffedLabor : cmpFinishDate));
						remainingUnitsStaffedLabor = remainingUnitsStaffedLabor + rs.getDouble(7);
						if(RemainingUnitsPerTimeStaffedLabor == null) {
							RemainingUnitsPerTimeStaffedLabor = rs.getDouble(8);
						}
						else{
							RemainingUnitsPerTimeStaffedLabor = Math.min(RemainingUnitsPerTimeStaffedLabor, rs.getDouble(8)); 
						}
					}
					else if(rsType.equalsIgnoreCase("RT_Equip") && rsrc_id == null){ //Unstaffed Non-Labor Assignments
						
						noOfAssignmentsUnstaffedNonLabor++;
						startDateUnstaffedNonLabor = (startDateUnstaffedNonLabor == null) ? cmpStartDate : (cmpStartDate == null ? startDateUnstaffedNonLabor : (startDateUnstaffedNonLabor.before(cmpStartDate) ? startDateUnstaffedNonLabor : cmpStartDate));
						finishDateUnstaffedNonLabor = (finishDateUnstaffedNonLabor == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDateUnstaffedNonLabor : (finishDateUnstaffedNonLabor.after(cmpFinishDate) ? finishDateUnstaffedNonLabor : cmpFinishDate));
						remainingUnitsUnstaffedNonLabor = remainingUnitsUnstaffedNonLabor + rs.getDouble(7);
						if(RemainingUnitsPerTimeUnstaffedNonLabor == null) {
							RemainingUnitsPerTimeUnstaffedNonLabor = rs.getDouble(8);
						}
						else{
							RemainingUnitsPerTimeUnstaffedNonLabor = Math.min(RemainingUnitsPerTimeUnstaffedNonLabor, rs.getDouble(8)); 
						}
					}
					else if(rsType.equalsIgnoreCase("RT_Equip") && rsrc_id != null){ //Staffed Non-Labor Assignments
						
						noOfAssignmentsStaffedNonLabor++;
						startDateStaffedNonLabor = (startDateStaffedNonLabor == null) ? cmpStartDate : (cmpStartDate == null ? startDateStaffedNonLabor : (startDateStaffedNonLabor.before(cmpStartDate) ? startDateStaffedNonLabor : cmpStartDate));
						finishDateStaffedNonLabor = (finishDateStaffedNonLabor == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDateStaffedNonLabor : (finishDateStaffedNonLabor.after(cmpFinishDate) ? finishDateStaffedNonLabor : cmpFinishDate));
						remainingUnitsStaffedNonLabor = remainingUnitsStaffedNonLabor + rs.getDouble(7);
						if(RemainingUnitsPerTimeStaffedNonLabor == null) {
							RemainingUnitsPerTimeStaffedNonLabor = rs.getDouble(8);
						}
						else{
							RemainingUnitsPerTimeStaffedNonLabor = Math.min(RemainingUnitsPerTimeStaffedNonLabor, rs.getDouble(8)); 
						}
					}
				}
			}
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Assignment data ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		
		// Creating dummy records for Staffed and UnStaffed Assignments
		Map<String,Object> dummyStaffed = new HashMap<String,Object>();
		dummyStaffed.put("Id","staffed");
		dummyStaffed.put("Name","Staffed Assignments");
		dummyStaffed.put("ParentId",null);
		dummyStaffed.put("ProjectId", "Other Projects");
		dummyStaffed.put("RoleId", rsrcRoleId);
		
		Map<String,Object> staffedLaborResult = new HashMap<String,Object>();
		staffedLaborResult.put("NoOfAssignments", noOfAssignmentsStaffedLabor);
		staffedLaborResult.put("StartDate",startDateStaffedLabor);
		staffedLaborResult.put("FinishDate", finishDateStaffedLabor);
		// ParentId must equal the Id of its placeholder row ("staffed" or "unstaffed") so the
		// caller can nest the child under it.
		staffedLaborResult.put("ParentId","staffed");
		staffedLaborResult.put("ResourceType", "Labor");
		staffedLaborResult.put("RemainingUnits", remainingUnitsStaffedLabor);
		staffedLaborResult.put("RemainingUnitsPerTime", RemainingUnitsPerTimeStaffedLabor);
		staffedLaborResult.put("ProjectId", "Other Projects");
		staffedLaborResult.put("RoleId", rsrcRoleId);
		
		Map<String,Object> staffedNonLaborResult = new HashMap<String,Object>();
		staffedNonLaborResult.put("NoOfAssignments", noOfAssignmentsStaffedNonLabor);
		staffedNonLaborResult.put("StartDate",startDateStaffedNonLabor);
		staffedNonLaborResult.put("FinishDate", finishDateStaffedNonLabor);
		staffedNonLaborResult.put("ParentId","staffed");
		staffedNonLaborResult.put("ResourceType", "NonLabor");
		staffedNonLaborResult.put("RemainingUnits", remainingUnitsStaffedNonLabor);
		staffedNonLaborResult.put("RemainingUnitsPerTime", RemainingUnitsPerTimeStaffedNonLabor);
		staffedNonLaborResult.put("ProjectId", "Other Projects");
		staffedNonLaborResult.put("RoleId", rsrcRoleId);
		
		
		Map<String,Object> dummyUnstaffed = new HashMap<String,Object>();
		dummyUnstaffed.put("Id","unstaffed");
		dummyUnstaffed.put("Name","Unstaffed Assignments");
		dummyUnstaffed.put("ParentId",null);
		dummyUnstaffed.put("ProjectId", "Other Projects");
		dummyUnstaffed.put("RoleId", rsrcRoleId);
		
		Map<String,Object> unstaffedLaborResult = new HashMap<String,Object>();
		unstaffedLaborResult.put("NoOfAssignments", noOfAssignmentsUnstaffedLabor);
		unstaffedLaborResult.put("StartDate",startDateUnstaffedLabor);
		unstaffedLaborResult.put("FinishDate", finishDateUnstaffedLabor);
		unstaffedLaborResult.put("ParentId","unstaffed");
		unstaffedLaborResult.put("ResourceType", "Labor");
		unstaffedLaborResult.put("RemainingUnits", remainingUnitsUnstaffedLabor);
		unstaffedLaborResult.put("RemainingUnitsPerTime", RemainingUnitsPerTimeUnstaffedLabor);
		unstaffedLaborResult.put("ProjectId", "Other Projects");
		unstaffedLaborResult.put("RoleId", rsrcRoleId);
		
		Map<String,Object> unstaffedNonLaborResult = new HashMap<String,Object>();
		unstaffedNonLaborResult.put("NoOfAssignments", noOfAssignmentsUnstaffedNonLabor);
		unstaffedNonLaborResult.put("StartDate",startDateUnstaffedNonLabor);
		unstaffedNonLaborResult.put("FinishDate", finishDateUnstaffedNonLabor);
		unstaffedNonLaborResult.put("ParentId","unstaffed");
		unstaffedNonLaborResult.put("ResourceType", "NonLabor");
		unstaffedNonLaborResult.put("RemainingUnits", remainingUnitsUnstaffedNonLabor);
		unstaffedNonLaborResult.put("RemainingUnitsPerTime", RemainingUnitsPerTimeUnstaffedNonLabor);
		unstaffedNonLaborResult.put("ProjectId", "Other Projects");
		unstaffedNonLaborResult.put("RoleId", rsrcRoleId);
		
		// The placeholder parent row always comes first in each list. Child rows are added only
		// when their group counted at least one assignment, so an empty result still returns both
		// parent rows.
		List<Map<String,Object>> staffedList = new ArrayList<Map<String,Object>>();
		staffedList.add(dummyStaffed);
		if(noOfAssignmentsStaffedLabor > 0)
			staffedList.add(staffedLaborResult);
		if(noOfAssignmentsStaffedNonLabor > 0)
			staffedList.add(staffedNonLaborResult);

		List<Map<String,Object>> unstaffedList = new ArrayList<Map<String,Object>>();
		unstaffedList.add(dummyUnstaffed);
		if(noOfAssignmentsUnstaffedLabor > 0)
			unstaffedList.add(unstaffedLaborResult);
		if(noOfAssignmentsUnstaffedNonLabor > 0)
			unstaffedList.add(unstaffedNonLaborResult);
		Map<String,Object> result = new HashMap<String,Object>();
		
		
		// The STAFFED and UNSTAFFED lists are always present, each headed by its placeholder row.
		result.put("STAFFED", staffedList);
		result.put("UNSTAFFED", unstaffedList);
		
		return result;
  }

  /**
   * Every id that is spliced into SQL text here goes through this method. Parsing as a long and
   * writing the long back means only an optional minus sign and digits reach the statement, and
   * surrounding whitespace is dropped. Text that does not parse raises PhoenixException, so no
   * query runs. A null id is written as the bare word null.
   */
  private static String numericId(String id) throws PhoenixException {
		if (id == null) {
			return "null";
		}
		try {
			return String.valueOf(Long.parseLong(id.trim()));
		} catch (NumberFormatException e) {
			throw new PhoenixException(e.getMessage(), e);
		}
  }
  
}
