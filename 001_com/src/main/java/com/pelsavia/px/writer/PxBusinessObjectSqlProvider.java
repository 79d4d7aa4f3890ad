package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;

import java.sql.PreparedStatement;

/**
 * <p/> Interface providing methods necessary to write PX business objects
 * using prepared SQL statements.
 */
public interface PxBusinessObjectSqlProvider {
    
    /**
     * Returns the SQL for inserting a new row for a PX business object.
     *
     * @param dbType The DBType of the underlying database.
     * @return The sql string to use.
     */
    String getInsertStatement(DBType dbType);

    /**
     * Returns the SQL for updating a row for a PX business object.
     *
     * @param dbType The DBType of the underlying database.
     * @return The sql string to use.
     */
    String getUpdateStatement(DBType dbType);

    /**
     * Add the given PX business object to the batch of the given prepared statement.
     *
     * @param pxBusinessObject PX business object to be equated to bind variable inputs and added to the prepared SQL
     *                         batch.
     * @param pstmt The reference PreparedStatement to use.
     * @param isCreate Set to false if being used for an update, otherwise should be true for
     * create.
     * @throws com.pelsavia.PhoenixException
     *          Thrown in the event of an error binding one of the inputs.
     */
    void addBusinessObjectToBatch(Object pxBusinessObject, PreparedStatement pstmt, boolean isCreate) throws PhoenixException;
}
