package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.sql.Date;
import java.sql.Types;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
    /**
     * The activity's data fields that have been changed, using one of the ActivityDataChangeType.
     */
    BitSet m_bsActivityDataChanged = new BitSet(4);

    /**
     * A map from ProjectId to the last activity code number assigned for that project.
     */
    private Map<String, Integer> m_activityCodeNumMap;

    private Map<String, String> getCodeIDsByPattern(BusinessObject bo, String codePattern) throws PrmRowSetException
    {
        Map<String, String> result = new HashMap<String, String>();

        PrmRowSetMetaData metaData = bo.getUDFPrmRowSet().getMetaData();

        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            String columnName = metaData.getColumnName(i);
            // Columns are numbered from 1. The id is the text after the first underscore, and with
            // no underscore it is the whole column name.
            if (columnName.matches(codePattern)) {
                // Found a match. The part of the column name after the underscore is the id.
                int pos = columnName.indexOf('_');
                String id = columnName.substring(pos + 1);

                // Get the value of this property.
                String value = bo.getUDFPrmRowSet().getString(columnName);

                result.put(id, value);
            }
        }
        return result;
    }

    /**
     * Codes are numbered per project and cached in m_activityCodeNumMap, so only the first call
     * for a project queries the database. For example, with prefix "A", highest stored code
     * "A1020" and step 10, this returns "A1030", and the next call returns "A1040" without a
     * query.
     */
    private String getNextActivityCode(String ProjectId, String prefix, int base, int step)
            throws PhoenixException
    {
        int actCodeNum = -1;

        if (m_activityCodeNumMap != null && m_activityCodeNumMap.containsKey(ProjectId)) {
            actCodeNum = m_activityCodeNumMap.get(ProjectId);
        }

        // A negative or absent cached value means the project has not been loaded yet.
        if (actCodeNum < 0) {
            actCodeNum = loadHighActivityCode(ProjectId, prefix);
        }

        // Minus one means no numeric code with this prefix exists, so numbering starts at base
        // rather than base plus step.
        if (actCodeNum == -1) {
            actCodeNum = base;
        } else {
            actCodeNum += step;
        }

        if (m_activityCodeNumMap == null) {
            m_activityCodeNumMap = new HashMap<String, Integer>();
        }

        m_activityCodeNumMap.put(ProjectId, actCodeNum);

        return prefix + actCodeNum;
    }

    /**
     * For a given project, look in the database for the highest non-negative number following the
     * prefix, or -1 if none is found.
     */
    private int loadHighActivityCode(String ProjectId, String prefix)
            throws PhoenixException
    {
        Set<Activity> activities = getDataSource().getBusinessObjects(Activity.class, StrUtil.toCSV(
                ActivityDef.FLD_ActivityCode, ActivityDef.FLD_ActivityId), "ProjectId=? AND ActivityCode like ?",
                new PrmBindParam(Types.INTEGER, ProjectId), new PrmBindParam(Types.VARCHAR,
                        (prefix + '%')));

        int actCodeNum = -1;

        if (!CollectionsUtil.isEmpty(activities)) {
            for (Activity act : activities) {
                String code = act.getActivityCode();
                // LIKE treats '%' and '_' in the prefix as wildcards, so matches are re-checked
                // literally.
                if (!code.startsWith(prefix)) {
                    continue;
                }

                code = code.substring(prefix.length());

                // Skip codes whose remainder is not a number.
                int testNum = -1;
                try {
                    // Values that overflow int are skipped, and negative values never win because
                    // the search starts at -1.
                    testNum = Integer.parseInt(code);
                } catch (NumberFormatException ex) {
                    continue;
                }

                if (testNum > actCodeNum) {
                    actCodeNum = testNum;
                }
            }
        }

        return actCodeNum;
    }

    private void setActivityDataChanged()
    {
        m_bsActivityDataChanged.set(ActivityDataChangeType.PLAN);
        m_bsActivityDataChanged.set(ActivityDataChangeType.ACTUAL);
        m_bsActivityDataChanged.set(ActivityDataChangeType.REMAIN);
    }

    /**
     * Returns the later of the two dates, or the one that is not null.
     */
    private Date calcEndDate(Date plndate, Date resdate)
    {
        if (plndate != null && resdate != null) {
            // On equal dates the plan date is returned. If both are null, the result is null.
            return (resdate.compareTo(plndate) > 0) ? resdate : plndate;
        }
        return (plndate == null) ? resdate : plndate;
    }

    /**
     * PLAN, ACTUAL and REMAIN are bit indexes into m_bsActivityDataChanged.
     */
    static class ActivityDataChangeType
    {
        /**
         * None of the below is changed.
         */
        public static final int NONE = 0;

        /**
         * Plan data is changed.
         */
        public static final int PLAN = 1;

        /**
         * Actual data is changed.
         */
        public static final int ACTUAL = 2;

        /**
         * Remaining data is changed.
         */
        public static final int REMAIN = 3;
    }
}
