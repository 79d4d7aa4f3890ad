package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DBEngine;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;

import java.util.Collection;

/**
 * Builds a SQL predicate restricting a key field to a set of keys, either inline or through the
 * GTT_PKLIST temp table; close() must be called after the request runs so the temp rows and added
 * options are removed.
 */
public class KeyFilterClause implements java.lang.AutoCloseable
{
  /**
   * Key counts above this switch Oracle to the temp table; at exactly 500 keys the inline OR
   * clause is still used.
   */
  static public int inlineKeyLimit = 500;

  private PSessionCommands session = null;
  private RemoteTXId txId = null;
  private DBType dbType = DBType.Oracle;
  private PRequestOptions options;
  private String fieldName;
  private String connectBy;

  String keyClause;
  String auxFilter;
  DBEngine dbEngine = null;

  /**
   * Creates a key filter for the given field and key set using the DB engine.
   * Large key sets on Oracle are loaded into the GTT_PKLIST temp table inside
   * a transaction which is rolled back when close() is called.
   * @param options - will be given the inner SQL option if the temp table is used
   * @param fieldName - the key field to filter on
   * @param initialSet - the keys to filter by
   * @param auxFilter - an optional added clause to append to the data filter
   * @throws PhoenixException
   */
  static public KeyFilterClause create(DBType dbType, DBEngine dbEngine, PRequestOptions options, String fieldName, Collection<? extends Object> initialSet, String auxFilter)throws PhoenixException
  {
    // create() always returns the DBEngine subclass, so the transaction and temp-table loading go
    // through dbEngine, not a session.
    DBEngineKeyFilter clauseObj = new DBEngineKeyFilter(dbType, dbEngine, options, fieldName, auxFilter);
    clauseObj.dbEngine = dbEngine;
    clauseObj.init(options, fieldName, initialSet);
    return clauseObj;
  }

  /**
   * With a connect-by set, the key list is not used at all and only non-null values of the field
   * are required.
   */
  public String getFilter() { 
    // use connection by filter.
    if (connectBy != null) {
      StringBuilder filter = 
        new StringBuilder(fieldName + " IS NOT NULL");

      if (!StrUtil.isEmpty(auxFilter))
        filter.append((" AND ")).append(auxFilter);

      return filter.toString();
    }

    // The aux filter goes first, e.g. "a=1 AND (exists ...)".
    if (StrUtil.isEmpty(auxFilter))
      return keyClause;
    else
      return auxFilter + " AND " + keyClause;
  }

  // Cleans up server-side temp table data and request options which may
  // be added when the KeyFilterClause is created,
  // this cleanup should be done as necessary after the request is executed.
  @Override
  public void close() {
    // Rollback runs first so temp-table rows written in init are discarded even if option cleanup
    // follows.
    try {
      rollback();
    } catch (PhoenixException ex) {
      // This method can't throw an exception.
    }

    // Get rid of temporarily keys used for connect by functionality.
    if (connectBy != null) {
      options.removeOption(PRequestOptionItem.USE_CONNECT_BY);
      options.removeOption(PRequestOptionItem.START_WITH_CLAUSE);
    }
    // Removed on every close, even when the inline clause was used and the option was never set.
    options.removeOption(PRequestOptionItem.PROCESS_INNER_SQL);
  }

  KeyFilterClause(DBType dbType, PSessionCommands session, PRequestOptions options, String fieldName, String extraFilter) {
	  this.dbType = dbType;
	  this.session = session;
	  this.options = options;
	  this.fieldName = fieldName;
	  this.auxFilter = extraFilter;
  }

  /**
   * Precondition: initialSet must not be null; on the temp-table path it must also be non-empty
   * and every key must be an int or parse as one.
   */
  void init(PRequestOptions options, String fieldName, Collection<? extends Object> initialSet) throws PhoenixException
  {
	this.options = options;
    // A null options argument gets a fresh object so close() can still remove options from it.
    if (this.options == null)
      this.options = new PRequestOptions();

    int size = initialSet.size();
    if (size > inlineKeyLimit && dbType == DBType.Oracle)
    {
      // The clause depends on rows inserted below in the same transaction, so the request must run
      // before close() rolls it back.
      keyClause = "(exists (select 1 from GTT_PKLIST where GTT_PKLIST.pk_id = " + fieldName + " ))";
      startTransaction();
      PRequest req;
      req = getRequest2();
      int[] array = new int[size];
      int index = 0;
      // Only the first element's type is checked; a mix of Integer and other types would fail the
      // cast in the loop.
      if ((initialSet.iterator().next() instanceof Integer)) 
        {
          for(Integer ix:(Collection<Integer>)initialSet)
            array[index++] = ix; 
        }
      else {
        for(Object key : initialSet)
          array[index++] = Integer.parseInt(key.toString()); 
      }
      populateGttPkList(req, array);
      
      // Set only on the temp-table path, telling the request to process the inner SQL that reads
      // GTT_PKLIST.
      this.options.setOption(PRequestOptionItem.PROCESS_INNER_SQL, "true");
    }
    else
    {
      keyClause = SQLStatementUtil.getKeyORClause(fieldName, initialSet);
    }
	  
  }
  
  void populateGttPkList(PRequest req, int[] array) throws PhoenixException
  {
    SpecialQueryHelper.populateGTTPKList(req, array);
  }

  /**
   * The base class uses the session transaction started in startTransaction; txId is null if that
   * was never called.
   */
  PRequest getRequest2() throws PhoenixException
  {
    PRequest req;
    req = session.getRequest(txId);
    return req;
  }

  void startTransaction() throws PhoenixException
  {
    txId = session.beginTransaction();
  }
  
  /**
   * Nothing to undo when no transaction was started, as on the inline path.
   */
  void rollback() throws PhoenixException {
    if (txId != null)
      session.rollbackTransaction(txId);
  }
}
