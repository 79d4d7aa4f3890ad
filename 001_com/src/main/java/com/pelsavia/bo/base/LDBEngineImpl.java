package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.batch.BatchItem;
import com.pelsavia.bo.base.batch.ClobItem;
import com.pelsavia.bo.base.batch.OracleBlobItem;
import com.pelsavia.bo.base.batch.SqlParamClause;
import com.pelsavia.bo.base.batch.UpdateItem;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.bo.common.PrmRowSetMetaData;
import com.pelsavia.bo.common.QueryTimeoutException;
import com.pelsavia.bo.datacaches.DataCacheManager;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.db.DbUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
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
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;

import oracle.sql.BLOB;

/**
 * Implementation of the <code>LDBEngine</code> interface.
 * <p>
 * Database type 0 is Oracle.
 * 
 * @see LDBEngine
 */

public class LDBEngineImpl extends BaseEngine implements LDBEngine
{
	// Size of the key and long field index arrays built per table.
	static final int MAX_KEYS = 5;

	/**
	 * Constructor.
	 * <p>
	 * 
	 * @param transaction			the transaction the engine adds the 
	 * SQL statements that modify the database to
	 * @see com.pelsavia.bo.base.BaseEngine
	 */
	public LDBEngineImpl(PTransaction transaction)
	{
		super(transaction);
	}
	
	/**
	 * Set the calledByCreateEngine flag.
	 * 
	 * @param called - the new flag value
	 */
	public void setCalledByCreateEngine(boolean called)
	{
		m_calledByCreateEngine = called;
	}
	
	/**
	 * Determine if the calledByCreateEngine flag was set
	 * @return calledByCreateEngine value
	 */
	public boolean getCalledByCreateEngine()
	{
		return (m_calledByCreateEngine);
	}
	

	/**
	 * Build a named parameter driven where clause and store the primary key
	 * values of the ObjectId in the passed array.
	 * 
	 * @param pbodefFrom	def used to build the where clause
	 * @param objID			object's ObjectId, whose primary key values are stored
	 * @param objdef		object definition the clause is built for
	 * @param objidParams	array to store the primary key values in
	 * @return Query clause to be used in a selectObjects call
	 */
	public String buildWhereClauseWithKeys(BusinessObjectDef pbodefFrom, ObjectId objID, 
		BusinessObjectDef objdef, int [] objidParams) throws PhoenixException
	{
		StringBuilder sql = new StringBuilder("WHERE ");

			//drive the select from the where clause column/field
		sql.append( pbodefFrom.objectIdToString(objdef, null) );

		List keys = objID.getPrimaryKeyObjects();
		
		for (int i=0; i < keys.size(); i++)
			objidParams[i] = ((Integer) keys.get(i)).intValue();

		return sql.toString();
	}
	
	/**
	 * Build a named parameter driven where clause
	 * 
	 * @param objID			object's ObjectId, used to build named parameter query clause
	 * @param objdef		object definition for which the ObjectId will be built
	 * @return Query clause to be used in a selectObjects call
	 * @throws PhoenixException
	 */
	public String buildObjectIdWhereClause(BusinessObjectDef objdef, 
		ObjectId objID ) throws PhoenixException
	{
		return objdef.objectIdToString(objdef, objID);	
	}
	
	/**
	 * @return a String list of the physical field names
	 * in the prow set.
	 */
	public List<String> getPhysicalFieldNames(BusinessObjectDef bodef, PrmRowSet prsFields)
		throws PhoenixException
	{
		List<String> physicalFieldNames = new ArrayList<String>();
		
		try
		{
			PrmRowSetMetaData rowMetaData = (PrmRowSetMetaData)prsFields.getMetaData();
	
			for(int index = 1; index <= rowMetaData.getColumnCount(); index++)
			{
				String logicalField = rowMetaData.getColumnName(index);
				String tableFieldSpec = bodef.getPhysicalFieldName(logicalField);
				if (tableFieldSpec != null)
					physicalFieldNames.add(tableFieldSpec);
			}
		}
		catch(PrmRowSetException pe)
		{
			throw new PhoenixException("DBEngine.executeUpdate:  " + pe.getMessage(), pe);
		}

		return physicalFieldNames;
	}
	
	/**
	 * Build the SET clause of the update prepared statement
	 * @return SET clause string
	 */
	public String buildSetClause(BusinessObjectDef bodef, PrmRowSet prsFields) 
		throws PhoenixException
	{
		StringBuilder sql = new StringBuilder(); 
		
			//take the columns specified in the rowset's metadata
			//as columns to use in the update
		boolean firstlol = true;
		for(Iterator iterSetParams = getPhysicalFieldNames(bodef, prsFields).iterator(); iterSetParams.hasNext(); )
		{
			if (!firstlol)
				sql.append(", ");
			else
				firstlol = false;
				
			sql.append((String)iterSetParams.next()).append(" = ?");
		}
		
		return sql.toString();
	}
	
	/**
	 * Build the "insert into" column and value clauses in the PS.
 	 * @return insert into columns and value clauses
	 */
	public String buildInsertColumnsAndValues(BusinessObjectDef bodef, PrmRowSet prsFields) 
		throws PhoenixException
	{
		StringBuilder sqlcols = new StringBuilder("( "); 
		StringBuilder sqlvals = new StringBuilder("( "); 
		
		boolean firstlol = true;
		for(Iterator iterSetParams = getPhysicalFieldNames(bodef, prsFields).iterator(); iterSetParams.hasNext(); )
		{
			if (!firstlol)
			{
				sqlcols.append(", ");
				sqlvals.append(", ");
			}
			else
			{
				firstlol = false;
			}
				
			sqlcols.append((String)iterSetParams.next());
			sqlvals.append('?');
		}

			//close the column and value lists
		sqlcols.append(" )"); 
		sqlvals.append(" )"); 
			
		return sqlcols.toString() + " VALUES " + sqlvals.toString();
	}

	public PrmRowSet selectObjectsWithoutParams(String sql, PrmRowSet rsResults,
		int start, int count, boolean JDBCTraversal)
		throws PhoenixException, IOException 
	{
		return selectObjects(sql, null, rsResults, start, count, JDBCTraversal);
	}

	public PrmRowSet selectObjects(String sql, PrmBindParam list[],
		PrmRowSet rsResults, int start, int count, boolean JDBCTraversal)
		throws PhoenixException, IOException
	{
		PrmRowSet result = null;
		boolean releaseCallerConn = leaseConnection(true);
		
		try
		{
			result = executeSelectObjects (sql, list, rsResults, start, count, JDBCTraversal);
		}
		finally
		{
			if (releaseCallerConn)
				releaseConnection();
		}
		
		return result;
	}

	public PrmRowSet selectObjectsBySql(String sql) throws PhoenixException, IOException
	{
		return selectObjects(sql, null, null, 1, 0, true);
	}

	private List<String> getTableNamesFromRowSet( BusinessObjectDef pbodef, PrmRowSetMetaData prsmeta,
		boolean bTableOrder) 
		throws PrmRowSetException, PhoenixException
	{
		List<String> tables = new ArrayList<String>();
		
		for(int iColCount = 1; iColCount <= prsmeta.getColumnCount(); iColCount++)
		{
			String sLogicalFld;
			String sPhysicalFld;
			int iDot;
			String sTableName;
			String sJoin;
			
				//get Physical name
			sLogicalFld = prsmeta.getColumnName(iColCount);
			sPhysicalFld = pbodef.getPhysicalFieldName( sLogicalFld );
			if( sPhysicalFld == null )
				continue;
			
				//get "table" from "table.field"
				
			iDot = sPhysicalFld.indexOf('.'); 
			if(iDot == -1)
				throw new PhoenixException("Invalid physical field name in update rowset [" + 
					sPhysicalFld + "]");
					
			sTableName = sPhysicalFld.substring(0, iDot);
			if( sTableName.indexOf('(') >=0 || sTableName.indexOf(' ') >=0 )
				continue;
				
			if 	(tables.contains( sTableName ))
				continue;

				//get join field from Xref definition
			sJoin = pbodef.findJoin( sTableName );

				// put the driving table first
			if( ((bTableOrder && sJoin != null && sJoin.indexOf('*') == -1 &&
				sJoin.indexOf('+') == -1)) || (!bTableOrder && sTableName.equals(pbodef.getTableName()))  
				)
				 tables.add( 0, sTableName );
			else
				 tables.add( sTableName );
		}
		return tables;
	}
	
