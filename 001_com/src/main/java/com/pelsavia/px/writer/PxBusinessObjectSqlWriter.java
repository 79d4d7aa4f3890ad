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

/**
 * Implementation of the PxBusinessObjectWriter that writes PX business objects
 * to the database using batched SQL.
 */
public class PxBusinessObjectSqlWriter implements PxBusinessObjectWriter {
    /**
     * Creates the list of new PX businessObjects in the database using the SQL batching.
     *
     * @param taskContext Px export task context
     * @param pTransaction  Phoenix transaction
     * @param createList List of new PX businessObjects
     * @param boPxDef business objectDef of the PX businessObject to be created
     * @throws PhoenixException Thrown in the event of an error creating the new business objects.
     */
    @Override
    public void createPxBusinessObjects(PxServiceTaskContext taskContext, PTransaction pTransaction,
            List<?> createList, BusinessObjectDef boPxDef) throws PhoenixException {
        
        // A null or empty list returns without looking up a provider or opening a connection.
        if ((createList != null) && (createList.size() > 0)) {
            PxBusinessObjectSqlProvider boSqlProvider = PxBusinessObjectSqlProviderFactory.getBusinessObjectSqlProvider(boPxDef.getBOName());
            writeBatches(taskContext, boSqlProvider, createList, boSqlProvider.getInsertStatement(taskContext.getDBType()), true);
        }
    }
        
    /**
     * Updates the given list of PX businessObjects in the database using the SQL batching.
     *
     * @param taskContext Px export task context
     * @param pTransaction  Phoenix transaction
     * @param updateList The businessObjects to be updated
     * @param boPxDef business objectDef of the PX businessObject to be updated
     * @throws PhoenixException Thrown in the event of an error updating the businessObjects.
     */
    @Override
    public void updatePxBusinessObjects(PxServiceTaskContext taskContext, PTransaction pTransaction,
            List<?> updateList, BusinessObjectDef boPxDef) throws PhoenixException {
        
        // This has the same null or empty guard as the create path, so no connection is opened for
        // nothing.
        if ((updateList !=null) && (updateList.size() >0)) {
            PxBusinessObjectSqlProvider boSqlProvider = PxBusinessObjectSqlProviderFactory.getBusinessObjectSqlProvider(boPxDef.getBOName());
            writeBatches(taskContext, boSqlProvider, updateList, boSqlProvider.getUpdateStatement(taskContext.getDBType()), false);
        }
    }

    /**
     * If the bo count reaches 4096 then the batch is committed to the database and
     * the batch is also cleared and starts building another batch.
     *
     * @param taskContext Px export task context
     * @param boSqlProvider Class that provides the sql/statement and other details for the insert or update for the PX business objects
     * @param boList The businessObjects to be updated/created
     * @param sql The preparedStatement reusable string
     * @param isCreate Set to true if the businessObjects have to be created, false if they have to be updated
     * @throws PhoenixException Thrown in the event of an error updating/creating the businessObjects.
     */
    private void writeBatches(PxServiceTaskContext taskContext, PxBusinessObjectSqlProvider boSqlProvider, List<?> boList, String sql, boolean isCreate)
            throws PhoenixException {
        
        Connection conn = null;
        PreparedStatement pstmt = null;

        try {
            // The long-running data source for the request's database is used, so this write runs
            // outside the passed PTransaction.
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(taskContext.getRequest().getDBID());

            // get the connection using the datasource
            conn = dataSource.getConnection();
            // Auto-commit is turned off so that each block of up to 4096 rows is committed as one
            // unit.
            conn.setAutoCommit(false);

            pstmt = conn.prepareStatement(sql);
            int commitBatchCount = 0;
    
            // package the row elements for this table into a batch
            for (Object bo : boList) {

                    // update the statement batch with an object
                    boSqlProvider.addBusinessObjectToBatch(bo, pstmt, isCreate);
    
                // This counts the rows added since the last flush and drives the 4096-row commit
                // threshold.
                commitBatchCount ++;
    
                if (commitBatchCount >= 4096) {
                    // The batch is executed before the commit, so the commit covers exactly these
                    // rows. With 10000 objects, commits happen at 4096 and 8192, and the last 1808
                    // rows are committed after the loop.
                    pstmt.executeBatch();
                    conn.commit();
    
                    // The batch and parameters are cleared so that rows already committed are not
                    // sent again in the next batch.
                    pstmt.clearBatch();
                    pstmt.clearParameters();
                        
                    commitBatchCount = 0;
                }
            }

            // commit of any remaining rows in the batch
            if (commitBatchCount > 0 ) {
                // This writes the final partial batch. When the list size is an exact multiple of
                // 4096, the count is zero and this step is skipped.
                pstmt.executeBatch();
                conn.commit();
            }
            
            taskContext.getTaskLogger().logDebug(this.getClass(), "Commit succeeded for: " + (isCreate ? "Create" : "Update"));
        }
        catch (SQLException e) {
            try {
                if (conn != null) {
                    // Rollback only undoes the current uncommitted batch. Earlier 4096-row commits
                    // stay in the database.
                    conn.rollback();
                }
            } catch (SQLException e2) {}
            // The SQLException is wrapped with its message and cause kept, so callers only need to
            // handle PhoenixException.
            throw new PhoenixException(e.getMessage(), e);
        }
        finally {
            // The statement is closed before the connection on every path, including after the
            // rollback.
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(conn);
        }
    }    
}
