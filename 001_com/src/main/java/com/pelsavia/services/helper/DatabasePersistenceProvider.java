/*
 * Persists parameterized SQL clauses and loads row sets through a DataSource for one user id and
 * database name. Writes are queued by addToBatch and reach the database only when
 * executeBatchedUpdates runs them on one connection in one transaction, with prepareClause and
 * bindParam turning each clause into a bound statement. Both load methods get a read-only
 * connection from beginReadOnlyTransaction, run the query through an engine built by
 * BOEngineFactory, and close the connection in a finally block. Checked database and engine
 * failures are rethrown as PersistenceStoreException; runtime failures in the batch propagate
 * unchanged after rollback.
 */
package com.pelsavia.services.helper;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.sql.SqlParamClause;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SessionConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public class DatabasePersistenceProvider implements PersistenceProvider
{
    private DataSource dataSource;
    /**
     * Pending clauses in the order they were added; null until the first addToBatch call.
     */
    private List<DMLSQLClause> batchedClauses;
    /**
     * Used as the session context user on write connections and as the user id in each read
     * request.
     */
    private int userId;
    private String databaseName;

    public DatabasePersistenceProvider(DataSource dataSource, String databaseName, int userId)
    {
        this.dataSource = dataSource;
        this.userId = userId;
        this.databaseName = databaseName;
    }

    /**
     * The batch is created lazily and cleared after a successful commit.
     */
    @Override
    public final void addToBatch(SqlParamClause clause)
    {
        if (batchedClauses == null)
            batchedClauses = new ArrayList();
        ((List) batchedClauses).add(clause);
    }

    @Override
    public final void executeBatchedUpdates() throws PersistenceStoreException
    {
        // Returns before opening any connection when nothing was ever added or the batch was
        // already committed and cleared.
        if ((batchedClauses == null) || (batchedClauses.size() <= 0))
            return;

        Connection con = null;

        try
        {
            con = this.dataSource.getConnection();
            // The session context is set before autocommit is turned off so every statement in the
            // batch runs under this user.
            if ((con instanceof SessionConnection))
            {
                ((SessionConnection)con).setSessionContext(0, this.userId, null);
            }
            // With autocommit off the batch is all-or-nothing: if the third of five clauses fails,
            // the first two are rolled back as well.
            con.setAutoCommit(false);

            executeBatch(con);
            con.commit();
            // The batch is cleared only after commit; after a failure the clauses stay queued, so
            // a later call resends all of them.
            batchedClauses.clear();
        }
        catch (SQLException e)
        {
            // SQLException and runtime failures both trigger rollback before the connection
            // closes.
            rollbackQuietly(con);
            throw new PersistenceStoreException(e.getMessage(), e);
        }
        catch (RuntimeException e)
        {
            rollbackQuietly(con);
            throw e;
        }
        finally
        {
            DBCloserUtils.close(con);
        }
    }

    @Override
    public PrmRowSet load(String sql, PrmBindParam[] params) throws PersistenceStoreException
    {
        PTransaction transaction = beginReadOnlyTransaction();
        try
        {
            return BOEngineFactory.createLDBEngine(transaction).executeSelect(sql, params);
        }
        catch (PhoenixException e)
        {
            throw new PersistenceStoreException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            throw new PersistenceStoreException(e.getMessage(), e);
        }
        finally
        {
            // The connection is closed here whether the select returns or throws.
            DBCloserUtils.close(transaction.getConnection());
        }
    }

    @Override
    public PrmRowSet load(String boName, String activitiesWhere, String columnLists, PrmBindParam[] params) throws PersistenceStoreException
    {
        PTransaction transaction = beginReadOnlyTransaction();
        try
        {
            // Bind parameters are attached to the request as options only when some are given;
            // otherwise no options are set.
            if ((params != null) && (params.length > 0))
            {
                PRequestOptions options = new PRequestOptions();
                options.addBindParam(params);

                transaction.getRequest().setRequestOptions(options);
            }

            return BOEngineFactory.createCalculateEngine(new LDBEngineImpl(transaction), boName).getObjects(boName, activitiesWhere, columnLists);
        }
        catch (PhoenixException e)
        {
            throw new PersistenceStoreException(e.getMessage(), e);
        }
        catch (SQLException e)
        {
            throw new PersistenceStoreException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            throw new PersistenceStoreException(e.getMessage(), e);
        }
        finally
        {
            DBCloserUtils.close(transaction.getConnection());
        }
    }

    private PTransaction beginReadOnlyTransaction()
            throws PersistenceStoreException
    {
        PTransaction transaction;

        try
        {
            // The request carries the database name, the provider's user id and the session
            // override id; the connection is then marked read-only and attached to the
            // transaction.
            transaction = PTransactionFactory.createPTransaction(new PRequest(this.databaseName, new ObjectId(this.userId), ObjectId.USESSION_OVERRIDE_ID),
                    true, false);

            Connection connection = this.dataSource.getConnection();
            connection.setReadOnly(true);
            transaction.setConnection(connection);
        }
        catch (SQLException e)
        {
            throw new PersistenceStoreException(e.getMessage(), e);
        }
        catch (PhoenixException e)
        {
            throw new PersistenceStoreException(e.getMessage(), e);
        }

        return transaction;
    }

    private void bindParam(PreparedStatement statement, int pos, Object value, int paramType) throws SQLException
    {
        // A null value is bound as SQL NULL with the given type code, whatever that code is.
        if (value == null)
        {
            statement.setNull(pos, paramType);
            return;
        }
        // The type code picks the setter and numeric values are parsed from toString: value "12.5"
        // with code 2 binds the double 12.5, while "abc" with code 4 throws NumberFormatException,
        // a runtime failure that executeBatchedUpdates rolls back and rethrows.
        switch (paramType)
        {
        case 0:
            statement.setNull(pos, paramType);
            break;
        case 2:
        case 3:
        case 6:
        case 8:
            statement.setDouble(pos, Double.parseDouble(value.toString()));
            break;
        case 4:
            statement.setInt(pos, Integer.parseInt(value.toString()));
            break;
        case 5:
        case 7:
        case 9:
        // Codes 5, 7 and 9 share the default branch and are rejected like any unlisted code.
        default:
            throw new SQLException("Unsupported bind parameter type");
        }
    }

    private void rollbackQuietly(Connection con)
    {
        try
        {
            // A null connection means getConnection itself failed, so there is nothing to roll
            // back; rollback errors are dropped so the original failure is what the caller sees.
            if (con != null)
                con.rollback();
        }
        catch (SQLException ignored)
        {
        }
    }

    private void executeBatch(Connection con) throws SQLException
    {
        // Clauses run in list order, one prepared statement each, and each statement is closed
        // before the next one is prepared.
        for (int i = 0; i < this.batchedClauses.size(); i++)
        {
            PreparedStatement ps = null;
            try
            {
                ps = prepareClause((SqlParamClause)this.batchedClauses.get(i), con);
                ps.executeUpdate();
            }
            finally
            {
                DBCloserUtils.close(ps);
            }
        }
    }

    private PreparedStatement prepareClause(SqlParamClause clause, Connection connection) throws SQLException
    {
        PreparedStatement statement = connection.prepareStatement(clause.getSql());
        int[] paramTypes = clause.getParamTypes();
        // With no param types the statement comes back unbound; otherwise paramValues needs at
        // least as many entries as paramTypes, and since JDBC positions start at 1, value i goes
        // to position i + 1.
        if ((paramTypes != null) && (paramTypes.length > 0))
        {
            Object[] paramValues = clause.getParamValues();
            for (int i = 0; i < paramTypes.length; i++)
                bindParam(statement, i + 1, paramValues[i], paramTypes[i]);
        }
        return statement;
    }
}
