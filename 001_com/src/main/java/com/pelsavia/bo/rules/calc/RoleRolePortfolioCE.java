/*
 * Fills the AvailabilityType field of RoleRolePortfolio rows. dispatch hands each requested field,
 * this engine, the row set and the column map to RoleRolePortfolioFieldCalc. calc_AvailabilityType
 * then walks every row and sets GLOBAL when the user id is null and USER otherwise.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.RoleRolePortfolioFieldCalc;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculate engine for the RoleRolePortfolio business object.
 */
public class RoleRolePortfolioCE extends CalculateEngineImpl
{
    /**
     * Runs once when the class loads, so the RoleRolePortfolio definition is handed to
     * prepareFields before any engine instance is built.
     */
    static
    {
        prepareFields(RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF);
    }

    
    public RoleRolePortfolioCE(LDBEngine dbEngine)
    {
        super( dbEngine, RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF );
    }
    
    
    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap)
                throws IOException, PhoenixException, SQLException
    {
        RoleRolePortfolioFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }

        
    /**
     * Returns at once on an empty row set, so no column lookup or cursor movement happens for zero
     * rows.
     */
    public void calc_AvailabilityType(PrmRowSet prs, Map<String,Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
       if (prs.size() == 0)
       {
          // Nothing to calculate for an empty row set.
          return;
       }

       int colUserId          = findColumnIndex(RoleRolePortfolioDef.FLD_UserId, fieldColMap);
       int colAvailableTo       = findColumnIndex(RoleRolePortfolioDef.FLD_AvailabilityType, fieldColMap);

       prs.beforeFirst();
       while( prs.next() )
       {
          // The value is read only so that wasNull can be asked about it, because wasNull reports
          // on the most recently read column; a user id of null gives GLOBAL, any other value
          // gives USER.
          prs.getObject(colUserId);
          if (prs.wasNull() == true)
          {
             prs.updateObject(colAvailableTo, AvailabilityType.GLOBAL.toString());
          }
          else
          {
             prs.updateObject(colAvailableTo, AvailabilityType.USER.toString());
          }
          
       }
     }
}
