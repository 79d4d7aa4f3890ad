/*
 * Contract for supplying the insert and update SQL for one business-object type and binding one
 * object's values into the statement's batch.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;

import java.sql.PreparedStatement;

public abstract interface PxBusinessObjectSqlProvider
{
  public abstract String getUpdateStatement();

  public abstract String getInsertStatement();

  public abstract void addBusinessObjectToBatch(Object businessObject, PreparedStatement pstmt, boolean isCreate)
    throws PhoenixException;
}
