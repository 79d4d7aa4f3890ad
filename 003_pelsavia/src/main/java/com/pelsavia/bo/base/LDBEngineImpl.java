package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.BOClobDMLSQLClause;
import com.pelsavia.bo.base.sql.BODMLSQLClause;
import com.pelsavia.bo.base.sql.BatchDMLSQLClause;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.base.sql.OracleClobDMLSQLClause;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.QueryTimeoutException;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.events.BOEventBuilder;
import com.pelsavia.bo.events.BOEventUtils;
import com.pelsavia.bo.events.EventBuilderFactory;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.EPSFundingDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventOpcode;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The base class for use with a local engine. All of the prepare data access
 * for the engine are created with the methods in this class.
 */
public class LDBEngineImpl extends DBEngineImpl implements LDBEngine
{
    private static final Logger LOGGER = LoggerFactory.getLogger(LDBEngineImpl.class);
	
    static final int MAX_FIELDS_IN_KEY = 5;

    // ***************************************************************************
    // ***************************************************************************

    /**
     * List of SQL tables whose data is global (does not span databases)
     */
    static final String[] s_sGlobalTables =
    {
	"INITIATION"
    };

    protected boolean m_bCalledByCreateEngine = false;

    public LDBEngineImpl(final PTransaction pTransaction)
    {
	super(pTransaction);
    }

    @Override
    public void setCalledByCreateEngine(final boolean bFlag)
    {
	m_bCalledByCreateEngine = bFlag;
    }

    @Override
    public boolean getCalledByCreateEngine()
    {
	return m_bCalledByCreateEngine;
    }

    // ***************************************************************************
    // ***************************************************************************
    // Select
    // ***************************************************************************
    @Override
    public PrmRowSet selectObjects(final String sQuery, final PrmBindParam[] bindParams,
	    final PrmRowSet prs, final int iStart, final int iFetchSize, final boolean bFetchForward)
	    throws PhoenixException, IOException
    {
	final boolean bWeOwnTheConnection = leaseConnection(true);

	try
	{
	    return executeSelect(sQuery, bindParams, prs, iStart, iFetchSize, bFetchForward);
	}
	finally
	{
	    if (bWeOwnTheConnection)
	    {
		releaseConnection();
	    }
	}
    }

    public PrmRowSet selectObjects(final String sQuery) throws PhoenixException,
	    IOException
    {
	return selectObjects(sQuery, null, null, 1, 0, true);
    }

    // ***************************************************************************
    // ***************************************************************************
    // DML
    // ***************************************************************************

  
  public List<String> pruneNonUdfTables(final String... tables)
  {
    final List<String> results = new ArrayList<>();
    final StringBuilder query = new StringBuilder();
    
    query.append("select table_name from fd_table where table_sub_type = 'CustomField' and table_name in (");
    query.append(StrUtil.join(tables, ", ", "'", "'"));
    query.append(")");
    
    try
    {
      final PrmRowSet rowSet = executeSelect(query.toString());
      rowSet.beforeFirst();
      
      while (rowSet.next())
        results.add(rowSet.getString(1));
    }
    catch (final Exception e)
    {
      LOGGER.warn("Warning: Unable to get UDF from table list {}: {}", StrUtil.join(tables, ", "), e.getMessage());
    }
    
    return results;
  }


    /**
     * Obtains a List of the tables that have BO fields represented by the
     * columns in the passed-in PrmRowSetMetaData.
     * 
     * Note: a table can't be inserted until all of its key fields have been
     * updated, so they should be sorted so that the table with the highest
     * level 1-n map is first. This allows automatic creation of base rows to
     * map to. This is handled when building the list.
     * 
     * @param boDef
     *            a BO definition
     * @param prsMD
     *            a rowset metadata
     * @param orderByJoin
     *            true if order is from 1-n side, false if from n-1 side.
     * @return a list of tables corresponding to fields in this PrmRowSetMetaData
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    private List<String> getTableNames(BusinessObjectDef boDef,
	    PrmRowSetMetaData prsMD, final boolean orderByJoin)
	    throws PrmRowSetException, PhoenixException
    {
	final List<String> tableNames = new ArrayList<String>();
	for (int i = 1; i <= prsMD.getColumnCount(); i++)
	{
	    final String physicalFieldName = boDef.getPhysicalFieldName(prsMD
		    .getColumnName(i));
	    if (physicalFieldName == null)
	    {
		continue;
	    }
	    int periodIndex = physicalFieldName.indexOf('.');
	    if (periodIndex == -1)
	    {
		throw new PhoenixException(
			"Invalid physical field name in update rowset [" + physicalFieldName
				+ "]");
	    }
	    final String tableName = physicalFieldName.substring(0, periodIndex);
	    if (((tableName.indexOf('(') < 0) && (tableName.indexOf(' ') < 0))
		    && (!tableNames.contains(tableName)))
	    {
		final List<String> joinClauses = boDef.findJoin(tableName);
		String joinClause = (joinClauses == null ? null
			: joinClauses.get(joinClauses.size()-1));
		// if we're ordering by the 1-n side, place a 1-n dependence
		// first, otherwise, place the base (detail) table first
		if ((orderByJoin && (joinClause != null && (joinClause.indexOf('*') == -1)
			&& (joinClause.indexOf('+') == -1)))
			|| (!orderByJoin && (tableName.equals(boDef.getTableName()))))
		{
		    tableNames.add(0, tableName); // detail comes first
		}
		else
		{
		    tableNames.add(tableName); // 1-n relation comes first
		}
		
		if (joinClauses != null)
		{
		  for (int j = 1; j < joinClauses.size(); j++)
		  {
		    joinClause = joinClauses.get(j);
		    
		    int equalPos = joinClause.indexOf('=');
		    int dotPos = joinClause.indexOf('.', equalPos + 1);
		    
		    tableNames.add(joinClause.substring(equalPos + 1, dotPos));
		  }
		}
	    }
	}
	return tableNames;
    }

 

    /**
     * Executes an update using the passed-in BODMLSQLClause
     * 
     * @param updateSQLInfo
     *            BODMLSQLClause used to hold the update information
     * @throws PhoenixException
     */

