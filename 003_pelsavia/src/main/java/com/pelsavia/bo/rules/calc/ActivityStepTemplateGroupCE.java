/*
 * Fills the StepCount column of step-template group rows with how many procitem rows reference
 * each group. calc_StepCount collects the distinct group ids and runs one grouped count query over
 * all of them. It then indexes the result by group id and walks the input rows again to copy each
 * matching count. dispatch hands field requests to the generated dispatch class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.bo.schema.dispatch.ActivityStepTemplateGroupCEDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Calculation and Restraint/Validation Engine for ActivityStepTemplateGroup objects
 */
public class ActivityStepTemplateGroupCE extends CalculateEngineImpl
{
    static
    {
        initFields(ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF);
    }

    public ActivityStepTemplateGroupCE(LDBEngine dbEngine)
    {
        super(dbEngine,ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        ActivityStepTemplateGroupCEDispatch.dispatch(this,fieldName,prs,fieldColMap);
    }

    /**
     * Calculate StepCount.
     */
    public void calc_StepCount(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colGrpId        = findColumn(ActivityStepTemplateGroupDef.FLD_Id,       fieldColMap);
        int colStepCount    = findColumn(ActivityStepTemplateGroupDef.FLD_StepCount,fieldColMap);

        // A set drops duplicate ids, so rows sharing a group cost one count; for ids 7, 7, 9 the
        // query covers only 7 and 9.
        Set<Object> grpIds = new HashSet<>();
        prs.beforeFirst();
        grpIds.addAll(prs.getColumnValues(colGrpId));

        PrmRowSet rs;

        // A single id is sent as a bound parameter, while several ids are spliced into an OR
        // clause by SQLStatementUtil.
        if (grpIds.size() == 1)
        {
            // the only group_id
            String sQuery = "SELECT proc_group_id, count(proc_group_id) step_cnt FROM procitem WHERE proc_group_id = ? group by proc_group_id";
            rs = m_dBEngine.executeSelect(sQuery, 4, grpIds.iterator().next());
        } else
        {
            String sQuery = "SELECT proc_group_id, count(proc_group_id) step_cnt FROM procitem WHERE " +
                    SQLStatementUtil.getKeyORClause("proc_group_id",grpIds) + " group by proc_group_id";
            rs = m_dBEngine.executeSelect(sQuery);
        }

        // Indexes the count rows by proc_group_id, result column 1, so each input row finds its
        // count without rescanning the result.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        keyColumn.setKeyColumn(1);    // group_id

        prs.beforeFirst();
        while (prs.next())
        {
            int row = keyColumn.findRowByKey(prs.getInt(colGrpId));
            // A positive row means a match. A group with no procitem rows has no result row, so
            // its StepCount is left as it was rather than set to 0.
            if (row > 0)
            {
                rs.absolute(row);
                int stepCount = rs.getInt(2);   // step count
                prs.updateInt(colStepCount, stepCount);
            }
        }
        rs.close();
    }
}
