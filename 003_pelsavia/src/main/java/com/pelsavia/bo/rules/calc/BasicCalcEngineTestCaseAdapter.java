/*
 * Supports JUnit tests of calculate engines by running them against a Mockrunner mock JDBC
 * connection instead of a database. A subclass supplies the business object definition through
 * setUp and registers a canned result set for each SQL text the engine will run. It then calls
 * assertCalculatedField, which builds input rows with CEParmBuilder and dispatches one field
 * through an engine whose executeSelect overloads answer from those registrations. The method then
 * checks the computed column row by row. Queries passed with bind parameters or with a type/value
 * pair read prepared-statement results, and the single-argument query reads callable-statement
 * results.
 */
package com.pelsavia.bo.rules.calc;

import com.mockrunner.jdbc.BasicJDBCTestCaseAdapter;
import com.mockrunner.jdbc.CallableStatementResultSetHandler;
import com.mockrunner.jdbc.PreparedStatementResultSetHandler;
import com.mockrunner.jdbc.StatementResultSetHandler;
import com.mockrunner.mock.jdbc.MockResultSet;
import com.mockrunner.mock.jdbc.MockResultSetMetaData;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.AbstractLDBEngine;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.MockPTransaction;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Assert;
import org.junit.Before;

public abstract class BasicCalcEngineTestCaseAdapter extends BasicJDBCTestCaseAdapter
{
	/**
	 * Set by setUp; assertCalculatedField fails with an assertion message while it is still null.
	 */
	private BusinessObjectDef m_boDef;

	/**
	 * Subclasses call this to supply the definition from which assertCalculatedField builds its
	 * row set and engine.
	 */
	@Before
	protected void setUp(BusinessObjectDef boDef) throws Exception
	{
		m_boDef = boDef;
	}

	/**
	 * Registers a canned result for prepared statements with this SQL, which the two-argument and
	 * three-argument executeSelect overloads read. metaDataTypes holds one java.sql.Types code per
	 * column, in order, and each element of rows becomes one result row.
	 */
	void registerPreparedStatement(String query, int[] metaDataTypes, Object[][] rows)
	{
		PreparedStatementResultSetHandler phandler = getJDBCMockObjectFactory().getMockConnection().getPreparedStatementResultSetHandler();
		
		MockResultSetMetaData metaData = new MockResultSetMetaData();
		
		metaData.setColumnCount(metaDataTypes.length);
		// JDBC columns start at 1, so element i describes column i+1; types {INTEGER, VARCHAR}
		// make column 1 INTEGER and column 2 VARCHAR.
		for (int i=0; i < metaDataTypes.length; i++)
		{
			metaData.setColumnType(i+1, metaDataTypes[i]);
		}
		
		MockResultSet result = phandler.createResultSet();
		result.setResultSetMetaData(metaData);
		
		for (Object[] row: rows)
		{
			result.addRow(row);
		}
		phandler.prepareResultSet(query,  result);
	}
	
	/**
	 * Same as registerPreparedStatement, but the result goes to the handler for plain statements.
	 */
	void registerStatement(String query, int[] metaDataTypes, Object[][] rows)
	{
		StatementResultSetHandler shandler = getJDBCMockObjectFactory().getMockConnection().getStatementResultSetHandler();

		MockResultSetMetaData metaData = new MockResultSetMetaData();

		metaData.setColumnCount(metaDataTypes.length);
		for (int i=0; i < metaDataTypes.length; i++)
		{
			metaData.setColumnType(i+1, metaDataTypes[i]);
		}

		MockResultSet result = shandler.createResultSet();
		result.setResultSetMetaData(metaData);

		for (Object[] row: rows)
		{
			result.addRow(row);
		}

		shandler.prepareResultSet(query, result);
	}

	/**
	 * Same as registerPreparedStatement, but the result goes to the callable-statement handler,
	 * which the single-argument executeSelect reads.
	 */
	void registerCallableStatement(String query, int[] metaDataTypes, Object[][] rows)
	{
		CallableStatementResultSetHandler chandler = getJDBCMockObjectFactory().getMockConnection().getCallableStatementResultSetHandler();

		MockResultSetMetaData metaData = new MockResultSetMetaData();

		metaData.setColumnCount(metaDataTypes.length);
		// Loops over the 1-based column index directly, so its type sits at element i-1; the
		// mapping matches the other register methods.
		for (int i=1; i <= metaDataTypes.length; i++)
		{
			metaData.setColumnType(i, metaDataTypes[i-1]);
		}

		MockResultSet result = chandler.createResultSet();
		result.setResultSetMetaData(metaData);

		for (Object[] row: rows)
		{
			result.addRow(row);
		}

		chandler.prepareResultSet(query, result);
	}

