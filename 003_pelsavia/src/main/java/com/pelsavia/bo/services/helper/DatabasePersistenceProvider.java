/*
 * Runs database reads and batched writes against a DataSource on behalf of one user id. Writes are
 * queued with addToBatch as DMLSQLClause objects. executeBatchedUpdates later runs them in one
 * transaction on a new connection and either commits them all or rolls them all back. Reads take a
 * read-only PTransaction from getReadOnlyTransaction, pass it to an engine built by
 * BOEngineFactory, and close its connection in a finally block. Each transaction carries a
 * PRequest built from the stored user id.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.AuditConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public class DatabasePersistenceProvider implements PersistenceProvider {
    /**
     * Each transaction and each batch run takes a new connection from this source rather than
     * holding one open.
     */
    private final DataSource m_dataSource;
    /**
     * Queued write statements, created on the first addToBatch call; executeBatchedUpdates treats
     * null here the same as an empty batch.
     */
    private List<DMLSQLClause> m_batchedUpdates;
    /**
     * User id used both for the connection audit and for the PRequest of every transaction this
     * provider builds.
     */
    private final int          m_userId;

    public DatabasePersistenceProvider(DataSource dataSource, int userId) {
        m_dataSource = dataSource;
        m_userId = userId;
    }

    public final void addToBatch(DMLSQLClause dml) {
        if (m_batchedUpdates == null) {
            m_batchedUpdates = new ArrayList<DMLSQLClause>();
        }
        m_batchedUpdates.add(dml);
    }

    /**
     * Does nothing when no statement was queued. Otherwise the statements run in queue order with
     * auto-commit off, so a failure in any one of them undoes those already executed.
     */
    public final void executeBatchedUpdates() throws PersistenceStoreException {
        if (m_batchedUpdates != null && m_batchedUpdates.size() > 0) {
            Connection connection = null;

            try {
                connection = m_dataSource.getConnection();
                // The audit identity is set before any statement runs, with the user name looked
                // up from the global cache.
                AuditConnection.auditUser(connection, 0, m_userId,
                    GlobalCacheContainer.getGlobalCache().getUserName(m_userId));
                connection.setAutoCommit(false);
                processBatch(connection);
                connection.commit();
            }
            catch (SQLException ex) {
                // The connection is still null here if getConnection itself failed;
                // rollbackTransaction allows for that.
                rollbackTransaction(connection);
                throw new PersistenceStoreException(ex.getMessage(), ex);
            }
            catch (RuntimeException ex) {
                // Runtime failures, such as a NumberFormatException from a bind value that does
                // not parse, also roll back before being rethrown unchanged.
                rollbackTransaction(connection);
                throw ex;
            }
            finally {
                // Runs on both success and failure, so the connection is released either way.
                DBCloserUtils.close(connection);
            }
        }
    }

    @Override
    public PrmRowSet load(String query, PrmBindParam[] bindParams) throws PersistenceStoreException {
        // Raw select through the LDB engine on a read-only connection that is closed in finally.
        PTransaction pTransaction = getReadOnlyTransaction();

        try {
            return BOEngineFactory.createLDBEngine(pTransaction).executeSelect(query, bindParams);
        }
        catch (PhoenixException ex) {
            throw new PersistenceStoreException(ex.getMessage(), ex);
        }
        catch (IOException ex) {
            throw new PersistenceStoreException(ex.getMessage(), ex);
        }
        finally {
            DBCloserUtils.close(pTransaction.getConnection());
        }
    }

    @Override
    public PrmRowSet load(String objName,
        String fields,
        String filter,
        PrmBindParam[] bindParam) throws PersistenceStoreException {
        PTransaction pTransaction = getReadOnlyTransaction();

        try {
            // Bind parameters go into the request options only when at least one is given; null or
            // empty leaves the request as built.
            if (bindParam != null && bindParam.length > 0) {
                PRequestOptions options = new PRequestOptions();
                options.addBindParam(bindParam);
                pTransaction.getRequest().setRequestOptions(options);
            }

            // The calculate engine wraps a new LDB engine on the same transaction and fetches the
            // named object's fields that match the filter.
            return BOEngineFactory.createCalculateEngine(
                new LDBEngineImpl(pTransaction), objName)
                .getObjects(objName, fields, filter);
        }
        catch (PhoenixException ex) {
            throw new PersistenceStoreException(ex.getMessage(), ex);
        }
        catch (SQLException ex) {
            throw new PersistenceStoreException(ex.getMessage(), ex);
        }
        catch (IOException ex) {
            throw new PersistenceStoreException(ex.getMessage(), ex);
        }
        finally {
            DBCloserUtils.close(pTransaction.getConnection());
        }
    }

    /**
     * Same as getTransaction, but the connection is also marked read-only before it is returned.
     */
    public PTransaction getReadOnlyTransaction() throws PersistenceStoreException {
        final PTransaction transaction = getTransaction();

        try {
            transaction.getConnection().setReadOnly(true);
            return transaction;
        }
        catch (SQLException ex) {
            throw new PersistenceStoreException(ex.getMessage(), ex);
        }
    }

    /**
     * Builds a PTransaction for this user and binds a new connection to it. The caller owns that
     * connection and must close it, as both load methods do in finally.
     */
    public PTransaction getTransaction() throws PersistenceStoreException {
        try {
            PTransaction transaction = PTransactionFactory.createPTransaction(getPRequest(), false);
            Connection connection = m_dataSource.getConnection();

            transaction.setConnection(connection);

            return transaction;
        }
        catch (SQLException ex) {
            throw new PersistenceStoreException(ex.getMessage(), ex);
        }
        catch (PhoenixException ex) {
            throw new PersistenceStoreException(ex.getMessage(), ex);
        }
    }

    /**
     * Binds one value by its java.sql.Types code. NUMERIC, DECIMAL, FLOAT and DOUBLE are parsed
     * from toString into a double, so the string "12.5" with DECIMAL binds 12.5. INTEGER uses
     * Integer.parseInt, so "12.5" there throws NumberFormatException. Any other type code throws
     * SQLException.
     */
    private void setBindParam(PreparedStatement pstmt,
        int paramIndex,
        Object objValue,
        int columnType) throws SQLException {
        // The null check comes first, so a null value is bound as SQL NULL even when its type code
        // is one the switch rejects.
        if (objValue == null) {
            pstmt.setNull(paramIndex, columnType);

            return;
        }

        switch (columnType) {
            case Types.NULL:
                pstmt.setNull(paramIndex, columnType);
                break;
            case Types.NUMERIC:
            case Types.DECIMAL:
            case Types.FLOAT:
            case Types.DOUBLE:
                pstmt.setDouble(paramIndex, Double.parseDouble(objValue.toString()));
                break;
            case Types.INTEGER:
                pstmt.setInt(paramIndex, Integer.parseInt(objValue.toString()));
                break;
            default:
                throw new SQLException("Unsupported bind parameter type: "
                    + columnType + " for parameter index: " + paramIndex);
        }
    }

    /**
     * Best-effort rollback used by both catch blocks; a failed rollback is swallowed so the
     * original exception is the one reported.
     */
    private void rollbackTransaction(Connection connection) {
        try {
            if (connection != null) {
                connection.rollback();
            }
        }
        catch (SQLException ex) {
            // don't care about a rollback here
        }
    }

    /**
     * Prepares, executes and closes each queued clause in turn on the shared connection. A failing
     * clause stops the loop. Its SQLException is rethrown inside a new one whose message is the
     * clause's toString, with the driver error kept as the cause.
     */
    private void processBatch(Connection connection) throws SQLException {
        for (DMLSQLClause clause : m_batchedUpdates) {
            PreparedStatement statement = null;

            try {
                statement = getPreparedStatement(clause, connection);
                statement.executeUpdate();
            }
            catch (SQLException se) {
                SQLException annotatedEx = new SQLException(clause.toString());

                annotatedEx.initCause(se);
                throw annotatedEx;
            }
            finally {
                // Each statement is closed before the next one is prepared.
                DBCloserUtils.close(statement);
            }
        }
    }

    /**
     * Binds by position: array index i goes to JDBC index i + 1, since JDBC counts from one. The
     * length of the types array decides how many values are read, so the values array must be at
     * least that long.
     */
    private PreparedStatement getPreparedStatement(DMLSQLClause updateSQLInfo, Connection connection)
        throws SQLException {
        final PreparedStatement statement = connection.prepareStatement(updateSQLInfo.getSQL());
        final int[] bindParamTypes = updateSQLInfo.getBindParamTypes();

        // With a null or empty types array the statement is returned with nothing bound.
        if (bindParamTypes != null && bindParamTypes.length > 0) {
            Object[] bindParams = updateSQLInfo.getBindParams();

            for (int i = 0; i < bindParamTypes.length; i++) {
                setBindParam(statement, i + 1, bindParams[i], bindParamTypes[i]);
            }
        }

        return statement;
    }

    /**
     * Builds a new request on each call, pairing the user id with the session override id.
     */
    public PRequest getPRequest() {
        return new PRequest(new ObjectId(Integer.valueOf(m_userId)),
            ObjectId.USESSION_OVERRIDE_ID);
    }
}
