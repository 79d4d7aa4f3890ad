/*
 * Limits incremental ETL loads to rsrchour rows whose project appears in etl_projectchanges.
 */
package com.pelsavia.integration.server.mediator;

public class ResourceHourMediator extends BusinessObjectMediator
{
    @Override
    String getEtlIncrementalFilter() {
        return "rsrchour.proj_id=etl_projectchanges.projectid";
    }
}
