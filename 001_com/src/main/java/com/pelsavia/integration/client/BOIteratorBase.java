/*
 * Base for iterators that page business objects out of a Session. Each method forwards one step to
 * the session: fetching rows, building a paged where clause, binding key parameters, or building
 * an OR clause over ids. iStartIndex and iSize pick the slice for each step.
 */
package com.pelsavia.integration.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;

public abstract class BOIteratorBase
{
  protected Session session;

  /**
   * Leaves session null. fetchRowSet, buildPageQuery and prefetchObjects dereference it, so a
   * subclass must set the field first. buildObjectIdsQuery calls a static Session method and works
   * without it.
   */
  protected BOIteratorBase() {
  }

  protected BOIteratorBase(Session session) {
    this.session = session;
  }

  protected PrmRowSet fetchRowSet(BusinessObjectDef boDef, String[] aIntgFieldName, String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId) throws ServerException, BusinessObjectException, NetworkException
  {
    return session.fetchRowSet(boDef, aIntgFieldName, sWhereClause, sOrderBy ,opts, txId);
  }

  protected String buildPageQuery(BusinessObjectDef boDef, int objectCount, int iStartIndex, int iSize) throws PhoenixException
  {
    return session.buildBatchWhereClause(boDef, objectCount, iStartIndex, iSize);
  }

  protected void prefetchObjects(BusinessObjectDef boDef, ObjectId[] objectIds, PRequestOptions options, int iStartIndex, int iSize)
  {
    session.addKeyBindParamsBatch(boDef, objectIds, options, iStartIndex, iSize);
  }

  protected String buildObjectIdsQuery(BusinessObjectDef boDef, ObjectId[] objIds, int iStartIndex, int iSize) throws PhoenixException
  {
    return Session.buildKeyOrClause(boDef, objIds, iStartIndex, iSize);
  }
}
