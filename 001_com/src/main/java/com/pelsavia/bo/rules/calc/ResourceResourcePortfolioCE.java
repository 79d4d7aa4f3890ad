/*
 * Sets the availability type of each resource portfolio row from whether it has a user. The static
 * block registers the definition's fields, dispatch passes field requests to
 * ResourceResourcePortfolioCalcDispatch, and calc_AvailabilityType overwrites the availability
 * column of every row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ResourceResourcePortfolioCalcDispatch;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceResourcePortfolioCE extends CalculateEngineImpl
{
    static
    {
        prepareFields(ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF);
    }

    public ResourceResourcePortfolioCE(LDBEngine engine)
    {
        super(engine, ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        ResourceResourcePortfolioCalcDispatch.dispatchCalc(this, fieldName, prs, fieldColMap);
    }
    
    /*
     * A portfolio without a user is available globally, otherwise only to its user.
     */
    public void calc_AvailabilityType(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException
    {
        // An empty row set returns before any column lookup.
        if (prs.size() == 0)
            return;
        try
        {
            int colUserId = findColumnIndex(ResourceResourcePortfolioDef.FLD_UserId, fieldColMap);
            int colParentResourceTeam = findColumnIndex(ResourceResourcePortfolioDef.FLD_AvailabilityType, fieldColMap);
            prs.beforeFirst();
            while (prs.next())
            {
                // The value itself is discarded; the read is needed so that wasNull reports
                // whether this row's UserId is SQL NULL.
                prs.getObject(colUserId);
                if (prs.wasNull())
                {
                    prs.updateObject(colParentResourceTeam, AvailabilityType.GLOBAL.toString());
                    continue;
                }
                // Any non-null user id, whatever its value, gives USER.
                prs.updateObject(colParentResourceTeam, AvailabilityType.USER.toString());
            }
        }
        catch (Exception exp)
        {
            // Any exception is logged and swallowed, so rows after the failing one keep their
            // previous availability values and the caller gets no error.
            LogFactory.getLogger(ResourceResourcePortfolioCE.class).error(exp.getMessage(), exp);
        }
    }
}
