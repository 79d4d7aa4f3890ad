package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLStatementBatchCreateEngine is a base class for specialized Engines
 * allowing business objects to be created using a batch SQL INSERT statement.
 */
public class SQLStatementBatchCreateEngine extends CreateEngineImpl
{
  /**
   * Only ever incremented, so it counts rows batched over every call on this instance.
   */
  int m_numRowsInBatch = 0;

  public SQLStatementBatchCreateEngine(PTransaction tran)
  {
    super(tran);
  }

  public SQLStatementBatchCreateEngine(PTransaction tran, BusinessObjectDef boDef)
  {
    super(tran);
    setBODef(boDef);
  }

  /**
   * 
   * @param prs PrmRowSet holding data to be committed
   * @param boDef the definition of the BO for which prs data is being committed
   * @throws PhoenixException
   */
  public void createAndCommitUsingBatch(PrmRowSet prs, BusinessObjectDef boDef)
    throws PhoenixException
  {
    // True only if this call took the connection; only then is it released below. Otherwise the
    // caller keeps ownership.
    boolean leasedConnection = leaseConnection(false);
    Connection conn = m_pTransaction.getConnection();
    PreparedStatement pstmt = null;
    boolean bError = false;
    try
    {
      // Auto-commit is not switched back on afterwards. The commit below also commits work done on
      // this connection before the call.
      if (conn.getAutoCommit())
      {
        conn.setAutoCommit(false);
      }
      List<String> columnList = new ArrayList<String>();
      // columnList is filled in bind order. One entry more than the row set has columns means a
      // primary key must be generated per row.
      String insertSQL = generateInsertSQL(prs, boDef, columnList);
      pstmt = prepareStatement(insertSQL);

      prs.beforeFirst();
      while (prs.next())
      {
        addBindValuesToStatement(boDef, columnList, prs, pstmt);
        pstmt.addBatch();
        m_numRowsInBatch++;
      }
      // An empty row set still executes, with an empty batch, and commits.
      pstmt.executeBatch();
    }
    catch (SQLException se)
    {
      bError = true;
      throw new PhoenixException("Problem committing batch data",
          se);
    }
    finally
    {
      DBCloserUtils.close(pstmt);
      try
      {
        if (conn != null)
        {
          if (!bError)
          {
            conn.commit();
          }
          else
          {
            conn.rollback();
          }
        }
        if (leasedConnection)
        {
          releaseConnection();
        }
      }
      catch (Exception e)
      {
        // A failure while committing, rolling back or releasing replaces any earlier exception.
        throw new PhoenixException("Enterprise Resource/Role summarization. updateBatch error commiting/rolling-back/releasing connection",
          e);
      }
    }
  }

  /**
   * Builds the INSERT statement for the columns of the row set, adding the
   * primary key column when the row set does not contain it.
   * 
   * @param prs PrmRowSet holding data to be committed
   * @param boDef the definition of the BO for which prs data is being committed
   * @param logColumnList filled with the logical column names, in bind order
   * @return String containing the INSERT statement, with bind parms
   * @throws PhoenixException
   */
  private String generateInsertSQL(PrmRowSet prs, BusinessObjectDef boDef,
    List<String> logColumnList) throws PhoenixException
  {
    PrmRowSetMetaData prsMD = prs.getMetaData();
    // May be null; then no key column is added.
    String primaryKeyName = boDef.getKeyFieldName();
    int columnCount = prsMD.getColumnCount();
    String sComma = "";
    boolean bFoundPrimaryKeyField = false;
    String physicalFieldName;
    StringBuilder sbFieldNames = new StringBuilder();
    StringBuilder sbValues = new StringBuilder();

    // Reflect on the metadata of the passed row set and build up the
    // lists of insert column names and bind placeholders ("?" statements)
    for (int iCol = 1; iCol <= columnCount; iCol++)
    {
      try
      {
        String logicalFieldName = prsMD.getColumnName(iCol);
        logColumnList.add(logicalFieldName);
        physicalFieldName = boDef.getPhysicalFieldName(logicalFieldName);
        if (logicalFieldName.equals(primaryKeyName))
        {
          bFoundPrimaryKeyField = true;
        }
      }
      catch (PrmRowSetException e)
      {
        throw new PhoenixException("Problem generating INSERT statement for BO: " +
            boDef.getBOName(), e);
      }
      // Two columns mapping to X and Y give "X,Y" and "?,?"; with a missing key K the statement
      // becomes INSERT INTO table (X,Y,K) VALUES (?,?,?).
      sbFieldNames.append(sComma).append(physicalFieldName);
      sbValues.append(sComma).append("?");
      sComma = ",";
    }

    // If the current BO includes a primary key field that is not included
    // in the provided data, then generate a new one for appending to
    // the list of fields in the resultant SQL statement.
    if ((primaryKeyName != null) && !bFoundPrimaryKeyField)
    {
      // The key goes last, so its bind index is columnCount + 1, which addBindValuesToStatement
      // relies on.
      sbFieldNames.append(",").append(
        boDef.getPhysicalFieldName(primaryKeyName));
      sbValues.append(",?");
      logColumnList.add(primaryKeyName);
    }

    return "INSERT INTO " + boDef.getTableName() + " (" + sbFieldNames +
        ") VALUES (" + sbValues + ")";

  }

  /**
   * Helper method to bind all of the values from the current PrmRowSet entry to
   * the passed SQL statement, plus a newly generated primary key when the
   * row set does not provide one.
   * 
   * @param boDef the definition of the BO for which prs data is being committed
   * @param logColumnList column names associated with the columns in prs
   * @param prs PrmRowSet holding data to be committed
   * @param pstmt PreparedStatment into which the prs data should be bound
   * @throws PhoenixException
   * @throws PrmRowSetException
   */
  private void addBindValuesToStatement(BusinessObjectDef boDef,
    List<String> logColumnList, PrmRowSet prs, PreparedStatement pstmt)
    throws PhoenixException, PrmRowSetException
  {
    PrmRowSetMetaData prsMD = prs.getMetaData();
    int columnCount = prsMD.getColumnCount();

    // Iterate through the provided source data and bind each value per its
    // native type. Note that we lookup the PRS defined type rather than
    // rely on any sql metadata provided by the driver.
    for (int iCol = 1; iCol <= columnCount; iCol++)
    {
      // Types come from the row set's metadata, not from the driver.
      int sqlType = prsMD.getColumnType(iCol);
      try
      {
        setBindParam(pstmt, iCol, prs.getObject(iCol), sqlType,
          (prsMD.getColumnLogicalType(iCol) == 4012));
      }
      catch (Exception e)
      {
        throw new PhoenixException("Unable to set bind parameter for " + prsMD.getColumnName(iCol),
          e);
      }
    }

    // If the provided column list is bigger than the number of
    // columns we have now bound, then it is an indication that
    // the current BO was not provided with a primary key value.
    // So lookup the pk column def (which is assumed to be the
    // last column in the list) and generate/assign a new id
    // within the statement.
    if (logColumnList.size() > columnCount)
    {
      try
      {
        // Called once per row, so each inserted row gets its own new id.
        ObjectId objId = EngineUtils.getNewObjectId(boDef);
        // The SQL type is taken from the last list entry, the key name appended by
        // generateInsertSQL.
        setBindParam(pstmt, columnCount + 1, objId.toInteger(), boDef
          .getFieldSQLType(logColumnList.get(logColumnList.size() - 1)), false);
      }
      catch (IOException e)
      {
        throw new PhoenixException("Failure setting pk bind for INSERT on " + boDef.getBOName(),
          e);
      }
    }
  }
}
