/*
 * Calculate engine for ActivityExpenseFlexText rows. The constructor ties it to a database engine
 * and the ActivityExpenseFlexText definition, and dispatch does nothing, so any calculated-field
 * request routed here leaves prs exactly as it was.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityExpenseFlexTextDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * The base implementation for Calulate rules for ActivityExpenseFlexText entities.
 */

public class ActivityExpenseFlexTextCE
  extends OriCalculateEngine
{
  public ActivityExpenseFlexTextCE(LDBEngine dBEngine)
  {
    super( dBEngine, ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF );
  }

  /**
   * calcMethod, prs and fieldColMap go unused because there are no calc_ methods for this entity.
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
    // This runs a single time, at class initialization, ahead of any constructor call.
    CalculateEngineImpl.initFields( ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF );
  }
}
