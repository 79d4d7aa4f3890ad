/*
 * Binds the schedule option definition to a calculate engine at class load and in the constructor,
 * but its dispatch has an empty body, so no field is calculated here.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ScheduleOptionCE extends CalculateEngineImpl
{
    static
    {
        initFields(ScheduleOptionDef.SCHEDULEOPTION_DEF);
    }

    public ScheduleOptionCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ScheduleOptionDef.SCHEDULEOPTION_DEF);
    }

   /**
    * Every field request returns at once without reading or writing prs.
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
