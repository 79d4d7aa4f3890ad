package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.BOClobUpdateSQL;
import com.pelsavia.bo.base.sql.BOUpdateSQL;
import com.pelsavia.bo.base.sql.BatchSQL;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.base.sql.OracleClobUpdateSQL;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.QueryTimeoutException;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.events.BOEventUtils;
import com.pelsavia.bo.events.BusinessObjectEventBuilder;
import com.pelsavia.bo.events.EventBuilderFactory;
import com.pelsavia.bo.events.StoredProcedureEventHelper;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.EPSFundingDef;
import com.pelsavia.bo.schema.def.ImageDataDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.util.IOUtils;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.to.OverrideIntegerValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideStringValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.ApplicationEntryPoint;
import com.pelsavia.infr.dbcrud.core.CopyStepsAdapter;
import com.pelsavia.infr.dbcrud.core.CopyWbsStepsAdapter;
import com.pelsavia.infr.dbcrud.core.CrudStatus;
import com.pelsavia.infr.dbcrud.core.ProcessType;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventChangeType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.SEAdapter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;

public class DBEngine2 extends BaseDBEngine implements LDBEngine
{
    static final String[] initiationTypes = new String[] { "INITIATION" };
    
    protected final BusinessObjectHelper boLookup = new BusinessObjectHelper(this);
    
    protected boolean calledByCreateEngine = false;

    public DBEngine2(PTransaction pTransaction)
    {
        super( pTransaction);
    }

    @Override
    public void setCalledByCreateEngine (boolean bFlag)
    {
        calledByCreateEngine = bFlag;
    }
    
    @Override
    public boolean getCalledByCreateEngine ()
    {
        return calledByCreateEngine;
    }

    /**
     * Query for rows and load into a user specified PrmRowSet
     */
    @Override
    public PrmRowSet selectObjects(String sQuery, PrmBindParam[] bindParams, PrmRowSet prs,
             int iStart, int iFetchSize, boolean bFetchForward)
             throws PhoenixException, IOException
    {
         boolean leasedConnection = this.leaseConnection(true);
         try {
             return executeSelect(sQuery, bindParams, prs, iStart, iFetchSize,
                                  bFetchForward);
         } finally {
             if (leasedConnection)
                 this.releaseConnection();
         }
    }
    
    public PrmRowSet selectObjects(String sQuery) throws PhoenixException, IOException
    {
        return selectObjects(sQuery, null, null, 1, 0, true);
    }

    
    private List<String> collectTableNames(BusinessObjectDef boDef,
                                           PrmRowSetMetaData prsMD,
                                           boolean isInsertObjects,
                                           PrmRowSet prs,
                                           Map<String, ProcessedTableClauses> tableNamesMap,
                                           boolean bIgnoreOuterJoins)
                         throws PrmRowSetException, PhoenixException
    {
        List<String> tableNames = new ArrayList<String>();
        String physicalFieldName = null;
        String tableName = null;
        String joinClause = null;
        int periodIndex, equalPos, dotPos;
        DBType iDBType = getDBType();                                

        // Pass #1 - Build up a list of related table names based on
        // the fields in the PrmRowSet passed in from the application
        prs.first();
        for (int i = 1; i <= prsMD.getColumnCount(); i++)
        {
            // Map logical field names to physical
            physicalFieldName = boDef.getPhysicalFieldName(prsMD.getColumnName(i));
            if (null == physicalFieldName)
            {
                // Continue the loop
                continue;
            }
            
            periodIndex = physicalFieldName.indexOf('.');
            if (periodIndex == -1)
            {
                throw new PhoenixException("Invalid physical field name in update rowset ["+physicalFieldName+"]");
            }
            tableName = physicalFieldName.substring(0, periodIndex);
            
            // Ignore any expression table names (which contain "("), 
            // within-expression table names, (which contain " "), and 
            // any table name occurrences following the first
            if (tableName.indexOf('(') >= 0 || tableName.indexOf(' ') >= 0 || tableNames.contains(tableName))
            {
                // Don't collect the table name, but, if we've seen it before, process it
                if (tableNames.contains(tableName))
                    addPhysicalField(isInsertObjects, boDef, prsMD, prs, tableNamesMap, iDBType, i, physicalFieldName, tableName);
                continue;
            }
            // When outer joins are ignored, don't register a "viewpref"
            // table joined by an outer join
            List<String> joinClauses  = boDef.findJoin(tableName);
            joinClause = (null == joinClauses) ? null : joinClauses.get(joinClauses.size() - 1);
            if (bIgnoreOuterJoins && joinClause != null && 
                                     joinClause.contains("*") &&
                                     joinClause.startsWith("viewpref"))
            {
                continue;
            }       
            if ((isInsertObjects && joinClause != null && joinClause.indexOf('*') == -1 && joinClause.indexOf('+') == -1) ||
               (!isInsertObjects && (tableName.equals(boDef.getTableName()))))
            {
                // Register an inner-joined table (inserts) or the TARGET
                // table of a BO (updates) as the FIRST table name
                // for mutations
                tableNames.add(0, tableName);
            }
            else
            {
                // Register all other table names after it
                tableNames.add(tableName);
            }

            tableNamesMap.put(tableName, new ProcessedTableClauses(prsMD.getColumnCount()));

            addPhysicalField(isInsertObjects, boDef, prsMD, prs, tableNamesMap, iDBType, i, physicalFieldName, tableName);

            // This table name is involved in a join, so look for other tables involved in the join
            if (null != joinClauses)
            {
                for (int j = 1; j < joinClauses.size(); j++)
                {
                    joinClause = joinClauses.get(j);
                    equalPos = joinClause.indexOf('=');
                    dotPos = joinClause.indexOf('.', equalPos + 1);
                    tableName = joinClause.substring(equalPos + 1, dotPos);
                    tableNames.add(tableName);
                    tableNamesMap.put(tableName, new ProcessedTableClauses(prsMD.getColumnCount()));
                    addPhysicalField(isInsertObjects, boDef, prsMD, prs, tableNamesMap, iDBType, i, physicalFieldName, tableName);
                }
            }
        }
        // Make sure the table clauses contain all the key field indexes for the primary table
        for (String tmpTableName : tableNamesMap.keySet())
        {
            if (!tmpTableName.equalsIgnoreCase(boDef.getTableName()))
            {
                // Set the field clause and index
                tableNamesMap.get(tmpTableName).setPrsKeyFieldIndexes(tableNamesMap.get(boDef.getTableName()).getPrsKeyFieldIndexes());
                tableNamesMap.get(tmpTableName).setPrsTableKeyIndex(tableNamesMap.get(boDef.getTableName()).getPrsTableKeyIndex());
            }
        }
        return tableNames;
    }

    private void addPhysicalField(boolean isInsertObjects,
                                  BusinessObjectDef boDef,
                                  PrmRowSetMetaData prsMD,
                                  PrmRowSet prs,
                                  Map<String, ProcessedTableClauses> tableNamesMap,
                                  DBType dbType,
                                  int prsIndex,
                                  String physicalFieldName,
                                  String tableName) throws PrmRowSetException
    {
        // We are interested in fields that are assigned explicitly
        if (isInsertObjects)
            appendInsertField(boDef, prsMD, prs, tableNamesMap, dbType, prsIndex, physicalFieldName, tableName);
        else
            appendUpdateField(boDef, prsMD, prs, tableNamesMap, dbType, prsIndex, physicalFieldName, tableName);
    }

    private void appendUpdateField(BusinessObjectDef boDef, PrmRowSetMetaData prsMD,
                                      PrmRowSet prs, Map<String, ProcessedTableClauses> tableNamesMap,
                                      DBType dbType, int prsIndex, String physicalFieldName,
                                                                  String tableName) throws PrmRowSetException
    {

        if (tableNamesMap.containsKey(tableName) &&
           tableNamesMap.get(tableName) != null)
        {
            String tableNamePrefix = tableName + ".";
            if (physicalFieldName != null && physicalFieldName.startsWith(tableNamePrefix))
            {
                String columnName = prsMD.getColumnName(prsIndex);
                String fieldClause = tableNamesMap.get(tableName).getFieldClause();
                if (!boDef.isKeyPhysicalFieldName(physicalFieldName))
                {
                    if (dbType == DBType.Oracle &&
                            (Types.BLOB == boDef.getFieldSQLType(columnName) ||
                            (Types.CLOB == boDef.getFieldSQLType(columnName) && hasLongClob(prs, prsIndex))))
                    {
                        if (fieldClause.length() > 0)
                            fieldClause += ", ";
                        fieldClause += physicalFieldName + "=empty_blob()";
                        tableNamesMap.get(tableName).setFieldClause(fieldClause);

                        String clobFieldClause = tableNamesMap.get(tableName).getClobFieldClause();
                        if (clobFieldClause.length() > 0)
                            clobFieldClause += ", ";
                        clobFieldClause += physicalFieldName;
                        int prsClobFieldCount = tableNamesMap.get(tableName).getPrsClobFieldCount();

                        tableNamesMap.get(tableName).getPrsClobFieldIndexes()[prsClobFieldCount++] = prsIndex;
                        tableNamesMap.get(tableName).setPrsClobFieldCount(prsClobFieldCount);
                        tableNamesMap.get(tableName).setClobFieldClause(clobFieldClause);

                    }
                    else
                    {
                        if (fieldClause.length() > 0)
                            fieldClause += ", ";
                        fieldClause += physicalFieldName + "=?";
                        tableNamesMap.get(tableName).setFieldClause(fieldClause);
                        int prsTableIndex = tableNamesMap.get(tableName).getPrsTableIndex();
                        tableNamesMap.get(tableName).getPrsFieldIndexes()[prsTableIndex++] = prsIndex;
                        tableNamesMap.get(tableName).setPrsTableIndex(prsTableIndex);

                    }
                }

                // Record the index of key values in the PrmRowSet
                recordKeyIndex(boDef, tableNamesMap, prsIndex, physicalFieldName, tableName);

            }
        }
    }

    private void recordKeyIndex(BusinessObjectDef boDef, Map<String, ProcessedTableClauses> tableNamesMap,
                                int prsIndex, String physicalFieldName, String tableName)
    {
        int prsTableKeyIndex = tableNamesMap.get(tableName).getPrsTableKeyIndex();
        if (boDef.isKeyPhysicalFieldName(physicalFieldName))
        {
            // Set the field clause and index
            if (tableName.equalsIgnoreCase(boDef.getTableName())) {
                tableNamesMap.get(tableName).getPrsKeyFieldIndexes()[prsTableKeyIndex++] = prsIndex;
                tableNamesMap.get(tableName).setPrsTableKeyIndex(prsTableKeyIndex);
            }
        }
    }

    private void appendInsertField(BusinessObjectDef boDef, PrmRowSetMetaData prsMD,
                                      PrmRowSet prs, Map<String, ProcessedTableClauses> tableNamesMap,
                                      DBType dbType, int prsIndex, String physicalFieldName,
                                                                  String tableName) throws PrmRowSetException
    {

        // Skip field names with aliased table names
        if (tableName.startsWith("alias_"))
        {
            return;
        }

        if (tableNamesMap.containsKey(tableName) &&
           tableNamesMap.get(tableName) != null)
        {
            String tableNamePrefix = tableName + ".";
            if (physicalFieldName != null && physicalFieldName.startsWith(tableNamePrefix))
            {
                String columnName = prsMD.getColumnName(prsIndex);
                // Set the field clause and the value clause
                String fieldClause = tableNamesMap.get(tableName).getFieldClause();
                String valueClause = tableNamesMap.get(tableName).getValueClause();

                if (fieldClause.length() > 0)
                {
                    fieldClause += ", ";
                    valueClause += ", ";
                }
                fieldClause += physicalFieldName;
                tableNamesMap.get(tableName).setFieldClause(fieldClause);
                int fieldType = boDef.getFieldSQLType(columnName);
                if (dbType == DBType.Oracle && (Types.BLOB == fieldType ||
                    (Types.CLOB == fieldType && hasLongClob(prs, prsIndex))))
                {
                    if (dbType == DBType.Oracle)
                        valueClause += "empty_blob()";
                    else
                        valueClause += "'x'";
                    tableNamesMap.get(tableName).setValueClause(valueClause);

                    String clobFieldClause = tableNamesMap.get(tableName).getClobFieldClause();
                    if (clobFieldClause.length() > 0)
                        clobFieldClause += ", ";
                    clobFieldClause += physicalFieldName;
                    int prsClobFieldCount = tableNamesMap.get(tableName).getPrsClobFieldCount();

                    tableNamesMap.get(tableName).getPrsClobFieldIndexes()[prsClobFieldCount++] = prsIndex;
                    tableNamesMap.get(tableName).setPrsClobFieldCount(prsClobFieldCount);
                    tableNamesMap.get(tableName).setClobFieldClause(clobFieldClause);

                }
                else
                {
                    if (physicalFieldName.equalsIgnoreCase("jobsvc.job_data_x"))
                    	valueClause += "convert(varbinary(max),?)";
                    else
                    	valueClause += "?";
                    int prsTableIndex = tableNamesMap.get(tableName).getPrsTableIndex();
                    tableNamesMap.get(tableName).getPrsFieldIndexes()[prsTableIndex++] = prsIndex;
                    tableNamesMap.get(tableName).setPrsTableIndex(prsTableIndex);
                    tableNamesMap.get(tableName).setValueClause(valueClause);

                }

                // Record the index of key values in the PrmRowSet
                recordKeyIndex(boDef, tableNamesMap, prsIndex, physicalFieldName, tableName);

            }
        }
    }


