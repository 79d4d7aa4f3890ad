/*
 * Rejects financial periods that leave gaps between them. After the inherited gap check, it reads
 * the financial period template id from each batched update in the transaction. For each template
 * it counts periods whose next period starts more than one unit after they end. Any nonzero count
 * fails the create.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.base.sql.BOUpdateSQL;
import com.pelsavia.common.sql.PrmBindParam;

import java.sql.ResultSet;

public class CreateFinancialPeriodEngine extends CreateEngineImpl
{
    public CreateFinancialPeriodEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void validatePeriodGaps()
        throws PhoenixException
    {
        // The inherited checks run first, so this query only adds to them.
        super.validatePeriodGaps();

        try
        {
            DMLSQLClause[] finArr = transaction.getBatchedUpdates();
            BOUpdateSQL updateSql;
            Long FPTemplateId;

            // Every batched update is cast to BOUpdateSQL, so each one must carry a row set with
            // FinancialPeriodTmplId.
            for (DMLSQLClause dmlsqlClause : finArr)
            {
                updateSql = (BOUpdateSQL) dmlsqlClause;

                FPTemplateId = updateSql.getRowSet().getLong("FinancialPeriodTmplId");
                PrmBindParam[] bindParam =
                    {
                        new PrmBindParam(-16, FPTemplateId),
                        new PrmBindParam(-16, FPTemplateId)
                    };

                // For each period a, the subquery finds the earliest later start in the same
                // template. If dates subtract in days, a period ending on the 10th followed by one
                // starting on the 12th gives 2 and is counted, while a start on the 11th gives 1
                // and is not. The last period has no later start, so its difference is null and it
                // is never counted.
                String sql = "select count(*) total from findates a where a.fintmpl_id = ? " +
                    "AND((select min(start_date) from findates b where b.fintmpl_id = ? " +
                    "and b.start_date > a.end_date) - end_date) > 1";

                ResultSet rs = executeSelect(sql, bindParam);

                rs.first();
                if (rs.getInt("total") != 0)
                {
                    // Because the catch below wraps every exception, this rule error reaches
                    // callers as a PhoenixException with the same message.
                    throw new BusinessRuleException(
                        "Financial periods cannot contain gaps.");
                }
            }
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }
}
