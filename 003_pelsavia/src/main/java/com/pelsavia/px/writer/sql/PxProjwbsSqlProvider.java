/*
 * Maps a Projwbs object onto Oracle statements against co_project_wbsx for batched writing. The
 * caller takes the text from getUpdateStatement or getInsertStatement, prepares it, then calls
 * addBusinessObjectToBatch once per object. Both statements bind the same eight values in the same
 * order, with wbs_id last, so one binding routine serves both and isCreate is never consulted.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Projwbs has its own Sql Provider: the update and insert statements are not using the default template.
 * Table and column names are kept in lowercase.
 */
class PxProjwbsSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    /**
     * wbs_id is the eighth placeholder and sits in the WHERE clause; update_ts is set by the
     * database through sysdate rather than bound.
     */
    private final static String UPDATE_STATEMENT_ORA = "UPDATE co_project_wbsx SET historylevel=?,lastsummarizeddate=?,plannedstartdate=?,id=?,historyinterval=?,obsname=?,proj_id=?,update_ts=sysdate WHERE wbs_id=?";
    private final static String INSERT_STATEMENT_ORA = "INSERT INTO co_project_wbsx (historylevel,lastsummarizeddate,plannedstartdate,id,historyinterval,obsname,proj_id,wbs_id,create_ts,update_ts) VALUES (?,?,?,?,?,?,?,?,sysdate,sysdate)";

    PxProjwbsSqlProvider()
    {
    }

    @Override
    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }

    @Override
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
    {
       // The cast sits outside the try, so a wrong object type surfaces as ClassCastException, not
       // as PhoenixException.
       Projwbs obj = (Projwbs)bo;
       try
       {
            setValue(pstmt, 1,obj.getHistoryLevel());
            setValue(pstmt, 2,obj.getProjectLastSummarizedDate());
            setValue(pstmt, 3,obj.getProjectPlannedStart());
            // The short name fills the id column.
            setValue(pstmt, 4,obj.getShortName());
            setValue(pstmt, 5,obj.getHistoryInterval());
            setValue(pstmt, 6,obj.getObsName());
            setValue(pstmt, 7,obj.getProjectId());
            setValue(pstmt, 8,obj.getWbsId());
            pstmt.addBatch();        	   
       }
       catch (Exception e)
       {
            throw new PhoenixException(e.getMessage(), e);
       }
    }
	
}