    /**
     * Executes a queued business object insert or update statement.
     */
    private void executeBOUpdate(BOUpdateSQL updateSQLInfo) throws PhoenixException, IOException
    {
        BusinessObjectDef boDef = updateSQLInfo.getBODef();
        PrmRowSet prs = updateSQLInfo.getRowSet();
        PreparedStatement pstmt = null;

        int[] bindFieldIndexes = updateSQLInfo.getFieldIndexes();
        try
        {
            PrmRowSetMetaData prsMD = (PrmRowSetMetaData) prs.getMetaData();
            int prsFieldIndex;
            int colLogType;
            String colName;
            prs.absolute(updateSQLInfo.getRowIndex());
            pstmt = prepareStatement(updateSQLInfo.getSQL());
            if (pstmt == null)
            {
                return;
            }

            for (int j = 0; j < bindFieldIndexes.length; j++)
            {
                prsFieldIndex = bindFieldIndexes[j];
                if (prsFieldIndex <= 0) {
                    break;
                }
                
                boolean isPercent = false;
                colName = prsMD.getColumnName(prsFieldIndex);
                colLogType = boDef.getFieldType(colName);
                if (colLogType == 4012)
                    isPercent = true;

                setBindParam(pstmt, j+1, prs.getObject(prsFieldIndex),
                                prsMD.getColumnType(prsFieldIndex), isPercent,
                                colName.equals(JobServiceDef.FLD_JobDataX) ||
                                colName.equals(ImageDataDef.FLD_ImageData) ||
                                colName.equals(ImageDataDef.FLD_ImageThumbnail));
            }

            executeUpdate(pstmt);
            prs.first();
            publishBOEvent(updateSQLInfo);            
        }
        catch (SQLException se)
        {

            PhoenixException pe = new PhoenixException(updateSQLInfo.getSQL(), se);
            pe.setSource(updateSQLInfo.getSourceIndex());
            throw pe;
        }
        catch (PhoenixException e)
        {
            // Log the update query and binded values
            StringBuilder parms = new StringBuilder();
            String comma = "";
            for (int prsFieldIndex : bindFieldIndexes)
            {
                parms.append(comma);
                comma = ", ";
                try
                {
                    parms.append(prs.getObject(prsFieldIndex));
                }
                catch (PrmRowSetException prse)
                {
                    parms.append("?");
                }
            }

            PhoenixException pe = new PhoenixException(e.getMessage());
            LogFactory.getLogger(DBEngine2.class).error("Failed updating values with query: " +
                updateSQLInfo.getSQL() + (parms.length() > 0 ? "\nparms: " + parms.toString() : ""), e);
            pe.setSource(updateSQLInfo.getSourceIndex());
            throw pe;
        }
        finally
        {
            DBCloserUtils.close(pstmt);
        }
    }
    
