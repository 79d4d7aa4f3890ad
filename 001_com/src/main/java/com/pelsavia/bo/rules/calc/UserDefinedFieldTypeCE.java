/*
 * Computes usage columns for rows of user-defined field types: whether each type is used, when it
 * was last assigned, how many projects hold its values, how many of those count as old, and
 * whether the row should be marked for selection. The dispatcher routes a field calculation to
 * calc_EnterpriseDataUsage. That method reads the enterprise data options, converts their dates
 * through isNumeric, and builds a database-specific usage query through buildUsageQuery and
 * stripTablePrefix. It indexes the query results by type id, then walks the rowset once, comparing
 * dates through isUpdatedBefore and writing results into the matching rows.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.fieldcalc.UserDefinedFieldTypeCalcDispatcher;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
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
 * Class that implements CalculateEngine functionality for
 * the UserDefinedFieldType business object.
 */
public class UserDefinedFieldTypeCE extends CalculateEngineImpl
{
    // Lock down the fields this BO calculates.
    static
    {
        // Runs once when the class loads, so the field definitions are prepared before any engine
        // instance is constructed.
        prepareFields(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);
    }

    /**
     * Class constructor.
     *
     * @param dbEngine
     *                   The DB engine to use.
     */
    public UserDefinedFieldTypeCE(LDBEngine dbEngine)
    {
        // Prepare the engine to handle our metadata
        super(dbEngine, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);
    }

    /**
     * Dispatch the field calculation.
     *
     * @param fieldName
     *                   The name of the field.
     * @param prs
     *                   The rowset containing the rows needing calculation.
     * @param fieldColMap
     *                   The field column map.
     */
    @Override
    public void dispatch(String fieldName,
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
        throws IOException,
               PhoenixException,
               SQLException
    {
        // Routing by field name is left to the dispatcher, which is handed this engine together
        // with the rowset and column map.
        UserDefinedFieldTypeCalcDispatcher.calculateField(this,
                                                          fieldName,
                                                          prs,
                                                          fieldColMap);
    }

    /**
     * Calculate the Enterprise Data Usage flag, Last Used Date,
     * Current Project Count and Old Project Count.
     *
     * @param prs        The rowset to update.
     * @param fieldColMap      The field column map.
     */
    public void calc_EnterpriseDataUsage(PrmRowSet prs,
                                         Map<String, Integer> fieldColMap)
        throws SQLException,
               IOException,
               PrmRowSetException,
               PhoenixException
    {
        // Stays null when the rowset has no business object type column; the usage query then
        // binds null for both table-name placeholders and takes the non-resource branch.
        String udfType = null;
        // The two formats match the two date shapes compared later: the update date returned by
        // the query is read as yyyy-MM-dd, and the option dates arrive as dd-MMM-yyyy after
        // isNumeric.
        DateFormat idf = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat idf2 =  new SimpleDateFormat("dd-MMM-yyyy");
        // Column indexes are resolved once through the field column map and reused for every row.
        int isUsed =
            findColumnIndex(UserDefinedFieldTypeDef.FLD_Used, fieldColMap);
        int cProjCount =
            findColumnIndex(UserDefinedFieldTypeDef.FLD_CurrentProjectCount,
                            fieldColMap);

        int oProjCount =
            findColumnIndex(UserDefinedFieldTypeDef.FLD_OldProjectCount,
                            fieldColMap);

        int lastUsedDate =
            findColumnIndex(UserDefinedFieldTypeDef.FLD_LastUsedDate,
                            fieldColMap);

        int udfId =
            findColumnIndex(UserDefinedFieldTypeDef.FLD_UDFTypeId, fieldColMap);
        int selectColumn =
            findColumnIndex(UserDefinedFieldTypeDef.FLD_SelectColumn, fieldColMap);

        if (prs.columnExists(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType))
        {
            // Only the first row's business object type is read, so every row in the rowset is
            // treated as belonging to that one type when the query filters by table name.
            udfType =
                    (String) prs.getColumnValues(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType).get(0);

        }

        //Get enterprise data options (checkbox and textfield values).
        Map<String, String> filterValues = getEnterpriseDataMap();
        // With no enterprise data options the method writes nothing and leaves every row as
        // loaded.
        if(filterValues != null)//check to ensure if enterprise data values are present
        {
            // Boolean.valueOf yields false for a missing key or any text other than "true"
            // (ignoring case), so an absent checkbox reads as unchecked.
            Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get("IsNeverUsedChecked"));
            // An ISO timestamp such as "2021-06-30T00:00:00" becomes "30-Jun-2021" under an
            // English default locale; a missing option becomes an empty string.
            String lastAssignedBefore = isNumeric(filterValues.get("LastAssignedBefore"));//Convert date format
            Boolean isLastAssignedBeforeChecked = Boolean.valueOf(filterValues.get("IsLastAssignedBeforeChecked"));
            // A comma-separated list of status names that buildUsageQuery turns into a quoted IN
            // list.
            String projectStatus = filterValues.get("ProjectStatus");
            String lastSummarizedBefore = isNumeric(filterValues.get("LastSummarizedBefore"));//Convert date format
            String lastPublishedBefore = isNumeric(filterValues.get("LastPublishedBefore"));//Convert date format
            String inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage");
            Boolean isInactiveProjectPercentageChecked = Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));

