/*
 * Defines only the ETL filter, joining WBS step rows to changed projects by project id.
 */
package com.pelsavia.integration.server.mediator;

public class WbsStepMediator extends BusinessObjectMediator
{
	@Override
	String getEtlIncrementalFilter()
	{
		return "wbsstep.proj_id=etl_projectchanges.projectid";
	}
}
