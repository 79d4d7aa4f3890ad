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
 * <pre>
 * ABSTRACT Transaction calculate engine
 * for the update transaction business-objects.
 * </pre>
 */
public abstract class AbstractTransactionCE
    extends CalculateEngineImpl
{


protected AbstractTransactionCE(final LDBEngine dbEngine, final BusinessObjectDef boDef)
{
    super(dbEngine, boDef);
}

// Name of the field holding the approval user id.
protected abstract String buildUserObsFilter();
// Name of the field receiving the approval user's actual name.
protected abstract String addCalendarHoursFields();

    /**
     * Calculates the value of the approval user actual name field, which is not 
     * stored in the table but is instead looked up in the users table by the approval user id.
     * 
     * @param prs
     *            PrmRowSet containing field values
     * @param fieldColMap
     *            Map of field name to result set column index
     */
    public void calc_ApprovalUserActualName(
                                        final PrmRowSet    prs,
                                        final Map<String, Integer> fieldColMap)
                                        throws
                                        SQLException,
                                        IOException,
                                        PrmRowSetException,
                                        PhoenixException
    {
    // The abstract method names are used as they stand. The first returns the user id field name,
    // and the second returns the name field that receives the result.
    final int colApprovalUserId = findColumnIndex (buildUserObsFilter(), fieldColMap);
    final int colApprovalUserActualName =
        findColumnIndex(addCalendarHoursFields(), fieldColMap);
    
    final Set<Integer> approvalUserIds = new HashSet<Integer>();
    
    prs.beforeFirst();
    
    while (prs.next())
    {
        // This reads by field name, while the loop further down reads by column index. Both must
        // refer to the same column.
        final int id = prs.getInt(buildUserObsFilter());
        
        // A null id is skipped. Otherwise getInt would add 0 to the set and put it into the OR
        // clause.
        if (!prs.wasNull())
        {
            approvalUserIds.add(id);
        }
    }
    
    // With no ids at all, no query is built. This avoids a WHERE clause with nothing after it.
    if (!approvalUserIds.isEmpty())
    {
        final String orClause = SQLStatementUtil.getKeyORClause("user_id", approvalUserIds);
        final StringBuilder query = new StringBuilder(
            "select user_id,actual_name from users where ");
    
        query.append(orClause);

        final PrmRowSet userRs = dbEngine.executeSelect(query.toString());
    
        if (userRs != null)
        {
            final Map<Integer, String> userIdToNameMap = new HashMap<Integer, String>();
    
            try
            {
                while (userRs.next())
                {
                    // If a user id repeats, the last row read wins.
                    userIdToNameMap.put(userRs.getInt(1), userRs.getString(2));
                }
            }
            finally
            {
                userRs.close();
            }
    
            if (!userIdToNameMap.isEmpty())
            {
                prs.beforeFirst();
    
                while (prs.next())
                {
                    // A null id reads as 0 here. It only gets a name if user 0 exists in the map.
                    final int userId = prs.getInt(colApprovalUserId);
                    final String name = userIdToNameMap.get(userId);
    
                    // An empty or missing name leaves the existing field value in place.
                    if (!StrUtil.isEmpty(name))
                    {
                        prs.updateString(colApprovalUserActualName,name);
                    }
                }
            }
        }
    }
    
    }

    /**
     * If a transaction is pending, flags whether it was updated after it was held.
     * Not stored in db, therefore is dynamically calculated
     * 
     * @param prs
     *            PrmRowSet containing field values
     * @param fieldColMap
     *            Map of field name to result set column index
     */
    public void calc_UpdatedSinceHeld(
                                        final PrmRowSet    prs,
                                        final Map<String, Integer> fieldColMap)
                                        throws
                                        SQLException,
                                        IOException,
                                        PrmRowSetException,
                                        PhoenixException
    {
    // UpdatedSinceHeld is written only for PENDING rows that have both dates. For example, a row
    // held on the 1st with a transaction on the 3rd gets Yes. Equal dates give No, since after()
    // is strict.
    final int heldColumn = findColumnIndex(ActivityUpdateDef.FLD_HeldDate,fieldColMap);
    final int updateAfterHoldColumn = findColumnIndex(ActivityUpdateDef.FLD_UpdatedSinceHeld,fieldColMap);
    final int transactionDateColumn = findColumnIndex(ActivityUpdateDef.FLD_TransactionDate,fieldColMap);
   

    prs.beforeFirst();
    while (prs.next())
    {
        ApprovalStatus st = ApprovalStatus.getApprovalStatus(prs.getString(ActivityUpdateDef.FLD_ApprovalStatus));
        if (st == ApprovalStatus.PENDING)
        {
            Date heldDate = prs.getDate(heldColumn);
            Date transactionDate = prs.getDate(transactionDateColumn);

            if (heldDate != null && transactionDate != null)
            {
                prs.updateObject(updateAfterHoldColumn,
                                 YesNo.getYesNo(transactionDate.after(heldDate)).toString());
            }
        }
    }
    }

}