	private void executeUpdateItem( UpdateItem rpbu ) throws PhoenixException, IOException 
	{
		PrmRowSet prsFields = rpbu.getRowSet();
		BusinessObjectDef pbodef = rpbu.getDef();
	    PreparedStatement pstmtUpdate = null;
		
	    try
		{
			PrmRowSetMetaData rowMetaData = (PrmRowSetMetaData)prsFields.getMetaData();
	
				// Move the rowset cursor to the row containing the data to update.
			int iRow = rpbu.getRowIndex();
			prsFields.absolute(iRow);
					
				//set the prepared statement based on the number of
				//parameters in the prow set's meta data
		    pstmtUpdate = prepareStatement(rpbu.getSql());
			if (pstmtUpdate == null)
				return;

			int[] fldIndexes = rpbu.getIndexes();
			for(int index = 0; index < fldIndexes.length; index++)
			{
				if (fldIndexes[index] <= 0)
					break;
					
					//set the prepared statement parameter
				boolean blob = false;
				if( pbodef.getFieldType( rowMetaData.getColumnName( fldIndexes[index] ) )
					== 4012 )
						blob = true;
				setStatementParameter(pstmtUpdate, index + 1,
					prsFields.getObject(fldIndexes[index]),
					rowMetaData.getColumnType(fldIndexes[index]) , blob);
			}

				// Execute the prepared statement.
			executeUpdateStatement(pstmtUpdate);

			prsFields.first();
		}
		catch(SQLException sqlex)
		{
			PhoenixException pe = new PhoenixException("DBEngine.executeUpdate:  " + sqlex.getMessage(), sqlex);
			pe.setSource(rpbu.getSource());
			throw pe;
		}
		catch( PhoenixException phe )
		{
			phe.setSource(rpbu.getSource());
			throw phe;
		}
		finally
		{
			DbUtil.closeStatement( pstmtUpdate );
		}
	}

	/**
	 * Write a string to an oracle blob.
	 * 
	 * @param pstr	String to write
	 * @param prsg	blob to write to
	 */
	private void writeStringToBlob(String pstr, BLOB prsg) 
		throws SQLException, PhoenixException
	{
		if(prsg == null)
			throw new PhoenixException("LDBEngine.stringToOracleBlob: blob object is null.");
	
		if(pstr == null)
			return;
	
		byte [] buf = new byte [prsg.getChunkSize()];
		int endpos  = 0;
		OutputStream output = null;
		InputStream  input  = null;
		try
		{
			output = new BufferedOutputStream(prsg.getBinaryOutputStream());
	
				//convert the String to a ByteArrayInputStream
			input = new ByteArrayInputStream(pstr.getBytes(getEncoding()));
			while((endpos = input.read(buf)) != -1)
				 output.write(buf, 0, endpos);
			output.flush();
		}
		catch( IOException io )
		{
			throw new PhoenixException("LDBEngine.stringToOracleBlob:  " + io.getMessage(), io );
		}
		finally
		{
			IOCloserUtils.close(output);
			IOCloserUtils.close(input);
		}	
	}
	
	private void executeUpdateClobItem( ClobItem rpbufbo ) 
		throws PhoenixException, IOException 
	{
		PrmRowSet prsFields  = rpbufbo.getRowSet();
		BusinessObjectDef pbodef = rpbufbo.getDef();
		boolean bCheckLongColumns = rpbufbo.isOverlongCheck();
		
		try
		{
				//prepare row meta data
			PrmRowSetMetaData rowMetaData = (PrmRowSetMetaData)prsFields.getMetaData();

				// move the rowset cursor to the row containing 
				// the data to update
			int iRow = rpbufbo.getRowIndex();
			prsFields.absolute(iRow);

			if ( bCheckLongColumns )
			{
				boolean bCriticalClob = false;
				int[] aiKeyFields = rpbufbo.getKeyIndexes();
		
				for( int i = 0; i < rpbufbo.getKeyCount(); i++ )
				{
					String sLongKeyValue = prsFields.getString( aiKeyFields[i] );
					if( sLongKeyValue.length() > 2000 )
					{
						bCriticalClob = true;
						break;
					}
				}

				if (!bCriticalClob)
					return;
			}
			
				//prepare statement to query Blob Locator
			ResultSet prstmtLongField = null; 
			PreparedStatement pstmtUpdate = null;
				
			try
			{
				pstmtUpdate = prepareStatement(rpbufbo.getSql());

					// Bind the rowset values to the statement parameters.
				int [] prsClobFieldIndexes = rpbufbo.getClobIndexes();
				int iClobFieldCount = rpbufbo.getClobCount();
				for(int index = 0; index < iClobFieldCount; index++)
				{
					boolean blob = false;
					if( pbodef.getFieldType( rowMetaData.getColumnName( prsClobFieldIndexes[index]) )
						== 4012 )
							blob = true;
					setStatementParameter(pstmtUpdate, index + 1,
						prsFields.getObject(prsClobFieldIndexes[index]),
						rowMetaData.getColumnType(prsClobFieldIndexes[index]), blob);
				}

					// Execute the query for the blob locators.
				prstmtLongField = pstmtUpdate.executeQuery();

					// Move the physical table cursor to the row containing 
					// the blob locator to be modified.
				if(prstmtLongField.next())
				{
						// Write the long rowset values to the selected columns.
					int [] prsKeyFieldIndexes = rpbufbo.getKeyIndexes();
					for(int i = 0; i < rpbufbo.getKeyCount(); i++)
					{
						String sLongField = prsFields.getString(prsKeyFieldIndexes[i]);
						
						if(getDBType() != 0 )
						{
							java.io.ByteArrayInputStream inputStream =
								new java.io.ByteArrayInputStream( sLongField.getBytes( SysServicesFactory.getSysServices().getCfgMgr().getStringSetting("Localization.CharacterEncoding", "UTF-8") )  ) ;
							int y = inputStream.available();
							prstmtLongField.updateBinaryStream( i+1, inputStream, y);
						}
						else
						{
								// Obtain the blob locator.
							BLOB prsgLongField = (BLOB)prstmtLongField.getBlob(i + 1);
							
							writeStringToBlob(sLongField, prsgLongField);
						}
					}
						// Update the modified table row.
					pstmtUpdate.executeUpdate();
				}
				else
				{
					throw new PhoenixException("No userdata row found when updating existing userdata row.");
				}
			}
			finally
			{
				DbUtil.closeResultSet(prstmtLongField);
				DbUtil.closeStatement(pstmtUpdate);
			}
			
			prsFields.first();
		}
		catch(SQLException sqlex)
		{
			throw new PhoenixException("DBEngine.executeUpdateBOClob:  " + sqlex.getMessage(), sqlex);
		}
	}

	public int insertObjectsSimple(BusinessObjectDef pbodef, PrmRowSet prsFields)
		throws PhoenixException
	{
		return insertObjects(pbodef, prsFields, -1);
	}

