/*
 * Computes enterprise usage figures for resource code types. calc_EnterpriseDataUsage reads the
 * filter settings, converts the date filters with isNumeric and the status list with
 * stripTablePrefix, and runs one aggregate query from buildUsageQuery. It indexes the query rows
 * by type id, then matches each row-set row by id. Each matched row receives a Used label, a Y/N
 * selection, active and old project counts, and a last used date.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.fieldcalc.ResourceCodeTypeFieldCalc;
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

public class ResourceCodeTypeCE extends CalculateEngineImpl
{
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(ResourceCodeTypeDef.RESOURCECODETYPE_DEF);
    }

    public ResourceCodeTypeCE(LDBEngine engine)
    {
        super(engine, ResourceCodeTypeDef.RESOURCECODETYPE_DEF);
    }

    /**
     * Dispatches the calculation of the given field to the
     * ResourceCodeTypeFieldCalc class.
     */
    @Override
    public void dispatch (
            String fieldName,
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws IOException,
               PhoenixException,
               SQLException
    {
        // Hands each requested field to ResourceCodeTypeFieldCalc together with this engine.
        ResourceCodeTypeFieldCalc.dispatchCalc(
            this,
            fieldName,
            prs,
            fieldColMap);
    }

    public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // Two formats are needed: query update dates are read as yyyy-MM-dd, while cutoffs from
        // isNumeric come as dd-MMM-yyyy.
        DateFormat idf = new SimpleDateFormat("yyyy-MM-dd"); // Update date for enterprise level
        DateFormat idf2 = new SimpleDateFormat("dd-MMM-yyyy"); // Filter column date info
        int isUsed = findColumnIndex(ResourceCodeTypeDef.FLD_Used, fieldColMap);
        int cProjCount = findColumnIndex(ResourceCodeTypeDef.FLD_CurrentProjectCount, fieldColMap);
        int oProjCount = findColumnIndex(ResourceCodeTypeDef.FLD_OldProjectCount, fieldColMap);
        int lastUsedDate = findColumnIndex(ResourceCodeTypeDef.FLD_LastUsedDate, fieldColMap);
        int rsrcCodeTypeIdCol = findColumnIndex(ResourceCodeTypeDef.FLD_ResourceCodeTypeId, fieldColMap);
        int selectColumn = findColumnIndex(ResourceCodeTypeDef.FLD_SelectColumn, fieldColMap);

        // With no filter map, the method returns without touching any row.
        Map<String, String> filterValues = getEnterpriseDataMap();

        if (filterValues != null) {
            // Boolean.valueOf is true only for the text "true" (ignoring case), so a missing
            // checkbox entry reads as false.
            Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get("IsNeverUsedChecked"));

            // Each date filter becomes dd-MMM-yyyy text, and a missing or empty value becomes an
            // empty string.
            String lastAssignedBefore = isNumeric(filterValues.get("LastAssignedBefore"));
            Boolean isLastAssignedBeforeChecked = Boolean.valueOf(filterValues.get("IsLastAssignedBeforeChecked"));

            String projectStatus = filterValues.get("ProjectStatus");
            String lastSummarizedBefore = isNumeric(filterValues.get("LastSummarizedBefore"));
            String lastPublishedBefore = isNumeric(filterValues.get("LastPublishedBefore"));
            String inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage");
            Boolean isInactiveProjectPercentageChecked = Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));

            prs.beforeFirst();

            String query = buildUsageQuery(projectStatus, lastSummarizedBefore, lastPublishedBefore);

            List<PrmBindParam> params = new ArrayList<PrmBindParam>();
            // Filter values are written into the SQL text itself, so the query runs with an empty
            // bind array.
            PrmRowSet results = dbEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));

            Map<String, String> usage = null;
            Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();

            // Result columns by position are: type id, project count, old project count, new
            // project count, old percent and update date. Each type becomes one map keyed by its
            // id.
            while(results.next()){
                usage = new HashMap<String, String>();
                String rsrcCodeTypeId     = results.getString(1);
                String projCount          = results.getString(2);
                String oldProjCount       = results.getString(3);
                String newProjectCount    = results.getString(4);
                String percent            = results.getString(5);
                String updateDate         = results.getString(6);

                usage.put("rsrccodetypeid", rsrcCodeTypeId);
                usage.put("projectcount", projCount);
                usage.put("oldprojectcount", oldProjCount);
                usage.put("newprojectcount", newProjectCount);
                usage.put("updatedate", updateDate);
                usage.put("percent", percent);

                enpUsageMap.put(rsrcCodeTypeId, usage);
            }

            while (prs.next()) {
                // ResourceCodeType
                String udfTypeId = prs.getString(rsrcCodeTypeIdCol);

                Map<String, String> usageMapFDB = enpUsageMap.get(udfTypeId);

                // Types absent from the query results keep their columns unchanged.
                if (usageMapFDB == null || usageMapFDB.isEmpty()) continue;

                // Update Date
                String updateDate = usageMapFDB.get("updatedate");
                //Project Count
                int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
                //Percent
                Double percent = Double.valueOf(usageMapFDB.get("percent"));

                // Column Used ( Used or Never Used )
                if (usageCount == 0) {
                    // A zero count labels the type Never Used. Otherwise the label depends on
                    // whether the latest update date is strictly before the last-assigned cutoff,
                    // with the cutoff text appended.
                    prs.updateObject(isUsed,"Never Used");
                } else if (isAssignedBefore(updateDate, lastAssignedBefore, idf, idf2)){ //Last assigned before
                    prs.updateObject(isUsed,"Last Assigned before "+lastAssignedBefore);
                } else {
                    prs.updateObject(isUsed,"Used After "+lastAssignedBefore);
                }

                // A never-used match selects Y. Failing that, an active last-assigned filter sets
                // Y or N. Otherwise the selection is not written here.
                if (isNeverUsedChecked && usageCount == 0) {
                    prs.updateObject(selectColumn,"Y");
                } else if (isLastAssignedBeforeChecked) {
                    if (isAssignedBefore(updateDate, lastAssignedBefore, idf, idf2)){
                        prs.updateObject(selectColumn,"Y");
                    } else{
                        prs.updateObject(selectColumn,"N");
                    }
                }

                // Filter By Inactive Project Percentage
                if(isInactiveProjectPercentageChecked && percent > Double.valueOf(inactiveProjectPercentage)){
                    // The inactive-percentage filter can still force Y, overriding an N set above.
                    // For example, 3 old of 4 projects gives 75.00, which exceeds a threshold of
                    // 50. Thanks to short-circuiting, the threshold is parsed only when this
                    // filter is checked.
                    prs.updateObject(selectColumn,"Y");
                }

                // Update Active Project Count
                prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));

                // Update Old Project Count
                prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));

                // Update Last Used Date
                prs.updateObject(lastUsedDate, updateDate);
            }
        }
    }

    /**
     * Builds one query per DB dialect that reports, for each resource code type, the project
     * count, the old project count, the new remainder, the old percentage rounded to two places
     * and the latest rsrcrcat update date.
     */
    private String buildUsageQuery(String projectStatus, String lastSummarizedBefore, String lastPublishedBefore) {
        projectStatus = stripTablePrefix(projectStatus);

        StringBuilder query = null;

        if (dbEngine.getDBType() == DBType.Oracle) {

            query = new StringBuilder("select rsrc_catg_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from ");
            // Oracle division keeps fractions, so 1 old of 4 gives 25.
            query.append("(select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
            // row_number orders each type's rsrcrcat rows by update_date, newest first, and rnk=1
            // keeps the latest.
            query.append(" y.rsrc_catg_type_id,r.update_date,  row_number() over (partition by y.rsrc_catg_type_id order by r.update_date desc nulls last) rnk from");
            // count(oldcount) counts only tagged rows, because count skips the nulls the case
            // expression yields.
            query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,rsrc_catg_type_id from");
            // A project is tagged old (1) when last_tasksum_date or px_last_update_date is on or
            // before its cutoff, or when its project-node status is in the list. Grouping by type,
            // project and tag then gives one row per combination.
            query.append(" (select rsrcrcat.rsrc_catg_type_id,case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end oldcount");
            query .append(" FROM rsrcrcat,project,projwbs,taskrsrc WHERE rsrcrcat.rsrc_id = taskrsrc.rsrc_id AND taskrsrc.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y' GROUP BY rsrcrcat.rsrc_catg_type_id, taskrsrc.proj_id,");
            query.append(" case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end) group by rsrc_catg_type_id) y, rsrcrcat r");
            // The union adds each rcattype without rsrcrcat rows, with zero counts and a null
            // date, so those types read as Never Used.
            query.append(" where y.rsrc_catg_type_id=r.rsrc_catg_type_id) where rnk=1 union select rsrc_catg_type_id,0,0,0,0,null");
            query.append(" from rcattype where not exists(select 1 from rsrcrcat  where rsrc_catg_type_id=rcattype.rsrc_catg_type_id) order by ProjectCount");
        } else if (dbEngine.getDBType() == DBType.SqlServer) {
            query = new StringBuilder("select rsrc_catg_type_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from ");
            // Multiplying by 100.0 first forces decimal division, because SQL Server integer
            // division would turn 1 of 4 into 0.
            query.append("(select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*100.0)/thecount,2) OldPercent,");
            query.append(" y.rsrc_catg_type_id,r.update_date,  row_number() over (partition by y.rsrc_catg_type_id order by r.update_date desc) rnk from");
            query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,rsrc_catg_type_id from");
            query.append(" (select rsrcrcat.rsrc_catg_type_id,case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end oldcount");
            query .append(" FROM rsrcrcat,project,projwbs,taskrsrc WHERE rsrcrcat.rsrc_id = taskrsrc.rsrc_id AND taskrsrc.proj_id = project.proj_id AND project.proj_id = projwbs.proj_id AND projwbs.proj_node_flag = 'Y' GROUP BY rsrcrcat.rsrc_catg_type_id, taskrsrc.proj_id,");
            query.append(" case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end) x group by rsrc_catg_type_id) y, rsrcrcat r");
            query.append(" where y.rsrc_catg_type_id=r.rsrc_catg_type_id) z where rnk=1 union select rsrc_catg_type_id,0,0,0,0,null");
            query.append(" from rcattype where not exists(select 1 from rsrcrcat  where rsrc_catg_type_id=rcattype.rsrc_catg_type_id) order by ProjectCount");
        }

        return query.toString();
    }

    /**
     * Maps inactive, whatif and planned to their ProjectStatus database values, doubles single
     * quotes and quotes each entry. For example, "a,b'c" becomes 'a','b''c'.
     */
    private String stripTablePrefix(String projectStatus) {
        // Map the status names to their database values and quote them for the SQL "in" list
        if(projectStatus != null && projectStatus.length() > 0) {
            String[] projStat = projectStatus.split(",");
            for(int i=0;i<projStat.length;i++) {
                if("inactive".equals(projStat[i])) {
                    projStat[i] = ProjectStatus.INACTIVE.getDbValue();
                } else if("whatif".equals(projStat[i])){
                    projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
                } else if("planned".equals(projStat[i])){
                    projStat[i] = ProjectStatus.PLANNED.getDbValue();
                }
                projStat[i] = projStat[i].replace("'", "''");
            }
            projectStatus = Stream.of(projStat)
                    .collect(Collectors.joining("','","'","'"));

        } else {
            // A null or empty input yields one empty quoted literal, so each in clause still holds
            // an element.
            projectStatus = StringUtils.join(new String[] {projectStatus, "''"});
        }

        return projectStatus;
    }

    /**
     * True only when both values are present and the update date is strictly before the cutoff, so
     * the same day gives false. parse ignores trailing text, so any time part is dropped, and an
     * unparseable value throws PhoenixException.
     */
    private boolean isAssignedBefore(String updateDate, String lastAssignedBefore, DateFormat idf, DateFormat idf2) throws PhoenixException {
        if (updateDate != null && lastAssignedBefore != null && lastAssignedBefore.length() > 0) {
            try {
                Date date = idf.parse(updateDate);
                Date lastUsedDate = idf2.parse(lastAssignedBefore);
                return date.before(lastUsedDate);
            } catch (ParseException ex) {
                throw new PhoenixException("Unable to parse the date ", ex);
            }
        }
        return false;
    }

    /**
     * Converts yyyy-MM-dd'T'HH:mm:ss text to dd-MMM-yyyy, dropping the time and using the default
     * locale's month abbreviation. Null or empty input returns an empty string, and a parse
     * failure throws PhoenixException.
     */
    private String isNumeric(String dateString) throws PhoenixException {
        String formatedDate = "";
        try {
            if(dateString != null && dateString.length() > 0) {
                DateFormat idf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                DateFormat odf = new SimpleDateFormat("dd-MMM-yyyy");
                Date date = idf.parse(dateString);
                formatedDate=odf.format(date);
            }
        }catch (ParseException ex) {
            throw new PhoenixException("Unable to parse the date ", ex);
        }

        return formatedDate;
    }
}