    private void executeUpdateBO(final BODMLSQLClause updateSQLInfo)
	    throws PhoenixException, IOException
    {
	final BusinessObjectDef boDef = updateSQLInfo.getBODef();
	final PrmRowSet prs = updateSQLInfo.getPrmRowSet();

	PreparedStatement pstmt = null;
	final int[] bindFieldIndexes = updateSQLInfo.getBindFieldIndexes();
	try
	{
	    final PrmRowSetMetaData prsMD = prs.getMetaData();
	    prs.absolute(updateSQLInfo.getPrmRowSetRowIndex());
	    pstmt = prepareStatement(updateSQLInfo.getSQL());

	    for (int j = 0; j < bindFieldIndexes.length; j++)
	    {
		final int prsFieldIndex = bindFieldIndexes[j];
		if (prsFieldIndex <= 0)
		{
		    break;
		}

		boolean isPercent = false;
		final String colName = prsMD.getColumnName(prsFieldIndex);
		final int colLogType = boDef.getFieldType(colName);
		if (colLogType == 4012)
		{
		    isPercent = true;
		}

		setBindParam(pstmt, j + 1, prs.getObject(prsFieldIndex),
			prsMD.getColumnType(prsFieldIndex), isPercent);
	    }
	    executeUpdate(pstmt);

	    prs.first();
	    
	    // publish event for BO
	    publishEvent(updateSQLInfo);
	}
	catch (SQLException se)
	{
	    final PhoenixException pe = new PhoenixException(updateSQLInfo.getSQL(),
		    se);
	    pe.setSource(updateSQLInfo.getSourceIndex());
	    throw pe;
	}
	catch (PhoenixException e)
	{
	  final StringBuilder parms = new StringBuilder();
	  String comma = "";
	  for (int prsFieldIndex : bindFieldIndexes)
	  {
	    parms.append(comma);
	    comma = ", ";
	    try
	    {
	      parms.append(prs.getObject(prsFieldIndex));
	    }
	    catch (final PrmRowSetException prse)
	    {
	      parms.append("?");
	    }
	  }
	  final String message = "Failed updating values with query: " + updateSQLInfo.getSQL() + (parms.length() > 0 ? "\nparms: " + parms.toString() : "");
	  LOGGER.error(message, e);
	  
	    final PhoenixException pe = new PhoenixException(message, e);
	    pe.setSource(updateSQLInfo.getSourceIndex());
	    throw pe;
	}
	finally
	{
	    DBCloserUtils.close(pstmt);
	}
    }

    
    // Assumes there is one event type for projwbs; the presence of the
    // "EventProcessed" column signals that the event has already been
    // published for this row.
    private  boolean isEventProcessed(final BusinessObjectDef boDef, final PrmRowSet prs, final int prsIndex) 
    	throws PrmRowSetException
    {

    	if(boDef == null) return false;
    	if(ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
    	{
    		if(!prs.doesColumnExist(EVENT_PROCESSED))
    			return false;
    		prs.absolute(prsIndex);
    		return prs.getBoolean(EVENT_PROCESSED);
    	}

    	return false;
    }
    static final String EVENT_PROCESSED = "EventProcessed";

    private  void markEventProcessed(final BusinessObjectDef boDef, final PrmRowSet prs, final int prsIndex) 
    	throws PrmRowSetException
    {
    	if(boDef == null) return;
    	if(ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
    	{
    		if(!prs.doesColumnExist(EVENT_PROCESSED))
    			prs.appendField(EVENT_PROCESSED, Types.BIT);
    		prs.absolute(prsIndex);
    		prs.updateBoolean(EVENT_PROCESSED, true);
    	}
    }

    /**
     *  Return whether events are disabled by pRequest option.
     *
     * @return true if the EVENTS_DISABLED option is set to true
     */
    @Deprecated
    protected boolean isEventingDisabledByPRequestOption()
    {
	final PRequestOptions reqOptions =
		getPTransaction().getRequest().getRequestOptions();
	if (reqOptions != null)
	{
	    final Object obj = reqOptions.getOption(PRequestOptionItem
		    .EVENTS_DISABLED);
	    if (obj instanceof Boolean)
	    {
		return (Boolean) obj; // explicitly set
	    }
	    else
	    {
		return false; // not set, so events stay enabled
	    }
	}
	return false; // no options, so events stay enabled
    }

    private void publishEvent(final BODMLSQLClause updateSQLInfo)
    {
	final BusinessObjectDef boDef = updateSQLInfo.getBODef();
	// EVENTS_DISABLED also disables local business object events.
	try
	{
	    if(isEventingDisabledByPRequestOption() || !boDef.getSupportsEvents())
	    	return;
    
	    BusinessObjectDef boDefForEvent =
		BOEventUtils.getBODefForEvent(updateSQLInfo, m_pTransaction);
    
	    final EventOpcode opcode =
		(updateSQLInfo.isCreate()) ? EventOpcode.CREATED : EventOpcode.UPDATED;
    
	    BOEventBuilder eventBuilder = EventBuilderFactory.createBOEventBuilder(boDefForEvent);
    
	    // portfolio updates publish no event
	    if ((ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME.equals(boDef
		    .getBOName()) || ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME.equals(boDef
		    .getBOName()) || RolePortfolioDef.ROLEPORTFOLIO_BO_NAME.equals(boDef
		    .getBOName())) && opcode == EventOpcode.UPDATED)
	    {
		return;
	    }
    
	    if (eventBuilder == null)
	    {
		// no event builder for this BO
		return;
	    }
    
	    // Load remaining data needed for events
	    loadEventData(boDefForEvent, updateSQLInfo);
    
	    final PrmRowSet prs = updateSQLInfo.getPrmRowSet();
	    final int rowsetIndex = updateSQLInfo.getPrmRowSetRowIndex();
	    final String boName =
		    BOEventUtils.getBONameForEvent(boDefForEvent, prs, rowsetIndex,
			    updateSQLInfo.getOldValueRowSet(),
			    updateSQLInfo.getOldValueRowIndex());
	    
	    if (ignoreBOEvent(boName, updateSQLInfo.getPrmRowSet(), updateSQLInfo.getOldValueRowSet()))
	        return;
    
	    if (!isEventProcessed(boDef, prs, rowsetIndex))
	    {
		final BusinessEvent event =
		    eventBuilder.createEvent(boDefForEvent, boName, prs,
			    rowsetIndex, updateSQLInfo.getOldValueRowSet(),
			    updateSQLInfo.getOldValueRowIndex(), opcode);
		
		if (event != null)
		{
		    // events of a user transaction go to the remote transaction manager
		    if (m_pTransaction.isUserTransaction())
		    {
			final RemoteTXId txId = m_pTransaction.getRequest().getTransactionId();

			final RemoteTransactionManager txMgr = RemoteTransactionManager
			    .getInstance();
			txMgr.addEvent(event, txId);
		    }
		    else
		    {
			m_pTransaction.addEvent(event);
		    }
		}
		// mark the BO as processed
		markEventProcessed(boDef,prs, rowsetIndex);
	    }
	}
	catch (Exception e)
	{
	    LOGGER.error("Failure publishing event for type {}", boDef.getBOName(), e);
	}
    }

    /**
     * The ignoreBOEvent method gives a chance for the derived classes to filter out the eventing. By
     * default, event is not ignored.
     *
     * @param pBOName
     *            BO name
     * @param pNewData
     * @param pOldData
     *            When pOldData is not null, that means update, if pOldData is null, that means created.
     * @return true means ignoring the BO event.
     */
    protected boolean ignoreBOEvent(String pBOName, PrmRowSet pNewData, PrmRowSet pOldData)
    {
      return false;
    }

    // ***************************************************************************
    // CLOB methods
    // ***************************************************************************

    /**
     * Persists the passed-in variable to a blob that is part of the database
     * specified in <code>executeUpdateBOClob</code>. The blob is assumed to be
     * empty and is updated.
     * 
     * @param sBlob
     *            The object to be written to a blob.
     * @param blob
     *            The Blob fetched out of the existing database.
     */
    private void stringToOracleBlob(final String sBlob, final Blob blob)
	    throws java.sql.SQLException, PhoenixException
    {

	if (blob == null)
	{
	    throw new PhoenixException(
		    "LDBEngine.stringToOracleBlob: blob object is null.");
	}
	if (sBlob == null)
	{
	    return;
	}
	try
	{
	    blob.setBytes(1L, sBlob.getBytes(getEncoding()));
	}
	catch (java.io.UnsupportedEncodingException ie)
	{
	    throw new PhoenixException(
		    "LDBEngine.stringToOracleBlob:  " + ie.getMessage(), ie);
	}
    }

    private void executeUpdateBOClob(
	    final BOClobDMLSQLClause updateClobSQLInfo) throws PhoenixException,
	    IOException
    {
	final BusinessObjectDef boDef = updateClobSQLInfo.getBODef();
	final PrmRowSet prs = updateClobSQLInfo.getPrmRowSet();
	final boolean bSkipWhenTooSmall = updateClobSQLInfo.getSkipWhenTooSmall();
	try
	{
	    final PrmRowSetMetaData prsMD = prs.getMetaData();
	    prs.absolute(updateClobSQLInfo.getPrmRowSetRowIndex());

	  
		if (bSkipWhenTooSmall)
		{
		    boolean bDoClob = false;
		    
		    final int[] clobFieldIndexes = updateClobSQLInfo.getBindFieldIndexes(); 
		    for (int k = 0; k < updateClobSQLInfo.getClobFieldCount(); k ++)
		    {
    		    	String sClob = prs.getString( clobFieldIndexes[k] );
    		    	if (sClob.length() > 2000)
    		    	{
    		    	    bDoClob = true;
    		    	    break;
    		    	}
		    }
		    
		    if (!bDoClob)
		    {
			return;
		    }
		}
	  
	    ResultSet rs = null;
	    PreparedStatement preparedStatement = null;
	    try
	    {
		preparedStatement = prepareStatement(updateClobSQLInfo.getSQL());
		final int keyFieldCount = updateClobSQLInfo.getKeyFieldCount();
		final int[] keyFieldIndexed = updateClobSQLInfo.getKeyFieldIndexes();
		for (int j = 0; j < keyFieldCount; j++)
		{
		    final int prsFieldIndex = keyFieldIndexed[j];
		    boolean isPercent = false;
		    final String colName = prsMD.getColumnName(prsFieldIndex);
		    final int colLogType = boDef.getFieldType(colName);
		    if (colLogType == 4012)
		    {
			isPercent = true;
		    }
		    
		    setBindParam(preparedStatement, j + 1, prs.getObject(prsFieldIndex),
			    prsMD.getColumnType(prsFieldIndex), isPercent);
		}
		rs = preparedStatement.executeQuery();
		if (!rs.next())
		{
		    throw new PhoenixException(
			    "No userdata row found when updating existing userdata row.");
		}
		final int[] clobFieldIndexes = updateClobSQLInfo.getBindFieldIndexes();
	
		for (int k = 0; k < updateClobSQLInfo.getClobFieldCount(); k ++)
		{
    		    	String sClob = prs.getString( clobFieldIndexes[k] );
    		    	Blob blob = rs.getBlob(k+1);
    		    	stringToOracleBlob(sClob, blob);
		} 
	    }
	    finally
	    {
		DBCloserUtils.close(rs);
		DBCloserUtils.close(preparedStatement);
	    }
	    prs.first();
	}
	catch (SQLException e)
	{
	    throw new PhoenixException("DBEngine.executeUpdateBOClob:  " + e.getMessage(), e);
	}
    }

    // ***************************************************************************
    // ***************************************************************************
    // Complex statements
    // ***************************************************************************

    public int insertObjects(final BusinessObjectDef boDef, final PrmRowSet prs)
	    throws PhoenixException
    {
	return insertObjects(boDef, prs, -1);
    }

    public int insertObjects(final BusinessObjectDef boDef, final PrmRowSet prs,
	    final int sourceIndex) throws PhoenixException
    {
	try
	{
	    final PrmRowSetMetaData prsMD = prs.getMetaData();
	    final List<String> tableNames = getTableNames(boDef, prsMD, true);
	    final int[] prsKeyFieldIndexes = new int[MAX_FIELDS_IN_KEY];
	    int prsTableKeyIndex = 0;

	    for (final String tableName : tableNames)
	    {
		// skip alias tables
		if (tableName.startsWith("alias#"))
		{
		    continue;
		}
		final int columnCount = prsMD.getColumnCount();
		final int[] prsFieldIndexes = new int[columnCount];
		final String tableNamePrefix = tableName + ".";
		String fieldClause = "";
		String valueClause = "";
		int prsTableIndex = 0;

		String clobFieldClause = "";
		final int[] prsClobFieldIndexes = new int[MAX_FIELDS_IN_KEY];
		int prsClobFieldCount = 0;

		prs.first();
		
		for (int prsIndex = 1; prsIndex <= columnCount; prsIndex++)
		{
		    // go through the rowset and extract the fields that logically
		    // belong in this table
		    String physicalFieldName = boDef.getPhysicalFieldName(prsMD
			    .getColumnName(prsIndex));
		    if ((physicalFieldName != null)
			    && (physicalFieldName.startsWith(tableNamePrefix)))
		    {
			final String columnName = prsMD.getColumnName(prsIndex);
			// Add field name to statement, separate with comma (if not
			// first value)
			if (fieldClause.length() > 0)
			{
			    fieldClause = fieldClause + ", ";
			    valueClause = valueClause + ", ";
			}
			// use the physical field name (i.e. remove any alias from
			// it)
			fieldClause = fieldClause + physicalFieldName;

			final int fieldType = boDef.getFieldSQLType(columnName);
			// only include clobs in the normal insert if they are not
			// too large.
			if ((Types.CLOB == fieldType && isClobFieldTooBig(prs, prsIndex))
				|| (Types.BLOB == fieldType))
			{
			    // include empty_blob() function as the field value.
			    valueClause = valueClause + "empty_blob()";

			    // collect column names and rowset field indexes to
			    // use when we update the clobs
			    if (clobFieldClause.length() > 0)
			    {
				clobFieldClause = clobFieldClause + ", ";
			    }
			    clobFieldClause = clobFieldClause + physicalFieldName;
			    prsClobFieldIndexes[prsClobFieldCount++] = prsIndex;
			}
			else
			{
			    // add bind char, not the actual value
			    valueClause = valueClause + "?";

			    // get together the bind parameter values
			    prsFieldIndexes[prsTableIndex++] = prsIndex;
			}

			// store the indexes for the key field for assembling
			// where clause
			if (boDef.isKeyPhysicalFieldName(physicalFieldName))
			{
			    if (tableName.equalsIgnoreCase(boDef.getTableName()))
			    {
				prsKeyFieldIndexes[prsTableKeyIndex++] = prsIndex;
			    }
			}
			
		    }
		}

		if (prsTableIndex < prsMD.getColumnCount())
		{
		    // end array with -1
		    prsFieldIndexes[prsTableIndex] = -1;
		}
		// create the SQL clause;
		final String insertSQL = "insert into " + tableName + " ( " + fieldClause
			+ " ) values ( " + valueClause + " )";

		    addBatchUpdate(new BODMLSQLClause(boDef, insertSQL, prs, 1,
			    prsFieldIndexes, sourceIndex, null, -1,true));

		// if one or more clob fields were encountered while creating the
		// insert statement, execute
		// a second statement with the where clause to insert the
		// additional data values
		if (prsClobFieldCount > 0)
		{
		    /*
		     * # SELECT clob1,clob2 FROM tablename WHERE key = value FOR
		     * UPDATE (identifying criteria)
		     * 
		     * 1. For each key field in the tablename, get the value from
		     * the PRS and construct the where clause
		     */

		    String whereClause = " WHERE " + boDef.objectIdToString(boDef, null); 
		    
		    //get the original physical table name from the join map
		    if (!tableName.equals(boDef.getTableName()))
		    {
			whereClause = getJoinWhereClause(boDef, tableName, whereClause);
		    }
		    final String sql = "select " + clobFieldClause + " from " + tableName
			    + " " + whereClause + " for update";
			    
			    
		    final BOClobDMLSQLClause sqlInfo = new BOClobDMLSQLClause(boDef, sql,
			    prs, 1, prsClobFieldIndexes, prsClobFieldCount, prsKeyFieldIndexes,
			    prsTableKeyIndex, false, sourceIndex);
		    addBatchUpdate(sqlInfo);
		}
	    }
	}
	catch (PrmRowSetException e)
	{
	    throw new PhoenixException(e.getMessage(), e);
	}
	return 0;
    }

    private static final int MAX_VARCHAR_LEN = 1333;

    private boolean isClobFieldTooBig(final PrmRowSet prs, final int iFieldIndex)
	    throws PrmRowSetException
    {
	prs.beforeFirst();
	while (prs.next())
	{
	    final String sClob = prs.getString(iFieldIndex);
	    if ((sClob != null) && (sClob.length() > MAX_VARCHAR_LEN))
	    {
		prs.first();
		return true;
	    }
	}
	prs.first();
	return false;
    }

    private String getJoinWhereClause(final BusinessObjectDef boDef, final String tableName,
	    final String oldWhereClause) throws PhoenixException
    {
	/*
	 * where (possibly) contains mapping keys that need to be fully
	 * qualified in that statement.
	 */
	String whereClause = oldWhereClause;

	/*
	 * 3. need to get the key for the current table
	 */
	// construct query based on target key and foreign key

	String sTargKey = null;
	String sForeignKey = null;
	
	final List<String> joinClauses = boDef.findJoin(tableName);
	if (joinClauses == null)
	{
	    throw new PhoenixException(
		    "LDBEngine.getJoinWhereClause:  Could not find appropriate join clause to table: "
			    + tableName + " from BO: " + boDef.getBOName());
	}
	for (final String joinClause : joinClauses)
	{
	    final StringTokenizer st = new StringTokenizer(joinClause, " =*");
	    if (st.hasMoreTokens())
	    {
		sTargKey = st.nextToken();
	    }
	    if (st.hasMoreTokens())
	    {
		sForeignKey = st.nextToken();
	    }
	    
	    if (sForeignKey != null)
	    {
		if (sForeignKey.toLowerCase().startsWith(tableName.toLowerCase(Locale.ENGLISH) + "."))
		{ // got it reversed here
		    final String t = sTargKey;
		    sTargKey = sForeignKey;
		    sForeignKey = t;
		}
	    }
	    if ( StrUtil.isEmpty(sTargKey) || StrUtil.isEmpty(sForeignKey) )
		whereClause = " WHERE EXISTS (SELECT 1 FROM " + boDef.getTableName()
			+ whereClause + " AND " + joinClause + " )";
	    else
		whereClause = " WHERE " + sTargKey + " in (SELECT " + sForeignKey + " from "
			+ boDef.getTableName() + whereClause + " ) ";
	}

	return whereClause;
    }

    @Override
    public int updateObjects(final BusinessObjectDef boDef, final PrmRowSet prs, final PrmRowSet oldValueRowSet)
	    throws PhoenixException
    {
	try
	{
	    final PrmRowSetMetaData prsMD = prs.getMetaData();
	    if (prsMD.getColumnCount() <= 0)
	    {
		// Nothing to update.
		return 0;
	    }

	    final List<String> tableNames = getTableNames(boDef, prsMD, false);
	    final int[] prsKeyFieldIndexes = new int[MAX_FIELDS_IN_KEY];
	    int prsTableKeyIndex = 0;

	    for (int i = 0; i < tableNames.size(); i++)
	    {
		final int columnCount = prsMD.getColumnCount();
		final int[] prsFieldIndexes = new int[columnCount];
		final String tableName = tableNames.get(i);
		final String tableNamePrefix = tableName + ".";

		String fieldClause = "";
		int prsTableIndex = 0;

		String clobFieldClause = "";
		final int[] prsClobFieldIndexes = new int[MAX_FIELDS_IN_KEY];
		int prsClobFieldCount = 0;

		prs.first();
		for (int prsIndex = 1; prsIndex <= columnCount; prsIndex++)
		{
		    // go through the rowset and extract the fields that logically
		    // belong in this table
		    final String columnName = prsMD.getColumnName(prsIndex); 
		    
		    
			  final String physicalFieldName = boDef.getPhysicalFieldName(columnName);
		    if ((physicalFieldName != null)
			    && (physicalFieldName.startsWith(tableNamePrefix)))
		    {
			// store the indexes for the key field for assembling where clause
			if (boDef.isKeyPhysicalFieldName(physicalFieldName))
			{
			    // only save the index of the key value the first time through; we'll
			    // re-use the same key value
			    // for all subsequent statements.
			    if (i == 0)
			    {
				prsKeyFieldIndexes[prsTableKeyIndex++] = prsIndex;
			    }
			    continue;
			}
			// Add field name to statement, separate multiple values
			// with a comma
			if (Types.BLOB == boDef.getFieldSQLType(columnName)) // blob
			{// no need to have a ? marker here # = ?, ..."

			    if (fieldClause.length() > 0)
			    {
				fieldClause = fieldClause + ", ";
			    }
			    fieldClause = fieldClause + physicalFieldName + "=empty_blob()";

			    // save column names and rowset field indexes to use
			    // when we update the clobs
			    if (clobFieldClause.length() > 0)
			    {
				clobFieldClause = clobFieldClause + ", ";
			    }
			    clobFieldClause = clobFieldClause + physicalFieldName;
			    prsClobFieldIndexes[prsClobFieldCount++] = prsIndex;
			}
			else
			{
			    if (fieldClause.length() > 0)
			    {
				fieldClause = fieldClause + ", ";
			    }
			    // use the physical field name (i.e. remove any alias
			    // from it)
			    fieldClause = fieldClause + physicalFieldName + "=?";
			    prsFieldIndexes[prsTableIndex++] = prsIndex;
			}

		    }

		}

		// if there are no fields set for the table we are trying to
		// update, then skip it. Otherwise, SQL is
		// "update table set where X = value" which fails
		if ("".equals(fieldClause) && (prsClobFieldCount == 0))
		{
		    // nothing to update on this table
		    continue;
		}

		// Append the bind parameter values for the key fields to end of
		// parameter array.

		if (!(prsTableKeyIndex > 0))
		{
		    throw new PhoenixException(
			    "LDBEngine.updateObjects:  Missing key field in PrmRowSet");
		}
		for (int j = 0; j < prsTableKeyIndex; j++)
		{
		    prsFieldIndexes[prsTableIndex++] = prsKeyFieldIndexes[j];
		}

		String whereClause = " WHERE " + boDef.objectIdToString(boDef, null);

		if (prsTableIndex < prsMD.getColumnCount())
		{
		    // end array with -1
		    prsFieldIndexes[prsTableIndex] = -1;
		}
		if (!tableName.equalsIgnoreCase(boDef.getTableName()))
		{
		    /*
		     * 4. construct a "where" clause like: " WHERE target_key IN (SELECT
		     * foreign_key FROM mainTabel + main where clause + )";
		     */

		    whereClause = getJoinWhereClause(boDef, tableName, whereClause);

		}

		// if the update statement contained no fields, don't add it as
		// a batch update.
		if (!"".equals(fieldClause))
		{
		    final String updateSQL =
			    "update " + tableName + " set " + fieldClause + whereClause;
		    addBatchUpdate(new BODMLSQLClause(boDef, updateSQL, prs, 1,
			    prsFieldIndexes, -1, oldValueRowSet, oldValueRowSet == null ? 1
				    : oldValueRowSet.getRow(), false));
		}

		// if one or more clob fields were encountered while creating the
		// update statement, execute
		// a second statement with the where clause to insert the
		// additional data values
		if (prsClobFieldCount > 0)
		{
		    /*
		     * # SELECT clob1,clob2 FROM tablename WHERE key = value FOR
		     * UPDATE (identifying criteria)
		     * 
		     * we already constructed the where clause.
		     */
		    final String sql = "select " + clobFieldClause + " from " + tableName
			    + " " + whereClause + " for update";
		    final BOClobDMLSQLClause sqlInfo = new BOClobDMLSQLClause(boDef, sql,
			    prs, 1, prsClobFieldIndexes, prsClobFieldCount, prsKeyFieldIndexes,
			    prsTableKeyIndex, false, -1);
		    addBatchUpdate(sqlInfo);
		}
	    }
	}
	catch (PrmRowSetException e)
	{
	    throw new PhoenixException(e.getMessage(), e);
	}
	return 0;
    }

    @Override
    public int copyProject(final ObjectId projwbsId, final ObjectId toParentProjwbsId,
	    final String sCopyOptions, final int sessionId) throws PhoenixException
    {
	int iNewProjectId = -1;
	boolean bWeOwnTheConnection = false;
	try
	{
	    final String jobSQL = " insert into sys_job (SYS_JOB_ID "
		    + ",JOB_NAME ,JOB_TYPE"
		    + ",JOB_PRIORITY,STATUS,RECURRING_FLAG"
		    + ",CREATE_TS,UPDATE_TS) values(" + "sys_job_seq.nextval"
		    + ",?," + "'JT_RUN_COPY_PROJECT'," + "1," + "'JS_Pending',"
		    + "'N'," + "sysdate," + "sysdate" + ")";
	    final PrmBindParam params[] =
	    { new PrmBindParam(Types.VARCHAR, "Copy Project Id" + projwbsId) };

	    final String jobSettingSQL =
		    "insert into SYS_JOB_SETTING (SYS_JOB_SETTING_ID,SYS_JOB_ID"
			    + ",JOB_SETTING_NAME,JOB_SETTING_VALUE) values ("
			    + "SYS_JOB_SETTING_SEQ.nextval" + ",SYS_JOB_SEQ.currval" + ",?"
			    + ",?" + ")";

	    final PrmBindParam sourceParams[] =
	    { new PrmBindParam(Types.VARCHAR, "SOURCE_PROJECT_ID"),
		    new PrmBindParam(Types.INTEGER, projwbsId) };
	    final PrmBindParam destParams[] =
	    { new PrmBindParam(Types.VARCHAR, "DEST_PROJECT_ID"),
		    new PrmBindParam(Types.INTEGER, toParentProjwbsId) };
	    final PrmBindParam copyOptions[] =
	    { new PrmBindParam(Types.VARCHAR, "COPY_OPTIONS"),
		    new PrmBindParam(Types.VARCHAR, sCopyOptions) };
	    
	    bWeOwnTheConnection = leaseConnection(true);
	    beginTransaction();
	    addDMLSQLToTransaction(jobSQL, params);
	    addDMLSQLToTransaction(jobSettingSQL, sourceParams);
	    addDMLSQLToTransaction(jobSettingSQL, destParams);
	    addDMLSQLToTransaction(jobSettingSQL, copyOptions);
	    commitTransaction();
	    return iNewProjectId;
	}
	catch (Exception ex)
	{
	    if (ex instanceof PhoenixException)
	    {
		throw (PhoenixException) ex;
	    }
	    throw new PhoenixException(ex.getMessage(), ex);
	}
	finally
	{
	    if (bWeOwnTheConnection)
	    {
		releaseConnection();
	    }
	}
    }

    @Override
    public int copyActivity(final ObjectId activityId, final ObjectId wbsId,
	    final String newId, final String sCopyOptions) throws PhoenixException
    {
	int iNewProjectId = -1;
	try
	{
	    final PrmStoredProcParam psp[] =
	    { new PrmStoredProcParam(Types.INTEGER, activityId.toInteger()),
		    new PrmStoredProcParam(Types.INTEGER, wbsId.toInteger()),
		    new PrmStoredProcParam(Types.VARCHAR, newId),
		    new PrmStoredProcParam(Types.VARCHAR, sCopyOptions),
		    new PrmStoredProcParam(Types.NUMERIC),
		    new PrmStoredProcParam(Types.VARCHAR) };

	    executeStatement("activity_copy_api", psp);
	    iNewProjectId = psp[4].getInt();
	    if (iNewProjectId < 0)
	    {
		throw new PhoenixException(psp[4].getString());
	    }
	}
	catch (PhoenixException ex)
	{
	    throw ex;
	}
	catch (Exception ex)
	{
	    throw new PhoenixException(ex.getMessage(), ex);
	}
	return iNewProjectId;
    }

    @Override
    public Timestamp getSafetyDate() throws PhoenixException
    {
	Timestamp retval = null;
	try
	{
	    final PrmStoredProcParam[] psp =
	    { new PrmStoredProcParam(Types.TIMESTAMP),
		    new PrmStoredProcParam(Types.NUMERIC),
		    new PrmStoredProcParam(Types.VARCHAR) };

	    executeStatement("get_safety_date", psp);
	    retval = psp[0].getTimestamp();
	    if (retval == null)
	    {
		throw new PhoenixException(psp[2].getString());
	    }
	}
	catch (Exception ex)
	{
	    if (ex instanceof PhoenixException)
	    {
		throw (PhoenixException) ex;
	    }
	    throw new PhoenixException(ex.getMessage(), ex);
	}
	return retval;
    }

    protected void insertUserDataRow(final ObjectId newObjId, final String sUserId,
	    final String sTopicName, final String sBlob) throws PhoenixException
    {

	final String sql =
		"INSERT INTO userdata (user_data_id, user_id, topic_name, user_data) VALUES (?, ?, ?, empty_blob())";
	final int[] types =
	{ Types.INTEGER, Types.INTEGER, Types.CHAR };
	final Object[] params =
	{ newObjId.intValue(), Integer.valueOf(sUserId), sTopicName };
	addDMLSQLToTransaction(sql, types, params);

	updateDataRowOracleClob("userdata", "user_data", sBlob, "WHERE user_data_id="
		+ newObjId);
    }

    protected void updateUserDataRow(final String sClob, final String sWhereClause)
	    throws PhoenixException
    {
	updateDataRowNormal("userdata", "user_data", "empty_blob()", sWhereClause);
	updateDataRowOracleClob("userdata", "user_data", sClob, sWhereClause);
    }

    protected void updateDataRowNormal(final String sTablename,
	    final String sClobField, final String sClob, final String sWhereClause)
	    throws PhoenixException
    {
	final String sql =
		"update " + sTablename + " set " + sClobField + " =empty_blob() " + sWhereClause;
	addDMLSQLToTransaction(sql, null, null);
    }

    protected void updateDataRowOracleClob(final String tablename,
	    final String sClobField, final String sClob, final String sWhereClause)
	    throws PhoenixException
    {

	final String sql = "select " + sClobField + " from " + tablename + " " + sWhereClause
		+ " for update";

	addBatchUpdate(new OracleClobDMLSQLClause(sql, new int[]
	{ Types.BLOB }, new Object[]
	{ sClob }));
    }

    @Override
    public String getProjPropValue(final String projId, final String propName)
	    throws PhoenixException, java.io.IOException
    {
	final String sQuery =
		"select prop_value from projprop where proj_id = ? and prop_name = ?";

	String sBlob;
	final boolean bWeOwnTheConnection = leaseConnection(true);

	try
	{
	    final PrmBindParam[] pbp =
	    { new PrmBindParam(Types.INTEGER, Integer.valueOf(projId)),
		    new PrmBindParam(Types.VARCHAR, propName) };

	    final ResultSet rs = executeSelect(sQuery, pbp);
	    try
	    {
		if (rs.next())
		{
		    sBlob = rs.getString("prop_value");
		    if (sBlob == null)
		    {
			sBlob = "";
		    }
		}
		else
		{
		    sBlob = null;
		}
	    }
	    finally
	    {
		DBCloserUtils.close(rs);
	    }
	}
	catch (SQLException e)
	{
	    throw new PhoenixException("ScheduleOptionCE.getProjPropDataPMSetting: exception caught.",
		    e);
	}
	finally
	{
	    if (bWeOwnTheConnection)
	    {
		releaseConnection();
	    }
	}
	return sBlob;
    }

    protected void insertProjPropDataRow(final String sProjId, final String sPropName,
	    final String sPropValue) throws PhoenixException
    {
	final String sql =
		"INSERT INTO projprop (projprop_id, proj_id, prop_name, prop_value) VALUES (projprop_seq.nextval, ?, ?, empty_blob())";
	final int[] types =
	{ Types.INTEGER, Types.CHAR };
	final Object[] params =
	{ Integer.valueOf(sProjId), sPropName };
	addDMLSQLToTransaction(sql, types, params);
	updateDataRowOracleClob("projprop", "prop_value", sPropValue, "WHERE proj_id="
		+ sProjId + " AND prop_name = '" + String.valueOf(sPropName).replace("'", "''") + "'");
    }

    protected void updateProjPropDataRow(final String sProjId, final String sPropName,
	    final String sPropValue) throws PhoenixException
    {
	final String sWhereClause =
		"WHERE proj_id = " + sProjId + " AND prop_name = '"
			+ String.valueOf(sPropName).replace("'", "''") + "'";
	updateProjPropDataRow(sPropValue, sWhereClause);
    }

    protected void updateProjPropDataRow(final String sClob, final String sWhereClause)
	    throws PhoenixException
    {
	updateDataRowNormal("projprop", "prop_value", "temporary string", sWhereClause);
	updateDataRowOracleClob("projprop", "prop_value", sClob, sWhereClause);
    }

    /**
     * Obtains from the database a long string of id values separated by comma,
     * for the specified WBS record and all its direct and indirect children.
     * 
     * @param sBandByFieldName
     * @param bandByFieldValue
     * @return
     */
    @Override
    public String getDescendantIds(final String sBandByFieldName, final Object bandByFieldValue)
	    throws SQLException, PhoenixException
    {
	String sSql = null;

	// WBS
	if ("WbsId".equals(sBandByFieldName))
	{
	    sSql =
		    "select wbs_id from co_project_wbs start with wbs_id = ? connect by prior wbs_id = parent_wbs_id";
	}
	// Project Code
	else if ("ProjectCodeId".equals(sBandByFieldName))
	{
	    sSql =
		    "select proj_catg_id from pcatval start with proj_catg_id = ? connect by prior proj_catg_id = parent_proj_catg_id";
	}
	// Activity Code
	else if ("ActivityCodeId".equals(sBandByFieldName))
	{
	    sSql =
		    "select actv_code_id from actvcode start with actv_code_id = ? connect by prior actv_code_id = parent_actv_code_id";
	}
	return getDescendantIds_oracle(sSql, bandByFieldValue.toString());
    }

    /**
     * Obtains from the database a long string of id values separated by comma,
     * for the specified WBS record and all its direct and indirect children.
     * Uses the specified query to retrieve the data.
     * 
     * @param sSql
     * @param sRootId
     * @return
     */
    protected String getDescendantIds_oracle(final String sSql, final String sRootId)
	    throws SQLException, PhoenixException
    {
	if (null == sSql)
	{
	    return null;
	}

	String sIds = null;

	PreparedStatement statement = null;
	ResultSet rs = null;

	final boolean bWeOwnTheConnection = leaseConnection(true);
	try
	{
	    TRACESQL("v 1. " + sRootId);
	    statement = prepareStatement(sSql);
	    statement.setString(1, sRootId);
	    if (statement.execute())
	    {
		rs = statement.getResultSet();
		final StringBuilder sb = new StringBuilder(256);
		boolean bFirst = true;
		while (rs.next())
		{
		    if (bFirst)
		    {
			bFirst = false;
		    }
		    else
		    {
			sb.append(',');
		    }
		    sb.append(rs.getString(1));
		}
		sIds = sb.toString();
	    }
	}
	finally
	{
	    DBCloserUtils.close(rs);
	    DBCloserUtils.close(statement);

	    if (bWeOwnTheConnection)
	    {
		releaseConnection();
	    }
	}
	return sIds;
    }

    @Override
    public List<String> getDescendantIdList(final String sBandByFieldName,
	    final Object bandByFieldValue) throws SQLException, PhoenixException
    {
	String sSql = null;

	// WBS
	if (sBandByFieldName.equals(ProjwbsDef.FLD_WbsId))
	{
	    sSql =
		    "select wbs_id from co_project_wbs start with wbs_id = ? connect by prior wbs_id = parent_wbs_id";
	}
	// Project Code
	else if (sBandByFieldName.equals(ProjectCodeDef.FLD_ProjectCodeId))
	{
	    sSql =
		    "select proj_catg_id from pcatval start with proj_catg_id = ? connect by prior proj_catg_id = parent_proj_catg_id";
	}
	// Activity Code
	else if (sBandByFieldName.equals(ActivityCodeDef.FLD_ActivityCodeId))
	{
	    sSql =
		    "select actv_code_id from actvcode start with actv_code_id = ? connect by prior actv_code_id = parent_actv_code_id";
	}
	return getDescendantIdList_oracle(sSql, bandByFieldValue.toString());
    }

    protected List<String> getDescendantIdList_oracle(final String sSql,
	    final String sRootId) throws SQLException, PhoenixException
    {
	if (null == sSql)
	{
	    return null;
	}
	final List<String> idList = new ArrayList<String>();

	PreparedStatement statement = null;
	ResultSet rs = null;

	final boolean bWeOwnTheConnection = leaseConnection(true);
	try
	{
	    statement = prepareStatement(sSql);
	    TRACESQL(sSql);
	    statement.setString(1, sRootId);
	    if (statement.execute())
	    {
		rs = statement.getResultSet();

		while (rs.next())
		{
		    idList.add(rs.getString(1));
		}
	    }
	}
	finally
	{
	    DBCloserUtils.close(rs);
	    DBCloserUtils.close(statement);
	    if (bWeOwnTheConnection)
	    {
		releaseConnection();
	    }
	}
	return idList;
    }
    
    private void addBatchUpdate(DMLSQLClause updateSQLInfo)throws PhoenixException
    {
	if (m_pTransaction == null)
	{
	    throw new PhoenixException("DBEngine.addBatchUpdate:  transaction is null");
	}
	if (m_pTransaction.getStatus() != PTStatus.STATUS_ACTIVE)
	{
	    throw new PhoenixException("DBEngine.addBatchUpdate:  transaction is not started");
	}
	m_pTransaction.addBatchUpdate(updateSQLInfo);
    }


    @Override
    public void addDMLSQLToTransaction(final String sSQL) throws PhoenixException
    {
	addBatchUpdate(new DMLSQLClause(sSQL));
    }


    public void addDMLSQLToTransaction(final DMLSQLClause dmlSqlClause) throws PhoenixException
    {
	addBatchUpdate(dmlSqlClause);
    }
    
    protected void addDMLSQLToTransaction(final String sSQL, final int[] bindParamTypes,
	    final Object[] bindParams) throws PhoenixException
    {
	addBatchUpdate(new DMLSQLClause(sSQL, bindParamTypes, bindParams));
    }

 
    @Override
    public void addDMLSQLToTransaction(final String sSQL, final PrmBindParam... bindParams)
	    throws PhoenixException
    {
	addBatchUpdate(new DMLSQLClause(sSQL, bindParams));
    }

    protected void addBatchDMLSQLToTransaction(final List<String> sqlList) throws PhoenixException
    {
	addBatchUpdate(new BatchDMLSQLClause(sqlList));
    }
    
    protected void addBatchDMLSQLToTransaction(final BatchDMLSQLClause batchSQL) throws PhoenixException
    {
	addBatchUpdate(batchSQL);
    }

    /**
     * Executes a batched-up update using the passed-in BatchDMLSQLClause
     * 
     * @param batchSQLInfo
     *            the batched statements to execute
     */
    private void executeUpdateBatch(final BatchDMLSQLClause batchSQLInfo)
	    throws PhoenixException
    {
	Statement statement = null;
	try
	{
	    statement = createBatchStatement(batchSQLInfo);

	    statement.executeBatch();
	}
	catch (SQLException e)
	{
	    final int ec = e.getErrorCode();
	    if (ec == 17009 || ec == 1013 || ec == 17081)
	    {
		throw new QueryTimeoutException("executeUpdateBatch: " + e.getMessage(),
			e);
	    }
	    throw new PhoenixException("executeUpdateBatch: " + e.getMessage(), e);
	}
	finally
	{
	    DBCloserUtils.close(statement);
	}
    }

    private Statement createBatchStatement(
	    final BatchDMLSQLClause batchSQLInfo) throws PhoenixException, SQLException
    {
	final List<Object[]> batchBindParamSets = batchSQLInfo.getBatchBindParamSets();
	final List<String> batchSQLList = batchSQLInfo.getSQLList();
	if (batchSQLList != null)
	{
	    final Statement statement = createStatement();
	    final Iterator<String> iter = batchSQLInfo.getSQLList().iterator();
	    while (iter.hasNext())
	    {
		final String sql = iter.next();
		TRACESQL(sql);
		statement.addBatch(sql);
	    }
	    return statement;
	}

	if (batchSQLInfo.getSQL() == null || batchBindParamSets == null)
	{
	    throw new PhoenixException(String.format(
		    "Batch statement contents were unexpected, batchSQL=%s, batchSQLList is null",
		    batchSQLInfo.getSQL()));
	}

	final int[] bindParamTypes = batchSQLInfo.getBindParamTypes();
	final PreparedStatement pstmt = prepareStatement(batchSQLInfo.getSQL());

	for (Object[] paramSet : batchBindParamSets)
	{
	   for (int i = 0; i < bindParamTypes.length; i++)
	    {
		try
		{
		    // some data types may need special bind handling - otherwise
		    // the value is treated as a literal string and it fails
		    setBindParam(pstmt, i + 1, paramSet[i], bindParamTypes[i], false);
		}
		catch (IOException e)
		{
		    throw new PhoenixException(
		    "Problem setting batch update statement bind parameter, index=" + i, e);
		}
	    }
	    pstmt.addBatch();
	}
	return pstmt;
    }

    /**
     * Executes a clob update using the passed-in OracleClobDMLSQLClause
     * 
     * @param updateSQLInfo
     *            OracleClobDMLSQLClause used to hold the Update information
     * @throws PhoenixException
     */
    private void executeUpdateOracleClob(
	    final OracleClobDMLSQLClause updateSQLInfo) throws PhoenixException
    {
	PreparedStatement pstmt = null;
	ResultSet rs = null;
	try
	{
	    pstmt = prepareStatement(updateSQLInfo.getSQL());
	    rs = pstmt.executeQuery();
	    if (!rs.next())
	    {
		throw new PhoenixException(
			"No physical row found when updating the existing row.");
	    }
	    final Object[] params = updateSQLInfo.getBindParams();
	    final String sClob = (String) params[0];
	    TRACESQL("Updating CLOB: " + sClob);
	    final Blob blob = rs.getBlob(1);
	    stringToOracleBlob(sClob, blob);
	}
	catch (SQLException e)
	{
	    throw new PhoenixException("LDBEngine.executeUpdateOracleBlob:  ", e);
	}
	finally
	{
	    DBCloserUtils.close(rs);
	    DBCloserUtils.close(pstmt);
	}
    }

    /**
     * Returns an SQL PreparedStatement for the specified DMLSQLClause
     * @param updateSQLInfo the DMLSQLClause for which a prepared statement is needed
     * @return
     * @throws PhoenixException
     */
    protected PreparedStatement getPreparedStatement(final DMLSQLClause updateSQLInfo) throws PhoenixException, IOException
    {
	PreparedStatement pstmt = prepareStatement(updateSQLInfo.getSQL());
	final int[] bindParamTypes = updateSQLInfo.getBindParamTypes();
	if (bindParamTypes != null && bindParamTypes.length > 0)
	{
	    final Object[] bindParams = updateSQLInfo.getBindParams();
	    for (int i = 0; i < bindParamTypes.length; i++)
	    {
	      // some data types may need special bind handling - otherwise the value is treated as a literal string and it fails
		setBindParam(pstmt, i + 1, bindParams[i], bindParamTypes[i],false);
	    }
	}
	return pstmt;
    }
    
    /**
     * Executes the updates batched in the transaction and commits them; rolls
     * the transaction back on failure.
     */
    @Override
    public void commitTransaction() throws PhoenixException
    {
	final DMLSQLClause[] updateSQLInfoArray = m_pTransaction.getBatchedUpdates();
	if ((updateSQLInfoArray != null) && (updateSQLInfoArray.length > 0))
	{
	    boolean bWeOwnTheConnection =
		    leaseConnection(false);// we'll handle auto commit on
					   // connection

	    final Connection c = m_pTransaction.getConnection();
	    try
	    {
		if (c.getAutoCommit())
		{
		    c.setAutoCommit(false);
		}

		for (DMLSQLClause updateSQLInfo : updateSQLInfoArray)
		{

		    switch (updateSQLInfo.getUpdateType())
		    {
		    case BO:
			executeUpdateBO((BODMLSQLClause) updateSQLInfo);
			break;

		    case Standard:
			PreparedStatement pstmt = null;
			try
			{
			    pstmt = getPreparedStatement(updateSQLInfo);
			    executeUpdate(pstmt);
			}
			finally
			{
			    DBCloserUtils.close(pstmt);
			}
			break;

		    case BOClob:
			executeUpdateBOClob((BOClobDMLSQLClause) updateSQLInfo);
			break;

		    case OracleClob:
			executeUpdateOracleClob((OracleClobDMLSQLClause) updateSQLInfo);
			break;

		    case StoredProc:
			executeStatement(updateSQLInfo.getStoredProc(),
				updateSQLInfo.geSpParams());
			break;

		    case Batch:
			executeUpdateBatch((BatchDMLSQLClause) updateSQLInfo);
			break;

		    default:
			break;
		    }
		}

		if(!m_pTransaction.isUserTransaction())
		{
		    beforeCommitTransaction();
		}
		
		super.commitTransaction();
	    }
	    catch (Exception e)
	    {
		try
		{
		    super.rollbackTransaction();
		}
		catch (Exception ne)
		{
		}
		if (e instanceof PhoenixException)
		{
		    throw (PhoenixException) e;
		}
		throw new PhoenixException(e.getMessage(), e);
	    }
	    finally
	    {
		if (bWeOwnTheConnection)
		{
		    releaseConnection();
		}
	    }
	}
	else
	{
	    m_pTransaction.setStatus(PTStatus.STATUS_NO_TRANSACTION);
	}
    }

    protected void beforeCommitTransaction() throws PhoenixException
    {
	// nothing here
    }

    protected String logicalToClientServerPhysical(BusinessObjectDef businessObjectDef,
	    String logicalFieldName, String udfTableName) throws SQLException,
	    PrmRowSetException, java.io.IOException, PhoenixException
    {
	if (logicalFieldName.startsWith("UDF:"))
	{
	    if (udfTableName != null)
	    {
		final PrmBindParam[] bindParams = new PrmBindParam[2];
		bindParams[0] = new PrmBindParam(Types.VARCHAR, udfTableName);
		bindParams[1] =
			new PrmBindParam(Types.INTEGER, Integer.valueOf(logicalFieldName
				.substring(UDF_IDENTIFIER_LEN, logicalFieldName.length())));
		final PrmRowSet prmRowSet =
			executeSelect("select udf_type_name from udftype where table_name = ?"
				+ " and udf_type_id = ?", bindParams, null, 1, 0, true);
		if (prmRowSet != null)
		{
		    if (prmRowSet.next())
		    {
			return "project|" + prmRowSet.getString(1);
		    }
		}
	    }
	}
	else if (logicalFieldName.startsWith("PC:"))
	{
	    GlobalCache cache = m_pTransaction.getGlobalCache();
	    int pctId =
		    Integer.parseInt(logicalFieldName.substring(PC_IDENTIFIER_LEN,
			    logicalFieldName.length()));
	    ProjectCodeType type = cache.getProjectCodeType(pctId);
	    if (type != null)
	    {
		String name = type.getProjectCodeType();
		// Here I use the API name, not the typeName, for client
		name = name.trim().replace('_', '\u0001').replace(' ', '_');
		return "project|proj_catg_" + name + "_id";
	    }
	}
	else
	{
	    final FieldDef fieldDef = businessObjectDef.findField(logicalFieldName);
	    if (fieldDef != null)
	    {
		final String clientServerPhysicalFieldName =
			fieldDef.getClientServerPhysicalName();
		if (clientServerPhysicalFieldName != null)
		{
		    return clientServerPhysicalFieldName;
		}
	    }
	}
	throw new PhoenixException("Can not map logical field " + logicalFieldName
		+ " to physical field alias; field not found or not currently supported.");
    }

    @Override
    public String clientServerPhysicalToLogical(BusinessObjectDef businessObjectDef,
	    String clientServerPhysicalFieldName, String udfTableName) throws SQLException,
	    PrmRowSetException, java.io.IOException, PhoenixException
    {
	boolean byPassSecurityForProjectPortfolioFilter = false;
	PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
	if (options != null)
	{
	    Object obj =
		    options.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
	    if (obj instanceof String)
	    {
		String sBOName = (String) obj;
		if (ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME.equalsIgnoreCase(sBOName))
		{
		    byPassSecurityForProjectPortfolioFilter = true;
		}
	    }
	}
	if (clientServerPhysicalFieldName.startsWith("project|user_"))
	{
	    if (udfTableName != null)
	    {
		PrmBindParam[] bindParams = new PrmBindParam[2];
		bindParams[0] = new PrmBindParam(Types.VARCHAR, udfTableName);
		bindParams[1] =
			new PrmBindParam(Types.VARCHAR, clientServerPhysicalFieldName.substring(
				8, clientServerPhysicalFieldName.length()));
		PrmRowSet prmRowSet =
			executeSelect("select udf_type_id from udftype where table_name = ?"
				+ " and udf_type_name = ?", bindParams, null, 1, 0, true);
		if (prmRowSet != null)
		{
		    if (prmRowSet.next())
		    {
			return "UDF:" + prmRowSet.getString(1);
		    }
		}
	    }
	}
	else if (clientServerPhysicalFieldName.startsWith("project|proj_catg_"))
	{
	    // this is a project code, get the id and make it a PC: field
	    final PrmBindParam bindParams[] = new PrmBindParam[1];
	    clientServerPhysicalFieldName =
		    clientServerPhysicalFieldName.substring(18,
			    clientServerPhysicalFieldName.length() - 3).replace('_', ' ');
	    clientServerPhysicalFieldName = clientServerPhysicalFieldName.replace((char) 1,
		    '_');
	    bindParams[0] =
		    new PrmBindParam(Types.VARCHAR, clientServerPhysicalFieldName
			    .toLowerCase(Locale.getDefault()));
	    final PrmRowSet prmRowSet =
		    executeSelect("select proj_catg_type_id, super_flag from pcattype where lower(proj_catg_type) = ?",
			    bindParams, null, 1, 0, true);
	    if (null != prmRowSet)
	    {
		if (prmRowSet.next()
			&& (byPassSecurityForProjectPortfolioFilter
				|| prmRowSet.getString(2).equals("N") || ServerUserPrivsCache
				    .getServerUserPrivsCache().userHasGlobalPriv(
					    m_pTransaction.getUserId().toInteger(), "106")))
		{
		    return "PC:" + prmRowSet.getString(1);
		}
	    }
	}
	else
	{
	    FieldDef fieldDef =
		    businessObjectDef.findClientServerPhysicalField(clientServerPhysicalFieldName);
	    if (fieldDef != null)
	    {
		return fieldDef.getName();
	    }
	}
	throw new PhoenixException("Can not map physical field alias "
		+ clientServerPhysicalFieldName
		+ " to logical field; field not found or not currently supported.");
    }

    @Override
    public void addUDFsToBODef(final DynamicBusinessObjectDef dboDef, final IdAccumulator acc,
	    final Set<String> whereClauseSet, final int loadType) throws PhoenixException
    {

	String[] ids = acc.ids();
	StringBuilder sb = new StringBuilder();
	
	final boolean hasFlex = BusinessObjectDef.boHasFlexFields(dboDef);
	final boolean isFlex = dboDef.getIsFlex();

	for (int i = 0; i < ids.length; i++)
	{
	    if (!dboDef.hasJoinedUdf(ids[i]))
	    {
		if (sb.length() > 0)
		{
		    sb.append(", ");
		}
		sb.append(ids[i]);
	    }
	}
	if (sb.length() <= 0)
	{
	    return; // All are there already
	}

	String inClause = sb.toString();

	// not running against any udf tables?
	boolean hasUdfTables = hasFlex ? (BusinessObjectDef.getFlexTableNames(dboDef) != null) : BusinessObjectDef
	        .getUDFTableNames(dboDef).length > 0;
	
	if ( !hasUdfTables )
	    return;

	final boolean hasNormalLoad = (loadType & 1) != 0;
	final boolean hasSummaryLoad = (loadType & 2) != 0;
	final boolean hasGroupLoad = (loadType & 3) != 0;

	final StringBuilder querySB = new StringBuilder();
	if (!hasFlex && !isFlex )
	{
		final String sbTables = StrUtil.join(BusinessObjectDef.getUDFTableNames(dboDef), ", ", "'", "'");
        querySB.append("select udf_type_id,logical_data_type, table_name, disp_indicator_flag, disp_data_flag, formula"); 
        
		if (hasGroupLoad)
        {
            querySB.append(",indicator_expression,summary_indicator_expression,summary_method");
        }
        else
        {
            if (hasNormalLoad)
            {
                querySB.append(",indicator_expression");
            }
            if (hasSummaryLoad)
            {
                querySB.append(",summary_indicator_expression,summary_method");
            }
		}

		querySB.append(" from udftype where udf_type_id in (");
		querySB.append(inClause);
		querySB.append(") and table_name in (");
		querySB.append(sbTables);
		querySB.append(')');
    }
    else
    {
    	querySB.append("Select fc.fd_column_id udf_type_id, fc.logical_data_type, ft.table_name, fc.column_name, fc.summary_method, fcu.disp_indicator_flag,");
    	querySB.append(" fcu.disp_data_flag, fcu.calc_formula, fcu.indicator_expression, fcu.summary_indicator_expression");
    	querySB.append(" from fd_column fc, fd_table ft, fd_calc_udf fcu");
    	querySB.append(" where fc.fd_table_id = ft.fd_table_id");
    	querySB.append(" and fc.fd_column_id = fcu.fd_column_id(+)");
    	querySB.append(" and fc.fd_column_id in (");
    	querySB.append(inClause);
    	querySB.append(") and fc.status = 'Enabled' and ft.table_sub_type = 'CustomField'");
    	}

	final PrmRowSet udfSet;
	try
	{
	    udfSet = executeSelect(querySB.toString());
	}
	catch (IOException io_e)
	{
	    LOGGER.error("Failure adding used defined fields to business object definition", io_e);
	    throw new PhoenixException(
		    "Failure adding used defined fields to business object definition", io_e);
	}
	try
	{
	    udfSet.beforeFirst();
        int udfNumber = 0;
        final int staticFieldCount = dboDef.getFieldDef().length;
        
        final List<DynamicBusinessObjectDef.UdfData> udfData = new ArrayList<DynamicBusinessObjectDef.UdfData>();
	    while (udfSet.next())
	    {
		final String udfId = udfSet.getString("udf_type_id");
		final String udfType =
			udfSet.getString("logical_data_type");
		final String udfTable =
			udfSet.getString("table_name");
		String udfShowIndicator =
			udfSet.getString("disp_indicator_flag");
		String udfShowValue =
			udfSet.getString("disp_data_flag");
		final String udfFormula =
			udfSet.getString( (!hasFlex && !isFlex) ? "formula" : "calc_formula");
		List<UDFIndicatorExpression> theListOfIndicatorExpressions = new ArrayList<UDFIndicatorExpression>();
		List<UDFIndicatorExpression> theListOfSummaryIndicatorExpressions = null;

		String sSummaryMethod = null;
		// if there is an indicator_flag defined but not 'Y', then it is treated as 'N'.
		if (udfShowIndicator == null)
		{
		    udfShowIndicator = "N";
		}
		if (!"Y".equalsIgnoreCase(udfShowIndicator))
		{
		    udfShowValue = "Y";
		}
		if (hasSummaryLoad || hasGroupLoad)
        {
            sSummaryMethod = udfSet.getString("summary_method");
        }
		
		if (("Y".equalsIgnoreCase(udfShowIndicator)) || hasGroupLoad)
		{
		    if (hasNormalLoad || hasGroupLoad)
		    {
                final String udfIndicatorExpression = udfSet.getString("indicator_expression");
		        if (!StrUtil.isEmpty(udfIndicatorExpression))
		        {
		            IndicatorExpressionParser theIEParser = new IndicatorExpressionParser();
		            theListOfIndicatorExpressions = theIEParser.parsefromString(udfIndicatorExpression);
		        }
		    }
		    if (hasSummaryLoad || hasGroupLoad)
            {
                final String udfIndicatorExpression = udfSet.getString("summary_indicator_expression");
                if (!StrUtil.isEmpty(udfIndicatorExpression))
                {
                    IndicatorExpressionParser theIEParser = new IndicatorExpressionParser();
                    theListOfSummaryIndicatorExpressions = theIEParser.parsefromString(udfIndicatorExpression);
                }
            }
		}
		boolean bypassDisplayOption = false;
		final PRequestOptions requestOptions =
			getPTransaction().getRequest().getRequestOptions();
		if (requestOptions != null)
		{
		    bypassDisplayOption =
			    Boolean.TRUE.equals(requestOptions
				    .getOption(PRequestOptionItem.ALWAYS_SHOW_CALCULATED_UDF_VALUE));
		}
		udfShowValue = bypassDisplayOption ? "Y" : udfShowValue;
		

		if (!hasFlex && !isFlex)
        {
            final String[] saTables = BusinessObjectDef.getUDFTableNames(dboDef);
            final String[] saKeys = BusinessObjectDef.getUDFKeyNames(dboDef);
            dboDef.processUDFInfo(udfNumber, staticFieldCount, udfId, acc
                .fieldsForId(udfId), udfType, udfTable,
                saKeys[udfTableNameIndex(udfTable, saTables)], theListOfIndicatorExpressions,
                theListOfSummaryIndicatorExpressions, udfShowIndicator, udfShowValue,
                udfFormula, sSummaryMethod);
        }
        else
        {
            final String udfColumnName = udfSet.getString("column_name");
            udfData.add(new DynamicBusinessObjectDef.UdfData(udfNumber, udfId, udfType, udfTable,
                udfColumnName, acc
                .fieldsForId(udfId), BusinessObjectDef.getTableKeyName(udfTable),
                theListOfIndicatorExpressions, theListOfSummaryIndicatorExpressions, udfShowIndicator, udfShowValue,
                udfFormula, sSummaryMethod));
        }
		udfNumber++;
	    }
	    if ( hasFlex || isFlex)
    		dboDef.processUdfs( staticFieldCount, udfData);
	   
	}
	catch (PrmRowSetException prs_e)
	{
		throw new PhoenixException(
			    "Caught PrmRowSet Exception when getting user defined field information",
			    prs_e);
	}
    }

    /**
     * Gets the index of the table in the list of UDF table names
     * 
     * @param tableName
     *            the table name to find
     * @param tables
     *            the array of table names to search
     * @return index position of found table name
     * @throws PhoenixException
     *             if table name is not found
     */
    private int udfTableNameIndex(String tableName, String[] tables) throws PhoenixException
    {
	for (int i = 0; i < tables.length; i++)
	{
	    if (tableName.equalsIgnoreCase(tables[i]))
	    {
		return i;
	    }
	}
	throw new PhoenixException("Can't find key for table \"" + tableName + "\"");
    }

    /**
     * Attempts to load remaining data needed for getting the event data. This
     * could range from loading additional fields that were not returned in the
     * rowset for the xml write, to loading additional data from related tables.
     * The point behind doing it here is that it is needed for the data in the
     * update, so it is done at the time the update is being posted.
     * 
     * @param boDef
     *            the BO definition
     * @param updateSQLInfo
     *            the update info needed to determine proper event data
     */
    private void loadEventData(final BusinessObjectDef boDef,
	    final BODMLSQLClause updateSQLInfo) throws PrmRowSetException,
	    PhoenixException
    {
	if (EPSFundingDef.EPSFUNDING_BO_NAME.equals(boDef.getBOName()))
	{
	    final PrmRowSet prmRow = updateSQLInfo.getPrmRowSet();
	    prmRow.absolute(updateSQLInfo.getPrmRowSetRowIndex());

	    final PrmRowSet oldPrmRow = updateSQLInfo.getOldValueRowSet();

	    // If the WbsId already exists in the new created EPSFunding
	    // or updated EPSFunding, then return. Otherwise, assigned
	    // the corresponding WbsId into the prmRow.
	    if (prmRow.columnExists(EPSFundingDef.FLD_WbsId))
	    {
		return;
	    }
	    if (oldPrmRow != null)
	    {
		oldPrmRow.absolute(updateSQLInfo.getOldValueRowIndex());
		if (oldPrmRow.columnExists(EPSFundingDef.FLD_WbsId))
		{
		    return;
		}
	    }

	    if (prmRow.columnExists(EPSFundingDef.FLD_ProjectId))
	    {
		// Get the WbsId given the ProjectId
		 final int projId =
			    prmRow.getInt(EPSFundingDef.FLD_ProjectId);
        final BusinessObject projwbs =
            EngineUtils.getProjwbsWithProjectId(m_pTransaction, new ObjectId(projId));
		final int iWbsIdCol =
			prmRow.appendField(EPSFundingDef.FLD_WbsId, EPSFundingDef
				.EPSFUNDING_DEF.getFieldDef()[6].getSQLType());
		prmRow
			.updateObject(iWbsIdCol, projwbs.getObjectId().toInteger());
	    }
	}
    }
    
    protected boolean isFromAPI()
    {
      final PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
      return options != null && options.getOption(PRequestOptionItem.API) != null;
    }

    protected boolean isServiceRequest()
    {
      final PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
      return options != null && options.getOption(PRequestOptionItem.SERVICE_UPDATE) != null;
    }
    
    protected boolean isMinimalForcedUpdate()
    {
      final PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
      return options != null && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.MINIMUM_FORCED_UPDATE));
    }
}
