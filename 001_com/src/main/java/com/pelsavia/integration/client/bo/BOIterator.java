package com.pelsavia.integration.client.bo;

import com.pelsavia.PrimaveraException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.client.BOIteratorBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates over the business objects a load returned. Rows are turned into objects one at a time;
 * when the rows fetched so far are used up, the next page (a paged query) or the next batch of
 * ObjectIds (a load by ids) is fetched from the server. A failure of such a fetch inside hasNext or
 * next comes out as an IllegalStateException holding the API exception as its cause.
 */
public class BOIterator<T extends BusinessObject> extends BOIteratorBase implements Iterator<T>
{
  // Instance variables //////////////////////////////////////////////////

  private BusinessObjectDef boDef;
  /**
   * Replaced by each fetched page or batch; null means there is nothing left to iterate.
   */
  private PrmRowSet rowSet;
  /** Last row handed out; rows of a PrmRowSet are numbered from 1. */
  private int rowIndex;
  private String[] aIntgFieldName;
  private String sWhereClause;
  private String sOrderBy;
  private PRequestOptions opts;
  private RemoteTXId txId;
  /** Set for a load by ids: all the ids, the batch size and the start of the next batch. */
  private ObjectId[] objIds;
  private int batchSize;
  private int nextIdIndex;
  private InternalBOHelper<T> helper;

  // Constructors ////////////////////////////////////////////////////////

  /**
   * For iterators that hold their objects themselves (DetachedBOIterator).
   */
  protected BOIterator()
  {
  }

  /**
   * An iterator over the rows of one row set; a null row set gives an empty iteration.
   */
  public BOIterator(Session session, BusinessObjectDef boDef, PrmRowSet rs, RemoteTXId txId)
  {
    super(session);
    this.boDef = boDef;
    this.rowSet = rs;
    this.txId = txId;
  }

  /**
   * An iterator over a load by ids: rs holds the rows of the first batchSize ids, the later
   * batches are fetched as the iteration reaches them.
   */
  public BOIterator(Session session, BusinessObjectDef boDef, PrmRowSet rs, String[] aIntgFieldName,
      ObjectId[] objIds, int batchSize, PRequestOptions opts, RemoteTXId txId)
  {
    this(session, boDef, rs, txId);
    this.aIntgFieldName = aIntgFieldName;
    this.objIds = objIds;
    this.batchSize = batchSize;
    // The rows of the first batch come with rs, so the first fetch starts at batchSize. For
    // example, 250 ids with batchSize 100 give batches starting at 0 (rs), 100 and 200; fetching
    // stops once nextIdIndex reaches 300.
    this.nextIdIndex = batchSize;
    this.opts = opts;
  }