            // Rewinds the cursor so the row loop below starts at the first row.
            prs.beforeFirst();

            //Get usage info
            String query = buildUsageQuery(projectStatus,lastSummarizedBefore,lastPublishedBefore, udfType);
            // Parameter order must follow the placeholders: the two table-name markers in the
            // query come first, then any bind parameters the engine supplies.
            List<PrmBindParam> params = new ArrayList<>();
            //the UDF type table name is bound twice in the usage query
            params.add(new PrmBindParam(Types.VARCHAR, udfType));
            params.add(new PrmBindParam(Types.VARCHAR, udfType));
            PrmBindParam[] bindParams = this.getBindParams(1);
            if (bindParams != null)
            {
                params.addAll(Arrays.asList(bindParams));
            }

            // Each result row describes one type: column 1 id, 2 total project count, 3 old count,
            // 4 new count, 7 latest update date, 8 old percentage; the name and table columns are
            // not read.
            PrmRowSet results = dbEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));
            Map<String, String> usage = null;
            Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
            //get all the UDF types and its corresponding projectcount and oldprojectcount populated into hashmap for comparison.
            while(results.next())
            {
                usage = new HashMap<String, String>();
                String udfTypeId = results.getString(1);
                String projCount = results.getString(2);
                String oldProjCount = results.getString(3);
                String newProjectCount = results.getString(4);
                String updateDate = results.getString(7);
                String percent =  results.getString(8);
                usage.put("udftypeid", udfTypeId);
                usage.put("projectcount", projCount);
                usage.put("oldprojectcount", oldProjCount);
                usage.put("newprojectcount", newProjectCount);
                usage.put("updatedate", updateDate);
                usage.put("percent", percent);
                // Keyed by the type id as text, matching prs.getString on the id column below; a
                // repeated id replaces the earlier entry.
                enpUsageMap.put(udfTypeId, usage);
            }

            //iterate each row in the prs, where it represents a UDF type
            while(prs.next())
            {
                String udfTypeId = prs.getString(udfId);
                Map<String, String> usageMapFDB = enpUsageMap.get(udfTypeId);
                // Rows with no matching usage entry are left untouched, including their select
                // flag.
                if(usageMapFDB != null && !usageMapFDB.isEmpty())
                {
                    String updateDate = usageMapFDB.get("updatedate");
                    // Types with no values at all come from the query's UNION branch with counts
                    // of 0, a null update date and a percent of 0, so they take the Never Used
                    // path.
                    int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
                    Double percent = Double.valueOf(usageMapFDB.get("percent"));

                    //set the columns
                    if(usageCount == 0)
                    {
                        prs.updateObject(isUsed, "Never Used");
                    }
                    else
                    {
                        // When the cutoff option is empty, isUpdatedBefore returns false, so a
                        // used type is labeled "Used After " followed by nothing.
                        if(isUpdatedBefore(updateDate,lastAssignedBefore, idf, idf2))
                        {
                            prs.updateObject(isUsed, "Last Assigned before " + lastAssignedBefore);
                        }
                        else
                        {
                            prs.updateObject(isUsed, "Used After " + lastAssignedBefore);
                        }
                    }
                    //mark the UDF type as available for selection according to the checked options.
                    if (isNeverUsedChecked && usageCount==0)
                    {
                        // Never-used wins first; otherwise the last-assigned option sets Y or N by
                        // date; with both unchecked the column is not touched here.
                        prs.updateObject(selectColumn, "Y");
                    }
                    else if (isLastAssignedBeforeChecked)
                    {
                        if (isUpdatedBefore(updateDate, lastAssignedBefore, idf, idf2))
                        {
                            prs.updateObject(selectColumn, "Y");
                        }
                        else
                        {//here the else condn needs to update 'N' (not Y)
                            prs.updateObject(selectColumn, "N");
                        }
                    }
                    // Runs after the rules above and can only turn the flag to Y; the threshold is
                    // parsed only when its checkbox is set because && short-circuits. Example: 3
                    // old of 4 projects gives percent 75.0, which exceeds "50" and sets Y even if
                    // the date rule wrote N.
                    if (isInactiveProjectPercentageChecked &&  percent > Double.valueOf(inactiveProjectPercentage))
                    {
                        prs.updateObject(selectColumn, "Y");
                    }
                    //Store the project usage counts and the last used date.
                    prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));
                    // With the line before, the current count column receives the new count (total
                    // minus old), not the total, while the old count column receives the old
                    // count.
                    prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));
                    // For never-used types the update date is null, so the last used date is
                    // written as null.
                    prs.updateObject(lastUsedDate, updateDate);
                }
            }
        }

    }

    /*
    * Build the UDF Type Usage query by the project status.
    */
    private String buildUsageQuery(String projectStatus, String lastSummarizedBefore, String lastPublishedBefore,
                                   String udfType)
    {
        // Turns the status option into quoted values that drop straight between the IN
        // parentheses.
        projectStatus = stripTablePrefix(projectStatus);
        StringBuilder query = null;
        // Both branches produce the same eight columns in the same order, which the positional
        // reads in calc_EnterpriseDataUsage rely on.
        if(dbEngine.getDBType() == DBType.Oracle)
        {
            // The innermost select yields one row per type and project, with oldcount 1 when the
            // project was summarized and published on or before the cutoff dates and its status is
            // in the list, else null. COUNT(*) then gives the projects and COUNT(oldcount) skips
            // nulls: 8 projects with 2 old give 8, 2, new 6 and percent 25.
            query = new StringBuilder("SELECT DISTINCT udf_type_id,projectcount,oldprojectcount,newprojectcount," +
                                              "udf_type_name,table_name,update_date,round(( oldprojectcount / projectcount ) * 100,2) percent");
            // Joining udftype again as u supplies the update date, and the rank over it, newest
            // first with nulls last, lets the outer rnk = 1 filter keep the top-ranked row per
            // type.
            query.append(" FROM (select y.thecount ProjectCount ,y.OldProjectCount,(y.thecount-y.OldProjectCount) NewProjectCount, " +
                                         "y.udf_type_id ,y.udf_type_name,y.table_name,u.update_date, rank() over (partition by y.udf_type_id " +
                                         "order by u.update_date desc nulls last) rnk");
            query.append(" FROM(SELECT COUNT(*) thecount,COUNT(oldcount) oldprojectcount,x.udf_type_id,udftype.udf_type_name,udftype.table_name");
            // Resource values hang off resources, so projects are reached through task assignments
            // (udfvalue.fk_id to taskrsrc.rsrc_id); other types link values to projects through
            // udfvalue.proj_id.
            if("RSRC".equals(udfType))
            {
                query.append(" FROM(SELECT udftype.udf_type_id,taskrsrc" +
                                             ".proj_id,CASE WHEN project.last_tasksum_date <= '" + lastSummarizedBefore +
                                             "' AND project.px_last_update_date <= '" + lastPublishedBefore +
                                             "' AND projwbs.status_code IN (" + projectStatus + ") THEN 1 END oldcount");
                query.append(" FROM udfvalue,udftype,project,projwbs,taskrsrc");
            query.append(" WHERE udftype.udf_type_id = udfvalue.udf_type_id AND " +
                "udfvalue.fk_id = taskrsrc.rsrc_id AND taskrsrc.proj_id = project.proj_id AND " +
                "project.proj_id = projwbs.proj_id AND udftype.table_name = ?");
            // The clause ends with a comma because the same CASE expression is appended next as
            // the last grouping key; grouping by project id and that flag makes each project count
            // once per type.
            query.append(" AND projwbs.proj_node_flag = 'Y' GROUP BY udftype.udf_type_id, taskrsrc" +
                                         ".proj_id,");
            }
            else
            {
                query.append(" FROM(SELECT udftype.udf_type_id,CASE WHEN project.last_tasksum_date <= '" + lastSummarizedBefore +
                    "' AND project.px_last_update_date <= '" + lastPublishedBefore +
                    "' AND projwbs.status_code IN (" + projectStatus + ") THEN 1 END oldcount");
                query.append(" FROM udfvalue,udftype,project,projwbs");
            query.append(" WHERE udftype.udf_type_id = udfvalue.udf_type_id AND " +
                "udfvalue.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND " +
                "udftype.table_name = ?");
            query.append(" AND projwbs.proj_node_flag = 'Y' GROUP BY udftype.udf_type_id, " +
                                             "udfvalue.proj_id,");
            }
        query.append(" CASE WHEN project.last_tasksum_date <= '" + lastSummarizedBefore +
                    "' AND project.px_last_update_date <= '" + lastPublishedBefore +
                    "' AND projwbs.status_code IN (" + projectStatus + ") THEN 1 END ) x,udftype");
        query.append(" WHERE udftype.udf_type_id = x.udf_type_id " +
            "GROUP BY x.udf_type_id,udftype.udf_type_name,udftype.table_name)y,udftype u");
        query.append(" WHERE y.udf_type_id = u.udf_type_id)");
        // The UNION adds every type of this table that has no values at all, with zero counts, a
        // null update date and zero percent; it holds the second table-name placeholder, and UNION
        // also drops duplicate rows.
        query.append(" WHERE rnk = 1 UNION SELECT udf_type_id,0,0,0, udf_type_name, table_name, NULL,0 FROM udftype");
            query.append(" WHERE NOT EXISTS (SELECT 1 FROM udfvalue WHERE udfvalue.udf_type_id = udftype.udf_type_id)");
            query.append(" AND udftype.table_name = ?");
            query.append(" ORDER BY projectcount");
        }
        else if(dbEngine.getDBType() == DBType.SqlServer)
        {
            // Multiplying by 1.0 forces decimal division, since dividing two integer counts on SQL
            // Server truncates: 2 of 8 projects gives 25.00 instead of 0.
            query = new StringBuilder("select distinct udf_type_id,ProjectCount,OldProjectCount,NewProjectCount,udf_type_name,table_name,update_date," +
                                              "round((OldProjectCount*1.0/ProjectCount)*100,2) OldPercent");
            query.append(" from (select y.thecount ProjectCount,y.OldProjectCount OldProjectCount,(y.thecount-y.OldProjectCount) NewProjectCount,y.udf_type_id ," +
                                         "y.udf_type_name,y.table_name,u.update_date,");
            // row_number keeps exactly one row per type even when update dates tie.
            query.append(" row_number() over (partition by y.udf_type_id order by u.update_date desc) rnk from");
            query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,x.udf_type_id,udftype.udf_type_name,udftype.table_name");
            query.append(" from(select udftype.udf_type_id,case when project.last_tasksum_date <= '" + lastSummarizedBefore +
                    "' and project.px_last_update_date <= '" + lastPublishedBefore +
                    "' and projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
            if("RSRC".equals(udfType))
            {
                query.append(" FROM udfvalue,udftype,project,projwbs,taskrsrc WHERE udftype.udf_type_id = udfvalue.udf_type_id AND" +
                                         " udfvalue.fk_id = taskrsrc.rsrc_id" +
                                         " AND taskrsrc.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND udftype.table_name = ?");
            }
            else
            {
                query.append(" FROM udfvalue,udftype,project,projwbs WHERE udftype.udf_type_id = udfvalue.udf_type_id and" +
                    " udfvalue.proj_id = project.proj_id and project.proj_id = projwbs.proj_id and udftype.table_name=?");
            }
                // The ternary picks the same project id column the FROM clause joined: taskrsrc
                // for resources, udfvalue otherwise.
                query.append(" and projwbs.proj_node_flag='Y' group by udftype.udf_type_id," +
                                     ("RSRC".equals(udfType) ? "taskrsrc" : "udfvalue") + ".proj_id,");
                query.append(" case when project.last_tasksum_date <= '" + lastSummarizedBefore +
                    "'  and project.px_last_update_date <= '" + lastPublishedBefore +
                    "'  and projwbs.status_code in (" + projectStatus + ") then 1 end) x, udftype where udftype.udf_type_id=x.udf_type_id");
                query.append(" group by x.udf_type_id,udftype.udf_type_name,udftype.table_name) y,udftype u where y.udf_type_id=u.udf_type_id) z");
                query.append(" where rnk=1 union select udf_type_id,0, 0,0,udf_type_name,table_name" +
                                     ",null,0");
                query.append(" from udftype where not exists (select 1 from udfvalue where udfvalue" +
                                     ".udf_type_id=udftype.udf_type_id)");
                query.append(" and udftype.table_name=? order by ProjectCount");
        }

        return query.toString();
    }

    /*
    * Map the project status options to their database values and quote them for an IN clause.
    * @param projectStatus
    *                       Project Statuses selected
    */
    private String stripTablePrefix(String projectStatus)
    {
        // Values are split on commas without trimming, so " planned" would not match a name and
        // would pass through quoted as typed.
        if(projectStatus != null && projectStatus.length() >0)
        {
            String[] projStat = projectStatus.split(",");
            for(int i= 0; i < projStat.length; i++)
            {
                // The three option names map to enum database values, which are inserted without
                // quote escaping.
                if("inactive".equals(projStat[i])){
                     projStat[i] = ProjectStatus.INACTIVE.getDbValue();
                }
                else if("whatif".equals(projStat[i])){
                    projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
                }
                else if("planned".equals(projStat[i])){
                    projStat[i] = ProjectStatus.PLANNED.getDbValue();
                }
                else {
                    // escape quotes so the value stays a single SQL literal
                    projStat[i] = projStat[i].replace("'", "''");
                }
            }
            // The prefix and suffix supply the outer quotes: "foo,bar's" becomes 'foo','bar''s'.
            projectStatus = Stream.of(projStat).collect(Collectors.joining("','", "'", "'"));
        }
        else
        {
            // Null or empty input yields '' because StringUtils.join renders the null element as
            // empty, so the IN list holds only an empty string literal.
            projectStatus = StringUtils.join(new String[]{projectStatus,"''"});
        }

        return projectStatus;
    }

    /**
     * Compare Last Assigned Before date with update date.
     *
     * @param updateDate        Udf Type record update date.
     * @param lastAssignedBefore   Date to be compared form the attached enterprise data.
     */
    private boolean isUpdatedBefore(String updateDate, String lastAssignedBefore,
                                    DateFormat idf, DateFormat idf2) throws PhoenixException
    {
        boolean lessThan=false;
        // A null update date or empty cutoff returns false, which the caller treats as "used
        // after" and, with the last-assigned option checked, as not selectable.
        if(updateDate != null && lastAssignedBefore != null && lastAssignedBefore.length() > 0)
        {
            try
            {
                // DateFormat.parse reads only the leading date, so "2019-03-10 00:00:00" parses as
                // 10 March 2019 and, against "01-Jan-2020", is strictly before, giving true; a
                // date equal to the cutoff gives false.
                Date date = idf.parse(updateDate);
                Date lastUsedDate = idf2.parse(lastAssignedBefore);
                lessThan = date.before(lastUsedDate);
            }
            catch (ParseException ex)
            {
                // An unparseable date aborts the whole calculation rather than skipping the row.
                throw new PhoenixException("Unable to parse the date ",ex);
            }
        }

        return lessThan;
    }



    /*
    * Formating the date enterprise data values.
    */
    private String isNumeric(String dateString) throws PhoenixException {
        // Missing input returns an empty string, not null, so later length checks treat the option
        // as unset.
        String formatedDate = "";
        try{
            if (dateString != null && dateString.length() > 0)
            {
                // Input must begin with a full yyyy-MM-ddTHH:mm:ss timestamp, otherwise
                // PhoenixException is raised; the month abbreviation follows the default locale,
                // the same one isUpdatedBefore parses it back with.
                DateFormat idf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                DateFormat odf = new SimpleDateFormat("dd-MMM-yyyy");
                Date date = idf.parse(dateString);
                formatedDate = odf.format(date);
            }
            return formatedDate;
        }
        catch (ParseException ex)
        {
            throw new PhoenixException("Unable to parse the date ", ex);
        }
    }
}
