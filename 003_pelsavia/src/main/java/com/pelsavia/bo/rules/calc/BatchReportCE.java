/*
 * Calculate engine for the BatchReport definition; its fields are set up once at class
 * initialization, and every instance is bound to that definition.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.BatchReportDef;

public class BatchReportCE extends CalculateEngineImpl
{
	static
	{
		initFields(BatchReportDef.BATCHREPORT_DEF);
	}

	public BatchReportCE(LDBEngine engine)
	{
		super(engine, BatchReportDef.BATCHREPORT_DEF);
	}
}
