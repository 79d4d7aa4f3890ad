/*
 * Contract for queuing write statements, running them as one unit, and loading rows either by
 * object name, field list and filter or by a raw query with bind parameters.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;

public interface PersistenceProvider {
    public void executeBatchedUpdates() throws PersistenceStoreException;

    public void addToBatch(DMLSQLClause dml) throws PersistenceStoreException;

    public PrmRowSet load(String objName,
        String fields,
        String filter,
        PrmBindParam[] bindParam) throws PersistenceStoreException;

    public PrmRowSet load(String query, PrmBindParam[] bindParams) throws PersistenceStoreException;
}
