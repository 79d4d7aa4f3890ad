/*
 * Writes currency rows to currtypex in JDBC batches from PrmCurrency objects, supplying the
 * statement text and binding two values per object.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxPrmCurrencySqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    /**
     * sysdate lets the database stamp update_date; the insert stamps both create_date and
     * update_date, so neither timestamp is bound from the object.
     */
    private static final String UPDATE_STATEMENT_ORA = 
        "UPDATE currtypex SET isbasecurrency=?,update_date=sysdate WHERE curr_id=?";
    private static final String INSERT_STATEMENT_ORA = 
        "INSERT INTO currtypex (isbasecurrency,curr_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";

    // constructor
    PxPrmCurrencySqlProvider()
    {
    }

    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }

    /**
     * isCreate is ignored because both statements take the base-currency flag first and curr_id
     * second, in the WHERE clause for update and as a column for insert, so one binding order fits
     * either.
     */
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
        throws PhoenixException
    {
        PrmCurrency obj = (PrmCurrency) bo;
        try {
            int colParm = 1;
            setValue(pstmt, colParm++, obj.getIsBaseCurrency());
            setValue(pstmt, colParm++, obj.getCurrencyId());
            pstmt.addBatch();
        }
        catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
