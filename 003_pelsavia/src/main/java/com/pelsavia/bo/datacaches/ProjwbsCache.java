/*
 * Serves single-WBS lookups from an in-memory cache of projwbs field values, one cache per
 * database. queryProjwbs finds or creates the cache kept on the database's DbInfo. queryByFilter
 * accepts only an id-equals-literal filter and passes it to loadProjwbsFields, which answers from
 * cached fields, fetches only the missing ones, or loads the whole row on a miss. Timestamp events
 * drop one project's entries or all of them, and onProjwbsModified drops one WBS entry.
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
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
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

public class ProjwbsCache extends ProjwbsCacheBase implements TimestampListener
{
  public ProjwbsCache(String dbId)
  {
    super(dbId);
    // Registering in the constructor means the cache receives projwbs change events from the
    // moment it is built, before queryProjwbs publishes it.
    SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("projwbs", this);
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
      LogFactory.getLogger(ProjwbsCache.class).error("Failure parsing order by clause " + filter, e);
      // Null tells the caller the filter was not answered from the cache; every unsupported filter
      // shape returns null the same way.
      return null;
    }
    SQLNode clause = expr.getRoot();
    // only a binary clause comparing the id column with a literal is served from the cache
    if (((clause.getType() == 3)) && (((SQLBinaryNode)clause).getOperator() == 11))
    {
      SQLNode toktLeft = ((SQLBinaryNode)clause).getLeft();
      SQLNode toktRight = ((SQLBinaryNode)clause).getRight();
      if ((toktLeft.getType() == 4) && (toktRight.getType() == 6) && (((SQLColumnNode)toktLeft).getName().equalsIgnoreCase("projwbs.wbs_id")))
      {
        String wbsId;
        try
        {
          // Parsing and re-printing normalizes the literal to the cache key form, e.g. 0042
          // becomes "42"; a literal such as 12.5 fails to parse, and the query is not served.
          wbsId = String.valueOf(Long.parseLong(((SQLLiteralNode)toktRight).getValue().toString()));
        }
        catch (NumberFormatException e)
        {
          return null;
        }

        PrmRowSet prmrs = null;
        try
        {
          prmrs = loadProjwbsFields(req, wbsId, fields);
        }
        catch (Exception e)
        {
          LogFactory.getLogger(ProjwbsCache.class).error("Failure loading project wbs", e);
          return null;
        }
        return prmrs;
      }
    }
    return null;
  }

  private PrmRowSet loadProjwbsFields(PRequest req, String wbsId, String fields)
    throws PrmRowSetException, PhoenixException, SQLException
  {
    long startTime = System.currentTimeMillis();
    // Each entry maps a wbs id to a map of field name to value; null here means nothing is cached
    // for this WBS yet.
    Map<String, Object> fieldVals = entries.get(wbsId);
    PrmRowSet prmrs;
    if (fieldVals != null)
    {
      // fieldSet ends up holding only the requested fields that are not cached, because each
      // cached one is removed once it is copied into the row.
      Set<String> fieldSet = parseFieldSet(fields);
      prmrs = null;
      for (Iterator<String> iter = fieldSet.iterator(); iter.hasNext(); )
      {
        String fieldName = iter.next();
        Object val = fieldVals.get(fieldName);
        if (val != null)
        {
          int col;
          // The single-row result is created on the first cached field found, and addNew makes the
          // row that later updates write to.
          if (prmrs == null)
          {
            prmrs = new PrmRowSet();
            col = prmrs.appendField(fieldName, getFieldType(fieldName));
            prmrs.addNew();
          }
          else
            col = prmrs.appendField(fieldName, getFieldType(fieldName));
          // NULL_VALUE marks a field cached as SQL null; the Hashtable cannot store null, and get
          // returns null for an absent field.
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
        LogFactory.getLogger(ProjwbsCache.class).debug("===>   ProjwbsCache: Complete hit: " + (stopTime - startTime) + "ms");
      }
      else
      {
        // Partial hit: for a request of a,b,c with a and b cached, only c is loaded, appended as
        // another column, and stored in the entry.
        String newFields = buildFieldList(fieldSet);
        PrmRowSet prm2 = ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadPrmRowSet(
          PTransactionFactory.createPTransaction(req, false, false),
          newFields, "projwbs.wbs_id=" + wbsId);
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
        LogFactory.getLogger(ProjwbsCache.class).debug("===>   ProjwbsCache: Partial hit: " + (stopTime - startTime) + "ms");
      }
    }
    else
    {
      fieldVals = new Hashtable<>();
      entries.put(wbsId, fieldVals);

      // ProjectId is added so the WBS can be registered under its project, which lets a
      // project-scoped event remove it; the returned row set carries that extra column.
      prmrs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadPrmRowSet(PTransactionFactory.createPTransaction(req, false, false), fields + ",ProjectId", "projwbs.wbs_id=" + wbsId);
      prmrs.first();
      String projId = prmrs.getObject(ProjwbsDef.FLD_ProjectId).toString();
      registerWbsProject(projId, wbsId);
      fillEntry(fieldVals, prmrs);
      long stopTime = System.currentTimeMillis();
      LogFactory.getLogger(ProjwbsCache.class).debug("===>   ProjwbsCache: Complete miss: " + (stopTime - startTime) + "ms");
    }
    return prmrs;
  }

  @Override
  public void timestampChanged(String dbID, String tableName, Integer projectID, int timestampType, Timestamp refreshStartPoint)
  {
    // An event with a project id drops only that project's WBS entries; one without swaps in a
    // fresh empty map.
    if (projectID != null)
    {
      LogFactory.getLogger(ProjwbsCache.class).debug("===>   Clearing Projwbs for Project: " + projectID);
      String projId = projectID.toString();
      removeProject(projId);
    }
    else
    {
      entries = new Hashtable<>();
    }
  }

  public static PrmRowSet queryProjwbs(PRequest req, String fields, String filter)
  {
    DbInfo info = DbInfo.getDbInfo(req.getDBID());
    // The second check inside the lock stops two racing requests from each creating and
    // registering a cache.
    ProjwbsCache cache = (ProjwbsCache)info.getAttribute("Cache::Projwbs");
    if (cache == null)
    {
      synchronized (info)
      {
        cache = (ProjwbsCache)info.getAttribute("Cache::Projwbs");
        if (cache == null)
        {
          cache = new ProjwbsCache(req.getDBID());
          info.setAttribute("Cache::Projwbs", cache);
        }
      }
    }

    return cache.queryByFilter(req, fields, filter);
  }

  public static void onProjwbsModified(PRequest req, ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields)
  {
    DbInfo info = DbInfo.getDbInfo(req.getDBID());
    ProjwbsCache cache = (ProjwbsCache)info.getAttribute("Cache::Projwbs");
    // There is nothing to invalidate if no query has created the cache yet.
    if (cache != null)
      cache.removeEntry(objId.toString());
  }
}