	public int insertObjects(BusinessObjectDef pbodef, PrmRowSet prsFields, int batchId)
		throws PhoenixException
	{
		try 
		{
			int columnIndex;
			PrmRowSetMetaData rowMetaData = (PrmRowSetMetaData)prsFields.getMetaData();
			
			List<String> tables = getTableNamesFromRowSet( pbodef, rowMetaData, true );
			int[] keys = new int [MAX_KEYS ];
			int key_count = 0;
			int	iDBType = getDBType();

			for (int i = 0; i < tables.size(); i++)
			{
				boolean columnHasOverLongStrings;
				int[] columnIndexes = new int[rowMetaData.getColumnCount()];
				String sField;
				String sTable = (String) tables.get(i);
				String sTableDot = sTable + ".";
				String sFields = "";
				String sKeys = "";
				int fld_count = 0;

				String sLongFields = "";
				int[] longColumnIndexes = new int[MAX_KEYS ];
				int long_fld_count = 0;

					// Build the column/value pairs for the insert statement.
				prsFields.first();
				for(columnIndex = 1; columnIndex <= rowMetaData.getColumnCount(); columnIndex++)
				{
						// Get physical field name (table.column).
					sField = pbodef.getPhysicalFieldName(rowMetaData.getColumnName(columnIndex));
					if( sField == null || !sField.startsWith( sTableDot ) )
						continue;
						
					String logicalField = rowMetaData.getColumnName(columnIndex);

					if (sFields.length() > 0 )
					{
						sFields += ", ";
						sKeys += ", ";
					}
					
						// Build the fields string.
					sFields += sField;
	
					int logicalFieldType = pbodef.getFieldSQLType( logicalField );
					if (iDBType == 0
						&& (Types.DATE == logicalFieldType || Types.TIME == logicalFieldType || Types.TIMESTAMP == logicalFieldType) )
					{
							// Put to_date in the keys string. 
						sKeys += "TO_DATE(?,'yyyy-mm-dd hh24:mi:ss')";
						
							// Add the columnIndex to the prsdb table fld indexes
						columnIndexes[fld_count++] = columnIndex;
						
					}
					else
					{
						columnHasOverLongStrings = false;
						if (iDBType == 0)
						{
							if (Types.BLOB == logicalFieldType)
							{
								columnHasOverLongStrings = true;
							}
							else if (Types.CLOB == logicalFieldType)
							{
									// Go through the PrmRowSet to see if there's
									// value of this column over the insert limit.
								columnHasOverLongStrings = hasOverlongString( prsFields, columnIndex );
							}
						}

						if ( columnHasOverLongStrings )
						{
								// Set empty_blob() for the column with
								// large string.
							if (iDBType == 0)
								sKeys += "empty_blob()"; 
							else
								sKeys += "'x'"; 

								// Put long field in another group, add them on 
								// insert into sequentially.
							if (sLongFields.length() > 0)
								sLongFields += ", ";
							sLongFields += sField;
	
								// Add the columnIndex to the prsdb long table fld indexes
							longColumnIndexes[long_fld_count++] = columnIndex;
						}
						else
						{
								// Put a bind parameter in the keys string. 
							sKeys += "?";
						
								// Add the columnIndex to the prsdb table fld indexes
							columnIndexes[fld_count++] = columnIndex;
						}
					}

					if( pbodef.isKeyPhysicalFieldName( sField ) && i == 0 )
							keys[key_count++] = columnIndex;
				}

					// Terminate the column index list.
				if( fld_count < rowMetaData.getColumnCount() ) // if all columns from rowset were processed,
					columnIndexes[fld_count] = -1; // we do not need to terminate columnIndexes
				
				String sSQL = "insert into " + sTable + " ( " + sFields + " ) values ( " + sKeys + " )";
				queueBatchUpdate(new UpdateItem(pbodef, sSQL, prsFields, 1, columnIndexes, batchId));
				
					// Add the long field to UpdateClob item to be processed
				if( long_fld_count > 0 )
				{
					String sWhereJoinField = " WHERE " + pbodef.objectIdToString(pbodef, null);
					if( ! sTable.equals( pbodef.getTableName() ) )
						sWhereJoinField = getJoinWhereClause( pbodef, sTable, sWhereJoinField );

					sSQL = "select " + sLongFields + " from " + sTable + 
					   " " + sWhereJoinField + " for update";

					queueBatchUpdate(new ClobItem(pbodef, sSQL, prsFields, 1, longColumnIndexes, long_fld_count,
						keys, key_count, false, batchId) );
				}
			}
		}
		catch( PrmRowSetException prse )
		{
			throw new PhoenixException( prse.getMessage(), prse );
		}
		return 0;
	}

	private boolean hasOverlongString(PrmRowSet prs, int field) throws PrmRowSetException
	{
			// Go through the PrmRowSet to see if there's
			// any column value longer than 1333 chars.
		prs.beforeFirst();
		while(prs.next())
		{
			String sValue = prs.getString(field);
			if (sValue != null 
				&& sValue.length() > 1333)
			{
				prs.first();
				return true;
			}
		}
		prs.first();
		return false;
	}

	private String getJoinWhereClause(BusinessObjectDef pbodef, String sTable, String sWhere)
		throws PhoenixException
	{
		String sSQL = sWhere;

		String sJoin = null;
		String sField1 = null;
		String sField2 = null;

		sJoin = pbodef.findJoin( sTable );
		if( sJoin == null )
			throw new PhoenixException("LDBEngine.getJoinWhereClause:  Could not find appropriate join clause");
		
		StringTokenizer st = new StringTokenizer( sJoin, " =*" );
		if( st.hasMoreTokens() )
			sField1 = st.nextToken();
		if( st.hasMoreTokens() )
			sField2 = st.nextToken();

		if( sField2 != null && sField2.toLowerCase().startsWith( sTable.toLowerCase() + "." )  )
		{
			String sTemp = sField1; 
			sField1 = sField2;
			sField2 = sTemp;
		}
		
		if( sField1 == null || sField1.length() == 0 || 
			sField2 == null || sField2.length() == 0)
			sSQL = " WHERE EXISTS ( SELECT 1 FROM " +
				pbodef.getTableName() + sWhere + " AND " +
				 sJoin + " )";
		else
			sSQL = " WHERE " + sField1 + " in (SELECT " +
				sField2 + " from " + 
				pbodef.getTableName() + sWhere + " ) "; 
		
		return sSQL;
	}
	
	/**
	 * Queue the updates for the non-key fields of the rowset.
	 *
	 * @param pbodef		Business object definition (for field meta-data lookup).
	 * @param prsFields     PrmRowSet containing the values for the row to update.
	 *
	 * @return always 0
	 */
	public int updateObjects(BusinessObjectDef pbodef, PrmRowSet prsFields)
		throws PhoenixException
	{
		try 
		{
			PrmRowSetMetaData rowMetaData = (PrmRowSetMetaData)prsFields.getMetaData();
			if( rowMetaData.getColumnCount() <= 0 )
				return 0;
				
			List<String> tables = getTableNamesFromRowSet( pbodef, rowMetaData, false );
			int[] keys = new int [MAX_KEYS ];
			int key_count = 0;
			int	iDBType = getDBType();
			
			for (int i = 0; i < tables.size(); i++)
			{
				int[] prsFields_Indexes = new int  [rowMetaData.getColumnCount()];
				String logicalField, physicalField;
				int fldCount = 0;
				String sTable = (String) tables.get(i);
				String sTableDot = sTable + "."; 

					// Build the SET clause for the update statement.
				String sUpdateFields = "";
				
				String strLongField = "";
				int[] prsLongFields_indexes = new int[MAX_KEYS ];
				int long_field_count = 0;

				prsFields.first();
				for(int columnIndex = 1; columnIndex <= rowMetaData.getColumnCount(); columnIndex++)
				{
					logicalField = rowMetaData.getColumnName(columnIndex);
					physicalField = pbodef.getPhysicalFieldName( logicalField );

					if( physicalField == null || !physicalField.startsWith( sTableDot ) )
						continue;

					if( pbodef.isKeyPhysicalFieldName( physicalField ) )
					{
						if( i == 0 )
							keys[key_count++] = columnIndex;
					}
					else
					{
						int logicalFieldType = pbodef.getFieldSQLType( logicalField );
						boolean fFieldHasLongStrings = iDBType == 0
													&& (Types.BLOB == pbodef.getFieldSQLType( logicalField ) ||
													   (Types.CLOB ==  pbodef.getFieldSQLType( logicalField ) 
																		&&  hasOverlongString( prsFields, columnIndex )));
						if (fFieldHasLongStrings )
						{
							if (sUpdateFields.length() > 0)
								sUpdateFields += ", ";
							
								sUpdateFields += physicalField + "=";
							
							sUpdateFields += "empty_blob()"; 
							
								// The field is a long string field.
								// Put a reference to the long key field in a select list for which a blob locator is to be returned.
							if (strLongField.length() > 0)
								strLongField += ", ";
							
							strLongField += physicalField;

								// Save the index if the long field.
							prsLongFields_indexes[long_field_count++] = columnIndex;
						}
						else if( iDBType == 0 && 
							(Types.DATE == logicalFieldType 
							|| Types.TIME == logicalFieldType || Types.TIMESTAMP == logicalFieldType))
						{
							if( sUpdateFields.length() > 0 )
								sUpdateFields += ", ";
							
							sUpdateFields += physicalField + "=";
							sUpdateFields += "TO_DATE(?,'yyyy-mm-dd hh24:mi:ss')";
							prsFields_Indexes[fldCount++] = columnIndex;
						}
						else
						{
							if (sUpdateFields.length() > 0)
								sUpdateFields += ", ";
								
							sUpdateFields += physicalField;
							sUpdateFields += "=?";
							prsFields_Indexes[fldCount++] = columnIndex;
						}
					}
				}
				
				if( sUpdateFields.equals("") && long_field_count == 0 )
					continue;
					
					// No key fields found are _CRITICAL_
				if( key_count <= 0 )
					throw new PhoenixException("LDBEngine.updateObjects:  Missing key field in PrmRowSet");

					// We need to set the keys. Add the keys field from rowset to
					// the prsdb table fld indexes (last)
				for( int ki = 0 ; ki < key_count; ki++)
					prsFields_Indexes[fldCount++] = keys[ki];
				
				if( fldCount < rowMetaData.getColumnCount() ) // if all columns from rowset were processed,
					prsFields_Indexes[fldCount] = -1; // we do not need to terminate columnIndexes
					
					//join table to key table by decided joinfield
				String sWhereJoinField = " WHERE " + pbodef.objectIdToString(pbodef, null, iDBType);
				String sSQL = null;

				if( ! sTable.equals( pbodef.getTableName() ) )
					sWhereJoinField = getJoinWhereClause( pbodef, sTable, sWhereJoinField );

				if( !sUpdateFields.equals("") )
				{
					sSQL = "update " + sTable + 
					   " set " + sUpdateFields + sWhereJoinField;
					
					queueBatchUpdate(new UpdateItem(pbodef, sSQL, prsFields, 1, prsFields_Indexes, -1));
				}

				if( long_field_count > 0 )
				{
					sSQL = "select " + strLongField + " from " + sTable + 
					   " " + sWhereJoinField + " for update";
			
					queueBatchUpdate(new ClobItem(pbodef, sSQL, prsFields, 1, prsLongFields_indexes, long_field_count,
						keys, key_count, false, -1) );
				}
			}
		}
		catch( PrmRowSetException prse )
		{
			throw new PhoenixException( prse.getMessage(), prse );
		}
		return 0;
	}

