/*
 * Calculate engine for the CalculatedUdf definition, built on OriCalculateEngine, with its fields
 * set up once at class initialization. Its dispatch is overridden with an empty body, so row sets
 * passed to it come back with no calculated values filled in.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.CalculatedUdfDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class CalculatedUdfCE extends OriCalculateEngine
{
	static
	{
		initFields(CalculatedUdfDef.CALCULATEDUDF_DEF);
	}

	public CalculatedUdfCE(LDBEngine engine)
	{
		super(engine, CalculatedUdfDef.CALCULATEDUDF_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
	{
		// Intentionally does nothing.
	}
}
