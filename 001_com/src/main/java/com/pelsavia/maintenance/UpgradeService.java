package com.pelsavia.maintenance;

/**
 * Extend this service to place any actions that should be taken care of at time of upgrade.
 *
 */
public interface UpgradeService
{
    /**
     * Do upgrade actions that need custom code here
     * @param databaseId
     * @throws Exception
     */
    void upgrade(String databaseId) throws Exception;
}