	/**
	 * copyProject  Copy a project
	 *
	 * @param prowPrivSrc		Object id of the project to copy
	 * @param prowPrivDest   	Object id of the new project id
	 * @param pszProjectName    String, name of new project
	 */
	public int copyProject(ObjectId prowPrivSrc, ObjectId prowPrivDest, 
		String pszProjectName, int iPrivKey )
		throws PhoenixException
	{
		int iReturn = -1;

		try
		{
			PrmStoredProcParam[] aParam;
			if( iPrivKey > 0 )
				 aParam = new PrmStoredProcParam[7];
			else
				 aParam = new PrmStoredProcParam[5];

			aParam[0] = new PrmStoredProcParam( 4, prowPrivSrc.getPrimaryKeyObject() );
			aParam[1] = new PrmStoredProcParam( 4, prowPrivDest.getPrimaryKeyObject() );
			aParam[2] = new PrmStoredProcParam( 12, pszProjectName );

			aParam[3] = new PrmStoredProcParam( 2 );
			aParam[4] = new PrmStoredProcParam( 12 );

			if( iPrivKey > 0 )
			{
				aParam[5] = new PrmStoredProcParam( 4, Integer.valueOf(0) );
				aParam[6] = new PrmStoredProcParam( 4, Integer.valueOf(iPrivKey) );
			}

			executeStatement( "project_copy", aParam );

			iReturn = aParam[3].getInt();
			if( iReturn < 0 )
				throw new PhoenixException( aParam[4].getString() );
		}
		catch( Exception e )
		{
			if (e instanceof PhoenixException)
				throw (PhoenixException)e;
			else
				throw new PhoenixException(e.getMessage(), e);
		}
		return iReturn;
	}

	/**
	 * getSafetyDate - Get the safety date
	 */
	public Timestamp getSafetyDate()
		throws PhoenixException
	{
		Timestamp dt = null;

		try
		{
			PrmStoredProcParam[] aParam = new PrmStoredProcParam[3];

			aParam[0] = new PrmStoredProcParam( 93 );
			aParam[1] = new PrmStoredProcParam( 2 );
			aParam[2] = new PrmStoredProcParam( 12 );

			executeStatement( "get_safety_date", aParam );

			dt = aParam[0].getTimestamp();
			if( dt == null )
				throw new PhoenixException( aParam[2].getString() );
		}
		catch( Exception e )
		{
			if (e instanceof PhoenixException)
				throw (PhoenixException)e;
			else
				throw new PhoenixException(e.getMessage(), e);
		}
		return dt;
	}

	static final String [] INITIATION_STATUSES = {"INITIATION"};

	/**
	 * Determine whether the passed status string is an initiation status.
	 * @param sStatus	the status to check
	 * @return	true if status is initiation, otherwise false
	 */
	protected boolean isInitiationStatus( String sStatus )
	{
		for (int i = 0; i < INITIATION_STATUSES.length; i++)
		{
			if (sStatus.equalsIgnoreCase(INITIATION_STATUSES[i]))
				return true;
		}

		return false;
	}
	
	/**
	 * create a row in user data
	 */
	protected void createUserdataRow(ObjectId workprodid, String iUserId, 
		String sTopicName, String strBlob )
		throws PhoenixException
	{
		try
		{
			String sSQL;
			int [] aiParamTypes;
			Object [] aoParamValues;

			if( getDBType() == 0 )
			{
				sSQL = "INSERT INTO userdata (user_data_id, user_id, topic_name, user_data) " +
					"VALUES (?, ?, ?, empty_blob())";
				
				aiParamTypes = new int [] {Types.INTEGER, Types.INTEGER, Types.CHAR};
				aoParamValues = new Object [] {workprodid.getPrimaryKeyValue(), Integer.valueOf(iUserId), sTopicName};
			}
			else
			{
				sSQL = "INSERT INTO userdata (user_data_id, user_id, topic_name, user_data) " +
					"VALUES (?, ?, ?, ?)";
				
				aiParamTypes = new int [] {Types.INTEGER, Types.INTEGER, Types.CHAR, Types.CLOB};
				aoParamValues = new Object [] {workprodid.getPrimaryKeyValue(), Integer.valueOf(iUserId),
					sTopicName, strBlob};
			}
			
			queueParameterizedUpdate(sSQL, aiParamTypes, aoParamValues);
			
			if( getDBType() == 0 )
			{
				addBlobSelectForUpdate("userdata", "user_data", strBlob,
						"WHERE user_data_id=" + workprodid.toString());
			}
		}
		catch ( MultipartObjectIdException e )
		{
			throw new PhoenixException("Create userdata row failed.", e); //$NON-NLS-1$
		}		
	}
	
	protected void writeUserData( String strBlob, String sUserDataKeyWhereClause )
		throws PhoenixException
	{
		if( getDBType() == 0 )
		{
			// First, set the column value to 'empty_blob()'.
			updateBlobColumn("userdata", "user_data", "empty_blob()", sUserDataKeyWhereClause);

			// Now write the data for real.
			addBlobSelectForUpdate("userdata", "user_data", strBlob, sUserDataKeyWhereClause);
		}
		else
		{
			updateBlobColumn("userdata", "user_data", strBlob, sUserDataKeyWhereClause);
		}
	}
	
	protected void updateBlobColumn(String sTable, String sFldName, String sColValue, String sWhereClause)
		throws PhoenixException
	{
			// Update the blob column in the given table with the given value.
		if( getDBType() != 0 )
		{
				//updating a blob column if not Oracle
			String sSQL = "update " + sTable + " set " + sFldName + " = ? " + sWhereClause;
			int [] aiParamTypes = new int [] {Types.CLOB};
			Object [] aoParamValues = new Object [] {sColValue};
			queueParameterizedUpdate(sSQL, aiParamTypes, aoParamValues);
		}
		else // dbtype is Oracle.
		{
				//updating a blob column if Oracle
			String sSQL =  "update " + sTable + " set " + sFldName + " =empty_blob() " + sWhereClause;
			queueParameterizedUpdate(sSQL, (int[])null, (Object[])null);
		}
	}

