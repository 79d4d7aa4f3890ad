/*
 * Contract for queuing SqlParamClause writes until executeBatchedUpdates runs them, and for
 * loading PrmRowSet results either by business object name with a where clause and column list, or
 * by plain SQL, with bind parameters.
 */
package com.pelsavia.services.helper;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.sql.SqlParamClause;
import com.pelsavia.infr.db.PrmRowSet;

public abstract interface PersistenceProvider
{
    public abstract void addToBatch(SqlParamClause clause) throws PersistenceStoreException;

    public abstract PrmRowSet load(String boName, String activitiesWhere, String columnLists, PrmBindParam[] params)
            throws PersistenceStoreException;

    public abstract PrmRowSet load(String sql, PrmBindParam[] params) throws PersistenceStoreException;

    public abstract void executeBatchedUpdates() throws PersistenceStoreException;
}
