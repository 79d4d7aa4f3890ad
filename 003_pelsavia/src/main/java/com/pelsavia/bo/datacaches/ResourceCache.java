/*
 * Serves single-resource lookups from an in-memory cache of rsrc field values, one cache per
 * database. queryResources finds or creates the cache kept on the database's DbInfo. queryByFilter
 * accepts only an rsrc_id-equals-literal filter, and loadResourceFields answers from cached
 * fields, loads just the missing ones, or loads the requested row on a miss. Any rsrc timestamp
 * event drops the whole cache, while onResourceModified drops one resource's entry.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.sql.SQLBinaryNode;
import com.pelsavia.bo.base.util.sql.SQLColumnNode;
import com.pelsavia.bo.base.util.sql.SQLExpression;
import com.pelsavia.bo.base.util.sql.SQLLexer;
import com.pelsavia.bo.base.util.sql.SQLLiteralNode;
import com.pelsavia.bo.base.util.sql.SQLNode;
import com.pelsavia.bo.base.util.sql.SQLParser;
import com.pelsavia.bo.common.DbInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.TimestampListener;

import java.io.StringReader;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ResourceCache extends ResourceCacheBase implements TimestampListener
{
  public ResourceCache(String dbId)
  {
    super(dbId);
    // Registering in the constructor means rsrc change events reach the cache from the moment it
    // is built, before queryResources publishes it.
    SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("rsrc", this);
  }

  public PrmRowSet queryByFilter(PRequest req, String fields, String filter)
  {
    SQLExpression expr;
    try
    {
      SQLLexer lexer = new SQLLexer(new StringReader(filter));
      SQLParser parser = new SQLParser(lexer);
      expr = parser.parse();
    }
    catch (Exception e)
    {
      LogFactory.getLogger(ResourceCache.class).error("Failure parsing order by clause " + filter, e);
      // Null tells the caller the filter was not answered from the cache, as for every unsupported
      // filter shape.
      return null;
    }
    SQLNode clause = expr.getRoot();
    // only a binary clause comparing the id column with a literal is served from the cache
    if (((clause.getType() == 3)) && (((SQLBinaryNode)clause).getOperator() == 11))
    {
      SQLNode toktLeft = ((SQLBinaryNode)clause).getLeft();
      SQLNode toktRight = ((SQLBinaryNode)clause).getRight();
      if ((toktLeft.getType() == 4) && (toktRight.getType() == 6) && (((SQLColumnNode)toktLeft).getName().equalsIgnoreCase("rsrc.rsrc_id")))
      {
        String objId;
        try
        {
          // Re-printing the parsed number normalizes it to the key form, e.g. 0042 becomes "42"; a
          // literal such as 12.5 fails, and the query is not served.
          objId = String.valueOf(Long.parseLong(((SQLLiteralNode)toktRight).getValue().toString()));
        }
        catch (NumberFormatException e)
        {
          return null;
        }

        PrmRowSet prmrs = null;
        try
        {
          prmrs = loadResourceFields(req, objId, fields);
        }
        catch (Exception e)
        {
          LogFactory.getLogger(ResourceCache.class).error("Failure loading resource", e);
          return null;
        }
        return prmrs;
      }
    }
    return null;
  }

  private PrmRowSet loadResourceFields(PRequest req, String objId, String fields)
    throws PrmRowSetException, PhoenixException, SQLException
  {
    long startTime = System.currentTimeMillis();
    // Each entry maps a resource id to a map of field name to value; null means nothing is cached
    // for this resource.
    Map<String, Object> fieldVals = entries.get(objId);
    PrmRowSet prmrs;
    if (fieldVals != null)
    {
      // Cached fields are removed from fieldSet as they are copied, leaving only those still to be
      // loaded.
      Set<String> fieldSet = parseFieldSet(fields);
      prmrs = null;
      for (Iterator<String> iter = fieldSet.iterator(); iter.hasNext(); )
      {
        String fieldName = iter.next();
        Object val = fieldVals.get(fieldName);
        if (val != null)
        {
          int col;
          // The single-row result is created on the first cached field, and addNew makes the row
          // the updates write to.
          if (prmrs == null)
          {
            prmrs = new PrmRowSet();
            col = prmrs.appendField(fieldName, getFieldType(fieldName));
            prmrs.addNew();
          }
          else
            col = prmrs.appendField(fieldName, getFieldType(fieldName));
          // NULL_VALUE stands for a cached SQL null, which the Hashtable cannot hold and which get
          // cannot tell apart from an absent field.
          if (val == NULL_VALUE)
            prmrs.updateNull(col);
          else
            prmrs.updateObject(col, val);
          iter.remove();
        }
      }
      if (fieldSet.isEmpty())
      {
        long stopTime = System.currentTimeMillis();
        LogFactory.getLogger(ResourceCache.class).debug("===>   ResourceCache: Complete hit: " + (stopTime - startTime) + "ms");
      }
      else
      {
        // Partial hit: for a request of a,b,c with a and b cached, only c is queried, appended as
        // another column, and added to the entry.
        String newFields = buildFieldList(fieldSet);
        PrmRowSet prm2 = ServerDAOFactory.getInstance().getDAO(Resource.class).loadPrmRowSet(
          PTransactionFactory.createPTransaction(req, false, false),
          newFields, "rsrc.rsrc_id=" + objId);
        prm2.first();
        ResultSetMetaData metaData = prm2.getMetaData();
        for (int i = 0; i < metaData.getColumnCount(); i++)
        {
          Object val = prm2.getObject(i + 1);
          String fieldName = metaData.getColumnName(i + 1);
          int col = prmrs.appendField(fieldName, metaData.getColumnType(i + 1));
          prmrs.updateObject(col, val);
        }
        fillEntry(fieldVals, prm2);
        long stopTime = System.currentTimeMillis();
        LogFactory.getLogger(ResourceCache.class).debug("===>   ResourceCache: Partial hit: " + (stopTime - startTime) + "ms");
      }
    }
    else
    {
      fieldVals = new Hashtable<>();
      entries.put(objId, fieldVals);
      // On a miss exactly the requested fields are loaded, and their values are cached for later
      // requests.
      prmrs = ServerDAOFactory.getInstance().getDAO(Resource.class).loadPrmRowSet(
        PTransactionFactory.createPTransaction(req, false, false), fields,
        "rsrc.rsrc_id=" + objId);
      prmrs.first();
      fillEntry(fieldVals, prmrs);
      long stopTime = System.currentTimeMillis();
      LogFactory.getLogger(ResourceCache.class).debug("===>   ResourceCache: Complete miss: " + (stopTime - startTime) + "ms");
    }
    return prmrs;
  }

  @Override
  public void timestampChanged(String dbID, String tableName, Integer projectID, int timestampType, Timestamp refreshStartPoint)
  {
    LogFactory.getLogger(ResourceCache.class).debug("===>   Clearing Resources");
    // Every rsrc event, whatever its project id, swaps in a fresh empty map and discards all
    // cached resources.
    entries = new Hashtable<>();
  }

  public static PrmRowSet queryResources(PRequest req, String fields, String filter)
  {
    DbInfo info = DbInfo.getDbInfo(req.getDBID());
    ResourceCache cache = (ResourceCache)info.getAttribute("Cache::Resource");
    if (cache == null)
    {
      synchronized (info)
      {
        // The second check inside the lock stops two racing requests from each creating and
        // registering a cache.
        cache = (ResourceCache)info.getAttribute("Cache::Resource");
        if (cache == null)
        {
          cache = new ResourceCache(req.getDBID());
          info.setAttribute("Cache::Resource", cache);
        }
      }
    }

    return cache.queryByFilter(req, fields, filter);
  }

  public static void onResourceModified(PRequest req, ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields)
  {
    DbInfo info = DbInfo.getDbInfo(req.getDBID());
    ResourceCache cache = (ResourceCache)info.getAttribute("Cache::Resource");
    // The modified resource's entry is dropped so the next query reloads it; with no cache yet,
    // there is nothing to drop.
    if (cache != null)
      cache.removeEntry(objId.toString());
  }
}
