/*
 * Calculate engine for ActivityFlexCost rows. It is bound to a database engine and the
 * ActivityFlexCost definition, and its dispatch is empty, so requests for calculated fields change
 * nothing in the row set.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityFlexCostDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * The base implementation for Calulate rules for ActivityFlexCost entities.
 */
public class ActivityFlexCostCE
  extends OriCalculateEngine
{
  public ActivityFlexCostCE(LDBEngine dBEngine)
  {
    super( dBEngine, ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF );
  }

  /**
   * No argument is read and no row is updated, whatever calcMethod names.
   */
  public void dispatch( String calcMethod, PrmRowSet prs, Map<String,Integer> fieldColMap )
    throws IOException, PhoenixException, SQLException
  {
    //  No methods to dispatch
  }

  // Static Variables/Initializer
  // ----------------------------

  static
  {
    // This executes once, at class initialization, before any engine instance exists.
    CalculateEngineImpl.initFields( ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF );
  }
}
