/*
 * Yields the DML clause that writes an object, the type addToBatch queues.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.bo.base.sql.DMLSQLClause;

public interface Persistable
{
  public DMLSQLClause persist();
}
