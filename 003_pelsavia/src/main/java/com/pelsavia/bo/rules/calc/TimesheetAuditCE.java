/*
 * Ties the calculation engine base to the timesheet audit definition, using a database engine
 * supplied by the caller.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.TimesheetAuditDef;

public class TimesheetAuditCE extends CalcEngineBase
{
	  public TimesheetAuditCE(LDBEngine dbEngine)
	  {
	    // The definition is fixed here; callers choose only the database engine.
	    super(dbEngine, TimesheetAuditDef.TIMESHEETAUDIT_DEF);
	  }
}
