/*
 * Calculate engine for the DataModelAttribute definition; initFields runs once at class
 * initialization, and every constructed instance is bound to that same definition.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;

public class DataModelAttributeCE extends CalculateEngineImpl
{
	static
	{
		initFields(DataModelAttributeDef.DATAMODELATTRIBUTE_DEF);
	}

	public DataModelAttributeCE(LDBEngine engine)
	{
		super(engine, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF);
	}
}
