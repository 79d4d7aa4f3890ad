/*
 * Ties the schedule check options definition to CalculateEngineImpl and overrides dispatch with an
 * empty body, so this engine computes no fields, whatever the base class would otherwise do.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ScheduleCheckOptionsCE
  extends CalculateEngineImpl
{
  static
  {
    CalculateEngineImpl.initFields(ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF);
  }


  public ScheduleCheckOptionsCE(LDBEngine engine)
  {
    super(engine, ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF);
  }


  /**
   * The empty body means a dispatch call for any field name returns without reading or changing
   * the row set or the column map.
   */
  @Override
  public void dispatch(
    String fieldName,
    PrmRowSet prs,
    Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
  }

}
