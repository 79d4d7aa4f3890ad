/*
 * Calculate engine for resource-role rows that fills derived columns in a row set from other
 * columns of the same row. A static block prepares the ResourceRole field definitions once, when
 * the class loads, and the constructor ties each instance to an engine and to that same
 * definition. dispatch hands a field name, row set and column map to ResourceRoleCalcDispatch
 * together with this instance. The two calc methods each rewind the row set and overwrite one
 * column in every row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ResourceRoleCalcDispatch;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.SQLException;
import java.util.Map;

/**
 * ResourceRole CalculateEngine
 */
public class ResourceRoleCE extends CalculateEngineImpl
{
    /**
     * Runs once per class load, before any constructor, so the definition's fields are prepared
     * before an instance exists.
     */
    static
    {
        CalculateEngineImpl.prepareFields(ResourceRoleDef.RESOURCEROLE_DEF);
    }

    public ResourceRoleCE(LDBEngine engine)
    {
        super(engine, ResourceRoleDef.RESOURCEROLE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.io.IOException, PhoenixException, SQLException
    {
       // Passes this engine along, so the dispatcher works with this instance rather than a new
       // one.
       ResourceRoleCalcDispatch.dispatchCalc(this, fieldName, prs, fieldColMap);
    }

    /**
     * Calculates PrimaryRoleFlag: true where RoleId equals PrimaryRoleId.
     * 
     * @param prs
     *            <code>PrmRowSet</code>
     * @param fieldColMap
     *            The list of fields contained in the row-set.
     * @exception SQLException
     *                <code>SQLException</code>
     * @exception PrmRowSetException
     *                <code>PrmRowSetException</code>
     */
    public void calc_PrimaryRoleFlag(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        // An empty row set is left as it is, and no column indexes are looked up.
        if (prs.size() == 0)
        {
            return;
        }

        int colRoleId = findColumnIndex(ResourceRoleDef.FLD_RoleId, fieldColMap);
        int colPrimaryRoleId = findColumnIndex(ResourceRoleDef.FLD_PrimaryRoleId, fieldColMap);
        int colPrimaryRoleFlag = findColumnIndex(ResourceRoleDef.FLD_PrimaryRoleFlag, fieldColMap);

        // Rewinds the cursor so the loop starts from the first row whatever position earlier code
        // left it at.
        prs.beforeFirst();

        while (prs.next())
        {
            // Compares the two ids as ints: RoleId 7 with PrimaryRoleId 7 sets the flag to TRUE,
            // while RoleId 7 with PrimaryRoleId 3 sets it to FALSE.
            if (prs.getInt(colRoleId) == prs.getInt(colPrimaryRoleId))
            {
                prs.updateObject(colPrimaryRoleFlag, Boolean.TRUE);
            }
            else
            {
                prs.updateObject(colPrimaryRoleFlag, Boolean.FALSE);
            }
        }
    }

    /**
     * Calculates SkillLevelEnum by copying the SkillLevel value.
     * 
     * @param prs
     *            <code>PrmRowSet</code>
     * @param fieldColMap
     *            The list of fields contained in the row-set.
     * @exception SQLException
     *                <code>SQLException</code>
     * @exception PrmRowSetException
     *                <code>PrmRowSetException</code>
     */
    public void calc_SkillLevelEnum(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        // An empty row set is left as it is, and no column indexes are looked up.
        if (prs.size() == 0)
        {
            return;
        }

        int colPosSkillLevelEnum = findColumnIndex(ResourceRoleDef.FLD_SkillLevelEnum, fieldColMap);
        int colPosSkillLevel = findColumnIndex(ResourceRoleDef.FLD_SkillLevel, fieldColMap);

        // Rewinds so every row is visited from the first.
        prs.beforeFirst();

        while (prs.next())
        {
            // Copies the object as read, with no mapping, so a SkillLevel of 3 gives a
            // SkillLevelEnum of 3.
            prs.updateObject(colPosSkillLevelEnum, prs.getObject(colPosSkillLevel));
        }
    }
}
