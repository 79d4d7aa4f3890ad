/*
 * Fills usage columns for assignment code type rows from one aggregate query.
 * calc_EnterpriseDataUsage reads filter settings from getEnterpriseDataMap and converts their date
 * strings. It asks buildUsageQuery for an Oracle or SQL Server statement that counts, per code
 * type, all projects and the old ones. A project is old when it was summarized or published on or
 * before the cut-off dates, or has one of the listed statuses. Each matching row of the caller's
 * set then gets a usage label, a Y/N selection flag, both counts and its latest assignment date.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.fieldcalc.AssignmentCodeTypeFieldCalc;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class AssignmentCodeTypeCE extends CalculateEngineImpl
{
  /**
   * Runs once when the class loads, so the field definitions are ready before any instance
   * calculates.
   */
  static
  {
    prepareFields(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF);
  }

  public AssignmentCodeTypeCE(LDBEngine rdbEngine)
  {
    super(rdbEngine, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF);
  }

  /**
   * Hands a field calculation to AssignmentCodeTypeFieldCalc along with this engine, the row set
   * and its column map.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException
  {
    AssignmentCodeTypeFieldCalc.calculateField(this, fieldName, prs, fieldColMap);
  }

  /**
   * Writes only into rows whose code type id appears in the query result; every other row keeps
   * its values.
   */
  public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // Both formats use the default locale, as isNumeric does, so the dd-MMM-yyyy text it produces
    // parses back here; update dates from the query are read as yyyy-MM-dd.
    DateFormat idf = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat idf2 = new SimpleDateFormat("dd-MMM-yyyy");
    int isUsed = findColumn(AssignmentCodeTypeDef.FLD_Used, fieldColMap);
    int cProjCount = findColumn(AssignmentCodeTypeDef.FLD_CurrentProjectCount, fieldColMap);
    int oProjCount = findColumn(AssignmentCodeTypeDef.FLD_OldProjectCount, fieldColMap);
    int lastUsedDate = findColumn(AssignmentCodeTypeDef.FLD_LastUsedDate, fieldColMap);
    int asmntCodeTypeId = findColumn(AssignmentCodeTypeDef.FLD_AssignmentCodeTypeId, fieldColMap);
    int selectColumn = findColumn(AssignmentCodeTypeDef.FLD_SelectColumn, fieldColMap);
    Map<String, String> filterValues = getEnterpriseDataMap();
    // A null filter map means nothing is calculated at all.
    if(filterValues != null)
    {
      // Boolean.valueOf gives true only for the text true in any letter case, so a missing flag
      // counts as unchecked.
      Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get("IsNeverUsedChecked"));
      // Cut-off dates arrive as yyyy-MM-ddTHH:mm:ss text and come back as dd-MMM-yyyy without the
      // time, or empty when absent.
      String lastAssignedBefore = isNumeric(filterValues.get("LastAssignedBefore"));
      Boolean isLastAssignedBeforeChecked = Boolean.valueOf(filterValues.get("IsLastAssignedBeforeChecked"));
      String projectStatus = filterValues.get("ProjectStatus");
      String lastSummarizedBefore = isNumeric(filterValues.get("LastSummarizedBefore"));
      String lastPublishedBefore = isNumeric(filterValues.get("LastPublishedBefore"));
      String inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage");
      Boolean isInactiveProjectPercentageChecked = Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));

      // Puts the cursor before the first row so the loop below visits every row of prs, wherever
      // earlier calculations left it.
      prs.beforeFirst();
      String query = buildUsageQuery(projectStatus, lastSummarizedBefore, lastPublishedBefore);
      List<PrmBindParam> params = new ArrayList<PrmBindParam>();

      PrmRowSet results = m_dBEngine.executeSelect(query,params.toArray(new PrmBindParam[params.size()]));
      Map<String, String> usage = null;
      // Keyed by code type id; a later result row with the same id would replace the earlier
      // entry.
      Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
      while (results.next())
      {
        usage = new HashMap<String, String>();
        String asCodeTypeId = results.getString(1);
        String projCount = results.getString(2);
        String oldProjCount = results.getString(3);
        String newProjectCount = results.getString(4);
        String percent = results.getString(5);
        String updateDate = results.getString(6);

        usage.put("assignmentCodeTypeId",asCodeTypeId);
        usage.put("projectcount", projCount);
        usage.put("oldprojectcount", oldProjCount);
        usage.put("newprojectcount", newProjectCount);
        usage.put("updatedate", updateDate);
        usage.put("percent", percent);

        enpUsageMap.put(asCodeTypeId,usage);
      }

      while (prs.next())
      {

        String udfTypeId = prs.getString(asmntCodeTypeId);
        // Rows whose id has no entry are skipped.
        Map<String, String> usageMapFDB = enpUsageMap.get(udfTypeId);
        if(usageMapFDB != null && !usageMapFDB.isEmpty())
        {

          String updateDate = usageMapFDB.get("updatedate");
          // For example, a type used in 4 projects of which 1 is old arrives as projectcount 4,
          // oldprojectcount 1, newprojectcount 3 and percent 25.0; a type never assigned arrives
          // with zeros and a null update date.
          int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
          Double percent = Double.valueOf(usageMapFDB.get("percent"));

          // Zero projects wins over dates; otherwise the latest assignment date is compared
          // strictly with the cut-off, and with no cut-off isAssignedBefore is false, so the label
          // reads Used After followed by the empty cut-off.
          if (usageCount == 0)
            prs.updateObject(isUsed, "Never Used");
          else if(isAssignedBefore(updateDate,lastAssignedBefore,idf,idf2))
            prs.updateObject(isUsed, "Last Assigned before " + lastAssignedBefore);
          else
            prs.updateObject(isUsed, "Used After " + lastAssignedBefore);

          // The never-used check wins; when it does not select the row and the last-assigned check
          // is on, the flag becomes Y or N by date. With neither check on, the select column is
          // not touched here.
          if(isNeverUsedChecked && usageCount == 0)
          {
            prs.updateObject(selectColumn, "Y");
          }
          else if(isLastAssignedBeforeChecked)
          {
            if(isAssignedBefore(updateDate,lastAssignedBefore,idf,idf2))
              prs.updateObject(selectColumn, "Y");
            else
              prs.updateObject(selectColumn, "N");
          }

          // This test can only raise the flag to Y, even over an earlier N: with a threshold of
          // 50, a type at 66.67 percent old projects is selected, one at exactly 50 is not.
          if(isInactiveProjectPercentageChecked)
          {
            if(percent > Double.valueOf(inactiveProjectPercentage))
              prs.updateObject(selectColumn, "Y");
          }

          // The current project count written here is the new count, that is, the projects not
          // classed as old.
          prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));
          prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));
          prs.updateObject(lastUsedDate, updateDate);
        }
      }
    }
  }

  /**
   * Builds plain SQL with the cut-off dates and status list written in as literals. The inner
   * level groups by code type, project and the old test, giving oldcount 1 for old projects. The
   * middle level counts all rows with count(*) and only the old ones with count(oldcount), since
   * count skips nulls. The outer level joins back to asgnmntacat and keeps rank 1, the latest
   * update_date. The union adds each code type without any asgnmntacat row as zeros and a null
   * date.
   */
  private String buildUsageQuery(String projectStatus, String lastSummarizedBefore,  String lastPublishedBefore)
  {
    projectStatus = stripTablePrefix(projectStatus);
    StringBuilder query = null;
    if(m_dBEngine.getDBType() == DBType.Oracle)
    {
      // Oracle orders null update dates last, so a dated row ranks first when one exists; its
      // division keeps the fraction, so 1 old of 3 gives 33.33.
      query = new StringBuilder("select asgnmnt_catg_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
      query.append(" y.asgnmnt_catg_type_id,a.update_date,  row_number() over (partition by y.asgnmnt_catg_type_id order by a.update_date desc nulls last) rnk from");
      query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,asgnmnt_catg_type_id from");
      query.append(" (select asgnmntacat.asgnmnt_catg_type_id,case when project.last_tasksum_date <= '" + lastSummarizedBefore + "' or " +
              "project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
      query.append(" FROM asgnmntacat,project,projwbs WHERE asgnmntacat.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y' GROUP BY asgnmntacat.asgnmnt_catg_type_id, asgnmntacat.proj_id,");
      query.append(" case when project.last_tasksum_date <= '" + lastSummarizedBefore + "' or project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" + projectStatus + ") then 1 end) group by asgnmnt_catg_type_id) y, asgnmntacat a");
      query.append(" where y.asgnmnt_catg_type_id=a.asgnmnt_catg_type_id) where rnk=1 union select asgnmnt_catg_type_id,0,0,0,0,null");
      query.append(" from asgnmntcattype where not exists(select 1 from asgnmntacat where asgnmnt_catg_type_id=asgnmntcattype.asgnmnt_catg_type_id) order by ProjectCount");
    }
    else if(m_dBEngine.getDBType() == DBType.SqlServer)
    {
      // SQL Server truncates integer division, so the count is multiplied by 1.0 first: 1 old of 3
      // gives 33.33 rather than 0. Its derived tables need the aliases x and z, and desc order
      // already puts null dates last.
      query = new StringBuilder("select asgnmnt_catg_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*1.0/thecount)*100,2) OldPercent,");
      query.append(" y.asgnmnt_catg_type_id,a.update_date,  row_number() over (partition by y.asgnmnt_catg_type_id order by a.update_date desc) rnk from");
      query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,asgnmnt_catg_type_id from");
      query.append(" (select asgnmntacat.asgnmnt_catg_type_id,case when project.last_tasksum_date <= '" + lastSummarizedBefore + "' or " +
              "project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
      query.append(" FROM asgnmntacat,project,projwbs WHERE asgnmntacat.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y' GROUP BY asgnmntacat.asgnmnt_catg_type_id, asgnmntacat.proj_id,");
      query.append(" case when project.last_tasksum_date <= '" + lastSummarizedBefore + "' or project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" + projectStatus + ") then 1 end) x group by asgnmnt_catg_type_id) y, asgnmntacat a");
      query.append(" where y.asgnmnt_catg_type_id=a.asgnmnt_catg_type_id) z where rnk=1 union select asgnmnt_catg_type_id,0,0,0,0,null");
      query.append(" from asgnmntcattype where not exists(select 1 from asgnmntacat where asgnmnt_catg_type_id=asgnmntcattype.asgnmnt_catg_type_id) order by ProjectCount");
    }
    return query.toString();
  }

  /**
   * Turns the comma-separated status choice into a quoted IN list. The tokens inactive, whatif and
   * planned become their ProjectStatus database values, and any other token is kept as is. Tokens
   * are not trimmed, so a space after a comma stops a match. For example, inactive,planned becomes
   * the two database values, each in single quotes, joined by a comma.
   */
  private String stripTablePrefix(String projectStatus) {
    if(projectStatus != null && projectStatus.length() > 0) {
      String[] projStat = projectStatus.split(",");
      for(int i = 0; i < projStat.length; i ++) {
        if("inactive".equals(projStat[i]))
          projStat[i] = ProjectStatus.INACTIVE.getDbValue();
        else if("whatif".equals(projStat[i]))
          projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
        else if("planned".equals(projStat[i]))
          projStat[i] = ProjectStatus.PLANNED.getDbValue();
      }
      // quotes are doubled so the values stay inside the SQL string literals
      projectStatus = Stream.of(projStat).map(value -> value.replace("'", "''")).collect(Collectors.joining("','", "'", "'"));
    } else {
      // StringUtils.join treats the null element as empty, so null and empty input both yield one
      // quoted empty literal and the IN list stays valid SQL.
      projectStatus = StringUtils.join(new String[]{projectStatus,"''"});
    }
    return projectStatus;
  }

  /**
   * True only when both dates are present and the update date falls strictly before the cut-off;
   * the same day counts as not before. idf reads just the leading yyyy-MM-dd of the update date,
   * so a trailing time is ignored, and unparseable text raises PhoenixException.
   */
  private boolean isAssignedBefore(String updateDate,String lastAssignedBefore,DateFormat idf, DateFormat idf2)
    throws PhoenixException
  {
    if(updateDate != null && lastAssignedBefore != null && lastAssignedBefore.length() > 0)
    {
      try
      {

        Date date = idf.parse(updateDate);
        Date lastUsedDate = idf2.parse(lastAssignedBefore);
        return date.before(lastUsedDate);
      }
      catch(ParseException ex)
      {
        throw new PhoenixException("Unable to parse the date ", ex);
      }
    }
    return false;
  }

  /**
   * Reformats yyyy-MM-ddTHH:mm:ss text to dd-MMM-yyyy, dropping the time; null or empty input
   * returns an empty string, and text that does not parse raises PhoenixException.
   */
  private String isNumeric(String dateString)
    throws PhoenixException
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
    catch(ParseException ex)
    {
      throw new PhoenixException("Unable to parse the date ", ex);
    }
  }
}
