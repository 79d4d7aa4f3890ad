/*
 * Supplies Oracle SQL for writing resource portfolio rows to rfoliox and binds a ResourcePortfolio
 * into either statement as one batch entry; the database fills the date columns with sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourcePortfolio;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourcePortfolioSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE rfoliox " +
        "SET username=?," +
            "update_date=sysdate " +
        "WHERE rfolio_id=?";

    /**
     * The bind order matches the update (username first, rfolio_id second), so one set of bindings
     * serves both statements.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO rfoliox " +
            "(username,rfolio_id,create_date,update_date)" +
        " VALUES (?,?,sysdate,sysdate)";

    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }
        
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }
        
    /**
     * isCreate is not read, because both statements take the same two parameters in the same
     * order. Exceptions from binding or addBatch become a PhoenixException that keeps the message
     * and cause.
     */
    public void addBusinessObjectToBatch(Object bo,
                PreparedStatement pstmt,
                boolean isCreate)
            throws PhoenixException
    {
        ResourcePortfolio obj = (ResourcePortfolio) bo;

        try
        {
            setValue(pstmt,1,obj.getUserName());
            setValue(pstmt,2,obj.getPortfolioId());
            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