  /**
   * An iterator over a paged query: rs holds the first page, the later pages are fetched as the
   * iteration reaches them.
   */
  public BOIterator(Session session, BusinessObjectDef boDef, PrmRowSet rs, String[] aIntgFieldName,
      String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
  {
    this(session, boDef, rs, txId);
    this.aIntgFieldName = aIntgFieldName;
    this.sWhereClause = sWhereClause;
    this.sOrderBy = sOrderBy;
    this.opts = opts;
  }

  // Public methods //////////////////////////////////////////////////////

  /**
   * Indicates whether more objects are available from this iterator.
   *
   * @return true if next() returns another object
   */
  @Override
  public boolean hasNext()
  {
    try
    {
      // A loop and not a single fetch: a fetched page or batch can hold no rows, so fetching goes
      // on until a row is left or fetchNext reports the end.
      while (rowSet != null && rowIndex >= rowSet.size())
      {
        if (!fetchNext())
          return false;
      }
    }
    catch (PrmRowSetException | PrimaveraException e)
    {
      // Iterator methods cannot throw checked exceptions, so the failure is wrapped and kept as
      // the cause.
      throw new IllegalStateException("Unable to fetch the next business objects: " + e.getMessage(), e);
    }
    // Reached only with a row left or no row set at all; a null row set ends the iteration.
    return rowSet != null;
  }

  /**
   * Returns the next object.
   *
   * @return the next business object
   * @throws NoSuchElementException if there are no more objects
   */
  @Override
  public T next()
  {
    if (!hasNext())
      throw new NoSuchElementException("No more data left.");
    // Rows are numbered from 1, so the index is advanced before the read; the first call reads row
    // 1.
    rowIndex++;
    try
    {
      return getHelper().newBusinessObject(session, rowSet, rowIndex);
    }
    catch (BusinessObjectException e)
    {
      throw new IllegalStateException("Unable to read the next business object: " + e.getMessage(), e);
    }
  }

  /**
   * Returns all the objects not yet returned by next().
   *
   * @return array of the remaining objects
   */
  public T[] getAll() throws ServerException, NetworkException, BusinessObjectException
  {
    List<T> list = new ArrayList<T>();
    while (hasNext())
      list.add(next());
    // The helper supplies an array of the concrete type, which a generic T[] cannot be created as.
    return list.toArray(getHelper().createBusinessObjectArray(list.size()));
  }

  /**
   * The number of objects of this load: the ids asked for in a load by ids, otherwise the total
   * the server counted, or the rows fetched when it counted none.
   */
  public int getCount()
  {
    if (objIds != null)
      return objIds.length;
    if (rowSet == null)
      return 0;
    // A count of zero or less means the server counted nothing; the fallback is the rows of the
    // current set only.
    if (rowSet.getRecordCount() > 0)
      return rowSet.getRecordCount();
    try
    {
      return rowSet.size();
    }
    catch (PrmRowSetException e)
    {
      // getCount throws no checked exception, so a failure to read the size counts as zero.
      return 0;
    }
  }

  // Private methods /////////////////////////////////////////////////////

  /**
   * Fetches the next page or batch into rowSet; returns false when there is none.
   */
  private boolean fetchNext() throws ServerException, NetworkException, BusinessObjectException
  {
    PrmRowSet rs;
    if (objIds != null)
    {
      if (nextIdIndex >= objIds.length)
        return false;
      // Created when missing because this branch passes opts on and changes it.
      if (opts == null)
        opts = new PRequestOptions();
      String sFilter;
      // Which filter is used depends on whether the whole id list fits within the session's
      // bind-parameter limit on load.
      if (objIds.length <= session.getBindParameterLimitOnLoad())
      {
        sFilter = buildPageQuery(boDef, objIds.length, nextIdIndex, batchSize);
        prefetchObjects(boDef, objIds, opts, nextIdIndex, batchSize);
        rs = fetchRowSet(boDef, aIntgFieldName, sFilter, null, opts, txId);
        // Removed after the fetch so the option does not carry into later requests made with the
        // same opts.
        opts.removeOption(PRequestOptionItem.BIND_PARAM);
      }
      else
      {
        sFilter = buildObjectIdsQuery(boDef, objIds, nextIdIndex, batchSize);
        rs = fetchRowSet(boDef, aIntgFieldName, sFilter, null, opts, txId);
      }
      // Advances by a full batch even for a short last batch; the check above then treats any
      // index past the end as done.
      nextIdIndex += batchSize;
    }
    else
    {
      PagingParam paging = (opts == null) ? null : (PagingParam) opts.getOption(PRequestOptionItem.PAGING_PARAM);
      // Without a paging option the first row set is the only one; hasMoreData false marks the
      // last page.
      if (paging == null || !rowSet.hasMoreData())
        return false;
      // Changes the PagingParam held in opts, so the next request starts where the server said
      // this page ended.
      paging.setStartValues(rowSet.getNextPageStartValues());
      rs = fetchRowSet(boDef, aIntgFieldName, sWhereClause, sOrderBy, opts, txId);
    }
    rowSet = rs;
    // Restarts numbering so next() reads row 1 of the new set.
    rowIndex = 0;
    return rs != null;
  }

  @SuppressWarnings("unchecked")
  private InternalBOHelper<T> getHelper() throws BusinessObjectException
  {
    if (helper == null)
    {
      // Looked up by internal name first, then by integration name; found once and kept.
      BOHelper<? extends BusinessObject> h = BOHelperMap.getBOHelperFromInternalName(boDef.getBOName());
      if (h == null)
        h = BOHelperMap.getBOHelper(boDef.getIntegrationBOName());
      if (h == null)
        throw new BusinessObjectException("No helper found for business object " + boDef.getBOName() + ".");
      helper = (InternalBOHelper<T>) h;
    }
    return helper;
  }
}