	protected void addBlobSelectForUpdate(String sTableName, String sFldName, String sBlobVal, String sWhereClause)
		throws PhoenixException
	{
			// Add a blob update clause to the transaction list.
		String sSQL = "select " + sFldName + " from " + sTableName + " " + sWhereClause + " for update";
		int [] aiColTypes = new int [] {Types.BLOB};
		Object [] aoColValues = new Object [] {sBlobVal};
		queueBatchUpdate(new OracleBlobItem(sSQL, aiColTypes, aoColValues));
	}

	public String getProjPropValue( String projectId, String propName )
		throws PhoenixException, IOException
	{
		String sSQL = "select prop_value from projprop where proj_id = ? and prop_name = ?";
		String projIdSetting = null;
		boolean releaseCallerConn = leaseConnection(true);
		
		try
		{
			PrmBindParam [] aParams = new PrmBindParam [] {
				new PrmBindParam(Types.INTEGER, Integer.valueOf(projectId)),
				new PrmBindParam(Types.VARCHAR, propName)};
			
			ResultSet prsRows = executeSelect(sSQL, aParams);
			try
			{
				if (prsRows.next())
				{
					projIdSetting = prsRows.getString("prop_value"); //$NON-NLS-1$
					if (projIdSetting == null)
						projIdSetting = ""; //$NON-NLS-1$
				}
			}
			finally
			{
				DbUtil.closeResultSet(prsRows);
			}
		}
		catch(SQLException e)
		{
			throw new PhoenixException("ScheduleOptionCE.getProjPropDataPMSetting: exception caught.", e); //$NON-NLS-1$
		}
		finally
		{
			if (releaseCallerConn)
				releaseConnection();
		}
		
		return projIdSetting;
	}

	protected void insertProjProp( String projectId, String propName, 
		String propValue )
		throws PhoenixException
	{		
		String sSQL;
		int [] aiParamTypes;
		Object [] aoParamValues;

		if( getDBType() == 0 )
		{
			sSQL = "INSERT INTO projprop (proj_id, prop_name, prop_value) " +
				"VALUES ( ?, ?, empty_blob())";
			aiParamTypes = new int [] {Types.INTEGER, Types.CHAR};
			aoParamValues = new Object [] {Integer.valueOf(projectId), propName};
		}
		else
		{
			sSQL = "INSERT INTO projprop (proj_id, prop_name, prop_value) " + 
				"VALUES (?, ?, ?)";	
			aiParamTypes = new int [] {Types.INTEGER, Types.CHAR, Types.CLOB};
			aoParamValues = new Object [] {Integer.valueOf(projectId), propName, propValue};
		}
		
		queueParameterizedUpdate( sSQL, aiParamTypes, aoParamValues );
		
		if( getDBType() == 0 )
		{
			addBlobSelectForUpdate("projprop", "prop_value", propValue,
					"WHERE proj_id=" + projectId + " AND prop_name = '" + 
					String.valueOf(propName).replace("'", "''") + "'");
		}
	}

	protected void updateProjPropByName( String projectId, String propName, 
		String propValue )
			throws PhoenixException
	{
		updateProjPropValue( propValue, "WHERE proj_id = " + projectId + " AND prop_name = '" +
			String.valueOf(propName).replace("'", "''") + "'");
	}

	protected void updateProjPropValue( String strBlob, String sUserDataKeyWhereClause )
		throws PhoenixException
	{
		if( getDBType() == 0 )
		{
				// Oracle lob locator mechanism is used to write to blob field
			updateBlobColumn("projprop", "prop_value", "temporary string", sUserDataKeyWhereClause);
			addBlobSelectForUpdate("projprop", "prop_value", strBlob, sUserDataKeyWhereClause);
		}
		else
		{
			updateBlobColumn("projprop", "prop_value", strBlob, sUserDataKeyWhereClause);
		}		
	}

	/**
	 * Retrieve the comma separated list of ancestor ids of a given start node.
	 * On Oracle the connect-by query chases the parents, otherwise each level
	 * is queried in turn.
	 */
	public String getAncestorIds( String sDef, Object oId )
		throws SQLException, PhoenixException
	{
		String sIds = null;
		
			//the id is bound as a string parameter in the recursive expression
			
		if( getDBType() == 0 )
		{		//let oracle chase the parents
			String sSql = null;
			
			if( sDef.equals( "WbsId" ) )
				sSql = "select wbs_id from projwbs start with wbs_id = ? connect by prior wbs_id = parent_wbs_id";
			else if( sDef.equals( "ProjectCodeId" ) )
				sSql = "select proj_catg_id from pcatval start with proj_catg_id = ? connect by prior proj_catg_id = parent_proj_catg_id";
			else if( sDef.equals( "ActivityCodeId" ) )
				sSql = "select actv_code_id from actvcode start with actv_code_id = ? connect by prior actv_code_id = parent_actv_code_id";
				
			sIds = queryAncestorIdString( sSql, oId.toString() );
		}
		else
		{		//chase each level on the client
			if( sDef.equals( "WbsId" ) )
				sIds = getAncestorIds( "projwbs", "wbs_id", "parent_wbs_id", oId.toString() );
			else if( sDef.equals( "ProjectCodeId" ) )
				sIds = getAncestorIds( "pcatval", "proj_catg_id", "parent_proj_catg_id", oId.toString() );
			else if( sDef.equals( "ActivityCodeId" ) )
				sIds = getAncestorIds( "actvcode", "actv_code_id", "parent_actv_code_id", oId.toString() );
		}
		
		return sIds;
	}
	

	protected String queryAncestorIdString( String sSQL, String idValue )
		throws SQLException, PhoenixException
	{
		if( sSQL == null )
			return null;
		
		String	sIds = null;
		PreparedStatement pstmtQueryIntermediateIds = null;
		ResultSet prsIntermediateIds = null;
		
		boolean releaseCallerConn = leaseConnection(true);
		
		try
		{
				//prepare statement to retrieve list of ancestors
			pstmtQueryIntermediateIds = prepareStatement( sSQL );
			TRACESQL( sSQL );

				//execute statement and get the result set
			pstmtQueryIntermediateIds.setString( 1, idValue );
			if( pstmtQueryIntermediateIds.execute () )
			{
				prsIntermediateIds = pstmtQueryIntermediateIds.getResultSet ();

				StringBuilder sIdBuf = new StringBuilder ( 256 );
				boolean first = true;
				while (prsIntermediateIds.next ())
				{
					if( first )
						first = false;
					else
						sIdBuf.append(',');
					
					sIdBuf.append( prsIntermediateIds.getString ( 1 ) );
				}

				sIds = sIdBuf.toString ();
			}
		}
		finally
		{			
			DbUtil.closeResultSet( prsIntermediateIds );
			DbUtil.closeStatement( pstmtQueryIntermediateIds );
		
			// Release the connection if it was leased here.
			if (releaseCallerConn)
				releaseConnection();
		}
		
		return sIds;
	}
	
	/**
	 * Walk a recursive expression chasing ancestors up the path.
	 */
	public String getAncestorIds( String sTable, String sIdField, String sParentField, String startingNodeId )
		throws SQLException, PhoenixException
	{
		StringBuilder sBuf = new StringBuilder( 256 );
		StringBuilder sTemp = new StringBuilder( 256 );

			//handle the seed of the recursive expression, which is the id that starts off the chase
		String sIntermediateProjWbsIds = startingNodeId;
		sBuf.append( startingNodeId );

        String sSqlQueryIntermediateIds = "select " + sIdField + " from " + sTable + " where " + sParentField +
            " in (";

            //execute queries until no more intermediate rows are found
		PreparedStatement pstmtQueryIntermediateIds = null;
		ResultSet prsIntermediateIds = null;
		boolean bSqlExecuted = false;
		boolean releaseCallerConn = leaseConnection(true);

		try
		{
			while( sIntermediateProjWbsIds != null && sIntermediateProjWbsIds.length () > 0 )
			{
				try
				{
					String[] aLevelIds = sIntermediateProjWbsIds.split( "," );
					String sSql = sSqlQueryIntermediateIds + bindMarkers( aLevelIds.length ) + ")";

					pstmtQueryIntermediateIds = prepareStatement( sSql );
					for( int k = 0; k < aLevelIds.length; k++ )
						pstmtQueryIntermediateIds.setString( k + 1, aLevelIds[k].trim() );
					
						//execute the recursive query
					TRACESQL( sSql );
					bSqlExecuted = pstmtQueryIntermediateIds.execute ();
	
					if( bSqlExecuted )
					{
						prsIntermediateIds = pstmtQueryIntermediateIds.getResultSet ();
		
							//collect the ids found on this level
						while (prsIntermediateIds.next ())
						{
							if( sTemp.length () > 0 )
								sTemp.append( ',' );
							sTemp.append( prsIntermediateIds.getString( 1 ) );
						}
						
							//close this level's result set
						DbUtil.closeResultSet( prsIntermediateIds );
						prsIntermediateIds = null;	
						
						sIntermediateProjWbsIds = sTemp.toString ();
						sTemp.setLength (0);
						
						if( sIntermediateProjWbsIds != null && sIntermediateProjWbsIds.length () > 0 )
						{
							sBuf.append( ',' );
							sBuf.append( sIntermediateProjWbsIds );
						}
					}
				}
				finally
				{
					DbUtil.closeResultSet( prsIntermediateIds );
					DbUtil.closeStatement( pstmtQueryIntermediateIds );
				}
			}
		}
		finally
		{
			if (releaseCallerConn)
				releaseConnection();
		}

		return sBuf.toString ();
	}

