/*
 * Records the last financial period processed for a project as a named setting row in
 * pe_project_wbs_setting. persist emits exactly one statement. With the insert flag set, it adds a
 * new LastFinancialPeriodId row under a freshly generated key. Otherwise it rewrites the value of
 * that project's existing row. The flag defaults to false, so it has to be set when no setting row
 * exists yet, because an update that matches nothing changes no rows.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Data class for project control data to be used for persisting.
 * Includes insert and update statements
 * for the PE financial date control table.
 */
public class ProjectData implements Persistable
{

    /**
     * The setting name is fixed in the SQL. The four placeholders take the new key, wbs_id,
     * proj_id and the period id, in that order.
     */
    private final static String INSERT_FINDATE_SETTING =
        "insert into pe_project_wbs_setting "+
        "(pe_project_wbs_setting_id, " +
        "wbs_id, proj_id, " +
        "proj_setting_name, "+
        "proj_setting_value) "+
        "values (?,?,?,'LastFinancialPeriodId',?)";

    private final static String UPDATE_FINDATE_SETTING =
        "update pe_project_wbs_setting set proj_setting_value = ? " +
        "where proj_id = ? and proj_setting_name = 'LastFinancialPeriodId'";

    private boolean m_insert = false;

    private int m_projId;

    private int m_financialPeriodId;

    /*
     * (non-Javadoc)
     * @see com.pelsavia.bo.services.helper.Persistable#persist()
     */
    public List<DMLSQLClause> persist() throws PhoenixException
    {
        List<DMLSQLClause> sql = new ArrayList<DMLSQLClause>();
        if (m_insert) {
            // The key comes from EngineUtils for the pe_project_wbs_setting table, and the project
            // id is bound to both wbs_id and proj_id.
            sql.add(new DMLSQLClause(
                    INSERT_FINDATE_SETTING,
                    new int[]{Types.INTEGER, Types.INTEGER, Types.INTEGER,
                              Types.INTEGER},
                    new Object[]{
                            EngineUtils.doGetNextKey("pe_project_wbs_setting").toInteger(),
                            Integer.valueOf(m_projId),
                            Integer.valueOf(m_projId),
                            Integer.valueOf(m_financialPeriodId)}));
        } else {
            // Matches on project id and setting name only, so every LastFinancialPeriodId row of
            // that project receives the new period id.
            sql.add(new DMLSQLClause(
                    UPDATE_FINDATE_SETTING,
                    new int[]{Types.INTEGER, Types.INTEGER},
                    new Object[]{
                            Integer.valueOf(m_financialPeriodId),
                            Integer.valueOf(m_projId)}));
        }
        return sql;
    }

    public boolean isInsert()
    {
        return m_insert;
    }

    public void setInsert(boolean insert)
    {
        m_insert = insert;
    }

    public void setProjectId(int projId)
    {
        m_projId = projId;
    }

    public int getProjectId()
    {
        return m_projId;
    }


    public void setFinancialPeriodId(int financialPeriodId)
    {
        m_financialPeriodId = financialPeriodId;
    }

    public int getFinancialPeriodId()
    {
        return m_financialPeriodId;
    }
}
