/*
 * Binds the risk cost flex field definition to OriCalculateEngine. Its fields register at class
 * load through CalculateEngineImpl, named explicitly, and dispatch is overridden with an empty
 * body.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskFlexCostDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskFlexCostCE extends OriCalculateEngine
{
	static
	{
		CalculateEngineImpl.initFields(RiskFlexCostDef.RISKFLEXCOST_DEF);
	}

	public RiskFlexCostCE(LDBEngine ldbEngine)
	{
		super(ldbEngine, RiskFlexCostDef.RISKFLEXCOST_DEF);
	}
	
	/**
	 * Does nothing for any field name, so rows dispatched to this engine are left unchanged by it.
	 */
	@Override
	public void dispatch(String fieldName, PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws IOException, PhoenixException, SQLException
	{

    }
		

}