	/**
	 * Retrieve the list of ancestor ids of a given start node.
	 * On Oracle the connect-by query chases the parents, otherwise each level
	 * is queried in turn.
	 */
	 public List<String> getAncestorIdList( String sDef, Object oId )
		throws SQLException, PhoenixException
	{
		List<String> ancestorIds = null;
		
			//the id is bound as a string parameter in the recursive expression
			
		if( getDBType() == 0 )
		{		//let oracle chase the parents
			String sSql = null;
			
			if( sDef.equals( "WbsId" ) )
				sSql = "select wbs_id from projwbs start with wbs_id = ? connect by prior wbs_id = parent_wbs_id";
			else if( sDef.equals( "ProjectCodeId" ) )
				sSql = "select proj_catg_id from pcatval start with proj_catg_id = ? connect by prior proj_catg_id = parent_proj_catg_id";
			else if( sDef.equals( "ActivityCodeId" ) )
				sSql = "select actv_code_id from actvcode start with actv_code_id = ? connect by prior actv_code_id = parent_actv_code_id";
				
			ancestorIds = queryAncestorIdList( sSql, oId.toString() );
		}
		else
		{		//chase each level on the client
			if( sDef.equals( "WbsId" ) )
				ancestorIds = collectAncestorIds( "projwbs", "wbs_id", "parent_wbs_id", oId.toString() );
			else if( sDef.equals( "ProjectCodeId" ) )
				ancestorIds = collectAncestorIds( "pcatval", "proj_catg_id", "parent_proj_catg_id", oId.toString() );
			else if( sDef.equals( "ActivityCodeId" ) )
				ancestorIds = collectAncestorIds( "actvcode", "actv_code_id", "parent_actv_code_id", oId.toString() );
		}
		
		return ancestorIds;
	}
	

	protected List<String> queryAncestorIdList( String sSQL, String idValue )
		throws SQLException, PhoenixException
	{
		PreparedStatement pstmtQueryIntermediateIds = null;
		ResultSet prsIntermediateIds = null;
		boolean releaseCallerConn;
		List<String> ancestorIds;
		
		if( sSQL == null )
			return null;
			
		ancestorIds = new ArrayList<String>();		
		releaseCallerConn = leaseConnection(true);
		
		try
		{
				//prepare statement to retrieve list of ancestors
			pstmtQueryIntermediateIds = prepareStatement( sSQL );
			TRACESQL( sSQL );

				//execute statement and get the result set
			pstmtQueryIntermediateIds.setString( 1, idValue );
			if( pstmtQueryIntermediateIds.execute() )
			{
				prsIntermediateIds = pstmtQueryIntermediateIds.getResultSet();
				
				while (prsIntermediateIds.next ())
					ancestorIds.add( prsIntermediateIds.getString ( 1 ) );
			}
		}
		finally
		{			
			DbUtil.closeResultSet( prsIntermediateIds );
			DbUtil.closeStatement( pstmtQueryIntermediateIds );
		
			// Release the connection if it was leased here.
			if (releaseCallerConn)
				releaseConnection();
		}
		
		return ancestorIds;
	}
	

	/**
	 * Walk a recursive expression chasing ancestors up the path.
	 */
	protected List<String> collectAncestorIds( String sTable, String sIdField, String sParentField, 
		String startingNodeId )
		throws SQLException, PhoenixException
	{
		Stack<String> searchStack = new Stack<String>();
		List<String>  ancestorIds = new ArrayList<String>();

			//handle the seed of the recursive expression, which is the id that starts off the chase
		searchStack.push( startingNodeId );

        String sSqlQueryIntermediateIds = "select " + sIdField + " from " + sTable + " where " + sParentField +
            " in (";

            //execute queries until no more intermediate rows are found
		PreparedStatement pstmtQueryIntermediateIds = null;
		ResultSet prsIntermediateIds = null;
		boolean bSqlExecuted = false;
		boolean releaseCallerConn = leaseConnection(true);

		try
		{
			while( !searchStack.empty() )
			{
				try
				{
					String currentId = (String)searchStack.pop();
					if (ancestorIds.contains(currentId))
						continue;
					
					ancestorIds.add(currentId);
						
					String sSql = sSqlQueryIntermediateIds + "?)";

					pstmtQueryIntermediateIds = prepareStatement( sSql );
					pstmtQueryIntermediateIds.setString( 1, currentId );
					
						//execute the recursive query
					TRACESQL( sSql );
					bSqlExecuted = pstmtQueryIntermediateIds.execute();
	
					if( bSqlExecuted )
					{
						prsIntermediateIds = pstmtQueryIntermediateIds.getResultSet();
						while (prsIntermediateIds.next())
							searchStack.push(prsIntermediateIds.getString(1));
							
						DbUtil.closeResultSet( prsIntermediateIds );
						prsIntermediateIds = null;	
					}
				}
				finally
				{
					DbUtil.closeResultSet( prsIntermediateIds );
					DbUtil.closeStatement( pstmtQueryIntermediateIds );
				}
			}
		}
		finally
		{
			if (releaseCallerConn)
				releaseConnection();
		}

		return ancestorIds;
	}

	private static String bindMarkers(int count)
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

	private void queueBatchUpdate(SqlParamClause item) throws PhoenixException
	{
		if ( transaction == null )
			throw new PhoenixException("DBEngine.addBatchUpdate:  transaction is null");
		
		if ( transaction.getStatus() != PTStatus.STATUS_ACTIVE )
			throw new PhoenixException("DBEngine.addBatchUpdate:  transaction is not started");
		
		transaction.addBatchUpdate(item);
	}
	
	/**
	 * Add the specified sql statement with no parameters to the transaction's batch update list.
	 * @param sSQL	the statement to add
	 */
	public void addDMLSQLToTransaction(String sSQL) throws PhoenixException
	{
		queueBatchUpdate(new SqlParamClause(sSQL));
	}

	protected void queueParameterizedUpdate(String sSQL, int[] aiSQLTypes, Object[] aoSQLValues) 
		throws PhoenixException
	{
		SqlParamClause pbu = new SqlParamClause(sSQL, aiSQLTypes, aoSQLValues);
		
		queueBatchUpdate(pbu);
	}

	protected void queueBatchStatements(List<String> statements) 
		throws PhoenixException
	{
		queueBatchUpdate(new BatchItem(statements));
	}
	
	private void executeUpdateBatch(BatchItem rpbu) throws PhoenixException
	{
		int rowsAffected = 0;
		Statement stmt = null;
		
		try
		{
				//get a statement
			stmt = createBatchStatement();

			//add the statement list's statements to the batch
			List<String> statements = rpbu.getStatements();
			for (int i=0; i<statements.size(); i++)
			{
				String sql = (String)statements.get(i);
				TRACESQL(sql);
				stmt.addBatch(sql);
			}
				
				//perform the batch updates
			int[] counts = stmt.executeBatch(); 
			
				//count the total rows affected
			if (counts != null && counts.length > 0)
				for (int i=0; i<counts.length; i++)
						rowsAffected += counts[i];
		}
		catch(SQLException sqle)
		{
			int errorCode = sqle.getErrorCode();
				// these error codes are reported as a query timeout
			if( ( errorCode == 17009 ) ||
				( errorCode == 1013 ) ||
				( errorCode == 17081 )  )
			{
				throw new QueryTimeoutException("executeUpdateBatch: " + sqle.getMessage() , sqle );
			}
			else
			{
				throw new PhoenixException("executeUpdateBatch: " + sqle.getMessage() , sqle );
			}
		}
		finally
		{
			DbUtil.closeStatement(stmt); 
		}
	}

