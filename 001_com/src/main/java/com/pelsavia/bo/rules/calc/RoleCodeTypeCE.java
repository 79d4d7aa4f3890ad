/*
 * Computes usage fields for role code types: how many projects assign roles of each type, how many
 * of those projects count as old, the old share as a percentage and the latest update date among
 * the type's rolercat rows. calc_EnterpriseDataUsage reads filter values from the enterprise data
 * map and converts the date filters with isNumeric. It runs one aggregate query from
 * buildUsageQuery and caches the result rows by type ID. It then walks the row set and writes a
 * usage label, a selection flag, the project counts and the last-used date. stripTablePrefix
 * renders the status filter as the quoted list the query embeds, and isUpdatedBefore compares
 * dates in the format isNumeric produces.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.fieldcalc.RoleCodeTypeFieldCalc;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class RoleCodeTypeCE extends CalculateEngineImpl
{
    /**
     * Field metadata for the role code type definition is prepared once per class load, before any
     * engine instance is built.
     */
    static
    {
	prepareFields(RoleCodeTypeDef.ROLECODETYPE_DEF);
    }

    public RoleCodeTypeCE(LDBEngine engine)
    {
	super(engine, RoleCodeTypeDef.ROLECODETYPE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.io.IOException,
		com.pelsavia.PhoenixException, java.sql.SQLException
    {
	RoleCodeTypeFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }

    public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, com.pelsavia.infr.db.PrmRowSetException,
		PhoenixException
    {
	// idf reads update date text that starts with yyyy-MM-dd, and idf2 reads cutoff dates that
	// isNumeric emits as dd-MMM-yyyy; both are passed into isUpdatedBefore for each row.
	java.text.DateFormat idf = new java.text.SimpleDateFormat(
		    "yyyy-MM-dd");
	java.text.DateFormat idf2 = new java.text.SimpleDateFormat("dd-MMM-yyyy");
	int isUsed = findColumn(RoleCodeTypeDef.FLD_Used, fieldColMap);
	int cProjCount = findColumn(RoleCodeTypeDef.FLD_CurrentProjectCount, fieldColMap);
	int oProjCount = findColumn(RoleCodeTypeDef.FLD_OldProjectCount, fieldColMap);
	int lastUsedDate = findColumn(RoleCodeTypeDef.FLD_LastUsedDate, fieldColMap);
	int roleCodeTypeIdCol = findColumn(RoleCodeTypeDef.FLD_RoleCodeTypeId, fieldColMap);
	int selectColumn =  findColumn(RoleCodeTypeDef.FLD_SelectColumn,fieldColMap);

	// With no filter map nothing is computed and the row set keeps its current values.
	Map<String, String> filterValues = getEnterpriseDataMap();

	if(filterValues != null)
	{
	    // Boolean.valueOf returns false for a missing entry or any text other than "true", so
	    // absent checkbox entries count as unchecked.
	    Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get("IsNeverUsedChecked"));
	    // Each date filter arrives as yyyy-MM-dd'T'HH:mm:ss and becomes dd-MMM-yyyy, or an empty
	    // string when it is absent.
	    String lastAssignedBefore = isNumeric(filterValues.get("LastAssignedBefore"));
	    Boolean isLastAssignedBeforeChecked = Boolean.valueOf(filterValues.get("IsLastAssignedBeforeChecked"));
	    String projectStatus = filterValues.get("ProjectStatus");
	    String lastSummarizedBefore = isNumeric(filterValues.get("LastSummarizedBefore"));
	    String lastPublishedBefore = isNumeric(filterValues.get("LastPublishedBefore"));
	    String inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage"); 
	    Boolean isInactiveProjectPercentageChecked = Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));

	    // Rewinds the row set so the matching loop below starts at the first row.
	    prs.beforeFirst();
	    String query = buildUsageQuery(projectStatus, lastSummarizedBefore,lastPublishedBefore);

	    // No bind parameters are passed; every filter value is already part of the query text.
	    List<PrmBindParam> params = new ArrayList<>();
	    PrmRowSet results = m_dBEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));
	    Map<String, String> usage = null;
	    Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
	    // Result columns follow the query's select order: type ID, project count, old project
	    // count, new project count, old percentage, update date. If a type ID appeared twice, the
	    // later row would replace the earlier one in the map.
	    while(results.next())
	    {
		usage = new HashMap<String, String>();
		String roleCodeTypeId = results.getString(1);
		String projCount = results.getString(2);
		String oldProjCount = results.getString(3);
		String newProjectCount = results.getString(4);
		String percent = results.getString(5);
		String updateDate = results.getString(6);
		usage.put("rolecodetypeid", roleCodeTypeId);
		usage.put("projectcount", projCount);
		usage.put("oldprojectcount", oldProjCount);
		usage.put("newprojectcount", newProjectCount);
		usage.put("updatedate", updateDate);
		usage.put("percent", percent);
		enpUsageMap.put(roleCodeTypeId, usage);

	    }

	    Map<String, String> usageMapFDB = null;
	    // Rows whose type ID has no entry in the query result keep their current values.
	    while(prs.next())
	    {
		String udfTypeId = prs.getString(roleCodeTypeIdCol);
		usageMapFDB = enpUsageMap.get(udfTypeId);

		if(usageMapFDB != null && !usageMapFDB.isEmpty())
		{
		    String updateDate = usageMapFDB.get("updatedate");
		    // Types with no rolercat rows come from the query's union branch with all counts at
		    // zero, so they get the "Never Used" label.
		    int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
		    Double percent = Double.valueOf(usageMapFDB.get("percent"));

		    if(usageCount == 0)
		    {
			prs.updateObject(isUsed, "Never Used");
		    }
		    else
		    {
			// With an empty cutoff isUpdatedBefore returns false, so the label becomes "Used After
			// " with nothing after it.
			if(isUpdatedBefore(updateDate, lastAssignedBefore, idf, idf2))
			{
			    prs.updateObject(isUsed, "Last Assigned before " + lastAssignedBefore);
			}
			else
			{
			    prs.updateObject(isUsed, "Used After " + lastAssignedBefore);
			}
		    }
		    // The selection flag is checked in order: never used first, then last assigned before
		    // the cutoff. If neither checkbox applies, the flag is left unchanged here.
		    if(isNeverUsedChecked && usageCount == 0)
		    {
			prs.updateObject(selectColumn, "Y");
		    }
		    else if(isLastAssignedBeforeChecked)
		    {
			if(isUpdatedBefore(updateDate, lastAssignedBefore, idf, idf2))
			{
			    prs.updateObject(selectColumn, "Y");
			}
			else
			{
			    prs.updateObject(selectColumn, "N");
			}
		    }
		    // The percentage check can still set the flag to Y; for example an old share of 75.00
		    // against a threshold of 50. Double.valueOf on the threshold runs only when the
		    // checkbox is set, because && short-circuits.
		    if(isInactiveProjectPercentageChecked && percent > Double.valueOf(inactiveProjectPercentage) )
		    {
			prs.updateObject(selectColumn, "Y");
		    }
		    prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));
		    prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));
		    prs.updateObject(lastUsedDate, updateDate);
		}
	    }
	}
    }

    // Builds the per-role-code-type usage query for the current database type.
    private String buildUsageQuery(String projectStatus, String lastSummarizedBefore, String lastPublishedBefore)
    {
	projectStatus = stripTablePrefix(projectStatus);
	StringBuilder query =null;
	if(m_dBEngine.getDBType()==DBType.Oracle)
	{
	    // The inner select gives one row per type and project, with oldcount 1 when the project
	    // was summarized or published on or before the cutoff, or its status is in the list. The
	    // middle select counts all projects and old ones per type. The outer join ranks the type's
	    // rolercat rows by update_date descending and keeps rank 1. Example: 4 projects, 3 old,
	    // gives new 1 and percent 75.00.
	    query = new StringBuilder("select role_catg_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
	    query.append(" y.role_catg_type_id,r.update_date,row_number() over (partition by y.role_catg_type_id order by r.update_date desc nulls last) rnk from");
	    query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,role_catg_type_id from");
	    query.append(" (select rolercat.role_catg_type_id,case when project.last_tasksum_date <= '" + lastSummarizedBefore + "' or project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
	    query.append(" FROM rolercat,project,projwbs,taskrsrc WHERE rolercat.role_id = taskrsrc.role_id AND taskrsrc.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y' GROUP BY rolercat.role_catg_type_id, taskrsrc.proj_id,");
	    query.append(" case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in ("+ projectStatus +") then 1 end) group by role_catg_type_id) y, rolercat r");
	    // The union adds every type that has no rolercat rows, with zero counts and a null date.
	    query.append(" where y.role_catg_type_id=r.role_catg_type_id) where rnk=1 union select role_catg_type_id,0,0,0,0,null");
	    query.append(" from rolecattype where not exists(select 1 from rolercat where role_catg_type_id=rolecattype.role_catg_type_id) order by ProjectCount");
	}
	else if (m_dBEngine.getDBType()==DBType.SqlServer)
	{
	    // Multiplying by 1.0 keeps SQL Server from integer division, which would turn 3/4 into 0
	    // before the scaling. SQL Server sorts nulls lowest, so descending order already puts null
	    // dates last, as the Oracle nulls last clause does.
	    query = new StringBuilder("select role_catg_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*1.0/thecount)*100,2) OldPercent,");
	    query.append(" y.role_catg_type_id,r.update_date,row_number() over (partition by y.role_catg_type_id order by r.update_date desc) rnk from");
	    query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,role_catg_type_id from");
	    query.append(" (select rolercat.role_catg_type_id,case when project.last_tasksum_date <= '" + lastSummarizedBefore + "' or project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
	    query.append(" FROM rolercat,project,projwbs,taskrsrc WHERE rolercat.role_id = taskrsrc.role_id AND taskrsrc.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y' GROUP BY rolercat.role_catg_type_id, taskrsrc.proj_id,");
	    query.append(" case when project.last_tasksum_date <= '" + lastSummarizedBefore + "' or project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" + projectStatus + ") then 1 end) x group by role_catg_type_id) y, rolercat r");	query.append(" where y.role_catg_type_id=r.role_catg_type_id) z where rnk=1 union select role_catg_type_id,0,0,0,0,null");
	    query.append(" from rolecattype where not exists(select 1 from rolercat where role_catg_type_id=rolecattype.role_catg_type_id) order by ProjectCount"); 
	}
	return query.toString();
    }

    // Maps the status filter names to database values and renders them as a quoted SQL list.
    private String  stripTablePrefix(String projectStatus)
    { 
	// The filter is split on commas, and only the exact tokens inactive, whatif and planned are
	// replaced by their ProjectStatus database values. Other tokens pass through unchanged, and
	// spaces are not trimmed, so " planned" is not mapped.
	if(projectStatus!=null && projectStatus.length()>0)
	{
	    String[] projStat = projectStatus.split(",");
	    for(int i=0;i<projStat.length;i++)
	    {
		if("inactive".equals(projStat[i]))
		{
		    projStat[i] = ProjectStatus.INACTIVE.getDbValue();
		}
		else if("whatif".equals(projStat[i]))
		{
		    projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
		}
		else if("planned".equals(projStat[i]))
		{
		    projStat[i] = ProjectStatus.PLANNED.getDbValue();
		}
	    }
	    // Quotes inside a value are doubled so it stays a single SQL literal.
	    projectStatus= Stream.of(projStat).map(status -> status.replace("'", "''")).collect(Collectors.joining("','","'","'")); 	   
	}
	else
	{
	    // For null or empty input the result is a single quoted empty literal, because
	    // StringUtils.join treats a null element as empty; the IN list is therefore never left
	    // empty.
	    projectStatus = StringUtils.join(new String[]{ projectStatus, "''" });
	}
	return projectStatus; 

    }

    private boolean isUpdatedBefore(String updateDate, String lastAssignedBefore, java.text.DateFormat idf,java.text.DateFormat idf2) throws PhoenixException

    {
	// A null update date, as on never-used types, or a blank cutoff both count as not before.
	if(updateDate == null)
	{
	    return false;
	}
	if(lastAssignedBefore == null || lastAssignedBefore.length() <= 0)
	{
	    return false;
	}

	try
	{
	    // DateFormat.parse reads from the start of the text and ignores what follows, so a time
	    // part after the yyyy-MM-dd date is accepted.
	    java.util.Date date = idf.parse(updateDate);
	    java.util.Date lastUsedDate = idf2.parse(lastAssignedBefore);
	    // The comparison is strict: an update on the cutoff day itself parses to the same midnight
	    // and is not before it.
	    return date.before(lastUsedDate);
	}
	catch (java.text.ParseException ex)
	{
	    throw new PhoenixException("Unable to parse the date " , ex);
	}



    }

    // Converts an ISO date-time string to dd-MMM-yyyy; empty when no value is given.
    private String isNumeric(String dateString) throws PhoenixException
    {
	String formatedDate = "";
	try
	{
	    if(dateString != null && dateString.length() > 0)
	    {
		// The output month abbreviation follows the default locale, as idf2 in
		// calc_EnterpriseDataUsage does, so both sides of the later comparison use the same month
		// names.
		java.text.DateFormat idf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		java.text.DateFormat odf = new java.text.SimpleDateFormat("dd-MMM-yyyy");
		java.util.Date date = idf.parse(dateString);

		formatedDate = odf.format(date);
	    }
	    return formatedDate;
	}
	catch (java.text.ParseException ex)	   
	{
	    throw new PhoenixException("Unable to parse the date " , ex);
	}
    }
}
