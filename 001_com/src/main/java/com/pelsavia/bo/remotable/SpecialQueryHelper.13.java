package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SpecialQueryHelper
{
	/**
	 * Keeps only real projects whose status is not REQUESTED, excluding rows that point at an
	 * original project; the string starts with " and" so it can be appended to an existing where
	 * clause.
	 */
	private static final String	projectFilterClause	=	" and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '" +
		                                                ProjectStatus.REQUESTED.getDbValue() +"'";

	/**
	 * Collects every valid user who is a status reviewer on a project node that has at least one
	 * PENDING change in any of the five change tables.
	 */
	public static List<String> getUsersWithPendingReview(PRequest req) throws PhoenixException
	{
		StringBuilder query = new StringBuilder();
		// The common table expression pairs each project with its reviewers once, so each union
		// branch below can join on it without repeating the join.
		query.append("with all_reviewers(proj_id, user_id) as");
		query.append(" (select pw.proj_id, w.status_reviewer");
		query.append(" from projwbs pw, wbsreviewers w");
		query.append(" where pw.wbs_id=w.wbs_id and proj_node_flag = 'Y'");
		// Reviewer ids with no matching user row are dropped here, so deleted users never appear.
		query.append(" and w.status_reviewer in (select user_id from users))");
		// union all keeps duplicates inside the subquery; the outer distinct then returns each
		// user once however many pending changes they have.
		query.append(" select distinct userid from (");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgtaskactv cta");
		query.append(" where cta.proj_id = ar.proj_id");
		query.append(" and cta.status_code='PENDING'");
		query.append(" union all");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgtask ct");
		query.append(" where ct.proj_id = ar.proj_id");
		query.append(" and ct.status_code='PENDING'");
		query.append(" union all");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgtaskproc ctp");
		query.append(" where ctp.proj_id = ar.proj_id");
		query.append(" and ctp.status_code='PENDING'");
		query.append(" union all");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgtrsrc ctr");
		query.append(" where ctr.proj_id = ar.proj_id");
		query.append(" and ctr.status_code='PENDING'");
		query.append(" union all");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgudfvalue ctu");
		query.append(" where ctu.proj_id = ar.proj_id");
		query.append(" and ctu.status_code='PENDING') all_chg");

		PrmRowSet rowSet = executeSQL(req, query.toString(), null);

		List<String> userids = new ArrayList<String>();
		try
		{
			// A null or empty row set yields an empty list, not null.
			if(rowSet != null && rowSet.size() != 0)
			{
				while(rowSet.next()) userids.add(rowSet.getString(1));
			}
		}
		catch(PrmRowSetException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}

		return userids;
	}

    /**
     * Returns the WBS ids of every OBS node the user is linked to through a project-scope profile
     * with the superuser flag set; duplicates collapse in the set and an empty set means none.
     */
    public static Set<String> getProjectSuperUserWbsIds(PRequest req, int userId) throws PhoenixException
	{
		// userId is an int, so concatenating it into the text can only put digits, with a possible
		// sign, into the SQL.
		String qury = "select obsP.wbs_id, uObs.user_id , uObs.obs_id, uObs.prof_id  from userObs uObs, PROFILE prf,OBSPROJ obsP where prf.prof_id = uObs.PROF_ID AND uObs.USER_ID ="+ userId +
					  " AND prf.SUPERUSER_FLAG='Y' AND prf.SCOPE_TYPE='ST_Project' AND obsP.OBS_ID= uObs.OBS_ID";
		PrmRowSet rSet = executeSQL(req, qury, null);

		Set<String> wbsIds = new HashSet<String>();
		try
		{
            if(rSet != null && rSet.size() != 0)
            {
                while(rSet.next())
                {
                    wbsIds.add(rSet.getString(1));
                }
            }
		}
		catch(PrmRowSetException e)
		{
            LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading project super data when loading status update grid data ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		return wbsIds;
	}
	
	/**
	 * retriving Project List based on the Category Type
	 */
	public static Set<String> getProjectList(PRequest req, String catgType, String id) throws PhoenixException
	{
		StringBuilder query = new StringBuilder();
		// Each case selects project ids that reference the given id of the chosen category type;
		// the UNION branches cover every table where that reference can appear, and UNION also
		// drops duplicates across branches.
		switch(catgType)
		{
			case "WBSCATEGORY": 
				query.append("SELECT DISTINCT pw.proj_id FROM projwbs  pw, phase p");
				query.append(" WHERE pw.phase_id = p.phase_id AND pw.phase_id IS NOT NULL AND pw.phase_id = ?");
			    break;
			case "NOTEBOOKTOPICS":
				query.append("SELECT DISTINCT w.proj_id FROM wbsmemo w, memotype p");
				query.append(" WHERE w.memo_type_id = p.memo_type_id AND w.memo_type_id IS NOT NULL AND w.memo_type_id = ?");
				query.append(" UNION SELECT DISTINCT t.proj_id FROM taskmemo t, memotype p");
			    query.append(" WHERE t.memo_type_id = p.memo_type_id AND t.memo_type_id IS NOT NULL AND t.memo_type_id = ?");
				break;
			case "EXPENSECATEGORY":
				query.append("SELECT DISTINCT pw.proj_id FROM projcost  pw, costtype p");
				query.append(" WHERE pw.cost_type_id = p.cost_type_id AND pw.cost_type_id IS NOT NULL AND pw.cost_type_id= ?");
				break;
			case "DOCUMENTCATEGORY":
				query.append("SELECT DISTINCT d.proj_id FROM document  d, doccatg dc");
				query.append(" WHERE d.doc_catg_id = dc.doc_catg_id AND d.doc_catg_id IS NOT NULL AND d.doc_catg_id = ?");
				break;
			case "LOCATION":
				query.append("SELECT DISTINCT p.proj_id FROM project p, location l");
				query.append(" WHERE p.location_id = l.location_id AND p.location_id IS NOT NULL AND p.location_id= ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM task t, location l");
			    query.append(" WHERE t.location_id = l.location_id AND t.location_id IS NOT NULL AND t.location_id= ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM rsrc r, taskrsrc t, location l");
			    query.append(" WHERE r.rsrc_id = t.rsrc_id AND r.location_id = l.location_id AND r.location_id IS NOT NULL AND r.location_id= ?");
			    query.append(" UNION SELECT DISTINCT w.proj_id FROM rsrc r, wbsrsrc w, location l");
			    query.append(" WHERE r.rsrc_id = w.rsrc_id AND r.location_id = l.location_id AND r.location_id IS NOT NULL AND r.location_id= ?");
				break;
			case "ROLES":
				query.append("SELECT DISTINCT w.proj_id FROM wbsrsrc w, roles r WHERE w.role_id = r.role_id AND w.role_id IS NOT NULL AND w.role_id = ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM taskrsrc t, roles r WHERE t.role_id = r.role_id AND t.role_id IS NOT NULL AND t.role_id = ?");
				break;
			case "RSRC":
				query.append("SELECT DISTINCT w.proj_id FROM wbsrsrc w, rsrc r WHERE w.rsrc_id = r.rsrc_id AND w.rsrc_id IS NOT NULL AND w.rsrc_id = ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM taskrsrc t, rsrc r WHERE t.rsrc_id = r.rsrc_id AND t.rsrc_id IS NOT NULL AND t.rsrc_id = ?");
				break;
			case "OBS":
				query.append("SELECT DISTINCT pw.proj_id FROM projwbs pw, obs o WHERE pw.obs_id = o.obs_id AND pw.obs_id IS NOT NULL AND pw.obs_id = ?");
				break;
			case "COSTACCOUNT":
				query.append("SELECT DISTINCT p.proj_id FROM project  p, account  a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL AND p.acct_id = ?");
			    query.append(" UNION SELECT DISTINCT p.proj_id FROM projcost  p, account  a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL AND p.acct_id = ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM taskrsrc  t, account  a WHERE t.acct_id = a.acct_id AND t.acct_id IS NOT NULL AND t.acct_id = ?");
				break;
			case "FUNDINGSOURCES":
				query.append("SELECT DISTINCT p.proj_id FROM projfund  p, fundsrc  f WHERE p.fund_id = f.fund_id AND p.fund_id IS NOT NULL AND p.fund_id = ?");
				break;
			case "BASELINETYPE":
				query.append("SELECT DISTINCT p.proj_id FROM project  p, basetype  b WHERE p.base_type_id = b.base_type_id AND p.base_type_id IS NOT NULL AND p.base_type_id = ?");
				break;
			case "RESOURCECURVES":
				query.append("SELECT DISTINCT t.proj_id FROM taskrsrc  t, rsrccurv  r WHERE t.curv_id = r.curv_id AND t.curv_id IS NOT NULL AND t.curv_id = ?");
				break;
			case "RISKTYPE":
				query.append("SELECT DISTINCT r.proj_id FROM risk  r, risktype  rt WHERE r.category_id = rt.risk_type_id AND r.category_id IS NOT NULL AND r.category_id = ?");
				break;
			case "UDF":
				query.append("SELECT DISTINCT u.proj_id FROM udfvalue  u, udftype  ut WHERE u.udf_type_id = ut.udf_type_id AND u.udf_type_id IS NOT NULL AND u.udf_type_id = ?");
				break;
			case "RSRCUDF":
				// Resource UDF values are tied to resources through fk_id, and projects are
				// reached through assignments on the project node row.
				query.append("SELECT DISTINCT pw.proj_id FROM udfvalue  u, udftype  ut,taskrsrc tr, projwbs pw WHERE u.udf_type_id = ut.udf_type_id AND u.fk_id = tr.rsrc_id AND tr.proj_id = pw.proj_id AND pw.proj_node_flag = 'Y' AND u.udf_type_id IS NOT NULL AND u.udf_type_id = ?");
				query.append(" UNION SELECT DISTINCT pw.proj_id FROM udfvalue  u, udftype  ut,wbsrsrc wr, projwbs pw WHERE u.udf_type_id = ut.udf_type_id AND u.fk_id = wr.rsrc_id AND wr.proj_id = pw.proj_id AND pw.proj_node_flag = 'Y' AND u.udf_type_id IS NOT NULL AND u.udf_type_id = ?");
				break;
			case "PROJECTCODES":
				query.append("SELECT DISTINCT pp.proj_id FROM projpcat  pp, pcattype   p WHERE pp.proj_catg_type_id = p.proj_catg_type_id AND pp.proj_catg_type_id IS NOT NULL AND pp.proj_catg_type_id = ?");
				break;
			case "ACTIVITYCODES":
				query.append("SELECT DISTINCT t.proj_id FROM taskactv  t, actvtype  a WHERE t.actv_code_type_id = a.actv_code_type_id AND t.actv_code_type_id IS NOT NULL AND t.actv_code_type_id = ?");
				break;
			case "ROLECODES":
				query.append("SELECT DISTINCT t.proj_id FROM rolercat  r, rolecattype  rv, taskrsrc t WHERE r.role_catg_type_id = rv.role_catg_type_id AND t.role_id = r.role_id AND r.role_catg_type_id IS NOT NULL AND r.role_catg_type_id = ?");
			    query.append(" UNION SELECT DISTINCT w.proj_id FROM rolercat  r, rolecattype  rv, wbsrsrc w WHERE r.role_catg_type_id = rv.role_catg_type_id AND w.role_id = r.role_id AND r.role_catg_type_id IS NOT NULL AND r.role_catg_type_id = ?");
				break;
			case "RSRCCODES":
				query.append("SELECT DISTINCT t.proj_id FROM rsrcrcat  r, rcattype  rv, taskrsrc t WHERE r.rsrc_catg_type_id = rv.rsrc_catg_type_id AND t.rsrc_id = r.rsrc_id AND r.rsrc_catg_type_id IS NOT NULL AND r.rsrc_catg_type_id = ?");
				query.append(" UNION SELECT DISTINCT w.proj_id FROM rsrcrcat  r, rcattype  rv, wbsrsrc w WHERE r.rsrc_catg_type_id = rv.rsrc_catg_type_id AND w.rsrc_id = r.rsrc_id AND r.rsrc_catg_type_id IS NOT NULL AND r.rsrc_catg_type_id = ?");
				break;
			case "ASSIGNMENTCODES":
				query.append("SELECT DISTINCT a.proj_id FROM asgnmntacat  a, asgnmntcattype  at WHERE a.asgnmnt_catg_type_id = at.asgnmnt_catg_type_id AND a.asgnmnt_catg_type_id IS NOT NULL AND a.asgnmnt_catg_type_id = ?");
				break;
			case "GLOBALCALENDARS":
				query.append("SELECT DISTINCT p.proj_id FROM project p, calendar c");
				// Only base calendars that are not the default count; a project using the default
				// calendar is never listed here.
				query.append(" WHERE p.clndr_id = c.clndr_id AND c.clndr_type='CA_Base' and c.default_flag = 'N' AND p.clndr_id IS NOT NULL AND p.clndr_id= ?");
		        query.append(" UNION SELECT DISTINCT t.proj_id FROM task t, calendar c");
		        query.append(" WHERE t.clndr_id = c.clndr_id AND c.clndr_type='CA_Base' and c.default_flag = 'N' AND t.clndr_id IS NOT NULL AND t.clndr_id= ?");
	            query.append(" UNION SELECT DISTINCT t.proj_id FROM taskrsrc t, rsrc r, calendar c");
		        query.append(" WHERE t.rsrc_id = r.rsrc_id and r.clndr_id = c.clndr_id AND c.clndr_type='CA_Base' and c.default_flag = 'N' AND r.clndr_id IS NOT NULL AND r.clndr_id= ?");
		        query.append(" UNION SELECT DISTINCT w.proj_id FROM wbsrsrc w, rsrc r, calendar c");
		        query.append(" WHERE w.rsrc_id = r.rsrc_id and r.clndr_id = c.clndr_id AND c.clndr_type='CA_Base' and c.default_flag = 'N' AND r.clndr_id IS NOT NULL AND r.clndr_id= ?");
		        break;
			case "RSRCCALENDARS":
				query.append("SELECT DISTINCT t.proj_id FROM taskrsrc t, rsrc r, calendar c WHERE t.rsrc_id = r.rsrc_id AND r.clndr_id = c.clndr_id");
				query.append(" AND c.clndr_type='CA_Rsrc' and c.default_flag = 'N' AND r.clndr_id IS NOT NULL AND r.clndr_id= ?");
				query.append(" UNION SELECT DISTINCT w.proj_id FROM wbsrsrc w, rsrc r, calendar c WHERE w.rsrc_id = r.rsrc_id AND r.clndr_id = c.clndr_id");
				query.append(" AND c.clndr_type='CA_Rsrc' and c.default_flag = 'N' AND r.clndr_id IS NOT NULL AND r.clndr_id= ?");
				break;
		}
		// The bind array is sized from the finished query text, so appending a clause with more or
		// fewer '?' needs no change here as long as each '?' takes the same id.
		PrmRowSet rSet = executeSQL(req, query.toString(), idBindParams(query.toString(), id));

		Set<String> projIds = new HashSet<String>();
		try
		{
            if(rSet != null && rSet.size() != 0)
            {
                while(rSet.next())
                {
                    projIds.add(rSet.getString(1));
                }
            }
		}
		catch(PrmRowSetException e)
		{
            LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading project list ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		return projIds;
	}
	
	/**
	 * retriving Resource List based on the Category Type
	 */
	public static Set<String> getResourceList(PRequest req, String catgType, String id) throws PhoenixException
	{
		StringBuilder query = new StringBuilder();
		switch(catgType)
		{
			case "OVERHEADCODES":
				query.append("SELECT DISTINCT r.rsrc_id FROM nonwork  n, rsrchour   r");
				query.append(" WHERE n.nonwork_type_id = r.nonwork_type_id AND n.nonwork_type_id IS NOT NULL AND n.nonwork_type_id = ?");
				break;
		}
		PrmRowSet rSet = executeSQL(req, query.toString(), idBindParams(query.toString(), id));

		Set<String> rsrcIds = new HashSet<String>();
		try
		{
            if(rSet != null && rSet.size() != 0)
            {
                while(rSet.next())
                {
                    rsrcIds.add(rSet.getString(1));
                }
            }
		}
		catch(PrmRowSetException e)
		{
            LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Resource list ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		return rsrcIds;
	}
	
	/**
	 * retriving Timesheet List based on the Category Type
	 */
	public static Set<String> getTimesheetList(PRequest req, String catgType, String id) throws PhoenixException
	{
		StringBuilder query = new StringBuilder();
		switch(catgType)
		{
			case "OVERHEADCODES":
				query.append("SELECT DISTINCT r.ts_id FROM nonwork  n, rsrchour   r");
				query.append(" WHERE n.nonwork_type_id = r.nonwork_type_id AND n.nonwork_type_id IS NOT NULL AND n.nonwork_type_id = ?");
				break;
		}
		PrmRowSet rSet = executeSQL(req, query.toString(), idBindParams(query.toString(), id));

		Set<String> timesheetIds = new HashSet<String>();
		try
		{
            if(rSet != null && rSet.size() != 0)
            {
                while(rSet.next())
                {
                    timesheetIds.add(rSet.getString(1));
                }
            }
		}
		catch(PrmRowSetException e)
		{
            LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Timesheet list ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		return timesheetIds;
	}

	/**
	 * Builds one INTEGER bind param per placeholder, all holding the same parsed id, or returns
	 * null when the query has none.
	 */
	private static PrmBindParam[] idBindParams(String query, String id) throws PhoenixException
	{
		int count = 0;
		// Every '?' in the text counts, so one id is bound once per placeholder in order; e.g. the
		// LOCATION query has four '?' and gets four copies of the same integer.
		for(int i = 0; i < query.length(); i++) if(query.charAt(i) == '?') count++;
		// An unmatched category leaves the query empty with no '?', so no bind params are built
		// and id is never parsed.
		if(count == 0) return null;
		Integer value;
		try
		{
			// The id must parse as a decimal integer; null, blank or text such as "12a" raises
			// NumberFormatException, rethrown as PhoenixException.
			value = Integer.valueOf(id);
		}
		catch(NumberFormatException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		PrmBindParam[] bindParams = new PrmBindParam[count];
		for(int i = 0; i < count; i++) bindParams[i] = new PrmBindParam(Types.INTEGER, value);
		return bindParams;
	}
	
          /**
           * Returns true only if the user has at least one usereng row whose engine type is in
           * modules; every failure is logged and reported as false.
           */
          public static boolean hasModuleAccess(PRequest req, String userId, String[] modules)
        {
       	try
    		{
    			StringBuilder query = new StringBuilder(88);
    			// The first '?' is the user id and the second opens the IN list, so modules needs
    			// at least one element; an empty array would leave an IN list whose placeholder
    			// has no bound value.
    			query.append("select count(user_eng_id) from usereng where user_id = ? and db_engine_type in (?");
    
    			if(modules.length > 1)
    			{
    				// Adds one more placeholder per extra module, e.g. three modules give "in
    				// (?,?,?)".
    				for(int i = 1; i < modules.length; i++) query.append(",?");
    			}
    			query.append(")");
    
    			PrmBindParam[] bindParams = new PrmBindParam[1 + modules.length];
    			// userId must parse as an integer; otherwise the exception is caught below and the
    			// method returns false.
    			bindParams[0] = new PrmBindParam(Types.INTEGER, Integer.valueOf(userId));
    			for(int i = 0; i < modules.length; i++) bindParams[i + 1] = new PrmBindParam(Types.VARCHAR, modules[i]);
    
    			PrmRowSet rs = executeSQL(req, query.toString(), bindParams);
    
    			// A missing or empty result counts as no access.
    			if(rs != null && rs.size() > 0 && rs.first())
    			{
    				int num = rs.getInt(1);
    				if(num <= 0) return false;
    				else return true;
    			}
    		}
    		catch(Exception e)
    		{
    			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if module access present for user "+ userId,e);
    		}
    		return false;
     }

        /**
         * Returns true only if the resource has at least one timesheet whose status is in
         * statuses; the placeholder and failure rules match hasModuleAccess.
         */
        public static boolean hasTSRecordsWithStatus(PRequest req, String rsrcId, String[] statuses)
        {
    		try
        		{
        			StringBuilder query = new StringBuilder(112);
        			query.append("select count(ts_id) from timesht where rsrc_id=?");
        			query.append(" and status_code in (?");
    
        			if(statuses.length > 1)
        			{
        				for(int i = 1; i < statuses.length; i++) 
                 query.append(",?");
        			}
        			query.append(")");
    
        			PrmBindParam[] bindParams = new PrmBindParam[1 + statuses.length];
        			// A non-numeric rsrcId throws here and ends in the catch, giving false.
        			bindParams[0] = new PrmBindParam(Types.INTEGER, Integer.valueOf(rsrcId));
        			for(int i = 0; i < statuses.length; i++) bindParams[i + 1] = new PrmBindParam(Types.VARCHAR, statuses[i]);
        			PrmRowSet count = executeSQL(req, query.toString(), bindParams);
    
        			if(count != null && count.size() > 0 && count.first())
        			{
        				int num = count.getInt(1);
        				if(num <= 0) return false;
        				else return true;
        			}
        		}
        		catch(Exception e)
        		{
        			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed determining if timesheet has records present with particular status(s) for resource with id " + rsrcId,e);
        		}
        		return false;
     }
}
