/*
 * Binds the resource usage field definition to the base calculation engine; it registers fields at
 * class load and adds no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceUsageDef;

public class ResourceUsageCE extends CalculateEngineImpl
{
	static
	{
		initFields(ResourceUsageDef.RESOURCEUSAGE_DEF);
	}

	public ResourceUsageCE(LDBEngine ldbEngine)
	{
		super(ldbEngine, ResourceUsageDef.RESOURCEUSAGE_DEF);
	}

}
