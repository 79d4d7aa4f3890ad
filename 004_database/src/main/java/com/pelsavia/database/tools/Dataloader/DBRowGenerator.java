/*
 * Reads every row of one table from a source connection and passes each row to a pluggable
 * XMLRowHandler; it also maps XML field type attributes to generic data types. run builds a SELECT
 * listing the table's columns from the DataDictionary and keeps it until a different table is
 * requested. Unless the scrubber excludes the table, it streams each row through a SQLRowContainer
 * to the handler. A row handler must be set before run is called.
 */
package com.pelsavia.database.tools.Dataloader;

import com.pelsavia.database.common.DataDictionary;
import com.pelsavia.database.common.GenericDataTypes;
import com.pelsavia.database.common.container.SQLRowContainer;
import com.pelsavia.database.common.container.SQLRowInserter;
import com.pelsavia.database.common.container.XMLRowHandler;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;

public class DBRowGenerator 
{
	private String  m_sql        = "";
	private String  m_table      = "";
	/**
	 * Each new instance starts with a scrubber that allows empty strings for four table and column
	 * pairs; setScrubber replaces it entirely.
	 */
	private TableScrubber m_scrubber = createTableScrubber();
	private XMLRowHandler rowhandler = null;
	public  SQLRowInserter inserter;
	public  Dataloader dataldr;
	
	private static TableScrubber createTableScrubber()
	{
		TableScrubber scrubber = new TableScrubber();

		scrubber.addAllowEmptyString("VERSION_FSENTRY", "FSENTRY_NAME");
		scrubber.addAllowEmptyString("PRIMAREPFSENTRY", "FSENTRY_NAME");
		scrubber.addAllowEmptyString("PRIMACRFSENTRY", "FSENTRY_NAME");
		scrubber.addAllowEmptyString("LOCATION", "GEO_LOCATION");
		
		return scrubber;
	}
	public void setRowhandler(XMLRowHandler rowhandler) {
		this.rowhandler = rowhandler;
	}
	public XMLRowHandler getRowhandler() {
		return rowhandler;
	}
	
	public void setScrubber(TableScrubber scrubber)
	{
		m_scrubber = scrubber;
	}
	
	public void run(Connection sourceConn, Connection targetConn, String table) throws Exception
	{
     SQLRowContainer  src = null;
   	 ResultSet       rs   = null;
   	 Statement       stmt = null;
   	 
   	 Iterator<String> i;
   	 
   	 int             row  = 0;
   	 
   	 // The batch counter is static, so it is reset here so that the check after the row loop
   	 // reflects only this run.
   	 SQLRowInserter.batchRowCounter = 0;
   	 
   	 try 
   	 {
   		 DataDictionary dd = new DataDictionary(sourceConn);

   		 if (!dd.tableExists(table))
   		 {
   		 }
   		 
   		 // Build the SQL query if we haven't done so already
   		 if ((m_sql.length() == 0) || (m_table.equalsIgnoreCase(table) == false))
   		 {
   			 // The query is cached on the instance, and a repeat call for the same table name,
   			 // ignoring case, reuses it. For example, columns A and B of table T give SELECT A,B
   			 // FROM T.
   			 m_sql = "";
   			 List<String> columns = dd.getColumns(table);
   			 
   			 for (i = columns.iterator(); i.hasNext(); )
   			 {
   				 if (m_sql.length() == 0)
   				 {
   					 m_sql = "SELECT " + i.next();
   				 }
   				 else
   				 {
   					 m_sql = m_sql + "," + i.next();
   				 } 
   			 }
   			 
   			 m_sql = m_sql + " FROM " + table;
   			 
   			 m_table = table;
   		 }
   		 
   		 // Excluded tables are skipped entirely: no query runs and the handler sees neither
   		 // metadata nor rows.
   		 if (m_scrubber.isExcluded(table) == false)
   		 {
   			 stmt = sourceConn.createStatement();
   			 rs   = stmt.executeQuery(m_sql);

   			 src  = new SQLRowContainer(sourceConn, rs, table, m_scrubber);
   			 // The handler receives the metadata once, before any rows.
   			 rowhandler.processMetaData(src);

   			 while (src.Next())
   			 {
   				 // Row numbers passed to the handler start at 1.
   				 row++;
   				 rowhandler.processRow(src, row);
   			 }
   			 
   			 // A nonzero counter after the loop means rows are still pending, so the handler is
   			 // asked to process them.
   			 if (SQLRowInserter.batchRowCounter > 0)
   			 {
   				 rowhandler.processLeftOutRows();
   			 }
   			 
   			 rs.close();
   			 stmt.close();
   		 }
   		 
   	 }
   	 catch (SQLException ex)
   	 {
   		 // SQLExceptions are printed and rethrown to the caller. The
   		 // statement is then not closed.
   		 ex.printStackTrace();
   		 throw ex;
   	 }
		
	}

	/**
	* Returns a GenericDataType based on the corresponding XML field
	* type information
	* 
	* @param field_type Value of the &lt;FIELD&gt; element's 'Type' attribute
	* @param sub_type Value of the &lt;FIELD&gt; element's 'SubType' attribute
	* @return GenericDataTypes based on XML field type attributes
	*/
	public static GenericDataTypes GenericDataTypeFromFieldType(String field_type, String sub_type) 
	{
	   // All comparisons ignore case, and sub_type is read only when field_type is bin.hex. For
	   // example, ("I4", anything) gives INTEGER and ("bin.hex", "text") gives CLOB. An unknown
	   // type, or bin.hex with any other sub type, falls through to STRING.
	   if (field_type.compareToIgnoreCase("r8")==0) 
		{
			return GenericDataTypes.NUMBER;
		} 
	   else if (field_type.compareToIgnoreCase("SQLdateTime")==0) 
		{
			return GenericDataTypes.DATE;
		} 
	   else if (field_type.compareToIgnoreCase("i4")==0) 
		{
			return GenericDataTypes.INTEGER;
		} else if (
		    field_type.compareToIgnoreCase("bin.hex")==0 &&
		    sub_type.compareToIgnoreCase("Text")==0
			) 
		{
			return GenericDataTypes.CLOB;
		} else if (
		    field_type.compareToIgnoreCase("bin.hex")==0 &&
		    sub_type.compareToIgnoreCase("Binary")==0
			) 
		{
			return GenericDataTypes.BLOB;
		} else 
		{
			//Default type
			return GenericDataTypes.STRING;
		}
	}		
		
}
