/*
 * Calculate engine for the ColumnDefinition definition, built on OriCalculateEngine, with its
 * fields set up once at class initialization. Its dispatch is overridden with an empty body, so a
 * row set passed to it comes back with no calculated values filled in.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ColumnDefinitionCE extends OriCalculateEngine
{
	static
	{
		initFields(ColumnDefinitionDef.COLUMNDEFINITION_DEF);
	}

	public ColumnDefinitionCE(LDBEngine engine)
	{
		super(engine, ColumnDefinitionDef.COLUMNDEFINITION_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
	{
		// Intentionally does nothing.
	}
}
