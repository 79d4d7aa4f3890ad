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
import com.pelsavia.bo.base.BusinessObjectDef;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.PrmBindParam;
import com.pelsavia.bo.common.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

import junit.framework.Assert;

/**
 * This class is a convenience class meant to extend your unit test classes
 * that test the basic calculate engine.  It sets up the context for
 * the basic calculate engine to use as well as provides the ability to setup
 * the DB test statements and data.
 *
 */
public abstract class BasicCalcEngineTestCaseAdapter
extends BasicJDBCTestCaseAdapter
{

    /**
     * Protected constructor so that no one instantiates this class directly.
     */
    protected BasicCalcEngineTestCaseAdapter()
    {
    }



    /**
     * This is the initialization method that must be called from within the
     * setUp() method override of classes that extend this class.  Thus, the
     * following is required in the setUp() method:<br>
     * <br>
     * protected void setUp() throws Exception {<br>
     *   setUpBusinessObject(... some BusinessObjectDef ...);<br>
     * }<br>
     * <br>
     * @param businessObjectDef The BusinessObjectDef of the object being tested
     * @throws Exception
     */
    protected void setUpBusinessObject(BusinessObjectDef businessObjectDef)
                                                        throws Exception {
        // The base mock JDBC setup runs here, so subclasses call this instead of super.setUp() and
        // get both the mock connection and the definition.
        super.setUp();
        this.businessObjectDef = businessObjectDef;
    }



    /**
     * This is the business object of the calculate engine being tested
     */
    private BusinessObjectDef businessObjectDef;



    /**
     * This methods registers the SQL statement and the result set to be
     * returned when the SQL statement gets executed as a
     * java.sql.PreparedStatement.
     */
    void addPreparedResultSet(String sql, int[] columnTypes, Object[][] rows)
    {
        PreparedStatementResultSetHandler pstmt =
            this.getJDBCMockObjectFactory().getMockConnection()
                                           .getPreparedStatementResultSetHandler();
        // Column types are registered in metadata so the mock result set reports JDBC types;
        // indexes are 1-based, hence i+1.
        MockResultSetMetaData mrsmd = new MockResultSetMetaData();
        mrsmd.setColumnCount(columnTypes.length);
        for (int i=0; i<columnTypes.length; i++) {
            mrsmd.setColumnType(i+1, columnTypes[i]);
        }

        MockResultSet mrs = pstmt.createResultSet();
        mrs.setResultSetMetaData(mrsmd);
        for (Object[] row : rows) {
            mrs.addRow(row);
        }
        // Registration is keyed by the exact SQL text; a query whose text differs gets no result
        // set back.
        pstmt.prepareResultSet(sql, mrs);
    }



    /**
     * This methods registers the SQL statement and the result set to be
     * returned when the SQL statement gets executed as a
     * java.sql.Statement.
     */
    void addStatementResultSet(String sql, int[] columnTypes, Object[][] rows)
    {
        StatementResultSetHandler stmt =
            this.getJDBCMockObjectFactory().getMockConnection()
                                           .getStatementResultSetHandler();
        MockResultSetMetaData mrsmd = new MockResultSetMetaData();
        mrsmd.setColumnCount(columnTypes.length);
        for (int i=0; i<columnTypes.length; i++) {
            mrsmd.setColumnType(i+1, columnTypes[i]);
        }
        MockResultSet mrs = stmt.createResultSet();
        mrs.setResultSetMetaData(mrsmd);
        for (Object[] row : rows) {
            mrs.addRow(row);
        }
        stmt.prepareResultSet(sql, mrs);
    }



    /**
     * This methods registers the SQL statement and the result set to be
     * returned when the SQL statement gets executed as a
     * java.sql.CallableStatement.
     */
    void addCallableResultSet(String sql, int[] columnTypes, Object[][] rows)
    {
        CallableStatementResultSetHandler cstmt =
            this.getJDBCMockObjectFactory().getMockConnection()
                                           .getCallableStatementResultSetHandler();
        MockResultSetMetaData mrsmd = new MockResultSetMetaData();
        mrsmd.setColumnCount(columnTypes.length);
        // Same 1-based mapping as the other register methods, written with the loop shifted
        // instead of the index.
        for (int i=1; i<=columnTypes.length; i++) {
            mrsmd.setColumnType(i, columnTypes[i-1]);
        }
        MockResultSet mrs = cstmt.createResultSet();
        mrs.setResultSetMetaData(mrsmd);
        for (Object[] row : rows) {
            mrs.addRow(row);
        }
        cstmt.prepareResultSet(sql, mrs);
    }



    /**
     * This method verifies the results of a calculated field.
     */
    void verifyCalculatedField(String calculatedField,
                               String[] fieldNames,
                               Object[][] rows,
                               Object[] expectedValues)
    {
        try {
            // The definition is only set by setUpBusinessObject, so a null here means setUp did
            // not call it.
            assertNotNull("TestCase setup method must be overridden to " +
                          "provide the business object definition.",
                          this.businessObjectDef);

            CEParmBuilder builder = new CEParmBuilder(this.businessObjectDef);
            builder.calculatedField(calculatedField);
            for (int i=0; i<rows.length; i++) {
                Object[] row = rows[i];
                // Each row must supply one value per field name, in the same order.
                assertEquals("Number of fields is not equal to the " +
                    "number of columns in row " + (i+1),
                    row.length, fieldNames.length);
                for (int col=0; col<fieldNames.length; col++) {
                    // Null cells are skipped, leaving that field unset in the built row rather
                    // than set to null.
                    if (row[col] != null) {
                        builder.setValue(fieldNames[col], row[col]);
                    }
                }
                // The builder starts with one row, so a new row is added only between rows, never
                // after the last; an empty rows array leaves just the initial row.
                if (i < rows.length-1) {
                    builder.addRow();
                }
            }

            // This engine answers selects from the mock connection instead of a database, so every
            // query the calculation issues must be registered beforehand.
            AbstractLDBEngine ldbEngine = new AbstractLDBEngine() {
                public PrmRowSet executeSelect(String sql, int maxRows, Object params)
                throws PhoenixException, IOException {
                    try {
                        ResultSet rs = getJDBCMockObjectFactory().getMockConnection()
                                                                 .prepareStatement(sql)
                                                                 .executeQuery();
                        // A null result set means the SQL text was never registered through one of
                        // the add methods.
                        Assert.assertNotNull("Unexpected sql statement was " +
                               "encountered. Use the appropriate register " +
                               "method to register the sql statement.",
                               rs);
                        return new PrmRowSet(rs);
                    }
                    catch (PrmRowSetException e) { throw new RuntimeException(e.getMessage(), e); }
                    catch (SQLException e) { throw new RuntimeException(e.getMessage(), e);  }
                }

                @Override
                public PrmRowSet executeSelect(String sql, PrmBindParam[] params)
                throws PhoenixException, IOException  {
                    try {
                    ResultSet rs = getJDBCMockObjectFactory().getMockConnection()
                                                             .prepareStatement(sql)
                                                             .executeQuery();
                    Assert.assertNotNull("Unexpected sql statement was " +
                           "encountered. Use the appropriate register " +
                           "method to register the sql statement.",
                           rs);
                    return new PrmRowSet(rs);
                    }
                    catch (PrmRowSetException e) { throw new RuntimeException(e.getMessage(), e); }
                    catch (SQLException e) { throw new RuntimeException(e.getMessage(), e);  }
                };

                // The single-argument form goes through prepareCall, so its queries must be
                // registered with addCallableResultSet.
                public PrmRowSet executeSelect(String sql)
                throws com.pelsavia.PhoenixException, java.io.IOException
                {
                    try {
                    ResultSet rs = getJDBCMockObjectFactory().getMockConnection()
                                                             .prepareCall(sql)
                                                             .executeQuery();
                    Assert.assertNotNull("Unexpected sql statement was " +
                           "encountered. Use the appropriate register " +
                           "method to register the sql statement.",
                           rs);
                    return new PrmRowSet(rs);
                    }
                    catch (PrmRowSetException e) { throw new RuntimeException(e.getMessage(), e); }
                    catch (SQLException e) { throw new RuntimeException(e.getMessage(), e); }
                }
            };
            CalculateEngine engine =
                BOEngineFactory.createCalculateEngine(ldbEngine,
                                                      businessObjectDef.getBOName());
            PrmRowSet prowSet = builder.getPrmRowSet();
            // The row set is filled in place; prowSet refers to the same builder row set that
            // dispatch updates.
            engine.dispatch(calculatedField,
                            builder.getPrmRowSet(),
                            builder.getFieldColumnMap());
            prowSet.first();
            // Row count must match the number of expected values exactly.
            assertEquals(prowSet.size(), expectedValues.length);
            int column = prowSet.findColumn(calculatedField);
            for (int i=0; i < expectedValues.length; i++) {
                assertEquals("Values did not match for row " + (i+1),
                             expectedValues[i],
                             prowSet.getObject(column));
                prowSet.next();
            }
        }
        catch (PrmRowSetException e) { throw new RuntimeException(e.getMessage(), e); }
        catch (PhoenixException e) { throw new RuntimeException(e.getMessage(), e); }
        catch (SQLException e) { throw new RuntimeException(e.getMessage(), e); }
        catch (IOException e) { throw new RuntimeException(e.getMessage(), e); }
    }

}