    private boolean isEventProcessed(BusinessObjectDef boDef, PrmRowSet prs, int prsIndex) throws PrmRowSetException
    {
        if (boDef == null)
        	return false;

        if (ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
        {
        	if (!prs.doesColumnExist("EventProcessed"))
        		return false;
        	
        	// Position the rowset on the requested row
        	prs.absolute(prsIndex);
        	return prs.getBoolean("EventProcessed");
        }
        else
        {
        	return false;
        }
        
    }

    private void markEventProcessed(BusinessObjectDef boDef, PrmRowSet prs, int prsIndex) throws PrmRowSetException
    {
        if (boDef == null)
        	return;

        if (ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
        {
        	// Add the Event Processed flag to the rowset
        	if (!prs.doesColumnExist("EventProcessed"))
        		prs.appendField("EventProcessed", Types.BIT);
        	
        	// Position the rowset on the requested row
        	prs.absolute(prsIndex);
        	
        	// Mark this row as being processed for an event
        	prs.updateBoolean("EventProcessed", true);
        }
    }
    
    protected boolean eventsDisabled()
    {
    	boolean ret = false;

    	PRequestOptions reqOptions = getPTransaction().getRequest().getRequestOptions();
        if (reqOptions != null)
        {
            Object obj = reqOptions.getOption(PRequestOptionItem.EVENTS_DISABLED);
            if (obj instanceof Boolean)
            	ret = (Boolean) obj;
        }
    	
    	return ret;
    }
    
    /**
     * Builds and publishes the business event for an executed insert or update.
     */
    private void publishBOEvent(BOUpdateSQL updateSQLInfo)
    {
        BusinessObjectDef boDef = updateSQLInfo.getBODef();
    	try
    	{
            if(eventsDisabled()) return;
    		
            if (!boDef.getSupportsEvents())
                return;
        	
            BusinessObjectDef boDefForEvent = BOEventUtils.getBODefForEvent(updateSQLInfo, transaction);

			EventChangeType opcode = updateSQLInfo.isInsert() ? EventChangeType.CREATED
					: EventChangeType.UPDATED;

            BusinessObjectEventBuilder eventBuilder = EventBuilderFactory.createBOEventBuilder(boDefForEvent);
            if ((ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME.equals(boDef.getBOName()) ||
                ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME.equals(boDef.getBOName()) ||
                RolePortfolioDef.ROLEPORTFOLIO_BO_NAME.equals(boDef.getBOName())) &&
                 opcode == EventChangeType.UPDATED)
            {
                return;
            }
            if (eventBuilder == null)
            {
                return;
            }
            
            SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(getDBID());
            
            addWbsIdToEpsFunding(boDefForEvent, updateSQLInfo);
            
            eventBuilder.setShowCosts(subSystemFacade.getShowCosts());
            
        	PrmRowSet prs = updateSQLInfo.getRowSet();
        	int rowsetIndex = updateSQLInfo.getRowIndex();
            String boName = BOEventUtils.getBONameForEvent(boDefForEvent, prs, rowsetIndex, updateSQLInfo.getOldRowSet(), updateSQLInfo.getOldRowIndex());
            
            if (!subSystemFacade.isEventingEnabled(boName, opcode) ||
                    isEventSuppressed(boName, updateSQLInfo.getRowSet(), updateSQLInfo.getOldRowSet()))
            {
                return;
            }
            
            // Only create events for the BO's main table
            String tableName = boDef.getTableName();
            if (isEventProcessed(boDef, prs, rowsetIndex) || (null != tableName && !tableName.equals(updateSQLInfo.getTableName())))
            	return;

            BusinessEvent event = eventBuilder.createEvent(boDefForEvent, boName, prs, rowsetIndex,
                                                           updateSQLInfo.getOldRowSet(), updateSQLInfo.getOldRowIndex(), opcode);

            if (null != event)
            {
                if(transaction.isUserTransaction() == true)
				{
				   RemoteTXId txId = transaction.getRequest().getTransactionId(); 		   
				
				   RemoteTransactionService txMgr = RemoteTransactionService.getInstance();
				   txMgr.publish(event, txId);
				}  
				else
				   	transaction.addEvent(event);
            }

        	markEventProcessed(boDef, prs, rowsetIndex);
    	}
    	catch (Exception e1)
    	{
    		LogFactory.getLogger(DBEngine2.class).error("Failure publishing event for type " + boDef.getBOName(), e1);
    	}
    }


    /**
     * Hook for subclasses to suppress the event for the given data.
     * This implementation suppresses nothing.
     *        
     *   @param boName   The business object name
     *   @param newData  The new event data
     *   @param oldData   The old data (can be null)
     */
     protected boolean isEventSuppressed(String boName, PrmRowSet newData, PrmRowSet oldData)
     {
        return false;
     }
    

    private void writeStringToBlob(String sBlob, Blob blob) throws
             SQLException, PhoenixException                            
    {
        if (blob == null)
            throw new PhoenixException("LDBEngine.stringToOracleBlob: blob object is null.");
        if (sBlob == null)
            return;
        OutputStream os = null;
        try
        {
            byte[] bytes = sBlob.getBytes(getEncoding());
            os = blob.setBinaryStream(1);
            IOUtils.write(os, bytes, 0, bytes.length);
        }
        catch(UnsupportedEncodingException ie)
        {
            throw new PhoenixException("LDBEngine.stringToOracleBlob:  "+ie.getMessage(), ie);
        }
        finally
        {
            IOCloserUtils.close(os);
        }
    }
    
    private void writeBytesToBlob(byte [] data, Blob blob) throws SQLException, PhoenixException
    {
        if (blob == null)
            throw new PhoenixException("LDBEngine.byteArrayToOracleBlob: blob object is null.");
        if (data == null)
            return;
        blob.setBytes(1, data);
    }

    /**
     * Writes the LOB fields of a queued business object row.
     */
    private void executeBOClobUpdate(BOClobUpdateSQL updateClobSQLInfo)
                                                       throws PhoenixException, IOException
    {
        BusinessObjectDef boDef = updateClobSQLInfo.getBODef();
        PrmRowSet prs =  updateClobSQLInfo.getRowSet();
        boolean bSkipWhenTooSmall = updateClobSQLInfo.isSkipWhenTooSmall();

        try
        {
            PrmRowSetMetaData prsMD = (PrmRowSetMetaData) prs.getMetaData();
            prs.absolute(updateClobSQLInfo.getRowIndex());

            if (bSkipWhenTooSmall)
            {
                boolean bDoClob = false;
                int []  clobFieldIndexes = updateClobSQLInfo.getFieldIndexes();
                String sClob;
                for (int k = 0; k < updateClobSQLInfo.getClobFieldCount(); k++)
                {
                    sClob = prs.getString(clobFieldIndexes[k]);
                    if (sClob.length() > 2000)
                    {
                        bDoClob = true;
                        break;
                    }
                }
                
                if (!bDoClob)
                    return;
            }
			
            ResultSet rs = null;
            PreparedStatement preparedStatement = null;
            try
            {
                preparedStatement = prepareStatement(updateClobSQLInfo.getSQL());
                int prsFieldIndex;
                int colLogType;
                String colName; 
                int keyFieldCount = updateClobSQLInfo.getKeyFieldCount();
                int [] keyFieldIndexed = updateClobSQLInfo.getKeyFieldIndexes();
                for (int j = 0; j < keyFieldCount; j++)
                {
                    prsFieldIndex = keyFieldIndexed[j]; 
                    boolean isPercent = false;
                    colName = prsMD.getColumnName(prsFieldIndex);
                    colLogType = boDef.getFieldType(colName);
                    if (colLogType == 4012)
                        isPercent = true;

                    setBindParam(preparedStatement, j+1, prs.getObject(prsFieldIndex),
                                    prsMD.getColumnType(prsFieldIndex), isPercent);
                }
                rs = preparedStatement.executeQuery();
                if (rs.next())
                {
                    Blob blob = null;
                    String sClob = null;
                    byte [] data = null;
                    int [] clobFieldIndexes = updateClobSQLInfo.getFieldIndexes();
                    ResultSetMetaData meta = prs.getMetaData();
                    for (int k = 0; k < updateClobSQLInfo.getClobFieldCount(); k++)
                    {
                        if (meta.getColumnType(clobFieldIndexes[k]) == Types.VARBINARY)
                        {
                            data = prs.getBytes(clobFieldIndexes[k]);
                            blob = rs.getBlob(k+1);
                            writeBytesToBlob(data, blob);
                        }
                        else
                        {
                            sClob = prs.getString(clobFieldIndexes[k]);
                            blob = rs.getBlob(k+1);
                            writeStringToBlob(sClob, blob);
                        }
                    }
                }
                else {
                    throw new PhoenixException("No userdata row found when updating existing userdata row.");
                }
            }
            finally {
                DBCloserUtils.close(rs);
                DBCloserUtils.close(preparedStatement);
            }
            prs.first();
        }
       catch(SQLException e)
       {
           throw new PhoenixException("DBEngine.executeUpdateBOClob:  "+e.getMessage(), e);
       }
    }



    /**
     * Queues inserts of the PrmRowSet values into the current transaction.
     *
     * @param boDef
     *        the business object definition
     * @param prs
     *        the PrmRowSet containing field values
     * @return always 0
     */
    public int insertObjects(BusinessObjectDef boDef, PrmRowSet prs) throws PhoenixException
    {
        return insertObjects(boDef, prs, -1);
    }

    public int insertObjectsBP(PTransaction pTransaction, ObjectId objectId, BusinessObjectDef boDef, PrmRowSet prs) throws PhoenixException
    {
        return insertObjectsBP(pTransaction, objectId, boDef, prs, -1);
    }

    /**
     *  @param boDef  the business object definition
     *  @param prs    the PrmRowSet containing field values
     *  @param iSourceIdField
     *                source index recorded with the queued statements
     *  @return
     *        always 0
     */
    public int insertObjects(BusinessObjectDef boDef, PrmRowSet prs,
                             int iSourceIdField) throws PhoenixException
    {
        try
        {
            PrmRowSetMetaData prsMD = (PrmRowSetMetaData) prs.getMetaData();

            Map<String, ProcessedTableClauses> tableNamesMap = new LinkedHashMap<String, ProcessedTableClauses>();
            
            List<String> tableNames = collectTableNames(boDef, prsMD, true, prs, tableNamesMap, false);
            recordRelatedTableNames(tableNames);
            
            String tableName = null;
            String fieldClause = null;
            String valueClause = null;
            String clobFieldClause = null;
            int prsTableIndex = 0;
            int prsClobFieldCount = 0;
            int prsTableKeyIndex = 0;
            int[] prsFieldIndexes = null;
            int[] prsClobFieldIndexes = null;
            int[] prsKeyFieldIndexes = null;
            for (int i = 0; i < tableNames.size(); i++)
            {
                tableName = tableNames.get(i);
                if (tableName.startsWith("alias_")) {
                    continue;   // skip processing for aliased tables
                }
                ProcessedTableClauses table = tableNamesMap.get(tableName);
                prsFieldIndexes = table.getPrsFieldIndexes();
                fieldClause = table.getFieldClause();
                valueClause = table.getValueClause();
                prsTableIndex = table.getPrsTableIndex();

                clobFieldClause = table.getClobFieldClause();
                prsClobFieldIndexes = table.getPrsClobFieldIndexes();
                prsClobFieldCount = table.getPrsClobFieldCount();

                prsKeyFieldIndexes = table.getPrsKeyFieldIndexes();
                prsTableKeyIndex = table.getPrsTableKeyIndex();

                prs.first();
                /**
                 * Right now we need a constant -1 to detect that the 
                 * prsFieldIndexes are maxed out, so only assign a -1 if 
                 * prsTableIndex is less than the column count.  Otherwise,
                 * the -1 is beyond the number the slots currently defined
                 * for the array, so just leave it out.
                 */
                if (prsTableIndex < prsMD.getColumnCount())
                    prsFieldIndexes[prsTableIndex] = -1;
                
                // Queue an insert mutation request to the back of the current transaction
                String insertSQL = "insert into " + tableName + " ( " + fieldClause + " ) values ( " + valueClause + " )";
                queueDMLSQL(new BOUpdateSQL(boDef, insertSQL, prs, 1, prsFieldIndexes, iSourceIdField, null, -1, true, tableName));
                if (prsClobFieldCount > 0)
                {
                    String whereClause = " WHERE " + boDef.objectIdToString(boDef, null);
                    // Build a where clause with a subselect if we are updating a related table
                    if (!tableName.equals(boDef.getTableName()))
                    {
                        whereClause = buildJoinWhereClause(boDef, tableName, whereClause);
                    }
                    // This is only for Oracle, updates to DB dependent blob columns only
                    String sql = "select " + clobFieldClause + " from " + tableName + " " + whereClause + " for update";
                    BOClobUpdateSQL sqlInfo = new BOClobUpdateSQL(boDef, sql, prs, 1, prsClobFieldIndexes, prsClobFieldCount, prsKeyFieldIndexes, prsTableKeyIndex, false, iSourceIdField, tableName);
                    queueDMLSQL(sqlInfo);
                }
            }
            return 0;
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     *  @param boDef  the business object definition
     *  @param prs    the PrmRowSet containing field values
     *  @param iSourceIdField
     *                source index recorded with the queued statements
     *  @return
     *        always 0
     */

    public int insertObjectsBP(PTransaction pTransaction, ObjectId objectId, BusinessObjectDef boDef, PrmRowSet prs,
                             int iSourceIdField) throws PhoenixException
    {
        try
        {
            PrmRowSetMetaData prsMD = (PrmRowSetMetaData) prs.getMetaData();

            Map<String, ProcessedTableClauses> tableNamesMap = new LinkedHashMap<String, ProcessedTableClauses>();

            List<String> tableNames = collectTableNames(boDef, prsMD, true, prs, tableNamesMap, false);
            recordRelatedTableNames(tableNames);

            String tableName = null;
            String fieldClause = null;
            String valueClause = null;
            String clobFieldClause = null;
            int prsTableIndex = 0;
            int prsClobFieldCount = 0;
            int prsTableKeyIndex = 0;
            int[] prsFieldIndexes = null;
            int[] prsClobFieldIndexes = null;
            int[] prsKeyFieldIndexes = null;
            for (int i = 0; i < tableNames.size(); i++)
            {
                tableName = tableNames.get(i);
                if (tableName.startsWith("alias_")) {
                    continue;   // skip processing for aliased tables
                }
                ProcessedTableClauses table = tableNamesMap.get(tableName);
                prsFieldIndexes = table.getPrsFieldIndexes();
                fieldClause = table.getFieldClause();
                valueClause = table.getValueClause();
                prsTableIndex = table.getPrsTableIndex();

                clobFieldClause = table.getClobFieldClause();
                prsClobFieldIndexes = table.getPrsClobFieldIndexes();
                prsClobFieldCount = table.getPrsClobFieldCount();

                prsKeyFieldIndexes = table.getPrsKeyFieldIndexes();
                prsTableKeyIndex = table.getPrsTableKeyIndex();
                prs.first();
                /**
                 * Right now we need a constant -1 to detect that the 
                 * prsFieldIndexes are maxed out, so only assign a -1 if 
                 * prsTableIndex is less than the column count.  Otherwise,
                 * the -1 is beyond the number the slots currently defined
                 * for the array, so just leave it out.
                 */
                if (prsTableIndex < prsMD.getColumnCount())
                    prsFieldIndexes[prsTableIndex] = -1;

                // Queue an insert mutation request to the back of the current transaction
                String insertSQL = "insert into " + tableName + " ( " + fieldClause + " ) values ( " + valueClause + " )";
                if(transaction.isParallelTransaction())
                	queueParallelDML(pTransaction, objectId, new BOUpdateSQL(boDef, insertSQL, prs, 1, prsFieldIndexes, iSourceIdField, null, -1, true, tableName));
                else
                	queueDMLSQL(new BOUpdateSQL(boDef, insertSQL, prs, 1, prsFieldIndexes, iSourceIdField, null, -1, true, tableName));
                if (prsClobFieldCount > 0)
                {
                    String whereClause = " WHERE " + boDef.objectIdToString(boDef, null);
                    // Build a where clause with a subselect if we are updating a related table
                    if (!tableName.equals(boDef.getTableName()))
                    {
                        whereClause = buildJoinWhereClause(boDef, tableName, whereClause);
                    }
                    // This is only for Oracle, updates to DB dependent blob columns only
                    String sql = "select " + clobFieldClause + " from " + tableName + " " + whereClause + " for update";
                    BOClobUpdateSQL sqlInfo = new BOClobUpdateSQL(boDef, sql, prs, 1, prsClobFieldIndexes, prsClobFieldCount, prsKeyFieldIndexes, prsTableKeyIndex, false, iSourceIdField, tableName);
                    if(transaction.isParallelTransaction())
                    	queueParallelDML(pTransaction, objectId, sqlInfo);
                    else
                    	queueDMLSQL(sqlInfo);
                }
            }
            return 0;
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    
    private boolean hasLongClob(PrmRowSet prs, int iFieldIndex) throws PrmRowSetException
    {
        prs.beforeFirst();
        String sClob;

        while (prs.next()) {

            sClob = prs.getString(iFieldIndex);
            if (sClob == null)
                continue;
            if (sClob.length() > 1333) {
                prs.first();
                return true;
            }
        }    
        prs.first();
        return false;
    }

    private String buildJoinWhereClause(BusinessObjectDef boDef, String tableName, String oldWhereClause) throws PhoenixException
    {
        String whereClause = oldWhereClause;
        String sTargKey = null;
        String sForeignKey = null;
        
        List<String> joinClauses = boDef.findJoin(tableName);
        if( joinClauses == null )
        {
            throw new PhoenixException("LDBEngine.getJoinWhereClause:  Could not find appropriate join clause");
        }
        for( String joinClause : joinClauses )
        {
            StringTokenizer st = new StringTokenizer(joinClause, " =*");
            if (st.hasMoreTokens())
                sTargKey = st.nextToken();
            if (st.hasMoreTokens())
                sForeignKey = st.nextToken();

            if ((sForeignKey != null) && (sForeignKey.toLowerCase().startsWith(tableName.toLowerCase(Locale.ENGLISH) + ".")))
            {
                String t = sTargKey;
                sTargKey = sForeignKey;
                sForeignKey = t;
            }

            if(sTargKey == null || sTargKey.length() == 0 ||
               sForeignKey == null || sForeignKey.length() == 0) {
                whereClause = " WHERE EXISTS (SELECT 1 FROM " +boDef.getTableName()+ whereClause+
                                  " AND "+ joinClause +" )";
            }
            else{
                whereClause = " WHERE " + sTargKey + " in (SELECT " + sForeignKey +
                              " from " + boDef.getTableName() +  whereClause + " ) ";
            }
        }
        return whereClause;
    }

    /**
     * @see com.pelsavia.bo.base.LDBEngine#updateObjects(BusinessObjectDef, PrmRowSet, PrmRowSet)
     */
    @Override
    public int updateObjects(BusinessObjectDef boDef, PrmRowSet prs, PrmRowSet oldValueRowSet)
                                                  throws PhoenixException
    {
        try
        {
            PrmRowSetMetaData prsMD = (PrmRowSetMetaData) prs.getMetaData();
            if (prsMD.getColumnCount() <= 0) return 0;
            Map<String, ProcessedTableClauses> tableNamesMap = new LinkedHashMap<String, ProcessedTableClauses>();

            List<String> tableNames = collectTableNames(boDef, prsMD, false, prs, tableNamesMap, true);
            recordRelatedTableNames(tableNames);

            String tableName = null;
            String fieldClause = null;
            int prsTableIndex = 0;
            int [] prsFieldIndexes = null;
            int prsClobFieldCount = 0;
            String clobFieldClause = null;
            int[] prsClobFieldIndexes = null;
            int [] prsKeyFieldIndexes = null;
            int prsTableKeyIndex = 0;
            DBType dbType = getDBType();
            for (int i = 0; i < tableNames.size(); i++)
            {
                tableName = tableNames.get(i); 
                ProcessedTableClauses table = tableNamesMap.get(tableName);
                prsFieldIndexes = table.getPrsFieldIndexes();
                fieldClause = table.getFieldClause();
                prsTableIndex = table.getPrsTableIndex();

                clobFieldClause = table.getClobFieldClause();
                prsClobFieldIndexes = table.getPrsClobFieldIndexes();
                prsClobFieldCount = table.getPrsClobFieldCount();

                prsKeyFieldIndexes = table.getPrsKeyFieldIndexes();
                prsTableKeyIndex = table.getPrsTableKeyIndex();
                prs.first();

                // This check is necessary because the PrmRowSet might contain columns that are only used for generating
                // keys, and thus do not result in any actual update statements
                if ("".equals(fieldClause) && prsClobFieldCount == 0)
                {
                    // No physical fields to update, so skip this table and do not add to transaction
                    continue;
                }

                if (prsTableKeyIndex <= 0) {
                    throw new PhoenixException("LDBEngine.updateObjects:  Missing key field in PrmRowSet");
                }
                // The key fields come later in the where clause of the update statement
                for (int j = 0; j < prsTableKeyIndex; j++)
                {
                    prsFieldIndexes[prsTableIndex++] = prsKeyFieldIndexes[j];
                }
                /**
                 * Right now we need a constant -1 to detect that the 
                 * prsFieldIndexes are maxed out, so only assign a -1 if 
                 * prsTableIndex is less than the column count.  Otherwise,
                 * the -1 is beyond the number the slots currently defined
                 * for the array, so just leave it out.
                 */
                if (prsTableIndex < prsMD.getColumnCount())
                    prsFieldIndexes[prsTableIndex] = -1;
                String whereClause = " WHERE " + boDef.objectIdToString(boDef, null, dbType);

                // Build a where clause with a subselect if we are updating a related table
                if (!tableName.equals(boDef.getTableName()))
                {
                    whereClause = buildJoinWhereClause(boDef, tableName, whereClause);
                }

                if (!"".equals(fieldClause))
                {
                    // Queue an update mutation request to the back of the current transaction
                    String updateSQL = "update " + tableName + " set " + fieldClause + whereClause;
                    queueDMLSQL(new BOUpdateSQL(boDef, updateSQL, prs, 1, prsFieldIndexes, -1, oldValueRowSet, 
                                oldValueRowSet == null ? 1 : oldValueRowSet.getRow(), false, tableName));
                }
                if (prsClobFieldCount > 0)
                {

                    // This is only for Oracle, updates to DB dependent blob columns only
                    String sql = "select " + clobFieldClause + " from " + tableName + " " + whereClause + " for update";

                    BOClobUpdateSQL sqlInfo = new BOClobUpdateSQL(boDef, sql, prs, 1, prsClobFieldIndexes,
                                                                  prsClobFieldCount, prsKeyFieldIndexes,
                                                                  prsTableKeyIndex, false, -1, tableName);
                    queueDMLSQL(sqlInfo);
                }
            }
        }
        catch(PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        return 0;
    }

   /**
    * Update that queues its statements in the given transaction when that
    * transaction runs in parallel.
    * 
    * @param pTransaction
    *           transaction to receive the statements in parallel mode
    * @param objectId
    *           object the statements are queued for
    * @param boDef
    *           business object definition
    * @param prs
    *           update values and keys
    * @param oldValueRowSet
    *           a PrmRowSet containing the original values, may be null
    * @return
    *        always 0
    * @throws PhoenixException
    */
	public int updateObjectsBP(PTransaction pTransaction,ObjectId objectId,BusinessObjectDef boDef, PrmRowSet prs, PrmRowSet oldValueRowSet) throws PhoenixException 
	{
		try
		{
			PrmRowSetMetaData prsMD = (PrmRowSetMetaData) prs.getMetaData();
			if (prsMD.getColumnCount() <= 0) return 0;
			Map<String, ProcessedTableClauses> tableNamesMap = new LinkedHashMap<String, ProcessedTableClauses>();

			List<String> tableNames = collectTableNames(boDef, prsMD, false, prs, tableNamesMap, true);
			recordRelatedTableNames(tableNames);

			String tableName = null;
			String fieldClause = null;
			int prsTableIndex = 0;
			int [] prsFieldIndexes = null;
			int prsClobFieldCount = 0;
			String clobFieldClause = null;
			int[] prsClobFieldIndexes = null;
			int [] prsKeyFieldIndexes = null;
			int prsTableKeyIndex = 0;
			DBType dbType = getDBType();
			for (int i = 0; i < tableNames.size(); i++)
			{
			   tableName = tableNames.get(i); 
			   ProcessedTableClauses table = tableNamesMap.get(tableName);
			   prsFieldIndexes = table.getPrsFieldIndexes();
			   fieldClause = table.getFieldClause();
			   prsTableIndex = table.getPrsTableIndex();

			   clobFieldClause = table.getClobFieldClause();
			   prsClobFieldIndexes = table.getPrsClobFieldIndexes();
			   prsClobFieldCount = table.getPrsClobFieldCount();

			   prsKeyFieldIndexes = table.getPrsKeyFieldIndexes();
			   prsTableKeyIndex = table.getPrsTableKeyIndex();
			   prs.first();

				// This check is necessary because the PrmRowSet might contain columns that are only used for generating
				// keys, and thus do not result in any actual update statements
			   if ("".equals(fieldClause) && prsClobFieldCount == 0)
			   {
					// No physical fields to update, so skip this table and do not add to transaction
					continue;
			   }

				if (prsTableKeyIndex <= 0) {
				   throw new PhoenixException("LDBEngine.updateObjectsBP:  Missing key field in PrmRowSet");
			   }
			   // The key fields come later in the where clause of the update statement
			   for (int j = 0; j < prsTableKeyIndex; j++)
			   {
				  prsFieldIndexes[prsTableIndex++] = prsKeyFieldIndexes[j];
			   }
				/**
				 * Right now we need a constant -1 to detect that the 
				 * prsFieldIndexes are maxed out, so only assign a -1 if 
				 * prsTableIndex is less than the column count.  Otherwise,
				 * the -1 is beyond the number the slots currently defined
				 * for the array, so just leave it out.
				 */
				if (prsTableIndex < prsMD.getColumnCount())
				   prsFieldIndexes[prsTableIndex] = -1;
				
			   String whereClause = " WHERE " + boDef.objectIdToString(boDef, null, dbType);

				// Build a where clause with a subselect if we are updating a related table
			   if (!tableName.equals(boDef.getTableName()))
			   {
				  whereClause = buildJoinWhereClause(boDef, tableName, whereClause);
			   }
			   if (!"".equals(fieldClause))
			   {
				   	// Queue an update mutation request to the back of the current transaction
				   	String updateSQL = "update " + tableName + " set " + fieldClause + whereClause;
				   	try
				   	{
				   		if(tableName.equalsIgnoreCase("dashboard") && prs.columnExists("FilterTableId") && prs.columnExists("DashboardId"))
				   		{
				   			LogFactory.getLogger(DBEngine2.class).info("Update SQL for saving filer in dashboard: "+updateSQL+",fk_id : "+prs.getColumnValues("FilterTableId")+",dashboard_id : "+prs.getColumnValues("DashboardId"));
				   		}
				   	}
				   	catch(Exception e)
				   	{
				   		LogFactory.getLogger(DBEngine2.class).info("Error in dashboard debug logs");
				   	}
				   	if(transaction.isParallelTransaction())
				   		queueParallelDML(pTransaction, objectId, new BOUpdateSQL(boDef, updateSQL, prs, 1, prsFieldIndexes, -1, oldValueRowSet, oldValueRowSet == null ? 1 : oldValueRowSet.getRow(), false, tableName));
				   	else
				   		queueDMLSQL(new BOUpdateSQL(boDef, updateSQL, prs, 1, prsFieldIndexes, -1, oldValueRowSet, oldValueRowSet == null ? 1 : oldValueRowSet.getRow(), false, tableName));
			   }
			   if (prsClobFieldCount > 0)
			   {
					// This is only for Oracle, updates to DB dependent blob columns only
				   String sql = "select " + clobFieldClause + " from " + tableName + " " + whereClause + " for update";
				   BOClobUpdateSQL sqlInfo = new BOClobUpdateSQL(boDef, sql, prs, 1, prsClobFieldIndexes, prsClobFieldCount,
															  prsKeyFieldIndexes, prsTableKeyIndex, false, -1, tableName);
				   if(transaction.isParallelTransaction())
				       queueParallelDML(pTransaction, objectId, sqlInfo);
				   else
					   queueDMLSQL(sqlInfo);
			   }
			}
		}
		catch(PrmRowSetException e)
		{
			 throw new PhoenixException(e.getMessage(), e);
		}
		return 0;
	}
	
    private void recordRelatedTableNames(List<String> tableNames)
    {
        List<String> relatedTableName = transaction.getTableNames();
        // If this is the first element entered into the list of relatedtablenames.
        if( relatedTableName == null || relatedTableName.isEmpty())
        {   
            List<String> filterTableNames = new ArrayList<String>();
            for (String tableName : tableNames) {
                if (tableName.startsWith("alias_"))
                    continue; // Skip aliased tables
                filterTableNames.add(tableName);
            }
            
            transaction.setTableNames(filterTableNames);
        }
        // If list of related table names already exist we need to append to that list.
        else
        {
            for (String tableName : tableNames) {
                if (tableName.startsWith("alias_"))
                    continue; // Skip aliased tables
                if (relatedTableName.contains(tableName))
                    continue; // Skip adding duplicate table names
                relatedTableName.add(tableName);
            }
            transaction.setTableNames(relatedTableName);
        }
    }

    
    /**
     * Copies the specified project, or creates a baseline of it, under the specified parent WBS
     * @param projwbsId
     * @param toParentProjwbsId
     * @param sCopyOptions
     * @param sessionId
     * @param adaptor
     * @return new project object Id
     * @throws PhoenixException
     */
    @Override
    public int copyProject(ObjectId projwbsId, ObjectId toParentProjwbsId, String sCopyOptions, int sessionId, SEAdapter adaptor) throws PhoenixException
    {
        int baselineCharacterPosition = 18;
        boolean copyingAsBaseline = sCopyOptions.charAt(baselineCharacterPosition) == '1';

        Map<String, OverrideValue> overrides = new HashMap<String, OverrideValue>();
        CopyStepsAdapter adapter = new CopyStepsAdapter();
        adapter.setDataSource(SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(getDBID()));
        adapter.setNextKeyService(SubSystemFacadeFactory.getSubSystemFacade(getDBID()).getNextKeyService());
        adapter.setSourceId(Integer.parseInt(projwbsId.toString()));
        adapter.setCopyBits(sCopyOptions);
        adapter.setDestinationId(Integer.parseInt(toParentProjwbsId.toString()));
        adapter.addCopyOption(CopyOptions.COPY_WBS);
        adapter.addCopyOption(CopyOptions.COPY_WBSBUDG);
        adapter.addCopyOption(CopyOptions.COPY_BUDGCHNG);
        adapter.setServiceExecutor(adaptor);

        // Get ADD_BY_NAME
        String addedByQuery = "select user_name from users where user_id=(select user_id from usession where session_id=?)";
        PrmBindParam[] addedByQueryParams = { new PrmBindParam(Types.INTEGER, sessionId) };
        String projAddedBy = "";
        try
        {
            leaseConnection(true);
            PrmRowSet result = executeSelect(addedByQuery, addedByQueryParams);
            if (result.next())
            {
                projAddedBy = result.getString(1);
            }
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            releaseConnection();
        }

        // Set ADD_BY_NAME override
        OverrideStringValue projAddByName = new OverrideStringValue();
        projAddByName.setTableName("PROJECT");
        projAddByName.setColumnName("ADD_BY_NAME");
        projAddByName.setColumnValue(projAddedBy);
        overrides.put("ADD_BY_NAME", projAddByName);

        // Set ADD_DATE override
        OverrideStringValue projAddDate = new OverrideStringValue();
        projAddDate.setExpression(true);
        projAddDate.setTableName("PROJECT");
        projAddDate.setColumnName("ADD_DATE");
        String addDateFunction = getDBType() == DBType.Oracle ? "sysdate" : "getdate()";
        projAddDate.setColumnValue(addDateFunction);
        overrides.put("ADD_DATE", projAddDate);

        //set PARENT_WBS_ID override
        OverrideIntegerValue parentWbsId = new OverrideIntegerValue();
        parentWbsId.setTableName("PROJWBS");
        parentWbsId.setColumnName("PARENT_WBS_ID");
        parentWbsId.setColumnValue(adapter.getDestinationId());
        overrides.put("PARENT_WBS_ID", parentWbsId);


        if(copyingAsBaseline){
            adapter.setProcesType(ProcessType.BASELINE);

            // set ORIG_PROJ_ID override
            OverrideIntegerValue parentId = new OverrideIntegerValue();
            parentId.setTableName("PROJECT");
            parentId.setColumnName("ORIG_PROJ_ID");
            parentId.setColumnValue(adapter.getSourceId());
            parentId.setExpression(false);
            overrides.put("ORIG_PROJ_ID", parentId);

            adapter.setXMLPath("/resources/CreateBaseline8.2.xml");
            adapter.addCopyOption(CopyOptions.CREATE_BASELINE);
            adapter.addCopyOption(CopyOptions.COPY_TASKRISK);
        }
        else{
            adapter.setProcesType(ProcessType.COPY);

            adapter.setXMLPath("/resources/CopyProject8.2.xml");
        }

        adapter.setOverrideValues(overrides);

        // check if user has privilege to set project layout
        Boolean privOnLayout = ServerUserPrivsCache.getServerUserPrivsCache(transaction.getDBID()).userHasProjectPrivilege(
                                    transaction.getRequest(),
                                    transaction.getUserId().toInteger(),
                                    "154");
        if (privOnLayout)
        {
            adapter.addCopyOption(CopyOptions.COPY_VIEWPROP);
        }
        else
        {
            LogFactory.getLogger(DBEngine2.class).error(
                "User does not have 'Add/Edit Project Level layouts' privilege. Project layouts are not copied.");
        }

        adapter.setTracer(SystemFacadeFactory.getSystemFacade());
        CrudStatus status = ApplicationEntryPoint.copyProject(adapter);
        if (status.getRootStepId() < 0)
        {
            throw new PhoenixException(String.valueOf(status.getRootStepId()));
        }
        SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(getDBID());
        com.pelsavia.infr.events.ProcessType processType = (copyingAsBaseline) ? com.pelsavia.infr.events.ProcessType.COPYCREATEBASELINE : com.pelsavia.infr.events.ProcessType.COPYPROJECT;
        StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(subSystemFacade, subSystemFacade);
        ObjectId[] ids = { new ObjectId(status.getRootStepId()), toParentProjwbsId, projwbsId };
        eventHelper.handleEvent(processType, ids);
        return status.getRootStepId();
    }


    /**
     *
     * @param dbId
     * @param projId
     * @param toParentProjwbsWBSId
     * @param sCopyOptions
     * @param adaptor
     * @return new project id
     * @throws PhoenixException
     */
    @Override
    public Integer copyProject(String dbId, ObjectId projId,
                            ObjectId toParentProjwbsWBSId, String sCopyOptions,  SEAdapter adaptor)
            throws PhoenixException
    {
        CopyStepsAdapter adapter = new CopyStepsAdapter();
        adapter.setDataSource(SystemFacadeFactory.getSystemFacade().getDataSource(dbId));
        adapter.setNextKeyService(SubSystemFacadeFactory.getSubSystemFacade(getDBID()).getNextKeyService());
        adapter.setSourceId(projId.toInteger());
        adapter.setServiceExecutor(adaptor);
        adapter.setCopyBits(sCopyOptions);
        adapter.setDestinationId(toParentProjwbsWBSId.toInteger());
        adapter.addCopyOption(CopyOptions.COPY_WBS);

        adapter.setXMLPath("/resources/CopyProject8.2.xml");

        // set PARENT_WBS_ID override
        OverrideIntegerValue parentId = new OverrideIntegerValue();
        parentId.setTableName("PROJWBS");
        parentId.setColumnName("PARENT_WBS_ID");
        parentId.setColumnValue(adapter.getDestinationId());
        Map<String, OverrideValue> overrides = new HashMap<String, OverrideValue>();
        overrides.put("PARENT_WBS_ID", parentId);
        adapter.setOverrideValues(overrides);

       // check if user has privilege to set project layout
        Boolean privOnLayout = ServerUserPrivsCache.getServerUserPrivsCache(
                                    transaction.getDBID()).userHasProjectPrivilege(
                                                transaction.getRequest(),
                                                transaction.getUserId().toInteger(),
                                                "154");
        if (privOnLayout)
        {
            adapter.addCopyOption(CopyOptions.COPY_VIEWPROP);

        }
        else
        {
          LogFactory.getLogger(DBEngine2.class).error(
               "User does not have 'Add/Edit Project Level layouts' privilege. Project layouts are not copied.");
        }

        adapter.setTracer(SystemFacadeFactory.getSystemFacade());
        CrudStatus status = ApplicationEntryPoint.copyProject(adapter);
        Integer newProjId = status.getRootStepId();
        if (newProjId.intValue() < 0)
        {
            throw new PhoenixException(newProjId.toString());
        }
        SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(getDBID());
        StoredProcedureEventHelper x = new StoredProcedureEventHelper(subSystemFacade, subSystemFacade);
        ObjectId[] targetWBSIds = new ObjectId[3];
        targetWBSIds[0] = new ObjectId(newProjId);
        targetWBSIds[1] = toParentProjwbsWBSId;
        targetWBSIds[2] = projId;
        x.handleEvent(com.pelsavia.infr.events.ProcessType.COPYPROJECT, targetWBSIds);
        return newProjId;
    }

    
    /**
     * Method copyActivity.
     * Copies an activity through the activity_copy_api stored procedure.
     * @param activityId ObjectId
     * @param wbsId ObjectId
     * @param newId String
     * @param sCopyOptions String
     * @return Object Id of new activity
     */
    @Override
    public int copyActivity(ObjectId activityId, ObjectId wbsId, String newId, String sCopyOptions) throws PhoenixException
    {
        int iNewProjectId = -1;
        
        try {
            PrmStoredProcParam[] psp = {
                new PrmStoredProcParam(Types.INTEGER, activityId.getPrimaryKeyObject()),
                new PrmStoredProcParam(Types.INTEGER, wbsId.getPrimaryKeyObject()),
                new PrmStoredProcParam(Types.VARCHAR, newId),
                new PrmStoredProcParam(Types.VARCHAR, sCopyOptions),
                new PrmStoredProcParam(Types.NUMERIC),
                new PrmStoredProcParam(Types.VARCHAR) };
            executeStatement("activity_copy_api", psp);
            iNewProjectId = psp[4].getInt();
            if (iNewProjectId < 0) {
                throw new PhoenixException(psp[4].getString());
            }
        }
        catch(PhoenixException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        return iNewProjectId;
    }

    
    @Override
    public Timestamp getSafetyDate()throws PhoenixException
    {
        Timestamp retval = null;
        
        try {
            PrmStoredProcParam[] psp = {
                new PrmStoredProcParam(Types.TIMESTAMP),
                new PrmStoredProcParam(Types.NUMERIC),
                new PrmStoredProcParam(Types.VARCHAR) };
            executeStatement("get_safety_date", psp);
            retval = psp[0].getTimestamp();
            if (retval == null) {
                throw new PhoenixException(psp[1].getInt() + " - " +psp[2].getString());
            }
        }
        catch(Exception ex) {
            if( ex instanceof PhoenixException )
                throw (PhoenixException)ex;
            throw new PhoenixException(ex.getMessage(), ex);
        }
        
        return retval;
    }
    
    /**
     *Method to put the entry of scenario and project
     * @param ScenarioId ObjectId
     * @param projectId Integer
     */
    public void createScenario(ObjectId ScenarioId,Integer projectId) throws PhoenixException
    {
        String scenarioProjsql = "insert into SCENPROJ (SCENARIO_ID,PROJ_ID) values(?,?)";
        try
        {
            executeSQL(scenarioProjsql, new int[] { Types.INTEGER, Types.INTEGER},new Object[] { ScenarioId,projectId });
        }
        catch (PhoenixException e)
        {
            StringBuilder msg = new StringBuilder();
            msg.append("createScenario failed.");
            throw new PhoenixException(msg.toString(), e);
        }
    }
    
    //---------------------------------------------------------------------
    //                   UserData CLOB support methods.
    //----------------------------------------------------------------------

    /**
     * Create a UserData row.
     */
    protected void createUserDataRow(
            ObjectId newObjId,
            String sUserId,
            String sTopicName,
            String sBlob)
            throws PhoenixException
    {
        String sql;
        int[] types;
        Object[] params;

        try {
            if (getDBType() == DBType.Oracle) {
                sql = "INSERT INTO userdata (user_data_id, user_id, topic_name, user_data) VALUES (?, ?, ?, empty_blob())";
                types = new int[]{Types.INTEGER, Types.INTEGER, Types.CHAR};
                params = new Object[]{newObjId.getPrimaryKeyValue(), Integer.valueOf(sUserId), sTopicName};
            }
            else {
                sql = "INSERT INTO userdata (user_data_id, user_id, topic_name, user_data) VALUES (?, ?, ?, ?)";
                types = new int[]{Types.INTEGER, Types.INTEGER, Types.CHAR, Types.CLOB};
                params = new Object[]{newObjId.getPrimaryKeyValue(), Integer.valueOf(sUserId), sTopicName, sBlob};
            }

            executeSQL(sql, types, params);

            if (getDBType() == DBType.Oracle) {
                queueOracleClobUpdate("userdata", "user_data", sBlob, "WHERE user_data_id=" + newObjId);
            }
        }
        catch(MultipartObjectIdException e) {
            throw new PhoenixException("Create userdata row failed.", e);
        }
    }

    protected void updateUserDataClob(String sClob, String sWhereClause) throws PhoenixException
    {
        if (getDBType() != DBType.Oracle) {
            updateClobColumn("userdata", "user_data", sClob, sWhereClause);
        }
        else {
            updateClobColumn("userdata", "user_data", "empty_blob()", sWhereClause);
            queueOracleClobUpdate("userdata", "user_data", sClob, sWhereClause);
        }
    }

    protected void updateUserDataBlob(String sClob, String sWhereClause) throws PhoenixException
    {
        String sql;

        if (getDBType() == DBType.Oracle) {
            sql = "update userdata set user_data = " + sClob + sWhereClause;
            executeSQL(sql, (int[]) null, (Object[]) null);
        }
        else {
            sql = "update userdata set user_data = ? " + sWhereClause;
            executeSQL(sql, new int[]{Types.CLOB}, new Object[]{sClob});
        }
    }

    protected void updateClobColumn(String sTablename, String sClobField,
                                    String sClob, String sWhereClause)
            throws PhoenixException
    {
        String sql;

        if (getDBType() == DBType.Oracle) {
            sql = "update " + sTablename + " set " + sClobField + " =empty_blob() " + sWhereClause;
            executeSQL(sql, (int[]) null, (Object[]) null);
        }
        else {
            sql = "update " + sTablename + " set " + sClobField + " = ? " + sWhereClause;
            executeSQL(sql, new int[]{Types.CLOB}, new Object[]{sClob});
        }
    }

    protected void queueOracleClobUpdate(String tablename, String sClobField, String sClob,
                                         String sWhereClause) throws PhoenixException
    {
        String sql = "select " + sClobField +
                            " from " + tablename +
                            " " + sWhereClause +
                            " for update";
        queueDMLSQL(new OracleClobUpdateSQL(sql, new int[]{Types.BLOB}, new Object[]{sClob}));
    }

    @Override
    public String getProjPropValue(String projId, String propName) throws PhoenixException, IOException
    {
        String sQuery;
        ResultSet rs;
        sQuery = "select prop_value from projprop where proj_id = ? and prop_name = ?";

        boolean leasedConnection = this.leaseConnection(true);
        try {
            PrmBindParam[] pbp = { new PrmBindParam(Types.INTEGER,   Integer.valueOf(projId)),
                                   new PrmBindParam(Types.VARCHAR,   propName)};

            String sBlob;

            rs = executeSelect(sQuery, pbp);
            try {
                if (rs.next()) {
                    sBlob = rs.getString("prop_value");
                    if (sBlob == null) {
                        sBlob = "";
                    }
                }
                else {
                    sBlob = null;
                }
            }
            finally {
                DBCloserUtils.close(rs);
            }
            return sBlob;
        }
        catch (SQLException e) {
            throw new PhoenixException("ScheduleOptionCE.getProjPropDataPMSetting: exception caught.", e);
        }
        finally {
            if (leasedConnection)
                this.releaseConnection();
        }
    }
	
    protected void createProjProp(String sProjId, String sPropName, String sPropValue)
            throws PhoenixException
    {
        String sql;
        int[] types;
        Object[] params;

        if (getDBType() == DBType.Oracle) {
            sql = "INSERT INTO projprop (proj_id, prop_name, prop_value) VALUES ( ?, ?, empty_blob())";
            types = new int[]{Types.INTEGER, Types.CHAR};
            params = new Object[]{Integer.valueOf(sProjId), sPropName};
        }
        else {
            sql = "INSERT INTO projprop (proj_id, prop_name, prop_value) VALUES (?, ?, ?)";
            types = new int[]{Types.INTEGER, Types.CHAR, Types.CLOB};
            params = new Object[]{Integer.valueOf(sProjId), sPropName, sPropValue};
        }

        executeSQL(sql, types, params);

        if (getDBType() == DBType.Oracle) {
            // Quotes in the property name are doubled for the SQL literal
            queueOracleClobUpdate("projprop", "prop_value", sPropValue, "WHERE proj_id=" + sProjId + " AND prop_name = '" + String.valueOf(sPropName).replace("'", "''") + "'");
        }
    }

    protected void updateProjProp(String sProjId, String sPropName, String sPropValue)
            throws PhoenixException
    {
        // Quotes in the property name are doubled for the SQL literal
        String sWhereClause = "WHERE proj_id = " + sProjId + " AND prop_name = '" + String.valueOf(sPropName).replace("'", "''") + "'";
        setProjPropClob(sPropValue, sWhereClause);
    }

    protected void setProjPropClob(String sClob, String sWhereClause)
            throws PhoenixException
    {
        if (getDBType() != DBType.Oracle) {
            updateClobColumn("projprop", "prop_value", sClob, sWhereClause);
        }
        else {
            updateClobColumn("projprop", "prop_value", "temporary string", sWhereClause);
            queueOracleClobUpdate("projprop", "prop_value", sClob, sWhereClause);
        }
    }

    /**
     * This method returns all the descendant ids for a given root id (the root id itself
     * is included)
     * @param sBandByFieldName
     *       Field Name (WbsId, ProjectCodeId or ActivityCodeId)
     * @param bandByFieldValue
     *        Root id
     * @return
     *        Comma separated ids of the hierarchy below the root id
     */
    @Override
    public String getDescendantIds(String sBandByFieldName, Object bandByFieldValue) throws SQLException,PhoenixException
    {
        String sSql;
        String sIds = null;
        if (getDBType() == DBType.Oracle) {
            sSql = null;
            if ("WbsId".equals(sBandByFieldName))
                sSql = "select wbs_id from projwbs start with wbs_id = ? connect by prior wbs_id = parent_wbs_id";
            else if ("ProjectCodeId".equals(sBandByFieldName))
                sSql = "select proj_catg_id from pcatval start with proj_catg_id = ? connect by prior proj_catg_id = parent_proj_catg_id";
            else if ("ActivityCodeId".equals(sBandByFieldName))
                sSql = "select actv_code_id from actvcode start with actv_code_id = ? connect by prior actv_code_id = parent_actv_code_id";
            sIds = queryDescendantIds(sSql, bandByFieldValue.toString());
        }
        else {    	    	
            if ("WbsId".equals(sBandByFieldName))
                return getDescendantIds("projwbs", "wbs_id", "parent_wbs_id", bandByFieldValue.toString());
            if ("ProjectCodeId".equals(sBandByFieldName))
                return getDescendantIds("pcatval", "proj_catg_id", "parent_proj_catg_id", bandByFieldValue.toString());
            if ("ActivityCodeId".equals(sBandByFieldName))
                return getDescendantIds("actvcode", "actv_code_id", "parent_actv_code_id", bandByFieldValue.toString());
        }
        return sIds;
    }

    /**
     * Runs the given hierarchical query with the root id as its parameter.
     * @param sSql
     *       Prepared statement with the root id as a parameter
     * @param sRootId
     *       id for which all the descendant ids are returned
     * @return
     *       Comma separated ids returned by the query, or null if there is no query
     */
    protected String queryDescendantIds(String sSql, String sRootId)
            throws SQLException, PhoenixException
    {
        if (sSql == null )
            return null;
        String sIds = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        boolean leasedConnection = this.leaseConnection(true);
        try{
            logTrace("v 1. "+ sRootId);
            statement = prepareStatement(sSql);
            statement.setString(1,sRootId);
            if (statement.execute())
            {
                rs = statement.getResultSet();
                StringBuilder sb = new StringBuilder(256);
                boolean bFirst = true;
                while (rs.next())
                {
                    if (bFirst)
                        bFirst = false;
                    else
                        sb.append(',');
                    sb.append(rs.getString(1));
                }
                sIds = sb.toString();
            }
		}
		finally{
                    DBCloserUtils.close(rs);
                    DBCloserUtils.close(statement);
                    if (leasedConnection)
                        this.releaseConnection();
		}
		return sIds;
    }


    /**
     * For a given root id a list of all ids that belong to all the decendants of
     * the root Id is produced by recursive retrieval using "WITH LIST" construct which gives a flat list
     * of all the decendents of the root id. Root id itself is part of the list
     * @param sTableName
     *        table Name
     * @param sPrimaryKey
     *        primary key fields in the table
     * @param sParentKey
     *        parent key field name
     * @param sRootId
     *        root id
     * @return
     *        Comma seperated list of all the descendent ids
     */
    @Override
    public String getDescendantIds(String sTableName, String sPrimaryKey, String sParentKey, String sRootId)
            throws SQLException, PhoenixException
    {
        StringBuilder sbFinalList = new StringBuilder();
        String[] rootIds = String.valueOf(sRootId).split(",");
        StringBuilder sBaseHierarchySQL = new StringBuilder();
        sBaseHierarchySQL.append(" WITH LIST AS ( SELECT "+   sPrimaryKey +  " FROM " + sTableName + " WHERE " + sPrimaryKey + " IN ("+ bindPlaceholders(rootIds.length) + ") ");
        sBaseHierarchySQL.append(" UNION ALL SELECT e."+ sPrimaryKey +   " FROM "+ sTableName + " e INNER JOIN  LIST o ON o."+ sPrimaryKey + " = e." + sParentKey +")");
        sBaseHierarchySQL.append(" SELECT "+ sPrimaryKey + " FROM LIST");
        PreparedStatement statement = null;
        ResultSet rs = null;

        boolean leasedConnection = this.leaseConnection(true);
        try {
            statement = prepareStatement(sBaseHierarchySQL.toString());
            for (int i = 0; i < rootIds.length; i++)
                statement.setString(i + 1, rootIds[i].trim());
            logTrace(sBaseHierarchySQL.toString());
            if (statement.execute()) {
                rs = statement.getResultSet();
                while (rs.next()) {
                    if (sbFinalList.length() > 0)
                        sbFinalList.append(',');
                    sbFinalList.append(rs.getString(1));

                }
                DBCloserUtils.close(rs);
            }


        }
        finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(statement);
            if (leasedConnection)
                this.releaseConnection();
        }
        return sbFinalList.toString();

    }

    private static String bindPlaceholders(int count)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++)
        {
            if (i > 0)
                sb.append(',');
            sb.append('?');
        }
        return sb.toString();
    }
	/**
	 * This method returns all the descendant ids for a given root id (the root id itself
	 * is included)
	 * @param sBandByFieldName
	 *       Field Name
	 * @param bandByFieldValue
	 *        Root id
	 * @return
	 *        List of all the ids of the hierarchy below the root id
	 */
    @Override
    public List<String> getDescendantIdList(String sBandByFieldName, Object bandByFieldValue) throws SQLException,PhoenixException
    {
        String sSql;
        List<String> idList = null;
        if (getDBType() == DBType.Oracle) {
            sSql = null;
            if (sBandByFieldName.equals(ProjwbsDef.FLD_WbsId))
                sSql = "select wbs_id from projwbs start with wbs_id = ? connect by prior wbs_id = parent_wbs_id";
            else if (sBandByFieldName.equals(ProjectCodeDef.FLD_ProjectCodeId))
                sSql = "select proj_catg_id from pcatval start with proj_catg_id = ? connect by prior proj_catg_id = parent_proj_catg_id";
            else if (sBandByFieldName.equals(ActivityCodeDef.FLD_ActivityCodeId))
                sSql = "select actv_code_id from actvcode start with actv_code_id = ? connect by prior actv_code_id = parent_actv_code_id";
            idList = queryDescendantIdList(sSql, bandByFieldValue.toString());
        }
        else {
            if (sBandByFieldName.equals(ProjwbsDef.FLD_WbsId))
                idList = walkDescendantIds("projwbs", "wbs_id", "parent_wbs_id", bandByFieldValue.toString());
            else if (sBandByFieldName.equals(ProjectCodeDef.FLD_ProjectCodeId))
                idList = walkDescendantIds("pcatval", "proj_catg_id", "parent_proj_catg_id", bandByFieldValue.toString());
            else if (sBandByFieldName.equals(ActivityCodeDef.FLD_ActivityCodeId))
                idList = walkDescendantIds("actvcode", "actv_code_id", "parent_actv_code_id", bandByFieldValue.toString());
        }
        return idList;
    }

    /**
     * Runs the given hierarchical query with the root id as its parameter.
     * @param sSql
     *       Prepared statement with the root id as a parameter
     * @param sRootId
     *       id for which all the descendant ids are returned
     * @return
     *       List of the ids returned by the query, or null if there is no query
     */
    protected List<String> queryDescendantIdList(String sSql, String sRootId)
            throws SQLException, PhoenixException
    {
        if (sSql == null )
            return null;
        List<String> idList = new ArrayList<String>();
        PreparedStatement statement = null;
        ResultSet rs = null;
        boolean leasedConnection = this.leaseConnection(true);
        try
        {
            statement = prepareStatement(sSql);
            logTrace(sSql);
            statement.setString(1,sRootId);
            if (statement.execute())
            {
                rs = statement.getResultSet();
                while (rs.next())
                    idList.add(rs.getString(1));
            }
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(statement);
            if (leasedConnection)
                this.releaseConnection();
        }
        return idList;
    }

    /**
     * For a given root id a list of all ids that belong to all the decendants of
     * the root Id is produced by repeated retrieval using the parent key column.
     * The root id is included in the list
     * @param sTableName
     *        table Name
     * @param sPrimaryKey
     *        primary key fields in the table
     * @param sParentKey
     *        parent key field name
     * @param sRootId
     *        root id
     * @return
     *        list of all the descendent ids
     */
    protected List<String> walkDescendantIds(String sTableName, String sPrimaryKey, String sParentKey,String sRootId)
            throws SQLException, PhoenixException
    {
        List<String> idList = new ArrayList<String>();
        Stack<String> currentStack = new Stack<String>();
        currentStack.push(sRootId);
        String sQuery;
        String sBaseHierarchySQL = "select " + sPrimaryKey + " from " + sTableName + " where " + sParentKey + " in (";
        PreparedStatement statement = null;
        ResultSet rs = null;
        boolean leasedConnection = this.leaseConnection(true);
        try
        {
            while (!currentStack.empty())
            {
                try
                {
                    String sCurrList = currentStack.pop();
                    if (idList.contains(sCurrList))
                        continue;
                    idList.add(sCurrList);
                    String[] currIds = String.valueOf(sCurrList).split(",");
                    sQuery = sBaseHierarchySQL + bindPlaceholders(currIds.length) + ")";
                    statement = prepareStatement(sQuery);
                    for (int i = 0; i < currIds.length; i++)
                        statement.setString(i + 1, currIds[i].trim());
                    logTrace(sQuery);
                    if (statement.execute())
                    {
                        rs = statement.getResultSet();
                        while (rs.next())
                        {
                            currentStack.push(rs.getString(1));
                        }
                        DBCloserUtils.close(rs);
                        rs = null;
                    }
                }
                finally
                {
                    DBCloserUtils.close(rs);
                    DBCloserUtils.close(statement);
                }
            }
        }
        finally
        {
            if (leasedConnection)
                this.releaseConnection();
        }
        return idList;
    }


    /**
     * Queue a DMLSQLClause statements in the current PTransaction for execution in same
     * transaction with other DML update statements.
     * 
     * @param updateSQLInfo
     * @throws PhoenixException
     */
    private void queueDMLSQL(DMLSQLClause updateSQLInfo) throws PhoenixException
    {
        if (transaction == null){
            throw new PhoenixException("DBEngine.addBatchUpdate:  transaction is null");
        }
        if (transaction.getStatus() != PTStatus.STATUS_ACTIVE){
            throw new PhoenixException("DBEngine.addBatchUpdate:  transaction is not started");
        }
        transaction.addBatchUpdate(updateSQLInfo);
    }
    
    /**
     * Queue a DMLSQLClause statement for the given object in the given PTransaction.
     * 
     * @param pTransaction
     * @param objectId
     * @param updateSQLInfo
     * @throws PhoenixException
     */
    private void queueParallelDML(PTransaction pTransaction,ObjectId objectId,DMLSQLClause updateSQLInfo) throws PhoenixException
    {
       pTransaction.addBatchUpdatePP(objectId,updateSQLInfo);
    }

    @Override
    public void addDMLSQLToTransaction(String sSQL) throws PhoenixException
    {
        queueDMLSQL(new DMLSQLClause(sSQL));
    }

    public void addDMLSQLToTransaction(DMLSQLClause dmlSqlClause) throws PhoenixException
    {
        queueDMLSQL(dmlSqlClause);
    }

    protected void executeSQL(String sSQL, int[] bindParamTypes, Object[] bindParams) throws PhoenixException
    {
        queueDMLSQL(new DMLSQLClause(sSQL, bindParamTypes, bindParams));
    }

    protected void executeSQLList(List<String> sqlList) throws PhoenixException
    {
        queueDMLSQL(new BatchSQL(sqlList));
    }

    protected void executeBatch(BatchSQL batchSQL) throws PhoenixException
    {
        queueDMLSQL(batchSQL);
    }

    /**
     * Executes a batch statement.
     */
    private void executeBatchUpdate(BatchSQL batchSQLInfo, Connection c) throws PhoenixException
    {
        int rowsAffected = 0;
        Statement statement = null;
        try
        {
            statement = prepareBatchStatement(batchSQLInfo, c);
            int[] rows = statement.executeBatch();
            if (rows != null && rows.length > 0)
                for (int row : rows)
                    rowsAffected += row;
        }
        catch (SQLException e)
        {
            int ec = e.getErrorCode();
            if (ec == 17009 || ec == 1013 || ec == 17081) {
                throw new QueryTimeoutException("executeUpdateBatch: " + e.getMessage(), e);                
            }
            throw new PhoenixException("executeUpdateBatch: " + e.getMessage(), e);
        }
        finally
        {
            DBCloserUtils.close(statement);
        }
    }

    /**
     * Builds the statement holding the batch.
     */
    private Statement prepareBatchStatement(BatchSQL batchSQLInfo, Connection c1) throws PhoenixException, SQLException
    {
        // If we passed in a batched collection of SQL example ['select * from foo', 'update foo set bar = 3', 'delete from foo where bar > 7']
        List<Object[]> batchBindParamSets = batchSQLInfo.getBindParamSets();
        List<String> batchSQLList = batchSQLInfo.getSQLList();
        
        if(batchSQLList != null) {
            Statement statement = createStatement(c1);
            
            for(Iterator<String> iter = batchSQLInfo.getSQLList().iterator(); iter.hasNext(); ) {
                String sql = iter.next();
                logTrace(sql);
                statement.addBatch(sql);
            }
            
            return statement;
        }
        // Else if we passed in a SQL string with a collection of binding parameter sets [("insert into table foo (bar) values (?)", [['bar value 1'],['bar value 2'],['bar value 3']])]
        else if(batchSQLInfo.getSQL() != null && batchBindParamSets != null) {
            int[] bindParamTypes = batchSQLInfo.getBindParamTypes();
            PreparedStatement pstmt = prepareStatement(batchSQLInfo.getSQL());                  
            for(Object[] paramSet : batchBindParamSets) {
                for (int i = 0; i < bindParamTypes.length; i++)
                {
                    try
                    {                        
                        setBindParam(pstmt, i + 1, paramSet[i], bindParamTypes[i], false);
                    }
                    catch (IOException e)
                    {
                        throw new PhoenixException("Problem setting batch update statement bind parameter, index=" + i, e);
                    }  
                }
                pstmt.addBatch();
            }            
            return pstmt;            
        }
        throw new PhoenixException(String.format("Batch statement contents were unexpected, batchSQL=%s, batchSQLList is null", batchSQLInfo.getSQL()));        
    }


    /**
     * Writes the queued string into the Oracle LOB selected for update.
     */
    private void executeOracleClob(OracleClobUpdateSQL updateSQLInfo) throws PhoenixException
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            pstmt = prepareStatement(updateSQLInfo.getSQL());
            rs = pstmt.executeQuery();
            if (rs.next())
            {
                Object[] params = updateSQLInfo.getBindParams();
                String sClob = (String) params[0]; 
                logTrace("Updating CLOB: char length = " + sClob.length());
                Blob blob = rs.getBlob(1);
                writeStringToBlob(sClob, blob);
            }
            else
                throw new PhoenixException("No physical row found when updating the existing row.");
        }
        catch(SQLException e)
        {
            throw new PhoenixException("LDBEngine.executeUpdateOracleBlob:  ", e);
        }
        finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(pstmt);
        }
    }

    /**
     * Prepares the statement of a DML clause and binds its parameters.
     */
    protected PreparedStatement prepareDML(DMLSQLClause updateSQLInfo) throws PhoenixException, IOException
    {
        PreparedStatement pstmt = prepareStatement(updateSQLInfo.getSQL());
        int[] bindParamTypes = updateSQLInfo.getBindParamTypes();
        if (bindParamTypes != null && bindParamTypes.length > 0)
        {
            Object[] bindParams = updateSQLInfo.getBindParams();

            for (int i = 0; i < bindParamTypes.length; i++)
            {
                setBindParam(pstmt, i + 1, bindParams[i], bindParamTypes[i], false);
            }
        }
        return pstmt;
    }


    @Override
    public void commitTransaction() throws PhoenixException
    {
        DMLSQLClause[] updateSQLInfoArray = transaction.getBatchedUpdates();
        boolean leasedConnection = this.leaseConnection(false);
        Connection c = transaction.getConnection();  
        try {
            if (updateSQLInfoArray != null && updateSQLInfoArray.length > 0) {
                if (c.getAutoCommit())
                    c.setAutoCommit(false);
                
                if (isApiRequest() && isImportMode()) {
                    Map<String, List<DMLSQLClause>> tableBoSQLInfoMap = new LinkedHashMap<String, List<DMLSQLClause>>();
                    Map<String, List<DMLSQLClause>> tableClobSQLInfoMap = new LinkedHashMap<String, List<DMLSQLClause>>();
                    List<DMLSQLClause> nonBOSQLInfoList = new ArrayList<DMLSQLClause>();

                    // iter through the arrays to group a sql table
                    for(DMLSQLClause updateSQLInfo : updateSQLInfoArray)
                    {
                        switch (updateSQLInfo.getType())
                        {
                            case BO:
                                String boTableName = ((BOUpdateSQL) updateSQLInfo).getTableName();
                                if (tableBoSQLInfoMap.containsKey(boTableName))
                                {
                                    tableBoSQLInfoMap.get(boTableName).add(updateSQLInfo);
                                }
                                else
                                {
                                    List<DMLSQLClause> updateSQLInfoList = new ArrayList<DMLSQLClause>();
                                    updateSQLInfoList.add(updateSQLInfo);
                                    tableBoSQLInfoMap.put(boTableName, updateSQLInfoList);
                                }
                                break;
                            case BOClob:
                                String boClobTableName = ((BOClobUpdateSQL) updateSQLInfo).getTableName();
                                if (tableClobSQLInfoMap.containsKey(boClobTableName))
                                {
                                    tableClobSQLInfoMap.get(boClobTableName).add(updateSQLInfo);
                                }
                                else
                                {
                                    List<DMLSQLClause> boClobUpdateSQLInfoList = new ArrayList<DMLSQLClause>();
                                    boClobUpdateSQLInfoList.add(updateSQLInfo);
                                    tableClobSQLInfoMap.put(boClobTableName, boClobUpdateSQLInfoList);
                                }
                                break;
                            default:
                                nonBOSQLInfoList.add(updateSQLInfo);
                                break;
                        }
                    }
                    for (String tableName : transaction.getTableNames()) {
                        List<DMLSQLClause> updateSQLInfoList = tableBoSQLInfoMap.get(tableName);
                        if (updateSQLInfoList != null && updateSQLInfoList.size() > 0) {
                            Map<String, List<DMLSQLClause>> subTableBoSQLInfoMap = groupBySql(updateSQLInfoList);
                            // iterate through map to excute all statement of an sql
                            for (String sql : subTableBoSQLInfoMap.keySet())
                                executeBatchList(subTableBoSQLInfoMap.get(sql));
                        }
                    }
                    for (String tableName : transaction.getTableNames()) {
                        List<DMLSQLClause> updateClobSQLInfoList = tableClobSQLInfoMap.get(tableName);
                        if (updateClobSQLInfoList != null && updateClobSQLInfoList.size() > 0) {
                            for(DMLSQLClause updateSQLInfo : updateClobSQLInfoList) {
                                executeBOClobUpdate((BOClobUpdateSQL) updateSQLInfo);
                            }
                        }
                    }
                    if (nonBOSQLInfoList.size() > 0)
                        executeDMLArray(nonBOSQLInfoList.toArray(new DMLSQLClause[nonBOSQLInfoList.size()]));
                }
                else {
                    executeDMLArray(updateSQLInfoArray);
                }
            }
            else {
                transaction.setStatus(PTStatus.STATUS_NO_TRANSACTION);
            }
            
            if (!transaction.isUserTransaction())
            {
                postCommit();
            }
            // This commit either commits the open user transaction,
            // or the commit on the auto-commit=false transaction
            // we set up above.
            super.commitTransaction();
        }
        catch (Exception e)
        {
            try {
                super.rollbackTransaction();
            } catch (Exception e1) {
                // Ignore
            }
            // Rethrow exception
            if (e instanceof PhoenixException) {
                throw (PhoenixException) e;
            }
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            if (leasedConnection)
                this.releaseConnection();
        }
    }

/**
  * Executes batch DML clauses on a separate auto-commit connection.
  *
  * @param dmlClause update statements
  * @throws PhoenixException
  */
    public void executeDMLClause(List<DMLSQLClause> dmlClause) throws PhoenixException
     {
         DMLSQLClause[] updateSQLInfoArray = dmlClause.toArray(new DMLSQLClause[dmlClause.size()]);
         Connection c1 = null;
         try
         {
             if (updateSQLInfoArray != null && updateSQLInfoArray.length > 0)
             {
                 c1 = getLongRunningConnection(this.getDBID());
                 c1.setAutoCommit(true);
                 for (DMLSQLClause updateSQLInfo : updateSQLInfoArray) {
                     executeBatchUpdate((BatchSQL)updateSQLInfo, c1);
                 }
             }
         } catch (Exception e) {
             try {
                 if (null != c1)
                  c1.rollback();
              } catch (Exception ne) {
                    LogFactory.getLogger(DBEngine2.class).error("Rollback transaction failed");
              }
             if (e instanceof PhoenixException) {
                 throw (PhoenixException) e;
            }
             throw new PhoenixException(e.getMessage(), e);
        } finally {
             if (null != c1)
                 DBCloserUtils.close(c1);
         }
     }

    private Connection getLongRunningConnection(String dbId) throws SQLException
    {
        return SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(dbId).getConnection();
    }
    

    protected void postCommit() throws PhoenixException {
    // Intended To Be Overridden By Subclass
    }

    /**
     *  group a list of updatesql by sqlstatment
     *
     * @param updateSQLInfoList list of updatesql
     * @return map{"sql statment",[updatesqllist]}
     */
     private Map<String, List<DMLSQLClause>> groupBySql(List<DMLSQLClause> updateSQLInfoList) {
         Map<String, List<DMLSQLClause>> subUpdateSQLInfoMap = new LinkedHashMap<String, List<DMLSQLClause>>();
         for(DMLSQLClause updateSQLInfo : updateSQLInfoList) {
             String sql = ((BOUpdateSQL) updateSQLInfo).getSQL();
             if (subUpdateSQLInfoMap.get(sql) != null) {
                 subUpdateSQLInfoMap.get(sql).add(updateSQLInfo);
             } else {
                 List<DMLSQLClause> subUpdateSQLInfoList = new ArrayList<DMLSQLClause>();
                 subUpdateSQLInfoList.add(updateSQLInfo);
                 subUpdateSQLInfoMap.put(sql, subUpdateSQLInfoList);
             }
         }
         return subUpdateSQLInfoMap;
     }

    /**
     * execute list of update sql using a batch
     *
     * @param updateSQLInfoList list of updatesql
     * @throws PhoenixException
     * @throws IOException
     */
    private void executeBatchList(List<DMLSQLClause> updateSQLInfoList) throws PhoenixException, IOException
    {
        int rowsAffected = 0;
        Statement statement = null;
        try
        {
            statement = prepareBatchList(updateSQLInfoList);
            int[] rows = statement.executeBatch();
            if (rows != null && rows.length > 0)
                for (int row : rows) {
                    rowsAffected += row;
            }
        } catch (SQLException e) {
             int ec = e.getErrorCode();
             if (ec == 17009 || ec == 1013 || ec == 17081) {
                throw new QueryTimeoutException("executeUpdateBatch: " + e.getMessage(), e);
            }
            throw new PhoenixException("executeUpdateBatch: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new PhoenixException("executeUpdateBatch: " + e.getMessage(), e);
        } finally {
            DBCloserUtils.close(statement);
        }
    }

/**
    * filled preparedstatement for batch procession of list of updatesql
    *
    * @param updateSQLInfoList list of updatesql
    * @return the filled statement, or null if there is no sql
    * @throws PhoenixException
    * @throws SQLException
    * @throws IOException
    */
    private Statement prepareBatchList(List<DMLSQLClause> updateSQLInfoList) throws PhoenixException, SQLException, IOException
     {
         PreparedStatement pstmt = null;
            String sql = ((BOUpdateSQL) updateSQLInfoList.get(0)).getSQL();
         if (sql != null)
        {
            pstmt = prepareStatement(sql);
            for(DMLSQLClause updateSQLInfo : updateSQLInfoList) {
                addBatchRow(pstmt, (BOUpdateSQL)updateSQLInfo);
            }
        }
        return pstmt;
    }
    
    
    private void addBatchRow(PreparedStatement pstmt, BOUpdateSQL updateSQLInfo) throws SQLException, PhoenixException, IOException
    {
        BusinessObjectDef boDef = updateSQLInfo.getBODef();
        PrmRowSet prs = updateSQLInfo.getRowSet();

        int[] bindFieldIndexes = updateSQLInfo.getFieldIndexes();
        try
        {
            PrmRowSetMetaData prsMD = (PrmRowSetMetaData) prs.getMetaData();
            int prsFieldIndex;
            int colLogType;
            String colName;
            prs.absolute(updateSQLInfo.getRowIndex());

            for (int j = 0; j < bindFieldIndexes.length; j++)
            {
                prsFieldIndex = bindFieldIndexes[j];
                if (prsFieldIndex <= 0) {
                    break;
                }

                boolean isPercent = false;
                colName = prsMD.getColumnName(prsFieldIndex);
                colLogType = boDef.getFieldType(colName);
                if (colLogType == 4012)
                    isPercent = true;
                setBindParam(pstmt, j+1, prs.getObject(prsFieldIndex),
                                prsMD.getColumnType(prsFieldIndex), isPercent,
                                colName.equals(JobServiceDef.FLD_JobDataX) ||
                                colName.equals(ImageDataDef.FLD_ImageData) ||
                                colName.equals(ImageDataDef.FLD_ImageThumbnail));
            }
            pstmt.addBatch();
            prs.first();
            publishBOEvent(updateSQLInfo);
        }
        catch (SQLException se)
        {
            throw se;
        }
        catch (PhoenixException e)
        {
            // Log the update query and binded values
            StringBuilder parms = new StringBuilder();
            String comma = "";
            for (int prsFieldIndex : bindFieldIndexes)
            {
                parms.append(comma);
                comma = ", ";
                try
                {
                    parms.append(prs.getObject(prsFieldIndex));
                }
                catch (PrmRowSetException prse)
                {
                    parms.append("?");
                }
            }

            PhoenixException pe = new PhoenixException(e.getMessage());
            LogFactory.getLogger(DBEngine2.class).error("Failed updating values with query: " +
                updateSQLInfo.getSQL() + (parms.length() > 0 ? "\nparms: " + parms.toString() : ""), e);
            pe.setSource(updateSQLInfo.getSourceIndex());
            throw pe;
        }
        
    }

    /**
     * execite array of update sql
     *
     * @param updateSQLInfoArray array of update sql
     * @throws PhoenixException
     * @throws IOException
     */
    private void executeDMLArray(DMLSQLClause[] updateSQLInfoArray) throws PhoenixException, IOException
    {
        for (DMLSQLClause updateSQLInfo : updateSQLInfoArray) {
            switch (updateSQLInfo.getType()) {
                case BO:
                    executeBOUpdate((BOUpdateSQL) updateSQLInfo);
                    break;
                case BOClob:
                    executeBOClobUpdate((BOClobUpdateSQL) updateSQLInfo);
                    break;
                case Batch:
                    executeBatchUpdate((BatchSQL) updateSQLInfo, null);
                    break;
                case OracleClob:
                    executeOracleClob((OracleClobUpdateSQL) updateSQLInfo);
                    break;
                case StoredProc:
                    executeStatement(updateSQLInfo.getStoredProcName(), updateSQLInfo.getStoredProcParams());
                    break;
                case Standard:
                    PreparedStatement pstmt = null;
                    try {
                        pstmt = prepareDML(updateSQLInfo);
                        executeUpdate(pstmt);
                    } finally {
                        DBCloserUtils.close(pstmt);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    

    protected String mapLogicalToPhysicalField(BusinessObjectDef businessObjectDef, String logicalFieldName,
                                               String udfTableName)
            throws SQLException, PrmRowSetException, IOException,PhoenixException
    {
        if( logicalFieldName.startsWith("UDF:") || logicalFieldName.startsWith("UDF_") )
        {
            // UDF Identified
            int length = UDF_IDENTIFIER_LEN;
            if(logicalFieldName.startsWith("UDF_"))
                length = UDF_FILTER_IDENT_LEN;
            if( udfTableName != null )
            {
                PrmBindParam [] bindParams = new PrmBindParam[2];
                bindParams[0] = new PrmBindParam(Types.VARCHAR, udfTableName);
                bindParams[1] = new PrmBindParam(Types.INTEGER, Integer.valueOf(logicalFieldName.substring(length,
                                  logicalFieldName.length())));
                PrmRowSet prmRowSet;
                
                prmRowSet = executeSelect("select udf_type_name from udftype "+
                                    "where table_name = ? and udf_type_id = ?",
                                     bindParams, null,
                                     1, 0, true);
                if( prmRowSet != null &&  prmRowSet.next() )
                    return "project|" + prmRowSet.getString(1);
            }
        }
        else if( logicalFieldName.startsWith("PC:") || logicalFieldName.startsWith("ProjectCodeId_") )
        {
            // Project Code detected
            int length = PC_IDENTIFIER_LEN;
            if (logicalFieldName.startsWith("ProjectCodeId_"))
                length = PC_FILTER_IDENT_LEN;
            GlobalCache cache = transaction.getGlobalCache();
            int pctId = Integer.parseInt(logicalFieldName.substring(length, logicalFieldName.length()));
            ProjectCodeType type = cache.getProjectCodeType(transaction, pctId);
            if (type != null)
            {
                // Underscores of the code type name are kept as '\u0001' and spaces become underscores
                String name = type.getProjectCodeType();
                name = name.trim().replace('_', '\u0001').replace(' ', '_');
                return "project|proj_catg_" + name + "_id";
            }
        }
        else {
            FieldDef fieldDef = businessObjectDef.findField(logicalFieldName);
            if (null != fieldDef) {
                String clientServerPhysicalFieldName = fieldDef.getClientServerPhysicalName();
                if (null != clientServerPhysicalFieldName)
                    return clientServerPhysicalFieldName;
            }
        }
        throw new PhoenixException( "Can not map logical field " + logicalFieldName
                        + " to physical field alias; field not found or not currently supported.");
    }

    @Override
    public String clientServerPhysicalToLogical(BusinessObjectDef businessObjectDef, String clientServerPhysicalFieldName,
                                                                                    String udfTableName)
            throws SQLException, PrmRowSetException, IOException,PhoenixException
    {
        boolean byPassSecurityForProjectPortfolioFilter = false;
        
        // Project portfolio loads may bypass the security check on project code fields
        PRequestOptions options = transaction.getRequest().getRequestOptions();
        if (options != null)
        {
            Object obj = options.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
            if (obj instanceof String)
            {
                String sBOName = (String) obj;
                if (ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME.equalsIgnoreCase(sBOName))
                    byPassSecurityForProjectPortfolioFilter = true;
            }
        }

        if( clientServerPhysicalFieldName.startsWith("project|user_") )
        {
            if( udfTableName != null )
            {
                PrmBindParam [] bindParams = new PrmBindParam[2];
                bindParams[0] = new PrmBindParam(Types.VARCHAR, udfTableName);
                bindParams[1] = new PrmBindParam(Types.VARCHAR, clientServerPhysicalFieldName.
                        substring(8, clientServerPhysicalFieldName.length()));
                PrmRowSet prmRowSet = executeSelect("select udf_type_id from udftype "+
                                  "where table_name = ? and udf_type_name = ?",
                                   bindParams, null,1, 0, true);
                if( prmRowSet != null  && prmRowSet.next() )
                    return "UDF:" + prmRowSet.getString(1);
            }
        }
        else if(clientServerPhysicalFieldName.startsWith("project|proj_catg_"))
        {
            PrmBindParam [] bindParams = new PrmBindParam[1];
            // Turn the physical name back into the code type name
            clientServerPhysicalFieldName = clientServerPhysicalFieldName.substring(18, clientServerPhysicalFieldName.length()-3).replace('_', ' ');
            clientServerPhysicalFieldName = clientServerPhysicalFieldName.replace('\u0001', '_');
            bindParams[0] = new PrmBindParam(Types.VARCHAR, clientServerPhysicalFieldName.toLowerCase(Locale.getDefault()));
            PrmRowSet prmRowSet = executeSelect("select proj_catg_type_id, super_flag from pcattype "+
                                  "where lower(proj_catg_type) = ?",
                                   bindParams, null,1, 0, true);
            if( prmRowSet != null  && prmRowSet.next() )
            {
                if( byPassSecurityForProjectPortfolioFilter || prmRowSet.getString(2).equals("N" ) ||
                (ServerUserPrivsCache.getServerUserPrivsCache(this.transaction.getDBID()).userHasGlobalPriv(transaction.getRequest(), transaction.getUserId().toInteger(),
                        "106")) )
                    return "PC:" + prmRowSet.getString(1);
            }
        }
        else
        {
            FieldDef fieldDef = businessObjectDef.findClientServerPhysicalField(clientServerPhysicalFieldName);
            if (null != fieldDef)
                return fieldDef.getName();
        }
        throw new PhoenixException("Can not map physical field alias " + clientServerPhysicalFieldName
                + " to logical field; field not found or not currently supported.");
    }

    /**
     * @see    com.pelsavia.bo.base.LDBEngine#addUDFsToBODef
     */
    @Override
    public void addUDFsToBODef( DynamicBusinessObjectDef dboDef, IdAccumulator acc, Set<String> whereClauseSet, int loadType )
            throws PhoenixException
    {
        String[] ids = acc.ids();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.length; i ++)
        {
            String udfIdentifier = ids[i];
            if( !dboDef.hasJoinedUdf(udfIdentifier) )
            {
                if (sb.length() > 0) sb.append(", ");
                sb.append(udfIdentifier);
            }
        }
        if (sb.length() <= 0)
            return;

        // get table names for udfs from our root dbo
        String[] saTables = BusinessObjectDef.getUDFTableNames( dboDef);
        if( saTables.length == 0 )  return;

        // construct table-name list to add to the SQL select udftype
        StringBuilder sbTables = new StringBuilder(32);
        sbTables.append('\'').append(saTables[0]).append('\'');
        for (int i = 1; i < saTables.length; i ++)
            sbTables.append(",'").append(saTables[i]).append('\'');
        // check what to load into root or group BO
        boolean hasNormalLoad = (loadType & 1) != 0;
        boolean hasSummaryLoad = (loadType & 2) != 0;
        boolean hasGroupLoad = (loadType & 3) != 0;

        StringBuilder querySB = new StringBuilder();
        querySB.append("select udf_type_id,logical_data_type, table_name, disp_indicator_flag, disp_data_flag, formula");
        if(hasGroupLoad)
            querySB.append(",indicator_expression,summary_indicator_expression,summary_method");
        else
        {
            if(hasNormalLoad)
                querySB.append(",indicator_expression");
            if(hasSummaryLoad) // load summary indicator-expressions only if requested
                querySB.append(",summary_indicator_expression,summary_method");
        }
        querySB.append(" from udftype where udf_type_id in (");
        querySB.append(sb);
        querySB.append(") and table_name in (");
        querySB.append(sbTables.toString());
        querySB.append(')');
		PrmRowSet udfSet;
		try {
            udfSet = executeSelect(querySB.toString());
		} catch (IOException io_e) {
            LogFactory.getLogger(DBEngine2.class).error(
                "Failure adding used defined fields to business object " +
				    "definition",
            	io_e);
			throw new PhoenixException("Failure adding used defined fields to " +
				                               "business object definition", io_e);
		}
        try {
            udfSet.beforeFirst();
            int udfNumber = 0;
            int staticFieldCount = dboDef.getFieldDef().length;
            String[] saKeys = BusinessObjectDef.getUDFKeyNames(dboDef);
            while (udfSet.next()) {
                String udfId = udfSet.getString(1);
                String udfType = udfSet.getString(2);
                String udfTable = udfSet.getString(3);
                String udfShowIndicator = udfSet.getString(4);
                String udfShowValue = udfSet.getString(5);
                String udfFormula = udfSet.getString(6);

                List<UDFIndicatorExpression> theListOfIndicatorExpressions = new ArrayList<UDFIndicatorExpression>();
                List<UDFIndicatorExpression> theListOfSummaryIndicatorExpressions = null;

                String sSummaryMethod = null;
    
                if( udfShowIndicator == null )
                    udfShowIndicator = "N";

                if( !"Y".equalsIgnoreCase(udfShowIndicator) ) // if show_indicator == null or == "N"
                    udfShowValue = "Y";                    // then show_value is forced to "Y"
                if (hasSummaryLoad || hasGroupLoad)
                    sSummaryMethod = udfSet.getString("summary_method");
                if( "Y".equalsIgnoreCase(udfShowIndicator) ||   // show_indicator=="Y" or group-by
                               hasGroupLoad )                // must add IE/SIE in group-by case
                {
                    if(hasNormalLoad || hasGroupLoad) {
                        String udfIndicatorExpression = udfSet.getString("indicator_expression");
                        if(udfIndicatorExpression != null && udfIndicatorExpression.length() > 0) {
                            IndicatorExpressionParser theIEParser = new IndicatorExpressionParser();
                            theListOfIndicatorExpressions = theIEParser.parsefromString(udfIndicatorExpression);
                        }
                    }
                    if(hasSummaryLoad || hasGroupLoad) {
                        String udfIndicatorExpression = udfSet.getString("summary_indicator_expression");
                        if(udfIndicatorExpression != null && udfIndicatorExpression.length() > 0) {
                            IndicatorExpressionParser theIEParser = new IndicatorExpressionParser();
                            theListOfSummaryIndicatorExpressions = theIEParser.parsefromString(udfIndicatorExpression);
                        }
                    }
                }
                boolean bypassDisplayOption = false;
                if(getPTransaction().getRequest().getRequestOptions() != null)
                	bypassDisplayOption = Boolean.TRUE.equals(getPTransaction().getRequest().getRequestOptions().getOption(PRequestOptionItem.ALWAYS_SHOW_CALCULATED_UDF_VALUE));
                
                udfShowValue = (bypassDisplayOption)? "Y" : udfShowValue;
                
                dboDef.processUDFInfo(udfNumber, staticFieldCount, udfId, acc.fieldsForId(udfId),
                                      udfType, udfTable, saKeys[findTableIndex(udfTable, saTables)],
                                      whereClauseSet, getDBType(), 
                                          theListOfIndicatorExpressions, theListOfSummaryIndicatorExpressions, udfShowIndicator, udfShowValue, udfFormula,sSummaryMethod);
                ++ udfNumber;
            }
        } catch (PrmRowSetException prs_e) {
            throw new PhoenixException("Caught PrmRowSet Exception when getting " +
                                               "user defined field information", prs_e);
        }
    }

    private int findTableIndex(String tableName, String[] tables) throws PhoenixException {
        for (int i = 0; i < tables.length; ++ i)
            if (tableName.equals(tables[i])) return i;
        throw new PhoenixException("Can't find key for table \"" + tableName + "\"");

    }
    
    private void addWbsIdToEpsFunding(BusinessObjectDef boDef, BOUpdateSQL updateSQLInfo) throws PrmRowSetException, PhoenixException
    {
        if(EPSFundingDef.EPSFUNDING_BO_NAME.equals(boDef.getBOName()))
        {
            PrmRowSet prmRow = updateSQLInfo.getRowSet();
            prmRow.absolute(updateSQLInfo.getRowIndex());
            PrmRowSet oldPrmRow = updateSQLInfo.getOldRowSet();
            
            //Checking if WbsId field is available in the rowset, no processing is required
            if (prmRow.columnExists(EPSFundingDef.FLD_WbsId))
            {
               return;
            }
            //Checking if WbsId field is available in the old rowset, no processing is required
            if (oldPrmRow != null)
            {
               oldPrmRow.absolute(updateSQLInfo.getOldRowIndex());
               if (oldPrmRow.columnExists(EPSFundingDef.FLD_WbsId))
               {
                  return;
               }
            }
            //Checking if project id field is in the rowset
            if (prmRow.columnExists(EPSFundingDef.FLD_ProjectId))
            {
                //Calling Business Object Helper API to query the projwbs backend object
                int projId = prmRow.getInt(EPSFundingDef.FLD_ProjectId);
                BusinessObject projwbs = boLookup.getProjectWbs(transaction, new ObjectId(projId));
                //Aliasing the projwbs backend wbs id to wbs id field of epsfunding backend 
                int iWbsIdCol = prmRow.appendField(EPSFundingDef.FLD_WbsId,
                                                   EPSFundingDef.EPSFUNDING_DEF.getFieldDef()[6].getSQLType());
                prmRow.updateObject(iWbsIdCol, projwbs.getObjectId().toInteger());                                      
            }
        }
    }


    protected boolean isDuplicatingObject()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        return (options != null && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.DUPLICATING_OBJECT)));
    }
    
    protected boolean isApiRequest()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        return (options != null && options.getOption(PRequestOptionItem.API) != null);
    }
    
    protected boolean isImportMode()
    {
        String sImportOption = getPTransaction().getImportOption();
        return ("CREATE_NEW".equals(sImportOption) ||
                "UPDATE_EXISTING".equals(sImportOption));
    }
    
    protected boolean isFromTm()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        return (options != null && options.getOption(PRequestOptionItem.IS_FROM_TM) != null);
    }
    
    protected boolean isServiceUpdate()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        return (options != null && options.getOption(PRequestOptionItem.SERVICE_UPDATE) != null);
    }

