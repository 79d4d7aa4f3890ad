/*
 * Binds the resource security field definition to the base calculation engine; it registers fields
 * at class load and adds no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;

public class ResourceSecurityCE extends CalculateEngineImpl
{
	static
	{
		initFields(ResourceSecurityDef.RESOURCESECURITY_DEF);
	}

	public ResourceSecurityCE(LDBEngine ldbEngine)
	{
		super(ldbEngine, ResourceSecurityDef.RESOURCESECURITY_DEF);
	}

}
