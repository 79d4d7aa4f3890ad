/*
 * Calculation engine for Wbs notes. Fields are registered at class load, dispatch forwards each
 * field name with this engine to WbsNoteCEDispatch, and calc_RawTextNote runs the inherited
 * raw-text note calculation.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.dispatch.WbsNoteCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class WbsNoteCE extends CalculateEngineImpl
{
   static {
      initFields(WbsNoteDef.WBSNOTE_DEF);
   }

   public WbsNoteCE(LDBEngine engine)
   {
      super(engine, WbsNoteDef.WBSNOTE_DEF);
   }

@Override
   public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException
   {
      WbsNoteCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
   }
   /**
    * Public wrapper that runs the inherited calcRawTextNote over the whole row set and column map,
    * with no checks of its own.
    */
   public void calc_RawTextNote(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException
   {
      calcRawTextNote(prs, fieldColMap);
   }


}
