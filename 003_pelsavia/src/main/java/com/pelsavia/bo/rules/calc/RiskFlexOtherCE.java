/*
 * Binds the risk other flex field definition to OriCalculateEngine. Its fields register at class
 * load through CalculateEngineImpl, named explicitly, and dispatch is overridden with an empty
 * body.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskFlexOtherDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskFlexOtherCE extends OriCalculateEngine
{
	static
	{
		CalculateEngineImpl.initFields(RiskFlexOtherDef.RISKFLEXOTHER_DEF);
	}

	public RiskFlexOtherCE(LDBEngine ldbEngine)
	{
		super(ldbEngine, RiskFlexOtherDef.RISKFLEXOTHER_DEF);
	}
	
	/**
	 * Does nothing for any field name, so rows dispatched to this engine are left unchanged by it.
	 */
	@Override
	public void dispatch(String fieldName, PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws IOException, PhoenixException, SQLException
	{

    }
		

}
