/*
 * Unit tests for the row set and its metadata. Before each test, setUp builds a seven-column
 * metadata object with appendFields and adds three rows from m_values, setting each cell by column
 * name. The tests read that set back through value subsets, an index-range subset and paged
 * populate calls, comparing column count, types, names and every cell. test3x3RowSet builds its
 * own three-column set to check insertRow, updateInt and next.
 */
package com.pelsavia.bo.common;

import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;

import junit.framework.TestCase;

/**
 * PrmRowSetTest contains UNITs for testing the /com/pelsavia/bo/common/PrmRowSet object.
 */
public class PrmRowSetTest extends TestCase
{
  /**
   * Names and types line up by position: setUp passes both arrays to appendFields and uses each
   * name to set the matching cell.
   */
  private String[] m_fieldNames = {"ActivityId", "ActivityName", "StartDate",
                                   "EndDate",    "RemainingUnits", "RemainingCost",
                                   "ActualThisPeriodUnits"};
  private int[] m_fieldTypes = {Types.INTEGER,     Types.VARCHAR,   Types.DATE,
                                Types.DATE,        Types.DOUBLE,    Types.DOUBLE,
                                Types.DOUBLE};
  /**
   * Date cells start as null and the constructor fills them; ActualThisPeriodUnits is 100 in every
   * row, while ActivityId and StartDate differ per row.
   */
  private Object[][] m_values = { {10, "A1000", null, null, new Double(10.5),
                                   new Double(105), new Double(100)},
                                  {11, "A1001", null, null, new Double(11.5),
                                   new Double(115), new Double(100)},
                                  {12, "A1002", null, null, new Double(12.5),
                                   new Double(125), new Double(100)}
                                };

  PrmRowSetMetaData m_metaData;
  PrmRowSet m_rowSet;

  public PrmRowSetTest(String name)
  {
    super(name);
    // Calendar months are zero-based, so month arguments 1, 2 and 3 give the second, third and
    // fourth months, with start dates on day 1 and end dates on day 10. Only date fields are set,
    // so the time of day is whatever getInstance captured. Distinct start dates let
    // testStrictSubSet expect exactly one match.
    Calendar calendar = Calendar.getInstance();
    calendar.set(2006, 1, 1);
    m_values[0][2] = calendar.getTime();
    calendar.set(Calendar.DATE, 10);
    m_values[0][3] = calendar.getTime();
    calendar.set(2006, 2, 1);
    m_values[1][2] = calendar.getTime();
    calendar.set(Calendar.DATE, 10);
    m_values[1][3] = calendar.getTime();
    calendar.set(2006, 3, 1);
    m_values[2][2] = calendar.getTime();
    calendar.set(Calendar.DATE, 10);
    m_values[2][3] = calendar.getTime();
  }

