package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ActivityStepTemplateGroupCalcDispatcher;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * ActivityStepTemplateGroup Calculate Engine customizations.
 */
public class ActivityStepTemplateGroupCE extends CalculateEngineImpl
{

    // Staticly initialize Class Variables.
    static
    {
        CalculateEngineImpl.prepareFields(ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF);
    }

    /**
     * ActivityStepTemplateGroupCE constructor.
     * 
     * @param engine Engine.
     */
    public ActivityStepTemplateGroupCE(LDBEngine engine)
    {
        super(engine, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF);

    }

    /**
     * @see CalculateEngineImpl#dispatch(String, PrmRowSet, Map)
     */
    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        ActivityStepTemplateGroupCalcDispatcher.calcField(this, sField, prs, fieldColMap);
    }

    // FIELD CALCULATIONS
    
    /**
     * Calculate the Step Count.
     * 
     * @param prs PrmRowSet
     * @param fieldColMap Map
     * @throws SQLException SQLException
     * @throws IOException IOException
     * @throws PrmRowSetException PrmRowSetException
     * @throws PhoenixException PhoenixException
     */
    public void calc_StepCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colGrpId = findColumnIndex(ActivityStepTemplateGroupDef.FLD_Id,
                fieldColMap);
        int colStepCount = findColumnIndex(
                ActivityStepTemplateGroupDef.FLD_StepCount, fieldColMap);

        Set<Object> grpIds = new HashSet<Object>();
        prs.beforeFirst();
        // Duplicate group ids collapse here, so the count query names each group only once.
        grpIds.addAll(prs.getColumnValues(colGrpId));

        // get the step count for each activity step template group
        final PrmRowSet rs;
        if (grpIds.size() == 1)
        {
            // With a single group a bound parameter is used; otherwise an OR clause over all ids
            // is put into the SQL text.
            final String sQuery = "SELECT proc_group_id, count(proc_group_id) "
                    + "step_cnt FROM procitem WHERE proc_group_id = ? group by proc_group_id";
            rs = dbEngine.executeSelect(sQuery, Types.INTEGER, grpIds.iterator().next());
        } else
        {
            final String sQuery = "SELECT proc_group_id, count(proc_group_id) "
                    + "step_cnt FROM procitem " + "WHERE "
                    + SQLStatementUtil.getKeyORClause("proc_group_id", grpIds)
                    + " group by proc_group_id";
            rs = dbEngine.executeSelect(sQuery);
        }

        final PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        keyColumn.setKeyColumn(1); // set id as the key

        // now calculate the number of steps in group
        prs.beforeFirst();
        while (prs.next())
        {
            // find the row in keyColumn
            final int row = keyColumn.findRowByKey(prs.getInt(colGrpId));
            // Groups with no procitem rows produce no result row, so their StepCount keeps
            // whatever value it already had rather than being set to 0.
            if (row <= 0)
            {
                // if unable to find count of step items to prs row,
                // leave StepCount field (fieldToCalc) unchanged.
            } else
            {
                rs.absolute(row);
                // Column 2 is the step_cnt aggregate; column 1, proc_group_id, is the lookup key.
                final int stepCount = rs.getInt(2);
                prs.updateInt(colStepCount, stepCount);
            }
        }

        // The result set is closed only when the loop finishes; an exception thrown earlier skips
        // this close.
        rs.close();
    }
    
}