	private void executeUpdateOracleBlob(OracleBlobItem rpbu) 
		throws PhoenixException
	{
		PreparedStatement prstmtUpdate = null;
		ResultSet prs = null;
		
		try
		{
			prstmtUpdate = prepareStatement(rpbu.getSql());

			// Execute query against the table for the current BO.
			prs = prstmtUpdate.executeQuery();

			// Move the physical table cursor to the row containing the row to be modified.
			if(prs.next())
			{
					// The value to write to the blob column.
				String sBlobValue = (String)rpbu.getValues()[0];

				if( getDBType() != 0 )
				{
					byte[] blobBytes = sBlobValue.getBytes( SysServicesFactory.getSysServices().getCfgMgr().getStringSetting("Localization.CharacterEncoding", "UTF-8") );
					prs.updateAsciiStream( 1, 
						new java.io.ByteArrayInputStream( blobBytes ), 
						blobBytes.length );
				}
				else
				{
					// Obtain the blob locator.
					writeStringToBlob(sBlobValue, (BLOB)prs.getBlob(1));					
				}
				prstmtUpdate.executeUpdate();
			}
			else
			{
					// Could not find the row to update.
				throw new PhoenixException( "No physical row found when updating the existing row." );
			}
		}
		catch( UnsupportedEncodingException uee )
		{
			throw new PhoenixException("LDBEngine.executeUpdateOracleBlob:  ", uee );
		}
		catch(SQLException sqlex)
		{
			throw new PhoenixException("LDBEngine.executeUpdateOracleBlob:  ", sqlex);
		}
		finally
		{
			DbUtil.closeResultSet( prs );
			DbUtil.closeStatement( prstmtUpdate );
		}
	}

	private PreparedStatement prepareBatchStatement(SqlParamClause pspc)
		throws PhoenixException, IOException
	{
		PreparedStatement prstmt = prepareStatement(pspc.getSql());

		int[] types = pspc.getTypes();

		if (types != null && types.length > 0)
		{
			Object[] values = pspc.getValues();

			for (int index = 0; index < types.length; index++)
				setStatementParameter(prstmt, index+1, values[index], types[index], false);
		}
		
		return prstmt;
	}

	@Override
	public void commitTransaction() throws PhoenixException
	{
		SqlParamClause[] items = transaction.getBatchedUpdates();
		if (items != null && items.length > 0)
		{
			PreparedStatement prstmt = null;
			boolean releaseCallerConn = leaseConnection(false);
			Connection dbconn = transaction.getConnection();
			
			try
			{	
					//turn off auto-commit for the batch
				if (dbconn.getAutoCommit())
					dbconn.setAutoCommit(false);

				for (int i=0; i<items.length; i++)
				{
					SqlParamClause curitem = (SqlParamClause)items[i];
					
					switch (curitem.getType())
					{
						case 0: // parameterized statement
							try
							{
								prstmt = prepareBatchStatement(curitem);
								executeUpdateStatement(prstmt);
							}
							finally
							{
								DbUtil.closeStatement(prstmt); 
							}
							break;
						case 1: // update item
							executeUpdateItem((UpdateItem)curitem);
							break;
						case 2: // clob item
							executeUpdateClobItem((ClobItem)curitem);
							break;
						case 3: // batch item
							executeUpdateBatch((BatchItem)curitem);
							break;
						case 4: // oracle blob item
							executeUpdateOracleBlob( (OracleBlobItem)curitem);
							break;
					}
					
				}

					//commit the batched statements
				super.commitTransaction();
			}
			catch(Exception e)
			{
				try
				{
					super.rollbackTransaction();
				}
				catch(Exception e2)
				{
				}
				
				if (e instanceof PhoenixException)
					throw (PhoenixException)e;
				else
					throw new PhoenixException(e.getMessage(), e);
			}
			finally
			{
				if (releaseCallerConn)
					releaseConnection();
			}
		}
		else
		{
			// nothing batched: no transaction to commit
			transaction.setStatus(PTStatus.STATUS_NO_TRANSACTION);
		}
		
	}

	protected String mapLogicalFieldToPhysical( BusinessObjectDef pbodef, String sField, String sBodName )
		throws SQLException, com.pelsavia.bo.common.PrmRowSetException, java.io.IOException, PhoenixException
	{
		if( sField.startsWith( "UDF:" ) )
		{
			if( sBodName != null )
			{
				PrmBindParam aParams[] = new PrmBindParam [] {
					new PrmBindParam( Types.INTEGER, Integer.valueOf(sField.substring(UDF_IDENTIFIER_LEN, sField.length()) ) ),
					new PrmBindParam( Types.VARCHAR, sBodName ) };
				PrmRowSet prs = executeSelectObjects("select udf_type_name from udftype where udf_type_id = ? and table_name = ?", aParams, null, 1, 0, true);
				if( prs != null && prs.next() )
					return "project|" + prs.getString(1);
			}
		}
		else if( sField.startsWith( "PC:" ) )
		{
			String sCatg;
			PrmBindParam aParams[] = new PrmBindParam [] { new PrmBindParam( Types.INTEGER, Integer.valueOf(sField.substring(PC_IDENTIFIER_LEN, sField.length()) ) ) };
			PrmRowSet prs = executeSelectObjects("select proj_catg_type from pcattype where proj_catg_type_id = ?", aParams, null, 1, 0, true);
			if( prs != null && prs.next() )
			{
				sCatg = prs.getString(1).toLowerCase().trim();
				sCatg = sCatg.replace('_', '\u0001');
				sCatg = sCatg.replace(' ', '_');
				return "project|proj_catg_" + sCatg + "_id";
			}
		}
		else
		{
			FieldDef def = pbodef.findField( sField );
			if (def != null)
			{
				String sPhysicalName = def.getClientServerPhysicalName();
				if (sPhysicalName != null)
					return sPhysicalName;
			}
		}	

		throw new PhoenixException( "Can not map logical field " + sField + " to physical field alias; field not found or not currently supported." );
	}	

	public String clientServerPhysicalToLogical( BusinessObjectDef pbodef, String sField, String sBodName )
		throws SQLException, com.pelsavia.bo.common.PrmRowSetException, java.io.IOException, PhoenixException
	{
		boolean fByPassSecurityCheck = false;
		PRequestOptions prop = transaction.getRequest().getRequestOptions();
		if (null != prop)
		{
			Object generalOption = prop.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
			
			if (null != generalOption && generalOption instanceof String)
			{
				if ("ProjectPortfolio".equalsIgnoreCase((String)generalOption))
				fByPassSecurityCheck = true;
			}
		}
		
		if( sField.startsWith( "project|user_" ) )
		{
			if( sBodName != null )
			{
				PrmBindParam aParams[] = new PrmBindParam [] {
					new PrmBindParam( Types.VARCHAR, sField.substring(8, sField.length() ) ),
					new PrmBindParam( Types.VARCHAR, sBodName ) };
				PrmRowSet prs = executeSelectObjects("select udf_type_id from udftype where udf_type_name = ? and table_name = ?", aParams, null, 1, 0, true);
				if( prs != null && prs.next() )
					return "UDF:" + prs.getString(1);
			}
		}
		else if( sField.startsWith( "project|proj_catg_" ) )
		{
			sField = sField.substring(18, sField.length()-3).replace('_', ' ').replace('\u0001', '_');
			PrmBindParam aParams[] = new PrmBindParam [] { new PrmBindParam( Types.VARCHAR, sField ) };
			PrmRowSet prs = executeSelectObjects("select proj_catg_type_id, super_flag from pcattype where lower( proj_catg_type ) = ?", aParams, null, 1, 0, true);
			if( prs != null && prs.next() && (fByPassSecurityCheck || prs.getString(2).equals("N") || 
				DataCacheManager.getInstance(transaction.getDBID()).hasPermission(transaction.getRequest(), transaction.getUserId().toString(), "106")) )
				return "PC:" + prs.getString(1);
		}
		else
		{
			FieldDef def = pbodef.findClientServerPhysicalField( sField );
			if (def != null)
			{
				return def.getName();
			}
		}	

		throw new PhoenixException( "Can not map physical field alias " + sField + " to logical field; field not found or not currently supported." );
	}


