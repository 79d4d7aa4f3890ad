package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base class for transaction tables
 * 
 */
public abstract class AbstractTransactionCE extends CalculateEngineImpl
{

    /**************************************************************************
     * Creates a new AbstractTransactionCE object.
     *
     * @param engine
     * @param boDef
     *************************************************************************/
    protected AbstractTransactionCE(LDBEngine engine, BusinessObjectDef boDef)
    {
        super(engine, boDef);
    }

    /**
     * to be implemented by sub class to return the field name which contains
     * the approval user id
     * 
     * @return The field name.
     */
    protected abstract String getApprovalUserIdField();

    /**
     * to be implemented by sub class to return the field name which contains
     * the approval user actual name
     * 
     * @return The field name.
     */
    protected abstract String getApprovalUserActualNameField();

    /**
     * Approval user Actual Name Calc Engine.
     * 
     * @param prs
     *            the PrmRowSet to step through.
     * @param fieldColMap
     *            the column map.
     * @exception SQLException
     *                throws on database errors.
     * @exception IOException
     *                throws on IO errors.
     * @exception PrmRowSetException
     *                throws on PrmRowSet errors.
     * @exception PhoenixException
     *                throws on Phoenix errors.
     */
    public void calc_ApprovalUserActualName(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            IOException, PrmRowSetException, PhoenixException
    {
        // Column indexes are resolved once for the update pass; the gathering pass below reads the
        // ID by field name.
        final int colApprovalUserId = findColumn(getApprovalUserIdField(),
                fieldColMap);
        final int colApprovalUserActualName = findColumn(
                getApprovalUserActualNameField(), fieldColMap);

        // gather the ids so can perform a load in a single statement
        final Set<Integer> approvalUserIds = new HashSet<Integer>();

        // This pass rewinds prs so it starts from the first row; the update pass also rewinds
        // before reading.
        prs.beforeFirst();
        while (prs.next())
        {
            // check not null
            final int id = prs.getInt(getApprovalUserIdField());
            // getInt yields 0 for a SQL NULL, so wasNull keeps null approvers out of the ID set.
            if (!prs.wasNull())
                approvalUserIds.add(id);
        }

        // With no IDs there is nothing to query, and no name fields are touched.
        if (!approvalUserIds.isEmpty())
        {
            final String orClause = SQLStatementUtil.getKeyORClause("user_id",
                    approvalUserIds);

            final StringBuilder query = new StringBuilder();
            query.append("select user_id,actual_name from users where ");
            query.append(orClause);

            final PrmRowSet userRs = m_dBEngine.executeSelect(query.toString());
            if (userRs != null)
            {
                // hold the actual name
                final Map<Integer, String> userIdToNameMap = new HashMap<Integer, String>(
                        userRs.size());

                while (userRs.next())
                    userIdToNameMap.put(userRs.getInt(1), userRs.getString(2));

                // If none of the IDs matched a user, the rows are not walked again.
                if (!userIdToNameMap.isEmpty())
                {
                    // step through and update the actual name field using the
                    // data
                    // that has been cached.
                    prs.beforeFirst();
                    while (prs.next())
                    {
                        // Rows whose approver has no loaded name, or an empty one, keep their
                        // current actual name.
                        final int userId = prs.getInt(colApprovalUserId);
                        final String name = userIdToNameMap.get(userId);
                        if (!StrUtil.isEmpty(name))
                            prs.updateString(colApprovalUserActualName, name);
                    }
                }
            }
        }
    }

    /**************************************************************************
     * Method to calculate the value for updated after hold.
     * 
     * @param prs
     *            the PrmRowSet to step through.
     * @param fieldColMap
     *            the column map.
     * @exception SQLException
     *                throws on database errors.
     * @exception PrmRowSetException
     *                throws on PrmRowSet errors.
     *************************************************************************/
    public void calc_UpdatedSinceHeld(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException
    {
        final int heldColumn = findColumn(ActivityUpdateDef.FLD_HeldDate,
                fieldColMap);
        final int updateAfterHoldColumn = findColumn(
                ActivityUpdateDef.FLD_UpdatedSinceHeld, fieldColMap);
        final int transactionDateColumn = findColumn(
                ActivityUpdateDef.FLD_TransactionDate, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // The status is read by field name per row; rows in any state other than HELD keep
            // their UpdatedSinceHeld value.
            ApprovalStatus st = ApprovalStatus.getApprovalStatus(prs
                    .getString(ActivityUpdateDef.FLD_ApprovalStatus));

            // only check if activity is currently in a HELD state
            if (st == ApprovalStatus.HELD)
            {
                Date heldDate = prs.getDate(heldColumn);
                // Yes only when the transaction date is strictly after the held date; equal dates
                // give No, and a missing date leaves the field unchanged.
                Date transactionDate = prs.getDate(transactionDateColumn);

                // only compare if both values exist
                if (heldDate != null && transactionDate != null)
                    prs.updateObject(updateAfterHoldColumn, YesNo.getYesNo(
                            transactionDate.after(heldDate)).toString());
            }
        }
    }
}
