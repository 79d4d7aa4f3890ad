/*
 * Computes derived, display-only fields for activity code type rows loaded into a row set: a
 * per-row EPS hierarchy path, and enterprise usage statistics that drive a Y/N selection flag. The
 * static block registers the type's fields, and dispatch hands each requested field to the field
 * dispatcher, which selects the matching calc_ method. calc_EPSCodeTypeHierarchy walks every row
 * and caches one hierarchy string per project. calc_EnterpriseDataUsage reads the search filters,
 * converts their dates, builds a database-specific aggregate query and runs it once. It then
 * writes counts, a usage label and the select flag into each row that has usage data.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.fieldcalc.ActivityCodeTypeCalcDispatcher;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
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

/**
 CalculateEngine for ActivityCodeTypeDef.
 */
public class ActivityCodeTypeCE extends CalculateEngineImpl {

    static {
        // Runs once when the class loads, so the definition's fields are prepared before any
        // instance computes anything.
        prepareFields(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF);
    }

    // C-tor
    public ActivityCodeTypeCE (LDBEngine engine) {
        super(engine, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF);
    }

    /**
       Dispatch the specified field to the real calculate method using the
       field calculate dispatcher.
       @param fieldName field to be dispatched
       @param prs       rowset for the loaded object
       @param fieldColMap rowset column map to find the field for the fieldName
     */
    @Override
    public void dispatch (String fieldName, PrmRowSet prs,
                             Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException {
        // The dispatcher decides from fieldName which calculate method of this instance handles
        // the field; prs and fieldColMap are passed through unchanged.
        ActivityCodeTypeCalcDispatcher.calcField(this, fieldName, prs, fieldColMap);
    }

    /**
      Calculate the reference project ids for the current activity code. This is a 
      placeholder function that does nothing.
    */
    public void calc_RefProjectIds (PrmRowSet prs, Map<String, Integer> fieldColMap) {
    } // calc_RefProjectIds

    /**
     * Calculate method for the Enterprise Activity Code Type hierarchy.
     * @param prs
     * @param fieldColMap
     */
    public void calc_EPSCodeTypeHierarchy(
                         PrmRowSet prs, Map<String, Integer> fieldColMap) {
        // The separator is read once before the loop, so every row's hierarchy string is joined
        // with the same separator.
        String codeSeperator = getWbsSeparator();
        try {
            // Passed to the hierarchy lookup so that it can depend on the database type.
            boolean isOracle = (DBType.Oracle == dbEngine.getDBType());

            // Keyed by project id, so several EPS-scoped rows of the same project trigger only one
            // hierarchy lookup.
            Map<String, String> epsHierarchyMap = new HashMap<String, String>();
            // Rewinds the cursor so every row is processed, wherever an earlier calculation left
            // it.
            prs.beforeFirst();
            while(prs.next()) {
                // Rows whose scope is not EPS keep this empty string, so the field is written for
                // every row and never left stale.
                String epsHierarchy = "";
                String codeScope = prs.getString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
                if(ActivityCodeTypeScope.EPS.toString().equals(codeScope)) {
                    String projectId = prs.getString(ActivityCodeTypeDef.FLD_ProjectId);
                    epsHierarchy = epsHierarchyMap.get(projectId);
                    if(epsHierarchy == null) {
                        // The arguments name the projwbs table, its wbs_name label column, the
                        // proj_id filter column with its value, and the parent_wbs_id and wbs_id
                        // columns that link each node to its parent.
                        epsHierarchy = getHierarchyString("projwbs", "wbs_name", "proj_id", 
                                     projectId, "parent_wbs_id", "wbs_id", 
                                    isOracle, codeSeperator);
                        epsHierarchyMap.put(projectId, epsHierarchy);
                    }
                }
                prs.updateString(ActivityCodeTypeDef.FLD_EPSCodeTypeHierarchy, epsHierarchy);
            }
        } catch(PrmRowSetException pre) {
            // Failures are logged and swallowed: rows updated before the failure keep their new
            // values, and later rows are left unchanged.
            LogFactory.getLogger(getClass()).error("Failed to get EPSCodeTypeHierarchy.", pre);
        }
        catch (PhoenixException e) {
            LogFactory.getLogger(getClass()).error("Failed to get EPSCodeTypeHierarchy.", e);
        }
        catch (IOException e) {
            LogFactory.getLogger(getClass()).error("Failed to get EPSCodeTypeHierarchy.", e);
        }
    }

    /**
     * Falls back to "." when the global preferences cannot be read.
     */
    private String getWbsSeparator() {
        String codeSeperator = ".";
        try {
            codeSeperator = getGlobalPreferences().getWBSCodeSeparator();
        }
        catch(PhoenixException exp) {
            codeSeperator = ".";
        }
        return codeSeperator;
    }

       /**
      * Calculates the enterprise usage of the activity code types and marks
      * the rows matching the search filter.
      * @param prs
      * @param fieldColMap
      * @throws SQLException
      * @throws IOException
      * @throws PrmRowSetException
      * @throws PhoenixException
      */
    public void calc_EnterpriseDataUsage(PrmRowSet prs, 
               Map<String, Integer> fieldColMap) throws SQLException, 
                   IOException, PrmRowSetException, PhoenixException {
        // idf parses the update dates returned by the usage query, and idf2 parses the filter
        // dates after formatDateString has converted them. parse(String) ignores trailing text, so
        // "2021-03-05 10:15:00" still parses with idf.
        final DateFormat idf = new SimpleDateFormat("yyyy-MM-dd");
        final DateFormat idf2 = new SimpleDateFormat("dd-MMM-yyyy");
        String lastAssignedBefore = null;
        String lastSummarizedBefore = null;
        String lastPublishedBefore = null;
        String codeType = null;
        String actCodeType = null;
        String inactiveProjectPercentage = null;
        // Column positions are resolved once, outside the row loop, and reused for every row.
        int isUsed = findColumnIndex(ActivityCodeTypeDef.FLD_Used, fieldColMap);
        int cProjCount = findColumnIndex(ActivityCodeTypeDef.FLD_CurrentProjectCount, fieldColMap);
        int oProjCount = findColumnIndex(ActivityCodeTypeDef.FLD_OldProjectCount, fieldColMap);
        int lastUsedDate = findColumnIndex(ActivityCodeTypeDef.FLD_LastUsedDate, fieldColMap);
        int actCodeTypeIdCol = findColumnIndex(ActivityCodeTypeDef.FLD_ActivityCodeTypeId, fieldColMap);
        int selectColumn = findColumnIndex(ActivityCodeTypeDef.FLD_SelectColumn, fieldColMap);
        Boolean isNeverUsedChecked = false;
        Boolean isLastAssignedBeforeChecked = false;
        // When no filter map is available, the whole calculation is skipped and every row keeps
        // its current values.
        Map<String, String> filterValues = getEnterpriseDataMap();
        if(filterValues != null) {
            // Boolean.valueOf yields true only for "true", ignoring case, so a missing or null
            // flag counts as unchecked.
            isNeverUsedChecked = Boolean.valueOf(
                            filterValues.get("IsNeverUsedChecked"));
            // The filter dates arrive as ISO timestamps and become dd-MMM-yyyy with default-locale
            // month names, e.g. "2021-03-05T00:00:00" becomes "05-Mar-2021"; a missing value
            // becomes "".
            lastAssignedBefore = formatDateString(
                            filterValues.get("LastAssignedBefore"));
            isLastAssignedBeforeChecked = Boolean.valueOf(
                            filterValues.get("IsLastAssignedBeforeChecked"));
            String projectStatus = filterValues.get("ProjectStatus");
            lastSummarizedBefore = formatDateString(
                     filterValues.get("LastSummarizedBefore"));
            lastPublishedBefore = formatDateString(
                                filterValues.get("LastPublishedBefore"));
            inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage");
            Boolean isInactiveProjectPercentageChecked = Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));
            codeType = filterValues.get("CodeType");
            // Null when the filter value is none of the three recognised code type names.
            actCodeType = mapCodeType(codeType);
            prs.beforeFirst();
            //The following query will give the usage of the activity code types.
            final String query = buildUsageQuery(projectStatus,lastSummarizedBefore,lastPublishedBefore,actCodeType);
            List<PrmBindParam> params = new ArrayList<>();
            // Two identical binds: the first fills the scope condition of the aggregated part, the
            // second the scope condition of the union part that lists unassigned code types.
            params.add(new PrmBindParam(Types.VARCHAR, actCodeType));
            params.add(new PrmBindParam(Types.VARCHAR, actCodeType));
            PrmRowSet results = dbEngine.executeSelect(query,params.toArray(new PrmBindParam[params.size()]));
            Map<String, String> usage = null;
            Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
            // Each result row holds, in order: code type id, total project count, old project
            // count, new project count, old percentage and latest update date. The map is keyed by
            // id, so a later row with the same id replaces an earlier one.
            while(results.next()) {
                usage = new HashMap<>();
                String actCodeTypeId = results.getString(1);
                String projCount = results.getString(2);
                String oldProjCount = results.getString(3);
                String newProjectCount =  results.getString(4);
                String percent =  results.getString(5);
                String updateDate = results.getString(6);
                usage.put("actCodeTypeId", actCodeTypeId);
                usage.put("projectcount", projCount);
                usage.put("oldprojectcount", oldProjCount);
                usage.put("newprojectcount", newProjectCount);
                usage.put("updatedate", updateDate);
                usage.put("percent", percent);
                enpUsageMap.put(actCodeTypeId, usage);
            }
            //Populates the grid based on the search parameters. 
            while (prs.next()) {
                String actTypeId = prs.getString(actCodeTypeIdCol);
                Map<String, String> usageMapFDB = enpUsageMap.get(actTypeId);
                // Rows with no usage entry are skipped, keeping their previous label, flag and
                // counts.
                if (usageMapFDB != null && !usageMapFDB.isEmpty()) {
                    String updateDate = usageMapFDB.get("updatedate");
                    // The counts come back as strings; code types with no assignments come from
                    // the union part with 0 counts and a null date.
                    int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
                    Double percent = Double.valueOf(usageMapFDB.get("percent"));
                    //Setting the usage description.
                    if (usageCount == 0) {
                        prs.updateObject(isUsed, "Never Used");
                    } else if (isUpdatedBefore(updateDate, lastAssignedBefore,idf,idf2)) {
                        prs.updateObject(isUsed, "Last Assigned before " + lastAssignedBefore);
                    } else {
                        prs.updateObject(isUsed, "Used After " + lastAssignedBefore);
                        
                    }
                    //Based on the search parameters, setting select column to Y or N.
                    if (isNeverUsedChecked && usageCount == 0) {
                        prs.updateObject(selectColumn, "Y");
                    } else if (isLastAssignedBeforeChecked) {
                        if (isUpdatedBefore(updateDate, lastAssignedBefore,idf,idf2)) {
                            prs.updateObject(selectColumn, "Y");
                        } else {
                            prs.updateObject(selectColumn, "N"); 
                        }
                    }
                    // The threshold is parsed only when its box is checked, because &&
                    // short-circuits. For example, a 60.0 percentage with threshold "50" sets Y
                    // even after the last-assigned rule set N.
                    if(isInactiveProjectPercentageChecked && percent > Double.valueOf(inactiveProjectPercentage)){
                        prs.updateObject(selectColumn, "Y");
                    }
                    // Counts and the last used date are written whatever the filters say.
                    prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));
                    prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));
                    prs.updateObject(lastUsedDate, updateDate);
                }
            }
        }
    }

    /**
     * Builds the query returning the usage statistics of the activity code types of a scope.
     */
    private String buildUsageQuery(String projectStatus, String lastSummarizedBefore, String lastPublishedBefore, String codeType) {
        // The status list is turned into a quoted, comma-separated list, because it is placed
        // directly into the IN clauses below.
        projectStatus = convertProjectStatus(projectStatus);
        StringBuilder query = null;
        // Both dialects compute the same columns. The innermost select groups assignments per code
        // type and project and marks a project old (1) when it was last summarized or published on
        // or before the cutoffs, or when its status is listed. count(*) counts projects and
        // count(oldcount) counts only the marked ones. The percentage is old/total*100 rounded to
        // two places, e.g. 3 of 8 gives 37.5. row_number keeps only the taskactv row with the
        // latest update_date per code type.
        if (dbEngine.getDBType() == DBType.Oracle) {
            query = new StringBuilder(
                    "select actv_code_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
            query.append(" y.actv_code_type_id,t.update_date,  row_number() over (partition by y.actv_code_type_id order by t.update_date desc nulls last) rnk from");
            query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,actv_code_type_id from");
            query.append(" (select taskactv.actv_code_type_id,case when project.last_tasksum_date <= '"
                    + lastSummarizedBefore
                    + "' or project.px_last_update_date <= '" + lastPublishedBefore
                    + "' or projwbs.status_code in (" + projectStatus + ")"
                    + " then 1 end oldcount");
            query.append(" FROM taskactv,project,projwbs,actvtype WHERE taskactv.proj_id = project.proj_id AND taskactv.actv_code_type_id = actvtype.actv_code_type_id"
                    + " AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y'"
                    + " AND actvtype.actv_code_type_scope = ?"
                    + " GROUP BY taskactv.actv_code_type_id, taskactv.proj_id," );
            query.append(" case when project.last_tasksum_date <= '" +   lastSummarizedBefore
                    + "' or project.px_last_update_date <= '" + lastPublishedBefore
                    + "' or projwbs.status_code in (" + projectStatus + ") then 1 end)");
            query.append(" group by actv_code_type_id) y, taskactv t");
            query.append(" where y.actv_code_type_id=t.actv_code_type_id) where rnk=1 union");
            query.append(" select actv_code_type_id,0,0,0,0,null");
            query.append(" from actvtype where actvtype.actv_code_type_scope= ? AND not exists(select 1 from taskactv where actv_code_type_id=actvtype.actv_code_type_id) order by ProjectCount");
        } else if (dbEngine.getDBType() == DBType.SqlServer) {
            // SQL Server multiplies by 1.0 to avoid integer division, which would turn 3/8 into 0,
            // and needs the x and z aliases on its derived tables.
            query = new StringBuilder(
                    "select actv_code_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*1.0/thecount)*100,2) OldPercent,");
            query.append(" y.actv_code_type_id,t.update_date,  row_number() over (partition by y.actv_code_type_id order by t.update_date desc) rnk from");
            query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,actv_code_type_id from");
            query.append(" (select taskactv.actv_code_type_id,case when project.last_tasksum_date <= '"
                    + lastSummarizedBefore + "' or project.px_last_update_date <= '" + lastPublishedBefore
                    + "' or projwbs.status_code in (" + projectStatus + ") then 1 end oldcount");
            query.append(" FROM taskactv,project,projwbs,actvtype WHERE taskactv.proj_id = project.proj_id AND taskactv.actv_code_type_id = actvtype.actv_code_type_id"
                            + " AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y'"
                            + " AND actvtype.actv_code_type_scope = ?"
                            + " GROUP BY taskactv.actv_code_type_id, taskactv.proj_id,");
            query.append(" case when project.last_tasksum_date <= '"
                            + lastSummarizedBefore + "' or project.px_last_update_date <= '" + lastPublishedBefore
                            + "' or projwbs.status_code in (" + projectStatus + ") then 1 end) x");
            query.append(" group by actv_code_type_id) y, taskactv t");
            query.append(" where y.actv_code_type_id=t.actv_code_type_id) z where rnk=1 union");
            query.append(" select actv_code_type_id,0,0,0,0,null");
            query.append(" from actvtype where actvtype.actv_code_type_scope= ? AND not exists(select 1 from taskactv where actv_code_type_id=actvtype.actv_code_type_id) order by ProjectCount");
        }
            return query.toString();

    }

    /**
     * Maps the code type filter value to the activity code type scope.
     */
    private String mapCodeType(String codeTp){
        // Matching ignores case; any other value, including null, maps to null.
        String codeType = null;
        // Mapping codeType to Activity Code Type Scope
        if("projectActivityCodes".equalsIgnoreCase(codeTp)){
             codeType = "AS_Project";
        }
        else if("epsActivityCodes".equalsIgnoreCase(codeTp)){
                codeType = "AS_EPS";
        }
        else if("globalActivityCodes".equalsIgnoreCase(codeTp)){
                codeType = "AS_Global";
        }
        return codeType;
    }

    private String convertProjectStatus(String projectStatus) {
        // Example: "inactive,planned" becomes the database values of INACTIVE and PLANNED, each
        // quoted and comma-joined. Unrecognised tokens are kept as given.
        if(projectStatus!=null && projectStatus.length()>0){
        String[] projStat = projectStatus.split(",");
        for(int i=0; i<projStat.length; i++){
            if("inactive".equals(projStat[i])){
                projStat[i]= ProjectStatus.INACTIVE.getDbValue();
            } else if("whatif".equals(projStat[i])){
                projStat[i]=ProjectStatus.WHAT_IF.getDbValue();
            } else if("planned".equals(projStat[i])){
                projStat[i]=ProjectStatus.PLANNED.getDbValue();
            }
        }
         // Quotes inside the values are doubled so they stay inside the SQL string literals
         projectStatus =Stream.of(projStat).map(s -> s.replace("'", "''")).collect(Collectors.joining("','","'","'"));
        } else {
            // For null or empty input this yields "''", a single empty literal, so the IN clauses
            // remain syntactically complete.
            projectStatus = StringUtils.join(new String[] { projectStatus, "''" });
        }

        return projectStatus;
    }

    /*
     * This method is used to check if a date is before the date specified by lastAssignedBefore
     */
    private boolean isUpdatedBefore(String updateDate, String lastAssignedBefore,DateFormat idf,DateFormat idf2) throws PhoenixException{
         // Never-used code types have a null update date and count as not before; a missing cutoff
         // also gives false.
         if(updateDate == null || lastAssignedBefore == null || lastAssignedBefore.length() <= 0){
              return false;
         }
         try {
             
             Date date = idf.parse(updateDate);
             final Date lastUsedDate = idf2.parse(lastAssignedBefore);
             // Strict comparison: an update on the cutoff day itself is not before it, since both
             // dates parse to midnight of their day.
             return date.before(lastUsedDate);
         } catch (ParseException ex) {
            throw new PhoenixException("Unable to parse the date ", ex);
         }
    }

     /**
     * Convert a date string in ISO date format i.e. "yyyy-MM-dd'T'HH:mm:ss" to "dd-MMM-yyyy"
     * 
     * @param dateString
     *            the date string in ISO date format
     * @return the formatted date as a string
     * @throws PhoenixException
     *             if the date cannot be parsed
     */
    private String formatDateString(String dateString) throws PhoenixException {
        String formatedDate = "";
        try {
           // The pattern requires the time part, so a date-only value such as "2021-03-05" fails
           // to parse and raises a PhoenixException.
           if(dateString!=null && dateString.length()>0){
              final DateFormat idf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
              final DateFormat odf = new SimpleDateFormat("dd-MMM-yyyy");
              Date date = idf.parse(dateString);
              formatedDate = odf.format(date);
            }
            return formatedDate;
        } catch(ParseException ex) {
            throw new PhoenixException("Unable to parse the date ", ex);
        }
    }

} // ActivityCodeTypeCE
