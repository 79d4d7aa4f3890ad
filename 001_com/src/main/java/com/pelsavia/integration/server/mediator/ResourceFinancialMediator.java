/*
 * Limits incremental ETL loads to trsrcfin rows whose project appears in etl_projectchanges.
 */
package com.pelsavia.integration.server.mediator;

public class ResourceFinancialMediator extends BusinessObjectMediator
{
    @Override
    String getEtlIncrementalFilter() {
        return "trsrcfin.proj_id=etl_projectchanges.projectid";
    }
}
