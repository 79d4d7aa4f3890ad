package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AuditSettingDef;
import com.pelsavia.bo.schema.fieldcalc.AuditSettingCalcDispatcher;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * CalculateEngine for the AuditSetting BO.
 */
public class AuditSettingCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.prepareFields(AuditSettingDef.AUDITSETTING_DEF);
    }

    public AuditSettingCE(LDBEngine engine)
    {
        super(engine, AuditSettingDef.AUDITSETTING_DEF);
    }

    /**
     * Calculates field AuditTableName.
     * 
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    public void calc_AuditTableName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Rewinds the cursor so every row is visited, even after an earlier calc method has moved
        // it.
        prs.beforeFirst();
        int columnAuditTableNameIndex = findColumn(AuditSettingDef.FLD_AuditTableName, fieldColMap);
        int columnAuditNamespaceIndex = findColumn(AuditSettingDef.FLD_AuditNamespace, fieldColMap);
        while (prs.next())
        {
            // Expects every namespace to begin with "database.audit." (15 characters), which is
            // cut off without a check. For example, "database.audit.PROJECT" gives "PROJECT".
            String auditNamespaceValue = prs.getString(columnAuditNamespaceIndex);
            // removes "database.audit" from "database.audit.XXX" so it returns "XXX"
            prs.updateString(columnAuditTableNameIndex, auditNamespaceValue.substring("database.audit.".length()));
        }
    }

    /**
     * Calculates field AuditInsert.
     * 
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    public void calc_AuditInsert(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Each audit flag is read from its own character of AuditSettingValue. For example, "303"
        // gives insert true, update false and delete true.
        prs.beforeFirst();
        int columnAuditInsertIndex = findColumn(AuditSettingDef.FLD_AuditInsert, fieldColMap);
        int columnAuditSettingValueIndex = findColumn(AuditSettingDef.FLD_AuditSettingValue, fieldColMap);
        while (prs.next())
        {
            String auditSettingValue = prs.getString(columnAuditSettingValueIndex);
            // takes the first position of AuditSettingValue, convert it to boolean.
            prs.updateString(columnAuditInsertIndex, toAuditFlag(auditSettingValue, 0));
        }
    }

    /**
     * Calculates field AuditUpdate.
     * 
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    public void calc_AuditUpdate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        prs.beforeFirst();
        int columnAuditUpdateIndex = findColumn(AuditSettingDef.FLD_AuditUpdate, fieldColMap);
        int columnAuditSettingValueIndex = findColumn(AuditSettingDef.FLD_AuditSettingValue, fieldColMap);
        while (prs.next())
        {
            String auditSettingValue = prs.getString(columnAuditSettingValueIndex);
            // takes the second position of AuditSettingValue, convert it to boolean.
            prs.updateString(columnAuditUpdateIndex, toAuditFlag(auditSettingValue, 1));
        }
    }

    /**
     * Calculates field AuditDelete.
     * 
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    public void calc_AuditDelete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        prs.beforeFirst();
        int columnAuditDeleteIndex = findColumn(AuditSettingDef.FLD_AuditDelete, fieldColMap);
        int columnAuditSettingValueIndex = findColumn(AuditSettingDef.FLD_AuditSettingValue, fieldColMap);
        while (prs.next())
        {
            String auditSettingValue = prs.getString(columnAuditSettingValueIndex);
            // takes the third position of AuditSettingValue, convert it to boolean.
            prs.updateString(columnAuditDeleteIndex, toAuditFlag(auditSettingValue, 2));
        }
    }

    /**
     * Routes each calculated field name to the matching calc_ method of this engine.
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        AuditSettingCalcDispatcher.dispatchCalc(this, fieldName, prs, fieldColMap);
    }

    /**
     * Utility method that takes a {@code String} ({@code AuditSettingValue})
     * composed of '0' and '3,' where '3' represents the enablement of the audit
     * action, and '0' represents the disablement of the audit action, and converts
     * the character in {@code auditIndex} position to boolean.
     * 
     * @param settingValue
     *            value of the {@code String}
     * @param auditIndex
     *            index of the audit action on the {@code String}
     * @return {@code "true"} if the audit action is enabled; {@code "false"} if it
     *         is disabled; {@code ""}, otherwise.
     */
    private String toAuditFlag(String settingValue, int auditIndex)
    {
        // The value must have at least auditIndex + 1 characters. A shorter value makes charAt
        // throw.
        char flag = settingValue.charAt(auditIndex);
        switch (flag)
        {
            case '0': // audit disabled
                return "false";
            case '3': // audit enabled
                return "true";
            // Any character other than '0' or '3' leaves the flag as an empty string rather than
            // true or false.
            default:
                return "";
        }
    }
}
