/*
 * Computes derived fields for project code type rows held in a row set: each type's share of the
 * total type weight, and usage figures built from project assignments. dispatch passes a field
 * name and the row set to ProjectCodeTypeFieldCalc.applyFieldCalc. calc_EnterpriseDataUsage reads
 * filter settings from the enterprise data map and turns the date filters into dd-MMM-yyyy
 * strings. It then builds a database-specific query, loads the result into a map keyed by type id,
 * and writes each matching row's usage text, selection flag, project counts and last-used date.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.fieldcalc.ProjectCodeTypeFieldCalc;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Calculation Engine for fields of the ProjectCodeType BO.
 */

public class ProjectCodeTypeCE extends CalculateEngineImpl
{
  /**
   * Runs once, when the class is loaded, so the field definitions are ready before any engine
   * instance is created.
   */
  static
  {
    // Read information about fields and their dependents.
    CalculateEngineImpl.prepareFields(ProjectCodeTypeDef.PROJECTCODETYPE_DEF);
  }

  public ProjectCodeTypeCE(LDBEngine engine)
  {
    // The dbEngine used by the calc methods below is not declared here, so it comes from the base
    // class.
    super(engine, ProjectCodeTypeDef.PROJECTCODETYPE_DEF);
  }
  
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    // The field name picks the calculation; this class only forwards the call with itself as the
    // engine.
    ProjectCodeTypeFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
  }
  
  /**
   * Stores a fraction, not a percentage: weights 2, 3 and 5 over a table total of 10 give 0.2, 0.3
   * and 0.5. The total is summed over the whole pcattype table, not just the rows in the row set.
   */
  public void calc_WeightPercent(PrmRowSet prs,
                    Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    String query = "select sum(proj_catg_type_wt) TotalWeight from pcattype";
    PrmRowSet typeRs = dbEngine.executeSelect(query);
    int typeWeightColId = findColumnIndex(ProjectCodeTypeDef.FLD_CodeTypeWeight, fieldColMap);
    int weightPercentColId = findColumnIndex(ProjectCodeTypeDef.FLD_WeightPercent, fieldColMap);
    double totalWeight = 0.0;
    // If the sum query returns no row set or no row, the total stays 0.0.
    if(typeRs != null && typeRs.next())
      totalWeight = (double)typeRs.getDouble(1);
    
    double typeWeight = 0.0, typePercent = 0.0;
    // Rewinds the cursor so every row is visited, wherever an earlier pass left it.
    prs.beforeFirst();
    while(prs.next())
    {
      typeWeight = prs.getDouble(typeWeightColId);
      // A weight of 0 over a total of 0 gives NaN, which the next check turns into 0.0.
      typePercent = (typeWeight / totalWeight);
      if(Double.isNaN(typePercent))
        typePercent = 0.0;
      prs.updateDouble(weightPercentColId,typePercent);
    }
  }
  
  
  /**
   * Does nothing when there is no enterprise data map. Rows whose type id is missing from the
   * query result keep their values.
   */
  public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer>  fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
	String projCodeType = null;
	// idf reads the yyyy-MM-dd update dates returned by the query, and idf2 reads the
	// LastAssignedBefore filter after isNumeric has converted it.
	DateFormat idf = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat idf2 = new SimpleDateFormat("dd-MMM-yyyy");
    int isUsed = findColumnIndex(ProjectCodeTypeDef.FLD_Used, fieldColMap);  
    int cProjCount = findColumnIndex(ProjectCodeTypeDef.FLD_CurrentProjectCount, fieldColMap); 
    int oProjCount = findColumnIndex(ProjectCodeTypeDef.FLD_OldProjectCount, fieldColMap); 
    int lastUsedDate = findColumnIndex(ProjectCodeTypeDef.FLD_LastUsedDate, fieldColMap); 
    int proCodeTypeId = findColumnIndex(ProjectCodeTypeDef.FLD_ProjectCodeTypeId, fieldColMap);
    int selectColumn = findColumnIndex(ProjectCodeTypeDef.FLD_SelectColumn, fieldColMap);
    
    if(prs.columnExists(ProjectCodeTypeDef.FLD_ProjectCodeType))
	  projCodeType = (String)prs.getColumnValues(ProjectCodeTypeDef.FLD_ProjectCodeType).get(0);
    
    // Without filter values no query is run and the row set is left as it is.
    Map<String, String> filterValues = getEnterpriseDataMap();
	if(null == filterValues) return;

	// Boolean.valueOf gives true only for the text "true" in any case, so a missing key counts as
	// unchecked.
	Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get("IsNeverUsedChecked"));
	// The UI date-time values are converted to dd-MMM-yyyy. A missing or empty value becomes an
	// empty string.
	String lastAssignedBefore = isNumeric(filterValues.get("LastAssignedBefore"));
	Boolean isLastAssignedBeforeChecked = Boolean.valueOf(filterValues.get("IsLastAssignedBeforeChecked"));
	String projectStatus = (String)filterValues.get("ProjectStatus");
	String lastSummarizedBefore = isNumeric(filterValues.get("LastSummarizedBefore"));
	String lastPublishedBefore = isNumeric(filterValues.get("LastPublishedBefore"));
	// This value is parsed as a number only when its checkbox flag is true, because of the
	// short-circuit test below.
	String inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage");
	Boolean isInactiveProjectPercentageChecked = Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));
    
    prs.beforeFirst();
	String query = buildUsageQuery(projectStatus, lastSummarizedBefore, lastPublishedBefore, projCodeType);
	List<PrmBindParam> params = new ArrayList<PrmBindParam>();
	// Any bind parameters supplied by getBindParams(1) are passed with the query. A null result
	// means the query runs with none.
	PrmBindParam[] bindParams = getBindParams(1);
	if (bindParams != null)
	{
		params.addAll(Arrays.asList(bindParams));
	}
	PrmRowSet results = dbEngine.executeSelect(query, (PrmBindParam[]) params.toArray(new PrmBindParam[params.size()]));
	Map<String, String> usage = null;
	Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
	// Result columns in order: type id, total project count, old project count, new project count,
	// old percent and last update date. Entries are keyed by type id, so a repeated id replaces
	// the earlier entry.
	while (results.next())
	{
		usage = new HashMap<String, String>();
		String projCatTypeId = results.getString(1);
		String projCount = results.getString(2);
		String oldProjCount = results.getString(3);
		String newProjectCount = results.getString(4);
		String percent =  results.getString(5);
		String updateDate =  results.getString(6);
		usage.put("projCatTypeid", projCatTypeId);
		usage.put("projectcount", projCount);
		usage.put("oldprojectcount", oldProjCount);
		usage.put("newprojectcount", newProjectCount);
		usage.put("percent", percent);
		usage.put("updatedate", updateDate);
		enpUsageMap.put(projCatTypeId,usage);
	}
      
    while(prs.next()) {
    	String projCodeTypeId = prs.getString(proCodeTypeId);
    	Map<String, String> usageMapFDB = enpUsageMap.get(projCodeTypeId);
    	// Rows are updated only when the query returned usage for their type id.
    	if(null != usageMapFDB && !usageMapFDB.isEmpty())
    	{
    		String updateDate = usageMapFDB.get("updatedate");
        	int usageCount =  Integer.valueOf(usageMapFDB.get("projectcount"));
        	Double percent =Double.valueOf(usageMapFDB.get("percent"));
        	// The usage text is chosen in this order: a zero count gives "Never Used"; otherwise
        	// the date test decides between the two labels. Both labels include the filter date
        	// text.
        	if(usageCount == 0)
        	{
        		prs.updateObject(isUsed, "Never Used");
        	} else if(isUpdatedBefore(updateDate, lastAssignedBefore,idf,idf2)) {
        		prs.updateObject(isUsed, "Last Assigned before "+lastAssignedBefore);       	
        	} else {
        		prs.updateObject(isUsed, "Used After " +lastAssignedBefore); 
        	}
        	
        	// Sets the selection flag. A never-used type with its filter on gets Y. Otherwise, if
        	// the last-assigned filter is on, the date test gives Y or N. When neither branch
        	// applies, the column is left unchanged here.
        	if(isNeverUsedChecked &&  usageCount == 0){
        		prs.updateObject(selectColumn,"Y");
            } else if(isLastAssignedBeforeChecked){
        	   if(isUpdatedBefore(updateDate, lastAssignedBefore,idf,idf2))
        	   {
        		   prs.updateObject(selectColumn,"Y");
        	   }else{
        		   prs.updateObject(selectColumn,"N");
        	   }
           }
        	
        	// The percentage check can only raise the flag to Y and never resets it. For example,
        	// an old percent of 60.0 against a threshold of "50" gives Y.
        	if(isInactiveProjectPercentageChecked && percent > Double.valueOf(inactiveProjectPercentage)){
        		prs.updateObject(selectColumn,"Y");
           }
           // The current-count column receives the new project count (total minus old), copied as
           // text from the query whatever the filters.
           prs.updateObject(cProjCount,usageMapFDB.get("newprojectcount"));
           prs.updateObject(oProjCount,usageMapFDB.get("oldprojectcount"));
           prs.updateObject(lastUsedDate,updateDate);

    	}
    }
  }
  
  /** Builds the usage query based on the Enterprise data map that is passed as input */
  private String buildUsageQuery(String projectStatus,String lastSummarizedBefore,String lastPublishedBefore, String udfType)
  {
	  // The status list is turned into a quoted SQL in-list before it is placed in both CASE
	  // expressions.
	  projectStatus =  stripTablePrefix(projectStatus);
	  StringBuilder query = null;
	  // The two variants differ only in dialect. Oracle puts null dates last in the ranking, while
	  // SQL Server multiplies by 1.0 so the percentage is not integer division and names its
	  // derived tables x and z.
	  if (dbEngine.getDBType() == DBType.Oracle){
		    query = new StringBuilder("select proj_catg_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,"); 
		    query.append("(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
		    query.append(" y.proj_catg_type_id,p.update_date,  row_number() over (partition by y.proj_catg_type_id order by p.update_date desc nulls last) rnk from");
		    query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,proj_catg_type_id from");
		    // A project counts as old when it was last summarized or published on or before the
		    // given dates, or when its root WBS node (proj_node_flag 'Y') has a listed status.
		    // count(oldcount) counts only the rows where the CASE gave 1. For example, 8 projects
		    // with 2 old give 6 new and 25.00 percent.
		    query.append(" (select projpcat.proj_catg_type_id,case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end oldcount");
		    query.append(" FROM projpcat,project,projwbs WHERE projpcat.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y' GROUP BY projpcat.proj_catg_type_id, projpcat.proj_id,");
		    query.append(" case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end) group by proj_catg_type_id) y, projpcat p");
		    // row_number keeps one row per type, the one with the latest assignment update date.
		    // The union adds types with no project assignments, with zero counts and a null date.
		    query.append(" where y.proj_catg_type_id=p.proj_catg_type_id) where rnk=1 union select proj_catg_type_id,0,0,0,0,null");
		    query.append(" from pcattype where not exists(select 1 from projpcat where proj_catg_type_id=pcattype.proj_catg_type_id) order by ProjectCount");
	  } else if (dbEngine.getDBType() == DBType.SqlServer) {
		  
		    query = new StringBuilder("select proj_catg_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,"); 
		    query.append("(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*1.0/thecount)*100,2) OldPercent,");
		    query.append(" y.proj_catg_type_id,p.update_date,  row_number() over (partition by y.proj_catg_type_id order by p.update_date desc) rnk from");
		    query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,proj_catg_type_id from");
		    query.append(" (select projpcat.proj_catg_type_id,case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end oldcount");
		    query.append(" FROM projpcat,project,projwbs WHERE projpcat.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y' GROUP BY projpcat.proj_catg_type_id, projpcat.proj_id,");
		    query.append(" case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end) x group by proj_catg_type_id) y, projpcat p");
		    query.append(" where y.proj_catg_type_id=p.proj_catg_type_id) z where rnk=1 union select proj_catg_type_id,0,0,0,0,null");
		    query.append(" from pcattype where not exists(select 1 from projpcat where proj_catg_type_id=pcattype.proj_catg_type_id) order by ProjectCount");
	  }

  	return query.toString();
  }
  
  /**
   * Maps the UI tokens inactive, whatif and planned to their ProjectStatus database values and
   * doubles quotes in any other token. The tokens are then joined as a quoted list, so "A,B"
   * becomes 'A','B'.
   */
  private String stripTablePrefix(String projectStatus) {
	  if (projectStatus != null && projectStatus.length() > 0) {		  
		String[] projStat = projectStatus.split(",");
		for(int i=0; i<projStat.length; i++){
			if("inactive".equals(projStat[i]))
				projStat[i] = ProjectStatus.INACTIVE.getDbValue();
			else if ("whatif".equals(projStat[i])) 
				 projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
			else if ("planned".equals(projStat[i]))
				 projStat[i] = ProjectStatus.PLANNED.getDbValue();
			else
				 // escape quotes so the value stays inside its SQL literal
				 projStat[i] = projStat[i].replace("'", "''");
		}		
		projectStatus = Stream.of(projStat).collect(Collectors.joining("','", "'", "'"));
	  } else {
		  // StringUtils.join treats a null element as empty, so both null and empty input give a
		  // single empty SQL literal and the in-list is never empty.
		  projectStatus = StringUtils.join(new String[] {projectStatus, "''"});
	  }
	  return projectStatus;
  }
  
  /** This method returns true only if the updateDate is before the lastUsage Date */
  private boolean isUpdatedBefore(String updateDate, String lastAssignedBefore, DateFormat idf, DateFormat idf2) throws PhoenixException{
	  // Returns false when either date is missing. The test is strictly before, so the same day
	  // gives false.
	  if(updateDate == null || lastAssignedBefore==null || lastAssignedBefore.length() <= 0) return false;
	  try {
		    // DateFormat.parse reads only as much of the text as it needs, so an update date
		    // followed by a time still parses.
		    Date date = idf.parse(updateDate);
			Date lastUsedDate = idf2.parse(lastAssignedBefore);
			return date.before(lastUsedDate);
          } catch (ParseException ex) {
      		  // Text in either date that cannot be parsed is reported as a PhoenixException
      		  // instead of being treated as false.
      		  throw new PhoenixException("Unable to parse the date ", ex);
		  }
  }
  
  /** Returns the UI date value into DB acceptable date */
  private String isNumeric(String dateString) throws PhoenixException{
	  // Returns an empty string for null or empty input. Otherwise it parses an ISO local
	  // date-time and drops the time part, with the month abbreviation following the default
	  // locale.
	  String formatedDate = "";
	  try {
		  if (!(dateString == null || dateString.length() <= 0)) {
			DateFormat idf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			DateFormat odf = new SimpleDateFormat("dd-MMM-yyyy");
			Date date = idf.parse(dateString);
			formatedDate = odf.format(date);
		  }
	  } catch (ParseException ex) {
		  throw new PhoenixException("Unable to parse the date ", ex);
	  }
	  return formatedDate;
  }
}