  /**
   * Test on a 3x3 RowSet, the following validations are done to confirm
   * that the internals of the cursors are correctly maintained.
   *
   * The rowset looks like this:
   *
   * 8 1 6
   * 3 5 7
   * 4 9 2
   *
   * 1. Do the sums of the rows and columns equal.
   * 2. Do the 2 diagonal sums equal each other.
   * 3. Do the sums of the rows equal the sums of the columns.
   */
  public void test3x3RowSet() throws Exception
  {
    // A magic square: every row, column and diagonal sums to 15 (8+1+6, 8+3+4, 8+5+2, 6+5+4), so a
    // value written to or read from the wrong cell generally shows up as unequal totals.
    int[][] vals = {
      {8,1,6},
      {3,5,7},
      {4,9,2}
    };

    PrmRowSet prs = new PrmRowSet();
    prs.appendField("a", Types.INTEGER);
    prs.appendField("b", Types.INTEGER);
    prs.appendField("c", Types.INTEGER);

    // Three empty rows are inserted first; beforeFirst then rewinds so the loop visits each with
    // next and fills them in row order.
    prs.insertRow();
    prs.insertRow();
    prs.insertRow();
    prs.beforeFirst();

    {
      int row = 0;
      while (prs.next())
      {
        for (int i=0; i<3; i++)
        {
          prs.updateInt(i+1, vals[row][i]);
        }

        row++;
      }
    }

    assertEquals(3, prs.getRecordCount());

    // validate rows and columns
    // also grab the 2 diagonal values
    prs.beforeFirst();

    int c1Tot = 0;
    int c2Tot = 0;
    int c3Tot = 0;
    int r1Tot = 0;
    int r2Tot = 0;
    int r3Tot = 0;
    int ldTot = 0;
    // Across the three reads below, ldTot collects 8, 5, 2 and rdTot collects 6, 5, 4, the two
    // diagonals of vals.
    int rdTot = 0;

    if (prs.next())
    {
      c1Tot += prs.getInt(1);
      r1Tot += prs.getInt(1);
      ldTot += prs.getInt(1);

      c2Tot += prs.getInt(2);
      r1Tot += prs.getInt(2);

      c3Tot += prs.getInt(3);
      r1Tot += prs.getInt(3);
      rdTot += prs.getInt(3);
    }

    if (prs.next())
    {
      c1Tot += prs.getInt(1);
      r2Tot += prs.getInt(1);

      c2Tot += prs.getInt(2);
      r2Tot += prs.getInt(2);
      ldTot += prs.getInt(2);
      rdTot += prs.getInt(2);

      c3Tot += prs.getInt(3);
      r2Tot += prs.getInt(3);
    }

    if (prs.next())
    {
      c1Tot += prs.getInt(1);
      r3Tot += prs.getInt(1);
      rdTot += prs.getInt(1);

      c2Tot += prs.getInt(2);
      r3Tot += prs.getInt(2);

      c3Tot += prs.getInt(3);
      r3Tot += prs.getInt(3);
      ldTot += prs.getInt(3);
    }

    // All totals are taken before close; the assertions compare only the local sums, each 15 for
    // this square.
    prs.close();

    assertEquals(r1Tot, r2Tot);
    assertEquals(r1Tot, r3Tot);
    assertEquals(c1Tot, c2Tot);
    assertEquals(c1Tot, c3Tot);
    assertEquals(r1Tot, c1Tot);

    assertEquals(ldTot, rdTot);  // left and right diagonals equal
    assertEquals(r1Tot, ldTot);  // all sums equal
  }

  public void testNullSubSet() throws SQLException, IOException
  {
    assertEquals(m_rowSet.size(), m_values.length);
    // ActivityId holds 10, 11 and 12, so 20 matches nothing; the empty subset must still expose
    // the full column count, types and names.
    PrmRowSet subSet = m_rowSet.subset("ActivityId", Integer.valueOf(20));
    assertEquals(subSet.size(), 0);
    ResultSetMetaData subSetMetaData = subSet.getMetaData();
    assertEquals(m_metaData.getColumnCount(), subSetMetaData.getColumnCount());
    for(int i=0; i<m_metaData.getColumnCount(); i++)
    {
      assertEquals(m_metaData.getColumnType(i+1), subSetMetaData.getColumnType(i+1));
      assertEquals(m_metaData.getColumnName(i+1), subSetMetaData.getColumnName(i+1));
    }
  }

  public void testStrictSubSet() throws SQLException, IOException
  {
    assertEquals(m_rowSet.size(), m_values.length);
    // m_values[1][2] is the second row's start date and no other row has it, so the single result
    // is compared cell by cell with that row after absolute(1).
    PrmRowSet subSet = m_rowSet.subset("StartDate", m_values[1][2]);
    assertEquals(subSet.size(), 1);
    ResultSetMetaData subSetMetaData = subSet.getMetaData();
    assertEquals(m_metaData.getColumnCount(), subSetMetaData.getColumnCount());
    for(int i=0; i<m_metaData.getColumnCount(); i++)
    {
      assertEquals(m_metaData.getColumnType(i+1), subSetMetaData.getColumnType(i+1));
      assertEquals(m_metaData.getColumnName(i+1), subSetMetaData.getColumnName(i+1));
    }
    subSet.absolute(1);
    for(int i=0; i<m_values[1].length; i++)
    {
      assertEquals(subSet.getObject(i+1), m_values[1][i]);
    }
  }

