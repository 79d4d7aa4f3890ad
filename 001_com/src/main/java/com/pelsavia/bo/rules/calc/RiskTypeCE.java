/*
 * Works out for each risk type row how widely and how recently the type is used across projects,
 * and marks rows for selection from enterprise data filter values. dispatch forwards field
 * requests, with this engine, to RiskTypeFieldCalc. calc_EnterpriseDataUsage reads the filters and
 * normalizes their dates with formatFilterDate. It runs one database-specific aggregate query from
 * buildUsageQuery, whose status list comes from quoteProjectStatuses, and indexes the results by
 * risk type id. It then writes labels, counts and dates into the matching rows, comparing against
 * cutoffs with isUpdatedBefore.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.fieldcalc.RiskTypeFieldCalc;
import com.pelsavia.bo.schema.def.RiskTypeDef;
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
 * CalculateEngine for RiskTypeDef
 * 
 * @see RiskTypeDef
 */
@SuppressWarnings("serial")
public class RiskTypeCE extends CalculateEngineImpl {
    static {
        CalculateEngineImpl.prepareFields(RiskTypeDef.RISKTYPE_DEF);
    }

    /**
     * Constructor
     * 
     * @param engine
     *            - the ldb engine
     */
    public RiskTypeCE(LDBEngine engine) {
        super(engine, RiskTypeDef.RISKTYPE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException {
        RiskTypeFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }

    /**
     * Calculates the enterprise data usage fields of the risk types
     * 
     * @throws SQLException
     * @throws IOException
     * @throws PhoenixException
     */

    public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException {

        // idf reads the update_date strings the query returns; idf2 reads the cutoff, which
        // formatFilterDate has already put into day-month-year form.
        DateFormat idf = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat idf2 = new SimpleDateFormat("dd-MMM-yyyy");

        int isUsed = findColumnIndex(RiskTypeDef.FLD_Used, fieldColMap);
        int cProjCount = findColumnIndex(RiskTypeDef.FLD_CurrentProjectCount, fieldColMap);
        int oProjCount = findColumnIndex(RiskTypeDef.FLD_OldProjectCount, fieldColMap);
        int lastUsedDate = findColumnIndex(RiskTypeDef.FLD_LastUsedDate, fieldColMap);

        int riskTypeIdCol = findColumnIndex(RiskTypeDef.FLD_RiskTypeId, fieldColMap);
        int selectColumn = findColumnIndex(RiskTypeDef.FLD_SelectColumn, fieldColMap);

        Map<String, String> filterValues = getEnterpriseDataMap();


        // Without a filter map nothing is queried and every row keeps its current values.
        if (filterValues != null) {
            // Boolean.valueOf gives false for a missing key or for any text other than true in any
            // letter case, so an absent checkbox counts as unchecked.
            Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get("IsNeverUsedChecked"));
            // The filter dates become day-month-year text, or an empty string when absent; these
            // strings are embedded in the SQL and also used in the labels.
            String lastAssignedBefore = formatFilterDate(filterValues.get("LastAssignedBefore"));

            Boolean isLastAssignedBeforeChecked = Boolean.valueOf(filterValues.get("IsLastAssignedBeforeChecked"));
            String projectStatus = filterValues.get("ProjectStatus");

            String lastSummarizedBefore = formatFilterDate(filterValues.get("LastSummarizedBefore"));
            String lastPublishedBefore = formatFilterDate(filterValues.get("LastPublishedBefore"));
            String inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage");
            Boolean isInactiveProjectPercentageChecked = Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));

            prs.beforeFirst();

            String query = buildUsageQuery(projectStatus, lastSummarizedBefore, lastPublishedBefore);

            List<PrmBindParam> params = new ArrayList<PrmBindParam>();
            // Any bind parameters the base class returns for index 1 are passed along; a null
            // result means the query runs with none.
            PrmBindParam[] bindParams = getBindParams(1);
            if (bindParams != null) {
                params.addAll(Arrays.asList(bindParams));
            }

            PrmRowSet results = dbEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));

            Map<String, String> usage = null;
            Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();

            // Columns are read by position, so the different alias of the fifth column in the two
            // database branches does not matter.
            while (results.next()) {
                usage = new HashMap<String, String>();
                String riskTypeId = results.getString(1);
                String projCount = results.getString(2);
                String oldProjCount = results.getString(3);
                String newProjectCount = results.getString(4);
                String percent = results.getString(5);
                String updateDate = results.getString(6);
                usage.put("riskTypeId", riskTypeId);
                usage.put("projectcount", projCount);
                usage.put("oldprojectcount", oldProjCount);
                usage.put("newprojectcount", newProjectCount);
                usage.put("updatedate", updateDate);
                usage.put("percent", percent);
                enpUsageMap.put(riskTypeId, usage);
            }

            // Rows whose risk type id has no entry in the query results are left unchanged.
            while (prs.next()) {
                String rTypeId = prs.getString(riskTypeIdCol);
                Map<String, String> usageMapFDB = enpUsageMap.get(rTypeId);
                if (usageMapFDB != null && !usageMapFDB.isEmpty()) {
                    String updateDate = usageMapFDB.get("updatedate");
                    // Types with no risks come from the union branch with counts of 0 and a null
                    // date, so they parse to zero and take the Never Used branch.
                    int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
                    Double percent = Double.valueOf(usageMapFDB.get("percent"));
                    if (usageCount == 0) {
                        prs.updateObject(isUsed, "Never Used");
                    } else if (isUpdatedBefore(updateDate, lastAssignedBefore, idf, idf2)) {
                        prs.updateObject(isUsed, "Last Assigned before " + lastAssignedBefore);
                    } else {
                        prs.updateObject(isUsed, "Used After " + lastAssignedBefore);
                    }
                    // The never-used check wins for unused types; otherwise the last-assigned
                    // check sets Y or N from the cutoff; if neither applies, the select column is
                    // not written here.
                    if (isNeverUsedChecked && (usageCount == 0)) {
                        prs.updateObject(selectColumn, "Y");
                    } else if (isLastAssignedBeforeChecked) {
                        if (isUpdatedBefore(updateDate, lastAssignedBefore, idf, idf2)) {
                            prs.updateObject(selectColumn, "Y");
                        } else {
                            prs.updateObject(selectColumn, "N");
                        }
                    }
                    // Runs after the checks above and can only set Y, overriding an earlier N; the
                    // threshold text is parsed only when the box is checked, because &&
                    // short-circuits. For example, percent 40.0 against threshold 25 selects the
                    // row.
                    if (isInactiveProjectPercentageChecked && percent > Double.valueOf(inactiveProjectPercentage)) {
                        prs.updateObject(selectColumn, "Y");
                    }
                    // With thecount 4 and OldProjectCount 1, this writes 3 as the current count
                    // and 1 as the old count, and the latest update date as the last used date.
                    prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));
                    prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));
                    prs.updateObject(lastUsedDate, updateDate);
                }
            }
        }
    }

    /**
     * Builds one query that returns, per risk type: id, total count, old count, total minus old,
     * the old share as a percentage rounded to two places, and the latest risk update_date. A risk
     * is old when its project was summarized or published on or before the cutoffs, or when the
     * status of its projwbs row flagged proj_node_flag Y is in the list. row_number keeps the row
     * with the newest update_date per type.
     */
    private String buildUsageQuery(String projectStatus, String lastSummarizedBefore, String lastPublishedBefore) {
        projectStatus = quoteProjectStatuses(projectStatus);
        StringBuilder query = null;
        if (dbEngine.getDBType() == DBType.Oracle) {
            query = new StringBuilder(
                    "select category_id,ProjectCount,OldProjectCount,NewProjectCount,percent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) percent,");
            // nulls last stops a risk with a null update_date from ranking first when the type
            // also has dated risks.
            query.append(" y.category_id,r.update_date,row_number() over (partition by y.category_id order by r.update_date desc nulls last) rnk from");
            query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,x.category_id from");
            // The CASE gives 1 for old rows and null otherwise, so count(oldcount) counts only old
            // rows while count(*) counts all of them.
            query.append(" (select risk.category_id,case when project.last_tasksum_date <= '").append(lastSummarizedBefore).append("' or project.px_last_update_date <= '")
                    .append(lastPublishedBefore).append("' or projwbs.status_code in (").append(projectStatus).append(") then 1 end oldcount");
            query.append(
                    " from risk,risktype,project,projwbs where risk.category_id=risktype.risk_type_id and risk.proj_id=project.proj_id and project.proj_id = projwbs.proj_id");
            query.append(" and projwbs.proj_node_flag='Y' group by risk.category_id,case when project.last_tasksum_date <= '").append(lastSummarizedBefore)
                    .append("' or project.px_last_update_date <= '").append(lastPublishedBefore).append("' or projwbs.status_code in (").append(projectStatus)
                    .append(") then 1 end) x,risk");
            query.append(" where x.category_id=risk.category_id group by x.category_id) y, risk r where y.category_id=r.category_id) where rnk=1 union");
            // The union adds risk types that no risk references, with zero counts and a null date,
            // so those types still get a result row.
            query.append(" select risk_type_id,0,0,0,0,null from risktype where not exists(select 1 from risk where category_id=risktype.risk_type_id) order by ProjectCount");
        } else if (dbEngine.getDBType() == DBType.SqlServer) {
            // Multiplying by 100.0 before dividing forces decimal division; SQL Server divides two
            // integers as integers and would cut the share down to 0.
            query = new StringBuilder(
                    "select category_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*100.0/thecount),2) OldPercent,");
            // SQL Server already sorts nulls last under DESC, so no nulls last clause is needed.
            query.append(" y.category_id,r.update_date,row_number() over (partition by y.category_id order by r.update_date desc) rnk from");
            query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,x.category_id from");
            query.append(" (select risk.category_id,case when project.last_tasksum_date <= '").append(lastSummarizedBefore).append("' or project.px_last_update_date <= '")
                    .append(lastPublishedBefore).append("' or projwbs.status_code in (").append(projectStatus).append(") then 1 end oldcount");
            query.append(
                    " from risk,risktype,project,projwbs where risk.category_id=risktype.risk_type_id and risk.proj_id=project.proj_id and project.proj_id = projwbs.proj_id");
            query.append(" and projwbs.proj_node_flag='Y' group by risk.category_id,case when project.last_tasksum_date <= '").append(lastSummarizedBefore)
                    .append("' or project.px_last_update_date <= '").append(lastPublishedBefore).append("' or projwbs.status_code in (").append(projectStatus)
                    .append(") then 1 end) x,risk");
            // SQL Server requires an alias on a derived table, hence z.
            query.append(" where x.category_id=risk.category_id group by x.category_id) y, risk r where y.category_id=r.category_id) z where rnk=1 union");
            query.append(" select risk_type_id,0,0,0,0,null from risktype where not exists(select 1 from risk where category_id=risktype.risk_type_id) order by ProjectCount");
        }
        return query.toString();
    }

    /**
     * Turns the comma separated project status filter into a quoted SQL list of status codes.
     */
    private String quoteProjectStatuses(String projectStatus) {
        // For example, inactive,custom becomes the INACTIVE database value and custom, each in
        // single quotes and joined by commas. Tokens are not trimmed, so a space after a comma
        // stops a keyword from matching.
        if (projectStatus != null && projectStatus.length() > 0) {
            String[] projStat = projectStatus.split(",");
            for (int i = 0; i < projStat.length; i++) {
                if ("inactive".equals(projStat[i])) {
                    projStat[i] = ProjectStatus.INACTIVE.getDbValue();
                } else if ("whatif".equals(projStat[i])) {
                    projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
                } else if ("planned".equals(projStat[i])) {
                    projStat[i] = ProjectStatus.PLANNED.getDbValue();

                } else {
                    // escape quotes of values put into the SQL literal
                    projStat[i] = projStat[i].replace("'", "''");
                }
            }
            projectStatus = Stream.of(projStat).collect(Collectors.joining("','", "'", "'"));
        } else {
            // StringUtils.join treats a null element as empty text, so a null or an empty filter
            // both give two single quotes, which keeps the IN list valid.
            projectStatus = StringUtils.join(new String[] { projectStatus, "''" });
        }
        return projectStatus;
    }

    private boolean isUpdatedBefore(String updateDate, String lastAssignedBefore, DateFormat idf, DateFormat idf2) throws PhoenixException {
        // Returns false when the type has no update date or there is no cutoff, so such rows count
        // as not before.
        if (updateDate != null && lastAssignedBefore != null && lastAssignedBefore.length() > 0) {
            try {
                // DateFormat.parse reads from the start and may leave trailing text unread, so an
                // update_date with a time after the date still parses to its day.
                Date date = idf.parse(updateDate);
                Date lastUsedDate = idf2.parse(lastAssignedBefore);
                // Strictly before: an update on the cutoff day itself does not count.
                return date.before(lastUsedDate);
            }

            catch (ParseException ex) {
                throw new PhoenixException("Unable to parse the date ", ex);
            }
        }
        return false;
    }

    /**
     * Turns the filter's yyyy-MM-dd'T'HH:mm:ss text into dd-MMM-yyyy and drops the time; the month
     * abbreviation follows the default locale. Null or empty input returns an empty string, and
     * unparsable input raises PhoenixException.
     */
    private String formatFilterDate(String dateString) throws PhoenixException {
        String formatedDate = "";
        try {
            if (dateString != null && dateString.length() > 0) {
                DateFormat idf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                DateFormat odf = new SimpleDateFormat("dd-MMM-yyyy");
                Date date = idf.parse(dateString);
                formatedDate = odf.format(date);

            }
            return formatedDate;
        } catch (ParseException ex) {
            throw new PhoenixException("Unable to parse the date ", ex);
        }
    }
}
