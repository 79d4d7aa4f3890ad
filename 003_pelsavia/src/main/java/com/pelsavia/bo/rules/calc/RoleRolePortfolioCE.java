/*
 * Fills calculated fields for role/portfolio link rows. The static block registers the
 * definition's fields once, when the class loads. Each requested field goes through the dispatch
 * helper. AvailabilityType is set from whether a row carries a user id.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.bo.schema.dispatch.RoleRolePortfolioCEDispatch;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RoleRolePortfolioCE extends CalculateEngineImpl
{
  /**
   * Initializes the fields of the definition.
   */
  static
  {
    CalculateEngineImpl.initFields(RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF);
  }

  public RoleRolePortfolioCE(LDBEngine dbEngine)
  {
    super(dbEngine, RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws IOException, PhoenixException,
    SQLException
  {
    RoleRolePortfolioCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
  }

  public void calc_AvailabilityType(PrmRowSet prs, Map<String, Integer> fieldColMap)
  throws SQLException, PrmRowSetException
  {
    // An empty row set has nothing to fill, so the method returns before looking up any columns.
    if (prs.size() == 0) return;
    
    int colUserId = findColumn(RoleRolePortfolioDef.FLD_UserId, fieldColMap);
    int colAvailableTo = findColumn(RoleRolePortfolioDef.FLD_AvailabilityType, fieldColMap);

    prs.beforeFirst();

    while(prs.next())
    {
      // The value read here is thrown away. The read only sets up the wasNull check below.
      prs.getObject(colUserId);

      // A row with a null UserId is marked GLOBAL. Any row with a UserId, whatever its value, is
      // marked USER.
      if (prs.wasNull())
        prs.updateObject(colAvailableTo, AvailabilityType.GLOBAL.toString());
      else
        prs.updateObject(colAvailableTo, AvailabilityType.USER.toString());
    }
  }
}