  public void testFullSubSet() throws SQLException, IOException
  {
    assertEquals(m_rowSet.size(), m_values.length);
    // Every row holds 100 here, so all three rows must come back, in their original order.
    PrmRowSet subSet = m_rowSet.subset("ActualThisPeriodUnits", new Double(100));
    assertEquals(subSet.size(), 3);
    ResultSetMetaData subSetMetaData = subSet.getMetaData();
    assertEquals(m_metaData.getColumnCount(), subSetMetaData.getColumnCount());
    for(int i=0; i<m_metaData.getColumnCount(); i++)
    {
      assertEquals(m_metaData.getColumnType(i+1), subSetMetaData.getColumnType(i+1));
      assertEquals(m_metaData.getColumnName(i+1), subSetMetaData.getColumnName(i+1));
    }
    for(int i=0; i<m_values.length; i++)
    {
      subSet.absolute(i+1);
      for (int j=0; j<m_values[i].length; j++)
      {
        assertEquals(subSet.getObject(j+1), m_values[i][j]);
      }
    }
  }

  public void testSubSetOnIndices() throws Exception
  {
    assertEquals(m_rowSet.size(), m_values.length);
    // The test expects the arguments 1 and 3 to yield two rows, equal to the first and second rows
    // of m_values.
    PrmRowSet subSet = m_rowSet.subset(1, 3);
    assertEquals(subSet.size(), 2);
    ResultSetMetaData subSetMetaData = subSet.getMetaData();
    assertEquals(m_metaData.getColumnCount(), subSetMetaData.getColumnCount());
    for(int i=0; i<m_metaData.getColumnCount(); i++)
    {
      assertEquals(m_metaData.getColumnType(i+1), subSetMetaData.getColumnType(i+1));
      assertEquals(m_metaData.getColumnName(i+1), subSetMetaData.getColumnName(i+1));
    }
    for(int i=0; i<2; i++)
    {
      subSet.absolute(i+1);
      for (int j=0; j<m_values[i].length; j++)
      {
        assertEquals(subSet.getObject(j+1), m_values[i][j]);
      }
    }
  }

  public void testPopulate() throws Exception
  {
    PrmRowSet rowSet = new PrmRowSet(m_metaData);
    m_rowSet.beforeFirst();
    // The source is rewound before each call. A page of 2 from start 0 must give two rows and
    // report more data while a third source row remains; starting at 3 must give just one row and
    // no more data.
    rowSet.populate(m_rowSet, 0, 2, true);
    assertTrue(rowSet.hasMoreData());
    assertEquals(2, rowSet.size());

    PrmRowSet nextPageRowSet = new PrmRowSet(m_metaData);
    m_rowSet.beforeFirst();
    nextPageRowSet.populate(m_rowSet, 3, 2, true);
    assertFalse(nextPageRowSet.hasMoreData());
    assertEquals(1, nextPageRowSet.size());
  }

  protected void setUp() throws Exception
  {
    m_metaData = new PrmRowSetMetaData();
    m_metaData.appendFields(m_fieldNames, m_fieldTypes);
    assertEquals(m_metaData.getColumnCount(), m_fieldNames.length);
    m_rowSet = new PrmRowSet(m_metaData);

    // Each addNew adds a row, and setColumnValue fills it by field name with the 1-based row
    // number i+1, so rows follow m_values order.
    for(int i=0; i<m_values.length; i++)
    {
      m_rowSet.addNew();
      for(int j=0; j<m_values[i].length; j++)
      {
        m_rowSet.setColumnValue(m_fieldNames[j], i+1, m_values[i][j]);
      }
    }
  }
}
