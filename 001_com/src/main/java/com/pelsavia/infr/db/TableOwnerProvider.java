package com.pelsavia.infr.db;

/**
 * Generic way to provide table owners from the databases' IDs.
 */
public interface TableOwnerProvider
{
    /**
     * Gets the owner of the tables in a database.
     * @param databaseId The ID of a registered database.
     * @return The string describing the owner.
     */
    public String getTableOwner(String databaseId);
}
