package com.pelsavia.infr.db;

/**
 * Description of a database.
 */
public interface DatabaseInfo {
    /**
     * Gives the database ID.
     *
     * @return The ID of the database.
     */
    public String getDatabaseId();

    /**
     * Gives the encoding used for the database.
     *
     * @return The encoding used.
     */
    public String getEncoding();
}