    protected boolean isMinimumForcedUpdate()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        return (options != null && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.MINIMUM_FORCED_UPDATE))); 
    }
    
    protected boolean isSyncService()
    {        
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        if(options == null){
            return false;
        }else{
            Object obj = options.getOption(PRequestOptionItem.SYNC_SERVICE);
            if(obj == null){
                return false;
            }else{
                return Boolean.TRUE.equals(obj);
            }
                
        }
    }


    @Override
    public int copyWBSFromTemplate(String dbId, ObjectId sourceWbsId, ObjectId destWbsId,
                                String sCopyOptions, int sessionId, SEAdapter adaptor)
                                                                            throws PhoenixException
    {
        String projWbsQuery = "select PROJ_ID , OBS_ID  from PROJWBS  where WBS_ID = ?";
        PrmBindParam[] addedByQueryParams = { new PrmBindParam(Types.INTEGER, destWbsId.toInteger()) };
        String destinationProjectId = "";
        String destinationObsId = "";
        try
        {
            leaseConnection(true);
            PrmRowSet result = executeSelect(projWbsQuery, addedByQueryParams);
            if (result.next())
            {
                destinationProjectId = result.getString(1);
                destinationObsId = result.getString(2);
            }
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            releaseConnection();
        }
        Set<Integer> sourceIdList = new HashSet<Integer>();
        sourceIdList.add(sourceWbsId.toInteger());

        CopyWbsStepsAdapter copyWbsStepsAdapter = new CopyWbsStepsAdapter();
        copyWbsStepsAdapter.setCopyBits(sCopyOptions);
        copyWbsStepsAdapter.setDataSource(SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(dbId));
        copyWbsStepsAdapter.setNextKeyService(SubSystemFacadeFactory.getSubSystemFacade(dbId).getNextKeyService());
        copyWbsStepsAdapter.setServiceExecutor(adaptor);

        copyWbsStepsAdapter.setSourceId(sourceIdList);
        copyWbsStepsAdapter.setDestinationId(destWbsId.toInteger());
        Map<String, OverrideValue> overrides = buildWbsOverrides(copyWbsStepsAdapter, destinationProjectId);
        //adjust obs_id
        if (sCopyOptions.charAt(26) == '1')
        {
            OverrideIntegerValue wbsStepObsId  = new OverrideIntegerValue();
            wbsStepObsId.setTableName("PROJWBS");
            wbsStepObsId.setColumnName("OBS_ID");
            wbsStepObsId.setColumnValue(Integer.valueOf(destinationObsId));
            overrides.put(wbsStepObsId.getTableName() + wbsStepObsId.getColumnName(), wbsStepObsId);
        }
        // PROJWBS.PROJ_NODE_FLAG of the copied WBS must be set to N
        OverrideStringValue overrideVal = new OverrideStringValue();
        overrideVal.setTableName("PROJWBS");
        overrideVal.setColumnName("PROJ_NODE_FLAG");
        overrideVal.setColumnValue("N");
        overrides.put(overrideVal.getTableName() + overrideVal.getColumnName(), overrideVal);
        
        copyWbsStepsAdapter.setOverrideValues(overrides);
        copyWbsStepsAdapter.addCopyOption(CopyOptions.COPY_WBS);
        copyWbsStepsAdapter.addCopyOption(CopyOptions.COPY_WBSBUDG);
        copyWbsStepsAdapter.addCopyOption(CopyOptions.COPY_BUDGCHNG);
        copyWbsStepsAdapter.setXMLPath( "/resources/CopyWBS8.2.xml");
        
        
        CrudStatus status = ApplicationEntryPoint.copyWbs(copyWbsStepsAdapter);
        return status.getRootStepId();
    }


    /**
     *
     * @param copyWbsStepsAdapter
     * @param destinationProjectId
     * @return  overrides
     */
    private Map<String, OverrideValue> buildWbsOverrides( CopyWbsStepsAdapter copyWbsStepsAdapter,
                                                          String destinationProjectId)
    {
        Map<String, OverrideValue> overrides = new HashMap<String, OverrideValue>();
        OverrideIntegerValue parentId = new OverrideIntegerValue();
        parentId.setTableName("PROJWBS");
        parentId.setColumnName("PARENT_WBS_ID");
        parentId.setColumnValue(copyWbsStepsAdapter.getDestinationId());
        overrides.put("PROJWBS_PARENT_WBS_ID", parentId);

        OverrideIntegerValue predProjId = new OverrideIntegerValue();
        predProjId.setTableName("TASKPRED");
        predProjId.setColumnName("PRED_PROJ_ID");
        predProjId.setColumnValue(Integer.valueOf(destinationProjectId));
        overrides.put("TASKPRED_PRED_PROJ_ID", predProjId);

        OverrideStringValue statusCode = new OverrideStringValue();
        statusCode.setTableName("PROJWBS");
        statusCode.setColumnName("STATUS_CODE");
        statusCode.setColumnValue("WS_Open");
        overrides.put("PROJWBS_STATUS_CODE", statusCode);

        addProjectIdOverride(destinationProjectId, "PROJWBS", overrides);
        addProjectIdOverride(destinationProjectId, "PROJISSU", overrides);
        addProjectIdOverride(destinationProjectId, "ISSUHIST", overrides);
        addProjectIdOverride(destinationProjectId, "PROJTHRS", overrides);
        addProjectIdOverride(destinationProjectId, "WBSSTEP", overrides);
        addProjectIdOverride(destinationProjectId, "BUDGCHNG", overrides);
        addProjectIdOverride(destinationProjectId, "WBSBUDG", overrides);
        addProjectIdOverride(destinationProjectId, "WBSRSRC", overrides);
        addProjectIdOverride(destinationProjectId, "WBSRSRC_QTY", overrides);
        addProjectIdOverride(destinationProjectId, "WBSMEMO", overrides);
        addProjectIdOverride(destinationProjectId, "SUMTASK", overrides);
        addProjectIdOverride(destinationProjectId, "SUMTASKSPREAD", overrides);
        addProjectIdOverride(destinationProjectId, "SUMTRSRC", overrides);
        addProjectIdOverride(destinationProjectId, "TASK", overrides);
        addProjectIdOverride(destinationProjectId, "TASKRSRC", overrides);
        addProjectIdOverride(destinationProjectId, "taskfin", overrides);
        addProjectIdOverride(destinationProjectId, "taskuser", overrides);
        addProjectIdOverride(destinationProjectId, "taskrisk", overrides);
        addProjectIdOverride(destinationProjectId, "PROJCOST", overrides);
        addProjectIdOverride(destinationProjectId, "TASKMEMO", overrides);
        addProjectIdOverride(destinationProjectId, "TASKNOTE", overrides);
        addProjectIdOverride(destinationProjectId, "TASKPROC", overrides);
        addProjectIdOverride(destinationProjectId, "TRSRCFIN", overrides);
        addProjectIdOverride(destinationProjectId, "TASKPRED", overrides);
        addProjectIdOverride(destinationProjectId, "TASKACTV", overrides);
        addProjectIdOverride(destinationProjectId, "UDFVALUE", overrides);
        addProjectIdOverride(destinationProjectId, "TASKDOC", overrides);
        return overrides;
    }

    private void addProjectIdOverride(String destinationProjectId, String tableName, Map<String, OverrideValue> overrides)
    {
        OverrideIntegerValue wbsStepProjectId = new OverrideIntegerValue();
        wbsStepProjectId.setTableName(tableName);
        wbsStepProjectId.setColumnName("PROJ_ID");
        wbsStepProjectId.setColumnValue(Integer.valueOf(destinationProjectId));
        overrides.put(wbsStepProjectId.getTableName() + wbsStepProjectId.getColumnName(), wbsStepProjectId);
    }


}
