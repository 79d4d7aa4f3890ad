/*
 * Adapts KeyFilterClause to work through a DBEngine instead of a session. The base class's init
 * calls startTransaction, getRequest2 and populateGttPkList here when an Oracle key set exceeds
 * inlineKeyLimit, and close calls rollback.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DBEngine;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.common.bo.DBType;

class DBEngineKeyFilter extends KeyFilterClause
{
  private boolean leasedConnection = false;
  boolean startedTransaction = false;
  
  @Override
  void populateGttPkList(PRequest req, int[] array) throws PhoenixException
  {
    SpecialQueryHelper.populateGTTPKListUsingDBEngine(dbEngine, array);
  }
  
  DBEngineKeyFilter(DBType dbType, DBEngine dbEngine, PRequestOptions options, String fieldName, String auxFilter)
  {
    super(dbType, null, options, fieldName, auxFilter);
    this.dbEngine = dbEngine;
  }

  @Override
  PRequest getRequest2() throws PhoenixException
  {
    return dbEngine.getPTransaction().getRequest();
  }

  @Override
  void startTransaction() throws PhoenixException
  {
    // Both flags record whether this call began the transaction or leased the connection, so
    // rollback undoes only what this filter started.
    startedTransaction = dbEngine.beginTransaction();
    leasedConnection = dbEngine.leaseConnection(false);
  }

  @Override
  void rollback() throws PhoenixException
  {
    if (startedTransaction)
      dbEngine.rollbackTransaction();
    if (leasedConnection)
      dbEngine.releaseConnection();
  }
}
