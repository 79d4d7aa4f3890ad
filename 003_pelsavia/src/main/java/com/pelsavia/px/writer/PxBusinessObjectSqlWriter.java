/*
 * Writes lists of business objects to the database in JDBC batches. Create and update both look up
 * an SQL provider by the definition's BO name and take its insert or update statement. They then
 * hand the list to processBusinessObjects, which binds each object through the provider and
 * commits in chunks.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.writer.sql.PxBusinessObjectSqlProviderFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

public class PxBusinessObjectSqlWriter
  implements PxBusinessObjectWriter
{
  public void createPxBusinessObjects(PxServiceTaskContext taskContext, PTransaction pTransaction, List<?> createList, BusinessObjectDef boPxDef)
    throws PhoenixException
  {
    // A null or empty list returns without looking up a provider or opening a connection.
    if ((createList != null) && (createList.size() > 0)) {
      PxBusinessObjectSqlProvider boSqlProvider = PxBusinessObjectSqlProviderFactory.getBusinessObjectSqlProvider(boPxDef.getBOName());

      processBusinessObjects(taskContext, boSqlProvider, createList, boSqlProvider.getInsertStatement(), true);
    }
  }

  public void updatePxBusinessObjects(PxServiceTaskContext taskContext, PTransaction pTransaction, List<?> updateList, BusinessObjectDef boPxDef)
    throws PhoenixException
  {
    if ((updateList != null) && (updateList.size() > 0)) {
      PxBusinessObjectSqlProvider boSqlProvider = PxBusinessObjectSqlProviderFactory.getBusinessObjectSqlProvider(boPxDef.getBOName());

      processBusinessObjects(taskContext, boSqlProvider, updateList, boSqlProvider.getUpdateStatement(), false);
    }
  }

  private void processBusinessObjects(PxServiceTaskContext taskContext, PxBusinessObjectSqlProvider boSqlProvider, List<?> boList, String sql, boolean isCreate)
    throws PhoenixException
  {
    Connection conn = null;
    PreparedStatement pstmt = null;
    try
    {
      DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();

      conn = dataSource.getConnection();

      // Auto-commit is turned off so rows are committed only at chunk boundaries below.
      conn.setAutoCommit(false);

      pstmt = conn.prepareStatement(sql);

      int commitBatchCount = 0;
      for (Object bo : boList) {
        boSqlProvider.addBusinessObjectToBatch(bo, pstmt, isCreate);
        // Every 4096 added objects the batch is executed and committed, then cleared for reuse;
        // 10000 objects commit as 4096, 4096, then 1808 after the loop.
        if (++commitBatchCount >= 4096) {
          pstmt.executeBatch();
          conn.commit();
          pstmt.clearBatch();
          pstmt.clearParameters();
          commitBatchCount = 0;
        }

      }

      // Flushes the final partial chunk; skipped when the list size is an exact multiple of 4096,
      // since the loop has already committed everything.
      if (commitBatchCount > 0) {
        pstmt.executeBatch();
        conn.commit();
      }

      taskContext.getTaskLogger().logDebug(getClass(), "Commit succeeded for: " + (isCreate ? "Create" : "Update"));
    } catch (SQLException e) {
      try {
        // Rollback only undoes the current uncommitted chunk; chunks committed earlier stay in the
        // database.
        if (conn != null)
          conn.rollback();
      }
      catch (SQLException rollbackException)
      {
        // rollback failure is ignored; the original exception is rethrown below
      }
      throw new PhoenixException(e.getMessage(), e);
    } finally {
      DBCloserUtils.close(pstmt);
      DBCloserUtils.close(conn);
    }
  }
}
