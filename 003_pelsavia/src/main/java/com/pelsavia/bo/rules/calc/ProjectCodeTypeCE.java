/*
 * Computes each code type's weight as a share of the total weight across all code types.
 * calc_WeightPercent sums proj_catg_type_wt over the whole pcattype table. It then divides each
 * row's CodeTypeWeight by that sum and writes the quotient to WeightPercent. dispatch forwards
 * requests to ProjectCodeTypeCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.dispatch.ProjectCodeTypeCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectCodeTypeCE extends CalculateEngineImpl
{
    static
    {
        initFields(ProjectCodeTypeDef.PROJECTCODETYPE_DEF);
    }

    public ProjectCodeTypeCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ProjectCodeTypeDef.PROJECTCODETYPE_DEF);
    }

    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException,
        PhoenixException,
        SQLException
    {
        ProjectCodeTypeCEDispatch.dispatch(this, sField, prs, fieldColMap);
    }

    public void calc_WeightPercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                          PrmRowSetException,
                                                                          PhoenixException,
                                                                          IOException
    {
        // The total covers every row in pcattype, not only the rows in prs. If the query returns
        // no row, totalWeight stays 0.0.
        String query = "select sum(proj_catg_type_wt) TotalWeight from pcattype";
        PrmRowSet typeRs = m_dBEngine.executeSelect(query);
        int typeWeightColId = findColumn(ProjectCodeTypeDef.FLD_CodeTypeWeight, fieldColMap);
        int weightPercentColId = findColumn(ProjectCodeTypeDef.FLD_WeightPercent,fieldColMap);
        double totalWeight = 0.0D;
        if (typeRs!= null && typeRs.next())
        totalWeight = typeRs.getDouble(1);

        prs.beforeFirst();
        while(prs.next())
        {
            double typeWeight = prs.getDouble(typeWeightColId);
            // The result is a fraction, not scaled by 100: weights of 2 and 6 with a total of 8
            // give 0.25 and 0.75. Zero divided by zero yields NaN, which is stored as 0.0 instead.
            double typePercent = typeWeight/totalWeight;
            if (Double.isNaN(typePercent))
                 typePercent = 0.0;
            prs.updateDouble(weightPercentColId,typePercent);
        }
      }

}
