/*
 * Computes derived OBS fields over a row set of OBS rows keyed by the obs id column. The name
 * calculations collect the distinct obs ids through initIdKeys, run one query filtered on those
 * ids, group the returned names per id, then make a second pass writing a comma-separated list
 * into each row. The enterprise data usage calculation reads filter settings from
 * getEnterpriseDataMap, reformats their dates, builds a database-specific usage query, indexes its
 * rows by obs id and labels and selects each matching row. Each pass over the row set starts with
 * beforeFirst so it sees every row wherever the cursor was left.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.fieldcalc.ObsCalcDispatcher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("serial")
public class ObsCE
  extends CalculateEngineImpl
{

  /**
   * Runs once at class load, so ObsDef's fields are prepared before any ObsCE is constructed.
   */
  static
  {
    prepareFields(ObsDef.OBS_DEF);
  }

  /**
   * Constructor
   * @param engine
   *          Data base engine
   */
  public ObsCE(LDBEngine engine)
  {
    super(engine, ObsDef.OBS_DEF);
  }

  /*
   * CalcUserNames
   * @param prs ResultSet
   * @param fieldColMap
   */
  public void calc_UserNames(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException
  {
    // Index of the obs id column, read again in the update pass below.
    int colObsId = findColumnIndex(ObsDef.FLD_ObsId, fieldColMap);

    Map<String, Collection<String>> idToUserMap = new HashMap<String, Collection<String>>();
    // Seeds the map with every obs id in the row set mapped to null; repeated ids collapse into
    // one key, so the filter below lists each id once.
    initIdKeys(prs, fieldColMap, idToUserMap);

    String filter = SQLStatementUtil.getKeyORClause("UserObs.obs_id", idToUserMap.keySet());
    
    StringBuilder sql = new StringBuilder();
    
    // Joins users to userobs on user_id, so the query yields one row per user assigned to one of
    // the collected OBS ids.
    sql.append("SELECT ").append("UserObs.obs_id, Users.user_name").append(" FROM users Users,userobs UserObs WHERE Users.user_id = UserObs.user_id AND").append(filter);
    
    PrmRowSet rs = dbEngine.executeSelect(sql.toString());
    
    while (rs.next())
    {
      String obsId = rs.getString(1);
      String userName = rs.getString(2);
      
      // Seeded keys hold null, so the first user for an id replaces that null with a new list and
      // later users append to it; for example two users assigned to obs 7 end up as a two-element
      // list.
      Collection<String> userNames = idToUserMap.get(obsId);
      
      if (userNames == null)
      {
        userNames = new ArrayList<String>();
        idToUserMap.put(obsId, userNames);
      }
      
      userNames.add(userName);
    }
    
    // Rewind, because initIdKeys left the cursor after the last row.
    prs.beforeFirst();
    while (prs.next())
    {
      String obsId = prs.getString(colObsId);
   
      Collection<String> userNames = idToUserMap.get(obsId);
      // Ids the query returned nothing for still map to null, so the field is set to null rather
      // than an empty list; the column is addressed by field name here, not by index.
      prs.updateString(ObsDef.FLD_UserNames, (userNames != null) ? StrUtil.collectionToCSV(userNames) : null);
    }

  }

  /**
   * Calculate the project name in which this obs is being used.
   * 
   * @param prs The result set
   * 
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   * @throws IOException
   * @throws PhoenixException
   */
  public void calc_ProjWbsNames(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException
  {
    int colObsId = findColumnIndex(ObsDef.FLD_ObsId, fieldColMap);

    Map<String, Collection<String>> idToProjectMap = new HashMap<String, Collection<String>>();
    initIdKeys(prs, fieldColMap, idToProjectMap);

    // Same grouping as calc_UserNames, but the names come straight from projwbs rows whose obs_id
    // is among the collected ids, one wbs_name per row.
    String filter = SQLStatementUtil.getKeyORClause("Projwbs.obs_id", idToProjectMap.keySet());
    
    StringBuilder sql = new StringBuilder();
    
    sql.append("SELECT ").append("Projwbs.obs_id, Projwbs.wbs_name").append(" FROM projwbs Projwbs WHERE ").append(filter);
    
    PrmRowSet rs = dbEngine.executeSelect(sql.toString());
    
    while (rs.next())
    {
      String obsId = rs.getString(1);
      String projectName = rs.getString(2);
      
      Collection<String> projectNames = idToProjectMap.get(obsId);
      
      if (projectNames == null)
      {
        projectNames = new ArrayList<String>();
        idToProjectMap.put(obsId, projectNames);
      }
      
      projectNames.add(projectName);
    }
    
    prs.beforeFirst();
    while (prs.next())
    {
      String obsId = prs.getString(colObsId);
   
      Collection<String> projectNames = idToProjectMap.get(obsId);
      // Null when no projwbs row references this OBS, otherwise the grouped names as CSV, with
      // repeated names kept since the list is an ArrayList.
      prs.updateString(ObsDef.FLD_ProjWbsNames, (projectNames != null) ? StrUtil.collectionToCSV(projectNames) : null);
    }

  }
  
  /**
   * Shared first pass for both name calculations: rewinds the row set and puts each row's obs id
   * into the map with a null value, leaving the cursor after the last row so callers must rewind
   * before updating.
   */
  private void initIdKeys(PrmRowSet prs, Map<String,Integer> fieldColMap, Map<String, Collection<String>> idToNameMap)
    throws PrmRowSetException
  {
    int colObsId = findColumnIndex(ObsDef.FLD_ObsId, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      idToNameMap.put(prs.getString(colObsId), null);
    }
  }
  
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
  {
	  // Routes the requested field name through ObsCalcDispatcher with this engine as the target.
	  ObsCalcDispatcher.dispatchCalc(this, fieldName, prs, fieldColMap);
  }
 
  /**
   * Keys looked up in the map returned by getEnterpriseDataMap; the matching values drive the
   * filters in calc_EnterpriseDataUsage.
   */
  private  static final String INACTIVE_PROJECT_USAGE_PERCENTAGE="InactiveProjectPercentage";
  private static final String IS_INACTIVE_PROJECT_USAGE_PERCENT_CHECKED = "IsInactiveProjectPercentageChecked";
  static final String IS_NEVER_USED_CHECKED = "IsNeverUsedChecked";
  static final String IS_LAST_ASSIGNED_BEFORE_CHECKED = "IsLastAssignedBeforeChecked";
  static final String LAST_ASSIGNED_BEFORE = "LastAssignedBefore";
  static final String LAST_SUMMARIZED_BEFORE = "LastSummarizedBefore";
  static final String PROJECT_STATUS = "ProjectStatus";
  static final String LAST_PUBLISHED_BEFORE = "LastPublishedBefore";
  
  /**
   * Labels each OBS row by how recently it was used, sets its select flag from the checked
   * filters, and copies current and old project counts plus the last update date from the usage
   * query.
   */
  public void calc_EnterpriseDataUsage(  PrmRowSet prs, Map<String,Integer> fieldColMap)
		  throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
	  // idf parses update_date values as returned by the query; idf2 must match the dd-MMM-yyyy
	  // output of isNumeric, which produces lastAssignedBefore.
	  DateFormat idf = new SimpleDateFormat("yyyy-MM-dd");
      DateFormat idf2 = new SimpleDateFormat("dd-MMM-yyyy");
      int isUsed = findColumnIndex(ObsDef.FLD_Used, fieldColMap);
      int cProjCount = findColumnIndex(ObsDef.FLD_CurrentProjectCount, fieldColMap); 
      int oProjCount = findColumnIndex(ObsDef.FLD_OldProjectCount, fieldColMap);
      int lastUsedDate = findColumnIndex(ObsDef.FLD_LastUsedDate, fieldColMap);
      int obsId = findColumnIndex(ObsDef.FLD_ObsId, fieldColMap);
      int selectColumn = findColumnIndex(ObsDef.FLD_SelectColumn, fieldColMap);
     
      // Without filter settings no row is touched.
      Map<String, String> filterValues = getEnterpriseDataMap();
      if (filterValues != null)
      {
    	  
    	  // Boolean.valueOf yields false for a missing key, so an absent setting counts as
    	  // unchecked.
    	  Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get(IS_NEVER_USED_CHECKED));
    	  // isNumeric turns each stored date-time into dd-MMM-yyyy text, or an empty string when
    	  // the setting is absent.
    	  String lastAssignedBefore = isNumeric(filterValues .get(LAST_ASSIGNED_BEFORE));
    	  Boolean isLastAssignedBeforeChecked = Boolean.valueOf(filterValues.get(IS_LAST_ASSIGNED_BEFORE_CHECKED));
    	  String projectStatus = filterValues.get(PROJECT_STATUS);
    	  String lastSummarizedBefore = isNumeric(filterValues.get(LAST_SUMMARIZED_BEFORE));
    	  String lastPublishedBefore = isNumeric(filterValues.get(LAST_PUBLISHED_BEFORE));
    	  String inactiveProjectPercentage = filterValues.get(INACTIVE_PROJECT_USAGE_PERCENTAGE);
    	  Boolean isInactiveProjectPercentageChecked = Boolean.valueOf(filterValues.get(IS_INACTIVE_PROJECT_USAGE_PERCENT_CHECKED));
    	  
    	  prs.beforeFirst();
    	  
    	  // The project status list and both cut-off dates are written into the query text itself,
    	  // which is why the bind parameter list below is empty.
    	  String query = buildEnterpriseUsageQuery(projectStatus, lastSummarizedBefore, lastPublishedBefore);
    	  
    	  List<PrmBindParam> params = new ArrayList<PrmBindParam>();          
          PrmRowSet results = dbEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));
          Map<String ,String> usage=null;
          Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
    	 	 
          // Indexes the usage rows by obs id; a repeated obs id would replace the earlier entry.
          while (results.next())
          {
         
             usage = new HashMap<String, String>();
           	
             String obsIds = results.getString(1);       
          	 String projCount = results.getString(2);
          	 String oldProjCount = results.getString(3);
          	 String newProjectCount = results.getString(4);
          	 String percent = results.getString(5);
          	 String updateDate = results.getString(6);
          	 usage.put("obsId" ,obsIds);
          	 usage.put("projectcount",projCount);
          	 usage.put("oldprojectcount",oldProjCount);
          	 usage.put("newprojectcount" ,newProjectCount);
          	 usage.put("updatedate" ,updateDate);
          	 usage.put("percent" ,percent);
          	 enpUsageMap.put(obsIds, usage);
          }
          
          while (prs.next())
          {
        	String rolesId = prs.getString(obsId);          	
          	Map<String, String> usageMapFDB = enpUsageMap.get(rolesId);
          	if(usageMapFDB!=null && !usageMapFDB.isEmpty())
          	{	        		
          		String updateDate = usageMapFDB.get("updatedate"); 
        		// Both values arrive as strings; the union branch for OBS without projwbs rows
        		// supplies 0 for each, which gives the Never Used label.
        		int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
        		Double percent = Double.valueOf(usageMapFDB.get("percent"));            		
        		          			
          		// A count of zero wins over the date test; otherwise isAssignedBefore decides, and
          		// when no cut-off date was set it returns false, so the label becomes Used After
          		// followed by the empty cut-off.
          		if(usageCount == 0) {
        			prs.updateObject(isUsed, "Never Used");
        		} else if (isAssignedBefore(updateDate, lastAssignedBefore, idf, idf2)) {
        			prs.updateObject(isUsed, "Last Assigned before " + lastAssignedBefore);    			
        		} else {
        			prs.updateObject(isUsed, "Used After " + lastAssignedBefore);
        		}
          		
          		//Set the select ( checkbox ) column value
          		if(isNeverUsedChecked && usageCount == 0 )
          		{
          			prs.updateObject(selectColumn, "Y");
          		} else if (isLastAssignedBeforeChecked) {
          			if (isAssignedBefore(updateDate, lastAssignedBefore, idf, idf2)) {
          				prs.updateObject(selectColumn, "Y");
          			} else {
          				prs.updateObject(selectColumn, "N");
          			}
          		}
          		
          		// Can turn an N from the step above into Y. Example: 3 old projects out of 8 gives
          		// an OldPercent of 37.5, which exceeds a threshold of 30, so the row is selected.
          		// The threshold is only parsed when the check is set.
          		if (isInactiveProjectPercentageChecked && percent > Double.valueOf(inactiveProjectPercentage) ) {
          			prs.updateObject(selectColumn, "Y");
          		}
          		
          		prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));
          		prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));
          		prs.updateObject(lastUsedDate, updateDate);
          	}
          }
      }               
  }
  
  /**
   * Per OBS, the query counts projects (thecount) and old projects, where a project is old if last
   * summarized or published on or before the cut-off, or its status is in the list;
   * count(oldcount) counts only rows where the case yielded 1. NewProjectCount is the difference
   * and OldPercent the rounded old share. row_number keeps the projwbs row with the latest
   * update_date per OBS, and the union adds each OBS without projwbs rows with zero counts and a
   * null date.
   */
  private String buildEnterpriseUsageQuery(final String projectStatus,final  String lastSummarizedBefore,final  String lastPublishedBefore) {
	  String prjStatus = stripTablePrefix(projectStatus);

	  StringBuilder query = null;
	  if (dbEngine.getDBType() == DBType.Oracle) {
		  // Oracle variant: nulls last keeps a dated row ahead of undated ones when picking the
		  // latest update_date.
		  query = new StringBuilder(
                  "select obs_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
		  query.append(" y.obs_id,p.update_date,row_number() over (partition by y.obs_id order by p.update_date desc nulls last) rnk from");
	      query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,obs_id from");
	      query.append(" (select projwbs.obs_id,case when project.last_tasksum_date <= \'"
	              + lastSummarizedBefore + "\' or project.px_last_update_date <= \'" + lastPublishedBefore + "\' or projwbs.status_code in ("
	              + prjStatus + ") then 1 end oldcount");
	      query.append(" from project,projwbs where project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' and project.project_flag='Y' group by projwbs.obs_id,projwbs.proj_id,");
	      query.append(" case when project.last_tasksum_date <= \'"
	              + lastSummarizedBefore + "\' or project.px_last_update_date <= \'" + lastPublishedBefore + "\' or projwbs.status_code in ("
	              + prjStatus + ") then 1 end) group by obs_id) y, projwbs p");
	      query.append(" where y.obs_id=p.obs_id) where rnk=1 union select obs_id,0,0,0,0,null");
	      query.append(" from obs where not exists(select 1 from projwbs where obs_id=obs.obs_id) order by ProjectCount");
	  } else if (dbEngine.getDBType() == DBType.SqlServer) {
		  // SQL Server variant: multiplying by 100.0 avoids integer division, and the derived
		  // tables carry the aliases x and z that SQL Server requires.
		  query = new StringBuilder("select obs_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*100.0/thecount),2) OldPercent,");
	      query.append(" y.obs_id,p.update_date,row_number() over (partition by y.obs_id order by p.update_date desc) rnk from");
          query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,obs_id from");
          query.append(" (select projwbs.obs_id,case when project.last_tasksum_date <= \'"
                  + lastSummarizedBefore + "\' or project.px_last_update_date <= \'" + lastPublishedBefore + "\' or projwbs.status_code in ("
                  + prjStatus + ") then 1 end oldcount");
          query.append(" from project,projwbs where project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' and project.project_flag='Y' group by projwbs.obs_id,projwbs.proj_id,");
          query.append(" case when project.last_tasksum_date <= \'"
                  + lastSummarizedBefore + "\' or project.px_last_update_date <= \'" + lastPublishedBefore + "\' or projwbs.status_code in ("
                  + prjStatus + ") then 1 end) x group by obs_id) y, projwbs p");
          query.append(" where y.obs_id=p.obs_id) z where rnk=1 union select obs_id,0,0,0,0,null");
          query.append(" from obs where not exists(select 1 from projwbs where obs_id=obs.obs_id) order by ProjectCount");
	  }

	  return query.toString();
  }
  
  /**
   * Maps the entries inactive, whatif and planned in a comma-separated status list to their
   * ProjectStatus database values, leaves other entries as they are, and quotes each for the IN
   * clause; for example inactive,active becomes the INACTIVE value and active, each in single
   * quotes and separated by a comma.
   */
  private String stripTablePrefix(String original )
  {
	  String projectStatus = original;
	  if ((projectStatus != null) && (projectStatus.length() > 0))
      {
		  String[] projStat = projectStatus.split(",");
	      for (int i = 0; i < projStat.length; i++)
	      {
	    	if ("inactive".equals(projStat[i]))
	    	{
	    		projStat[i] = ProjectStatus.INACTIVE.getDbValue(); 
	    	}
	    	else if ("whatif".equals(projStat[i]))
	    	{
	    		projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
	        }
	    	else if ("planned".equals(projStat[i]))
	    	{
	    		projStat[i] = ProjectStatus.PLANNED.getDbValue();
	    	}
	      }		      
	      // escape quotes so each status stays a single SQL string literal
	      projectStatus = Stream.of(projStat).map(status -> status.replace("'", "''")).collect(Collectors.joining("','", "'", "'"));
      }
	  else
	  {
		  // For null or empty input, StringUtils.join concatenates without a separator and treats
		  // null as empty, so the result is the two-quote literal '' and the IN list is never
		  // empty.
		  String[] projStat = {projectStatus , "''"};
		  String joined = StringUtils.join(projStat);		  
		  projectStatus = joined;
	  }
	  
	  return projectStatus;
  }
  
  /**
   * True only when both dates are present and the update date is strictly earlier than the
   * cut-off; equal dates count as not before. A malformed date is rethrown as PhoenixException.
   */
  private boolean isAssignedBefore(String updateDate, String lastAssignedBefore, DateFormat idf, DateFormat idf2) throws PhoenixException
  {		 
        boolean isAssignedBeforeActivityCompletion = false; 
    	if (updateDate != null && lastAssignedBefore != null && lastAssignedBefore.length() > 0)
    	{
    		try
    		{
    			Date date = idf.parse(updateDate);
    			Date lastUsedDate = idf2.parse(lastAssignedBefore);        			
    			if (date.before(lastUsedDate)) 
    			{        				
    				isAssignedBeforeActivityCompletion = true;        				
    			}
    		}
    		catch (ParseException ex)
    		{
    			throw new PhoenixException("Unable to parse the date ", ex);
    		} 
    	}
    	return isAssignedBeforeActivityCompletion;
  }
  /**
   * Parses a yyyy-MM-dd'T'HH:mm:ss value and returns it as dd-MMM-yyyy, dropping the time; null or
   * empty input gives an empty string. Both formats use the default locale, so the month
   * abbreviation round-trips through idf2 in calc_EnterpriseDataUsage.
   */
  private String isNumeric(String dateString) throws PhoenixException
  {
	  String formatedDate = "";
	  try
      {
		  if(dateString != null && dateString.length() > 0)
		  {
			  DateFormat idf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");        			            	  
	          DateFormat odf = new SimpleDateFormat("dd-MMM-yyyy");
	          Date date = idf.parse(dateString);
	                
	          formatedDate = odf.format(date);           
		  }
	      return formatedDate;		  		  
      }
	  catch (ParseException ex)
	  {
		  throw new  PhoenixException("Unable to parse the date ", ex);
	  }	 
  }  
}
