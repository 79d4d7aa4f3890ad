/*
 * Writes the WBS-to-project link in co_project_wbs_costx: the insert adds a (proj_id, wbs_id)
 * pair, and the update moves rows with a given wbs_id to the bound proj_id. Both statements take
 * proj_id first and wbs_id second, so one binding order serves both, and isCreate is never
 * consulted.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjwbsCost;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxProjwbsCostSqlProvider extends PxBusinessObjectBase
                               implements PxBusinessObjectSqlProvider
{
    // non-qualified Oracle SQL.
    private static final String UPDATE_STATEMENT_ORA =
        "UPDATE co_project_wbs_costx " +

        "SET proj_id=?" +

        " WHERE wbs_id=?";

    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO co_project_wbs_costx " +
        "(proj_id,wbs_id)" +
        " VALUES (?,?)";

    public String getUpdateStatement ()
    {
       return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement ()
    {
        return INSERT_STATEMENT_ORA;
    }

    @Override
    public void addBusinessObjectToBatch (Object bo,
                                          PreparedStatement pstmt,
                                          boolean isCreate)
        throws PhoenixException
    {
        ProjwbsCost obj = (ProjwbsCost) bo;
        int idx = 0;

        try
        {
            // The same two bindings serve either statement: on update, position 2 is the WHERE
            // key; on insert, it is the wbs_id column.
            setValue(pstmt, (idx + 1), obj.getProjectId());
            setValue(pstmt, (idx + 2), obj.getWbsId());

            pstmt.addBatch();
        }
        catch (Exception exc)
        {
            // Binding errors come back as a PhoenixException with the original message and cause.
            throw new PhoenixException(exc.getMessage(), exc);
        }
    }
 }