	/**
	 * Add UDFs coded as field aliases like UDF:12345 to the passed definition.
	 */
	public void addUDFsToBODef( DynamicBusinessObjectDef bodef, 
		IdAccumulator idaccumForData, Set<String> recoverableErrors, int flags)
		throws PhoenixException
	{
		PrmRowSet prs = null;
		
			//get the referenced udf ids
			
		String[] aidRef = idaccumForData.ids();
		
			// collect the UDFs that are not yet joined to the definition,
			// placing commas in between
		StringBuilder sbIdList = new StringBuilder();
		for(int i = 0; i < aidRef.length; ++i)
		{
			if( !bodef.hasJoinedUdf( aidRef[i] ) )
			{
				if(sbIdList.length() > 0)
					sbIdList.append(", ");
				sbIdList.append( aidRef[i] );
			}
		}
		// Nothing to do if every referenced UDF is already joined.
		if( sbIdList.length() <= 0 )
			return;

			
		String sKeyColumnsList[] = BusinessObjectDef.getUDFTableNames( bodef );
		
		if( sKeyColumnsList.length == 0 )
			return;
		
		StringBuilder sbTblWhereClause	= new StringBuilder( 32 );
		sbTblWhereClause.append( '\'' ).append( sKeyColumnsList[0] ).append( '\'' );
		for( int i=1; i < sKeyColumnsList.length; i++ )
			sbTblWhereClause.append( ",'" ).append( sKeyColumnsList[i] ).append( '\'' );		
		// Construct SQL query to get coded UDF table definitions, including the formula if required.

		boolean shouldNeedDispIndFlag = ( ( flags & 1 ) != 0);
		boolean shouldNeedSummaryFlag = ( ( flags & 2 ) != 0);
		boolean shouldNeedBothFlags = ( ( flags & 3 ) != 0);
		
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append( "select udf_type_id,logical_data_type, table_name, disp_indicator_flag, disp_data_flag, formula" );
		
		if( shouldNeedBothFlags )
		{
			sbQuery.append(",indicator_expression,summary_indicator_expression,summary_method" );
		}
		else
		{
			if (shouldNeedDispIndFlag)
				sbQuery.append(",indicator_expression" );		
			if (shouldNeedSummaryFlag)
				sbQuery.append(",summary_indicator_expression,summary_method" );		
		}
		sbQuery.append(" from udftype where udf_type_id in (" ).append( sbIdList ).append(") and table_name in (").append( sbTblWhereClause.toString()).append(')');

		try
		{
			prs = executeSelect( sbQuery.toString() );
		}
		catch (IOException e) 
		{
			SysServicesFactory.getSysServices().error(
					"Failure adding used defined fields to business object definition", e);
			throw new PhoenixException("Failure adding used defined fields to business object definition", e);
		}
		//Add UDF fields to definition, specifying the underlying type.
		
		try
		{
			prs.beforeFirst();
			
			int index = 0;
			int nOriginalFieldCount = bodef.getFieldDef().length;
			String [] sUDFTableKey = BusinessObjectDef.getUDFKeyNames( bodef );
			
			while (prs.next())
			{
				String s_type_id = prs.getString(1);
				String s_logical_data_type = prs.getString(2);
				String s_table_name = prs.getString(3);
				String s_disp_indicator_flag = prs.getString(4);
				String s_disp_data_flag = prs.getString(5);
				String s_formula = prs.getString(6);
				List indicatorExpressionList = new java.util.ArrayList();
				List summaryIndicatorExpressionList = null;
				String summaryAggregateMethod = null;
				
				if( s_disp_indicator_flag == null )
					s_disp_indicator_flag = "N";

				if( !s_disp_indicator_flag.equalsIgnoreCase( "Y" ) )
					s_disp_data_flag = "Y";

				if( shouldNeedSummaryFlag || shouldNeedBothFlags )
				{
					summaryAggregateMethod = prs.getString("summary_method");
				}

				if( s_disp_indicator_flag.equalsIgnoreCase( "Y" ) || shouldNeedBothFlags )
				{
					if( (shouldNeedDispIndFlag || shouldNeedBothFlags) )
					{
						String sIndicatorExpression = prs.getString("indicator_expression");
						
						if( sIndicatorExpression != null && sIndicatorExpression.length() > 0 )
						{
							IndicatorExpressionParser parser = new IndicatorExpressionParser();
							indicatorExpressionList = parser.parsefromString( sIndicatorExpression );
						}
					}
					
					if( shouldNeedSummaryFlag || shouldNeedBothFlags )
					{
						String sSummaryIndicatorExpression = prs.getString("summary_indicator_expression");
						
						if( sSummaryIndicatorExpression != null && sSummaryIndicatorExpression.length() > 0 )
						{
							IndicatorExpressionParser parser = new IndicatorExpressionParser();
							summaryIndicatorExpressionList = parser.parsefromString( sSummaryIndicatorExpression );						
						}
					}
				}
				
				boolean bAlwaysShow = false;

				if( getPTransaction().getRequest().getRequestOptions() != null )
					bAlwaysShow = (getPTransaction().getRequest().getRequestOptions().getOption( 
							PRequestOptionItem.ALWAYS_SHOW_CALCULATED_UDF_VALUE ) == Boolean.TRUE);

				String sDispData = bAlwaysShow ? "Y" : s_disp_data_flag;

				bodef.processUDFInfo( index,  nOriginalFieldCount, s_type_id, idaccumForData.fieldsForId( s_type_id ), 
					s_logical_data_type, s_table_name, sUDFTableKey[findTableKeyIndex(s_table_name, sKeyColumnsList)], prs,
						getDBType(), indicatorExpressionList, summaryIndicatorExpressionList, 
						s_disp_indicator_flag, sDispData, s_formula, summaryAggregateMethod);
				index++;
			}
		}
		catch(PrmRowSetException pe) 
		{
			throw new PhoenixException("Caught PrmRowSet Exception when getting user defined field information", pe);
		} 
	}

	private int findTableKeyIndex(String tableName, String[] tableNames) 
		throws PhoenixException
	{
			// Search for index of tablename
		for (int i= 0 ; i < tableNames.length; i++)
		{
			if (tableName.equals(tableNames[i]))
				return i;
		}
		
		throw new PhoenixException("Can't find key for table \"" + tableName + "\"");
	}

	
	// UpdateStatement - Holds a prepared statement and the rowset 
	// field indexes of parameters used in the prepared statement.
	//
	protected static class UpdateStatement
	{
		public int[] m_prsFieldIndexes = null;
		public PreparedStatement m_preparedStatement = null;
		public UpdateStatement( int[] prsFieldIndexes, PreparedStatement preparedStatement )
		{
			m_prsFieldIndexes 	 = prsFieldIndexes;
			m_preparedStatement  = preparedStatement;
		}
	}
	
	// UpdateClobStatement - Holds a prepared statement used to update long
	// fields in a row, the rowset field indexes of the clobs fields and the
	// field indexes of the keys.
	//
	protected static class UpdateClobStatement
	{
		public PreparedStatement m_preparedStatement = null;	// The statement
		
		public int[] m_prsClobFieldIndexes = null; // rowset indexes of the long fields
		public int m_iClobFieldCount = 0;
		
		public int[] m_prsKeyFieldIndexes = null; // keys field in rowset
		public int m_iKeyFieldCount = 0;
		
		public UpdateClobStatement( PreparedStatement preparedStatement, 
										 int[] prsClobFieldIndexes, int iClobFieldCount,
										 int[] prsKeyFieldIndexes,  int iKeyFieldCount )
		{
			m_preparedStatement = preparedStatement;
			m_prsClobFieldIndexes = prsClobFieldIndexes;
			m_iClobFieldCount = iClobFieldCount;
			m_prsKeyFieldIndexes = prsKeyFieldIndexes;
			m_iKeyFieldCount = iKeyFieldCount;
		}
	}

	/**
	 * Set when the engine was obtained through a create-engine call.
	 */
	protected boolean m_calledByCreateEngine = false;
	protected final EngineUtils engineUtils = new EngineUtils(this);

}