	/**
	 * fields names the input columns, rows[i] holds their values in that order, and result[i] is
	 * the expected calculated value for row i+1.
	 */
	@SuppressWarnings("serial")
	void assertCalculatedField(String fieldName, String[] fields, Object[][] rows, Object[] result) throws Exception
	{
		Assert.assertNotNull("TestCase setup method must be overridden to provide the business object definition.",m_boDef);
		CEParmBuilder builder = new CEParmBuilder(m_boDef);
		builder.calculatedField(fieldName);
		for(int i=0;i<rows.length;i++)
		{
			Object[] row = rows[i];
			Assert.assertEquals("Number of fields is not equal to the number of columns in row "+(i+1),row.length,fields.length);
			for(int j=0;j<fields.length;j++)
			{
				// Null cells are skipped and left unset rather than passed to setValue, which
				// throws for null on not-null fields.
				if(row[j] != null)
				{
					builder.setValue(fields[j], row[j]);
				}
			}
			// The builder already starts on row 1, so a row is added only between inputs; three
			// input rows give rows 1 to 3 with no trailing empty row.
			if(i<rows.length-1)
			{
				builder.addRow();
			}
		}
		
		// Every query the engine issues is answered by the overrides below, and the engine is
		// created for the BO name of m_boDef.
		CalculateEngine ce = BOEngineFactory.createCalculateEngine(new AbstractLDBEngine()
		{
            public PTransaction getPTransaction()
            {
              return new MockPTransaction()
              {
                public PRequest getRequest()
                {
                	// Each call yields a new transaction whose request carries object id 1 in both
                	// arguments.
                	return new PRequest(new ObjectId(Integer.parseInt("1")),
                			new ObjectId(Integer.parseInt("1")));
                }
              };
            }
            
            public PrmRowSet executeSelect(String sQuery, int type, Object value) throws PhoenixException, IOException
            {
            	PreparedStatement ps = null;
            	ResultSet rs = null;
            	
				try
				{
					ps = getJDBCMockObjectFactory().getMockConnection().prepareStatement(sQuery);
					rs = ps.executeQuery();
					// Turns a missing result set into a test failure that points at the register
					// methods.
					Assert.assertNotNull("Unexpected sql statement was encountered. Use the appropriate register method to register the sql statement.", rs);
					// The row set is built from rs before the finally block closes rs and ps.
					return new PrmRowSet(rs);
				}
				catch (PrmRowSetException ex)
				{
					// Both row-set and JDBC failures are rethrown as PhoenixException, the type
					// the overridden method declares.
					throw new PhoenixException(ex.getMessage(), ex);
				}
				catch (SQLException ex)
				{
					throw new PhoenixException(ex.getMessage(), ex);
				}
				finally
				{
					DBCloserUtils.close(rs);
					DBCloserUtils.close(ps);
				}
            }
            
            // The bind parameters are not applied; the prepared result is found by the SQL text
            // alone.
            public PrmRowSet executeSelect(String sQuery, PrmBindParam[] bindParams) throws PhoenixException, IOException
            {
            	PreparedStatement ps = null;
            	ResultSet rs = null;
				try
				{
					ps = getJDBCMockObjectFactory().getMockConnection().prepareStatement(sQuery);
					rs = ps.executeQuery();
					Assert.assertNotNull("Unexpected sql statement was encountered. Use the appropriate register method to register the sql statement.", rs);
					return new PrmRowSet(rs);
				}
				catch (PrmRowSetException ex)
				{
					throw new PhoenixException(ex.getMessage(), ex);
				}
				catch (SQLException ex)
				{
					throw new PhoenixException(ex.getMessage(), ex);
				}
				finally
				{
					DBCloserUtils.close(rs);
					DBCloserUtils.close(ps);
				}
            }
            
            // Prepares a call rather than a statement, so results for this form must come from
            // registerCallableStatement.
            public PrmRowSet executeSelect(String sQuery) throws PhoenixException, IOException
            {
            	CallableStatement cs = null;
            	ResultSet rs = null;
				try
				{
	            	cs = getJDBCMockObjectFactory().getMockConnection().prepareCall(sQuery);
	            	rs = cs.executeQuery();
					Assert.assertNotNull("Unexpected sql statement was encountered. Use the appropriate register method to register the sql statement.", rs);
					return new PrmRowSet(rs);
				}
				catch (PrmRowSetException ex)
				{
					throw new PhoenixException(ex.getMessage(), ex);
				}
				catch (SQLException ex)
				{
					throw new PhoenixException(ex.getMessage(), ex);
				}
				finally
				{
					DBCloserUtils.close(rs);
					DBCloserUtils.close(cs);
				}
            }
        }, m_boDef.getBOName());
		
		// getPrmRowSet returns the same builder-owned row set each time, rewound before the first
		// row, so the engine writes its results into the object held here.
		PrmRowSet rowSet = builder.getPrmRowSet();
		ce.dispatch(fieldName, builder.getPrmRowSet(), builder.getFieldColumnMap());
		
        // Rewinds to row 1, since dispatch can leave the cursor anywhere.
        rowSet.first();
        
        // The expected array must have exactly one entry per input row.
        Assert.assertEquals(rowSet.size(), result.length);
		// The calculated column was appended by builder.calculatedField before any input values
		// were set.
		int column = rowSet.findColumn(fieldName);
        for (int i=0; i < result.length; i++)
        {
        	Assert.assertEquals("Values did not match for row " + (i+1),result[i], rowSet.getObject(column));
	        rowSet.next();
        }
	}
}
