package com.pelsavia.infr.db;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

/**
 * This is an MBean to provide the version of the P6 schema associated
 * with the database the DMBS is currently using.
 *
 */
public interface SchemaVersionMBean extends BaseMBean
{

    /**
     * Gets the P6 schema version associated with the current database
     * 
     * @return The current version of the P6 schema.
     */
    public String getP6SchemaVersion();
}
